/**
 * Stand-in for Minecraft 1.7.10's EntityList: only the members this mod calls. Name/class/id maps with the vanilla
 * entities this mod names or builds on, spawn-egg colours, and creation by name or from NBT.
 */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

@SuppressWarnings({"unchecked", "rawtypes"})
public class EntityList
{
	public static Map field_75625_b = new HashMap();
	public static Map field_75626_c = new HashMap();
	public static Map field_75623_d = new HashMap();
	private static Map field_75624_e = new HashMap();
	private static Map field_75622_f = new HashMap();
	public static HashMap field_75627_a = new LinkedHashMap();

	public static void func_75618_a(Class<? extends Entity> clazz, String name, int id)
	{
		if (field_75625_b.containsKey(name))
		{
			throw new IllegalArgumentException("ID is already registered: " + name);
		}
		if (field_75623_d.containsKey(Integer.valueOf(id)))
		{
			throw new IllegalArgumentException("ID is already registered: " + id);
		}
		field_75625_b.put(name, clazz);
		field_75626_c.put(clazz, name);
		field_75623_d.put(Integer.valueOf(id), clazz);
		field_75624_e.put(clazz, Integer.valueOf(id));
		field_75622_f.put(name, Integer.valueOf(id));
	}

	/** addMapping with spawn-egg colours */
	public static void func_75614_a(Class<? extends Entity> clazz, String name, int id, int primary, int secondary)
	{
		func_75618_a(clazz, name, id);
		field_75627_a.put(Integer.valueOf(id), new EntityEggInfo(id, primary, secondary));
	}

	private static Entity construct(Class<? extends Entity> clazz, World world)
	{
		if (clazz == null)
		{
			return null;
		}
		try
		{
			return clazz.getConstructor(World.class).newInstance(world);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	public static Entity func_75620_a(String name, World world)
	{
		return construct((Class<? extends Entity>) field_75625_b.get(name), world);
	}

	/** createEntityFromNBT: builds the entity named by "id" and reads the tag into it */
	public static Entity func_75615_a(NBTTagCompound tag, World world)
	{
		Entity entity = construct((Class<? extends Entity>) field_75625_b.get(tag.func_74779_i("id")), world);
		if (entity != null)
		{
			entity.func_70020_e(tag);
		}
		else
		{
			// This stub prints the skip message to standard output, whereas Minecraft logs it as a
			// warning.
			System.out.println("Skipping Entity with id " + tag.func_74779_i("id"));
		}
		return entity;
	}

	public static Entity func_75616_a(int id, World world)
	{
		return construct((Class<? extends Entity>) field_75623_d.get(Integer.valueOf(id)), world);
	}

	public static int func_75619_a(Entity entity)
	{
		Integer id = (Integer) field_75624_e.get(entity.getClass());
		return id == null ? 0 : id.intValue();
	}

	public static Class<? extends Entity> func_90035_a(int id)
	{
		return (Class<? extends Entity>) field_75623_d.get(Integer.valueOf(id));
	}

	public static String func_75621_b(Entity entity)
	{
		return (String) field_75626_c.get(entity.getClass());
	}

	public static String func_75617_a(int id)
	{
		Class<? extends Entity> clazz = func_90035_a(id);
		return clazz != null ? (String) field_75626_c.get(clazz) : null;
	}

	// Only this subset of vanilla entities is registered here, so other vanilla names and ids give
	// null from the lookups in this stub, unlike Minecraft, which registers them all.
	static
	{
		func_75618_a(EntityItem.class, "Item", 1);
		func_75618_a(EntityXPOrb.class, "XPOrb", 2);
		func_75618_a(EntityArrow.class, "Arrow", 10);
		func_75618_a(EntityLargeFireball.class, "Fireball", 12);
		func_75618_a(EntitySmallFireball.class, "SmallFireball", 13);
		func_75618_a(EntityWitherSkull.class, "WitherSkull", 19);
		func_75614_a(EntityCreeper.class, "Creeper", 50, 894731, 0);
		func_75614_a(EntitySkeleton.class, "Skeleton", 51, 12698049, 4802889);
		func_75614_a(EntitySpider.class, "Spider", 52, 3419431, 11013646);
		func_75614_a(EntityZombie.class, "Zombie", 54, 44975, 7969893);
		func_75614_a(EntitySlime.class, "Slime", 55, 5349438, 8306542);
		func_75614_a(EntityGhast.class, "Ghast", 56, 16382457, 12369084);
		func_75614_a(EntityPigZombie.class, "PigZombie", 57, 15373203, 5009705);
		func_75614_a(EntityEnderman.class, "Enderman", 58, 1447446, 0);
		func_75614_a(EntitySilverfish.class, "Silverfish", 60, 7237230, 3158064);
		func_75614_a(EntityBlaze.class, "Blaze", 61, 16167425, 16775294);
		func_75614_a(EntityMagmaCube.class, "LavaSlime", 62, 3407872, 16579584);
		func_75618_a(EntityWither.class, "WitherBoss", 64);
		func_75618_a(EntitySnowman.class, "SnowMan", 97);
	}

	/** Stand-in for EntityList.EntityEggInfo: an entity id with the egg's two colours. */
	public static class EntityEggInfo
	{
		public final int field_75613_a;
		public final int field_75611_b;
		public final int field_75612_c;

		/**
		 * This stub only stores the three values; Minecraft's constructor also creates the
		 * entity's kill and killed-by statistics.
		 */
		public EntityEggInfo(int id, int primary, int secondary)
		{
			this.field_75613_a = id;
			this.field_75611_b = primary;
			this.field_75612_c = secondary;
		}
	}
}
