/*
 * Creates each of the mod's blocks, names it, registers it with FML's GameRegistry together with
 * the item that stands for it in inventories, and keeps it in a public static field that other
 * code reads. init is the single entry point. It runs the blocks in an order where any block
 * needed by another block's constructor is registered first, such as a cobblestone for its stone
 * or a base block for its stairs or wall. Registration goes through the addBlock overloads and
 * addWall, which return the block so that creating, registering and storing fit in one expression.
 * Once all blocks exist, it calls MC3Fluids and then fills the creative tabs.
 */
package cylatec.init;

import cpw.mods.fml.common.registry.GameRegistry;

import cylatec.api.MC3CreativeTabs;
import cylatec.blocks.ArmorStand;
import cylatec.blocks.BendeziumOre;
import cylatec.blocks.BlockDarkOre;
import cylatec.blocks.BossSpawner;
import cylatec.blocks.ChozoCompoundBlock;
import cylatec.blocks.ChozoOre;
import cylatec.blocks.CipherTotemBase;
import cylatec.blocks.Cobblestone;
import cylatec.blocks.CoolMetal;
import cylatec.blocks.CrystalBase;
import cylatec.blocks.DamageableBlock;
import cylatec.blocks.DarkBeacon;
import cylatec.blocks.DarkClay;
import cylatec.blocks.DarkCrystalBlock;
import cylatec.blocks.DarkGlass;
import cylatec.blocks.DarkGrass;
import cylatec.blocks.DarkGravel;
import cylatec.blocks.DarkOre;
import cylatec.blocks.DarkPortal;
import cylatec.blocks.DarkRedstoneOre;
import cylatec.blocks.DarkSand;
import cylatec.blocks.DarkSandstone;
import cylatec.blocks.DarkTallGrass;
import cylatec.blocks.DeadLeaves;
import cylatec.blocks.DeadWood;
import cylatec.blocks.DeadWoodPlanks;
import cylatec.blocks.Dirt;
import cylatec.blocks.Door;
import cylatec.blocks.EnergyFlush;
import cylatec.blocks.EnergyPipe;
import cylatec.blocks.EnergyTester;
import cylatec.blocks.EntityTester;
import cylatec.blocks.FrostSandstone;
import cylatec.blocks.Generator;
import cylatec.blocks.HeatTornSandstone;
import cylatec.blocks.HiddenPassage;
import cylatec.blocks.HieroglyphMetal;
import cylatec.blocks.HieroglyphSandstone;
import cylatec.blocks.IBlockTooltip;
import cylatec.blocks.InvisiblePlatform;
import cylatec.blocks.ItemPipe;
import cylatec.blocks.LavaStone;
import cylatec.blocks.LightCrystalBlock;
import cylatec.blocks.LightCrystalCrystal;
import cylatec.blocks.LightOre;
import cylatec.blocks.LightPortal;
import cylatec.blocks.LightSource;
import cylatec.blocks.MC3SandstoneSlab;
import cylatec.blocks.MetalGrate;
import cylatec.blocks.MetalGrateSlab;
import cylatec.blocks.MetroidObsidian;
import cylatec.blocks.MetroidSkull;
import cylatec.blocks.MiningLaser;
import cylatec.blocks.MiningLaserBlock;
import cylatec.blocks.OldSandstone;
import cylatec.blocks.OrangeChozoCompoundBlock;
import cylatec.blocks.PhazonMushroomBlock;
import cylatec.blocks.PhazonOre;
import cylatec.blocks.PurpleChozoCompoundBlock;
import cylatec.blocks.RedChozoCompoundBlock;
import cylatec.blocks.RedPhazon;
import cylatec.blocks.RedPhazonCrystal;
import cylatec.blocks.ReinforcedGlass;
import cylatec.blocks.SpiderRail;
import cylatec.blocks.SteelBlock;
import cylatec.blocks.Stone;
import cylatec.blocks.TempleCircle;
import cylatec.blocks.Wall;
import cylatec.items.GeneratorItem;
import cylatec.items.ItemBlockDamagable;
import cylatec.items.ItemBlockTooltip;
import cylatec.items.ItemMetroidSkull;
import cylatec.items.ItemWall;
import cylatec.items.MC3SandstoneSlabItem;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPane;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

