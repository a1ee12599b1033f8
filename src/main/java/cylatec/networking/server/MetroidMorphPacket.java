package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.util.APIUtils;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * The morph-ball key: leaves the morph ball, or enters it when the worn chestplate has the morph ball
 * upgrade switched on.
 */
public class MetroidMorphPacket extends ServerPacket
{
	@Override
	public void fromBytes(ByteBuf buf) {}

	@Override
	public void toBytes(ByteBuf buf) {}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		MC3DataPlayer data = MC3DataPlayer.get(player);
		// Leaving needs no upgrade; entering needs the chestplate's morph ball upgrade switched
		// on.
		if (data.morph || APIUtils.isUpgradeActive(player.func_82169_q(2), "morphball", player))
			data.morph = !data.morph;
	}

	public static class Handler extends ServerPacket.Handler<MetroidMorphPacket> {}
}
