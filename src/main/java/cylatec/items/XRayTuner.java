package cylatec.items;

import cylatec.api.MC3CreativeTabs;

import net.minecraft.item.Item;

/**
 * Crafting material for x-ray parts. It has no behaviour of its own.
 */
public class XRayTuner extends Item
{
	/**
	 * Only texture and creative tab are set; use and tooltips keep Item's defaults.
	 */
	public XRayTuner()
	{
		super();
		this.field_77777_bU = 64;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
		this.func_111206_d("mc3:xray_tuner");
	}
}
