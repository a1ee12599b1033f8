/** Stand-in for Minecraft 1.7.10's ChatComponentStyle (base of the chat components): only the members this mod calls. */
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatComponentStyle implements IChatComponent
{
	protected List<IChatComponent> field_150264_a = new ArrayList<IChatComponent>();
	private ChatStyle style;

	@Override
	public IChatComponent func_150257_a(IChatComponent sibling)
	{
		sibling.func_150256_b().func_150221_a(this.func_150256_b());
		this.field_150264_a.add(sibling);
		return this;
	}

	@Override
	public List<IChatComponent> func_150253_a()
	{
		return this.field_150264_a;
	}

	@Override
	public IChatComponent func_150258_a(String text)
	{
		return this.func_150257_a(new ChatComponentText(text));
	}

	@Override
	public IChatComponent func_150255_a(ChatStyle newStyle)
	{
		this.style = newStyle;
		for (IChatComponent sibling : this.field_150264_a)
		{
			sibling.func_150256_b().func_150221_a(newStyle);
		}
		return this;
	}

	@Override
	public ChatStyle func_150256_b()
	{
		if (this.style == null)
		{
			this.style = new ChatStyle();
			for (IChatComponent sibling : this.field_150264_a)
			{
				sibling.func_150256_b().func_150221_a(this.style);
			}
		}
		return this.style;
	}

	@Override
	public String func_150260_c()
	{
		StringBuilder sb = new StringBuilder(this.func_150261_e());
		for (IChatComponent sibling : this.field_150264_a)
		{
			sb.append(sibling.func_150260_c());
		}
		return sb.toString();
	}

	@Override
	public String func_150254_d()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(this.func_150256_b().func_150218_j()).append(this.func_150261_e()).append(EnumChatFormatting.RESET);
		for (IChatComponent sibling : this.field_150264_a)
		{
			sb.append(sibling.func_150254_d());
		}
		return sb.toString();
	}

	@Override
	public String toString()
	{
		// In this stub toString gives the unformatted text, while Minecraft 1.7.10 prints the
		// style and siblings.
		return this.func_150260_c();
	}
}
