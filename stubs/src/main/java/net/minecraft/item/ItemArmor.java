/**
 * Stand-in for Minecraft 1.7.10's ItemArmor: armorType 0 helmet, 1 chestplate, 2 leggings, 3 boots; durability and
 * protection from the material; cloth armor is dyeable (display.color).
 */
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Stores the piece's slot, protection and durability from its material, and keeps cloth armor's
 * dye color in the stack's display tag.
 */
public class ItemArmor extends Item
{
	private static final int[] BASE_DURABILITY = new int[] {11, 16, 15, 13};

	public int field_77881_a;
	public int field_77879_b;
	public int field_77880_c;
	/** the armor material */
	public ItemArmor.ArmorMaterial field_82809_c;
	/** overlay icon of cloth armor (pass 1) */
	public IIcon field_94605_cw;

	/**
	 * Minecraft's constructor also registers a dispenser behavior that equips the piece on a
	 * nearby entity; this stub registers none.
	 */
	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType)
	{
		this.field_82809_c = material;
		this.field_77881_a = armorType;
		this.field_77880_c = renderIndex;
		this.field_77879_b = material.func_78044_b(armorType);
		this.func_77656_e(material.func_78046_a(armorType));
		this.field_77777_bU = 1;
		this.func_77637_a(CreativeTabs.field_78037_j);
	}

	@Override
	public int func_82790_a(ItemStack stack, int pass)
	{
		if (pass > 0)
		{
			return 0xFFFFFF;
		}
		int color = this.func_82814_b(stack);
		return color < 0 ? 0xFFFFFF : color;
	}

	@Override
	public boolean func_77623_v()
	{
		return this.field_82809_c == ItemArmor.ArmorMaterial.CLOTH;
	}

	@Override
	public int func_77619_b()
	{
		return this.field_82809_c.func_78045_a();
	}

	public ItemArmor.ArmorMaterial func_82812_d()
	{
		return this.field_82809_c;
	}

	public boolean func_82816_b_(ItemStack stack)
	{
		if (this.field_82809_c != ItemArmor.ArmorMaterial.CLOTH || !stack.func_77942_o())
		{
			return false;
		}
		NBTTagCompound tag = stack.func_77978_p();
		return tag.func_150297_b("display", 10) && tag.func_74775_l("display").func_150297_b("color", 3);
	}

	/** getColor: display.color of cloth armor (default leather brown 0xA06540), -1 for other materials. */
	public int func_82814_b(ItemStack stack)
	{
		if (this.field_82809_c != ItemArmor.ArmorMaterial.CLOTH)
		{
			return -1;
		}
		NBTTagCompound tag = stack.func_77978_p();
		if (tag != null && tag.func_150297_b("display", 10))
		{
			NBTTagCompound display = tag.func_74775_l("display");
			if (display.func_150297_b("color", 3))
			{
				return display.func_74762_e("color");
			}
		}
		return 0xA06540;
	}

	public void func_82815_c(ItemStack stack)
	{
		if (this.field_82809_c == ItemArmor.ArmorMaterial.CLOTH && stack.func_77942_o())
		{
			NBTTagCompound tag = stack.func_77978_p();
			if (tag.func_150297_b("display", 10))
			{
				tag.func_74775_l("display").func_82580_o("color");
			}
		}
	}

	/** setColor (cloth only) */
	public void func_82813_b(ItemStack stack, int color)
	{
		if (this.field_82809_c != ItemArmor.ArmorMaterial.CLOTH)
		{
			throw new UnsupportedOperationException("Can't dye non-leather!");
		}
		NBTTagCompound tag = stack.func_77978_p();
		if (tag == null)
		{
			tag = new NBTTagCompound();
			stack.func_77982_d(tag);
		}
		if (!tag.func_150297_b("display", 10))
		{
			tag.func_74782_a("display", new NBTTagCompound());
		}
		tag.func_74775_l("display").func_74768_a("color", color);
	}

	@Override
	public IIcon func_77618_c(int damage, int pass)
	{
		return pass == 1 ? this.field_94605_cw : super.func_77618_c(damage, pass);
	}

	/** onItemRightClick: puts the piece into its empty armor slot. */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		int slot = 3 - this.field_77881_a;
		if (player.func_82169_q(slot) == null)
		{
			player.func_70062_b(slot + 1, stack.func_77946_l());
			stack.field_77994_a = 0;
		}
		return stack;
	}

	@Override
	public boolean isValidArmor(ItemStack stack, int armorType, Entity entity)
	{
		return this.field_77881_a == armorType;
	}

	/** Stand-in for ItemArmor.ArmorMaterial: durability factor, protection per piece, enchantability. */
	public static enum ArmorMaterial
	{
		CLOTH(5, new int[] {1, 3, 2, 1}, 15),
		CHAIN(15, new int[] {2, 5, 4, 1}, 12),
		IRON(15, new int[] {2, 6, 5, 2}, 9),
		GOLD(7, new int[] {2, 5, 3, 1}, 25),
		DIAMOND(33, new int[] {3, 8, 6, 3}, 10);

		private final int durabilityFactor;
		private final int[] reduction;
		private final int enchantability;

		private ArmorMaterial(int durabilityFactor, int[] reduction, int enchantability)
		{
			this.durabilityFactor = durabilityFactor;
			this.reduction = reduction;
			this.enchantability = enchantability;
		}

		/** getDurability(armorType) */
		public int func_78046_a(int armorType)
		{
			return BASE_DURABILITY[armorType] * this.durabilityFactor;
		}

		/** getDamageReductionAmount(armorType) */
		public int func_78044_b(int armorType)
		{
			return this.reduction[armorType];
		}

		public int func_78045_a()
		{
			return this.enchantability;
		}
	}
}
