/** Stand-in for Minecraft 1.7.10's ModelRenderer (one model part): only the members this mod calls. It keeps its position, angles and children; boxes and rendering draw nothing. */
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	public float field_78801_a = 64.0F;
	public float field_78799_b = 32.0F;
	public int field_78803_o;
	public int field_78813_p;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	public boolean field_78807_k;
	public List field_78805_m;
	public final String field_78802_n;

	public ModelRenderer(ModelBase model, String name)
	{
		this.field_78802_n = name;
		model.field_78092_r.add(this);
		this.func_78787_b(model.field_78090_t, model.field_78089_u);
	}

	public ModelRenderer(ModelBase model)
	{
		this(model, (String)null);
	}

	public ModelRenderer(ModelBase model, int u, int v)
	{
		this(model);
		this.func_78784_a(u, v);
	}

	public void func_78792_a(ModelRenderer child)
	{
		if (this.field_78805_m == null)
		{
			this.field_78805_m = new ArrayList();
		}
		this.field_78805_m.add(child);
	}

	public ModelRenderer func_78784_a(int u, int v)
	{
		this.field_78803_o = u;
		this.field_78813_p = v;
		return this;
	}

	/**
	 * Minecraft's addBox adds a box of these dimensions to the part's box list, but this stub
	 * stores nothing and only returns the part.
	 */
	public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d)
	{
		return this;
	}

	public void func_78790_a(float x, float y, float z, int w, int h, int d, float grow)
	{
	}

	public void func_78793_a(float x, float y, float z)
	{
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	public void func_78785_a(float scale)
	{
	}

	public ModelRenderer func_78787_b(int width, int height)
	{
		this.field_78801_a = (float)width;
		this.field_78799_b = (float)height;
		return this;
	}
}
