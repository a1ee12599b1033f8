/** Stand-in for FML's FMLInterModComms: only the members this mod calls. Messages are kept for the receiving mod (the host reads them). */
package cpw.mods.fml.common.event;

import java.util.ArrayList;
import java.util.List;

public class FMLInterModComms
{
	private static final List<IMCMessage> messages = new ArrayList<IMCMessage>();

	public static boolean sendMessage(String modId, String key, String value)
	{
		messages.add(new IMCMessage(modId, key, value));
		return true;
	}

	/** The messages sent to the given mod so far. */
	public static List<IMCMessage> messagesFor(String modId)
	{
		List<IMCMessage> list = new ArrayList<IMCMessage>();
		for (IMCMessage m : messages)
		{
			if (m.target.equals(modId)) list.add(m);
		}
		return list;
	}

	public static class IMCMessage
	{
		public final String target;
		public final String key;
		private final String value;

		IMCMessage(String target, String key, String value)
		{
			this.target = target;
			this.key = key;
			this.value = value;
		}

		public String getStringValue()
		{
			return value;
		}
	}
}
