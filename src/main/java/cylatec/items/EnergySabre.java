/*
 * Sword with two behaviours. func_77644_a, given a target and a user, sets target.field_70172_ad
 * to 0, plays a sound and spawns flame particles; for EntityLiving targets it also calls
 * func_70015_d(5) and adds four wider particle bursts. Using the item starts a use of func_77626_a
 * length. func_77615_a then applies an effect from Util.createEffectNoCurative and plays a sound,
 * and when world.field_72995_K is false it spawns an EntityFireBolt whose byte value grows with
 * the use length.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Data;
import cylatec.api.MC3CreativeTabs;
import cylatec.entity.projectile.EntityFireBolt;
import cylatec.utils.Util;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class EnergySabre extends ItemSword {	

	public EnergySabre(Item.ToolMaterial material) {
		super(material);
		this.field_77777_bU = 1;
		func_77664_n();
		this.func_77637_a(MC3CreativeTabs.MetroidCubedWeapons);
	}

	@Override
	public boolean func_77644_a(ItemStack item, EntityLivingBase target, EntityLivingBase user) {
		
		target.field_70172_ad = 0;//remove invincibility frames
		
		//Sound
		target.func_85030_a("mc3:wave-chargeshot", 1.0F, 1.0F);
        
        double velx;
        double vely;
        double velz;
        
        // Only EntityLiving targets get func_70015_d(5) and the four wider flame bursts; other
        // EntityLivingBase targets get only the 21 smaller ones.
        if(target instanceof EntityLiving) {
        	target.func_70015_d(5);
        	for(int i = 0; i < 4; i++){
		        // Math.random() minus 0.5 gives each axis a velocity in [-0.5, 0.5).
		        velx = (Math.random() - 0.5);
		        vely = (Math.random() - 0.5);
		        velz = (Math.random() - 0.5);
		        user.field_70170_p.func_72869_a("flame", target.field_70165_t, target.field_70163_u + 1D, target.field_70161_v, velx, vely, velz);
        	}
        }
        
        for(int i = 0; i < 21; i++){
	        // Dividing by 4 keeps these velocities in [-0.125, 0.125), a tighter cloud than the
	        // four above.
	        velx = (Math.random() - 0.5) / 4;
	        vely = (Math.random() - 0.5) / 4;
	        velz = (Math.random() - 0.5) / 4;
	        target.field_70170_p.func_72869_a("flame", target.field_70165_t, target.field_70163_u + 1D, target.field_70161_v, velx, vely, velz);
        }
        
		return true;
	}
	
	//Hold use
	@Override
	public EnumAction func_77661_b(ItemStack item)
	{
			return EnumAction.bow;
	}
	
	//Holding
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		MC3Data.get(player);
		
		player.func_71008_a(item, this.func_77626_a(item));
		return item;
	}
	
	//launches the shot
		@Override
		public void func_77615_a(ItemStack item, World world, EntityPlayer player, int useCount)
		{
			// The effect and the sound run on every release, whatever world.field_72995_K is; only
			// the bolt is gated.
			player.func_70690_d(Util.createEffectNoCurative(Potion.field_76424_c.func_76396_c(), 10, 4));
	        //Sound
			player.func_85030_a("mc3:plasma-chargeshot", 1.0F, 1.0F);
			MC3Data.get(player);
			
			if(!world.field_72995_K) {
				// Charge is (func_77626_a(item) - useCount) / 4 with integer division, capped at
				// 15 before the byte cast; a difference of 30 gives 7, and 60 or more gives 15.
				EntityFireBolt firebolt = new EntityFireBolt(world, player, (byte)Math.min((this.func_77626_a(item) - useCount) / 4, 15));
				world.func_72838_d(firebolt);
			}
		}
	
	@Override
	public EnumRarity func_77613_e(ItemStack item) {
    	return EnumRarity.rare;
    }
	
	@SuppressWarnings({"unchecked"})
	@Override
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.GOLD + "Weapon of choice for the space pirates in close-quarters combat");
        list.add(EnumChatFormatting.GOLD + "Weapon can focus it's heat into a beam, distorting local spacetime");
        list.add(EnumChatFormatting.GOLD + "This distortion momentarily speeds up time for the player");
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:" + "itemenergysabre");
	}
}
