/*
 * Wave beam: bolt and charged bolt go through BeamType.shoot with their sounds, while the
 * wavebuster combo is spawned straight into the world. The combo is offered only while the
 * wavebuster upgrade is active on the beam stack; the beam reports its combo as continuous with a
 * combo cooldown of 5.
 */
package cylatec.types.beams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.BeamType;
import cylatec.api.util.APIUtils;
import cylatec.entity.projectile.wave.EntityChargedWaveBolt;
import cylatec.entity.projectile.wave.EntityWaveBolt;
import cylatec.entity.projectile.wave.EntityWavebuster;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Wave beam: seeking bolt, charged bolt and the continuous wavebuster combo.
 */
public class WaveBeamType extends BeamType
{
	@SideOnly(Side.SERVER)
	public WaveBeamType()
	{
		super("wavebeam");
	}

	/**
	 * Client-only constructor with the GUI and model textures and the sound names; servers use the
	 * id-only one.
	 */
	@SideOnly(Side.CLIENT)
	public WaveBeamType(boolean useExtra)
	{
		super("wavebeam",
				new ResourceLocation("mc3", "textures/gui/beams/wavebeam.png"),
				new ResourceLocation("mc3", "item3d/wavebeam.png"),
				new ResourceLocation("mc3", "item3d/wavemodelcharge.png"),
				2, false, "mc3:charge.wave", "mc3:wavebeam");
	}

	@Override
	public void fire(EntityPlayer player)
	{
		shoot(player, new EntityWaveBolt(player.field_70170_p, player), "mc3:wave.beam");
	}

	@Override
	public void fireCharged(EntityPlayer player, float charge)
	{
		shoot(player, new EntityChargedWaveBolt(player.field_70170_p, player, charge), "mc3:wave.chargeshot");
	}

	@Override
	public void fireCombo(EntityPlayer player)
	{
		World world = player.field_70170_p;
		// No sound here; the combo sound is played by fireComboPre.
		world.func_72838_d(new EntityWavebuster(world, player));
	}

	@Override
	public boolean canContinuousFireCombo()
	{
		return true;
	}

	@Override
	public byte fireComboCooldown()
	{
		return 5;
	}

	@Override
	public boolean hasChargeCombo(EntityPlayer player, ItemStack beam)
	{
		return APIUtils.isUpgradeActive(beam, "wavebuster", player);
	}

	@Override
	public void fireComboPre(EntityPlayer player)
	{
		// The combo sound plays at the player with volume and pitch 1.0.
		player.field_70170_p.func_72956_a(player, "mc3:wave.combo", 1.0f, 1.0f);
	}
}
