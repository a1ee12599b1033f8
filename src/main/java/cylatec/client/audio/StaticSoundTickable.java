package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.ITickableSound;
import net.minecraft.util.ResourceLocation;

/**
 * A StaticSound that the sound handler updates every tick; it plays until donePlaying is set.
 */
@SideOnly(Side.CLIENT)
public abstract class StaticSoundTickable extends StaticSound implements ITickableSound
{
	/**
	 * Starts false, so the sound plays until a subclass sets this.
	 */
	protected boolean donePlaying = false;

	public StaticSoundTickable(ResourceLocation sound)
	{
		super(sound);
	}

	/**
	 * The sound's name as "domain:path", as sounds are named in sounds.json.
	 */
	public StaticSoundTickable(String sound)
	{
		this(new ResourceLocation(sound));
	}

	@Override
	public boolean func_147667_k()
	{
		return donePlaying;
	}
}
