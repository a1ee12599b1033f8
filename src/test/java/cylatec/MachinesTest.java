package cylatec;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;

import cylatec.client.gui.GuiArmorStand;
import cylatec.client.gui.GuiBattery;
import cylatec.client.gui.GuiBossSpawner;
import cylatec.client.gui.GuiEntityTester;
import cylatec.client.gui.GuiGenerator;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.items.GFGun;
import cylatec.tileentity.*;
import cylatec.tileentity.transport.TileEntityEnergyPipe;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

/** Job 13: generator, batteries and pipes, dark beacon, armor stand, boss spawner and entity tester, with their screens. */
public class MachinesTest extends HostTest
{
	/**
	 * Surface height set by placeAndUse. use, tile, openScreen and zombie all rely on it, so place
	 * first.
	 */
	static int y;

	static World world()
	{
		return player().field_70170_p;
	}

	/** The player places the block at (x, y, z) with its item and uses it; returns the container it opened. */
	static Container placeAndUse(Block block, int x, int z)
	{
		// Read at column (0, 0) and used for every column.
		y = world().func_72825_h(0, 0);
		player().func_70107_b(x + 0.5D, y, z - 2D);
		// Placed on top of the block below; placement must succeed.
		assertTrue(new ItemStack(block).func_77943_a(player(), world(), x, y - 1, z, 1, 0.5F, 1F, 0.5F));
		return use(block, x, z);
	}

	static Container use(Block block, int x, int z)
	{
		block.func_149727_a(world(), x, y, z, player(), 1, 0.5F, 0.5F, 0.5F);
		// The container the server player has open after the use.
		return player().field_71070_bA;
	}

	static <T> T tile(int x, int z)
	{
		// Unchecked cast: a wrong type shows up as a ClassCastException at the assignment.
		return (T)world().func_147438_o(x, y, z);
	}

	static ItemStack gun(int energy)
	{
		return GFGun.setEnergy(new ItemStack(MC3Items.gfGun), energy);
	}

	/** Puts the stacks in the hotbar and shift-clicks each into the open container, where hotbar slot 0 is slot first. */
	static void shiftIn(Container c, int first, ItemStack... stacks)
	{
		for (int i = 0; i < stacks.length; i++)
		{
			player().field_71071_by.field_70462_a[i] = stacks[i];
			// Mode 1 is the shift-click and button 0 the left button.
			c.func_75144_a(first + i, 0, 1, player());
		}
	}

	static GuiScreen screen()
	{
		return Minecraft.func_71410_x().field_71462_r;
	}

	@Test
	public void generatorBatteryPipeBatteryMovesRF()
	{
		// 28 is hotbar slot 0 in the generator's container.
		shiftIn(placeAndUse(MC3Blocks.generator, 2, 5), 28, new ItemStack(Items.field_151044_h, 2));
		assertTrue(screen() instanceof GuiGenerator);
		placeAndUse(MC3Blocks.energytester, 3, 5);
		assertTrue(screen() instanceof GuiBattery);
		placeAndUse(MC3Blocks.energyPipe, 4, 5);
		placeAndUse(MC3Blocks.energytester, 5, 5);
		TileEntityGenerator gen = tile(2, 5);
		TileEntityEnergyTester a = tile(3, 5), b = tile(5, 5);
		TileEntityEnergyPipe pipe = tile(4, 5);
		host.tick(100);
		// After 100 ticks one of the two is left.
		assertEquals(1, gen.func_70301_a(0).field_77994_a);
		assertTrue(b.getEnergy() > 0);
		// 99 × 20 = 1980 RF in all. Moving energy between holders loses none.
		assertEquals(99 * 20, gen.getEnergy() + a.getEnergy() + pipe.getEnergy() + b.getEnergy());
		// The pipe at x = 4 joins its neighbours at x 3 and 5 through sides 4 and 5, not through
		// side 1.
		assertTrue(pipe.sides[4] && pipe.sides[5] && !pipe.sides[1]);
	}

	@Test
	public void batteryChargesItemInItsSlot()
	{
		// A full gun, an empty gun and dirt; hotbar slot 0 lands on container slot 29 here.
		shiftIn(placeAndUse(MC3Blocks.energytester, 3, 10), 29, gun(50000), gun(0), new ItemStack(Blocks.field_150346_d));
		TileEntityEnergyTester t = tile(3, 10);
		host.tick(20);
		int charged = GFGun.getEnergy(t.func_70301_a(1));
		assertTrue(charged > 0);
		// The empty gun gains only what the full one and the battery lost, 50000 in all.
		assertEquals(50000, GFGun.getEnergy(t.func_70301_a(0)) + t.getEnergy() + charged);
		// The dirt is no RF item: it goes to the main inventory instead.
		assertNotNull(player().field_71071_by.func_70301_a(9));
	}

