/*
 * Defines the base Power suit pieces directly on MetroidArmor. It is the parent of VariaSuit and,
 * through it, of PEDSuit. It supplies icons, the ClientProxy.power model, textures, lore lines and
 * per-piece status images. usesModel reports ClientProxy.useModels, the same flag getArmorTex
 * checks. VariaSuit and PEDSuit override most of these members but inherit usesModel unchanged.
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

public class PowerSuit extends MetroidArmor {

    /**
     * powersuitmodel is returned for model rendering. powersuit_1 and powersuit_2 are the flat
     * sheets chosen by field_77881_a.
     */
    public static final String powersuitmodel = "mc3:textures/armor/powersuit.png";
    public static final String powersuit1 = "mc3:textures/armor/powersuit_1.png";
    public static final String powersuit2 = "mc3:textures/armor/powersuit_2.png";

    /**
     * Subclasses declare constants with these same names and override getStatusTex to reach them.
     * The method here always returns these Power images.
     */
    public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/power/helmet.png");
    public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/power/chestplate.png");
    public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/power/leggings.png");
    public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/power/boots.png");

    public PowerSuit(int type, float resistance) {
        super(type, resistance);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getBootsIcon(IIconRegister register)
    {
        return register.func_94245_a("mc3:powersuitboots");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getLeggingsIcon(IIconRegister register)
    {
        return register.func_94245_a("mc3:powersuitleggings");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getChestplateIcon(IIconRegister register)
    {
        return register.func_94245_a("mc3:powersuitchestplate");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getHelmetIcon(IIconRegister register)
    {
        return register.func_94245_a("mc3:powersuithelmet");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        // Returns the same shared model for every slot and wearer.
        return ClientProxy.power;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getArmorTex(ItemStack stack, Entity entity, int slot, String layer) {
        // For example, with useModels false, a piece whose field_77881_a is 2 returns powersuit_2,
        // while 0, 1 or 3 return powersuit_1.
        if(ClientProxy.useModels) {
            return powersuitmodel;
        } else {
            return this.field_77881_a == 2 ? powersuit2 : powersuit1;
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // After the gold header there is only the single power set line. The upgraded suits list
        // more set lines instead.
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.power.1"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.power.2"));
        list.add(EnumChatFormatting.GOLD + StatCollector.func_74838_a("lore.mc3.set"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.power.1"));
    }

    @Override
    public boolean usesModel() {
        // Reads the same flag getArmorTex tests. When this returns true, getArmorTex in this class
        // returns the single model sheet, so the two answers stay in step.
        return ClientProxy.useModels;
    }

    @Override
    public ResourceLocation getStatusTex(ItemStack stack) {
        // Maps 0 to the helmet, 1 to the chestplate, 2 to the leggings and 3 to the boots image.
        // Any other field_77881_a returns null.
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
