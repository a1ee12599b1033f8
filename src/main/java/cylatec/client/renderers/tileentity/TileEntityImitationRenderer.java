package cylatec.client.renderers.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

/**
 * Draws an imitation block, whose block draws nothing itself: the block it imitates with that
 * block's metadata, or its own look when it imitates nothing or a subclass sets overrideBlock.
 * skiprender runs first and may skip the drawing; endrender runs after, whether or not it drew.
 */
@SideOnly(Side.CLIENT)
public abstract class TileEntityImitationRenderer extends TileEntitySpecialRenderer
{
	/**
	 * Set by skiprender to draw the block's own look for this tile instead of the imitated one.
	 */
	protected boolean overrideBlock = false;

	protected final RenderBlocks renderBlocks = new RenderBlocks();

	/**
	 * True to draw nothing for this tile this frame.
	 */
	public abstract boolean skiprender(TileEntity tile);

	public abstract void endrender(TileEntity tile);

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial)
	{
		// One renderer serves every tile, so skiprender has to set overrideBlock on each call.
		// Otherwise the value left by the last tile carries over.
		if(!skiprender(tile))
		{
			Block block = tile.func_145838_q();
			int meta = tile.func_145832_p();
			// With no imitated block, the tile's own block and metadata are drawn.
			if(!overrideBlock && tile instanceof TileEntityImitation && ((TileEntityImitation)tile).block != null)
			{
				block = ((TileEntityImitation)tile).block;
				meta = ((TileEntityImitation)tile).meta;
			}
			// Block icons live on the block atlas, which must be bound before drawing.
			func_147499_a(TextureMap.field_110575_b);
			GL11.glPushMatrix();
			// The block is drawn centred on the origin, so the centre of the block space is moved there.
			GL11.glTranslated(x + 0.5D, y + 0.5D, z + 0.5D);
			renderBlocks.func_147800_a(block, meta, 1.0F);
			GL11.glPopMatrix();
		}
		endrender(tile);
	}
}
