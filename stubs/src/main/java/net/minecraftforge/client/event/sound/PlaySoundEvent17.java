/**
 * Stand-in for Forge 1.7.10's PlaySoundEvent17: only the members this mod reads.
 * SoundManager.func_148611_c posts it before a sound starts and plays result instead (null plays nothing).
 */
package net.minecraftforge.client.event.sound;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.audio.SoundManager;

public class PlaySoundEvent17 extends SoundEvent
{
	/** The sound's path, e.g. "random.click" for minecraft:random.click. */
	public final String name;
	public final ISound sound;
	public final SoundCategory category;
	/** What will play; starts as the sound itself. */
	public ISound result;

	public PlaySoundEvent17(SoundManager manager, ISound sound, SoundCategory category)
	{
		super(manager);
		this.sound = sound;
		this.name = sound.func_147650_b().func_110623_a();
		this.category = category;
		this.result = sound;
	}
}
