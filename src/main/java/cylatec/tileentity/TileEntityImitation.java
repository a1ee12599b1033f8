package cylatec.tileentity;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Block entity of a block that looks like another block: block and meta name the block it imitates,
 * or block is null to show its own look. Used as is by the damageable blocks, and through its
 * kinds by hidden passages and invisible platforms.
 */
public class TileEntityImitation extends TileEntitySynced
{
	public Block block = null;
	public int meta = 0;

	/**
	 * A null block clears the imitation.
	 */
	public void setImitation(Block block, int meta)
	{
		this.block = block;
		// The meta is cleared whenever the imitation is cleared.
		this.meta = block == null ? 0 : meta;
		sync();
	}

	@Override
	public boolean canUpdate()
	{
		// Imitation blocks never tick; only setImitation changes them.
		return false;
	}

	@Override
	protected void writeData(NBTTagCompound tag)
	{
		// Block id 0 is air, which stands for no imitation.
		tag.func_74768_a("Block", block == null ? 0 : Block.func_149682_b(block));
		tag.func_74768_a("Meta", meta);
	}

	@Override
	protected void readData(NBTTagCompound tag)
	{
		int id = tag.func_74762_e("Block");
		block = id == 0 ? null : Block.func_149729_e(id);
		// The meta is read as stored, even when no block is imitated.
		meta = tag.func_74762_e("Meta");
	}
}
