package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import cylatec.api.block.IBlockDamageable;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A hatch door: a pane across its block (meta 0 across X, 1 across Z, 2 flat), drawn by
 * TileEntityDoorRenderer. Neighbouring doors with the same meta form one panel, shown as a 2x2 or
 * 3x3 picture when the panel is that size. A shot or blast of the type the door's shield asks for
 * (TileEntityDoor.MASKS) opens the whole panel for a while; redstone keeps it locked, and a door
 * locked with a door lock opens only to its owner's shots.
 */
public class Door extends BlockContainer implements IBlockDamageable, IBlockTooltip
{
	/**
	 * Most blocks one panel opens at once.
	 */
	public static final int PANEL_LIMIT = 64;

	/**
	 * Position in this array is the shield type that getDoorIcon takes. Reordering it changes
	 * which picture each saved door shows.
	 */
	public static final String[] NAMES = {"blue", "wave", "ice", "plasma", "missile", "supermissile", "powerbomb", "blue2", "dark", "light", "annihilator", "missile2", "supermissile2", "powerbomb2"};

	@SideOnly(Side.CLIENT)
	private IIcon[][] doorIcons;
	@SideOnly(Side.CLIENT)
	private IIcon[][] lockIcons;

	public Door()
	{
		super(Material.field_151573_f);
		this.func_149658_d("mc3:door");
		this.func_149722_s();
		this.func_149752_b(6000000.0F);
		this.func_149672_a(field_149777_j);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityDoor();
	}

