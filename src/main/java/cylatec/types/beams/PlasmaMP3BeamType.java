/*
 * Normal fire spawns a plasma bolt and charged fire a charged plasma bolt carrying the charge,
 * both launched by BeamType.shoot with this beam's sound; combo behaviour is left to BeamType.
 */
package cylatec.types.beams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.BeamType;
import cylatec.entity.projectile.plasmamp3.EntityChargedPlasmaMP3Bolt;
import cylatec.entity.projectile.plasmamp3.EntityPlasmaMP3Bolt;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * The Prime 3 plasma beam: bolt and charged bolt, no combo.
 */
public class PlasmaMP3BeamType extends BeamType
{
	@SideOnly(Side.SERVER)
	public PlasmaMP3BeamType()
	{
		super("plasmabeammp3");
	}

	/**
	 * The client constructor adds the GUI texture, the two item3d textures and the charge and beam
	 * sound names; SideOnly removes it from servers, where the id-only constructor serves.
	 */
	@SideOnly(Side.CLIENT)
	public PlasmaMP3BeamType(boolean useExtra)
	{
		super("plasmabeammp3",
				new ResourceLocation("mc3", "textures/gui/beams/plasmabeammp3.png"),
				new ResourceLocation("mc3", "item3d/plasmabeammp3.png"),
				new ResourceLocation("mc3", "item3d/plasmamp3modelcharge.png"),
				3, false, "mc3:charge.plasmamp3", "mc3:plasmabeammp3");
	}

	@Override
	public void fire(EntityPlayer player)
	{
		shoot(player, new EntityPlasmaMP3Bolt(player.field_70170_p, player), "mc3:plasmamp3.beam");
	}

	@Override
	public void fireCharged(EntityPlayer player, float charge)
	{
		shoot(player, new EntityChargedPlasmaMP3Bolt(player.field_70170_p, player, charge), "mc3:plasmamp3.chargeshot");
	}
}
