/*
 * Each constant registers a new MusicTicker.MusicType through EnumHelper, named after the constant
 * and built from mc3:<name> and two zero int arguments.
 */
package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.MusicTicker;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.EnumHelper;

@SideOnly(Side.CLIENT)
public enum MC3Music {
	
	EMPTY("empty");
	
	public final MusicTicker.MusicType music;
	
	MC3Music(String name) {
		music = EnumHelper.addEnum(MusicTicker.MusicType.class, name(), new Class[]{ResourceLocation.class,int.class,int.class}, new Object[]{new ResourceLocation("mc3", name),0,0});
	}

}
