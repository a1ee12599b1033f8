package cylatec.blocks;

/**
 * The stone base of a cipher totem in the temples.
 */
public class CipherTotemBase extends SandstoneBlock
{
	public CipherTotemBase()
	{
		// Uses SandstoneBlock's look, with its own strength set below.
		super("mc3:ciphertotembase");
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
	}
}
