/*
 * A mob with a variant byte kept in slot 13 of field_70180_af. The slot is registered as 0 in
 * func_70088_a, chosen from the world in func_110161_a, and saved and read back under the "type"
 * tag. Type 2 is picked in a WorldProviderHell world, type 1 in any of the three listed biomes,
 * and type 0 anywhere else. setCacatacType sets field_70178_ae true only for type 2, and
 * takeDamageInNether returns false only for that type. After the superclass tick, each call of
 * func_70071_h_ cuts the three velocity fields by a tenth.
 */
package cylatec.entity.mob;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.entity.IEntityNether;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.biome.BiomeGenBase;

public class EntityCacatac extends EntityMob implements IEntityNether {

    /**
     * Sets the position before setup, so setup's zeroed velocity fields start from the new
     * position.
     */
    public EntityCacatac(World world, double x, double y, double z) {
        super(world);
        this.func_70107_b(x, y, z);
        setup();
    }

    public EntityCacatac(World world, double x, double y, double z, EntityPlayer placer) {
        super(world);
        this.func_70107_b(x, y, z);
        setup();
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Slot 13 starts at byte 0, so a new instance reads as type 0 until func_110161_a or an
        // NBT read sets it.
        this.field_70180_af.func_75682_a(13, new Byte((byte) 0));
    }

    private void setup() {
        this.field_70159_w = 0;
        this.field_70181_x = 0;
        this.field_70179_y = 0;
        // setup always clears this flag; only a later setCacatacType(2) turns it back on.
        this.field_70178_ae = false;
        this.func_70105_a(0.5F, 1.25F);
        this.field_70156_m = true;
    }

    protected boolean func_70041_e_() {
        return true;
    }

    public AxisAlignedBB func_70114_g(Entity entity)
    {
        // Hands back the other entity's own box instead of this one's.
        return entity.field_70121_D;
    }

    public AxisAlignedBB func_70046_E()
    {
        return this.field_70121_D;
    }

    public boolean func_70067_L() {
        return true;
    }

    public EntityCacatac(World world) {
        super(world);
        setup();
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Drops the field_70153_n reference once that entity's field_70128_L flag is set, so a
        // stale one is not kept.
        if (this.field_70153_n != null && this.field_70153_n.field_70128_L) {
            this.field_70153_n = null;
        }
        // The factor compounds per tick: a component of 1.0 falls to about 0.59 after five ticks
        // (0.9^5).
        this.field_70159_w *= 0.9D;
        this.field_70181_x *= 0.9D;
        this.field_70179_y *= 0.9D;
    }

    public boolean func_70072_I() {
        return this.field_70170_p.func_72918_a(this.field_70121_D, Material.field_151586_h, this);
    }

    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);

        tag.func_74774_a("type", this.getCacatacType());
    }

    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        // Goes through setCacatacType, so field_70178_ae is restored along with the type byte.
        this.setCacatacType(tag.func_74771_c("type"));
    }

    @SideOnly(Side.CLIENT)
    public float func_70053_R() {
        return 1.0F;
    }

    @Override
    public IEntityLivingData func_110161_a(IEntityLivingData data) {
        data = super.func_110161_a(data);

        // The provider test comes first, so in a WorldProviderHell world type 2 wins even in a
        // listed biome.
        if (this.field_70170_p.field_73011_w instanceof WorldProviderHell) {
            this.setCacatacType(2);
        } else {
            // The biome is sampled at the floored x and z of the entity.
            BiomeGenBase biome = this.field_70170_p.func_72807_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70161_v));

            if (biome == BiomeGenBase.field_150575_M || biome == BiomeGenBase.field_76776_l || biome == BiomeGenBase.field_76771_b) {
                this.setCacatacType(1);
            } else {
                this.setCacatacType(0);
            }
        }

        return data;
    }

    public void setCacatacType(int type) {
        // The int is narrowed to a byte, so only its low 8 bits are stored.
        this.field_70180_af.func_75692_b(13, (byte) type);
        // Keeps field_70178_ae in step with the type, whether it was set at spawn or read from
        // NBT.
        this.field_70178_ae = type == 2;
    }

    public byte getCacatacType() {
        return this.field_70180_af.func_75683_a(13);
    }

    @Override
    public boolean takeDamageInNether() {
        return getCacatacType() != 2;
    }

    @Override
    public boolean func_70648_aU() {
        return true;
    }
}
