/*
 * Keeps a per-level grid of room cells for a mini map, each cell an int whose low bits pick a fill
 * color and whose higher bits say how each side's border is drawn. CreateMiniMap must run first
 * for a level: it copies that level's row of MiniMapDataBase into MiniMapData and sets the shared
 * ROW_COUNT, COL_COUNT and CurLevelID that the other methods index with. ArrivePosXY then turns
 * cells from unexplored to explored as the hero enters them. MiniMapLogic leaves the map screen on
 * a key press. DrawMiniMap paints the grid, a pulsing ring at the hero's room and a color legend.
 */
package com.valvotia.mdl.map;

import game.CCollection;
import game.CGame;
import game.GameUI;
import game.key.CKey;

import javax.microedition.lcdui.Graphics;

/**
 * 说明: 地图管理
 * 在本游戏中，MiniMap之于场景就有几个作用:
 * 1: 显示已经探索过的场景
 * 2: 标记当前所处的位置
 * 3: 标记特殊的位置：珍宝室、精英战斗、存盘
 * <p/>
 * 建立小地图的原理:
 * 可以通过数组中每个元素的值来判定地图信息。
 * 先定义的价值比后定义的高的原则,即先判定是否已经过,然后判定其他的信息。
 * 以下用来定义小地图数据的常量以后不允许再修改
 */
public class MiniMap {
    /**
     * When one of these side bits is set, DrawMiniMap draws no border on that side of the cell, so
     * adjoining rooms read as one open area.
     */
    private static final int NB_LFT = 1 << 8; // bit 8: 0000 0000 0000 0000 0000 0001 0000 0000
    private static final int NB_RGT = 1 << 9; // bit 9: 0000 0000 0000 0000 0000 0010 0000 0000
    private static final int NB_TOP = 1 << 6; // bit 6: 0000 0000 0000 0000 0000 0000 0100 0000
    private static final int NB_BTM = 1 << 7; // bit 7: 0000 0000 0000 0000 0000 0000 1000 0000

    /**
     * When the matching NB_ bit is clear and one of these is set, that side gets two short
     * segments of Line1 pixels at its ends instead of a full bar, leaving a gap in the middle.
     */
    private static final int SB_LFT = 1 << 12; // bit 12
    private static final int SB_RGT = 1 << 13; // bit 13
    private static final int SB_TOP = 1 << 10; // bit 10
    private static final int SB_BTM = 1 << 11; // bit 11

    /**
     * Color flags live in bits 0 to 5; DrawMiniMap tests them in the order gray, red, blue,
     * yellow, purple, green, so the first set flag wins, and a cell with none of them is not drawn
     * at all.
     */
    private static final int CLR_GRN = 1;               // 绿色  - 已探索过的区域
    private static final int CLR_BLU = (1 << 1);        // 蓝色: 位图: 0000 0000 0000 0000 0000 0000 0000 0010
    private static final int CLR_RED = 4;               // 红色: 位图: 0000 0000 0000 0000 0000 0000 0000 0100 - 存盘点
    private static final int CLR_GRY = (1 << 3);        // 灰色: 未探索过
    private static final int CLR_YLW = (1 << 4);        // Yellow,显示传送阵
    private static final int CLR_PUR = (1 << 5);
    /**
     * Fill colors for the flags above, as 0xRRGGBB values passed to Graphics.setColor.
     */
    private static final int RGBCOLOR_GREEN   =  0x00FF00;
    private static final int RGBCOLOR_BLUE    =  0x00FFFF;
    private static final int RGBCOLOR_RED     =  0xFF0000;
    private static final int RGBCOLOR_GRAY    =  0x808080;
    private static final int RGBCOLOR_YELLOW   =  0xFFFF00;
    private static final int  RGBCOLOR_PUR 	= 0xFF00FF;   //紫色

    /**
     * Shared by every method that indexes MiniMapData; they describe whichever level CreateMiniMap
     * loaded last.
     */
    private static int COL_COUNT, ROW_COUNT; // 小地图的尺寸

    private static final int OTHER_NOTE1 = 1 << 14;
    private static final int OTHER_NOTE2 = 1 << 15;
    private static final int OTHER_NOTE3 = 1 << 16;

    /**
     * SIDE_LENGTH + 12 = 22 is the side of each filled cell box, and SIDEW_LENGTH + 1 = 21 is the
     * step between cell origins, so neighbouring boxes overlap by one pixel.
     */
    public static final int SIDE_LENGTH = 10;
    public static final int SIDEW_LENGTH = 20;
    public static final int SIDEH_LENGTH = 20;

