/** Stand-in for Minecraft 1.7.10's TextureManager: only the members this mod calls. Binding a texture only remembers which one is bound. */
package net.minecraft.client.renderer.texture;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	public ResourceLocation bound;

	public TextureManager(IResourceManager resources)
	{
	}

	public void func_110577_a(ResourceLocation location)
	{
		this.bound = location;
	}
}
