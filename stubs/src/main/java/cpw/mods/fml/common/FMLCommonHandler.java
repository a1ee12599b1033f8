/** Stand-in for FML's FMLCommonHandler: only the members this mod calls. The host sets the side it runs and the side whose code runs now. */
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();
	private Side side = Side.CLIENT;
	private Side effectiveSide = Side.SERVER;
	private String modName = "";

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	public EventBus bus()
	{
		return bus;
	}

	public Side getSide()
	{
		return side;
	}

	/**
	 * A stored value set by the host, unlike FML, which derives it from the calling thread.
	 */
	public Side getEffectiveSide()
	{
		return effectiveSide;
	}

	/** Host side: the physical side of this process. */
	public void setSide(Side side)
	{
		this.side = side;
	}

	/** Host side: the logical side whose code runs now; returns the previous one. */
	public Side setEffectiveSide(Side side)
	{
		Side old = effectiveSide;
		effectiveSide = side;
		return old;
	}

	/** The name of the running game brand, as FML reports it. */
	public String getModName()
	{
		return modName;
	}

	public void setModName(String name)
	{
		modName = name;
	}

	public MinecraftServer getMinecraftServerInstance()
	{
		return MinecraftServer.func_71276_C();
	}

	/** Tells the bus that the player took a smelted stack out of a furnace. */
	public void firePlayerSmeltedEvent(EntityPlayer player, ItemStack smelted)
	{
		bus.post(new PlayerEvent.ItemSmeltedEvent(player, smelted));
	}
}
