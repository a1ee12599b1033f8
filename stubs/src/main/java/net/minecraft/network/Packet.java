/** Stand-in for Minecraft 1.7.10's Packet (base of the game's packets): only the members this mod calls. */
package net.minecraft.network;

public abstract class Packet
{
}
