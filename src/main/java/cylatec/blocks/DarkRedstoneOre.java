package cylatec.blocks;

import java.util.Random;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * The dark world's redstone ore. Like the vanilla one it lights up (turns into the lit block) when
 * touched or clicked, and the lit block goes dark again on a random tick. Both drop four or five
 * redstone.
 */
public class DarkRedstoneOre extends Block
{
	private final boolean lit;

	public DarkRedstoneOre(boolean lit)
	{
		super(Material.field_151576_e);
		this.lit = lit;
		this.func_149658_d("mc3:dark_redstone_ore");
		this.func_149711_c(3.0F);
		this.func_149752_b(5.0F);
		this.func_149672_a(field_149769_e);
		this.setHarvestLevel("pickaxe", 2);
		// Only the lit form gets random ticks, which it uses to go dark, and it gives light at
		// 0.625.
		if(lit)
		{
			this.func_149675_a(true);
			this.func_149715_a(0.625F);
		}
	}

	private void light(World world, int x, int y, int z)
	{
		// The lit form does nothing here, so touching it again keeps it lit.
		if(!lit)
			world.func_147449_b(x, y, z, MC3Blocks.darkRedstoneOreLit);
	}

	@Override
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player)
	{
		light(world, x, y, z);
	}

	@Override
	public void func_149724_b(World world, int x, int y, int z, Entity entity)
	{
		light(world, x, y, z);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		light(world, x, y, z);
		// Returns false even though the ore lit up, so the held item can still be used.
		return false;
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		// The unlit form ignores random ticks; it has none while unlit anyway.
		if(lit)
			world.func_147449_b(x, y, z, MC3Blocks.darkRedstoneOre);
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return Items.field_151137_ax;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		// Drops either 4 or 5 redstone, with fortune ignored.
		return 4 + rand.nextInt(2);
	}
}
