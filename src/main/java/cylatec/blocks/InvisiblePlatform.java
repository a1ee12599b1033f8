/*
 * Places a stone block whose own block entity draws it, while the right-click imitation handling
 * comes from ImitationBlock. Unlike HiddenPassage, it keeps its collision box, so it can be stood
 * on.
 */
package cylatec.blocks;

import java.util.List;

import cylatec.tileentity.TileEntityInvisiblePlatform;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * An invisible platform: solid like any block, but only the x-ray and dark visors show it
 * (TileEntityInvisiblePlatformRenderer).
 */
public class InvisiblePlatform extends ImitationBlock implements IBlockTooltip
{
	public InvisiblePlatform()
	{
		// Stone material with hardness 1.5 and resistance 10, the same values HiddenPassage uses.
		super(Material.field_151576_e, "mc3:xray");
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149769_e);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityInvisiblePlatform();
	}

	@Override
	public void addTooltip(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(StatCollector.func_74838_a("lore.mc3.xray"));
	}
}
