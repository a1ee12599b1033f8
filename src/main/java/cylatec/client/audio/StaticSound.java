/*
 * Implements ISound with the resource fixed at construction, volume and pitch 1 and no repeat;
 * subclasses change these through the protected fields.
 */
package cylatec.client.audio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.util.ResourceLocation;

public class StaticSound implements ISound {

	protected final ResourceLocation sound;

	protected float volume = 1f;

	protected float pitch = 1f;

	protected boolean repeat = false;

	public StaticSound(ResourceLocation sound) {
		this.sound = sound;
	}

	@Override
	public ResourceLocation func_147650_b() {
		return sound;
	}

	@Override
	public boolean func_147657_c() {
		return repeat;
	}

	@Override
	public int func_147652_d() {
		return 0;
	}

	@Override
	public float func_147653_e() {
		return volume;
	}

	@Override
	public float func_147655_f() {
		return pitch;
	}

	/**
	 * The position getters read field_71439_g's coordinates again on each call, so the reported
	 * position tracks that object's current values; attenuation is NONE, so distance does not
	 * change the volume.
	 */
	@Override
	public float func_147649_g() {
		return (float)Minecraft.func_71410_x().field_71439_g.field_70165_t;
	}

	@Override
	public float func_147654_h() {
		return (float)Minecraft.func_71410_x().field_71439_g.field_70163_u;
	}

	@Override
	public float func_147651_i() {
		return (float)Minecraft.func_71410_x().field_71439_g.field_70161_v;
	}

	@Override
	public AttenuationType func_147656_j() {
		return AttenuationType.NONE;
	}
}
