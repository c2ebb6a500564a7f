package game;

import static game.Emulator.*;
import static org.junit.Assert.*;

import com.valvotia.mdl.map.MiniMap;

import game.object.CObject;
import game.pak.Camera;
import game.res.ResLoader;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/** Scenes and drawing: the camera, text at the screen's edge, scene 1's rooms, breakables. */
public class SceneTest {
	static CObject actor(int id) {
		int shell = CGame.actorsShellID[id];
		return shell < 0 ? null : CGame.m_actorShells[shell];
	}

	/** the hero, 38 px tall, is inside the 240 px view */
	static void assertHeroOnScreen() {
		int feet = (CGame.m_hero.m_y >> 8) - Camera.cameraTop;
		assertTrue("feet at screen y " + feet, feet - 38 >= 0 && feet < CGame.SCREEN_H);
	}

	@Test
	public void heroStaysOnScreenAfterArrivingInSceneTwo() {
		newGame();
		ItemVector.InsertItemIntoVector(1, 51, 1);
		ItemVector.UseAItem(0);
		ticks(5);
		assertEquals(2, CGame.curLevelID);
		assertHeroOnScreen();
	}

	@Test
	public void paintDrawsAFrameWithTextAboveTheScreen() {
		CGame game = newGame();
		ItemVector.InsertItemIntoVector(1, 51, 1);
		ItemVector.UseAItem(0);
		ticks(5);
		// the camera as it was without the hero's place in it: his feet at the top of the view
		CGame.m_hero.m_posInCamera = 0;
		ticks(1);
		CGame.m_hero.addBonusShow(0, INFO.record, (byte) 0);
		Image frame = Image.createImage(CGame.SCREEN_W, CGame.SCREEN_H);
		game.paint(frame.getGraphics());
		// the HUD, drawn last: the HP text in red at the top left
		int[] hud = new int[100 * 12];
		frame.getRGB(hud, 0, 100, 4, 4, 100, 12);
		boolean red = false;
		for (int i = 0; i < hud.length; i++) {
			red |= (hud[i] >> 16 & 0xff) > 0xc0 && (hud[i] >> 8 & 0xff) < 0x80;
		}
		assertTrue("the HUD is drawn", red);
	}

	/** one frame; the hero stays inside a room of scene 1's mini map grid */
	static void step() {
		ticks(1);
		int col = (CGame.m_hero.m_x >> 8) / 400;
		int row = (CGame.m_hero.m_y >> 8) / 320;
		assertTrue("in room " + row + ", " + col, MiniMap.MiniMapDataBase[1][2 + 17 * row + col] != 0);
	}

	static void land() {
		for (int i = 0; i < 120 && CGame.m_hero.isInAir; i++) {
			step();
		}
		assertFalse(CGame.m_hero.isInAir);
	}

	static void walkTo(int x) {
		int key = x > CGame.m_hero.m_x >> 8 ? RIGHT : LEFT;
		start().keyPressed(key);
		for (int i = 0; i < 1500 && Math.abs((CGame.m_hero.m_x >> 8) - x) > 2; i++) {
			step();
		}
		start().keyReleased(key);
		land();
	}

	/** jumps from one-way floor to one-way floor up to the feet's y */
	static void climbTo(int y) {
		for (int i = 0; i < 10 && CGame.m_hero.m_y >> 8 > y; i++) {
			press(UP);
			land();
		}
		assertEquals(y, CGame.m_hero.m_y >> 8);
	}

	@Test
	public void walkingThroughSceneOneMarksItsRooms() {
		newGame();
		CGame.m_hero.setXY(1120, 287);
		hold(RIGHT, 10);
		assertEquals(1, CGame.curLevelID);
		// the octopus and the common boss beaten (stored dead, as they die), the hero hardy
		ResLoader.actorsBasicInfo[ResLoader.actorsBasicInfoOffset[9] + 2] |= 2;
		ResLoader.actorsBasicInfo[ResLoader.actorsBasicInfoOffset[16] + 2] |= 2;
		CGame.m_hero.m_actorProperty[0] = CGame.m_hero.m_actorProperty[1] = 30000;
		CGame.m_hero.FinalHeroProperty[0] = CGame.m_hero.FinalHeroProperty[1] = 30000;
		land();
		// row 2 to the shaft up to cell 3 of row 1, and down its chute
		walkTo(1424);
		climbTo(607);
		walkTo(1352);
		assertEquals(927, CGame.m_hero.m_y >> 8);
		// up to row 1 in cell 6, on up to row 0, along it, and down the chute in cell 7
		walkTo(2512);
		climbTo(607);
		walkTo(2696);
		climbTo(287);
		walkTo(2100);
		walkTo(3144);
		assertEquals(607, CGame.m_hero.m_y >> 8);
		walkTo(3800);
		for (int i = 0; i < 3 * 17; i++) {
			if (MiniMap.MiniMapDataBase[1][2 + i] != 0) {
				assertEquals("room " + i / 17 + ", " + i % 17 + " explored", 0, MiniMap.MiniMapData[1][i] & 8);
			}
		}
	}

	@Test
	public void aNewGameFindsAStoneAndArmourOnTheUpperFloors() {
		CGame game = newGame();
		// onto the floor of tile row 14 and left to the stone
		CGame.m_hero.setXY(360, 287);
		press(UP);
		ticks(6);
		press(UP);
		ticks(40);
		hold(LEFT, 10);
		assertEquals(11, ((Item) ItemVector.UseItemVector.elementAt(0)).ItemID);
		// right along it, past the trailer, and up to the floor of tile row 11
		hold(RIGHT, 16);
		assertEquals(CGame.STATE_TRAILER, CGame.m_curState);
		ticks(120);
		assertEquals(CGame.STATE_PLAY, CGame.m_curState);
		hold(RIGHT, 20);
		game.keyPressed(RIGHT);
		press(UP);
		ticks(5);
		press(UP);
		ticks(40);
		game.keyReleased(RIGHT);
		assertEquals(11 * 16 - 1, CGame.m_hero.m_y >> 8);
		assertEquals(10, ((Item) ItemVector.EquipVector.elementAt(0)).ItemID);
	}

	@Test
	public void heroAttackBreaksABreakableThatDropsItsLoot() {
		newGame();
		CGame.m_hero.setXY(224, 287);
		ticks(1);
		assertNotNull(actor(19));
		for (int i = 0; i < 20 && actor(19) != null; i++) {
			press(OK);
			for (int k = 0; k < 8 && actor(19) != null; k++) {
				ticks(1);
			}
		}
		assertNull("broken and gone", actor(19));
		assertEquals("stored dead for good", 2, ResLoader.actorsBasicInfo[ResLoader.actorsBasicInfoOffset[19] + 2] & 0x42);
		assertEquals("its exp", 5, CGame.m_hero.FinalHeroProperty[35]);
		// its row's loot: three coins and, where it stood, the medium HP potion
		int coins = 0;
		for (int s = CGame.activeActorsListHead; s != -1; s = CGame.nextActorShellID[s]) {
			CObject drop = CGame.m_actorShells[s];
			coins += drop.m_actorID < 0 && ResLoader.classAIIDs[drop.m_classID] == 8 ? 1 : 0;
		}
		assertEquals(3, coins);
		hold(RIGHT, 8);
		boolean potion = false;
		for (int i = 0; i < ItemVector.UseItemVector.size(); i++) {
			potion |= ((Item) ItemVector.UseItemVector.elementAt(i)).ItemID == 1;
		}
		assertTrue("the medium HP potion", potion);
	}
}
