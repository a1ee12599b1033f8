/*
 * A seeking projectile. Each tick it calls seek(0.125) before the EntitySeeker tick, then either
 * sets off a CustomExplosion when field_70128_L is set or spawns a flame particle a quarter of its
 * motion behind its position. Damage comes from CommonProxy.missileDamage, with a lifetime of 200
 * and a speed of 2.0.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.world.CustomExplosion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityMissile extends cylatec.api.entity.projectile.EntitySeeker {

	private static final int damageType = 0x4;
	
	public EntityMissile(World world) {
		super(world);
	}
	
	public EntityMissile(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}
	
	public EntityMissile(World world, EntityPlayer thrower) {
		super(world, thrower);
	}
	
	@Override
	public void func_70071_h_() {
		this.seek(0.125D);
		super.func_70071_h_();
		if (field_70128_L)
			explode();
		else
			field_70170_p.func_72869_a("flame", field_70165_t - field_70159_w * 0.25, field_70163_u - field_70181_x * 0.25, field_70161_v - field_70179_y * 0.25, field_70159_w, field_70181_x, field_70179_y);
	}
	
	private void explode() {
		// Blocks break only with mobGriefing on and where field_72995_K is false; otherwise the
		// explosion still happens without breaking blocks.
		boolean breakBlocks = field_70170_p.func_82736_K().func_82766_b("mobGriefing") && !field_70170_p.field_72995_K;
		CustomExplosion.causeExplosion(field_70170_p, getThrower(), field_70165_t, field_70163_u, field_70161_v, 0.5F, breakBlocks, false, false, 1.0F);
		this.func_70106_y();
	}
	
	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entityHit) {
		return CommonProxy.missileDamage;
	}

	@Override
	public String hitSound() {
		return "mc3:missile-impact";
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 2.0F;
	}
}
