package cylatec.api.block;

/**
 * A tile entity whose light aura mode shots can switch: 0 off, then larger auras for higher modes.
 */
public interface ILightAura
{
	public byte getMode();

	/**
	 * Takes any byte; which modes exist is left to the implementing tile entity.
	 */
	public void setMode(byte mode);
}
