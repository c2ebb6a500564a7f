package game;

import javax.microedition.lcdui.Graphics;

public class FontDrawer
{
	/**
	 * 此方法是绘制一般字符串，只需调用 bitmap  font提供的FontDrawe接口
	 */
	public static void drawString(Graphics g,String str,int x,int y,int anchor,int color)
	{
		// bUseFontLib chooses between the bitmap font and the system font. The system path leaves
		// the color set on g.
		if(FontMgr.bUseFontLib)
		{
			drawStringByFontLib(g,str,x,y,anchor,color);
		}else
		{
			g.setColor( color );
			g.drawString(str,x,y,anchor);
		}
	}
	
	/**
	 * 使用字体库画字
	 * @param g
	 * @param str
	 * @param x
	 * @param y
	 * @param anchor
	 * @param color
	 */
	public static void drawStringByFontLib(Graphics g,String str,int x,int y,int anchor,int color)
	{
		FontMgr.drawString(g,str,x,y,anchor,color,-1,FontMgr.TYPE_NORMAL);
	}
	
	/**
	 * 绘制描边字符串
	 * @param g
	 * @param str
	 * @param x
	 * @param y
	 * @param anchor
	 * @param insideColor
	 * @param borderColor
	 */
	public static void drawDualString(Graphics g,String str,int x,int y,int anchor,int insideColor,int borderColor)
	{
		// A negative border color draws plain text with no outline.
		FontMgr.drawString(g,str,x,y,anchor,insideColor,borderColor,borderColor<0?FontMgr.TYPE_NORMAL:FontMgr.TYPE_DUAL);
	}

	/**
	 * 绘制渐变字符串
	 * @param g
	 * @param str
	 * @param x
	 * @param y
	 * @param anchor
	 */
	public static void drawTransitionString(Graphics g,String str,int x,int y,int anchor)
	{
		// Colors come per glyph row from TRANSITION_COLOR_TABLE, so there is no color parameter.
		FontMgr.drawString(g,str,x,y,anchor,-1,-1,FontMgr.TYPE_TRANSITION);
	}
}
