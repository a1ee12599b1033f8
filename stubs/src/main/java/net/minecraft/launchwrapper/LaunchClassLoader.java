/**
 * Stand-in for LaunchWrapper's LaunchClassLoader: only the members this mod calls. A class
 * loader over the given URLs that defines every class it finds there itself, except those under
 * an excluded prefix, which come from the parent, and runs every registered transformer, in
 * order, over the bytes of each class it defines (name and transformedName are the same here).
 */
package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

public class LaunchClassLoader extends URLClassLoader
{
	private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
	private final List<String> exclusions = new ArrayList<String>();

	public LaunchClassLoader(URL[] sources)
	{
		super(sources, LaunchClassLoader.class.getClassLoader());
		for (String prefix : new String[] {"java.", "javax.", "sun.", "org.lwjgl.", "org.apache.logging.", "net.minecraft.launchwrapper."})
		{
			this.addClassLoaderExclusion(prefix);
		}
	}

	public void addClassLoaderExclusion(String prefix)
	{
		this.exclusions.add(prefix);
	}

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
	{
		for (String prefix : this.exclusions)
		{
			if (name.startsWith(prefix))
			{
				return super.loadClass(name, resolve);
			}
		}
		Class<?> c = this.findLoadedClass(name);
		if (c == null)
		{
			try
			{
				c = this.findClass(name);
			}
			catch (ClassNotFoundException e)
			{
				return super.loadClass(name, resolve);
			}
		}
		return c;
	}

	/** Creates the named transformer class (through this loader) and adds it to the list. */
	public void registerTransformer(String transformerClassName)
	{
		try
		{
			this.transformers.add((IClassTransformer)this.loadClass(transformerClassName).newInstance());
		}
		catch (Exception e)
		{
			// Throws where LaunchWrapper only logs the failure and carries on.
			throw new RuntimeException("Could not register transformer " + transformerClassName, e);
		}
	}

	public List<IClassTransformer> getTransformers()
	{
		return this.transformers;
	}

	@Override
	protected Class<?> findClass(String name) throws ClassNotFoundException
	{
		URL url = this.findResource(name.replace('.', '/') + ".class");
		if (url == null) throw new ClassNotFoundException(name);
		byte[] bytes;
		try
		{
			InputStream in = url.openStream();
			try
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
				bytes = out.toByteArray();
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			throw new ClassNotFoundException(name, e);
		}
		// Unlike LaunchWrapper, no transformer exclusions: every class defined here passes through
		// every transformer.
		for (IClassTransformer transformer : this.transformers)
		{
			bytes = transformer.transform(name, name, bytes);
		}
		return this.defineClass(name, bytes, 0, bytes.length);
	}
}
