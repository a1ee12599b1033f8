package cylatec.api;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * A teleporter without portals: the entity keeps its x and z and stands on the highest solid or
 * liquid block of that column in the world it arrives in. Built with the world the entity goes to.
 */
public class BasicTeleporter extends Teleporter
{
	private final WorldServer world;

	public BasicTeleporter(WorldServer world)
	{
		super(world);
		this.world = world;
	}

	@Override
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw)
	{
		// The x, y and z arguments are ignored; the entity's own column is used.
		int blockX = MathHelper.func_76128_c(entity.field_70165_t);
		int blockZ = MathHelper.func_76128_c(entity.field_70161_v);
		// The height of the first free cell above the top block. An empty column gives -1, then the
		// entity keeps its height.
		int top = this.world.func_72825_h(blockX, blockZ);
		double posY = top > 0 ? top : entity.field_70163_u;

		// Yaw is kept, pitch is set to 0, and all motion is cleared, so no speed carries over into
		// the new world.
		entity.func_70012_b(entity.field_70165_t, posY, entity.field_70161_v, entity.field_70177_z, 0.0F);
		entity.field_70159_w = 0.0D;
		entity.field_70181_x = 0.0D;
		entity.field_70179_y = 0.0D;
	}
}
