/*
 * Holds a rectangle as short corner and size values and computes the point that matches a Graphics
 * anchor combination.
 */
package com.valvotia.ui;

import com.valvotia.def.dG;

import javax.microedition.lcdui.Graphics;

public class Rect {

	/**
	 * Values are narrowed to short, so coordinates outside -32768..32767 wrap.
	 */
	public Rect(int X0, int Y0, int W0, int H0) {
		x0 = (short) X0;
		y0 = (short) Y0;
		x1 = (short) (X0 + W0);
		y1 = (short) (Y0 + H0);
		w = (short) W0;
		h = (short) H0;
	}

	short x0;
	short y0;
	short x1;
	short y1;
	short w;
	short h;

	/**
	 * Returns a new array; Rect(10, 20, 31, 40) with HCENTER|VCENTER gives (25, 40) because w >> 1
	 * floors 31 to 15. Anchors not listed return the top-left corner.
	 */
	public short[] getXY(int anchor) {
		short xy[] = { x0, y0};
		switch (anchor) {
		case Graphics.HCENTER | Graphics.VCENTER:
			xy[0] += w >> 1;
			xy[1] += h >> 1;
			break;
		case Graphics.TOP | Graphics.HCENTER:
			xy[0] += w >> 1;
			break;
		case Graphics.BOTTOM | Graphics.HCENTER:
			xy[0] += w >> 1;
			xy[1] += h;
			break;
		
        case Graphics.BASELINE | Graphics.HCENTER:
            xy[0] += w >> 1;
            xy[1] += (h >> 1) + dG.SF_DELTA_BASELINE;
            break;
            
		case Graphics.VCENTER | Graphics.LEFT:
			xy[1] += h >> 1;
			break;
		case Graphics.TOP | Graphics.LEFT:
			break;
		case Graphics.BOTTOM | Graphics.LEFT:
			xy[1] += h;
			break;
		case Graphics.VCENTER | Graphics.RIGHT:
			xy[0] += w;
			xy[1] += h >> 1;
			break;
		case Graphics.TOP | Graphics.RIGHT:
			xy[0] += w;
			break;
		case Graphics.BOTTOM | Graphics.RIGHT:
			xy[0] += w;
			xy[1] += h;
			break;
		}
		return xy;
	}

}
