package cylatec;

import static org.junit.Assert.*;

import java.lang.reflect.*;
import java.util.*;

import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.RemappingClassAdapter;
import org.objectweb.asm.commons.Remapper;

import cylatec.api.MetroidDamageSourceIndirect;
import cylatec.armor.MetroidArmor;
import cylatec.asm.*;
import cylatec.client.ClientProxy;
import cylatec.client.audio.*;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.utils.*;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.*;
import net.minecraft.client.audio.MusicTicker.MusicType;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.Blocks;
import net.minecraft.item.*;
import net.minecraft.launchwrapper.*;
import net.minecraft.util.*;
import net.minecraft.world.World;

/** Issue 14: each transformer patches small classes made for the run from the templates below (renamed with ASM to
 * the target, and for the Deob pair to the readable member names and back), loaded in a throwaway loader over the
 * host's and called with the host's players and suits. */
public class CoremodTest extends HostTest
{
	/**
	 * Appended to by templates and tests alike: made classes keep their references to CoremodTest,
	 * so they reach this same field through the parent loader. Clear it before each check that
	 * reads it.
	 */
	public static String log = "";
	/**
	 * TPL is the internal-name prefix of the nested templates, so TPL + "TWorld" names the class
	 * file of TWorld.
	 */
	static final String TPL = "cylatec/CoremodTest$", MC = "net/minecraft/", GC = "micdoodle8/mods/galacticraft/core/";
	static final Map<String, String> OBF = new HashMap<>(), DEOB = new HashMap<>(), INV = new HashMap<>();
	static
	{
		// Pairs of host name and readable name. An odd count would make the loop read past the
		// end. Fields share this table because mapFieldName defers to mapMethodName.
		String[] s = ("func_72918_a handleMaterialAcceleration func_77510_g getAquaAffinityModifier func_70665_d damageEntity func_70606_j setHealth func_70612_e moveEntityWithHeading func_70058_J handleLavaMovement func_70636_d onLivingUpdate func_70090_H isInWater func_70097_a attackEntityFrom func_72960_a setEntityState func_70621_aR getHurtSound func_149670_a onEntityCollidedWithBlock func_70608_bn isPlayerSleeping func_77032_a shouldRenderPass func_78467_g orientCamera func_148614_c stopAllSounds func_148610_e pauseAllSounds func_148604_f resumeAllSounds field_78118_o aimedBow func_147764_f renderFaceXPos field_147842_e flipTexture field_147855_j renderMinY field_147857_k renderMaxY func_94207_b getInterpolatedV").split(" ");
		for (int i = 0; i < s.length; i += 2)
		{
			// INV undoes DEOB after the deob transformer has run, so the made class calls host
			// members by the names the host's classes carry.
			DEOB.put(s[i], s[i + 1]);
			INV.put(s[i + 1], s[i]);
		}
		// Java can't call the protected hurt sound from here: the template calls a public String method renamed to it.
		OBF.put("func_70005_c_", "func_70621_aR");
		// INV turns the readable name back into func_70621_aR, so both runs end on the same
		// member.
		DEOB.put("func_70005_c_", "getHurtSound");
	}

