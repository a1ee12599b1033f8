/*
 * A rechargeable gun that keeps its energy in the stack's NBT under Energy, up to 50000, and moves
 * at most 100 per transfer through the IEnergyContainerItem methods. Using it on the server spends
 * 100 energy to spawn an EntityPowerBolt and play a sound. On each inventory tick while it is the
 * held stack, it copies the player's hyper state from MC3DataPlayer into a hyper NBT flag. That
 * flag picks the icon, and on the client a change to it resets MetroidClientTickHandler's held and
 * cooldown values. A durability bar shows the charge whenever the gun is below full.
 */
package cylatec.items;

import cofh.api.energy.IEnergyContainerItem;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.api.MC3CreativeTabs;
import cylatec.client.MetroidClientTickHandler;
import cylatec.entity.projectile.power.EntityPowerBolt;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class GFGun extends Item implements IEnergyContainerItem {
	
	/**
	 * This is the maximum stored energy, and the value given to the fully charged variant in the
	 * list and used by the durability bar.
	 */
	private static final int capacity = 50000;
	/**
	 * These are per-call transfer caps; each energy method also applies the caller's own limit and
	 * takes the smaller of the two.
	 */
	private static final int maxReceive = 100;
	private static final int maxExtract = 100;
	
	/**
	 * This alternate icon is shown while the hyper flag is set, and it is registered only on the
	 * client.
	 */
	@SideOnly(Side.CLIENT)
    private IIcon hyper;
	
    public GFGun()
    {
    	super();
    	
    	this.field_77777_bU = 1;
    	
    	this.func_77637_a(MC3CreativeTabs.MetroidCubedWeapons);
    }
    
    public int func_77626_a(ItemStack stack)
    {
        return 72000;
    }
    
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// Energy is checked and spent only on the effective server side; on the client the stack
		// comes back untouched.
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
			// Exactly 100 is enough, so a shot at 100 leaves 0, while 99 gets the
			// insufficient-power message.
			if (getEnergy(item) >= 100) {
				world.func_72838_d(new EntityPowerBolt(world, player));
				world.func_72956_a(player, "mc3:powerbeam", 1.0F, 1.0F);
				setEnergy(item, getEnergy(item) - 100);
			} else
				player.func_146105_b(new ChatComponentTranslation("msg.insufficientpower"));
		}
		return item;
	}
	
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
    {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			ItemStack helditem = player.func_70694_bm();
			
			// The comparison is by identity, so only the exact stack in hand syncs its flag, and a
			// copy of the gun in another slot keeps its old flag.
			if (helditem == stack) {

				// Any hyper type other than NONE turns the flag on, and each helper below acts
				// only when the stored flag actually changes.
				if (MC3DataPlayer.get(player).getHyperType() != HyperType.NONE)
					enterHyper(stack, player, world);
				else
					exitHyper(stack, player, world);
			}
		}
	}
	
	private void enterHyper(ItemStack item, EntityPlayer player, World world) {
		NBTTagCompound compound = item.func_77978_p();
		
		// A stack without NBT gets a new compound attached so that the flag can be stored.
		if (compound == null) {
			compound = new NBTTagCompound();
			item.func_77982_d(compound);
		}
		
		if(!compound.func_74767_n("hyper")) {
			// On entering hyper, the client clears its held state once, while the server only
			// updates the flag.
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
				MetroidClientTickHandler.held = false;
			
			compound.func_74757_a("hyper", true);
		}
	}

	private void exitHyper(ItemStack item, EntityPlayer player, World world) {
		NBTTagCompound compound = item.func_77978_p();
		
		// This compound is not attached; it reads hyper as false, so the branch below is skipped
		// and nothing is written.
		if (compound == null) {
			compound = new NBTTagCompound();
		}
		
		if(compound.func_74767_n("hyper")) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
				// Leaving hyper sets the client cooldown to zero and clears the held state.
				MetroidClientTickHandler.cooldown = 0;
				MetroidClientTickHandler.held = false;
			}
			
			compound.func_74757_a("hyper", false);
		}
	}
	
	
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("mc3:gfgun");
        this.hyper = iconRegister.func_94245_a("mc3:gfgunhyper");
    }
	
	@SideOnly(Side.CLIENT)
	public IIcon func_77650_f(ItemStack stack)
    {
        // The icon follows the stored NBT flag, not the player data directly.
        if (getHyper(stack)) return this.hyper;
		return this.field_77791_bV;
    }

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) 
	{
			// Shows the current and maximum energy through a formatted translation, for example
			// 1200 and 50000.
			list.add(EnumChatFormatting.GOLD + StatCollector.func_74837_a("lore.mc3.gfgun.energy", getEnergy(item), this.capacity));
	}
	
	public static boolean getHyper(ItemStack item)
	{
		NBTTagCompound compound = item.func_77978_p();
		
		// A stack with no NBT reads as not hyper, and the temporary compound is never attached.
		if (compound == null)
			compound = new NBTTagCompound();
		
		return compound.func_74767_n("hyper");
	}
	
	public static void setHyper(ItemStack item, boolean state)
	{
		NBTTagCompound compound = item.func_77978_p();
		
		if (compound == null)
			compound = new NBTTagCompound();
		
		compound.func_74757_a("hyper", state);
		
		// Unlike the getter, this attaches the compound, so it creates NBT on a stack that had
		// none.
		item.func_77982_d(compound);
	}
	
	@Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.rare;
    }
	

	@Override
	public void func_77622_d(ItemStack item, World world, EntityPlayer player)
	{
		MC3DataPlayer data = MC3DataPlayer.get(player);
		
		// Records the rifle in the player's data when the gun is created, for example by crafting.
		data.setEntry("inventory.gf.rifle",true);
	}

	/**
     * Adds energy to a container item. Returns the quantity of energy that was added.
     */
    @Override
	public int receiveEnergy(ItemStack container, int maxReceive, boolean simulate)
    {
        int energy = getEnergy(container);
        // this.maxReceive is the class constant 100 and the bare maxReceive is the caller's limit;
        // for example, 49950 stored with a request of 500 gives min(50, min(100, 500)) = 50.
        int energyReceived = Math.min(capacity - energy, Math.min(this.maxReceive, maxReceive));

        // When simulate is set, the stored value is left alone but the same amount is still
        // returned.
        if (!simulate) {
            energy += energyReceived;
            setEnergy(container, energy);
        }
        return energyReceived;
    }

    /**
     * Removes energy from a container item. Returns the quantity of energy that was removed.
     */
    @Override
	public int extractEnergy(ItemStack container, int maxExtract, boolean simulate)
    {
        int energy = getEnergy(container);
        // The stored amount also caps the result, so 30 stored with a request of 100 extracts 30
        // and the value never goes below zero.
        int energyExtracted = Math.min(energy, Math.min(this.maxExtract, maxExtract));

        if (!simulate) {
            energy -= energyExtracted;
            setEnergy(container, energy);
        }
        return energyExtracted;
    }

    /**
     * Get the amount of energy currently stored in the container item.
     */
    @Override
	public int getEnergyStored(ItemStack container)
    {
        return getEnergy(container);
    }

    /**
     * Get the max amount of energy that can be stored in the container item.
     */
	@Override
	public int getMaxEnergyStored(ItemStack container)
    {
        return capacity;
    }
	
	//DurabilityBar Things
    @Override
    public boolean showDurabilityBar(ItemStack stack)
    {
        // The bar is hidden only when exactly 50000 is stored.
        return getEnergy(stack) < capacity;
    }


    @Override
    @SuppressWarnings("all")
    public double getDurabilityForDisplay(ItemStack stack)
    {
        // The bar value is the spent fraction, so 25000 stored gives 1.0 - 0.5 = 0.5 and an empty
        // gun gives 1.0.
        return 1.0D - (getEnergy(stack) / (double)capacity);
    }

    /**
     * returns a list of items with the same ID, but different meta (eg: dye returns 16 items)
     */
    @Override
	@SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs tabs, List list)
    {
        // Lists an empty gun and a fully charged one.
        list.add(new ItemStack(item, 1, 0));
        ItemStack charged = new ItemStack(item, 1, 0);
        setEnergy(charged, capacity);
        list.add(charged);
    }
	
	public static int getEnergy(ItemStack item)
    {
		// Missing NBT and a missing Energy key both read as 0.
		if (item.field_77990_d == null || !item.field_77990_d.func_74764_b("Energy")) {
			return 0;
		}
		return item.field_77990_d.func_74762_e("Energy");
    }

    public static ItemStack setEnergy(ItemStack item, int quantity)
    {
    	// This creates NBT if needed, stores quantity as given and returns the same stack; the
    	// callers in this class keep the value between 0 and capacity.
    	if (item.field_77990_d == null) {
			item.field_77990_d = new NBTTagCompound();
		}
		item.field_77990_d.func_74768_a("Energy", quantity);
		return item;
    }
}
