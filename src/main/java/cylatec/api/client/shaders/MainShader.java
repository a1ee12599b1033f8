/*
 * Holds the main shader, built from a uniforms resource and a code resource, and passes values
 * into it. getUniforms looks up every uniform location for a given program and caches it in a
 * field. Each setter then writes one or more values to those cached locations, so setters must be
 * called after getUniforms. Boolean flags are sent as integer uniforms of 1 or 0.
 */
package cylatec.api.client.shaders;

import extendedshaders.api.GLSLHelper;
import extendedshaders.api.ShaderData;

import java.nio.FloatBuffer;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.BufferUtils;

public class MainShader extends ShaderData {

	public static final MainShader instance = new MainShader();
	/**
	 * Every location starts at -1, the value OpenGL uses for a missing uniform, until getUniforms
	 * replaces it.
	 */
	private int boosterVal = -1;
	private int activeTicks = -1;
	private int dx = -1;
	private int dy = -1;
	private int phazonOre = -1;
	private int phazonOre2 = -1;
	private int phazonLiquid = -1;
	private int phazonLiquid2 = -1;
	private int phazonRed = -1;
	private int phazonCrystal = -1;
	private int phazonStem = -1;
	private int phazonHead = -1;
	private int hypermodeDisable = -1;
	private int useHypermode = -1;
	private int isBooster = -1;
	private int isFrozen = -1;
	private int specialData = -1;

	public MainShader() {
		super(new ResourceLocation("mc3", "shaders/mainUniforms.txt"), new ResourceLocation("mc3", "shaders/mainCode.txt"));
	}

	@Override
	public void getUniforms(int program) {
		// Each call overwrites all seventeen locations, so they always belong to the most recently
		// passed program.
		boosterVal = GLSLHelper.getUniformLocation(program, "boosterVal");
		activeTicks = GLSLHelper.getUniformLocation(program, "activeTicks");
		dx = GLSLHelper.getUniformLocation(program, "dx");
		dy = GLSLHelper.getUniformLocation(program, "dy");
		phazonOre = GLSLHelper.getUniformLocation(program, "phazonOre");
		phazonOre2 = GLSLHelper.getUniformLocation(program, "phazonOre2");
		phazonLiquid = GLSLHelper.getUniformLocation(program, "phazonLiquid");
		phazonLiquid2 = GLSLHelper.getUniformLocation(program, "phazonLiquid2");
		phazonRed = GLSLHelper.getUniformLocation(program, "phazonRed");
		phazonCrystal = GLSLHelper.getUniformLocation(program, "phazonCrystal");
		phazonStem = GLSLHelper.getUniformLocation(program, "phazonStem");
		phazonHead = GLSLHelper.getUniformLocation(program, "phazonHead");
		hypermodeDisable = GLSLHelper.getUniformLocation(program, "hypermodeDisable");
		useHypermode = GLSLHelper.getUniformLocation(program, "useHypermode");
		isBooster = GLSLHelper.getUniformLocation(program, "isBooster");
		isFrozen = GLSLHelper.getUniformLocation(program, "isFrozen");
		specialData = GLSLHelper.getUniformLocation(program, "specialData");
	}
	
	public void setBoosterVal(float val) {
		GLSLHelper.uniform1f(boosterVal, val);
	}

	public void setActiveTicks(float active) {
		GLSLHelper.uniform1f(activeTicks, active);
	}
	
	/**
	 * Sends reciprocals of the size so the shader can step by one pixel: a width of 800 gives dx =
	 * 0.00125. Float division by zero yields Infinity rather than an exception.
	 */
	public void setScreenSizeInv(int w, int h) {
		GLSLHelper.uniform1f(dx, 1F / w);
		GLSLHelper.uniform1f(dy, 1F / h);
	}
	
	public void setHypermode(boolean hypermode) {
		GLSLHelper.uniform1i(useHypermode, hypermode ? 1 : 0);
	}
	
	public void setHypermodeDisable(boolean disable) {
		GLSLHelper.uniform1i(hypermodeDisable, disable ? 1 : 0);
	}
	
	/**
	 * Copies four values from the icon, in a fixed order, into a fresh direct buffer that is read
	 * from index 0 as one four-component uniform. A null icon throws NullPointerException.
	 */
	private static FloatBuffer getBuffer(IIcon icon) {
		FloatBuffer buf = BufferUtils.createFloatBuffer(4);
		buf.put(0, icon.func_94209_e());
		buf.put(1, icon.func_94206_g());
		buf.put(2, icon.func_94212_f());
		buf.put(3, icon.func_94210_h());
		buf.position(0);
		return buf;
	}
	
	/**
	 * Each of the eight icons fills its matching four-component uniform, and every call allocates
	 * a new buffer per icon.
	 */
	public void setHyperblockIcons(IIcon phazonOreIcon, IIcon phazonOre2Icon, IIcon phazonLiquidIcon, IIcon phazonLiquid2Icon, IIcon phazonRedIcon, IIcon phazonCrystalIcon, IIcon phazonStemIcon, IIcon phazonHeadIcon) {
		GLSLHelper.uniform4(phazonOre, getBuffer(phazonOreIcon));
		GLSLHelper.uniform4(phazonOre2, getBuffer(phazonOre2Icon));
		GLSLHelper.uniform4(phazonLiquid, getBuffer(phazonLiquidIcon));
		GLSLHelper.uniform4(phazonLiquid2, getBuffer(phazonLiquid2Icon));
		GLSLHelper.uniform4(phazonRed, getBuffer(phazonRedIcon));
		GLSLHelper.uniform4(phazonCrystal, getBuffer(phazonCrystalIcon));
		GLSLHelper.uniform4(phazonStem, getBuffer(phazonStemIcon));
		GLSLHelper.uniform4(phazonHead, getBuffer(phazonHeadIcon));
	}
	
	public void setBooster(boolean booster) {
		GLSLHelper.uniform1i(isBooster, booster ? 1 : 0);
	}
	
	public void setFrozen(boolean frozen) {
		GLSLHelper.uniform1i(isFrozen, frozen ? 1 : 0);
	}
	
	/**
	 * Unlike the boolean setters, this passes the integer through unchanged; the echo beam
	 * renderer sets 1 before its draw and 0 after it.
	 */
	public void setSpecial(int special) {
		GLSLHelper.uniform1i(specialData, special);
	}
}
