package cylatec.api.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A suit piece. Energy and energy tanks are kept on the chestplate stack; each tank is worth 100
 * energy. The effect checks are asked of every worn piece, and a set has an effect only when all
 * four pieces report it.
 */
public interface IMetroidArmor extends IItemUpgradable
{
	public float getEnergy(ItemStack stack);

	/**
	 * Adds amount, which may be negative; the result stays between 0 and the maximum.
	 */
	public void changeEnergy(ItemStack stack, float amount);

	/**
	 * Fills the energy to the maximum for the stack's tanks.
	 */
	public void resetEnergy(ItemStack stack);

	public int getEnergyTanks(ItemStack stack);

	public void setEnergyTanks(ItemStack stack, int tanks);

	public void changeEnergyTanks(ItemStack stack, int amount);

	/**
	 * The most tanks a suit may hold in the given world.
	 */
	public int maxEnergyTanks(ItemStack stack, World world);

	public boolean hasVaria(ItemStack stack, EntityPlayer player);

	public boolean hasGravity(ItemStack stack, EntityPlayer player);

	public boolean hasFireRes(ItemStack stack, EntityPlayer player);

	public boolean phazonImmune(ItemStack stack, EntityPlayer player);

	public boolean hasPED(ItemStack stack, EntityPlayer player);

	/**
	 * Dark resistance: dark damage is cut to a fifth.
	 */
	public boolean hasDark(ItemStack stack, EntityPlayer player);

	/**
	 * Dark immunity: no dark damage at all.
	 */
	public boolean darkImmune(ItemStack stack, EntityPlayer player);

	/**
	 * Client only; it does not exist on a dedicated server.
	 */
	@SideOnly(Side.CLIENT)
	public ResourceLocation morphballTex(ItemStack stack, EntityPlayer player);
}
