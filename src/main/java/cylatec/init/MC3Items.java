/*
 * Builds the mod's items, registers each one with the game, and keeps each in a public static
 * field that the rest of the mod reads. init constructs each item and hands it to addItem, which
 * sets its unlocalized name, registers it with GameRegistry under the same string and returns it
 * so it can be stored. Order inside init matters: the suit-model upgrades read the armor fields,
 * so the armor must exist first, and the creative tabs are filled only after every item they list
 * has been built. init also adds a dispenser behavior for the mob egg and a Bendezium tool
 * material for the energy sabre.
 */
package cylatec.init;

import cpw.mods.fml.common.registry.GameRegistry;

import cylatec.CommonProxy;
import cylatec.MC3Achievements;
import cylatec.api.MC3CreativeTabs;
import cylatec.armor.DarkSuit;
import cylatec.armor.GMFCPrime2Suit;
import cylatec.armor.GravitySuit;
import cylatec.armor.HazardSuit;
import cylatec.armor.LightSuit;
import cylatec.armor.PEDSuit;
import cylatec.armor.PhazonSuit;
import cylatec.armor.PowerSuit;
import cylatec.armor.VariaSuit;
import cylatec.armor.ZeroSuit;
import cylatec.items.Beam;
import cylatec.items.BeamUpgrade;
import cylatec.items.BootsUpgrade;
import cylatec.items.CMAMAR;
import cylatec.items.ChestplateUpgrade;
import cylatec.items.ChozoArtifact;
import cylatec.items.DoorLock;
import cylatec.items.DoorShield;
import cylatec.items.EnergySabre;
import cylatec.items.EnergyTank;
import cylatec.items.FocusBeam;
import cylatec.items.GFGun;
import cylatec.items.HelmetUpgrade;
import cylatec.items.ItemBeaconPayment;
import cylatec.items.ItemLegacy;
import cylatec.items.ItemMaterial;
import cylatec.items.ItemRope;
import cylatec.items.LargeEnergy;
import cylatec.items.LegacyCrystalFocus;
import cylatec.items.Missile;
import cylatec.items.MissileExpansion;
import cylatec.items.MissileUpgrade;
import cylatec.items.MobEgg;
import cylatec.items.OmniUpgrade;
import cylatec.items.PowerBomb;
import cylatec.items.PowerBombExpansion;
import cylatec.items.PowerBombUpgrade;
import cylatec.items.Ship;
import cylatec.items.SmallEnergy;
import cylatec.items.SuitModelUpgrade;
import cylatec.items.UltraEnergy;
import cylatec.items.UpgradeRemover;
import cylatec.items.XRayTuner;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSimpleFoiled;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.util.EnumHelper;

/**
 * Static holder for item instances; every field stays null until init runs, so code that reads
 * these fields must run after it.
 */
public class MC3Items {

    /**
     * The zero suit has only chestplate, leggings and boots fields, so its constructor calls in
     * init start at 1 rather than 0.
     */
    public static Item zeroSuitChestplate, zeroSuitLeggings, zeroSuitBoots;
    /**
     * In each suit row, the int passed to the constructor in init follows the field order: 0 for
     * the helmet, 1 for the chestplate, 2 for the leggings and 3 for the boots.
     */
    public static Item powerSuitHelmet, powerSuitChestplate, powerSuitLeggings, powerSuitBoots;
    public static Item variaSuitHelmet, variaSuitChestplate, variaSuitLeggings, variaSuitBoots;
    public static Item gravitySuitHelmet, gravitySuitChestplate, gravitySuitLeggings, gravitySuitBoots;
    public static Item phazonSuitHelmet, phazonSuitChestplate, phazonSuitLeggings, phazonSuitBoots;
    public static Item darkSuitHelmet, darkSuitChestplate, darkSuitLeggings, darkSuitBoots;
    public static Item lightSuitHelmet, lightSuitChestplate, lightSuitLeggings, lightSuitBoots;
    public static Item pedSuitHelmet, pedSuitChestplate, pedSuitLeggings, pedSuitBoots;
    public static Item hazardSuitHelmet, hazardSuitChestplate, hazardSuitLeggings, hazardSuitBoots;
    public static Item gfmcp2SuitHelmet, gfmcp2SuitChestplate, gfmcp2SuitLeggings, gfmcp2SuitBoots;

    public static Item chozoCompound;
    public static Item redChozoCompound;
    public static Item orangeChozoCompound;
    public static Item purpleChozoCompound;
    public static Item powerCore;
    public static Item gravitationalAnomaly;
    public static Item laserFocus;
    public static Item darkCrystal, lightCrystal;
    public static Item bendeziumIngot;

    /**
     * Although it has its own field group, xrayTuner is listed in the materials creative tab in
     * init.
     */
    public static Item xrayTuner;

    public static Item legacyCircuit;
    public static Item legacyCrystalFocus;
    public static Item legacyGravityDisruptor;
    public static Item legacyHeatShield;
    public static Item legacyPowerCore;
    public static Item legacyPurifier;
    public static Item legacyRedstoneCapacitor;

