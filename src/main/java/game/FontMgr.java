/*
 * Draws text from a bitmap font file instead of system fonts. initFont must run first: it loads
 * the font size, a sorted table of character codes (fontInf) and 1-bit glyph rows (fontLibPixel).
 * Each draw method fills the shared static strRGB buffer, stringWidth by fontSize pixels of 4444
 * ARGB that is replaced on every call, with each glyph's set bits, then blits it via Nokia
 * DirectGraphics. Characters below 0x7f advance half the font size, all others the full size. The
 * anchor-taking drawString turns the anchor into a top-left corner and picks plain, outlined or
 * per-row coloured rendering.
 */
package game;

import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;

import lt.resource.GRAS;

public class FontMgr
{
	public final static byte TYPE_NORMAL	= 0;
	
	public final static byte TYPE_DUAL = 1;
	
	public final static byte TYPE_TRANSITION = 2;
	/**
	 * 字库信息,此数据结构为：前2个字节为字数，其后为每个字的Unicode码
	 */
	private static short[]		fontInf;
	/**
	 * 此数组为字符点阵字库图素
	 */
	private static byte[]		fontLibPixel;
	/**
	 * 字库的字体大小(如12号字体、14号字体)
	 */
	private static byte			fontSize;
	/**
	 * 此数组为根据字符计算出的颜色字库
	 */
	private static short[]		strRGB;
	
	/**
	 * 用于控制是否使用字库，false：为system;true：为bmpFont
	 */
	public static boolean		bUseFontLib	= true;
	
	/**
	 * 字库文件路径
	 */
	private static String		FONT_PATH	= "/bin/font.bin";
	
	/**
	 * Indexed by glyph row j in drawTransitionString and written raw as 4444 values without
	 * conversionColor. Its twelve entries cover a fontSize up to 12.
	 */
	public final static int[]	TRANSITION_COLOR_TABLE	= new int[]{12320512, 11206417, 10092322, 8978227, 
															7864132, 6750037, 5635942, 4521847, 3407752,
															2293657, 1179562, 65467};
	
	public static void initFont()
	{
		if( bUseFontLib )
		{
			DataInputStream dis = new DataInputStream( CTools.getResourceAsStream( FONT_PATH ) );
			try
			{
				fontSize = dis.readByte();
				short fontsNum = dis.readShort();
				fontInf = new short[fontsNum];
				for( int i = 0; i < fontsNum; i++ )
				{
					fontInf[i] = dis.readShort();
				}
				// Bytes per glyph are fontSize rows times whole bytes per row. For fontSize 12
				// that is 2 bytes per row and 24 per glyph. The draw methods step glyphs by
				// fontSize<<1, which matches only while a row takes 2 bytes (sizes 9 to 16).
				int fontPixelLength = fontSize * ( ( ( fontSize - 1 ) >> 3 ) + 1 );
				fontLibPixel = new byte[fontsNum * fontPixelLength]; // fontLibPixel大小
				for( int i = 0; i < fontsNum; i++ )
				{
					GRAS.read( dis, fontLibPixel ); // 存放字符点阵
				}
				dis.close();
			}catch( Exception e )
			{
				System.out.println( "字库初始化失败！" );
			}
		}
	}

	/**
	 * 计算字符串的宽度
	 * @param str
	 * @return
	 */
	public static final int stringWidth( String str )
	{
		int r = 0;
		// For fontSize 12, "Ab" plus one Chinese character is 6 + 6 + 12 = 24 pixels wide.
		for( int i = str.length() - 1; i >= 0; i-- )
		{
			if( str.charAt( i ) < 0x7f )
			{
				r += ( fontSize >> 1 );
			}else
			{
				r += fontSize;
			}
		}
		return r;
	}
	public final int stringHeight()
	{
		return fontSize + 2;
	}
	
	/**
	 * 画字符串
	 * @param g
	 * @param str
	 * @param x
	 * @param y
	 * @param anchor
	 * @param color
	 * @param borderColor
	 * @param drawType
	 */
	public static void drawString(Graphics g,String str,int x,int y,int anchor,int color,int borderColor,byte drawType)
	{
		int strW = stringWidth( str );
		// 根据锚点计算左上角坐标
		int left = x - getXOffset( anchor, strW );
		int top = y - getYOffset( anchor, fontSize );
		switch( drawType )
		{
		case TYPE_NORMAL:
			drawString( g, str, left, top, color );
			break;
		case TYPE_DUAL:
			drawDualString( g, str, left, top, color, borderColor );
			break;
		case TYPE_TRANSITION:
			drawTransitionString(g, str, left, top);
		}
	}
	
