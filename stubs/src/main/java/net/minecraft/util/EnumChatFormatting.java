/** Stand-in for Minecraft 1.7.10's EnumChatFormatting: only the members this mod calls. */
package net.minecraft.util;

public enum EnumChatFormatting
{
	BLACK('0'),
	DARK_BLUE('1'),
	DARK_GREEN('2'),
	DARK_AQUA('3'),
	DARK_RED('4'),
	DARK_PURPLE('5'),
	GOLD('6'),
	GRAY('7'),
	DARK_GRAY('8'),
	BLUE('9'),
	GREEN('a'),
	AQUA('b'),
	RED('c'),
	LIGHT_PURPLE('d'),
	YELLOW('e'),
	WHITE('f'),
	OBFUSCATED('k'),
	BOLD('l'),
	STRIKETHROUGH('m'),
	UNDERLINE('n'),
	ITALIC('o'),
	RESET('r');

	private final char code;

	private EnumChatFormatting(char code)
	{
		this.code = code;
	}

	/** The section sign followed by the code character, as used inside chat strings. */
	@Override
	public String toString()
	{
		return "\u00a7" + this.code;
	}
}
