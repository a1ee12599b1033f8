/*
 * Refill pickup that gives one power bomb to the first beam stack in the player's inventory that
 * carries the powerbomb upgrade and still has room below its maximum.
 */
package cylatec.entity.item;

import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityPowerBombRefill extends EntityRefill {
    public static final ResourceLocation TEX = new ResourceLocation("mc3", "textures/entities/powerbomb_refill.png");

    public EntityPowerBombRefill(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public EntityPowerBombRefill(World world) {
        super(world);
    }

    @Override
    public void onPickup(EntityPlayer player) {
        // The loop mirrors the missile refill; with a single bomb, any beam whose needs is at
        // least 1 takes it in the first branch and ends the search, while full beams and beams
        // without the upgrade are skipped.
        int powerBombs = 1;
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (stack != null && stack.func_77973_b() == MC3Items.beam && MC3Items.beam.hasUpgrade(stack, "powerbomb", player)) {
                int max = Beam.getMaxPowerBombs(stack);
                int has = Beam.getPowerBombs(stack);
                int needs = max - has;
                if(needs >= powerBombs) {
                    Beam.setPowerBombs(stack, has + powerBombs);
                    return;
                } else if(needs > 0) {
                    Beam.setPowerBombs(stack, max);
                    powerBombs -= needs;
                }
            }
        }
    }

    @Override
    public ResourceLocation getTexture() {
        return TEX;
    }
}
