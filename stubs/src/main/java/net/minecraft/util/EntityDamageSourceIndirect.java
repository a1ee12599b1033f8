/** Stand-in for Minecraft 1.7.10's EntityDamageSourceIndirect: only the members this mod calls. */
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class EntityDamageSourceIndirect extends EntityDamageSource
{
	/** indirectEntity: the one responsible (e.g. the shooter) */
	private Entity field_76387_p;

	public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect)
	{
		super(type, direct);
		this.field_76387_p = indirect;
	}

	@Override
	public Entity func_76364_f()
	{
		return field_76386_o;
	}

	@Override
	public Entity func_76346_g()
	{
		return field_76387_p;
	}

	@Override
	public IChatComponent func_151519_b(EntityLivingBase victim)
	{
		IChatComponent who = field_76387_p == null ? field_76386_o.func_145748_c_() : field_76387_p.func_145748_c_();
		// Also lacks the ".item" message of 1.7.10.
		return new ChatComponentTranslation("death.attack." + field_76373_n, new Object[] {victim.func_145748_c_(), who});
	}
}
