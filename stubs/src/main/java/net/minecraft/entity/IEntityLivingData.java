/** Stand-in for Minecraft 1.7.10's IEntityLivingData: only the members this mod calls (a marker for spawn data). */
package net.minecraft.entity;

public interface IEntityLivingData
{
}
