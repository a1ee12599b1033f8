/** Stand-in for Minecraft 1.7.10's WorldProvider (with Forge's additions): only the members this mod calls. */
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderFlat;
import net.minecraft.world.gen.ChunkProviderGenerate;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.common.DimensionManager;

public abstract class WorldProvider
{
	public World field_76579_a;
	public WorldType field_76577_b;
	public String field_82913_c;
	public WorldChunkManager field_76578_c;
	public boolean field_76575_d;
	public boolean field_76576_e;
	public float[] field_76573_f = new float[16];
	public int field_76574_g;
	private float[] field_76580_h = new float[4];

	private IRenderHandler skyRenderer;
	private IRenderHandler cloudRenderer;

	public final void func_76558_a(World world)
	{
		this.field_76579_a = world;
		this.field_76577_b = world.func_72912_H().func_76067_t();
		// This stub always sets the generator options to empty, whereas vanilla copies them from
		// the world info. As a result, the flat chunk provider below always receives an empty
		// string.
		this.field_82913_c = "";
		this.func_76572_b();
		this.func_76556_a();
	}

	protected void func_76556_a()
	{
		float ambient = 0.0F;
		for (int i = 0; i <= 15; ++i)
		{
			float f = 1.0F - i / 15.0F;
			this.field_76573_f[i] = (1.0F - f) / (f * 3.0F + 1.0F) * (1.0F - ambient) + ambient;
		}
	}

	/** registerWorldChunkManager: flat worlds have plains everywhere */
	protected void func_76572_b()
	{
		// Vanilla takes the flat world's biome from its generator options; this stub ignores them.
		if (this.field_76577_b == WorldType.field_77138_c)
		{
			this.field_76578_c = new WorldChunkManagerHell(BiomeGenBase.field_76772_c, 0.5F);
		}
		else
		{
			this.field_76578_c = new WorldChunkManager(this.field_76579_a);
		}
	}

	public IChunkProvider func_76555_c()
	{
		if (this.field_76577_b == WorldType.field_77138_c)
		{
			return new ChunkProviderFlat(this.field_76579_a, this.field_76579_a.func_72905_C(), this.field_76579_a.func_72912_H().func_76089_r(), this.field_82913_c);
		}
		return new ChunkProviderGenerate(this.field_76579_a, this.field_76579_a.func_72905_C(), this.field_76579_a.func_72912_H().func_76089_r());
	}

	public boolean func_76566_a(int x, int z)
	{
		int y = this.field_76579_a.func_72825_h(x, z);
		return this.field_76579_a.func_147439_a(x, y - 1, z) == Blocks.field_150349_c;
	}

	/** calculateCelestialAngle: 0 at noon (time 6000), 0.5 at midnight */
	public float func_76563_a(long time, float partialTicks)
	{
		int day = (int) (time % 24000L);
		float f = (day + partialTicks) / 24000.0F - 0.25F;
		if (f < 0.0F)
		{
			++f;
		}
		if (f > 1.0F)
		{
			--f;
		}
		float linear = f;
		f = 1.0F - (float) ((Math.cos(f * Math.PI) + 1.0D) / 2.0D);
		return linear + (f - linear) / 3.0F;
	}

	public int func_76559_b(long time)
	{
		return (int) (time / 24000L % 8L + 8L) % 8;
	}

	public boolean func_76569_d()
	{
		return true;
	}

	/** calcSunriseSunsetColors: null outside dawn and dusk */
	public float[] func_76560_a(float celestialAngle, float partialTicks)
	{
		float f = MathHelper.func_76134_b(celestialAngle * (float) Math.PI * 2.0F);
		if (f >= -0.4F && f <= 0.4F)
		{
			float t = f / 0.4F * 0.5F + 0.5F;
			float alpha = 1.0F - (1.0F - MathHelper.func_76126_a(t * (float) Math.PI)) * 0.99F;
			alpha *= alpha;
			this.field_76580_h[0] = t * 0.3F + 0.7F;
			this.field_76580_h[1] = t * t * 0.7F + 0.2F;
			this.field_76580_h[2] = t * t * 0.0F + 0.2F;
			this.field_76580_h[3] = alpha;
			return this.field_76580_h;
		}
		return null;
	}

	public Vec3 func_76562_b(float celestialAngle, float partialTicks)
	{
		float f = MathHelper.func_76134_b(celestialAngle * (float) Math.PI * 2.0F) * 2.0F + 0.5F;
		f = Math.max(0.0F, Math.min(1.0F, f));
		return Vec3.func_72443_a(0.7529412F * (f * 0.94F + 0.06F), 0.84705883F * (f * 0.94F + 0.06F), 1.0F * (f * 0.91F + 0.09F));
	}

