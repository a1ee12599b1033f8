/*
 * Switches the held beam to the BeamType named by a string. The client constructor runs the same
 * checks the server later makes: beam item held, not in phazon or hyper mode, and a different mode
 * the player has the upgrade for. When these pass on the client, it resets the
 * MetroidClientTickHandler firing values. The server repeats the checks before it sets the type
 * and plays the switch sound.
 */
package cylatec.networking.server;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.api.type.BeamType;
import cylatec.client.MetroidClientTickHandler;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class MetroidBeamPacket extends ServerPacket 
{
	
	private String mode;
	
	public MetroidBeamPacket() {}
	/**
	 * Client-only because it reads the local player. Building this packet also resets beamUse,
	 * held and usemissile when the switch would succeed.
	 */
	@SideOnly(Side.CLIENT)
	public MetroidBeamPacket(String mode)
	{
		this.mode = mode;
		
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		
		ItemStack stack = player.func_70694_bm();
		if ((stack != null) && (stack.func_77973_b() == MC3Items.beam))
		{
			if (!Beam.getPhazon(stack) && !Beam.getHyper(stack))
			{
				BeamType newMode = BeamType.getType(this.mode);
				BeamType currentMode = Beam.getBeamType(stack);
				if ((currentMode != newMode) && newMode.hasUpgrade(player, MC3Items.beam, stack))
				{
					MetroidClientTickHandler.beamUse = 0;
					MetroidClientTickHandler.held = false;
					MetroidClientTickHandler.usemissile = 0;
				}
			}
		}
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		this.mode = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		ByteBufUtils.writeUTF8String(buf, mode);
	}

	@Override
	public void handleServerSide(EntityPlayerMP player) 
	{
		ItemStack stack = player.func_70694_bm();
		if ((stack != null) && (stack.func_77973_b() == MC3Items.beam))
		{
			if (!Beam.getPhazon(stack) && !Beam.getHyper(stack))
			{
				BeamType newMode = BeamType.getType(this.mode);
				BeamType currentMode = Beam.getBeamType(stack);
				// Checked again on the server with the server's own stack. Asking for the current
				// mode, or for one without the upgrade, leaves the beam unchanged and plays no
				// sound.
				if ((currentMode != newMode) && newMode.hasUpgrade(player, MC3Items.beam, stack))
				{
					Beam.setBeamType(stack, newMode);
					player.field_70170_p.func_72956_a(player, "mc3:switchbeam", 1.0F, 1.0F);
				}
			}
		}
	}
	
	public static class Handler extends ServerPacket.Handler<MetroidBeamPacket> {}

}
