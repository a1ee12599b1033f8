package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.api.util.APIUtils;
import cylatec.api.MC3CreativeTabs;
import cylatec.api.item.IItemUpgradable;
import cylatec.api.type.BeamType;
import cylatec.api.upgrades.IUpgrade;
import cylatec.api.upgrades.Upgrades;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;

/**
 * The arm cannon. Its stack's NBT holds the ammunition ("Missiles", "MaxMissiles", "PowerBombs",
 * "MaxPowerBombs"), the selected beam ("BeamType", a beam id; missing or unknown means the first
 * registered beam), the phazon and hyper firing flags ("Phazon", "Hyper") and the upgrades
 * ("Upgrades", one boolean per key: present means owned, the value means enabled). Counts never go
 * below 0, and missiles and power bombs never above their maxima.
 */
public class Beam extends Item implements IItemUpgradable
{
	public Beam()
	{
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedWeapons);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister register)
	{
		this.field_77791_bV = register.func_94245_a("mc3:beam");
	}

	/**
	 * Reads never create a tag: a stack without one reads 0 here and false below.
	 */
	private static int getInt(ItemStack stack, String key)
	{
		NBTTagCompound tag = stack.func_77978_p();
		return tag == null ? 0 : tag.func_74762_e(key);
	}

	private static boolean getBoolean(ItemStack stack, String key)
	{
		NBTTagCompound tag = stack.func_77978_p();
		return tag != null && tag.func_74767_n(key);
	}

	public static int getMissiles(ItemStack stack)
	{
		return getInt(stack, "Missiles");
	}

	public static void setMissiles(ItemStack stack, int missiles)
	{
		int max = getMaxMissiles(stack);
		// Clamped to 0..max: with max 5, 7 stores 5 and -2 stores 0; with max 0 nothing is kept.
		APIUtils.getTag(stack).func_74768_a("Missiles", missiles < 0 ? 0 : (missiles > max ? max : missiles));
	}

	public static void changeMissiles(ItemStack stack, int amount)
	{
		setMissiles(stack, getMissiles(stack) + amount);
	}

	public static int getMaxMissiles(ItemStack stack)
	{
		return getInt(stack, "MaxMissiles");
	}

	/**
	 * Missiles above a lowered maximum are cut to it.
	 */
	public static void setMaxMissiles(ItemStack stack, int max)
	{
		APIUtils.getTag(stack).func_74768_a("MaxMissiles", max < 0 ? 0 : max);
		// The maximum is written first so this re-clamp uses the new value: 8 missiles under a new
		// max of 5 become 5.
		setMissiles(stack, getMissiles(stack));
	}

	public static void changeMaxMissiles(ItemStack stack, int amount)
	{
		setMaxMissiles(stack, getMaxMissiles(stack) + amount);
	}

	public static int getPowerBombs(ItemStack stack)
	{
		return getInt(stack, "PowerBombs");
	}

	public static void setPowerBombs(ItemStack stack, int bombs)
	{
		int max = getMaxPowerBombs(stack);
		APIUtils.getTag(stack).func_74768_a("PowerBombs", bombs < 0 ? 0 : (bombs > max ? max : bombs));
	}

	public static void changePowerBombs(ItemStack stack, int amount)
	{
		setPowerBombs(stack, getPowerBombs(stack) + amount);
	}

	public static int getMaxPowerBombs(ItemStack stack)
	{
		return getInt(stack, "MaxPowerBombs");
	}

	public static void setMaxPowerBombs(ItemStack stack, int max)
	{
		// Same order as the missiles: the maximum is written, then the current count is clamped,
		// so lowering it cuts bombs down and negatives become 0.
		APIUtils.getTag(stack).func_74768_a("MaxPowerBombs", max < 0 ? 0 : max);
		setPowerBombs(stack, getPowerBombs(stack));
	}

	public static void changeMaxPowerBombs(ItemStack stack, int amount)
	{
		setMaxPowerBombs(stack, getMaxPowerBombs(stack) + amount);
	}

	/**
	 * The cannon fires phazon beams instead of its selected beam.
	 */
	public static boolean getPhazon(ItemStack stack)
	{
		return getBoolean(stack, "Phazon");
	}

	/**
	 * The cannon fires hyper beams: hypermode is on.
	 */
	public static boolean getHyper(ItemStack stack)
	{
		return getBoolean(stack, "Hyper");
	}

	public static void setHyper(ItemStack stack, boolean hyper)
	{
		APIUtils.getTag(stack).func_74757_a("Hyper", hyper);
	}

	/**
	 * The selected beam; the first registered beam when none is stored or the stored id is
	 * unknown.
	 */
	public static BeamType getBeamType(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		BeamType type = tag == null ? null : BeamType.getType(tag.func_74779_i("BeamType"));
		return type == null ? BeamType.getType(0) : type;
	}

	public static void setBeamType(ItemStack stack, BeamType type)
	{
		APIUtils.getTag(stack).func_74778_a("BeamType", type.getID());
	}

	@Override
	public boolean hasUpgrade(ItemStack stack, String upgrade, EntityPlayer player)
	{
		return APIUtils.hasUpgrade(stack, upgrade);
	}

	@Override
	public boolean applyUpgrade(ItemStack stack, String upgrade, EntityPlayer player)
	{
		return APIUtils.addUpgrade(stack, upgrade);
	}

	/**
	 * A removed beam that was selected falls back to the first beam.
	 */
	@Override
	public void removeUpgrade(ItemStack stack, String upgrade, EntityPlayer player)
	{
		// Nothing changes, selection included, when the upgrade isn't owned.
		if (!hasUpgrade(stack, upgrade, player))
			return;
		APIUtils.getUpgrades(stack).func_82580_o(upgrade);
		// Read after removal; clearing the stored id makes getBeamType fall back to the first
		// registered beam.
		BeamType type = getBeamType(stack);
		if (type != null && type.getID().equals(upgrade))
			APIUtils.getTag(stack).func_82580_o("BeamType");
	}

	@Override
	public boolean upgradeEnabled(ItemStack stack, String upgrade, EntityPlayer player)
	{
		// Owning is not enough: the stored boolean must also be true.
		return hasUpgrade(stack, upgrade, player) && stack.func_77978_p().func_74775_l("Upgrades").func_74767_n(upgrade);
	}

	/**
	 * A disabled beam that was selected falls back to the first beam.
	 */
	@Override
	public void setEnabled(ItemStack stack, String upgrade, EntityPlayer player, boolean enabled)
	{
		// Only owned upgrades are toggled, so setEnabled never grants an upgrade by adding its
		// key.
		if (!hasUpgrade(stack, upgrade, player))
			return;
		APIUtils.getUpgrades(stack).func_74757_a(upgrade, enabled);
		BeamType type = getBeamType(stack);
		if (!enabled && type != null && type.getID().equals(upgrade))
			APIUtils.getTag(stack).func_82580_o("BeamType");
	}

	/**
	 * Lists the beam upgrades the stack has that show in tooltips; disabled ones in grey.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		for (IUpgrade upgrade : Upgrades.BEAM.values())
		{
			// All three checks must pass; upgrades the stack lacks are left out, not greyed.
			if (upgrade.visibleInTooltip() && upgrade.isApplicable(player, stack) && upgrade.hasUpgrade(player, stack))
			{
				list.add((upgrade.isEnabled(player, stack) ? EnumChatFormatting.YELLOW : EnumChatFormatting.GRAY) + upgrade.getLocalizedName(player, stack));
			}
		}
	}
}
