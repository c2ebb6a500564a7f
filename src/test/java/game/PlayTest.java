/*
 * These tests play the game through the same key helpers a player would use. Most of them begin
 * with newGame(), place the hero with setXY in pixels, and read positions back as fixed point,
 * where m_x >> 8 is the pixel. actor maps an actor id to its active shell, or null when the actor
 * is not active. rowFlags reads the flag entry of the actor's row in the loaded data, where the
 * tests expect bit 0x02 to be set once an actor is stored dead. Each test checks one rule of play:
 * movement, jumps, combat, levels, trailers, scripts, teleports, pickups and death.
 */
package game;

import static game.Emulator.*;
import static org.junit.Assert.*;

import com.valvotia.mission.Mission;
import com.valvotia.script.Script;

import game.object.CObject;
import game.object.CParticle;
import game.res.ResLoader;
import game.rms.Record;

import org.junit.Test;

/** Play, started and driven the way a player does: scene 0 from New Game, with the keys. */
public class PlayTest {
	static CObject actor(int id) {
		// A negative shell id means the actor is not active in the scene, because it is dead,
		// taken or never loaded.
		int shell = CGame.actorsShellID[id];
		return shell < 0 ? null : CGame.m_actorShells[shell];
	}

	static int rowFlags(int id) {
		// The flags sit at offset 2 of the actor's row.
		return ResLoader.actorsBasicInfo[ResLoader.actorsBasicInfoOffset[id] + 2];
	}

	@Test
	public void newGameFromTheMenuStartsSceneZeroWithTheHeroOnTheGround() {
		CGame game = start();
		// With the save deleted, New Game goes straight to play without the overwrite question
		// that MenuTest checks.
		Record.deleteScore();
		CGame.setGameState(CGame.STATE_MENU);
		game.menuPage = 0;
		game.menuIndex = 0;
		press(OK);
		ticks(5);
		assertEquals(CGame.STATE_PLAY, CGame.m_curState);
		assertEquals(0, CGame.curLevelID);
		assertFalse(CGame.m_hero.isInAir);
		assertEquals(CGame.START_Y, CGame.m_hero.m_y >> 8);
		// Property 19 is the hero's level, which heroLevelsUpWithEnoughExperience raises to 2.
		assertEquals(1, CGame.m_hero.m_actorProperty[19]);
		assertTrue(CGame.m_hero.FinalHeroProperty[0] > 0);
	}

	@Test
	public void heroWalksJumpsTwiceAndStopsAtTheWall() {
		newGame();
		int x = CGame.m_hero.m_x;
		hold(RIGHT, 10);
		// Ten ticks of RIGHT move exactly 30 px, that is 3 px a tick, or 30 << 8 = 7680 in fixed
		// point.
		assertEquals(x + (30 << 8), CGame.m_hero.m_x);
		assertEquals(1, CGame.m_hero.getFaceDir());

		press(UP);
		int top = CGame.m_hero.m_y;
		// The smallest m_y over the ticks is the jump's top, because y grows downward. START_Y
		// minus that top is the height in pixels.
		for (int i = 0; i < 8; i++) {
			ticks(1);
			top = Math.min(top, CGame.m_hero.m_y);
		}
		int single = CGame.START_Y - (top >> 8);
		assertTrue("jumped " + single, single > 40);
		// The second UP comes in mid-air and must climb more than 30 px above the single jump.
		press(UP);
		for (int i = 0; i < 12; i++) {
			ticks(1);
			top = Math.min(top, CGame.m_hero.m_y);
		}
		assertTrue("double jump rises higher", CGame.START_Y - (top >> 8) > single + 30);
		ticks(40);
		assertFalse(CGame.m_hero.isInAir);
		assertEquals(CGame.START_Y, CGame.m_hero.m_y >> 8);

		// Sixty ticks at 3 px move up to 180 px, enough to reach the wall. With column 0 ending at
		// x 16 and a half-width of 7, the hero stops at x 23.
		hold(LEFT, 60);
		// the left wall is tile column 0; the hero's box is 7 px either side of its x
		assertEquals(16 + 7, CGame.m_hero.m_x >> 8);
	}

	@Test
	public void heroLandsOnAOneWayFloorItJumpedUpThrough() {
		newGame();
		// the floor of tile row 14 spans columns 20 to 27
		CGame.m_hero.setXY(360, 287);
		press(UP);
		ticks(6);
		press(UP);
		ticks(40);
		assertFalse(CGame.m_hero.isInAir);
		// 14 * 16 - 1 = 223, the last pixel row above tile row 14, so the feet rest on that floor.
		assertEquals(14 * 16 - 1, CGame.m_hero.m_y >> 8);
	}

