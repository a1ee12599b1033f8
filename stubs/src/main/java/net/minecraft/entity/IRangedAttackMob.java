/** Stand-in for Minecraft 1.7.10's IRangedAttackMob: only the members this mod calls. */
package net.minecraft.entity;

public interface IRangedAttackMob
{
	void func_82196_d(EntityLivingBase target, float distanceFactor);
}
