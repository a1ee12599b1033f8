/*
 * Defines the PED suit pieces on top of VariaSuit, with their own icons, model, textures, lore
 * lines, morph ball texture and status images. Both phazonImmune and hasPED return
 * hasEnergy(player). Because hasVaria is inherited from VariaSuit, which returns the same check,
 * all three abilities turn on and off together. Per-piece choices in getArmorTex and getStatusTex
 * depend on field_77881_a.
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

public class PEDSuit extends VariaSuit {

    /**
     * The first path is returned whenever ClientProxy.useModels is set. The numbered pair is split
     * between pieces when it is not.
     */
    public static final String pedsuitmodel = "mc3:textures/armor/pedsuit.png";
    public static final String pedsuit1 = "mc3:textures/armor/pedsuit_1.png";
    public static final String pedsuit2 = "mc3:textures/armor/pedsuit_2.png";

    /**
     * These hide VariaSuit's constants of the same names. Static fields are bound in the class
     * where the code is written, so getStatusTex must be overridden here for these images to be
     * returned.
     */
    public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/ped/helmet.png");
    public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/ped/chestplate.png");
    public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/ped/leggings.png");
    public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/ped/boots.png");

    public PEDSuit(int type, float resistance) {
        super(type, resistance);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getBootsIcon(IIconRegister register)
    {
        return register.func_94245_a("mc3:pedsuitboots");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getLeggingsIcon(IIconRegister register)
    {
        return register.func_94245_a("mc3:pedsuitleggings");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getChestplateIcon(IIconRegister register) {
        return register.func_94245_a("mc3:pedsuitchestplate");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getHelmetIcon(IIconRegister register) {
        return register.func_94245_a("mc3:pedsuithelmet");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        // Returns the one ClientProxy.ped model for every slot and wearer. Unlike VariaSuit, this
        // does not look at ClientProxy.useVariaModelMH.
        return ClientProxy.ped;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getArmorTex(ItemStack stack, Entity entity, int slot, String layer) {
        // With models on, every piece shares one sheet, and no MH sheet exists here. Otherwise a
        // field_77881_a of 2 gives pedsuit_2, and any other value, such as 0, 1 or 3, gives
        // pedsuit_1.
        if(ClientProxy.useModels) {
            return pedsuitmodel;
        } else {
            return this.field_77881_a == 2 ? pedsuit2 : pedsuit1;
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // Adds two PED lines, a gold set header, then set lines for varia, phazon and PED. Each
        // key passes through StatCollector.func_74838_a with a colour code in front. The varia set
        // keys are repeated here because this override does not call VariaSuit's version.
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.ped.1"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.ped.2"));

        list.add(EnumChatFormatting.GOLD + StatCollector.func_74838_a("lore.mc3.set"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.varia.1"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.varia.2"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.phazon.1"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.ped.1"));
    }

    @Override
    public boolean phazonImmune(ItemStack stack, EntityPlayer player) {
        // Gives the same result as hasPED below and the inherited hasVaria, so immunity lapses
        // whenever hasEnergy(player) is false.
        return hasEnergy(player);
    }

    @Override
    public boolean hasPED(ItemStack stack, EntityPlayer player){
        return hasEnergy(player);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ResourceLocation morphballTex(ItemStack stack, EntityPlayer entity) {
        return new ResourceLocation("mc3", "textures/entities/morphball/morphball_ped.png");
    }

    @Override
    public ResourceLocation getStatusTex(ItemStack stack) {
        // Maps field_77881_a values 0, 1, 2 and 3 to the helmet, chestplate, leggings and boots
        // images. Any other value yields null, which callers must handle.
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
