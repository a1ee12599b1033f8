/*
 * Defines a cloth armor item whose look comes from a dyeable base layer, an overlay layer, a
 * shared custom biped model and per-slot status textures. The armor type stored in field_77881_a
 * selects the icons, body textures and status texture. The client first calls getArmorTexture,
 * which records the layer in the static isOverlay field, then getArmorModel, which reconfigures
 * the single static model for that slot and entity before returning it. Every instance shares that
 * model and flag, so each render call overwrites what the previous one set.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.api.MC3CreativeTabs;
import cylatec.api.client.models.armor.ModelNoArmor;
import cylatec.api.item.IStatusArmor;
import cylatec.api.item.IZeroSuit;
import cylatec.client.ClientProxy;
import cylatec.client.models.armor.ModelArmor;
import cylatec.utils.ClientUtil;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

public class ZeroSuit extends ItemArmor implements IZeroSuit, IStatusArmor {

    /**
     * SUIT2 and its overlay are used only for armor type 2; every other type uses SUIT1.
     */
    public static final String SUIT1 = "mc3:textures/armor/zerosuit_1.png";
    public static final String SUIT2 = "mc3:textures/armor/zerosuit_2.png";
    public static final String SUIT1_OVERLAY = "mc3:textures/armor/zerosuit_1_overlay.png";
    public static final String SUIT2_OVERLAY = "mc3:textures/armor/zerosuit_2_overlay.png";

    /**
     * Indexed directly by the armor type, so entries 1 to 3 line up with chest, pants and shoes.
     */
    private static final String[] ICON_NAMES = new String[] { "", "zerosuit_chestpiece", "zerosuit_pants", "zerosuit_shoes" };
    private static final String[] OVERLAY_ICON_NAMES = new String[] { "", "zerosuit_chestpiece_overlay", "zerosuit_pants_overlay", "zerosuit_shoes_overlay" };

    @SideOnly(Side.CLIENT)
    public static ModelBiped model;
    /**
     * Static, so it reflects only the layer passed to the most recent getArmorTexture call on any
     * instance.
     */
    public static boolean isOverlay = false;
    
    public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/zero/chestplate.png");
    public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/zero/leggings.png");
    public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/zero/boots.png");

    @SideOnly(Side.CLIENT)
	private IIcon overlayIcon;

    public ZeroSuit(int type) {
        // Render index 0 is passed as-is; the type argument becomes field_77881_a and drives every
        // per-slot lookup below.
        super(ArmorMaterial.CLOTH, 0, type);
        func_77637_a(MC3CreativeTabs.MetroidCubedSuits);
    }

    // Dye colour from the "display" tag, falling back to the default suit colour
    public int func_82814_b(ItemStack stack)
    {
        NBTTagCompound tag = stack.func_77978_p();

        if (tag == null)
        {
            return 0x187BA0;
        }
        else
        {
            NBTTagCompound display = tag.func_74775_l("display");
            // The colour is used only when "color" is stored as NBT type 3 (int); a colour saved
            // under another tag type falls back to 0x187BA0.
            return display == null ? 0x187BA0 : (display.func_150297_b("color", 3) ? display.func_74762_e("color") : 0x187BA0);
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
    	this.field_77791_bV = iconRegister.func_94245_a("mc3:" + ICON_NAMES[this.field_77881_a]);
        this.overlayIcon = iconRegister.func_94245_a("mc3:" + OVERLAY_ICON_NAMES[this.field_77881_a]);
    }

    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer) {
        // Any layer other than the literal "overlay", including null, clears the flag and selects
        // a base texture.
        isOverlay = "overlay".equals(layer);
        if(isOverlay) return this.field_77881_a == 2 ? SUIT2_OVERLAY : SUIT1_OVERLAY;
        return this.field_77881_a == 2 ? SUIT2 : SUIT1;
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_77618_c(int damage, int pass) {
        // Pass 1 draws the overlay icon over the base icon returned for the other passes.
        return pass == 1 ? overlayIcon : super.func_77618_c(damage, pass);
    }
    
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
    	ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot);
    	// The default model is returned untouched when models are disabled or when it is a
    	// ModelNoArmor, so the custom model applies only otherwise.
    	if(!ClientProxy.useModels) return model;
    	if(model instanceof ModelNoArmor) return model;
        return setArmorModel(ZeroSuit.model, entityLiving, armorSlot);
    }
    
    @SideOnly(Side.CLIENT)
    public ModelBiped setArmorModel(ModelBiped model, EntityLivingBase entityLiving, int armorSlot) {
		// Returns null while the shared model has not been assigned.
		if(model == null) return null;
		
		// Slot 0 shows head and headwear, slot 1 body and both arms, and slots 2 and 3 both legs;
		// any other slot hides all of these parts.
		model.field_78116_c.field_78806_j = armorSlot == 0;
        model.field_78114_d.field_78806_j = armorSlot == 0;

        model.field_78115_e.field_78806_j = armorSlot == 1;
        model.field_78112_f.field_78806_j = armorSlot == 1;
        model.field_78113_g.field_78806_j = armorSlot == 1;

        model.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
        model.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
        
        if(model instanceof ModelArmor) {
	    	ModelArmor aModel = (ModelArmor)model;
	    	
	    	// Pauldrons exist only on ModelArmor and follow the body slot.
	    	aModel.LPauldron.field_78806_j = armorSlot == 1;
	    	aModel.RPauldron.field_78806_j = armorSlot == 1;
        }

		model.field_78117_n = entityLiving.func_70093_af();
        model.field_78093_q = entityLiving.func_70115_ae();
        model.field_78091_s = entityLiving.func_70631_g_();
        // Set to 1 whenever the entity holds any item, and 0 otherwise.
        model.field_78120_m = entityLiving.func_70694_bm() != null ? 1 : 0;

        if (entityLiving instanceof EntityPlayer) {
        	// Set when ClientUtil reports a beam is held, or when the held item's use action is
        	// bow and the player's use counter is above 1.
        	model.field_78118_o = ClientUtil.isHoldingBeam(entityLiving) || (entityLiving.func_70694_bm() != null && ((EntityPlayer) entityLiving).func_71057_bx() > 1 && entityLiving.func_70694_bm().func_77973_b().func_77661_b(entityLiving.func_70694_bm()) == EnumAction.bow);
        }
        else model.field_78118_o = false;
        
    	return model;
	}
    
	@Override
	public boolean isZeroSuit(ItemStack stack, EntityPlayer entityLiving) {
		// True for every stack and player, since the arguments are ignored.
		return true;
	}

	@SideOnly(Side.CLIENT)
    @SuppressWarnings({ "rawtypes", "unchecked" })
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
    	// Keys are localized through StatCollector; the gold line sits above the set-bonus text.
    	list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.zero.1"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.zero.2"));
        list.add(EnumChatFormatting.GOLD + StatCollector.func_74838_a("lore.mc3.set"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.zero.1"));
    }

	@Override
	public ResourceLocation getStatusTex(ItemStack stack) {
		// Type 0 or any value outside 1 to 3 falls through to null.
		switch(field_77881_a) {
			case 1: return CHESTPLATE_STATUS;
			case 2: return LEGGINGS_STATUS;
			case 3: return BOOTS_STATUS;
		}
		return null;
	}

}
