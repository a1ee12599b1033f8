/*
 * Holds six registries of upgrades, one for the player and one each for boots, leggings,
 * chestplate, helmet and beam, keyed by the id after APIUtils.prefix. For each slot, overloads
 * that take an Item wrap it in a new ItemStack, and those that take a stack build a
 * StandardUpgrade with or without a category. Every overload ends in one method per map that
 * stores the upgrade and returns it. Suit upgrades instead build a StandardSuitUpgrade and go into
 * PLAYER. Registering an id already present replaces its upgrade but keeps its first place in
 * iteration order.
 */
package cylatec.api.upgrades;

import java.util.LinkedHashMap;

import cylatec.api.util.APIUtils;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * This is the main registry for upgrades.
 */
public class Upgrades {
	/**
	 * Upgrades acting on the whole player, including every one from addSuitUpgrade. All six maps
	 * are public and mutable, so outside code can also read or change them directly.
	 */
	public static final LinkedHashMap<String, IUpgrade> PLAYER = new LinkedHashMap<String, IUpgrade>();
	/**
	 * Iteration over each map follows registration order, as LinkedHashMap keeps insertion order.
	 */
	public static final LinkedHashMap<String, IUpgrade> BOOTS = new LinkedHashMap<String, IUpgrade>();
	public static final LinkedHashMap<String, IUpgrade> LEGGINGS = new LinkedHashMap<String, IUpgrade>();
	public static final LinkedHashMap<String, IUpgrade> CHESTPLATE = new LinkedHashMap<String, IUpgrade>();
	public static final LinkedHashMap<String, IUpgrade> HELMET = new LinkedHashMap<String, IUpgrade>();
	public static final LinkedHashMap<String, IUpgrade> BEAM = new LinkedHashMap<String, IUpgrade>();
	
	/**
	 * new ItemStack(upgradeItem) makes a one-item stack, which the suit upgrade's tryRemove hands
	 * back on removal.
	 */
	public static IUpgrade addSuitUpgrade(String id, Item upgradeItem, String unlocalizedName, Item[] oldArmor, Item[] newArmor) {
		return addSuitUpgrade(id, new ItemStack(upgradeItem), unlocalizedName, oldArmor, newArmor);
	}
	
	/**
	 * oldArmor and newArmor are indexed by armor slot, 0 for boots up to 3 for helmet. Each needs
	 * at least four entries, because the suit upgrade reads indices 0 to 3 of both.
	 */
	public static IUpgrade addSuitUpgrade(String id, ItemStack upgradeItem, String unlocalizedName, Item[] oldArmor, Item[] newArmor) {
		return addPlayerUpgrade(id, new StandardSuitUpgrade(upgradeItem, unlocalizedName, oldArmor, newArmor));
	}
	
	/**
	 * Stores the upgrade under the prefixed id; a later call with the same id replaces it.
	 */
	public static IUpgrade addPlayerUpgrade(String id, IUpgrade upgrade) {
		Upgrades.PLAYER.put(APIUtils.prefix(id), upgrade);
		return upgrade;
	}
	
