package cylatec.networking.server;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.init.MC3Items;
import cylatec.items.ItemRope;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Links the rope's two points: the first is the anchor the client stored in ItemRope, the second
 * the point given. The server takes one rope from the player's hand (unless in creative) and
 * strings fence along the straight line between the points, through the empty cells on it. Ropes
 * longer than 64 blocks are refused.
 */
public class MetroidRopePacket extends ServerPacket
{
	private double x1, y1, z1, x2, y2, z2;

	public MetroidRopePacket() {}

	/**
	 * Made on the client when the second point is chosen; the first comes from ItemRope.
	 */
	@SideOnly(Side.CLIENT)
	public MetroidRopePacket(double x, double y, double z)
	{
		this.x1 = ItemRope.x;
		this.y1 = ItemRope.y;
		this.z1 = ItemRope.z;
		this.x2 = x;
		this.y2 = y;
		this.z2 = z;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		x1 = buf.readDouble();
		y1 = buf.readDouble();
		z1 = buf.readDouble();
		x2 = buf.readDouble();
		y2 = buf.readDouble();
		z2 = buf.readDouble();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeDouble(x1);
		buf.writeDouble(y1);
		buf.writeDouble(z1);
		buf.writeDouble(x2);
		buf.writeDouble(y2);
		buf.writeDouble(z2);
	}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		ItemStack stack = player.func_70694_bm();
		if(stack == null || stack.func_77973_b() != MC3Items.rope)
		{
			return;
		}
		// Neither the hand check above nor the length check costs a rope when it refuses.
		double dx = x2 - x1, dy = y2 - y1, dz = z2 - z1;
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if(length > 64.0D)
		{
			return;
		}
		if(!player.field_71075_bZ.field_75098_d)
		{
			--stack.field_77994_a;
			if(stack.field_77994_a <= 0)
			{
				// A stack used down to zero is removed from the inventory rather than left at size
				// zero.
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
			}
		}
		// Steps of a quarter block along the line, so no cell it passes through is skipped.
		World world = player.field_70170_p;
		int steps = MathHelper.func_76143_f(length * 4.0D);
		// i runs up to steps inclusive, so both end points are filled. Equal points give steps 0;
		// f then stays 0 instead of dividing by zero, and the single cell is still filled.
		for(int i = 0; i <= steps; i++)
		{
			double f = steps == 0 ? 0.0D : (double) i / (double) steps;
			int x = MathHelper.func_76128_c(x1 + dx * f);
			int y = MathHelper.func_76128_c(y1 + dy * f);
			int z = MathHelper.func_76128_c(z1 + dz * f);
			// Only empty cells are filled; blocks already on the line are left in place.
			if(world.func_147437_c(x, y, z))
			{
				world.func_147449_b(x, y, z, Blocks.field_150422_aJ);
			}
		}
	}

	public static class Handler extends ServerPacket.Handler<MetroidRopePacket> {}
}
