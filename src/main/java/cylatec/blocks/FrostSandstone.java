/*
 * Frost sandstone; SandstoneBlock supplies all behaviour, given this texture name.
 */
package cylatec.blocks;

public class FrostSandstone extends SandstoneBlock
{
	public FrostSandstone()
	{
		super("mc3:frostsandstone");
	}
}
