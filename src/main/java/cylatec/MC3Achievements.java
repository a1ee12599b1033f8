/*
 * Builds the mod's achievements as a tree, each with a page position, an icon and a parent, and
 * registers them together on one AchievementPage. init creates every achievement in
 * parent-before-child order and then registers the page; setIcons later writes item icons into the
 * achievements whose icons are items. The static fields are the shared handles for both methods
 * and for any other code that reads them, so init must run before setIcons or any use of a field.
 */
package cylatec;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;

import net.minecraft.item.Item;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

public class MC3Achievements
{
    /**
     * Each of these stays null until init runs.
     */
    public static Achievement chozo;
    public static Achievement powerbeam;
    public static Achievement missile;
    public static Achievement icemissile;
    public static Achievement hypermissile;
    public static Achievement wavebeam;
    public static Achievement icebeam;
    public static Achievement plasmabeam;
    public static Achievement darkbeam;
    public static Achievement lightbeam;
    public static Achievement annihilatorbeam;
    public static Achievement supermissile;
    public static Achievement wavebuster;
    public static Achievement icespreader;
    public static Achievement flamethrower;
    public static Achievement darkburst;
    public static Achievement sunburst;
    public static Achievement sonicboom;
    public static Achievement powersuit;
    public static Achievement varia;
    public static Achievement gravity;
    public static Achievement phazon;
    public static Achievement dark;
    public static Achievement light;
    public static Achievement ped;
    public static Achievement hazard;
    public static Achievement generator;
    public static Achievement ship;
    public static Achievement talloniv;
    public static Achievement aether;
    public static Achievement darkaether;

