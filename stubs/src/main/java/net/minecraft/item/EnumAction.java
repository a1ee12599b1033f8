/** Stand-in for Minecraft 1.7.10's EnumAction: what holding right click with an item does. */
package net.minecraft.item;

public enum EnumAction
{
	none,
	eat,
	drink,
	block,
	bow;
}
