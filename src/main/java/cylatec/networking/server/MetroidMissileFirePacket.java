package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.util.APIUtils;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.bomb.EntityPowerBomb;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The missile key: in morph ball it lays a power bomb, otherwise it fires a missile. Each needs
 * its upgrade switched on and one round on the held arm cannon, which it uses up; creative players
 * fire without ammunition and use none.
 */
public class MetroidMissileFirePacket extends ServerPacket
{
	public MetroidMissileFirePacket() {}

	@Override
	public void fromBytes(ByteBuf buf) {}

	@Override
	public void toBytes(ByteBuf buf) {}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		ItemStack stack = player.func_70694_bm();
		// Without the arm cannon in hand the key does nothing.
		if ((stack != null) && (stack.func_77973_b() == MC3Items.beam))
		{
			World world = player.field_70170_p;
			MC3DataPlayer data = MC3DataPlayer.get(player);
			boolean creative = player.field_71075_bZ.field_75098_d;
			// The morph state alone chooses the weapon, so in morph ball the missile upgrade plays
			// no part.
			if (data.morph)
			{
				// Needs at least one bomb unless creative; creative players fire with none and
				// spend none.
				if (APIUtils.isUpgradeActive(stack, "powerbomb", player) && (Beam.getPowerBombs(stack) >= 1 || creative))
				{
					// The bomb is placed a quarter block above the player's position.
					world.func_72838_d(new EntityPowerBomb(world, player, player.field_70165_t, player.field_70163_u + 0.25, player.field_70161_v));
					world.func_72956_a(player, "mc3:powerbomb", 1.0F, 1.0F);
					if (!creative)
						Beam.changePowerBombs(stack, -1);
				}
			}
			else
			{
				if (APIUtils.isUpgradeActive(stack, "missile", player) && (Beam.getMissiles(stack) >= 1 || creative))
				{
					world.func_72838_d(new EntityMissile(world, player));
					world.func_72956_a(player, "mc3:missile", 1.0F, 1.0F);
					if (!creative)
						Beam.changeMissiles(stack, -1);
				}
			}
		}
	}

	public static class Handler extends ServerPacket.Handler<MetroidMissileFirePacket> {}
}
