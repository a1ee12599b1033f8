package cylatec.blocks;

/**
 * A block of nine chozo compounds.
 */
public class ChozoCompoundBlock extends StorageBlock
{
	public ChozoCompoundBlock()
	{
		// Nine chozo compounds make one; the texture name is given here.
		super("mc3:chozo_compound_block");
	}
}
