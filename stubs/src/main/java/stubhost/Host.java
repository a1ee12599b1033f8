/**
 * The stand-in host: does what Forge and the game would do to run this mod, and no more. It finds the @Mod
 * class and its sided proxy, fires pre-init, init, post-init and server-starting, then runs single-player: an
 * integrated server and the client in one process, one player who is an operator, no drawing.
 */
package stubhost;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import com.mojang.authlib.GameProfile;

import stubhost.audio.RecordingAudioDevice;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import mcp.mobius.waila.api.IWailaRegistrar;
import mcp.mobius.waila.api.impl.ModuleRegistrar;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.network.NetworkManager;
import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;

public class Host
{
	public final File runDir;
	public Object mod;
	public MinecraftServer server;
	public Minecraft mc;
	public EntityPlayerMP player;
	/** the client player's look as last sent to or from the server */
	private float yaw, pitch;
	/** the client world's copies of the server's entities, by entity id */
	private final Map<Integer, Entity> tracked = new HashMap<Integer, Entity>();

	public Host(File runDir)
	{
		this.runDir = runDir;
	}

	/** Loads the mod through its life cycle, starts the server and the client, and logs the player in. */
	public Host start(long seed, String playerName) throws Exception
	{
		FMLCommonHandler.instance().setSide(Side.CLIENT);
		RecordingAudioDevice.install();
		FMLCommonHandler.instance().setModName("fml,forge");
		Block.func_149671_p();
		Item.func_150900_l();
		mc = new Minecraft();
		Class<?> modClass = findModClass();
		mod = modClass.newInstance();
		for (Field f : modClass.getDeclaredFields())
		{
			if (f.isAnnotationPresent(Mod.Instance.class))
			{
				f.set(null, mod);
			}
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null)
			{
				f.set(null, Class.forName(proxy.clientSide(), true, Host.class.getClassLoader()).newInstance());
			}
		}
		String modId = modClass.getAnnotation(Mod.class).modid();
		Loader.activeModId = modId;
		File configDir = new File(runDir, "config");
		configDir.mkdirs();
		fire(new FMLPreInitializationEvent(configDir, modId));
		fire(new FMLInitializationEvent());
		if (Loader.isModLoaded("Waila"))
		{
			// What WAILA does with the IMC messages sent to it: calls each named callback with its registrar.
			for (FMLInterModComms.IMCMessage message : FMLInterModComms.messagesFor("Waila"))
			{
				String callback = message.getStringValue();
				int dot = callback.lastIndexOf('.');
				Class.forName(callback.substring(0, dot), true, Host.class.getClassLoader()).getMethod(callback.substring(dot + 1), IWailaRegistrar.class).invoke(null, ModuleRegistrar.instance());
			}
		}
		fire(new FMLPostInitializationEvent());

		server = new MinecraftServer(new File(runDir, "world"), seed);
		new WorldServer(server, null, "world", 0, new WorldSettings(seed, WorldSettings.GameType.SURVIVAL, true, false, WorldType.field_77138_c), new Profiler());
		fire(new FMLServerStartingEvent(server));

