/*
 * Fires the held beam's combo on the server. It does so only when the player is unmorphed and the
 * beam is in neither hyper nor phazon mode. A continuous combo needs the charge combo and at least
 * one missile, and it bills missiles in fractions through data.useMissile. Other combos need the
 * full getMissileUse count and take it all at once. Missiles are taken only when field_75098_d is
 * false.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.type.BeamType;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

public class MetroidComboFirePacket extends ServerPacket
{
	
	public MetroidComboFirePacket() {}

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
				if (mode.canContinuousFireCombo())
				{
					if (mode.hasChargeCombo(player, stack) && (Beam.getMissiles(stack) > 0))
					{
						mode.fireCombo(player);
						if (!player.field_71075_bZ.field_75098_d)
						{
							// missile cost accumulates fractionally; whole missiles are taken once reached
							data.useMissile += mode.getContinuousMissileUse();
							if (data.useMissile >= 1)
							{
								// The accumulated cost is floored and negated. For example, 1.3
								// becomes -1, so one missile is taken and 0.3 carries over to the
								// next shot.
								int used = -MathHelper.func_76141_d(data.useMissile);
								Beam.changeMissiles(stack, used);
								data.useMissile += used;
							}
						}
					}
				}
				else if (Beam.getMissiles(stack) >= mode.getMissileUse())
				{
					// A one-shot combo drops any fraction left from continuous firing.
					data.useMissile = 0;
					mode.fireCombo(player);

					if (!player.field_71075_bZ.field_75098_d)
						Beam.changeMissiles(stack, -mode.getMissileUse());
				}
			}
		}
	}
	
	public static class Handler extends ServerPacket.Handler<MetroidComboFirePacket> {}

}
