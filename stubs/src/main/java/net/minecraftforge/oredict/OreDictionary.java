/**
 * Stand-in for Forge 1.7.10's OreDictionary: ore names with numeric ids, each with the live list of stacks registered under it.
 * Of Forge's vanilla entries it holds the glass ones whose blocks exist here (blockGlass, blockGlassColorless, paneGlass,
 * paneGlassColorless), registered when the class is first used, as Forge does.
 */
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary
{
	/** Damage value meaning "any damage". */
	public static final int WILDCARD_VALUE = 32767;

	private static final List<String> idToName = new ArrayList<String>();
	private static final Map<String, Integer> nameToId = new HashMap<String, Integer>();
	private static final List<ArrayList<ItemStack>> idToStack = new ArrayList<ArrayList<ItemStack>>();

	static
	{
		registerOre("blockGlass", Blocks.field_150359_w);
		registerOre("blockGlassColorless", Blocks.field_150359_w);
		registerOre("paneGlass", Blocks.field_150410_aZ);
		registerOre("paneGlassColorless", Blocks.field_150410_aZ);
	}

	/** The id of an ore name, created on first use. */
	public static int getOreID(String name)
	{
		Integer id = nameToId.get(name);
		if (id == null)
		{
			id = Integer.valueOf(idToName.size());
			idToName.add(name);
			nameToId.put(name, id);
			idToStack.add(new ArrayList<ItemStack>());
		}
		return id.intValue();
	}

	/** The name of an ore id, "Unknown" for an unused id. */
	public static String getOreName(int id)
	{
		return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown";
	}

	/** All ore names. */
	public static String[] getOreNames()
	{
		return idToName.toArray(new String[idToName.size()]);
	}

	/** The ore ids a stack is registered under (wildcard registrations count for every damage). */
	public static int[] getOreIDs(ItemStack stack)
	{
		if (stack == null || stack.func_77973_b() == null)
		{
			throw new IllegalArgumentException("Stack can not be null!");
		}
		List<Integer> ids = new ArrayList<Integer>();
		for (int id = 0; id < idToStack.size(); id++)
		{
			for (ItemStack ore : idToStack.get(id))
			{
				if (itemMatches(ore, stack, false))
				{
					ids.add(Integer.valueOf(id));
					break;
				}
			}
		}
		int[] result = new int[ids.size()];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = ids.get(i).intValue();
		}
		return result;
	}

	/** The live list of stacks registered under a name (recipes keep it, so later registrations count). */
	public static ArrayList<ItemStack> getOres(String name)
	{
		return idToStack.get(getOreID(name));
	}

	/** The live list of stacks registered under an id. */
	public static ArrayList<ItemStack> getOres(Integer id)
	{
		while (idToStack.size() <= id.intValue())
		{
			idToStack.add(new ArrayList<ItemStack>());
			idToName.add("Unknown");
		}
		return idToStack.get(id.intValue());
	}

	/** Whether input fits target: same item and (target wildcard, unless strict, or equal damage). */
	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict)
	{
		if (input == null && target != null || input != null && target == null)
		{
			return false;
		}
		// Two nulls match here; Forge has no such case and throws a NullPointerException.
		if (input == null)
		{
			return true;
		}
		return target.func_77973_b() == input.func_77973_b() && (target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j());
	}

	public static void registerOre(String name, Item ore)
	{
		registerOre(name, new ItemStack(ore));
	}

	public static void registerOre(String name, Block ore)
	{
		registerOre(name, new ItemStack(ore));
	}

	/** Registers a copy of the stack under the name. */
	public static void registerOre(String name, ItemStack ore)
	{
		if ("Unknown".equals(name))
		{
			return;
		}
		// Forge also posts an OreRegisterEvent for each registration; this stub posts none.
		getOres(name).add(ore.func_77946_l());
	}
}
