/** Stand-in for FML's EventBus: only the members this mod calls. Calls each registered @SubscribeEvent method whose parameter type the posted event is an instance of, by priority. */
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	/**
	 * Registering the same object twice adds its handlers again here, so each would run twice; FML
	 * ignores a second registration of an object it already holds.
	 */
	public void register(Object target)
	{
		for (Method m : target.getClass().getMethods())
		{
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			// A @SubscribeEvent method with other than one Event parameter is skipped silently
			// here, while FML's register throws IllegalArgumentException for it.
			if (sub != null && m.getParameterTypes().length == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0]))
			{
				int i = 0;
				while (i < listeners.size() && ((SubscribeEvent)((Method)listeners.get(i)[1]).getAnnotation(SubscribeEvent.class)).priority().ordinal() <= sub.priority().ordinal())
				{
					i++;
				}
				listeners.add(i, new Object[] {target, m});
			}
		}
	}

	public void unregister(Object target)
	{
		for (int i = listeners.size() - 1; i >= 0; i--)
		{
			if (listeners.get(i)[0] == target)
			{
				listeners.remove(i);
			}
		}
	}

	/** Returns true if the event was canceled. */
	public boolean post(Event event)
	{
		for (Object[] l : new ArrayList<Object[]>(listeners))
		{
			Method m = (Method)l[1];
			if (!m.getParameterTypes()[0].isInstance(event)) continue;
			if (event.isCanceled() && !m.getAnnotation(SubscribeEvent.class).receiveCanceled()) continue;
			try
			{
				m.invoke(l[0], event);
			}
			catch (InvocationTargetException e)
			{
				Throwable c = e.getCause();
				if (c instanceof RuntimeException) throw (RuntimeException)c;
				if (c instanceof Error) throw (Error)c;
				throw new RuntimeException(c);
			}
			catch (IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
