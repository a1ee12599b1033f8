/** Stand-in for Minecraft 1.7.10's IMob: only the members this mod calls (marks hostile mobs). */
package net.minecraft.entity.monster;

import net.minecraft.entity.passive.IAnimals;

/**
 * Minecraft's IMob also holds a mob selector.
 */
public interface IMob extends IAnimals
{
}
