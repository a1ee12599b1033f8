package cylatec.client.gui;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.api.data.CreditsRegistry.CreditsData;

import net.minecraft.client.gui.GuiScreen;

import org.apache.commons.io.Charsets;

/**
 * Scrolls the lines of the credits up the screen, then, or on Escape, asks the server to bring the player
 * back into the world, as the game's own end screen does.
 */
@SideOnly(Side.CLIENT)
public class GuiCredits extends GuiScreen
{
	/** Ticks a line takes to scroll by. */
	private static final int LINE_TICKS = 10;

	private final CreditsData data;
	private final List<String> lines = new ArrayList<String>();
	private int ticks;

	public GuiCredits(CreditsData data)
	{
		this.data = data;
	}

	@Override
	public void func_73866_w_()
	{
		// This runs again on every resize. Lines already loaded are kept, so the file is read only
		// once.
		if (!lines.isEmpty())
			return;
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(field_146297_k.func_110442_L().func_110536_a(data.text).func_110527_b(), Charsets.UTF_8));
			String line;
			while ((line = reader.readLine()) != null)
				lines.add(line);
			reader.close();
		}
		catch (Exception e)
		{
			// A failed read keeps whatever lines came before it. With none, the screen scrolls
			// nothing and closes after the ten-line tail.
			Main.logger.error("Couldn't load credits " + data.name, e);
		}
	}

	@Override
	public void func_73876_c()
	{
		// Runs ten lines past the last one so the text leaves the screen. For example, 30 lines
		// end after (30+10)*10 = 400 ticks.
		if (++ticks > (lines.size() + 10) * LINE_TICKS)
			finish();
	}

	@Override
	protected void func_73869_a(char c, int key)
	{
		// Key code 1 is Escape.
		if (key == 1)
			finish();
	}

	private void finish()
	{
		field_146297_k.field_71439_g.func_71004_bE();
		field_146297_k.func_147108_a(null);
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		// Moves 12 pixels, one line's spacing, every LINE_TICKS ticks.
		float scroll = (ticks + partialTicks) * 12.0F / LINE_TICKS;
		for (int i = 0; i < lines.size(); i++)
			func_73732_a(field_146289_q, lines.get(i), field_146294_l / 2, (int)(field_146295_m + i * 12 - scroll), 16777215);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
}
