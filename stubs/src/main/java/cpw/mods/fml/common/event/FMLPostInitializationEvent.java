/** Stand-in for FML's FMLPostInitializationEvent: only the members this mod calls. */
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent extends FMLEvent
{
}
