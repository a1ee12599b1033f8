package cylatec.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * The power bomb upgrade: the cannon starts with 1 power bomb of 1. Each expansion adds one more,
 * which is why removal gives back one item per point of the maximum.
 */
public class PowerBombUpgrade extends BeamUpgrade
{
	public PowerBombUpgrade()
	{
		super("powerbomb", "lore.mc3.upgrade.powerbombs", "powerbomb_upgrade", "inventory.morphball.powerbomb", new String[] {}, new String[]
		{
			"lore.mc3.beam.power"
		}, null);
	}

	@Override
	public void upgrade(ItemStack item, ItemStack beam, EntityPlayer player)
	{
		super.upgrade(item, beam, player);
		// The maximum must be set first: setPowerBombs clamps to it, so with a maximum still 0 the
		// count would stay 0.
		Beam.setMaxPowerBombs(beam, 1);
		Beam.setPowerBombs(beam, 1);
	}
}