    /**
     * Holds one mutable copy per level, created by CreateMiniMap on first use; because it carries
     * explored state, a level keeps its changes when the player returns to it. Level IDs must be
     * below 20 here and below the row count of MiniMapDataBase.
     */
    public static int[][] MiniMapData = new int[20][];
    /**
     * Selects the MiniMapData slot that ArrivePosXY and DrawMiniMap work on; it is kept apart from
     * CGame.curLevelID, which those methods read for other decisions.
     */
    private static int CurLevelID = 0;

    /**
     * Each row is rows, columns, then rows * columns cell values in row-major order; a cell of 0
     * has no color flag and stays blank. For example, the first row describes a 1 by 3 map with
     * three cells.
     */
    public static int[][] MiniMapDataBase = {{1, 3, 520, 776, 264},//每行前两个数为小地图的行数和列数，后面是各房间属性的位图
            {3, 17, 0, 0, 0, 0, 0, 8204, 12424, 4232, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 136, 0, 0, 8392, 12360, 12328, 4104,
                    0, 0, 0, 0, 0, 0, 0, 8200, 4616, 8456, 12360, 4616,
                    8456, 4168, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},

            {2, 6, 648, 904, 904, 904, 904, 392, 584, 840, 844, 856, 840, 328},

            {3, 17, 0, 0, 8202, 4232, 8216, 12296, 4616, 8456, 12424, 4104, 0,
                    0, 0, 0, 0, 0,
                    0, 8216, 12296, 12296, 12360, 4232, 0, 0, 8200, 4296, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8264, 4616, 8456, 12296,
                    4172, 0, 0, 0, 0, 0, 0, 0, 0},

            {3, 17, 0, 0, 0, 8328, 4616, 8456, 12296, 12424, 12296, 4107, 0,
                    0, 0, 0, 0, 0,
                    0, 8216, 12296, 12296, 12488, 4104, 8328, 12296, 12360,
                    4108, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 72, 0, 8264, 4616,
                    8456, 12328, 4120, 0, 0, 0, 0, 0, 0, 0},

            {3, 17, 0, 0, 8328, 12296, 4616, 8456, 4616, 8456, 12424, 4106, 0,
                    0, 0, 0, 0, 0,
                    0, 8216, 12328, 4172, 8328, 12296, 4616, 8456, 4232, 8264,
                    4232, 0, 0,
                    0, 0, 0, 0, 0, 0, 8216, 12296, 12296, 12360, 4616, 8456,
                    4106, 12360, 12296, 4168, 0, 0, 0, 0, 0, 0, 0},

            {4, 16, 0, 0, 0, 8328, 12296, 4106, 8200, 12424, 4104, 0, 0, 0,
                    0, 0, 0, 0,
                    8328, 12296, 12296, 12488, 12296, 12424, 12296, 12360,
                    12296, 4120, 0, 0, 0, 0, 0, 0,
                    8264, 4232, 8200, 4168, 136, 72, 8328, 4616, 280, 0, 0, 0,
                    0, 0, 0, 0, 8202, 12360, 4616, 8456, 12360, 12296, 12360,
                    4108, 0, 0, 0, 0, 0, 0, 0, 0},

            {4, 17, 0, 0, 8328, 12296, 4232, 0, 8200, 12296, 12424, 4120, 0,
                    0, 0, 0, 0, 0,
                    0, 0, 0, 8264, 4232, 8264, 12296, 12424, 4104, 8264, 4232,
                    0, 0, 0, 0, 0, 0, 0, 8216, 12328, 12296, 12360, 4108,
                    8328, 4168, 0, 8328, 4168, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8202,
                    4616, 8456, 12360, 12296, 12296, 12360, 4106, 0, 0, 0, 0,
                    0, 0, 0},

            {4, 17, 8328, 4616, 8456, 4616, 8456, 12424, 4616, 8456, 12296,
                    4120, 0, 0, 0,
                    0, 0, 0,
                    0, 8264, 4232, 0, 0, 0, 8264, 12296, 12296, 4106, 0, 0, 0,
                    0, 0, 0, 0, 0, 8328, 12360, 4616, 266, 8204, 12424, 12296,
                    4106, 136, 0, 0, 0, 0, 0, 0, 0, 0, 8264, 4616, 8456, 4616,
                    8456, 12360, 12296, 12296, 12392, 4120, 0, 0, 0, 0, 0, 0,
                    0},

            {4, 17, 8202, 12296, 12424, 4616, 8456, 4106, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0,
                    0, 522, 8456, 12360, 12424, 4616, 8456, 4616, 8456, 4232,
                    0, 0, 0, 0, 0, 0, 0, 0, 536, 8456, 12296, 4168, 0, 8332,
                    12296, 4232, 8264, 4232, 0, 0, 0, 0, 0, 0, 0, 536, 8456,
                    12296, 4616, 8456, 12360, 4104, 8264, 12296, 4168, 0, 0, 0,
                    0, 0, 0, 0},

            {4,
                    17,
                    8328,
                    4616,
                    8456,
                    4616,
                    8456,
                    12424,
                    4616,
                    8456,
                    4616,
                    266,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    8264,
                    4232,
                    0,
                    0,
                    8204,
                    12360,
                    12296,
                    12296,
                    12328,
                    4120,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    8328,
                    12360,
                    12296,
                    4106,
                    8200,
                    12424,
                    12296,
                    12296,
                    4232,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    8264,
                    4616,
                    8456,
                    4616,
                    8456,
                    4168,
                    8202,
                    12296,
                    12360,
                    4120,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0},

            {4, 10, 0, 0, 0, 8328, 12296, 4106, 0, 140, 136, 0, 8328,
                    12296,
                    12296, 12360, 12296, 12424, 12296, 12360, 12392, 4120,
                    8264, 4232, 0, 0, 136, 72, 8328, 12296, 4106, 0, 8202,
                    12360, 4616, 8456, 12360, 12296, 12360, 4616, 8456, 4120}

    };

