/*
 * Declares one image-drawing call that implementations perform on a Graphics target.
 */
package com.valvotia.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public interface IDrawer {
	public abstract void drawImage(Graphics g, Image img,
			int x, int y, int w, int h, int sx, int sy,
			int effect, int anchor);
}
