/**
 * Stand-in for Forge 1.7.10's ISpecialArmor: armor that decides how much of a hit it absorbs and how it is worn down.
 * {@link ArmorProperties#ApplyArmor} is what an entity's damage calculation calls with its worn armor.
 */
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface ISpecialArmor
{
	/** How this piece (slot 0 boots .. 3 helmet) takes a hit of the given damage. */
	ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot);

	/** The armor points shown for this piece. */
	int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot);

	/** Wears the piece down by damage after it absorbed part of a hit. */
	void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot);

	/**
	 * How a piece absorbs: pieces with higher Priority act first; a group of equal priority takes AbsorbRatio of what is
	 * left (group ratios above 1 are scaled down to 1), each piece at most AbsorbMax.
	 */
	public static class ArmorProperties implements Comparable<ArmorProperties>
	{
		public int Priority = 0;
		public int AbsorbMax = Integer.MAX_VALUE;
		public double AbsorbRatio = 0;
		public int Slot = 0;

		public ArmorProperties(int priority, double ratio, int max)
		{
			this.Priority = priority;
			this.AbsorbRatio = ratio;
			this.AbsorbMax = max;
		}

		/**
		 * Applies the worn armor (inventory[i] = slot i, 0 boots .. 3 helmet) to a hit and wears the pieces down; returns the
		 * damage left. Plain ItemArmor ignores unblockable damage; ISpecialArmor pieces decide for themselves. Works in 1/25
		 * units like the game's armor points (AbsorbMax too).
		 */
		public static float ApplyArmor(EntityLivingBase entity, ItemStack[] inventory, DamageSource source, double damage)
		{
			damage *= 25.0D;
			List<ArmorProperties> props = new ArrayList<ArmorProperties>();
			for (int i = 0; i < inventory.length; i++)
			{
				ItemStack stack = inventory[i];
				if (stack == null)
				{
					continue;
				}
				ArmorProperties prop = null;
				if (stack.func_77973_b() instanceof ISpecialArmor)
				{
					ArmorProperties given = ((ISpecialArmor) stack.func_77973_b()).getProperties(entity, stack, source, damage / 25.0D, i);
					// A null from getProperties skips the piece in this stub; Forge calls copy()
					// on the result directly, so a null there throws.
					if (given != null)
					{
						prop = given.copy();
					}
				}
				else if (stack.func_77973_b() instanceof ItemArmor && !source.func_76363_c())
				{
					ItemArmor armor = (ItemArmor) stack.func_77973_b();
					prop = new ArmorProperties(0, armor.field_77879_b / 25.0D, stack.func_77958_k() + 1 - stack.func_77960_j());
				}
				if (prop != null)
				{
					prop.Slot = i;
					props.add(prop);
				}
			}
			if (!props.isEmpty())
			{
				Collections.sort(props);
				int start = 0;
				while (start < props.size())
				{
					int end = start;
					while (end < props.size() && props.get(end).Priority == props.get(start).Priority)
					{
						end++;
					}
					double total = 0.0D;
					for (int i = start; i < end; i++)
					{
						ArmorProperties prop = props.get(i);
						if (damage * prop.AbsorbRatio > prop.AbsorbMax)
						{
							prop.AbsorbRatio = damage > 0.0D ? prop.AbsorbMax / damage : 0.0D;
						}
						total += prop.AbsorbRatio;
					}
					double scale = total > 1.0D ? 1.0D / total : 1.0D;
					double absorbedRatio = 0.0D;
					for (int i = start; i < end; i++)
					{
						ArmorProperties prop = props.get(i);
						prop.AbsorbRatio *= scale;
						absorbedRatio += prop.AbsorbRatio;
						double absorb = damage * prop.AbsorbRatio;
						if (absorb > 0.0D)
						{
							ItemStack stack = inventory[prop.Slot];
							int wear = (int) Math.max(1.0D, absorb / 25.0D);
							if (stack.func_77973_b() instanceof ISpecialArmor)
							{
								((ISpecialArmor) stack.func_77973_b()).damageArmor(entity, stack, source, wear, prop.Slot);
							}
							else
							{
								stack.func_77972_a(wear, entity);
							}
							if (stack.field_77994_a <= 0)
							{
								inventory[prop.Slot] = null;
							}
						}
					}
					damage -= damage * absorbedRatio;
					start = end;
				}
			}
			return (float) (damage / 25.0D);
		}

		/** Higher priority first. */
		@Override
		public int compareTo(ArmorProperties other)
		{
			return other.Priority - this.Priority;
		}

		@Override
		public String toString()
		{
			return String.format("%d, %d, %f, %d", this.Priority, this.AbsorbMax, this.AbsorbRatio, this.AbsorbRatio == 0 ? 0 : (int) (this.AbsorbMax * 100.0D / this.AbsorbRatio));
		}

		public ArmorProperties copy()
		{
			ArmorProperties copy = new ArmorProperties(this.Priority, this.AbsorbRatio, this.AbsorbMax);
			copy.Slot = this.Slot;
			return copy;
		}
	}
}
