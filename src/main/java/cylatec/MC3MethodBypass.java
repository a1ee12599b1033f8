/*
 * Static replacements for checks on living entities that let a player's state in MC3CommandPass
 * override the usual result. They also send sourceTest damage down a separate path. Non-players
 * always get the entity's own answer.
 */
package cylatec;

import cylatec.api.MC3CommandPass;
import cylatec.networking.client.MetroidHurtPacket;
import cylatec.utils.Util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class MC3MethodBypass
{
	public static boolean handleLavaMovement(EntityLivingBase ent) 
	{
		// Only a player for whom hasGravity is true gets false here. Any other entity falls
		// through to its own func_70058_J result.
		if (ent instanceof EntityPlayer && MC3CommandPass.instance.hasGravity((EntityPlayer)ent)) return false;
		return ent.func_70058_J();
	}
	
	public static boolean handleLavaMovement2(EntityLivingBase ent) 
	{
		// Identical to the method above except that wearingSuit, not hasGravity, decides.
		if (ent instanceof EntityPlayer && MC3CommandPass.instance.wearingSuit((EntityPlayer)ent)) return false;
		return ent.func_70058_J();
	}
	
	public static boolean isInWater(EntityLivingBase ent) 
	{
		if (ent instanceof EntityPlayer && MC3CommandPass.instance.wearingSuit((EntityPlayer)ent)) return false;
		return ent.func_70090_H();
	}
	
	public static void setDamaged(World world, EntityLivingBase entity, byte id, DamageSource source) 
	{
		// Only status id 2 from sourceTest takes this branch. In that case func_72960_a is never
		// called, and a MetroidHurtPacket goes to entities near the entity (range 256) only when
		// world.field_72995_K is false.
		if (id == 2 && source == MC3EntityHelper.sourceTest) 
		{
			if (!world.field_72995_K) 
			{
				Util.sendToAllAround(new MetroidHurtPacket(entity), entity, 256);
			}
		}
		else world.func_72960_a(entity, id);
	}
	
	public static String getHurtSound(EntityLivingBase entity, DamageSource source) 
	{
		// A null result is returned for sourceTest, and every other source gets the helper's
		// sound.
		if (source == MC3EntityHelper.sourceTest) return null;
		return MC3EntityHelper.getHurtSound(entity);
	}
}
