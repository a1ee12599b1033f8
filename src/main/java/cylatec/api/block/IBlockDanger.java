package cylatec.api.block;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A block that decides itself whether it is a danger to the player, for the HUD's danger meter
 * (Util.isBlockDangerous). The material and fire checks are not applied to such a block.
 */
public interface IBlockDanger
{
	/**
	 * Called with the block's own coordinates; true counts it toward the danger meter.
	 */
	public boolean isDanger(EntityPlayer player, World world, int x, int y, int z);
}
