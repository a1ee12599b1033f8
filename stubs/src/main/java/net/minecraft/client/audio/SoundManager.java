/**
 * Stand-in for Minecraft 1.7.10's SoundManager (with Forge's PlaySoundEvent17): only the members the SoundHandler
 * stand-in and the mod's coremod patches (stop/pause/resume) use. No audio is output; it keeps the sounds that play.
 * There is no sounds.json registry here, so every sound is posted with the MASTER category.
 */
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.event.sound.PlaySoundEvent17;
import net.minecraftforge.common.MinecraftForge;

public class SoundManager
{
	/** The sounds currently playing, in the order they started. */
	public final List<ISound> playing = new ArrayList<ISound>();
	public boolean paused;

	/** Posts PlaySoundEvent17 and starts the event's result (null: nothing plays). */
	public void func_148611_c(ISound sound)
	{
		PlaySoundEvent17 event = new PlaySoundEvent17(this, sound, SoundCategory.MASTER);
		MinecraftForge.EVENT_BUS.post(event);
		sound = event.result;
		if (sound != null && !this.playing.contains(sound))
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
		// Sounds that aren't tickable never end here; Minecraft drops them when playback stops.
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
