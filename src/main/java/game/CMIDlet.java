package game;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/** The game's start: one CGame, shown full screen, with its thread running while the MIDlet is. */
public class CMIDlet extends MIDlet
{
	public static CMIDlet midlet;
	private CGame game;

	public CMIDlet()
	{
		midlet = this;
	}

	protected void startApp()
	{
		if(game == null)
			game = new CGame();
		Display.getDisplay(this).setCurrent(game);
		game.start();
	}

	protected void pauseApp()
	{
		game.stop();
	}

	protected void destroyApp(boolean unconditional)
	{
		if(game != null)
			game.stop();
	}
}
