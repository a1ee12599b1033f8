package cylatec.blocks;

import java.util.List;

import cylatec.Main;
import cylatec.tileentity.TileEntityBossSpawner;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * Boss spawner for map makers (TileEntityBossSpawner): unbreakable outside creative mode. Using it
 * opens its settings screen (GuiBossSpawner) on the client with the block entity's data; the
 * screen sends the new settings back with MetroidBossSpawnerSetPacket.
 */
public class BossSpawner extends MachineBlock implements IBlockTooltip
{
	public BossSpawner()
	{
		super("mc3:bossspawner");
		this.func_149722_s();
		// Very high resistance goes with the unbreakable setting, so explosions cannot remove it
		// either.
		this.func_149752_b(6000000.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityBossSpawner();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Only the client opens the screen. The server gets the new settings later through
		// MetroidBossSpawnerSetPacket.
		if(world.field_72995_K)
			player.openGui(Main.instance, 0, world, x, y, z);
		// Returns true on both sides, so the click counts as used and is not passed on.
		return true;
	}

	@Override
	public void addTooltip(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(StatCollector.func_74838_a("lore.mc3.bossspawner"));
	}
}
