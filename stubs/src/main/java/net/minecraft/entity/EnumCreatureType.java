/** Stand-in for Minecraft 1.7.10's EnumCreatureType: only the members this mod calls. */
package net.minecraft.entity;

import net.minecraft.block.material.Material;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.IAnimals;

public enum EnumCreatureType
{
	monster(IMob.class, 70, Material.field_151579_a, false, false),
	/**
	 * Creature, ambient and water types use IAnimals here, while Minecraft uses EntityAnimal,
	 * EntityAmbientCreature and EntityWaterMob, which are narrower classes.
	 */
	creature(IAnimals.class, 10, Material.field_151579_a, true, true),
	ambient(IAnimals.class, 15, Material.field_151579_a, true, false),
	waterCreature(IAnimals.class, 5, Material.field_151586_h, true, false);

	private final Class<?> creatureClass;
	private final int maxNumberOfCreature;
	private final Material creatureMaterial;
	private final boolean isPeacefulCreature;
	private final boolean isAnimal;

	private EnumCreatureType(Class<?> creatureClass, int max, Material material, boolean peaceful, boolean animal)
	{
		this.creatureClass = creatureClass;
		this.maxNumberOfCreature = max;
		this.creatureMaterial = material;
		this.isPeacefulCreature = peaceful;
		this.isAnimal = animal;
	}

	public Class<?> func_75598_a()
	{
		return this.creatureClass;
	}

	public int func_75601_b()
	{
		return this.maxNumberOfCreature;
	}

	/** getCreatureMaterial: water for water creatures, air otherwise */
	public Material func_75600_c()
	{
		return this.creatureMaterial;
	}

	public boolean func_75599_d()
	{
		return this.isPeacefulCreature;
	}

	public boolean func_82705_e()
	{
		return this.isAnimal;
	}
}
