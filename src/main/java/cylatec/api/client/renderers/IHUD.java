/*
 * Declares the client-side HUD render contract and number formats shared by implementers such as
 * HUDExample.
 */
package cylatec.api.client.renderers;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/** An HUD module that can be used for registration.
 *  Custom HUDs should implement this interface. */
@SideOnly(Side.CLIENT)
public interface IHUD {

    /**
     * Constants in an interface are implicitly static and final. TWODIGITS pads 7 to "07" but
     * leaves 123 as "123", THREEDIGITS turns 5 into "005", and TWODIGITSONEDECIMAL turns 3.14 into
     * "3.1".
     */
    public final static DecimalFormat TWODIGITS           = new DecimalFormat("00");
    public final static DecimalFormat THREEDIGITS         = new DecimalFormat("000");
    public final static DecimalFormat TWODIGITSONEDECIMAL = new DecimalFormat("0.0");

    /** See {@link HUDExample#renderHUD}. */
    void renderHUD(float w, float h, float opa, float partialFrames, 
		int tanks, int maxTanks, int globalMaxTanks, float energy,
        float hazard, int missiles, int maxMissiles,
		ResourceLocation visorBase, ResourceLocation visor,
		ResourceLocation beamBase, @Nullable ResourceLocation beam,
        boolean enableRadar, int radarR, int radarD, int radarS);
}
