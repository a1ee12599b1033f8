/** Stand-in for Minecraft 1.7.10's WorldProviderHell: only the members this mod calls. */
package net.minecraft.world;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderFlat;

public class WorldProviderHell extends WorldProvider
{
	@Override
	public void func_76572_b()
	{
		this.field_76578_c = new WorldChunkManagerHell(BiomeGenBase.field_76778_j, 0.0F);
		this.field_76575_d = true;
		this.field_76576_e = true;
		this.field_76574_g = -1;
	}

	@Override
	protected void func_76556_a()
	{
		float ambient = 0.1F;
		for (int i = 0; i <= 15; ++i)
		{
			float f = 1.0F - i / 15.0F;
			this.field_76573_f[i] = (1.0F - f) / (f * 3.0F + 1.0F) * (1.0F - ambient) + ambient;
		}
	}

	/** A plain netherrack world: bedrock, then netherrack up to y 32 with lava at the top layer. */
	@Override
	public IChunkProvider func_76555_c()
	{
		// Real WorldProviderHell returns ChunkProviderHell; this stub makes a flat world instead.
		return new ChunkProviderFlat(this.field_76579_a, this.field_76579_a.func_72905_C(), false, "2;7,30x87,11;8");
	}

	@Override
	public boolean func_76569_d()
	{
		return false;
	}

	@Override
	public float func_76563_a(long time, float partialTicks)
	{
		return 0.5F;
	}

	@Override
	public boolean func_76567_e()
	{
		return false;
	}

	@Override
	public String func_80007_l()
	{
		return "Nether";
	}
}
