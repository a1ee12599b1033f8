/** Stand-in for Minecraft 1.7.10's TextureMap (the block/item atlas): only the members this mod calls. It keeps one icon per registered name; nothing is stitched. */
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister
{
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");

	/** 0 for blocks, 1 for items. */
	public final int field_94255_a;
	public final Map<String, TextureAtlasSprite> field_110574_e = new HashMap<String, TextureAtlasSprite>();

	public TextureMap(int type, String path)
	{
		this.field_94255_a = type;
	}

	/**
	 * A null name is kept; the game throws.
	 */
	public IIcon func_94245_a(String name)
	{
		TextureAtlasSprite sprite = this.field_110574_e.get(name);
		if (sprite == null)
		{
			sprite = new TextureAtlasSprite(name);
			this.field_110574_e.put(name, sprite);
		}
		return sprite;
	}

	public int func_130086_a()
	{
		return this.field_94255_a;
	}
}
