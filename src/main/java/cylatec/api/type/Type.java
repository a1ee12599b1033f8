package cylatec.api.type;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.item.IItemUpgradable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * An entry of a selection wheel: a beam of the arm cannon or a visor of the helmet. index is the
 * entry's place in its own registry, and 0 is the centre of the wheel.
 */
public abstract class Type
{
	private final String id;
	/**
	 * Unique only within one registry: a beam and a visor can both have index 0.
	 */
	public final int index;

	protected Type(String id, int index)
	{
		this.id = id;
		this.index = index;
	}

	public String getID()
	{
		return id;
	}

	/**
	 * Whether the stack, of the given upgradable item, lets the player select this entry. By
	 * default the stack needs the upgrade named by the id, switched on.
	 */
	public boolean hasUpgrade(EntityPlayer player, IItemUpgradable item, ItemStack stack)
	{
		// Both must hold, so an owned upgrade that is switched off does not select the entry; the
		// combat and command visors override this.
		return item.hasUpgrade(stack, id, player) && item.upgradeEnabled(stack, id, player);
	}

	/**
	 * The wheel picture; stack is the held item for beams and null for visors.
	 */
	@SideOnly(Side.CLIENT)
	public abstract ResourceLocation getIcon(ItemStack stack);
}
