/** Stand-in for FML 1.7.10's RenderingRegistry: only the members this mod calls. Entity renders go into RenderManager's map; block handlers are kept by render id. */
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;

public class RenderingRegistry
{
	private static final RenderingRegistry INSTANCE = new RenderingRegistry();

	private int nextRenderId = 42;
	public final Map<Integer, ISimpleBlockRenderingHandler> blockRenderers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

	public static RenderingRegistry instance()
	{
		return INSTANCE;
	}

	public static int getNextAvailableRenderId()
	{
		return INSTANCE.nextRenderId++;
	}

	public static void registerEntityRenderingHandler(Class entityClass, Render renderer)
	{
		RenderManager.field_78727_a.field_78729_o.put(entityClass, renderer);
		renderer.func_76976_a(RenderManager.field_78727_a);
	}

	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler)
	{
		INSTANCE.blockRenderers.put(handler.getRenderId(), handler);
	}

	public static void registerBlockHandler(int renderId, ISimpleBlockRenderingHandler handler)
	{
		INSTANCE.blockRenderers.put(renderId, handler);
	}
}
