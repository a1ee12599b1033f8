/*
 * Supplies a client-only render handler whose render method does nothing, so nothing is drawn
 * wherever it is installed.
 */
package cylatec.client.renderers.world;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.IRenderHandler;

@SideOnly(Side.CLIENT)

public class NoSkyRenderer extends IRenderHandler
{
	@Override
	public void render(float partialTicks, WorldClient world, Minecraft mc) { }
}
