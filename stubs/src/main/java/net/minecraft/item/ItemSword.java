/** Stand-in for Minecraft 1.7.10's ItemSword: attack damage 4 + the material's, wears on hits, blocks on use. */
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's ItemSword, this stub does not override dig speed, cobweb harvesting or the
 * repair-item check; Minecraft's sword digs cobweb at speed 15, harvests it, and accepts its
 * material's repair item.
 */
public class ItemSword extends Item
{
	/** damage dealt (4 + material damage) */
	public float field_150934_a;
	/** the tool material */
	public Item.ToolMaterial field_150933_b;

	public ItemSword(Item.ToolMaterial material)
	{
		this.field_150933_b = material;
		this.field_77777_bU = 1;
		this.func_77656_e(material.func_77997_a());
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.field_150934_a = 4.0F + material.func_78000_c();
	}

	public float func_150931_i()
	{
		return this.field_150933_b.func_78000_c();
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		stack.func_77972_a(1, attacker);
		return true;
	}

	@Override
	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entity)
	{
		if (block.func_149712_f(world, x, y, z) != 0.0F)
		{
			stack.func_77972_a(2, entity);
		}
		return true;
	}

	@Override
	public boolean func_77662_d()
	{
		return true;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.block;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		player.func_71008_a(stack, this.func_77626_a(stack));
		return stack;
	}

	@Override
	public int func_77619_b()
	{
		return this.field_150933_b.func_77995_e();
	}

	public String func_150932_j()
	{
		return this.field_150933_b.toString();
	}

	@Override
	public Multimap func_111205_h()
	{
		Multimap map = super.func_111205_h();
		map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.field_150934_a, 0));
		return map;
	}
}
