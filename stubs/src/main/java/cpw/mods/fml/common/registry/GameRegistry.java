/** Stand-in for FML's GameRegistry: only the members this mod calls. Blocks and items go into the game's registries under "modid:name". */
package cpw.mods.fml.common.registry;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cpw.mods.fml.common.Loader;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GameRegistry
{
	private static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
	private static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();
	private static int nextBlockId = 512;
	private static int nextItemId = 4096;

	private static String prefixed(String name)
	{
		return Loader.activeModId + ":" + name;
	}

	public static void registerItem(Item item, String name)
	{
		while (Item.field_150901_e.func_148754_a(nextItemId) != null) nextItemId++;
		Item.field_150901_e.func_148756_a(nextItemId++, prefixed(name), item);
	}

	public static Block registerBlock(Block block, String name)
	{
		return registerBlock(block, ItemBlock.class, name);
	}

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name, Object... itemCtorArgs)
	{
		while (Block.field_149771_c.func_148754_a(nextBlockId) != null) nextBlockId++;
		int id = nextBlockId++;
		Block.field_149771_c.func_148756_a(id, prefixed(name), block);
		if (itemClass != null)
		{
			Item.field_150901_e.func_148756_a(id, prefixed(name), makeItemBlock(block, itemClass, itemCtorArgs));
		}
		return block;
	}

	private static ItemBlock makeItemBlock(Block block, Class<? extends ItemBlock> itemClass, Object[] args)
	{
		for (Constructor<?> c : itemClass.getConstructors())
		{
			Class<?>[] types = c.getParameterTypes();
			if (types.length != args.length + 1 || !types[0].isInstance(block)) continue;
			boolean fits = true;
			for (int i = 0; i < args.length; i++)
			{
				fits &= args[i] == null || box(types[i + 1]).isInstance(args[i]);
			}
			if (!fits) continue;
			Object[] all = new Object[args.length + 1];
			all[0] = block;
			System.arraycopy(args, 0, all, 1, args.length);
			try
			{
				return (ItemBlock)c.newInstance(all);
			}
			catch (Exception e)
			{
				throw new RuntimeException("Cannot make the item of block " + block, e);
			}
		}
		throw new RuntimeException("No constructor of " + itemClass.getName() + " takes the block and " + args.length + " arguments");
	}

	private static Class<?> box(Class<?> c)
	{
		if (c == int.class) return Integer.class;
		if (c == boolean.class) return Boolean.class;
		if (c == float.class) return Float.class;
		if (c == double.class) return Double.class;
		if (c == long.class) return Long.class;
		if (c == byte.class) return Byte.class;
		if (c == short.class) return Short.class;
		if (c == char.class) return Character.class;
		return c;
	}

	public static void registerTileEntity(Class<? extends TileEntity> clazz, String id)
	{
		TileEntity.func_145826_a(clazz, id);
	}

	public static void addRecipe(ItemStack output, Object... params)
	{
		CraftingManager.func_77594_a().func_92103_a(output, params);
	}

	public static void addRecipe(IRecipe recipe)
	{
		CraftingManager.func_77594_a().func_77592_b().add(recipe);
	}

	public static void addShapelessRecipe(ItemStack output, Object... params)
	{
		CraftingManager.func_77594_a().func_77596_b(output, params);
	}

	public static void addSmelting(Item input, ItemStack output, float xp)
	{
		FurnaceRecipes.func_77602_a().func_151396_a(input, output, xp);
	}

	public static void addSmelting(Block input, ItemStack output, float xp)
	{
		FurnaceRecipes.func_77602_a().func_151393_a(input, output, xp);
	}

	public static void addSmelting(ItemStack input, ItemStack output, float xp)
	{
		FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
	}

	public static void registerWorldGenerator(IWorldGenerator generator, int weight)
	{
		// The weight is ignored and generators run in the order added; FML orders them by weight.
		worldGenerators.add(generator);
	}

	/** Runs every registered world generator on a chunk, each with a random made from the world seed and the chunk's place. */
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
	{
		for (IWorldGenerator generator : worldGenerators)
		{
			// This seed formula is the stub's own, so a world and chunk give other numbers than
			// under FML. As in FML, each generator starts from the same seed.
			Random random = new Random(world.func_72905_C() ^ (chunkX * 341873128712L + chunkZ * 132897987541L));
			generator.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
		}
	}

	public static void registerFuelHandler(IFuelHandler handler)
	{
		fuelHandlers.add(handler);
	}

	public static int getFuelValue(ItemStack stack)
	{
		int burn = 0;
		for (IFuelHandler handler : fuelHandlers)
		{
			burn = Math.max(burn, handler.getBurnTime(stack));
		}
		return burn;
	}
}
