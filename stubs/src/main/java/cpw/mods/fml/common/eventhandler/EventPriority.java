/** Stand-in for FML's EventPriority: only the members this mod calls. */
package cpw.mods.fml.common.eventhandler;

public enum EventPriority
{
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
