/*
 * Defines the annihilator beam: a plain shot spawns one bolt and plays its sound, a charged shot
 * passes the charge to a charged bolt, and the combo spawns a sonic boom. The combo is offered
 * only while the "sonicboom" upgrade is active on the beam stack. Its sound is played in
 * fireComboPre rather than in fireCombo.
 */
package cylatec.types.beams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.BeamType;
import cylatec.api.util.APIUtils;
import cylatec.entity.projectile.annihilator.EntityAnnihilatorBolt;
import cylatec.entity.projectile.annihilator.EntityChargedAnnihilatorBolt;
import cylatec.entity.projectile.annihilator.EntitySonicBoom;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class AnnihilatorBeamType extends BeamType
{
	/**
	 * Builds the type with only its id, for the server side, where no textures or sounds are
	 * needed.
	 */
	@SideOnly(Side.SERVER)
	public AnnihilatorBeamType()
	{
		super("annihilatorbeam");
	}
	
	@SideOnly(Side.CLIENT)
	public AnnihilatorBeamType(boolean useExtra)
	{
		// The client form adds the GUI and model textures, a number, a flag and two sound names to
		// the same id.
		super("annihilatorbeam",
				new ResourceLocation("mc3", "textures/gui/beams/annihilatorbeam.png"),
				new ResourceLocation("mc3", "item3d/annihilatorbeam.png"),
				new ResourceLocation("mc3", "item3d/annihilatorchargemodeltexture.png"),
				4, true, "mc3:charge.annihilator", "mc3:annihilatorbeam");
	}

	@Override
	public void fire(EntityPlayer player)
	{
		World world = player.field_70170_p;
		world.func_72838_d(new EntityAnnihilatorBolt(world, player));
		world.func_72956_a(player, "mc3:annihilator.beam", 1.0f, 1.0f);
	}

	@Override
	public void fireCharged(EntityPlayer player, float charge)
	{
		World world = player.field_70170_p;
		world.func_72838_d(new EntityChargedAnnihilatorBolt(world, player, charge));
		world.func_72956_a(player, "mc3:annihilator.chargeshot", 1.0f, 1.0f);
	}

	@Override
	public void fireCombo(EntityPlayer player)
	{
		World world = player.field_70170_p;
		// Spawns the combo entity without a sound, since fireComboPre plays the combo sound.
		world.func_72838_d(new EntitySonicBoom(world, player));
	}

	@Override
	public byte fireCooldown()
	{
		// Plain and charged shots share a cooldown of 5, while the combo waits 30.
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
		return 30;
	}

	@Override
	public boolean hasChargeCombo(EntityPlayer player, ItemStack beam)
	{
		return APIUtils.isUpgradeActive(beam, "sonicboom", player);
	}

	@Override
	public void fireComboPre(EntityPlayer player)
	{
		player.field_70170_p.func_72956_a(player, "mc3:annihilator.combo", 1.0f, 1.0f);
	}
}
