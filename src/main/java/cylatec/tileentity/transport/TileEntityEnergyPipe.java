/*
 * Stores up to 1000 energy units in a pipe block, takes energy from any neighbour and pushes it on
 * to adjacent IEnergyReceiver tiles each time func_145845_h runs, and mirrors the stored amount to
 * nearby players. receiveEnergy marks the side the energy arrived from in canTransfer, so the next
 * transfer pass skips that side before every side is enabled again, which keeps energy from
 * bouncing straight back. When the amount has changed since the last pass, update sends every
 * nearby player the packet built by func_145844_m, and onDataPacket applies the value it carries.
 */
package cylatec.tileentity.transport;

import buildcraft.api.transport.IPipeConnection;
import buildcraft.api.transport.IPipeTile;

import cofh.api.energy.IEnergyConnection;
import cofh.api.energy.IEnergyHandler;
import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.tileentity.IEnergyStorage;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityEnergyPipe extends TileEntityPipe implements IEnergyHandler, IEnergyStorage
{
	public boolean cD, cU, cN, cS, cW, cE;
	public byte connections;
	
	private final int maxEnergy = 1000; //Maximum amount of energy this pipe can hold
	private int energy = 0; //Energy this pipe currently holds
	private int prevStored = 0; //Keeps track of how much energy was in the pipe last update
	/**
	 * Indexed by ForgeDirection ordinal: slot i allows pushing to the neighbour at minus direction
	 * i's offset. Every slot starts false, so the first pass pushes nothing.
	 */
	protected boolean[] canTransfer = new boolean[] {false, false, false, false, false, false};
	
	@Override
	@SideOnly(Side.CLIENT)
    public boolean shouldRenderInPass(int pass)
    {
		return (pass == 0);
    }
	
	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate)
	{
		// Caps each call at 200 and at the free space; e.g. with 900 stored and maxReceive 500,
		// the result is min(1000 - 900, min(200, 500)) = 100.
		int energyReceived = Math.min(maxEnergy - energy, Math.min(200, maxReceive)); //Num to be added to energy
		
		if(!simulate && energyReceived > 0)
		{
			energy += energyReceived;
			// The opposite of from names the slot whose neighbour, at minus that slot's offset, is
			// the sender, so the return push is blocked; an ordinal outside 0 to 5, as UNKNOWN
			// gives, changes nothing.
			int d = from.getOpposite().ordinal();
			if(d >= 0 && d <= 5)
			{
				canTransfer[d] = false;
			}
		}
		
		return energyReceived;
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate)
	{
		// Also capped at 200 per call and at the stored amount; e.g. 150 stored with maxExtract
		// 100 gives 100. The side is ignored, so every from value behaves the same.
		int energyExtracted = Math.min(energy, Math.min(200, maxExtract)); //Num to be removed from energy
		
		if(!simulate)
		{
			energy -= energyExtracted;
		}
		
		return energyExtracted;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		energy = nbt.func_74762_e("Energy");
		// Setting prevStored to the loaded value keeps the first pass from sending a sync packet
		// for a change that never happened.
		prevStored = energy;
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("Energy", energy);
	}

	@Override
	public boolean canConnectEnergy(ForgeDirection from)
	{
		return true;
	}

	@Override
	public int getEnergyStored(ForgeDirection from)
	{
		return energy;
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from)
	{
		return maxEnergy;
	}
	
	@Override
	public void func_145845_h()
	{
		super.func_145845_h();
		
		// Transfers and sync run only when field_72995_K is false.
		if(!field_145850_b.field_72995_K)
		{
			if(energy > 0)
			{
				for(int i = 0; i < 6; i++)
				{
					if(canTransfer[i])
					{
						ForgeDirection dir = ForgeDirection.getOrientation(i);
						TileEntity tile = field_145850_b.func_147438_o(field_145851_c - dir.offsetX, field_145848_d - dir.offsetY, field_145849_e - dir.offsetZ);
						
						if(tile instanceof IEnergyReceiver)
						{
							IEnergyReceiver receiver = (IEnergyReceiver)tile;
							
							// Both sides are simulated first, so the real calls move only what
							// this pipe can give and the receiver will take, at most 100 per side
							// per pass.
							int toGive = Math.min(this.extractEnergy(ForgeDirection.UNKNOWN, 100, true), receiver.receiveEnergy(dir, 100, true));
							receiver.receiveEnergy(dir, toGive, false);
							this.extractEnergy(null, toGive, false);
						}
					}
				}
			}
			
			// Enabling every side again here means that a side blocked by receiveEnergy stays
			// blocked for one transfer pass only.
			canTransfer = new boolean[] {true, true, true, true, true, true};
			// A packet goes out only when the amount differs from the last pass, whether it
			// changed through the pushes above or through outside calls.
			if(energy != prevStored)
			{
				if(!field_145850_b.field_72995_K)
				{
					this.update();
				}
				
				prevStored = energy;
			}
		}
	}
	
	@Override
	public boolean canUpdate()
	{
		return true;
	}

	@Override
	protected boolean canConnect(ForgeDirection side)
	{
		// The neighbour is asked about its face that looks back at this pipe.
		ForgeDirection opp = side.getOpposite();
		
		TileEntity tile = field_145850_b.func_147438_o(field_145851_c + side.offsetX, field_145848_d + side.offsetY, field_145849_e + side.offsetZ);
		if(tile instanceof IPipeConnection)
		{
			// An explicit CONNECT or DISCONNECT decides. Any other answer falls through to the
			// energy-connection check, and a neighbour of neither kind does not connect.
			IPipeConnection.ConnectOverride connection = ((IPipeConnection)tile).overridePipeConnection(IPipeTile.PipeType.POWER, opp);
			if(connection == IPipeConnection.ConnectOverride.CONNECT)
			{
				return true;
			}
			else if(connection == IPipeConnection.ConnectOverride.DISCONNECT)
			{
				return false;
			}
		}
		if(tile instanceof IEnergyConnection)
		{
			IEnergyConnection connection = (IEnergyConnection)tile;
			return connection.canConnectEnergy(opp);
		}
		return false;
	}
	
	//Sent from server to client
	@Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
		NBTTagCompound tag = pkt.func_148857_g();
		
		energy = tag.func_74762_e("Energy"); //Sync energy with client
    }
	
	//Sent from server to send data to client
	@Override
    public Packet func_145844_m()
    {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("Energy", energy); //Energy has changed, sync with client
		
		// Carries only the Energy tag, which is the only value onDataPacket reads.
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 3, tag);
    }
	
	public void update(List<EntityPlayerMP> list)
	{
		for(EntityPlayerMP player : list)
		{
			// Sends only to players whose func_70092_e at the pipe's coordinates is at most 16384,
			// which is 128 squared.
			if(player.func_70092_e(field_145851_c, field_145848_d, field_145849_e) <= 16384)
			{
				player.field_71135_a.func_147359_a(this.func_145844_m());
			}
		}
	}
	public void update()
	{
		this.update(field_145850_b.field_73010_i);
	}

	@Override
	public int getEnergy()
	{
		return energy;
	}
	
	@Override
	public int getMaxEnergy()
	{
		return maxEnergy;
	}
}