	@Test
	public void armorStandTakesAndGivesBackSuitPieces()
	{
		Container c = placeAndUse(MC3Blocks.armorStand, 3, 15);
		assertTrue(screen() instanceof GuiArmorStand);
		// The chestplate is shifted first, yet each piece goes to its own stand slot: helmet 0,
		// chestplate 1.
		shiftIn(c, 31, new ItemStack(MC3Items.powerSuitChestplate), new ItemStack(MC3Items.powerSuitHelmet));
		TileEntityArmorStand stand = tile(3, 15);
		assertSame(MC3Items.powerSuitHelmet, stand.func_70301_a(0).func_77973_b());
		assertSame(MC3Items.powerSuitChestplate, stand.func_70301_a(1).func_77973_b());
		// A shift-click on stand slot 0 returns the helmet.
		c.func_75144_a(0, 0, 1, player());
		assertNull(stand.func_70301_a(0));
		assertTrue(player().field_71071_by.func_146028_b(MC3Items.powerSuitHelmet));
	}

	static void press(int id) throws Exception
	{
		// Clicks one pixel inside the button's corner. An id no button has does nothing.
		for (Object o : screen().field_146292_n)
			if (((GuiButton)o).field_146127_k == id)
				click(screen(), ((GuiButton)o).field_146128_h + 1, ((GuiButton)o).field_146129_i + 1);
	}

	@Test
	public void darkBeaconGivesItsEffectForItsPayment() throws Exception
	{
		// 3×3 dark blocks under the beacon give level 1.
		y = world().func_72825_h(0, 0);
		for (int x = 2; x <= 4; x++)
			for (int z = 19; z <= 21; z++)
				world().func_147449_b(x, y - 1, z, MC3Blocks.darkblock);
		placeAndUse(MC3Blocks.darkBeacon, 3, 20);
		host.tick(80);
		TileEntityDarkBeacon t = tile(3, 20);
		assertEquals(1, t.levels);
		// Effect buttons use their potion ids.
		int speed = Potion.field_76424_c.field_76415_H;
		// Without a payment, or with an effect of a higher level, nothing is set.
		use(MC3Blocks.darkBeacon, 3, 20);
		press(speed);
		press(200);
		// The payment goes in container slot 28.
		shiftIn(use(MC3Blocks.darkBeacon, 3, 20), 28, new ItemStack(Items.field_151166_bC));
		assertNotNull(t.func_70301_a(0));
		press(Potion.field_76430_j.field_76415_H);
		press(200);
		assertEquals(0, t.primary);
		use(MC3Blocks.darkBeacon, 3, 20);
		press(speed);
		press(200);
		assertEquals(speed, t.primary);
		// Setting the effect used up the payment.
		assertNull(t.func_70301_a(0));
		host.tick(80);
		assertTrue(player().func_70644_a(Potion.field_76424_c));
	}

	static void click(GuiScreen g, int x, int y) throws Exception
	{
		call(g, "func_73864_a", x, y, 0);
	}

	static void call(GuiScreen g, String name, Object... args) throws Exception
	{
		// Climbs from the screen's own class and calls the first declared method with that name,
		// private ones included; overloads are not told apart.
		for (Class<?> c = g.getClass();; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals(name))
				{
					m.setAccessible(true);
					m.invoke(g, args);
					return;
				}
	}

	/** Clicks each text field, selects all and pastes its value (the values split at spaces), as a player would. */
	static void type(GuiScreen g, String values, GuiTextField... fields) throws Exception
	{
		// Values are split at single spaces, so none may hold a space. Fields past the last value
		// are left alone.
		String[] v = values.split(" ");
		for (int i = 0; i < v.length; i++)
		{
			click(g, fields[i].field_146209_f + 1, fields[i].field_146210_g + 1);
			GuiScreen.func_146275_d(v[i]);
			// Char 1 with LWJGL key 30 is Ctrl+A, and char 22 with key 47 is Ctrl+V.
			call(g, "func_73869_a", (char)1, 30);
			call(g, "func_73869_a", (char)22, 47);
		}
	}

	static void pick(GuiScreen g, GuiTextField search, List<String> entities, String name) throws Exception
	{
		type(g, name, search);
		// Entity rows are 20 pixels apart starting at y 65, clicked at x 250.
		click(g, 250, 65 + 20 * entities.indexOf(name));
	}

	/** Uses the block on the client, which opens its screen there. */
	static GuiScreen openScreen(Block block, int x)
	{
		// Uses the client world and player, at the y of the last placement and z 0.
		block.func_149727_a(Minecraft.func_71410_x().field_71441_e, x, y, 0, Minecraft.func_71410_x().field_71439_g, 1, 0.5F, 0.5F, 0.5F);
		return screen();
	}

