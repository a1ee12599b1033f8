/*
 * Plays a visor's sound on repeat at quarter volume, with the static sound field keeping only one
 * instance active: creating a new one stops the previous one. Each update stops it when the visor
 * mode no longer matches, or when field_71439_g is null.
 */
package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.VisorType;
import cylatec.client.MetroidClientEventHandler;

import net.minecraft.client.Minecraft;

@SideOnly(Side.CLIENT)
public class MovingSoundVisor extends StaticSoundTickable {
	
	public static MovingSoundVisor sound;
	
	private final VisorType visor;
	
	public MovingSoundVisor(VisorType type) {
		super(type.getSound());
		visor = type;
		volume =  0.25f;
		repeat = true;
		if(sound != null) {
			sound.setDone();
		}
		sound = this;
	}
	
	public void setDone() {
		Minecraft.func_71410_x().func_147118_V().func_147683_b(this);
		donePlaying = true;
	}

	@Override
	public void func_73660_a() {
		if(MetroidClientEventHandler.visormode != visor || Minecraft.func_71410_x().field_71439_g == null) {
			setDone();
		}
	}
}
