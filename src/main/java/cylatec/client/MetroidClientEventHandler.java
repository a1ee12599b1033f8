package cylatec.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Iterator;

import cylatec.MC3DataPlayer;
import cylatec.api.client.renderers.IHUD;
import cylatec.api.data.Visors;
import cylatec.api.item.IMetroidArmor;
import cylatec.api.type.VisorType;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.gui.GuiMetroidOptions;
import cylatec.client.gui.component.GUIServerButton;
import cylatec.client.models.entity.ModelMorphBall;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.utils.ClientUtil;
import cylatec.utils.Util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;

import org.lwjgl.opengl.GL11;

/**
 * The client's Forge events and the state they share with the tick handler: the selected visor
 * (changed by the visor wheel, swapped by MetroidClientTickHandler.onClientTick), the helmet HUD,
 * players rolled up as morph balls, the sounds the echo visor shows, the main menu's server button
 * and the mod's button on the game's options screen. Register one instance on both
 * MinecraftForge.EVENT_BUS and FML's bus.
 */
@SideOnly(Side.CLIENT)
public class MetroidClientEventHandler
{
	/** The visor in use; the tick handler compares it with prevvisormode to swap the shaders. */
	public static VisorType visormode;
	/** The visor whose shaders are in place. */
	public static VisorType prevvisormode;

	/** The echo visor's pulse, 0 to 39; it restarts with every visor change. */
	public static int echoKey = 0;

	/** Drawn on the wheels in the slots of the beams and visors the player lacks. */
	public static final ResourceLocation blankbeam = new ResourceLocation("mc3", "textures/gui/beams/blank.png");
	public static final ResourceLocation blankvisor = new ResourceLocation("mc3", "textures/gui/visors/blank.png");

	/** The frames behind the HUD's visor and beam icons. */
	public static final ResourceLocation visorbase = new ResourceLocation("mc3", "textures/gui/visors/visorbase.png");
	public static final ResourceLocation beambase = new ResourceLocation("mc3", "textures/gui/beams/beambase.png");
	/** The echo visor's mark for a sound. */
	public static final ResourceLocation echotexture = new ResourceLocation("mc3", "textures/entities/echo.png");

	/** Degrees of the screw attack and booster spin, advanced every tick. */
	public static int screwAttackRot = 0;
	public static int boosterrot = 0;

	/** The sounds playing that the echo visor shows, until they end. */
	public static final ArrayList<ISound> sounds = new ArrayList<ISound>();

	/** The partial tick of the frame being drawn. */
	public static float partial = 0F;

	/** The id of the mod's button on the game's options screen. */
	public static final int OPTIONS_BUTTON = 300;

	/** How close a danger fills the hazard gauge, and how far it starts to show, in blocks. */
	public static final float HAZARD_MIN = 1F;
	public static final float HAZARD_MAX = 5F;

	public static final ModelMorphBall morphBall = new ModelMorphBall();

