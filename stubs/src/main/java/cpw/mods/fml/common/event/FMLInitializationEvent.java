/** Stand-in for FML's FMLInitializationEvent: only the members this mod calls. */
package cpw.mods.fml.common.event;

public class FMLInitializationEvent extends FMLEvent
{
}
