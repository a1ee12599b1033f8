/**
 * Stand-in for Minecraft 1.7.10's SoundManager: only the members the SoundHandler stand-in and the
 * mod's coremod patches (stop/pause/resume) use. No audio is output; it keeps the sounds that play.
 */
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundManager
{
	/** The sounds currently playing, in the order they started. */
	public final List<ISound> playing = new ArrayList<ISound>();
	public boolean paused;

	public void func_148611_c(ISound sound)
	{
		if (!this.playing.contains(sound))
		{
			this.playing.add(sound);
		}
	}

	public void func_148602_b(ISound sound)
	{
		this.playing.remove(sound);
	}

	public boolean func_148597_a(ISound sound)
	{
		return this.playing.contains(sound);
	}

	/** Updates tickable sounds and drops the ones that are done. */
	public void func_148605_d()
	{
		for (ISound sound : this.playing.toArray(new ISound[0]))
		{
			if (sound instanceof ITickableSound)
			{
				ITickableSound tickable = (ITickableSound)sound;
				tickable.func_73660_a();
				if (tickable.func_147667_k())
				{
					this.playing.remove(sound);
				}
			}
		}
	}

	public void func_148614_c()
	{
		this.playing.clear();
	}

	public void func_148610_e()
	{
		this.paused = true;
	}

	public void func_148604_f()
	{
		this.paused = false;
	}
}
