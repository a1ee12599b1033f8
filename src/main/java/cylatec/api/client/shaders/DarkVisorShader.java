/*
 * Shader built from one mc3 source resource with no uniforms to look up, shared through a single
 * static instance.
 */
package cylatec.api.client.shaders;

import extendedshaders.api.ShaderData;

import net.minecraft.util.ResourceLocation;

public class DarkVisorShader extends ShaderData
{
    public static final DarkVisorShader instance = new DarkVisorShader();

    public DarkVisorShader()
    {
        super(new ResourceLocation("mc3", "shaders/darkCode.txt"));
    }

    @Override
    public void getUniforms(int program) {}
}
