/*
 * Shader built from thermal define and code resources; getUniforms caches the temperature uniform
 * location, which setTemperature then writes.
 */
package cylatec.api.client.shaders;

import extendedshaders.api.GLSLHelper;
import extendedshaders.api.ShaderData;

import net.minecraft.util.ResourceLocation;

public class ThermalVisorShader extends ShaderData
{
    public static final ThermalVisorShader instance = new ThermalVisorShader();
    /**
     * Holds the uniform location, not a temperature, and stays -1 until getUniforms runs;
     * setTemperature's parameter of the same name is the value sent.
     */
    private int temperature = -1;

    public ThermalVisorShader()
    {
        super(new ResourceLocation("mc3", "shaders/thermalDefine.txt"), new ResourceLocation("mc3", "shaders/thermalCode.txt"));
    }

    @Override
    public void getUniforms(int program)
    {
        temperature = GLSLHelper.getUniformLocation(program, "temperature");
    }

    public void setTemperature(float temperature)
    {
        GLSLHelper.uniform1f(this.temperature, temperature);
    }

}
