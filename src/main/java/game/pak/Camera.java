package game.pak;

import com.valvotia.mdl.map.MapDraw;

import game.CGame;
import game.object.CObject;

/**
 * The view onto the map, in world pixels. cameraBox is left, top, right, bottom.
 */
public class Camera
{
	public static short[] cameraBox = new short[4];
	public static int cameraLeft, cameraTop, cameraCenterX, cameraCenterY;
	/** the object the camera follows instead of the hero, during scripts */
	public static CObject cameraObj;
	/** set while a locked area holds the camera; the teleport scroll clears it */
	public static boolean isLockInArea;

	/** Centres the view on (x, y), clamped to the map. */
	public static void setCameraCenter(int x, int y)
	{
		int maxLeft = MapDraw.mapRes.m_mapTotalWidthByPixel - CGame.SCREEN_W;
		int maxTop = MapDraw.mapRes.m_mapTotalHeightByPixel - CGame.SCREEN_H;
		cameraLeft = Math.max(0, Math.min(x - CGame.SCREEN_W / 2, maxLeft));
		cameraTop = Math.max(0, Math.min(y - CGame.SCREEN_H / 2, maxTop));
		cameraCenterX = cameraLeft + CGame.SCREEN_W / 2;
		cameraCenterY = cameraTop + CGame.SCREEN_H / 2;
		cameraBox[0] = (short)cameraLeft;
		cameraBox[1] = (short)cameraTop;
		cameraBox[2] = (short)(cameraLeft + CGame.SCREEN_W);
		cameraBox[3] = (short)(cameraTop + CGame.SCREEN_H);
	}
}