	static void zombie(double x, double z)
	{
		EntityZombie e = new EntityZombie(world());
		e.func_70107_b(x, y, z);
		world().func_72838_d(e);
	}

	@Test
	public void bossSpawnerScreenSetsItAndItSpawnsTheBoss() throws Exception
	{
		placeAndUse(MC3Blocks.bossSpawner, 30, 0);
		host.tick(2);
		GuiBossSpawner g = (GuiBossSpawner)openScreen(MC3Blocks.bossSpawner, 30);
		// A spawn offset of 1 0 2 from the block at (30, 0) puts the boss at 31.5, 2.5, as
		// asserted below.
		type(g, "-3 -1 -3 3 3 3 1 0 2 {CustomName:\"Ridley\",PersistenceRequired:1b} mc3:ridley", g.xTxt, g.yTxt, g.zTxt, g.x2rTxt, g.y2hTxt, g.z2Txt, g.xSTxt, g.ySTxt, g.zSTxt, g.nbtTxt, g.musicTxt);
		pick(g, g.search, g.entities, "Zombie");
		// Done sits at the bottom-left corner.
		click(g, 1, g.field_146295_m - 10);
		assertNull(screen());
		TileEntityBossSpawner t = tile(30, 0);
		assertEquals("Zombie", t.selected);
		host.tick(2);
		Entity boss = t.boss;
		assertEquals("Ridley", ((EntityZombie)boss).func_94057_bL());
		assertEquals(31.5D, boss.field_70165_t, 0.3D);
		assertEquals(2.5D, boss.field_70161_v, 0.3D);
		assertEquals("mc3:ridley", MC3DataPlayer.get(player()).musicOverride);
		// Once its boss is gone it waits until the area is empty before it spawns again.
		boss.func_70106_y();
		host.tick(2);
		assertNull(t.boss);
		// At z = -5 the player is outside the -3 to 3 area, so it is empty; back at -2 the spawner
		// spawns again.
		player().func_70107_b(30.5D, y, -5D);
		host.tick(2);
		player().func_70107_b(30.5D, y, -2D);
		host.tick(2);
		assertNotSame(boss, t.boss);
		assertNotNull(t.boss);
		// Reopened, the screen holds the whole stored NBT, so a key in another field and Done keep it.
		g = (GuiBossSpawner)openScreen(MC3Blocks.bossSpawner, 30);
		// Only the z spawn field is typed.
		type(g, "2", g.zSTxt);
		click(g, 1, g.field_146295_m - 10);
		assertEquals("Ridley", t.nbt.func_74779_i("CustomName"));
	}

	@Test
	public void entityTesterScreenSetsItAndItCountsItsMobs() throws Exception
	{
		placeAndUse(MC3Blocks.door, 41, 0);
		placeAndUse(MC3Blocks.entityTester, 40, 0);
		GuiEntityTester g = (GuiEntityTester)openScreen(MC3Blocks.entityTester, 40);
		// The area spans -3 to 3 in x, -1 to 3 in y and -3 to 3 in z, with a max of 1.
		type(g, "-3 -1 -3 3 3 3 1", g.xTxt, g.yTxt, g.zTxt, g.x2rTxt, g.y2hTxt, g.z2Txt, g.maxTxt);
		pick(g, g.search, g.entities, "Zombie");
		click(g, 1, g.field_146295_m - 10);
		TileEntityEntityTester t = tile(40, 0);
		TileEntityDoor door = tile(41, 0);
		// The player in the area is not counted, nor is a zombie outside it.
		zombie(40.5D, -8D);
		host.tick(2);
		assertFalse(t.powered);
		// With one zombie inside, the tester is powered and so is the door beside it.
		zombie(38.5D, 2.5D);
		host.tick(2);
		assertTrue(t.powered && door.powered);
		// A second zombie in the area makes 2, over the max of 1, so both turn off.
		zombie(42D, -2D);
		host.tick(2);
		assertEquals(2, t.count);
		assertFalse(t.powered || door.powered);
		// Reopened, the screen shows the settings; as a sphere of radius 2 around the block it sends no height or z2.
		g = (GuiEntityTester)openScreen(MC3Blocks.entityTester, 40);
		assertEquals("1", g.maxTxt.func_146179_b());
		click(g, 1, 1);
		click(g, 1, 1);
		type(g, "0 0 0 2", g.xTxt, g.yTxt, g.zTxt, g.x2rTxt);
		click(g, 1, g.field_146295_m - 10);
		assertEquals(2, t.mode);
		assertEquals(1, t.max);
		assertEquals("[Zombie]", t.enabled.toString());
		// The earlier zombies at (38.5, 2.5) and (42, -2) lie over 2.8 from the block while this
		// one is within 1.6, so it alone counts.
		zombie(40.5D, 1.5D);
		host.tick(2);
		assertTrue(t.powered && door.powered);
	}
}
