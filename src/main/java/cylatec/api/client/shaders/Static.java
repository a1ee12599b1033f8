/*
 * Post-processing pass built from a define resource and a code resource, passing Integer.MIN_VALUE
 * as its third constructor argument, with one ticks uniform.
 */
package cylatec.api.client.shaders;

import extendedshaders.api.GLSLHelper;
import extendedshaders.api.PostProcessor;

import net.minecraft.util.ResourceLocation;

public class Static extends PostProcessor {
	public static final Static INSTANCE = new Static();
	public int ticks = -1;
	public Static() {
		super(new ResourceLocation("mc3", "shaders/staticDefine.txt"), new ResourceLocation("mc3", "shaders/staticCode.txt"), Integer.MIN_VALUE);
	}
	
	@Override
	public void getUniforms(int program) {
		ticks = GLSLHelper.getUniformLocation(program, "ticks");
	}
	
	/**
	 * this.ticks is the uniform location and the parameter is the value, sent as a float, so 20
	 * becomes 20.0.
	 */
	public void setTicks(int ticks) {
		GLSLHelper.uniform1f(this.ticks, ticks);
	}
}
