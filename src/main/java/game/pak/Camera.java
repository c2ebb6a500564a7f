package game.pak;

import com.valvotia.mdl.map.MapDraw;

import game.object.CObject;

/**
 * The view onto the map, in world pixels. cameraBox is left, top, right, bottom.
 */
public class Camera
{
	public static final int WIDTH = 400;
	public static final int HEIGHT = 240;

	public static short[] cameraBox = new short[4];
	public static int cameraLeft, cameraTop, cameraCenterX, cameraCenterY;
	/** the object the camera follows instead of the hero, during scripts */
	public static CObject cammeraObj;
	/** set while a locked area holds the camera; the teleport scroll clears it */
	public static boolean isLockInArea;

	/** Centres the view on (x, y), clamped to the map. */
	public static void setCameraCenter(int x, int y)
	{
		int maxLeft = MapDraw.mapRes.m_mapTotalWidthByPixel - WIDTH;
		int maxTop = MapDraw.mapRes.m_mapTotalHeightByPixel - HEIGHT;
		cameraLeft = Math.max(0, Math.min(x - WIDTH / 2, maxLeft));
		cameraTop = Math.max(0, Math.min(y - HEIGHT / 2, maxTop));
		cameraCenterX = cameraLeft + WIDTH / 2;
		cameraCenterY = cameraTop + HEIGHT / 2;
		cameraBox[0] = (short)cameraLeft;
		cameraBox[1] = (short)cameraTop;
		cameraBox[2] = (short)(cameraLeft + WIDTH);
		cameraBox[3] = (short)(cameraTop + HEIGHT);
	}
}
