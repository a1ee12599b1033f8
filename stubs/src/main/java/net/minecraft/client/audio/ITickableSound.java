/** Stand-in for Minecraft 1.7.10's ITickableSound (a sound the SoundHandler updates each tick): only the members this mod uses. */
package net.minecraft.client.audio;

import net.minecraft.server.gui.IUpdatePlayerListBox;

public interface ITickableSound extends ISound, IUpdatePlayerListBox
{
	boolean func_147667_k();
}
