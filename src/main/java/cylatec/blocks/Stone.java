package cylatec.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * A stone of the mod that breaks into the given cobblestone, as vanilla stone does. It counts as
 * stone for Util.isStone and for ore veins.
 */
public class Stone extends Block implements IStone
{
	private final Block cobble;

	public Stone(String texture, Block cobble)
	{
		super(Material.field_151576_e);
		this.cobble = cobble;
		this.func_149658_d(texture);
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149769_e);
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		// Drops the given cobble whatever the meta or fortune.
		return Item.func_150898_a(cobble);
	}

	/**
	 * Ore veins meant for stone generate in it too, so the dark world's ores land in dark stone.
	 */
	@Override
	public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target)
	{
		// Accepts veins aimed at this block or at vanilla stone. All other targets are refused.
		return target == this || target == Blocks.field_150348_b;
	}
}
