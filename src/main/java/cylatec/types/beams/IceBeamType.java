/*
 * Defines the ice beam: a plain shot spawns an ice bolt and plays its sound, a charged shot passes
 * the charge to a charged ice bolt, and the combo spawns an ice spreader. The combo is allowed
 * only while the "icespreader" upgrade is active on the beam stack, and fireComboPre plays its
 * sound.
 */
package cylatec.types.beams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.BeamType;
import cylatec.api.util.APIUtils;
import cylatec.entity.projectile.ice.EntityChargedIceBolt;
import cylatec.entity.projectile.ice.EntityIceBolt;
import cylatec.entity.projectile.ice.EntityIceSpreader;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class IceBeamType extends BeamType
{
	/**
	 * Server form that passes only the id and leaves out the textures and sounds.
	 */
	@SideOnly(Side.SERVER)
	public IceBeamType()
	{
		super("icebeam");
	}
	
	@SideOnly(Side.CLIENT)
	public IceBeamType(boolean useExtra)
	{
		// Adds the GUI and model textures, a number, a flag and two sound names to the id for the
		// client.
		super("icebeam",
				new ResourceLocation("mc3", "textures/gui/beams/icebeam.png"),
				new ResourceLocation("mc3", "item3d/icebeam.png"),
				new ResourceLocation("mc3", "item3d/icemodelchargetexture.png"),
				2, false, "mc3:charge.ice", "mc3:icebeam");
	}

	@Override
	public void fire(EntityPlayer player)
	{
		World world = player.field_70170_p;
		world.func_72838_d(new EntityIceBolt(world, player));
		world.func_72956_a(player, "mc3:ice.beam", 1.0f, 1.0f);
	}

	@Override
	public void fireCharged(EntityPlayer player, float charge)
	{
		World world = player.field_70170_p;
		world.func_72838_d(new EntityChargedIceBolt(world, player, charge));
		world.func_72956_a(player, "mc3:ice.chargeshot", 1.0f, 1.0f);
	}

	@Override
	public void fireCombo(EntityPlayer player)
	{
		World world = player.field_70170_p;
		// No sound here; the combo sound comes from fireComboPre.
		world.func_72838_d(new EntityIceSpreader(world, player));
	}

	@Override
	public byte fireCooldown()
	{
		// Plain and charged shots share 20, and the combo waits 30.
		return 20;
	}

	@Override
	public byte fireChargedCooldown()
	{
		return 20;
	}

	@Override
	public byte fireComboCooldown()
	{
		return 30;
	}

	@Override
	public boolean hasChargeCombo(EntityPlayer player, ItemStack beam)
	{
		return APIUtils.isUpgradeActive(beam, "icespreader", player);
	}
	
	@Override
	public void fireComboPre(EntityPlayer player)
	{
		player.field_70170_p.func_72956_a(player, "mc3:ice.combo", 1.0f, 1.0f);
	}
}
