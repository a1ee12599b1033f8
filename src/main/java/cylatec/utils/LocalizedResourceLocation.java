package cylatec.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * A resource in the folder of the client's language: prefix, the lower-case language code, then suffix,
 * e.g. mc3:texts/en_us/Main.txt.
 */
public class LocalizedResourceLocation extends ResourceLocation
{
	public LocalizedResourceLocation(String domain, String prefix, String suffix)
	{
		// The language is read once, when the location is built; a location made before a language
		// change keeps the old folder.
		super(domain, prefix + Minecraft.func_71410_x().field_71474_y.field_74363_ab.toLowerCase() + suffix);
	}
}
