package cylatec.world.gen;

import java.util.Random;

import cylatec.init.MC3Blocks;

import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenBigTree;

/**
 * The tall tree of the Dark Aether: a trunk of 8 to 15 dead wood logs, and from its upper half
 * every other log a bare branch of 2 to 3 logs rising away from the trunk, dead leaves here and
 * there at the branch ends. It grows where WorldGenDeadTrees does.
 */
public class WorldGenBigDeadTree extends WorldGenBigTree
{
	public WorldGenBigDeadTree(boolean notify)
	{
		super(notify);
	}

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		int height = 8 + rand.nextInt(8);

		// The trunk and the free cell above it must stay inside heights 0 to 255.
		if (y < 1 || y + height + 1 > 256)
			return false;
		if (!WorldGenDeadTrees.isSoil(world.func_147439_a(x, y - 1, z)))
			return false;
		// The check runs to height, not height - 1, so the cell above the top log must be free
		// too.
		for (int i = 0; i <= height; ++i)
			if (!this.isReplaceable(world, x, y + i, z))
				return false;

		for (int i = 0; i < height; ++i)
			this.func_150515_a(world, x, y + i, z, MC3Blocks.deadwood);

		// Branches start at half height and sit on every second log. Height 11 gives branches at
		// levels 5, 7 and 9.
		for (int level = height / 2; level < height; level += 2)
		{
			// Each branch picks its side independently, so several can point the same way.
			int[] side = WorldGenDeadTrees.SIDES[rand.nextInt(4)];
			int length = 2 + rand.nextInt(2);
			int branchX = x;
			int branchY = y + level;
			int branchZ = z;
			// Each log steps out one block, and up one every second step.
			for (int step = 1; step <= length; ++step)
			{
				branchX += side[0];
				branchZ += side[1];
				if (step % 2 == 0)
					++branchY;
				// A branch stops at its first blocked cell and comes out shorter, with no leaf.
				if (!this.isReplaceable(world, branchX, branchY, branchZ))
					break;
				this.func_150515_a(world, branchX, branchY, branchZ, MC3Blocks.deadwood);
				// Only a branch that reached its full length can get a leaf, half of the time.
				if (step == length && rand.nextInt(2) == 0 && this.isReplaceable(world, branchX, branchY + 1, branchZ))
					this.func_150515_a(world, branchX, branchY + 1, branchZ, MC3Blocks.deadLeaves);
			}
		}
		return true;
	}
}