	public boolean func_76567_e()
	{
		return true;
	}

	public static WorldProvider func_76570_a(int dimension)
	{
		return DimensionManager.createProviderFor(dimension);
	}

	public float func_76571_f()
	{
		return 128.0F;
	}

	public boolean func_76561_g()
	{
		return true;
	}

	public int func_76557_i()
	{
		return this.field_76577_b == WorldType.field_77138_c ? 4 : 64;
	}

	public boolean func_76568_b(int x, int z)
	{
		return false;
	}

	public abstract String func_80007_l();

	// ---- Forge ----

	public void setDimension(int dim)
	{
		this.field_76574_g = dim;
	}

	public String getSaveFolder()
	{
		return this.field_76574_g == 0 ? null : "DIM" + this.field_76574_g;
	}

	public String getWelcomeMessage()
	{
		// This stub builds the message for every provider, including the overworld. Forge returns
		// text only for the End and the Nether, and null otherwise.
		return "Entering the " + this.func_80007_l();
	}

	public String getDepartMessage()
	{
		// As with the welcome message, Forge gives null here for dimensions other than the End and
		// the Nether.
		return "Leaving the " + this.func_80007_l();
	}

	public double getMovementFactor()
	{
		// Forge returns 8 for the Nether provider. Here every provider, WorldProviderHell
		// included, gets 1.
		return 1.0D;
	}

	public IRenderHandler getSkyRenderer()
	{
		return this.skyRenderer;
	}

	public void setSkyRenderer(IRenderHandler renderer)
	{
		this.skyRenderer = renderer;
	}

	public IRenderHandler getCloudRenderer()
	{
		return this.cloudRenderer;
	}

	public void setCloudRenderer(IRenderHandler renderer)
	{
		this.cloudRenderer = renderer;
	}

	public BiomeGenBase getBiomeGenForCoords(int x, int z)
	{
		return this.field_76579_a.getBiomeGenForCoordsBody(x, z);
	}

	public boolean isDaytime()
	{
		return this.field_76579_a.field_73008_k < 4;
	}

	/** brightness of the sun, 0 at night to 1 at noon */
	public float getSunBrightnessFactor(float partialTicks)
	{
		float angle = this.field_76579_a.func_72826_c(partialTicks);
		// Forge's version also dims for rain and thunder, which this stub leaves out.
		float f = 1.0F - (MathHelper.func_76134_b(angle * (float) Math.PI * 2.0F) * 2.0F + 0.5F);
		f = Math.max(0.0F, Math.min(1.0F, f));
		return 1.0F - f;
	}

	public float getSunBrightness(float partialTicks)
	{
		return this.getSunBrightnessFactor(partialTicks) * 0.8F + 0.2F;
	}

	public float getStarBrightness(float partialTicks)
	{
		float angle = this.field_76579_a.func_72826_c(partialTicks);
		float f = 1.0F - (MathHelper.func_76134_b(angle * (float) Math.PI * 2.0F) * 2.0F + 0.25F);
		f = Math.max(0.0F, Math.min(1.0F, f));
		return f * f * 0.5F;
	}

	public Vec3 getSkyColor(Entity cameraEntity, float partialTicks)
	{
		float f = this.getSunBrightnessFactor(partialTicks);
		// Vanilla derives the sky colour from the biome temperature and weather; this stub scales
		// a fixed blue.
		return Vec3.func_72443_a(0.47D * f, 0.65D * f, 1.0D * f);
	}

	public boolean canBlockFreeze(int x, int y, int z, boolean byWater)
	{
		return this.field_76579_a.canBlockFreezeBody(x, y, z, byWater);
	}

	public boolean canSnowAt(int x, int y, int z, boolean checkLight)
	{
		return this.field_76579_a.canSnowAtBody(x, y, z, checkLight);
	}

	public long getSeed()
	{
		return this.field_76579_a.field_72986_A.func_76063_b();
	}

	public long getWorldTime()
	{
		return this.field_76579_a.field_72986_A.func_76073_f();
	}

	public void setWorldTime(long time)
	{
		this.field_76579_a.field_72986_A.func_76068_b(time);
	}

	public int getRespawnDimension(EntityPlayerMP player)
	{
		return 0;
	}

	public int getHeight()
	{
		return 256;
	}

	public int getActualHeight()
	{
		return this.field_76576_e ? 128 : 256;
	}

	public double getHorizon()
	{
		return this.field_76577_b == WorldType.field_77138_c ? 0.0D : 63.0D;
	}

	public boolean canDoLightning(net.minecraft.world.chunk.Chunk chunk)
	{
		return true;
	}

	public boolean canDoRainSnowIce(net.minecraft.world.chunk.Chunk chunk)
	{
		return true;
	}
}
