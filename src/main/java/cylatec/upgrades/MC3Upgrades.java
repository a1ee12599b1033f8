/*
 * Holds a static handle for each upgrade the mod registers and fills them all in registerUpgrades
 * through the Upgrades registry, grouped by what they attach to: the beam (which also takes
 * missiles, combos and bombs), boots, chestplate, helmet, and whole suit sets. The fields stay
 * null until registerUpgrades has run, and every call in it reads MC3Items fields, so it must run
 * after those items exist. Most entries are built by Upgrades from a name, an item, a short key, a
 * name key and sometimes a category. Four use their own IUpgrade classes. Suit upgrades are
 * registered from pairs of four-piece armor sets.
 */
package cylatec.upgrades;

import cylatec.api.upgrades.IUpgrade;
import cylatec.api.upgrades.Upgrades;
import cylatec.init.MC3Items;

import net.minecraft.item.Item;

public class MC3Upgrades {

    //BeamUpgrades
    public static IUpgrade chargeBeam;
    public static IUpgrade waveBeam;
    public static IUpgrade iceBeam;
    public static IUpgrade plasmaBeam;
    public static IUpgrade darkBeam;
    public static IUpgrade lightBeam;
    public static IUpgrade annihilatorBeam;
    public static IUpgrade plasmaBeamMP3;
    public static IUpgrade novaBeam;
    /**
     * The missile, combo and bomb handles below are all registered through addBeamUpgrade, so they
     * attach to the beam even when their category is a different one.
     */
    public static IUpgrade missiles;
    public static IUpgrade iceMissiles;
    public static IUpgrade hyperMissiles;
    public static IUpgrade superMissile;
    public static IUpgrade waveBuster;
    public static IUpgrade iceSpreader;
    public static IUpgrade flameThrower;
    public static IUpgrade darkBurst;
    public static IUpgrade sunBurst;
    public static IUpgrade sonicBoom;
    public static IUpgrade bombs;
    public static IUpgrade powerBombs;

    //BootUpgrades
    public static IUpgrade spaceJump;
    public static IUpgrade highJump;
    public static IUpgrade speedBooster;
    public static IUpgrade springBall;

    //ChestplateUpgrades
    public static IUpgrade screwAttack;
    public static IUpgrade morphBall;
    public static IUpgrade energyTanks;

    //HelmetUpgrades
    public static IUpgrade nightVisionVisor;
    public static IUpgrade thermalVisor;
    public static IUpgrade xRayVisor;
    public static IUpgrade darkVisor;
    public static IUpgrade echoVisor;
    public static IUpgrade commandVisor;

    //Suit Upgrades
    public static IUpgrade variaSuit;
    public static IUpgrade gravitySuit;
    public static IUpgrade phazonSuit;
    public static IUpgrade darkSuit;
    public static IUpgrade lightSuit;
    public static IUpgrade pedSuit;
    public static IUpgrade hazardSuit;

