/** Stand-in for Minecraft 1.7.10's BehaviorDefaultDispenseItem: by default throws one item out of the dispenser's face. */
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BehaviorDefaultDispenseItem implements IBehaviorDispenseItem
{
	@Override
	public final ItemStack func_82482_a(IBlockSource source, ItemStack stack)
	{
		ItemStack left = this.func_82487_b(source, stack);
		this.func_82485_a(source);
		this.func_82489_a(source, BlockDispenser.func_149937_b(source.func_82620_h()));
		return left;
	}

	/** dispenseStack: the behaviour itself; returns what stays in the slot. */
	protected ItemStack func_82487_b(IBlockSource source, ItemStack stack)
	{
		EnumFacing facing = BlockDispenser.func_149937_b(source.func_82620_h());
		IPosition position = BlockDispenser.func_149939_a(source);
		ItemStack one = stack.func_77979_a(1);
		func_82486_a(source.func_82618_k(), one, 6, facing, position);
		return stack;
	}

	/** doDispense: spawns the stack as an item entity flying out along the facing. */
	public static void func_82486_a(World world, ItemStack stack, int speed, EnumFacing facing, IPosition position)
	{
		double x = position.func_82615_a();
		double y = position.func_82617_b() - 0.3D;
		double z = position.func_82616_c();
		EntityItem entity = new EntityItem(world, x, y, z, stack);
		double push = world.field_73012_v.nextDouble() * 0.1D + 0.2D;
		entity.field_70159_w = (double) facing.func_82601_c() * push + world.field_73012_v.nextGaussian() * 0.0075D * speed;
		entity.field_70181_x = 0.2D + world.field_73012_v.nextGaussian() * 0.0075D * speed;
		entity.field_70179_y = (double) facing.func_82599_e() * push + world.field_73012_v.nextGaussian() * 0.0075D * speed;
		world.func_72838_d(entity);
	}

	/** playDispenseSound: sound only, nothing to do here. */
	protected void func_82485_a(IBlockSource source)
	{
	}

	/** spawnDispenseParticles: drawing only, nothing to do here. */
	protected void func_82489_a(IBlockSource source, EnumFacing facing)
	{
	}
}
