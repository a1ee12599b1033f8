/*
 * Sandstone whose top, bottom and side icons come from mc3:oldsandstone.
 */
package cylatec.blocks;

public class OldSandstone extends SandstoneBlock
{
	public OldSandstone()
	{
		super("mc3:oldsandstone");
	}
}
