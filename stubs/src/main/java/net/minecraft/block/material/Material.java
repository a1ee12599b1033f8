/** Stand-in for Minecraft 1.7.10's Material: only the members this mod calls. */
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(false, false, false, true).notOpaque(); // air
	public static final Material field_151577_b = new Material(true, true, false, false); // grass
	public static final Material field_151578_c = new Material(true, true, false, false); // ground
	public static final Material field_151575_d = new Material(true, true, false, false).burns(); // wood
	public static final Material field_151576_e = new Material(true, true, false, false).toolNeeded(); // rock
	public static final Material field_151573_f = new Material(true, true, false, false).toolNeeded(); // iron
	public static final Material field_151574_g = new Material(true, true, false, false).toolNeeded(); // anvil
	public static final Material field_151586_h = new Material(false, false, true, true).notOpaque(); // water
	public static final Material field_151587_i = new Material(false, false, true, true).notOpaque(); // lava
	public static final Material field_151584_j = new Material(true, true, false, false).burns().notOpaque(); // leaves
	public static final Material field_151585_k = new Material(false, false, false, false).notOpaque(); // plants
	public static final Material field_151582_l = new Material(false, false, false, true).burns().notOpaque(); // vine
	public static final Material field_151580_n = new Material(true, true, false, false).burns(); // cloth
	public static final Material field_151581_o = new Material(false, false, false, true).notOpaque(); // fire
	public static final Material field_151595_p = new Material(true, true, false, false); // sand
	public static final Material field_151594_q = new Material(false, false, false, false).notOpaque(); // circuits
	public static final Material field_151592_s = new Material(true, true, false, false).notOpaque(); // glass
	public static final Material field_151590_u = new Material(true, true, false, false).burns().notOpaque(); // tnt
	public static final Material field_151588_w = new Material(true, true, false, false).notOpaque(); // ice
	/**
	 * Needs a tool here, while vanilla's packed ice material does not.
	 */
	public static final Material field_151598_x = new Material(true, true, false, false).toolNeeded(); // packed ice
	public static final Material field_151597_y = new Material(false, false, false, true).notOpaque().toolNeeded(); // snow layer
	public static final Material field_151596_z = new Material(true, true, false, false).toolNeeded(); // snow block
	public static final Material field_151570_A = new Material(true, true, false, false).notOpaque(); // cactus
	public static final Material field_151571_B = new Material(true, true, false, false); // clay
	public static final Material field_151572_C = new Material(true, true, false, false); // gourd
	public static final Material field_151567_E = new Material(false, false, false, false).notOpaque(); // portal
	/**
	 * Not solid but blocking movement here, the reverse of vanilla's web material, which is solid
	 * yet does not block movement.
	 */
	public static final Material field_151569_G = new Material(false, true, false, false).notOpaque().toolNeeded(); // web

	private final boolean solid;
	private final boolean blocksMovement;
	private final boolean liquid;
	private final boolean replaceable;
	private boolean opaque = true;
	private boolean canBurn;
	private boolean requiresNoTool = true;

	private Material(boolean solid, boolean blocksMovement, boolean liquid, boolean replaceable)
	{
		this.solid = solid;
		this.blocksMovement = blocksMovement;
		this.liquid = liquid;
		this.replaceable = replaceable;
	}

	private Material notOpaque()
	{
		opaque = false;
		return this;
	}

	private Material burns()
	{
		canBurn = true;
		return this;
	}

	private Material toolNeeded()
	{
		requiresNoTool = false;
		return this;
	}

	public boolean func_76224_d()
	{
		return liquid;
	}

	public boolean func_76220_a()
	{
		return solid;
	}

	public boolean func_76230_c()
	{
		return blocksMovement;
	}

	public boolean func_76217_h()
	{
		return canBurn;
	}

	public boolean func_76222_j()
	{
		return replaceable;
	}

	public boolean func_76218_k()
	{
		return opaque && blocksMovement;
	}

	public boolean func_76229_l()
	{
		return requiresNoTool;
	}
}
