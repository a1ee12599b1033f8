/** Stand-in for Minecraft 1.7.10's S29PacketSoundEffect (a sound for one client to play at a place): only the members this mod calls. */
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S29PacketSoundEffect extends Packet
{
	/**
	 * The game rounds coordinates to eighths and pitch to 63rds; not here.
	 */
	private String soundName;
	private double x;
	private double y;
	private double z;
	private float volume;
	private float pitch;

	public S29PacketSoundEffect(String soundName, double x, double y, double z, float volume, float pitch)
	{
		this.soundName = soundName;
		this.x = x;
		this.y = y;
		this.z = z;
		this.volume = volume;
		this.pitch = pitch;
	}

	public String func_149212_c()
	{
		return this.soundName;
	}

	public double func_149207_d()
	{
		return this.x;
	}

	public double func_149211_e()
	{
		return this.y;
	}

	public double func_149210_f()
	{
		return this.z;
	}

	public float func_149208_g()
	{
		return this.volume;
	}

	public float func_149209_h()
	{
		return this.pitch;
	}
}
