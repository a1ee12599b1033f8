/*
 * While the x-ray or dark visor is selected, skiprender sets the inherited overrideBlock flag and
 * endrender clears it; skiprender itself always returns false, so this renderer never skips a
 * tile.
 */
package cylatec.client.renderers.tileentity;

import cylatec.api.data.Visors;
import cylatec.client.MetroidClientEventHandler;

import net.minecraft.tileentity.TileEntity;

public class TileEntityBasicImitationRenderer extends TileEntityImitationRenderer
{
    @Override
    public boolean skiprender(TileEntity tile)
    {
        if(MetroidClientEventHandler.visormode == Visors.xray || MetroidClientEventHandler.visormode == Visors.dark)
            overrideBlock = true;

        return false;
    }

    @Override
    public void endrender(TileEntity tile)
    {
        overrideBlock = false;
    }
}
