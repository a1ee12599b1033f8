/** Stand-in for Minecraft 1.7.10's IBlockSource: the dispensing block (centre coordinates, block coordinates, metadata, tile entity). */
package net.minecraft.dispenser;

import net.minecraft.tileentity.TileEntity;

public interface IBlockSource extends ILocation
{
	int func_82623_d();

	int func_82622_e();

	int func_82621_f();

	int func_82620_h();

	TileEntity func_150835_j();
}
