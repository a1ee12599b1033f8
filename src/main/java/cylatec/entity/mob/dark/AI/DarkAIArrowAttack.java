package cylatec.entity.mob.dark.AI;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIArrowAttack;

/**
 * The ranged attack task of the dark mobs, put in place of their parents' ranged attack with the
 * dark mobs' own speed, attack intervals and range.
 */
public class DarkAIArrowAttack extends EntityAIArrowAttack
{
	/**
	 * Attacks at a fixed interval.
	 */
	public DarkAIArrowAttack(IRangedAttackMob host, double moveSpeed, int attackInterval, float maxRange)
	{
		// The one interval is used as both minimum and maximum, so distance does not change how
		// often it attacks.
		super(host, moveSpeed, attackInterval, maxRange);
	}

	/**
	 * Attacks at an interval between the minimum and the maximum, shorter the nearer the target.
	 */
	public DarkAIArrowAttack(IRangedAttackMob host, double moveSpeed, int minAttackInterval, int maxAttackInterval, float maxRange)
	{
		super(host, moveSpeed, minAttackInterval, maxAttackInterval, maxRange);
	}
}
