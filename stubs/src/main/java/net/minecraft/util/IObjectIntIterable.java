/** Stand-in for Minecraft 1.7.10's IObjectIntIterable (an iterable of objects that have int ids): only the members this mod calls. */
package net.minecraft.util;

public interface IObjectIntIterable extends Iterable
{
}
