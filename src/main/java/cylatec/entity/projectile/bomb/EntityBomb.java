/*
 * A small bomb that sets itself off once field_70173_aa reaches 20. On the server it fires a
 * CustomExplosion at its position and passes damage type 2 to any IBlockDamageable block in its
 * own cell or the six cells sharing a face with it. It is then removed on both sides. The thrower
 * is kept both as a reference and as a UUID; only the UUID and the tick count go to NBT, and
 * getThrower finds the entity again after a reload.
 */
package cylatec.entity.projectile.bomb;

import java.util.UUID;

import cylatec.api.block.IBlockDamageable;
import cylatec.world.CustomExplosion;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityBomb extends Entity {
	/**
	 * Damage type handed to IBlockDamageable.damaged for all seven cells; EntityLargeBomb
	 * subclasses return theirs from getDamageType instead.
	 */
	private static final int damageType = 2;
	private EntityLivingBase thrower;
	private UUID throwerID;

	public static final ResourceLocation texture = new ResourceLocation("mc3","textures/entities/bomb.png");
	
    public EntityBomb(World world)
    {
        super(world);
    }
    
    public EntityBomb(World world, double x, double y, double z)
    {
        super(world);
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }
    
    /**
     * Needs a non-null thrower, because setThrower reads its UUID; the bomb starts at the
     * thrower's coordinates.
     */
    public EntityBomb(World world, EntityLivingBase thrower)
    {
        super(world);
        this.setThrower(thrower);
        this.field_70165_t = thrower.field_70165_t;
        this.field_70163_u = thrower.field_70163_u;
        this.field_70161_v = thrower.field_70161_v;
    }
    
    public EntityBomb(World world, EntityLivingBase thrower, double x, double y, double z)
    {
        super(world);
        this.setThrower(thrower);
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }
    
    @Override
    public void func_70071_h_()
    {
        if(field_70173_aa >= 20)
        	explode();
    }
    
    public void explode()
    {
    	// The explosion and block damage run only when field_72995_K is false, while the removal
    	// below runs either way.
    	if(!field_70170_p.field_72995_K)
    	{
    		int x = MathHelper.func_76128_c(field_70165_t);
    		int y = MathHelper.func_76128_c(field_70163_u);
    		int z = MathHelper.func_76128_c(field_70161_v);
    		
    		CustomExplosion.causeExplosion(field_70170_p, this.getThrower(), field_70165_t, field_70163_u, field_70161_v, 1.0F, false, false, true, 0.5625F);
    		
    		// The centre cell plus its six face neighbours, so at most seven blocks reach
    		// IBlockDamageable; edge and corner neighbours are left alone.
    		this.doBombDamage(x, y, z);
    		this.doBombDamage(x+1, y, z);
    		this.doBombDamage(x-1, y, z);
    		this.doBombDamage(x, y+1, z);
    		this.doBombDamage(x, y-1, z);
    		this.doBombDamage(x, y, z+1);
    		this.doBombDamage(x, y, z-1);
    	}
    	
    	this.func_70106_y();
    }
    
    private void doBombDamage(int x, int y, int z)
    {
    	Block block = field_70170_p.func_147439_a(x, y, z);
    	if(block instanceof IBlockDamageable)
    		((IBlockDamageable) block).damaged(field_70170_p, x, y, z, damageType, this.getThrower());
    }
    
    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
    	// throwerID is rebuilt here from the two longs, which func_70014_b writes only when it has
    	// a thrower UUID.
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
    
    public void setThrower(EntityLivingBase thrower)
    {
        this.thrower = thrower;
        this.throwerID = thrower.func_110124_au();
    }
    
    public EntityLivingBase getThrower()
    {
    	// After a load only throwerID is set, so the world's entity list is scanned for a living
    	// entity with that UUID. The match is not stored in thrower, so each call repeats the
    	// scan, and null comes back if no such entity is loaded.
    	if(thrower == null && throwerID != null)
    	{
    		for(Object o : field_70170_p.field_72996_f)
    			if((o instanceof EntityLivingBase) && ((Entity) o).func_110124_au().equals(throwerID))
    				return (EntityLivingBase) o;
    	}
    	return thrower;
    }
    
    @Override
    protected void func_70088_a()
    {
        this.field_70158_ak = true;
        this.field_70145_X = true;
    }
    
    public boolean shouldRenderInPass(int pass)
    {
        return pass == 1;
    }

}
