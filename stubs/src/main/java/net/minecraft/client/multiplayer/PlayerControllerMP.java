/**
 * Stand-in for Minecraft 1.7.10's PlayerControllerMP: only the members this mod calls. There is no
 * network: what the game would send to the server is handed straight to the integrated server's
 * player of the same name, the way the server's packet handler would apply it (only when that
 * player's open container has the given window id).
 */
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

public class PlayerControllerMP
{
	public final Minecraft field_78776_a;

	public PlayerControllerMP(Minecraft mc)
	{
		this.field_78776_a = mc;
	}

	private EntityPlayerMP serverPlayer(int windowId)
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server == null || this.field_78776_a.field_71439_g == null)
		{
			return null;
		}
		EntityPlayerMP player = server.func_71203_ab().func_152612_a(this.field_78776_a.field_71439_g.func_70005_c_());
		return player != null && player.field_71070_bA != null && player.field_71070_bA.field_75152_c == windowId ? player : null;
	}

	/** windowClick: clicks the slot in the client's open container, then in the server player's. */
	public ItemStack func_78753_a(int windowId, int slotId, int button, int mode, EntityPlayer player)
	{
		ItemStack result = player.field_71070_bA.func_75144_a(slotId, button, mode, player);
		EntityPlayerMP target = this.serverPlayer(windowId);
		if (target != null)
		{
			target.field_71070_bA.func_75144_a(slotId, button, mode, target);
			target.field_71070_bA.func_75142_b();
		}
		return result;
	}

	/** sendEnchantPacket: the server player's open container gets func_75140_a (enchantItem) with the button. */
	public void func_78756_a(int windowId, int button)
	{
		EntityPlayerMP target = this.serverPlayer(windowId);
		if (target != null)
		{
			target.field_71070_bA.func_75140_a(target, button);
			target.field_71070_bA.func_75142_b();
		}
	}
}
