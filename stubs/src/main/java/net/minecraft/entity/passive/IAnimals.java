/** Stand-in for Minecraft 1.7.10's IAnimals: only the members this mod calls (marks mobs). */
package net.minecraft.entity.passive;

public interface IAnimals
{
}
