/*
 * Builds a table that maps each block to 16 colors, one per metadata value, either from config
 * lines of the form "block,color" or "block,meta,color", or from a buffer filled by writeToBuf.
 * getColor then looks up the block's array and indexes it by meta. writeToBuf writes one record
 * per block and ends with a -1 id, and the ByteBuf constructor reads records until it meets that
 * negative id. Config lines that cannot be parsed or resolved are logged and skipped.
 */
package cylatec.api.block.xray;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class XRayProviderConfig implements IXRayProvider {

    /**
     * Colors that no config line sets stay -1, the same value getColor returns for a block with no
     * entry.
     */
    public final HashMap<Block, int[]> blocks = new HashMap<Block, int[]>();

    /**
     * A "$" or "0x" prefix means hex, and anything else is read as decimal, so "$FF8800" gives
     * 0xFF8800, "0x10" gives 16 and "10" gives 10. Bad text throws NumberFormatException, which
     * the config constructor catches.
     */
    private static int parse(String color) {
        if (color.startsWith("$")) {
            return Integer.parseInt(color.substring(1), 16);
        } else if (color.startsWith("0x")) {
            return Integer.parseInt(color.substring(2), 16);
        } else {
            return Integer.parseInt(color);
        }
    }

    public XRayProviderConfig(String[] xRay) {
        // Loop through and parse out the colors and the blocks and put
        // them into the map.
        for (String str : xRay) {
            String[] fields = str.split(",");
            // Two fields apply one color to every meta, and three fields target a single meta.
            if(fields.length != 2 && fields.length != 3) {
                Main.logger.error("Could not identify block-color combination " + str);
                continue;
            }
            try {
                String blockName = fields[0].trim();
                int meta = -1;
                int color;
                if(fields.length == 3) {
                    meta = parse(fields[1].trim());
                    // A meta of -1 is accepted and means every meta, the same as the two-field
                    // form.
                    if(meta < -1 || meta > 15) {
                        Main.logger.warn("invalid meta, ignoring: " + meta);
                        continue;
                    }
                    color = parse(fields[2].trim());
                } else {
                    color = parse(fields[1].trim());
                }
				// A name that resolves to no block is only warned about, and nothing is stored for
				// it.
				Block block = Block.func_149684_b(blockName);
				if (block == null) {
				    Main.logger.warn("Failed to identify block \""
								   + blockName +"\"");
			    } else {
                    int[] cols = blocks.get(block);
                    if(cols == null) {
                        // The first line for a block fills the whole array with -1 before any
                        // color is written, so metas not named stay unset.
                        blocks.put(block, cols = new int[16]);
		                cols[0xf] = cols[0xe] = cols[0xd] = cols[0xc] = cols[0xb] = cols[0xa] = cols[0x9] = cols[0x8] = cols[0x7] = cols[0x6] = cols[0x5] = cols[0x4] = cols[0x3] = cols[0x2] = cols[0x1] = cols[0x0] = -1;
                    }
                    // Later lines overwrite earlier ones. "stone,0xFF0000" followed by
                    // "stone,2,0x00FF00" leaves meta 2 green and every other meta red, but the
                    // reverse order makes all 16 red.
                    if(meta == -1) {
                        cols[0xf] = cols[0xe] = cols[0xd] = cols[0xc] = cols[0xb] = cols[0xa] = cols[0x9] = cols[0x8] = cols[0x7] = cols[0x6] = cols[0x5] = cols[0x4] = cols[0x3] = cols[0x2] = cols[0x1] = cols[0x0] = color;
                    } else {
                        cols[meta] = color;
                    }
				}
	        } catch (Exception e) {
			    Main.logger.error("Failed to parse block-color combinaton \""
							   + str + "\"");
                e.printStackTrace();
		    }
		}
    }

    /**
     * Each record is an int id followed by 16 int colors, 68 bytes in all.
     */
    public XRayProviderConfig(ByteBuf buf) {
        while(true) {
            int id = buf.readInt();
            if(id < 0) {
                return;
            }
            Block block = Block.func_149729_e(id);
            if(block == null) {
                // An unknown block's 16 colors are passed over, so the next id is read in step.
                buf.skipBytes(64);
                continue;
            }
            int[] cols = new int[16];
            for(int i = 0; i < 16; i++) {
                cols[i] = buf.readInt();
            }
            blocks.put(block, cols);
        }
    }

	/**
	 * meta must be 0 to 15 for a listed block, otherwise indexing the array throws.
	 */
	public int getColor(Block block, World world, int x, int y, int z, int meta) {
        int[] cols = blocks.get(block);
        if(cols != null) {
            return cols[meta];
        } else {
            return 0xFFFFFFFF;
        }
    }

    /**
     * Each block's id is written with func_149682_b, which the ByteBuf constructor turns back into
     * a block with func_149729_e.
     */
    public void writeToBuf(ByteBuf buf) {
        for(Map.Entry<Block, int[]> entry : blocks.entrySet()) {
            buf.writeInt(Block.func_149682_b(entry.getKey()));
            for(int i = 0; i < 16; i++) {
                buf.writeInt(entry.getValue()[i]);
            }
        }
        buf.writeInt(-1);
    }
}
