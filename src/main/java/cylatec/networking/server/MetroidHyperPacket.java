package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.api.MC3CommandPass;
import cylatec.api.item.IMetroidArmor;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

/**
 * The hypermode key, held long enough. A full PED suit starts PED hypermode: unless already in it,
 * it pays 100 energy from the chestplate for one full load of phazon, which hyper shots use up.
 * Corrupt hypermode cannot be entered this way. The held arm cannon switches to hyper fire.
 */
public class MetroidHyperPacket extends ServerPacket
{
	public MetroidHyperPacket() {}

	@Override
	public void fromBytes(ByteBuf buf) {}

	@Override
	public void toBytes(ByteBuf buf) {}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		// Without a full PED suit nothing changes, not even the arm cannon.
		if (!MC3CommandPass.instance.hasPED(player))
			return;

		MC3DataPlayer data = MC3DataPlayer.get(player);
		// Slot 2 is the chestplate, as with UpgradeStatePacket's category 3.
		ItemStack chest = player.func_82169_q(2);
		IMetroidArmor armor = (IMetroidArmor) chest.func_77973_b();

		// A player already in PED hypermode pays nothing again and only gets the cannon switched.
		if (data.getHyperType() != HyperType.PED)
		{
			// The energy must be above 100, so a chestplate with exactly 100 cannot pay.
			if (data.getHyperType() == HyperType.CORRUPT || armor.getEnergy(chest) <= 100)
				return;
			armor.changeEnergy(chest, -100);
			data.phazon = 1.0F;
			data.hyperTicks = 0;
			data.setHyperType(HyperType.PED);
			data.setEntry("inventory.beams.hyperped", true);
		}

		// With no arm cannon held, hypermode still starts and the switch simply has no target.
		ItemStack stack = player.func_70694_bm();
		if (stack != null && stack.func_77973_b() == MC3Items.beam)
			Beam.setHyper(stack, true);
	}

	public static class Handler extends ServerPacket.Handler<MetroidHyperPacket> {}
}
