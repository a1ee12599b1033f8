/**
 * Stand-in for ExtendedShaders' ShaderData (a piece of world shader code added through
 * ShaderRegistry): only the members this mod calls. Keeps its resource locations; nothing is
 * compiled here.
 */
package extendedshaders.api;

import net.minecraft.util.ResourceLocation;

public abstract class ShaderData
{
	/** The uniforms/defines file, or null. */
	public final ResourceLocation uniforms;
	/** The shader code file. */
	public final ResourceLocation code;

	public ShaderData(ResourceLocation code)
	{
		this(null, code);
	}

	public ShaderData(ResourceLocation uniforms, ResourceLocation code)
	{
		this.uniforms = uniforms;
		this.code = code;
	}

	/** Called with the linked program so the shader can look up its uniform locations. */
	public abstract void getUniforms(int program);
}
