package cylatec.blocks;

import cylatec.CommonProxy;

/**
 * Portal into the Dark Aether.
 */
public class DarkPortal extends PortalBlock
{
	public DarkPortal()
	{
		super("mc3:darkportal");
	}

	@Override
	public int getTarget()
	{
		// The dimension id comes from CommonProxy when the portal is used.
		return CommonProxy.darkaetherdim;
	}
}
