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
	 * As on a device, only the pixels inside the clip are drawn, at the translated position:
	 * MicroEmulator's drawRGB does neither, and throws for pixels off its image.
	 */
	public void drawPixels(short[] pixels, boolean transparency, int offset, int scanlength,
			int x, int y, int width, int height, int manipulation, int format)
	{
		int left = Math.max(0, g.getClipX() - x);
		int right = Math.min(width, g.getClipX() + g.getClipWidth() - x);
		int top = Math.max(0, g.getClipY() - y);
		int bottom = Math.min(height, g.getClipY() + g.getClipHeight() - y);
		x += g.getTranslateX();
		y += g.getTranslateY();
		int[] rgb = new int[width];
		for(int j = top; j < bottom; j++)
		{
			for(int i = left; i < right; i++)
			{
				int p = pixels[offset + j * scanlength + i];
				int c = 0;
				for(int k = 12; k >= 0; k -= 4)
					c = c << 8 | ((p >> k) & 0xf) * 0x11;
				rgb[i] = c;
			}
			int start = left;
			while(start < right)
			{
				if(transparency && (rgb[start] >>> 24) == 0)
				{
					start++;
					continue;
				}
				int end = start;
				while(end < right && !(transparency && (rgb[end] >>> 24) == 0))
					end++;
				g.drawRGB(rgb, start, width, x + start, y + j, end - start, 1, transparency);
				start = end;
			}
		}
	}
}
