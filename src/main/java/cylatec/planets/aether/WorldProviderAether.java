/*
 * Sets up a dimension held at daytime. func_76572_b wires in WorldChunkManagerAether and the id
 * CommonProxy.aetherdim, and func_76555_c builds ChunkProviderAether from the world's seed. The
 * time and light overrides pin the clock at 6000 with full sun, no stars and a flat (0.5, 0.5, 1)
 * sky colour. On the client, the base constructor's call to processClient installs NoSkyRenderer.
 */
package cylatec.planets.aether;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.CommonProxy;
import cylatec.client.renderers.world.NoSkyRenderer;
import cylatec.planets.WorldProviderMetroid;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.Vec3;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProviderAether extends WorldProviderMetroid{

	@Override
	public void func_76572_b()
	{
		this.field_76578_c = new WorldChunkManagerAether(this.field_76579_a.func_72905_C(), this.field_76577_b);
		this.field_76574_g = CommonProxy.aetherdim;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void processClient()
	{
		setSkyRenderer(new NoSkyRenderer());
	}

	@Override
	public boolean func_76569_d()
    {
		return false;
	}

	@Override
	public IChunkProvider func_76555_c()
    {
		// true is passed as the constructor's mapFeaturesEnabled argument.
		return new ChunkProviderAether(this.field_76579_a, this.field_76579_a.func_72905_C(), true);
	}

	@Override
	public String func_80007_l()
    {
		return "Aether";
	}

	@Override
	public int getRespawnDimension(EntityPlayerMP player)
    {
		// Respawn goes to aetherdim, the same id that func_76572_b assigns to this provider.
		return CommonProxy.aetherdim;
	}

	@Override
	public boolean func_76567_e()
    {
		return true;
	}
	
	@Override
	public long getWorldTime()
	{
		// setWorldTime discards its argument, so this value is reported whatever time is set.
		return 6000L;
	}

	@Override
	public void setWorldTime(long time)
	{
		// NOOP
	}

	@Override
	public boolean isDaytime()
	{
		return true;
	}

	@Override
	public float getStarBrightness(float partialTicks)
	{
		return 0.0F;
	}

	@Override
	public float getSunBrightness(float partialTicks)
	{
		return 1.0F;
	}

	@Override
	public float getSunBrightnessFactor(float partialTicks)
	{
		return 1.0F;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public Vec3 getSkyColor(Entity cameraEntity, float partialTicks)
	{
		return Vec3.func_72443_a(0.5D, 0.5D, 1D);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public Vec3 func_76562_b(float celestialAngle, float partialTicks)
    {
		return Vec3.func_72443_a(0.5D, 0.5D, 1D);
	}

	@Override
	public float func_76563_a(long worldTime, float partialTicks)
    {
		return 0F;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public float[] func_76560_a(float celestialAngle, float partialTicks)
	{
		return new float[] {0.5F, 0.5F, 1F, 0.0F};
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_76561_g()
    {
		return true;
	}
}
