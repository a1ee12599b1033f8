/*
 * Single-stack item that toggles the lock on a door block. When used on a block equal to
 * MC3Blocks.door, it reads the TileEntityDoor at that position and flips its locked flag through
 * setLocked, unless the door already records a different player id.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.init.MC3Blocks;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class DoorLock extends Item{
	
	public DoorLock() {
		super();
		field_77777_bU = 1;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:" + "doorlock");
	}
	
	@Override
    public boolean func_77648_a(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
		Block block = world.func_147439_a(x, y, z);
		if(block == MC3Blocks.door) {
			// The cast assumes that any MC3Blocks.door position holds a TileEntityDoor.
			TileEntityDoor te = (TileEntityDoor)world.func_147438_o(x, y, z);
			
			// Ids are compared as strings. A null playerid lets any player toggle the lock, and a
			// mismatch returns false without changing anything.
			if(te.playerid != null && !te.playerid.toString().equals(player.func_110124_au().toString())) return false;//not your key
			te.setLocked(player, !te.locked);
			return true;
		}
		// Any other block returns false and is left as it was.
		return false;
    }
	
	@SuppressWarnings({"unchecked"})
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
    {
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.door.lock"));
    }
}
