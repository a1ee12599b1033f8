/*
 * Power beam: bolt and charged bolt go through BeamType.shoot with their sounds, while the combo
 * spawns a super missile straight into the world, so its sound comes from fireComboPre instead.
 * The combo is offered only while the supermissile upgrade is active on the beam stack, and
 * hasUpgrade answers true for any player and stack.
 */
package cylatec.types.beams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.item.IItemUpgradable;
import cylatec.api.type.BeamType;
import cylatec.api.util.APIUtils;
import cylatec.entity.projectile.power.EntityChargedPowerBolt;
import cylatec.entity.projectile.power.EntityPowerBolt;
import cylatec.entity.projectile.power.EntitySuperMissile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Power beam, the first beam and always available: bolt, charged bolt and super missile combo.
 */
public class PowerBeamType extends BeamType
{
	@SideOnly(Side.SERVER)
	public PowerBeamType()
	{
		super("powerbeam");
	}

	@SideOnly(Side.CLIENT)
	public PowerBeamType(boolean useExtra)
	{
		super("powerbeam",
				new ResourceLocation("mc3", "textures/gui/beams/powerbeam.png"),
				new ResourceLocation("mc3", "item3d/powerbeam.png"),
				new ResourceLocation("mc3", "item3d/powermodelcharge.png"),
				1, false, "mc3:charge.power", "mc3:powerbeam");
	}

	/**
	 * The power beam needs no upgrade.
	 */
	@Override
	public boolean hasUpgrade(EntityPlayer player, IItemUpgradable item, ItemStack stack)
	{
		return true;
	}

	@Override
	public void fire(EntityPlayer player)
	{
		shoot(player, new EntityPowerBolt(player.field_70170_p, player), "mc3:power.beam");
	}

	@Override
	public void fireCharged(EntityPlayer player, float charge)
	{
		shoot(player, new EntityChargedPowerBolt(player.field_70170_p, player, charge), "mc3:power.chargeshot");
	}

	@Override
	public void fireCombo(EntityPlayer player)
	{
		// Unlike fire and fireCharged, no sound is played here; the combo sound is the one in
		// fireComboPre.
		World world = player.field_70170_p;
		world.func_72838_d(new EntitySuperMissile(world, player));
	}

	@Override
	public int getMissileUse()
	{
		return 5;
	}

	@Override
	public byte fireCooldown()
	{
		return 5;
	}

	@Override
	public boolean hasChargeCombo(EntityPlayer player, ItemStack beam)
	{
		// The answer depends on the upgrade state of the given beam stack for this player, as
		// APIUtils.isUpgradeActive reports it.
		return APIUtils.isUpgradeActive(beam, "supermissile", player);
	}

	@Override
	public void fireComboPre(EntityPlayer player)
	{
		// Plays the combo sound at the player with volume and pitch 1.0.
		player.field_70170_p.func_72956_a(player, "mc3:power.combo", 1.0f, 1.0f);
	}
}
