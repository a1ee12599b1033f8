package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.util.APIUtils;
import cylatec.api.MC3CreativeTabs;
import cylatec.api.client.models.armor.ModelNoArmor;
import cylatec.api.item.IMetroidArmor;
import cylatec.api.item.IStatusArmor;
import cylatec.client.models.armor.ModelArmor;
import cylatec.utils.GameRuleHelper;
import cylatec.utils.Util;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.common.util.EnumHelper;

/**
 * Base of every suit. The stack's NBT holds the energy ("Energy"), the energy tanks
 * ("EnergyTanks") and the upgrades ("Upgrades", one boolean per key: present means owned, the
 * value means enabled). Only the chestplate's energy is used; a stack that never had its energy
 * set counts as full. The effect checks all answer false here and the suits switch them on.
 */
public abstract class MetroidArmor extends ItemArmor implements IMetroidArmor, IStatusArmor, ISpecialArmor
{
	/**
	 * Durability 0, so the pieces never wear; protection comes from getProperties.
	 */
	public static final ArmorMaterial MATERIAL = EnumHelper.addArmorMaterial("METROID", 0, new int[] {0, 0, 0, 0}, 0);

	/**
	 * The default armor model Forge was handed for the piece being drawn, stored by the coremod's
	 * ForgeHooksClient patch.
	 */
	@SideOnly(Side.CLIENT)
	public static ModelBiped originalModel;

	/**
	 * Fraction of the damage a full set absorbs; each piece takes a quarter of it.
	 */
	public final float resistance;

