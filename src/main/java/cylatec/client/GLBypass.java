package cylatec.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import cylatec.MC3DataPlayer;

import extendedshaders.core.Bypass;

import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * The target of the client transformer's GL redirects: every class (except this one) has its
 * GL11.glBlendFunc calls, and its glEnable/glDisable calls made on GL11 or on ExtendedShaders'
 * Bypass, pointed here with the same names and descriptors. It also answers the armor-model
 * check the transformer puts at the head of ItemArmor.getArmorModel.
 */
@SideOnly(Side.CLIENT)
public class GLBypass
{
	/**
	 * Whether ExtendedShaders is installed. Its Bypass is the class the transformer leaves
	 * alone, so enable and disable go through it when it is there, keeping its own state
	 * tracking, and straight to GL11 otherwise.
	 */
	private static final boolean extendedShaders = hasClass("extendedshaders.core.Bypass");

	/**
	 * Looks the class up without initialising it, so the check runs none of ExtendedShaders'
	 * static code; a missing class just gives false.
	 */
	private static boolean hasClass(String name)
	{
		try
		{
			Class.forName(name, false, GLBypass.class.getClassLoader());
			return true;
		}
		catch (ClassNotFoundException e)
		{
			return false;
		}
	}

	/**
	 * A player rolled up in the morph ball is drawn as the ball, so his armor pieces get
	 * ClientProxy.noarmor instead of their models.
	 */
	public static boolean noArmor(EntityPlayer player)
	{
		return MC3DataPlayer.get(player).morph;
	}

	/**
	 * A plain pass-through: redirected calls land here, and this class is left unredirected, so
	 * this call reaches GL11 directly.
	 */
	public static void glBlendFunc(int sfactor, int dfactor)
	{
		GL11.glBlendFunc(sfactor, dfactor);
	}

	public static void glEnable(int cap)
	{
		if (extendedShaders) Bypass.glEnable(cap);
		else GL11.glEnable(cap);
	}

	public static void glDisable(int cap)
	{
		if (extendedShaders) Bypass.glDisable(cap);
		else GL11.glDisable(cap);
	}
}
