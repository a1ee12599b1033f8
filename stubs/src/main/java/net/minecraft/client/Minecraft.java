/**
 * Stand-in for Minecraft 1.7.10's Minecraft (the client): only the members this mod calls.
 * There is no window: the display size is a fixed 854x480 and nothing is drawn. The host creates
 * one with new Minecraft() (which becomes func_71410_x()), sets field_71441_e and field_71439_g
 * (and field_71451_h) once the client world and player exist, and calls func_71407_l() each
 * client tick.
 */
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.audio.MusicTicker;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MouseHelper;
import net.minecraft.util.ResourceLocation;

public class Minecraft
{
	private static Minecraft field_71432_P;

	public EntityClientPlayerMP field_71439_g;
	public WorldClient field_71441_e;
	public PlayerControllerMP field_71442_b;
	public EntityLivingBase field_71451_h;
	public GuiScreen field_71462_r;
	public GameSettings field_71474_y;
	public TextureManager field_71446_o;
	public FontRenderer field_71466_p;
	public EntityRenderer field_71460_t;
	public EffectRenderer field_71452_i;
	public GuiIngame field_71456_v;
	public MouseHelper field_71417_B;
	public MusicTicker field_147126_aw;
	public SoundHandler field_147127_av;
	public IResourceManager field_110451_am;
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public boolean field_71415_G;

	public Minecraft()
	{
		field_71432_P = this;
		this.field_71474_y = new GameSettings();
		this.field_110451_am = new SimpleReloadableResourceManager();
		this.field_71446_o = new TextureManager(this.field_110451_am);
		RenderManager.field_78727_a.field_78724_e = this.field_71446_o;
		TileEntityRendererDispatcher.field_147556_a.field_147553_e = this.field_71446_o;
		this.field_71466_p = new FontRenderer(this.field_71474_y, new ResourceLocation("textures/font/ascii.png"), this.field_71446_o, false);
		this.field_147127_av = new SoundHandler(this.field_110451_am, this.field_71474_y);
		this.field_147126_aw = new MusicTicker(this);
		this.field_71460_t = new EntityRenderer(this, this.field_110451_am);
		this.field_71452_i = new EffectRenderer(null, this.field_71446_o);
		this.field_71456_v = new GuiIngame(this);
		this.field_71417_B = new MouseHelper();
		this.field_71442_b = new PlayerControllerMP(this);
	}

	public static Minecraft func_71410_x()
	{
		return field_71432_P;
	}

	/** Milliseconds from the system clock. */
	public static long func_71386_F()
	{
		return System.nanoTime() / 1000000L;
	}

	public TextureManager func_110434_K()
	{
		return this.field_71446_o;
	}

	public IResourceManager func_110442_L()
	{
		return this.field_110451_am;
	}

	public SoundHandler func_147118_V()
	{
		return this.field_147127_av;
	}

	/**
	 * Closes the open screen (func_146281_b) and opens the given one, sized to the scaled display
	 * (func_146280_a, which runs its func_73866_w_). null leaves no screen open and gives the
	 * game the focus again.
	 */
	public void func_147108_a(GuiScreen screen)
	{
		// Unlike Minecraft, no GuiOpenEvent is posted, and null never turns into the main menu or
		// game-over screen.
		if (this.field_71462_r != null)
		{
			this.field_71462_r.func_146281_b();
		}
		this.field_71462_r = screen;
		if (screen != null)
		{
			this.field_71415_G = false;
			ScaledResolution res = new ScaledResolution(this, this.field_71443_c, this.field_71440_d);
			screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
		}
		else
		{
			this.func_71381_h();
		}
	}

	public void func_71381_h()
	{
		this.field_71415_G = true;
	}

	/** The music the game wants now: nether or end music by dimension, creative music when flying in creative, game music in a world, menu music otherwise. */
	public MusicTicker.MusicType func_147109_W()
	{
		if (this.field_71439_g == null || this.field_71441_e == null)
		{
			return MusicTicker.MusicType.MENU;
		}
		// Unlike Minecraft, dimensions go by id, and END_BOSS music is never chosen.
		int dim = this.field_71441_e.field_73011_w.field_76574_g;
		if (dim == -1)
		{
			return MusicTicker.MusicType.NETHER;
		}
		if (dim == 1)
		{
			return MusicTicker.MusicType.END;
		}
		if (this.field_71439_g.field_71075_bZ.field_75098_d && this.field_71439_g.field_71075_bZ.field_75101_c)
		{
			return MusicTicker.MusicType.CREATIVE;
		}
		return MusicTicker.MusicType.GAME;
	}

	/**
	 * One client tick: ClientTickEvent START on FML's bus, the open screen's input and update,
	 * the client world's tick, particles, music and sounds, then ClientTickEvent END.
	 */
	public void func_71407_l()
	{
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (this.field_71462_r != null)
		{
			this.field_71462_r.func_146269_k();
			if (this.field_71462_r != null)
			{
				this.field_71462_r.func_73876_c();
			}
		}
		if (this.field_71441_e != null)
		{
			// Unlike Minecraft's runTick, the world's entities and the player controller are not
			// updated here.
			this.field_71441_e.func_72835_b();
			this.field_71452_i.func_78868_a();
		}
		this.field_147126_aw.func_73660_a();
		this.field_147127_av.func_73660_a();
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
