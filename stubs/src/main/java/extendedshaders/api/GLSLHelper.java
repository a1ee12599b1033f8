/**
 * Stand-in for ExtendedShaders' GLSLHelper: only the members this mod calls. No GL here:
 * there are no programs, so no uniform is found and setting one does nothing.
 */
package extendedshaders.api;

import java.nio.FloatBuffer;

public class GLSLHelper
{
	/** The uniform's location in the program; -1 (not found), as there is no program. */
	public static int getUniformLocation(int program, String name)
	{
		return -1;
	}

	public static void uniform1f(int location, float value)
	{
	}

	public static void uniform1i(int location, int value)
	{
	}

	/** Sets a vec4 uniform from the buffer's four floats. */
	public static void uniform4(int location, FloatBuffer values)
	{
	}
}
