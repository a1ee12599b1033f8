/*
 * Shows a zoomable, pannable map of a ShipGuiGalaxy and its elements, held in a 256 by 256 map
 * space that is fitted into a centred square of the screen with black bars on the sides. The view
 * is a square window (sx, sy, sw) plus its previous-tick copy (px, py, pw); func_73876_c moves it
 * once per tick from the mouse wheel, the four movement key bindings, or an eased zoom toward the
 * focused element or the full map, and drawing and hit testing blend both copies by partial tick.
 * getHovered maps screen points into map space to find the element under the cursor, which drawing
 * highlights and left clicks notify. Through IShipGui, elements can read and set focus, swap the
 * galaxy or request travel, which sends a packet and closes the screen.
 */
package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;
import cylatec.api.universe.HoverData;
import cylatec.api.universe.IShipGui;
import cylatec.api.universe.MetroidUniverse;
import cylatec.api.universe.ShipGuiElement;
import cylatec.api.universe.ShipGuiGalaxy;
import cylatec.networking.server.MetroidPlanetTravelPacket;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiShip extends GuiScreen implements IShipGui {
  /**
   * Amount zoomticks drops per tick, so an eased zoom runs 40 ticks from 1 down to 0.
   */
  private static final float ZOOMSPEED = 0.025F;

  /**
   * Progress of the eased zoom, set to 1 by right click and setFocus and counted down to 0.
   */
  private float              zoomticks = 0F;

  /**
   * Current view square in map units: top-left corner sx, sy and side sw; a side of 256 shows the
   * whole map.
   */
  private float              sx        = 0F;
  private float              sy        = 0F;
  private float              sw        = 256F;
  /**
   * View from the previous tick, blended with the current one so motion looks smooth between
   * ticks.
   */
  private float              px        = 0F;
  private float              py        = 0F;
  private float              pw        = 256F;

  /**
   * Element the view eases to and then follows; null means free panning unless zoomOut is set.
   */
  private ShipGuiElement     selected  = null;
  /**
   * True while easing back to the full map after a right click.
   */
  private boolean            zoomOut   = false;

  private ShipGuiGalaxy      galaxy;

  public GuiShip() {
    // Starting on MetroidUniverse.main also resets the view and runs each element's init callback.
    setGalaxy(MetroidUniverse.main);
  }

  @Override
  public void func_73866_w_() {
    // Reads and throws away the pending wheel delta so scrolling done before the screen opened
    // does not zoom on the first tick.
    Mouse.getDWheel(); // clear all scrolls
  }

  @Override
  public void func_73863_a(int x, int y, float partial) {
    HoverData hovered = getHovered(x, y, 1F);
    Tessellator tessellator = Tessellator.field_78398_a;

    // Clears the whole screen to black with texturing off before the map is drawn.
    GL11.glDisable(GL11.GL_TEXTURE_2D);
    GL11.glColor4f(0F, 0F, 0F, 1F);
    tessellator.func_78382_b();
    tessellator.func_78377_a(0D, field_146295_m, field_73735_i);
    tessellator.func_78377_a(field_146294_l, field_146295_m, field_73735_i);
    tessellator.func_78377_a(field_146294_l, 0D, field_73735_i);
    tessellator.func_78377_a(0D, 0D, field_73735_i);
    tessellator.func_78381_a();
    GL11.glEnable(GL11.GL_TEXTURE_2D);
    GL11.glColor4f(1F, 1F, 1F, 1F);
    GL11.glAlphaFunc(GL11.GL_GREATER, 0F);

    // Render scroll
    float invPartial = 1F - partial;
    // Partial 0 gives the previous view and 1 the current one; px 0, sx 10 and partial 0.25 give
    // cx 2.5.
    float cx = sx * partial + px * invPartial;
    float cy = sy * partial + py * invPartial;
    float cw = sw * partial + pw * invPartial;

    float size;
    float offX, offY;

    // The map fills a centred square as large as the shorter side; an 854 by 480 screen gives size
    // 480 / cw and offX 187.
    boolean isWide = field_146294_l > field_146295_m;
    if (isWide) {
      size = field_146295_m / cw;
      offX = (field_146294_l - field_146295_m) * 0.5F;
      offY = 0F;
    } else {
      size = field_146294_l / cw;
      offX = 0F;
      offY = (field_146295_m - field_146294_l) * 0.5F;
    }

    // Order matters: move to the square's corner, scale map units to pixels, then shift so the
    // view's top-left lands at that corner.
    GL11.glPushMatrix();
    GL11.glTranslatef(offX, offY, 0F);
    GL11.glScalef(size, size, 1F);
    GL11.glTranslatef(-cx, -cy, 0);

    TextureManager textures = this.field_146297_k.func_110434_K();
    galaxy.renderBackground(tessellator, textures, field_73735_i, partial);

    ShipGuiElement here = null;
    float hX = 0F;
    float hY = 0F;
    // If several elements report the player, the last one in the list sets the marker position.
    for (ShipGuiElement element : galaxy.elements) {
      element.render(tessellator, textures, hovered, field_73735_i, partial);
      if (element.playerHere(field_146297_k.field_71439_g)) {
        here = element;
        hX = 0.5F * (element.getX1(partial) + element.getX2(partial));
        hY = 0.5F * (element.getY1(partial) + element.getY2(partial));
      }
    }
    if (here != null) {
      float ex1 = hX - 2F;
      float ey1 = hY - 2F;
      float ex2 = hX + 2F;
      float ey2 = hY + 2F;
      // Binds the texture returned by the player's func_110306_p and maps its u 0.125 to 0.25, v
      // 0.25 to 0.5 block onto a 4 by 4 map-unit square at the element's centre.
      textures.func_110577_a(field_146297_k.field_71439_g.func_110306_p());
      GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
      GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
      GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
      GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
      tessellator.func_78382_b();
      tessellator.func_78374_a(ex1, ey2, field_73735_i, 0.125D, 0.5D);
      tessellator.func_78374_a(ex2, ey2, field_73735_i, 0.25D, 0.5D);
      tessellator.func_78374_a(ex2, ey1, field_73735_i, 0.25D, 0.25D);
      tessellator.func_78374_a(ex1, ey1, field_73735_i, 0.125D, 0.25D);
      tessellator.func_78381_a();
    }

    GL11.glDisable(GL11.GL_TEXTURE_2D);
    List<String> hoverText = null;
    if (hovered != null && hovered.element != null) {
      // The galaxy is the fallback hover target, so it gets hover callbacks and text but no
      // highlight rectangle.
      if (hovered.element != galaxy) {
        float ex1 = hovered.element.getX1(partial);
        float ey1 = hovered.element.getY1(partial);
        float ex2 = hovered.element.getX2(partial);
        float ey2 = hovered.element.getY2(partial);
        GL11.glColor4f(1F, 1F, 1F, 0.5F);
        tessellator.func_78382_b();
        tessellator.func_78377_a(ex1, ey2, field_73735_i);
        tessellator.func_78377_a(ex2, ey2, field_73735_i);
        tessellator.func_78377_a(ex2, ey1, field_73735_i);
        tessellator.func_78377_a(ex1, ey1, field_73735_i);
        tessellator.func_78381_a();
      }
      // Called from drawing, so it runs once per frame while the cursor stays over the element.
      hovered.element.onHover(hovered.mx, hovered.my, partial);
      hoverText = hovered.element.getHoverText(hovered.mx, hovered.my, partial);
    }
    GL11.glPopMatrix();

    // Black bars are drawn after popping the matrix, in screen pixels, covering any map content
    // that spilled outside the square.
    GL11.glColor4f(0F, 0F, 0F, 1F);
    tessellator.func_78382_b();
    if (isWide) {
      tessellator.func_78377_a(0D, field_146295_m, field_73735_i);
      tessellator.func_78377_a(offX, field_146295_m, field_73735_i);
      tessellator.func_78377_a(offX, 0D, field_73735_i);
      tessellator.func_78377_a(0D, 0D, field_73735_i);
      tessellator.func_78377_a(field_146294_l - offX, field_146295_m, field_73735_i);
      tessellator.func_78377_a(field_146294_l, field_146295_m, field_73735_i);
      tessellator.func_78377_a(field_146294_l, 0D, field_73735_i);
      tessellator.func_78377_a(field_146294_l - offX, 0D, field_73735_i);
    } else {
      tessellator.func_78377_a(0D, offY, field_73735_i);
      tessellator.func_78377_a(field_146294_l, offY, field_73735_i);
      tessellator.func_78377_a(field_146294_l, 0D, field_73735_i);
      tessellator.func_78377_a(0D, 0D, field_73735_i);
      tessellator.func_78377_a(0D, field_146295_m, field_73735_i);
      tessellator.func_78377_a(field_146294_l, field_146295_m, field_73735_i);
      tessellator.func_78377_a(field_146294_l, field_146295_m - offY, field_73735_i);
      tessellator.func_78377_a(0D, field_146295_m - offY, field_73735_i);
    }
    tessellator.func_78381_a();

    GL11.glEnable(GL11.GL_TEXTURE_2D);
    GL11.glColor4f(1F, 1F, 1F, 1F);
    // Restores the alpha threshold to 0.1 after it was set to 0 for the map.
    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);

    if (hoverText != null) {
      // Tooltip is drawn last, in screen coordinates at the raw mouse position.
      drawHoveringText(hoverText, x, y, field_146289_q);
    }
  }

  @Override
  protected void func_73869_a(char keychar, int keynum) {
    // Only Escape is handled here; movement keys are polled in the tick instead.
    if (keynum == Keyboard.KEY_ESCAPE) {
      exitGui();
    }
  }

  @Override
  protected void func_73864_a(int x, int y, int button) {
    // Left click passes the map-space point to the element under it; right click drops focus and
    // starts easing back to the full map.
    if (button == 0) {
      HoverData hovered = getHovered(x, y, 1F);
      if (hovered != null && hovered.element != null) {
        hovered.element.onClick(hovered.mx, hovered.my);
      }
    } else if (button == 1) {
      selected = null;
      zoomOut = true;
      zoomticks = 1F;
    }
  }

  @Override
  public void func_73876_c() {
    // The view is copied to the previous-tick fields before any change so drawing can blend the
    // two.
    px = sx;
    py = sy;
    pw = sw;

    galaxy.onGuiUpdate();
    for (ShipGuiElement element : galaxy.elements) {
      element.onGuiUpdate();
    }

    GameSettings settings = field_146297_k.field_71474_y;
    // zoom is the view side as a fraction of the map; it also sets pan speed, e.g. 3 map units per
    // tick at zoom 1 and 0.3 at zoom 0.1.
    float zoom = sw / 256F;
    int wheel = Mouse.getDWheel();
    if (wheel != 0) {
      float pZoom = zoom;
      // Each wheel unit multiplies zoom by 0.999, so a positive delta zooms in; a delta of 120
      // gives a factor of about 0.887.
      zoom *= Math.pow(0.999D, wheel);
      if (zoom > 1F) {
        zoom = 1F;
      }
      float minZoom = 1.0E-6F;
      if (zoom < minZoom) {
        zoom = minZoom;
      }
      float zoomFact = zoom / pZoom;

      // Scales the square about its centre so the middle point stays fixed; sx 0, sw 256 and a
      // factor of 0.5 give centre 128, sx 64, sw 128.
      float hw = sw * 0.5F;
      float cx = sx + hw;
      float cy = sy + hw;
      hw *= zoomFact;
      sx = cx - hw;
      sy = cy - hw;
      sw = hw * 2F;

      selected = null;
      // Any wheel or key input drops the focus and cancels zooming out, returning to free panning.
      zoomOut = false;
    }

    float panX = 0F;
    float panY = 0F;
    if (Keyboard.isKeyDown(settings.field_74351_w.func_151463_i())) {
      panY -= zoom * 3F;
      selected = null;
      zoomOut = false;
    }
    if (Keyboard.isKeyDown(settings.field_74368_y.func_151463_i())) {
      panY += zoom * 3F;
      selected = null;
      zoomOut = false;
    }
    if (Keyboard.isKeyDown(settings.field_74370_x.func_151463_i())) {
      panX -= zoom * 3F;
      selected = null;
      zoomOut = false;
    }
    if (Keyboard.isKeyDown(settings.field_74366_z.func_151463_i())) {
      panX += zoom * 3F;
      selected = null;
      zoomOut = false;
    }
    if (selected == null && !zoomOut) {
      sx += panX;
      sy += panY;
      // Keeps the view inside the map: a view larger than the map resets to the full map,
      // otherwise it is pushed back from the edges, e.g. sw 64 with sx 200 becomes sx 192.
      if (sw > 256F) {
        sy = 0F;
        sx = 0F;
        sw = 256F;
      } else {
        if (sx < 0F) {
          sx = 0F;
        } else if (sx + sw > 256F) {
          sx = 256F - sw;
        }
        if (sy < 0F) {
          sy = 0F;
        } else if (sy + sw > 256) {
          sy = 256F - sw;
        }
      }
    } else {
      // Blends the target with last tick's view by zoomticks; because px moves every tick, the
      // view closes a growing share of the remaining gap each tick and lands on the target when
      // zoomticks reaches 0.
      if (zoomticks > 0F) {
        float nonZoom = 1F - zoomticks;
        float scx, scy, shw;

        if (zoomOut) {
          shw = 128F;
          scy = 128F;
          scx = 128F;
        } else {
          float tx1 = selected.getX1(1F);
          float ty1 = selected.getY1(1F);
          float tx2 = selected.getX2(1F);
          float ty2 = selected.getY2(1F);
          scx = 0.5F * (tx1 + tx2);
          scy = 0.5F * (ty1 + ty2);
          // Half side is the element's larger dimension, so the target square is twice that size,
          // leaving margin around the element.
          shw = Math.max(tx2 - tx1, ty2 - ty1);
        }
        sx = nonZoom * (scx - shw) + zoomticks * px;
        sy = nonZoom * (scy - shw) + zoomticks * py;
        sw = nonZoom * (shw * 2F) + zoomticks * pw;
        zoomticks -= ZOOMSPEED;
        if (zoomticks <= 0F) {
          zoomOut = false;
        }
      } else {
        // Reached only with a focused element once easing ends; the view is snapped to it every
        // tick so it follows if the element moves.
        float tx1 = selected.getX1(1F);
        float ty1 = selected.getY1(1F);
        float tx2 = selected.getX2(1F);
        float ty2 = selected.getY2(1F);
        float scx = 0.5F * (tx1 + tx2);
        float scy = 0.5F * (ty1 + ty2);
        float shw = Math.max(tx2 - tx1, ty2 - ty1);
        sx = scx - shw;
        sy = scy - shw;
        sw = shw * 2F;
      }
    }
  }

  /**
   * Reverses the draw transform: remove the centring offset, scale by view side over square side,
   * add the view corner; points outside the square return null. On 854 by 480 with the full view,
   * a click at 427, 240 gives mx 240, scaled by 256/480 to map point 128, 128.
   */
  public HoverData getHovered(int x, int y, float partial) {
    float invPart = 1F - partial;
    float cx = sx * partial + px * invPart;
    float cy = sy * partial + py * invPart;
    float cw = sw * partial + pw * invPart;

    float size;
    float mx;
    float my;
    boolean isWide = field_146294_l > field_146295_m;
    if (isWide) {
      size = cw / field_146295_m;
      mx = x - (field_146294_l - field_146295_m) * 0.5F;
      my = y;
      if (mx < 0F || mx > field_146295_m || my < 0F || my > field_146295_m) {
        return null;
      }
    } else {
      size = cw / field_146294_l;
      mx = x;
      my = y - (field_146295_m - field_146294_l) * 0.5F;
      if (mx < 0F || mx > field_146294_l || my < 0F || my > field_146294_l) {
        return null;
      }
    }
    mx = mx * size + cx;
    my = my * size + cy;

    // The galaxy is the fallback; where boxes overlap the later element in the list wins, and
    // points exactly on an edge do not count.
    ShipGuiElement hovered = galaxy;
    for (ShipGuiElement element : galaxy.elements) {
      if (element.getX1(partial) < mx && element.getY1(partial) < my && element.getX2(partial) > mx && element.getY2(partial) > my) {
        hovered = element;
      }
    }
    return new HoverData(mx, my, hovered);
  }

  private void exitGui() {
    field_146297_k.func_147108_a(null);
  }

  @Override
  public boolean func_73868_f() {
    return true;
  }

  @Override
  public ShipGuiElement getFocus() {
    return selected;
  }

  @Override
  public void setFocus(ShipGuiElement element) {
    // Starts a 40-tick ease toward the element and cancels any zoom-out.
    selected = element;
    zoomticks = 1F;
    zoomOut = false;
  }

  @Override
  public ShipGuiGalaxy getGalaxy() {
    return galaxy;
  }

  @Override
  public void setGalaxy(ShipGuiGalaxy galaxy) {
    // Puts both current and previous view on the full map so nothing blends from the old galaxy,
    // then runs onGuiInit for the galaxy and each element with this screen.
    selected = null;
    py = 0F;
    px = 0F;
    sy = 0F;
    sx = 0F;
    pw = 256F;
    sw = 256F;
    this.galaxy = galaxy;
    galaxy.onGuiInit(this);
    for (ShipGuiElement element : galaxy.elements) {
      element.onGuiInit(this);
    }
  }

  @Override
  public void planetTravel(String id) {
    // Sends the travel request with the id, then closes the screen.
    Main.network.sendToServer(new MetroidPlanetTravelPacket(id));
    field_146297_k.func_147108_a(null);
  }
}
