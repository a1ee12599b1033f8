/*
 * A floating mob with variants 0 to 3 in slot 13 of field_70180_af, chosen in func_110161_a from
 * the dimension and, in CommonProxy.tallonivdim, the height. Touching a pushable entity makes it
 * hit itself with Float.MAX_VALUE, and func_70665_d turns such hits into func_70606_j(0). That
 * happens for types 0, 2 and 3 on any source, and for type 1 only on the sources it lists.
 * func_70609_aI then runs a sequence: one burst on the first call, a gas cloud that hurts living
 * entities within 3 blocks on later calls, and XP and removal when the counter reaches 60. Type 3
 * is the dark variant, with double gas damage and the other particle kind; Conversion builds one
 * from a type 2 puffer.
 */
package cylatec.entity.mob;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.CommonProxy;
import cylatec.api.IMetroidDamageSource;
import cylatec.api.data.DimensionRegistry;
import cylatec.api.data.IDarkConversion;
import cylatec.api.entity.IEntityDark;
import cylatec.api.entity.IEntityNether;
import cylatec.client.particle.EntityFXPufferGas;
import cylatec.networking.client.MetroidParticlePacket;
import cylatec.utils.Util;
import cylatec.world.CustomExplosion;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class EntityPuffer extends EntityMob implements IEntityNether, IEntityDark {

    public EntityPuffer(World world, double x, double y, double z) {
        super(world);
        this.func_70107_b(x, y, z);
        setup();
    }

    public EntityPuffer(World world) {
        super(world);
        setup();
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(13, new Byte((byte) 0));
    }

    private void setup() {
        this.field_70159_w = 0;
        this.field_70181_x = 0;
        this.field_70179_y = 0;
        this.field_70178_ae = false;
        this.func_70105_a(0.6875F, 0.6875F);
        this.field_70156_m = true;
        field_70728_aV = 5;
        // Puts 1.0 into this attribute's base; Conversion later reads a base like this one and
        // doubles it.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1.0D);
    }

    /**
     * The empty body keeps the superclass's version of this step from running.
     */
    @Override
    protected void func_70626_be() {
    }

    @Override
    public AxisAlignedBB func_70114_g(Entity entity) {
        // Both box queries answer null, unlike the cacatac, which hands back real boxes.
        return null;
    }

    @Override
    public AxisAlignedBB func_70046_E() {
        return null;
    }

    @Override
    public boolean func_70067_L() {
        return true;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Both fields are forced back to 0 after every superclass tick.
        field_70760_ar = 0;
        field_70761_aq = 0;

        if (this.field_70153_n != null && this.field_70153_n.field_70128_L) {
            this.field_70153_n = null;
        }

        this.field_70159_w *= 0.9D;
        this.field_70181_x *= 0.9D;
        this.field_70179_y *= 0.9D;
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
    }

    @Override
    protected void func_85033_bc() {
        // Gathers entities in this box grown by 0.2 on every side.
        List list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(0.2D, 0.2D, 0.2D));

        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                Entity entity = (Entity) list.get(i);
                // Puffers answer false to func_70104_M, so one puffer never sets off another.
                if (entity.func_70104_M()) {
                    // Players whose field_75098_d flag is set are skipped.
                    if(entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71075_bZ.field_75098_d)  {continue;}
                    // Each qualifying entity in the list makes a call, so several contacts give
                    // several calls in one tick.
                    func_82167_n(entity);
                }
            }
        }
    }

    protected void func_82167_n(Entity entity) {
        // The hit goes through func_70665_d below, where the amount itself is ignored.
        func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
    }

    @Override
    protected void func_70665_d(DamageSource source, float amount) {
        // Any type outside 0 to 3 leaves the hit without effect.
        switch (getPufferType()) {
            case 0:
            case 2:
            case 3:
                func_70606_j(0);
                break;
            case 1:
                // The mask 0xe tests bits 1 to 3 of damageType: 0x2 or 0x8 passes, 0x1 alone does
                // not.
                if (source.func_76347_k() || source.func_94541_c() || source instanceof IMetroidDamageSource && (((IMetroidDamageSource) source).damageType() & 0xe) > 0) {
                    func_70606_j(0);
                }
        }
    }

    @Override
    public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
    }

    @SideOnly(Side.CLIENT)
    public void addDeathParticles() {
        // The count follows the field_74362_aa setting: 0 gives 250, 1 gives 100, any other value
        // gives 25.
        int particles = Minecraft.func_71410_x().field_71474_y.field_74362_aa == 0 ? 250 : Minecraft.func_71410_x().field_71474_y.field_74362_aa == 1 ? 100 : 25;
        for (int i = 0; i < particles; i++) {
            // rx is a polar angle in [0, π], ry an azimuth in [0, 2π], and r a radius up to 3
            // whose square root pushes points outward. A draw of 0.25 gives r = 1.5, not 0.75.
            double rx = field_70146_Z.nextDouble() * Math.PI;
            double ry = field_70146_Z.nextDouble() * Math.PI * 2D;
            double r = Math.sqrt(field_70146_Z.nextDouble()) * 3D;
            double r2 = Math.sin(rx) * r;
            double x = Math.cos(ry) * r2;
            double y = Math.cos(rx) * r;
            double z = Math.sin(ry) * r2;
            // The last argument is true only for type 3, selecting the dark gas.
            Minecraft.func_71410_x().field_71452_i.func_78873_a(new EntityFXPufferGas(field_70170_p, field_70165_t + x, field_70163_u + y, field_70161_v + z, getPufferType() == 3));
        }
    }

    @Override
    protected void func_70609_aI() {
        // The post-increment compares the old value, so this branch runs once, on the call that
        // finds the counter at 0, and leaves it at 1.
        if (field_70725_aQ++ == 0) {
            // Zero size on the first death call; func_70037_a applies the same zero size when the
            // counter is already positive after the superclass read.
            func_70105_a(0, 0);
            // The client draws the burst locally, while the server makes the explosion.
            if (field_70170_p.field_72995_K)
                addDeathParticles();
            else
                CustomExplosion.causeExplosion(field_70170_p, this, 3F, false, false, false, 1, false);
        } else if (field_70725_aQ == 60) {
            // XP drops only on the server, only if the listed conditions all hold, and only with
            // the doMobLoot rule on.
            if (!field_70170_p.field_72995_K && (field_70718_bc > 0 || func_70684_aJ()) && func_146066_aG() && field_70170_p.func_82736_K().func_82766_b("doMobLoot")) {
                int xp = func_70693_a(field_70717_bb);

                // Each pass spawns one orb and takes its value off what is left, until no XP
                // remains.
                while (xp > 0) {
                    int orbXp = EntityXPOrb.func_70527_a(xp);
                    xp -= orbXp;
                    field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, orbXp));
                }
            }
            func_70106_y();
        } else {
            // The gas does 1 per call, or 2 for the dark type 3.
            float damage = 1;
            if (getPufferType() == 3)
                damage = 2;
            // The box grown by 3 is only a coarse filter; the exact radius test follows.
            List<EntityLivingBase> entities = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(3, 3, 3));
            // Takes this puffer out of the list so its own gas does not hit it.
            entities.remove(this);
            // Measures from a point 0.34375 above the position, the value func_70053_R returns, to
            // the nearest point of each box. The squared result must be at most 9, so an entity 3
            // blocks away is still hit and one 3.1 blocks away is not.
            for (EntityLivingBase entity : entities)
                if (entity.field_70121_D != null && Util.getMinDisSqr(field_70165_t, field_70163_u + 0.34375F, field_70161_v, entity.field_70121_D) <= (3 * 3))
                    MC3EntityHelper.damageEntity(entity, new DamageSource("mc3.puffer"), damage, false);
            // The server sends the lingering gas to the clients within 64 blocks: two puffs a tick
            // at random points of the cloud, spread as in addDeathParticles.
            if (!field_70170_p.field_72995_K) {
                for (int i = 0; i < 2; i++) {
                    double rx = field_70146_Z.nextDouble() * Math.PI;
                    double ry = field_70146_Z.nextDouble() * Math.PI * 2D;
                    double r = Math.sqrt(field_70146_Z.nextDouble()) * 3D;
                    double r2 = Math.sin(rx) * r;
                    // The packet's first byte is 1 for type 3 and 0 otherwise, the same split the
                    // death burst uses.
                    Util.sendToAllAround(new MetroidParticlePacket((byte) (getPufferType() == 3 ? 1 : 0), field_70165_t + Math.cos(ry) * r2, field_70163_u + Math.cos(rx) * r, field_70161_v + Math.sin(ry) * r2), this, 64);
                }
            }
        }
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    @Override
    protected boolean func_70041_e_() {
        return false;
    }

    /**
     * The empty bodies of this override and the next drop both fall handlers.
     */
    @Override
    protected void func_70069_a(float distance) {
    }

    @Override
    protected void func_70064_a(double fallY, boolean onGround) {
    }

    @Override
    public boolean func_145773_az() {
        return true;
    }

    @Override
    public boolean func_70072_I() {
        return field_70170_p.func_72918_a(field_70121_D, Material.field_151586_h, this);
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74774_a("type", getPufferType());
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        setPufferType(nbt.func_74771_c("type"));
        // Restores the size after the superclass has read the rest: zero while the death counter
        // is positive, else setup's 0.6875.
        if (field_70725_aQ > 0)
            func_70105_a(0, 0);
        else
            func_70105_a(0.6875F, 0.6875F);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public float func_70053_R() {
        // 0.34375 is half of the 0.6875 size, and it drops to 0 when field_70729_aU is set.
        return field_70729_aU ? 0 : 0.34375F;
    }

    @Override
    public IEntityLivingData func_110161_a(IEntityLivingData data) {
        data = super.func_110161_a(data);

        int dim = field_70170_p.field_73011_w.field_76574_g;

        // In CommonProxy.tallonivdim a y of 48.0 gives type 0 and 48.5 gives type 1. LIGHTDIMS is
        // checked before DARKDIMS, so a dimension in both maps gets type 2.
        if (dim == CommonProxy.tallonivdim)
            if (field_70163_u <= 48.0D)
                setPufferType(0);
            else
                setPufferType(1);
        else if (DimensionRegistry.LIGHTDIMS.containsKey(dim))
            setPufferType(2);
        else if (DimensionRegistry.DARKDIMS.containsKey(dim))
            setPufferType(3);
        else
            setPufferType(0);

        return data;
    }

    public void setPufferType(int type) {
        this.field_70180_af.func_75692_b(13, (byte) type);
    }

    public byte getPufferType() {
        return this.field_70180_af.func_75683_a(13);
    }

    @Override
    public boolean takeDamageInNether() {
        return false;
    }

    @Override
    public boolean func_70648_aU() {
        return true;
    }

    @Override
    public void func_70612_e(float strafe, float forward) {
        // With field_70729_aU set, no movement or swing update happens at all.
        if(field_70729_aU)
            return;
        if (func_70090_H()) {
            func_70060_a(strafe, forward, 0.02F);
            func_70091_d(field_70159_w, field_70181_x, field_70179_y);
            // Motion decays by 0.8 in this branch and by 0.5 in the next, after the move and
            // before the next call.
            field_70159_w *= 0.800000011920929D;
            field_70181_x *= 0.800000011920929D;
            field_70179_y *= 0.800000011920929D;
        } else if (func_70058_J()) {
            func_70060_a(strafe, forward, 0.02F);
            func_70091_d(field_70159_w, field_70181_x, field_70179_y);
            field_70159_w *= 0.5D;
            field_70181_x *= 0.5D;
            field_70179_y *= 0.5D;
        } else {
            float friction = 0.91F;

            if (this.field_70122_E) {
                int bx = MathHelper.func_76128_c(this.field_70165_t);
                // The block sampled is the one just under the bottom of the box.
                int by = MathHelper.func_76128_c(this.field_70121_D.field_72338_b) - 1;
                int bz = MathHelper.func_76128_c(this.field_70161_v);
                Block block = this.field_70170_p.func_147439_a(bx, by, bz);
                friction = block.field_149765_K * 0.91F;
            }

            // Ground acceleration scales inversely with friction cubed; at the default 0.6
            // slipperiness friction is 0.546 and accelScale is about 1.0.
            float accelScale = 0.16277136F / (friction * friction * friction);
            float accel;

            if (this.field_70122_E) {
                accel = 0.1F * accelScale;
            } else {
                // In the air the acceleration stays at a flat 0.02, with no friction scaling.
                accel = 0.02F;
            }

            this.func_70060_a(strafe, forward, accel);
            // Friction is read again from the block below, after the acceleration step, to damp
            // the motion that follows the move.
            friction = 0.91F;

            if (this.field_70122_E) {
                int bx = MathHelper.func_76128_c(this.field_70165_t);
                int by = MathHelper.func_76128_c(this.field_70121_D.field_72338_b) - 1;
                int bz = MathHelper.func_76128_c(this.field_70161_v);
                Block block = this.field_70170_p.func_147439_a(bx, by, bz);
                friction = block.field_149765_K * 0.91F;
            }

            func_70091_d(field_70159_w, field_70181_x, field_70179_y);
            field_70159_w *= friction;
            field_70181_x *= friction;
            field_70179_y *= friction;
        }

        this.field_70722_aY = this.field_70721_aZ;
        double dx = this.field_70165_t - this.field_70169_q;
        double dz = this.field_70161_v - this.field_70166_s;
        // Horizontal distance moved this tick, times 4 and capped at 1; a move of 0.1 gives 0.4.
        float swing = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;

        if (swing > 1.0F) {
            swing = 1.0F;
        }

        // Eases field_70721_aZ 40% of the way toward the new value on each call, and
        // field_70754_ba adds up the results.
        this.field_70721_aZ += (swing - this.field_70721_aZ) * 0.4F;
        this.field_70754_ba += this.field_70721_aZ;
    }
    
    @Override
    public boolean func_70617_f_() {
        return false;
    }

    @Override
    public boolean isDark() {
        return getPufferType() == 3;
    }

    @Override
    public String func_70005_c_() {
        // Each type maps to its own localized name; any other value falls through to the literal
        // text below.
        switch (getPufferType()) {
            case 0:
                return StatCollector.func_74838_a("entity.mc3.puffer.name");
            case 1:
                return StatCollector.func_74838_a("entity.mc3.platedpuffer.name");
            case 2:
                return StatCollector.func_74838_a("entity.mc3.preed.name");
            case 3:
                return StatCollector.func_74838_a("entity.mc3.darkpreed.name");
        }
        return "invalid puffer type";
    }

    public static class Conversion implements IDarkConversion {

        @Override
        public boolean isApplicable(EntityLivingBase e) {
            // Only type 2 puffers are converted.
            return e instanceof EntityPuffer && ((EntityPuffer) e).getPufferType() == 2;
        }

        @Override
        public EntityLivingBase getDark(EntityLivingBase e) {
            // A new puffer takes the preed's place, since convert removes the one it is given.
            EntityPuffer dark = new EntityPuffer(e.field_70170_p);
            dark.func_70012_b(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A);
            IAttributeInstance maxHealthAttribute = e.func_110148_a(SharedMonsterAttributes.field_111267_a);
            // Takes twice the source's base attribute, while the health value passed at the end is
            // twice the source's current func_110143_aJ. With both at 1.0, the dark puffer gets
            // 2.0 for each.
            double maxHealth = 2.0D * maxHealthAttribute.func_111125_b();
            // The type is set to 3 first, so the copy reads as dark before its attribute and
            // health are written.
            dark.setPufferType(3);
            dark.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
            dark.func_70606_j(2f * e.func_110143_aJ());
            return dark;
        }

    }
}
