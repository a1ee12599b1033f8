package cylatec.client.gui;

import cylatec.container.ContainerArmor;
import cylatec.tileentity.TileEntityArmorStand;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

/**
 * The armor stand's screen: its four armor slots above the player's inventory.
 */
public class GuiArmorStand extends GuiContainer
{
	public static final ResourceLocation texture = new ResourceLocation("mc3", "textures/gui/armorstand.png");
	private final TileEntityArmorStand stand;
	private final InventoryPlayer inventory;

	public GuiArmorStand(InventoryPlayer inventory, TileEntityArmorStand stand)
	{
		super(new ContainerArmor(inventory, stand));
		this.stand = stand;
		this.inventory = inventory;
	}

	@Override
	protected void func_146979_b(int mx, int my)
	{
		this.field_146289_q.func_78276_b(StatCollector.func_74838_a(stand.func_145825_b()), 8, 6, 0x404040);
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
	}
}
