package cylatec.compat.waila;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaEntityAccessor;
import mcp.mobius.waila.api.IWailaEntityProvider;

import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * Adds a suited player's energy to the tooltip's body the way the HUD counts it: the energy above
 * the full tanks, then the full tanks out of the tanks the suit holds.
 */
public class PlayerEntityDataProvider implements IWailaEntityProvider {

	@Override
	public Entity getWailaOverride(IWailaEntityAccessor accessor, IWailaConfigHandler config) {
		// Null keeps the entity WAILA found.
		return null;
	}

	@Override
	public List getWailaHead(Entity entity, List tooltip, IWailaEntityAccessor accessor, IWailaConfigHandler config) {
		return tooltip;
	}

	@Override
	public List getWailaBody(Entity entity, List tooltip, IWailaEntityAccessor accessor, IWailaConfigHandler config) {

		// Only players, and only with the option on.
		if (entity instanceof EntityPlayer && config.getConfig("waila.mc3.player.showEnergy")) {
			// Energy and tanks are kept on the chestplate.
			ItemStack chest = ((EntityPlayer) entity).func_82169_q(2);
			// Players without the suit's chestplate get no line.
			if (MetroidArmorHelper.isMetroidArmor(chest)) {
				IMetroidArmor armor = (IMetroidArmor) chest.func_77973_b();
				float total = armor.getEnergy(chest);
				// Each full hundred is a filled tank.
				int tanks = (int) (total / 100F);
				// Example: 345.6 energy gives 3 full tanks and 45 shown. Fractions are cut, not
				// rounded. The last number counts the suit's tanks, full or not.
				tooltip.add(StatCollector.func_74837_a("waila.mc3.player.energy", (int) (total - tanks * 100F), tanks, armor.getEnergyTanks(chest)));
			}
		}

		return tooltip;
	}

	@Override
	public List getWailaTail(Entity entity, List tooltip, IWailaEntityAccessor accessor, IWailaConfigHandler config) {
		return tooltip;
	}

	@Override
	public NBTTagCompound getNBTData(EntityPlayerMP player, Entity ent, NBTTagCompound tag, World world) {
		return tag;
	}
}
