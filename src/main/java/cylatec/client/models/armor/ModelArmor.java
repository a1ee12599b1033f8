package cylatec.client.models.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * The suits' armor model: the biped's parts, grown a little past the player's own model, with a
 * pauldron on each shoulder. The pauldrons hang off the arms, so they follow the arms' swing; the
 * suits show them only with the chestplate. The texture sheet is 64x64: the biped layout in the
 * top half and the pauldrons below it.
 */
@SideOnly(Side.CLIENT)
public class ModelArmor extends ModelBiped
{
	public ModelRenderer LPauldron;
	public ModelRenderer RPauldron;

	public ModelArmor(float grow)
	{
		// 64x64 instead of the biped's usual 64x32, which leaves room for the pauldrons.
		super(grow, 0.0F, 64, 64);

		// Each pauldron is 6x4x6, sitting on top of its arm and reaching a little past its outer side.
		RPauldron = new ModelRenderer(this, 0, 32);
		RPauldron.func_78790_a(-4.5F, -3.0F, -3.0F, 6, 4, 6, grow);
		// Placed at the arm's pivot, so it turns with the arm.
		RPauldron.func_78793_a(0.0F, 0.0F, 0.0F);
		RPauldron.func_78787_b(64, 64);
		field_78112_f.func_78792_a(RPauldron);

		LPauldron = new ModelRenderer(this, 0, 32);
		// Mirrored, so the left pauldron uses the same texture area flipped.
		LPauldron.field_78809_i = true;
		LPauldron.func_78790_a(-1.5F, -3.0F, -3.0F, 6, 4, 6, grow);
		LPauldron.func_78793_a(0.0F, 0.0F, 0.0F);
		LPauldron.func_78787_b(64, 64);
		field_78113_g.func_78792_a(LPauldron);
	}
}
