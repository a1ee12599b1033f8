/*
 * A multi-layer spawn egg whose creature, name, colours and spawn data all live in the stack's NBT
 * tag. The creative tab lists one stack per Main.EGGS entry, writing the "entity", "name",
 * "primary", "secondary" and "data" keys that the display name, colour layers and spawnCreature
 * read back. Using the egg on a block face, or aiming it at a liquid, spawns the creature on the
 * server through spawnCreature. Players not in creative mode lose one egg per successful spawn.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;
import cylatec.api.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class MobEgg extends Item
{
	/**
	 * Second-layer icon, tinted with the "secondary" colour; the base layer comes from the
	 * "spawn_egg" texture name.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon overlayIcon;

	public MobEgg()
	{
		super();
		this.func_77627_a(true);
		this.func_77637_a(MC3CreativeTabs.MetroidCubedSummon);
		this.func_111206_d("spawn_egg");
	}

	@Override
	public String func_77653_i(ItemStack stack)
	{
		String name = StatCollector.func_74838_a(Items.field_151063_bx.func_77658_a() + ".name").trim();
		NBTTagCompound tag = getTag(stack);
		String creature = "invalid";

		// Type id 8 is the NBT string type, so a missing or non-string "name" leaves the creature
		// part as "invalid".
		if (tag.func_150297_b("name", 8))
		{
			creature = StatCollector.func_74838_a(tag.func_74779_i("name"));
		}

		if (creature != null)
		{
			name = name + " " + creature;
		}

		return name;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_82790_a(ItemStack stack, int layer)
	{
		NBTTagCompound tag = getTag(stack);

		// Layer 0 reads "primary" and every other layer reads "secondary"; a missing key reads as
		// 0.
		return tag.func_74762_e(layer == 0 ? "primary" : "secondary");
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
			float offX, float offY, float offZ)
	{
		if (world.field_72995_K)
		{
			// The client only reports the use as handled; spawning and stack consumption happen on
			// the server.
			return true;
		}
		else
		{
			Block block = world.func_147439_a(x, y, z);
			// Moves the target to the neighbouring block on the clicked face; for example, side 1
			// (top) on a block at y 64 gives y 65.
			x += Facing.field_71586_b[side];
			y += Facing.field_71587_c[side];
			z += Facing.field_71585_d[side];
			double yOffset = 0.0D;

			// On the top face of a block whose render type is 11, the creature is raised half a
			// block.
			if (side == 1 && block.func_149645_b() == 11)
			{
				yOffset = 0.5D;
			}

			Entity entity = spawnCreature(world, stack, x + 0.5D, y + yOffset, z + 0.5D);

			if (entity != null && !player.field_71075_bZ.field_75098_d)
			{
				--stack.field_77994_a;
			}

			return true;
		}
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if (world.field_72995_K)
		{
			return stack;
		}
		else
		{
			// The ray trace includes liquids, and only the liquid branch below can spawn; hits on
			// solid blocks or entities return the stack unchanged.
			MovingObjectPosition hit = this.func_77621_a(world, player, true);

			if (hit == null)
			{
				return stack;
			}
			else
			{
				if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
				{
					int blockX = hit.field_72311_b;
					int blockY = hit.field_72312_c;
					int blockZ = hit.field_72309_d;

					if (!world.func_72962_a(player, blockX, blockY, blockZ))
					{
						return stack;
					}

					if (!player.func_82247_a(blockX, blockY, blockZ, hit.field_72310_e, stack))
					{
						return stack;
					}

					if (world.func_147439_a(blockX, blockY, blockZ) instanceof BlockLiquid)
					{
						// Unlike the block-face path, the creature is placed at the block's corner
						// coordinates with no 0.5 offset.
						Entity entity = spawnCreature(world, stack, blockX, blockY, blockZ);

						if (entity != null && !player.field_71075_bZ.field_75098_d)
						{
							--stack.field_77994_a;
						}
					}
				}

				return stack;
			}
		}
	}

	/**
	 * Returns the stack's tag, first creating and attaching an empty one if needed, so callers can
	 * read keys without null checks and their writes land on the stack.
	 */
	public static NBTTagCompound getTag(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();

		if (tag == null)
		{
			tag = new NBTTagCompound();
			stack.func_77982_d(tag);
		}

		return tag;
	}

	public static Entity spawnCreature(World world, ItemStack stack, double x, double y, double z)
	{
		NBTTagCompound tag = getTag(stack);

		// Needs a string "entity" id and a compound (type 10) "data" tag; an egg missing either
		// spawns nothing and returns null.
		if (!tag.func_150297_b("entity", 8) || !tag.func_150297_b("data", 10))
		{
			return null;
		}

		String id = tag.func_74779_i("entity");
		tag = tag.func_74775_l("data");

		@SuppressWarnings("unchecked")
		Class<? extends Entity> clazz = (Class<? extends Entity>) EntityList.field_75625_b.get(id);
		if (clazz == null)
		{
			return null;
		}
		Entity entity = null;

		try
		{
			// Works on a copy, so adding the "id" key that entity creation from NBT reads leaves
			// the egg's stored data unchanged.
			tag = (NBTTagCompound) tag.func_74737_b();
			tag.func_74778_a("id", id);
			entity = EntityList.func_75615_a(tag, world);

			if (entity != null)
			{
				// Gives a random yaw between -180 and 180 degrees and pitch 0; head and body yaw
				// are then set to match it.
				entity.func_70012_b(x, y, z, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360F), 0F);

				if (entity instanceof EntityLivingBase)
				{
					EntityLiving entityliving = (EntityLiving) entity;
					entityliving.field_70759_as = entityliving.field_70177_z;
					entityliving.field_70761_aq = entityliving.field_70177_z;
				}

				world.func_72838_d(entity);

				if (entity instanceof EntityLivingBase)
				{
					EntityLiving entityliving = (EntityLiving) entity;
					entityliving.func_70642_aH();

					// A renamed egg passes its custom name on to the creature.
					if (stack.func_82837_s())
					{
						entityliving.func_94058_c(stack.func_82833_r());
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return entity;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77623_v()
	{
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77618_c(int damage, int layer)
	{
		return layer > 0 ? overlayIcon : super.func_77618_c(damage, layer);
	}

	@Override
	@SideOnly(Side.CLIENT)
	@SuppressWarnings(
	{
		"unchecked", "rawtypes"
	})
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		for (Main.EggInfo egg : Main.EGGS)
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74778_a("entity", egg.entityId);
			tag.func_74778_a("name", egg.name);
			tag.func_74768_a("primary", egg.primaryColor);
			tag.func_74768_a("secondary", egg.secondaryColor);
			tag.func_74782_a("data", egg.tag);

			ItemStack stack = new ItemStack(item);
			stack.func_77982_d(tag);

			list.add(stack);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister icons)
	{
		super.func_94581_a(icons);
		overlayIcon = icons.func_94245_a(func_111208_A() + "_overlay");
	}
}
