/** Stand-in for Minecraft 1.7.10's PositionedSoundRecord: only the members this mod (and the stand-in MusicTicker) calls. */
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord extends PositionedSound
{
	/** A GUI sound: volume 0.25, the given pitch, not positioned. */
	public static PositionedSoundRecord func_147674_a(ResourceLocation location, float pitch)
	{
		return new PositionedSoundRecord(location, 0.25F, pitch, false, 0, ISound.AttenuationType.NONE, 0.0F, 0.0F, 0.0F);
	}

	/** A music track: full volume and pitch, not positioned. */
	public static PositionedSoundRecord func_147673_a(ResourceLocation location)
	{
		return new PositionedSoundRecord(location, 1.0F, 1.0F, false, 0, ISound.AttenuationType.NONE, 0.0F, 0.0F, 0.0F);
	}

	public PositionedSoundRecord(ResourceLocation location, float volume, float pitch, float x, float y, float z)
	{
		this(location, volume, pitch, false, 0, ISound.AttenuationType.LINEAR, x, y, z);
	}

	public PositionedSoundRecord(ResourceLocation location, float volume, float pitch, boolean repeat, int repeatDelay, ISound.AttenuationType attenuation, float x, float y, float z)
	{
		super(location);
		this.field_147662_b = volume;
		this.field_147663_c = pitch;
		this.field_147660_d = x;
		this.field_147661_e = y;
		this.field_147658_f = z;
		this.field_147659_g = repeat;
		this.field_147665_h = repeatDelay;
		this.field_147666_i = attenuation;
	}
}
