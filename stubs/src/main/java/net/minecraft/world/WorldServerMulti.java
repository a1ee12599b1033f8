/** Stand-in for Minecraft 1.7.10's WorldServerMulti (a dimension other than the overworld): only the members this mod calls. */
package net.minecraft.world;

import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.DerivedWorldInfo;
import net.minecraft.world.storage.ISaveHandler;

public class WorldServerMulti extends WorldServer
{
	public WorldServerMulti(MinecraftServer server, ISaveHandler saveHandler, String name, int dimension, WorldSettings settings, WorldServer overworld, Profiler profiler)
	{
		super(server, saveHandler, name, dimension, settings, profiler);
		this.field_72986_A = new DerivedWorldInfo(overworld.func_72912_H());
	}
}
