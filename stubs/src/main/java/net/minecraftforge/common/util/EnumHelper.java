/**
 * Stand-in for Forge 1.7.10's EnumHelper: adds constants to an enum at run time. The new constant is built through the
 * enum's own constructor (name, ordinal, then the given parameters) and appended to the enum's values() array.
 */
package net.minecraftforge.common.util;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

public class EnumHelper
{
	/** A new Item.ToolMaterial(harvestLevel, maxUses, efficiency, damage, enchantability). */
	public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability)
	{
		return addEnum(Item.ToolMaterial.class, name, new Class[] {int.class, int.class, float.class, float.class, int.class}, new Object[] {harvestLevel, maxUses, efficiency, damage, enchantability});
	}

	/** A new ItemArmor.ArmorMaterial(durability factor, reduction per piece, enchantability). */
	public static ItemArmor.ArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability)
	{
		return addEnum(ItemArmor.ArmorMaterial.class, name, new Class[] {int.class, int[].class, int.class}, new Object[] {durability, reductionAmounts, enchantability});
	}

	/** Adds a constant; returns the existing one when the name is taken. */
	@SuppressWarnings("unchecked")
	public static <T extends Enum<?>> T addEnum(Class<T> enumType, String enumName, Class<?>[] paramTypes, Object[] paramValues)
	{
		try
		{
			Field valuesField = valuesField(enumType);
			valuesField.setAccessible(true);
			T[] values = (T[]) valuesField.get(null);
			for (T value : values)
			{
				if (value.name().equals(enumName))
				{
					return value;
				}
			}
			Class<?>[] types = new Class<?>[paramTypes.length + 2];
			types[0] = String.class;
			types[1] = int.class;
			System.arraycopy(paramTypes, 0, types, 2, paramTypes.length);
			Object[] arguments = new Object[paramValues.length + 2];
			arguments[0] = enumName;
			arguments[1] = Integer.valueOf(values.length);
			System.arraycopy(paramValues, 0, arguments, 2, paramValues.length);

			Constructor<T> constructor = enumType.getDeclaredConstructor(types);
			constructor.setAccessible(true);
			MethodHandle handle = MethodHandles.lookup().unreflectConstructor(constructor);
			T created = (T) handle.invokeWithArguments(arguments);

			T[] grown = (T[]) Array.newInstance(enumType, values.length + 1);
			System.arraycopy(values, 0, grown, 0, values.length);
			grown[values.length] = created;
			// This stub only swaps the values array. Forge also clears the class's cached enum
			// constants, so here Enum.valueOf and getEnumConstants can miss the new constant if
			// they were used before.
			setStatic(valuesField, grown);
			return created;
		}
		catch (Throwable e)
		{
			throw new RuntimeException("Could not add " + enumName + " to " + enumType.getName(), e);
		}
	}

	/** The enum's hidden static array of constants (the one values() copies). */
	private static Field valuesField(Class<?> enumType) throws NoSuchFieldException
	{
		Field valuesField = null;
		for (Field field : enumType.getDeclaredFields())
		{
			int mod = field.getModifiers();
			if (field.isSynthetic() && Modifier.isStatic(mod) && field.getType().isArray() && field.getType().getComponentType() == enumType)
			{
				valuesField = field;
				break;
			}
		}
		if (valuesField == null)
		{
			throw new NoSuchFieldException("values array of " + enumType.getName());
		}
		return valuesField;
	}

	/** Writes a static final field. */
	private static void setStatic(Field valuesField, Object values) throws Exception
	{
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Method base = unsafeClass.getMethod("staticFieldBase", Field.class);
		Method offset = unsafeClass.getMethod("staticFieldOffset", Field.class);
		Method put = unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class);
		put.invoke(unsafe, base.invoke(unsafe, valuesField), offset.invoke(unsafe, valuesField), values);
	}
}
