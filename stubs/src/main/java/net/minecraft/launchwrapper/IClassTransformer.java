/** Stand-in for LaunchWrapper's IClassTransformer: only the members this mod calls. */
package net.minecraft.launchwrapper;

public interface IClassTransformer
{
	/**
	 * Gets a class's bytes before it is defined and returns the bytes to define instead.
	 * name is the class's name as loaded, transformedName its deobfuscated name.
	 */
	byte[] transform(String name, String transformedName, byte[] basicClass);
}
