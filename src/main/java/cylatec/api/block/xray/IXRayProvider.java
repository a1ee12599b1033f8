/*
 * Contract for giving a block an x-ray color and writing a provider into a byte buffer.
 */
package cylatec.api.block.xray;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public interface IXRayProvider {
    int getColor(Block block, World world, int x, int y, int z, int meta);
    void writeToBuf(ByteBuf buf);
}