	/**
	 * Keeps the visor one the player can use: combat when nothing is chosen yet, and back to combat
	 * when the helmet is gone or no longer has the chosen visor.
	 */
	public static void checkVisorMode()
	{
		if (visormode == null)
			visormode = Visors.combat;
		// Starting prevvisormode at the same visor means the tick handler sees no swap at the
		// start.
		if (prevvisormode == null)
			prevvisormode = visormode;
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if (player == null)
			return;
		ItemStack helmet = player.func_82169_q(3);
		// The short-circuit || means the cast runs only after isMetroidArmor has passed.
		if (!MetroidArmorHelper.isMetroidArmor(helmet) || !visormode.hasUpgrade(player, (IMetroidArmor) helmet.func_77973_b(), helmet))
			visormode = Visors.combat;
	}

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event)
	{
		// The end phase is used, so the ball spin and the sound list advance once per tick.
		if (event.phase != TickEvent.Phase.END)
			return;
		ClientUtil.updateBallRots();
		// Finished sounds leave the echo visor.
		Iterator<ISound> it = sounds.iterator();
		// Removing through the iterator lets finished sounds go during the walk. Removing from the
		// list in a for-each would throw ConcurrentModificationException.
		while (it.hasNext())
			if (!Minecraft.func_71410_x().func_147118_V().func_147692_c(it.next()))
				it.remove();
	}

	/**
	 * While the echo visor is on, every sound played with a place is kept to be shown.
	 */
	@SubscribeEvent
	public void onPlaySound(PlaySoundEvent17 event)
	{
		// Sounds with no attenuation have no place in the world, so they are not kept. A null
		// result is skipped.
		if (visormode == Visors.echo && event.result != null && event.result.func_147656_j() != ISound.AttenuationType.NONE)
			sounds.add(event.result);
	}

	/**
	 * A player in morph ball is drawn as the ball, in the pose space the player's own model uses.
	 */
	@SubscribeEvent
	public void onRenderPlayer(RenderPlayerEvent.Pre event)
	{
		// Set before the morph check, so partial stays current for every player drawn, not only
		// balls.
		partial = event.partialRenderTick;
		EntityPlayer player = event.entityPlayer;
		if (!MC3DataPlayer.get(player).morph)
			return;
		// Cancelling stops the normal player model, and the ball is drawn in its place.
		event.setCanceled(true);
		// Each coordinate is blended between last tick and this one by the partial tick, then
		// RenderManager's offset is taken off, making it relative to the render origin.
		double x = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partial - RenderManager.field_78725_b;
		double y = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partial - RenderManager.field_78726_c;
		double z = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partial - RenderManager.field_78723_d;
		if (player == Minecraft.func_71410_x().field_71439_g)
			// The local player's position counts from its eyes; the ball sits on its feet.
			y -= player.field_70129_M;
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		// The model's space is flipped and raised as for any living entity: its y grows down and
		// the feet are at 24/16.
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		GL11.glTranslatef(0.0F, -1.5078125F, 0.0F);
		// A scale of 0.0625 makes each model unit a sixteenth of a block.
		morphBall.func_78088_a(player, 0F, 0F, 0F, 0F, 0F, 0.0625F);
		GL11.glPopMatrix();
	}

	/**
	 * The helmet HUD of the selected visor, in first person with a suit helmet on; it replaces the
	 * crosshair.
	 */
	@SubscribeEvent
	public void onRenderOverlay(RenderGameOverlayEvent.Pre event)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		if (!ClientProxy.renderHUD || player == null || mc.field_71474_y.field_74320_O != 0 || mc.field_71474_y.field_74319_N)
			return;
		ItemStack helmet = player.func_82169_q(3);
		if (!MetroidArmorHelper.isMetroidArmor(helmet) || visormode == null || visormode.getHUD() == null)
			return;
		// The crosshair is only cancelled here. Drawing waits for the HELMET element, so the HUD
		// is drawn once per frame.
		if (event.type == RenderGameOverlayEvent.ElementType.CROSSHAIRS)
		{
			event.setCanceled(true);
			return;
		}
		if (event.type != RenderGameOverlayEvent.ElementType.HELMET)
			return;
		partial = event.partialTicks;

		float w = event.resolution.func_78326_a();
		float h = event.resolution.func_78328_b();
		float x = 0F;
		float y = 0F;
		if (!ClientProxy.rescaleHUD)
		{
			// The HUD keeps a 16:9 shape, as large as fits and centred.
			if (w * 9F > h * 16F)
			{
				// For example, on a 480x200 screen 480*9 > 200*16, so the HUD is 355.6 wide and
				// starts 62.2 in.
				x = (w - h * 16F / 9F) * 0.5F;
				w = h * 16F / 9F;
			}
			else
			{
				y = (h - w * 9F / 16F) * 0.5F;
				// For example, on a 320x240 screen the HUD is 320 by 180 and starts 30 down.
				h = w * 9F / 16F;
			}
		}

		int tanks = 0;
		int maxTanks = 0;
		float energy = 0F;
		ItemStack chest = player.func_82169_q(2);
		if (MetroidArmorHelper.isMetroidArmor(chest))
		{
			IMetroidArmor armor = (IMetroidArmor) chest.func_77973_b();
			float total = armor.getEnergy(chest);
			// Each full hundred is a filled tank; the rest is the bar.
			tanks = (int) (total / 100F);
			// For example, 350 energy gives 3 tanks and 50 in the bar.
			energy = total - tanks * 100F;
			maxTanks = armor.getEnergyTanks(chest);
		}

		int missiles = 0;
		int maxMissiles = 0;
		ResourceLocation beam = null;
		ItemStack held = player.func_70694_bm();
		// Missiles and the beam icon show only with the beam in hand; otherwise they stay 0 and
		// null.
		if (held != null && held.func_77973_b() == MC3Items.beam)
		{
			missiles = Beam.getMissiles(held);
			maxMissiles = Beam.getMaxMissiles(held);
			beam = Beam.getBeamType(held).getIcon(held);
		}

		float hazard = Util.getMaxDanger(player, HAZARD_MIN, HAZARD_MAX, partial);

		IHUD hud = visormode.getHUD();
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, 0F);
		// Blending is on for the HUD's opacity and switched off after. The matrix push keeps the
		// offset to this draw.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// The radar width is passed twice. The last value is a tenth of the shorter side, for
		// example 36 on a 640x360 HUD.
		hud.renderHUD(w, h, ClientProxy.hudopa, partial, tanks, maxTanks, ClientProxy.maxenergy, energy, hazard, missiles, maxMissiles, visorbase, visormode.getIcon(null), beambase, beam, ClientProxy.renderRadar, ClientProxy.radarW, ClientProxy.radarW, (int) (Math.min(w, h) * 0.1F));
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}

	/**
	 * The echo visor marks each sound it keeps where it plays, facing the viewer.
	 */
	@SubscribeEvent
	public void onRenderWorldLast(RenderWorldLastEvent event)
	{
		// Returns before the player or texture are touched when there is nothing to draw.
		if (visormode != Visors.echo || sounds.isEmpty())
			return;
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		// The mark grows with the pulse.
		double size = 0.25D + echoKey / 40D * 0.5D;
		mc.field_71446_o.func_110577_a(echotexture);
		GL11.glEnable(GL11.GL_BLEND);
		// Depth testing is off so the marks draw over the blocks in front of them. It is switched
		// back on after the loop.
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		Tessellator t = Tessellator.field_78398_a;
		for (ISound sound : sounds)
		{
			GL11.glPushMatrix();
			GL11.glTranslated(sound.func_147649_g() - RenderManager.field_78725_b, sound.func_147654_h() - RenderManager.field_78726_c, sound.func_147651_i() - RenderManager.field_78723_d);
			GL11.glRotatef(-player.field_70177_z, 0F, 1F, 0F);
			GL11.glRotatef(player.field_70125_A, 1F, 0F, 0F);
			// Each mark is its own batch inside its own matrix, since the transform changes from
			// sound to sound.
			t.func_78382_b();
			t.func_78374_a(-size, -size, 0, 0, 1);
			t.func_78374_a(size, -size, 0, 1, 1);
			t.func_78374_a(size, size, 0, 1, 0);
			t.func_78374_a(-size, size, 0, 0, 0);
			t.func_78381_a();
			GL11.glPopMatrix();
		}
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_BLEND);
	}

	/**
	 * The main menu gets the server button, the game's options screen the button to the mod's
	 * options.
	 */
	@SubscribeEvent
	public void onInitGui(GuiScreenEvent.InitGuiEvent.Post event)
	{
		if (event.gui instanceof GuiMainMenu)
		{
			GUIServerButton button = new GUIServerButton();
			button.field_146128_h = event.gui.field_146294_l / 2 - 100;
			button.field_146129_i = event.gui.field_146295_m / 4 + 24;
			button.checkMods();
			event.buttonList.add(button);
		}
		else if (event.gui instanceof GuiOptions)
		{
			// The id must be OPTIONS_BUTTON for onButton to react to it.
			event.buttonList.add(new GuiButton(OPTIONS_BUTTON, event.gui.field_146294_l / 2 - 155, event.gui.field_146295_m / 6 + 144 - 6, 150, 20, StatCollector.func_74838_a("options.mc3.button")));
		}
	}

	@SubscribeEvent
	public void onButton(GuiScreenEvent.ActionPerformedEvent.Post event)
	{
		// The screen is checked as well as the id, since other screens can use id 300 for their
		// own buttons.
		if (event.gui instanceof GuiOptions && event.button.field_146127_k == OPTIONS_BUTTON)
			Minecraft.func_71410_x().func_147108_a(new GuiMetroidOptions(event.gui, Minecraft.func_71410_x().field_71474_y));
	}
}
