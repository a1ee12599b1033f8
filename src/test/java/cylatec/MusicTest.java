/*
 * Tests the looping-sound system on a running host. Before the host starts, it writes a made MP3
 * and a loops.xml into a second resource domain. The tests then check the parsed loop table, the
 * samples a recording device captures as the loop repeats, and that the player pauses, resumes and
 * closes with the sound manager. They also check the beam's charge loop tied to a held key and a
 * boss spawner's music override reaching the client. The tests share static state
 * (LoopingSounds.SOUNDS, PLAYING, RecordingAudioDevice.DEVICES), so each one clears or checks what
 * it depends on.
 */
package cylatec;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;

import cylatec.client.MetroidClientTickHandler;
import cylatec.client.audio.*;
import cylatec.client.audio.LoopingSounds.LoopingSoundInfo;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.networking.client.MetroidMusicResetPacket;
import cylatec.tileentity.TileEntityBossSpawner;
import cylatec.upgrades.MC3Upgrades;
import cylatec.utils.ClientUtil;
import net.minecraft.client.audio.MusicTicker;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import stubhost.audio.RecordingAudioDevice;

/** Issue 13 (job 18): loops.xml, MP3 loops played with JLayer, and the server's music override. */
public class MusicTest extends HostTest
{
	/** Hides HostTest's start: a second resource domain with its own loops.xml and a made MP3 comes first. */
	@BeforeClass
	public static void startHost() throws Exception
	{
		// The files go under the test classpath output, so the host's resource loading sees
		// mc3test as a domain beside the main one.
		File dir = new File("target/test-classes/assets/mc3test/loops");
		dir.mkdirs();
		// Eight frames of 384 samples make 3072 samples, so the loop marks 800 and 1600 fall well
		// inside the decoded audio.
		Files.write(new File(dir, "tone.mp3").toPath(), mp3(8));
		// The pair entry carries an unknown category, a non-numeric start and a negative end. The
		// first test expects them to come back as MASTER, 0 and Integer.MAX_VALUE.
		Files.write(new File(dir.getParentFile(), "loops.xml").toPath(), ("<loops><tone category=\"music\"><loop start=\"800\" end=\"1600\">tone</loop></tone>"
			+ "<pair category=\"bogus\"><loop>tone</loop><loop start=\"x\" end=\"-5\">none</loop></pair></loops>").getBytes("UTF-8"));
		HostTest.startHost();
	}

	/** MPEG-1 Layer I, 32 kHz mono, 48-byte frames of 384 samples: subband 0 only, its 12 codes vary by frame. */
	static byte[] mp3(int frames)
	{
		// Each frame takes a fixed 48-byte slot; the bits built below fill it from its start and
		// the remaining bytes stay zero.
		byte[] out = new byte[frames * 48];
		for (int f = 0; f < frames; f++)
		{
			// This prefix, padded with zeros up to bit 160, is the same in every frame; only the
			// codes appended after it change.
			StringBuilder b = new StringBuilder("111111111111111100011000110000000011");
			while (b.length() < 160) b.append('0');
			// A fixed six-bit field comes before the twelve sample codes.
			b.append("001000");
			// ORing 16 gives toBinaryString five digits, and substring(1) drops the top one, so
			// each code is exactly four bits with leading zeros kept. For example f=1, i=2 gives
			// 17 % 15 = 2, written "0010".
			for (int i = 0; i < 12; i++) b.append(Integer.toBinaryString(16 | (f * 7 + i * 5) % 15).substring(1));
			while (b.length() % 8 != 0) b.append('0');
			// The bits are packed most significant first: 160+6+48 = 214 bits, padded to 216, fill
			// 27 bytes. Values above 127 wrap when cast to byte.
			for (int i = 0; i < b.length() / 8; i++) out[f * 48 + i] = (byte)Integer.parseInt(b.substring(i * 8, i * 8 + 8), 2);
		}
		return out;
	}

	/**
	 * Polls every 5 ms and fails through assertTrue once 10 seconds pass; it is used where
	 * playback runs on another thread.
	 */
	static void await(BooleanSupplier c) throws InterruptedException
	{
		long end = System.currentTimeMillis() + 10000;
		while (!c.getAsBoolean())
		{
			assertTrue(System.currentTimeMillis() < end);
			Thread.sleep(5);
		}
	}

	@Test
	public void loopsXmlIsReadFromEveryDomain()
	{
		// The key joins the domain with the element name, and loc points to loops/<text>.mp3 in
		// that same domain.
		LoopingSoundInfo tone = LoopingSounds.SOUNDS.get("mc3test:tone")[0];
		assertEquals("mc3test:loops/tone.mp3", tone.loc.toString());
		assertEquals(800, tone.loopStart);
		assertEquals(1600, tone.loopEnd);
		assertEquals(SoundCategory.MUSIC, tone.category);
		LoopingSoundInfo[] pair = LoopingSounds.SOUNDS.get("mc3test:pair");
		assertEquals(2, pair.length);
		assertEquals(SoundCategory.MASTER, pair[1].category);
		assertEquals(0, pair[1].loopStart);
		assertEquals(Integer.MAX_VALUE, pair[1].loopEnd);
		// A main-domain entry is still present, so reading the test domain's file did not replace
		// it.
		assertEquals(SoundCategory.PLAYERS, LoopingSounds.SOUNDS.get("mc3:charge.power")[0].category);
		// An unknown name gives null and must not leave a null entry in PLAYING.
		assertNull(LoopingSounds.playSound("mc3test:nothing"));
		assertFalse(LoopingSounds.PLAYING.contains(null));
	}