	/**
	 * Template bodies give the unpatched result, and the expected rows show which suits change it;
	 * gravity turns this water push false.
	 */
	public static class TWorld { public boolean func_72918_a(AxisAlignedBB box, Material m, Entity e) { return true; } }
	/**
	 * Gravity turns aqua affinity false as well.
	 */
	public static class TAqua { public static boolean func_77510_g(EntityLivingBase e) { return true; } }
	// The hooks of these take the target type itself, so they keep their own names and take the entity as slot 0.
	public static class TPlayer { public static void func_70665_d(EntityPlayer p, DamageSource s, float f) { p.func_70606_j(p.func_110143_aJ() - f); } }
	public static class TLiving
	{
		/**
		 * Lava movement stays true in every row except gravity's.
		 */
		public static boolean func_70612_e(EntityLivingBase e) { return e.func_70058_J(); }
		/**
		 * Two booleans are joined here: "truetrue" with no suit, "falsefalse" with any suit.
		 */
		public static String func_70636_d(EntityLivingBase e) { return e.func_70090_H() + "" + e.func_70058_J(); }
		/**
		 * This runs after TPlayer's damage, so without a suit health goes 20, 16, 12. Under
		 * MC3ASMCommonDeob suits take this hit (20, 16).
		 */
		public static void damageEntity_CB(EntityLivingBase e, DamageSource s, float f) { e.func_70606_j(e.func_110143_aJ() - f); }
		public static String func_70097_a(EntityLivingBase e, DamageSource s)
		{
			// The state byte only reaches the client player because the test gives it the server
			// player's id.
			e.field_70170_p.func_72960_a(e, (byte) 2);
			// Expected non-null for a generic hit and null for the mod's quiet source.
			return e.func_70005_c_();
		}
	}
	/**
	 * Two calls are expected to log only one "n": the call made while sneaking in the ball never
	 * reaches this body.
	 */
	public static class TMove { public static void func_70612_e(EntityPlayer p, float s, float f) { log += "n"; } }
	/**
	 * A plain indirect source teleports. MetroidDamageSourceIndirect is expected to give "hurt".
	 */
	public static class TEnder { public String func_70097_a(DamageSource s, float f) { if (s instanceof EntityDamageSourceIndirect) return "teleport"; return "hurt"; } }
	/**
	 * Expected "burn" with no suit and with power, "end" with varia and gravity.
	 */
	public static class TLiquid { public String func_149670_a(World w, int x, int y, int z, Entity e) { if (w == w && e != null) return "burn"; return "end"; } }
	public static class TNet
	{
		public String processPlayer(EntityPlayerMP p)
		{
			p.func_70608_bn();
			// MC3ASMCommon leaves "moved wrongly"; MC3ASMCommonDeob gives "ok".
			if (!p.func_70608_bn()) return "moved wrongly";
			return "ok";
		}
	}
	public static class TThermal
	{
		public String checkThermalStatus(EntityPlayerMP p, Object stats)
		{
			// Armour slot 3 holds the helmet, which every check below depends on.
			ItemStack h = p.func_82169_q(3);
			// Local slots: this 0, p 1, stats 2, h 3, c, l and b 4 to 6, t 7.
			Object c = null, l = null, b = null;
			float t = 0F;
			// The temperature comes first, then three helmet checks. MC3ASMCommonDeob raises 0.0
			// to 8.0 and drops ",effect" for varia and gravity.
			String s = t + "," + (h != null) + (h != null) + (h != null);
			if (h != c) s += ",effect";
			return s;
		}
	}
	/**
	 * Declares nothing. getArmorModel, called by name, exists only once the transformer has added
	 * it.
	 */
	public static class TArmor extends Item {}
	public static class TRender
	{
		public int func_77032_a(AbstractClientPlayer p, int slot, float t)
		{
			// a to d fill slots 4 to 7, which puts the model in slot 8.
			Object a = null, b = null, c = null, d = null;
			// THooks is made as ForgeHooksClient in the same loader, so this call reaches the made
			// copy rather than the host's.
			ModelBiped m = THooks.getArmorModel(p, null, slot, new ModelBiped());
			// Gives 0 without the beam and 1 with the beam in the selected slot.
			return m.field_78118_o ? 1 : 0;
		}
	}
	/**
	 * Returns the model it is given, so any pose flag seen was set by the patched caller.
	 */
	public static class THooks { public static ModelBiped getArmorModel(EntityLivingBase e, ItemStack s, int slot, ModelBiped m) { return m; } }
	/**
	 * The method is static, so call() never instantiates this abstract class; the game object
	 * comes in as slot 0.
	 */
	public abstract static class TMc extends Minecraft { public static MusicType func_147109_W(Minecraft mc) { return MusicType.GAME; } }
	public static class TCam
	{
		public void func_78467_g(float f)
		{
			// The flag is logged here on entry and by the test after each call;
			// "truefalsetrue+false" shows it set inside both returns and cleared after.
			log += Util.renderTick;
			if (f > 0) return;
			log += "+";
		}
	}
	/** The game's face locals: tessellator 9, u 10 and 12, v 14 and 16 (set before flipTexture is read), swap 18. */
	public static class TBlocks
	{
		public boolean field_147842_e;
		public double field_147855_j = 0.25D, field_147857_k = 0.5D;
		public void func_147764_f(Block b, double x, double y, double z, IIcon icon)
		{
			// t only fills slot 9. Doubles take two slots each, so u, u2, v, v2 and s land in 10,
			// 12, 14, 16 and 18.
			Object t = null;
			// 16 - 0.5 * 16 = 8 gives v 0.5, and 16 - 0.25 * 16 = 12 gives v2 0.75. With correctV
			// the expected 0.25,0.5 matches V read at 0.25 * 16 = 4 and 0.5 * 16 = 8.
			double u = 0D, u2 = 1D, v = icon.func_94207_b(16D - field_147857_k * 16D), v2 = icon.func_94207_b(16D - field_147855_j * 16D), s;
			if (field_147842_e) { s = u; u = u2; u2 = s; }
			log += v + "," + v2 + " ";
		}
	}
	/**
	 * Empty bodies: the loop's paused, resumed and closed states come only from the patch.
	 */
	public static class TSound { public void func_148614_c() {} public void func_148610_e() {} public void func_148604_f() {} }
	/**
	 * With a suit helmet none of the three bodies runs; the log reads "wts|" without one and a
	 * bare "|" with one.
	 */
	public static class TWarn { public static void renderOxygenWarningOverlay() { log += "w"; } }
	public static class TTanks { public static void renderOxygenTankIndicator() { log += "t"; } }
	public static class TSounds { public void onSoundPlayed() { log += "s"; } }
	public static class TGl
	{
		public static void on() { GL11.glEnable(GL11.GL_BLEND); GL11.glDisable(GL11.GL_BLEND); }
		/**
		 * This call fails without natives. The test only checks that GLBypass.glBlendFunc is on
		 * the failing stack.
		 */
		public static void blend() { GL11.glBlendFunc(770, 771); }
	}

