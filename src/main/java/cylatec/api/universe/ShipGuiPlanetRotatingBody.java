/*
 * Draws a planet icon that circles the midpoint of another GUI element's box rather than a fixed
 * point. Every getter recomputes that midpoint from body's current coordinates with the same
 * partialTicks, so the orbit follows the body as it moves, even a body that is itself orbiting.
 * The offset (offx, offy) is turned by (rot + partialTicks) * rspeed, and onGuiUpdate steps rot by
 * one.
 */
package cylatec.api.universe;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

/**
 * This class orbits around the centre of another element instead of a fixed position unlike ShipGuiPlanetRotating
 */
@SideOnly(Side.CLIENT)
public class ShipGuiPlanetRotatingBody extends ShipGuiPlanet {
	public ResourceLocation texture;
	/**
	 * Must be non-null before any getter runs; the midpoint of its box is the orbit centre.
	 */
	public ShipGuiElement body;
	public float rspeed;
	public float offx;
	public float offy;
	public float hw;
	public float hh;
	public int rot;
	public IShipGui gui;
	
	public ShipGuiPlanetRotatingBody(String id, int dimension, ResourceLocation texture, ShipGuiElement body, float rspeed,
			float offx, float offy, float hw, float hh, String unlocName, boolean visible) {
		// Base coordinates are zero because each getter below is overridden.
		super(id, dimension, texture, 0, 0, 0, 0, unlocName, visible);
		this.body = body;
		this.rspeed = rspeed;
		this.offx = offx;
		this.offy = offy;
		this.hw = hw;
		this.hh = hh;
	}
	
	@Override
	public float getX1(float partialTicks) {
		float ang = (this.rot + partialTicks) * this.rspeed;
		float cos = MathHelper.func_76134_b(ang);
		float sin = MathHelper.func_76126_a(ang);
		// Example: body spans x 100..120, so its centre is (100+120)*0.5 = 110; with offx=10,
		// offy=0, hw=4 at angle 0 this gives 116. Each call asks body for two coordinates, so the
		// calls double at each level of a chain of orbiting bodies.
		return (this.body.getX1(partialTicks) + this.body.getX2(partialTicks)) * 0.5f + this.offx * cos - this.offy * sin - hw;
	}
	
	@Override
	public float getY1(float partialTicks) {
		float ang = (this.rot + partialTicks) * this.rspeed;
		float cos = MathHelper.func_76134_b(ang);
		float sin = MathHelper.func_76126_a(ang);
		// Same centre-plus-rotation as getX1, on the y axis, using the body's vertical midpoint.
		return (this.body.getY1(partialTicks) + this.body.getY2(partialTicks)) * 0.5f + this.offy * cos + this.offx * sin - hh;
	}
	
	@Override
	public float getX2(float partialTicks) {
		float ang = (this.rot + partialTicks) * this.rspeed;
		float cos = MathHelper.func_76134_b(ang);
		float sin = MathHelper.func_76126_a(ang);
		return (this.body.getX1(partialTicks) + this.body.getX2(partialTicks)) * 0.5f + this.offx * cos - this.offy * sin + hw;
	}
	
	@Override
	public float getY2(float partialTicks) {
		float ang = (this.rot + partialTicks) * this.rspeed;
		float cos = MathHelper.func_76134_b(ang);
		float sin = MathHelper.func_76126_a(ang);
		return (this.body.getY1(partialTicks) + this.body.getY2(partialTicks)) * 0.5f + this.offy * cos + this.offx * sin + hh;
	}
	
	@Override
	public void onGuiUpdate() {
		// Steps the orbit one update; between steps the getters interpolate with partialTicks.
		this.rot++;
	}
}
