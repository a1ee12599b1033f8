/** Stand-in for BuildCraft's API IPipeTile: only the members this mod calls (the pipe kinds). */
package buildcraft.api.transport;

public interface IPipeTile
{
	public static enum PipeType
	{
		ITEM,
		FLUID,
		POWER,
		STRUCTURE;
	}
}
