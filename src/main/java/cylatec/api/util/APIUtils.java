package cylatec.api.util;

import cylatec.api.data.LockData;
import cylatec.api.item.IItemUpgradable;
import cylatec.api.type.VisorType;
import cylatec.api.upgrades.IUpgrade;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class APIUtils
{
	/** The stack's tag, made if it has none. */
	public static NBTTagCompound getTag(ItemStack stack)
	{
		// Creates and attaches an empty tag when missing, so even a read through this leaves the
		// stack tagged.
		if (stack.func_77978_p() == null)
			stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}

	/** The stack's "Upgrades" compound (upgrade id to enabled), made if missing. */
	public static NBTTagCompound getUpgrades(ItemStack stack)
	{
		NBTTagCompound tag = getTag(stack);
		// 10 is the NBT compound type. An "Upgrades" entry of any other type is overwritten with
		// an empty compound.
		if (!tag.func_150297_b("Upgrades", 10))
			tag.func_74782_a("Upgrades", new NBTTagCompound());
		return tag.func_74775_l("Upgrades");
	}

	/** Whether the stack's "Upgrades" compound holds the upgrade, switched on or off. */
	public static boolean hasUpgrade(ItemStack stack, String upgrade)
	{
		// Read-only: unlike getUpgrades, it never adds a tag or a compound to the stack.
		NBTTagCompound tag = stack.func_77978_p();
		return tag != null && tag.func_74775_l("Upgrades").func_74764_b(upgrade);
	}

	/** Adds the upgrade switched on; false when the stack already has it. */
	public static boolean addUpgrade(ItemStack stack, String upgrade)
	{
		// New upgrades start switched on. An owned one keeps its current state, even when it is
		// off.
		if (hasUpgrade(stack, upgrade))
			return false;
		getUpgrades(stack).func_74757_a(upgrade, true);
		return true;
	}

	/**
	 * Registry ids without a domain get "mc3:"; ids with one are kept as given.
	 */
	public static String prefix(String id)
	{
		// Any colon keeps the id, so "cobalt" becomes "mc3:cobalt" and "minecraft:stone" stays as
		// it is.
		return id.indexOf(':') == -1 ? "mc3:" + id : id;
	}

	/**
	 * Fully adds the upgrade when it applies to the stack, which may be null for player upgrades
	 * and empty armor slots.
	 */
	public static void tryAddUpgradeFull(IUpgrade upgrade, EntityPlayer player, ItemStack stack)
	{
		if (upgrade.isApplicable(player, stack))
			upgrade.tryAddFull(player, stack);
	}

	/**
	 * True when the stack's item takes upgrades and the stack has this one switched on.
	 */
	public static boolean isUpgradeActive(ItemStack stack, String upgrade, EntityPlayer player)
	{
		// A null stack, or an item without upgrade support, counts as inactive.
		if (stack == null || !(stack.func_77973_b() instanceof IItemUpgradable))
			return false;
		IItemUpgradable item = (IItemUpgradable) stack.func_77973_b();
		return item.hasUpgrade(stack, upgrade, player) && item.upgradeEnabled(stack, upgrade, player);
	}

	/**
	 * The points of an entity that can be locked onto: its centre.
	 */
	public static LockData[] getLockOnPoints(Entity entity, EntityPlayer player, VisorType visormode, boolean seeker)
	{
		// One point only, at mid-height: bounds of 64 and 65.8 give 64.9. player, visormode and
		// seeker are not read.
		return new LockData[] {new LockData(entity.field_70165_t, (entity.field_70121_D.field_72338_b + entity.field_70121_D.field_72337_e) * 0.5, entity.field_70161_v)};
	}
}
