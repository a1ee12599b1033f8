package cylatec.asm;

import java.util.Map;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import net.minecraft.launchwrapper.Launch;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's loading plugin, named by the jar's FMLCorePlugin manifest entry. The jar holds the
 * mod as well (FMLCorePluginContainsFMLMod), so no container, setup class or access transformer
 * is given here.
 */
public class MC3ASMCorePlugin implements IFMLLoadingPlugin
{
	public static final Logger logger = LogManager.getLogger("MC3ASM");

	/**
	 * The obfuscated game runs with SRG member names, which MC3ASMCommon and MC3ASMClient look
	 * for; a deobfuscated (development) game gets the Deob pair, which looks for the readable
	 * names. FML asks for the transformers before injectData runs, so the environment is read
	 * from the launch blackboard.
	 */
	@Override
	public String[] getASMTransformerClass()
	{
		// Boolean.TRUE.equals also covers a missing entry: a null value picks the SRG pair below.
		if (Boolean.TRUE.equals(Launch.blackboard.get("fml.deobfuscatedEnvironment")))
		{
			logger.debug("Deobfuscated environment, using the Deob transformers");
			// Common comes first in the array and Client second, the same order as the SRG pair.
			return new String[] {"cylatec.asm.MC3ASMCommonDeob", "cylatec.asm.MC3ASMClientDeob"};
		}
		return new String[] {"cylatec.asm.MC3ASMCommon", "cylatec.asm.MC3ASMClient"};
	}

	@Override
	public String getModContainerClass()
	{
		return null;
	}

	@Override
	public String getSetupClass()
	{
		return null;
	}

	/**
	 * Left empty because getASMTransformerClass reads the environment from the blackboard instead.
	 */
	@Override
	public void injectData(Map<String, Object> data)
	{

	}

	@Override
	public String getAccessTransformerClass()
	{
		return null;
	}
}
