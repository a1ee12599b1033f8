/** Stand-in for Minecraft 1.7.10's RenderGlobal (the world drawer): the mod only meets it as RenderWorldLastEvent's context, so it holds no members. */
package net.minecraft.client.renderer;

public class RenderGlobal
{
}
