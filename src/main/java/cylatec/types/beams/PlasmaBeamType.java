/*
 * Defines the plasma beam: a plain shot spawns a plasma bolt with its sound, a charged shot passes
 * the charge to a charged plasma bolt, and the combo spawns a flamethrower entity.
 * canContinuousFireCombo returns true, and the combo is offered only while the "flamethrower"
 * upgrade is active. Unlike the other beams, fireCombo also plays the combo sound, the same one
 * that fireComboPre plays.
 */
package cylatec.types.beams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.BeamType;
import cylatec.api.util.APIUtils;
import cylatec.entity.projectile.plasma.EntityChargedPlasmaBolt;
import cylatec.entity.projectile.plasma.EntityFlamethrower;
import cylatec.entity.projectile.plasma.EntityPlasmaBolt;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class PlasmaBeamType extends BeamType
{
	/**
	 * Server form that passes only the id, without textures or sounds.
	 */
	@SideOnly(Side.SERVER)
	public PlasmaBeamType()
	{
		super("plasmabeam");
	}
	
	@SideOnly(Side.CLIENT)
	public PlasmaBeamType(boolean useExtra)
	{
		// Client form adding the GUI and model textures, a number, a flag and two sound names.
		super("plasmabeam",
				new ResourceLocation("mc3", "textures/gui/beams/plasmabeam.png"),
				new ResourceLocation("mc3", "item3d/plasmabeam.png"),
				new ResourceLocation("mc3", "item3d/plasmamodelchargetexture.png"),
				4, false, "mc3:charge.plasma", "mc3:plasmabeam");
	}

	@Override
	public void fire(EntityPlayer player)
	{
		World world = player.field_70170_p;
		world.func_72838_d(new EntityPlasmaBolt(world, player));
		world.func_72956_a(player, "mc3:plasma.beam", 1.0f, 1.0f);
	}

	@Override
	public void fireCharged(EntityPlayer player, float charge)
	{
		World world = player.field_70170_p;
		world.func_72838_d(new EntityChargedPlasmaBolt(world, player, charge));
		world.func_72956_a(player, "mc3:plasma.chargeshot", 1.0f, 1.0f);
	}

	@Override
	public void fireCombo(EntityPlayer player)
	{
		World world = player.field_70170_p;
		world.func_72838_d(new EntityFlamethrower(world, player));
		// Plays the same combo sound as fireComboPre, so each call of fireCombo plays it as well.
		player.field_70170_p.func_72956_a(player, "mc3:plasma.combo", 1.0f, 1.0f);
	}
	
	@Override
	public boolean canContinuousFireCombo()
	{
		return true;
	}

	@Override
	public byte fireCooldown()
	{
		// Plain and charged shots share 5, while the combo waits 60, the longest of these beam
		// types.
		return 5;
	}

	@Override
	public byte fireChargedCooldown()
	{
		return 5;
	}

	@Override
	public byte fireComboCooldown()
	{
		return 60;
	}
	
	@Override
	public boolean hasChargeCombo(EntityPlayer player, ItemStack beam)
	{
		return APIUtils.isUpgradeActive(beam, "flamethrower", player);
	}

	@Override
	public void fireComboPre(EntityPlayer player)
	{
		player.field_70170_p.func_72956_a(player, "mc3:plasma.combo", 1.0f, 1.0f);
	}
}
