/** Stand-in for Minecraft 1.7.10's ChatComponentText: only the members this mod calls. */
package net.minecraft.util;

public class ChatComponentText extends ChatComponentStyle
{
	private final String text;

	public ChatComponentText(String text)
	{
		this.text = text;
	}

	public String func_150265_g()
	{
		return this.text;
	}

	@Override
	public String func_150261_e()
	{
		return this.text;
	}
}
