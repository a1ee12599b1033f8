/*
 * Places the battery block, names its block entity after a named item, and picks the face icon at
 * each draw from whether that block entity holds energy. Two icons are loaded: the plain one under
 * the block's texture name and a lit one under that name plus "_on".
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.tileentity.TileEntityEnergyTester;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * The energy tester, a battery (TileEntityEnergyTester): it stores RF, drains and charges items in
 * its two slots and pushes RF to its neighbours. It shows a lit face while it holds energy.
 */
public class EnergyTester extends MachineBlock implements IBlockTooltip
{
	/**
	 * Lit icon, present only on the client, like both methods that use it.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon on;

	public EnergyTester()
	{
		super("mc3:energytester");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityEnergyTester();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Only a named item passes its name on; the cast expects the block entity to be in place
		// already.
		if(stack.func_82837_s())
			((TileEntityEnergyTester)world.func_147438_o(x, y, z)).setName(stack.func_82833_r());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// A missing or foreign block entity falls back to the plain icon instead of failing the
		// cast.
		if(tile instanceof TileEntityEnergyTester && ((TileEntityEnergyTester)tile).hasEnergy())
			return on;
		return this.field_149761_L;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register)
	{
		this.field_149761_L = register.func_94245_a(this.func_149641_N());
		this.on = register.func_94245_a(this.func_149641_N() + "_on");
	}

	@Override
	public void addTooltip(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(StatCollector.func_74838_a("lore.mc3.energytester"));
	}
}
