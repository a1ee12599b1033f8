package cylatec.world.gen;

import java.util.Random;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenTrees;

/**
 * The small tree of the Dark Aether: a trunk of 4 to 6 dead wood logs with short bare branches
 * near the top, each with a dead leaf on it now and then. It grows on dark grass and dark dirt
 * (scorched too), and on grass and dirt.
 */
public class WorldGenDeadTrees extends WorldGenTrees
{
	/** x and z steps of the four sides. */
	static final int[][] SIDES = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };

	public WorldGenDeadTrees(boolean notify)
	{
		super(notify);
	}

	/**
	 * WorldGenBigDeadTree shares this test, so both trees grow on the same ground.
	 */
	static boolean isSoil(Block block)
	{
		return block == MC3Blocks.darkgrass || block == MC3Blocks.darkdirt || block == MC3Blocks.darkscorcheddirt || block == Blocks.field_150349_c || block == Blocks.field_150346_d;
	}

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		int height = rand.nextInt(3) + 4;

		// The trunk plus the free cell above it must stay within heights 0 to 255.
		if (y < 1 || y + height + 1 > 256)
			return false;
		if (!isSoil(world.func_147439_a(x, y - 1, z)))
			return false;
		// The check includes the cell above the top log.
		for (int i = 0; i <= height; ++i)
			if (!this.isReplaceable(world, x, y + i, z))
				return false;

		for (int i = 0; i < height; ++i)
			this.func_150515_a(world, x, y + i, z, MC3Blocks.deadwood);

		// top is the y of the highest log.
		int top = y + height - 1;
		// Each side gets a branch one time in two, on the top log or the one below.
		for (int[] side : SIDES)
		{
			if (rand.nextInt(2) != 0)
				continue;

			int branchX = x + side[0];
			// The branch sits on the top log or on the log below it.
			int branchY = top - rand.nextInt(2);
			int branchZ = z + side[1];
			// A blocked side gets no branch; the branch is not moved elsewhere.
			if (!this.isReplaceable(world, branchX, branchY, branchZ))
				continue;

			this.func_150515_a(world, branchX, branchY, branchZ, MC3Blocks.deadwood);
			// A leaf grows one time in three, and only into a free cell.
			if (rand.nextInt(3) == 0 && this.isReplaceable(world, branchX, branchY + 1, branchZ))
				this.func_150515_a(world, branchX, branchY + 1, branchZ, MC3Blocks.deadLeaves);
		}
		return true;
	}
}
