package cylatec.init;

import cylatec.api.MetroidDamageSourceIndirect;
import cylatec.entity.projectile.bomb.EntityLargeBomb;

import net.minecraft.util.DamageSource;

/**
 * The mod's damage sources: the dimension and aura damages, and the blasts of the large bombs.
 */
public class MC3DamageSources
{
	/**
	 * Darkness of the dark dimensions.
	 */
	public static final DamageSource darkdamage = new DamageSource("mc3.dark");

	/**
	 * Heat of the hot dimensions.
	 */
	public static final DamageSource heatdamage = new DamageSource("mc3.heat");

	/**
	 * A light aura burning dark creatures.
	 */
	public static final DamageSource lightdamage = new DamageSource("mc3.light");

	/**
	 * A power bomb's blast, on behalf of its thrower, with the bomb's damage type.
	 */
	public static DamageSource causePowerbombDamage(EntityLargeBomb bomb)
	{
		// A new source per blast carries that bomb, its thrower and the bomb's own damage type.
		return new MetroidDamageSourceIndirect("mc3.powerbomb", bomb, bomb.getThrower(), bomb.getDamageType()).func_94540_d();
	}

	/**
	 * A Theronian bomb's blast, on behalf of its thrower, with the bomb's damage type.
	 */
	public static DamageSource causeTheronianBombDamage(EntityLargeBomb bomb)
	{
		// Differs from the power bomb source only in its name.
		return new MetroidDamageSourceIndirect("mc3.theronianbomb", bomb, bomb.getThrower(), bomb.getDamageType()).func_94540_d();
	}
}
