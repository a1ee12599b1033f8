/** Stand-in for Minecraft 1.7.10's BlockStairs: only the members this mod calls. */
package net.minecraft.block;

import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockStairs extends Block
{
	public final Block field_150149_b;
	public final int field_150151_M;

	public BlockStairs(Block model, int modelMeta)
	{
		super(model.field_149764_J);
		this.field_150149_b = model;
		this.field_150151_M = modelMeta;
		this.func_149711_c(model.field_149782_v);
		this.func_149752_b(model.field_149781_w / 3.0F);
		this.func_149672_a(model.field_149762_H);
		this.func_149713_g(255);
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
	public int func_149645_b()
	{
		return 10;
	}

	/** onBlockPlacedBy: the stairs face the way the placer looks */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		int facing = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		int upside = world.func_72805_g(x, y, z) & 4;
		int[] dirs = { 2, 1, 3, 0 };
		world.func_72921_c(x, y, z, dirs[facing] | upside, 2);
	}

	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		return side != 0 && (side == 1 || hitY <= 0.5D) ? meta : meta | 4;
	}

	/**
	 * Only the full slab face counts as solid here; Forge's stairs also treat the tall back face
	 * as solid.
	 */
	@Override
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side)
	{
		int meta = world.func_72805_g(x, y, z);
		boolean upside = (meta & 4) != 0;
		return upside && side == ForgeDirection.UP || !upside && side == ForgeDirection.DOWN;
	}
}
