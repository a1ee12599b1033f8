/*
 * Client-side controller for a player's beam and visor controls, run from Forge render-tick and
 * client-tick events. On each frame, renderTick opens a radial selection wheel while the select or
 * visor key is held. It freezes the camera, steers a cursor with raw mouse motion, and commits the
 * chosen beam or visor on the frame the wheel closes. On each client tick, onClientTick applies
 * visor changes by swapping shader and post-processor registrations, and it tracks the hypermode
 * key. It then runs handleBeamUpdate, keeps the view aimed at a lock-on target and forces full
 * world brightness for some visors. Nearly all state is static, so the firing counters (cooldown,
 * beamUse, chargeDown, held, usemissile) are shared between the tick methods and the static
 * fireMissile and fireCombo.
 */
package cylatec.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import extendedshaders.api.PostProcessorRegistry;
import extendedshaders.api.ShaderRegistry;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.MetroidTickHandler;
import cylatec.api.MC3CommandPass;
import cylatec.api.client.shaders.Static;
import cylatec.api.data.LockData;
import cylatec.api.data.LockOn;
import cylatec.api.data.LockType;
import cylatec.api.data.Visors;
import cylatec.api.event.VisorChangedEvent;
import cylatec.api.item.IMetroidArmor;
import cylatec.api.type.BeamType;
import cylatec.api.type.IVisorAttribute;
import cylatec.api.type.Type;
import cylatec.api.type.VisorType;
import cylatec.api.util.APIUtils;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.audio.LoopedPlayer;
import cylatec.client.audio.LoopingSounds;
import cylatec.client.audio.MovingSoundHypermodeRequest;
import cylatec.client.audio.MovingSoundVisor;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.networking.server.MetroidBeamFirePacket;
import cylatec.networking.server.MetroidBeamPacket;
import cylatec.networking.server.MetroidClientDataPacket;
import cylatec.networking.server.MetroidComboFirePacket;
import cylatec.networking.server.MetroidComboPreFirePacket;
import cylatec.networking.server.MetroidDownPacket;
import cylatec.networking.server.MetroidHyperPacket;
import cylatec.networking.server.MetroidLockPacket;
import cylatec.networking.server.MetroidMissileFirePacket;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Apart from sneak, ySize and eyeHeight, every field is static, so all instances share one set of
 * input and charge state.
 */
@SideOnly(Side.CLIENT)
public class MetroidClientTickHandler extends MetroidTickHandler {
    /**
     * Set while the brightness table is being forced to full, so the table is restored only once,
     * on the first tick after leaving those visors.
     */
    private static boolean night = false;

    /**
     * Fractional missile cost built up during a continuous combo; only its whole part is taken
     * from the beam.
     */
    public static float usemissile = 0;

    /**
     * Looping charge sound, started when beamUse reaches exactly ticksToCharge and ended on any
     * tick where no charge is held.
     */
    public static LoopedPlayer beamS;
    /**
     * Beam type seen on the previous handleBeamUpdate call (null when no beam is held); a change
     * cancels all charge and combo state.
     */
    private static BeamType prevMode;

    /**
     * Cursor offset in screen pixels from the wheel centre. It is reset to 0,0 when the wheel
     * opens and clamped to the wheel's rim at END.
     */
    public static int mx = 0, my = 0;
    /**
     * show means the wheel is open this frame and prevShow that it was open last frame; show false
     * with prevShow true is the release frame that commits a choice.
     */
    private static boolean show = false;
    private static boolean prevShow = false;
    /**
     * True for the beam wheel, false for the visor wheel.
     */
    private static boolean beam = false;

    /**
     * A charge counts as full once beamUse goes past this; beamUse itself stops growing at five
     * times this, 50.
     */
    public static final int ticksToCharge = 10;

    /**
     * Read from the attack or use key, whichever ClientProxy.beamSwap does not assign to select.
     */
    public static boolean fire = false;
    public static boolean select = false;
    /**
     * Lets a held fire key keep charging after a tap shot even though cooldown is still above
     * zero; cleared once fire is released and cooldown has run out.
     */
    public static boolean canCharge = false;
    /**
     * Ticks the fire key has been held for charging; 0 means a fresh press.
     */
    public static byte beamUse = 0;
    /**
     * Ticks left before a pre-fired charge combo goes off; while above zero, fire input is
     * ignored.
     */
    public static byte chargeDown = 0;
    /**
     * Ticks before the next shot; each shot sets it from the beam type or a fixed value.
     */
    public static byte cooldown = 0;
    /**
     * True while a continuous charge combo is firing; it ends when fire is released or missiles
     * run out.
     */
    public static boolean held = false;
    /**
     * Value of entity flag 1 saved at START and put back at END of a morphed frame.
     */
    public boolean sneak;

