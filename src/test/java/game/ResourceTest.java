package game;

import static game.Emulator.*;
import static org.junit.Assert.*;

import com.valvotia.mdl.map.MapDraw;
import com.valvotia.mdl.map.MiniMap;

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
}
