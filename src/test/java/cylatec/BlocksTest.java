/*
 * Checks the mod's blocks in a world shared through player(): registration names, doors with
 * shields and locks, dark tall grass, bomb damage, spider rails and wall recipes. The helpers
 * build everything relative to g(), the height reported for column 0, 0, and place blocks through
 * ItemStack use, as a right click would. Each test works at its own x so their blocks don't meet.
 */
package cylatec;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import cylatec.entity.projectile.bomb.EntityBomb;
import cylatec.entity.projectile.power.EntityPowerBolt;
import cylatec.entity.projectile.wave.EntityWaveBolt;
import cylatec.blocks.Wall;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Fluids;
import cylatec.init.MC3Items;
import cylatec.tileentity.TileEntityDoor;
import cylatec.utils.Util;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;

/** Job 12: blocks registered by MC3Blocks.init, doors with shields and locks, damageable blocks, walls. */
public class BlocksTest extends HostTest
{
	/**
	 * The world every test builds in is the player's.
	 */
	static World world()
	{
		return player().field_70170_p;
	}

	/**
	 * Used as the ground level for every column the tests build on.
	 */
	static int g()
	{
		return world().func_72825_h(0, 0);
	}

	/** The player uses the stack on the top face of the block below (x, y, z), as a right click does. */
	static boolean use(EntityPlayer p, ItemStack stack, int x, int y, int z)
	{
		// Side 1 is the top face, so the stack goes into (x, y, z) itself; the hit point is the
		// face's middle.
		return stack.func_77943_a(p, world(), x, y - 1, z, 1, 0.5F, 1F, 0.5F);
	}

	/** Stands the player at (x + 0.5, ground, 0.5) facing +Z, fires the bolt and lets it fly. */
	static void fire(EntityPlayer p, boolean wave, int x)
	{
		// Yaw and pitch 0 face the player along +Z towards the doors at z 3.
		p.func_70012_b(x + 0.5D, g(), 0.5D, 0F, 0F);
		world().func_72838_d(wave ? new EntityWaveBolt(world(), p) : new EntityPowerBolt(world(), p));
		host.tick(5);
	}

	static TileEntityDoor door(int x, int y)
	{
		// Doors are always built at z 3, so only x and y are needed.
		return (TileEntityDoor)world().func_147438_o(x, y, 3);
	}

	/** Two doors stacked at (x, g, 3) and (x, g + 1, 3), placed by the player facing +Z. */
	static void placeDoors(int x)
	{
		player().func_70012_b(x + 0.5D, g(), 0.5D, 0F, 0F);
		assertTrue(use(player(), new ItemStack(MC3Blocks.door), x, g(), 3));
		assertTrue(use(player(), new ItemStack(MC3Blocks.door), x, g() + 1, 3));
		// The upper door carries metadata 1.
		assertEquals(1, world().func_72805_g(x, g() + 1, 3));
	}

	@Test
	public void everyBlockIsRegisteredUnderItsName() throws Exception
	{
		Set<String> names = new HashSet<String>();
		for (Class<?> c : new Class<?>[] {MC3Blocks.class, MC3Fluids.class})
			for (Field f : c.getFields())
			{
				// Only Block fields are checked; the static fields are read with a null owner.
				if (!Block.class.isAssignableFrom(f.getType())) continue;
				Block b = (Block)f.get(null);
				String name = Block.field_149771_c.func_148750_c(b);
				// Each name must start with mc3: and be new to the set, so a duplicate
				// registration fails here.
				assertTrue(f.getName(), name != null && name.startsWith("mc3:") && names.add(name));
				assertSame(b, Block.func_149684_b(name));
				assertNotNull(f.getName(), Item.func_150898_a(b));
				// Walls are skipped; for the others the unlocalized name is tile. plus the name
				// after its four-character prefix, e.g. mc3:darkgrass gives tile.darkgrass.
				if (!(b instanceof Wall))
					assertEquals("tile." + name.substring(4), b.func_149739_a());
			}
	}

