package cylatec.api.entity.projectile;

/**
 * Varies the sound of an echo from the one defined in config.
 * 
 */
public interface ISpecialEcho {
	/**
	 * If set to true, something will be done according to the config. The default sound effect would be overwritten.
	 */
	public abstract boolean doesEcho();
}
