/** Stand-in for Minecraft 1.7.10's EntityDamageSource: only the members this mod calls. */
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class EntityDamageSource extends DamageSource
{
	protected Entity field_76386_o;

	public EntityDamageSource(String type, Entity source)
	{
		super(type);
		this.field_76386_o = source;
	}

	@Override
	public Entity func_76346_g()
	{
		return field_76386_o;
	}

	@Override
	public IChatComponent func_151519_b(EntityLivingBase victim)
	{
		// Unlike the game, this stub never uses the .item key when the source holds a renamed
		// item.
		return new ChatComponentTranslation("death.attack." + field_76373_n, new Object[] {victim.func_145748_c_(), field_76386_o.func_145748_c_()});
	}

	@Override
	public boolean func_76350_n()
	{
		return field_76386_o != null && field_76386_o instanceof EntityLivingBase && !(field_76386_o instanceof EntityPlayer);
	}
}
