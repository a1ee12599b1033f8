/** Stand-in for Minecraft 1.7.10's EntityPlayerSP (the local player): only the members this mod calls. Chat it gets is printed as "[client chat to NAME] text". */
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer
{
	public Minecraft field_71159_c;

	public EntityPlayerSP(Minecraft mc, World world, GameProfile profile)
	{
		super(world, profile);
		this.field_71159_c = mc;
	}

	public void func_145747_a(IChatComponent message)
	{
		System.out.println("[client chat to " + this.func_70005_c_() + "] " + message.func_150260_c());
	}

	/** Closes the open container and the screen. */
	public void func_71053_j()
	{
		super.func_71053_j();
		this.field_71159_c.func_147108_a(null);
	}

	/** The client itself runs no commands. */
	public boolean func_70003_b(int level, String command)
	{
		return level <= 0;
	}
}
