package cylatec.blocks;

/**
 * A block of nine purple chozo compounds.
 */
public class PurpleChozoCompoundBlock extends StorageBlock
{
	public PurpleChozoCompoundBlock()
	{
		super("mc3:purple_chozo_compound_block");
	}
}
