package game;

import com.valvotia.mdl.map.MapDraw;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Graphics;

/**
 * Shared helpers: random numbers, boxes (left, top, right, bottom), 256-step trigonometry, tile
 * line of sight, short array streams and resources.
 */
public class CTools
{
	private static Random rand = new Random();

	/** a to b inclusive */
	public static int random(int a, int b)
	{
		if(b <= a)
			return a;
		return a + (rand.nextInt() >>> 1) % (b - a + 1);
	}

	public static short combineShort(byte high, byte low)
	{
		return (short)((high << 8) | (low & 0xff));
	}

	/** whether the boxes meet, touching edges included; a box with no width or height meets nothing */
	public static boolean isIntersecting(short[] a, short[] b)
	{
		return a[0] < a[2] && a[1] < a[3] && b[0] < b[2] && b[1] < b[3] && a[0] <= b[2] && a[2] >= b[0] && a[1] <= b[3] && a[3] >= b[1];
	}

	public static void shiftBox(short[] box, int dx, int dy)
	{
		box[0] += dx;
		box[1] += dy;
		box[2] += dx;
		box[3] += dy;
	}

	/** a becomes the union of a and b */
	public static void unionBox(short[] a, short[] b)
	{
		if(b[0] < a[0]) a[0] = b[0];
		if(b[1] < a[1]) a[1] = b[1];
		if(b[2] > a[2]) a[2] = b[2];
		if(b[3] > a[3]) a[3] = b[3];
	}

	/**
	 * True when no blocking tile (phy & 0x7f >= 10) lies on the line between the two pixels,
	 * checked every half tile.
	 */
	public static boolean testConnectivity(int x1, int y1, int x2, int y2)
	{
		int steps = Math.max(Math.abs(x2 - x1), Math.abs(y2 - y1)) / 8 + 1;
		byte[] phy = MapDraw.mapRes.m_phyData;
		int w = MapDraw.mapRes.m_mapWidthByTile;
		for(int i = 0; i <= steps; i++)
		{
			int tx = (x1 + (x2 - x1) * i / steps) >> 4;
			int ty = (y1 + (y2 - y1) * i / steps) >> 4;
			if(tx < 0 || ty < 0 || tx >= w || ty * w + tx >= phy.length)
				continue;
			if((phy[ty * w + tx] & 0x7f) >= 10)
				return false;
		}
		return true;
	}

	/** angle in 256 steps a turn */
	public static int lenSin(int len, int angle)
	{
		return (int)(len * Math.sin(angle * Math.PI / 128));
	}

	public static int lenCos(int len, int angle)
	{
		return (int)(len * Math.cos(angle * Math.PI / 128));
	}

	/** Approximate length of (dx, dy): the longer side plus 3/8 of the shorter; never 0. */
	public static int fastDistance2(int dx, int dy)
	{
		dx = Math.abs(dx);
		dy = Math.abs(dy);
		int d = dx > dy ? dx + (dy * 3 >> 3) : dy + (dx * 3 >> 3);
		return d == 0 ? 1 : d;
	}

	/** length, then values; -1 stands for a null array */
	public static void saveArrayShort1(short[] array, DataOutputStream dos) throws IOException
	{
		if(array == null)
		{
			dos.writeShort(-1);
			return;
		}
		dos.writeShort(array.length);
		for(int i = 0; i < array.length; i++)
			dos.writeShort(array[i]);
	}

	public static short[] readArrayShort1(DataInputStream dis) throws IOException
	{
		int len = dis.readShort();
		if(len < 0)
			return null;
		short[] array = new short[len];
		for(int i = 0; i < len; i++)
			array[i] = dis.readShort();
		return array;
	}

	public static InputStream getResourceAsStream(String name)
	{
		return CTools.class.getResourceAsStream(name);
	}

	/** outlined text */
	public static void afficheSmall(Graphics g, String str, int x, int y, int anchor, int color, int borderColor)
	{
		FontDrawer.drawDualString(g, str, x, y, anchor, color, borderColor);
	}
}
