/**
 * Stand-in for Minecraft 1.7.10's StatCollector: only the members this mod calls.
 * Translations come from every assets/<domain>/lang/en_US.lang found on the classpath, read once
 * on first use ("key=value" lines, '#' comments). As in the game, numeric format specifiers in the
 * values (%d, %.2f, %1$d ...) are turned into %s, so any argument type fits them.
 */
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

public class StatCollector
{
	private static final String LANG_FILE = "lang/en_US.lang";
	private static final Pattern NUMERIC_FORMAT = Pattern.compile("%(\\d+\\$)?[\\d\\.]*[df]");
	private static Map<String, String> table;

	/** translateToLocal: the translation, or the key itself when there is none. */
	public static String func_74838_a(String key)
	{
		String value = table().get(key);
		return value == null ? key : value;
	}

	/** translateToLocalFormatted: the translation (or the key) formatted with the arguments. */
	public static String func_74837_a(String key, Object... args)
	{
		String pattern = func_74838_a(key);
		try
		{
			return String.format(pattern, args);
		}
		catch (IllegalFormatException e)
		{
			return "Format error: " + pattern;
		}
	}

	/** canTranslate: true when some lang file has the key. */
	public static boolean func_94522_b(String key)
	{
		return table().containsKey(key);
	}

	/**
	 * The table is built once, from en_US files only, and never reloaded, while the game loads the
	 * chosen language over en_US and reloads it whenever the language changes.
	 */
	private static synchronized Map<String, String> table()
	{
		if (table == null)
		{
			Map<String, String> map = new HashMap<String, String>();
			ClassLoader loader = StatCollector.class.getClassLoader();
			for (String domain : findDomains(loader))
			{
				try
				{
					Enumeration<URL> files = loader.getResources("assets/" + domain + "/" + LANG_FILE);
					while (files.hasMoreElements()) load(files.nextElement(), map);
				}
				catch (IOException e)
				{
					System.err.println("[StatCollector] could not read lang files of " + domain + ": " + e);
				}
			}
			table = map;
		}
		return table;
	}

	private static void load(URL url, Map<String, String> map) throws IOException
	{
		InputStream in = url.openStream();
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			String line;
			while ((line = reader.readLine()) != null)
			{
				if (line.startsWith("\uFEFF")) line = line.substring(1);
				if (line.isEmpty() || line.charAt(0) == '#') continue;
				int eq = line.indexOf('=');
				if (eq <= 0) continue;
				map.put(line.substring(0, eq), NUMERIC_FORMAT.matcher(line.substring(eq + 1)).replaceAll("%$1s"));
			}
		}
		finally
		{
			in.close();
		}
	}

	/** The <domain> names of assets/<domain>/lang/en_US.lang entries in the classpath's folders and jars. */
	private static TreeSet<String> findDomains(ClassLoader loader)
	{
		TreeSet<String> domains = new TreeSet<String>();
		try
		{
			Enumeration<URL> roots = loader.getResources("assets");
			while (roots.hasMoreElements()) scanRoot(roots.nextElement(), domains);
		}
		catch (IOException e)
		{
			System.err.println("[StatCollector] could not list assets: " + e);
		}
		String cp = System.getProperty("java.class.path", "");
		for (String entry : cp.split(File.pathSeparator))
		{
			if (entry.isEmpty()) continue;
			File f = new File(entry);
			if (f.isDirectory()) scanDir(new File(f, "assets"), domains);
			else if (f.isFile() && entry.endsWith(".jar")) scanJar(f, domains);
		}
		return domains;
	}

	private static void scanRoot(URL url, TreeSet<String> domains)
	{
		try
		{
			if ("file".equals(url.getProtocol()))
			{
				scanDir(new File(url.toURI()), domains);
			}
			else
			{
				URLConnection con = url.openConnection();
				if (con instanceof JarURLConnection)
				{
					JarFile jar = ((JarURLConnection)con).getJarFile();
					scanEntries(jar, domains);
				}
			}
		}
		catch (Exception e)
		{
			System.err.println("[StatCollector] could not scan " + url + ": " + e);
		}
	}

	private static void scanDir(File assets, TreeSet<String> domains)
	{
		File[] dirs = assets.listFiles();
		if (dirs == null) return;
		for (File dir : dirs)
		{
			if (new File(dir, LANG_FILE).isFile()) domains.add(dir.getName());
		}
	}

	private static void scanJar(File file, TreeSet<String> domains)
	{
		try
		{
			JarFile jar = new JarFile(file);
			try
			{
				scanEntries(jar, domains);
			}
			finally
			{
				jar.close();
			}
		}
		catch (IOException e)
		{
			System.err.println("[StatCollector] could not scan " + file + ": " + e);
		}
	}

	private static void scanEntries(JarFile jar, TreeSet<String> domains)
	{
		Enumeration<JarEntry> entries = jar.entries();
		while (entries.hasMoreElements())
		{
			String name = entries.nextElement().getName();
			if (name.startsWith("assets/") && name.endsWith("/" + LANG_FILE))
			{
				String domain = name.substring("assets/".length(), name.length() - LANG_FILE.length() - 1);
				if (!domain.isEmpty() && domain.indexOf('/') < 0) domains.add(domain);
			}
		}
	}
}
