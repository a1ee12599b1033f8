package cylatec.api.entity;

/**
 * An entity that may be pulled toward a player.
 */
public interface IEntityPullable
{
	/**
	 * False keeps the entity from being pulled.
	 */
	public boolean canBePulled();
}
