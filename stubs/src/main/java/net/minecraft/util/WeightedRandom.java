/** Stand-in for Minecraft 1.7.10's WeightedRandom: only the members this mod calls. */
package net.minecraft.util;

import java.util.Collection;
import java.util.Random;

public class WeightedRandom
{
	/**
	 * getRandomItem: picks one of the items, each with chance weight / total weight.
	 * Throws IllegalArgumentException when the total weight is not positive.
	 */
	public static WeightedRandom.Item func_76271_a(Random rand, Collection items)
	{
		int total = 0;
		for (Object o : items)
		{
			total += ((WeightedRandom.Item)o).field_76292_a;
		}
		if (total <= 0) throw new IllegalArgumentException("total weight must be positive");
		int r = rand.nextInt(total);
		for (Object o : items)
		{
			WeightedRandom.Item item = (WeightedRandom.Item)o;
			r -= item.field_76292_a;
			if (r < 0) return item;
		}
		return null;
	}

	/** An entry with a weight. */
	public static class Item
	{
		public int field_76292_a;

		public Item(int weight)
		{
			this.field_76292_a = weight;
		}
	}
}
