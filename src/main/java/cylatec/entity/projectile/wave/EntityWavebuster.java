/*
 * Defines the wave combo projectile, an EntitySeeker that calls autoSeek(10.0, 0.85) and then
 * seek(0.375) before each superclass update. It is slower and shorter-lived than the wave bolts:
 * speed 1.0f and lifetime 40, against their 2.0f and 200. Like them, it sets field_70145_X and
 * feeds energy to IEnergyReceiver tiles it hits.
 */
package cylatec.entity.projectile.wave;

import cofh.api.energy.IEnergyReceiver;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntitySeeker;
import cylatec.api.util.IntersectData;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class EntityWavebuster extends EntitySeeker {

    private static final int damageType = 45;

    public EntityWavebuster(World world) {
        super(world);
    }

    public EntityWavebuster(World world, EntityLivingBase thrower) {
        super(world, thrower);
    }

    public EntityWavebuster(World world, EntityPlayer thrower) {
        super(world, thrower);
    }

    @Override
    public void func_70071_h_() {
        autoSeek(10.0, 0.85);
        // 0.375 is three times the 0.125 passed by the wave bolts and the super missile.
        seek(0.375);
        super.func_70071_h_();
    }

    @Override
    public int damageType() {
        return damageType;
    }

    @Override
    public float beamDamage(Entity thingHit) {
        return CommonProxy.waveBeamComboDamage;
    }

    @Override
    public String hitSound() {
        return "mc3:wave.comboimpact";
    }

    @Override
    public int lifetime() {
        return 40;
    }

    @Override
    public float beamSpeed() {
        return 1.0f;
    }

    @Override
    public boolean impactBlock(Block thingHit, int x, int y, int z, IntersectData data) {
        TileEntity tile = field_70170_p.func_147438_o(x, y, z);
        // Offers 30 units with simulate false, the same as the uncharged wave bolt; returns true
        // for any IEnergyReceiver tile regardless of how much it accepts.
        if (tile instanceof IEnergyReceiver) {
            ((IEnergyReceiver) tile).receiveEnergy(ForgeDirection.UNKNOWN, 30, false);
            return true;
        }
        return false;
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Assigned after the superclass call so that call cannot overwrite it.
        field_70145_X = true;
    }
}
