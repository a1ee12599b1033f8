/** Stand-in for Minecraft 1.7.10's ServersideAttributeMap: only the members this mod calls. */
package net.minecraft.entity.ai.attributes;

/**
 * Lacks Minecraft's lookup of instances by attribute description.
 */
public class ServersideAttributeMap extends BaseAttributeMap
{
}
