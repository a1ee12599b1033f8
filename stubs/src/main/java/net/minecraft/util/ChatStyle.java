/**
 * Stand-in for Minecraft 1.7.10's ChatStyle: only the members this mod calls. An unset colour
 * (null) is taken from the parent style, as in the game.
 */
package net.minecraft.util;

public class ChatStyle
{
	private ChatStyle parent;
	private EnumChatFormatting color;

	public EnumChatFormatting func_150215_a()
	{
		return this.color != null ? this.color : (this.parent != null ? this.parent.func_150215_a() : null);
	}

	public ChatStyle func_150238_a(EnumChatFormatting color)
	{
		this.color = color;
		return this;
	}

	public ChatStyle func_150221_a(ChatStyle parent)
	{
		this.parent = parent;
		return this;
	}

	/** getFormattingCode: the code for this style's colour, "" when none. */
	public String func_150218_j()
	{
		// Only the colour, unlike the game's full code.
		EnumChatFormatting c = this.func_150215_a();
		return c == null ? "" : c.toString();
	}
}