	/** Template bytes with classes renamed by cls and members by names, written as the game's Java 6 classes are. */
	static byte[] remap(byte[] b, final Map<String, String> cls, final Map<String, String> names)
	{
		// No frames are computed and the reader skips them. A class file marked Java 6 may lack
		// frames, while a Java 7 or later one would fail verification.
		ClassWriter w = new ClassWriter(0);
		new ClassReader(b).accept(new RemappingClassAdapter(new ClassVisitor(Opcodes.ASM5, w)
		{
			public void visit(int v, int a, String n, String s, String sup, String[] i) { super.visit(Opcodes.V1_6, a, n, s, sup, i); }
			// Nested-class entries are dropped so the renamed class is not recorded as a member of
			// CoremodTest.
			public void visitInnerClass(String n, String o, String i, int a) {}
		}, new Remapper()
		{
			// Only classes listed in cls are renamed; game and mod classes keep their names.
			public String map(String t) { return cls.containsKey(t) ? cls.get(t) : t; }
			// Members of mod classes other than the templates keep their names, so calls into Util
			// or MetroidArmor and CoremodTest.log pass unchanged. Note that && binds before ||.
			public String mapMethodName(String o, String n, String d) { return o.startsWith("cylatec/") && !o.startsWith(TPL) || !names.containsKey(n) ? n : names.get(n); }
			public String mapFieldName(String o, String n, String d) { return mapMethodName(o, n, d); }
		}), ClassReader.SKIP_FRAMES);
		return w.toByteArray();
	}

	/**
	 * Each test sets these before building a Made, whose constructor reads both.
	 */
	static IClassTransformer tr;
	static boolean deob;

	/** A throwaway loader over the host's with made classes: pairs of template and target ("*target": the hooks take
	 * the target type itself, so the class keeps the template's name and takes the entity as slot 0). */
	static class Made extends ClassLoader
	{
		/**
		 * Keyed by the dotted name each class is defined under.
		 */
		final Map<String, byte[]> bytes = new HashMap<>();

		Made(String... pairs) throws Exception
		{
			super(CoremodTest.class.getClassLoader());
			Map<String, String> cls = new HashMap<>();
			for (int i = 0; i < pairs.length; i += 2)
				cls.put(TPL + pairs[i], pairs[i + 1].startsWith("*") ? TPL + pairs[i] : pairs[i + 1]);
			for (int i = 0; i < pairs.length; i += 2)
			{
				// The transformer is given the game name even for "*" pairs, since that is the
				// name it matches on.
				String target = pairs[i + 1].replace("*", "").replace('/', '.');
				// The transformer sees readable names in deob runs and the host's names otherwise.
				byte[] b = tr.transform(target, target, remap(IOUtils.toByteArray(getParent().getResourceAsStream(TPL + pairs[i] + ".class")), cls, deob ? DEOB : OBF));
				// Deob output is renamed back with INV so it links against the host's classes.
				bytes.put(cls.get(TPL + pairs[i]).replace('/', '.'), deob ? remap(b, cls, INV) : b);
			}
		}

