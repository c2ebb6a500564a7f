package game;

/** Debug switches; both off. */
public class CDebug
{
	public static boolean bEnablePrint = false;
	public static boolean bEnableTrace = false;
}
