/*
 * Metadata item with fourteen variants that sets a door's mode. Metadata picks an entry in names
 * for the icon and translation key, and on use over an MC3Blocks.door block the same number is
 * written to the TileEntityDoor through setMode. The key lookup and the use path map out-of-range
 * metadata to 0, so those stacks act as the first variant there.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.api.MC3CreativeTabs;
import cylatec.init.MC3Blocks;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class DoorShield extends Item {

	@SideOnly(Side.CLIENT)
	private IIcon[] icons;
	
	/**
	 * Each index is both the metadata and the mode byte sent to the door, so the order matters.
	 */
	private String[] names = {"blue", "wave", "ice", "plasma", "missile", "supermissile", "powerbomb", "blue2", "dark", "light", "annihilator", "missile2", "supermissile2", "powerbomb2"};

	/**
	 * Matches the 14 entries in names; the loops index names up to this value.
	 */
	private int doortypes = 14;
	
	public DoorShield() {
		field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedItems);
		this.field_77787_bX = true;
	}
	
	public IIcon func_77617_a(int meta) {
		// Only the upper bound is remapped, so meta 20 draws icons[0].
		if(meta >= doortypes) meta = 0;
		return icons[meta];
    }
	
	 @Override
	 public void func_150895_a(Item item, CreativeTabs tab, List list) {
		 for(int i = 0; i < doortypes; i++) {
			 list.add(new ItemStack(item, 1, i));
		 }
	 }
	 
	 public String func_77667_c(ItemStack item) {
	        int meta = item.func_77960_j();
	        if (meta < 0 || meta >= doortypes) meta = 0;
	        return this.func_77658_a() + names[meta];
	 }
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		icons = new IIcon[doortypes];
		for(int i = 0; i < doortypes; i++) {
			icons[i] = iconRegister.func_94245_a("mc3:" + "door" + names[i]);
		}
		// The fallback icon is the first variant's icon.
		this.field_77791_bV = icons[0];
	}
	
	@Override
    public boolean func_77648_a(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
		Block block = world.func_147439_a(x, y, z);
		if(block == MC3Blocks.door) {
			int meta = item.func_77960_j();
			// After this clamp the metadata is between 0 and 13, which fits the byte cast below.
			if(meta < 0 || meta >= doortypes) meta = 0;
			((TileEntityDoor)world.func_147438_o(x, y, z)).setMode(player, (byte)meta);
			// Returns true once the mode is set; any other block returns false.
			return true;
		}
		return false;
    }
	
	@SuppressWarnings({"unchecked"})
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
    {
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.door.shield.1"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.door.shield.2"));
    }
}
