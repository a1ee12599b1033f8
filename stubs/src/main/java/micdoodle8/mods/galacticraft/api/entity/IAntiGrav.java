package micdoodle8.mods.galacticraft.api.entity;

/** Stand-in for Galacticraft's API IAntiGrav (marks entities that Galacticraft's gravity leaves alone): a marker, no members. */
public interface IAntiGrav
{
}
