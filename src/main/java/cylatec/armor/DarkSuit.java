/*
 * Defines the dark suit's pieces on top of VariaSuit: icons, armor sheets, tooltip, morph ball and
 * status pictures, each chosen from the piece's armor type, plus dark resistance tied to the worn
 * chestplate's energy. MetroidArmor's icon registration calls only the getter matching the piece,
 * and its getArmorTexture hands over to getArmorTex here.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.client.ClientProxy;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

/**
 * Dark tier built on VariaSuit, so it keeps Varia. It adds dark resistance while the suit has
 * energy, and LightSuit builds its immunity on top of it. It draws VariaSuit's model, so its
 * sheet follows the same MH flag.
 */
public class DarkSuit extends VariaSuit
{
	/**
	 * Sheet for the suit model while ClientProxy.useModels is on; the _mh sheet below takes its
	 * place when useVariaModelMH is also on.
	 */
	public static final String darksuitmodel = "mc3:textures/armor/darksuit.png";
	/**
	 * Plain armor layer sheets for when models are off; only leggings (type 2) use the second one.
	 */
	public static final String darksuit1 = "mc3:textures/armor/darksuit_1.png";
	public static final String darksuit2 = "mc3:textures/armor/darksuit_2.png";
	public static final String darksuitmodelMH = "mc3:textures/armor/darksuit_mh.png";

	public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/dark/helmet.png");
	public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/dark/chestplate.png");
	public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/dark/leggings.png");
	public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/dark/boots.png");

	public DarkSuit(int type, float resistance)
	{
		super(type, resistance);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getBootsIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:darksuitboots");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getLeggingsIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:darksuitleggings");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getChestplateIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:darksuitchestplate");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getHelmetIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:darksuithelmet");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public String getArmorTex(ItemStack stack, Entity entity, int slot, String layer)
	{
		// Example: with models on and the MH flag off, every piece returns darksuitmodel; with
		// models off, a helmet (type 0) gets darksuit1 and leggings (type 2) get darksuit2.
		if (ClientProxy.useModels)
		{
			return ClientProxy.useVariaModelMH ? darksuitmodelMH : darksuitmodel;
		}
		else
		{
			return this.field_77881_a == 2 ? darksuit2 : darksuit1;
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		// The suit's own lore comes first, then the set header, the Varia set lines kept from the
		// tier below, and the dark set line.
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.dark.1"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.dark.2"));
		list.add(EnumChatFormatting.GOLD + StatCollector.func_74838_a("lore.mc3.set"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.varia.1"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.varia.2"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.dark.1"));
	}

	@Override
	public boolean hasDark(ItemStack stack, EntityPlayer player)
	{
		// Reads the chestplate the player wears, not this stack, so every dark piece answers
		// alike; a chestplate whose energy was never set counts as full.
		return hasEnergy(player);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation morphballTex(ItemStack stack, EntityPlayer entity)
	{
		return new ResourceLocation("mc3", "textures/entities/morphball/morphball_dark.png");
	}

	@Override
	public ResourceLocation getStatusTex(ItemStack stack)
	{
		// Types 0 to 3 are helmet, chestplate, leggings and boots; any other type gets no status
		// picture.
		switch (this.field_77881_a)
		{
			case 0:
				return HELMET_STATUS;
			case 1:
				return CHESTPLATE_STATUS;
			case 2:
				return LEGGINGS_STATUS;
			case 3:
				return BOOTS_STATUS;
			default:
				return null;
		}
	}
}
