package cylatec.api.type;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import extendedshaders.api.PostProcessor;
import extendedshaders.api.ShaderData;

import java.util.ArrayList;
import java.util.HashMap;

import cylatec.api.client.renderers.IHUD;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * A helmet visor. Each one built joins the registry in order, and its name is also the helmet
 * upgrade key that unlocks it. The server needs only the name; the client adds the wheel icon,
 * the shaders, the looping sound and the HUD, any of which may be null.
 */
public class VisorType extends Type
{
	private static final ArrayList<VisorType> TYPES = new ArrayList<VisorType>();
	private static final HashMap<String, VisorType> BY_ID = new HashMap<String, VisorType>();

	/**
	 * Holds only the attributes set on this visor; getAttribute falls back to the default for the
	 * rest.
	 */
	private final HashMap<IVisorAttribute<?>, Object> attributes = new HashMap<IVisorAttribute<?>, Object>();

	@SideOnly(Side.CLIENT)
	private ResourceLocation icon;
	@SideOnly(Side.CLIENT)
	private ShaderData vertShader;
	@SideOnly(Side.CLIENT)
	private ShaderData fragShader;
	@SideOnly(Side.CLIENT)
	private PostProcessor postProcessor;
	@SideOnly(Side.CLIENT)
	private String sound;
	@SideOnly(Side.CLIENT)
	private IHUD hud;

	@SideOnly(Side.SERVER)
	public VisorType(String name)
	{
		// index is the number of visors built before this one, so visors must be built in the same
		// order on both sides for indices to match.
		super(name, TYPES.size());
		TYPES.add(this);
		// A repeated name takes over the name lookup, while the earlier visor keeps its index.
		BY_ID.put(name, this);
	}

	@SideOnly(Side.CLIENT)
	public VisorType(String name, ResourceLocation icon, ShaderData vertShader, ShaderData fragShader, PostProcessor postProcessor, String sound, IHUD hud)
	{
		super(name, TYPES.size());
		TYPES.add(this);
		BY_ID.put(name, this);
		this.icon = icon;
		this.vertShader = vertShader;
		this.fragShader = fragShader;
		this.postProcessor = postProcessor;
		this.sound = sound;
		this.hud = hud;
	}

	/**
	 * Null for a name never registered.
	 */
	public static VisorType getType(String name)
	{
		return BY_ID.get(name);
	}

	/**
	 * Null for an index outside the registry.
	 */
	public static VisorType getType(int index)
	{
		return index >= 0 && index < TYPES.size() ? TYPES.get(index) : null;
	}

	public static VisorType[] getTypeArray()
	{
		// A new array on each call; changing it leaves the registry alone.
		return TYPES.toArray(new VisorType[TYPES.size()]);
	}

	public static int getTypes()
	{
		return TYPES.size();
	}

	/**
	 * Sets an attribute and returns this visor, so calls can be chained.
	 */
	public <T> VisorType setAttribute(IVisorAttribute<T> attribute, T value)
	{
		// A null value is stored as set, and getAttribute then returns null rather than the
		// default.
		attributes.put(attribute, value);
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T> T getAttribute(IVisorAttribute<T> attribute)
	{
		// The unchecked cast holds because setAttribute stores only a T under an
		// IVisorAttribute<T>.
		return attributes.containsKey(attribute) ? (T) attributes.get(attribute) : attribute.getDefault();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation getIcon(ItemStack stack)
	{
		return icon;
	}

	@SideOnly(Side.CLIENT)
	public ShaderData getVertShader()
	{
		// Any shader, post-processor, sound or HUD may be null; the combat visor passes null for
		// both shaders.
		return vertShader;
	}

	@SideOnly(Side.CLIENT)
	public ShaderData getFragShader()
	{
		return fragShader;
	}

	@SideOnly(Side.CLIENT)
	public PostProcessor getPostProcessor()
	{
		return postProcessor;
	}

	@SideOnly(Side.CLIENT)
	public String getSound()
	{
		return sound;
	}

	@SideOnly(Side.CLIENT)
	public IHUD getHUD()
	{
		return hud;
	}
}
