/*
 * Runs the mc3convert command. It gathers entities from a box or a sphere, chosen by the argument
 * count. Each living entity whose func_70022_Q name matches a type is passed to
 * DimensionHandler.convert. The type list defaults to DimensionHandler.getTypes() and can be
 * replaced by a comma-separated last argument. Results are reported as counts of converted and
 * failed entities.
 */
package cylatec.commands;

import java.util.ArrayList;
import java.util.List;

import cylatec.dimensions.DimensionHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class MC3Convert extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "mc3convert";
	}

	/**
	 * Return the required permission level for this command.
	 */
	@Override
	public int func_82362_a()
	{
		return 2;
	}

	/**
	 * Returns the usage
	 */
	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.mc3convert.usage";
	}

	/**
	 * Processes the command data
	 */
	@Override
	public void func_71515_b(ICommandSender sender, String[] args)
	{
		// Accepted counts are 1 (radius), 2 (radius, types), 4 (x y z radius), 5 (plus types), 6
		// (two corners) and 7 (corners plus types); 0, 3 and more than 7 throw the usage error.
		if (args.length != 1 && args.length != 2 && (args.length < 4 || args.length > 7))
		{
			throw new WrongUsageException("commands.mc3convert.usage");
		}
		else
		{
			World world = sender.func_130014_f_();
			String[] types = DimensionHandler.getTypes();

			List<Entity> entities = new ArrayList<Entity>();

			// Six or seven arguments give a box between two corners, args[0..2] and args[3..5],
			// and every entity it returns is kept without a distance test.
			if (args.length >= 6)
			{
				double x1 = func_110666_a(sender, sender.func_82114_b().field_71574_a+0.5, args[0]);
				double y1 = func_110666_a(sender, sender.func_82114_b().field_71572_b, args[1]);
				double z1 = func_110666_a(sender, sender.func_82114_b().field_71573_c+0.5, args[2]);
				
				double x2 = func_110666_a(sender, sender.func_82114_b().field_71574_a+0.5, args[3]);
				double y2 = func_110666_a(sender, sender.func_82114_b().field_71572_b, args[4]);
				double z2 = func_110666_a(sender, sender.func_82114_b().field_71573_c+0.5, args[5]);
				
				AxisAlignedBB bb = AxisAlignedBB.func_72330_a(x1, y1, z1, x2, y2, z2);
				entities = world.func_72839_b(null, bb);
				
				if(args.length == 7) types = args[6].split(",");
			}
			else
			{
				double x = sender.func_82114_b().field_71574_a+0.5;
				double y = sender.func_82114_b().field_71572_b;
				double z = sender.func_82114_b().field_71573_c+0.5;
				
				if(args.length >= 4)
				{
					x = func_110666_a(sender, x, args[0]);
					y = func_110666_a(sender, y, args[1]);
					z = func_110666_a(sender, z, args[2]);
					
					if(args.length == 5) types = args[4].split(",");
				}
				else if(args.length == 2) types = args[1].split(",");

				// The radius is args[3] when coordinates were given and args[0] otherwise;
				// Math.abs makes -4 act like 4.
				double r = Math.abs(func_82363_b(sender, args[(args.length >= 4 ? 3 : 0)]));
				AxisAlignedBB bb = AxisAlignedBB.func_72330_a(x-r, y-r, z-r, x+r, y+r, z+r);
				
				// r is squared only after the box is built, so r = 3 gives a 6-wide box and keeps
				// entities whose func_70092_e is at most 9.
				r *= r;
				List<Entity> inBox = world.func_72839_b(null, bb);
				
				for(Entity entity : inBox) if(entity.func_70092_e(x, y, z) <= r) entities.add(entity);
			}
			
			int converted = 0;
			int failed = 0;

			// Only living entities with a non-null name equal to one of the types are converted.
			// converted counts conversions that returned a result and failed those that returned null.
			for(Entity entity : entities) if(entity instanceof EntityLivingBase)
			{
				String name = entity.func_70022_Q();
				if(name == null) continue;
				
				for(String type : types) if(name.equals(type))
				{
					if(DimensionHandler.convert((EntityLivingBase) entity, world) != null) converted++;
					else failed++;
					
					break;
				}
			}

			// The none message needs both counts at zero; otherwise success and failure are
			// reported separately, so both can appear.
			if(converted <= 0 && failed <= 0) func_152373_a(sender, this, "commands.mc3convert.none");
			else
			{
				if(converted > 0) func_152373_a(sender, this, "commands.mc3convert.success", converted);
				if(failed > 0) func_152373_a(sender, this, "commands.mc3convert.failure", failed);
			}
		}
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args)
	{
		// Counts 2, 5 and 7 are the ones whose last argument is read as the type list, so types
		// are offered only there.
		return (args.length != 2 && args.length != 5 && args.length != 7 ? null : func_71530_a(args, DimensionHandler.getTypes()));
	}
}
