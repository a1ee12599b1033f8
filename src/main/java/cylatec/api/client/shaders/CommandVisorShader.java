/*
 * Shader built from one mc3 source resource with no uniforms to look up, shared through a single
 * static instance.
 */
package cylatec.api.client.shaders;

import extendedshaders.api.ShaderData;

import net.minecraft.util.ResourceLocation;

public class CommandVisorShader extends ShaderData
{
    public static final CommandVisorShader instance = new CommandVisorShader();

    public CommandVisorShader()
    {
        super(new ResourceLocation("mc3", "shaders/commandCode.txt"));
    }

    @Override
    public void getUniforms(int program) {}
}