	/**
	 * The Item forms only wrap the item and defer to the stack forms.
	 */
	public static IUpgrade addBootsUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName) {
		return addBootsUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName);
	}
	
	/**
	 * The upgradeKey given here is the key that the boots' IItemUpgradable item stores the upgrade
	 * under.
	 */
	public static IUpgrade addBootsUpgrade(String id, ItemStack upgradeItem, String upgradeKey, String unlocalizedName) {
		return addBootsUpgrade(id, new StandardUpgrade(upgradeItem, upgradeKey, unlocalizedName));
	}
	
	public static IUpgrade addBootsUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory) {
		return addBootsUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName, unlocalizedCategory);
	}
	
	/**
	 * Same as above, with an explicit category key.
	 */
	public static IUpgrade addBootsUpgrade(String id, ItemStack upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory) {
		return addBootsUpgrade(id, new StandardUpgrade(upgradeItem, upgradeKey, unlocalizedName, unlocalizedCategory));
	}
	
	/**
	 * Final boots method; any IUpgrade can be registered here directly, not only a
	 * StandardUpgrade.
	 */
	public static IUpgrade addBootsUpgrade(String id, IUpgrade upgrade) {
		Upgrades.BOOTS.put(APIUtils.prefix(id), upgrade);
		return upgrade;
	}
	
	/**
	 * The leggings overloads follow the same chain as boots: Item, then ItemStack, then
	 * StandardUpgrade, then the map.
	 */
	public static IUpgrade addLeggingsUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName) {
		return addLeggingsUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName);
	}
	
	public static IUpgrade addLeggingsUpgrade(String id, ItemStack upgradeItem, String upgradeKey, String unlocalizedName) {
		return addLeggingsUpgrade(id, new StandardUpgrade(upgradeItem, upgradeKey, unlocalizedName));
	}
	
	public static IUpgrade addLeggingsUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory) {
		return addLeggingsUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName, unlocalizedCategory);
	}
	
	public static IUpgrade addLeggingsUpgrade(String id, ItemStack upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory) {
		return addLeggingsUpgrade(id, new StandardUpgrade(upgradeItem, upgradeKey, unlocalizedName, unlocalizedCategory));
	}
	
	/**
	 * Only this method writes LEGGINGS; the other leggings overloads reach it through the chain.
	 */
	public static IUpgrade addLeggingsUpgrade(String id, IUpgrade upgrade) {
		Upgrades.LEGGINGS.put(APIUtils.prefix(id), upgrade);
		return upgrade;
	}
	
	/**
	 * The chestplate overloads mirror the boots and leggings chains.
	 */
	public static IUpgrade addChestplateUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName) {
		return addChestplateUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName);
	}
	
	public static IUpgrade addChestplateUpgrade(String id, ItemStack upgradeItem, String upgradeKey, String unlocalizedName) {
		return addChestplateUpgrade(id, new StandardUpgrade(upgradeItem, upgradeKey, unlocalizedName));
	}
	
	public static IUpgrade addChestplateUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory) {
		return addChestplateUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName, unlocalizedCategory);
	}
	
	public static IUpgrade addChestplateUpgrade(String id, ItemStack upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory) {
		return addChestplateUpgrade(id, new StandardUpgrade(upgradeItem, upgradeKey, unlocalizedName, unlocalizedCategory));
	}
	
	/**
	 * Replaces any chestplate upgrade already stored under the same prefixed id.
	 */
	public static IUpgrade addChestplateUpgrade(String id, IUpgrade upgrade) {
		Upgrades.CHESTPLATE.put(APIUtils.prefix(id), upgrade);
		return upgrade;
	}
	
	/**
	 * The helmet overloads use the same four-step chain as the other armor slots.
	 */
	public static IUpgrade addHelmetUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName) {
		return addHelmetUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName);
	}
	
	public static IUpgrade addHelmetUpgrade(String id, ItemStack upgradeItem, String upgradeKey, String unlocalizedName) {
		return addHelmetUpgrade(id, new StandardUpgrade(upgradeItem, upgradeKey, unlocalizedName));
	}
	
	public static IUpgrade addHelmetUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory) {
		return addHelmetUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName, unlocalizedCategory);
	}
	
	public static IUpgrade addHelmetUpgrade(String id, ItemStack upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory) {
		return addHelmetUpgrade(id, new StandardUpgrade(upgradeItem, upgradeKey, unlocalizedName, unlocalizedCategory));
	}
	
	/**
	 * Final helmet method; it returns the upgrade unchanged so callers can keep a reference.
	 */
	public static IUpgrade addHelmetUpgrade(String id, IUpgrade upgrade) {
		Upgrades.HELMET.put(APIUtils.prefix(id), upgrade);
		return upgrade;
	}
	
	/**
	 * Beam upgrades are StandardUpgrades too, so isApplicable only passes when the beam stack's
	 * item implements IItemUpgradable.
	 */
	public static IUpgrade addBeamUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName) {
		return addBeamUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName);
	}
	
	public static IUpgrade addBeamUpgrade(String id, ItemStack upgradeItem, String upgradeKey, String unlocalizedName) {
		return addBeamUpgrade(id, new StandardUpgrade(upgradeItem, upgradeKey, unlocalizedName));
	}
	
	public static IUpgrade addBeamUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory) {
		return addBeamUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName, unlocalizedCategory);
	}
	
	public static IUpgrade addBeamUpgrade(String id, ItemStack upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory) {
		return addBeamUpgrade(id, new StandardUpgrade(upgradeItem, upgradeKey, unlocalizedName, unlocalizedCategory));
	}
	
	/**
	 * Last registry method; it stores under the prefixed id and returns the upgrade passed in.
	 */
	public static IUpgrade addBeamUpgrade(String id, IUpgrade upgrade) {
		Upgrades.BEAM.put(APIUtils.prefix(id), upgrade);
		return upgrade;
	}
}
