/*
 * Defines ten static creative tabs that callers fill in: a setItem overload picks the icon stack,
 * addItems and addBlocks append to one shared list, and func_78018_a walks that list on the
 * client, turning blocks into items first.
 */
package cylatec.api;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The mod's creative tabs. Each shows its icon stack and exactly the items and blocks added to it,
 * in the order they were added, whatever tab those items name themselves.
 */
public class MC3CreativeTabs extends CreativeTabs
{
	/**
	 * All ten are built when the class loads, each with no icon and empty contents until callers
	 * fill them.
	 */
	public static final MC3CreativeTabs MetroidCubedSuits = new MC3CreativeTabs("MetroidCubedSuits");
	public static final MC3CreativeTabs MetroidCubedWeapons = new MC3CreativeTabs("MetroidCubedWeapons");
	public static final MC3CreativeTabs MetroidCubedUpgrades = new MC3CreativeTabs("MetroidCubedUpgrades");
	public static final MC3CreativeTabs MetroidCubedMaterials = new MC3CreativeTabs("MetroidCubedMaterials");
	public static final MC3CreativeTabs MetroidCubedItems = new MC3CreativeTabs("MetroidCubedItems");
	public static final MC3CreativeTabs MetroidCubedBlocks = new MC3CreativeTabs("MetroidCubedBlocks");
	public static final MC3CreativeTabs MetroidCubedDecor = new MC3CreativeTabs("MetroidCubedDecor");
	public static final MC3CreativeTabs MetroidCubedImitation = new MC3CreativeTabs("MetroidCubedImitation");
	public static final MC3CreativeTabs MetroidCubedSummon = new MC3CreativeTabs("MetroidCubedSummon");
	public static final MC3CreativeTabs MetroidCubedLegacy = new MC3CreativeTabs("MetroidCubedLegacy");

	/**
	 * Null until a setItem overload runs; the ItemStack overload stores the given stack itself,
	 * not a new one.
	 */
	private ItemStack icon;
	/**
	 * Items and blocks mixed, in the order added.
	 */
	private final List<Object> contents = new ArrayList<Object>();

	public MC3CreativeTabs(String label)
	{
		super(label);
	}

	public void setItem(Item item)
	{
		this.icon = new ItemStack(item);
	}

	public void setItem(Block block)
	{
		this.icon = new ItemStack(block);
	}

	public void setItem(ItemStack stack)
	{
		this.icon = stack;
	}

	public void addItems(Item... items)
	{
		// Duplicates are kept, so func_78018_a visits an item once for each time it was added.
		for (Item item : items)
			contents.add(item);
	}

	public void addBlocks(Block... blocks)
	{
		for (Block block : blocks)
			contents.add(block);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ItemStack func_151244_d()
	{
		return this.icon;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Item func_78016_d()
	{
		// Needs an icon set first, since func_77973_b is called on it directly.
		return this.icon.func_77973_b();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_78018_a(List list)
	{
		for (Object obj : contents)
		{
			// Blocks go through Item.func_150898_a; anything that is not a Block is cast to Item.
			Item item = obj instanceof Block ? Item.func_150898_a((Block) obj) : (Item) obj;
			// A null from that lookup is skipped, so such a block adds nothing to the list.
			if (item != null)
				item.func_150895_a(item, this, list);
		}
	}
}
