/** Stand-in for Minecraft 1.7.10's MusicTicker: only the members this mod calls. It picks the music the game asks for and plays it through the SoundHandler. */
package net.minecraft.client.audio;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class MusicTicker
{
	public final Random field_147679_a = new Random();
	public final Minecraft field_147677_b;
	public ISound field_147678_c;
	public int field_147676_d = 100;

	public MusicTicker(Minecraft mc)
	{
		this.field_147677_b = mc;
	}

	/**
	 * Each tick: stops the current track when the wanted type changed, forgets it when it no longer
	 * plays, and when the countdown runs out starts a new track of the wanted type.
	 */
	public void func_73660_a()
	{
		MusicTicker.MusicType type = this.field_147677_b.func_147109_W();
		SoundHandler sounds = this.field_147677_b.func_147118_V();
		if (this.field_147678_c != null)
		{
			if (!type.func_148635_a().equals(this.field_147678_c.func_147650_b()))
			{
				sounds.func_147683_b(this.field_147678_c);
				// After a change of type the wait here is 0 to half the minimum minus one;
				// Minecraft's range also includes half.
				this.field_147676_d = type.func_148634_b() / 2 > 0 ? this.field_147679_a.nextInt(type.func_148634_b() / 2) : 0;
			}
			if (!sounds.func_147692_c(this.field_147678_c))
			{
				this.field_147678_c = null;
				int min = type.func_148634_b();
				int max = type.func_148633_c();
				int delay = max > min ? min + this.field_147679_a.nextInt(max - min + 1) : min;
				this.field_147676_d = Math.min(delay, this.field_147676_d);
			}
		}
		if (this.field_147678_c == null && this.field_147676_d-- <= 0)
		{
			this.field_147678_c = PositionedSoundRecord.func_147673_a(type.func_148635_a());
			sounds.func_147682_a(this.field_147678_c);
			this.field_147676_d = Integer.MAX_VALUE;
		}
	}

	public static enum MusicType
	{
		MENU(new ResourceLocation("minecraft:music.menu"), 20, 600),
		GAME(new ResourceLocation("minecraft:music.game"), 12000, 24000),
		CREATIVE(new ResourceLocation("minecraft:music.game.creative"), 1200, 3600),
		CREDITS(new ResourceLocation("minecraft:music.game.end.credits"), Integer.MAX_VALUE, Integer.MAX_VALUE),
		NETHER(new ResourceLocation("minecraft:music.game.nether"), 1200, 3600),
		END_BOSS(new ResourceLocation("minecraft:music.game.end.dragon"), 0, 0),
		END(new ResourceLocation("minecraft:music.game.end"), 6000, 24000);

		public final ResourceLocation field_148645_h;
		public final int field_148646_i;
		public final int field_148643_j;

		private MusicType(ResourceLocation location, int minDelay, int maxDelay)
		{
			this.field_148645_h = location;
			this.field_148646_i = minDelay;
			this.field_148643_j = maxDelay;
		}

		public ResourceLocation func_148635_a()
		{
			return this.field_148645_h;
		}

		public int func_148634_b()
		{
			return this.field_148646_i;
		}

		public int func_148633_c()
		{
			return this.field_148643_j;
		}
	}
}
