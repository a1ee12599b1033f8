/*
 * Shader built from the single echo no-outline code resource, with no uniforms to look up, shared
 * through one static instance.
 */
package cylatec.api.client.shaders;

import extendedshaders.api.ShaderData;

import net.minecraft.util.ResourceLocation;

public class EchoVisorShaderNoOutline extends ShaderData
{
    public static final EchoVisorShaderNoOutline instance = new EchoVisorShaderNoOutline();
    public EchoVisorShaderNoOutline()
    {
        super(new ResourceLocation("mc3", "shaders/echoCodeNoOutline.txt"));
    }

    @Override
    public void getUniforms(int program) {}
}
