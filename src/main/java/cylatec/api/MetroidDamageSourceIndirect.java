package cylatec.api;

import net.minecraft.entity.Entity;
import net.minecraft.util.EntityDamageSourceIndirect;

/**
 * Damage dealt by a shot or blast (the direct source) on behalf of the one who fired it (the
 * indirect source, which may be null), carrying the shot's damage type.
 */
public class MetroidDamageSourceIndirect extends EntityDamageSourceIndirect implements IMetroidDamageSource
{
	private final int damageType;

	/**
	 * The shot goes first and the shooter second; damageType is kept unchecked for damageType() to
	 * hand back.
	 */
	public MetroidDamageSourceIndirect(String name, Entity source, Entity indirect, int damageType)
	{
		super(name, source, indirect);
		this.damageType = damageType;
	}

	@Override
	public int damageType()
	{
		return damageType;
	}
}