	/**
	 * Faces the pane across the player's view: flat when placed looking steeply up or down, else
	 * across X or Z.
	 */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		int meta;
		// Looking more than 60 degrees up or down gives a flat door (meta 2).
		if(Math.abs(placer.field_70125_A) > 60.0F)
		{
			meta = 2;
		}
		else
		{
			// Yaw in quarter turns, rounded; & 3 also wraps negative yaw. Examples: yaw 90 gives
			// 1, so meta 0. Yaw 0 gives 0, so meta 1. Yaw -90 gives floor(-0.5) = -1, which & 3
			// makes 3, so meta 0.
			int facing = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
			meta = facing == 1 || facing == 3 ? 0 : 1;
		}
		world.func_72921_c(x, y, z, meta, 2);
		// Read redstone at once, so a door placed beside a powered block starts out locked.
		func_149695_a(world, x, y, z, this);
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbour)
	{
		if(world.field_72995_K) return;
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile instanceof TileEntityDoor)
		{
			TileEntityDoor door = (TileEntityDoor)tile;
			// Powered means locked; TileEntityDoor handles that state.
			door.setPowered(world.func_72864_z(x, y, z));
		}
	}

	@Override
	public void damaged(World world, int x, int y, int z, int damageType, EntityLivingBase thrower)
	{
		if(world.field_72995_K) return;
		TileEntity tile = world.func_147438_o(x, y, z);
		// The door that was hit must open to the shot itself; otherwise no part of the panel
		// opens.
		if(!(tile instanceof TileEntityDoor) || !((TileEntityDoor)tile).canOpen(damageType, thrower)) return;
		int meta = world.func_72805_g(x, y, z);
		// Breadth first over the panel: the doors with this meta joined in the pane's plane that
		// would open to this shot themselves.
		Deque<int[]> queue = new ArrayDeque<int[]>();
		queue.add(new int[] {x, y, z});
		int count = 0;
		// The loop ends after PANEL_LIMIT openings, even if doors remain queued.
		while(!queue.isEmpty() && count < PANEL_LIMIT)
		{
			int[] pos = queue.poll();
			if(world.func_147439_a(pos[0], pos[1], pos[2]) != this || world.func_72805_g(pos[0], pos[1], pos[2]) != meta) continue;
			TileEntity te = world.func_147438_o(pos[0], pos[1], pos[2]);
			// A door of the panel that would refuse this shot, e.g. a locked one, stays shut, and
			// the search does not pass through it.
			if(!(te instanceof TileEntityDoor) || !((TileEntityDoor)te).canOpen(damageType, thrower)) continue;
			((TileEntityDoor)te).setOpen(true);
			count++;
			// Spreads only within the pane's plane. Meta 0 spreads along Y and Z, meta 1 along X
			// and Y, and meta 2 along X and Z.
			if(meta != 0)
			{
				queue.add(new int[] {pos[0] + 1, pos[1], pos[2]});
				queue.add(new int[] {pos[0] - 1, pos[1], pos[2]});
			}
			if(meta != 2)
			{
				queue.add(new int[] {pos[0], pos[1] + 1, pos[2]});
				queue.add(new int[] {pos[0], pos[1] - 1, pos[2]});
			}
			if(meta != 1)
			{
				queue.add(new int[] {pos[0], pos[1], pos[2] + 1});
				queue.add(new int[] {pos[0], pos[1], pos[2] - 1});
			}
		}
	}

	private boolean isPanel(IBlockAccess world, int x, int y, int z, int meta)
	{
		return world.func_147439_a(x, y, z) == this && world.func_72805_g(x, y, z) == meta;
	}

	/**
	 * Where this block sits in its panel, for the renderer: 0 alone or in a panel that is not 2x2 or
	 * 3x3, 1-4 in a 2x2 panel and 5-13 in a 3x3 panel, row by row from the top left (for flat
	 * doors, from the north west). Columns run along Z for meta 0 and along X otherwise.
	 */
	public byte getInd(IBlockAccess world, int x, int y, int z, int meta)
	{
		// a is the column axis, b the row axis, both as unit steps.
		int ax = meta == 0 ? 0 : 1, az = meta == 0 ? 1 : 0;
		// Rows step down (by = -1), so row 0 is the top. Flat doors use Z for rows instead.
		int bx = 0, by = meta == 2 ? 0 : -1, bz = meta == 2 ? 1 : 0;
		// Only the row and the column through this block are measured, each up to 3 blocks either
		// way.
		int minA = 0, maxA = 0, minB = 0, maxB = 0;
		while(minA > -3 && isPanel(world, x + (minA - 1) * ax, y, z + (minA - 1) * az, meta)) minA--;
		while(maxA < 3 && isPanel(world, x + (maxA + 1) * ax, y, z + (maxA + 1) * az, meta)) maxA++;
		while(minB > -3 && isPanel(world, x + (minB - 1) * bx, y + (minB - 1) * by, z + (minB - 1) * bz, meta)) minB--;
		while(maxB < 3 && isPanel(world, x + (maxB + 1) * bx, y + (maxB + 1) * by, z + (maxB + 1) * bz, meta)) maxB++;
		int width = maxA - minA + 1, height = maxB - minB + 1;
		// Only squares of 2x2 or 3x3 get a picture. E.g. a 2x3 panel or a run of 4 gives 0.
		if(width != height || width < 2 || width > 3) return 0;
		int col = -minA, row = -minB;
		// Examples: top left of 2x2 is 1 + 0 + 0 = 1, and its bottom right is 1 + 1 + 2 = 4. The
		// centre of 3x3 is 5 + 1 + 3 = 9.
		return (byte)(width == 2 ? 1 + col + row * 2 : 5 + col + row * 3);
	}

	/**
	 * The door's picture for a shield type and panel size (1, 2 or 3).
	 */
	@SideOnly(Side.CLIENT)
	public IIcon getDoorIcon(byte type, byte size)
	{
		// An unknown shield type falls back to the first picture. The size must still be 1 to 3,
		// or the array index fails.
		if(type < 0 || type >= NAMES.length) type = 0;
		return doorIcons[type][size - 1];
	}

	/**
	 * The lock picture drawn over a powered door: style 0 for the first seven shields, 1 for the
	 * rest.
	 */
	@SideOnly(Side.CLIENT)
	public IIcon getLockIcon(int style, byte size)
	{
		// The style must be 0 or 1 and the size 1 to 3.
		return lockIcons[style][size - 1];
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register)
	{
		this.field_149761_L = register.func_94245_a(this.func_149641_N());
		doorIcons = new IIcon[NAMES.length][3];
		lockIcons = new IIcon[2][3];
		// Size 1 has no suffix; sizes 2 and 3 add "_2" and "_3", e.g. "mc3:doorice_2" and
		// "mc3:doorlock1_3".
		for(int size = 1; size <= 3; size++)
		{
			String suffix = size == 1 ? "" : "_" + size;
			for(int i = 0; i < NAMES.length; i++)
			{
				doorIcons[i][size - 1] = register.func_94245_a("mc3:door" + NAMES[i] + suffix);
			}
			for(int i = 0; i < 2; i++)
			{
				lockIcons[i][size - 1] = register.func_94245_a("mc3:doorlock" + (i + 1) + suffix);
			}
		}
	}

	/**
	 * A door without its TileEntityDoor counts as closed.
	 */
	private boolean isOpen(IBlockAccess world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		return tile instanceof TileEntityDoor && ((TileEntityDoor)tile).open;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// An open door has no collision box, so entities pass through it.
		return isOpen(world, x, y, z) ? null : super.func_149668_a(world, x, y, z);
	}

	/**
	 * Shots pass through an open door.
	 */
	@Override
	public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end)
	{
		return isOpen(world, x, y, z) ? null : super.func_149731_a(world, x, y, z, start, end);
	}

	@Override
	public boolean func_149655_b(IBlockAccess world, int x, int y, int z)
	{
		return isOpen(world, x, y, z);
	}

	@Override
	public int func_149645_b()
	{
		// -1 means the block draws nothing; TileEntityDoorRenderer draws the pane.
		return -1;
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

	@Override
	public void addTooltip(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		// Two tooltip lines are added, in this order.
		list.add(StatCollector.func_74838_a("lore.mc3.door.1"));
		list.add(StatCollector.func_74838_a("lore.mc3.door.2"));
	}
}
