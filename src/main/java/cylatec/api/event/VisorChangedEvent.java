package cylatec.api.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import cylatec.api.type.VisorType;

/**
 * Posted on the client when the local player's visor changes, before the new visor's shaders are
 * swapped in. Cancelling it keeps the previous visor.
 */
@Cancelable
public class VisorChangedEvent extends Event
{
	/** The visor being switched to. */
	public final VisorType visor;
	/** The visor in use until now. */
	public final VisorType prevVisor;

	public VisorChangedEvent(VisorType visor, VisorType prevVisor)
	{
		this.visor = visor;
		this.prevVisor = prevVisor;
	}
}
