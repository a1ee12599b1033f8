/*
 * For an invisible-platform tile, skiprender returns true unless the x-ray or dark visor is
 * selected, and returns false for any other tile. With shaders active and the dark visor on, it
 * also sets the main shader's special to 1, which endrender sets back to 0 under exactly the same
 * conditions.
 */
package cylatec.client.renderers.tileentity;

import extendedshaders.api.ShaderRegistry;

import cylatec.api.client.shaders.MainShader;
import cylatec.api.data.Visors;
import cylatec.client.MetroidClientEventHandler;
import cylatec.tileentity.TileEntityInvisiblePlatform;

import net.minecraft.tileentity.TileEntity;

public class TileEntityInvisiblePlatformRenderer extends TileEntityImitationRenderer
{
    @Override
    public boolean skiprender(TileEntity tile)
    {
        if(tile instanceof TileEntityInvisiblePlatform)
        {
            // This condition must match the one in endrender, or special 1 would stay set after
            // the platform is drawn.
            if(ShaderRegistry.shadersActive && MetroidClientEventHandler.visormode == Visors.dark) MainShader.instance.setSpecial(1);

            return MetroidClientEventHandler.visormode != Visors.xray && MetroidClientEventHandler.visormode != Visors.dark;
        }

        return false;
    }

    @Override
    public void endrender(TileEntity tile)
    {
        // Resets the special that skiprender set, so later geometry is not marked as the platform.
        if(tile instanceof TileEntityInvisiblePlatform && ShaderRegistry.shadersActive && MetroidClientEventHandler.visormode == Visors.dark) MainShader.instance.setSpecial(0);
    }
}
