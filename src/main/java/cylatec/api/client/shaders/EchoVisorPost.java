/*
 * Post-processing pass built from an mc3 define resource and code resource, with no uniforms,
 * shared through one static instance.
 */
package cylatec.api.client.shaders;

import extendedshaders.api.PostProcessor;

import net.minecraft.util.ResourceLocation;

public class EchoVisorPost extends PostProcessor
{
    public static final EchoVisorPost INSTANCE = new EchoVisorPost();
    public EchoVisorPost()
    {
        super(new ResourceLocation("mc3", "shaders/echoPostOutlineDefine.txt"), new ResourceLocation("mc3", "shaders/echoPostOutlineCode.txt"));
    }
}
