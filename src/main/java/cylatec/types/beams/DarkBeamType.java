/*
 * Defines the dark beam: a plain shot spawns a dark bolt with its sound, a charged shot hands the
 * charge to a charged dark bolt, and the combo spawns a dark burst. The combo is available only
 * while the "darkburst" upgrade is active on the stack, and its sound comes from fireComboPre.
 */
package cylatec.types.beams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.BeamType;
import cylatec.api.util.APIUtils;
import cylatec.entity.projectile.dark.EntityChargedDarkBolt;
import cylatec.entity.projectile.dark.EntityDarkBolt;
import cylatec.entity.projectile.dark.EntityDarkBurst;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class DarkBeamType extends BeamType
{
	/**
	 * Server form: only the id is passed, without the textures and sounds that the client form
	 * adds.
	 */
	@SideOnly(Side.SERVER)
	public DarkBeamType()
	{
		super("darkbeam");
	}
	
	@SideOnly(Side.CLIENT)
	public DarkBeamType(boolean useExtra)
	{
		// Same id as the server form, plus the GUI and model textures, a number, a flag and two
		// sound names.
		super("darkbeam",
				new ResourceLocation("mc3", "textures/gui/beams/darkbeam.png"),
				new ResourceLocation("mc3", "item3d/darkbeam.png"),
				new ResourceLocation("mc3", "item3d/darkmodelcharge.png"),
				2, false, "mc3:charge.dark", "mc3:darkbeam");
	}
	
	@Override
	public void fire(EntityPlayer player)
	{
		World world = player.field_70170_p;
		world.func_72838_d(new EntityDarkBolt(world, player));
		world.func_72956_a(player, "mc3:dark.beam", 1.0f, 1.0f);
	}

	@Override
	public void fireCharged(EntityPlayer player, float charge)
	{
		World world = player.field_70170_p;
		world.func_72838_d(new EntityChargedDarkBolt(world, player, charge));
		world.func_72956_a(player, "mc3:dark.chargeshot", 1.0f, 1.0f);
	}

	@Override
	public byte fireCooldown()
	{
		// Plain and charged shots both use 20, slower than the annihilator's 5; the combo uses 30.
		return 20;
	}

	@Override
	public byte fireChargedCooldown()
	{
		return 20;
	}

	@Override
	public void fireCombo(EntityPlayer player)
	{
		World world = player.field_70170_p;
		// Plays no sound here, because fireComboPre plays it before the combo fires.
		world.func_72838_d(new EntityDarkBurst(world, player));
	}

	@Override
	public byte fireComboCooldown()
	{
		return 30;
	}
	
	@Override
	public boolean hasChargeCombo(EntityPlayer player, ItemStack beam)
	{
		return APIUtils.isUpgradeActive(beam, "darkburst", player);
	}

	@Override
	public void fireComboPre(EntityPlayer player)
	{
		player.field_70170_p.func_72956_a(player, "mc3:dark.combo", 1.0f, 1.0f);
	}
}
