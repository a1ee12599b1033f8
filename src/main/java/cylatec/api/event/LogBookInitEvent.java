package cylatec.api.event;

import java.util.LinkedHashMap;

import cpw.mods.fml.common.eventhandler.Event;

/**
 * Posted once the built-in logbook tree is built, so other parts can add their own entries to it.
 */
public class LogBookInitEvent extends Event
{
	/**
	 * A LinkedHashMap, so entries keep the order they are put in.
	 */
	public final LinkedHashMap<String, Object> map;

	public LogBookInitEvent(LinkedHashMap<String, Object> map)
	{
		this.map = map;
	}
}
