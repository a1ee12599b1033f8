/**
 * Stand-in for ExtendedShaders' PostProcessor (a screen post-processing pass added through
 * PostProcessorRegistry): only the members this mod calls. Keeps its resource locations and
 * priority; nothing is compiled here.
 */
package extendedshaders.api;

import net.minecraft.util.ResourceLocation;

public class PostProcessor
{
	/** The uniforms/defines file. */
	public final ResourceLocation uniforms;
	/** The shader code file. */
	public final ResourceLocation code;
	/** Passes run in priority order. */
	public final int priority;

	public PostProcessor(ResourceLocation uniforms, ResourceLocation code)
	{
		this(uniforms, code, 0);
	}

	public PostProcessor(ResourceLocation uniforms, ResourceLocation code, int priority)
	{
		this.uniforms = uniforms;
		this.code = code;
		this.priority = priority;
	}

	/** Called with the linked program so the pass can look up its uniform locations; nothing by default. */
	public void getUniforms(int program)
	{
	}
}
