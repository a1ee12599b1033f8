package cylatec.tileentity;

/**
 * Imitation block entity of a hidden passage: it looks like its block, but can be walked through,
 * and the x-ray and dark visors show it as missing.
 */
public class TileEntityHiddenPassage extends TileEntityImitation
{
}
