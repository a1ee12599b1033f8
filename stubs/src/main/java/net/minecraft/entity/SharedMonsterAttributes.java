/** Stand-in for Minecraft 1.7.10's SharedMonsterAttributes: only the members this mod calls. */
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class SharedMonsterAttributes
{
	public static final IAttribute field_111267_a = (new RangedAttribute("generic.maxHealth", 20.0D, 0.0D, Double.MAX_VALUE)).func_111117_a("Max Health").func_111112_a(true);
	public static final IAttribute field_111265_b = (new RangedAttribute("generic.followRange", 32.0D, 0.0D, 2048.0D)).func_111117_a("Follow Range");
	public static final IAttribute field_111266_c = (new RangedAttribute("generic.knockbackResistance", 0.0D, 0.0D, 1.0D)).func_111117_a("Knockback Resistance");
	public static final IAttribute field_111263_d = (new RangedAttribute("generic.movementSpeed", 0.699999988079071D, 0.0D, Double.MAX_VALUE)).func_111117_a("Movement Speed").func_111112_a(true);
	public static final IAttribute field_111264_e = new RangedAttribute("generic.attackDamage", 2.0D, 0.0D, Double.MAX_VALUE);

	public static NBTTagList func_111257_a(BaseAttributeMap map)
	{
		NBTTagList list = new NBTTagList();
		for (IAttributeInstance instance : map.func_111146_a())
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74778_a("Name", instance.func_111123_a().func_111108_a());
			tag.func_74780_a("Base", instance.func_111125_b());
			NBTTagList mods = new NBTTagList();
			for (AttributeModifier m : instance.func_111122_c())
			{
				if (m.func_111165_e())
				{
					NBTTagCompound mt = new NBTTagCompound();
					mt.func_74778_a("Name", m.func_111166_b());
					mt.func_74780_a("Amount", m.func_111164_d());
					mt.func_74768_a("Operation", m.func_111169_c());
					mt.func_74772_a("UUIDMost", m.func_111167_a().getMostSignificantBits());
					mt.func_74772_a("UUIDLeast", m.func_111167_a().getLeastSignificantBits());
					mods.func_74742_a(mt);
				}
			}
			if (mods.func_74745_c() > 0)
			{
				tag.func_74782_a("Modifiers", mods);
			}
			list.func_74742_a(tag);
		}
		return list;
	}

	/** applies a saved attribute list to the map (names it doesn't know are skipped) */
	public static void func_151475_a(BaseAttributeMap map, NBTTagList list)
	{
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			IAttributeInstance instance = map.func_111152_a(tag.func_74779_i("Name"));
			// Unknown names are skipped silently here, while Minecraft logs a warning before
			// skipping them.
			if (instance == null)
			{
				continue;
			}
			instance.func_111128_a(tag.func_74769_h("Base"));
			if (tag.func_150297_b("Modifiers", 9))
			{
				NBTTagList mods = tag.func_150295_c("Modifiers", 10);
				for (int j = 0; j < mods.func_74745_c(); ++j)
				{
					NBTTagCompound mt = mods.func_150305_b(j);
					AttributeModifier m = new AttributeModifier(new UUID(mt.func_74763_f("UUIDMost"), mt.func_74763_f("UUIDLeast")), mt.func_74779_i("Name"), mt.func_74769_h("Amount"), mt.func_74762_e("Operation"));
					AttributeModifier old = instance.func_111127_a(m.func_111167_a());
					if (old != null)
					{
						instance.func_111124_b(old);
					}
					instance.func_111121_a(m);
				}
			}
		}
	}
}
