/*
 * Hold-to-use item that spawns a burst of EntityPulse entities when the use ends. func_77659_a
 * starts the use with the length from func_77626_a (72000), and func_77615_a later receives
 * useCount and tests 72000 minus useCount against 40. The burst happens only when
 * world.field_72995_K is false and the game rule useCMAMAR is on; if the rule is off, the player
 * gets a chat message and nothing spawns.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.entity.projectile.EntityPulse;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class CMAMAR extends Item {

	public CMAMAR() {
		super();
		this.field_77777_bU = 1;
	}
	
	 public void func_77615_a(ItemStack item, World world, EntityPlayer player, int useCount)
		{
			if(!world.field_72995_K) {
				// The rule check comes before the charge test, so a disabled rule blocks even a
				// long hold and sends the message however long the item was held.
				if(!world.func_82736_K().func_82766_b("useCMAMAR"))
				{
					player.func_145747_a(new ChatComponentText("CMAMAR is not enabled!"));
					return;
				}
				// Strictly greater than 40: with useCount 71959 the difference is 41 and six
				// pulses spawn, while with 71960 it is exactly 40 and nothing happens.
				if (this.func_77626_a(item) - useCount > 40) {
					// Six separate entities, each built from the same world and player.
					world.func_72838_d(new EntityPulse(world, player));
					world.func_72838_d(new EntityPulse(world, player));
					world.func_72838_d(new EntityPulse(world, player));
					world.func_72838_d(new EntityPulse(world, player));
					world.func_72838_d(new EntityPulse(world, player));
					world.func_72838_d(new EntityPulse(world, player));
					}
		}
	}
	 
	 /**
	  * Used both as the duration passed when the use starts and as the base of the difference in
	  * func_77615_a, so the two stay consistent.
	  */
	 public int func_77626_a(ItemStack item)
	    {
	        return 72000;
	    }

	    @Override
	    public EnumAction func_77661_b(ItemStack item)
	    {
	        return EnumAction.bow;
	    }

	    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	    {
	        // Starting the use here is what later leads to func_77615_a being given a useCount to
	        // test.
	        player.func_71008_a(item, this.func_77626_a(item));
	        return item;
	    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:" + "cm-amar");
	}
	
    /**
     * Eleven translated lines: the first two are dark aqua and the remaining nine are red.
     */
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
			
			list.add(EnumChatFormatting.DARK_AQUA + StatCollector.func_74838_a("lore.mc3.cmamar.1"));
			list.add(EnumChatFormatting.DARK_AQUA + StatCollector.func_74838_a("lore.mc3.cmamar.2"));
			list.add(EnumChatFormatting.RED + StatCollector.func_74838_a("lore.mc3.cmamar.3"));
			list.add(EnumChatFormatting.RED + StatCollector.func_74838_a("lore.mc3.cmamar.4"));
			list.add(EnumChatFormatting.RED + StatCollector.func_74838_a("lore.mc3.cmamar.5"));
			list.add(EnumChatFormatting.RED + StatCollector.func_74838_a("lore.mc3.cmamar.6"));
			list.add(EnumChatFormatting.RED + StatCollector.func_74838_a("lore.mc3.cmamar.7"));
			list.add(EnumChatFormatting.RED + StatCollector.func_74838_a("lore.mc3.cmamar.8"));
			list.add(EnumChatFormatting.RED + StatCollector.func_74838_a("lore.mc3.cmamar.9"));
			list.add(EnumChatFormatting.RED + StatCollector.func_74838_a("lore.mc3.cmamar.10"));
			list.add(EnumChatFormatting.RED + StatCollector.func_74838_a("lore.mc3.cmamar.11"));
		}
}
