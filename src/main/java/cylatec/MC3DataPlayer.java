/*
 * Holds one player's mod state (phazon level, morph and screw flags, boost, hyper mode, logbook
 * unlocks and ship) as extended properties under the key MC3. register attaches an instance and
 * get fetches it; readFromTag and writeToTag save and restore most fields by key, and onDeath
 * resets the combat state but keeps the logbook and ship. The logbook methods follow the dotted
 * paths built from LogBookEntries.map. Ship upgrade changes are pushed to the player's ship
 * entities in the server worlds, and hyper mode changes send enter and leave sounds to a
 * server-side player.
 */
package cylatec;

import java.util.LinkedHashMap;
import java.util.Random;
import java.util.UUID;

import cylatec.api.data.LockOn;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.entity.item.EntityMetroidShip;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S29PacketSoundEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class MC3DataPlayer extends MC3Data {
    /**
     * Nested compounds mirror the group and category maps of LogBookEntries, with one boolean per
     * entry key; both logbook methods create any missing level on the way down.
     */
    public NBTTagCompound logbook = new NBTTagCompound();
    public float phazon = 0;
    public byte overloadTicks = 0;
    public boolean morph = false;
    public boolean screw = false;

    private final EntityPlayer player;

    public static final String EXT_PROP_NAME = "MC3";
    public byte boost = 0;
    /**
     * Private so that changes go through setHyperType, which plays the transition sounds;
     * readFromTag and onDeath assign it directly and stay silent.
     */
    private HyperType hyperType = HyperType.NONE;
    public short hyperTicks;
    /**
     * Shared by every player for the random roll in phazonDamage.
     */
    public static Random rand = new Random();
    public boolean hasShip;
    public NBTTagCompound shipUpgrades = new NBTTagCompound();
    /**
     * Replaced by addShip and by every upgrade change, and saved only while hasShip is true.
     */
    public UUID shipID = UUID.randomUUID();
    /**
     * writeToTag here does not store charge, lock, useMissile, spawned or the two music fields.
     */
    public byte charge;
    public LockOn lock;
    public float useMissile = 0.0F;
    public boolean spawned = false;
    public String musicOverride = null;
    public String prevOverride = null;

    public MC3DataPlayer(EntityPlayer player) {
        super(player);
        this.player = player;
    }

    /**
     * get casts whatever was registered under EXT_PROP_NAME, so register must have run for this
     * player first.
     */
    public static final void register(EntityPlayer player) {
        player.registerExtendedProperties(EXT_PROP_NAME, new MC3DataPlayer(player));
    }

    public static final MC3DataPlayer get(EntityPlayer player) {
        return (MC3DataPlayer) player.getExtendedProperties(EXT_PROP_NAME);
    }

    @Override
    public void readFromTag(NBTTagCompound tag) {
        super.readFromTag(tag);
        phazon = tag.func_74760_g("phazon");
        overloadTicks = tag.func_74771_c("overloadTicks");
        morph = tag.func_74767_n("morph");
        screw = tag.func_74767_n("screw");
        // The old boost is kept so that a drop from 100 or more to below 100 can cap field_70138_W
        // at 0.5; 120 then 40 caps it, while 40 then 30 leaves it alone.
        int prevBoost = boost;
        boost = tag.func_74771_c("boost");
        if ((boost < 100) & (prevBoost >= 100)) {
            if (player.field_70138_W > 0.5F) {
                player.field_70138_W = 0.5F;
            }
        }
        // The stored byte is used as an index into HyperType.values(), matching the ordinal
        // writeToTag saves, so reordering HyperType changes what saved data means and an
        // out-of-range value throws.
        hyperType = HyperType.values()[tag.func_74771_c("hyperType")];
        hyperTicks = tag.func_74765_d("hyperTicks");
        // A save without a logbook tag gives null here, which is replaced by an empty compound so
        // the logbook methods always have a root to walk.
        logbook = (NBTTagCompound) tag.func_74781_a("logbook");
        if (logbook == null) {
            logbook = new NBTTagCompound();
        }
        hasShip = tag.func_74767_n("hasShip");
        // Without a ship, shipID and shipUpgrades keep their current values instead of being read.
        if (hasShip) {
            shipID = new UUID(tag.func_74763_f("shipIDMost"), tag.func_74763_f("shipIDLeast"));
            shipUpgrades = tag.func_74775_l("shipUpgrades");
        }
    }

    @Override
    public void writeToTag(NBTTagCompound tag) {
        super.writeToTag(tag);
        tag.func_74776_a("phazon", phazon);
        tag.func_74774_a("overloadTicks", overloadTicks);
        tag.func_74757_a("morph", morph);
        tag.func_74757_a("screw", screw);
        tag.func_74774_a("boost", boost);
        tag.func_74774_a("hyperType", (byte) getHyperType().ordinal());
        tag.func_74777_a("hyperTicks", hyperTicks);
        tag.func_74782_a("logbook", logbook);
        tag.func_74757_a("hasShip", hasShip);
        if (hasShip) {
            tag.func_74772_a("shipIDMost", shipID.getMostSignificantBits());
            tag.func_74772_a("shipIDLeast", shipID.getLeastSignificantBits());
            tag.func_74782_a("shipUpgrades", shipUpgrades);
        }
    }

    @Override
    public void init(Entity entity, World world) {
    }

    /**
     * Walks LogBookEntries.map and logbook side by side: every key but the last must name a nested
     * map in LogBookEntries.map, and any missing compound in logbook is created on the way, so
     * even a read adds levels. If the last key names a map, the path is a category and the result
     * is true; otherwise the stored boolean decides. For example, inventory.suits gives true, and
     * inventory.suits.power gives whatever was set for power.
     */
    public boolean getEntry(String entry) {
        String[] keys = entry.split("\\.");
        NBTTagCompound tag = logbook;
        LinkedHashMap<String, Object> map = LogBookEntries.map;
        for (int i = 0; i < keys.length - 1; i++) {
            String key = keys[i];
            map = (LinkedHashMap<String, Object>) map.get(key);
            if (tag.func_74781_a(key) == null) {
                tag.func_74782_a(key, new NBTTagCompound());
            }
            tag = tag.func_74775_l(key);
        }
        String key = keys[keys.length - 1];

        Object node = map.get(key);
        tag.func_74781_a(key);

        // categories are always unlocked
        if (node instanceof LinkedHashMap<?, ?>) {
            return true;
        }

        return tag.func_74767_n(key);
    }

    /**
     * Splits the same dotted path as getEntry and creates each missing level, replacing any
     * non-compound value that sits where a level is needed; the path is not checked against
     * LogBookEntries.map. The value is always stored. The result is true only when the entry was
     * not already true and the player's world has field_72995_K set, and in that case the
     * msg.unlock and log. plus entry translations are sent to the player first.
     */
    public boolean setEntry(String entry, Boolean value) {
        String[] keys = entry.split("\\u002E");
        NBTTagCompound tag = logbook;
        for (int i = 0; i < keys.length - 1; i++) {
            String key = keys[i];
            if (!(tag.func_74781_a(key) instanceof NBTTagCompound)) {
                tag.func_74782_a(key, new NBTTagCompound());
            }
            tag = tag.func_74775_l(key);
        }
        if (!tag.func_74767_n(keys[keys.length - 1]) && player.field_70170_p.field_72995_K) {
            player.func_145747_a(new ChatComponentTranslation("msg.unlock"));
            player.func_145747_a(new ChatComponentTranslation("log." + entry));
            tag.func_74757_a(keys[keys.length - 1], value);
            return true;
        } else {
            tag.func_74757_a(keys[keys.length - 1], value);
            return false;
        }
    }

    /**
     * Acts only when all four armor slots, indices 0 to 3, hold Metroid armor that reports hasPED
     * for the target. Then, with probability chance, it raises phazon and switches the target to
     * CORRUPT; a chance of 0 or less never fires and 1 or more always does.
     */
    public static void phazonDamage(EntityPlayer target, float chance, float phazon) {
        ItemStack boots = target.func_82169_q(0);
        ItemStack leggings = target.func_82169_q(1);
        ItemStack chestplate = target.func_82169_q(2);
        ItemStack helmet = target.func_82169_q(3);
        if (((MetroidArmorHelper.isMetroidArmor(boots)
                && ((IMetroidArmor) boots.func_77973_b()).hasPED(boots, target))
                && MetroidArmorHelper.isMetroidArmor(leggings)
                        && ((IMetroidArmor) leggings.func_77973_b()).hasPED(leggings, target))
                && (MetroidArmorHelper.isMetroidArmor(chestplate)
                        && ((IMetroidArmor) chestplate.func_77973_b()).hasPED(chestplate, target)
                        && MetroidArmorHelper.isMetroidArmor(helmet) && ((IMetroidArmor) helmet.func_77973_b())
                                .hasPED(helmet, target))) {
            if (rand.nextDouble() < chance) {
                MC3DataPlayer data = MC3DataPlayer.get(target);
                // A first hit starts at 1.0 instead of the phazon argument, and each later hit
                // adds that argument, so with phazon 0.5 two hits give 1.0 and then 1.5.
                if (data.phazon == 0) {
                    data.phazon = 1.0F;
                } else {
                    data.phazon += phazon;
                }
                // Goes through setHyperType, so a server player coming from NONE hears the enter
                // sound; get is used unchecked, so the target must have been registered.
                data.setHyperType(HyperType.CORRUPT);
            }
        }
    }

    @Override
    public void onDeath() {
        super.onDeath();
        phazon = 0;
        overloadTicks = 0;
        hyperType = HyperType.NONE;
        hyperTicks = 0;
        morph = false;
        screw = false;
        lock = null;
        boost = 0;
        player.field_70138_W = 0.5F;
        spawned = false;
    }

    /**
     * A player gets one ship: a second call returns false and changes nothing, while the first
     * gives a fresh id and an empty upgrade set.
     */
    public boolean addShip() {
        if (hasShip) {
            return false;
        } else {
            hasShip = true;
            shipID = UUID.randomUUID();
            shipUpgrades = new NBTTagCompound();
            return true;
        }
    }

    /**
     * Returns false when there is no ship, no upgrade compound, or the upgrade is already set.
     * Otherwise it sets the flag, draws a new shipID and passes that id and shipUpgrades to every
     * ship entity in the server's worlds for which belongsToPlayer is true, so those ships match
     * the player's record.
     */
    public boolean applyShipUpgrade(String upgrade) {
        if (!hasShip) {
            return false;
        } else if (shipUpgrades == null) {
            return false;
        } else if (shipUpgrades.func_74767_n(upgrade)) {
            return false;
        } else {
            shipUpgrades.func_74757_a(upgrade, true);
            shipID = UUID.randomUUID();
            for (WorldServer world : MinecraftServer.func_71276_C().field_71305_c) {
                for (Object obj : world.field_72996_f) {
                    Entity entity = (Entity) obj;
                    if (!(entity instanceof EntityMetroidShip)) {
                        continue;
                    } else if (((EntityMetroidShip) entity).belongsToPlayer(player)) {
                        EntityMetroidShip ship = (EntityMetroidShip) entity;
                        ship.setShipUUID(shipID);
                        ship.setShipTag(shipUpgrades);
                    }
                }
            }
            return true;
        }
    }

    /**
     * Stores false instead of removing the key, and still draws a new id and updates the ships
     * even when the upgrade was never set; with no ship or no compound it does nothing.
     */
    public void removeShipUpgrade(String upgrade) {
        if (!hasShip) {
            return;
        } else if (shipUpgrades == null) {
            return;
        } else {
            shipUpgrades.func_74757_a(upgrade, false);
            shipID = UUID.randomUUID();
            for (WorldServer world : MinecraftServer.func_71276_C().field_71305_c) {
                for (Object obj : world.field_72996_f) {
                    Entity entity = (Entity) obj;
                    if (!(entity instanceof EntityMetroidShip)) {
                        continue;
                    } else if (((EntityMetroidShip) entity).belongsToPlayer(player)) {
                        EntityMetroidShip ship = (EntityMetroidShip) entity;
                        ship.setShipUUID(shipID);
                        ship.setShipTag(shipUpgrades);
                    }
                }
            }
        }
    }

    /**
     * Reports false whenever there is no ship, whatever the compound holds.
     */
    public boolean hasShipUpgrade(String upgrade) {
        if (!hasShip) {
            return false;
        } else if (shipUpgrades == null) {
            return false;
        } else {
            return shipUpgrades.func_74767_n(upgrade);
        }
    }

    public HyperType getHyperType() {
        return hyperType;
    }

    /**
     * The switch reads the old value before the assignment at the end. Leaving PED or CORRUPT for
     * NONE sends mc3:hyper.out, entering PED or CORRUPT from NONE sends mc3:hyper.in, and any
     * other change, such as PED to CORRUPT, is silent. The sound goes out as an
     * S29PacketSoundEffect at the player's position through this player's field_71135_a, and only
     * for an EntityPlayerMP; any other player just has the value stored.
     */
    public void setHyperType(HyperType hyperType) {
        if (player instanceof EntityPlayerMP) {
            EntityPlayerMP playerMP = (EntityPlayerMP) player;
            switch (this.hyperType) {
                case PED:
                case CORRUPT:
                    if (hyperType == HyperType.NONE) {
                        playerMP.field_71135_a.func_147359_a(
                                new S29PacketSoundEffect(
                                        "mc3:hyper.out",
                                        player.field_70165_t,
                                        player.field_70163_u,
                                        player.field_70161_v,
                                        1.0F,
                                        1.0F));
                    }
                    break;
                case NONE:
                    if (hyperType == HyperType.PED || hyperType == HyperType.CORRUPT) {
                        playerMP.field_71135_a.func_147359_a(
                                new S29PacketSoundEffect(
                                        "mc3:hyper.in",
                                        player.field_70165_t,
                                        player.field_70163_u,
                                        player.field_70161_v,
                                        1.0F,
                                        1.0F));
                    }
                    break;
                default:
                    break;
            }
        }
        this.hyperType = hyperType;
    }
}
