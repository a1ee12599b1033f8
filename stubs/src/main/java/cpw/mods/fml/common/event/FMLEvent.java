/** Stand-in for FML's FMLEvent, the base of the mod life-cycle events: only the members this mod calls. */
package cpw.mods.fml.common.event;

public class FMLEvent
{
}
