package cylatec.api.type;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * A beam of the arm cannon. Each one built joins the registry in order, so the first built, the
 * power beam, is index 0 and the default. The id is also the beam upgrade key that unlocks it.
 * The server needs only the id; the client adds the wheel icon, the cannon's textures, two values
 * for the cannon's renderer and the sounds.
 */
public abstract class BeamType extends Type
{
	/**
	 * Two views of one registry, TYPES by index and BY_ID by id; both constructors fill both.
	 */
	private static final ArrayList<BeamType> TYPES = new ArrayList<BeamType>();
	private static final HashMap<String, BeamType> BY_ID = new HashMap<String, BeamType>();

	@SideOnly(Side.CLIENT)
	private ResourceLocation icon;
	@SideOnly(Side.CLIENT)
	public ResourceLocation modelTex;
	@SideOnly(Side.CLIENT)
	public ResourceLocation chargeModelTex;
	@SideOnly(Side.CLIENT)
	public int renderLevel;
	@SideOnly(Side.CLIENT)
	public boolean renderExtra;
	/**
	 * The looping sound played while the beam charges.
	 */
	@SideOnly(Side.CLIENT)
	private String chargeSound;
	@SideOnly(Side.CLIENT)
	public String beamSound;

	@SideOnly(Side.SERVER)
	public BeamType(String id)
	{
		// index is the number of beams built before this one, so beams must be built in the same
		// order on both sides for indices to match.
		super(id, TYPES.size());
		TYPES.add(this);
		// A repeated id takes over the id lookup, while the earlier beam keeps its index.
		BY_ID.put(id, this);
	}

	@SideOnly(Side.CLIENT)
	public BeamType(String id, ResourceLocation icon, ResourceLocation modelTex, ResourceLocation chargeModelTex, int renderLevel, boolean renderExtra, String chargeSound, String beamSound)
	{
		super(id, TYPES.size());
		TYPES.add(this);
		BY_ID.put(id, this);
		this.icon = icon;
		this.modelTex = modelTex;
		this.chargeModelTex = chargeModelTex;
		this.renderLevel = renderLevel;
		this.renderExtra = renderExtra;
		this.chargeSound = chargeSound;
		this.beamSound = beamSound;
	}

	/**
	 * Null for an id never registered.
	 */
	public static BeamType getType(String id)
	{
		return BY_ID.get(id);
	}

	/**
	 * Null for an index outside the registry.
	 */
	public static BeamType getType(int index)
	{
		return index >= 0 && index < TYPES.size() ? TYPES.get(index) : null;
	}

	public static BeamType[] getTypeArray()
	{
		// A new array on each call; changing it leaves the registry alone.
		return TYPES.toArray(new BeamType[TYPES.size()]);
	}

	public static int getTypes()
	{
		return TYPES.size();
	}

	/**
	 * Spawns the shot in the player's world and plays the sound at the player.
	 */
	protected static void shoot(EntityPlayer player, Entity shot, String sound)
	{
		player.field_70170_p.func_72838_d(shot);
		// Volume and pitch are 1, and the sound plays at the player, not at the shot.
		player.field_70170_p.func_72956_a(player, sound, 1.0f, 1.0f);
	}

	/**
	 * A normal shot.
	 */
	public abstract void fire(EntityPlayer player);

	/**
	 * A charged shot; charge grows with the time held.
	 */
	public abstract void fireCharged(EntityPlayer player, float charge);

	/**
	 * The charge combo, fired once its missiles are paid.
	 */
	public void fireCombo(EntityPlayer player)
	{
	}

	/**
	 * Runs when the combo is armed, ten ticks before it fires.
	 */
	public void fireComboPre(EntityPlayer player)
	{
	}

	/**
	 * False here, so a beam has no charge combo unless it overrides this.
	 */
	public boolean hasChargeCombo(EntityPlayer player, ItemStack beam)
	{
		return false;
	}

	/**
	 * A continuous combo keeps firing while held, paying getContinuousMissileUse every shot.
	 */
	public boolean canContinuousFireCombo()
	{
		return false;
	}

	/**
	 * Missiles a combo costs to start.
	 */
	public int getMissileUse()
	{
		return 10;
	}

	/**
	 * Missiles a continuous combo costs per shot; fractions add up over shots.
	 */
	public float getContinuousMissileUse()
	{
		// At 0.25 per shot, four shots cost one missile.
		return 0.25F;
	}

	/**
	 * Cooldowns in ticks.
	 */
	public byte fireCooldown()
	{
		// At 20 ticks a second, 10 ticks is half a second and the combo's 30 is a second and a
		// half.
		return 10;
	}

	public byte fireChargedCooldown()
	{
		return 10;
	}

	public byte fireComboCooldown()
	{
		return 30;
	}

	@SideOnly(Side.CLIENT)
	public String getSound(ItemStack stack)
	{
		// The stack is not consulted here; it lets subclasses pick a sound per stack.
		return chargeSound;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation getIcon(ItemStack stack)
	{
		return icon;
	}
}
