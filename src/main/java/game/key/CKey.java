package game.key;

/**
 * Key state as bits, fed by CGame's key events. Bit 16 is OK/fire and 8192 the right soft key
 * (back); the others are the arrows, the mini map key and the left soft key (menu).
 */
public class CKey
{
	public static final int UP = 1;
	public static final int DOWN = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int OK = 16;
	public static final int MAP = 32;
	public static final int MENU = 4096;
	public static final int BACK = 8192;

	private static int held;
	private static int pressed;
	private static int pressedSinceFrame;

	public static void keyPressed(int bits)
	{
		held |= bits;
		pressedSinceFrame |= bits;
	}

	public static void keyReleased(int bits)
	{
		held &= ~bits;
	}

	/** Called once a frame: the keys pressed since the last call become this frame's presses. */
	public static void update()
	{
		pressed = pressedSinceFrame;
		pressedSinceFrame = 0;
	}

	/** pressed since the last frame */
	public static boolean isKeyPressed(int bits)
	{
		return (pressed & bits) != 0;
	}

	/** held down now */
	public static boolean isKeyHold(int bits)
	{
		return (held & bits) != 0;
	}
}