    /**
     * MC3Blocks fields are read here as icons, so they must be set before this runs; the MC3Items
     * icons are filled in by setIcons once the items exist.
     * Each parent must be assigned before any child that names it. A parent field that is still
     * null would be passed silently, and the child would get no parent.
     */
    public static void init() {
        // The root of the tree: its parent is null and it sits at column 0, row 0, with every
        // other achievement placed around it.
        chozo = new Achievement("achievement.chozo", "chozo", 0, 0, MC3Items.chozoCompound, null).func_75971_g();
        // The two int arguments are the column and row on the page and the last argument is the
        // parent; powerbeam at 1, -3 leads right to the beams in column 3 and the missiles in
        // column 6.
        powerbeam = new Achievement("achievement.beam", "beam", 1, -3, MC3Items.beam, chozo).func_75971_g();
        missile = new Achievement("achievement.missile", "missile", 6, -3, MC3Items.missileUpgrade, powerbeam)
                .func_75971_g();
        // icemissile and hypermissile both hang off missile in column 6, two rows below and two
        // rows above it.
        icemissile = new Achievement(
                "achievement.icemissile",
                "icemissile",
                6,
                -1,
                MC3Items.iceMissileUpgrade,
                missile).func_75971_g();
        hypermissile = new Achievement(
                "achievement.hypermissile",
                "hypermissile",
                6,
                -5,
                MC3Items.hyperMissileUpgrade,
                missile).func_75971_g();
        // Beams fill column 3 on rows -6 to 0, and each charge combo below sits in column 5 on its
        // beam's row, such as wavebeam at 3, -4 and wavebuster at 5, -4, so each link runs
        // straight across.
        wavebeam = new Achievement("achievement.wavebeam", "wavebeam", 3, -4, MC3Items.waveUpgrade, powerbeam)
                .func_75971_g();
        icebeam = new Achievement("achievement.icebeam", "icebeam", 3, -5, MC3Items.iceUpgrade, powerbeam)
                .func_75971_g();
        plasmabeam = new Achievement("achievement.plasmabeam", "plasmabeam", 3, -6, MC3Items.plasmaUpgrade, powerbeam)
                .func_75971_g();
        darkbeam = new Achievement("achievement.darkbeam", "darkbeam", 3, -2, MC3Items.darkUpgrade, powerbeam)
                .func_75971_g();
        lightbeam = new Achievement("achievement.lightbeam", "lightbeam", 3, -1, MC3Items.lightUpgrade, powerbeam)
                .func_75971_g();
        annihilatorbeam = new Achievement(
                "achievement.annihilatorbeam",
                "annihilatorbeam",
                3,
                0,
                MC3Items.annihilatorUpgrade,
                powerbeam).func_75971_g();
        // Every charge combo, and the last suit of each suit branch (phazon, light and hazard),
        // also gets func_75987_b before func_75971_g; all the others get only func_75971_g.
        supermissile = new Achievement(
                "achievement.supermissile",
                "supermissile",
                8,
                -3,
                MC3Items.superMissileUpgrade,
                missile).func_75987_b().func_75971_g();
        wavebuster = new Achievement(
                "achievement.wavebuster",
                "wavebuster",
                5,
                -4,
                MC3Items.wavebusterUpgrade,
                wavebeam).func_75987_b().func_75971_g();
        icespreader = new Achievement(
                "achievement.icespreader",
                "icespreader",
                5,
                -5,
                MC3Items.iceSpreaderUpgrade,
                icebeam).func_75987_b().func_75971_g();
        flamethrower = new Achievement(
                "achievement.flamethrower",
                "flamethrower",
                5,
                -6,
                MC3Items.flamethrowerUpgrade,
                plasmabeam).func_75987_b().func_75971_g();
        darkburst = new Achievement(
                "achievement.darkburst",
                "darkburst",
                5,
                -2,
                MC3Items.darkBurstUpgrade,
                darkbeam).func_75987_b().func_75971_g();
        sunburst = new Achievement(
                "achievement.sunburst",
                "sunburst",
                5,
                -1,
                MC3Items.sunBurstUpgrade,
                lightbeam).func_75987_b().func_75971_g();
        sonicboom = new Achievement(
                "achievement.sonicboom",
                "sonicboom",
                5,
                0,
                MC3Items.sonicBoomUpgrade,
                annihilatorbeam).func_75987_b().func_75971_g();
        // Suits grow leftward into negative columns: varia at -3 branches to gravity, dark and ped
        // in column -5 on rows -2, -3 and -4, and each of those has one child in column -7 on the
        // same row.
        powersuit = new Achievement(
                "achievement.powersuit",
                "powersuit",
                -1,
                -3,
                MC3Items.powerSuitHelmet,
                chozo).func_75971_g();
        varia = new Achievement("achievement.varia", "varia", -3, -3, MC3Items.variaUpgrade, powersuit)
                .func_75971_g();
        gravity = new Achievement("achievement.gravity", "gravity", -5, -2, MC3Items.gravityUpgrade, varia)
                .func_75971_g();
        phazon = new Achievement("achievement.phazon", "phazon", -7, -2, MC3Items.phazonUpgrade, gravity)
                .func_75987_b().func_75971_g();
        dark = new Achievement("achievement.dark", "dark", -5, -3, MC3Items.darkSuitUpgrade, varia).func_75971_g();
        light = new Achievement("achievement.light", "light", -7, -3, MC3Items.lightSuitUpgrade, dark).func_75987_b()
                .func_75971_g();
        ped = new Achievement("achievement.ped", "ped", -5, -4, MC3Items.pedUpgrade, varia).func_75971_g();
        hazard = new Achievement("achievement.hazard", "hazard", -7, -4, MC3Items.hazardUpgrade, ped).func_75987_b()
                .func_75971_g();
        // This chain sits below the root on rows 2 and 3; generator, talloniv, aether and
        // darkaether take block icons, which is why those four are absent from setIcons, while
        // ship between them uses an item.
        generator = new Achievement("achievement.generator", "generator", -1, 3, MC3Blocks.generator, chozo)
                .func_75971_g();
        ship = new Achievement("achievement.ship", "ship", -3, 3, MC3Items.ship, generator).func_75971_g();
        // talloniv and aether are both children of ship, stacked in column -5 on rows 2 and 3.
        talloniv = new Achievement("achievement.talloniv", "talloniv", -5, 2, MC3Blocks.phazon, ship).func_75971_g();
        aether = new Achievement("achievement.aether", "aether", -5, 3, MC3Blocks.lightportal, ship).func_75971_g();
        darkaether = new Achievement("achievement.darkaether", "darkaether", -7, 3, MC3Blocks.darkportal, aether)
                .func_75971_g();

        // The array lists all 31 fields in an order that differs from creation and need not follow
        // parents. A new achievement needs its field declared, its creation above, an entry here
        // and, if its icon is an item, a pair in setIcons.
        AchievementPage.registerAchievementPage(
                new AchievementPage(
                        "Metroid Cubed 3",
                        new Achievement[] { MC3Achievements.chozo, MC3Achievements.powerbeam, MC3Achievements.wavebeam,
                                MC3Achievements.icebeam, MC3Achievements.plasmabeam, MC3Achievements.darkbeam,
                                MC3Achievements.lightbeam, MC3Achievements.annihilatorbeam, MC3Achievements.missile,
                                MC3Achievements.icemissile, MC3Achievements.hypermissile, MC3Achievements.supermissile,
                                MC3Achievements.wavebuster, MC3Achievements.icespreader, MC3Achievements.flamethrower,
                                MC3Achievements.darkburst, MC3Achievements.sunburst, MC3Achievements.sonicboom,
                                MC3Achievements.powersuit, MC3Achievements.varia, MC3Achievements.gravity,
                                MC3Achievements.phazon, MC3Achievements.dark, MC3Achievements.light, MC3Achievements.ped,
                                MC3Achievements.hazard, MC3Achievements.generator, MC3Achievements.ship,
                                MC3Achievements.talloniv, MC3Achievements.aether, MC3Achievements.darkaether }));
    }