    /**
     * X_STARTPOS is reassigned on every DrawMiniMap call, so a value set elsewhere only holds
     * until the next draw; Y_STARTPOS stays fixed.
     */
    public static int X_STARTPOS = 10;
    public static int Y_STARTPOS = 80;
    /**
     * With a 23-pixel side, the two 5-pixel end segments leave a 13-pixel gap that marks the door.
     */
    public static int Line1 = 5;                        //有门一侧边框线段的长度

    public static void LoadMiniMap() {
    }

    /**
     * 说明: 创建一个新的小地图
     * 该方法将从小地图数据表中读取出当前场景的小地图并加载到数组中去
     * 在这过程中,大地图和场景小地图存在着规范点:
     * 1：小地图的第一个数为小地图的行数
     * 2：小地图的第二个数为小地图的列数
     */

    public static void CreateMiniMap(int LevelID) {
        // Reusing the existing array is what keeps explored cells explored across visits; only the
        // counts and the current level are reloaded.
        if (MiniMapData[LevelID] != null) {         //当前地图数据已经怞取过了，则重新换场景
            // The first table value is the row count and goes into ROW_COUNT, the second is the
            // column count and goes into COL_COUNT; every index below is COL_COUNT * row +
            // col.
            ROW_COUNT = MiniMapDataBase[LevelID][0];
            COL_COUNT = MiniMapDataBase[LevelID][1];
            CurLevelID = LevelID;
        } else {
            CurLevelID = LevelID;
            ROW_COUNT = MiniMapDataBase[LevelID][0];
            COL_COUNT = MiniMapDataBase[LevelID][1];
            // If a table row has fewer values than rows * columns, the remaining cells stay 0 and
            // are skipped when drawing; if it has more, the copy loop throws
            // ArrayIndexOutOfBoundsException.
            MiniMapData[LevelID] = new int[ROW_COUNT * COL_COUNT];
            // 将MiniMapDataBase[LevelID]中的数值赋值给MiniMapData[LevelID]
            for (int i = 2; i < MiniMapDataBase[LevelID].length; i++) {
                MiniMapData[LevelID][i - 2] = MiniMapDataBase[LevelID][i];
            }
        }
    }
    /**
     * 设置当前场景已经探索过
     */
    public static void ArrivePosXY(int x, int y) {
        // Only cells still flagged gray are changed, so entering the same room again does nothing
        // and the collection counters rise once per room. x is the column and y the row: on a
        // 17-column map, (4, 1) is index 17 * 1 + 4 = 21.
        if ((MiniMapData[CurLevelID][COL_COUNT * y + x] & CLR_GRY) != 0) {
            MiniMapData[CurLevelID][COL_COUNT * y + x] &= ~CLR_GRY;     //去掉灰色
            MiniMapData[CurLevelID][COL_COUNT * y + x] |= CLR_GRN;
            // Counting happens only while CGame.curLevelID is 2 through 11; on other levels the
            // map still updates but the collection gains nothing.
            if (CGame.curLevelID >= 2 && CGame.curLevelID <= 11) {
                CCollection.AddMapArrived();
                // The blue bit is untouched by the change above, so a secret room is counted the
                // first time it turns explored.
                if ((MiniMapData[CurLevelID][COL_COUNT * y + x] & CLR_BLU) != 0) {  //找到一个密室
                    CCollection.AddBackroomArrived();
                }
            }
        }
    }