    /**
     * Counts client-tick END phases.
     */
    public static int ticks = 0;

    /**
     * Runs twice per frame. START shifts the morphed player, decides whether the wheel is open and
     * feeds mouse motion into the cursor. END undoes the shift, picks the slot under the cursor
     * and either draws the wheel or commits the choice.
     */
    @SubscribeEvent
    public void renderTick(TickEvent.RenderTickEvent event) {
        Minecraft mc = Minecraft.func_71410_x();

        EntityPlayer player = mc.field_71439_g;

        // No world means nothing to draw or move; the steps below use the player freely once a
        // world exists.
        if (mc.field_71441_e == null) return;

        if (event.phase == TickEvent.Phase.START) {
            // Kept in the static partial for the rest of the frame.
            partial = event.renderTickTime;
            // Cleared each frame, so the wheel stays open only while one branch below sets it
            // again.
            show = false;
            // The select key is the opposite mouse key to the one fire reads, so swapping beamSwap
            // swaps both.
            select = ClientProxy.beamSwap ? mc.field_71474_y.field_74313_G.func_151470_d() : mc.field_71474_y.field_74312_F.func_151470_d();

            // Morph ball takes priority, so the wheel cannot open while morphed. The y shift here
            // is undone in the END phase of the same frame.
            if (MC3DataPlayer.get(player).morph) {
                // lower the player to the morph ball height for this frame
                eyeHeight = player.eyeHeight;
                // All three y values are lowered by the same ySize, so the interpolated render
                // position drops by exactly 1.125 blocks.
                player.field_70167_r -= ySize;
                player.field_70137_T -= ySize;
                player.field_70163_u -= ySize;
                player.eyeHeight = player.getDefaultEyeHeight();
                // Flag 1 is saved and then cleared only for rendering; END restores the saved
                // value.
                sneak = player.func_70083_f(1);
                player.func_70052_a(1, false);
            } else if (select && player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() == MC3Items.beam) {
                beam = true;
                show = true;
            } else if (KeyBindingsMetroid.visorswitch.func_151470_d() && MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3), player)) {
                beam = false;
                show = true;
            }

