package com.valvotia.mdl.map;

import game.CGame;
import game.pak.Camera;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws the map's tiles inside the camera. Art is missing, so every non-empty tile is the same
 * blank placeholder.
 */
public class MapDraw
{
	/** the map being played */
	public static MapData mapRes;

	private static Image tile;

	public MapDraw(MapData map)
	{
		mapRes = map;
		if(tile == null)
			tile = Image.createImage(MapData.TILE_SIZE, MapData.TILE_SIZE);
	}

	public void paint(Graphics g)
	{
		int size = MapData.TILE_SIZE;
		int tx0 = Math.max(0, Camera.cameraLeft / size);
		int ty0 = Math.max(0, Camera.cameraTop / size);
		int tx1 = Math.min(mapRes.m_mapWidthByTile - 1, (Camera.cameraLeft + CGame.SCREEN_W - 1) / size);
		int ty1 = Math.min(mapRes.m_mapHeightByTile - 1, (Camera.cameraTop + CGame.SCREEN_H - 1) / size);
		for(int ty = ty0; ty <= ty1; ty++)
		{
			for(int tx = tx0; tx <= tx1; tx++)
			{
				if((mapRes.m_phyData[ty * mapRes.m_mapWidthByTile + tx] & 0x3f) != 0)
					g.drawImage(tile, tx * size - Camera.cameraLeft, ty * size - Camera.cameraTop, Graphics.LEFT | Graphics.TOP);
			}
		}
	}
}
