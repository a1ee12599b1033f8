/*
 * Picks what opens for a GUI request by the type of tile entity found at the given coordinates.
 * Only id 0 is handled. On the server it builds a container, and on the client it builds the
 * matching screen. The four container types map one to one onto four screens, so a tile type added
 * to one method needs its partner added to the other. The client side also opens two screens that
 * have no container and are fed a buffer the tile writes itself.
 */
package cylatec;

import cpw.mods.fml.common.network.IGuiHandler;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import cylatec.client.gui.GuiArmorStand;
import cylatec.client.gui.GuiBattery;
import cylatec.client.gui.GuiBossSpawner;
import cylatec.client.gui.GuiDarkBeacon;
import cylatec.client.gui.GuiEntityTester;
import cylatec.client.gui.GuiGenerator;
import cylatec.container.ContainerArmor;
import cylatec.container.ContainerBattery;
import cylatec.container.ContainerDarkBeacon;
import cylatec.container.ContainerGenerator;
import cylatec.tileentity.TileEntityArmorStand;
import cylatec.tileentity.TileEntityBossSpawner;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityEnergyTester;
import cylatec.tileentity.TileEntityEntityTester;
import cylatec.tileentity.TileEntityGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class MC3GuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) 
	{
		// Any id other than 0 skips to the null return, so no GUI opens for it.
		if (id == 0)
		{
			TileEntity tileentity = world.func_147438_o(x, y, z);
			// The checks run in order and the first type that matches wins. A tile of none of
			// these types, such as a boss spawner, reaches the null return and gets no server
			// container.
			if (tileentity instanceof TileEntityGenerator)
				return new ContainerGenerator(player.field_71071_by, (TileEntityGenerator)tileentity);
			else if (tileentity instanceof TileEntityEnergyTester) 
				return new ContainerBattery(player.field_71071_by, (TileEntityEnergyTester)tileentity);
			else if (tileentity instanceof TileEntityDarkBeacon) 
				return new ContainerDarkBeacon(player.field_71071_by, (TileEntityDarkBeacon)tileentity);
			else if (tileentity instanceof TileEntityArmorStand) 
				return new ContainerArmor(player.field_71071_by, (TileEntityArmorStand)tileentity);
		}
		// Null covers three cases: an id other than 0, no tile at the coordinates, or a tile type
		// not listed above.
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) 
	{
		if (id == 0)
		{
			TileEntity tileentity = world.func_147438_o(x, y, z);
			
			// These four types must stay paired with the containers chosen in getServerGuiElement
			// for the same tile types.
			if (tileentity instanceof TileEntityGenerator)
				return new GuiGenerator(player.field_71071_by, (TileEntityGenerator)tileentity);
			else if (tileentity instanceof TileEntityEnergyTester)
				return new GuiBattery(player.field_71071_by, (TileEntityEnergyTester)tileentity);
			else if (tileentity instanceof TileEntityDarkBeacon)
				return new GuiDarkBeacon(player.field_71071_by, (TileEntityDarkBeacon)tileentity);
			else if (tileentity instanceof TileEntityArmorStand)
				return new GuiArmorStand(player.field_71071_by, (TileEntityArmorStand)tileentity);
			// These two have no container: their blocks open them on the client only, with the
			// tile's settings, and the screens send their changes back in their own packets.
			else if (tileentity instanceof TileEntityBossSpawner)
			{
				// The tile writes its state into a fresh unpooled buffer, and the screen receives
				// only that buffer, never the tile object.
				ByteBuf buf = Unpooled.buffer();
				((TileEntityBossSpawner)tileentity).write(buf);
				return new GuiBossSpawner(buf);
			}
			else if (tileentity instanceof TileEntityEntityTester)
			{
				ByteBuf buf = Unpooled.buffer();
				((TileEntityEntityTester)tileentity).write(buf);
				return new GuiEntityTester(buf);
			}
		}
		// The null return is reached for the same cases as on the server, plus any tile type
		// outside all six branches.
		return null;
	}
}
