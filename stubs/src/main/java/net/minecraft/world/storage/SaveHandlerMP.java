/** Stand-in for Minecraft 1.7.10's SaveHandlerMP (the client world's handler that saves nothing): only the members this mod calls. */
package net.minecraft.world.storage;

import java.io.File;

public class SaveHandlerMP implements ISaveHandler
{
	@Override
	public WorldInfo func_75757_d()
	{
		return null;
	}

	@Override
	public File func_75765_b()
	{
		return null;
	}

	@Override
	public String func_75760_g()
	{
		return "none";
	}
}
