package cylatec.blocks;

import java.util.List;

import cylatec.tileentity.TileEntityHiddenPassage;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * A hidden passage: it looks like the block it imitates but can be walked through. The x-ray and
 * dark visors do not show it (TileEntityHiddenPassageRenderer).
 */
public class HiddenPassage extends ImitationBlock implements IBlockTooltip
{
	/**
	 * Hardness, blast resistance and sound are those of stone.
	 */
	public HiddenPassage()
	{
		super(Material.field_151576_e, "mc3:nonxray");
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149769_e);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityHiddenPassage();
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// No collision box, so entities pass through. The block can still be aimed at and mined.
		return null;
	}

	@Override
	public void addTooltip(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(StatCollector.func_74838_a("lore.mc3.nonxray"));
	}
}
