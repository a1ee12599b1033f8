package cylatec.blocks;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * A red phazon crystal growing from the ground: smaller than a block, so touching it anywhere
 * hurts as phazon does.
 */
public class RedPhazonCrystal extends PhazonOre
{
	public RedPhazonCrystal()
	{
		super("mc3:redphazoncrystal");
		this.func_149676_a(0.2F, 0.0F, 0.2F, 0.8F, 0.9F, 0.8F);
		this.func_149715_a(0.75F);
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	/**
	 * Render type 1 draws crossed planes instead of a cube.
	 */
	@Override
	public int func_149645_b()
	{
		return 1;
	}

	/**
	 * Hurts on collision from any side, since the crystal does not fill its block.
	 */
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		hurt(world, entity);
	}
}