            if (show) {
                // On the first open frame the cursor starts at the centre, which is slot 0.
                if (!prevShow) {
                    mx = 0;
                    my = 0;
                }

                // Mouse.getDX/getDY return motion since the last read. Y is negated because the
                // orthographic projection below puts +y downward on screen.
                mx += Mouse.getDX();
                my -= Mouse.getDY();

                // Zeroing these deltas and pinning the rotation fields to their previous values
                // keeps the camera still while the mouse drives the cursor.
                mc.field_71417_B.field_74377_a = mc.field_71417_B.field_74375_b = 0;

                mc.field_71451_h.field_70759_as = mc.field_71451_h.field_70758_at;
                mc.field_71451_h.field_70177_z = mc.field_71451_h.field_70126_B;
                mc.field_71451_h.field_70125_A = mc.field_71451_h.field_70127_C;
            }
        } else {
            // Reverses the START changes: flag, the three y values, then eye height.
            if (MC3DataPlayer.get(player).morph) {
                player.func_70052_a(1, sneak);
                player.field_70167_r += ySize;
                player.field_70137_T += ySize;
                player.field_70163_u += ySize;
                player.eyeHeight = eyeHeight;
            } else if (show || prevShow) {
                Type[] list = beam ? BeamType.getTypeArray() : VisorType.getTypeArray();
                // Slot 0 is the centre, so types is the number of outer slots and list indices run
                // 0..types.
                int types = (beam ? BeamType.getTypes() : VisorType.getTypes()) - 1;
                // The cursor is held inside 80% of half the smaller screen side. For example, on
                // 1920x1080 size is 540 and dr is 432, so a cursor at (600,0) becomes (432,0).
                double r = Math.sqrt(mx * mx + my * my);
                double size = Math.min(mc.field_71443_c, mc.field_71440_d) * 0.5;
                double dr = size * 0.8;
                if (r > dr) {
                    mx = (int) (mx * dr / r);
                    my = (int) (my * dr / r);
                    r = dr;
                }
                byte selected = 0;

                // pick the wheel slot by the cursor's angle; the centre is slot 0
                if (types > 0 && r > size * 0.2) {
                    // atan2(mx,-my) is the angle clockwise from straight up. With four outer
                    // slots, a cursor to the right gives pi/2, so 1+round(1)=2, the slot drawn at
                    // the right. A cursor to the left gives -pi/2, so 1-1=0, which becomes 4.
                    selected = (byte) (1 + Math.round(Math.atan2(mx, -my) * types * 0.5 / Math.PI));

                    if (selected < 1)
                        selected += types;
                }

                // A slot the held beam or worn helmet lacks the upgrade for becomes -1. That value
                // matches no drawn slot, so nothing is enlarged, and nothing is committed on
                // release.
                if (beam) {
                    ItemStack stack = player.func_70694_bm();

                    if ((stack != null && stack.func_77973_b() == MC3Items.beam)) {

                        if (!list[selected].hasUpgrade(player, MC3Items.beam, stack))
                            selected = -1;
                    } else
                        selected = -1;
                } else {
                    ItemStack stack = player.func_82169_q(3);

                    if (MetroidArmorHelper.isMetroidArmor(stack)) {

                        if (!list[selected].hasUpgrade(player, (IMetroidArmor) stack.func_77973_b(), stack))
                            selected = -1;
                    } else
                        selected = -1;
                }

                if (show) {
                    prevShow = true;

                    // When this option flag is set, drawing is skipped but the slot is still
                    // tracked, so release still commits.
                    if (!mc.field_71474_y.field_74319_N) {
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

                        GL11.glMatrixMode(GL11.GL_MODELVIEW);
                        // Both matrices are pushed and replaced with a pixel-unit projection
                        // centred on the screen, so wheel coordinates are offsets from the middle.
                        // They are popped after the cursor is drawn.
                        GL11.glPushMatrix();
                        GL11.glLoadIdentity();
                        GL11.glMatrixMode(GL11.GL_PROJECTION);
                        GL11.glPushMatrix();
                        GL11.glLoadIdentity();
                        GL11.glOrtho(-mc.field_71443_c * 0.5, mc.field_71443_c * 0.5, mc.field_71440_d * 0.5, -mc.field_71440_d * 0.5, -1, 1);

                        int NUM_PIZZA_SLICES = 100;
                        double zLev = 0.05;

                        GL11.glDisable(GL11.GL_TEXTURE_2D);
                        // Translucent black disc with radius 0.8*size, the same rim the cursor is
                        // clamped to.
                        GL11.glColor4f(0, 0, 0, 0.6F);

                        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
                        GL11.glVertex3d(0, 0, zLev);

                        int i;
                        double angle;
                        for (i = NUM_PIZZA_SLICES; i >= 0; i--) {
                            angle = 2 * Math.PI * i / NUM_PIZZA_SLICES;
                            GL11.glVertex3d(-Math.sin(angle) * size * 0.8, Math.cos(angle) * size * 0.8, zLev);
                        }
                        GL11.glEnd();
                        GL11.glColor4f(1, 1, 1, 1);

                        // White inner disc with radius 0.2*size, matching the distance below which
                        // slot 0 is chosen.
                        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
                        GL11.glVertex3d(0, 0, zLev);

                        for (i = NUM_PIZZA_SLICES; i >= 0; i--) {
                            angle = 2 * Math.PI * i / NUM_PIZZA_SLICES;
                            GL11.glVertex3d(-Math.sin(angle) * size * 0.2, Math.cos(angle) * size * 0.2, zLev);
                        }
                        GL11.glEnd();
                        GL11.glEnable(GL11.GL_TEXTURE_2D);

                        // The centre icon is list[0]; beam icons get the held stack, visor icons
                        // get null.
                        mc.field_71446_o.func_110577_a(list[0].getIcon(beam ? player.func_70694_bm() : null));
                        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
                        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);

                        // The selected slot is drawn as an 80-pixel square instead of 64.
                        int off = selected == 0 ? 40 : 32;

                        GL11.glBegin(GL11.GL_QUADS);
                        GL11.glTexCoord2f(0.0f, 0.0f);
                        GL11.glVertex3d(-off, -off, zLev);
                        GL11.glTexCoord2f(0.0f, 1.0f);
                        GL11.glVertex3d(-off, off, zLev);
                        GL11.glTexCoord2f(1.0f, 1.0f);
                        GL11.glVertex3d(off, off, zLev);
                        GL11.glTexCoord2f(1.0f, 0.0f);
                        GL11.glVertex3d(off, -off, zLev);
                        GL11.glEnd();

                        // Outer icons sit on a circle of radius 0.5*size at angle 2*pi*i/types,
                        // the same angles the selection formula uses, so icon i matches slot i+1.
                        for (i = 0; i < types; i++) {
                            off = selected == i + 1 ? 40 : 32;
                            angle = 2 * Math.PI * i / types;

                            // Slots the player has not unlocked show the blank beam or blank visor
                            // texture instead of their icon.
                            boolean unlocked = false;
                            if (beam) {
                                ItemStack stack = player.func_70694_bm();

                                if ((stack != null && stack.func_77973_b() == MC3Items.beam) && list[i + 1].hasUpgrade(player, MC3Items.beam, stack))
                                    unlocked = true;
                            } else {
                                ItemStack stack = player.func_82169_q(3);

                                if (MetroidArmorHelper.isMetroidArmor(stack) && list[i + 1].hasUpgrade(player, (IMetroidArmor) stack.func_77973_b(), stack))
                                    unlocked = true;
                            }

                            mc.field_71446_o.func_110577_a(unlocked ? list[i + 1].getIcon(beam ? player.func_70694_bm() : null) : beam ? MetroidClientEventHandler.blankbeam : MetroidClientEventHandler.blankvisor);
                            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
                            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);

                            double x = Math.sin(angle) * size * 0.5;
                            double y = -Math.cos(angle) * size * 0.5;

                            GL11.glBegin(GL11.GL_QUADS);
                            GL11.glTexCoord2f(0.0f, 0.0f);
                            GL11.glVertex3d(x - off, y - off, zLev);
                            GL11.glTexCoord2f(0.0f, 1.0f);
                            GL11.glVertex3d(x - off, y + off, zLev);
                            GL11.glTexCoord2f(1.0f, 1.0f);
                            GL11.glVertex3d(x + off, y + off, zLev);
                            GL11.glTexCoord2f(1.0f, 0.0f);
                            GL11.glVertex3d(x + off, y - off, zLev);
                            GL11.glEnd();
                        }

                        // The cursor is a 32-pixel square centred on mx,my.
                        mc.field_71446_o.func_110577_a(new ResourceLocation("mc3", "textures/gui/cursor.png"));

                        GL11.glBegin(GL11.GL_QUADS);
                        GL11.glTexCoord2f(0.0f, 0.0f);
                        GL11.glVertex3d(mx - 16, my - 16, zLev);
                        GL11.glTexCoord2f(0.0f, 1.0f);
                        GL11.glVertex3d(mx - 16, my + 16, zLev);
                        GL11.glTexCoord2f(1.0f, 1.0f);
                        GL11.glVertex3d(mx + 16, my + 16, zLev);
                        GL11.glTexCoord2f(1.0f, 0.0f);
                        GL11.glVertex3d(mx + 16, my - 16, zLev);
                        GL11.glEnd();

                        GL11.glPopMatrix();
                        GL11.glMatrixMode(GL11.GL_MODELVIEW);
                        GL11.glPopMatrix();

                        // Depth writes, depth test and alpha test are switched back on after the
                        // overlay.
                        GL11.glDepthMask(true);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                    }
                } else if (prevShow) {
                    prevShow = false;

                    if (selected != -1) {
                        if (beam) {
                            ItemStack stack = player.func_70694_bm();

                            // A beam change is sent to the server only when the chosen slot
                            // differs from the held beam's current index.
                            if ((stack != null && stack.func_77973_b() == MC3Items.beam && list[selected].hasUpgrade(player, MC3Items.beam, stack) && Beam.getBeamType(stack).index != selected)) {
                                Main.network.sendToServer(new MetroidBeamPacket(BeamType.getType(selected).getID()));
                            }
                        } else {
                            ItemStack stack = player.func_82169_q(3);

                            // Visor changes are set locally only. onClientTick then applies them
                            // on its next START and may revert them if the change event is
                            // cancelled.
                            VisorType type = VisorType.getType(selected);

                            if (type != null && MetroidClientEventHandler.visormode != type) {

                                if (MetroidArmorHelper.isMetroidArmor(stack) && list[selected].hasUpgrade(player, (IMetroidArmor) stack.func_77973_b(), stack)) {
                                    MetroidClientEventHandler.visormode = type;

                                    // Slot 0 plays switchvisor2 and every other slot plays
                                    // switchvisor.
                                    if (selected == 0)
                                        player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mc3:switchvisor2", 1.0F, 1.0F, false);
                                    else
                                        player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mc3:switchvisor", 1.0F, 1.0F, false);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs in both phases of every frame, not just while the wheel is in use.
        MC3DataPlayer data = MC3DataPlayer.get(player);

        // swallow mouse movement while frozen or locked on
        if (data.frozen > 0 || data.lock != null) {
            // Reading the deltas throws away motion built up since the last read, so it is not
            // applied later.
            Mouse.getDX();
            Mouse.getDY();

            mc.field_71417_B.field_74377_a = mc.field_71417_B.field_74375_b = 0;
        }
    }

    /**
     * START handles visor changes, visor and ship-descent sounds, and looping sounds. END counts
     * the hypermode hold, runs the beam state machine, keeps a lock-on aimed and switches forced
     * brightness.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

        if (event.phase == TickEvent.Phase.START) {
            // echoKey cycles 0..39 each tick and restarts at 0 on every applied visor change.
            MetroidClientEventHandler.echoKey = (MetroidClientEventHandler.echoKey + 1) % 40;
            fire = ClientProxy.beamSwap ? Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151470_d() : Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151470_d();
            MetroidClientEventHandler.checkVisorMode();

            // A change is offered as a VisorChangedEvent; if a listener cancels it, visormode
            // snaps back and no shaders change.
            if (MetroidClientEventHandler.prevvisormode != MetroidClientEventHandler.visormode)
                if (MinecraftForge.EVENT_BUS.post(new VisorChangedEvent(MetroidClientEventHandler.visormode, MetroidClientEventHandler.prevvisormode)))
                    MetroidClientEventHandler.visormode = MetroidClientEventHandler.prevvisormode;
                else {
                    // The old visor's vertex shader, fragment shader and post-processor are
                    // removed before the new visor's are added.
                    if (MetroidClientEventHandler.prevvisormode.getVertShader() != null)
                        ShaderRegistry.removeVertexShader(MetroidClientEventHandler.prevvisormode.getVertShader());
                    if (MetroidClientEventHandler.prevvisormode.getFragShader() != null)
                        ShaderRegistry.removeFragmentShader(MetroidClientEventHandler.prevvisormode.getFragShader());
                    if (MetroidClientEventHandler.prevvisormode.getPostProcessor() != null)
                        PostProcessorRegistry.removePostProcessor(MetroidClientEventHandler.prevvisormode.getPostProcessor());

                    if (MetroidClientEventHandler.visormode.getVertShader() != null)
                        ShaderRegistry.addVertexShader(MetroidClientEventHandler.visormode.getVertShader());
                    if (MetroidClientEventHandler.visormode.getFragShader() != null)
                        ShaderRegistry.addFragmentShader(MetroidClientEventHandler.visormode.getFragShader());
                    if (MetroidClientEventHandler.visormode.getPostProcessor() != null)
                        PostProcessorRegistry.addPostProcessor(MetroidClientEventHandler.visormode.getPostProcessor());

                    // The Static post-processor is always removed, then re-added only when the new
                    // visor has the STATIC attribute.
                    PostProcessorRegistry.removePostProcessor(Static.INSTANCE);

                    if (MetroidClientEventHandler.visormode.getAttribute(IVisorAttribute.STATIC))
                        PostProcessorRegistry.addPostProcessor(Static.INSTANCE);

                    // Recording the applied visor makes the block run once per change.
                    MetroidClientEventHandler.prevvisormode = MetroidClientEventHandler.visormode;
                    MetroidClientEventHandler.echoKey = 0;
                }

            if (player != null) {
                ItemStack stack = player.func_82169_q(3);

                // A new visor loop starts only when a helmet is worn, the visor has a sound, and
                // no visor sound exists or the current one reports done.
                if (MetroidArmorHelper.isMetroidArmor(stack) && (MovingSoundVisor.sound == null || MovingSoundVisor.sound.func_147667_k()) && MetroidClientEventHandler.visormode.getSound() != null)
                    Minecraft.func_71410_x().func_147118_V().func_147682_a(new MovingSoundVisor(MetroidClientEventHandler.visormode));

                // While riding the ship with the morph key held, moveDown is set locally and a
                // down packet is sent every tick the key stays held.
                if (player.field_70154_o instanceof EntityMetroidShip && KeyBindingsMetroid.morphball.func_151470_d()) {
                    ((EntityMetroidShip) player.field_70154_o).moveDown = true;
                    Main.network.sendToServer(new MetroidDownPacket());
                }
            } else if (MovingSoundVisor.sound != null)
                MovingSoundVisor.sound.setDone();

            LoopingSounds.update();
        } else if (event.phase == TickEvent.Phase.END) {
            ticks++;

            boolean hyperCharging = false;

            // hyperHeld counts ticks the key is held while allowed. PED type is always allowed;
            // any other type except CORRUPT needs chest-armour energy over 100. Tick 1 plays the
            // request sound and tick 12 sends the hypermode packet once.
            if (KeyBindingsMetroid.hypermode.func_151470_d() && MC3CommandPass.instance.hasPED(player)) {
                MC3DataPlayer data = MC3DataPlayer.get(player);

                if (data.getHyperType() == HyperType.PED || (data.getHyperType() != HyperType.CORRUPT && ((IMetroidArmor) player.func_82169_q(2).func_77973_b()).getEnergy(player.func_82169_q(2)) > 100)) {
                    hyperHeld++;

                    if (hyperHeld == 1) {
                        Minecraft.func_71410_x().func_147118_V().func_147682_a(new MovingSoundHypermodeRequest());
                    } else if (hyperHeld == 12) {
                        Main.network.sendToServer(new MetroidHyperPacket());
                    }
                    hyperCharging = true;
                }
            }

            // Releasing the key or losing the condition resets the count, so the packet needs
            // another 12-tick hold.
            if (!hyperCharging) hyperHeld = 0;

            handleBeamUpdate(event, player);

            if (player != null) {
                MC3DataPlayer data = MC3DataPlayer.get(player);

                // While frozen, any lock-on is dropped through the server.
                if (data.frozen > 0) {
                    if (data.lock != null) {
                        Main.network.sendToServer(new MetroidLockPacket(null));
                    }
                } else {
                    // Morph ball forces the combat visor each tick.
                    if (data.morph)
                        MetroidClientEventHandler.visormode = Visors.combat;

                    LockOn lock = data.lock;

                    if (lock != null) {
                        LockData pos = lock.getLockOnPosition(player.field_70170_p);

                        // Only NORMAL locks are held; any other type or a missing position
                        // releases the lock.
                        if (pos != null && pos.type == LockType.NORMAL) {
                            double toX = pos.x - player.field_70165_t;
                            double toY = pos.y - player.field_70163_u - player.func_70047_e();
                            double toZ = pos.z - player.field_70161_v;

                            // 2500 is 50 squared, so a target farther than 50 blocks releases the
                            // lock.
                            if (toX * toX + toY * toY + toZ * toZ > 2500)
                                Main.network.sendToServer(new MetroidLockPacket(null));
                            else {
                                Entity ent = null;

                                if (!lock.isBlock) {
                                    ent = lock.entity.get();
                                }

                                // An entity target that is gone or not in line of sight releases
                                // the lock, unless the visor has THERMAL. Block targets skip this
                                // test.
                                if (!MetroidClientEventHandler.visormode.getAttribute(IVisorAttribute.THERMAL) && !lock.isBlock && (ent == null || !player.func_70685_l(ent)))
                                    Main.network.sendToServer(new MetroidLockPacket(null));
                                else {
                                    // Yaw and pitch are set straight at the target from eye
                                    // height. For a target 10 blocks along +x at eye level, yaw is
                                    // atan2(-10,0), which is -90 degrees, and pitch is 0.
                                    player.field_70177_z = (float) Math.toDegrees(Math.atan2(-toX, toZ));
                                    player.field_70125_A = (float) Math.toDegrees(Math.atan2(-toY, Math.sqrt(toX * toX + toZ * toZ)));
                                }
                            }
                        } else
                            Main.network.sendToServer(new MetroidLockPacket(null));
                    }
                }

                player.func_82169_q(3);

                // These five visors overwrite the brightness table every tick; leaving them
                // restores it once through the night flag.
                if (MetroidClientEventHandler.visormode == Visors.night || MetroidClientEventHandler.visormode == Visors.thermal || MetroidClientEventHandler.visormode == Visors.xray || MetroidClientEventHandler.visormode == Visors.dark || MetroidClientEventHandler.visormode == Visors.echo) {
                    enableNightVision();
                    night = true;
                } else if (night) {
                    disableNightVision();
                    night = false;
                }
            } else
                MetroidClientEventHandler.sounds.clear();
        }
    }

    public static BeamType prevType = null;

    /**
     * Partial tick time of the current frame, taken in the render tick's START phase.
     */
    public static float partial = 0.0f;

    /**
     * Consecutive ticks the hypermode key has been held with the energy or PED condition met.
     */
    public static int hyperHeld = 0;

    /**
     * Beam state machine, run once per client-tick END. It turns the fire key and held item into
     * shots, charge, bombs and combo packets, and reports the charge level to the server every
     * call. Its order is cooldown decrement, then beam-type change, then pending combo, then fire
     * handling.
     */
    public void handleBeamUpdate(TickEvent.ClientTickEvent event, EntityPlayer player) {
        BeamType beamMode = null;
        ItemStack beamStack = null;

        boolean charging = false;

        if (player != null) {
            // Animation angles advance 30 and 5 degrees per tick, wrapping at 360.
            MetroidClientEventHandler.screwAttackRot = (MetroidClientEventHandler.screwAttackRot + 30) % 360;
            MetroidClientEventHandler.boosterrot = (MetroidClientEventHandler.boosterrot + 5) % 360;

            MC3DataPlayer data = MC3DataPlayer.get(player);

            // While frozen, charge and combos are cancelled and cooldown drains 5 per tick,
            // clamped at 0. For example 12 becomes 7, then 2, then -3, which is clamped to 0.
            if (data.frozen > 0) {
                beamUse = 0;
                held = false;
                usemissile = 0;
                cooldown -= 5;
                chargeDown = 0;

                if (cooldown < 0) cooldown = 0;
            } else {
                if (cooldown > 0)
                    cooldown--;

                ItemStack item = player.func_70694_bm();

                if (item != null && item.func_77973_b() == MC3Items.beam) {
                    beamMode = Beam.getBeamType(item);
                    beamStack = item;

                    if (beamMode != prevMode) {
                        beamUse = 0;
                        held = false;
                        usemissile = 0;
                        chargeDown = 0;
                    } else if (chargeDown > 0) {
                        chargeDown--;

                        if (chargeDown == 0)  fireCombo();
                    } else if (fire) {
                        // In morph ball, fire drops bombs (with the bombs upgrade) every 5 ticks,
                        // because cooldown 5 is decremented back to 0 after five calls.
                        if (data.morph) {
                            held = false;
                            usemissile = 0;
                            beamUse = 0;

                            if (cooldown <= 0 && APIUtils.isUpgradeActive(item, "bombs", player)) {
                                Main.network.sendToServer(new MetroidBeamFirePacket());
                                cooldown = 5;
                            }
                        } else if (Beam.getPhazon(item) && cooldown <= 0) {
                            beamUse = 0;

                            Main.network.sendToServer(new MetroidBeamFirePacket());
                            cooldown = 1;
                        } else if (Beam.getHyper(item) && cooldown <= 0) {
                            beamUse = 0;

                            Main.network.sendToServer(new MetroidBeamFirePacket());
                            cooldown = 4;
                        } else if (held) {
                            // A continuous combo sends a combo packet every tick fire is held.
                            // Missile cost accumulates; at 0.4 per tick it goes 0.4, 0.8, 1.2,
                            // then 1 is taken and 0.2 kept. Nothing is counted when field_75098_d
                            // is set.
                            final BeamType mode = Beam.getBeamType(item);

                            Main.network.sendToServer(new MetroidComboFirePacket());

                            if (!player.field_71075_bZ.field_75098_d && (usemissile += mode.getContinuousMissileUse()) >= 1.0f) {

                                int used = -MathHelper.func_76141_d(usemissile);
                                Beam.changeMissiles(item, used);
                                usemissile += used;

                                if (Beam.getMissiles(item) <= 0) {
                                    held = false;
                                }
                            }

                            cooldown = mode.fireComboCooldown();
                        } else if (cooldown <= 0 || canCharge) {
                            BeamType type = Beam.getBeamType(item);

                            // A fresh press fires one shot and sets canCharge so charging can
                            // continue during that shot's cooldown.
                            if (beamUse == 0) {
                                if (cooldown <= 0) {
                                    Main.network.sendToServer(new MetroidBeamFirePacket());
                                    cooldown = type.fireCooldown();
                                    canCharge = true;
                                }
                            } else if (beamUse >= ticksToCharge) {
                                charging = true;

                                // The charge sound starts once, on the exact tick beamUse reaches
                                // ticksToCharge.
                                if (beamUse == ticksToCharge) {
                                    if (beamS != null) {
                                        beamS.end();
                                        beamS = null;
                                    }

                                    String sound = type.getSound(item);

                                    if (sound != null) {
                                        beamS = LoopingSounds.playSound(sound);
                                        beamS.volume = 0.25F;
                                    }
                                }
                            }

                            // Without the chargebeam upgrade, beamUse stays at 1, so holding fire
                            // gives one shot and no charge.
                            if (beamUse < ticksToCharge * 5)
                                if (APIUtils.isUpgradeActive(item, "chargebeam", player)) beamUse++;
                                else beamUse = 1;
                        }
                    } else if (held) {
                        // Releasing fire ends a continuous combo with a 30-tick cooldown.
                        held = false;
                        cooldown = 30;
                    } else if (beamUse > 0 && !data.morph && cooldown <= 0) {

                        if (beamUse > ticksToCharge) {
                            Main.network.sendToServer(new MetroidBeamFirePacket());

                            cooldown = Beam.getBeamType(item).fireChargedCooldown();
                        }

                        beamUse = 0;
                    } else beamUse = 0;
                } else {
                    beamUse = 0;
                    held = false;
                    usemissile = 0;
                }
            }

            // canCharge lasts only while fire is held or a cooldown is still running.
            if (!fire && cooldown <= 0) canCharge = false;
        }

        // Sent every call, even with no player. A pending combo reports chargeDown/2 (5 down to
        // 0); otherwise beamUse-10 is sent, so beamUse 3 reports -7 and full charge reports 40.
        Main.network.sendToServer(new MetroidClientDataPacket((byte) (chargeDown > 0 ? chargeDown / 2 : beamUse - ticksToCharge)));

        // Ends the charge sound on any call where no charge was held, including when the player or
        // beam is gone.
        if (!charging && beamS != null) {
            beamS.end();
            beamS = null;
        }

        // Stores null when no beam is held, so picking one up again counts as a type change.
        prevMode = beamMode;
    }

    /**
     * Secondary fire for the held beam; blocked while a cooldown or pending combo runs and while a
     * continuous combo is held. Morph ball drops a power bomb (60-tick cooldown). Below
     * ticksToCharge it fires a missile (20-tick cooldown). At beamUse 45 or more it pre-fires a
     * charge combo. Charge levels 10 to 44 do nothing.
     */
    @SideOnly(Side.CLIENT)
    public static void fireMissile() {
        if (cooldown > 0 || chargeDown > 0) return;

        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

        MC3DataPlayer data = MC3DataPlayer.get(player);

        ItemStack stack = player.func_70694_bm();

        if (stack == null || stack.func_77973_b() != MC3Items.beam) return;

        if (cooldown <= 0) {
            if (!held) {
                MetroidMissileFirePacket packet = null;

                if (data.morph) {
                    // The local power-bomb and missile counts are lowered here as well as in the
                    // packet sent to the server, unless field_75098_d is set.
                    if (APIUtils.isUpgradeActive(stack, "powerbomb", player) && (Beam.getPowerBombs(stack) >= 1 || player.field_71075_bZ.field_75098_d)) {
                        Main.network.sendToServer(new MetroidMissileFirePacket());

                        if (!player.field_71075_bZ.field_75098_d)
                            Beam.changePowerBombs(stack, -1);

                        cooldown = 60;
                    }
                } else if (beamUse < ticksToCharge) {
                    if (APIUtils.isUpgradeActive(stack, "missile", player) && (Beam.getMissiles(stack) >= 1 || player.field_71075_bZ.field_75098_d)) {
                        packet = new MetroidMissileFirePacket();

                        if (!player.field_71075_bZ.field_75098_d)
                            Beam.changeMissiles(stack, -1);

                        cooldown = 20;
                        beamUse = 0;
                    }
                } else if (beamUse >= 45) {
                    final BeamType mode = Beam.getBeamType(stack);

                    // The combo needs the beam type's charge combo and enough missiles for
                    // getMissileUse. chargeDown 10 makes handleBeamUpdate call fireCombo ten ticks
                    // later.
                    if (mode.hasChargeCombo(player, stack) && (player.field_71075_bZ.field_75098_d || Beam.getMissiles(stack) >= mode.getMissileUse())) {
                        chargeDown = 10;
                        beamUse = 0;
                        Main.network.sendToServer(new MetroidComboPreFirePacket());
                    }
                }

                if (packet != null) Main.network.sendToServer(packet);
            }
        }
    }

    /**
     * Fires the charge combo from the held beam. It marks a continuous combo when the type allows
     * one, charges its missile cost and sets the combo cooldown.
     */
    public static void fireCombo() {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

        MC3DataPlayer.get(player);

        final ItemStack stack = player.func_70694_bm();
        final BeamType mode = Beam.getBeamType(stack);

        // With held set, later ticks with fire down go to the continuous-combo branch of
        // handleBeamUpdate.
        if (mode.canContinuousFireCombo())
            held = true;

        Main.network.sendToServer(new MetroidComboFirePacket());

        if (!player.field_71075_bZ.field_75098_d)
            Beam.changeMissiles(stack, -mode.getMissileUse());

        cooldown = mode.fireComboCooldown();
    }

    /**
     * Every entry of the world provider's brightness table is set to 1.0; it runs each tick while
     * a forcing visor is active.
     */
    @SideOnly(Side.CLIENT)
    public void enableNightVision() {
        float[] brightness = Minecraft.func_71410_x().field_71441_e.field_73011_w.field_76573_f;
        for (int i = 0; i < brightness.length; i++) {
            brightness[i] = 1.0F;
        }
    }

    /**
     * Hands the current world to the provider's func_76558_a; it is skipped when the world or
     * provider is missing.
     */
    @SideOnly(Side.CLIENT)
    public void disableNightVision() {
        if (Minecraft.func_71410_x().field_71441_e != null && Minecraft.func_71410_x().field_71441_e.field_73011_w != null)
            Minecraft.func_71410_x().field_71441_e.field_73011_w.func_76558_a(Minecraft.func_71410_x().field_71441_e);
    }

    /**
     * Distance in blocks the morphed player is lowered during each rendered frame.
     */
    protected float ySize = 1.125F;

    /**
     * Eye height saved at START of a morphed frame and restored at END.
     */
    protected float eyeHeight;
}
