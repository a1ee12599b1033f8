package cylatec.api;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Shared handles of the mod's API.
 */
public class API
{
	/**
	 * A logger name separate from Main's, so API messages can be told apart in the log.
	 */
	public static final Logger logger = LogManager.getLogger("MC3 API");
}
