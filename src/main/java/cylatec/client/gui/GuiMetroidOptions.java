/*
 * Shows a client options screen whose toggles and sliders edit local copies of ClientProxy
 * settings, so nothing takes effect until the done button is pressed. func_73866_w_ lays out the
 * controls, using the copies for button labels and keeping slider values across repeated layouts.
 * func_146284_a flips a copy and rewrites that button's label on each toggle press. Done (id 200)
 * copies the values back into ClientProxy, sends a config packet to the server, writes each value
 * into clientConfig through the setConfig overloads, saves, then returns to the parent screen;
 * cancel (id 201) only returns, dropping the edits.
 */
package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.client.ClientProxy;
import cylatec.client.gui.component.GuiSliderFloat;
import cylatec.client.gui.component.GuiSliderInt;
import cylatec.networking.server.MetroidClientConfigPacket;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.StatCollector;

/**
 * 
 * Here see the options that are set in gui and in config! Remember, not all options are here!
 */
@SideOnly(Side.CLIENT)
public class GuiMetroidOptions extends GuiScreen {
  /**
   * Screen shown again when done or cancel is pressed.
   */
  private GuiScreen       parentGuiScreen;
  protected String        screenTitle       = StatCollector.func_74838_a("options.mc3.options");
  private GameSettings    guiGameSettings;

  /**
   * Sliders whose value fields are read on done and reused when the screen is laid out again.
   */
  private GuiSliderFloat  hudOpa;
  private GuiSliderInt    radarw;

  private GuiButton       hud;
  private GuiButton       radar;
  private GuiButton       model;
  private GuiButton       swap;
  private GuiButton       models;
  private GuiButton       icon;
  private GuiButton       renderItems;
  private GuiButton       shaders;
  private GuiButton       rescale;

  /**
   * Working copies taken from ClientProxy when this screen object is built; toggles edit only
   * these and only done writes them back, so cancel discards them. useShaders has no button here,
   * so done writes back the value it was read with.
   */
  private boolean         showHUD           = ClientProxy.renderHUD;
  private boolean         showRadar         = ClientProxy.renderRadar;
  private boolean         useModel          = ClientProxy.useVariaModelMH;
  private boolean         useModels         = ClientProxy.useModels;
  private boolean         swapBeam          = ClientProxy.beamSwap;
  private boolean         p2icon            = ClientProxy.p2icon;
  private boolean         showItems         = ClientProxy.renderItems;
  private boolean         useShaders        = ClientProxy.useShaders;
  private boolean         rescaleHUD        = ClientProxy.rescaleHUD;

  /**
   * A simple gui
   */
  public GuiMetroidOptions(GuiScreen parentScreen, GameSettings settings) {
    parentGuiScreen = parentScreen;
    guiGameSettings = settings;
  }

