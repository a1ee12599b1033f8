package cylatec;

/**
 * The player's hypermode: none, the PED suit's controlled hypermode, or phazon corruption. Saved and sent
 * as its ordinal.
 */
public enum HyperType
{
	/**
	 * Saved and sent as the ordinal, so reordering breaks existing saves. New values go at the
	 * end.
	 */
	NONE, PED, CORRUPT
}