    public static Item nightVisionVisor;
    public static Item thermalVisor;
    public static Item xRayVisor;
    public static Item darkVisor;
    public static Item echoVisor;

    public static Item spaceJump;
    public static Item morphBall;
    public static Item screwAttack;
    public static Item variaUpgrade;
    public static Item gravityUpgrade;
    public static Item phazonUpgrade;
    public static Item darkSuitUpgrade;
    public static Item lightSuitUpgrade;
    public static Item pedUpgrade;
    public static Item hazardUpgrade;

    public static Item bombUpgrade;
    public static Item powerBombUpgrade;
    public static Item chargeUpgrade;
    public static Item waveUpgrade;
    public static Item iceUpgrade;
    public static Item plasmaUpgrade;
    public static Item darkUpgrade;
    public static Item lightUpgrade;
    public static Item annihilatorUpgrade;
    public static Item plasmaMP3Upgrade;
    public static Item novaUpgrade;

    public static Item missileUpgrade;
    public static Item iceMissileUpgrade;
    public static Item hyperMissileUpgrade;
    public static Item superMissileUpgrade;
    public static Item wavebusterUpgrade;
    public static Item iceSpreaderUpgrade;
    public static Item flamethrowerUpgrade;
    public static Item darkBurstUpgrade;
    public static Item sunBurstUpgrade;
    public static Item sonicBoomUpgrade;

    public static Item missileExpansion;
    public static Item powerBombExpansion;
    public static Item energyTank;

    public static Item omniUpgrade;
    public static Item springball;
    public static Item highJump;
    public static Item speedBooster;

    public static Item doorshield;
    public static Item chozoartifact;
    /**
     * Declared as Beam rather than Item, so callers can reach Beam's own members without a cast;
     * the generic addItem returns the same type, so no cast is needed when this is assigned.
     */
    public static Beam beam;

    public static Item sabre;
    public static Item cmamar;
    public static Item focusbeam;
    public static Item gfGun;

    public static Item missile;
    public static Item powerBomb;

    public static Item smallEnergy;
    public static Item largeEnergy;
    public static Item ultraEnergy;

    public static Item ship;
    /**
     * Ship parts built as plain ItemMaterial instances and shown in the materials tab, while ship
     * itself is a Ship and is listed in the upgrades tab.
     */
    public static Item engine;
    public static Item thruster;
    public static Item landinggear;
    public static Item cockpit;

    public static Item doorlock;
    public static Item skull;
    public static Item darkNetherStar;
    public static Item rope;
    public static Item mobEgg;

