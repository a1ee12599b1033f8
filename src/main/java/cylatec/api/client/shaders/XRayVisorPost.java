/*
 * Post-processing pass built from the zoom-blur define and code resources, with no uniforms,
 * shared through one static instance.
 */
package cylatec.api.client.shaders;

import extendedshaders.api.PostProcessor;

import net.minecraft.util.ResourceLocation;

public class XRayVisorPost extends PostProcessor
{
    public static final XRayVisorPost INSTANCE = new XRayVisorPost();
    public XRayVisorPost()
    {
        super(new ResourceLocation("mc3", "shaders/zoomBlurDefine.txt"), new ResourceLocation("mc3", "shaders/zoomBlurCode.txt"));
    }
}