    /**
     * The upgrade items are made with the achievements they award, and the achievements show items as
     * icons, so init runs before MC3Items.init and this fills the item icons in afterwards.
     */
    public static void setIcons() {
        // Flat pairs, 27 in all: each achievement is followed by the item that becomes its icon.
        // The length must stay even and each pair must keep the achievement-then-item order, or
        // the casts in the loop throw ClassCastException or the odd index runs past the end.
        Object[] icons = {
            chozo, MC3Items.chozoCompound, powerbeam, MC3Items.beam, missile, MC3Items.missileUpgrade,
            icemissile, MC3Items.iceMissileUpgrade, hypermissile, MC3Items.hyperMissileUpgrade,
            wavebeam, MC3Items.waveUpgrade, icebeam, MC3Items.iceUpgrade, plasmabeam, MC3Items.plasmaUpgrade,
            darkbeam, MC3Items.darkUpgrade, lightbeam, MC3Items.lightUpgrade,
            annihilatorbeam, MC3Items.annihilatorUpgrade, supermissile, MC3Items.superMissileUpgrade,
            wavebuster, MC3Items.wavebusterUpgrade, icespreader, MC3Items.iceSpreaderUpgrade,
            flamethrower, MC3Items.flamethrowerUpgrade, darkburst, MC3Items.darkBurstUpgrade,
            sunburst, MC3Items.sunBurstUpgrade, sonicboom, MC3Items.sonicBoomUpgrade,
            powersuit, MC3Items.powerSuitHelmet, varia, MC3Items.variaUpgrade, gravity, MC3Items.gravityUpgrade,
            phazon, MC3Items.phazonUpgrade, dark, MC3Items.darkSuitUpgrade, light, MC3Items.lightSuitUpgrade,
            ped, MC3Items.pedUpgrade, hazard, MC3Items.hazardUpgrade, ship, MC3Items.ship
        };
        // Steps by two, so i always points at an achievement and i + 1 at its item, which is
        // written into that achievement's field_75990_d; with i = 2, powerbeam gets MC3Items.beam.
        for (int i = 0; i < icons.length; i += 2) {
            ((Achievement) icons[i]).field_75990_d.func_150996_a((Item) icons[i + 1]);
        }
    }
}