    public static void MiniMapLogic() {
        // Either key closes the map. When it was opened from the UI, control returns to the menu
        // page and the flag is cleared so a later open from play goes back to play; otherwise the
        // game resumes.
        if (CKey.isKeyPressed(CKey.BACK) || CKey.isKeyPressed(CKey.OK)) {
            if (GameUI.UIGotoMiniMap) {
                CGame.setGameState(CGame.STATE_UI);
                GameUI.setCurrent(GameUI.PAGE_MENU);
                GameUI.UIGotoMiniMap = false;
            } else {
                CGame.setGameState(CGame.STATE_PLAY);
            }
        }
    }

    /**
     * Radius of the hero marker ring; it grows by one on each PaintHeroPos call from 2 to 11 and
     * then wraps, which animates a pulsing ring across frames.
     */
    private static int PHPRadius = 2;

    private static void PaintHeroPos(Graphics g) {
        // Hero coordinates are shifted right by 8 to drop the fractional bits, then divided to
        // give the room's column and row. For example, m_x = 900 << 8 gives 900 / 400 = column 2,
        // so tx starts at X_STARTPOS + 42.
        int CurrentXTile = (CGame.m_hero.m_x >> 8) / 400;
        int CurrentYTile = (CGame.m_hero.m_y >> 8) / 320;
        int tx = X_STARTPOS + CurrentXTile * 21;
        int ty = Y_STARTPOS + CurrentYTile * 21;
        // tx - 1 + 10 is the centre of the 22-pixel box DrawMiniMap fills from tx - 1; subtracting
        // the radius turns that centre into the top-left corner drawArc needs, so with radius 2
        // the ring's bounding box is 4 pixels wide.
        tx = tx - 1 + 10;
        tx -= PHPRadius;
        ty = ty - 1 + 10;
        ty -= PHPRadius;
        g.setColor(0xffffff);
        g.drawArc(tx, ty, PHPRadius * 2, PHPRadius * 2, 0, 360);
        PHPRadius++;
        if (PHPRadius >= 12) {
            PHPRadius = 2;
        }
    }

