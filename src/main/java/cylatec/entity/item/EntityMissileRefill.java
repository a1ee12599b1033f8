/*
 * Refill pickup that hands out five missiles across the player's beam stacks that carry the
 * missile upgrade.
 */
package cylatec.entity.item;

import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityMissileRefill extends EntityRefill {
    public static final ResourceLocation TEX = new ResourceLocation("mc3", "textures/entities/missile.png");

    public EntityMissileRefill(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public EntityMissileRefill(World world) {
        super(world);
    }

    @Override
    public ResourceLocation getTexture() {
        return TEX;
    }

    @Override
    public void onPickup(EntityPlayer player) {
        // The missiles are spread over qualifying beams in inventory index order: each beam is
        // topped up to its maximum and the rest carried on, e.g. a beam at 8 of 10 takes 2 and a
        // later one at 0 of 10 gets the other 3. Whatever is left after the last slot is not kept.
        int missiles = 5;
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (stack != null && stack.func_77973_b() == MC3Items.beam && MC3Items.beam.hasUpgrade(stack, "missile", player)) {
                int max = Beam.getMaxMissiles(stack);
                int has = Beam.getMissiles(stack);
                int needs = max - has;
                if(needs >= missiles) {
                    Beam.setMissiles(stack, has + missiles);
                    return;
                } else if(needs > 0) {
                    Beam.setMissiles(stack, max);
                    missiles -= needs;
                }
            }
        }
    }
}
