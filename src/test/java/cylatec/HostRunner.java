package cylatec;

import org.junit.runners.BlockJUnit4ClassRunner;

import stubhost.Launcher;

/** Runs a test class inside the host's launcher, so the game's classes it reaches are the ones the coremod patched. */
public class HostRunner extends BlockJUnit4ClassRunner
{
	public HostRunner(Class<?> test) throws Exception
	{
		// The class is loaded through the launcher's loader, so every game class it reaches is the
		// patched one.
		super(Launcher.loader().loadClass(test.getName()));
	}
}