    /**
     * Meant to run once during mod loading; a second call would register every name again and add
     * a second Bendezium tool material. Fields assigned lower in the method may read fields
     * assigned higher up, so new items that depend on others must be placed after them.
     */
    public static void init() {

        zeroSuitChestplate = addItem(new ZeroSuit(1), "zerosuitchestplate");
        zeroSuitLeggings = addItem(new ZeroSuit(2), "zerosuitleggings");
        zeroSuitBoots = addItem(new ZeroSuit(3), "zerosuitboots");

        // CommonProxy's redux flags are read at the moment each constructor is called, so they
        // must be set before init runs for these suits to see them.
        gfmcp2SuitHelmet = addItem(new GMFCPrime2Suit(0, CommonProxy.reduxGFMCP2), "gfmcp2suithelmet");
        gfmcp2SuitChestplate = addItem(new GMFCPrime2Suit(1, CommonProxy.reduxGFMCP2), "gfmcp2suitchestplate");
        gfmcp2SuitLeggings = addItem(new GMFCPrime2Suit(2, CommonProxy.reduxGFMCP2), "gfmcp2suitleggings");
        gfmcp2SuitBoots = addItem(new GMFCPrime2Suit(3, CommonProxy.reduxGFMCP2), "gfmcp2suitboots");

        powerSuitHelmet = addItem(new PowerSuit(0, CommonProxy.reduxPower), "powersuithelmet");
        powerSuitChestplate = addItem(new PowerSuit(1, CommonProxy.reduxPower), "powersuitchestplate");
        powerSuitLeggings = addItem(new PowerSuit(2, CommonProxy.reduxPower), "powersuitleggings");
        powerSuitBoots = addItem(new PowerSuit(3, CommonProxy.reduxPower), "powersuitboots");

        variaSuitHelmet = addItem(new VariaSuit(0, CommonProxy.reduxVaria), "variasuithelmet");
        variaSuitChestplate = addItem(new VariaSuit(1, CommonProxy.reduxVaria), "variasuitchestplate");
        variaSuitLeggings = addItem(new VariaSuit(2, CommonProxy.reduxVaria), "variasuitleggings");
        variaSuitBoots = addItem(new VariaSuit(3, CommonProxy.reduxVaria), "variasuitboots");

        gravitySuitHelmet = addItem(new GravitySuit(0, CommonProxy.reduxGravity), "gravitysuithelmet");
        gravitySuitChestplate = addItem(new GravitySuit(1, CommonProxy.reduxGravity), "gravitysuitchestplate");
        gravitySuitLeggings = addItem(new GravitySuit(2, CommonProxy.reduxGravity), "gravitysuitleggings");
        gravitySuitBoots = addItem(new GravitySuit(3, CommonProxy.reduxGravity), "gravitysuitboots");

        phazonSuitHelmet = addItem(new PhazonSuit(0, CommonProxy.reduxPhazon), "phazonsuithelmet");
        phazonSuitChestplate = addItem(new PhazonSuit(1, CommonProxy.reduxPhazon), "phazonsuitchestplate");
        phazonSuitLeggings = addItem(new PhazonSuit(2, CommonProxy.reduxPhazon), "phazonsuitleggings");
        phazonSuitBoots = addItem(new PhazonSuit(3, CommonProxy.reduxPhazon), "phazonsuitboots");

        darkSuitHelmet = addItem(new DarkSuit(0, CommonProxy.reduxDark), "darksuithelmet");
        darkSuitChestplate = addItem(new DarkSuit(1, CommonProxy.reduxDark), "darksuitchestplate");
        darkSuitLeggings = addItem(new DarkSuit(2, CommonProxy.reduxDark), "darksuitleggings");
        darkSuitBoots = addItem(new DarkSuit(3, CommonProxy.reduxDark), "darksuitboots");

        lightSuitHelmet = addItem(new LightSuit(0, CommonProxy.reduxLight), "lightsuithelmet");
        lightSuitChestplate = addItem(new LightSuit(1, CommonProxy.reduxLight), "lightsuitchestplate");
        lightSuitLeggings = addItem(new LightSuit(2, CommonProxy.reduxLight), "lightsuitleggings");
        lightSuitBoots = addItem(new LightSuit(3, CommonProxy.reduxLight), "lightsuitboots");

        pedSuitHelmet = addItem(new PEDSuit(0, CommonProxy.reduxPED), "pedsuithelmet");
        pedSuitChestplate = addItem(new PEDSuit(1, CommonProxy.reduxPED), "pedsuitchestplate");
        pedSuitLeggings = addItem(new PEDSuit(2, CommonProxy.reduxPED), "pedsuitleggings");
        pedSuitBoots = addItem(new PEDSuit(3, CommonProxy.reduxPED), "pedsuitboots");

        hazardSuitHelmet = addItem(new HazardSuit(0, CommonProxy.reduxHazard), "hazardsuithelmet");
        hazardSuitChestplate = addItem(new HazardSuit(1, CommonProxy.reduxHazard), "hazardsuitchestplate");
        hazardSuitLeggings = addItem(new HazardSuit(2, CommonProxy.reduxHazard), "hazardsuitleggings");
        hazardSuitBoots = addItem(new HazardSuit(3, CommonProxy.reduxHazard), "hazardsuitboots");

        // The mc3:-prefixed string given to each of these constructors is separate from the
        // registry name passed to addItem, and the two are spelled differently, for example
        // mc3:chozo_compound against chozocompound.
        chozoCompound = addItem(new ItemBeaconPayment("mc3:chozo_compound"), "chozocompound");
        redChozoCompound = addItem(new ItemBeaconPayment("mc3:red_chozo_compound"), "redchozocompound");
        orangeChozoCompound = addItem(new ItemBeaconPayment("mc3:orange_chozo_compound"), "orangechozocompound");
        purpleChozoCompound = addItem(new ItemBeaconPayment("mc3:purple_chozo_compound"), "purplechozocompound");
        powerCore = addItem(new ItemMaterial("mc3:powercore"), "powercore");
        gravitationalAnomaly = addItem(new ItemMaterial("mc3:gravitational_anomaly"), "gravitationalanomaly");
        laserFocus = addItem(new ItemMaterial("mc3:laser_focus"), "laserfocus");
        darkCrystal = addItem(new ItemBeaconPayment("mc3:darkcrystal"), "darkcrystal");
        lightCrystal = addItem(new ItemBeaconPayment("mc3:lightcrystal"), "lightcrystal");
        bendeziumIngot = addItem(new ItemBeaconPayment("mc3:bendezium_ingot"), "bendeziumingot");

        xrayTuner = addItem(new XRayTuner(), "xraytuner");

        legacyCircuit = addItem(new ItemLegacy("mc3:legacy_circuit"), "legacycircuit");
        // The crystal focus uses its own class, while the other legacy items share ItemLegacy and
        // differ only in the string passed in.
        legacyCrystalFocus = addItem(new LegacyCrystalFocus(), "legacycrystalfocus");
        legacyGravityDisruptor = addItem(new ItemLegacy("mc3:legacy_gravitydisruptor"), "legacygravitydisruptor");
        legacyHeatShield = addItem(new ItemLegacy("mc3:legacy_heatshield"), "legacyheatshield");
        legacyPowerCore = addItem(new ItemLegacy("mc3:legacy_powercore"), "legacypowercore");
        legacyPurifier = addItem(new ItemLegacy("mc3:legacy_purifier"), "legacypurifier");
        legacyRedstoneCapacitor = addItem(new ItemLegacy("mc3:legacy_redstonecapacitor"), "legacyredstonecapacitor");

        // Every helmet, boots and chestplate upgrade here takes the same seven arguments: an id, a
        // lore key, a texture-style name, an inventory key, an empty String array, a one-entry
        // array with the lore key of the piece it goes on, and null where the beam upgrades may
        // pass an achievement.
        nightVisionVisor = addItem(new HelmetUpgrade("nightvision", "lore.mc3.upgrade.night", "night_vision_visor", "inventory.upgrades.nightvisor", new String[]{}, new String[]{"lore.mc3.suit.helmet"}, null), "nightvisionvisor");
        thermalVisor = addItem(new HelmetUpgrade("thermal", "lore.mc3.upgrade.thermal", "thermal_visor", "inventory.upgrades.thermalvisor", new String[]{}, new String[]{"lore.mc3.suit.helmet"}, null), "thermalvisor");
        xRayVisor = addItem(new HelmetUpgrade("xray", "lore.mc3.upgrade.xray", "xray_visor", "inventory.upgrades.xrayvisor", new String[]{}, new String[]{"lore.mc3.suit.helmet"}, null), "xrayvisor");
        darkVisor = addItem(new HelmetUpgrade("dark", "lore.mc3.upgrade.darkv", "dark_visor", "inventory.upgrades.darkvisor", new String[]{}, new String[]{"lore.mc3.suit.helmet"}, null), "darkvisor");
        echoVisor = addItem(new HelmetUpgrade("echo", "lore.mc3.upgrade.echo", "echo_visor", "inventory.upgrades.echovisor", new String[]{}, new String[]{"lore.mc3.suit.helmet"}, null), "echovisor");

        highJump = addItem(new BootsUpgrade("highjump", "lore.mc3.upgrade.jump", "high_jump", "inventory.upgrades.highjump", new String[]{}, new String[]{"lore.mc3.suit.boots"}, null), "highjump");
        spaceJump = addItem(new BootsUpgrade("spacejump", "lore.mc3.upgrade.space", "space_jump", "inventory.upgrades.spacejump", new String[]{}, new String[]{"lore.mc3.suit.boots"}, null), "spacejump");
        speedBooster = addItem(new BootsUpgrade("booster", "lore.mc3.upgrade.speed", "speed_booster", "inventory.upgrades.speedbooster", new String[]{}, new String[]{"lore.mc3.suit.boots"}, null), "speedbooster");
        // Springball is built as a BootsUpgrade, but its inventory key sits under
        // inventory.morphball and its second array names lore.mc3.ball rather than the boots.
        springball = addItem(new BootsUpgrade("springball", "lore.mc3.upgrade.springball", "springball", "inventory.morphball.springball", new String[]{}, new String[]{"lore.mc3.ball"}, null), "springball");
        screwAttack = addItem(new ChestplateUpgrade("screwattack", "lore.mc3.upgrade.screw", "screw_attack", "inventory.upgrades.screwattack", new String[]{}, new String[]{"lore.mc3.suit.chestplate"}, null), "screwattack");
        morphBall = addItem(new ChestplateUpgrade("morphball", "lore.mc3.upgrade.ball", "morph_ball_upgrade", "inventory.morphball.morphball", new String[]{}, new String[]{"lore.mc3.suit.chestplate"}, null), "morphball");

        // The energy tank and the other no-argument items below keep all of their configuration
        // inside their own classes.
        energyTank = addItem(new EnergyTank(), "energytank");

        // Each SuitModelUpgrade takes the four pieces of one suit, then the four pieces of
        // another, each in boots, leggings, chestplate, helmet order, followed by a lore key, a
        // texture-style name, an inventory key, the lore key of the first suit and an achievement.
        // The chains formed are power to varia to gravity to phazon, varia to dark to light, and
        // varia to ped to hazard. Because the fields are passed by value, moving these lines above
        // the armor block would hand null to every constructor.
        variaUpgrade = addItem(new SuitModelUpgrade(MC3Items.powerSuitBoots, MC3Items.powerSuitLeggings, MC3Items.powerSuitChestplate, MC3Items.powerSuitHelmet, MC3Items.variaSuitBoots, MC3Items.variaSuitLeggings, MC3Items.variaSuitChestplate, MC3Items.variaSuitHelmet, "lore.mc3.upgrade.varia", "varia_suit_upgrade", "inventory.suits.varia", "lore.mc3.suit.power", MC3Achievements.varia), "variaupgrade");
        gravityUpgrade = addItem(new SuitModelUpgrade(MC3Items.variaSuitBoots, MC3Items.variaSuitLeggings, MC3Items.variaSuitChestplate, MC3Items.variaSuitHelmet, MC3Items.gravitySuitBoots, MC3Items.gravitySuitLeggings, MC3Items.gravitySuitChestplate, MC3Items.gravitySuitHelmet, "lore.mc3.upgrade.gravity", "gravity_suit_upgrade", "inventory.suits.gravity", "lore.mc3.suit.varia", MC3Achievements.gravity), "gravityupgrade");
        phazonUpgrade = addItem(new SuitModelUpgrade(MC3Items.gravitySuitBoots, MC3Items.gravitySuitLeggings, MC3Items.gravitySuitChestplate, MC3Items.gravitySuitHelmet, MC3Items.phazonSuitBoots, MC3Items.phazonSuitLeggings, MC3Items.phazonSuitChestplate, MC3Items.phazonSuitHelmet, "lore.mc3.upgrade.phazon", "phazon_suit_upgrade", "inventory.suits.phazon", "lore.mc3.suit.gravity", MC3Achievements.phazon), "phazonupgrade");
        darkSuitUpgrade = addItem(new SuitModelUpgrade(MC3Items.variaSuitBoots, MC3Items.variaSuitLeggings, MC3Items.variaSuitChestplate, MC3Items.variaSuitHelmet, MC3Items.darkSuitBoots, MC3Items.darkSuitLeggings, MC3Items.darkSuitChestplate, MC3Items.darkSuitHelmet, "lore.mc3.upgrade.darksuit", "dark_suit_upgrade", "inventory.suits.dark", "lore.mc3.suit.varia", MC3Achievements.dark), "darksuitupgrade");
        lightSuitUpgrade = addItem(new SuitModelUpgrade(MC3Items.darkSuitBoots, MC3Items.darkSuitLeggings, MC3Items.darkSuitChestplate, MC3Items.darkSuitHelmet, MC3Items.lightSuitBoots, MC3Items.lightSuitLeggings, MC3Items.lightSuitChestplate, MC3Items.lightSuitHelmet, "lore.mc3.upgrade.lightsuit", "light_suit_upgrade", "inventory.suits.light", "lore.mc3.suit.dark", MC3Achievements.light), "lightsuitupgrade");
        pedUpgrade = addItem(new SuitModelUpgrade(MC3Items.variaSuitBoots, MC3Items.variaSuitLeggings, MC3Items.variaSuitChestplate, MC3Items.variaSuitHelmet, MC3Items.pedSuitBoots, MC3Items.pedSuitLeggings, MC3Items.pedSuitChestplate, MC3Items.pedSuitHelmet, "lore.mc3.upgrade.ped", "ped_suit_upgrade", "inventory.suits.ped", "lore.mc3.suit.varia", MC3Achievements.ped), "pedupgrade");
        hazardUpgrade = addItem(new SuitModelUpgrade(MC3Items.pedSuitBoots, MC3Items.pedSuitLeggings, MC3Items.pedSuitChestplate, MC3Items.pedSuitHelmet, MC3Items.hazardSuitBoots, MC3Items.hazardSuitLeggings, MC3Items.hazardSuitChestplate, MC3Items.hazardSuitHelmet, "lore.mc3.upgrade.hazard", "hazard_suit_upgrade", "inventory.suits.hazard", "lore.mc3.suit.ped", MC3Achievements.hazard), "hazardupgrade");

        // BeamUpgrade's fifth argument lists ids of other upgrades and the sixth lists one lore
        // key per entry in the same order; with an empty fifth array the sixth still holds one
        // key, lore.mc3.beam.power. The last argument is an MC3Achievements field or null.
        bombUpgrade = addItem(new BeamUpgrade("bombs", "lore.mc3.upgrade.bombs", "bomb_upgrade", "inventory.morphball.bomb", new String[]{}, new String[]{"lore.mc3.beam.power"}, null), "bombupgrade");
        powerBombUpgrade = addItem(new PowerBombUpgrade(), "powerbombupgrade");
        chargeUpgrade = addItem(new BeamUpgrade("chargebeam", "lore.mc3.upgrade.charge", "charge_beam", "inventory.beams.charge", new String[]{}, new String[]{"lore.mc3.beam.power"}, null), "chargeupgrade");
        waveUpgrade = addItem(new BeamUpgrade("wavebeam", "lore.mc3.upgrade.wave", "wave_beam_upgrade", "inventory.beams.wave", new String[]{}, new String[]{"lore.mc3.beam.power"}, MC3Achievements.wavebeam), "waveupgrade");
        iceUpgrade = addItem(new BeamUpgrade("icebeam", "lore.mc3.upgrade.ice", "ice_beam_upgrade", "inventory.beams.ice", new String[]{}, new String[]{"lore.mc3.beam.power"}, MC3Achievements.icebeam), "iceupgrade");
        plasmaUpgrade = addItem(new BeamUpgrade("plasmabeam", "lore.mc3.upgrade.plasma", "plasma_beam_upgrade", "inventory.beams.plasma", new String[]{}, new String[]{"lore.mc3.beam.power"}, MC3Achievements.plasmabeam), "plasmaupgrade");
        darkUpgrade = addItem(new BeamUpgrade("darkbeam", "lore.mc3.upgrade.dark", "dark_beam_upgrade", "inventory.beams.dark", new String[]{}, new String[]{"lore.mc3.beam.power"}, MC3Achievements.darkbeam), "darkupgrade");
        lightUpgrade = addItem(new BeamUpgrade("lightbeam", "lore.mc3.upgrade.light", "light_beam_upgrade", "inventory.beams.light", new String[]{}, new String[]{"lore.mc3.beam.power"}, MC3Achievements.lightbeam), "lightupgrade");
        // The annihilator's fifth array names darkbeam and lightbeam, the ids given as first
        // argument to darkUpgrade and lightUpgrade above, so those strings must stay in step if
        // either id changes.
        annihilatorUpgrade = addItem(new BeamUpgrade("annihilatorbeam", "lore.mc3.upgrade.annihilator", "annihilator_beam_upgrade", "inventory.beams.annihilator", new String[]{"darkbeam", "lightbeam"}, new String[]{"lore.mc3.beam.dark", "lore.mc3.beam.light"}, MC3Achievements.annihilatorbeam), "annihilatorupgrade");
        plasmaMP3Upgrade = addItem(new BeamUpgrade("plasmabeammp3", "lore.mc3.upgrade.plasmamp3", "plasma_beam_upgrade_mp3", "inventory.beams.plasmamp3", new String[]{}, new String[]{"lore.mc3.beam.power"}, null), "plasmamp3upgrade");
        // Nova lists plasmabeammp3, the id of the upgrade on the line above, not the plainer
        // plasmabeam.
        novaUpgrade = addItem(new BeamUpgrade("novabeam", "lore.mc3.upgrade.nova", "nova_beam_upgrade", "inventory.beams.nova", new String[]{"plasmabeammp3"}, new String[]{"lore.mc3.beam.plasmamp3"}, null), "novaupgrade");

        // The missile upgrade is built from its own class with no arguments, but the missile-based
        // upgrades below still name missile in their fifth arrays.
        missileUpgrade = addItem(new MissileUpgrade(), "missileupgrade");
        iceMissileUpgrade = addItem(new BeamUpgrade("icemissile", "lore.mc3.upgrade.icemissiles", "ice_missile_upgrade", "inventory.upgrades.icemissile", new String[]{"missile"}, new String[]{"lore.mc3.missiles"}, MC3Achievements.icemissile), "icemissileupgrade");
        hyperMissileUpgrade = addItem(new BeamUpgrade("hypermissile", "lore.mc3.upgrade.hypermissiles", "hyper_missile_upgrade", "inventory.hypermode.hypermissile", new String[]{"missile"}, new String[]{"lore.mc3.missiles"}, MC3Achievements.hypermissile), "hypermissileupgrade");
        // The charge combos list chargebeam, then the beam they pair with where there is one, then
        // missile, with a matching lore key at each position; super missile pairs charge with
        // missiles alone.
        superMissileUpgrade = addItem(new BeamUpgrade("supermissile", "lore.mc3.upgrade.combo.power", "super_missile_upgrade", "inventory.chargecombos.supermissile", new String[]{"chargebeam", "missile"}, new String[]{"lore.mc3.beam.charge", "lore.mc3.missiles"}, MC3Achievements.supermissile), "supermissileupgrade");
        wavebusterUpgrade = addItem(new BeamUpgrade("wavebuster", "lore.mc3.upgrade.combo.wave", "wavebuster_upgrade", "inventory.chargecombos.wavebuster", new String[]{"chargebeam", "wavebeam", "missile"}, new String[]{"lore.mc3.beam.charge", "lore.mc3.beam.wave", "lore.mc3.missiles"}, MC3Achievements.wavebuster), "wavebusterupgrade");
        iceSpreaderUpgrade = addItem(new BeamUpgrade("icespreader", "lore.mc3.upgrade.combo.ice", "ice_spreader_upgrade", "inventory.chargecombos.icespreader", new String[]{"chargebeam", "icebeam", "missile"}, new String[]{"lore.mc3.beam.charge", "lore.mc3.beam.ice", "lore.mc3.missiles"}, MC3Achievements.icespreader), "icespreaderupgrade");
        flamethrowerUpgrade = addItem(new BeamUpgrade("flamethrower", "lore.mc3.upgrade.combo.plasma", "flamethrower_upgrade", "inventory.chargecombos.flamethrower", new String[]{"chargebeam", "plasmabeam", "missile"}, new String[]{"lore.mc3.beam.charge", "lore.mc3.beam.plasma", "lore.mc3.missiles"}, MC3Achievements.flamethrower), "flamethrowerupgrade");
        darkBurstUpgrade = addItem(new BeamUpgrade("darkburst", "lore.mc3.upgrade.combo.dark", "dark_burst_upgrade", "inventory.chargecombos.darkburst", new String[]{"chargebeam", "darkbeam", "missile"}, new String[]{"lore.mc3.beam.charge", "lore.mc3.beam.dark", "lore.mc3.missiles"}, MC3Achievements.darkburst), "darkburstupgrade");
        sunBurstUpgrade = addItem(new BeamUpgrade("sunburst", "lore.mc3.upgrade.combo.light", "sun_burst_upgrade", "inventory.chargecombos.sunburst", new String[]{"chargebeam", "lightbeam", "missile"}, new String[]{"lore.mc3.beam.charge", "lore.mc3.beam.light", "lore.mc3.missiles"}, MC3Achievements.sunburst), "sunburstupgrade");
        sonicBoomUpgrade = addItem(new BeamUpgrade("sonicboom", "lore.mc3.upgrade.combo.annihilator", "sonic_boom_upgrade", "inventory.chargecombos.sonicboom", new String[]{"chargebeam", "annihilatorbeam", "missile"}, new String[]{"lore.mc3.beam.charge", "lore.mc3.beam.annihilator", "lore.mc3.missiles"}, MC3Achievements.sonicboom), "sonicboomupgrade");

        missileExpansion = addItem(new MissileExpansion(), "missileexpansion");
        powerBombExpansion = addItem(new PowerBombExpansion(), "powerbombexpansion");

        omniUpgrade = addItem(new OmniUpgrade(), "omniupgrade");
        // Registry names do not always match field names: doorshield registers as shield,
        // chozoartifact as artifact, and missile and powerBomb below as missilerefill and
        // powerbombrefill.
        doorshield = addItem(new DoorShield(), "shield");
        chozoartifact = addItem(new ChozoArtifact(), "artifact");

        beam = addItem(new Beam(), "beam");
        // Forge's EnumHelper.addToolMaterial takes name, harvest level, max uses, efficiency,
        // damage and enchantability in that order, so Bendezium gets harvest level 4, 0 max uses,
        // efficiency 12, damage 16 and enchantability 8. The material is created here, just before
        // the sabre that needs it.
        Item.ToolMaterial bendezium = EnumHelper.addToolMaterial("Bendezium", 4, 0, 12.0f, 16.0f, 8);
        sabre = addItem(new EnergySabre(bendezium), "energysabre");
        cmamar = addItem(new CMAMAR(), "cmamar");
        focusbeam = addItem(new FocusBeam(), "focusbeam");
        missile = addItem(new Missile(), "missilerefill");
        powerBomb = addItem(new PowerBomb(), "powerbombrefill");

        smallEnergy = addItem(new SmallEnergy(), "smallenergy");
        largeEnergy = addItem(new LargeEnergy(), "largeenergy");
        ultraEnergy = addItem(new UltraEnergy(), "ultraenergy");

        cockpit = addItem(new ItemMaterial("mc3:ship_cockpit"), "shipcockpit");
        engine = addItem(new ItemMaterial("mc3:ship_engine"), "shipengine");
        landinggear = addItem(new ItemMaterial("mc3:ship_landing_gear"), "shiplandinggear");
        thruster = addItem(new ItemMaterial("mc3:ship_thruster"), "shipthruster");
        ship = addItem(new Ship(), "ship");

        doorlock = addItem(new DoorLock(), "doorlock");
        gfGun = addItem(new GFGun(), "gfgun");
        // ItemSimpleFoiled is the vanilla class behind the nether star; func_111206_d sets the
        // texture name and returns the item, so the result can go straight into addItem.
        darkNetherStar = addItem(new ItemSimpleFoiled().func_111206_d("mc3:dark_nether_star"), "darknetherstar");
        rope = addItem(new ItemRope(), "rope");

        // Assigned to a field because the dispenser behavior and the summon tab icon below both
        // need this exact instance.
        mobEgg = addItem(new MobEgg(), "mobEgg");

        // Registered without being stored in a field, so other code can reach it only through the
        // item registry.
        addItem(new UpgradeRemover(), "upgraderemover");

        // Dispensers spawn the egg's creature in front of their face
        BlockDispenser.field_149943_a.func_82595_a(mobEgg, new BehaviorDefaultDispenseItem() {
            // Replaces only the stack-handling step of the default behavior; the inherited
            // dispense method still plays the dispense sound and shows particles after this
            // returns.
            @Override
            public ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
                // The facing is taken from the dispenser's block metadata, so the spawn point
                // follows the way the block was placed.
                EnumFacing enumfacing = BlockDispenser.func_149937_b(source.func_82620_h());
                // The source coordinates are the center of the dispenser block, and the facing
                // adds one block along X or Z. For a dispenser at 10, 64, 20 facing east this
                // gives x 11.5, y 64.7 and z 20.5.
                double x = source.func_82615_a() + enumfacing.func_82601_c();
                // No vertical facing offset is used, so a dispenser facing up or down spawns in
                // its own block column, 0.2 above its center.
                double y = source.func_82622_e() + 0.2F;
                double z = source.func_82616_c() + enumfacing.func_82599_e();
                // The whole stack is passed rather than just the item, and the world comes from
                // the dispenser's source.
                MobEgg.spawnCreature(source.func_82618_k(), stack, x, y, z);

                // splitStack(1) lowers the stack count by one after each dispense, whatever
                // spawnCreature did.
                stack.func_77979_a(1);
                // The returned stack is what the dispenser keeps in its slot, so returning the
                // shrunk stack is what makes the egg count drop.
                return stack;
            }
        });