	@Test
	public void shieldedDoorOpensOnlyToItsShot()
	{
		placeDoors(0);
		for (int y = g(); y <= g() + 1; y++)
			assertTrue(new ItemStack(MC3Items.doorshield, 1, 1).func_77943_a(player(), world(), 0, y, 3, 2, 0F, 0F, 0F));
		assertEquals(1, door(0, g() + 1).type);
		// The plain power bolt leaves the shielded door shut; only the wave bolt opens both
		// halves.
		fire(player(), false, 0);
		assertFalse(door(0, g() + 1).open);
		fire(player(), true, 0);
		assertTrue(door(0, g()).open && door(0, g() + 1).open);
		// Two ticks past OPEN_TIME the door is shut again.
		host.tick(TileEntityDoor.OPEN_TIME + 2);
		assertFalse(door(0, g()).open);
	}

	@Test
	public void lockedDoorRefusesAnotherPlayer()
	{
		placeDoors(10);
		assertTrue(use(player(), new ItemStack(MC3Items.doorlock), 10, g() + 2, 3));
		assertTrue(door(10, g() + 1).locked);
		EntityPlayerMP other = host.login("Other", false);
		// Another player can neither lock nor shield a locked door, and their shot leaves it shut.
		assertFalse(use(other, new ItemStack(MC3Items.doorlock), 10, g() + 2, 3));
		new ItemStack(MC3Items.doorshield, 1, 1).func_77943_a(other, world(), 10, g() + 1, 3, 2, 0F, 0F, 0F);
		assertEquals(0, door(10, g() + 1).type);
		// Each shooter fires with the other out of the way.
		player().func_70107_b(0D, g(), -9D);
		fire(other, false, 10);
		assertFalse(door(10, g() + 1).open);
		other.func_70107_b(0D, g(), -9D);
		fire(player(), false, 10);
		assertTrue(door(10, g() + 1).open);
		// Unlocked by its owner, anyone may lock it.
		assertTrue(use(player(), new ItemStack(MC3Items.doorlock), 10, g() + 2, 3));
		assertTrue(use(other, new ItemStack(MC3Items.doorlock), 10, g() + 2, 3));
		// The lock then belongs to the last player who locked it.
		assertEquals(other.func_110124_au(), door(10, g() + 1).playerid);
		host.logout(other);
	}

	@Test
	public void panelLeavesShutADoorThatRefusesTheShot()
	{
		placeDoors(30);
		// With the lower half powered, a shot opens only the upper half.
		door(30, g()).setPowered(true);
		fire(player(), false, 30);
		assertTrue(door(30, g() + 1).open);
		assertFalse(door(30, g()).open);
		host.tick(TileEntityDoor.OPEN_TIME + 2);
		door(30, g()).setPowered(false);
		EntityPlayerMP other = host.login("Other", false);
		// Locked by another player, the lower half still stays shut to this player's shot while
		// the upper half opens.
		assertTrue(use(other, new ItemStack(MC3Items.doorlock), 30, g() + 1, 3));
		fire(player(), false, 30);
		assertTrue(door(30, g() + 1).open);
		assertFalse(door(30, g()).open);
		host.logout(other);
	}

	@Test
	public void darkTallGrassIsPlacedOnlyWhereItStays()
	{
		world().func_147449_b(40, g() - 1, 3, MC3Blocks.darkgrass);
		assertTrue(use(player(), new ItemStack(MC3Blocks.darktallgrass), 40, g(), 3));
		assertSame(MC3Blocks.darktallgrass, world().func_147439_a(40, g(), 3));
		world().func_147449_b(41, g() - 1, 3, Blocks.field_150348_b);
		// On stone the dark tall grass is refused.
		assertFalse(use(player(), new ItemStack(MC3Blocks.darktallgrass), 41, g(), 3));
	}

