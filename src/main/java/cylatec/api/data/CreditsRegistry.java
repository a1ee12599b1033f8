package cylatec.api.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * The credits that /mc3win can show, by name. Each is a text resource of lines shown from top to bottom.
 */
public class CreditsRegistry
{
	/**
	 * LinkedHashMap keeps names in registration order for getNames.
	 */
	private static final Map<String, CreditsData> CREDITS = new LinkedHashMap<String, CreditsData>();

	static
	{
		register(new CreditsData("prime_1", new ResourceLocation("mc3", "texts/credits/prime_1.txt")));
	}

	public static void register(CreditsData data)
	{
		// Registering a name again replaces its data but keeps its place in the order.
		CREDITS.put(data.name, data);
	}

	public static Set<String> getNames()
	{
		// The map's live key view, so it shows later registrations too.
		return CREDITS.keySet();
	}

	public static CreditsData getData(String name)
	{
		// Null for a name never registered.
		return CREDITS.get(name);
	}

	public static class CreditsData
	{
		public final String name;
		public final ResourceLocation text;

		public CreditsData(String name, ResourceLocation text)
		{
			this.name = name;
			this.text = text;
		}
	}
}
