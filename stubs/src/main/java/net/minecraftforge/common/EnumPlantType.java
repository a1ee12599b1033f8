/** Stand-in for Forge's EnumPlantType: only the members this mod calls. */
package net.minecraftforge.common;

public enum EnumPlantType
{
	Plains,
	Desert,
	Beach,
	Cave,
	Water,
	Nether,
	Crop
}
