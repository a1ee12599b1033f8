package cylatec.tileentity;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;

/**
 * A beacon on a pyramid of beacon base blocks (the chozo compound and crystal blocks among them).
 * Every 80 ticks it counts the pyramid's complete layers (Levels, 0-4) and gives the players in
 * range its primary effect and, at four layers, its secondary one. The effects are picked in its
 * screen and paid for with one beacon payment item from its slot.
 */
public class TileEntityDarkBeacon extends TileEntityOneSlot
{
	/**
	 * The effects open at each pyramid level, as potion ids: level 1, 2, 3, then the secondary
	 * choice of level 4.
	 */
	public static final int[][] EFFECTS = {
		{Potion.field_76424_c.field_76415_H, Potion.field_76422_e.field_76415_H},
		{Potion.field_76429_m.field_76415_H, Potion.field_76430_j.field_76415_H},
		{Potion.field_76420_g.field_76415_H},
		{Potion.field_76428_l.field_76415_H}};

	/**
	 * This is the number of complete pyramid layers under the beacon, from 0 to 4.
	 */
	public int levels = 0;
	/**
	 * Potion ids, where 0 means no effect.
	 */
	public int primary = 0;
	public int secondary = 0;

	public TileEntityDarkBeacon()
	{
		super("Payment", "container.mc3.darkbeacon");
	}

	@Override
	public boolean canUpdate()
	{
		return true;
	}

	@Override
	public void func_145845_h()
	{
		// World total time is used, so all dark beacons pulse on the same tick. Both sides count
		// levels, but only the server gives effects.
		if(field_145850_b.func_82737_E() % 80L == 0L)
		{
			updateLevels();
			if(!field_145850_b.field_72995_K)
				addEffects();
		}
	}

	/**
	 * Counts layers below the beacon: layer i is the (2i+1) square one to i blocks down, and every
	 * block of it must be a beacon base for this beacon.
	 */
	public void updateLevels()
	{
		int count = 0;
		for(int i = 1; i <= 4; i++)
		{
			int y = field_145848_d - i;
			// Counting stops at the bottom of the world.
			if(y < 0) break;
			boolean full = true;
			// The "&& full" tests stop the scan at the first block that is not a beacon base.
			for(int x = field_145851_c - i; x <= field_145851_c + i && full; x++)
			{
				for(int z = field_145849_e - i; z <= field_145849_e + i && full; z++)
				{
					Block block = field_145850_b.func_147439_a(x, y, z);
					if(!block.isBeaconBase(field_145850_b, x, y, z, field_145851_c, field_145848_d, field_145849_e))
						full = false;
				}
			}
			if(!full) break;
			// Layers only count from the top down without a gap. If layer 2 is incomplete, count
			// stays 1 even when layers 3 and 4 are full.
			count = i;
		}
		if(count != levels)
		{
			levels = count;
			// The block is marked dirty only when the level actually changes.
			func_70296_d();
		}
	}

	private void addEffects()
	{
		if(levels <= 0 || primary <= 0) return;
		// Example: one layer gives a reach of 20 blocks, four layers give 50, measured out from
		// the beacon block.
		double range = levels * 10 + 10;
		// With four layers, a secondary equal to the primary raises the primary to level II.
		int amplifier = levels >= 4 && primary == secondary ? 1 : 0;
		AxisAlignedBB box = AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1).func_72314_b(range, range, range);
		List<EntityPlayer> list = field_145850_b.func_72872_a(EntityPlayer.class, box);
		for(EntityPlayer player : list)
		{
			// The effects last 180 ticks, which is longer than the 80-tick pulse, so they do not
			// lapse between pulses.
			player.func_70690_d(new PotionEffect(primary, 180, amplifier, true));
			if(levels >= 4 && secondary > 0 && secondary != primary)
				player.func_70690_d(new PotionEffect(secondary, 180, 0, true));
		}
	}

	/**
	 * True when the effect id is offered at a level this pyramid reaches; the secondary slot takes
	 * the level 4 effects or the primary again.
	 */
	public boolean isValidPrimary(int id)
	{
		// Primary effects come only from the first three rows. A four-layer pyramid still offers
		// EFFECTS[0..2] as primaries.
		for(int level = 0; level < 3 && level < levels; level++)
		{
			for(int effect : EFFECTS[level])
			{
				if(effect == id) return true;
			}
		}
		return false;
	}

	public boolean isValidSecondary(int id)
	{
		// Below four layers, only 0 (no secondary) is valid.
		if(levels < 4) return id == 0;
		// Choosing the primary again is allowed, and it raises the primary to level II.
		if(id == 0 || id == primary) return true;
		for(int effect : EFFECTS[3])
		{
			if(effect == id) return true;
		}
		return false;
	}

	/**
	 * Takes the payment and sets both effects when the slot holds a payment item and both ids fit
	 * this pyramid; returns whether it did.
	 */
	public boolean setEffects(int primary, int secondary)
	{
		// An empty slot or a non-payment item fails here.
		if(!func_94041_b(0, stack)) return false;
		if(!isValidPrimary(primary) || !isValidSecondary(secondary)) return false;
		this.primary = primary;
		this.secondary = secondary;
		// One payment item is used up per change of effects.
		func_70298_a(0, 1);
		func_70296_d();
		// The block is resent so clients see the new effects.
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		return true;
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		readData(tag);
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		writeData(tag);
	}

	private void writeData(NBTTagCompound tag)
	{
		tag.func_74768_a("Levels", levels);
		tag.func_74768_a("Primary", primary);
		tag.func_74768_a("Secondary", secondary);
	}

	private void readData(NBTTagCompound tag)
	{
		levels = tag.func_74762_e("Levels");
		primary = tag.func_74762_e("Primary");
		secondary = tag.func_74762_e("Secondary");
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		writeData(tag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 3, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		readData(pkt.func_148857_g());
	}

	@Override
	public int func_70297_j_()
	{
		return 1;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return slot == 0 && stack != null && stack.func_77973_b().isBeaconPayment(stack);
	}
}
