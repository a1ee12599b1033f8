/*
 * An abstract stationary charge built on EntityThrowable. It holds a stored centre (cPosX/Y/Z) and
 * counts ticks; from ticksCharge onward, each tick runs explode(), which damages entities and
 * blocks inside an ellipsoid whose radius grows with the count. func_70106_y is called once the
 * count reaches ticksExplode. Subclasses supply the damage, radii, timings, block limit and the
 * vertical weighting ratioS. The centre and tick count are stored in NBT and the spawn buffer so
 * both sides scale the blast the same way.
 */
package cylatec.entity.projectile;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.Iterator;
import java.util.List;

import cylatec.api.block.IBlockDamageable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class EntityLargeBomb extends EntityThrowable implements IEntityAdditionalSpawnData
{
	/**
	 * Centre of the bomb; each tick reasserts it as the position before the superclass tick runs.
	 */
	private double cPosX = 0;
	private double cPosY = 0;
	private double cPosZ = 0;

	public EntityLargeBomb(World world) {
		super(world);
		cPosX = this.field_70165_t;
		cPosY = this.field_70163_u;
		cPosZ = this.field_70161_v;
		field_70158_ak = true; // Always render, even outside the view frustum
	}

	public EntityLargeBomb(World world, double x, double y, double z) {
		super(world, x, y, z);
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		cPosX = x;
		cPosY = y;
		cPosZ = z;
		field_70158_ak = true;
	}

	/**
	 * The centre is copied from the living entity's position, overriding whatever position
	 * super(world, living) set.
	 */
	public EntityLargeBomb(World world, EntityLivingBase living) {
		super(world, living);
		cPosX = living.field_70165_t;
		cPosY = living.field_70163_u;
		cPosZ = living.field_70161_v;
		field_70165_t = living.field_70165_t;
		field_70163_u = living.field_70163_u;
		field_70161_v = living.field_70161_v;
        field_70158_ak = true;
	}

	public EntityLargeBomb(World world, EntityLivingBase living, double x, double y, double z) {
		super(world, living);
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		cPosX = x;
		cPosY = y;
		cPosZ = z;
        field_70158_ak = true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_70070_b(float partial) {
		// Constant 255 for every partial tick.
		return 255;
	}

	@Override
	public void func_70071_h_() {
		// The counter rises before the checks. With ticksCharge 20, the first explode runs on the
		// tick the count reaches 20.
		field_70173_aa++;
		// explode repeats on every tick from ticksCharge onward, not just once. A tick that
		// reaches ticksExplode still explodes before func_70106_y.
		if (field_70173_aa >= ticksCharge())
			explode();
		if (field_70173_aa >= ticksExplode())
			this.func_70106_y();
		// Motion is zeroed on both sides of the superclass tick. Position is reset to the centre
		// before that tick, and func_70107_b is applied to the resulting position after it.
		this.field_70165_t = cPosX;
		this.field_70163_u = cPosY;
		this.field_70161_v = cPosZ;
		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;
		super.func_70071_h_();
		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;
		this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void explode() {
		// The scale starts at 0 at ticksCharge. With ticksCharge 20 and ticksExplode 60, tick 40
		// gives 20/60 ≈ 0.33, so an hRadius of 6 reaches about 2, and tick 60 gives 40/60 ≈ 0.67.
		double scale = ((double)(field_70173_aa - ticksCharge()))/((double)ticksExplode());
		double hrad = hRadius() * scale, vrad = vRadius() * scale;
		List list = field_70170_p.func_72872_a(Entity.class,
				AxisAlignedBB.func_72330_a(field_70165_t - hrad, field_70163_u - vrad, field_70161_v - hrad, field_70165_t + hrad, field_70163_u + vrad, field_70161_v + hrad));
		// The thrower returned by func_85052_h is never hit.
		list.remove(this.func_85052_h());
        Iterator iterator = list.iterator();

        while (iterator.hasNext())
        {
            Entity entity = (Entity)iterator.next();
	    	// Per axis, this is the gap from the centre to the nearest face of the entity's box,
	    	// or 0 when the box spans the centre. For a box from 3 to 5 with the centre at 1, that
	    	// is min(4, 2) = 2; for a box from -1 to 2 it is 0.
	    	double dis1 = entity.field_70121_D.field_72336_d - field_70165_t;
	    	double dis2 = entity.field_70121_D.field_72340_a - field_70165_t;
	    	double disx = ((dis1<0)^(dis2<0)) ? 0 : Math.min(Math.abs(dis1), Math.abs(dis2));
	    	dis1 = entity.field_70121_D.field_72337_e - field_70163_u;
	    	dis2 = entity.field_70121_D.field_72338_b - field_70163_u;
	    	double disy = ((dis1<0)^(dis2<0)) ? 0 : Math.min(Math.abs(dis1), Math.abs(dis2));
	    	dis1 = entity.field_70121_D.field_72334_f - field_70161_v;
	    	dis2 = entity.field_70121_D.field_72339_c - field_70161_v;
	    	double disz = ((dis1<0)^(dis2<0)) ? 0 : Math.min(Math.abs(dis1), Math.abs(dis2));
	    	// Ellipsoid test: the vertical gap is weighted by ratioS before comparing with hrad²,
	    	// so a ratioS above 1 shortens the reach up and down. vrad only sets the height of the
	    	// search box.
	    	if (disx*disx+disz*disz+disy*disy*ratioS()<=hrad*hrad) {	
	    		entity.field_70172_ad = 0;
	    		if (entity instanceof EntityLivingBase)
	    			MC3EntityHelper.damageEntity((EntityLivingBase) entity, getDamageSource(), getDamage());
	    		else
	    			entity.func_70097_a(getDamageSource(), getDamage());
	    		// Entities other than players have their motion zeroed after the hit; players keep
	    		// theirs.
	    		if (!(entity instanceof EntityPlayer)) {
			        entity.field_70159_w = 0;
			        entity.field_70181_x = 0;
			        entity.field_70179_y = 0;
	    		}
            }
        }
        // Blocks change only where field_72995_K is false, while the entity damage above runs on
        // both sides.
        if (!field_70170_p.field_72995_K) {
        	// The search box is floored to block coordinates around the fixed centre, with Y
        	// clamped to 0..255.
        	int mnX = MathHelper.func_76128_c(cPosX-hrad), mnY = MathHelper.func_76128_c(cPosY-vrad),
        			mnZ = MathHelper.func_76128_c(cPosZ-hrad), mxX = MathHelper.func_76128_c(cPosX+hrad),
        			mxY = MathHelper.func_76128_c(cPosY+vrad), mxZ = MathHelper.func_76128_c(cPosZ+hrad);
	        if (mnY < 0)
				mnY = 0;
	        if (mxY > 0xff)
	        	mxY = 0xff;
        	boolean mobGriefing = field_70170_p.func_82736_K().func_82766_b("mobGriefing");

	        for (int y = mnY; y <= mxY; y++)
	        	for (int x = mnX; x <= mxX; x++)
		        	for (int z = mnZ; z <= mxZ; z++) {
	        			double oX = x-cPosX, oY = y-cPosY, oZ = z-cPosZ;
	        			// Same ellipsoid test as for entities, measured to each block's integer
	        			// corner (x, y, z) rather than its middle.
	        			if (oX*oX+oZ*oZ+oY*oY*ratioS() <= hrad * hrad) {
		        			Block block = field_70170_p.func_147439_a(x, y, z);
		        			if (block != Blocks.field_150350_a) {
		        				// IBlockDamageable blocks get damaged() even with mobGriefing off.
		        				// Other blocks go to func_147468_f only with mobGriefing on,
		        				// func_149712_f not equal to -1.0, and explosion resistance no
		        				// greater than maxDamage.
		        				if (block instanceof IBlockDamageable)
		        					((IBlockDamageable)block).damaged(field_70170_p, x, y, z, getDamageType(), this.func_85052_h());
		        				else if (mobGriefing && block.func_149712_f(field_70170_p, x, y, z) != -1.0F && block.getExplosionResistance(this, field_70170_p, x, y, z, field_70165_t, field_70163_u, field_70161_v) <= maxDamage())
		        						field_70170_p.func_147468_f(x, y, z);
		        			}
	        			}
		        	}
        	}
	}
	
	@SideOnly(Side.CLIENT)
	public abstract ResourceLocation texture();
	
	protected ResourceLocation fun_110774_a(Entity entity) {
		return new ResourceLocation("mc3", "powerbolt");
	}

	@Override
	protected void func_70088_a() {
		field_70165_t = cPosX;
		field_70163_u = cPosY;
		field_70161_v = cPosZ;
		this.field_70145_X = true;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		// Only the tick count is added; on reading, the centre is rebuilt from the position the
		// superclass restores.
		tag.func_74768_a("life", field_70173_aa);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		// The centre is taken from the position the superclass just read, and the restored count
		// lets the charge carry on from where it stopped.
		cPosX = field_70165_t;
        cPosY = field_70163_u;
        cPosZ = field_70161_v;
        field_70173_aa = tag.func_74762_e("life");
	}
	
	@Override
	public void writeSpawnData(ByteBuf buffer) {
		NBTTagCompound tag = new NBTTagCompound();
        // Carries the centre and tick count so the spawned copy pins to the same spot and computes
        // the same blast scale.
        tag.func_74780_a("X", cPosX);
        tag.func_74780_a("Y", cPosY);
        tag.func_74780_a("Z", cPosZ);
        tag.func_74768_a("life", field_70173_aa);
        ByteBufUtils.writeTag(buffer, tag);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		NBTTagCompound tag = ByteBufUtils.readTag(buffer);
		cPosX = tag.func_74769_h("X");
        cPosY = tag.func_74769_h("Y");
        cPosZ = tag.func_74769_h("Z");
        field_70173_aa = tag.func_74762_e("life");
	}

	@Override
	protected void func_70184_a(MovingObjectPosition movingobjectposition) {}
	public abstract int getDamageType();
	public abstract float getDamage();
	public abstract DamageSource getDamageSource();
	public abstract int maxDamage();
	public abstract int ticksCharge();
	public abstract int ticksExplode();
	public abstract int hRadius();
	public abstract int vRadius();
	public abstract double ratioS();
	
	@Override
	public boolean shouldRenderInPass(int pass) {
		// Drawn only in render pass 1.
		return pass == 1;
	}
}