    public static void DrawMiniMap(Graphics g) {
        CGame.paintLevel(g);
        int cell;
        g.drawImage(CGame.map, 0, 35, 0);
        // Levels 2 and 11 use fixed left offsets; others centre the grid, counting it as COL_COUNT
        // + 1 steps of SIDEW_LENGTH: a 17-column map counts as 360 pixels, so X_STARTPOS becomes
        // (SCREEN_W - 360) / 2.
        if (CGame.curLevelID == 2) {
            X_STARTPOS = 70;
        } else if (CGame.curLevelID == 11) {
            X_STARTPOS = 25;
        } else {
            X_STARTPOS = (CGame.SCREEN_W - (COL_COUNT + 1) * SIDEW_LENGTH) / 2;
        }
        for (int i = 0; i < ROW_COUNT; i++) {
            for (int j = 0; j < COL_COUNT; j++) {
                int tx = X_STARTPOS + j * (SIDEW_LENGTH + 1);
                int ty = Y_STARTPOS + i * (SIDEH_LENGTH + 1);
                cell = MiniMapData[CurLevelID][COL_COUNT * i + j];
                // Gray is tested first, so an unexplored save point or secret room still shows
                // only as gray until ArrivePosXY clears its gray bit.
                if ((cell & CLR_GRY) != 0) {                     //灰色,即该房间未探索过
                    g.setColor(RGBCOLOR_GRAY);
                } else if ((cell & CLR_RED) != 0) {                 //存盘点
                    g.setColor(RGBCOLOR_RED);
                } else if ((cell & CLR_BLU) != 0) {                 //密室
                    g.setColor(RGBCOLOR_BLUE);
                } else if ((cell & CLR_YLW) != 0) {
                    g.setColor(RGBCOLOR_YELLOW);
                } else if ((cell & CLR_PUR) != 0) {
                    g.setColor(RGBCOLOR_PUR);
                } else if ((cell & CLR_GRN) != 0) {
                    g.setColor(RGBCOLOR_GREEN);
                } else {
                    // Skipping here leaves out both the fill and the borders, so cells with no
                    // color flag leave no trace.
                    continue;
                }

                // The box spans tx - 1 to tx + 20 and ty - 1 to ty + 20.
                g.fillRect(tx - 1, ty - 1, SIDE_LENGTH + 2 + 10, SIDE_LENGTH + 2 + 10);
                g.setColor(0xffffff);
                // Borders are 2-pixel white bars around the box. When SB_TOP is set the top gets
                // bars from tx - 2 to tx + 2 and from tx + 16 to tx + 20; otherwise one bar covers
                // tx - 2 to tx + 20.
                if ((cell & NB_TOP) == 0) {
                    if ((cell & SB_TOP) != 0) {
                        g.fillRect(tx - 2, ty - 2, Line1, 2);
                        g.fillRect(tx + SIDE_LENGTH + 10 - Line1 + 1, ty - 2, Line1, 2);
                    } else {
                        g.fillRect(tx - 2, ty - 2, SIDE_LENGTH + 13, 2);
                    }
                    //上面画线
                }
                // The bottom and right bars sit at offset SIDE_LENGTH + 9 from ty or tx, mirroring
                // the top and left bars at offset -2, and follow the same NB_ and SB_ rules.
                if ((cell & NB_BTM) == 0) {
                    if ((cell & SB_BTM) != 0) {
                        g.fillRect(tx - 2, ty + SIDE_LENGTH + 10 - 1, Line1, 2);
                        g.fillRect(tx + SIDE_LENGTH + 10 - Line1 + 1, ty + SIDE_LENGTH + 10 - 1, Line1, 2);
                    } else {
                        g.fillRect(tx - 2, ty + SIDE_LENGTH + 10 - 1, SIDE_LENGTH + 13, 2);
                    }
                    //下面画线
                }
                if ((cell & NB_LFT) == 0) {
                    if ((cell & SB_LFT) != 0) {
                        g.fillRect(tx - 2, ty - 2, 2, Line1);
                        g.fillRect(tx - 2, ty + SIDE_LENGTH + 10 - Line1 + 1, 2, Line1);
                    } else {
                        g.fillRect(tx - 2, ty - 2, 2, SIDE_LENGTH + 13);
                    }
                    //左面画线
                }
                if ((cell & NB_RGT) == 0) {
                    if ((cell & SB_RGT) != 0) {
                        g.fillRect(tx + SIDE_LENGTH + 10 - 1, ty - 2, 2, Line1);
                        g.fillRect(tx + SIDE_LENGTH + 10 - 1, ty + SIDE_LENGTH + 10 - Line1 + 1, 2, Line1);
                    } else {
                        g.fillRect(tx + SIDE_LENGTH + 10 - 1, ty - 2, 2, SIDE_LENGTH + 13);
                    }
                    //右面画线
                }
            }
        }
        // The marker is drawn after every cell so that no fill covers it.
        PaintHeroPos(g);
        // The legend sits at fixed screen coordinates, one 16-pixel swatch every 20 pixels from y
        // = 55, whatever X_STARTPOS or the map size.
        g.setColor(RGBCOLOR_BLUE);         //蓝色 --- 密室
        g.fillRect(250, 55, 16, 16);
        g.setColor(0xffffff);
        g.drawString("Secret Room", 270, 55, 0);

        g.setColor(RGBCOLOR_PUR);         //紫色 --- 精英
        g.fillRect(250, 75, 16, 16);
        g.setColor(0xffffff);
        g.drawString("Elite", 270, 75, 0);

        g.setColor(RGBCOLOR_RED);        //红色 --- 存盘
        g.fillRect(250, 95, 16, 16);
        g.setColor(0xffffff);
        g.drawString("Save", 270, 95, 0);

        g.setColor(RGBCOLOR_YELLOW);         //Yellow,传送阵
        g.fillRect(250, 115, 16, 16);
        g.setColor(0xffffff);
        g.drawString("Teleport Circle", 270, 115, 0);

        g.setColor(RGBCOLOR_GRAY);    //Gray 未探索过
        g.fillRect(250, 135, 16, 16);
        g.setColor(0xffffff);
        g.drawString("Haven't Explored", 270, 135, 0);

        g.setColor(RGBCOLOR_GREEN);    //Green
        g.fillRect(250, 155, 16, 16);
        g.setColor(0xffffff);
        g.drawString("Have Explored", 270, 155, 0);
    }
}