	@Test
	public void heroAttackKillsAnEnemyAndPicksUpWhatItDrops() {
		newGame();
		CGame.m_hero.setXY(505, 287);
		// One tick lets actor 13 become active near the hero before its shell is looked up.
		ticks(1);
		CObject spider = actor(13);
		assertNotNull(spider);
		int hp = spider.m_actorProperty[0];
		// The hero attacks every 4 ticks, up to 60 times, and stops as soon as the shell is freed.
		for (int i = 0; i < 60 && actor(13) != null; i++) {
			press(OK);
			ticks(4);
		}
		assertTrue("hurt", spider.m_actorProperty[0] < hp);
		assertNull("dead and gone", actor(13));
		// Both bits 0x02 and 0x40 must be set in the spider's row.
		assertTrue("stored dead, reloadable", (rowFlags(13) & 0x42) == 0x42);
		// Walking left and then back right sweeps over the spot where the drops fell, so they get
		// picked up.
		hold(LEFT, 10);
		hold(RIGHT, 50);
		ticks(10);
		assertEquals("the weapon drop", 1, ItemVector.EquipVector.size());
		assertEquals("the dropped money", 30, CGame.m_hero.Money);
		assertTrue("the soul's experience", CGame.m_hero.FinalHeroProperty[35] > 0 || CGame.m_hero.m_actorProperty[19] > 1);
	}

	@Test
	public void anEnemyKilledFacingTheWallDies() {
		newGame();
		CGame.m_hero.setXY(505, 287);
		ticks(1);
		CObject spider = actor(13);
		// With 1 HP left, one blow is enough to kill it.
		spider.m_actorProperty[0] = 1;
		CGame.m_hero.setXY(50, 287);
		CGame.m_hero.setFaceDir(-1);
		press(OK);
		// the hero's blow lands as the spider, its back to him, walks into the left wall
		for (int i = 0; i < 20 && spider.m_actorProperty[0] > 0; i++) {
			// The spider is pinned beside the wall, facing it, on every tick until its HP reaches
			// 0.
			spider.setXY(16 + 10, 287);
			spider.setFaceDir(-1);
			ticks(1);
		}
		ticks(40);
		assertNull("dead and gone", actor(13));
	}

	@Test
	public void heroLevelsUpWithEnoughExperience() {
		newGame();
		int maxHp = CGame.m_hero.FinalHeroProperty[1];
		// FinalHeroProperty[11] is given as experience, and that is enough for one level.
		// Experience (35) goes back to 0, and HP (0) refills to the new, larger maximum (1).
		CGame.m_hero.addExp(CGame.m_hero.FinalHeroProperty[11]);
		ticks(1);
		assertEquals(2, CGame.m_hero.m_actorProperty[19]);
		assertEquals(0, CGame.m_hero.FinalHeroProperty[35]);
		assertTrue(CGame.m_hero.FinalHeroProperty[1] > maxHp);
		assertEquals(CGame.m_hero.FinalHeroProperty[1], CGame.m_hero.FinalHeroProperty[0]);
	}

	@Test
	public void trailerPlaysAndEnds() {
		newGame();
		// At x 390 the trailer starts within two ticks.
		CGame.m_hero.setXY(390, 287);
		ticks(2);
		assertEquals(CGame.STATE_TRAILER, CGame.m_curState);
		assertEquals(0, CGame.currentTrailerIndex);
		int npcX = actor(7).m_x;
		ticks(45);
		assertTrue("the NPC moved along its timeline", npcX != actor(7).m_x);
		ticks(60);
		assertEquals(CGame.STATE_PLAY, CGame.m_curState);
		assertEquals(-1, CGame.currentTrailerIndex);
		// Actor 12 is freed and flagged 0x02 in its row, so going back to x 380 does not start it
		// again.
		assertNull("the trailer camera is used up", actor(12));
		assertTrue((rowFlags(12) & 2) != 0);
		CGame.m_hero.setXY(380, 287);
		ticks(5);
		assertEquals("it does not play again", CGame.STATE_PLAY, CGame.m_curState);
	}

