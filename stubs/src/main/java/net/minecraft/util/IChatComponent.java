/** Stand-in for Minecraft 1.7.10's IChatComponent: only the members this mod calls. */
package net.minecraft.util;

import java.util.List;

/**
 * Not Iterable here, unlike 1.7.10's IChatComponent.
 */
public interface IChatComponent
{
	IChatComponent func_150255_a(ChatStyle style);

	ChatStyle func_150256_b();

	IChatComponent func_150258_a(String text);

	IChatComponent func_150257_a(IChatComponent sibling);

	/** getUnformattedTextForChat: this component's own text, without siblings. */
	String func_150261_e();

	/** getUnformattedText: own text followed by every sibling's, without formatting codes. */
	String func_150260_c();

	/** getFormattedText: like getUnformattedText, each part preceded by its style's codes. */
	String func_150254_d();

	List<IChatComponent> func_150253_a();
}
