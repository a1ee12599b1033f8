/*
 * Places a planet icon for the ship GUI on a circle around the fixed point (rx, ry). Each getter
 * turns the offset (offx, offy) by an angle that grows with the update counter, then centres a box
 * of half-size hw by hh on the result. The partialTicks passed in smooths the motion between calls
 * to onGuiUpdate.
 */
package cylatec.api.universe;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class ShipGuiPlanetRotating extends ShipGuiPlanet {
	public ResourceLocation texture;
	public float rx;
	public float ry;
	public float rspeed;
	public float offx;
	public float offy;
	public float hw;
	public float hh;
	/**
	 * Counts onGuiUpdate calls. The angle is (rot + partialTicks) * rspeed, so rspeed is the angle
	 * step per update, in radians.
	 */
	public int rot;
	public IShipGui gui;
	
	public ShipGuiPlanetRotating(String id, int dimension, ResourceLocation texture, float x, float y, float rspeed,
			float offx, float offy, float hw, float hh, String unlocName, boolean visible) {
		// Zeros go to the base coordinates, since every getter below is overridden to compute the
		// box from the rotation.
		super(id, dimension, texture, 0, 0, 0, 0, unlocName, visible);
		this.rx = x;
		this.ry = y;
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
		// Rotation of (offx, offy): x' = offx·cos − offy·sin. Example: rx=100, offx=20, offy=0,
		// hw=5 at angle 0 gives 100+20−5 = 115 here and 125 from getX2.
		return this.rx + this.offx * cos - this.offy * sin - hw;
	}
	
	@Override
	public float getY1(float partialTicks) {
		float ang = (this.rot + partialTicks) * this.rspeed;
		float cos = MathHelper.func_76134_b(ang);
		float sin = MathHelper.func_76126_a(ang);
		// Pairs with getX1's x'. With ry=50, offx=20, offy=0, hh=5 at angle π/2, the centre y is
		// 70, so this returns 65.
		return this.ry + this.offy * cos + this.offx * sin - hh;
	}
	
	@Override
	public float getX2(float partialTicks) {
		float ang = (this.rot + partialTicks) * this.rspeed;
		float cos = MathHelper.func_76134_b(ang);
		float sin = MathHelper.func_76126_a(ang);
		return this.rx + this.offx * cos - this.offy * sin + hw;
	}
	
	@Override
	public float getY2(float partialTicks) {
		float ang = (this.rot + partialTicks) * this.rspeed;
		float cos = MathHelper.func_76134_b(ang);
		float sin = MathHelper.func_76126_a(ang);
		return this.ry + this.offy * cos + this.offx * sin + hh;
	}
	
	@Override
	public void onGuiUpdate() {
		this.rot++;
	}
}