        // Each tab receives one item through setItem and a list through addItems; here the helmet
        // passed to setItem is also part of the list.
        MC3CreativeTabs.MetroidCubedSuits.setItem(powerSuitHelmet);
        MC3CreativeTabs.MetroidCubedSuits.addItems(zeroSuitChestplate, zeroSuitLeggings, zeroSuitBoots,
                powerSuitHelmet, powerSuitChestplate, powerSuitLeggings, powerSuitBoots,
                variaSuitHelmet, variaSuitChestplate, variaSuitLeggings, variaSuitBoots,
                gravitySuitHelmet, gravitySuitChestplate, gravitySuitLeggings, gravitySuitBoots,
                phazonSuitHelmet, phazonSuitChestplate, phazonSuitLeggings, phazonSuitBoots,
                darkSuitHelmet, darkSuitChestplate, darkSuitLeggings, darkSuitBoots,
                lightSuitHelmet, lightSuitChestplate, lightSuitLeggings, lightSuitBoots,
                pedSuitHelmet, pedSuitChestplate, pedSuitLeggings, pedSuitBoots,
                hazardSuitHelmet, hazardSuitChestplate, hazardSuitLeggings, hazardSuitBoots,
                gfmcp2SuitHelmet, gfmcp2SuitChestplate, gfmcp2SuitLeggings, gfmcp2SuitBoots
                );

