package cylatec.api.client.models.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

/**
 * The armor model handed out for a player whose armor must not show (the coremod's patched
 * getArmorModel returns it): it draws nothing. Suits pass it through untouched.
 */
@SideOnly(Side.CLIENT)
public class ModelNoArmor extends ModelBiped
{
	/**
	 * The empty body is what hides the armor; rendering any part here would make the armor visible
	 * again.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
	{
	}
}