		player = login(playerName, true);
		return this;
	}

	/** Scans the class folders of the class path for the class annotated @Mod, as FML scans the mods folder. */
	private Class<?> findModClass() throws IOException, URISyntaxException, ClassNotFoundException
	{
		List<File> files = new ArrayList<File>();
		for (URL url : ((URLClassLoader)Host.class.getClassLoader()).getURLs())
		{
			File root = new File(url.toURI());
			if (root.isDirectory()) collect(root, files);
		}
		for (File file : files)
		{
			ClassNode node = new ClassNode();
			new ClassReader(java.nio.file.Files.readAllBytes(file.toPath())).accept(node, ClassReader.SKIP_CODE);
			if (node.visibleAnnotations != null)
			{
				for (Object a : node.visibleAnnotations)
				{
					if (((AnnotationNode)a).desc.equals("Lcpw/mods/fml/common/Mod;"))
					{
						return Class.forName(node.name.replace('/', '.'), true, Host.class.getClassLoader());
					}
				}
			}
		}
		throw new ClassNotFoundException("no @Mod class on the class path");
	}

	private static void collect(File dir, List<File> out)
	{
		File[] list = dir.listFiles();
		if (list == null) return;
		for (File f : list)
		{
			if (f.isDirectory()) collect(f, out);
			else if (f.getName().endsWith(".class")) out.add(f);
		}
	}

	private void fire(FMLEvent event) throws Exception
	{
		for (Method m : mod.getClass().getMethods())
		{
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event))
			{
				m.invoke(mod, event);
			}
		}
	}

	/** Logs a player in; the first with a client becomes the local client's player. */
	public EntityPlayerMP login(String name, boolean withClient)
	{
		Side old = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		try
		{
			WorldServer world = server.func_71218_a(0);
			EntityPlayerMP p = new EntityPlayerMP(server, world, name);
			p.func_70107_b(0.5D, world.func_72825_h(0, 0), 0.5D);
			server.func_71203_ab().func_152605_a(p.func_146103_bH());
			if (withClient)
			{
				NetworkRegistry.clientConnection = p;
				GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name);
				clientWorld(0);
				mc.field_71439_g = new EntityClientPlayerMP(mc, mc.field_71441_e, profile);
				mc.field_71439_g.func_145769_d(p.func_145782_y());
				mc.field_71451_h = mc.field_71439_g;
				mc.field_71441_e.func_72838_d(mc.field_71439_g);
			}
			server.func_71203_ab().func_72355_a(new NetworkManager(false), p);
			return p;
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(old);
		}
	}

	public void logout(EntityPlayerMP p)
	{
		Side old = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		try
		{
			server.func_71203_ab().func_72367_e(p);
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(old);
		}
	}

	/** Ticks the server, then the client, n times. */
	public void tick(int n)
	{
		for (int i = 0; i < n; i++)
		{
			server.func_71217_p();
			syncClient();
			Side old = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
			try
			{
				mc.func_71407_l();
				sendLook();
			}
			finally
			{
				FMLCommonHandler.instance().setEffectiveSide(old);
			}
		}
	}

	/** A new client world of the dimension, as the game's join and respawn packets make, with no entity copies yet. */
	private void clientWorld(int dimension)
	{
		mc.field_71441_e = new WorldClient(new WorldSettings(server.getSeed(), WorldSettings.GameType.SURVIVAL, true, false, WorldType.field_77138_c), dimension, EnumDifficulty.NORMAL, new Profiler());
		tracked.clear();
	}

	/**
	 * What the game's packets would keep in step: a client world of the player's dimension, the client player's
	 * place (at its eye, field_70129_M above the server player's feet), look and inventory, and, as entity tracking
	 * does, a client entity of the same class and id for each other entity of the player's world.
	 */
	private void syncClient()
	{
		EntityPlayerMP p = NetworkRegistry.clientConnection;
		EntityClientPlayerMP c = mc.field_71439_g;
		if (p == null || c == null) return;
		if (mc.field_71441_e.field_73011_w.field_76574_g != p.field_71093_bK)
		{
			clientWorld(p.field_71093_bK);
			mc.field_71441_e.func_72838_d(c);
		}
		c.func_70107_b(p.field_70165_t, p.field_70163_u + c.field_70129_M, p.field_70161_v);
		c.field_70177_z = yaw = p.field_70177_z;
		c.field_70125_A = pitch = p.field_70125_A;
		c.field_71093_bK = p.field_71093_bK;
		c.field_71071_by.field_70461_c = p.field_71071_by.field_70461_c;
		for (int i = 0; i < p.field_71071_by.field_70462_a.length; i++)
			c.field_71071_by.field_70462_a[i] = p.field_71071_by.field_70462_a[i] == null ? null : p.field_71071_by.field_70462_a[i].func_77946_l();
		for (int i = 0; i < p.field_71071_by.field_70460_b.length; i++)
			c.field_71071_by.field_70460_b[i] = p.field_71071_by.field_70460_b[i] == null ? null : p.field_71071_by.field_70460_b[i].func_77946_l();
		WorldClient w = mc.field_71441_e;
		for (Object o : p.field_70170_p.field_72996_f)
		{
			Entity s = (Entity)o, e = tracked.get(s.func_145782_y());
			if (e == null && !s.field_70128_L && !(s instanceof EntityPlayer))
			{
				try
				{
					e = s.getClass().getConstructor(World.class).newInstance(w);
				}
				catch (ReflectiveOperationException x)
				{
					continue;
				}
				e.func_145769_d(s.func_145782_y());
				e.func_70080_a(s.field_70165_t, s.field_70163_u, s.field_70161_v, s.field_70177_z, s.field_70125_A);
				w.func_72838_d(e);
				tracked.put(s.func_145782_y(), e);
			}
			if (e == null) continue;
			e.func_70056_a(s.field_70165_t, s.field_70163_u, s.field_70161_v, s.field_70177_z, s.field_70125_A, 3);
			if (e instanceof EntityLivingBase)
			{
				((EntityLivingBase)e).field_70759_as = ((EntityLivingBase)s).field_70759_as;
				((EntityLivingBase)e).func_70606_j(((EntityLivingBase)s).func_110143_aJ());
			}
		}
		for (Iterator<Entity> i = tracked.values().iterator(); i.hasNext();)
		{
			Entity e = i.next();
			if (p.field_70170_p.func_73045_a(e.func_145782_y()) == null)
			{
				w.func_72900_e(e);
				i.remove();
			}
		}
		// The game's attach packet: the client player rides the copy of what the server player rides.
		Entity mount = p.field_70154_o == null ? null : tracked.get(p.field_70154_o.func_145782_y());
		if (c.field_70154_o != mount) c.func_70078_a(mount);
	}

	/** The client's own turning reaches the server, as the game's look packet does. */
	private void sendLook()
	{
		EntityPlayerMP p = NetworkRegistry.clientConnection;
		EntityClientPlayerMP c = mc.field_71439_g;
		if (p == null || c == null || c.field_70177_z == yaw && c.field_70125_A == pitch) return;
		p.field_70177_z = c.field_70177_z;
		p.field_70125_A = c.field_70125_A;
	}

	/** A line typed by the player: a command if it starts with "/", else chat to everyone. */
	public void type(String line)
	{
		Side old = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		try
		{
			EntityPlayerMP p = NetworkRegistry.clientConnection;
			if (line.startsWith("/"))
			{
				server.func_71187_D().func_71556_a(p, line);
			}
			else
			{
				for (Object o : server.func_71203_ab().field_72404_b)
				{
					((EntityPlayerMP)o).func_145747_a(new ChatComponentTranslation("chat.type.text", p.func_70005_c_(), line));
				}
			}
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(old);
		}
	}
}
