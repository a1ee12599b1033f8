/** Stand-in for Minecraft 1.7.10's IResourceManager: only the members this mod calls. */
package net.minecraft.client.resources;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager
{
	Set func_135055_a();

	IResource func_110536_a(ResourceLocation location) throws IOException;

	List func_135056_b(ResourceLocation location) throws IOException;
}
