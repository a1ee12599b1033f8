package cylatec.client.particle;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

/**
 * One puff of a puffer's gas cloud: it hangs in the air without falling, drifting slowly, for
 * about as long as the cloud hurts (60 ticks). Yellow-green gas, or violet for a dark puffer.
 */
@SideOnly(Side.CLIENT)
public class EntityFXPufferGas extends EntityFX
{
	public EntityFXPufferGas(World world, double x, double y, double z, boolean dark)
	{
		// A slow drift of up to 0.01 per tick on each axis.
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		field_70159_w = (field_70146_Z.nextDouble() - 0.5D) * 0.02D;
		field_70181_x = (field_70146_Z.nextDouble() - 0.5D) * 0.02D;
		field_70179_y = (field_70146_Z.nextDouble() - 0.5D) * 0.02D;
		// No gravity, so the puff hangs in the air.
		field_70545_g = 0.0F;
		// Lives 50 to 69 ticks.
		field_70547_e = 50 + field_70146_Z.nextInt(20);
		// Twice the default size.
		field_70544_f *= 2.0F;
		if(dark)
		{
			func_70538_b(0.35F, 0.1F, 0.45F);
		}
		else
		{
			func_70538_b(0.7F, 0.8F, 0.2F);
		}
		func_82338_g(0.6F);
		field_70145_X = true;
	}
}
