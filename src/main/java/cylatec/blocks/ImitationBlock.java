package cylatec.blocks;

import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A block that can take the look of another: using it with a block in hand makes it imitate that
 * block (with the item's metadata); using it sneaking with an empty hand gives it back its own
 * look. Its block entity's renderer draws it, so the block draws nothing itself.
 */
public abstract class ImitationBlock extends BlockContainer
{
	public ImitationBlock(Material material, String texture)
	{
		super(material);
		this.func_149658_d(texture);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Without an imitation block entity the use is not handled here.
		if(!(tile instanceof TileEntityImitation)) return false;
		ItemStack stack = player.func_71045_bC();
		if(stack == null)
		{
			// An empty hand resets the look only while sneaking. Otherwise the use falls through.
			if(!player.func_70093_af()) return false;
			if(!world.field_72995_K)
				((TileEntityImitation)tile).setImitation(null, 0);
			return true;
		}
		// Only items that place a block can be copied.
		if(!(stack.func_77973_b() instanceof ItemBlock)) return false;
		Block block = Block.func_149634_a(stack.func_77973_b());
		// Refuses itself and every other imitation block, so an imitation never copies another
		// imitation.
		if(block == this || block instanceof ImitationBlock) return false;
		if(!world.field_72995_K)
			((TileEntityImitation)tile).setImitation(block, stack.func_77973_b().func_77647_b(stack.func_77960_j()));
		return true;
	}

	@Override
	public int func_149645_b()
	{
		// Render type -1 makes the world renderer skip the block; the block entity's renderer
		// draws it.
		return -1;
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
}
