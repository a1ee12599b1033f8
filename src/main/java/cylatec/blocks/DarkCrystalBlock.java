package cylatec.blocks;

/**
 * A block of nine dark crystals.
 */
public class DarkCrystalBlock extends StorageBlock
{
	public DarkCrystalBlock()
	{
		// Nine dark crystals make one; it uses the darkblock texture.
		super("mc3:darkblock");
	}
}
