/**
 * Stand-in for Minecraft 1.7.10's Container: the slots of an open screen, the watchers (ICrafting) it sends changes to, and
 * the basic click handling (pick up / place / swap / split, shift-click through transferStackInSlot, number-key swap,
 * dropping outside with slot -999). Written from the game's behaviour, not its code.
 */
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
	/** inventoryItemStacks: the last stacks sent to the watchers */
	public List field_75153_a = new ArrayList();
	public List field_75151_b = new ArrayList();
	public int field_75152_c;
	/** crafters: the watchers */
	protected List field_75149_d = new ArrayList();

	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = this.field_75151_b.size();
		this.field_75151_b.add(slot);
		this.field_75153_a.add(null);
		return slot;
	}

	/** addCraftingToCrafters: adds a watcher and sends it everything. */
	public void func_75132_a(ICrafting crafter)
	{
		if (this.field_75149_d.contains(crafter))
		{
			throw new IllegalArgumentException("Listener already listening");
		}
		this.field_75149_d.add(crafter);
		crafter.func_71110_a(this, this.func_75138_a());
		this.func_75142_b();
	}

	public void func_82847_b(ICrafting crafter)
	{
		this.field_75149_d.remove(crafter);
	}

	/** getInventory: the stacks of all slots. */
	public List func_75138_a()
	{
		List stacks = new ArrayList();
		for (int i = 0; i < this.field_75151_b.size(); i++)
		{
			stacks.add(((Slot) this.field_75151_b.get(i)).func_75211_c());
		}
		return stacks;
	}

	/** detectAndSendChanges: sends every slot whose stack changed since the last call to the watchers. */
	public void func_75142_b()
	{
		for (int i = 0; i < this.field_75151_b.size(); i++)
		{
			ItemStack current = ((Slot) this.field_75151_b.get(i)).func_75211_c();
			ItemStack sent = (ItemStack) this.field_75153_a.get(i);
			if (!ItemStack.func_77989_b(sent, current))
			{
				sent = current == null ? null : current.func_77946_l();
				this.field_75153_a.set(i, sent);
				for (int j = 0; j < this.field_75149_d.size(); j++)
				{
					((ICrafting) this.field_75149_d.get(j)).func_71111_a(this, i, sent);
				}
			}
		}
	}

	/** enchantItem: a button press in the screen; true when handled. */
	public boolean func_75140_a(EntityPlayer player, int id)
	{
		return false;
	}

	public Slot func_75147_a(IInventory inventory, int index)
	{
		for (int i = 0; i < this.field_75151_b.size(); i++)
		{
			Slot slot = (Slot) this.field_75151_b.get(i);
			if (slot.func_75217_a(inventory, index))
			{
				return slot;
			}
		}
		return null;
	}

	public Slot func_75139_a(int index)
	{
		return (Slot) this.field_75151_b.get(index);
	}

	/** transferStackInSlot (shift-click): by default the slot's stack is returned and nothing moves. */
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot slot = (Slot) this.field_75151_b.get(index);
		return slot != null ? slot.func_75211_c() : null;
	}

	/** slotClick(slot, button, mode, player): mode 0 click, 1 shift-click, 2 number key swap; returns a copy of the clicked stack. */
	public ItemStack func_75144_a(int slotId, int button, int mode, EntityPlayer player)
	{
		InventoryPlayer inventory = player.field_71071_by;
		ItemStack result = null;
		// Only modes 0 to 2 are handled. Vanilla also handles creative middle-click copy (3),
		// throwing with the drop key (4), dragging across slots (5) and double-click collecting
		// (6); here those modes fall through and return null with nothing moved.
		if ((mode == 0 || mode == 1) && (button == 0 || button == 1))
		{
			if (slotId == -999)
			{
				ItemStack held = inventory.func_70445_o();
				if (held != null)
				{
					if (button == 0)
					{
						player.func_71019_a(held, true);
						inventory.func_70437_b(null);
					}
					else
					{
						player.func_71019_a(held.func_77979_a(1), true);
						if (held.field_77994_a == 0)
						{
							inventory.func_70437_b(null);
						}
					}
				}
				return null;
			}
			if (slotId < 0)
			{
				return null;
			}
			Slot slot = this.func_75139_a(slotId);
			if (slot == null)
			{
				return null;
			}
			if (mode == 1)
			{
				if (!slot.func_82869_a(player))
				{
					return null;
				}
				ItemStack before = slot.func_75211_c();
				int count = before == null ? 0 : before.field_77994_a;
				ItemStack moved = this.func_82846_b(player, slotId);
				while (moved != null)
				{
					if (result == null)
					{
						result = moved.func_77946_l();
					}
					ItemStack now = slot.func_75211_c();
					if (now == null || now.func_77973_b() != moved.func_77973_b() || now.field_77994_a >= count)
					{
						break;
					}
					count = now.field_77994_a;
					moved = this.func_82846_b(player, slotId);
				}
				return result;
			}
			ItemStack inSlot = slot.func_75211_c();
			ItemStack held = inventory.func_70445_o();
			if (inSlot != null)
			{
				result = inSlot.func_77946_l();
			}
			if (inSlot == null)
			{
				if (held != null && slot.func_75214_a(held))
				{
					int amount = button == 0 ? held.field_77994_a : 1;
					if (amount > slot.func_75219_a())
					{
						amount = slot.func_75219_a();
					}
					if (held.field_77994_a >= amount)
					{
						slot.func_75215_d(held.func_77979_a(amount));
					}
					if (held.field_77994_a == 0)
					{
						inventory.func_70437_b(null);
					}
				}
			}
			else if (slot.func_82869_a(player))
			{
				if (held == null)
				{
					int amount = button == 0 ? inSlot.field_77994_a : (inSlot.field_77994_a + 1) / 2;
					ItemStack taken = slot.func_75209_a(amount);
					inventory.func_70437_b(taken);
					if (inSlot.field_77994_a == 0)
					{
						slot.func_75215_d(null);
					}
					slot.func_82870_a(player, inventory.func_70445_o());
				}
				else if (slot.func_75214_a(held))
				{
					// Vanilla requires equal damage values before adding the held stack onto the
					// slot's stack. sameKind compares damage only for items with subtypes, so in
					// this stub stackable items without subtypes merge even when their damage
					// differs.
					if (sameKind(inSlot, held))
					{
						int amount = button == 0 ? held.field_77994_a : 1;
						amount = Math.min(amount, slot.func_75219_a() - inSlot.field_77994_a);
						amount = Math.min(amount, held.func_77976_d() - inSlot.field_77994_a);
						if (amount > 0)
						{
							held.func_77979_a(amount);
							if (held.field_77994_a == 0)
							{
								inventory.func_70437_b(null);
							}
							inSlot.field_77994_a += amount;
						}
					}
					else if (held.field_77994_a <= slot.func_75219_a())
					{
						slot.func_75215_d(held);
						inventory.func_70437_b(inSlot);
					}
				}
				else if (sameKind(inSlot, held) && held.func_77976_d() > 1)
				{
					int amount = inSlot.field_77994_a;
					if (amount > 0 && amount + held.field_77994_a <= held.func_77976_d())
					{
						held.field_77994_a += amount;
						inSlot = slot.func_75209_a(amount);
						if (inSlot.field_77994_a == 0)
						{
							slot.func_75215_d(null);
						}
						slot.func_82870_a(player, inventory.func_70445_o());
					}
				}
			}
			slot.func_75218_e();
		}
		else if (mode == 2 && button >= 0 && button < 9)
		{
			Slot slot = this.func_75139_a(slotId);
			if (slot.func_82869_a(player))
			{
				ItemStack hotbar = inventory.func_70301_a(button);
				ItemStack inSlot = slot.func_75211_c();
				// When the hotbar stack is not valid for the slot, this stub leaves both stacks
				// alone. Vanilla still moves the slot's stack to the hotbar and sends the hotbar
				// stack to the first empty player inventory slot, if there is one.
				if (hotbar == null || slot.func_75214_a(hotbar))
				{
					if (inSlot != null)
					{
						result = inSlot.func_77946_l();
					}
					inventory.func_70299_a(button, inSlot);
					slot.func_75215_d(hotbar);
					if (inSlot != null)
					{
						slot.func_82870_a(player, inSlot);
					}
				}
			}
		}
		return result;
	}

	private static boolean sameKind(ItemStack a, ItemStack b)
	{
		return a.func_77973_b() == b.func_77973_b() && (!a.func_77981_g() || a.func_77960_j() == b.func_77960_j()) && ItemStack.func_77970_a(a, b);
	}

	/** onContainerClosed: drops what the player still holds on the cursor. */
	public void func_75134_a(EntityPlayer player)
	{
		InventoryPlayer inventory = player.field_71071_by;
		if (inventory.func_70445_o() != null)
		{
			player.func_71019_a(inventory.func_70445_o(), false);
			inventory.func_70437_b(null);
		}
	}

	public void func_75130_a(IInventory inventory)
	{
		this.func_75142_b();
	}

	public void func_75141_a(int index, ItemStack stack)
	{
		this.func_75139_a(index).func_75215_d(stack);
	}

	public void func_75131_a(ItemStack[] stacks)
	{
		for (int i = 0; i < stacks.length; i++)
		{
			this.func_75139_a(i).func_75215_d(stacks[i]);
		}
	}

	/** updateProgressBar: client side of ICrafting.sendProgressBarUpdate. */
	public void func_75137_b(int id, int value)
	{
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	/**
	 * mergeItemStack: moves the stack into slots start..end-1 (backwards when reverse), first onto equal stacks, then into an
	 * empty slot; true when anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse)
	{
		boolean moved = false;
		if (stack.func_77985_e())
		{
			int i = reverse ? end - 1 : start;
			while (stack.field_77994_a > 0 && (reverse ? i >= start : i < end))
			{
				Slot slot = (Slot) this.field_75151_b.get(i);
				ItemStack target = slot.func_75211_c();
				if (target != null && target.func_77973_b() == stack.func_77973_b() && (!stack.func_77981_g() || stack.func_77960_j() == target.func_77960_j()) && ItemStack.func_77970_a(stack, target))
				{
					int total = target.field_77994_a + stack.field_77994_a;
					int max = stack.func_77976_d();
					if (total <= max)
					{
						stack.field_77994_a = 0;
						target.field_77994_a = total;
						slot.func_75218_e();
						moved = true;
					}
					else if (target.field_77994_a < max)
					{
						stack.field_77994_a -= max - target.field_77994_a;
						target.field_77994_a = max;
						slot.func_75218_e();
						moved = true;
					}
				}
				i += reverse ? -1 : 1;
			}
		}
		if (stack.field_77994_a > 0)
		{
			int i = reverse ? end - 1 : start;
			while (reverse ? i >= start : i < end)
			{
				Slot slot = (Slot) this.field_75151_b.get(i);
				if (slot.func_75211_c() == null)
				{
					slot.func_75215_d(stack.func_77946_l());
					slot.func_75218_e();
					stack.field_77994_a = 0;
					moved = true;
					break;
				}
				i += reverse ? -1 : 1;
			}
		}
		return moved;
	}
}