  /**
   * Adds the buttons (and other controls) to the screen in question.
   */
  public void func_73866_w_() {
    // Translated again on every layout, not only at construction.
    screenTitle = StatCollector.func_74838_a("options.mc3.options");
    // Layout can run more than once on the same screen, so old controls are removed first or they
    // would be added twice.
    field_146292_n.clear();
    // Controls sit in two 150-wide columns, left at half width minus 155 and right at half width
    // plus 5, in rows 24 pixels apart from height/6 - 12; a 400-wide screen puts them at x 45 and
    // 205. hudOpa is null only on the first layout, so the start value comes from ClientProxy then
    // and from the slider's own unsaved value afterwards.
    field_146292_n.add(hudOpa = new GuiSliderFloat("options.mc3.hudOpa", 100, field_146294_l / 2 - 155, field_146295_m / 6 - 12, 0.0F, 1.0F, hudOpa == null ? ClientProxy.hudopa : hudOpa.value));
    // The boolean is passed as a format argument, so the translated label shows the current state.
    field_146292_n.add(rescale = new GuiButton(101, field_146294_l / 2 + 5, field_146295_m / 6 - 12, 150, 20,
        StatCollector.func_74837_a("options.mc3.rescalehud", new Object[] { rescaleHUD })));
    field_146292_n.add(radar = new GuiButton(102, field_146294_l / 2 - 155, field_146295_m / 6 + 12, 150, 20,
        StatCollector.func_74837_a("options.mc3.radar", new Object[] { showRadar })));
    field_146292_n.add(hud = new GuiButton(103, field_146294_l / 2 + 5, field_146295_m / 6 + 12, 150, 20,
        StatCollector.func_74837_a("options.mc3.hud", new Object[] { showHUD })));
    // Radar width slider runs from 1 to 30, with the same first-layout null check as the opacity
    // slider.
    field_146292_n.add(radarw = new GuiSliderInt("options.mc3.radarw", 104, field_146294_l / 2 - 155, field_146295_m / 6 + 36, 1, 30, radarw == null ? ClientProxy.radarW : radarw.value));
    field_146292_n.add(model = new GuiButton(105, field_146294_l / 2 + 5, field_146295_m / 6 + 36, 150, 20, StatCollector.func_74837_a("options.mc3.model", new Object[] { useModel })));
    field_146292_n.add(models = new GuiButton(106, field_146294_l / 2 - 155, field_146295_m / 6 + 60, 150, 20, StatCollector.func_74837_a("options.mc3.models", new Object[] { useModels })));
    field_146292_n.add(swap = new GuiButton(107, field_146294_l / 2 + 5, field_146295_m / 6 + 60, 150, 20, StatCollector.func_74837_a("options.mc3.swap", new Object[] { swapBeam })));
    field_146292_n.add(renderItems = new GuiButton(108, field_146294_l / 2 - 155, field_146295_m / 6 + 84, 150, 20, StatCollector.func_74837_a("options.mc3.showitems", new Object[] { showItems })));
    field_146292_n.add(icon = new GuiButton(109, field_146294_l / 2 + 5, field_146295_m / 6 + 84, 150, 20, StatCollector.func_74837_a("options.mc3.icon", new Object[] { p2icon })));
    // the shaders button is never created, so only touch it when it exists
    if (!OpenGlHelper.field_148824_g && shaders != null) {
      shaders.field_146124_l = false;
      shaders.field_146126_j = StatCollector.func_74838_a("options.mc3.shadersnotsupported");
    }
    // Done and cancel sit lower, at height/6 + 168, leaving empty rows above them.
    field_146292_n.add(new GuiButton(200, field_146294_l / 2 - 155, field_146295_m / 6 + 168, 150, 20, StatCollector.func_74838_a("gui.done")));
    field_146292_n.add(new GuiButton(201, field_146294_l / 2 + 5, field_146295_m / 6 + 168, 150, 20, StatCollector.func_74838_a("gui.cancel")));
  }

