package cylatec.api.entity;

/**
 * An entity that may be a dark creature: dark ones take no dark damage and are hurt by light.
 */
public interface IEntityDark
{
	/**
	 * True if the entity is dark right now.
	 */
	public boolean isDark();
}
