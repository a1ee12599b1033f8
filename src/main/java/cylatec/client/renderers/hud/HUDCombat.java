package cylatec.client.renderers.hud;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import cylatec.api.client.renderers.HUDExample;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The mod's combat HUD, which every built-in visor draws: the sample HUD's visor, gauges and
 * icons, and the radar.
 */
@SideOnly(Side.CLIENT)
public class HUDCombat extends HUDExample
{
	public static HUDCombat instance = new HUDCombat();

	/**
	 * @param radarR the radar's range in blocks, across the ground
	 * @param radarD how far above or below the player, in blocks, an entity still shows
	 * @param radarS the radar's radius on the screen
	 */
	@Override
	public void renderHUD(float w, float h, float opa, float partialFrames,
		int tanks, int maxTanks, int globalMaxTanks, float energy,
		float hazard, int missiles, int maxMissiles,
		ResourceLocation visorBase, ResourceLocation visor,
		ResourceLocation beamBase, @Nullable ResourceLocation beam,
		boolean enableRadar, int radarR, int radarD, int radarS)
	{
		super.renderHUD(w, h, opa, partialFrames, tanks, maxTanks, globalMaxTanks, energy, hazard, missiles, maxMissiles, visorBase, visor, beamBase, beam, enableRadar, radarR, radarD, radarS);
		// Drawn after the sample HUD. With the radar off, nothing below runs.
		if(enableRadar)
			renderRadar(w, h, opa, partialFrames, radarR, radarD, radarS);
	}

	/**
	 * The radar sits at the bottom middle. North is not fixed: the player's view points up, and
	 * each living entity in range is a dot at its place around the player.
	 */
	public void renderRadar(float w, float h, float opa, float partialFrames, int radarR, int radarD, int radarS)
	{
		Minecraft mc = Minecraft.func_71410_x();
		Tessellator t = Tessellator.field_78398_a;
		EntityPlayer player = mc.field_71439_g;
		final double cx = 0.5 * w;
		// The radar's bottom edge sits 4 pixels above the bottom of the screen.
		final double cy = h - radarS - 4;

		// opa fades the radar and its dots alike; the colour is reset to opaque at the end.
		GL11.glColor4f(1f, 1f, 1f, opa);
		mc.field_71446_o.func_110577_a(radartexture);
		t.func_78382_b();
		t.func_78374_a(cx - radarS, cy + radarS, -190, 0, 1);
		t.func_78374_a(cx + radarS, cy + radarS, -190, 1, 1);
		t.func_78374_a(cx + radarS, cy - radarS, -190, 1, 0);
		t.func_78374_a(cx - radarS, cy - radarS, -190, 0, 0);
		t.func_78381_a();

		// Positions and yaw are blended between the last two ticks by partialFrames, so dots do
		// not jump each tick.
		double px = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialFrames;
		double py = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialFrames;
		double pz = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialFrames;
		float yaw = (player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialFrames) * (float)Math.PI / 180F;
		float sin = MathHelper.func_76126_a(yaw);
		float cos = MathHelper.func_76134_b(yaw);
		// A dot is a ninth of the radar across.
		final double dot = radarS / 9D;

		// All dots go in one batch with the dot texture.
		mc.field_71446_o.func_110577_a(dottexture);
		t.func_78382_b();
		for(Object o : mc.field_71441_e.field_72996_f)
		{
			Entity ent = (Entity)o;
			// The player and non-living entities get no dot.
			if(ent == player || !(ent instanceof EntityLivingBase)) continue;
			double dx = ent.field_70169_q + (ent.field_70165_t - ent.field_70169_q) * partialFrames - px;
			double dy = ent.field_70167_r + (ent.field_70163_u - ent.field_70167_r) * partialFrames - py;
			double dz = ent.field_70166_s + (ent.field_70161_v - ent.field_70166_s) * partialFrames - pz;
			// The squared distance avoids a square root; the double cast keeps radarR * radarR
			// from overflowing int.
			if(Math.abs(dy) > radarD || dx * dx + dz * dz > (double)radarR * radarR) continue;
			// Turned so the view direction (-sin, cos) points up the screen and its right points
			// right: forward becomes -y, right becomes +x.
			double forward = -dx * sin + dz * cos;
			double right = -dx * cos - dz * sin;
			// radarR blocks map to radarS pixels. With radarR 32 and radarS 40, an entity 16
			// blocks ahead sits 20 pixels above the centre.
			double x = cx + right * radarS / radarR;
			double y = cy - forward * radarS / radarR;
			t.func_78374_a(x - dot, y + dot, -190, 0, 1);
			t.func_78374_a(x + dot, y + dot, -190, 1, 1);
			t.func_78374_a(x + dot, y - dot, -190, 1, 0);
			t.func_78374_a(x - dot, y - dot, -190, 0, 0);
		}
		t.func_78381_a();
		GL11.glColor4f(1f, 1f, 1f, 1f);
	}
}
