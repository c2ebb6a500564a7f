/*
 * Stand-in for lt.resource.GRAS, outside code that is not served by any registry. Only the glyph
 * record reader that FontMgr calls is here.
 */
package lt.resource;

import java.io.DataInputStream;
import java.io.IOException;

public class GRAS
{
	private static byte[] lastDst;
	private static int pos;

	/**
	 * Reads the next record (an unsigned byte n, then n bytes) into dst, right after the bytes the
	 * previous call on the same array stored; a different array starts at 0.
	 */
	public static void read(DataInputStream dis, byte[] dst) throws IOException
	{
		if(dst != lastDst)
		{
			lastDst = dst;
			pos = 0;
		}
		int n = dis.readUnsignedByte();
		dis.readFully(dst, pos, n);
		pos += n;
	}
}
