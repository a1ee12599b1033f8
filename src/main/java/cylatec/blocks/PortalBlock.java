package cylatec.blocks;

import java.util.Random;

import cylatec.CommonProxy;
import cylatec.MC3Achievements;
import cylatec.api.BasicTeleporter;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * A portal between the Aether and the Dark Aether: a glowing block without collision that sends a
 * player walking into it to the target dimension, unless already there. The player then waits
 * out the usual portal cooldown before another trip.
 */
public abstract class PortalBlock extends Block
{
	public PortalBlock(String texture)
	{
		super(Material.field_151567_E);
		this.func_149658_d(texture);
		this.func_149722_s();
		// The very high resistance keeps explosions from breaking the portal.
		this.func_149752_b(6000000.0F);
		this.func_149715_a(0.75F);
		this.func_149672_a(field_149778_k);
	}

	/**
	 * The dimension this portal leads to.
	 */
	public abstract int getTarget();

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		// Only players on the server travel. Other entities, and the client, ignore the portal.
		if(world.field_72995_K || !(entity instanceof EntityPlayerMP)) return;
		EntityPlayerMP player = (EntityPlayerMP)entity;
		int target = getTarget();
		// There is no trip if the player is already in the target dimension, or is riding or being
		// ridden.
		if(player.field_71093_bK == target || player.field_70154_o != null || player.field_70153_n != null) return;
		// While the cooldown is running, standing in the portal keeps resetting it to 10. The
		// player must step out for it to run down before another trip.
		if(player.field_71088_bW > 0)
		{
			player.field_71088_bW = 10;
			return;
		}
		// The cooldown is set before the transfer, so arriving does not start an immediate trip
		// back.
		player.field_71088_bW = 10;
		WorldServer dest = player.field_71133_b.func_71218_a(target);
		player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, target, new BasicTeleporter(dest));
		// The achievement is given only on trips into the Dark Aether dimension.
		if(target == CommonProxy.darkaetherdim) player.func_71064_a(MC3Achievements.darkaether, 1);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 0;
	}
}
