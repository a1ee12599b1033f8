/*
 * Stores up to 100000 energy units, takes and gives energy through any face at up to 200 per call,
 * and moves energy between two item slots: slot 0 is drained into the block and slot 1 is charged
 * from it. Each update first pulls from the slot 0 item, then feeds the slot 1 item, and then, on
 * the server only, pushes up to 100 to each neighbouring receiver whose flag is still set. The
 * canTransfer flags are shared: receiveEnergy clears one, and the update sets them all back to
 * true. When energy differs from prevStored, the server sends an energy-only packet to nearby
 * players.
 */
package cylatec.tileentity;

import cofh.api.energy.IEnergyContainerItem;
import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.api.ILockable;
import cylatec.api.data.LockData;
import cylatec.api.data.LockType;
import cylatec.api.type.VisorType;
import cylatec.init.MC3Blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityEnergyTester extends TileEntity implements IEnergyReceiver, IEnergyProvider, IInventory, IEnergyStorage, ILockable {
	
	private final int maxEnergy = 100000;
	private int energy = 0;
	private String name;
	private ItemStack to = null, from = null;
	/**
	 * One flag per direction ordinal 0 to 5. Index i allows pushing to the neighbour at this
	 * position minus that direction's offset during the next update.
	 */
	protected boolean[] canTransfer = new boolean[] {false, false, false, false, false, false};
	/**
	 * Holds energy as it was at the end of the last update or at load. Any difference from energy
	 * triggers the sync packet.
	 */
	private int prevStored = 0;

	@SideOnly(Side.CLIENT)
    @Override
    public boolean shouldRenderInPass(int pass) {
        return pass == 0;
    }
	
	@Override
    public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		// The accepted amount is the least of free space, 200 and the request. For example, with
		// 99950 stored and 500 offered, it is min(50, 200) = 50.
		int energyReceived = Math.min(maxEnergy - energy, Math.min(200, maxReceive));
		
	
		// Simulated calls only compute the amount. The world calls and the final call below run
		// only when energy really changes.
		if(!simulate && energyReceived > 0) {
			energy += energyReceived;
			
			this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        	this.field_145850_b.func_147444_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, MC3Blocks.energytester);
        	func_70296_d();
        	
        	// don't push energy back towards the side it came from this tick
	    	if(from != null && from.getOpposite() != null) {
        		// Here from is the direction parameter, not the input slot field. From NORTH (2)
        		// the opposite is SOUTH (3), and index 3 looks at z minus 1, which is the north
        		// neighbour.
        		int d = from.getOpposite().ordinal();
        		// A null direction, which the item-slot path passes, is already skipped above.
        		// UNKNOWN is its own opposite, with ordinal 6, so it is skipped here.
        		if(d >= 0 && d <= 5)
        			this.canTransfer[d] = false;
        	}
		}
		
		return energyReceived;
	}

	@Override
    public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		// Gives the least of stored energy, 200 and the request, so energy never goes below 0
		// here.
		int energyExtracted = Math.min(energy, Math.min(200, maxExtract));
		
		if(!simulate && energyExtracted > 0) {
			this.energy -= energyExtracted;
			this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        	this.field_145850_b.func_147444_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, MC3Blocks.energytester);
        	func_70296_d();
		}
		
		return energyExtracted;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		energy = nbt.func_74762_e("Energy");
		// prevStored is set equal to energy so that the first update after loading sends no packet
		// for the loaded amount.
		prevStored = energy;
		NBTTagCompound item = nbt.func_74775_l("From");
        if (item != null)
        	from = ItemStack.func_77949_a(item);
        else
        	from = null;
        
        item = nbt.func_74775_l("To");
        if (item != null)
        	to = ItemStack.func_77949_a(item);
        else
        	to = null;
        
        // The name is read only when a tag of type 8 (string) is present; otherwise the current
        // name is kept.
        if (nbt.func_150297_b("CustomName", 8))
        {
            this.name = nbt.func_74779_i("CustomName");
        }
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74768_a("Energy", this.energy);
		// Empty slots write no From or To key.
		if(from != null)
		nbt.func_74782_a("From", from.func_77955_b(new NBTTagCompound()));
		if(to != null)
		nbt.func_74782_a("To", to.func_77955_b(new NBTTagCompound()));
		
		if (this.func_145818_k_())
        {
            nbt.func_74778_a("CustomName", this.name);
        }
	}
	
	@Override
	public boolean canConnectEnergy(ForgeDirection from) {
		return true;
	}
	
	@Override
    public int getEnergyStored(ForgeDirection from) {
        return energy;
    }

	@Override
    public int getMaxEnergyStored(ForgeDirection from) {
		return maxEnergy;
	}
	
	@Override
	public void func_145845_h() {
		
		if(from != null && from.func_77973_b() instanceof IEnergyContainerItem) {
			IEnergyContainerItem container = (IEnergyContainerItem)from.func_77973_b();
			// Both sides are simulated first, each capped at 100, so that the real transfers below
			// move exactly what the item can give and the block can take.
			int toReceive = Math.min(this.receiveEnergy(ForgeDirection.UNKNOWN, 100, true), container.extractEnergy(from, 100, true));
			container.extractEnergy(from, toReceive, false);
			
			// A null direction keeps this item transfer from clearing any canTransfer flag.
			this.receiveEnergy(null, toReceive, false);
		}
		
		if(to != null && to.func_77973_b() instanceof IEnergyContainerItem) {
			IEnergyContainerItem container = (IEnergyContainerItem)to.func_77973_b();
			// This mirrors the input slot: the amount is limited by what the block can give and
			// what the item can take, up to 100.
			int toExtract = Math.min(this.extractEnergy(ForgeDirection.UNKNOWN, 100, true), container.receiveEnergy(to, 100, true));
			container.receiveEnergy(to, toExtract, false);
			
			this.extractEnergy(null, toExtract, false);
		}
		
		// Neighbour pushes and the flag reset run only where field_72995_K is false; the item-slot
		// transfers above have no such check.
		if(!this.field_145850_b.field_72995_K) {
			if(energy > 0) {
				for(int i = 0; i < 6; i++)
				{
					if(canTransfer[i])
					{
						ForgeDirection dir = ForgeDirection.getOrientation(i);
						// The neighbour is taken at position minus the offset, on the opposite
						// side from dir, while dir itself is passed to the receiver as the face.
						TileEntity tile = field_145850_b.func_147438_o(field_145851_c - dir.offsetX, field_145848_d - dir.offsetY, field_145849_e - dir.offsetZ);
						if(tile instanceof IEnergyReceiver)
						{
							IEnergyReceiver receiver = (IEnergyReceiver)tile;
							// Each flagged neighbour gets up to 100 per update, limited by what
							// this block can give and what that neighbour can take.
							int toGive = Math.min(this.extractEnergy(ForgeDirection.UNKNOWN, 100, true), receiver.receiveEnergy(dir, 100, true));
							receiver.receiveEnergy(dir, toGive, false);
							
							this.extractEnergy(null, toGive, false);
						}
					}
				}
			}
			
			// All six flags are reset after the loop, so a block set by receiveEnergy lasts only
			// until the next push pass.
			canTransfer = new boolean[] {true, true, true, true, true, true};
		}
		
		// prevStored is updated on both sides, but only the server sends the packet.
		if(energy != prevStored) {
			
			if(!this.field_145850_b.field_72995_K)
				this.update();
			
			prevStored = energy;
		}
	}

	@Override
	public boolean canUpdate()
    {
        return true;
    }

	/**
	 * Stores the value as given, with no limit to 0..maxEnergy and no packet. The next server
	 * update sends one if the value differs from prevStored.
	 */
	public void setEnergyStored(int energy)
	{
		this.energy = energy;
	}
   
	@Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while this object is still the tile at its own position and the player's
        // distance measure to the block centre is at most 64.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;	
    }
    
    @Override
    public String func_145825_b() {
    	// With no non-empty custom name, the fixed key container.mc3.battery is returned.
    	return this.func_145818_k_() ? this.name : "container.mc3.battery";
    }
    
	@Override
    public boolean func_145818_k_() {
    	return this.name != null && this.name.length() > 0;
    }
	
	public void setName(String name)
    {
        this.name = name;
    }

	public boolean hasEnergy() {
		return energy > 0;
	}
	
	 @SideOnly(Side.CLIENT)
	    public int getEnergyScaled(int width) {
	        // Integer result from 0 to width. For example, 50000 stored with width 100 gives
	        // 5000000 / 100000 = 50. energy * width must stay within int range, so width may be at
	        // most 21474 at full charge.
	        return energy * width / maxEnergy;
	    }

	@Override
	public int func_70302_i_() {
		return 2;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		// Slot 0 holds the item drained into the block and slot 1 the item being charged. Other
		// indexes give null.
		return slot == 0 ? from : slot == 1 ? to : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		
		// Takes the whole stack when amount covers its size and clears the slot. Otherwise it
		// splits off amount and clears the slot only if the remainder reaches 0.
		ItemStack stack = this.func_70301_a(slot);
        if (stack != null)
        {
            if (stack.field_77994_a <= amount)
            {
                ItemStack itemstack = stack;
                this.func_70299_a(slot, null);
                return itemstack;
            }
            else
            {
                ItemStack itemstack = stack.func_77979_a(amount);

                if (stack.field_77994_a == 0)
                {
                    this.func_70299_a(slot, null);
                }

                return itemstack;
            }
        }
        else
        {
            return null;
        }
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		
		 // Empties the slot and returns what was in it, or null for an empty or unknown slot.
		 if (slot == 0)
	        {
	            if(from != null)
	            {
	            	ItemStack itemstack = from;
	                from = null;
	                return itemstack;
	            }
	            else
	            	return null;
	        }
	        else if (slot == 1)
	        {
	        	 if(to != null)
		            {
		            	ItemStack itemstack = to;
		                to = null;
		                return itemstack;
		            }
		            else
		            	return null;
	        }
	        else {
	            return null;
	        }
	      }

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		// Indexes other than 0 and 1 are ignored.
		if(slot == 0)
			from = stack;
		else if(slot == 1)
			to = stack;
	}

	@Override
	public int func_70297_j_() {
		return 1;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		if(slot == 0 || slot == 1) {
			// Only items of type IEnergyContainerItem fit either slot, and null never does.
			return stack != null && stack.func_77973_b() instanceof IEnergyContainerItem;
		}
		else
			return false;
	}
	
	@Override
	public int getEnergy() {
		return energy;
	}

	@Override
	public int getMaxEnergy() {
		return maxEnergy;
	}
	
	  @Override
	    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
	    	// Only energy is read; the slots and the name are not part of this packet.
	    	NBTTagCompound tag = pkt.func_148857_g();
	    	energy = tag.func_74762_e("Energy");
	    }
	    
	    @Override
	    public Packet func_145844_m() {
	        NBTTagCompound tag = new NBTTagCompound();
	        tag.func_74768_a("Energy", energy);
	        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 3, tag);
	    }
	    
	    public void update(List<EntityPlayerMP> list) {
	        for (EntityPlayerMP player : list) {
	            // Goes to players whose distance measure to the block corner is at most 16384 (128
	            // × 128). Unlike the usability check, this uses the corner rather than the centre.
	            if (player.func_70092_e(field_145851_c, field_145848_d, field_145849_e) <= 16384) {
	                player.field_71135_a.func_147359_a(this.func_145844_m());
	            }
	        }
	    }
	    
	    public void update() {
	    	// Passes the world's player list to the filtered send above.
	    	this.update(this.field_145850_b.field_73010_i);
	    }

		@Override
		public LockData[] getLockonPoints(EntityPlayer player, VisorType visormode, boolean seeker, int x, int y, int z) {
			// A single lock point at the block centre, whatever the player or visor mode.
			return new LockData[] {new LockData(x + 0.5, y + 0.5, z + 0.5)};
		}

		@Override
		public LockType onLock(EntityPlayer player, VisorType visormode, boolean seeker, int x, int y, int z, byte id) {
			// Seeker locks get NONE; all others get NORMAL.
			return !seeker ? LockType.NORMAL : LockType.NONE;
		}

		@Override
		public String[] scanData(EntityPlayer player, byte id) {
			// The block supplies no scan lines, and logbook gives no entry.
			return new String[0];
		}

		@Override
		public String logbook(EntityPlayer player, byte id) {
			return null;
		}

}
