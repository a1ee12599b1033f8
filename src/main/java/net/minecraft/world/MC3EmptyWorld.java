package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.profiler.Profiler;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderFlat;
import net.minecraftforge.common.DimensionManager;

/**
 * The mod's helper in Minecraft's package: a world with nothing in it, standing beside a real world with the
 * same kind of dimension, where entities can be made and shown without touching the real one. Each is kept
 * while the world it stands beside stays loaded; removeinvalid, called every server tick, forgets the others.
 */
public class MC3EmptyWorld extends World
{
	private static final List<MC3EmptyWorld> WORLDS = new ArrayList<MC3EmptyWorld>();

	public final World parent;

	public MC3EmptyWorld(World parent)
	{
		// There is no save handler; the provider has the parent's dimension ID and the settings
		// come from the parent's world info.
		super(null, "empty", WorldProvider.func_76570_a(parent.field_73011_w.field_76574_g), new WorldSettings(parent.field_72986_A), new Profiler());
		this.parent = parent;
		WORLDS.add(this);
	}

	@Override
	protected IChunkProvider func_72970_h()
	{
		// Chunks are generated flat from seed 0, independent of the parent's terrain.
		return new ChunkProviderFlat(this, 0L, false, "");
	}

	@Override
	public Entity func_73045_a(int id)
	{
		// ID lookups never find anything, so IDs of entities in the real world resolve to nothing
		// here.
		return null;
	}

	public static void removeinvalid()
	{
		// The loop runs backwards so a removal doesn't skip the next entry.
		for (int i = WORLDS.size() - 1; i >= 0; i--)
		{
			World parent = WORLDS.get(i).parent;
			// The parent counts as stale when the dimension manager holds another world for its
			// ID, or none.
			if (DimensionManager.getWorld(parent.field_73011_w.field_76574_g) != parent)
				WORLDS.remove(i);
		}
	}
}
