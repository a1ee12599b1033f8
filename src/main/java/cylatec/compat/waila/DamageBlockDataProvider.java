package cylatec.compat.waila;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;

import net.minecraft.item.ItemStack;

/**
 * A damageable block shows as the block it imitates, like any imitation block; otherwise as its
 * own item, the group item for a group block (meta 1) and the single item for the rest.
 */
public class DamageBlockDataProvider extends ImitationBlockDataProvider {

	@Override
	public ItemStack getWailaStack(IWailaDataAccessor accessor, IWailaConfigHandler config) {

		ItemStack imitated = super.getWailaStack(accessor, config);
		// An imitated block wins. Null means the tile imitates nothing or the option is off.
		if (imitated != null) return imitated;

		// The damage value comes from the block's own metadata mapping.
		return new ItemStack(accessor.getBlock(), 1, accessor.getBlock().func_149692_a(accessor.getMetadata()));
	}
}
