package cylatec;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;

import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.entity.player.EntityPlayerMP;
import stubhost.Host;

/** A test class that runs against the mod loaded by the host, with one player logged in. */
@RunWith(HostRunner.class)
public abstract class HostTest
{
	protected static Host host;

	@BeforeClass
	public static void startHost() throws Exception
	{
		new File("target").mkdirs();
		// Each test class gets a fresh run directory under target.
		host = new Host(Files.createTempDirectory(new File("target").toPath(), "run").toFile()).start(1L, "Player");
	}

	/** The server's player of the local client (a new one after a respawn). */
	protected static EntityPlayerMP player()
	{
		// Read on every call, so after a respawn callers get the new player; don't keep the
		// result.
		return NetworkRegistry.clientConnection;
	}
}
