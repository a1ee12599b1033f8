package cylatec.blocks;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A machine with a block entity and a screen: using it opens GUI 0 of MC3GuiHandler, which picks
 * the container and screen by the block entity. Its inventory spills out when it breaks.
 */
public abstract class MachineBlock extends BlockContainer
{
	public MachineBlock(String texture)
	{
		super(Material.field_151573_f);
		this.func_149658_d(texture);
		this.func_149711_c(5.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149777_j);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// A sneaking use is not handled here, so it falls through.
		if(player.func_70093_af()) return false;
		if(!world.field_72995_K)
			player.openGui(Main.instance, 0, world, x, y, z);
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		// The inventory spills before super removes the block entity. The other order would lose
		// the items.
		BlockHelper.dropInventory(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
