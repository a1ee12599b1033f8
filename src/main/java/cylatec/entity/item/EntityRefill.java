package cylatec.entity.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.entity.IEntityPullable;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Base for floating pickups: each tick it moves by its velocity, damps that velocity and counts
 * xpOrbAge. A player touching it while field_72995_K is false triggers the subclass onPickup once,
 * before the entity is removed. Subclasses supply only the effect and the texture; attacks are
 * ignored, the age is saved under the "Age" key, and rendering happens in pass 1 with raised block
 * light.
 */
public abstract class EntityRefill extends Entity implements IEntityPullable {
	/** Ticks this refill has existed; it despawns after 6000. */
	public int xpOrbAge;

	public EntityRefill(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
		this.field_70129_M = this.field_70131_O / 2.0F;
		// Both constructors give field_70177_z a random value in [0, 360) and start with zero
		// velocity.
		this.field_70177_z = (float)(Math.random() * 360.0D);
		this.field_70159_w = this.field_70181_x = this.field_70179_y = 0;
	}
	
	@Override
	protected boolean func_70041_e_() {
		return false;
	}

	public EntityRefill(World world, double x, double y, double z) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
		this.field_70129_M = this.field_70131_O / 2.0F;
		this.func_70107_b(x, y, z);
		this.field_70177_z = (float)(Math.random() * 360.0D);
		this.field_70159_w = this.field_70181_x = this.field_70179_y = 0;
	}

    @Override
    @SideOnly(Side.CLIENT)
    public int func_70070_b(float partialTicks) {

        int brightness = super.func_70070_b(partialTicks);

        // Block light sits in the low byte and sky light in bits 16 to 23. Block light is raised
        // by 120 and capped at 240, e.g. block 0 with sky 200 gives 120 | 200 << 16, while block
        // 160 would reach 280 and is capped to 240.
        int blockLight = brightness & 255;
        int skyLight = brightness >> 16 & 255;
        blockLight += 120;

        if (blockLight > 240) { blockLight = 240; }

        return blockLight | skyLight << 16;
    }
	
	/** 
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70030_z() {
        this.field_70170_p.field_72984_F.func_76320_a("entityBaseTick");

        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;

        if(field_70163_u < -64.0F) {
            this.func_70076_C();
        }

        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // Velocity shrinks by 2% per tick, so a speed of 1.0 falls to about 0.82 after ten ticks.
        this.field_70159_w *= 0.98d;
        this.field_70181_x *= 0.98d;
        this.field_70179_y *= 0.98d;
        ++this.xpOrbAge;

        if(this.xpOrbAge >= 6000) { this.func_70106_y(); }
        this.field_70170_p.field_72984_F.func_76319_b();
    }
    
    @Override
    public boolean func_70072_I() {
        return this.field_70170_p.func_72918_a(field_70121_D, Material.field_151586_h, this);
    }
    
    /**
     * Deals the specified amount of fire damage to the entity.
     */
    protected void func_70081_e(int damage) {
    	// Fire damage is routed to func_70097_a, which returns false without acting, so it has no
    	// effect.
    	this.func_70097_a(DamageSource.field_76372_a, damage);
    }
    
    /**
     * Called when the entity is attacked.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }
    
    public void func_70014_b(NBTTagCompound compound) {
        // The age is written as a short, and 6000 fits well inside the short range.
        compound.func_74777_a("Age", (short)this.xpOrbAge);
    }
    
    public void func_70037_a(NBTTagCompound compound) {
        this.xpOrbAge = compound.func_74765_d("Age");
    }
    
    public void func_70100_b_(EntityPlayer player) {
        if (!this.field_70170_p.field_72995_K) {
            // Pitch is 0.5 × ((a − b) × 0.7 + 1.8) for two random floats, so it lies between 0.55
            // and 1.25.
            this.field_70170_p.func_72956_a(player, "random.orb", 0.1F, 0.5F * ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.7F + 1.8F));

            // onPickup runs before func_70106_y and only inside this branch, so the effect is
            // applied only where field_72995_K is false.
            this.onPickup(player);
            this.func_70106_y();
        }
    }

    public abstract void onPickup(EntityPlayer player);
    
    @Override
    public boolean func_70075_an() {
        return false;
    }
    
    public abstract ResourceLocation getTexture();

	@Override
	public boolean canBePulled() {
		return true;
	}
    
    protected void func_70088_a() {
    	this.field_70145_X = true;
    }
    
    @Override
    public boolean shouldRenderInPass(int pass)
    {
        return pass == 1;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) {
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }
}
