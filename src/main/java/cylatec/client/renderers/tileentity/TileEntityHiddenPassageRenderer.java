/*
 * skiprender returns true for a TileEntityHiddenPassage while the x-ray or dark visor is selected,
 * and false for every other case; endrender does nothing because no state is changed.
 */
package cylatec.client.renderers.tileentity;

import cylatec.api.data.Visors;
import cylatec.client.MetroidClientEventHandler;
import cylatec.tileentity.TileEntityHiddenPassage;

import net.minecraft.tileentity.TileEntity;

public class TileEntityHiddenPassageRenderer extends TileEntityImitationRenderer
{
    @Override
    public boolean skiprender(TileEntity tile)
    {
        if(tile instanceof TileEntityHiddenPassage)
            return MetroidClientEventHandler.visormode == Visors.xray || MetroidClientEventHandler.visormode == Visors.dark;

        return false;
    }

    @Override
    public void endrender(TileEntity tile){}
}
