package cylatec.networking.server;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.client.gui.GuiEntityTester;
import cylatec.tileentity.TileEntityEntityTester;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Sent by GuiEntityTester's done button: the block position and the settings as GuiEntityTester.write
 * lays them out. The server hands the settings to the entity tester at that position.
 */
public class MetroidEntityTesterSetPacket extends ServerPacket
{

	@SideOnly(Side.CLIENT)
	GuiEntityTester gui;
	ByteBuf buf;

	public MetroidEntityTesterSetPacket() {}

	@SideOnly(Side.CLIENT)
	public MetroidEntityTesterSetPacket(GuiEntityTester gui)
	{
		this.gui = gui;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The buffer is kept and read in handleServerSide, because how much follows the position
		// is decided by the tile found there.
		this.buf = buf;
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		// Writes the position first, then the settings; handleServerSide reads the three ints
		// before handing the rest to the tile.
		this.gui.write(buf);
	}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		World world = player.field_70170_p;

		int tx = buf.readInt();
		int ty = buf.readInt();
		int tz = buf.readInt();

		TileEntity te = world.func_147438_o(tx, ty, tz);
		if (te instanceof TileEntityEntityTester)
		{
			TileEntityEntityTester tile = (TileEntityEntityTester) te;
			tile.read(buf);
			// For an area tile this also resends the new settings to clients.
			tile.func_70296_d();
		}
	}

	public static class Handler extends ServerPacket.Handler<MetroidEntityTesterSetPacket> {}
}
