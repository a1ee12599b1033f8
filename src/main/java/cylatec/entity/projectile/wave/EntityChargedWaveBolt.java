/*
 * Defines the charged wave bolt, an EntityChargedSeeker that calls seek(0.125) before each
 * superclass update and sets field_70145_X during its init step. When it hits a block whose tile
 * entity implements IEnergyReceiver, it pushes energy into that tile. Damage comes from
 * CommonProxy.waveBeamChargedDamage whatever the target; lifetime is 200 and speed 2.0f.
 */
package cylatec.entity.projectile.wave;

import cofh.api.energy.IEnergyReceiver;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityChargedSeeker;
import cylatec.api.util.IntersectData;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class EntityChargedWaveBolt extends EntityChargedSeeker {

    private static final int damageType = 41;

    public EntityChargedWaveBolt(World world)
    {
        super(world);
    }

    public EntityChargedWaveBolt(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
    }

    public EntityChargedWaveBolt(World world, EntityPlayer shooter)
    {
        super(world, shooter);
    }

    public EntityChargedWaveBolt(World world, EntityLivingBase shooter, float charge)
    {
        super(world, shooter, charge);
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Assigned after the superclass call so that call cannot overwrite it.
        field_70145_X = true;
    }

    @Override
    public void func_70071_h_() {
        seek(0.125);
        super.func_70071_h_();
    }

    @Override
    public int damageType() {
        return damageType;
    }

    @Override
    public float beamDamage(Entity thingHit) {
        return CommonProxy.waveBeamChargedDamage;
    }

    @Override
    public String hitSound() {
        return "mc3:wave.chargedimpact";
    }

    @Override
    public int lifetime() {
        return 200;
    }

    @Override
    public float beamSpeed() {
        return 2.0f;
    }

    @Override
    public boolean impactBlock(Block thingHit, int x, int y, int z, IntersectData data) {
        // Reads the tile entity at the hit coordinates; thingHit and data are not used.
        TileEntity tile = field_70170_p.func_147438_o(x, y, z);
        // Offers 300 units from no particular side with simulate false, so the transfer is
        // actually applied. Returns true for any IEnergyReceiver, even one that accepts less or
        // nothing, and false for a missing or non-receiving tile.
        if (tile instanceof IEnergyReceiver) {
            ((IEnergyReceiver) tile).receiveEnergy(ForgeDirection.UNKNOWN, 300, false);
            return true;
        }
        return false;
    }
}
