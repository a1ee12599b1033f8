/*
 * Defines a light suit piece that extends DarkSuit, with its own icons, a shared client model,
 * armor textures, tooltip lines, a morph-ball texture and a status texture. Texture selection
 * follows ClientProxy.useModels and field_77881_a. Immunity from darkImmune lasts only while the
 * inherited hasEnergy check passes for the wearer.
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

public class LightSuit extends DarkSuit {

    /**
     * The model texture is used with ClientProxy.useModels; otherwise getArmorTex picks one of the
     * two flat textures.
     */
    public static final String lightsuitmodel = "mc3:textures/armor/lightsuit.png";
    public static final String lightsuit1 = "mc3:textures/armor/lightsuit_1.png";
    public static final String lightsuit2 = "mc3:textures/armor/lightsuit_2.png";

    /**
     * Status textures selected by field_77881_a in getStatusTex, from 0 for the helmet to 3 for
     * the boots.
     */
    public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3","textures/gui/suits/light/helmet.png");
    public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3","textures/gui/suits/light/chestplate.png");
    public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3","textures/gui/suits/light/leggings.png");
    public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3","textures/gui/suits/light/boots.png");

    public LightSuit(int armorType, float damageReduceAmount) {
        super(armorType, damageReduceAmount);
    }

    @Override @SideOnly(Side.CLIENT) public IIcon getBootsIcon(IIconRegister register) {
        return register.func_94245_a("mc3:lightsuitboots");
    }

    @Override @SideOnly(Side.CLIENT) public IIcon getLeggingsIcon(IIconRegister register) {
        return register.func_94245_a("mc3:lightsuitleggings");
    }

    @Override @SideOnly(Side.CLIENT) public IIcon getChestplateIcon(IIconRegister register) {
        return register.func_94245_a("mc3:lightsuitchestplate");
    }

    @Override @SideOnly(Side.CLIENT) public IIcon getHelmetIcon(IIconRegister register) {
        return register.func_94245_a("mc3:lightsuithelmet");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        // The single shared ClientProxy.light model is returned whatever the slot or entity.
        return ClientProxy.light;
    }

    @Override @SideOnly(Side.CLIENT)
    public String getArmorTex(ItemStack itemstack, Entity entity, int slot, String type) {

        // In flat mode, field_77881_a equal to 2 gives lightsuit_2.png; any other value, such as
        // 1, gives lightsuit_1.png.
        if (ClientProxy.useModels) {
            return lightsuitmodel;
        }
        else
            return this.field_77881_a == 2 ? lightsuit2 : lightsuit1;
    }

    @Override @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // Four lines are appended: one for this piece, then the gold set header and two set lines.
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.light.1"));
        list.add(EnumChatFormatting.GOLD + StatCollector.func_74838_a("lore.mc3.set"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.light.1"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.light.2"));
    }

    @Override
    public boolean darkImmune(ItemStack stack, EntityPlayer player) {
        // Immunity holds only while the wearer has energy and drops when hasEnergy fails.
        return hasEnergy(player);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ResourceLocation morphballTex(ItemStack stack, EntityPlayer entity) {
        // Builds a new ResourceLocation on every call.
        return new ResourceLocation("mc3", "textures/entities/morphball/morphball_light.png");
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

        // Values outside 0–3 return null, so callers get no status texture for them.
        return null;
    }
}
