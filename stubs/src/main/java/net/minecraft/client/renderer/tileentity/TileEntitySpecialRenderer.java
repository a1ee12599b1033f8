/** Stand-in for Minecraft 1.7.10's TileEntitySpecialRenderer: only the members this mod calls or overrides. Nothing is drawn. */
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer
{
	public TileEntityRendererDispatcher field_147501_a;

	public abstract void func_147500_a(TileEntity tile, double x, double y, double z, float partial);

	protected void func_147499_a(ResourceLocation location)
	{
		// The game skips a null manager.
		this.field_147501_a.field_147553_e.func_110577_a(location);
	}

	public void func_147497_a(TileEntityRendererDispatcher dispatcher)
	{
		this.field_147501_a = dispatcher;
	}
}
