/** The stand-in host's start: launches the game with the coremods, loads the mod, then treats each line of standard input as chat typed by the player. */
package stubhost;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class Start
{
	public static void main(String[] args) throws Exception
	{
		Launcher.loader().loadClass(Start.class.getName()).getMethod("run").invoke(null);
	}

	/** Runs inside the launcher's class loader. */
	public static void run() throws Exception
	{
		Host host = new Host(new File("target/run")).start(0L, "Player");
		host.tick(20);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null)
		{
			if (line.trim().isEmpty()) continue;
			System.out.println("> " + line);
			host.type(line);
			host.tick(20);
		}
		host.logout(host.player);
		System.exit(0);
	}
}
