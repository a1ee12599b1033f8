/**
 * Stand-in for ExtendedShaders' ShaderRegistry: only the members this mod calls. Keeps the shader
 * pieces that are added; shaders never become active here (no GL).
 */
package extendedshaders.api;

import java.util.ArrayList;
import java.util.List;

public class ShaderRegistry
{
	/** Whether the world shaders are running. */
	public static boolean shadersActive = false;

	public static final List<ShaderData> vertexShaders = new ArrayList<ShaderData>();
	public static final List<ShaderData> fragmentShaders = new ArrayList<ShaderData>();

	public static void addVertexShader(ShaderData shader)
	{
		if (!vertexShaders.contains(shader)) vertexShaders.add(shader);
	}

	public static void removeVertexShader(ShaderData shader)
	{
		vertexShaders.remove(shader);
	}

	public static void addFragmentShader(ShaderData shader)
	{
		if (!fragmentShaders.contains(shader)) fragmentShaders.add(shader);
	}

	public static void removeFragmentShader(ShaderData shader)
	{
		fragmentShaders.remove(shader);
	}
}
