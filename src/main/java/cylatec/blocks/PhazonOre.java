package cylatec.blocks;

import cylatec.api.MC3CommandPass;
import cylatec.api.block.IBlockDanger;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Glowing phazon ore. It hurts living things that walk on it, except players whose suit makes them
 * phazon immune, and the HUD counts it as a danger to everyone else.
 */
public class PhazonOre extends Block implements IBlockDanger
{
	public PhazonOre()
	{
		this("mc3:phazon");
	}

	/**
	 * Subclasses pass their own texture and inherit hardness, resistance, light and hurting. They
	 * may change these after this call.
	 */
	protected PhazonOre(String texture)
	{
		super(Material.field_151576_e);
		this.func_149658_d(texture);
		this.func_149711_c(3.0F);
		this.func_149752_b(5.0F);
		this.func_149715_a(0.5F);
		this.func_149672_a(field_149769_e);
	}

	/**
	 * Whether phazon harms the entity: every living thing but a phazon immune player.
	 */
	public static boolean harms(Entity entity)
	{
		// Items, arrows and other non-living entities are never harmed.
		if(!(entity instanceof EntityLivingBase)) return false;
		// Non-players are always harmed. Players are harmed only when MC3CommandPass does not mark
		// them phazon immune.
		return !(entity instanceof EntityPlayer) || !MC3CommandPass.instance.phazonImmune((EntityPlayer)entity);
	}

	/**
	 * Deals the phazon touch damage to the entity if phazon harms it.
	 */
	public static void hurt(World world, Entity entity)
	{
		// Only the server deals damage, one point per touch.
		if(!world.field_72995_K && harms(entity))
			entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
	}

	/**
	 * Fires for entities walking on top of the block.
	 */
	@Override
	public void func_149724_b(World world, int x, int y, int z, Entity entity)
	{
		hurt(world, entity);
	}

	@Override
	public boolean isDanger(EntityPlayer player, World world, int x, int y, int z)
	{
		return harms(player);
	}
}
