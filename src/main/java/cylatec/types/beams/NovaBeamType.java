package cylatec.types.beams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.BeamType;
import cylatec.entity.projectile.nova.EntityChargedNovaBolt;
import cylatec.entity.projectile.nova.EntityNovaBolt;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Nova beam: bolt and charged bolt, no combo.
 */
public class NovaBeamType extends BeamType
{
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
		World world = player.field_70170_p;
		world.func_72838_d(new EntityNovaBolt(world, player));
		world.func_72956_a(player, "mc3:nova.beam", 1.0f, 1.0f);
	}

	@Override
	public void fireCharged(EntityPlayer player, float charge)
	{
		World world = player.field_70170_p;
		world.func_72838_d(new EntityChargedNovaBolt(world, player, charge));
		world.func_72956_a(player, "mc3:nova.chargeshot", 1.0f, 1.0f);
	}
}
