/*
 * Refill pickup that grants 100 energy through Util.addEnergy when collected; EntityRefill
 * supplies all other behaviour, and TEX is the texture it renders with.
 */
package cylatec.entity.item;

import cylatec.utils.Util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityUltraEnergyRefill extends EntityRefill {
	public static final ResourceLocation TEX = new ResourceLocation("mc3", "textures/entities/ultra_energy.png");

	public EntityUltraEnergyRefill(World world) {
		super(world);
	}

    public EntityUltraEnergyRefill(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

	@Override
	public ResourceLocation getTexture() {
		return TEX;
	}

	@Override
	public void onPickup(EntityPlayer player) {
    	Util.addEnergy(player, 100.0F);
	}
}
