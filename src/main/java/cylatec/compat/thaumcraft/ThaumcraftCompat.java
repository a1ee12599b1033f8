/*
 * Adds a Thaumcraft-based visor helmet upgrade and its logbook page. runCompat builds the
 * side-specific visor type, registers the item, adds its crafting recipe and upgrade entry, then
 * subscribes an instance to the Forge event bus. Once subscribed, onLogbook adds the visor's page
 * to the logbook map passed in the event. runCompat should run once, because each call registers
 * the item and handler again.
 */
package cylatec.compat.thaumcraft;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.Map;

import cylatec.api.event.LogBookInitEvent;
import cylatec.api.type.VisorType;
import cylatec.api.upgrades.Upgrades;
import cylatec.init.MC3Items;
import cylatec.items.HelmetUpgrade;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import thaumcraft.common.config.ConfigItems;

public class ThaumcraftCompat {

	public static Logger logger = LogManager.getLogger("MC3 Thaumcraft Compat");
	public static final String VISOR = "THAUMCRAFT";
	public static VisorType thaumicVisorType;
	public static Item thaumicVisor;

	public static void runCompat() {

		// The client needs the texture and HUD constructor, and the server uses the plain one,
		// since each constructor exists only on its own side.
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
			thaumicVisorType = new ThaumicVisorType(false);
		}
		else if (FMLCommonHandler.instance().getSide() == Side.SERVER) {
			thaumicVisorType = new ThaumicVisorType();
		}

		// The item must exist before the recipe and the upgrade registration below, because both
		// take this reference.
		thaumicVisor = MC3Items.addItem(new HelmetUpgrade("THAUMCRAFT", "lore.mc3.upgrade.thaumic", "compat/thaumic_visor", "inventory.upgrades.thaumicvisor", new String[]{}, new String[]{"lore.mc3.suit.helmet"}, null), "thaumicvisor");

		// Pattern rows: three colourless glass panes on top, then thaumometer, glass pane,
		// thaumometer.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(thaumicVisor), "ggg", "tgt", 'g', "paneGlassColorless", 't', ConfigItems.itemThaumometer));

		Upgrades.addHelmetUpgrade("thaumicvisor", thaumicVisor, VISOR, "mc3.upgrade.thaumicvisor", "mc3.upgrade.category.visor");
		logger.info("Added Thaumic Visor");

		// A fresh instance is registered because onLogbook is an instance method and the event bus
		// delivers events only to registered objects.
		MinecraftForge.EVENT_BUS.register(new ThaumcraftCompat());
	}
	
	@SubscribeEvent
	public void onLogbook(LogBookInitEvent event) {

		// Assumes the event map holds an "inventory" map containing an "upgrades" map; if either
		// is absent, the put below fails on null.
		Map inventory = (Map) event.map.get("inventory");
		inventory = (Map)inventory.get("upgrades");

		inventory.put("thaumicvisor", "compat/inventory/upgrades/ThaumicVisor.txt");
		logger.info("Added Thaumic Visor logbook entry");
	}
}
