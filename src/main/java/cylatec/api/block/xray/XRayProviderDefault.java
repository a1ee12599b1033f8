/*
 * Gives fixed colors to a set of vanilla and MC3Blocks ores and ignores world, position and meta.
 * It writes and reads no buffer data, so a round trip costs zero bytes. Its blocks map is not read
 * by getColor.
 */
package cylatec.api.block.xray;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class XRayProviderDefault implements IXRayProvider {

    public final HashMap<Block, int[]> blocks = new HashMap<Block, int[]>();

    public XRayProviderDefault() {
        //noop
    }

    public XRayProviderDefault(ByteBuf buf) {
        //noop
    }

	/**
	 * Blocks are compared by reference, and the first branch that matches wins. Paired blocks
	 * share one color, so a block and its dark variant return the same value.
	 */
	public int getColor(Block block, World world, int x, int y, int z, int meta) {
        if (block == Blocks.field_150365_q
            || block == MC3Blocks.darkCoalOre) {
            return 0x141414;
        } else if (block == Blocks.field_150482_ag
                 || block == MC3Blocks.darkDiamondOre) {
            return 0x8CF4E2;
        } else if (block == Blocks.field_150352_o
                 || block == MC3Blocks.darkGoldOre) {
            return 0xDEDE00;
        } else if (block == Blocks.field_150366_p
                 || block == MC3Blocks.darkIronOre) {
            return 0x969696;
        } else if (block == Blocks.field_150369_x
                || block == MC3Blocks.darkLapisOre) {
            return 0x142EAF;
        } else if (block == Blocks.field_150450_ax
                || block == MC3Blocks.darkRedstoneOre
                || block == Blocks.field_150439_ay
                || block == MC3Blocks.darkRedstoneOreLit) {
            return 0x720000;
        } else if (block == MC3Blocks.chozoore
                || block == MC3Blocks.darkChozoOre) {
            return 0xFFCB2D;
        } else if (block == Blocks.field_150412_bA) {
            return 0x41F384;
        } else if (block == Blocks.field_150449_bY) {
            return 0xE5DFD6;
        } else if (block == MC3Blocks.bendeziumore) {
            return 0x626262;
        } else if (block == MC3Blocks.darkore) {
            return 0x890289;
        } else if (block == MC3Blocks.lightore) {
            return 0xE0E0E0;
        }
        // A block that matches no branch gets 0xFFFFFFFF, which is -1 as an int and is also the
        // value the config provider returns for a block it does not list.
        return 0xFFFFFFFF;
    }

    /**
     * Nothing is written, which matches the ByteBuf constructor reading nothing.
     */
    public void writeToBuf(ByteBuf buf) {
        //noop
    }
}
