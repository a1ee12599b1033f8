/** Stand-in for Minecraft 1.7.10's NoiseGenerator: only the members this mod calls. */
package net.minecraft.world.gen;

public abstract class NoiseGenerator
{
}