	@Test
	public void loopPlaysToItsEndMarkThenRepeatsAndFollowsTheSoundManager() throws Exception
	{
		// Cleared so that index 0 is the device opened by this test's player.
		RecordingAudioDevice.DEVICES.clear();
		LoopedPlayer p = LoopingSounds.playSound("mc3test:tone");
		// 3200 samples cover the 1600 up to the end mark plus two more passes of the 800-sample
		// loop.
		await(() -> !RecordingAudioDevice.DEVICES.isEmpty() && RecordingAudioDevice.DEVICES.get(0).getLength() >= 3200);
		RecordingAudioDevice d = RecordingAudioDevice.DEVICES.get(0);
		short[] s = d.getSamples();
		// The loop region differs from the lead-in and is not silence, so the check below cannot
		// pass on empty or constant output.
		assertFalse(Arrays.equals(Arrays.copyOfRange(s, 0, 800), Arrays.copyOfRange(s, 800, 1600)));
		assertFalse(Arrays.equals(new short[800], Arrays.copyOfRange(s, 800, 1600)));
		// Once playback reaches the end mark it jumps back to sample 800. For example k=850
		// compares s[2450] with s[850].
		for (int k = 0; k < 1600; k++) assertEquals(s[800 + k % 800], s[1600 + k]);

		// Pausing the sound manager must pause the looped player. The first sleep lets writes
		// already under way finish, and the second proves no samples are added while paused.
		host.mc.func_147118_V().func_147689_b();
		assertTrue(p.paused);
		Thread.sleep(60);
		int n = d.getLength();
		Thread.sleep(100);
		assertEquals(n, d.getLength());
		host.mc.func_147118_V().func_147687_e();
		await(() -> d.getLength() > n);
		// Stopping closes both the player and its device and empties PLAYING; the join then shows
		// the playback thread ends.
		host.mc.func_147118_V().func_147690_c();
		assertTrue(p.closed && d.closed);
		assertTrue(LoopingSounds.PLAYING.isEmpty());
		p.join(2000);
		assertFalse(p.isAlive());
	}

	@Test
	public void chargingTheBeamPlaysItsChargeLoopUntilReleased() throws Exception
	{
		// Gives a beam the charge upgrade, puts it in the selected hotbar slot, then holds the
		// bound key down for twelve ticks.
		ItemStack beam = new ItemStack(MC3Items.beam);
		MC3Upgrades.chargeBeam.tryAdd(player(), beam);
		player().field_71071_by.field_70462_a[player().field_71071_by.field_70461_c] = beam;
		KeyBinding.func_74510_a(host.mc.field_71474_y.field_74313_G.field_74512_d, true);
		host.tick(12);
		LoopedPlayer p = MetroidClientTickHandler.beamS;
		assertEquals("mc3:loops/charge_power.mp3", p.resource.toString());
		assertEquals(SoundCategory.PLAYERS, p.category);
		assertTrue(LoopingSounds.PLAYING.contains(p));
		KeyBinding.func_74510_a(host.mc.field_71474_y.field_74313_G.field_74512_d, false);
		host.tick(2);
		// Releasing clears beamS and closes the player within two ticks, but its removal from
		// PLAYING is only seen one tick later.
		assertNull(MetroidClientTickHandler.beamS);
		assertTrue(p.closed);
		host.tick(1);
		assertFalse(LoopingSounds.PLAYING.contains(p));
	}

	@Test
	public void serverMusicOverrideChangesTheMusicPicked()
	{
		World w = player().field_70170_p;
		int y = (int)player().field_70163_u + 1;
		// The spawner sits one block above the player's feet. With a boss and music set, two ticks
		// carry the override to the client's music choice.
		w.func_147449_b(2, y, 2, MC3Blocks.bossSpawner);
		TileEntityBossSpawner t = (TileEntityBossSpawner)w.func_147438_o(2, y, 2);
		t.selected = "Zombie";
		t.music = "mc3:boss";
		host.tick(2);
		assertEquals("mc3:boss", ClientUtil.overrideMusic);
		assertEquals("mc3:boss", host.mc.func_147109_W().field_148645_h.toString());
		// Killing the boss clears the override, and the client falls back to the GAME music type.
		t.boss.func_70106_y();
		host.tick(2);
		assertNull(ClientUtil.overrideMusic);
		assertSame(MusicTicker.MusicType.GAME, host.mc.func_147109_W());
		// The reset packet must zero this ticker field; the assert runs straight after sending, so
		// the host delivers the packet synchronously.
		host.mc.field_147126_aw.field_147676_d = 500;
		Main.network.sendTo(new MetroidMusicResetPacket(), player());
		assertEquals(0, host.mc.field_147126_aw.field_147676_d);
	}
}
