/** Stand-in for Minecraft 1.7.10's SoundHandler: only the members this mod calls. It hands sounds to its SoundManager, which keeps them. */
package net.minecraft.client.audio;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;

public class SoundHandler
{
	public final SoundManager field_147694_f;

	public SoundHandler(IResourceManager resources, GameSettings settings)
	{
		// Both arguments are ignored here, unlike Minecraft's handler.
		this.field_147694_f = new SoundManager();
	}

	public void func_147682_a(ISound sound)
	{
		if (sound != null)
		{
			this.field_147694_f.func_148611_c(sound);
		}
	}

	public void func_147683_b(ISound sound)
	{
		this.field_147694_f.func_148602_b(sound);
	}

	public boolean func_147692_c(ISound sound)
	{
		return this.field_147694_f.func_148597_a(sound);
	}

	public void func_73660_a()
	{
		this.field_147694_f.func_148605_d();
	}

	public void func_147690_c()
	{
		this.field_147694_f.func_148614_c();
	}

	public void func_147689_b()
	{
		this.field_147694_f.func_148610_e();
	}

	public void func_147687_e()
	{
		this.field_147694_f.func_148604_f();
	}
}
