/** Stand-in for Minecraft 1.7.10's ChunkCoordinates (an integer block position): only the members this mod calls. */
package net.minecraft.util;

public class ChunkCoordinates implements Comparable
{
	public int field_71574_a;
	public int field_71572_b;
	public int field_71573_c;

	public ChunkCoordinates()
	{
	}

	public ChunkCoordinates(int x, int y, int z)
	{
		this.field_71574_a = x;
		this.field_71572_b = y;
		this.field_71573_c = z;
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof ChunkCoordinates)) return false;
		ChunkCoordinates c = (ChunkCoordinates)o;
		return this.field_71574_a == c.field_71574_a && this.field_71572_b == c.field_71572_b && this.field_71573_c == c.field_71573_c;
	}

	@Override
	public int hashCode()
	{
		// This stub's hash formula differs from Minecraft 1.7.10's, but it still agrees with
		// equals.
		return (this.field_71574_a * 31 + this.field_71573_c) * 31 + this.field_71572_b;
	}

	/** Ordered by y, then z, then x. */
	@Override
	public int compareTo(Object o)
	{
		ChunkCoordinates c = (ChunkCoordinates)o;
		if (this.field_71572_b != c.field_71572_b) return this.field_71572_b - c.field_71572_b;
		if (this.field_71573_c != c.field_71573_c) return this.field_71573_c - c.field_71573_c;
		return this.field_71574_a - c.field_71574_a;
	}

	@Override
	public String toString()
	{
		return "Pos{x=" + this.field_71574_a + ", y=" + this.field_71572_b + ", z=" + this.field_71573_c + "}";
	}
}
