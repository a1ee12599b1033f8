/**
 * Stand-in for Minecraft 1.7.10's JsonToNBT: parses the JSON-like NBT text form, e.g.
 * {@code {name:"x",n:1b,list:[{a:2s},{b:3L}],f:1.0f,d:2.5d,ints:[1,2,3]}}. Written from the format, not from the original code.
 */
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class JsonToNBT
{
	private static final Pattern INT_ARRAY = Pattern.compile("\\[[-\\d,\\s]+\\]");
	private static final Pattern DOUBLE_SUFFIX = Pattern.compile("[-+]?[0-9]*\\.?[0-9]+[dD]");
	private static final Pattern FLOAT_SUFFIX = Pattern.compile("[-+]?[0-9]*\\.?[0-9]+[fF]");
	private static final Pattern BYTE_SUFFIX = Pattern.compile("[-+]?[0-9]+[bB]");
	private static final Pattern LONG_SUFFIX = Pattern.compile("[-+]?[0-9]+[lL]");
	private static final Pattern SHORT_SUFFIX = Pattern.compile("[-+]?[0-9]+[sS]");
	private static final Pattern INT = Pattern.compile("[-+]?[0-9]+");
	private static final Pattern DOUBLE = Pattern.compile("[-+]?[0-9]*\\.?[0-9]+");

	private final String text;
	private int pos;

	private JsonToNBT(String text)
	{
		this.text = text;
	}

	/** func_150315_a: parses one tag; a leading "name:" outside braces is accepted and dropped. */
	public static NBTBase func_150315_a(String text) throws NBTException
	{
		JsonToNBT parser = new JsonToNBT(text.trim());
		if (parser.text.isEmpty())
		{
			throw new NBTException("Invalid tag encountered, expected '{' as first char.");
		}
		char first = parser.text.charAt(0);
		if (first != '{' && first != '[' && first != '"')
		{
			int colon = parser.topLevelColon();
			if (colon >= 0)
			{
				parser.pos = colon + 1;
			}
		}
		NBTBase tag = parser.value();
		parser.skipSpace();
		if (parser.pos < parser.text.length())
		{
			throw new NBTException("Encountered multiple top tags, only one expected");
		}
		return tag;
	}

	private int topLevelColon()
	{
		for (int i = 0; i < this.text.length(); i++)
		{
			char c = this.text.charAt(i);
			if (c == ':')
			{
				return i;
			}
			if (c == '{' || c == '[' || c == '"' || c == ',')
			{
				return -1;
			}
		}
		return -1;
	}

	private void skipSpace()
	{
		while (this.pos < this.text.length() && Character.isWhitespace(this.text.charAt(this.pos)))
		{
			this.pos++;
		}
	}

	private char peek() throws NBTException
	{
		this.skipSpace();
		if (this.pos >= this.text.length())
		{
			throw new NBTException("Unexpected end of tag: " + this.text);
		}
		return this.text.charAt(this.pos);
	}

	private void expect(char c) throws NBTException
	{
		if (this.peek() != c)
		{
			throw new NBTException("Expected '" + c + "' at " + this.pos + " in: " + this.text);
		}
		this.pos++;
	}

	private NBTBase value() throws NBTException
	{
		char c = this.peek();
		if (c == '{')
		{
			return this.compound();
		}
		if (c == '[')
		{
			return this.list();
		}
		if (c == '"')
		{
			return new NBTTagString(this.quoted());
		}
		return primitive(this.bare());
	}

	private NBTTagCompound compound() throws NBTException
	{
		NBTTagCompound tag = new NBTTagCompound();
		this.expect('{');
		while (this.peek() != '}')
		{
			String key = this.peek() == '"' ? this.quoted() : this.key();
			this.expect(':');
			tag.func_74782_a(key, this.value());
			if (this.peek() == ',')
			{
				this.pos++;
			}
			else if (this.peek() != '}')
			{
				throw new NBTException("Expected ',' or '}' at " + this.pos + " in: " + this.text);
			}
		}
		this.pos++;
		return tag;
	}

	private NBTBase list() throws NBTException
	{
		int start = this.pos;
		int end = this.matchingBracket(start);
		String whole = this.text.substring(start, end + 1);
		if (INT_ARRAY.matcher(whole).matches())
		{
			String inner = whole.substring(1, whole.length() - 1);
			List<Integer> values = new ArrayList<Integer>();
			for (String part : inner.split(","))
			{
				if (!part.trim().isEmpty())
				{
					try
					{
						values.add(Integer.parseInt(part.trim()));
					}
					catch (NumberFormatException e)
					{
						throw new NBTException("Bad int array element '" + part + "' in: " + this.text);
					}
				}
			}
			int[] array = new int[values.size()];
			for (int i = 0; i < array.length; i++)
			{
				array[i] = values.get(i);
			}
			this.pos = end + 1;
			return new NBTTagIntArray(array);
		}
		NBTTagList list = new NBTTagList();
		this.expect('[');
		while (this.peek() != ']')
		{
			this.skipIndex();
			list.func_74742_a(this.value());
			if (this.peek() == ',')
			{
				this.pos++;
			}
			else if (this.peek() != ']')
			{
				throw new NBTException("Expected ',' or ']' at " + this.pos + " in: " + this.text);
			}
		}
		this.pos++;
		return list;
	}

	/** Skips an optional "index:" prefix in front of a list element. */
	private void skipIndex() throws NBTException
	{
		this.skipSpace();
		int i = this.pos;
		while (i < this.text.length() && Character.isDigit(this.text.charAt(i)))
		{
			i++;
		}
		if (i > this.pos && i < this.text.length() && this.text.charAt(i) == ':')
		{
			this.pos = i + 1;
		}
	}

	private int matchingBracket(int start) throws NBTException
	{
		int depth = 0;
		boolean inQuote = false;
		for (int i = start; i < this.text.length(); i++)
		{
			char c = this.text.charAt(i);
			if (inQuote)
			{
				if (c == '\\')
				{
					i++;
				}
				else if (c == '"')
				{
					inQuote = false;
				}
			}
			else if (c == '"')
			{
				inQuote = true;
			}
			else if (c == '[' || c == '{')
			{
				depth++;
			}
			else if (c == ']' || c == '}')
			{
				depth--;
				if (depth == 0)
				{
					return i;
				}
			}
		}
		throw new NBTException("Unbalanced brackets in: " + this.text);
	}

	private String quoted() throws NBTException
	{
		this.expect('"');
		StringBuilder builder = new StringBuilder();
		while (this.pos < this.text.length())
		{
			char c = this.text.charAt(this.pos++);
			if (c == '\\' && this.pos < this.text.length())
			{
				builder.append(this.text.charAt(this.pos++));
			}
			else if (c == '"')
			{
				return builder.toString();
			}
			else
			{
				builder.append(c);
			}
		}
		throw new NBTException("Unbalanced quotation in: " + this.text);
	}

	private String key() throws NBTException
	{
		int start = this.pos;
		while (this.pos < this.text.length() && this.text.charAt(this.pos) != ':')
		{
			char c = this.text.charAt(this.pos);
			if (c == ',' || c == '{' || c == '}' || c == '[' || c == ']')
			{
				throw new NBTException("Expected ':' after key at " + this.pos + " in: " + this.text);
			}
			this.pos++;
		}
		if (this.pos >= this.text.length())
		{
			throw new NBTException("Unable to locate name/value separator in: " + this.text);
		}
		return this.text.substring(start, this.pos).trim();
	}

	private String bare()
	{
		int start = this.pos;
		while (this.pos < this.text.length())
		{
			char c = this.text.charAt(this.pos);
			if (c == ',' || c == '}' || c == ']')
			{
				break;
			}
			this.pos++;
		}
		return this.text.substring(start, this.pos).trim();
	}

	private static NBTBase primitive(String value)
	{
		try
		{
			if (DOUBLE_SUFFIX.matcher(value).matches())
			{
				return new NBTTagDouble(Double.parseDouble(value.substring(0, value.length() - 1)));
			}
			if (FLOAT_SUFFIX.matcher(value).matches())
			{
				return new NBTTagFloat(Float.parseFloat(value.substring(0, value.length() - 1)));
			}
			if (BYTE_SUFFIX.matcher(value).matches())
			{
				return new NBTTagByte(Byte.parseByte(value.substring(0, value.length() - 1)));
			}
			if (LONG_SUFFIX.matcher(value).matches())
			{
				return new NBTTagLong(Long.parseLong(value.substring(0, value.length() - 1)));
			}
			if (SHORT_SUFFIX.matcher(value).matches())
			{
				return new NBTTagShort(Short.parseShort(value.substring(0, value.length() - 1)));
			}
			if (INT.matcher(value).matches())
			{
				return new NBTTagInt(Integer.parseInt(value));
			}
			if (DOUBLE.matcher(value).matches())
			{
				return new NBTTagDouble(Double.parseDouble(value));
			}
			if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false"))
			{
				return new NBTTagByte((byte) (Boolean.parseBoolean(value) ? 1 : 0));
			}
		}
		catch (NumberFormatException e)
		{
			// out of range for its type: kept as text
		}
		return new NBTTagString(value);
	}
}
