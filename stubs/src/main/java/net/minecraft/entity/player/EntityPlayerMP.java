/**
 * Stand-in for Minecraft 1.7.10's EntityPlayerMP: only the members this mod calls. The server's player: a network
 * handler, operator permission from the server, and chat printed to standard output as "[to name] text".
 */
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatisticsFile;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
	public NetHandlerPlayServer field_71135_a;
	public final MinecraftServer field_71133_b;
	public int field_71138_i;
	public boolean field_71136_j;
	/** The player's stats and achievements; a respawned player keeps the old one's (see func_71049_a). */
	private StatisticsFile field_147103_bO;

	public EntityPlayerMP(MinecraftServer server, WorldServer world, String name)
	{
		super(world, new GameProfile(java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.Charset.forName("UTF-8"))), name));
		this.field_71133_b = server;
		this.field_147103_bO = new StatisticsFile(server, new java.io.File(new java.io.File(server.getDataDirectory(), "stats"), this.func_110124_au() + ".json"));
		this.field_70138_W = 0.0F;
		this.field_70129_M = 0.0F;
		this.func_70012_b(this.field_70165_t, 64.0D, this.field_70161_v, 0.0F, 0.0F);
	}

	/** Forge: the server player's position is at its feet, so the eyes are 1.62 above it */
	@Override
	public float getDefaultEyeHeight()
	{
		return 1.62F;
	}

	/** addChatMessage: printed for the console */
	@Override
	public void func_145747_a(IChatComponent message)
	{
		// Minecraft sends this message to the client; this stub only prints it.
		System.out.println("[to " + this.func_70005_c_() + "] " + message.func_150260_c());
	}

	/** canCommandSenderUseCommand: level 0 for everyone, higher levels for operators */
	@Override
	public boolean func_70003_b(int level, String command)
	{
		// Operators pass at any level here; Minecraft checks their permission level and always
		// allows tell, help and me.
		return level <= 0 || this.field_71133_b.func_71203_ab().func_152596_g(this.func_146103_bH());
	}

	@Override
	public World func_130014_f_()
	{
		return this.field_70170_p;
	}

	public WorldServer func_71121_q()
	{
		return (WorldServer) this.field_70170_p;
	}

	public void func_71118_n()
	{
	}

	public void func_71120_a(net.minecraft.inventory.Container container)
	{
	}

	/** setPositionAndUpdate: the server moves the player */
	@Override
	public void func_70634_a(double x, double y, double z)
	{
		this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
	}

	public StatisticsFile func_147099_x()
	{
		return this.field_147103_bO;
	}

	/** addStat: counted in the player's stat file (achievements only once their parent is taken). */
	@Override
	public void func_71064_a(StatBase stat, int amount)
	{
		if (stat != null)
		{
			this.field_147103_bO.func_150871_b(this, stat, amount);
		}
	}

	/** clonePlayer: as for any player, and the stats stay the same player's (1.7.10 keeps one stat file per player). */
	@Override
	public void func_71049_a(EntityPlayer old, boolean keepEverything)
	{
		super.func_71049_a(old, keepEverything);
		if (old instanceof EntityPlayerMP)
		{
			this.field_147103_bO = ((EntityPlayerMP) old).field_147103_bO;
		}
	}
}
