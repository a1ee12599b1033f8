/** Stand-in for Minecraft 1.7.10's BlockRedstoneOre: only the members this mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * Mining drops no experience from this class, whereas Minecraft gives some for redstone ore.
 */
public class BlockRedstoneOre extends Block
{
	private final boolean field_150187_a;

	public BlockRedstoneOre(boolean lit)
	{
		super(Material.field_151576_e);
		if (lit)
		{
			this.func_149675_a(true);
		}
		this.field_150187_a = lit;
	}

	@Override
	public int func_149738_a(World world)
	{
		return 30;
	}

	@Override
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player)
	{
		this.func_150185_e(world, x, y, z);
	}

	@Override
	public void func_149724_b(World world, int x, int y, int z, Entity entity)
	{
		this.func_150185_e(world, x, y, z);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		this.func_150185_e(world, x, y, z);
		return false;
	}

	/** glow: switches to the lit ore */
	private void func_150185_e(World world, int x, int y, int z)
	{
		// No particles are shown here, whereas Minecraft spawns redstone particles before
		// switching to the lit ore.
		if (this == Blocks.field_150450_ax)
		{
			world.func_147449_b(x, y, z, Blocks.field_150439_ay);
		}
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		if (this == Blocks.field_150439_ay)
		{
			world.func_147449_b(x, y, z, Blocks.field_150450_ax);
		}
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return Items.field_151137_ax;
	}

	@Override
	public int func_149679_a(int fortune, Random rand)
	{
		return this.func_149745_a(rand) + rand.nextInt(fortune + 1);
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 4 + rand.nextInt(2);
	}
}