	@Test
	public void npcScriptRunsWhenTheHeroStepsIn() {
		newGame();
		CObject npc = actor(7);
		int x = npc.m_x;
		CGame.m_hero.setXY(100, 287);
		// Three ticks of walking right from x 100 reach the NPC's trigger. The script takes the
		// lock, sets variable 0 and mission 0 to 1, and records actor 7 as its task.
		hold(RIGHT, 3);
		assertTrue(Script.scriptLock);
		assertEquals(1, Script.systemVariates[0]);
		assertEquals(1, Mission.missions[0].value);
		assertEquals(7, Script.systemTasksActorIDs[0]);
		int heroX = CGame.m_hero.m_x;
		hold(RIGHT, 5);
		assertEquals("the hero waits while the script runs", heroX, CGame.m_hero.m_x);
		ticks(60);
		assertFalse(Script.scriptLock);
		assertFalse(npc.isInScriptRunning);
		// 24 << 8 to 32 << 8 is 24 to 32 px, up to two 16 px tiles.
		assertTrue("walked about two tiles", npc.m_x > x + (24 << 8) && npc.m_x <= x + (32 << 8));
	}

	@Test
	public void teleportScrollTakesTheHeroToSceneTwo() {
		newGame();
		// Puts item 51 into list 1 and uses the first use item. The scroll must then be gone from
		// the list.
		ItemVector.InsertItemIntoVector(1, 51, 1);
		ItemVector.UseAItem(0);
		ticks(10);
		assertEquals(2, CGame.curLevelID);
		assertEquals(CGame.STATE_PLAY, CGame.m_curState);
		// The arrival point is 21 * 16 + 8 = 344, the middle of column 21, with the feet at y 223.
		assertEquals(21 * 16 + 8, CGame.m_hero.m_x >> 8);
		assertEquals(14 * 16 - 1, CGame.m_hero.m_y >> 8);
		assertEquals(0, ItemVector.UseItemVector.size());
	}

	@Test
	public void teleportCirclesLinkTheThreeScenes() {
		newGame();
		// Each position is next to a circle, and ten ticks of RIGHT step onto it: scene 0 leads to
		// 1, 1 to 2 and 2 back to 0.
		CGame.m_hero.setXY(1120, 287);
		hold(RIGHT, 10);
		assertEquals(1, CGame.curLevelID);
		CGame.m_hero.setXY(3870, 607);
		hold(RIGHT, 10);
		assertEquals(2, CGame.curLevelID);
		CGame.m_hero.setXY(2270, 607);
		hold(RIGHT, 10);
		assertEquals(0, CGame.curLevelID);
		assertEquals(CGame.STATE_PLAY, CGame.m_curState);
	}

	@Test
	public void aSceneLeftAndLoadedAgainKeepsItsTakenItemsGone() {
		newGame();
		CGame.m_hero.setXY(262, 287);
		// At x 262 the potion, actor 9, is taken within two ticks.
		ticks(2);
		assertEquals(1, ItemVector.UseItemVector.size());
		assertNull(actor(9));
		// Loading scene 1 and then scene 0 again must neither bring the potion back nor add it a
		// second time.
		CGame.initLoad_Common(1, 56, 927, 1, false);
		CGame.initLoad_Common(0, 262, 287, 1, false);
		ticks(2);
		assertNull("the potion stays taken", actor(9));
		assertEquals(1, ItemVector.UseItemVector.size());
	}

	@Test
	public void heroDiesAndTheGameReturnsToTheMenu() {
		newGame();
		CGame.m_hero.setXY(860, 287);
		// HP is set to 1 in both arrays, and the loop then waits up to 200 ticks for play to end.
		CGame.m_hero.m_actorProperty[0] = 1;
		CGame.m_hero.FinalHeroProperty[0] = 1;
		for (int i = 0; i < 200 && CGame.m_curState == CGame.STATE_PLAY; i++)
			ticks(1);
		assertEquals(CGame.STATE_HERO_DIE, CGame.m_curState);
		assertEquals(0, CGame.m_hero.FinalHeroProperty[0]);
		press(OK);
		assertEquals(CGame.STATE_MENU, CGame.m_curState);
	}

	@Test
	public void particlesMoveHitAndAreDropped() {
		newGame();
		CGame.m_hero.setXY(200, 287);
		ticks(1);
		int hp = CGame.m_hero.FinalHeroProperty[0];
		// the ranged shot of emitter 2, fired left at the hero from 60 px away
		CParticle.CreateEmitterK(260 << 8, 270 << 8, 2, -1, 40);
		// The emitter makes two particles. Within 40 ticks they hurt the hero, and after 100 more
		// all of them are removed.
		assertEquals(2, CParticle.AllParticles.size());
		for (int i = 0; i < 40; i++)
			ticks(1);
		assertTrue("hit", CGame.m_hero.FinalHeroProperty[0] < hp);
		ticks(100);
		assertEquals("gone once remote", 0, CParticle.AllParticles.size());
	}
}
