package cylatec.client.gui;

import cylatec.container.ContainerBattery;
import cylatec.tileentity.TileEntityEnergyTester;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

/**
 * The battery's screen: the drain and charge slots and the stored energy.
 */
public class GuiBattery extends GuiContainer
{
	public static final ResourceLocation texture = new ResourceLocation("mc3", "textures/gui/battery.png");
	private final TileEntityEnergyTester battery;
	private final InventoryPlayer inventory;

	public GuiBattery(InventoryPlayer inventory, TileEntityEnergyTester battery)
	{
		super(new ContainerBattery(inventory, battery));
		this.battery = battery;
		this.inventory = inventory;
	}

	@Override
	protected void func_146979_b(int mx, int my)
	{
		String name = battery.func_145818_k_() ? battery.func_145825_b() : StatCollector.func_74838_a(battery.func_145825_b());
		this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 0x404040);
		String energy = battery.getEnergy() + " / " + battery.getMaxEnergy() + " RF";
		this.field_146289_q.func_78276_b(energy, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(energy) / 2, 60, 0x404040);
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
		// The arrow between the two slots fills with the stored energy.
		int bar = battery.getBurnTimeRemainingScaled(24);
		this.func_73729_b(x + 76, y + 35, 176, 0, bar, 17);
	}
}
