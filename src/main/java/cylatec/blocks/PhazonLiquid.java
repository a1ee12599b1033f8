package cylatec.blocks;

import cylatec.api.block.IBlockDanger;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

/**
 * Liquid phazon: a glowing fluid that hurts what wades in it as phazon ore does, and that the HUD
 * counts as a danger to those it hurts.
 */
public class PhazonLiquid extends BlockFluidClassic implements IBlockDanger
{
	public PhazonLiquid(Fluid fluid)
	{
		super(fluid, Material.field_151586_h);
		this.func_149658_d("mc3:phazonliquid");
		this.func_149715_a(0.75F);
	}

	/**
	 * Uses PhazonOre.hurt, so immune players wade in unharmed and only the server deals damage.
	 */
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		PhazonOre.hurt(world, entity);
	}

	/**
	 * The position is ignored: the danger depends only on the player.
	 */
	@Override
	public boolean isDanger(EntityPlayer player, World world, int x, int y, int z)
	{
		return PhazonOre.harms(player);
	}
}
