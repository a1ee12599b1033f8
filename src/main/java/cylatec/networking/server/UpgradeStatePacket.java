package cylatec.networking.server;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.Map;

import cylatec.api.upgrades.IUpgrade;
import cylatec.api.upgrades.Upgrades;
import cylatec.init.MC3Items;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

/**
 * Sent by the upgrades screen. With a state it switches an upgrade on or off; without one it
 * removes the upgrade and gives its items back. The category picks the registry and the stack:
 * 0 the player (no stack), 1 boots, 2 leggings, 3 chestplate, 4 helmet, 5 the held arm cannon.
 * The upgrade must apply to that stack and be owned, or nothing happens.
 */
public class UpgradeStatePacket extends ServerPacket
{
	private byte category;
	private String id;
	private boolean remove;
	private boolean state;

	public UpgradeStatePacket() {}

	public UpgradeStatePacket(byte category, String id)
	{
		this.category = category;
		this.id = id;
		// The state stays false here, but it is still written, so every packet has the same
		// layout.
		this.remove = true;
	}

	public UpgradeStatePacket(byte category, String id, boolean state)
	{
		this.category = category;
		this.id = id;
		this.remove = false;
		this.state = state;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.category = buf.readByte();
		this.id = ByteBufUtils.readUTF8String(buf);
		this.remove = buf.readBoolean();
		// Both booleans are always present; remove decides which one is used.
		this.state = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeByte(this.category);
		ByteBufUtils.writeUTF8String(buf, this.id);
		buf.writeBoolean(this.remove);
		buf.writeBoolean(this.state);
	}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		Map<String, IUpgrade> upgrades;
		ItemStack stack;
		// Any category outside 0 to 5 does nothing.
		switch (this.category)
		{
			case 0:
				upgrades = Upgrades.PLAYER;
				// Player upgrades belong to no stack, so null is passed to the upgrade.
				stack = null;
				break;
			case 1:
				upgrades = Upgrades.BOOTS;
				// Armour slot = category - 1, so boots are at 0 and the helmet at 3.
				stack = player.func_82169_q(0);
				break;
			case 2:
				upgrades = Upgrades.LEGGINGS;
				stack = player.func_82169_q(1);
				break;
			case 3:
				upgrades = Upgrades.CHESTPLATE;
				stack = player.func_82169_q(2);
				break;
			case 4:
				upgrades = Upgrades.HELMET;
				stack = player.func_82169_q(3);
				break;
			case 5:
				upgrades = Upgrades.BEAM;
				stack = player.func_70694_bm();
				// Only the arm cannon's item is checked here; for the armour slots, isApplicable
				// decides.
				if (stack == null || stack.func_77973_b() != MC3Items.beam)
					return;
				break;
			default:
				return;
		}

		IUpgrade upgrade = upgrades.get(this.id);
		// An unknown id, an upgrade that doesn't fit this stack, or one the player doesn't own
		// does nothing.
		if (upgrade == null || !upgrade.isApplicable(player, stack) || !upgrade.hasUpgrade(player, stack))
			return;

		if (this.remove)
		{
			// What does not fit in the inventory is dropped at the player's feet.
			for (ItemStack item : upgrade.tryRemove(player, stack))
			{
				if (!player.field_71071_by.func_70441_a(item))
					player.func_71019_a(item, false);
			}
		}
		else if (upgrade.canBeDisabled())
		{
			upgrade.setEnabled(player, stack, this.state);
		}
	}

	public static class Handler extends ServerPacket.Handler<UpgradeStatePacket> {}
}
