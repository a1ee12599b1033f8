/*
 * Hieroglyph sandstone; SandstoneBlock supplies all behaviour, given this texture name.
 */
package cylatec.blocks;

public class HieroglyphSandstone extends SandstoneBlock
{
	public HieroglyphSandstone()
	{
		super("mc3:hieroglyphsandstone");
	}
}
