package buildcraft.api.transport;

/** Stand-in for BuildCraft's API IPipeTile: only the members this mod calls (the pipe kinds). */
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
