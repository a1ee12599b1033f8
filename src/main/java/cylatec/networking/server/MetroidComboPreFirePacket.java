/*
 * Runs the held beam's fireComboPre on the server behind the same gate as MetroidComboFirePacket:
 * beam item held, player unmorphed, and neither hyper nor phazon mode. Unlike that packet, it
 * checks no missile count and takes no missiles.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.type.BeamType;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class MetroidComboPreFirePacket extends ServerPacket
{

	public MetroidComboPreFirePacket() {}

	@Override
	public void fromBytes(ByteBuf buf) {}

	@Override
	public void toBytes(ByteBuf buf) {}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		ItemStack stack = player.func_70694_bm();
		if ((stack != null) && (stack.func_77973_b() == MC3Items.beam))
		{
			MC3DataPlayer data = MC3DataPlayer.get(player);

			if (!data.morph && !Beam.getHyper(stack) && !Beam.getPhazon(stack))
			{
				BeamType mode = Beam.getBeamType(stack);
				mode.fireComboPre(player);
			}
		}
	}

	public static class Handler extends ServerPacket.Handler<MetroidComboPreFirePacket> {}

}
