package cylatec.api.type;

/**
 * A property a visor may set, read with VisorType.getAttribute. A visor that never set it reads
 * the default.
 */
public interface IVisorAttribute<T>
{
	/**
	 * The static noise post-processor runs while the visor is on.
	 */
	public static final IVisorAttribute<Boolean> STATIC = new IVisorAttribute<Boolean>()
	{
		// The attribute instance itself is the map key, compared by identity, so a new instance
		// with the same default is a different attribute.
		@Override
		public Boolean getDefault()
		{
			return Boolean.FALSE;
		}
	};

	/**
	 * Entity locks hold without line of sight.
	 */
	public static final IVisorAttribute<Boolean> THERMAL = new IVisorAttribute<Boolean>()
	{
		@Override
		public Boolean getDefault()
		{
			return Boolean.FALSE;
		}
	};

	/**
	 * Returned by getAttribute for a visor that never set this attribute.
	 */
	public T getDefault();
}
