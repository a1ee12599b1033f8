/**
 * Stand-in for Minecraft 1.7.10's StatisticsFile (the server's record of one player's stats): only what this mod
 * needs. It keeps the counts in memory; the file it is given is not written here.
 */
package net.minecraft.stats;

import java.io.File;

import net.minecraft.server.MinecraftServer;

public class StatisticsFile extends StatFileWriter
{
	private final MinecraftServer field_150890_c;
	private final File field_150887_d;

	public StatisticsFile(MinecraftServer server, File file)
	{
		this.field_150890_c = server;
		this.field_150887_d = file;
	}
}
