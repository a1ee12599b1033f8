package cylatec.compat.thaumcraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.VisorType;
import cylatec.client.renderers.hud.HUDCombat;

import net.minecraft.util.ResourceLocation;

/**
 * Visor type with id THAUMCRAFT; the server constructor passes only the id, while the client one
 * adds a texture and the combat HUD. The boolean is unused and only picks the overload.
 */
public class ThaumicVisorType extends VisorType {
	
	@SideOnly(Side.SERVER)
	public ThaumicVisorType() {
		super("THAUMCRAFT");
	}
	
	@SideOnly(Side.CLIENT)
	public ThaumicVisorType(boolean b) {
		super("THAUMCRAFT", new ResourceLocation("mc3", "textures/gui/visors/compat/thaumic.png"), null, null, null, null, HUDCombat.instance);
	}
}
