package cylatec.blocks;

/**
 * A block of nine orange chozo compounds.
 */
public class OrangeChozoCompoundBlock extends StorageBlock
{
	/**
	 * The texture is mc3:orange_chozo_compound_block. Everything else comes from StorageBlock.
	 */
	public OrangeChozoCompoundBlock()
	{
		super("mc3:orange_chozo_compound_block");
	}
}
