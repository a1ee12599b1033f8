package cylatec.client.gui;

import cylatec.container.ContainerGenerator;
import cylatec.tileentity.TileEntityGenerator;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

/**
 * The generator's screen: the fuel slot with its flame and the energy bar.
 */
public class GuiGenerator extends GuiContainer
{
	public static final ResourceLocation texture = new ResourceLocation("mc3", "textures/gui/generator.png");
	private final TileEntityGenerator generator;
	private final InventoryPlayer inventory;

	public GuiGenerator(InventoryPlayer inventory, TileEntityGenerator generator)
	{
		super(new ContainerGenerator(inventory, generator));
		this.generator = generator;
		this.inventory = inventory;
	}

	@Override
	protected void func_146979_b(int mx, int my)
	{
		String name = generator.func_145818_k_() ? generator.func_145825_b() : StatCollector.func_74838_a(generator.func_145825_b());
		this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 0x404040);
		this.field_146289_q.func_78276_b(generator.getEnergy() + " / " + generator.getMaxEnergy() + " RF", 8, 20, 0x404040);
		this.field_146289_q.func_78276_b(StatCollector.func_74838_a(inventory.func_145825_b()), 8, this.field_147000_g - 96 + 2, 0x404040);
	}

	@Override
	protected void func_146976_a(float partial, int mx, int my)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(texture);
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
		if(generator.isBurning())
		{
			int flame = generator.getBurnTimeScaled(13);
			this.func_73729_b(x + 81, y + 37 + 12 - flame, 176, 12 - flame, 14, flame + 1);
		}
		int bar = generator.getEnergyScaled(104);
		this.func_73729_b(x + 36, y + 30, 0, 166, bar, 4);
	}
}
