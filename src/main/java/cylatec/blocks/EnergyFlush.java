package cylatec.blocks;

import cylatec.tileentity.TileEntityEnergyTester;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Empties the batteries next to it: when used, or when it starts getting a redstone signal, every
 * neighbouring energy tester's store drops to 0.
 */
public class EnergyFlush extends Block
{
	public EnergyFlush()
	{
		super(Material.field_151573_f);
		this.func_149658_d("mc3:energyflush");
		this.func_149711_c(5.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149777_j);
	}

	/**
	 * Empties every energy tester on the six sides and leaves other block entities alone. Marking
	 * it dirty gets the empty store saved, and update() then acts on the new value.
	 */
	public void flush(World world, int x, int y, int z)
	{
		for(ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
		{
			TileEntity tile = world.func_147438_o(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ);
			if(tile instanceof TileEntityEnergyTester)
			{
				TileEntityEnergyTester battery = (TileEntityEnergyTester)tile;
				battery.setEnergyStored(0);
				battery.func_70296_d();
				battery.update();
			}
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Only the server flushes. The client still returns true, so the use counts as handled on
		// both sides.
		if(!world.field_72995_K)
			flush(world, x, y, z);
		return true;
	}

	/**
	 * Meta 1 remembers that the block is powered, so only a rising signal flushes.
	 */
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbour)
	{
		if(world.field_72995_K) return;
		boolean powered = world.func_72864_z(x, y, z);
		boolean wasPowered = world.func_72805_g(x, y, z) == 1;
		// Only a rising edge flushes, so a signal that stays on empties the batteries once.
		if(powered && !wasPowered)
			flush(world, x, y, z);
		// Meta is written only when the signal state changes. It is just the memory of the last
		// state.
		if(powered != wasPowered)
			world.func_72921_c(x, y, z, powered ? 1 : 0, 4);
	}
}
