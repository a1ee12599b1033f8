/*
 * Defines the Phazon suit pieces on top of GravitySuit. It replaces icons, textures, lore lines,
 * the morph ball texture and status images, and makes phazonImmune depend on hasEnergy(player).
 * Texture choice reads two ClientProxy flags plus field_77881_a, while the status image depends on
 * field_77881_a alone. Model selection is inherited from GravitySuit.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.client.ClientProxy;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

public class PhazonSuit extends GravitySuit {

    /**
     * getArmorTex picks between the model sheet and its MH counterpart when ClientProxy.useModels
     * is on. The numbered pair is used when it is off.
     */
    public static final String phazonsuitmodel = "mc3:textures/armor/phazonsuit.png";
    public static final String phazonsuit1 = "mc3:textures/armor/phazonsuit_1.png";
    public static final String phazonsuit2 = "mc3:textures/armor/phazonsuit_2.png";
    public static final String phazonsuitmodelMH = "mc3:textures/armor/phazonsuit_mh.png";

    /**
     * getStatusTex below refers to these. Static fields resolve in the declaring class, so that
     * override is what makes these images appear instead of an ancestor's.
     */
    public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/phazon/helmet.png");
    public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/phazon/chestplate.png");
    public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/phazon/leggings.png");
    public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/phazon/boots.png");

    public PhazonSuit(int type, float resistance) {
        super(type, resistance);
    }

    @Override
    public IIcon getBootsIcon(IIconRegister register)
    {
        return register.func_94245_a("mc3:phazonsuitboots");
    }

    @Override
    public IIcon getLeggingsIcon(IIconRegister register)
    {
        return register.func_94245_a("mc3:phazonsuitleggings");
    }

    @Override
    public IIcon getChestplateIcon(IIconRegister register)
    {
        return register.func_94245_a("mc3:phazonsuitchestplate");
    }

    @Override
    public IIcon getHelmetIcon(IIconRegister register)
    {
        return register.func_94245_a("mc3:phazonsuithelmet");
    }

    @Override
    public String getArmorTex(ItemStack stack, Entity entity, int slot, String layer) {
        if(ClientProxy.useModels) {
            // Under models, ClientProxy.useVariaModelMH selects the MH sheet, so this follows the
            // same switch VariaSuit uses. Without models, a field_77881_a of 2 gives phazonsuit_2
            // and anything else gives phazonsuit_1, whatever the MH flag is.
            return ClientProxy.useVariaModelMH ? phazonsuitmodelMH : phazonsuitmodel;
        } else {
            return this.field_77881_a == 2 ? phazonsuit2 : phazonsuit1;
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // Adds two Phazon lines, a gold set header, the two gravity set lines and then the phazon
        // set line. Each key goes through StatCollector.func_74838_a with a colour prefix.
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.phazon.1"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.phazon.2"));
        list.add(EnumChatFormatting.GOLD + StatCollector.func_74838_a("lore.mc3.set"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.gravity.1"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.gravity.2"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.phazon.1"));
    }

    @Override
    public boolean phazonImmune(ItemStack stack, EntityPlayer player) {
        // Immunity holds only while hasEnergy(player) is true.
        return hasEnergy(player);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ResourceLocation morphballTex(ItemStack stack, EntityPlayer entity) {
        return new ResourceLocation("mc3", "textures/entities/morphball/morphball_phazon.png");
    }

    @Override
    public ResourceLocation getStatusTex(ItemStack stack) {
        // Values 0 to 3 select the helmet, chestplate, leggings and boots images, and anything
        // else returns null.
        switch(this.field_77881_a) {
            case 0:
                return HELMET_STATUS;
            case 1:
                return CHESTPLATE_STATUS;
            case 2:
                return LEGGINGS_STATUS;
            case 3:
                return BOOTS_STATUS;
            default:
                return null;
        }
    }
}
