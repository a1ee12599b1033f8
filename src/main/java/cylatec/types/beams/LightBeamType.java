/*
 * Defines the light beam: a plain shot spawns one light bolt with its sound, while a charged shot
 * spawns a burst of charged light bolts whose count grows with the charge. The combo spawns a sun
 * burst and is available only while the "sunburst" upgrade is active, with its sound played by
 * fireComboPre.
 */
package cylatec.types.beams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.BeamType;
import cylatec.api.util.APIUtils;
import cylatec.entity.projectile.light.EntityChargedLightBolt;
import cylatec.entity.projectile.light.EntityLightBolt;
import cylatec.entity.projectile.light.EntitySunBurst;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class LightBeamType extends BeamType
{
	/**
	 * Server form: only the id, with no textures or sounds.
	 */
	@SideOnly(Side.SERVER)
	public LightBeamType()
	{
		super("lightbeam");
	}
	
	@SideOnly(Side.CLIENT)
	public LightBeamType(boolean useExtra)
	{
		// Client form with the GUI and model textures, a number, a flag and two sound names.
		super("lightbeam",
				new ResourceLocation("mc3", "textures/gui/beams/lightbeam.png"),
    			new ResourceLocation("mc3", "item3d/lightbeam.png"),
    			new ResourceLocation("mc3", "item3d/lightmodelcharge.png"),
				3, false, "mc3:charge.light", "mc3:lightbeam");
	}
	
	@Override
	public void fire(EntityPlayer player)
	{
		World world = player.field_70170_p;
    	world.func_72838_d(new EntityLightBolt(world, player));
    	world.func_72956_a(player, "mc3:light.beam", 1.0f, 1.0f);
	}

	@Override
	public void fireCharged(EntityPlayer player, float charge)
	{
		World world = player.field_70170_p;
    	
    	// Spawns floor(charge * 8) bolts, e.g. charge 0.5 gives 4 and charge 1.0 gives 8; a charge
    	// below 0.125 spawns none, but the sound below still plays.
    	for(int i = 0; i < Math.floor(charge * 8.0f); i++)
    	{
    		world.func_72838_d(new EntityChargedLightBolt(world, player));
    	}
    	
    	world.func_72956_a(player, "mc3:light.chargeshot", 1.0f, 1.0f);
	}

	@Override
	public byte fireCooldown()
	{
		// Plain and charged shots share 10, and the combo waits 30.
		return 10;
	}

	@Override
	public byte fireChargedCooldown()
	{
		return 10;
	}
    
	@Override
	public void fireCombo(EntityPlayer player)
	{
		World world = player.field_70170_p;
    	world.func_72838_d(new EntitySunBurst(world, player));
	}

	@Override
	public byte fireComboCooldown()
	{
		return 30;
	}
	
	@Override
	public boolean hasChargeCombo(EntityPlayer player, ItemStack beam)
	{
		return APIUtils.isUpgradeActive(beam, "sunburst", player);
	}

	@Override
	public void fireComboPre(EntityPlayer player)
	{
		player.field_70170_p.func_72956_a(player, "mc3:light.combo", 1.0f, 1.0f);
	}
}
