/*
 * A charge-and-release item. Using it starts a long bow-style hold, and releasing it on the server
 * fires an EntityFocusBolt if the world game rule useFocus is on and the hold lasted long enough.
 * If the rule is off, the player gets a translated chat message instead. The stack holds one item.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.entity.projectile.EntityFocusBolt;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class FocusBeam extends Item {
    
    public FocusBeam()
    {
    	super();
    	this.field_77777_bU = 1;
    }
    
    public void func_77615_a(ItemStack item, World world, EntityPlayer player, int count)
    {
        if(!world.field_72995_K)
        {
        	
        	// When the rule is off, the message is sent however long the hold was.
        	if(world.func_82736_K().func_82766_b("useFocus")) {
        		 // count is the use time left, so 72000 minus count is the number of ticks held;
        		 // for example, a count of 71950 gives 50, which is over 40 and fires.
        		 if(this.func_77626_a(item) - count > 40)
        		{
        				world.func_72838_d(new EntityFocusBolt(world, player));
        		} 
        	}	else
        		player.func_145747_a(new ChatComponentTranslation("msg.mc3.focus"));
        }
    }

    public int func_77626_a(ItemStack stack)
    {
        return 72000;
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.bow;
    }
	
	
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
		// The hold starts with the full 72000-tick duration, which is the value the release
		// handler subtracts from.
		player.func_71008_a(item, this.func_77626_a(item));
        return item;
    }
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("mc3:focusbeam");
    }
        
    @SideOnly(Side.CLIENT)
    @SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
			list.add(EnumChatFormatting.BLACK + StatCollector.func_74838_a("lore.mc3.focus"));
	}
}