	@Test
	public void bombBreaksOnlyBlocksItDamages()
	{
		int y = g();
		// The single bomb at (20.5, y + 0.5, 2.5) must break the bomb block at (20, y, 3) and the
		// meta-1 one at 17, but leave the missile block at 21 and the plain bomb block at 16.
		use(player(), new ItemStack(MC3Blocks.bombBlock), 20, y, 3);
		use(player(), new ItemStack(MC3Blocks.missileBlock), 21, y, 2);
		for (int x = 17; x <= 19; x++)
			use(player(), new ItemStack(MC3Blocks.bombBlock, 1, 1), x, y, 2);
		use(player(), new ItemStack(MC3Blocks.bombBlock), 16, y, 2);
		world().func_72838_d(new EntityBomb(world(), player(), 20.5D, y + 0.5D, 2.5D));
		host.tick(25);
		assertSame(Blocks.field_150350_a, world().func_147439_a(20, y, 3));
		assertSame(MC3Blocks.missileBlock, world().func_147439_a(21, y, 2));
		assertSame(Blocks.field_150350_a, world().func_147439_a(17, y, 2));
		assertSame(MC3Blocks.bombBlock, world().func_147439_a(16, y, 2));
	}

	/** Spider rails: a ball that has climbed past the top of a wall's rail, or dropped past its bottom, takes the wall's
	 * rail on round the edge to the rail on top of the wall or under it. */
	@Test
	public void spiderBallRoundsTheWallsEdgesOntoTheRailBeyond()
	{
		EntityPlayerMP p = player();
		int x = -40, y = g() + 3, z = -40;
		world().func_147449_b(x - 1, y, z, Blocks.field_150348_b);
		world().func_147449_b(x, y, z, MC3Blocks.spiderRail);
		world().func_147449_b(x - 1, y + 1, z, MC3Blocks.spiderRail);
		world().func_147449_b(x - 1, y - 1, z, MC3Blocks.spiderRail);
		MC3DataPlayer.get(p).morph = true;
		p.func_70095_a(true);
		// offY is the gap from the player's feet to the middle of their box, so positioning at cY
		// - offY puts the box's middle at cY.
		double off = 0.4078125059604645D, offY = (p.field_70121_D.field_72338_b + p.field_70121_D.field_72337_e) * 0.5D - p.field_70163_u;
		// The ball starts just above the wall's top and just below its bottom, and each time the
		// move must succeed with x held.
		for (double cY : new double[] {y + 1.05D, y - 0.05D})
		{
			p.func_70107_b(x + off, cY - offY, z + 0.5D);
			assertTrue(Util.movePlayerSpiderball(p, 0F, 1F));
			assertEquals(x + off, p.field_70165_t, 1E-6);
		}
		// Morph and sneaking are reset so later tests start on foot.
		MC3DataPlayer.get(p).morph = false;
		p.func_70095_a(false);
	}

	@Test
	public void wallRecipeCraftsItsWall()
	{
		// The container's only duty is to allow use of the grid.
		InventoryCrafting grid = new InventoryCrafting(new Container()
		{
			public boolean func_75145_c(EntityPlayer p)
			{
				return true;
			}
		}, 3, 3);
		// Slots 3 to 8 fill the lower two rows of the grid with meta-1 sandstone, giving 6 meta-1
		// sandstone walls.
		for (int i = 3; i < 9; i++)
			grid.func_70299_a(i, new ItemStack(Blocks.field_150322_A, 1, 1));
		ItemStack out = CraftingManager.func_77594_a().func_82787_a(grid, world());
		assertSame(MC3Blocks.sandstoneWall, Block.func_149634_a(out.func_77973_b()));
		assertEquals(6, out.field_77994_a);
		assertEquals(1, out.func_77960_j());
		// One frost sandstone among them matches no recipe; a full two rows of it give the frost
		// sandstone wall.
		grid.func_70299_a(3, new ItemStack(MC3Blocks.frostsandstone));
		assertNull(CraftingManager.func_77594_a().func_82787_a(grid, world()));
		for (int i = 3; i < 9; i++)
			grid.func_70299_a(i, new ItemStack(MC3Blocks.frostsandstone));
		assertSame(MC3Blocks.frostSandstoneWall, Block.func_149634_a(CraftingManager.func_77594_a().func_82787_a(grid, world()).func_77973_b()));
	}
}
