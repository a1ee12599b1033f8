package cylatec.blocks;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The pedestal of a light crystal: using a light crystal on it sets the crystal on top, where it
 * makes its light aura.
 */
public class CrystalBase extends Block
{
	public CrystalBase()
	{
		super(Material.field_151576_e);
		this.func_149658_d("mc3:crystalbase");
		this.func_149711_c(3.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149769_e);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		ItemStack stack = player.func_71045_bC();
		// Needs a light crystal in hand and an empty space above. Otherwise it returns false, so
		// the held item's normal use goes ahead.
		if(stack == null || stack.func_77973_b() != MC3Items.lightCrystal || !world.func_147437_c(x, y + 1, z)) return false;
		// Only the server places the crystal; creative players keep their item.
		if(!world.field_72995_K)
		{
			world.func_147449_b(x, y + 1, z, MC3Blocks.lightCrystalCrystal);
			if(!player.field_71075_bZ.field_75098_d)
				stack.field_77994_a--;
		}
		// True on both sides, so the click is used up there too.
		return true;
	}
}
