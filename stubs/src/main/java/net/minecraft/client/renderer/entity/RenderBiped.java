/** Stand-in for Minecraft 1.7.10's RenderBiped: only the members this mod's renderers call or override. Nothing is drawn. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;

public class RenderBiped extends RenderLiving
{
	public ModelBiped field_77071_a;
	public float field_77070_b;

	public RenderBiped(ModelBiped model, float shadowSize)
	{
		this(model, shadowSize, 1.0F);
	}

	public RenderBiped(ModelBiped model, float shadowSize, float scale)
	{
		super(model, shadowSize);
		this.field_77071_a = model;
		this.field_77070_b = scale;
	}
}
