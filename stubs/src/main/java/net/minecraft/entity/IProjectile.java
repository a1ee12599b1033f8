/** Stand-in for Minecraft 1.7.10's IProjectile: only the members this mod calls. */
package net.minecraft.entity;

public interface IProjectile
{
	/** setThrowableHeading: aims along (x, y, z) at the given speed with random spread. */
	void func_70186_c(double x, double y, double z, float speed, float inaccuracy);
}
