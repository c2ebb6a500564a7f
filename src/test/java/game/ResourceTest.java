package game;

import static game.Emulator.*;
import static org.junit.Assert.*;

import com.valvotia.mdl.map.MapDraw;
import com.valvotia.mdl.map.MiniMap;
import com.valvotia.ui.Data;

import game.object.CObject;
import game.res.ResLoader;

import org.junit.Test;

/** The data that ResLoader loads, as the game's own code uses it. */
public class ResourceTest {
	@Test
	public void everySceneLoadsActorsThatRunOnItsMap() {
		newGame();
		for (int level = 0; level < 3; level++) {
			CGame.initLoad_Common(level, 100, 100, 1, false);
			assertEquals(CGame.STATE_PLAY, CGame.m_curState);
			// the map fits the scene's mini map grid of 400 x 320 px rooms
			assertTrue(MapDraw.mapRes.m_mapTotalWidthByPixel <= MiniMap.MiniMapDataBase[level][1] * 400);
			assertTrue(MapDraw.mapRes.m_mapTotalHeightByPixel <= MiniMap.MiniMapDataBase[level][0] * 320);
			// the templates that others clone are active: the particle template is actor 1
			assertTrue(CGame.actorsShellID[1] >= 0);
			for (int t = 0x400F; t <= 0x4012; t++) {
				assertTrue(CGame.actorsShellID[CGame.m_hero.getActorInfo(t)] >= 0);
			}
			for (int id = 1; id < CGame.actorsShellID.length; id++) {
				CObject actor = CGame.activateActor(id, true);
				assertNotNull("scene " + level + " actor " + id, actor);
				int anim = ResLoader.classesAnimID[actor.m_classID];
				assertTrue("scene " + level + " actor " + id, anim == -1 || ResLoader.animations[anim] != null);
				actor.initialize();
				if (anim != -1) {
					actor.getActorBoxInfo(1, CObject.s_colBox1);
					assertTrue(CObject.s_colBox1[0] <= CObject.s_colBox1[2]);
				}
			}
			ticks(30);
		}
	}

	@Test
	public void itemIdsBehaveAsTheBagAndCollectionsExpect() {
		newGame();
		for (int id = 0; id < CCollection.WponCount; id++) {
			assertEquals(ItemVector.EQUIP_WPON, ItemVector.GetEquipType(id));
			assertTrue(Character.isDigit(Data.STR_EQUIP_NAMES[id][2].charAt(0)));
		}
		for (int id = 11; id <= 50; id++) {
			assertEquals(ItemVector.ITEM_GEM, ItemVector.GetItemType(id));
			assertTrue(Data.GOODS_INFO[id][7] >= 1 && Data.GOODS_INFO[id][7] <= 4);
		}
		assertEquals(ItemVector.ITEM_USEITEM, ItemVector.GetItemType(0));
		assertTrue(Data.STR_GOODS_NAMES[51][0].endsWith("\u5377\u8f74"));
		assertEquals(ItemVector.ITEM_QUEST, ItemVector.GetItemType(57));
		assertNull(Goods.createGoods((short) 1, (short) Data.GOODS_INFO.length));
		assertEquals(Data.GOODS_INFO[57][0], Integer.parseInt(Goods.createGoods((short) 1, (short) 57).getDescPredigest()));

		ItemVector.InsertItemIntoVector(1, 11, 1);
		ItemVector.InsertItemIntoVector(0, 3, 1);
		ItemVector.InsertItemIntoVector(0, 10, 1);
		assertTrue(CCollection.GemCollect[0]);
		assertTrue(CCollection.WponCollect[3]);
		assertEquals("armour is no weapon", 1, CCollection.WponCollectCount);
	}

	@Test
	public void potionsStackAndDifferentGoodsDoNot() {
		newGame();
		ItemVector.InsertItemIntoVector(1, 0, 2);
		ItemVector.InsertItemIntoVector(1, 0, 3);
		ItemVector.InsertItemIntoVector(1, 3, 1);
		assertEquals(2, ItemVector.UseItemVector.size());
		assertEquals(5, ((Item) ItemVector.UseItemVector.elementAt(0)).Num);
	}
}
