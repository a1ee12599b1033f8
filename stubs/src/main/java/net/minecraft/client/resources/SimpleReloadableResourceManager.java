/**
 * Stand-in for Minecraft 1.7.10's SimpleReloadableResourceManager. Here the only "resource packs" are
 * the classpath entries: a location domain:path is the classpath file assets/domain/path, and the
 * domains are the folder names under every assets/ folder on the classpath.
 */
package net.minecraft.client.resources;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IResourceManager
{
	private final ClassLoader loader;

	public SimpleReloadableResourceManager()
	{
		ClassLoader l = Thread.currentThread().getContextClassLoader();
		this.loader = l != null ? l : SimpleReloadableResourceManager.class.getClassLoader();
	}

	private static String path(ResourceLocation location)
	{
		return "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
	}

	public Set func_135055_a()
	{
		Set<String> domains = new LinkedHashSet<String>();
		try
		{
			Enumeration<URL> roots = this.loader.getResources("assets");
			while (roots.hasMoreElements())
			{
				URL root = roots.nextElement();
				if ("file".equals(root.getProtocol()))
				{
					File[] files = new File(root.toURI()).listFiles();
					if (files != null)
					{
						for (File f : files)
						{
							if (f.isDirectory())
							{
								domains.add(f.getName());
							}
						}
					}
				}
				else if ("jar".equals(root.getProtocol()))
				{
					URLConnection c = root.openConnection();
					JarFile jar = ((JarURLConnection)c).getJarFile();
					for (JarEntry e : Collections.list(jar.entries()))
					{
						String n = e.getName();
						if (n.startsWith("assets/") && n.length() > 7)
						{
							int slash = n.indexOf('/', 7);
							if (slash > 7)
							{
								domains.add(n.substring(7, slash));
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
		}
		return domains;
	}

	public IResource func_110536_a(ResourceLocation location) throws IOException
	{
		// Minecraft takes the copy from the highest resource pack and reads its .mcmeta metadata,
		// but here the class loader's first match is used and no metadata is read.
		URL url = this.loader.getResource(path(location));
		if (url == null)
		{
			throw new FileNotFoundException(location.toString());
		}
		return new SimpleResource(location, url);
	}

	/** Every classpath copy of the file; throws FileNotFoundException when there is none. */
	public List func_135056_b(ResourceLocation location) throws IOException
	{
		List<IResource> all = new ArrayList<IResource>();
		Enumeration<URL> urls = this.loader.getResources(path(location));
		while (urls.hasMoreElements())
		{
			all.add(new SimpleResource(location, urls.nextElement()));
		}
		if (all.isEmpty())
		{
			throw new FileNotFoundException(location.toString());
		}
		return all;
	}
}