        MC3CreativeTabs.MetroidCubedWeapons.setItem(beam);
        // Only the GF gun, beam and sabre go into this tab; cmamar and focusbeam are registered
        // above but not listed in any tab here.
        MC3CreativeTabs.MetroidCubedWeapons.addItems(gfGun, beam, sabre);

        MC3CreativeTabs.MetroidCubedUpgrades.setItem(variaUpgrade);
        // Items appear in these lists in the order written, which does not follow the order in
        // which they were built.
        MC3CreativeTabs.MetroidCubedUpgrades.addItems(
                chargeUpgrade, missileUpgrade, iceMissileUpgrade, superMissileUpgrade, waveUpgrade, iceUpgrade, plasmaUpgrade, darkUpgrade, lightUpgrade,
                annihilatorUpgrade, plasmaMP3Upgrade, novaUpgrade, wavebusterUpgrade, iceSpreaderUpgrade, flamethrowerUpgrade, darkBurstUpgrade, sunBurstUpgrade, sonicBoomUpgrade, hyperMissileUpgrade,
                nightVisionVisor, thermalVisor, xRayVisor, darkVisor, echoVisor,
                ship, morphBall, bombUpgrade, springball, powerBombUpgrade,
                speedBooster, highJump, spaceJump, screwAttack,
                variaUpgrade, gravityUpgrade, phazonUpgrade, darkSuitUpgrade, lightSuitUpgrade, pedUpgrade, hazardUpgrade,
                energyTank, missileExpansion, powerBombExpansion,
                omniUpgrade);

