/*
 * Shader built from the xray define and code resources, with no uniforms to look up, shared
 * through one static instance.
 */
package cylatec.api.client.shaders;

import extendedshaders.api.ShaderData;

import net.minecraft.util.ResourceLocation;

public class XRayVisorShader extends ShaderData
{
    public static final XRayVisorShader instance = new XRayVisorShader();

    public XRayVisorShader()
    {
        super(new ResourceLocation("mc3", "shaders/xrayDefine.txt"), new ResourceLocation("mc3", "shaders/xrayCode.txt"));
    }

    @Override
    public void getUniforms(int program) {}
}
