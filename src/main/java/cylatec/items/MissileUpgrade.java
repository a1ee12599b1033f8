/*
 * Beam upgrade registered as "missile" with its tooltip, icon, log entry, beam-power requirement
 * and achievement; applying it runs the base upgrade, then sets the beam to 5 of 5 missiles.
 */
package cylatec.items;

import cylatec.MC3Achievements;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class MissileUpgrade extends BeamUpgrade
{

	public MissileUpgrade()
	{
		super("missile", "lore.mc3.upgrade.missiles", "missile_upgrade", "inventory.upgrades.missile", new String[] {},
				new String[]
		{
			"lore.mc3.beam.power"
		}, MC3Achievements.missile);
	}

	@Override
	public void upgrade(ItemStack item, ItemStack beam, EntityPlayer player)
	{
		super.upgrade(item, beam, player);
		Beam.setMaxMissiles(beam, 5);
		Beam.setMissiles(beam, 5);
	}

}