  /**
   * Called when a button is pressed.
   */
  protected void func_146284_a(GuiButton button) {
    // Presses on disabled buttons are ignored.
    if (button.field_146124_l) {
      switch (button.field_146127_k) {
        case 101: {
          // The assignment inside the array flips the copy and passes the new value to the label
          // in one step, so field and text stay in step.
          rescale.field_146126_j = StatCollector.func_74837_a("options.mc3.rescalehud", new Object[] { rescaleHUD = !rescaleHUD });
          break;
        }
        case 102: {
          radar.field_146126_j = StatCollector.func_74837_a("options.mc3.radar", new Object[] { showRadar = !showRadar });
          break;
        }
        case 103: {
          hud.field_146126_j = StatCollector.func_74837_a("options.mc3.hud", new Object[] { showHUD = !showHUD });
          break;
        }
        case 105: {
          model.field_146126_j = StatCollector.func_74837_a("options.mc3.model", new Object[] { useModel = !useModel });
          break;
        }
        case 106: {
          models.field_146126_j = StatCollector.func_74837_a("options.mc3.models", new Object[] { useModels = !useModels });
          break;
        }
        case 107: {
          swap.field_146126_j = StatCollector.func_74837_a("options.mc3.swap", new Object[] { swapBeam = !swapBeam });
          break;
        }
        case 108: {
          renderItems.field_146126_j = StatCollector.func_74837_a("options.mc3.showitems", new Object[] { showItems = !showItems });
          break;
        }
        case 109: {
          icon.field_146126_j = StatCollector.func_74837_a("options.mc3.icon", new Object[] { p2icon = !p2icon });
          break;
        }
        case 200: {
          // Save options here
          ClientProxy.hudopa = hudOpa.value;
          ClientProxy.rescaleHUD = rescaleHUD;
          ClientProxy.renderHUD = showHUD;
          ClientProxy.renderRadar = showRadar;
          ClientProxy.useVariaModelMH = useModel;
          ClientProxy.radarW = radarw.value;
          ClientProxy.beamSwap = swapBeam;
          ClientProxy.useModels = useModels;
          ClientProxy.p2icon = p2icon;
          ClientProxy.renderItems = showItems;
          ClientProxy.useShaders = useShaders;
          // Sent after every ClientProxy field above is assigned.
          Main.network.sendToServer(MetroidClientConfigPacket.getConfigPacket());
          // The default and description only matter when get has to create the entry; setValue
          // then overwrites it with the chosen value.
          setConfig("HUD", "enabled", true, "render the helmet HUD.", showHUD);
          setConfig("HUD", "rescale", true, "stretch the HUD to fit the screen", rescaleHUD);
          setConfig("HUD", "opacity", 0.5D, 0.0D, 1.0D, "opacity of the HUD.", hudOpa.value);
          setConfig("HUD", "radar", true, "render the HUD radar.", showRadar);
          setConfig("HUD", "width", 15, 1, 30, "width of the HUD radar.", radarw.value);
          setConfig("armor_models", "enabled", true, "Use custom armor models.", useModels);
          setConfig("armor_models", "hq_models", false, "Use the Varia/Gravity/Phazon Suit model created by Master_Hill_.", useModel);
          setConfig("misc", "swap_beam_functions", false, "Swap the functions of use/attack for the beam.", swapBeam);
          setConfig("misc", "prime_2_icon", true, "Use the Metroid Prime 2 powerbeam icon.", p2icon);
          setConfig("misc", "render_pipe_items", true, "render items in pipes.", showItems);
          setConfig("misc", "shaders", true, "Use shaders for certain beams? does nothing if shaders are not supported.", useShaders);

          // One save after all entries are set writes every change together.
          ClientProxy.clientConfig.save();
          // falls through to close the screen
        }
        case 201: {
          // Returns to the screen passed to the constructor.
          field_146297_k.func_147108_a(parentGuiScreen);
        }
        default: {}
      }
    }
  }

  /**
   * Boolean overload; the description gets the default appended, e.g. "render the HUD. [default:
   * true]".
   */
  private static void setConfig(String category, String name, boolean defaultVal, String desc, boolean value) {
    ClientProxy.clientConfig.get(category, name, defaultVal, desc + " [default: " + defaultVal + "]").setValue(value);
  }

  /**
   * Int overload; min and max only go into the description text, e.g. "width of the HUD radar.
   * [range: 1 ~ 30, default: 15]", and do not clamp the value.
   */
  private static void setConfig(String category, String name, int defaultVal, int min, int max, String desc, int value) {
    ClientProxy.clientConfig.get(category, name, defaultVal, desc + " [range: " + min + " ~ " + max + ", default: " + defaultVal + "]").setValue(value);
  }

  /**
   * Double overload used for the opacity; the float slider value is widened to double for
   * setValue, and the text reads "[range: 0.0 ~ 1.0, default: 0.5]".
   */
  private static void setConfig(String category, String name, double defaultVal, double min, double max, String desc, float value) {
    ClientProxy.clientConfig.get(category, name, defaultVal, desc + " [range: " + min + " ~ " + max + ", default: " + defaultVal + "]").setValue(value);
  }

  /**
   * Draws the screen and all the components in it.
   */
  @Override
  public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    // Background first, then the title centred at y 5 in white, then super draws the controls over
    // both.
    func_146276_q_();
    func_73732_a(field_146289_q, screenTitle, field_146294_l / 2, 5, 16777215);
    super.func_73863_a(mouseX, mouseY, partialTicks);
  }
}
