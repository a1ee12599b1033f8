package cylatec.blocks;

import java.util.List;

import cylatec.Main;
import cylatec.tileentity.TileEntityEntityTester;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Entity tester (TileEntityEntityTester): gives a full redstone signal on every side while the count
 * of chosen entities in its area is within its bounds. Using it opens its settings screen
 * (GuiEntityTester) on the client with the block entity's data; the screen sends the new settings
 * back with MetroidEntityTesterSetPacket.
 */
public class EntityTester extends MachineBlock implements IBlockTooltip
{
	public EntityTester()
	{
		super("mc3:entitytester");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityEntityTester();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// The screen opens only on the client. The block entity's data goes with it, and the
		// settings come back by packet.
		if(world.field_72995_K)
			player.openGui(Main.instance, 0, world, x, y, z);
		return true;
	}

	@Override
	public boolean func_149744_f()
	{
		// Counts as a redstone source, so neighbours read the signal below.
		return true;
	}

	@Override
	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Signal 15 on every side while powered is set. It is 0 otherwise, and also 0 when the
		// block entity is missing or of another kind.
		return tile instanceof TileEntityEntityTester && ((TileEntityEntityTester)tile).powered ? 15 : 0;
	}

	@Override
	public void addTooltip(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(StatCollector.func_74838_a("lore.mc3.entitytester"));
	}
}