	/**
	 * 
	 * @param g
	 * @param string
	 *            要绘制的字符串
	 * @param x
	 *            x坐标
	 * @param y
	 *            y坐标
	 * @param color
	 *            字体颜色
	 */
	public static void drawString( Graphics g, String string, int x, int y, int color )
	{
		int pre_strUnicode;
		short cur_strUnicode;
		pre_strUnicode = -1;
		int offset = 0;
		int strlen = string.length();
		int scanLength = stringWidth( string );
		// A new short array is all zeros, which is fully transparent in 4444, so only glyph pixels
		// show.
		strRGB = null;
		strRGB = new short[fontSize * scanLength];
		int curColor = conversionColor( color );
		for( int m = 0; m < strlen; m++ )
		{
			if( m != 0 )
			{
				pre_strUnicode = string.charAt( m - 1 );
			}
			cur_strUnicode = (short)( string.charAt( m ) );
			if( pre_strUnicode == -1 )
			{
				offset = 0;
			}else
			{
				// offset is the sum of the advances of all previous characters, using the same 127
				// cutoff as stringWidth.
				if( pre_strUnicode < 127 ) offset += ( fontSize >> 1 );
				else offset += fontSize;
			}
			// If the character is missing, this is the last probed slot, so a neighbouring glyph
			// is drawn. It is -1 for an empty table.
			int fontLibPos = binarySearch( cur_strUnicode );
			int n = ( ( fontSize - 1 ) >> 3 ) + 1;
			for( int j = 0; j < fontSize; j++ )
			{
				int y0 = j * scanLength;
				for( int i = 0; i < n; i++ )
				{
					int _pos = j * n + i;
					for( int k = 0; k < 8; k++ )
					{
						int pos = ( fontSize << 1 ) * fontLibPos + _pos;
						if( ( fontLibPixel[pos] & ( 0x80 >> k ) ) != 0 )
						{
							// Bits are read most significant first. For row j = 3, byte i = 1, bit
							// k = 2: pos1 = 10 and pos2 = 10 + 3*scanLength + offset.
							int pos1 = ( i << 3 ) + k; // 对应x轴
							int pos2 = pos1 + y0 + offset;
							// 为中文和符号根据字体设置颜色
							strRGB[pos2] = (short)curColor;
						}
					}
				}
			}
		}
		draw4444ARGB( g, strRGB, 0, scanLength, x, y, scanLength, fontSize );
	}

	/**
	 * Works like the plain drawString, but each set pixel gets the inside colour and its four
	 * neighbours get the border colour if they are still 0. So a border never covers fill drawn
	 * earlier, while later fill does overwrite border.
	 */
	public static void drawDualString( Graphics g, String string, int x, int y, int insideColor, int borderColor )
	{
		int pre_strUnicode;
		short cur_strUnicode;
		pre_strUnicode = -1;
		int offset = 0;
		int strlen = string.length();
		int scanLength = stringWidth( string );
		strRGB = null;
		strRGB = new short[fontSize * scanLength];
		int inside4444 = conversionColor( insideColor );
		int border4444 = conversionColor( borderColor );
		for( int m = 0; m < strlen; m++ )
		{
			if( m != 0 )
			{
				pre_strUnicode = string.charAt( m - 1 );
			}
			cur_strUnicode = (short)( string.charAt( m ) );
			if( pre_strUnicode == -1 )
			{
				offset = 0;
			}else
			{
				if( pre_strUnicode < 127 ) offset += ( fontSize >> 1 );
				else offset += fontSize;
			}
			int fontLibPos = binarySearch( cur_strUnicode );
			int n = ( ( fontSize - 1 ) >> 3 ) + 1;
			for( int j = 0; j < fontSize; j++ )
			{
				int y0 = j * scanLength;
				for( int i = 0; i < n; i++ )
				{
					int _pos = j * n + i;
					for( int k = 0; k < 8; k++ )
					{
						int pos = ( fontSize << 1 ) * fontLibPos + _pos;
						if( ( fontLibPixel[pos] & ( 0x80 >> k ) ) != 0 )
						{
							int pos1 = ( i << 3 ) + k; // 对应x轴
							int pos2 = pos1 + y0 + offset;
							strRGB[pos2] = (short)inside4444;
							// The left test keeps the border from going past the buffer's first
							// column. The right test keeps it inside the last column. The up and
							// down tests keep it inside the array.
							if( pos1 + offset <= 0 || strRGB[pos2 - 1] != 0 )
							{

							}else
							{
								strRGB[pos2 - 1] = (short)border4444;
							}
							if( pos1 + offset + 1 >= scanLength || strRGB[pos2 + 1] != 0 )
							{

							}else
							{
								strRGB[pos2 + 1] = (short)border4444;
							}
							if( pos2 - scanLength < 0 || strRGB[pos2 - scanLength] != 0 )
							{

							}else
							{
								strRGB[pos2 - scanLength] = (short)border4444;
							}
							if( pos2 + scanLength >= strRGB.length || strRGB[pos2 + scanLength] != 0 )
							{

							}else
							{
								strRGB[pos2 + scanLength] = (short)border4444;
							}
						}
					}
				}
			}
		}
		draw4444ARGB( g, strRGB, 0, scanLength, x, y, scanLength, fontSize );
	}
	
