package cylatec.blocks;

/**
 * A block of nine light crystals; it glows.
 */
public class LightCrystalBlock extends StorageBlock
{
	public LightCrystalBlock()
	{
		// Light value 1.0 is the full light level.
		super("mc3:lightblock");
		this.func_149715_a(1.0F);
	}
}
