package cylatec.blocks;

import net.minecraft.block.material.Material;

/**
 * Stone that lava turns into when the ice spreader freezes it.
 */
public class LavaStone extends SimpleBlock
{
	/**
	 * Lava stone: hardness and sound of stone, blast resistance 10.
	 */
	public LavaStone()
	{
		super(Material.field_151576_e, "mc3:lavastone", 1.5F, 10.0F, field_149769_e);
	}
}