/**
 * Holds only static state, and every field stays null until init has run, so code that reads a
 * field earlier sees null.
 */
public class MC3Blocks
{
	/**
	 * Plain Block fields suit blocks whose subclass no other code needs. Chained setters such as
	 * func_149647_a return Block, so several of these could not be typed more narrowly anyway.
	 */
	public static Block scorcheddirt, chozoore, phazon, darkgrass, darktallgrass, darkdirt, darkscorcheddirt, 
			darkstone, darkcobble, darksand, darksandstone, darkGravel, darkClay, darkore, lightore, darkblock,
			lightblock, darkportal, lightportal, crystalbase, lightCrystalCrystal, coolmetal, bendeziumore,
			deadwood, xray, nonxray, door, metalgrate, reinforcedpane, redphazon, redphazoncrystal,
			hieroglyphmetal, hieroglyphsandstone, frostsandstone, heattornsandstone, oldsandstone, steelblock, lavastone,
			redstone, redcobble, froststone, frostcobble, whitestone, whitecobble, mossystone, greystone, greycobble, phazonmushroomblock,
			ciphertotembase, frostsandstonestairs, heattornsandstonestairs, oldsandstonestairs, darksandstonestairs,
			templecircle, oldsandstoneslab, energytester, generator, energyflush, chozocompoundblock, redchozocompoundblock,
			orangechozocompoundblock, purplechozocompoundblock, steelStairs, coolMetalStairs, missileBlock, 
			bombBlock, metalGrateBlock, reinforcedGlass, metalGrateSlab, metalGrateStairs, lightSource,
			skull, darkGlass, darkBeacon, darkCoalOre, darkIronOre, darkGoldOre,
			darkLapisOre, darkRedstoneOre, darkRedstoneOreLit, darkDiamondOre, darkChozoOre, miningLaser, miningLaserBlock,
			itemPipe, energyPipe, deadLeaves, deadWoodPlanks, powerBombBlock, screwAttackBlock, speedBoosterBlock,
			superMissileBlock, beamBlock, entityTester, bossSpawner, obsidianStone;

	/**
	 * Kept as SpiderRail rather than Block; the generic return type of addBlock hands back the
	 * subclass without a cast.
	 */
	public static SpiderRail spiderRail;
	
	/**
	 * One Wall can hold several variants, one for each name passed to addWall.
	 */
	public static Wall sandstoneWall, hieroglyphSandstoneWall, frostSandstoneWall, heatTornSandstoneWall, oldSandstoneWall,
		darkSandstoneWall;
	
	/**
	 * Typed as ArmorStand for the same reason as spiderRail.
	 */
	public static ArmorStand armorStand;
	
