package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.DimensionManager;

/**
 * The mod's helper in Minecraft's package: reaches into a server world from the package's side. Each helper
 * is kept while its world stays loaded; removeinvalid, called every server tick, forgets the others.
 */
public class MC3WorldBypass
{
	private static final List<MC3WorldBypass> BYPASSES = new ArrayList<MC3WorldBypass>();

	public final World world;

	public MC3WorldBypass(World world)
	{
		this.world = world;
		BYPASSES.add(this);
	}

	public static void removeinvalid()
	{
		// The loop runs backwards so a removal doesn't skip the next entry.
		for (int i = BYPASSES.size() - 1; i >= 0; i--)
		{
			World world = BYPASSES.get(i).world;
			// A world counts as stale when the dimension manager holds another world for its ID,
			// or none.
			if (DimensionManager.getWorld(world.field_73011_w.field_76574_g) != world)
				BYPASSES.remove(i);
		}
	}
}
