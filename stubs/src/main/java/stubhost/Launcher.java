/**
 * The stand-in host's launcher, as LaunchWrapper and FML start the game: the game and the mods are loaded through a
 * LaunchClassLoader in which the coremods named by the system property fml.coreMods.load (FML's way in a development
 * setup) register their class transformers, so the game's classes run patched.
 */
package stubhost;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.launchwrapper.LaunchClassLoader;

public class Launcher
{
	public static synchronized LaunchClassLoader loader() throws Exception
	{
		if (Launch.classLoader != null)
		{
			return Launch.classLoader;
		}
		List<URL> urls = new ArrayList<URL>();
		ClassLoader parent = Launcher.class.getClassLoader();
		if (parent instanceof URLClassLoader && System.getProperty("surefire.test.class.path") == null)
		{
			urls.addAll(Arrays.asList(((URLClassLoader)parent).getURLs()));
		}
		else
		{
			String path = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
			for (String entry : path.split(File.pathSeparator))
			{
				urls.add(new File(entry).toURI().toURL());
			}
		}
		LaunchClassLoader loader = new LaunchClassLoader(urls.toArray(new URL[urls.size()]));
		for (String prefix : new String[] {"org.objectweb.asm.", "com.google.", "io.netty.", "javazoom.", "org.apache.commons.", "org.junit.", "junit.", "org.hamcrest.", "org.apache.maven.", "org.codehaus."})
		{
			loader.addClassLoaderExclusion(prefix);
		}
		Launch.classLoader = loader;
		Launch.blackboard.put("fml.deobfuscatedEnvironment", false);
		String coreMods = System.getProperty("fml.coreMods.load", "");
		for (String name : coreMods.split(","))
		{
			if (name.trim().isEmpty()) continue;
			Object plugin = loader.loadClass(name.trim()).newInstance();
			Method injectData = plugin.getClass().getMethod("injectData", java.util.Map.class);
			injectData.invoke(plugin, Launch.blackboard);
			for (String transformer : (String[])plugin.getClass().getMethod("getASMTransformerClass").invoke(plugin))
			{
				loader.registerTransformer(transformer);
			}
		}
		return loader;
	}
}
