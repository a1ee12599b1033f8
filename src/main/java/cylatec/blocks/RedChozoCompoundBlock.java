package cylatec.blocks;

/**
 * A block of nine red chozo compounds.
 */
public class RedChozoCompoundBlock extends StorageBlock
{
	public RedChozoCompoundBlock()
	{
		super("mc3:red_chozo_compound_block");
	}
}