    /**
     * Each field is assigned from the return value of its registration call, so the handles are
     * only usable after this method returns.
     */
    public static void registerUpgrades(){
        //<editor-fold desc="BeamUpgrades">
        chargeBeam = Upgrades.addBeamUpgrade("chargebeam", MC3Items.chargeUpgrade, "chargebeam", "mc3.upgrade.chargebeam");
        // Charge beam, registered just above, uses the form without a category; this line and the
        // other plain beams pass the beams category explicitly.
        waveBeam = Upgrades.addBeamUpgrade("wavebeam", MC3Items.waveUpgrade, "wavebeam", "mc3.upgrade.wavebeam", "mc3.upgrade.category.beams");
        iceBeam = Upgrades.addBeamUpgrade("icebeam", MC3Items.iceUpgrade, "icebeam", "mc3.upgrade.icebeam", "mc3.upgrade.category.beams");
        plasmaBeam = Upgrades.addBeamUpgrade("plasmabeam", MC3Items.plasmaUpgrade, "plasmabeam", "mc3.upgrade.plasmabeam", "mc3.upgrade.category.beams");
        darkBeam = Upgrades.addBeamUpgrade("darkbeam", MC3Items.darkUpgrade, "darkbeam", "mc3.upgrade.darkbeam", "mc3.upgrade.category.beams");
        lightBeam = Upgrades.addBeamUpgrade("lightbeam", MC3Items.lightUpgrade, "lightbeam", "mc3.upgrade.lightbeam", "mc3.upgrade.category.beams");
        annihilatorBeam = Upgrades.addBeamUpgrade("annihilatorbeam", MC3Items.annihilatorUpgrade, "annihilatorbeam", "mc3.upgrade.annihilatorbeam", "mc3.upgrade.category.beams");
        plasmaBeamMP3 = Upgrades.addBeamUpgrade("plasmabeammp3", MC3Items.plasmaMP3Upgrade, "plasmabeammp3", "mc3.upgrade.plasmabeammp3", "mc3.upgrade.category.beams");
        novaBeam = Upgrades.addBeamUpgrade("novabeam", MC3Items.novaUpgrade, "novabeam", "mc3.upgrade.novabeam", "mc3.upgrade.category.beams");
        //</editor-fold>

        //<editor-fold desc="MissileUpgrades">
        missiles = Upgrades.addBeamUpgrade("missiles", new MissileUpgradeProvider());
        // Missiles, registered just above, come from MissileUpgradeProvider, which supplies its
        // own item, key and name key, so only the registration name is passed there.
        iceMissiles = Upgrades.addBeamUpgrade("icemissiles", MC3Items.iceMissileUpgrade, "icemissile", "mc3.upgrade.icemissile", "mc3.upgrade.category.missiles");
        hyperMissiles = Upgrades.addBeamUpgrade("hypermissiles", MC3Items.hyperMissileUpgrade, "hypermissile", "mc3.upgrade.hypermissile", "mc3.upgrade.category.missiles");
        // Registered with the missiles group but filed under the combos category.
        superMissile = Upgrades.addBeamUpgrade("supermissile", MC3Items.superMissileUpgrade, "supermissile", "mc3.upgrade.supermissile", "mc3.upgrade.category.combos");
        //</editor-fold>

        //<editor-fold desc="ComboUpgrades">
        waveBuster = Upgrades.addBeamUpgrade("wavebuster", MC3Items.wavebusterUpgrade, "wavebuster", "mc3.upgrade.wavebuster", "mc3.upgrade.category.combos");
        iceSpreader = Upgrades.addBeamUpgrade("icespreader", MC3Items.iceSpreaderUpgrade, "icespreader", "mc3.upgrade.icespreader", "mc3.upgrade.category.combos");
        flameThrower = Upgrades.addBeamUpgrade("flamethrower", MC3Items.flamethrowerUpgrade, "flamethrower", "mc3.upgrade.flamethrower", "mc3.upgrade.category.combos");
        darkBurst = Upgrades.addBeamUpgrade("darkburst", MC3Items.darkBurstUpgrade, "darkburst", "mc3.upgrade.darkburst", "mc3.upgrade.category.combos");
        sunBurst = Upgrades.addBeamUpgrade("sunburst", MC3Items.sunBurstUpgrade, "sunburst", "mc3.upgrade.sunburst", "mc3.upgrade.category.combos");
        sonicBoom = Upgrades.addBeamUpgrade("sonicboom", MC3Items.sonicBoomUpgrade, "sonicboom", "mc3.upgrade.sonicboom", "mc3.upgrade.category.combos");
        // Registered on the beam but listed in the morphball category.
        bombs = Upgrades.addBeamUpgrade("bombs", MC3Items.bombUpgrade, "bombs", "mc3.upgrade.bombs", "mc3.upgrade.category.morphball");
        // PowerBombUpgradeProvider sets the morphball category in its own constructor, so no
        // category argument is needed here.
        powerBombs = Upgrades.addBeamUpgrade("powerbombs", new PowerBombUpgradeProvider());
        //</editor-fold>

        //<editor-fold desc="BootUpgrades">
        spaceJump = Upgrades.addBootsUpgrade("spacejump", MC3Items.spaceJump, "spacejump", "mc3.upgrade.spacejump");
        // Space jump above and high jump here use the form without a category.
        highJump = Upgrades.addBootsUpgrade("highjump", MC3Items.highJump, "highjump", "mc3.upgrade.highjump");
        // The short key passed third is separate from the registration name: here it is "booster",
        // not "speedbooster".
        speedBooster = Upgrades.addBootsUpgrade("speedbooster", MC3Items.speedBooster, "booster", "mc3.upgrade.speedbooster");
        // Attached to the boots but listed in the morphball category, alongside the bombs and the
        // morph ball.
        springBall = Upgrades.addBootsUpgrade("springball", MC3Items.springball, "springball", "mc3.upgrade.springball", "mc3.upgrade.category.morphball");
        //</editor-fold>

        //<editor-fold desc="ChestplateUpgrades">
        screwAttack = Upgrades.addChestplateUpgrade("screwattack", MC3Items.screwAttack, "screwattack", "mc3.upgrade.screwattack");
        // Morph ball is a chestplate upgrade listed in the morphball category; screw attack just
        // above has no category.
        morphBall = Upgrades.addChestplateUpgrade("morphball", MC3Items.morphBall, "morphball", "mc3.upgrade.morphball", "mc3.upgrade.category.morphball");
        // EnergyTankUpgrade keeps its tank count on the armor stack and returns one energyTank
        // item per tank removed.
        energyTanks = Upgrades.addChestplateUpgrade("energytanks", new EnergyTankUpgrade());
        //</editor-fold>

        //<editor-fold desc="HelmetUpgrades">
        nightVisionVisor = Upgrades.addHelmetUpgrade("nightvisionvisor", MC3Items.nightVisionVisor, "nightvision", "mc3.upgrade.nightvisionvisor", "mc3.upgrade.category.visor");
        // The visors, starting with night vision just above, all go on the helmet and share the
        // visor category.
        thermalVisor = Upgrades.addHelmetUpgrade("thermalvisor", MC3Items.thermalVisor, "thermal", "mc3.upgrade.thermalvisor", "mc3.upgrade.category.visor");
        xRayVisor = Upgrades.addHelmetUpgrade("xrayvisor", MC3Items.xRayVisor, "xray", "mc3.upgrade.xrayvisor", "mc3.upgrade.category.visor");
        darkVisor = Upgrades.addHelmetUpgrade("darkvisor", MC3Items.darkVisor, "dark", "mc3.upgrade.darkvisor", "mc3.upgrade.category.visor");
        echoVisor = Upgrades.addHelmetUpgrade("echovisor", MC3Items.echoVisor, "echo", "mc3.upgrade.echovisor", "mc3.upgrade.category.visor");
        // CommandVisorUpgrade stores a per-player flag rather than anything on the helmet stack.
        commandVisor = Upgrades.addHelmetUpgrade("commandvisor", new CommandVisorUpgrade());
        //</editor-fold>

        //<editor-fold desc="SuitUpgrades">
        Item[] powersuit = new Item[] { MC3Items.powerSuitBoots, MC3Items.powerSuitLeggings, MC3Items.powerSuitChestplate, MC3Items.powerSuitHelmet };
        // Each set array, like the power suit one just above, lists boots, leggings, chestplate
        // and helmet in that order.
        Item[] variasuit = new Item[] { MC3Items.variaSuitBoots, MC3Items.variaSuitLeggings, MC3Items.variaSuitChestplate, MC3Items.variaSuitHelmet };
        Item[] gravitysuit = new Item[] { MC3Items.gravitySuitBoots, MC3Items.gravitySuitLeggings, MC3Items.gravitySuitChestplate, MC3Items.gravitySuitHelmet };
        Item[] phazonsuit = new Item[] { MC3Items.phazonSuitBoots, MC3Items.phazonSuitLeggings, MC3Items.phazonSuitChestplate, MC3Items.phazonSuitHelmet };
        Item[] darksuit = new Item[] { MC3Items.darkSuitBoots, MC3Items.darkSuitLeggings, MC3Items.darkSuitChestplate, MC3Items.darkSuitHelmet };
        Item[] lightsuit = new Item[] { MC3Items.lightSuitBoots, MC3Items.lightSuitLeggings, MC3Items.lightSuitChestplate, MC3Items.lightSuitHelmet };
        Item[] pedsuit = new Item[] { MC3Items.pedSuitBoots, MC3Items.pedSuitLeggings, MC3Items.pedSuitChestplate, MC3Items.pedSuitHelmet };
        Item[] hazardsuit = new Item[] { MC3Items.hazardSuitBoots, MC3Items.hazardSuitLeggings, MC3Items.hazardSuitChestplate, MC3Items.hazardSuitHelmet };

        // Each call passes two suit sets. Read in order: hazard takes pedsuit, ped takes
        // variasuit, light takes darksuit, dark takes variasuit, phazon takes gravitysuit, gravity
        // takes variasuit and varia takes powersuit.
        hazardSuit = Upgrades.addSuitUpgrade("hazardsuit", MC3Items.hazardUpgrade, "mc3.upgrade.hazardsuit", pedsuit, hazardsuit);
        pedSuit = Upgrades.addSuitUpgrade("pedsuit", MC3Items.pedUpgrade, "mc3.upgrade.pedsuit", variasuit, pedsuit);
        lightSuit = Upgrades.addSuitUpgrade("lightsuit", MC3Items.lightSuitUpgrade, "mc3.upgrade.lightsuit", darksuit, lightsuit);
        darkSuit = Upgrades.addSuitUpgrade("darksuit", MC3Items.darkSuitUpgrade, "mc3.upgrade.darksuit", variasuit, darksuit);
        phazonSuit = Upgrades.addSuitUpgrade("phazonsuit", MC3Items.phazonUpgrade, "mc3.upgrade.phazonsuit", gravitysuit, phazonsuit);
        gravitySuit = Upgrades.addSuitUpgrade("gravitysuit", MC3Items.gravityUpgrade, "mc3.upgrade.gravitysuit", variasuit, gravitysuit);
        // The power suit set appears only here, as the first of the two sets.
        variaSuit = Upgrades.addSuitUpgrade("variasuit", MC3Items.variaUpgrade, "mc3.upgrade.variasuit", powersuit, variasuit);
        //</editor-fold>
    }
}
