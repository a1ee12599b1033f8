/*
 * Supplies JLayer with resource streams by opening each requested name under the mc3 domain's
 * jlayer/ folder in the client's resources, returning null when opening throws IOException.
 */
package cylatec.client.audio;

import java.io.IOException;
import java.io.InputStream;

import javazoom.jl.decoder.JavaLayerHook;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class JLayerHook implements JavaLayerHook {
	
	@Override
	public InputStream getResourceAsStream(String name) {
		try {
			return Minecraft.func_71410_x().func_110442_L().func_110536_a(new ResourceLocation("mc3", "jlayer/"+name)).func_110527_b();
		}
		catch(IOException impossible) {
			return null;
		}
	}
	
}
