package game.config;

public class dConfig
{
	/** height of one text line, px */
	public static final int SF_HEIGHT = 14;
}
