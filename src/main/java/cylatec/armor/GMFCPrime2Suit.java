/*
 * Builds on MetroidArmor directly, keeping its energy, tank and upgrade storage in the stack's
 * NBT. Only the client-side looks, the tooltip and the status picture are overridden, each chosen
 * from the piece's armor type.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

/**
 * The Federation marine armor. It stands apart from the suit chain: energy and upgrades like any
 * suit, no effects, and always drawn with the plain armor layers.
 */
public class GMFCPrime2Suit extends MetroidArmor
{
	/**
	 * Plain layer sheets: leggings (type 2) use gfmcp2suit_2, every other piece gfmcp2suit_1.
	 */
	public static final String gfmcp2suit1 = "mc3:textures/armor/gfmcp2suit_1.png";
	public static final String gfmcp2suit2 = "mc3:textures/armor/gfmcp2suit_2.png";

	/**
	 * Status pictures, one per piece type, returned by getStatusTex.
	 */
	public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/gfmcp2/helmet.png");
	public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/gfmcp2/chestplate.png");
	public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/gfmcp2/leggings.png");
	public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/gfmcp2/boots.png");

	public GMFCPrime2Suit(int type, float resistance)
	{
		super(type, resistance);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getBootsIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:gfmcp2suitboots");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getLeggingsIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:gfmcp2suitleggings");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getChestplateIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:gfmcp2suitchestplate");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getHelmetIcon(IIconRegister register)
	{
		return register.func_94245_a("mc3:gfmcp2suithelmet");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public String getArmorTex(ItemStack stack, Entity entity, int slot, String layer)
	{
		// Unlike the suit chain there is no ClientProxy.useModels check, so a chestplate (type 1)
		// gets gfmcp2suit1 whatever the model setting.
		return this.field_77881_a == 2 ? gfmcp2suit2 : gfmcp2suit1;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		// Only the two suit lore lines are added, with no set header or set lines after them.
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.gfmcp2.1"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.gfmcp2.2"));
	}

	@Override
	public ResourceLocation getStatusTex(ItemStack stack)
	{
		// Types 0 to 3 map to helmet, chestplate, leggings and boots; any other value returns
		// null.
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
