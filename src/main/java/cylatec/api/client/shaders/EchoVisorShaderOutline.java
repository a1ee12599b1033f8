/*
 * Shader built from the echo outline define and code resources, with no uniforms to look up,
 * shared through one static instance, unlike the no-outline variant's single resource.
 */
package cylatec.api.client.shaders;

import extendedshaders.api.ShaderData;

import net.minecraft.util.ResourceLocation;

public class EchoVisorShaderOutline extends ShaderData
{
    public static final EchoVisorShaderOutline instance = new EchoVisorShaderOutline();
    public EchoVisorShaderOutline()
    {
        super(new ResourceLocation("mc3", "shaders/echoDefineOutline.txt"), new ResourceLocation("mc3", "shaders/echoCodeOutline.txt"));
    }

    @Override
    public void getUniforms(int program) {}
}
