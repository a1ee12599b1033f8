/** Stand-in for Galacticraft's API IAntiGrav (marks entities that Galacticraft's gravity leaves alone): a marker, no members. */
package micdoodle8.mods.galacticraft.api.entity;

public interface IAntiGrav
{
}
