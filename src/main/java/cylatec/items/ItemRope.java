/*
 * A rope placer used with two clicks on blocks. The first click stores the hit point in
 * client-side static fields and turns mode on. The second click sends the new hit point to the
 * server in a MetroidRopePacket, uses up one rope outside creative mode and turns mode off.
 * Because the anchor and the mode are static, every rope stack on the client shares them. Meta 0
 * and meta 1 stacks are listed, and meta 1 adds creative lore lines.
 */
package cylatec.items;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;
import cylatec.api.MC3CreativeTabs;
import cylatec.networking.server.MetroidRopePacket;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemRope extends Item
{

	@SideOnly(Side.CLIENT)
	public static double x;
	@SideOnly(Side.CLIENT)
	public static double y;
	@SideOnly(Side.CLIENT)
	public static double z;
	
	@SideOnly(Side.CLIENT)
	public static double slack;
	
	/**
	 * This is true between the first and second click, and it also picks which usage line the
	 * tooltip shows.
	 */
	@SideOnly(Side.CLIENT)
	public static boolean mode;
	
	public ItemRope()
    {
        super();
        this.field_77777_bU = 64;
        this.func_77637_a(MC3CreativeTabs.field_78031_c);
        this.field_77787_bX = true;
    }
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs tabs, List list)
    {
        list.add(new ItemStack(item, 1, 0));
        list.add(new ItemStack(item, 1, 1));
    }
	
	@Override
    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int blockX, int blockY, int blockZ, int side, float hitX, float hitY, float hitZ)
    {
		// Returns straight away on the effective server side, before the client-only anchor point
		// and mode are read, so they live only on the client.
		if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
			return true;
		if (mode)
        {
			// Creative players keep the stack; otherwise one rope is removed here on the client.
			if (!player.field_71075_bZ.field_75098_d) {
				--stack.field_77994_a;
			}
			
			mode = false;
			
			// Only the second point goes into the packet; each coordinate is the block position
			// plus the hit offset, for example block 10 with hitX 0.5 gives 10.5.
			Main.network.sendToServer(new MetroidRopePacket((double) blockX + hitX, (double) blockY + hitY, (double) blockZ + hitZ));
        }else {
        	x = (double) blockX + hitX;
    		y = (double) blockY + hitY;
    		z = (double) blockZ + hitZ;
    		
    		mode = true;
        }
        return true;
	}
	
	@Override
	public void func_94581_a(IIconRegister icons)
	{
		this.field_77791_bV = icons.func_94245_a("mc3:rope");
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
		 
		if(stack.func_77960_j() == 1)
		{
			list.add(EnumChatFormatting.GOLD
					+ StatCollector.func_74838_a("lore.mc3.rope.creative.1"));
			list.add(StatCollector.func_74838_a("lore.mc3.rope.creative.2"));
		}
		
		if(mode)
		{
    	list.add(StatCollector.func_74838_a("lore.mc3.rope.2"));
		}else {
			list.add(StatCollector.func_74838_a("lore.mc3.rope.1"));
		}
    }
}
