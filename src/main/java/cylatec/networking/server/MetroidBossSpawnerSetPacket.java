/*
 * Sends boss spawner settings from a client GUI to the server. On the client, toBytes hands the
 * buffer to GuiBossSpawner.write. On the server, fromBytes only keeps the buffer, and
 * handleServerSide reads the block position and passes the rest to TileEntityBossSpawner.read. The
 * GUI's write order and the tile's read order must therefore match.
 */
package cylatec.networking.server;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.client.gui.GuiBossSpawner;
import cylatec.tileentity.TileEntityBossSpawner;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class MetroidBossSpawnerSetPacket extends ServerPacket
{

	@SideOnly(Side.CLIENT)
	GuiBossSpawner gui;
	ByteBuf buf;

	public MetroidBossSpawnerSetPacket() {}

	@SideOnly(Side.CLIENT)
	public MetroidBossSpawnerSetPacket(GuiBossSpawner gui)
	{
		this.gui = gui;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The buffer is kept unparsed, so it must still be readable when handleServerSide runs.
		this.buf = buf;
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		this.gui.write(buf);
	}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		World world = player.field_70170_p;

		// The first twelve bytes are the target block's x, y and z, so GuiBossSpawner.write must
		// put them first.
		int tx = buf.readInt();
		int ty = buf.readInt();
		int tz = buf.readInt();
		// Spawning any entity with any NBT takes the rights of /summon, and the spawner in reach.
		if (!player.func_70003_b(2, "") || player.func_70092_e(tx + 0.5D, ty + 0.5D, tz + 0.5D) > 64.0D)
			return;

		// If the tile at that position is not a TileEntityBossSpawner, it is ignored and the rest
		// of the buffer stays unread.
		TileEntity te = world.func_147438_o(tx, ty, tz);
		if (te instanceof TileEntityBossSpawner)
		{
			TileEntityBossSpawner tile = (TileEntityBossSpawner) te;
			tile.read(buf);
			tile.func_70296_d();
		}
	}

	public static class Handler extends ServerPacket.Handler<MetroidBossSpawnerSetPacket> {}
}
