/** Stand-in for Minecraft 1.7.10's PositionedSound: a sound with fixed settings; only the members this mod needs. */
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public abstract class PositionedSound implements ISound
{
	public ResourceLocation field_147664_a;
	public float field_147662_b = 1.0F;
	public float field_147663_c = 1.0F;
	public float field_147660_d;
	public float field_147661_e;
	public float field_147658_f;
	public boolean field_147659_g;
	public int field_147665_h;
	public ISound.AttenuationType field_147666_i = ISound.AttenuationType.LINEAR;

	protected PositionedSound(ResourceLocation location)
	{
		this.field_147664_a = location;
	}

	public ResourceLocation func_147650_b()
	{
		return this.field_147664_a;
	}

	public boolean func_147657_c()
	{
		return this.field_147659_g;
	}

	public int func_147652_d()
	{
		return this.field_147665_h;
	}

	public float func_147653_e()
	{
		return this.field_147662_b;
	}

	public float func_147655_f()
	{
		return this.field_147663_c;
	}

	public float func_147649_g()
	{
		return this.field_147660_d;
	}

	public float func_147654_h()
	{
		return this.field_147661_e;
	}

	public float func_147651_i()
	{
		return this.field_147658_f;
	}

	public ISound.AttenuationType func_147656_j()
	{
		return this.field_147666_i;
	}
}
