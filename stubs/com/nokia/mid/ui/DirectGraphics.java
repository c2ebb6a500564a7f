/*
 * Stand-in for the Nokia UI API (com.nokia.mid.ui), which is not served by any registry. Only what
 * the game calls is here.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;

public class DirectGraphics
{
	private Graphics g;

	DirectGraphics(Graphics g)
	{
		this.g = g;
	}

	/**
	 * Draws 0xARGB 4444 pixels (the only format supported; manipulation is ignored) by widening
	 * each nibble to a byte, e.g. 0xF844 to 0xFF884444, and handing them to Graphics.drawRGB.
	 * With transparency, fully transparent pixels are left out: each row goes to drawRGB as its
	 * runs of visible pixels, since a host may store drawRGB's pixels without blending them.
	 */
	public void drawPixels(short[] pixels, boolean transparency, int offset, int scanlength,
			int x, int y, int width, int height, int manipulation, int format)
	{
		int[] rgb = new int[width];
		for(int j = 0; j < height; j++)
		{
			for(int i = 0; i < width; i++)
			{
				int p = pixels[offset + j * scanlength + i];
				int c = 0;
				for(int k = 12; k >= 0; k -= 4)
					c = c << 8 | ((p >> k) & 0xf) * 0x11;
				rgb[i] = c;
			}
			int start = 0;
			while(start < width)
			{
				if(transparency && (rgb[start] >>> 24) == 0)
				{
					start++;
					continue;
				}
				int end = start;
				while(end < width && !(transparency && (rgb[end] >>> 24) == 0))
					end++;
				g.drawRGB(rgb, start, width, x + start, y + j, end - start, 1, transparency);
				start = end;
			}
		}
	}
}
