/** Stand-in for Minecraft 1.7.10's Profiler: only the members this mod calls. Profiling is not measured here. */
package net.minecraft.profiler;

public class Profiler
{
	public void func_76320_a(String name) {}

	public void func_76319_b() {}

	public void func_76318_c(String name) {}
}
