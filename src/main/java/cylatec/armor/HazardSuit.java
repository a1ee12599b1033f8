/*
 * Defines a hazard suit piece that extends PEDSuit, supplying its own icons, a shared client
 * model, armor textures, tooltip lines, a morph-ball texture and a status texture. Most rendering
 * methods are client-only. Texture choice depends on ClientProxy.useModels and on field_77881_a,
 * and fire resistance is tied to the inherited hasEnergy check.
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

public class HazardSuit extends PEDSuit {

    /**
     * The model texture is used when ClientProxy.useModels is set; otherwise getArmorTex picks
     * between the _1 and _2 flat textures.
     */
    public static final String hazardsuitmodel = "mc3:textures/armor/hazardsuit.png";
    public static final String hazardsuit1 = "mc3:textures/armor/hazardsuit_1.png";
    public static final String hazardsuit2 = "mc3:textures/armor/hazardsuit_2.png";

    /**
     * Status textures indexed by field_77881_a in getStatusTex, from 0 for the helmet to 3 for the
     * boots.
     */
    public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3","textures/gui/suits/hazard/helmet.png");
    public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3","textures/gui/suits/hazard/chestplate.png");
    public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3","textures/gui/suits/hazard/leggings.png");
    public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3","textures/gui/suits/hazard/boots.png");

    public HazardSuit(int armorType, float damageReduceAmount) {
        super(armorType, damageReduceAmount);
    }

    @Override @SideOnly(Side.CLIENT) public IIcon getBootsIcon(IIconRegister register) {
        return register.func_94245_a("mc3:hazardsuitboots");
    }

    @Override @SideOnly(Side.CLIENT) public IIcon getLeggingsIcon(IIconRegister register) {
        return register.func_94245_a("mc3:hazardsuitleggings");
    }

    @Override @SideOnly(Side.CLIENT) public IIcon getChestplateIcon(IIconRegister register) {
        return register.func_94245_a("mc3:hazardsuitchestplate");
    }

    @Override @SideOnly(Side.CLIENT) public IIcon getHelmetIcon(IIconRegister register) {
        return register.func_94245_a("mc3:hazardsuithelmet");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        // Every slot and every entity get the same shared ClientProxy.hazard model. Texture choice
        // alone tells the pieces apart.
        return ClientProxy.hazard;
    }

    @Override @SideOnly(Side.CLIENT)
    public String getArmorTex(ItemStack itemstack, Entity entity, int slot, String type) {

        // Unlike the gravity suit, there is no MH variant. In flat mode, field_77881_a equal to 2
        // gives hazardsuit_2.png, and any other value gives hazardsuit_1.png.
        if (ClientProxy.useModels) {
            return hazardsuitmodel;
        }
        else
            return this.field_77881_a == 2 ? hazardsuit2 : hazardsuit1;
    }

    @Override @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // Six lines are appended in order. The set section after the gold header reuses the
        // gravity set key, then adds the phazon and ped keys.
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.hazard.1"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.hazard.2"));
        list.add(EnumChatFormatting.GOLD + StatCollector.func_74838_a("lore.mc3.set"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.gravity.1"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.phazon.1"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.ped.1"));
    }

    @Override
    public boolean hasFireRes(ItemStack stack, EntityPlayer player) {
        // Fire resistance lasts only while the inherited hasEnergy check holds for the wearer.
        return hasEnergy(player);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ResourceLocation morphballTex(ItemStack stack, EntityPlayer entity) {
        // Builds a new ResourceLocation on every call.
        return new ResourceLocation("mc3", "textures/entities/morphball/morphball_hazard.png");
    }

    @Override
    public ResourceLocation getStatusTex(ItemStack stack)
    {
        // Values 0 to 3 map to helmet, chestplate, leggings and boots.
        switch (this.field_77881_a)
        {
            case 0:
                return HELMET_STATUS;
            case 1:
                return CHESTPLATE_STATUS;
            case 2:
                return LEGGINGS_STATUS;
            case 3:
                return BOOTS_STATUS;
        }

        // Any other value of field_77881_a yields null, which callers must allow for.
        return null;
    }
}
