/** Stand-in for Minecraft 1.7.10's BlockPane: only the members this mod calls. */
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockPane extends Block
{
	private final String field_150100_a;
	private final boolean field_150099_b;
	private final String field_150101_M;

	public BlockPane(String texture, String topTexture, Material material, boolean dropsItself)
	{
		super(material);
		this.field_150100_a = topTexture;
		this.field_150099_b = dropsItself;
		this.field_150101_M = texture;
		this.func_149658_d(texture);
	}

	@Override
	public int func_149745_a(java.util.Random rand)
	{
		return this.field_150099_b ? 1 : 0;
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
		return 18;
	}

	public final boolean func_150098_a(Block block)
	{
		// Any block of glass material counts here, and another pane only if it is glass. Minecraft
		// names glass, stained glass and stained panes and links any pane, so iron bars and glass
		// panes join each other both ways.
		return block.func_149730_j() || block == this || block.field_149764_J == Material.field_151592_s;
	}

	public boolean canPaneConnectTo(IBlockAccess world, int x, int y, int z, ForgeDirection dir)
	{
		return this.func_150098_a(world.func_147439_a(x, y, z)) || world.isSideSolid(x, y, z, dir.getOpposite(), false);
	}

	@Override
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity)
	{
		boolean n = this.canPaneConnectTo(world, x, y, z - 1, ForgeDirection.NORTH);
		boolean s = this.canPaneConnectTo(world, x, y, z + 1, ForgeDirection.SOUTH);
		boolean w = this.canPaneConnectTo(world, x - 1, y, z, ForgeDirection.WEST);
		boolean e = this.canPaneConnectTo(world, x + 1, y, z, ForgeDirection.EAST);
		if (w && e || !w && !e && !n && !s)
		{
			this.func_149676_a(0.0F, 0.0F, 0.4375F, 1.0F, 1.0F, 0.5625F);
			super.func_149743_a(world, x, y, z, mask, list, entity);
		}
		else if (w)
		{
			this.func_149676_a(0.0F, 0.0F, 0.4375F, 0.5F, 1.0F, 0.5625F);
			super.func_149743_a(world, x, y, z, mask, list, entity);
		}
		else if (e)
		{
			this.func_149676_a(0.5F, 0.0F, 0.4375F, 1.0F, 1.0F, 0.5625F);
			super.func_149743_a(world, x, y, z, mask, list, entity);
		}
		if (n && s || !w && !e && !n && !s)
		{
			this.func_149676_a(0.4375F, 0.0F, 0.0F, 0.5625F, 1.0F, 1.0F);
			super.func_149743_a(world, x, y, z, mask, list, entity);
		}
		else if (n)
		{
			this.func_149676_a(0.4375F, 0.0F, 0.0F, 0.5625F, 1.0F, 0.5F);
			super.func_149743_a(world, x, y, z, mask, list, entity);
		}
		else if (s)
		{
			this.func_149676_a(0.4375F, 0.0F, 0.5F, 0.5625F, 1.0F, 1.0F);
			super.func_149743_a(world, x, y, z, mask, list, entity);
		}
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}
}
