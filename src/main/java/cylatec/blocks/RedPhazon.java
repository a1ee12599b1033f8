package cylatec.blocks;

/**
 * Red phazon: the stronger kind of phazon ore.
 */
public class RedPhazon extends PhazonOre
{
	public RedPhazon()
	{
		// Same as phazon ore, but harder to mine: hardness 4 instead of 3.
		super("mc3:redphazon");
		this.func_149711_c(4.0F);
	}
}
