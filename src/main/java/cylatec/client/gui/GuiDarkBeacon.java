/*
 * Lets the player choose a primary and a secondary effect for a dark beacon and send the pair to
 * the server. The constructor starts both choices at the beacon's current effects. Init builds the
 * buttons, and clicks only change the local choices until confirm sends them.
 */
package cylatec.client.gui;

import cylatec.container.ContainerDarkBeacon;
import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.StatCollector;

/**
 * The dark beacon's screen: one button per effect its pyramid offers, and a confirm button that
 * sends the chosen pair to the server container (ContainerDarkBeacon.func_75140_a), which takes the
 * payment.
 */
public class GuiDarkBeacon extends GuiMachine
{
	private final TileEntityDarkBeacon beacon;
	private final ContainerDarkBeacon container;
	private int primary, secondary;
	private GuiButton confirm;

	public GuiDarkBeacon(InventoryPlayer inventory, TileEntityDarkBeacon beacon)
	{
		super(new ContainerDarkBeacon(inventory, beacon), inventory, "darkbeacon");
		// The cast holds because GuiContainer keeps the container handed to super in this field.
		this.container = (ContainerDarkBeacon)this.field_147002_h;
		this.beacon = beacon;
		this.primary = beacon.primary;
		this.secondary = beacon.secondary;
		// The size has to be set before init, because GuiContainer centres the screen from these
		// values.
		this.field_146999_f = 230;
		this.field_147000_g = 219;
	}

	/**
	 * Buttons 0-99 pick a primary effect (the id is the potion id), 100-199 a secondary one, 200
	 * confirms.
	 */
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Clearing drops any buttons left from an earlier init, such as when the window is
		// resized, before the rows are rebuilt.
		this.field_146292_n.clear();
		for(int level = 0; level < 3; level++)
		{
			int[] effects = TileEntityDarkBeacon.EFFECTS[level];
			for(int i = 0; i < effects.length; i++)
			{
				GuiButton button = new GuiButton(effects[i], this.field_147003_i + 20 + i * 50, this.field_147009_r + 22 + level * 25, 48, 20, StatCollector.func_74838_a(Potion.field_76425_a[effects[i]].func_76393_a()));
				// A row works only while the pyramid's levels exceed its index; with 2 levels,
				// rows 0 and 1 work.
				button.field_146124_l = beacon.levels > level;
				this.field_146292_n.add(button);
			}
		}
		int[] effects = TileEntityDarkBeacon.EFFECTS[3];
		for(int i = 0; i < effects.length; i++)
		{
			GuiButton button = new GuiButton(100 + effects[i], this.field_147003_i + 130 + i * 50, this.field_147009_r + 47, 48, 20, StatCollector.func_74838_a(Potion.field_76425_a[effects[i]].func_76393_a()));
			button.field_146124_l = beacon.levels >= 4;
			this.field_146292_n.add(button);
		}
		this.field_146292_n.add(confirm = new GuiButton(200, this.field_147003_i + 164, this.field_147009_r + 107, 40, 20, StatCollector.func_74838_a("gui.done")));
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		int id = button.field_146127_k;
		if(id == 200)
		{
			// The primary sits in the low byte and the secondary above it, so primary 1 with
			// secondary 10 sends 2561 as a button click on this window. An effect that was never
			// clicked keeps the beacon's current one.
			this.field_146297_k.field_71442_b.func_78756_a(container.field_75152_c, primary | secondary << 8);
			this.field_146297_k.func_147108_a(null);
		}
		else if(id >= 100)
		{
			// Taking away 100 gives back the potion id.
			secondary = id - 100;
		}
		else
		{
			primary = id;
		}
	}

	@Override
	protected void func_146979_b(int mx, int my)
	{
		// The level count stands in for a title.
		this.field_146289_q.func_78276_b(StatCollector.func_74837_a("gui.mc3.darkbeacon.levels", beacon.levels), 10, 6, 0xE0E0E0);
	}
}