	/**
	 * Each glyph row j takes colour TRANSITION_COLOR_TABLE[j], giving a vertical gradient that is
	 * the same for every character.
	 */
	public static void drawTransitionString( Graphics g, String str, int x, int y )
	{
		int pre_strUnicode;
		short cur_strUnicode;
		pre_strUnicode = -1;
		int offset = 0;
		int strlen = str.length();
		int scanLength = stringWidth( str );
		strRGB = null;
		strRGB = new short[fontSize * scanLength];
		for( int m = 0; m < strlen; m++ )
		{
			if( m != 0 )
			{
				pre_strUnicode = str.charAt( m - 1 );
			}
			cur_strUnicode = (short)( str.charAt( m ) );
			if( pre_strUnicode == -1 )
			{
				offset = 0;
			}else
			{
				if( pre_strUnicode < 127 ) offset += ( fontSize >> 1 );
				else offset += fontSize;
			}
			int fontLibPos = binarySearch( cur_strUnicode );

			int n = ( ( fontSize - 1 ) >> 3 ) + 1;
			for( int j = 0; j < fontSize; j++ )
			{
				int y0 = j * scanLength;
				for( int i = 0; i < n; i++ )
				{
					int _pos = j * n + i;
					for( int k = 0; k < 8; k++ )
					{
						int pos = ( fontSize << 1 ) * fontLibPos + _pos;
						if( ( fontLibPixel[pos] & ( 0x80 >> k ) ) != 0 )
						{
							int pos1 = ( i << 3 ) + k;
							int pos2 = pos1 + y0 + offset;
							strRGB[pos2] = (short)TRANSITION_COLOR_TABLE[j];
						}
					}
				}
			}
		}
		draw4444ARGB( g, strRGB, 0, scanLength, x, y, scanLength, fontSize );
	}

	/**
	 * char的二分查找
	 * @param strUnicode
	 *            要查询的字符
	 * @return 找到时为字符所在的数组位置，否则为最后比较的位置（字库为空时为-1）
	 */
	private static int binarySearch( short strUnicode )
	{
		// fontInf must be sorted ascending as signed shorts, since codes above 0x7fff become
		// negative when cast. For table {65,66,67}, searching 68 probes 1, then 2, and returns 2.
		int start = 0;
		int end = fontInf.length - 1;
		int pos = -1;
		while( start <= end )
		{
			pos = ( start + end ) >> 1;
			if( fontInf[pos] == strUnicode ) break;
			else if( fontInf[pos] > strUnicode ) end = pos - 1;
			else if( fontInf[pos] < strUnicode ) start = pos + 1;
		}
		return pos;
	}
	
	// 解析锚点，返回X方向的纠正偏移
	private final static int getXOffset( int anchor, int w )
	{
		// 判断是否为HCENTER
		return( anchor & Graphics.HCENTER ) != 0 ? w >> 1 : ( ( anchor & Graphics.RIGHT ) != 0 ? w : 0 );
	}
	
	// 解析锚点，返回Y方向的纠正偏移
	private final static int getYOffset( int anchor, int h )
	{
		// BASELINE is handled like VCENTER, shifting up by half the height.
		if( ( anchor & Graphics.VCENTER ) != 0 )
		{
			return h >> 1;
		}else if( ( anchor & Graphics.BOTTOM ) != 0 )
		{
			return h;
		}else if( ( anchor & Graphics.BASELINE ) != 0 ) // 基线对齐
		{
			return h >> 1;
		}else return 0;
	}
	
	/**
	 * 画图片接口，此方法由具体的硬件环境而异。drawRGB是MIDP提供一接口
	 */
	public static void drawRGB( Graphics g, int[] rgbData, int offset, int scanlength, int x, int y, int width,
			int height, boolean processAlpha )
	{

		g.drawRGB( rgbData, offset, scanlength, x, y, width, height, processAlpha );

	}

	/**
	 * 画图片接口，此方法由具体的硬件环境而异。使用Nokia DirectGraphics绘制4444格式的像素
	 */
	public static void draw4444ARGB( Graphics g, short[] rgbData, int offset, int scanlength, int x, int y, int width,
			int height )
	{

		DirectGraphics dg = DirectUtils.getDirectGraphics( g );

		// Draws the whole buffer in 4444 format with transparency on, so zero pixels leave the
		// background visible.
		dg.drawPixels( rgbData, true, offset, scanlength, x, y, width, height, 0, 4444 );

	}

	/**
	 * RGB转换接口，此方法由具体的硬件环境而异。本例为4位色<br>
	 */
	public static int conversionColor( int color )
	{
		// A top byte of 0 counts as fully opaque. Each channel keeps its high 4 bits: 0x00FF8040
		// gives alpha F, red F, green 8, blue 4, so 0xFF84.
		int alp = ( color >> 24 == 0 ) ? 255 : ( color & 0xff000000 ) >>> 24;
		int red = ( ( color >> 16 ) & 0xff );
		int green = ( ( color >> 8 ) & 0xff );
		int blue = ( ( color ) & 0xff );
		return (short)( ( alp >> 4 ) << 12 | ( red >> 4 ) << 8 | ( green >> 4 ) << 4 | ( blue >> 4 ) << 0 );
	}
	
}
