package cylatec.api.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The dimensions that light, darkness and heat act in, by dimension id.
 */
public class DimensionRegistry
{
	/**
	 * Light dimensions, each mapped to the id of its dark counterpart. Living entities in them are
	 * turned into their dark forms through DARKCONV.
	 */
	public static final Map<Integer, Integer> LIGHTDIMS = new HashMap<Integer, Integer>();

	/**
	 * Dark dimensions, each mapped to the dark damage dealt to those without dark resistance.
	 */
	public static final Map<Integer, Float> DARKDIMS = new HashMap<Integer, Float>();

	/**
	 * Hot dimensions, each mapped to the heat damage dealt to those without heat protection.
	 */
	public static final Map<Integer, Float> HEATDIMS = new HashMap<Integer, Float>();

	/**
	 * Conversions into dark forms, tried in order.
	 */
	public static final List<IDarkConversion> DARKCONV = new ArrayList<IDarkConversion>();
}
