package cylatec.blocks;

/**
 * Marks a block that counts as stone for Util.isStone.
 */
public interface IStone
{
}
