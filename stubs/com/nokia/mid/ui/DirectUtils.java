/*
 * Stand-in for the Nokia UI API (com.nokia.mid.ui), which is not served by any registry. Only what
 * the game calls is here.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;

public class DirectUtils
{
	public static DirectGraphics getDirectGraphics(Graphics g)
	{
		return new DirectGraphics(g);
	}
}
