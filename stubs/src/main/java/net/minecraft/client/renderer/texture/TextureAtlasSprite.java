/** Stand-in for Minecraft 1.7.10's TextureAtlasSprite: a named icon. With no atlas stitched here, it spans the whole texture (u and v from 0 to 1). */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon
{
	private final String field_110984_i;

	protected TextureAtlasSprite(String name)
	{
		this.field_110984_i = name;
	}

	/**
	 * The game returns the atlas position instead.
	 */
	public float func_94209_e()
	{
		return 0.0F;
	}

	public float func_94212_f()
	{
		return 1.0F;
	}

	public float func_94214_a(double pos)
	{
		return (float)(pos / 16.0D);
	}

	public float func_94206_g()
	{
		return 0.0F;
	}

	public float func_94210_h()
	{
		return 1.0F;
	}

	public float func_94207_b(double pos)
	{
		return (float)(pos / 16.0D);
	}

	public String func_94215_i()
	{
		return this.field_110984_i;
	}
}