	/**
	 * Must run before any field here is read. A second call would construct new blocks and pass
	 * the same names to registerBlock again.
	 */
	public static void init()
	{
		scorcheddirt = addBlock(new Dirt("mc3:scorched_earth"), "scorched_dirt");
		phazon = addBlock(new PhazonOre(), "phazon");
		chozoore = addBlock(new ChozoOre(), "chozoore");
		darkgrass = addBlock(new DarkGrass(), "darkgrass");
		darktallgrass = addBlock(new DarkTallGrass(), "darktallgrass");
		darkdirt = addBlock(new Dirt("mc3:darkdirt"), "darkdirt");
		darkscorcheddirt = addBlock(new Dirt("mc3:dark_scorched_earth"), "dark_scorched_dirt");
		// The cobblestone is created, registered and stored in darkcobble inside the argument
		// list, so it is already registered when the Stone constructor receives it. The red,
		// frost, white and grey stones below use the same pattern.
		darkstone = addBlock(new Stone("mc3:darkstone", darkcobble = addBlock(new Cobblestone("mc3:darkcobblestone"), "darkcobble")), "darkstone");
		darksand = addBlock(new DarkSand(), "darksand");
		darksandstone = addBlock(new DarkSandstone(), "darksandstone");
		darkGravel = addBlock(new DarkGravel(), "darkgravel");
		darkClay = addBlock(new DarkClay(), "darkclay");
		darkore = addBlock(new DarkOre(), "darkore");
		lightore = addBlock(new LightOre(), "lightore");
		darkblock = addBlock(new DarkCrystalBlock(), "darkblock");
		lightblock = addBlock(new LightCrystalBlock(), "lightblock");
		darkportal = addBlock(new DarkPortal(), "darkportal");
		lightportal = addBlock(new LightPortal(), "lightportal");
		crystalbase = addBlock(new CrystalBase(), "crystalbase");
		lightCrystalCrystal = addBlock(new LightCrystalCrystal(), "lightcrystalcrystal");
		coolmetal = addBlock(new CoolMetal(), "coolmetal");
		bendeziumore = addBlock(new BendeziumOre(), "bendeziumore");
		deadwood = addBlock(new DeadWood(), "deadwood");
		xray = addBlock(new InvisiblePlatform(), "xray");
		nonxray = addBlock(new HiddenPassage(), "nonxray");
		door = addBlock(new Door(), "door");
		// A vanilla pane built from the iron material, with its creative tab set before addBlock
		// names and registers it. The two panes differ only in the name strings and the last
		// boolean flag.
		metalgrate = addBlock(new BlockPane("mc3:metalgrate", "mc3:metalgrate", Material.field_151573_f, true).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks), "metalgrate");
		// The step sound is set after registration. This works because addBlock returns the same
		// instance it registered.
		reinforcedpane = addBlock(new BlockPane("mc3:reinforcedpane", "mc3:reinforcedpane", Material.field_151573_f, false).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks), "reinforcedpane").func_149672_a(Block.field_149778_k);
		redphazon = addBlock(new RedPhazon(), "redphazon");
		redphazoncrystal = addBlock(new RedPhazonCrystal(), "redphazoncrystal");
		hieroglyphmetal = addBlock(new HieroglyphMetal(), "hieroglyphmetal");
		hieroglyphsandstone = addBlock(new HieroglyphSandstone(), "hieroglyphsandstone");
		frostsandstone = addBlock(new FrostSandstone(), "frostsandstone");
		heattornsandstone = addBlock(new HeatTornSandstone(), "heattornsandstone");
		oldsandstone = addBlock(new OldSandstone(), "oldsandstone");
		steelblock = addBlock(new SteelBlock(), "steelblock");
		lavastone = addBlock(new LavaStone(), "lavastone");
		redstone = addBlock(new Stone("mc3:redstone", redcobble = addBlock(new Cobblestone("mc3:redcobblestone"), "redcobble")), "redstone");
		froststone = addBlock(new Stone("mc3:froststone", frostcobble = addBlock(new Cobblestone("mc3:frostcobblestone"), "frostcobble")), "froststone");
		whitestone = addBlock(new Stone("mc3:whitestone", whitecobble = addBlock(new Cobblestone("mc3:whitecobblestone"), "whitecobble")), "whitestone");
		// Instead of a new cobblestone, this stone is given an existing vanilla block, so there is
		// no mossy cobble field.
		mossystone = addBlock(new Stone("mc3:mossystone", Blocks.field_150341_Y), "mossystone");
		greystone = addBlock(new Stone("mc3:greystone", greycobble = addBlock(new Cobblestone("mc3:greycobblestone"), "greycobble")), "greystone");
		phazonmushroomblock = addBlock( new PhazonMushroomBlock(), "phazonmushroomblock");
		ciphertotembase = addBlock( new CipherTotemBase(), "ciphertotembase");
		// Each stairs block is built from its base block with metadata 0, so frostsandstone must
		// already be assigned here. Moving these lines above the sandstone lines would pass null
		// to the constructor.
		frostsandstonestairs = addBlock(new BlockStairs(frostsandstone, 0).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks), "frostsandstonestairs");
		heattornsandstonestairs = addBlock(new BlockStairs(heattornsandstone, 0).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks), "heattornsandstonestairs");
		oldsandstonestairs = addBlock(new BlockStairs(oldsandstone, 0).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks), "oldsandstonestairs");
		darksandstonestairs = addBlock(new BlockStairs(darksandstone, 0).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks), "darksandstonestairs");
		templecircle = addBlock(new TempleCircle(), "templecircle");
		// Uses the overload with an explicit item class, since the slab needs
		// MC3SandstoneSlabItem. The registry name mc3sandstoneslab is not the field name.
		oldsandstoneslab = addBlock(new MC3SandstoneSlab(), MC3SandstoneSlabItem.class, "mc3sandstoneslab");
		energytester = addBlock(new EnergyTester(), "energytester");
		// The generator also gets its own item class, which bypasses the IBlockTooltip check in
		// the two-argument overload.
		generator = addBlock(new Generator(), GeneratorItem.class, "generator");
		energyflush = addBlock(new EnergyFlush(), "energyflush");
		chozocompoundblock = addBlock(new ChozoCompoundBlock(), "chozocompoundblock");
		redchozocompoundblock = addBlock(new RedChozoCompoundBlock(), "redchozocompoundblock");
		orangechozocompoundblock = addBlock(new OrangeChozoCompoundBlock(), "orangechozocompoundblock");
		purplechozocompoundblock = addBlock(new PurpleChozoCompoundBlock(), "purplechozocompoundblock");
		steelStairs = addBlock(new BlockStairs(steelblock, 0).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks), "steelstairs");
		coolMetalStairs = addBlock(new BlockStairs(coolmetal, 0).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks), "coolmetalstairs");
		metalGrateBlock = addBlock(new MetalGrate(), "metalgrateblock");
		reinforcedGlass = addBlock(new ReinforcedGlass(), "reinforcedglass");
		metalGrateSlab = addBlock(new MetalGrateSlab(), "metalgrateslab");
		metalGrateStairs = addBlock(new BlockStairs(metalGrateBlock, 0).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks), "metalgratestairs");
		lightSource = addBlock(new LightSource(), "lightsource");
		skull = addBlock(new MetroidSkull(), ItemMetroidSkull.class, "skull");
		// The item is looked up from the block, so this line must come after the skull is
		// registered. MC3Items.skull is filled here rather than in MC3Items.
		MC3Items.skull = Item.func_150898_a(skull);
		darkGlass = addBlock(new DarkGlass(), "darkglass");
		darkBeacon = addBlock(new DarkBeacon(), "darkbeacon");
		// The integer given to BlockDarkOre is kept by that class, and gold, lapis and diamond
		// below all pass 2. The chained texture setter returns Block, which suits the plain Block
		// field.
		darkCoalOre = addBlock(new BlockDarkOre(0).func_149658_d("mc3:dark_coal_ore"), "darkcoalore");
		darkIronOre = addBlock(new BlockDarkOre(1).func_149658_d("mc3:dark_iron_ore"), "darkironore");
		darkGoldOre = addBlock(new BlockDarkOre(2).func_149658_d("mc3:dark_gold_ore"), "darkgoldore");
		darkLapisOre = addBlock(new BlockDarkOre(2).func_149658_d("mc3:dark_lapis_ore"), "darklapisore");
		// The unlit and lit ores are two separately registered blocks that differ only in the
		// constructor flag, so each has its own name and field.
		darkRedstoneOre = addBlock(new DarkRedstoneOre(false), "darkredstoneore");
		darkRedstoneOreLit = addBlock(new DarkRedstoneOre(true), "darkredstoneorelit");
		darkDiamondOre = addBlock(new BlockDarkOre(2).func_149658_d("mc3:dark_diamond_ore"), "darkdiamondore");
		darkChozoOre = addBlock(new BlockDarkOre(3).func_149658_d("mc3:dark_chozo_ore"), "darkchozoore");
		miningLaser = addBlock(new MiningLaser(), "mininglaser");
		miningLaserBlock = addBlock(new MiningLaserBlock(), "mininglaserblock");
		itemPipe = addBlock(new ItemPipe(), "itempipe");
		energyPipe = addBlock(new EnergyPipe(), "energypipe");
		spiderRail = addBlock(new SpiderRail(), "spiderrail");
		deadLeaves = addBlock(new DeadLeaves(), "deadleaves");
		deadWoodPlanks = addBlock(new DeadWoodPlanks(), "deadwoodplanks");
		
		// Vanilla sandstone is given three names, so addWall builds one Wall with three variants
		// and registers it under sandstonewall. The other walls get one name and therefore one
		// variant each.
		sandstoneWall = addWall(Blocks.field_150322_A, "sandstonewall", "chiseledsandstonewall", "smoothsandstonewall");
		hieroglyphSandstoneWall = addWall(hieroglyphsandstone, "hieroglyphsandstonewall");
		frostSandstoneWall = addWall(frostsandstone, "frostsandstonewall");
		heatTornSandstoneWall = addWall(heattornsandstone, "heattornsandstonewall");
		oldSandstoneWall = addWall(oldsandstone, "oldsandstonewall");
		darkSandstoneWall = addWall(darksandstone, "darksandstonewall");
		
		// Each damageable block receives a different integer (4, 2, 10, 512, 256, 28, 0) that
		// DamageableBlock holds. All of them are paired with ItemBlockDamagable.
		missileBlock = addBlock(new DamageableBlock("mc3:missileblock", 4), ItemBlockDamagable.class, "missileblock");
		bombBlock = addBlock(new DamageableBlock("mc3:bombblock", 2), ItemBlockDamagable.class, "bombblock");
		powerBombBlock = addBlock(new DamageableBlock("mc3:powerbombblock", 10), ItemBlockDamagable.class, "powerbombblock");
		screwAttackBlock = addBlock(new DamageableBlock("mc3:screwattackblock", 512), ItemBlockDamagable.class, "screwattackblock");
		speedBoosterBlock = addBlock(new DamageableBlock("mc3:speedboosterblock", 256), ItemBlockDamagable.class, "speedboosterblock");
		superMissileBlock = addBlock(new DamageableBlock("mc3:supermissileblock", 28), ItemBlockDamagable.class, "supermissileblock");
		beamBlock = addBlock(new DamageableBlock("mc3:beamblock", 0), ItemBlockDamagable.class, "beamblock");
		
		entityTester = addBlock(new EntityTester(), "entitytester");
		bossSpawner = addBlock(new BossSpawner(), "bossspawner");
		armorStand = addBlock(new ArmorStand(), "armorstand");
		
		obsidianStone = addBlock(new MetroidObsidian(), "metroidobsidian");
		
		// The fluids register their own blocks and buckets.
		MC3Fluids.init();
		
		// Tab filling comes last because each listed field must already hold its registered block.
		MC3CreativeTabs.MetroidCubedMaterials.addBlocks(chozocompoundblock, redchozocompoundblock, orangechozocompoundblock,
				purplechozocompoundblock, darkblock, lightblock);
		// phazon is passed to setItem and is also the first block added to this tab. The imitation
		// tab below does the same with beamBlock.
		MC3CreativeTabs.MetroidCubedBlocks.setItem(phazon);
		MC3CreativeTabs.MetroidCubedBlocks.addBlocks(phazon, redphazon, redphazoncrystal, darkCoalOre, darkIronOre, darkGoldOre,
		         darkLapisOre, darkRedstoneOre, darkRedstoneOreLit, darkDiamondOre, chozoore, darkChozoOre, darkore, lightore, bendeziumore,
		         scorcheddirt, darkdirt, darkgrass, darksand, darkGravel, darkClay, darksandstone, darkstone, darkcobble, deadwood, deadWoodPlanks,
		         darkGlass, darkscorcheddirt, lavastone, redstone, redcobble, froststone, frostcobble, whitestone, whitecobble, greystone,
		         greycobble, mossystone, frostsandstone, heattornsandstone, oldsandstone, coolmetal, steelblock, metalGrateBlock, reinforcedGlass, metalGrateSlab, oldsandstoneslab, 
		         steelStairs, coolMetalStairs, metalGrateStairs, frostsandstonestairs,
		         heattornsandstonestairs, oldsandstonestairs, darksandstonestairs, sandstoneWall, hieroglyphSandstoneWall, frostSandstoneWall, heatTornSandstoneWall,
		         oldSandstoneWall, darkSandstoneWall);
		MC3CreativeTabs.MetroidCubedDecor.addBlocks(skull, templecircle, lightSource, crystalbase, generator, energytester, armorStand,
				miningLaser, energyflush, energyPipe, itemPipe, door, darkportal, lightportal, darkBeacon, entityTester, bossSpawner,
				hieroglyphmetal, hieroglyphsandstone,metalgrate, reinforcedpane, deadLeaves, phazonmushroomblock);
		MC3CreativeTabs.MetroidCubedImitation.setItem(beamBlock);
		MC3CreativeTabs.MetroidCubedImitation.addBlocks(beamBlock, bombBlock, missileBlock, speedBoosterBlock, superMissileBlock,
				screwAttackBlock, powerBombBlock, xray, nonxray);
		
	}
	
	/**
	 * Sets the block's name, then registers it. Blocks that implement IBlockTooltip are paired
	 * with ItemBlockTooltip, and all others are registered without an item class. Returning the
	 * argument as C lets a caller keep the subclass, as spiderRail and armorStand do.
	 */
	public static <C extends Block> C addBlock(C block, String name)
	{
		block.func_149663_c(name);
		if(block instanceof IBlockTooltip)
		{
			GameRegistry.registerBlock(block, ItemBlockTooltip.class, name);
		}
		else
		{
			GameRegistry.registerBlock(block, name);
		}
		return block;
	}
	
	/**
	 * Always uses the given item class and skips the IBlockTooltip check, so a tooltip block
	 * registered here gets ItemBlockTooltip only if the caller passes it. Java chooses this
	 * fixed-arity overload over the varargs one for every three-argument call.
	 */
	public static <C extends Block> C addBlock(C block, Class<? extends ItemBlock> item, String name)
	{
		block.func_149663_c(name);
		GameRegistry.registerBlock(block, item, name);
		return block;
	}
	
	/**
	 * Like the overload above, but itemCtorArgs is forwarded to GameRegistry as the extra item
	 * constructor arguments.
	 */
	public static <C extends Block> C addBlock(C block, Class<? extends ItemBlock> item, String name, Object... itemCtorArgs)
	{
		// The name is set on the block before registration, as in the other overloads.
		block.func_149663_c(name);
		GameRegistry.registerBlock(block, item, name, itemCtorArgs);
		return block;
	}
	
	/**
	 * Wraps an existing block in a new Wall with one variant for each name, registers it with
	 * ItemWall, and adds its recipes. It is not routed through addBlock.
	 */
	public static Wall addWall(Block block,  String... names)
	{
		// With no names there is nothing to register under, so null is returned and the caller's
		// field stays null.
		if(names.length == 0) return null;
		// The number of names becomes the variant count; for sandstoneWall it is 3.
		Wall wall = new Wall(block, names.length);
		// Only names[0] serves as the registry name. The wall and the full names array go to
		// GameRegistry as extra constructor arguments for ItemWall.
		GameRegistry.registerBlock(wall, ItemWall.class, names[0], wall, names);
		// Each wall adds its own recipes here, right after registration, so the recipes exist
		// exactly when the wall does.
		wall.addRecipes();
		return wall;
	}
	
}
