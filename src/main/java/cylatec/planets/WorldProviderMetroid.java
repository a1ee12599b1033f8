/*
 * On the client the constructor calls processClient, which subclasses override, and func_76556_a
 * fills field_76573_f with i / (60 - 3i), rising from 0 at i 0 to 1 at i 15.
 */
package cylatec.planets;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.world.WorldProvider;

public abstract class WorldProviderMetroid extends WorldProvider{
	
	public WorldProviderMetroid()
	{
		if(FMLCommonHandler.instance().getSide() == Side.CLIENT)
			processClient();
	}
	
	@Override
	protected void func_76556_a()
	{
		for (int i = 0; i <= 15; ++i)
		{
			this.field_76573_f[i] = (float)i / (60 - 3 * i);
		}
	}
	
	@SideOnly(Side.CLIENT)
	public void processClient()
	{
		
	}

}
