/** Stand-in for Forge 1.7.10's SoundEvent (base of the sound events): only the members this mod's events need. */
package net.minecraftforge.client.event.sound;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.audio.SoundManager;

public class SoundEvent extends Event
{
	public final SoundManager manager;

	public SoundEvent(SoundManager manager)
	{
		this.manager = manager;
	}
}
