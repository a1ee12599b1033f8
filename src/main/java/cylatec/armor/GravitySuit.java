/*
 * Defines a gravity suit piece that extends VariaSuit and implements IArmorGravity. It supplies
 * icons, armor textures, tooltip lines, a morph-ball texture and a status texture, chosen by
 * field_77881_a or by ClientProxy flags. Both gravity callbacks run one check: a piece whose
 * field_77881_a is 1 and whose wearer has energy reads all four armor slots. It returns 100 only
 * when every slot holds Metroid armor whose hasGravity holds. For pieces of this class, hasGravity
 * and hasFireRes both come down to the inherited hasEnergy check.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.api.item.IMetroidArmor;
import cylatec.client.ClientProxy;

import micdoodle8.mods.galacticraft.api.item.IArmorGravity;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

public class GravitySuit extends VariaSuit implements IArmorGravity {

    /**
     * Armor textures picked in getArmorTex. The plain and MH paths serve model rendering, and the
     * _1 and _2 paths serve flat rendering.
     */
    public static final String gravitysuitmodel = "mc3:textures/armor/gravitysuit.png";
    public static final String gravitysuit1 = "mc3:textures/armor/gravitysuit_1.png";
    public static final String gravitysuit2 = "mc3:textures/armor/gravitysuit_2.png";
    public static final String gravitysuitmodelMH = "mc3:textures/armor/gravitysuit_mh.png";

    /**
     * Status textures that getStatusTex picks by field_77881_a, from 0 for the helmet to 3 for the
     * boots.
     */
    public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3","textures/gui/suits/gravity/helmet.png");
    public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3","textures/gui/suits/gravity/chestplate.png");
    public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3","textures/gui/suits/gravity/leggings.png");
    public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3","textures/gui/suits/gravity/boots.png");

    public GravitySuit(int armorType, float damageReduceAmount) {
        super(armorType, damageReduceAmount);
    }

    @Override public IIcon getBootsIcon(IIconRegister register) {
        return register.func_94245_a("mc3:gravitysuitboots");
    }

    @Override public IIcon getLeggingsIcon(IIconRegister register) {
        return register.func_94245_a("mc3:gravitysuitleggings");
    }

    @Override public IIcon getChestplateIcon(IIconRegister register) {
        return register.func_94245_a("mc3:gravitysuitchestplate");
    }

    @Override public IIcon getHelmetIcon(IIconRegister register) {
        return register.func_94245_a("mc3:gravitysuithelmet");
    }

    @Override
    public String getArmorTex(ItemStack itemstack, Entity entity, int slot, String type) {

        // Model rendering ignores field_77881_a, and ClientProxy.useVariaModelMH chooses between
        // the MH and plain model textures. Flat rendering uses gravitysuit_2.png only when
        // field_77881_a is 2; any other value, such as 0 or 3, gives gravitysuit_1.png.
        if (ClientProxy.useModels) {
            if (ClientProxy.useVariaModelMH) {
                return gravitysuitmodelMH; }
            else
                return gravitysuitmodel;
        }
        else
            return this.field_77881_a == 2 ? gravitysuit2 : gravitysuit1;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // Five localized lines are appended in order: two describe this piece, and a gold
        // "lore.mc3.set" header precedes two set lines.
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.gravity.1"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.suit.gravity.2"));
        list.add(EnumChatFormatting.GOLD + StatCollector.func_74838_a("lore.mc3.set"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.gravity.1"));
        list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.set.gravity.2"));
    }

    /**
     * Low and high gravity both delegate to gravityOverride, so the answer is the same in either
     * direction.
     */
    @Override
    public int gravityOverrideIfLow(EntityPlayer player) {
        return gravityOverride(player);
    }

    @Override
    public int gravityOverrideIfHigh(EntityPlayer player) {
        return gravityOverride(player);
    }

    public int gravityOverride(EntityPlayer player) {
        // Only a piece with field_77881_a equal to 1 runs the check, and every other piece returns
        // 0. hasEnergy is tested before any slot is read.
        if (this.field_77881_a == 1 && this.hasEnergy(player)) {
            // All four armor slots are read, as for a full suit.
            ItemStack boots = player.func_82169_q(0);
            ItemStack leggings = player.func_82169_q(1);
            ItemStack chestplate = player.func_82169_q(2);
            ItemStack helmet = player.func_82169_q(3);

            // The && chain short-circuits, so the IMetroidArmor casts in the inner condition run
            // only after all four isMetroidArmor checks pass. The hasGravity calls are then made
            // left to right and stop at the first false.
            if (MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(leggings) && MetroidArmorHelper.isMetroidArmor(chestplate) && MetroidArmorHelper.isMetroidArmor(helmet)) {
                if (((IMetroidArmor)boots.func_77973_b()).hasGravity(boots, player)
                    && ((IMetroidArmor)leggings.func_77973_b()).hasGravity(leggings, player)
                    && ((IMetroidArmor)chestplate.func_77973_b()).hasGravity(chestplate, player)
                    && ((IMetroidArmor)helmet.func_77973_b()).hasGravity(helmet, player) )
                {
                    // 100 is returned only when every check above passes. Any failing check falls
                    // through to 0.
                    return 100;
                }
            }
        }
        return 0;
    }

    @Override
    public boolean hasFireRes(ItemStack stack, EntityPlayer player) {
        // Fire resistance lasts only while the wearer has energy, so running out of energy removes
        // it.
        return hasEnergy(player);
    }

    @Override
    public boolean hasGravity(ItemStack stack, EntityPlayer player) {
        // This per-piece answer is what gravityOverride asks of each slot. For pieces of this
        // class, it reduces the suit check to the wearer's energy.
        return hasEnergy(player);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ResourceLocation morphballTex(ItemStack stack, EntityPlayer entity) {
        // A new ResourceLocation is built on each call rather than kept in a constant.
        return new ResourceLocation("mc3", "textures/entities/morphball/morphball_gravity.png");
    }

    @Override
    public ResourceLocation getStatusTex(ItemStack stack)
    {
        // Maps field_77881_a to a status texture: 0 gives the helmet, 1 the chestplate, 2 the
        // leggings and 3 the boots.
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

        // Any value outside 0–3 returns null, so callers get no status texture for it.
        return null;
    }
}
