/*
 * Refill pickup that, once collected, grants the player 20 energy through Util.addEnergy;
 * movement, despawning and pickup handling all come from EntityRefill, and TEX is the texture
 * returned for rendering.
 */
package cylatec.entity.item;

import cylatec.utils.Util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityLargeEnergyRefill extends EntityRefill  {
    public static final ResourceLocation TEX = new ResourceLocation("mc3", "textures/entities/large_energy.png");

    public EntityLargeEnergyRefill(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public EntityLargeEnergyRefill(World world) {
        super(world);
    }

    @Override
    public ResourceLocation getTexture() {
        return TEX;
    }

    @Override
    public void onPickup(EntityPlayer player) {
        Util.addEnergy(player, 20.0F);
    }
}
