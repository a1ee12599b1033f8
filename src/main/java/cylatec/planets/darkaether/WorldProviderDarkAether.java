/*
 * Defines the Dark Aether dimension's environment: a WorldChunkManagerDarkAether and a
 * ChunkProviderDarkAether for generation, and a sky renderer with no sky on the client.
 * getSkyColor and func_76562_b return a fixed (0.125, 0, 0.125), and both sun brightness values
 * are zero. The clock stays at 18000 and isDaytime is always false. Players who die here respawn
 * in the Aether dimension.
 */
package cylatec.planets.darkaether;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.CommonProxy;
import cylatec.client.renderers.world.NoSkyRenderer;
import cylatec.planets.WorldProviderMetroid;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.Vec3;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProviderDarkAether extends WorldProviderMetroid
{
    public void func_76572_b()
    {
        // The chunk manager takes the world seed, and func_76555_c passes the same seed to its
        // chunk provider.
        this.field_76578_c = new WorldChunkManagerDarkAether(this.field_76579_a.func_72905_C(), this.field_76577_b);
        this.field_76574_g = CommonProxy.darkaetherdim;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void processClient()
    {
        // Client side only, so the server never builds the renderer.
        this.setSkyRenderer(new NoSkyRenderer());
    }
           
    @Override
    public boolean func_76569_d()
    {
        return false;
    }
    
    public IChunkProvider func_76555_c()
    {
        // A new chunk provider is built on every call, with map features enabled.
        return new ChunkProviderDarkAether(this.field_76579_a, this.field_76579_a.func_72905_C(), true);
    }    
    
    public String func_80007_l()
    {
        return "Dark Aether";
    }
    
    public int getRespawnDimension(EntityPlayerMP player)
    {
        // Dying here respawns players in the Aether.
        return CommonProxy.aetherdim;
    }
    
    public boolean func_76567_e()
    {
        return false;
    }
    
    public float getStarBrightness(float partialTicks)
    {
        // Constant, so partialTicks has no effect on star brightness.
        return 0.5F;
    }
    
    public float getSunBrightness(float partialTicks)
    {
        return 0;
    }

    public float getSunBrightnessFactor(float partialTicks)
    {
        return 0;
    }

    @SideOnly(Side.CLIENT)
    public Vec3 getSkyColor(Entity cameraEntity, float partialTicks)
    {
        // The same value func_76562_b returns, so both calls give one fixed colour.
        return Vec3.func_72443_a(0.125D, 0D, 0.125D);
    }

    @SideOnly(Side.CLIENT)
    public Vec3 func_76562_b(float celestialAngle, float partialTicks)
    {
        return Vec3.func_72443_a(0.125D, 0D, 0.125D);
    }

    public float func_76563_a(long worldTime, float partialTicks)
    {
        // 0 for every worldTime, so the value never changes over time.
        return 0;
    }

    @SideOnly(Side.CLIENT)
    public float[] func_76560_a(float celestialAngle, float partialTicks)
    {
        return new float[] {0.125f, 0, 0.125f, 0};
    }

    @SideOnly(Side.CLIENT)
    public boolean func_76561_g()
    {
        return true;
    }
    
    @Override
    public long getWorldTime()
    {
        // Reads always give 18000 and setWorldTime discards every write, so changing the time
        // never affects what this method reports.
        return 18000L;
    }
    
    @Override
    public void setWorldTime(long time){}
    
    @Override
    public boolean isDaytime()
    {
    	return false;
    }
}
