/*
 * Nova beam: a normal shot spawns a nova bolt and a charged shot a charged nova bolt given the
 * charge, each through BeamType.shoot with its own sound; with no combo methods overridden, combos
 * follow BeamType.
 */
package cylatec.types.beams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.BeamType;
import cylatec.entity.projectile.nova.EntityChargedNovaBolt;
import cylatec.entity.projectile.nova.EntityNovaBolt;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * Nova beam: bolt and charged bolt, no combo.
 */
public class NovaBeamType extends BeamType
{
	/**
	 * Each side calls its own constructor, as SideOnly strips the other; only the client one
	 * passes the textures and sound names.
	 */
	@SideOnly(Side.SERVER)
	public NovaBeamType()
	{
		super("novabeam");
	}

	@SideOnly(Side.CLIENT)
	public NovaBeamType(boolean useExtra)
	{
		super("novabeam",
				new ResourceLocation("mc3", "textures/gui/beams/novabeam.png"),
				new ResourceLocation("mc3", "item3d/novabeam.png"),
				new ResourceLocation("mc3", "item3d/novamodelcharge.png"),
				3, false, "mc3:charge.nova", "mc3:novabeam");
	}

	@Override
	public void fire(EntityPlayer player)
	{
		shoot(player, new EntityNovaBolt(player.field_70170_p, player), "mc3:nova.beam");
	}

	@Override
	public void fireCharged(EntityPlayer player, float charge)
	{
		shoot(player, new EntityChargedNovaBolt(player.field_70170_p, player, charge), "mc3:nova.chargeshot");
	}
}
