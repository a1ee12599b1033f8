package cylatec.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A metroid skull set on the ground, half a block high, facing the player who placed it (meta 0-3:
 * south, west, north, east).
 */
public class MetroidSkull extends Block
{
	public MetroidSkull()
	{
		super(Material.field_151594_q);
		this.func_149658_d("mc3:skull");
		this.func_149711_c(1.0F);
		this.func_149672_a(field_149769_e);
		this.func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 0.5F, 0.75F);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Yaw in quarter turns, rounded, with &3 wrapping negatives. Yaw 90 gives floor(1.5) = 1;
		// yaw -90 gives floor(-0.5) = -1, and -1 & 3 = 3.
		int facing = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		world.func_72921_c(x, y, z, facing, 2);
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

	@Override
	public int func_149692_a(int meta)
	{
		// Drops with damage 0, so the facing is not kept on the item.
		return 0;
	}
}
