/*
 * Heat torn sandstone; SandstoneBlock supplies all behaviour, given this texture name.
 */
package cylatec.blocks;

public class HeatTornSandstone extends SandstoneBlock
{
	public HeatTornSandstone()
	{
		super("mc3:heattornsandstone");
	}
}
