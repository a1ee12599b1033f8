/*
 * Plays mc3:hyper.request while the hyper key is being held. If MetroidClientTickHandler.hyperHeld
 * falls to 0 first, setDone stops the sound and sets donePlaying. Once hyperHeld reaches 12,
 * requested latches and later updates leave the sound alone.
 */
package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.client.MetroidClientTickHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class MovingSoundHypermodeRequest extends StaticSoundTickable {
	
	public static final ResourceLocation LOC = new ResourceLocation("mc3","hyper.request");
	
	public boolean requested = false;
	
	public MovingSoundHypermodeRequest() {
		super(LOC);
	}
	
	public void setDone() {
		Minecraft.func_71410_x().func_147118_V().func_147683_b(this);
		donePlaying = true;
	}

	@Override
	public void func_73660_a() {
		if(requested) {
			return;
		}
		if(MetroidClientTickHandler.hyperHeld == 0){
			setDone();
		}
		else if(MetroidClientTickHandler.hyperHeld == 12) {
			requested = true;
		}
	}
}
