/*
 * A short-lived EntityMetroidBolt that spawns flame particles every tick, plays random.fizz and
 * calls func_70106_y once func_70090_H reports true, and scales its damage by the firemobs and
 * icemobs lists. On a hit it calls func_70015_d(10) on the entity. On a block hit, and only where
 * field_72995_K is false, it changes the struck block or the space beside it according to the
 * evapIce and mobGriefing rules. EntityMetroidBolt runs the tick and calls the impact hooks; these
 * overrides only supply values and effects.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class EntityFlamethrower extends EntityMetroidBolt {

	private static final int damageType = 0x8D;
	
	public EntityFlamethrower(World world) {
		super(world);
	}
	
	public EntityFlamethrower(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Eleven passes, each spawning two flame particles at the bolt's position: one with zero
		// velocity and one carrying the bolt's own motion fields.
		for (int i = 0; i < 11; i++) {
			field_70170_p.func_72869_a("flame", field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
			field_70170_p.func_72869_a("flame", field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y);
		}
		// Runs after the superclass tick, and the fizz pitch falls between 2.0 and 2.4.
		if (func_70090_H()) {
			func_85030_a("random.fizz", 0.4F, 2.0F + field_70146_Z.nextFloat() * 0.4F);
			func_70106_y();
		}
	}
	
	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entityHit) {
		// The multipliers stack, so a mob on both lists gets 0.5 × 1.5 = 0.75 of
		// plasmaBeamComboDamage.
		float damage = CommonProxy.plasmaBeamComboDamage;
		if (CommonProxy.firemobs.contains(entityHit.func_70022_Q()))
			damage *= 0.5F;
		if (CommonProxy.icemobs.contains(entityHit.func_70022_Q()))
			damage *= 1.5F;
		return damage;
	}
	
	@Override
	public String hitSound() {
		return "mc3:plasma-comboimpact";
	}

	@Override
	public int lifetime() {
		return 10;
	}

	@Override
	public float beamSpeed() {
		return 1.0F;
	}
	
	@Override
	public boolean impactEntity(Entity entity, IntersectData data) {
		entity.func_70015_d(10);
		// Returns false, where impactBlock returns true; what the flag means is decided in
		// EntityMetroidBolt.
		return false;
	}

	@Override
	public boolean impactBlock(Block block, int x, int y, int z, IntersectData data) {
		// An unknown face maps to -1, which skips the neighbour step below.
		int side = data.side1 == ForgeDirection.UNKNOWN ? -1 : data.side1.ordinal();
		if (!field_70170_p.field_72995_K) {
			// With evapIce on, field_150432_aD goes to func_147468_f even when mobGriefing is off,
			// and the mobGriefing branch below then leaves that block alone.
			if (field_70170_p.func_82736_K().func_82766_b("evapIce") && block == Blocks.field_150432_aD)
				field_70170_p.func_147468_f(x, y, z);
			if (field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
				if (block == Blocks.field_150432_aD && !field_70170_p.func_82736_K().func_82766_b("evapIce"))
					field_70170_p.func_147449_b(x, y, z, Blocks.field_150355_j);
				else if (block == Blocks.field_150431_aC || block == Blocks.field_150433_aE)
					field_70170_p.func_147468_f(x, y, z);
				else if (side != -1){
					// Moves one block out through the struck face in ForgeDirection order (0 down,
					// 1 up, 2 -z, 3 +z, 4 -x, 5 +x). Blocks.field_150480_ab is then placed beside
					// the block only if that spot passes func_147437_c.
					switch(side) {
						case 0: y--; break;
						case 1: y++; break;
						case 2: z--; break;
						case 3: z++; break;
						case 4: x--; break;
						case 5: x++; break;
					}
					if (field_70170_p.func_147437_c(x, y, z))
						field_70170_p.func_147449_b(x, y, z, Blocks.field_150480_ab);
				}
			}
		}
		// Always true, whether or not any block changed.
		return true;
	}
}
