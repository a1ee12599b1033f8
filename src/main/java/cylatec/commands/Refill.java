/*
 * Runs the refill command, which needs permission level 2 and restores a player's resources. The
 * optional first argument picks one kind, and the second names the player. Energy is reset on the
 * chestplate when all four armor slots hold metroid armor. Missiles and power bombs are set to
 * their maximum on every Beam in the inventory that carries the matching upgrade. A message is
 * sent only for each kind that was actually refilled.
 */
package cylatec.commands;

import java.util.List;

import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

public class Refill extends CommandBase
{
    private static final String __OBFID = "CL_00000218";

    @Override
	public String func_71517_b()
    {
        return "refill";
    }

    @Override
	public String func_71518_a(ICommandSender sender)
    {
        return "commands.refill.usage";
    }

    /**
     * Return the required permission level for this command.
     */
    @Override
	public int func_82362_a()
    {
        return 2;
    }

    @Override
	public void func_71515_b(ICommandSender sender, String[] args)
    {
        // With zero or one argument the target comes from func_71521_c(sender); from two on,
        // args[1] is resolved with func_82359_c.
        EntityPlayerMP player = (args.length <= 1 ? func_71521_c(sender) : func_82359_c(sender, args[1]));

        boolean energy = true;
        boolean missiles = true;
        boolean powerbombs = true;

        // Only an exact match of energy, missiles or powerbombs narrows the refill; "all" or any
        // unknown word leaves all three flags set, so "refill all" refills everything.
        if(args.length >= 1)
        {
        	if(args[0].equals("energy"))
            {
            	missiles = false;
            	powerbombs = false;
            }
            else if(args[0].equals("missiles"))
            {
            	energy = false;
            	powerbombs = false;
            }
            else if(args[0].equals("powerbombs"))
            {
            	missiles = false;
            	energy = false;
            }
        }

        if(energy)
        {
        	ItemStack boots = player.func_82169_q(0);
            ItemStack leggings = player.func_82169_q(1);
            ItemStack chestplate = player.func_82169_q(2);
            ItemStack helmet = player.func_82169_q(3);

            // All four slots 0 to 3 must pass isMetroidArmor, but only the stack in slot 2 is
            // reset, through its item's IMetroidArmor.resetEnergy.
            if(MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(leggings) && MetroidArmorHelper.isMetroidArmor(chestplate) && MetroidArmorHelper.isMetroidArmor(helmet))
        	{
        		((IMetroidArmor)chestplate.func_77973_b()).resetEnergy(chestplate);
        		func_152373_a(sender, this, "commands.refill.energy", player.func_70005_c_());
        	}        	
        }

        if(missiles)
        {
        	boolean refilled = false;
        	
        	// Every inventory slot is scanned and each qualifying Beam is topped up, so several
        	// beams are all refilled but the message is sent once.
        	for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
            {
                ItemStack stack = player.field_71071_by.func_70301_a(i);

                if(stack != null)
                {
                	if(stack.func_77973_b() instanceof Beam && MC3Items.beam.hasUpgrade(stack, "missile", null))
                	{
                		Beam.setMissiles(stack, Beam.getMaxMissiles(stack));
                		refilled = true;
                	}
                }
            }
        	
        	if(refilled) func_152373_a(sender, this, "commands.refill.missiles", player.func_70005_c_());
        }

        if(powerbombs)
        {
        	boolean refilled = false;
        	
        	for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
            {
                ItemStack stack = player.field_71071_by.func_70301_a(i);

                if(stack != null)
                {
                	// The same scan as for missiles, but it checks the "powerbomb" upgrade
                	// instead.
                	if(stack.func_77973_b() instanceof Beam && MC3Items.beam.hasUpgrade(stack, "powerbomb", null))
                	{
                		Beam.setPowerBombs(stack, Beam.getMaxPowerBombs(stack));
                		refilled = true;
                	}
                }
            }
        	
        	if(refilled) func_152373_a(sender, this, "commands.refill.powerbombs", player.func_70005_c_());
        }
    }

    @Override
	public List func_71516_a(ICommandSender sender, String[] args)
    {
        if(args.length == 1) return func_71530_a(args, new String[] {"all", "missiles", "energy", "powerbombs"});
        else if(args.length == 2) return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
        return null;
    }

    @Override
	public boolean func_82358_a(String[] args, int index)
    {
        // Index 1 is the argument func_71515_b reads as a player name through func_82359_c.
        return index == 1;
    }
}
