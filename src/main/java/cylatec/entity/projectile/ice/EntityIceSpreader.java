/*
 * An ice combo bolt. On hitting a block or an entity it runs iceSpread over a sphere of radius 5,
 * only where field_72995_K is false and mobGriefing is on. It then damages every EntityLivingBase
 * within 5 of the impact, except the thrower, and calls freeze on each for 300. The two impact
 * hooks share this flow and differ only in the centre used: the struck block's coordinates, or the
 * struck entity's floored position and its func_70068_e distance.
 */
package cylatec.entity.projectile.ice;

import java.util.List;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;
import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityIceSpreader extends EntityMetroidBolt {

	public static final int damageType = 0x4D;

	public EntityIceSpreader(World world) {
		super(world);
	}

	public EntityIceSpreader(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	@Override
	public int damageType() {
		return damageType;
	}
	
	@Override
	public float beamDamage(Entity entityHit) {
		// Icemobs get a flat 15.0 instead of the base value, and the firemobs multiplier applies
		// after that. A mob on both lists gets 15 × 1.5 = 22.5.
		float damage = CommonProxy.iceBeamComboDamage;
		if (CommonProxy.icemobs.contains(entityHit.func_70022_Q()))
			damage = 15.0F;
		if (CommonProxy.firemobs.contains(entityHit.func_70022_Q()))
			damage *= 1.5F;
		return damage;
	}

	@Override
	public String hitSound() {
		return "mc3:ice-comboimpact";
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 1.0F;
	}
	
	/**
	 * Converts a func_147437_c spot to field_150431_aC, field_150355_j to field_150432_aD, and
	 * field_150353_l to MC3Blocks.lavastone. Each change happens only where the new block's
	 * func_149742_c accepts the position.
	 */
	private void iceSpread(int x, int y, int z) {
		if (field_70170_p.func_147437_c(x, y, z) && Blocks.field_150431_aC.func_149742_c(field_70170_p, x, y, z))
			field_70170_p.func_147449_b(x, y, z, Blocks.field_150431_aC);
		if (field_70170_p.func_147439_a(x, y, z) == Blocks.field_150355_j && Blocks.field_150432_aD.func_149742_c(field_70170_p, x, y, z))
			field_70170_p.func_147449_b(x, y, z, Blocks.field_150432_aD);
		if (field_70170_p.func_147439_a(x, y, z) == Blocks.field_150353_l && MC3Blocks.lavastone.func_149742_c(field_70170_p, x, y, z))
			field_70170_p.func_147449_b(x, y, z, MC3Blocks.lavastone);
	}
	
	@Override
	public boolean impactBlock(Block block, int x, int y, int z, IntersectData data) {
		if (!field_70170_p.field_72995_K && field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
			// Loops over a cube from -5 to 5 but keeps only offsets whose squared length is at
			// most 25. For example, (3,4,0) with 25 is in, and (4,4,0) with 32 is out.
			for(int i = -5; i <= 5; i++)
				for (int j = -5; j <= 5; j++)
					for (int k = -5; k <= 5; k++){
						if (i * i + j * j + k * k <= 5 * 5)
							iceSpread(x + i, y + j, z + k);
					}
		}
		EntityLivingBase target = null;
		// Candidates come from the bolt's own box grown by 5 each way, then are filtered by
		// distance to the struck block.
		List list = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));
		list.remove(this.getThrower());
		// On the client, the local player is also dropped from the candidates.
		if (field_70170_p.field_72995_K)
			list.remove(Minecraft.func_71410_x().field_71439_g);
		for(int i = 0; i < list.size(); i++) {
			target = (EntityLivingBase)(list.get(i));
			// The distance runs from the target's position to the block's integer corner and is
			// compared against 25 = 5².
			double dx = target.field_70165_t - x, dy = target.field_70163_u - y, dz = target.field_70161_v - z;
			if (target != null && dx*dx+dy*dy+dz*dz <= 25 && target != this.getThrower()) {
				// Half the combo damage, doubled for firemobs and halved for icemobs. A mob on
				// both lists ends at 0.5 × 2 × 0.5 = 0.5 of iceBeamComboDamage.
				float damage = CommonProxy.iceBeamComboDamage * 0.5F;
				if (CommonProxy.firemobs.contains(target.func_70022_Q()))
					damage *= 2;
				if (CommonProxy.icemobs.contains(target.func_70022_Q()))
					damage *= 0.5;
				target.func_70097_a(DamageSource.field_76377_j, damage);
				// The freeze runs on both sides, whether or not mobGriefing is on.
				Main.pass.freeze(target, 300);
			}
		}
		return true;
	}
	
	@Override
	public boolean impactEntity(Entity entity, IntersectData data) {
		if (!field_70170_p.field_72995_K && field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
			// The sphere centres on the struck entity's floored position, not on the bolt.
			int x = MathHelper.func_76128_c(entity.field_70165_t), y = MathHelper.func_76128_c(entity.field_70163_u), z = MathHelper.func_76128_c(entity.field_70161_v);
			for(int i = -5; i <= 5; i++)
				for (int j = -5; j <= 5; j++)
					for (int k = -5; k <= 5; k++){
						if (i * i + j * j + k * k <= 5 * 5)
							iceSpread(x + i, y + j, z + k);
					}
		}
		EntityLivingBase target = null;
		List list = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));
		list.remove(this.getThrower());
		if (field_70170_p.field_72995_K)
			list.remove(Minecraft.func_71410_x().field_71439_g);
		for(int i = 0; i < list.size(); i++) {
			target = (EntityLivingBase)(list.get(i));
			// Distance here comes from func_70068_e on the struck entity, compared with 25, rather
			// than from block coordinates as in impactBlock.
			if (target != null && entity.func_70068_e(target) <= 25 && target != this.getThrower()) {
				float damage = CommonProxy.iceBeamComboDamage * 0.5F;
				if (CommonProxy.firemobs.contains(target.func_70022_Q()))
					damage *= 2;
				if (CommonProxy.icemobs.contains(target.func_70022_Q()))
					damage *= 0.5;
				target.func_70097_a(DamageSource.field_76377_j, damage);
				Main.pass.freeze(target, 300);
			}
		}
		return true;
	}
}
