/**
 * Stand-in for Minecraft 1.7.10's ChatComponentTranslation: only the members this mod calls.
 * Its text is the key translated through StatCollector and formatted with the arguments;
 * arguments that are chat components take part as their unformatted text.
 */
package net.minecraft.util;

public class ChatComponentTranslation extends ChatComponentStyle
{
	private final String key;
	private final Object[] args;

	public ChatComponentTranslation(String key, Object... args)
	{
		this.key = key;
		this.args = args;
		for (Object arg : args)
		{
			if (arg instanceof IChatComponent) ((IChatComponent)arg).func_150256_b().func_150221_a(this.func_150256_b());
		}
	}

	public String func_150268_i()
	{
		return this.key;
	}

	public Object[] func_150271_j()
	{
		return this.args;
	}

	@Override
	public String func_150261_e()
	{
		// Component arguments lose their own colours in the formatted text here; the game keeps
		// them.
		Object[] plain = new Object[this.args.length];
		for (int i = 0; i < this.args.length; i++)
		{
			plain[i] = this.args[i] instanceof IChatComponent ? ((IChatComponent)this.args[i]).func_150260_c() : this.args[i];
		}
		return StatCollector.func_74837_a(this.key, plain);
	}
}
