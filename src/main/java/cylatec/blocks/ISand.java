package cylatec.blocks;

/**
 * Marks a block that counts as sand for Util.isSand, e.g. for the sandstone below a biome's sand.
 */
public interface ISand
{
}
