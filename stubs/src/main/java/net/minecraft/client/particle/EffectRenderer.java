/** Stand-in for Minecraft 1.7.10's EffectRenderer: only the members this mod calls. It keeps the added particles and ticks them; nothing is drawn. */
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class EffectRenderer
{
	public World field_78878_a;
	public final List<EntityFX> particles = new ArrayList<EntityFX>();

	public EffectRenderer(World world, TextureManager textures)
	{
		this.field_78878_a = world;
	}

	public void func_78873_a(EntityFX fx)
	{
		if (fx != null)
		{
			// Unlike Minecraft, there is no 4000-particle cap per layer.
			this.particles.add(fx);
		}
	}

	/** Updates every particle and drops the dead ones. */
	public void func_78868_a()
	{
		for (EntityFX fx : this.particles.toArray(new EntityFX[0]))
		{
			fx.func_70071_h_();
			if (fx.field_70128_L)
			{
				this.particles.remove(fx);
			}
		}
	}

	public void func_78870_a(World world)
	{
		this.field_78878_a = world;
		this.particles.clear();
	}
}
