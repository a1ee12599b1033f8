/*
 * Defines the Varia suit pieces on top of PowerSuit, and is itself the parent of PEDSuit. It swaps
 * in its own icons, model, textures, lore lines, morph ball texture and status images, and makes
 * hasVaria return hasEnergy(player). ClientProxy.useVariaModelMH switches both the model (variaMH
 * or varia) and the model sheet. ClientProxy.useModels, also exposed through the inherited
 * usesModel, decides between the model sheet and the numbered flat sheets.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.client.ClientProxy;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

public class VariaSuit extends PowerSuit {

    /**
     * The MH sheet pairs with ClientProxy.variaMH. getModel and getArmorTex read the same flag, so
     * the model and its sheet stay matched.
     */
    public static final String variasuitmodel = "mc3:textures/armor/variasuit.png";
    public static final String variasuit1 = "mc3:textures/armor/variasuit_1.png";
    public static final String variasuit2 = "mc3:textures/armor/variasuit_2.png";
    public static final String variasuitmodelMH = "mc3:textures/armor/variasuit_mh.png";

    /**
     * These hide PowerSuit's constants of the same names, so getStatusTex is overridden below.
     * Without that override, the inherited method would keep returning the Power images.
     */
    public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/varia/helmet.png");
    public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/varia/chestplate.png");
    public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/varia/leggings.png");
    public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/varia/boots.png");

    public VariaSuit(int type, float resistance) {
        super(type, resistance);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getBootsIcon(IIconRegister register)
    {
        return register.func_94245_a("mc3:variasuitboots");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getLeggingsIcon(IIconRegister register) {
        return register.func_94245_a("mc3:variasuitleggings");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getChestplateIcon(IIconRegister register) {
        return register.func_94245_a("mc3:variasuitchestplate");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getHelmetIcon(IIconRegister register) {
        return register.func_94245_a("mc3:variasuithelmet");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        // Reads the same flag as getArmorTex, so whenever useModels is also on, the MH model
        // always gets the MH sheet.
        return ClientProxy.useVariaModelMH ? ClientProxy.variaMH : ClientProxy.varia;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getArmorTex(ItemStack stack, Entity entity, int slot, String layer) {
        if(ClientProxy.useModels) {
            // With useModels and useVariaModelMH both true, this returns variasuit_mh. With
            // useModels false, a field_77881_a of 2 gives variasuit_2 and any other value gives
            // variasuit_1, regardless of the MH flag.
            return ClientProxy.useVariaModelMH ? variasuitmodelMH : variasuitmodel;
        } else {
            return this.field_77881_a == 2 ? variasuit2 : variasuit1;
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // Adds two varia lines, a gold set header, then two varia set lines. PEDSuit repeats these
        // set keys itself rather than calling this method.
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.varia.1"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.varia.2"));
        list.add(EnumChatFormatting.GOLD + StatCollector.func_74838_a("lore.mc3.set"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.varia.1"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.varia.2"));
    }

    @Override
    public boolean hasVaria(ItemStack stack, EntityPlayer player) {
        // PEDSuit inherits this, so PED pieces also report varia under the same hasEnergy(player)
        // check.
        return hasEnergy(player);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ResourceLocation morphballTex(ItemStack stack, EntityPlayer entity) {
        return new ResourceLocation("mc3", "textures/entities/morphball/morphball_varia.png");
    }

    @Override
    public ResourceLocation getStatusTex(ItemStack stack) {
        // Values 0 to 3 select the helmet, chestplate, leggings and boots images. An out-of-range
        // field_77881_a gives null.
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
