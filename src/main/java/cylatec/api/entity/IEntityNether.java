package cylatec.api.entity;

/**
 * An entity that decides itself whether the heat of hot dimensions hurts it.
 */
public interface IEntityNether
{
	/**
	 * True if the entity takes heat damage.
	 */
	public boolean takeDamageInNether();
}
