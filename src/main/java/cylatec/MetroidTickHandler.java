/*
 * Server-side event handlers. On login a player gets the max energy value and three chat lines,
 * and the server log lists every registered living entity. On logout the player's entry in
 * CommonProxy.sendItems is dropped. Each server tick is split in two. START saves each player's
 * music override as the previous value and clears the current one, so code running during the tick
 * can set it again. END checks three gamerules, then sends max energy and any changed music
 * override to every player before running DimensionHandler.update. Smelting the chozo compound
 * grants an achievement.
 */
package cylatec;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import cylatec.dimensions.DimensionHandler;
import cylatec.init.MC3Items;
import cylatec.networking.client.MetroidMaxEnergyPacket;
import cylatec.networking.client.MetroidMusicOverridePacket;
import cylatec.utils.GameRuleHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.GameRules;
import net.minecraft.world.MC3EmptyWorld;
import net.minecraft.world.MC3WorldBypass;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class MetroidTickHandler 
{	
	/** Sends the maxenergy gamerule to the client, greets the player and logs all registered living entities */
	@SubscribeEvent
	public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) 
	{
		// The maxenergy rule is read with default 14 and bounds 0 and 21474836 and is sent only to
		// the player who logged in.
		Main.network.sendTo(new MetroidMaxEnergyPacket(GameRuleHelper.getGameruleIntBounded(event.player.field_70170_p.func_82736_K(), "maxenergy", 14, 0, 21474836)), (EntityPlayerMP)event.player);
		event.player.func_146105_b(new ChatComponentTranslation("login.mc3.1", new Object[]{Main.VERSION}));
		event.player.func_146105_b(new ChatComponentTranslation("login.mc3.2", new Object[0]));
		event.player.func_146105_b(new ChatComponentTranslation("login.mc3.3", new Object[0]));
		
		// Character 13 is a carriage return and serves as the line separator for the whole log
		// message.
		String nl = Character.toString((char) 13);
		String message = nl + "Listing all living entities currently registered." + nl + "The format is '[Internal name]:[Display name]'" + nl + "Use the 'Internal name' in the config.";
		String entities = "";
		String errors = "";
		Map entitylist = EntityList.field_75625_b;
			// Each registered class is built through its World constructor in the player's world.
			// Any Throwable, including a class with no such constructor, only adds the key to
			// errors, so a bad entity never stops the login. For example, with three keys where
			// one throws and one is not a living entity, one line is listed and one key goes under
			// errors.
			for (Iterator iterator = entitylist.keySet().iterator(); iterator.hasNext();)
			{
				Object key = iterator.next();
		        try
		        {
					Entity entity = (Entity)((Class)entitylist.get(key)).getConstructor(World.class).newInstance(event.player.field_70170_p);
					if (entity instanceof EntityLivingBase)
					{
						entities = entities + nl + key + ":" + entity.func_70005_c_();
					}
		        }
		        catch (Throwable t)
		        {
		        	errors = errors + nl + key;
		        }
			}
			message += entities;
			// The errors header is added only when at least one key failed.
			if (errors.length() > 0)
			{
				message += nl + "The following entities threw an error:" + errors;
			}
		Main.logger.info(message);
	}
	
	@SubscribeEvent
	public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) 
	{
		CommonProxy.sendItems.remove(event.player);
	}
	
	/**
	 * Passes in two random steps. First, the sky light at the player's feet must not exceed a roll
	 * from 0 to 31. Then the world's light value must be at most a roll from 0 to 7. For example,
	 * a light of 5 passes only on rolls 5, 6 or 7, which is a 3 in 8 chance.
	 */
	protected boolean isValidLightLevel(EntityPlayer player)
	{
        int x = MathHelper.func_76128_c(player.field_70165_t);
        int y = MathHelper.func_76128_c(player.field_70121_D.field_72338_b);
        int z = MathHelper.func_76128_c(player.field_70161_v);
        Random rand = new Random();
        if (player.field_70170_p.func_72972_b(EnumSkyBlock.Sky, x, y, z) > rand.nextInt(32))
        {
            return false;
        }
        else
        {
            int light = player.field_70170_p.func_72957_l(x, y, z);

            if (player.field_70170_p.func_72911_I())
            {
                // The world's field_73008_k is set to 10 only for this one reading and is then
                // restored, so the world keeps its own value after the call.
                int savedSkylight = player.field_70170_p.field_73008_k;
                player.field_70170_p.field_73008_k = 10;
                light = player.field_70170_p.func_72957_l(x, y, z);
                player.field_70170_p.field_73008_k = savedSkylight;
            }

            return light <= rand.nextInt(8);
        }
    }
	
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) 
	{
		if (event.phase == TickEvent.Phase.START) 
		{
			for (WorldServer world : MinecraftServer.func_71276_C().field_71305_c) 
			{
				for (EntityPlayerMP player : (Collection<EntityPlayerMP>)world.field_73010_i) 
				{
					MC3DataPlayer data = MC3DataPlayer.get(player);
					// Tick START: previous takes last tick's value before the clear. Anything that
					// sets musicOverride during the tick is compared against it at END.
					data.prevOverride = data.musicOverride;
					data.musicOverride = null;
				}
			}
		}
		else if (event.phase == TickEvent.Phase.END) 
		{
			// Runs once per tick, before the per-world pass.
			MC3WorldBypass.removeinvalid();
			MC3EmptyWorld.removeinvalid();
			
			for (WorldServer world : MinecraftServer.func_71276_C().field_71305_c) 
			{
				GameRules rules = world.func_82736_K();
				// Each rule is checked with its default and a lower bound of 0. The upper bound is
				// 2000000 for maxenergy and Integer.MAX_VALUE for maxmissiles and maxpowerbombs.
				GameRuleHelper.validateGameruleInt(rules, "maxenergy", 14, 0, 2000000);
				GameRuleHelper.validateGameruleInt(rules, "maxmissiles", 250, 0, Integer.MAX_VALUE);
				GameRuleHelper.validateGameruleInt(rules, "maxpowerbombs", 10, 0, Integer.MAX_VALUE);
				for (EntityPlayerMP player : (Collection<EntityPlayerMP>)world.field_73010_i) 
				{
					// Max energy is sent to every player on every tick, whether or not it changed.
					Main.network.sendTo(new MetroidMaxEnergyPacket(GameRuleHelper.getGameruleInt(rules, "maxenergy", 14)), player);
					
					MC3DataPlayer data = MC3DataPlayer.get(player);
					// The comparison is by reference. If the override was set last tick and not
					// this tick, a packet carrying null is sent. If it was null on both ticks,
					// nothing is sent.
					if (data.musicOverride != data.prevOverride) 
					{
						Main.network.sendTo(new MetroidMusicOverridePacket(data.musicOverride), player);
					}
				}
			}
			
			// Called once per tick, after all worlds have been handled.
			DimensionHandler.update();
		}
	}
	
	// Handle achievements
	@SubscribeEvent
	public void onItemSmelted(PlayerEvent.ItemSmeltedEvent event) 
	{
		// The item comparison is by identity, so only the chozo compound item itself triggers the
		// achievement.
		if (event.smelting.func_77973_b() == MC3Items.chozoCompound) 
		{
			event.player.func_71064_a(MC3Achievements.chozo, 1);
		}
	}
}
