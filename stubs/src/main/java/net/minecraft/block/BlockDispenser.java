/** Stand-in for Minecraft 1.7.10's BlockDispenser: only the members this mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.dispenser.PositionImpl;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.util.RegistryDefaulted;
import net.minecraft.world.World;

/** Facing in metadata bits 0-7, bit 8 "triggered"; a rising redstone signal dispenses one item. */
public class BlockDispenser extends BlockContainer
{
	public static final RegistryDefaulted field_149943_a = new RegistryDefaulted(new BehaviorDefaultDispenseItem());

	/**
	 * Minecraft's dispenser also sits in the redstone creative tab, turns away from solid
	 * neighbours when added and scatters its inventory when broken; this stub does none of these,
	 * since it overrides neither func_149726_b nor func_149749_a.
	 */
	protected BlockDispenser()
	{
		super(Material.field_151576_e);
	}

	@Override
	public int func_149738_a(World world)
	{
		return 4;
	}

	/** func_149941_e dispense */
	protected void func_149941_e(World world, int x, int y, int z)
	{
		BlockSourceImpl source = new BlockSourceImpl(world, x, y, z);
		TileEntityDispenser tile = (TileEntityDispenser) source.func_150835_j();
		if (tile != null)
		{
			int slot = tile.func_146017_i();
			if (slot < 0)
			{
				world.func_72926_e(1001, x, y, z, 0);
			}
			else
			{
				ItemStack stack = tile.func_70301_a(slot);
				IBehaviorDispenseItem behaviour = this.func_149940_a(stack);
				if (behaviour != IBehaviorDispenseItem.field_82483_a)
				{
					ItemStack left = behaviour.func_82482_a(source, stack);
					tile.func_70299_a(slot, left.field_77994_a == 0 ? null : left);
				}
			}
		}
	}

	/** func_149940_a: the behaviour for the stack's item */
	protected IBehaviorDispenseItem func_149940_a(ItemStack stack)
	{
		return (IBehaviorDispenseItem) field_149943_a.func_82594_a(stack.func_77973_b());
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		boolean powered = world.func_72864_z(x, y, z) || world.func_72864_z(x, y + 1, z);
		int meta = world.func_72805_g(x, y, z);
		boolean triggered = (meta & 8) != 0;
		if (powered && !triggered)
		{
			world.func_147464_a(x, y, z, this, this.func_149738_a(world));
			world.func_72921_c(x, y, z, meta | 8, 4);
		}
		else if (!powered && triggered)
		{
			world.func_72921_c(x, y, z, meta & -9, 4);
		}
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		if (!world.field_72995_K)
		{
			this.func_149941_e(world, x, y, z);
		}
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityDispenser();
	}

	/** onBlockPlacedBy: faces the placer */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Minecraft also gives the tile entity the stack's custom name when it has one; this stub
		// ignores the stack.
		int facing = determineOrientation(world, x, y, z, placer);
		world.func_72921_c(x, y, z, facing, 2);
	}

	private static int determineOrientation(World world, int x, int y, int z, EntityLivingBase placer)
	{
		if (Math.abs((float) placer.field_70165_t - x) < 2.0F && Math.abs((float) placer.field_70161_v - z) < 2.0F)
		{
			double eye = placer.field_70163_u + 1.82D - placer.field_70129_M;
			if (eye - y > 2.0D)
			{
				return 1;
			}
			if (y - eye > 0.0D)
			{
				return 0;
			}
		}
		int quarter = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		return quarter == 0 ? 2 : quarter == 1 ? 5 : quarter == 2 ? 3 : 4;
	}

	/** func_149939_a getIPositionFromBlockSource: 0.7 out from the centre of the front face */
	public static IPosition func_149939_a(IBlockSource source)
	{
		EnumFacing facing = func_149937_b(source.func_82620_h());
		double x = source.func_82615_a() + 0.7D * facing.func_82601_c();
		double y = source.func_82617_b() + 0.7D * facing.func_96559_d();
		double z = source.func_82616_c() + 0.7D * facing.func_82599_e();
		return new PositionImpl(x, y, z);
	}

	/** func_149937_b getFacing */
	public static EnumFacing func_149937_b(int meta)
	{
		return EnumFacing.func_82600_a(meta & 7);
	}
}
