/** Stand-in for Forge 1.7.10's IExtendedEntityProperties: only the members this mod calls. */
package net.minecraftforge.common;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public interface IExtendedEntityProperties
{
	/** Called when the owning entity is written; the compound is the entity's own tag. */
	void saveNBTData(NBTTagCompound compound);

	/** Called when the owning entity is read; the compound is the entity's own tag. */
	void loadNBTData(NBTTagCompound compound);

	/** Called when the properties are registered on the entity. */
	void init(Entity entity, World world);
}
