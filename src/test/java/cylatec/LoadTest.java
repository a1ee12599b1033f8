/*
 * Writes a configuration file with one changed entry before the host starts, then checks that the
 * mod's pre-init read that entry, wrote both configuration files and chose the client proxy.
 */
package cylatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.client.ClientProxy;
import net.minecraftforge.common.config.Configuration;
import stubhost.Host;

/** Job 1: the host loads the mod through Main, whose pre-init reads and writes the configuration. */
@RunWith(HostRunner.class)
public class LoadTest
{
	static Host host;

	@BeforeClass
	public static void start() throws Exception
	{
		File dir = new File("target/test-run/load");
		new File(dir, "config").mkdirs();
		Configuration config = new Configuration(new File(dir, "config/mc3.cfg"));
		// The default passed here is used only when the file lacks the entry, and setValue stores
		// 40, so the assertion can tell a value read from the file from a default.
		config.get("dimensions", "aether", 21, "").setValue(40);
		config.save();
		// Starting the host runs pre-init, so the file has to be saved before this call.
		host = new Host(dir).start(1L, "Player");
	}

	@Test
	public void preInitReadsAndWritesTheConfig() throws Exception
	{
		assertEquals(40, CommonProxy.aetherdim);
		assertEquals(22, CommonProxy.darkaetherdim);
		assertTrue(CommonProxy.icemobs.contains("SnowMan"));
		String written = new String(Files.readAllBytes(new File(host.runDir, "config/mc3.cfg").toPath()), "UTF-8");
		assertTrue(written.contains("I:darkaether=22"));
		String client = new String(Files.readAllBytes(new File(host.runDir, "config/mc3_client.cfg").toPath()), "UTF-8");
		assertTrue(client.contains("S:server_address=203.0.113.10:25567"));
		assertEquals(15, ClientProxy.radarW);
		assertTrue(Main.proxy instanceof ClientProxy);
	}
}
