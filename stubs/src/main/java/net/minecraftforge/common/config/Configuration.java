/**
 * Stand-in for Forge's Configuration: only the members this mod calls. Reads and writes Forge's text format:
 * categories in braces, one "T:name=value" line per entry (T is B, I, D or S), lists between "<" and ">",
 * and "#" comment lines.
 */
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	public Configuration(File file)
	{
		this.file = file;
		load();
	}

	public void load()
	{
		categories.clear();
		if (!file.exists())
		{
			return;
		}
		try
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			try
			{
				String category = null;
				String line;
				while ((line = in.readLine()) != null)
				{
					line = line.trim();
					if (line.isEmpty() || line.startsWith("#"))
					{
						continue;
					}
					if (line.endsWith("{"))
					{
						category = line.substring(0, line.length() - 1).trim().replace("\"", "");
						category(category);
					}
					else if (line.equals("}"))
					{
						category = null;
					}
					else if (category != null && line.length() > 2 && line.charAt(1) == ':')
					{
						Property.Type type = typeOf(line.charAt(0));
						if (line.endsWith("<"))
						{
							String name = line.substring(2, line.length() - 1).trim();
							List<String> values = new ArrayList<String>();
							while ((line = in.readLine()) != null && !line.trim().equals(">"))
							{
								values.add(line.trim());
							}
							category(category).put(name, new Property(name, type, values.toArray(new String[values.size()])));
						}
						else
						{
							int eq = line.indexOf('=');
							String name = line.substring(2, eq);
							category(category).put(name, new Property(name, type, line.substring(eq + 1)));
						}
					}
				}
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	private static Property.Type typeOf(char c)
	{
		switch (c)
		{
			case 'B': return Property.Type.BOOLEAN;
			case 'I': return Property.Type.INTEGER;
			case 'D': return Property.Type.DOUBLE;
			default: return Property.Type.STRING;
		}
	}

	private Map<String, Property> category(String name)
	{
		Map<String, Property> cat = categories.get(name);
		if (cat == null)
		{
			cat = new LinkedHashMap<String, Property>();
			categories.put(name, cat);
		}
		return cat;
	}

	private Property get(String category, String key, Property made, String comment)
	{
		Map<String, Property> cat = category(category.toLowerCase());
		Property prop = cat.get(key);
		if (prop == null || prop.isList != made.isList)
		{
			prop = made;
			cat.put(key, prop);
		}
		prop.comment = comment;
		return prop;
	}

	public Property get(String category, String key, String defaultValue, String comment)
	{
		return get(category, key, new Property(key, Property.Type.STRING, defaultValue), comment);
	}

	public Property get(String category, String key, int defaultValue, String comment)
	{
		return get(category, key, new Property(key, Property.Type.INTEGER, Integer.toString(defaultValue)), comment);
	}

	public Property get(String category, String key, boolean defaultValue, String comment)
	{
		return get(category, key, new Property(key, Property.Type.BOOLEAN, Boolean.toString(defaultValue)), comment);
	}

	public Property get(String category, String key, double defaultValue, String comment)
	{
		return get(category, key, new Property(key, Property.Type.DOUBLE, Double.toString(defaultValue)), comment);
	}

	public Property get(String category, String key, String[] defaultValues, String comment)
	{
		return get(category, key, new Property(key, Property.Type.STRING, defaultValues), comment);
	}

	public boolean hasChanged()
	{
		// Always true in this stub, so callers that save only on change always save; Forge's
		// Configuration reports whether any category or property actually changed since loading.
		return true;
	}

	public void save()
	{
		try
		{
			if (file.getParentFile() != null)
			{
				file.getParentFile().mkdirs();
			}
			PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
			try
			{
				out.println("# Configuration file");
				for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet())
				{
					out.println();
					out.println(cat.getKey() + " {");
					for (Property p : cat.getValue().values())
					{
						if (p.comment != null)
						{
							out.println("    # " + p.comment);
						}
						String t = p.type.name().substring(0, 1);
						if (p.isList)
						{
							out.println("    " + t + ":" + p.name + " <");
							for (String v : p.values)
							{
								out.println("        " + v);
							}
							out.println("     >");
						}
						else
						{
							out.println("    " + t + ":" + p.name + "=" + p.value);
						}
					}
					out.println("}");
				}
			}
			finally
			{
				out.close();
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
