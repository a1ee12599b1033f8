/** Stand-in for Minecraft 1.7.10's SimpleResource: one resource file, here found on the classpath. */
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import net.minecraft.util.ResourceLocation;

public class SimpleResource implements IResource
{
	public final ResourceLocation field_110535_a;
	private final URL url;

	public SimpleResource(ResourceLocation location, URL url)
	{
		this.field_110535_a = location;
		this.url = url;
	}

	/** Opens a new stream on the file each call; null if it can't be opened. */
	public InputStream func_110527_b()
	{
		try
		{
			// The game returns its one stored stream.
			return this.url.openStream();
		}
		catch (IOException e)
		{
			return null;
		}
	}
}
