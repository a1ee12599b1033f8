package cylatec.tileentity;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * Block entity of a block that looks like another block: block and meta name the block it imitates,
 * or block is null to show its own look. Used as is by the damageable blocks, and through its
 * kinds by hidden passages and invisible platforms.
 */
public class TileEntityImitation extends TileEntity
{
	public Block block = null;
	public int meta = 0;

	/**
	 * A null block clears the imitation.
	 */
	public void setImitation(Block block, int meta)
	{
		this.block = block;
		this.meta = block == null ? 0 : meta;
		func_70296_d();
		if(field_145850_b != null)
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public boolean canUpdate()
	{
		return false;
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		writeData(tag);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		readData(tag);
	}

	private void writeData(NBTTagCompound tag)
	{
		// Block id 0 is air, which stands for no imitation.
		tag.func_74768_a("Block", block == null ? 0 : Block.func_149682_b(block));
		tag.func_74768_a("Meta", meta);
	}

	private void readData(NBTTagCompound tag)
	{
		int id = tag.func_74762_e("Block");
		block = id == 0 ? null : Block.func_149729_e(id);
		meta = tag.func_74762_e("Meta");
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		writeData(tag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 3, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		readData(pkt.func_148857_g());
	}
}
