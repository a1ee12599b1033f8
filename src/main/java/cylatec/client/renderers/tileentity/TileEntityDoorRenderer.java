/*
 * Draws a closed door tile entity as a flat two-sided panel through the middle of its block, in
 * the plane chosen by metadata 0, 1 or 2 (crossing X, Z or Y). The block's getInd value picks an
 * icon size of 1, 2 or 3 and which whole icon, quarter or ninth the block shows. A powered door
 * gets a second, lock-icon layer just outside both sides. The six renderFace methods each emit one
 * quad with a fixed normal, and the main method pairs a positive and a negative face for every
 * layer, wrapped in matching lighting, lightmap and shader-state changes.
 */
package cylatec.client.renderers.tileentity;

import cylatec.api.client.shaders.MainShader;
import cylatec.api.client.shaders.ThermalVisorShader;
import cylatec.blocks.Door;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class TileEntityDoorRenderer extends TileEntitySpecialRenderer
{
    /**
     * Static flag checked at the start and end of a render; when true the door is drawn with the
     * main shader's special set to 2 and thermal temperature 1, and special is set back to 0 once
     * drawing finishes.
     */
    public static boolean isThermal = false;
    
    /**
     * Returns without drawing for a tile that is not a TileEntityDoor, a block that is not a Door,
     * an open door, or metadata outside 0 to 2.
     */
    @Override
    public void func_147500_a(TileEntity tile, double xp, double yp, double zp, float partial)
    {
        if(!(tile instanceof TileEntityDoor)) return;

        World world = tile.func_145831_w();
        int x = tile.field_145851_c;
        int y = tile.field_145848_d;
        int z = tile.field_145849_e;
        // The block is read at the tile's own coordinates, and both type checks guard the casts
        // below.
        Block b = world.func_147439_a(x, y, z);
        if(!(b instanceof Door)) return;

        TileEntityDoor door = (TileEntityDoor)tile;
        Door block = (Door)b;
        // An open door draws nothing; the panel exists only while the door is closed.
        if(door.open) return;
        if(isThermal)
        {
            MainShader.instance.setSpecial(2);
            ThermalVisorShader.instance.setTemperature(1);
        }
        // Metadata picks the panel's plane: 0 puts it at x = 0.5, 1 at z = 0.5, 2 at y = 0.5. Any
        // other value stops here, before the matrix push, so push and pop stay paired.
        int meta = world.func_72805_g(x, y, z);
        if(meta < 0 || meta > 2) return;
        // Resets the colour to opaque white so a tint left by earlier rendering does not colour
        // the panel.
        GL11.glColor4d(1, 1, 1, 1);
        GL11.glPushMatrix();
        // Moves the origin to the block's corner so the face methods can work in block-local
        // coordinates from 0 to 1.
        GL11.glTranslated(xp, yp, zp);

        Tessellator t = Tessellator.field_78398_a;

        // Lighting and the lightmap are both off while the panel draws, and both are turned back
        // on after the pop at the end.
        GL11.glDisable(GL11.GL_LIGHTING);
        Minecraft.func_71410_x().field_71460_t.func_78483_a(0);//disable lightmap
        // Binds the block texture atlas before any quad is drawn.
        func_147499_a(TextureMap.field_110575_b);

        // ind 0 means size 1, 1 to 4 mean size 2, 5 and above mean size 3; for example ind 3 gives
        // size 2 and ind 9 gives size 3.
        byte ind = block.getInd(world, x, y, z, meta);
        byte size = 1;
        if(ind > 4) size = 3;
        else if(ind > 0) size = 2;

        IIcon doorIcon = block.getDoorIcon(door.type, size);
        // The lock icon has two variants, 0 for door types below 7 and 1 for type 7 and up,
        // fetched in the same size as the door icon.
        IIcon doorLock = block.getLockIcon(door.type < 7 ? 0 : 1, size);
        // Meta 0: the panel lies in the YZ plane at x = 0.5, with faces toward +X and -X.
        if(meta == 0)
        {
            // ind 0 maps the icon's whole UV range onto the full block face.
            if(ind == 0)
            {
                float u1 = doorIcon.func_94209_e();
                float v1 = doorIcon.func_94206_g();
                float u2 = doorIcon.func_94212_f();
                float v2 = doorIcon.func_94210_h();
                // Each layer is one start/draw batch on the Tessellator holding its front and back
                // quads.
                t.func_78382_b();
                renderFaceXPos(0.5, t, u1, v1, u2, v2);
                // The back face gets the U bounds swapped, and renderFaceXNeg swaps them back per
                // vertex, so each corner carries the same U on both sides.
                renderFaceXNeg(0.5, t, u2, v1, u1, v2);
                t.func_78381_a();
                // A powered door gets the lock icon as a second layer over the door layer.
                if(door.powered)
                {
                    u1 = doorLock.func_94209_e();
                    v1 = doorLock.func_94206_g();
                    u2 = doorLock.func_94212_f();
                    v2 = doorLock.func_94210_h();
                    t.func_78382_b();
                    // The lock quads sit 2/32 = 0.0625 block out from the panel on each side (x =
                    // 0.5625 and 0.4375), so they never share a depth with the door quads and
                    // cannot flicker against them.
                    renderFaceXPos(0.5 + 2/32d, t, u1, v1, u2, v2);
                    renderFaceXNeg(0.5 - 2/32d, t, u2, v1, u1, v2);
                    t.func_78381_a();
                }
            }
            else if(ind < 5)
            {
                // For ind 1 to 4 the block shows one 8 by 8 quarter of the icon's 16-unit span,
                // with (u, v) start: ind 1 is (0, 0), 2 is (8, 0), 3 is (0, 8), 4 is (8, 8).
                float u = 8;
                float v = 8;
                if(ind == 1 || ind == 3) u = 0;
                if(ind == 1 || ind == 2) v = 0;
                // The interpolated U and V calls turn a 0 to 16 position across the icon into
                // atlas coordinates, so u to u + 8 covers half the icon's width.
                float u1 = doorIcon.func_94214_a(u);
                float v1 = doorIcon.func_94207_b(v);
                float u2 = doorIcon.func_94214_a(u + 8);
                float v2 = doorIcon.func_94207_b(v + 8);
                t.func_78382_b();
                renderFaceXPos(0.5, t, u1, v1, u2, v2);
                renderFaceXNeg(0.5, t, u2, v1, u1, v2);
                t.func_78381_a();
                if(door.powered)
                {
                    // The lock layer takes the same quarter of the lock icon as the door layer
                    // took of the door icon.
                    u1 = doorLock.func_94214_a(u);
                    v1 = doorLock.func_94207_b(v);
                    u2 = doorLock.func_94214_a(u + 8);
                    v2 = doorLock.func_94207_b(v + 8);
                    t.func_78382_b();
                    renderFaceXPos(0.5 + 2/32d, t, u1, v1, u2, v2);
                    renderFaceXNeg(0.5 - 2/32d, t, u2, v1, u1, v2);
                    t.func_78381_a();
                }
            }
            else
            {
                // For ind 5 and up the icon is cut into a 3 by 3 grid of cells off = 16/3, about
                // 5.33 units wide; the default (2·off, 2·off) is the cell in the third column and
                // third row.
                float off = 16/3f;
                float u = off + off;
                float v = off + off;
                // Across the branches, ind 5 to 13 get column (ind - 5) mod 3 and row (ind - 5) /
                // 3, with u = column·off and v = row·off: ind 7 gives (2·off, 0), ind 9 gives
                // (off, off), ind 11 gives (0, 2·off). ind 13 and anything above it keep the
                // default.
                if(ind == 7)
                {
                    u = off + off;
                    v = 0;
                }
                else if(ind == 5 || ind == 8 || ind == 11)
                {
                    // Column 0; the nested test then sets the row: ind 5 gives v = 0, 8 gives off,
                    // 11 gives 2·off.
                    u = 0;
                    if(ind == 5 || ind == 6 || ind == 7)
                    {
                        v = 0;
                    }
                    else if(ind == 8 || ind == 9 || ind == 10)
                    {
                        v = off;
                    }
                    else
                    {
                        v = off + off;
                    }
                }
                else if(ind == 6 || ind == 9 || ind == 12)
                {
                    // Column 1: ind 6 gives v = 0, 9 gives off, 12 gives 2·off.
                    u = off;
                    if(ind == 5 || ind == 6 || ind == 7)
                    {
                        v = 0;
                    }
                    else if(ind == 8 || ind == 9 || ind == 10)
                    {
                        v = off;
                    }
                    else
                    {
                        v = off + off;
                    }
                }
                else if(ind == 10)
                {
                    // ind 10 keeps column 2 from the default and takes row 1.
                    v = off;
                }
                // Each cell spans off units; ind 9, for example, samples about 5.33 to 10.67 of
                // the icon in both U and V.
                float u1 = doorIcon.func_94214_a(u);
                float v1 = doorIcon.func_94207_b(v);
                float u2 = doorIcon.func_94214_a(u + off);
                float v2 = doorIcon.func_94207_b(v + off);
                t.func_78382_b();
                renderFaceXPos(0.5, t, u1, v1, u2, v2);
                renderFaceXNeg(0.5, t, u2, v1, u1, v2);
                t.func_78381_a();
                if(door.powered)
                {
                    u1 = doorLock.func_94214_a(u);
                    v1 = doorLock.func_94207_b(v);
                    u2 = doorLock.func_94214_a(u + off);
                    v2 = doorLock.func_94207_b(v + off);
                    t.func_78382_b();
                    renderFaceXPos(0.5 + 2/32d, t, u1, v1, u2, v2);
                    renderFaceXNeg(0.5 - 2/32d, t, u2, v1, u1, v2);
                    t.func_78381_a();
                }
            }
        }
        else if(meta == 1)
        {
            // Meta 1: same cell selection as meta 0, but the panel lies in the XY plane at z =
            // 0.5, with faces toward +Z and -Z and the lock at z = 0.5625 and 0.4375.
            if(ind == 0)
            {
                float u1 = doorIcon.func_94209_e();
                float v1 = doorIcon.func_94206_g();
                float u2 = doorIcon.func_94212_f();
                float v2 = doorIcon.func_94210_h();
                t.func_78382_b();
                renderFaceZPos(0.5, t, u1, v1, u2, v2);
                renderFaceZNeg(0.5, t, u2, v1, u1, v2);
                t.func_78381_a();
                if(door.powered)
                {
                    u1 = doorLock.func_94209_e();
                    v1 = doorLock.func_94206_g();
                    u2 = doorLock.func_94212_f();
                    v2 = doorLock.func_94210_h();
                    t.func_78382_b();
                    renderFaceZPos(0.5 + 2/32d, t, u1, v1, u2, v2);
                    renderFaceZNeg(0.5 - 2/32d, t, u2, v1, u1, v2);
                    t.func_78381_a();
                }
            }
            else if(ind < 5)
            {
                float u = 8;
                float v = 8;
                if(ind == 1 || ind == 3) u = 0;
                if(ind == 1 || ind == 2) v = 0;
                float u1 = doorIcon.func_94214_a(u);
                float v1 = doorIcon.func_94207_b(v);
                float u2 = doorIcon.func_94214_a(u + 8);
                float v2 = doorIcon.func_94207_b(v + 8);
                t.func_78382_b();
                renderFaceZPos(0.5, t, u1, v1, u2, v2);
                renderFaceZNeg(0.5, t, u2, v1, u1, v2);
                t.func_78381_a();
                if(door.powered)
                {
                    u1 = doorLock.func_94214_a(u);
                    v1 = doorLock.func_94207_b(v);
                    u2 = doorLock.func_94214_a(u + 8);
                    v2 = doorLock.func_94207_b(v + 8);
                    t.func_78382_b();
                    renderFaceZPos(0.5 + 2/32d, t, u1, v1, u2, v2);
                    renderFaceZNeg(0.5 - 2/32d, t, u2, v1, u1, v2);
                    t.func_78381_a();
                }
            }
            else
            {
                float off = 16/3f;
                float u = off + off;
                float v = off + off;
                if(ind == 7)
                {
                    u = off + off;
                    v = 0;
                }
                else if(ind == 5 || ind == 8 || ind == 11)
                {
                    u = 0;
                    if(ind == 5 || ind == 6 || ind == 7)
                    {
                        v = 0;
                    }
                    else if(ind == 8 || ind == 9 || ind == 10)
                    {
                        v = off;
                    }
                    else
                    {
                        v = off + off;
                    }
                }
                else if(ind == 6 || ind == 9 || ind == 12)
                {
                    u = off;
                    if(ind == 5 || ind == 6 || ind == 7)
                    {
                        v = 0;
                    }
                    else if(ind == 8 || ind == 9 || ind == 10)
                    {
                        v = off;
                    }
                    else
                    {
                        v = off + off;
                    }
                }
                else if(ind == 10)
                {
                    v = off;
                }
                float u1 = doorIcon.func_94214_a(u);
                float v1 = doorIcon.func_94207_b(v);
                float u2 = doorIcon.func_94214_a(u + off);
                float v2 = doorIcon.func_94207_b(v + off);
                t.func_78382_b();
                renderFaceZPos(0.5, t, u1, v1, u2, v2);
                renderFaceZNeg(0.5, t, u2, v1, u1, v2);
                t.func_78381_a();
                if(door.powered)
                {
                    u1 = doorLock.func_94214_a(u);
                    v1 = doorLock.func_94207_b(v);
                    u2 = doorLock.func_94214_a(u + off);
                    v2 = doorLock.func_94207_b(v + off);
                    t.func_78382_b();
                    renderFaceZPos(0.5 + 2/32d, t, u1, v1, u2, v2);
                    renderFaceZNeg(0.5 - 2/32d, t, u2, v1, u1, v2);
                    t.func_78381_a();
                }
            }
        }
        else if(meta == 2)
        {
            // Meta 2: same cell selection again, on a horizontal XZ plane at y = 0.5 with faces
            // toward +Y and -Y; here U runs along x and V along z.
            if(ind == 0)
            {
                float u1 = doorIcon.func_94209_e();
                float v1 = doorIcon.func_94206_g();
                float u2 = doorIcon.func_94212_f();
                float v2 = doorIcon.func_94210_h();
                t.func_78382_b();
                renderFaceYPos(0.5, t, u1, v1, u2, v2);
                renderFaceYNeg(0.5, t, u2, v1, u1, v2);
                t.func_78381_a();
                if(door.powered)
                {
                    u1 = doorLock.func_94209_e();
                    v1 = doorLock.func_94206_g();
                    u2 = doorLock.func_94212_f();
                    v2 = doorLock.func_94210_h();
                    t.func_78382_b();
                    renderFaceYPos(0.5 + 2/32d, t, u1, v1, u2, v2);
                    renderFaceYNeg(0.5 - 2/32d, t, u2, v1, u1, v2);
                    t.func_78381_a();
                }
            }
            else if(ind < 5)
            {
                float u = 8;
                float v = 8;
                if(ind == 1 || ind == 3) u = 0;
                if(ind == 1 || ind == 2) v = 0;
                float u1 = doorIcon.func_94214_a(u);
                float v1 = doorIcon.func_94207_b(v);
                float u2 = doorIcon.func_94214_a(u + 8);
                float v2 = doorIcon.func_94207_b(v + 8);
                t.func_78382_b();
                renderFaceYPos(0.5, t, u1, v1, u2, v2);
                renderFaceYNeg(0.5, t, u2, v1, u1, v2);
                t.func_78381_a();
                if(door.powered)
                {
                    u1 = doorLock.func_94214_a(u);
                    v1 = doorLock.func_94207_b(v);
                    u2 = doorLock.func_94214_a(u + 8);
                    v2 = doorLock.func_94207_b(v + 8);
                    t.func_78382_b();
                    renderFaceYPos(0.5 + 2/32d, t, u1, v1, u2, v2);
                    renderFaceYNeg(0.5 - 2/32d, t, u2, v1, u1, v2);
                    t.func_78381_a();
                }
            }
            else
            {
                float off = 16/3f;
                float u = off + off;
                float v = off + off;
                if(ind == 7)
                {
                    u = off + off;
                    v = 0;
                }
                else if(ind == 5 || ind == 8 || ind == 11)
                {
                    u = 0;
                    if(ind == 5 || ind == 6 || ind == 7)
                    {
                        v = 0;
                    }
                    else if(ind == 8 || ind == 9 || ind == 10)
                    {
                        v = off;
                    }
                    else
                    {
                        v = off + off;
                    }
                }
                else if(ind == 6 || ind == 9 || ind == 12)
                {
                    u = off;
                    if(ind == 5 || ind == 6 || ind == 7)
                    {
                        v = 0;
                    }
                    else if(ind == 8 || ind == 9 || ind == 10)
                    {
                        v = off;
                    }
                    else
                    {
                        v = off + off;
                    }
                }
                else if(ind == 10)
                {
                    v = off;
                }
                float u1 = doorIcon.func_94214_a(u);
                float v1 = doorIcon.func_94207_b(v);
                float u2 = doorIcon.func_94214_a(u + off);
                float v2 = doorIcon.func_94207_b(v + off);
                t.func_78382_b();
                renderFaceYPos(0.5, t, u1, v1, u2, v2);
                renderFaceYNeg(0.5, t, u2, v1, u1, v2);
                t.func_78381_a();
                if(door.powered)
                {
                    u1 = doorLock.func_94214_a(u);
                    v1 = doorLock.func_94207_b(v);
                    u2 = doorLock.func_94214_a(u + off);
                    v2 = doorLock.func_94207_b(v + off);
                    t.func_78382_b();
                    renderFaceYPos(0.5 + 2/32d, t, u1, v1, u2, v2);
                    renderFaceYNeg(0.5 - 2/32d, t, u2, v1, u1, v2);
                    t.func_78381_a();
                }
            }
        }

        // Undoes the translate, then restores lighting and the lightmap and clears the thermal
        // special, mirroring the setup before the first quad.
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_LIGHTING);
        Minecraft.func_71410_x().field_71460_t.func_78463_b(0d);//enable lightmap
        if(isThermal) MainShader.instance.setSpecial(0);
    }

    /**
     * Emits one quad in the plane at the given x, spanning y and z from 0 to 1, with normal +X; U
     * runs from u1 at z = 0 to u2 at z = 1, and V from v2 at the bottom to v1 at the top. It must
     * be called between the Tessellator's start and draw calls.
     */
    public void renderFaceXPos(double x, Tessellator t, float u1, float v1, float u2, float v2)
    {
        t.func_78375_b(1, 0, 0);
        t.func_78374_a(x, 0, 0, u1, v2);
        t.func_78374_a(x, 0, 1, u2, v2);
        t.func_78374_a(x, 1, 1, u2, v1);
        t.func_78374_a(x, 1, 0, u1, v1);
    }

    /**
     * Same quad as renderFaceXPos but with normal -X and the vertex order reversed, so its winding
     * faces the other way; it puts its u2 argument at z = 0, which is why callers pass the U
     * bounds swapped.
     */
    public void renderFaceXNeg(double x, Tessellator t, float u1, float v1, float u2, float v2)
    {
        t.func_78375_b(-1, 0, 0);
        t.func_78374_a(x, 0, 0, u2, v2);
        t.func_78374_a(x, 1, 0, u2, v1);
        t.func_78374_a(x, 1, 1, u1, v1);
        t.func_78374_a(x, 0, 1, u1, v2);
    }

    /**
     * Quad in the plane at the given z, spanning x and y from 0 to 1, with normal +Z; U grows with
     * x, and V runs from v2 at y = 0 to v1 at y = 1.
     */
    public void renderFaceZPos(double z, Tessellator t, float u1, float v1, float u2, float v2)
    {
        t.func_78375_b(0, 0, 1);
        t.func_78374_a(0, 0, z, u1, v2);
        t.func_78374_a(1, 0, z, u2, v2);
        t.func_78374_a(1, 1, z, u2, v1);
        t.func_78374_a(0, 1, z, u1, v1);
    }

    /**
     * The -Z counterpart with reversed winding; like renderFaceXNeg it expects the caller to swap
     * the U bounds.
     */
    public void renderFaceZNeg(double z, Tessellator t, float u1, float v1, float u2, float v2)
    {
        t.func_78375_b(0, 0, -1);
        t.func_78374_a(0, 0, z, u2, v2);
        t.func_78374_a(0, 1, z, u2, v1);
        t.func_78374_a(1, 1, z, u1, v1);
        t.func_78374_a(1, 0, z, u1, v2);
    }

    /**
     * Horizontal quad at the given y, spanning x and z, with normal +Y; U grows with x from u1 to
     * u2 and V with z from v1 to v2.
     */
    public void renderFaceYPos(double y, Tessellator t, float u1, float v1, float u2, float v2)
    {
        t.func_78375_b(0, 1, 0);
        t.func_78374_a(0, y, 0, u1, v1);
        t.func_78374_a(0, y, 1, u1, v2);
        t.func_78374_a(1, y, 1, u2, v2);
        t.func_78374_a(1, y, 0, u2, v1);
    }

    /**
     * The -Y counterpart with reversed winding, also taking swapped U bounds so both faces put the
     * same U at each x.
     */
    public void renderFaceYNeg(double y, Tessellator t, float u1, float v1, float u2, float v2)
    {
        t.func_78375_b(0, -1, 0);
        t.func_78374_a(0, y, 0, u2, v1);
        t.func_78374_a(1, y, 0, u1, v1);
        t.func_78374_a(1, y, 1, u1, v2);
        t.func_78374_a(0, y, 1, u2, v2);
    }
}