	/**
	 * Every suit uses render index 0. Protection and wear come from the ISpecialArmor methods, not
	 * from the material.
	 */
	public MetroidArmor(int type, float resistance)
	{
		super(MATERIAL, 0, type);
		this.resistance = resistance;
		this.field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedSuits);
	}

	/**
	 * Base energy plus 100 per tank.
	 */
	public float getMaxEnergy(ItemStack stack)
	{
		// Example: with 3 tanks the maximum is BASEENERGY + 300.
		return Util.BASEENERGY + 100F * getEnergyTanks(stack);
	}

	@Override
	public float getEnergy(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		// No tag, or no "Energy" key, reads as full, so a new stack starts at the maximum without
		// anything being written.
		if (tag == null || !tag.func_74764_b("Energy"))
		{
			return getMaxEnergy(stack);
		}
		return tag.func_74760_g("Energy");
	}

	public void setEnergy(ItemStack stack, float energy)
	{
		float max = getMaxEnergy(stack);
		// Clamped to 0..max: going past the maximum stores the maximum, and going below 0 stores
		// 0.
		APIUtils.getTag(stack).func_74776_a("Energy", energy < 0 ? 0 : (energy > max ? max : energy));
	}

	@Override
	public void changeEnergy(ItemStack stack, float amount)
	{
		// Changes go through setEnergy, so every result is clamped and written to the stack.
		setEnergy(stack, getEnergy(stack) + amount);
	}

	@Override
	public void resetEnergy(ItemStack stack)
	{
		setEnergy(stack, getMaxEnergy(stack));
	}

	@Override
	public int getEnergyTanks(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		// No tag means no tanks.
		return tag == null ? 0 : tag.func_74762_e("EnergyTanks");
	}

	@Override
	public void setEnergyTanks(ItemStack stack, int tanks)
	{
		// The energy is read before the tank count changes, so an unset (full) energy stays what
		// it was rather than following the new maximum.
		float energy = getEnergy(stack);
		// Negative counts are stored as 0. The energy is then clamped to the new maximum, so
		// losing tanks can cut it.
		APIUtils.getTag(stack).func_74768_a("EnergyTanks", tanks < 0 ? 0 : tanks);
		setEnergy(stack, energy);
	}

	@Override
	public void changeEnergyTanks(ItemStack stack, int amount)
	{
		setEnergyTanks(stack, getEnergyTanks(stack) + amount);
	}

	/**
	 * The maxenergy game rule, 14 by default. The stack is not read.
	 */
	@Override
	public int maxEnergyTanks(ItemStack stack, World world)
	{
		return GameRuleHelper.getGameruleIntBounded(world.func_82736_K(), "maxenergy", 14, 0, 2000000);
	}

	/**
	 * True while the player wears a suit chestplate with energy left.
	 */
	public boolean hasEnergy(EntityPlayer player)
	{
		// Only the chestplate's energy counts, whichever piece asks.
		ItemStack chest = player.func_82169_q(2);
		return MetroidArmorHelper.isMetroidArmor(chest) && ((IMetroidArmor) chest.func_77973_b()).getEnergy(chest) > 0;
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

	@Override
	public void removeUpgrade(ItemStack stack, String upgrade, EntityPlayer player)
	{
		// Checked first because getUpgrades would otherwise create the tag and compound on a stack
		// that owns nothing.
		if (hasUpgrade(stack, upgrade, player))
			APIUtils.getUpgrades(stack).func_82580_o(upgrade);
	}

	@Override
	public boolean upgradeEnabled(ItemStack stack, String upgrade, EntityPlayer player)
	{
		// hasUpgrade runs first, so the tag is known to exist by the time it is read.
		return hasUpgrade(stack, upgrade, player) && stack.func_77978_p().func_74775_l("Upgrades").func_74767_n(upgrade);
	}

	@Override
	public void setEnabled(ItemStack stack, String upgrade, EntityPlayer player, boolean enabled)
	{
		// Without this check, setting the flag would give the stack an upgrade it did not own.
		if (hasUpgrade(stack, upgrade, player))
			APIUtils.getUpgrades(stack).func_74757_a(upgrade, enabled);
	}

	@Override
	public boolean hasVaria(ItemStack stack, EntityPlayer player)
	{
		return false;
	}

	@Override
	public boolean hasGravity(ItemStack stack, EntityPlayer player)
	{
		return false;
	}

	@Override
	public boolean hasFireRes(ItemStack stack, EntityPlayer player)
	{
		return false;
	}

	@Override
	public boolean phazonImmune(ItemStack stack, EntityPlayer player)
	{
		return false;
	}

	@Override
	public boolean hasPED(ItemStack stack, EntityPlayer player)
	{
		return false;
	}

	@Override
	public boolean hasDark(ItemStack stack, EntityPlayer player)
	{
		return false;
	}

	@Override
	public boolean darkImmune(ItemStack stack, EntityPlayer player)
	{
		return false;
	}

	@Override
	public ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot)
	{
		// Unblockable damage passes the suit untouched.
		if (source.func_76363_c())
			return new ArmorProperties(0, 0, 0);
		// Each piece absorbs resistance*0.25 with no cap on the amount. Four pieces with
		// resistance 0.8 absorb 0.2 each, 0.8 in all.
		return new ArmorProperties(0, this.resistance * 0.25, Integer.MAX_VALUE);
	}

	/**
	 * Example: resistance 0.8 shows 4 per piece, 16 for a set. With 0.5, each piece's 2.5 rounds
	 * up to 3, so a set shows 12 rather than 10.
	 */
	@Override
	public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot)
	{
		// A full set shows resistance as a share of the 20-point armor bar.
		return Math.round(this.resistance * 5F);
	}

	/**
	 * Left empty, so hits never wear the pieces.
	 */
	@Override
	public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot)
	{
	}

	@SideOnly(Side.CLIENT)
	public abstract IIcon getHelmetIcon(IIconRegister register);

	@SideOnly(Side.CLIENT)
	public abstract IIcon getChestplateIcon(IIconRegister register);

	@SideOnly(Side.CLIENT)
	public abstract IIcon getLeggingsIcon(IIconRegister register);

	@SideOnly(Side.CLIENT)
	public abstract IIcon getBootsIcon(IIconRegister register);

	/**
	 * field_77881_a 0 to 3 are helmet, chestplate, leggings and boots.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister register)
	{
		// Any other value leaves the icon unset.
		switch (this.field_77881_a)
		{
			case 0:
				this.field_77791_bV = getHelmetIcon(register);
				break;
			case 1:
				this.field_77791_bV = getChestplateIcon(register);
				break;
			case 2:
				this.field_77791_bV = getLeggingsIcon(register);
				break;
			case 3:
				this.field_77791_bV = getBootsIcon(register);
				break;
		}
	}

	/**
	 * The texture sheet for the piece, for the model or for the plain armor layers.
	 */
	@SideOnly(Side.CLIENT)
	public abstract String getArmorTex(ItemStack stack, Entity entity, int slot, String layer);

	@Override
	@SideOnly(Side.CLIENT)
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer)
	{
		// This is Forge's hook; the suits answer through getArmorTex.
		return getArmorTex(stack, entity, slot, layer);
	}

	/**
	 * Whether the suit draws its own model instead of the plain armor layers.
	 */
	public boolean usesModel()
	{
		// The base answer is false, so getArmorModel hands back the renderer's default model.
		return false;
	}

	/**
	 * The suit's own model, used while usesModel is true.
	 */
	@SideOnly(Side.CLIENT)
	public ModelBiped getModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
	{
		// Only read while usesModel is true. Returning null here makes setArmorModel return null
		// too.
		return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
	{
		ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot);
		// The coremod's no-armor model is passed through untouched.
		if (model instanceof ModelNoArmor)
			return model;
		// Suits without their own model keep the default the renderer handed over.
		if (!usesModel())
			return model;
		return setArmorModel(getModel(entityLiving, itemStack, armorSlot), armorSlot);
	}

	/**
	 * One model instance serves every slot, so each part's visibility is set on every call. The
	 * pose is taken from the default model the renderer prepared for this frame.
	 */
	@SideOnly(Side.CLIENT)
	public ModelBiped setArmorModel(ModelBiped model, int armorSlot)
	{
		if (model == null)
			return null;

		// Slot 0 shows only the first two parts, slot 1 the next three plus the pauldrons, and
		// slots 2 and 3 the last two.
		model.field_78116_c.field_78806_j = armorSlot == 0;
		model.field_78114_d.field_78806_j = armorSlot == 0;

		model.field_78115_e.field_78806_j = armorSlot == 1;
		model.field_78112_f.field_78806_j = armorSlot == 1;
		model.field_78113_g.field_78806_j = armorSlot == 1;

		model.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
		model.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

		if (model instanceof ModelArmor)
		{
			ModelArmor aModel = (ModelArmor) model;
			aModel.LPauldron.field_78806_j = armorSlot == 1;
			aModel.RPauldron.field_78806_j = armorSlot == 1;
		}

		// When no default model was stored, the pose left from the previous call is kept.
		if (originalModel != null)
		{
			model.field_78117_n = originalModel.field_78117_n;
			model.field_78093_q = originalModel.field_78093_q;
			model.field_78091_s = originalModel.field_78091_s;
			model.field_78120_m = originalModel.field_78120_m;
			model.field_78119_l = originalModel.field_78119_l;
			model.field_78118_o = originalModel.field_78118_o;
		}

		return model;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation morphballTex(ItemStack stack, EntityPlayer player)
	{
		// The default morph ball look; DarkSuit replaces it.
		return new ResourceLocation("mc3", "textures/entities/morphball/morphball_power.png");
	}
}
