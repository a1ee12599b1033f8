/*
 * Handles a fire request with no payload. It acts only when the func_70694_bm stack is
 * MC3Items.beam. A morphed player drops an EntityBomb. Otherwise phazon and hyper modes both spawn
 * EntityPhazonBeam and differ in sound, and only hyper drains data.phazon. Any other mode fires
 * the stack's BeamType, charged or plain, depending on the charge value that
 * MetroidClientDataPacket last stored.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3Achievements;
import cylatec.MC3DataPlayer;
import cylatec.api.type.BeamType;
import cylatec.entity.projectile.bomb.EntityBomb;
import cylatec.entity.projectile.hyper.EntityPhazonBeam;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MetroidBeamFirePacket extends ServerPacket 
{
	
	public MetroidBeamFirePacket() {}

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
			World world = player.field_70170_p;
			MC3DataPlayer data = MC3DataPlayer.get(player);
			if (data.morph)
			{
				world.func_72838_d(new EntityBomb(world, player, player.field_70165_t, player.field_70163_u + 0.25, player.field_70161_v));
				world.func_72956_a(player, "mc3:bomb", 1.0F, 1.0F);
			}
			else
			{
				// The power beam entry and achievement are set on every unmorphed shot, whichever
				// beam is active.
				data.setEntry("inventory.beams.power", true);
				player.func_71064_a(MC3Achievements.powerbeam, 1);
				if (Beam.getPhazon(stack))
				{
					world.func_72838_d(new EntityPhazonBeam(world, player));
					world.func_72956_a(player, "mc3:phazon.fire", 1.0F, 1.0F);
				}
				else if (Beam.getHyper(stack))
				{
					world.func_72838_d(new EntityPhazonBeam(world, player));
					world.func_72956_a(player, "mc3:hyper.fire", 1.0F, 1.0F);
					// Each hyper shot costs 0.04 phazon.
					data.phazon -= 0.04F;
				}
				else 
				{
					BeamType mode = Beam.getBeamType(stack);
					if (data.charge > 0)
					{
						// Charge maps linearly to strength: 1 gives 0.46875, 32 gives 0.953125,
						// and 35 gives exactly 1.0.
						mode.fireCharged(player, 0.015625F * data.charge + 0.453125F);
					}
					else
					{
						mode.fire(player);
					}
				}
			}
		}
	}

	public static class Handler extends ServerPacket.Handler<MetroidBeamFirePacket> {}

}
