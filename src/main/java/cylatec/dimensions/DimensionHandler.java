/*
 * Applies per-dimension harm and conversions. damageEntity deals dark or heat damage to a living
 * entity whose current dimension is a key in DimensionRegistry.DARKDIMS or HEATDIMS, using the
 * mapped value as the amount. update walks every server world whose dimension is in LIGHTDIMS and
 * passes each living entity to convert, which swaps it for the first non-null replacement offered
 * by the DARKCONV entries.
 */
package cylatec.dimensions;

import java.util.ArrayList;
import java.util.List;

import cylatec.CommonProxy;
import cylatec.MC3Data;
import cylatec.api.MC3CommandPass;
import cylatec.api.data.DimensionRegistry;
import cylatec.api.data.IDarkConversion;
import cylatec.api.entity.IEntityDark;
import cylatec.api.entity.IEntityNether;
import cylatec.init.MC3DamageSources;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class DimensionHandler {

    public static void damageEntity(EntityLivingBase entity) {
        int dimID = entity.field_70170_p.field_73011_w.field_76574_g;
        // An entity is exposed to darkness only if all three hold: it is not an IEntityDark
        // reporting isDark, its MC3Data darkRes is zero or less, and its func_70022_Q name is
        // absent from CommonProxy.darkaethermobs.
        boolean darkVulnerable = (!(entity instanceof IEntityDark) || !((IEntityDark) entity).isDark()) && MC3Data.get(entity).darkRes <= 0 && !CommonProxy.darkaethermobs.contains(entity.func_70022_Q());
        if(darkVulnerable && DimensionRegistry.DARKDIMS.containsKey(dimID)) {
            float dmg = DimensionRegistry.DARKDIMS.get(dimID).floatValue();
            // A player with hasDark takes a fifth of the base amount, e.g. 5.0 becomes 1.0; with
            // hasLight as well, the amount drops to zero and the check below skips the hit.
            if(entity instanceof  EntityPlayer && MC3CommandPass.instance.hasDark((EntityPlayer) entity)) {
                if (entity instanceof EntityPlayer && MC3CommandPass.instance.hasLight((EntityPlayer) entity)) dmg = 0.0F;
                else dmg *= 0.2f;
            }
            if(dmg > 0) {
                MC3EntityHelper.damageEntity(entity, MC3DamageSources.darkdamage, dmg, false);
            }
        }

        boolean heatVulnerable = (!(entity instanceof IEntityNether) || ((IEntityNether)entity).takeDamageInNether()) && !CommonProxy.nethermobs.contains(entity.func_70022_Q());
        // Heat damage has no player reduction: it is dealt at the full HEATDIMS value unless
        // func_70045_F is true or the entity is a player with hasVaria.
        if(heatVulnerable && DimensionRegistry.HEATDIMS.containsKey(dimID) && !entity.func_70045_F() && (! (entity instanceof EntityPlayer) || ! MC3CommandPass.instance.hasVaria((EntityPlayer) entity))) MC3EntityHelper.damageEntity(entity, MC3DamageSources.heatdamage, DimensionRegistry.HEATDIMS.get(dimID).floatValue(), false);
    }

    public static void update() {
        for(WorldServer world : MinecraftServer.func_71276_C().field_71305_c) {
            if(DimensionRegistry.LIGHTDIMS.containsKey(world.field_73011_w.field_76574_g)) {
                // copy first, converting adds and removes entities
                List<Entity> list = new ArrayList<Entity>();
                list.addAll(world.field_72996_f);
                for(Entity entity : list) if(entity instanceof EntityLivingBase) convert((EntityLivingBase) entity, world);
            }
        }
    }

    public static EntityLivingBase convert(EntityLivingBase light, World world) {
        // Entries are tried in DARKCONV order; an applicable entry whose getDark returns null does
        // not end the search, and null is returned when no entry yields a replacement.
        for(IDarkConversion conv : DimensionRegistry.DARKCONV) {
            if(conv.isApplicable(light)) {
                EntityLivingBase dark = conv.getDark(light);
                if (dark != null) {
                    light.func_70106_y();
                    world.func_72838_d(dark);
                    return dark;
                }
            }
        }
        return null;
    }

    /**
     * Returns the entity names, the keys of EntityList.field_75625_b, as a new array.
     */
    public static String[] getTypes() {
        return (String[]) EntityList.field_75625_b.keySet().toArray(new String[0]);
    }
}
