/**
 * Stand-in for Minecraft 1.7.10's EntityClientPlayerMP (the local player of a connected client):
 * only the members this mod calls. There is no connection: the host builds it with the client
 * world and the same GameProfile as the server player and puts it in Minecraft.field_71439_g.
 */
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayerSP
{
	public EntityClientPlayerMP(Minecraft mc, World world, GameProfile profile)
	{
		super(mc, world, profile);
	}
}
