package cylatec.api;

/**
 * A damage source that carries the Metroid damage type of the shot or blast that dealt it. The
 * type is a bit pattern: 0x1 a beam shot, 0x2 a bomb, 0x4 a missile or combo, 0x8 charged, and the
 * upper bits the beam family (0x10 power, 0x20 wave, 0x40 ice, 0x80 plasma, 0x400 dark, 0x800
 * light).
 */
public interface IMetroidDamageSource
{
	/**
	 * The damage type of the shot or blast.
	 */
	public int damageType();
}
