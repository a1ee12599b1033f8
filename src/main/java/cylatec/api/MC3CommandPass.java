package cylatec.api;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.MC3Data;
import cylatec.MC3DataPlayer;
import cylatec.api.data.LockOn;
import cylatec.api.item.IMetroidArmor;
import cylatec.api.type.VisorType;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.MetroidClientEventHandler;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * The mod's answers about a player's suit and state, for the API and for the coremod's hooks.
 * A set effect holds only when all four armor slots hold suit pieces that report it.
 */
public class MC3CommandPass
{
	/**
	 * One shared instance, also reachable through Main.pass.
	 */
	public static MC3CommandPass instance = new MC3CommandPass();

	/**
	 * All four armor slots hold suit pieces.
	 */
	public boolean wearingSuit(EntityPlayer player)
	{
		for (int i = 0; i < 4; i++)
		{
			// Stops at the first slot without suit armor, including an empty slot.
			if (!MetroidArmorHelper.isMetroidArmor(player.func_82169_q(i)))
				return false;
		}
		return true;
	}

	public boolean hasVaria(EntityPlayer player)
	{
		// Every set check tests wearingSuit first, so each slot below holds an IMetroidArmor and
		// the cast cannot fail.
		if (!wearingSuit(player))
			return false;
		for (int i = 0; i < 4; i++)
		{
			ItemStack stack = player.func_82169_q(i);
			// A single piece that does not report the effect makes the whole answer false.
			if (!((IMetroidArmor) stack.func_77973_b()).hasVaria(stack, player))
				return false;
		}
		return true;
	}

	public boolean hasGravity(EntityPlayer player)
	{
		if (!wearingSuit(player))
			return false;
		for (int i = 0; i < 4; i++)
		{
			ItemStack stack = player.func_82169_q(i);
			if (!((IMetroidArmor) stack.func_77973_b()).hasGravity(stack, player))
				return false;
		}
		return true;
	}

	public boolean hasFireRes(EntityPlayer player)
	{
		if (!wearingSuit(player))
			return false;
		for (int i = 0; i < 4; i++)
		{
			ItemStack stack = player.func_82169_q(i);
			if (!((IMetroidArmor) stack.func_77973_b()).hasFireRes(stack, player))
				return false;
		}
		return true;
	}

	public boolean phazonImmune(EntityPlayer player)
	{
		if (!wearingSuit(player))
			return false;
		for (int i = 0; i < 4; i++)
		{
			ItemStack stack = player.func_82169_q(i);
			if (!((IMetroidArmor) stack.func_77973_b()).phazonImmune(stack, player))
				return false;
		}
		return true;
	}

	public boolean hasPED(EntityPlayer player)
	{
		if (!wearingSuit(player))
			return false;
		for (int i = 0; i < 4; i++)
		{
			ItemStack stack = player.func_82169_q(i);
			if (!((IMetroidArmor) stack.func_77973_b()).hasPED(stack, player))
				return false;
		}
		return true;
	}

	/**
	 * Dark resistance: dark damage is cut to a fifth.
	 */
	public boolean hasDark(EntityPlayer player)
	{
		if (!wearingSuit(player))
			return false;
		for (int i = 0; i < 4; i++)
		{
			ItemStack stack = player.func_82169_q(i);
			if (!((IMetroidArmor) stack.func_77973_b()).hasDark(stack, player))
				return false;
		}
		return true;
	}

	/**
	 * Dark immunity, from the Light suit.
	 */
	public boolean hasLight(EntityPlayer player)
	{
		if (!wearingSuit(player))
			return false;
		for (int i = 0; i < 4; i++)
		{
			ItemStack stack = player.func_82169_q(i);
			// Asks each piece for darkImmune, not for a light property.
			if (!((IMetroidArmor) stack.func_77973_b()).darkImmune(stack, player))
				return false;
		}
		return true;
	}

	/**
	 * The player's current lock-on, or null.
	 */
	public LockOn getLockOn(EntityPlayer player)
	{
		// null when the player has no lock.
		return MC3DataPlayer.get(player).lock;
	}

	/**
	 * The visor the local player has selected.
	 */
	@SideOnly(Side.CLIENT)
	public VisorType getVisorMode()
	{
		// Client only. Code that runs on the server must not call it.
		return MetroidClientEventHandler.visormode;
	}

	/**
	 * Freezes the entity for at least the given number of ticks; a longer freeze already running
	 * is kept.
	 */
	public void freeze(EntityLivingBase entity, int ticks)
	{
		MC3Data data = MC3Data.get(entity);
		// The freeze is only ever raised. A shorter request, zero or a negative number leaves it
		// unchanged.
		if (data.frozen < ticks)
			data.frozen = ticks;
	}
}
