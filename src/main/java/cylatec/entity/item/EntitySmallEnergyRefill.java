/*
 * Refill pickup that grants 10 energy through Util.addEnergy when collected; EntityRefill supplies
 * movement, despawning and pickup, and TEX is its rendered texture.
 */
package cylatec.entity.item;

import cylatec.utils.Util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntitySmallEnergyRefill extends EntityRefill {
	public static final ResourceLocation TEX = new ResourceLocation("mc3", "textures/entities/small_energy.png");
	
	public EntitySmallEnergyRefill(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

    public EntitySmallEnergyRefill(World world) {
        super(world);
    }
    
    @Override
    public void onPickup(EntityPlayer player) {
    	Util.addEnergy(player, 10.0F);
    }
    
    @Override
    public ResourceLocation getTexture() {
    	return TEX;
    }
}
