package game;

import javax.microedition.lcdui.Display;

import org.microemu.app.Headless;

/**
 * Starts the game once per test JVM in MicroEmulator without a window: a 400 x 240 screen, record
 * stores in memory, the game's classes from the test class path. Tests then drive the game's own
 * classes.
 */
public class Emulator {
	private static boolean started;

	public static synchronized void start() {
		if (!started) {
			started = true;
			// Runs CMIDlet.startApp on this thread and returns; it does not call System.exit.
			Headless.main(new String[] { "--rms", "memory", "--resizableDevice", "400", "240",
					"--appclassloader", "system", "game.CMIDlet" });
		}
		// setCurrent takes effect on the emulator's event thread, a little later.
		long end = System.currentTimeMillis() + 20000;
		while (CMIDlet.midlet == null || Display.getDisplay(CMIDlet.midlet).getCurrent() == null) {
			if (System.currentTimeMillis() > end) {
				throw new IllegalStateException("the game did not start within 20 s");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException("interrupted");
			}
		}
	}
}
