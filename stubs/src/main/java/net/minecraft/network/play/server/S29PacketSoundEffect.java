/** Stand-in for Minecraft 1.7.10's S29PacketSoundEffect (a sound for one client to play at a place): only the members this mod calls. */
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S29PacketSoundEffect extends Packet
{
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

	/** getSoundName */
	public String func_149212_c()
	{
		return this.soundName;
	}

	/** getX */
	public double func_149207_d()
	{
		return this.x;
	}

	/** getY */
	public double func_149211_e()
	{
		return this.y;
	}

	/** getZ */
	public double func_149210_f()
	{
		return this.z;
	}

	/** getVolume */
	public float func_149208_g()
	{
		return this.volume;
	}

	/** getPitch */
	public float func_149209_h()
	{
		return this.pitch;
	}
}
