package cylatec.blocks;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A magnetic track on the solid faces around its block space that a morphed spider ball rides
 * (Util.movePlayerSpiderball). The block itself can be passed through. canConnectFD tells whether
 * the track on face F (the solid neighbour on side F) runs on in direction D from the middle: into
 * a rail on the same face next to it, onto a solid wall ahead (inside corner) or round the edge
 * onto a rail beyond (outside corner).
 */
public class SpiderRail extends Block implements IBlockTooltip
{
	public SpiderRail()
	{
		super(Material.field_151594_q);
		this.func_149658_d("mc3:spiderrail");
		this.func_149711_c(1.0F);
		this.func_149672_a(field_149777_j);
	}

	/**
	 * Whether the rail space at x, y, z holds track on face (its neighbour on that side is solid
	 * towards it).
	 */
	public static boolean hasFace(World world, int x, int y, int z, ForgeDirection face)
	{
		// Checks the neighbour's side that faces back. For face DOWN, this checks the block below
		// for a solid top.
		return world.isSideSolid(x + face.offsetX, y + face.offsetY, z + face.offsetZ, face.getOpposite());
	}

	/**
	 * Whether the track on face of the rail at x, y, z continues in direction dir.
	 */
	public boolean canConnect(World world, int x, int y, int z, ForgeDirection face, ForgeDirection dir)
	{
		// Without track on this face there is nothing to connect from.
		if(!hasFace(world, x, y, z, face)) return false;
		// n is the next rail space along dir.
		int nx = x + dir.offsetX, ny = y + dir.offsetY, nz = z + dir.offsetZ;
		// Straight run: the next space holds a rail whose own track lies on the same face.
		if(world.func_147439_a(nx, ny, nz) instanceof SpiderRail && hasFace(world, nx, ny, nz, face)) return true;
		// Inside corner: the block ahead is solid towards this one, so the track climbs onto its
		// face.
		if(world.isSideSolid(nx, ny, nz, dir.getOpposite())) return true;
		// Outside corner: a rail sits one step along dir and then one step towards face, past the
		// edge. Which faces that rail has track on is not checked here.
		return world.func_147439_a(nx + face.offsetX, ny + face.offsetY, nz + face.offsetZ) instanceof SpiderRail;
	}

	/**
	 * There is one method for each face and direction at right angles, 24 in all. Each only fixes
	 * the two arguments of canConnect.
	 */
	public boolean canConnectUpNorth(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.UP, ForgeDirection.NORTH); }
	public boolean canConnectUpSouth(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.UP, ForgeDirection.SOUTH); }
	public boolean canConnectUpEast(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.UP, ForgeDirection.EAST); }
	public boolean canConnectUpWest(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.UP, ForgeDirection.WEST); }
	public boolean canConnectDownNorth(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.DOWN, ForgeDirection.NORTH); }
	public boolean canConnectDownSouth(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.DOWN, ForgeDirection.SOUTH); }
	public boolean canConnectDownEast(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.DOWN, ForgeDirection.EAST); }
	public boolean canConnectDownWest(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.DOWN, ForgeDirection.WEST); }
	public boolean canConnectNorthUp(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.NORTH, ForgeDirection.UP); }
	public boolean canConnectNorthDown(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.NORTH, ForgeDirection.DOWN); }
	public boolean canConnectNorthEast(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.NORTH, ForgeDirection.EAST); }
	public boolean canConnectNorthWest(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.NORTH, ForgeDirection.WEST); }
	public boolean canConnectSouthUp(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.SOUTH, ForgeDirection.UP); }
	public boolean canConnectSouthDown(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.SOUTH, ForgeDirection.DOWN); }
	public boolean canConnectSouthEast(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.SOUTH, ForgeDirection.EAST); }
	public boolean canConnectSouthWest(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.SOUTH, ForgeDirection.WEST); }
	public boolean canConnectEastUp(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.EAST, ForgeDirection.UP); }
	public boolean canConnectEastDown(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.EAST, ForgeDirection.DOWN); }
	public boolean canConnectEastNorth(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.EAST, ForgeDirection.NORTH); }
	public boolean canConnectEastSouth(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.EAST, ForgeDirection.SOUTH); }
	public boolean canConnectWestUp(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.WEST, ForgeDirection.UP); }
	public boolean canConnectWestDown(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.WEST, ForgeDirection.DOWN); }
	public boolean canConnectWestNorth(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.WEST, ForgeDirection.NORTH); }
	public boolean canConnectWestSouth(World world, int x, int y, int z) { return canConnect(world, x, y, z, ForgeDirection.WEST, ForgeDirection.SOUTH); }

	/**
	 * With no collision box, players pass through the rail space.
	 */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	/**
	 * The tooltip is the translation of lore.mc3.spiderrail.
	 */
	@Override
	public void addTooltip(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(StatCollector.func_74838_a("lore.mc3.spiderrail"));
	}
}
