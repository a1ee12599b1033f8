/** Stand-in for Minecraft 1.7.10's GameSettings: only the members this mod calls, with the game's defaults. */
package net.minecraft.client.settings;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.audio.SoundCategory;

public class GameSettings
{
	public KeyBinding field_74351_w = new KeyBinding("key.forward", 17, "key.categories.movement");
	public KeyBinding field_74370_x = new KeyBinding("key.left", 30, "key.categories.movement");
	public KeyBinding field_74368_y = new KeyBinding("key.back", 31, "key.categories.movement");
	public KeyBinding field_74366_z = new KeyBinding("key.right", 32, "key.categories.movement");
	public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
	public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");
	public KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
	public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
	/**
	 * Holds only these eight bindings, whereas the game's array also lists its inventory, chat,
	 * drop and other keys.
	 */
	public KeyBinding[] field_74324_K = new KeyBinding[] {this.field_74312_F, this.field_74313_G, this.field_74351_w, this.field_74370_x, this.field_74368_y, this.field_74366_z, this.field_74314_A, this.field_74311_E};

	public boolean field_74319_N;
	public int field_74320_O;
	public int field_74335_Z;
	public int field_74362_aa;
	public String field_74363_ab = "en_US";
	public final Map<SoundCategory, Float> field_151446_aD = new EnumMap<SoundCategory, Float>(SoundCategory.class);

	public GameSettings()
	{
		for (SoundCategory c : SoundCategory.values())
		{
			this.field_151446_aD.put(c, 1.0F);
		}
	}

	public float func_151438_a(SoundCategory category)
	{
		return this.field_151446_aD.get(category);
	}

	public void func_151439_a(SoundCategory category, float level)
	{
		// Only stores the level, whereas the game's setter also passes it to the sound handler.
		this.field_151446_aD.put(category, level);
	}
}
