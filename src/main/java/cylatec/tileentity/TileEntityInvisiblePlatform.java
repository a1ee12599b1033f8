package cylatec.tileentity;

/**
 * Imitation block entity of an invisible platform: it can be stood on, but only the x-ray and dark
 * visors show it.
 */
public class TileEntityInvisiblePlatform extends TileEntityImitation
{
}
