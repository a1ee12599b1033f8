/*
 * An abstract bomb whose blast grows tick by tick. From tick ticksCharge, explode runs every tick
 * with radii scaled by how far the bomb is into the ticksExplode window, and the entity is removed
 * at ticksCharge + ticksExplode. explode hits entities inside an ellipsoid with horizontal radius
 * hRadius and vertical radius vRadius. On the server it then damages or clears blocks in the same
 * shape. Subclasses supply the timing, radii, damage, damage type, resistance limit and texture,
 * and the thrower and NBT handling match EntityBomb.
 */
package cylatec.entity.projectile.bomb;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.UUID;

import cylatec.api.block.IBlockDamageable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class EntityLargeBomb extends Entity {

	private EntityLivingBase thrower;
	private UUID throwerID;
	
    public EntityLargeBomb(World world)
    {
        super(world);
    }
    
    public EntityLargeBomb(World world, double x, double y, double z)
    {
        super(world);
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }
    
    public EntityLargeBomb(World world, EntityLivingBase thrower)
    {
        super(world);
        this.setThrower(thrower);
        this.field_70165_t = thrower.field_70165_t;
        this.field_70163_u = thrower.field_70163_u;
        this.field_70161_v = thrower.field_70161_v;
    }
    
    public EntityLargeBomb(World world, EntityLivingBase thrower, double x, double y, double z)
    {
        super(world);
        this.setThrower(thrower);
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

	@Override
	@SideOnly(Side.CLIENT)
	public int func_70070_b(float partialTicks)
	{
		return 255;
	}
    
	@SideOnly(Side.CLIENT)
	public abstract ResourceLocation texture();
	
	@Override
	public void func_70071_h_()
	{
		// Both checks run in the same tick, so the last explode, at full radius, happens on the
		// tick of removal, e.g. 30 + 50 = tick 80 for EntityPowerBomb.
		if(field_70173_aa >= ticksCharge())
			explode();
		if(field_70173_aa >= ticksCharge()+ticksExplode())
			this.func_70106_y();
	}
 
	public abstract int getDamageType();
	public abstract int maxDamage();
	public abstract float getDamage();
	public abstract DamageSource getDamageSource();
	
	public abstract int ticksCharge();
	public abstract int ticksExplode();
	public abstract int hRadius();
	public abstract int vRadius();
	
	@SuppressWarnings("unchecked")
	public void explode()
	{
		// scale goes from 0 at ticksCharge to 1 at ticksCharge + ticksExplode. For EntityPowerBomb
		// at tick 55 it is 25/50 = 0.5, which gives hrad 4.5 and vrad 3. On the first charged tick
		// both radii are 0 and hvrs is 0/0 = NaN, so nothing passes the tests below.
		double scale = (double)(field_70173_aa-ticksCharge())/(double)ticksExplode();
		double hrad = hRadius() * scale;
		double vrad = vRadius() * scale;
		// The squared ratio of the radii stays constant for the whole blast (9/6 gives 2.25).
		// Scaling dy² by it lets each test compare against hrad² alone, which is the same as
		// dx²/h² + dy²/v² + dz²/h² <= 1.
		double hvrs = (hrad/vrad)*(hrad/vrad);
		List<Entity> list = field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_70165_t-hrad, field_70163_u-vrad, field_70161_v-hrad, field_70165_t+hrad, field_70163_u+vrad, field_70161_v+hrad));
		// The bomb never hits its own thrower.
		list.remove(this.getThrower());
		for(Entity entity : list)
		{
			double disx, disy, disz;
			// On each axis this finds how far the bomb is from the nearest point of the entity's
			// field_70121_D bounds. If the two offsets differ in sign, the bomb lies between them
			// and the distance is 0. Otherwise the smaller one is used, e.g. bounds 2 to 3 around
			// a centre of 0 give 2.
			double dis1 = entity.field_70121_D.field_72336_d - field_70165_t;
			double dis2 = entity.field_70121_D.field_72340_a - field_70165_t;
			if((dis1 < 0) ^ (dis2 < 0))
				disx = 0D;
			else
				disx = Math.min(Math.abs(dis1), Math.abs(dis2));
			
			dis1 = entity.field_70121_D.field_72337_e - field_70163_u;
			dis2 = entity.field_70121_D.field_72338_b - field_70163_u;
			if((dis1 < 0) ^ (dis2 < 0))
				disy = 0D;
			else
				disy = Math.min(Math.abs(dis1), Math.abs(dis2));

			dis1 = entity.field_70121_D.field_72334_f - field_70161_v;
			dis2 = entity.field_70121_D.field_72339_c - field_70161_v;
			if((dis1 < 0) ^ (dis2 < 0))
				disz = 0D;
			else
				disz = Math.min(Math.abs(dis1), Math.abs(dis2));
			
			// This entity pass runs on both sides, unlike the block pass.
			if(disx*disx + disz*disz + (disy*disy)*hvrs <= hrad*hrad)
			{
				entity.field_70172_ad = 0;
				if(entity instanceof EntityLivingBase)
					MC3EntityHelper.damageEntity((EntityLivingBase) entity, this.getDamageSource(), this.getDamage(), true);
				else
					entity.func_70097_a(this.getDamageSource(), this.getDamage());
				
				// Non-player entities are stopped in place
				if(!(entity instanceof EntityPlayer))
				{
					entity.field_70159_w = 0D;
					entity.field_70181_x = 0D;
					entity.field_70179_y = 0D;
				}
			}
		}
		
		// Blocks change only on the server. Y is clamped to 0..255, and the gamerule is read once
		// per pass.
		if(!field_70170_p.field_72995_K)
		{
			int mnX = MathHelper.func_76128_c(field_70165_t-hrad);
			int mnY = MathHelper.func_76128_c(field_70163_u-vrad);
			int mnZ = MathHelper.func_76128_c(field_70161_v-hrad);
			int mxX = MathHelper.func_76128_c(field_70165_t+hrad);
			int mxY = MathHelper.func_76128_c(field_70163_u+vrad);
			int mxZ = MathHelper.func_76128_c(field_70161_v+hrad);
			
			if(mnY < 0) mnY = 0;
			if(mxY > 255) mxY = 255;
			boolean mobGriefing = field_70170_p.func_82736_K().func_82766_b("mobGriefing");
			
			for(int y = mnY; y <= mxY; y++)
			{
				for(int x = mnX; x <= mxX; x++)
				{
					for(int z = mnZ; z <= mxZ; z++)
					{
						// Offsets are measured to the block's integer corner, not its centre.
						double oX = x-field_70165_t;
						double oY = y-field_70163_u;
						double oZ = z-field_70161_v;
						if(oX*oX + oZ*oZ + (oY*oY)*hvrs <= hrad*hrad)
						{
							Block block = field_70170_p.func_147439_a(x, y, z);
							// IBlockDamageable blocks are only given getDamageType and the
							// thrower, even with mobGriefing off. Any other block is cleared only
							// if mobGriefing is on, its func_149712_f value is not -1 and its
							// explosion resistance is at most maxDamage.
							if(block != Blocks.field_150350_a)
							{
								if(block instanceof IBlockDamageable)
									((IBlockDamageable) block).damaged(field_70170_p, x, y, z, this.getDamageType(), this.getThrower());
								else if(mobGriefing && block.func_149712_f(field_70170_p, x, y, z) != -1 && block.getExplosionResistance(this, field_70170_p, x, y, z, field_70165_t, field_70163_u, field_70161_v) <= this.maxDamage())
								{
									field_70170_p.func_147468_f(x, y, z);
								}
							}
						}
					}
				}
			}
		}
	}
	
    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
    	this.field_70173_aa = nbt.func_74762_e("ticksAlive");
    	long idMost = nbt.func_74763_f("throwerMost");
    	long idLeast = nbt.func_74763_f("throwerLeast");
    	throwerID = new UUID(idMost, idLeast);
    }
    
    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
    	nbt.func_74768_a("ticksAlive", this.field_70173_aa);
    	if(throwerID != null)
    	{
    		nbt.func_74772_a("throwerMost", throwerID.getMostSignificantBits());
    		nbt.func_74772_a("throwerLeast", throwerID.getLeastSignificantBits());
    	}
    }
	
    public boolean shouldRenderInPass(int pass)
    {
        return pass == 1;
    }
    
    @Override
    protected void func_70088_a()
    {
        this.field_70158_ak = true;
        this.field_70145_X = true;
    }
    
    public void setThrower(EntityLivingBase thrower)
    {
        this.thrower = thrower;
        this.throwerID = thrower.func_110124_au();
    }
    
    public EntityLivingBase getThrower()
    {
    	if(thrower == null && throwerID != null)
    	{
    		for(Object o : field_70170_p.field_72996_f)
    			if((o instanceof EntityLivingBase) && ((Entity) o).func_110124_au().equals(throwerID))
    				return (EntityLivingBase) o;
    	}
    	return thrower;
    }

}
