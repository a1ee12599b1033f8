package cylatec.compat.waila;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;

import cylatec.tileentity.TileEntityImitation;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Names a block that imitates another after the block it imitates, so WAILA does not give away a
 * hidden passage or a disguised damageable block. With the option off, or with no imitation set,
 * WAILA keeps its own stack.
 */
public class ImitationBlockDataProvider implements IWailaDataProvider {

	@Override
	public ItemStack getWailaStack(IWailaDataAccessor accessor, IWailaConfigHandler config) {

		// Only imitation tiles, and only with the option on. With the option off, a hidden block
		// shows under its real name.
		if (accessor.getTileEntity() instanceof TileEntityImitation && config.getConfig("waila.mc3.imitation")) {
			TileEntityImitation tile = (TileEntityImitation) accessor.getTileEntity();
			// The tile keeps the block's metadata; the stack takes the damage value that block
			// drops for it, as picking the block would.
			if (tile.block != null) return new ItemStack(tile.block, 1, tile.block.func_149692_a(tile.meta));
		}

		// Null tells WAILA to keep its own stack; this also happens when no block is imitated.
		return null;
	}

	@Override
	public List getWailaHead(ItemStack itemStack, List tooltip, IWailaDataAccessor accessor, IWailaConfigHandler config) {
		// The name comes from the stack above, so the head is left as WAILA built it.
		return tooltip;
	}

	@Override
	public List getWailaBody(ItemStack itemStack, List tooltip, IWailaDataAccessor accessor, IWailaConfigHandler config) {
		return tooltip;
	}

	@Override
	public List getWailaTail(ItemStack itemStack, List tooltip, IWailaDataAccessor accessor, IWailaConfigHandler config) {
		return tooltip;
	}

	@Override
	public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, int x, int y, int z) {
		// No server data is added; the imitated block is read from the client's copy of the tile.
		return tag;
	}
}
