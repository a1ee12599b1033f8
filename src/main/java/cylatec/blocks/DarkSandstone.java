/*
 * A sandstone block of the dark world with its own texture.
 */
package cylatec.blocks;

public class DarkSandstone extends SandstoneBlock
{
	public DarkSandstone()
	{
		super("mc3:darksandstone");
	}
}
