package com.valvotia.mdl.map;

/**
 * A map's tile physics: one byte per 16 px tile, row by row. The low 6 bits are the type (0 empty,
 * 2 ladder, 3 wall, 4-9 and 12 slopes, 7 square, 10 solid, 11 ledge, 13 dead zone, 15-16 blocks,
 * 17 one-way floor), bit 7 (0x80) a slope's direction.
 */
public class MapData
{
	public static final int TILE_SIZE = 16;

	/** the raw byte (0-255) of the tile the last getTilePhyEnv read */
	public static int s_lastTileFlag;

	public int m_mapWidthByTile, m_mapHeightByTile;
	public int m_mapTotalWidthByPixel, m_mapTotalHeightByPixel;
	public byte[] m_phyData;

	public MapData(int widthByTile, byte[] phyData)
	{
		m_mapWidthByTile = widthByTile;
		m_mapHeightByTile = phyData.length / widthByTile;
		m_mapTotalWidthByPixel = m_mapWidthByTile * TILE_SIZE;
		m_mapTotalHeightByPixel = m_mapHeightByTile * TILE_SIZE;
		m_phyData = phyData;
	}

	/**
	 * The type of tile (tx, ty). A tile left or right of or below the map reads as solid (10), one
	 * above it as empty (0).
	 */
	public int getTilePhyEnv(int tx, int ty)
	{
		if(tx < 0 || tx >= m_mapWidthByTile || ty >= m_mapHeightByTile)
			s_lastTileFlag = 10;
		else
		if(ty < 0)
			s_lastTileFlag = 0;
		else
			s_lastTileFlag = m_phyData[ty * m_mapWidthByTile + tx] & 0xff;
		return s_lastTileFlag & 0x3f;
	}
}
