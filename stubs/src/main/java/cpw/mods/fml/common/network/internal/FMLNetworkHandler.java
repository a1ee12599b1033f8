/** Stand-in for FML's FMLNetworkHandler: only the members this mod calls. Opens a mod GUI: the server container for the server's player, the screen on the local client. */
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class FMLNetworkHandler
{
	public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (handler == null)
		{
			return;
		}
		if (player instanceof EntityPlayerMP)
		{
			Object container = handler.getServerGuiElement(id, player, world, x, y, z);
			if (container == null)
			{
				return;
			}
			// Here only the container is set; FML also closes the old one and assigns a new window
			// id.
			player.field_71070_bA = (Container)container;
			if (player != NetworkRegistry.clientConnection)
			{
				return;
			}
		}
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.field_71439_g != null)
		{
			Object screen = handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z);
			if (screen != null)
			{
				mc.func_147108_a((GuiScreen)screen);
			}
		}
	}
}
