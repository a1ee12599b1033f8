/**
 * Stand-in for Minecraft 1.7.10's EntityClientPlayerMP (the local player of a connected client):
 * only the members this mod calls. There is no connection: the host builds it with the client
 * world and the same GameProfile as the server player and puts it in Minecraft.field_71439_g.
 */
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.network.play.client.C16PacketClientStatus;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayerSP
{
	public EntityClientPlayerMP(Minecraft mc, World world, GameProfile profile)
	{
		super(mc, world, profile);
	}

	/** respawnPlayer: asks the server to bring this player back. */
	public void func_71004_bE()
	{
		NetworkRegistry.clientConnection.field_71135_a.func_147342_a(new C16PacketClientStatus(C16PacketClientStatus.EnumState.PERFORM_RESPAWN));
	}
}
