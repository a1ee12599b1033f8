/** Stand-in for Minecraft 1.7.10's ISaveHandler: only the members this mod calls. */
package net.minecraft.world.storage;

import java.io.File;

public interface ISaveHandler
{
	/** loadWorldInfo: null when there is none */
	WorldInfo func_75757_d();

	File func_75765_b();

	String func_75760_g();
}
