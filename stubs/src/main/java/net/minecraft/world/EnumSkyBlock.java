/** Stand-in for Minecraft 1.7.10's EnumSkyBlock: only the members this mod calls. */
package net.minecraft.world;

public enum EnumSkyBlock
{
	Sky(15),
	Block(0);

	public final int field_77198_c;

	private EnumSkyBlock(int value)
	{
		this.field_77198_c = value;
	}
}
