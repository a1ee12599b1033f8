/** Stand-in for ExtendedShaders' core Bypass (GL state switches that skip its shader bookkeeping): only the members this mod calls. GL is plain here, so they do nothing. */
package extendedshaders.core;

public class Bypass
{
	public static void glEnable(int cap)
	{
	}

	public static void glDisable(int cap)
	{
	}
}