		protected synchronized Class<?> loadClass(String n, boolean r) throws ClassNotFoundException
		{
			byte[] b = bytes.get(n);
			Class<?> c = findLoadedClass(n);
			// Made bytes take precedence over the parent, so a made class shadows a host class of
			// the same name. findLoadedClass keeps a second lookup from defining it again.
			return c != null ? c : b != null ? defineClass(n, b, 0, b.length) : super.loadClass(n, r);
		}

		Object call(String method, Object... args) throws Exception
		{
			// Every made class is searched and the first method with that name wins, in HashMap
			// order with no overload choice, so names must be unique within one Made. Instance
			// methods run on a fresh instance per call, so TBlocks' fields start at their initial
			// values.
			for (String n : bytes.keySet())
				for (Method m : Class.forName(n, true, this).getDeclaredMethods())
					if (m.getName().equals(method))
						return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : m.getDeclaringClass().newInstance(), args);
			throw new NoSuchMethodException(method);
		}
	}

	static void wear(EntityPlayer p, String suit) throws Exception
	{
		// Slots 1 to 4 get that suit's boots, leggings, chestplate and helmet, e.g.
		// "powerSuitHelmet"; a null suit empties all four.
		for (int i = 0; i < 4; i++)
			p.func_70062_b(i + 1, suit == null ? null : new ItemStack((Item) MC3Items.class.getField(suit + "Suit" + "Boots Leggings Chestplate Helmet".split(" ")[i]).get(null)));
	}

	/** Per suit (none, power, varia, gravity): water push, aqua affinity, lava move, water+lava in living update;
	 * health after EntityPlayer damage, after damageEntity_CB; Liquids Plus fire; GC thermal. Then: a hurt sound and
	 * the client's hurt time after a generic hit and after the mod's quiet one; enderman; moved-wrongly check. */
	static String common(IClassTransformer t, boolean d) throws Exception
	{
		tr = t;
		deob = d;
		// Each Made is its own loader, so the same class name can be made again in a later Made.
		Made world = new Made("TWorld", MC + "world/World"), aqua = new Made("TAqua", MC + "enchantment/EnchantmentHelper");
		Made pl = new Made("TPlayer", "*" + MC + "entity/player/EntityPlayer"), liv = new Made("TLiving", "*" + MC + "entity/EntityLivingBase");
		Made liq = new Made("TLiquid", "com/liquids/Blocks/BlockLiquid"), th = new Made("TThermal", GC + "entities/player/GCPlayerHandler");
		EntityPlayerMP p = player();
		World w = p.field_70170_p;
		int x = (int) Math.floor(p.field_70165_t), y = (int) Math.floor(p.field_70163_u), z = (int) Math.floor(p.field_70161_v);
		// Water at the feet and lava above it, so both liquid checks find something.
		w.func_147449_b(x, y, z, Blocks.field_150355_j);
		w.func_147449_b(x, y + 1, z, Blocks.field_150353_l);
		String r = "";
		for (String suit : new String[] {null, "power", "varia", "gravity"})
		{
			wear(p, suit);
			// Each row starts at 20 health, so its numbers read as 20 minus damage.
			p.func_70606_j(20F);
			p.func_70072_I();
			r += world.call("func_72918_a", null, null, p) + "," + aqua.call("func_77510_g", p) + "," + liv.call("func_70612_e", p) + "," + liv.call("func_70636_d", p);
			pl.call("func_70665_d", p, DamageSource.field_76377_j, 4F);
			r += " " + p.func_110143_aJ();
			liv.call("damageEntity_CB", p, DamageSource.field_76377_j, 4F);
			r += " " + p.func_110143_aJ() + " " + liq.call("func_149670_a", w, x, y, z, p) + " " + th.call("checkThermalStatus", p, null) + "\n";
		}
		w.func_147449_b(x, y, z, Blocks.field_150350_a);
		w.func_147449_b(x, y + 1, z, Blocks.field_150350_a);
		wear(p, null);
		p.func_70606_j(20F);
		EntityPlayer cp = Minecraft.func_71410_x().field_71439_g;
		// Cleared so the value read after each hit reflects only that hit.
		cp.field_70737_aN = 0;
		cp.func_145769_d(p.func_145782_y()); // as 1.7.10's join packet does; the host leaves the client player its own id
		// Expected "true 0": a sound for the generic hit and hurt time still 0. The quiet source
		// gives "null 10".
		r += (liv.call("func_70097_a", p, DamageSource.field_76377_j) != null) + " " + cp.field_70737_aN;
		r += " " + liv.call("func_70097_a", p, MC3EntityHelper.sourceTest) + " " + cp.field_70737_aN;
		Made ender = new Made("TEnder", MC + "entity/monster/EntityEnderman");
		r += " " + ender.call("func_70097_a", new EntityDamageSourceIndirect("arrow", null, null), 1F) + " " + ender.call("func_70097_a", new MetroidDamageSourceIndirect("beam", null, null, 0), 1F);
		return r + " " + new Made("TNet", MC + "network/NetHandlerPlayServer").call("processPlayer", p);
	}

	@Test
	public void commonTransformerPatchesWaterLavaDamageEndermanAndLiquids() throws Exception
	{
		// One row per suit: none, power, varia, gravity.
		assertEquals("true,true,true,truetrue 16.0 12.0 burn 0.0,falsefalsefalse\n"
			+ "true,true,true,falsefalse 20.0 20.0 burn 0.0,truetruetrue,effect\n"
			+ "true,true,true,falsefalse 20.0 20.0 end 0.0,truetruetrue,effect\n"
			+ "false,false,false,falsefalse 20.0 20.0 end 0.0,truetruetrue,effect\n"
			+ "true 0 null 10 teleport hurt moved wrongly", common(new MC3ASMCommon(), false));
	}

	@Test
	public void deobCommonTransformerAlsoSkipsMovedWronglyAndAddsSuitThermals() throws Exception
	{
		// Differences from MC3ASMCommon: suits take the second damage (16), varia and gravity read
		// 8.0 without ",effect", and the moved-wrongly check gives "ok".
		assertEquals("true,true,true,truetrue 16.0 12.0 burn 0.0,falsefalsefalse\n"
			+ "true,true,true,falsefalse 20.0 16.0 burn 0.0,truetruetrue,effect\n"
			+ "true,true,true,falsefalse 20.0 16.0 end 8.0,truetruetrue\n"
			+ "false,false,false,falsefalse 20.0 16.0 end 8.0,truetruetrue\n"
			+ "true 0 null 10 teleport hurt ok", common(new MC3ASMCommonDeob(), true));
	}

	/** Armor model unmorphed and morphed; aimed pose without and with the beam, the default model kept; music without
	 * and with override; camera flag inside and after both returns; a block face's V without and with correctV; loops paused, resumed, stopped; GC overlays and
	 * sound without and with a suit helmet; GL calls through GLBypass, which itself is left alone. */
	static String client(IClassTransformer t, boolean d) throws Exception
	{
		tr = t;
		deob = d;
		Minecraft mc = Minecraft.func_71410_x();
		AbstractClientPlayer cp = mc.field_71439_g;
		Made armor = new Made("TArmor", MC + "item/ItemArmor");
		// Gives "null " while unmorphed. morph is reset afterwards so later renders use the normal
		// model.
		String r = armor.call("getArmorModel", cp, null, 0) + " ";
		MC3DataPlayer.get(cp).morph = true;
		r += (armor.call("getArmorModel", cp, null, 0) == ClientProxy.noarmor) + " ";
		MC3DataPlayer.get(cp).morph = false;
		Made render = new Made("TRender", MC + "client/renderer/entity/RenderPlayer", "THooks", "net/minecraftforge/client/ForgeHooksClient");
		// Cleared so the check after the call shows that the render stored the model.
		MetroidArmor.originalModel = null;
		r += render.call("func_77032_a", cp, 1, 0F) + "" + (MetroidArmor.originalModel != null);
		// The beam goes in the selected hotbar slot and is removed again after the check.
		cp.field_71071_by.field_70462_a[cp.field_71071_by.field_70461_c] = new ItemStack(MC3Items.beam);
		r += render.call("func_77032_a", cp, 1, 0F) + " ";
		cp.field_71071_by.field_70462_a[cp.field_71071_by.field_70461_c] = null;
		Made music = new Made("TMc", "*" + MC + "client/Minecraft");
		for (String o : new String[] {"mc3:coremod", null})
		{
			// Reads the override set on the previous pass: GAME first, then the mod's track. The
			// loop ends with the override cleared.
			r += music.call("func_147109_W", mc) + " ";
			ClientUtil.overrideMusic = o;
		}
		Made cam = new Made("TCam", MC + "client/renderer/EntityRenderer");
		log = "";
		cam.call("func_78467_g", 1F);
		log += Util.renderTick;
		cam.call("func_78467_g", 0F);
		r += log + Util.renderTick + " ";
		Made blocks = new Made("TBlocks", MC + "client/renderer/RenderBlocks");
		log = "";
		for (boolean c : new boolean[] {false, true})
		{
			ClientProxy.correctV = c;
			// correctV is reset after the loop so later renders read V unchanged.
			blocks.call("func_147764_f", null, 0D, 0D, 0D, new TextureMap(0, "").func_94245_a("v"));
		}
		ClientProxy.correctV = false;
		r += log;
		Made sound = new Made("TSound", MC + "client/audio/SoundManager");
		LoopedPlayer loop = new LoopedPlayer(new ResourceLocation("mc3:coremod"), 0, 0, SoundCategory.MASTER);
		// Registered as playing so the pause, resume and stop patches reach it.
		LoopingSounds.PLAYING.add(loop);
		sound.call("func_148610_e");
		r += loop.paused;
		sound.call("func_148604_f");
		r += loop.paused;
		sound.call("func_148614_c");
		// Stopping closes the loop and empties PLAYING.
		r += loop.closed + "" + LoopingSounds.PLAYING.isEmpty() + " ";
		Made gc = new Made("TWarn", GC + "client/gui/overlay/OverlayOxygenWarning", "TTanks", GC + "client/gui/overlay/OverlayOxygenTanks", "TSounds", GC + "event/EventHandlerGC");
		log = "";
		for (String helmet : new String[] {null, "power"})
		{
			// Only the power helmet is worn here; the expected log shows it suppresses the
			// warning, the tanks and the sound alike.
			wear(cp, helmet);
			gc.call("renderOxygenWarningOverlay");
			gc.call("renderOxygenTankIndicator");
			gc.call("onSoundPlayed");
			log += "|";
		}
		wear(cp, null);
		// The target is the template's own name, so it is transformed as a mod class.
		Made gl = new Made("TGl", "*" + TPL + "TGl");
		gl.call("on"); // GL11's own would fail here (no natives); redirected it reaches ExtendedShaders' Bypass
		try
		{
			gl.call("blend");
		}
		catch (InvocationTargetException e)
		{
			// Appends only if blend throws. Otherwise the result lacks its "true " and the assert
			// fails.
			r += Arrays.toString(e.getCause().getStackTrace()).contains("GLBypass.glBlendFunc") + " ";
		}
		byte[] bypass = IOUtils.toByteArray(CoremodTest.class.getResourceAsStream("/cylatec/client/GLBypass.class"));
		// Getting the same array back means GLBypass went through unchanged.
		return r + log + (t.transform("cylatec.client.GLBypass", "cylatec.client.GLBypass", bypass) == bypass);
	}

	/**
	 * Both client transformers must produce this one string.
	 */
	static final String CLIENT = "null true 0true1 GAME MC3_MC3_COREMOD truefalsetrue+false 0.5,0.75 0.25,0.5 truefalsetruetrue true wts||true";

	@Test
	public void clientTransformerPatchesArmorPoseMusicCameraLoopsGalacticraftAndGl() throws Exception
	{
		assertEquals(CLIENT, client(new MC3ASMClient(), false));
	}

	@Test
	public void deobClientTransformerPatchesTheSameUnderReadableNames() throws Exception
	{
		assertEquals(CLIENT, client(new MC3ASMClientDeob(), true));
	}

	@Test
	public void pluginNamesTheTransformersForTheEnvironmentAndTheHostRunsThem() throws Exception
	{
		String[] names = new String[2];
		for (int i = 0; i < 2; i++)
		{
			Launch.blackboard.put("fml.deobfuscatedEnvironment", i == 0);
			names[i] = Arrays.toString(new MC3ASMCorePlugin().getASMTransformerClass());
		}
		assertEquals("[cylatec.asm.MC3ASMCommonDeob, cylatec.asm.MC3ASMClientDeob][cylatec.asm.MC3ASMCommon, cylatec.asm.MC3ASMClient]", names[0] + names[1]);
		String registered = "";
		for (IClassTransformer t : Launch.classLoader.getTransformers())
			registered += t.getClass().getSimpleName() + " ";
		assertTrue(registered, registered.contains("MC3ASMCommon MC3ASMClient "));
		// The host's Minecraft got its forceSoundUpdate from MC3ASMClient (suit damage end to end: SuitTest).
		Minecraft.class.getMethod("forceSoundUpdate").invoke(Minecraft.func_71410_x());
	}

	/** Issue 21: sneaking with forward input toward a wall with a rail three high, out of the morph ball the player walks
	 * into the wall and falls; in it the ball climbs the rail to its top and holds there; when sneaking stops it falls.
	 * The deob pair's hook hands the step to the ball the same way. */
	@Test
	public void spiderBallRidesTheRailOnlyMorphedAndSneaking() throws Exception
	{
		EntityPlayerMP p = player();
		World w = p.field_70170_p;
		int x = (int) Math.floor(p.field_70165_t), y = (int) Math.floor(p.field_70163_u), z = (int) Math.floor(p.field_70161_v);
		for (int i = 0; i < 3; i++)
		{
			// A stone wall at x + 1 and rails in the player's own column, three blocks high.
			w.func_147449_b(x + 1, y + i, z, Blocks.field_150348_b);
			w.func_147449_b(x, y + i, z, MC3Blocks.spiderRail);
		}
		wear(p, "power");
		MC3Items.morphBall.func_77659_a(new ItemStack(MC3Items.morphBall), w, p);
		p.field_70177_z = -90F; // facing the wall
		p.func_70095_a(true);
		p.func_70107_b(x + 0.5, y + 1, z + 0.5);
		String r = "";
		// Samples are taken every 6 ticks, from 6 to 36, and forward input is set again before
		// every tick.
		for (int t = 1; t <= 36; t++)
		{
			if (t == 11) KeyBinding.func_74507_a(Keyboard.KEY_C); // into the morph ball
			if (t == 28)
			{
				// The deob pair is swapped in only for these two calls; later tests set tr and
				// deob again.
				tr = new MC3ASMCommonDeob();
				deob = true;
				Made move = new Made("TMove", "*" + MC + "entity/player/EntityPlayer");
				log = "";
				move.call("func_70612_e", p, 0F, 1F);
				// Sneaking stops here, so the ball falls from tick 28 on.
				p.func_70095_a(false);
				move.call("func_70612_e", p, 0F, 1F);
				r += log + " ";
			}
			p.field_70701_bs = 1F;
			host.tick(1);
			// Offsets are from the block corner. Climbing 0.245 a tick from tick 12 gives 7 ×
			// 0.245 = 1.715 at tick 18.
			if (t % 6 == 0) r += String.format("%.3f,%.3f ", p.field_70165_t - x, p.field_70163_u - y);
		}
		KeyBinding.func_74507_a(Keyboard.KEY_C);
		host.tick(2);
		for (int i = 0; i < 3; i++)
		{
			w.func_147449_b(x + 1, y + i, z, Blocks.field_150350_a);
			w.func_147449_b(x, y + i, z, Blocks.field_150350_a);
		}
		wear(p, null);
		p.field_70701_bs = p.field_70177_z = 0F;
		p.func_70107_b(x + 0.5, y, z + 0.5);
		// Walked to the wall and fell; climbing 0.245 a tick, 1 - 0.408 off the wall; held at the top; deob hook; fell.
		assertEquals("0.700,0.000 0.592,0.245 0.592,1.715 0.592,1.600 n 0.700,1.366 0.700,0.000 ", r);
	}
}
