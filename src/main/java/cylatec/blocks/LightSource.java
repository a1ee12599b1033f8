/*
 * Glass material and sound, hardness 0.3 and light level 1.0; faces towards another lamp are not
 * drawn.
 */
package cylatec.blocks;

import net.minecraft.block.material.Material;

/**
 * A lamp block giving full light.
 */
public class LightSource extends GlassBlock
{
	public LightSource()
	{
		super(Material.field_151592_s, "mc3:lightsource");
		this.func_149711_c(0.3F);
		this.func_149715_a(1.0F);
		this.func_149672_a(field_149778_k);
	}
}
