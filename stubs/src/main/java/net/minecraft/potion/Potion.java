/**
 * Stand-in for Minecraft 1.7.10's Potion: only the members this mod calls. Keeps the id table with the vanilla
 * effects and does their work on living entities (regeneration, poison, wither, hunger, heal/harm, absorption, and
 * attribute modifiers for speed, slowness, strength, weakness and health boost).
 */
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

public class Potion
{
	public static final Potion[] field_76425_a = new Potion[32];
	public static final Potion field_76423_b = null;
	public static final Potion field_76424_c = (new Potion(1, false, 8171462)).func_76390_b("potion.moveSpeed").func_111184_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", 0.20000000298023224D, 2);
	public static final Potion field_76421_d = (new Potion(2, true, 5926017)).func_76390_b("potion.moveSlowdown").func_111184_a(SharedMonsterAttributes.field_111263_d, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15000000596046448D, 2);
	public static final Potion field_76422_e = (new Potion(3, false, 14270531)).func_76390_b("potion.digSpeed");
	public static final Potion field_76419_f = (new Potion(4, true, 4866583)).func_76390_b("potion.digSlowDown");
	public static final Potion field_76420_g = (new Potion(5, false, 9643043)).func_76390_b("potion.damageBoost").func_111184_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0D, 2);
	public static final Potion field_76432_h = (new Potion(6, false, 16262179)).func_76390_b("potion.heal");
	public static final Potion field_76433_i = (new Potion(7, true, 4393481)).func_76390_b("potion.harm");
	public static final Potion field_76430_j = (new Potion(8, false, 7889559)).func_76390_b("potion.jump");
	public static final Potion field_76431_k = (new Potion(9, true, 5578058)).func_76390_b("potion.confusion");
	public static final Potion field_76428_l = (new Potion(10, false, 13458603)).func_76390_b("potion.regeneration");
	public static final Potion field_76429_m = (new Potion(11, false, 10044730)).func_76390_b("potion.resistance");
	public static final Potion field_76426_n = (new Potion(12, false, 14981690)).func_76390_b("potion.fireResistance");
	public static final Potion field_76427_o = (new Potion(13, false, 3035801)).func_76390_b("potion.waterBreathing");
	public static final Potion field_76441_p = (new Potion(14, false, 8356754)).func_76390_b("potion.invisibility");
	public static final Potion field_76440_q = (new Potion(15, true, 2039587)).func_76390_b("potion.blindness");
	public static final Potion field_76439_r = (new Potion(16, false, 2039713)).func_76390_b("potion.nightVision");
	public static final Potion field_76438_s = (new Potion(17, true, 5797459)).func_76390_b("potion.hunger");
	public static final Potion field_76437_t = (new Potion(18, true, 4738376)).func_76390_b("potion.weakness").func_111184_a(SharedMonsterAttributes.field_111264_e, "22653B89-116E-49DC-9B6B-9971489B5BE5", -2.0D, 0);
	public static final Potion field_76436_u = (new Potion(19, true, 5149489)).func_76390_b("potion.poison");
	public static final Potion field_82731_v = (new Potion(20, true, 3484199)).func_76390_b("potion.wither");
	public static final Potion field_76434_w = (new Potion(21, false, 16284963)).func_76390_b("potion.healthBoost").func_111184_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4.0D, 0);
	public static final Potion field_76444_x = (new Potion(22, false, 2445989)).func_76390_b("potion.absorption");
	public static final Potion field_76443_y = (new Potion(23, false, 16262179)).func_76390_b("potion.saturation");

	public final int field_76415_H;
	private final Map<IAttribute, AttributeModifier> attributeModifiers = new LinkedHashMap<IAttribute, AttributeModifier>();
	private final boolean isBadEffect;
	private final int liquidColor;
	private String name = "";
	private int statusIconIndex = -1;
	private double effectiveness;

	protected Potion(int id, boolean bad, int color)
	{
		this.field_76415_H = id;
		field_76425_a[id] = this;
		this.isBadEffect = bad;
		this.effectiveness = bad ? 0.5D : 1.0D;
		this.liquidColor = color;
	}

	protected Potion func_76399_b(int x, int y)
	{
		this.statusIconIndex = x + y * 8;
		return this;
	}

	public int func_76396_c()
	{
		return field_76415_H;
	}

	/** performEffect: one application of the effect at the given amplifier. */
	public void func_76394_a(EntityLivingBase entity, int amplifier)
	{
		if (field_76415_H == field_76428_l.field_76415_H)
		{
			if (entity.func_110143_aJ() < entity.func_110138_aP())
			{
				entity.func_70691_i(1.0F);
			}
		}
		else if (field_76415_H == field_76436_u.field_76415_H)
		{
			if (entity.func_110143_aJ() > 1.0F)
			{
				entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
			}
		}
		else if (field_76415_H == field_82731_v.field_76415_H)
		{
			entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
		}
		else if (field_76415_H == field_76438_s.field_76415_H && entity instanceof EntityPlayer)
		{
			((EntityPlayer) entity).func_71020_j(0.025F * (float) (amplifier + 1));
		}
		else if (field_76415_H == field_76443_y.field_76415_H && entity instanceof EntityPlayer)
		{
			if (!entity.field_70170_p.field_72995_K)
			{
				((EntityPlayer) entity).func_71024_bL().func_75122_a(amplifier + 1, 1.0F);
			}
		}
		else if (field_76415_H == field_76432_h.field_76415_H)
		{
			// Healing heals and harming damages every entity in this stub, while the game reverses
			// the two for undead entities.
			entity.func_70691_i((float) Math.max(4 << amplifier, 0));
		}
		else if (field_76415_H == field_76433_i.field_76415_H)
		{
			entity.func_70097_a(DamageSource.field_76376_m, (float) (6 << amplifier));
		}
	}

	/** isInstant: healing and harming act at once */
	public boolean func_76403_b()
	{
		return field_76415_H == 6 || field_76415_H == 7;
	}

	/** isReady: whether the effect applies on this tick of its remaining duration. */
	public boolean func_76397_a(int duration, int amplifier)
	{
		int every;
		if (field_76415_H == field_76428_l.field_76415_H)
		{
			every = 50 >> amplifier;
		}
		else if (field_76415_H == field_76436_u.field_76415_H)
		{
			every = 25 >> amplifier;
		}
		else if (field_76415_H == field_82731_v.field_76415_H)
		{
			every = 40 >> amplifier;
		}
		else
		{
			// Healing and harming are never ready in this stub, while in the game they are ready
			// whenever the remaining duration is at least 1.
			return field_76415_H == field_76438_s.field_76415_H;
		}
		return every > 0 ? duration % every == 0 : true;
	}

	public Potion func_76390_b(String name)
	{
		this.name = name;
		return this;
	}

	/** getName: the translation key */
	public String func_76393_a()
	{
		return name;
	}

	/**
	 * No potion in this stub calls func_76399_b, so every statusIconIndex stays -1 and this is
	 * false for all of them, while the game's vanilla potions each set an icon.
	 */
	public boolean func_76400_d()
	{
		return statusIconIndex >= 0;
	}

	public int func_76392_e()
	{
		return statusIconIndex;
	}

	public boolean func_76398_f()
	{
		return isBadEffect;
	}

	public int func_76401_j()
	{
		return liquidColor;
	}

	public double func_76404_g()
	{
		return effectiveness;
	}

	/** adds an attribute modifier applied while the effect is active (amount scaled by amplifier + 1) */
	public Potion func_111184_a(IAttribute attribute, String uuid, double amount, int operation)
	{
		attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), this.func_76393_a(), amount, operation));
		return this;
	}

	public void func_111187_a(EntityLivingBase entity, BaseAttributeMap map, int amplifier)
	{
		if (field_76415_H == field_76444_x.field_76415_H)
		{
			entity.func_110149_m(entity.func_110139_bj() - (float) (4 * (amplifier + 1)));
		}
		for (Map.Entry<IAttribute, AttributeModifier> e : attributeModifiers.entrySet())
		{
			IAttributeInstance instance = map.func_111151_a(e.getKey());
			if (instance != null)
			{
				instance.func_111124_b(e.getValue());
			}
		}
		if (field_76415_H == field_76434_w.field_76415_H && entity.func_110143_aJ() > entity.func_110138_aP())
		{
			entity.func_70606_j(entity.func_110138_aP());
		}
	}

	public void func_111185_a(EntityLivingBase entity, BaseAttributeMap map, int amplifier)
	{
		if (field_76415_H == field_76444_x.field_76415_H)
		{
			entity.func_110149_m(entity.func_110139_bj() + (float) (4 * (amplifier + 1)));
		}
		for (Map.Entry<IAttribute, AttributeModifier> e : attributeModifiers.entrySet())
		{
			IAttributeInstance instance = map.func_111151_a(e.getKey());
			if (instance != null)
			{
				AttributeModifier base = e.getValue();
				instance.func_111124_b(base);
				// Strength and weakness scale their stored amounts in this stub, so strength gives
				// 3.0 and weakness -2.0 per level. The game overrides this scaling to 1.3 per
				// level for strength and -0.5 per level for weakness.
				instance.func_111121_a(new AttributeModifier(base.func_111167_a(), this.func_76393_a() + " " + amplifier, base.func_111164_d() * (double) (amplifier + 1), base.func_111169_c()));
			}
		}
	}
}
