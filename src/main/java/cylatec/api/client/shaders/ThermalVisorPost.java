/*
 * Post-processing pass built from a define resource and a code resource; getUniforms looks up its
 * single temperature uniform and setTemperature writes it.
 */
package cylatec.api.client.shaders;

import extendedshaders.api.GLSLHelper;
import extendedshaders.api.PostProcessor;

import net.minecraft.util.ResourceLocation;

public class ThermalVisorPost extends PostProcessor
{
    public static final ThermalVisorPost INSTANCE = new ThermalVisorPost();

    /**
     * Public location field, -1 until getUniforms runs; setTemperature's parameter of the same
     * name is the value sent to that location.
     */
    public int temperature = -1;

    public ThermalVisorPost()
    {
        super(new ResourceLocation("mc3", "shaders/thermalPostDefine.txt"), new ResourceLocation("mc3", "shaders/thermalPostCode.txt"));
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
