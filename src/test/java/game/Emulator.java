package game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.microemu.app.Headless;

/**
 * Starts the game once per test JVM in MicroEmulator without a window (a 400 x 240 screen, record
 * stores in memory), stops its frame thread, and lets tests play it frame by frame with keys.
 */
public class Emulator {
	private static CGame game;

	public static synchronized CGame start() {
		if (game == null) {
			// Runs CMIDlet.startApp on this thread and returns; it does not call System.exit.
			Headless.main(new String[] { "--rms", "memory", "--resizableDevice", "400", "240",
					"--appclassloader", "system", "game.CMIDlet" });
			// setCurrent takes effect on the emulator's event thread, a little later.
			long end = System.currentTimeMillis() + 20000;
			while (Display.getDisplay(CMIDlet.midlet).getCurrent() == null) {
				if (System.currentTimeMillis() > end) {
					throw new IllegalStateException("the game did not start within 20 s");
				}
				sleep(20);
			}
			game = (CGame) Display.getDisplay(CMIDlet.midlet).getCurrent();
			CMIDlet.midlet.pauseApp();
			sleep(300);
		}
		return game;
	}

	/** A new game with the music off, as New Game in the menu starts it. */
	public static CGame newGame() {
		start();
		CGame.setMusic(false);
		CGame.newGame();
		return game;
	}

	public static void ticks(int n) {
		for (int i = 0; i < n; i++) {
			game.tick();
		}
	}

	/** One frame with the key pressed. */
	public static void press(int keyCode) {
		game.keyPressed(keyCode);
		game.tick();
		game.keyReleased(keyCode);
	}

	/** n frames with the key held. */
	public static void hold(int keyCode, int n) {
		game.keyPressed(keyCode);
		ticks(n);
		game.keyReleased(keyCode);
	}

	public static final int OK = Canvas.KEY_NUM5;
	public static final int UP = Canvas.KEY_NUM2;
	public static final int DOWN = Canvas.KEY_NUM8;
	public static final int LEFT = Canvas.KEY_NUM4;
	public static final int RIGHT = Canvas.KEY_NUM6;
	public static final int MAP = Canvas.KEY_NUM0;
	public static final int MENU = -6;
	public static final int BACK = -7;

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new IllegalStateException("interrupted");
		}
	}
}