        MC3CreativeTabs.MetroidCubedMaterials.setItem(chozoCompound);
        MC3CreativeTabs.MetroidCubedMaterials.addItems(
                chozoCompound, redChozoCompound, orangeChozoCompound, purpleChozoCompound,
                bendeziumIngot, darkCrystal, lightCrystal,
                powerCore, gravitationalAnomaly, laserFocus,
                xrayTuner, engine, thruster, landinggear, cockpit, darkNetherStar);

        MC3CreativeTabs.MetroidCubedItems.setItem(chozoartifact);
        MC3CreativeTabs.MetroidCubedItems.addItems(doorshield, chozoartifact);

        MC3CreativeTabs.MetroidCubedDecor.setItem(rope);
        MC3CreativeTabs.MetroidCubedDecor.addItems(rope);

        // Integer values stored under primary and secondary keys, attached to the stack that the
        // summon tab receives.
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("primary", 0xFFFFFF);
        tag.func_74768_a("secondary", 0x000000);

        // The summon tab's setItem receives a tagged stack, while its addItems list takes the bare
        // mobEgg item, so the two reach the tab differently.
        ItemStack stack = new ItemStack(mobEgg);
        stack.func_77982_d(tag);
        MC3CreativeTabs.MetroidCubedSummon.setItem(stack);
        MC3CreativeTabs.MetroidCubedSummon.addItems(mobEgg, missile, powerBomb, smallEnergy, largeEnergy, ultraEnergy);

        // Every legacy item built earlier goes into this tab, with the legacy power core also
        // passed to setItem.
        MC3CreativeTabs.MetroidCubedLegacy.setItem(legacyPowerCore);
        MC3CreativeTabs.MetroidCubedLegacy.addItems(legacyCircuit, legacyCrystalFocus, legacyGravityDisruptor, legacyHeatShield, legacyPowerCore, legacyPurifier, legacyRedstoneCapacitor);
    }

    /**
     * The single name serves both as the unlocalized name and as the registry name, so renaming an
     * entry changes its translation key and the name saved worlds map to the item. Returning the
     * argument as type T lets callers store it in a field of its own class, as beam does.
     */
    public static <T extends Item> T addItem(T item, String name) {
        item.func_77655_b(name);
        GameRegistry.registerItem(item, name);

        return item;
    }
}
