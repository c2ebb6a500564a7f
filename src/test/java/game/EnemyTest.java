/*
 * Tests that drive the game headlessly through Emulator, one frame per tick. Each test calls
 * scene(), which starts a new game, loads a level with the hero at the given spot and his HP
 * raised to 30000, then runs frames and checks enemy states, hero HP, particles, GameEffect and
 * Camera. Actors are looked up by their row in ResLoader's per-scene actor table, through
 * CGame.actorsShellID. until() is the usual wait: it polls a condition between frames. All this
 * game state is static and shared by the tests of one JVM, which is why scene() resets it first.
 */
package game;

import static game.Emulator.*;
import static org.junit.Assert.*;

import game.object.CElementor;
import game.object.CEnemy;
import game.object.CObject;
import game.object.CParticle;
import game.pak.Camera;
import game.pak.GameEffect;
import game.res.ResLoader;

import org.junit.Test;

/** Each enemy AI and boss of the three scenes runs its states. */
public class EnemyTest {
	/**
	 * A negative shell means the row has no live object; the boss tests expect null after a death
	 * and after the hero walks out of the boss's box.
	 */
	static CObject actor(int id) {
		int shell = CGame.actorsShellID[id];
		return shell < 0 ? null : CGame.m_actorShells[shell];
	}

	/** the active objects of an AI id, clones included */
	static int count(int ai) {
		int n = 0;
		// Walks the active list linked by nextActorShellID until -1, so objects spawned without a
		// row are counted too.
		for (int s = CGame.activeActorsListHead; s != -1; s = CGame.nextActorShellID[s]) {
			if (ResLoader.classAIIDs[CGame.m_actorShells[s].m_classID] == ai) {
				n++;
			}
		}
		return n;
	}

	/** a hero attack landing on the enemy, as CHero's attack key frame lands it */
	static void heroHits(CObject enemy) {
		// The hero is passed as the source of the hit before the flag is raised.
		enemy.setKeyFrame(CGame.m_hero);
		enemy.setFlag(1082130432);
	}

	/** a hit on an enemy left with 1 HP */
	static void finalBlow(CObject enemy) {
		// Slot 0 is current HP (slot 1 its maximum, compared as percentages below), so any landing
		// hit kills.
		enemy.m_actorProperty[0] = 1;
		heroHits(enemy);
	}

	/** ticks until the condition holds; false after max frames */
	interface Cond {
		boolean holds();
	}

	static boolean until(int max, Cond c) {
		// The condition is checked before each frame, so one that already holds costs no frames;
		// after max frames it is checked once more.
		for (int i = 0; i < max; i++) {
			if (c.holds()) {
				return true;
			}
			ticks(1);
		}
		return c.holds();
	}

	/** scene in a new game, with the hero kept alive and the bosses allowed */
	static void scene(int level, int x, int y) {
		newGame();
		// Static, so a demon lord killed in an earlier test would otherwise stay dead here.
		CEnemy.IsLuciferStillAlive = true;
		CGame.initLoad_Common(level, x, y, 1, false);
		// Current and maximum HP both, so long fights never kill the hero.
		CGame.m_hero.m_actorProperty[0] = CGame.m_hero.m_actorProperty[1] = 30000;
		CGame.m_hero.FinalHeroProperty[0] = CGame.m_hero.FinalHeroProperty[1] = 30000;
	}

	@Test
	public void rangedEnemyPatrolsAndShootsAtTheHero() {
		scene(0, 620, 287);
		// Row 14 is at x 700 with sight range 120, so the hero at 620 is 80 px away and in sight;
		// its animation's attack launches emitter 2.
		final CObject archer = actor(14);
		assertTrue("patrols", until(100, new Cond() { public boolean holds() { return archer.m_currentState == CEnemy.ST_ACTOR_PATROL; } }));
		final int hp = CGame.m_hero.FinalHeroProperty[0];
		assertTrue("attacks", until(300, new Cond() { public boolean holds() { return archer.m_currentState == 3; } }));
		assertTrue("shoots", until(60, new Cond() { public boolean holds() { return CParticle.AllParticles.size() > 0; } }));
		assertTrue("hits", until(100, new Cond() { public boolean holds() { return CGame.m_hero.FinalHeroProperty[0] < hp; } }));
	}

	@Test
	public void waspFliesItsRangeHidesAndComesBack() {
		scene(0, 700, 287);
		// Row 15 appears at 800,200 with action 24 and a patrol range of 80.
		final CObject wasp = actor(15);
		assertTrue(until(40, new Cond() { public boolean holds() { return wasp.m_currentState == 1; } }));
		int x = wasp.m_x;
		ticks(3);
		assertTrue("flies", wasp.m_x != x);
		assertTrue("hides at the end of its range", until(200, new Cond() { public boolean holds() { return wasp.m_currentState == 3; } }));
		assertTrue("comes back", until(260, new Cond() { public boolean holds() { return wasp.m_currentState == 1; } }));
		heroHits(wasp);
		ticks(2);
		assertEquals("killed", 2, wasp.m_currentState);
		assertTrue("its death puff", until(20, new Cond() { public boolean holds() { return CParticle.AllParticles.size() > 0; } }));
	}

	@Test
	public void groundSpikeHurtsOnlyWhileUp() {
		scene(0, 800, 287);
		final CObject spike = actor(16);
		// Action 0 is the spike down, 1 up; the hero is set onto row 16's x of 880 in both phases.
		assertTrue(until(60, new Cond() { public boolean holds() { return spike.m_actionID == 0; } }));
		int hp = CGame.m_hero.FinalHeroProperty[0];
		CGame.m_hero.setXY(880, 287);
		ticks(1);
		assertEquals(hp, CGame.m_hero.FinalHeroProperty[0]);
		assertTrue(until(40, new Cond() { public boolean holds() { return spike.m_actionID == 1; } }));
		CGame.m_hero.setXY(880, 287);
		ticks(1);
		assertTrue(CGame.m_hero.FinalHeroProperty[0] < hp);
	}

	@Test
	public void flyEvilFliesToItsPlaceAndDrainsTheHero() {
		scene(0, 940, 287);
		// Row 17 starts at 960,160, 20 px right of the hero.
		final CObject fly = actor(17);
		final int hp = CGame.m_hero.FinalHeroProperty[0];
		assertTrue("arrives", until(200, new Cond() { public boolean holds() { return fly.m_currentState == 2; } }));
		assertTrue("drains", until(40, new Cond() { public boolean holds() { return CGame.m_hero.FinalHeroProperty[0] < hp; } }));
		assertTrue("then leaves", until(100, new Cond() { public boolean holds() { return actor(17) == null; } }));
	}

	@Test
	public void octopusRaisesTentaclesWeakensAndDropsTheKey() {
		scene(1, 760, 927);
		// Row 9's activation box spans x 600 to 1200, so the hero at 760 wakes it on load and its
		// HP bar shows.
		final CObject octopus = actor(9);
		assertNotNull(octopus);
		assertEquals(1, GameEffect.renderInfo[14]);
		assertTrue("a tentacle rises", until(1500, new Cond() { public boolean holds() {
			// Rows 10 to 15 are the octopus's tentacles; state 2 counts as risen.
			for (int id = 10; id <= 15; id++) {
				if (actor(id) != null && actor(id).m_currentState == 2) {
					return true;
				}
			}
			return false;
		} }));
		for (int i = 0; i < 5; i++) {
			heroHits(actor(10));
			ticks(1);
		}
		assertTrue("five hits on tentacles weaken it", until(5, new Cond() { public boolean holds() { return octopus.m_currentState == 4; } }));
		finalBlow(octopus);
		ticks(3);
		assertNull(actor(9));
		assertFalse(CGame.CouldBossAppear);
		assertEquals(0, GameEffect.renderInfo[14]);
		// The dropped key is item 57, from the key template in row 7; standing on the octopus's
		// place picks it up.
		CGame.m_hero.setXY(1000, 927);
		ticks(2);
		boolean key = false;
		for (int i = 0; i < ItemVector.UseItemVector.size(); i++) {
			key |= ((Item) ItemVector.UseItemVector.elementAt(i)).ItemID == 57;
		}
		assertTrue("picked up the key", key);
	}

	@Test
	public void theViewHoldsOnTheBossRoomUntilTheBossDies() {
		scene(1, 760, 927);
		assertNotNull(actor(9));
		// walking away before the lock ends the fight: its HP bar and the hint, which bars the scroll, go
		CGame.m_hero.setXY(100, 927);
		ticks(2);
		assertNull(actor(9));
		assertFalse(CElementor.IsLockInCameraHint);
		assertEquals(0, GameEffect.renderInfo[14]);
		CGame.m_hero.setXY(760, 927);
		ticks(2);
		// Rooms are 400 px wide, so walking right from 760 enters the room starting at 800, which
		// the view then holds.
		hold(RIGHT, 40);
		assertTrue("locked", Camera.isLockInArea);
		assertEquals(800, Camera.cameraLeft);
		hold(LEFT, 120);
		// m_x is in 1/256 px, so >> 8 gives pixels.
		assertEquals("the hero cannot leave", 800, CGame.m_hero.m_x >> 8);
		assertEquals(800, Camera.cameraLeft);
		finalBlow(actor(9));
		ticks(3);
		assertFalse(Camera.isLockInArea);
		hold(LEFT, 40);
		assertTrue("walks on from " + (CGame.m_hero.m_x >> 8), CGame.m_hero.m_x >> 8 < 780);
		assertTrue("the view follows", Camera.cameraLeft < 800);
	}

	@Test
	public void sunkTentaclesTouchNothingAndRisenOnesHurt() {
		scene(1, 840, 927);
		// With the octopus dead only the sunk tentacles are left on the floor.
		finalBlow(actor(9));
		ticks(3);
		int hp = CGame.m_hero.FinalHeroProperty[0];
		hold(RIGHT, 140);
		// Past 1150 means past the last tentacle at 1140.
		assertTrue("x " + (CGame.m_hero.m_x >> 8), CGame.m_hero.m_x >> 8 > 1150);
		assertEquals("over the sunk tentacles and the octopus's place", hp, CGame.m_hero.FinalHeroProperty[0]);
		// State 0 with action 4, the rise, stands in for a tentacle coming up.
		actor(15).setState(0);
		actor(15).setAnimAction(4);
		CGame.m_hero.setXY(1140, 927);
		ticks(1);
		assertTrue("a risen one hurts", CGame.m_hero.FinalHeroProperty[0] < hp);
	}

	@Test
	public void commonBossFightsWithItsHpBarAndTheOctopusIsFoughtAfterIt() {
		scene(1, 3300, 607);
		// Row 16 stands at 3400, 100 px right of the hero.
		final CObject boss = actor(16);
		assertEquals(1, GameEffect.renderInfo[14]);
		assertTrue(until(300, new Cond() { public boolean holds() { return boss.m_currentState == 3; } }));
		finalBlow(boss);
		assertTrue(until(40, new Cond() { public boolean holds() { return actor(16) == null; } }));
		assertFalse(CGame.CouldBossAppear);
		assertEquals(0, GameEffect.renderInfo[14]);
		// back at the octopus, which used to die on sight and stop the game thread
		CGame.m_hero.setXY(760, 927);
		ticks(2);
		assertNotNull("the octopus is fought after", actor(9));
		assertEquals(1, GameEffect.renderInfo[14]);
	}

	@Test
	public void theNextSceneBringsBackTheBossesAfterOneDied() {
		scene(1, 760, 927);
		finalBlow(actor(9));
		ticks(3);
		assertFalse(CGame.CouldBossAppear);
		// The teleport circle of row 17 has its box at x 3886 to 3914; walking right from 3870
		// enters it and its script loads scene 2.
		CGame.m_hero.setXY(3870, 607);
		hold(RIGHT, 10);
		assertEquals(2, CGame.curLevelID);
		assertTrue("entering a scene lets its bosses appear", CGame.CouldBossAppear);
		// x 700 is the left edge of the fire lord's box.
		CGame.m_hero.setXY(700, 607);
		ticks(2);
		assertNotNull("the fire lord is fought", actor(10));
	}

	@Test
	public void theHurtWindowShieldsTheHeroAloneForItsWholeLength() {
		scene(0, 640, 287);
		final CObject archer = actor(14);
		final int full = CGame.m_hero.FinalHeroProperty[0];
		assertTrue("an arrow hurts the hero", until(200, new Cond() { public boolean holds() { return CGame.m_hero.FinalHeroProperty[0] < full; } }));
		int hp = CGame.m_hero.FinalHeroProperty[0];
		int archerHp = archer.m_actorProperty[0];
		heroHits(archer);
		ticks(1);
		assertTrue("the hero's hit lands right after", archer.m_actorProperty[0] < archerHp);
		// Each of the 17 frames after the first arrow must leave the hero's HP unchanged.
		for (int i = 0; i < 17; i++) {
			assertEquals("no arrow hits twice, nor the next one in the window", hp, CGame.m_hero.FinalHeroProperty[0]);
			ticks(1);
		}
	}

	/** the fly evils that bosses summoned with the animation: AI 102 objects without a row */
	static int summoned(int animation) {
		int n = 0;
		for (int s = CGame.activeActorsListHead; s != -1; s = CGame.nextActorShellID[s]) {
			CObject o = CGame.m_actorShells[s];
			// A negative m_actorID marks a clone without a row; animation 34 is the red fly evil's
			// and 52 the blue one's.
			n += ResLoader.classAIIDs[o.m_classID] == 102 && o.m_actorID < 0 && o.m_animationID == animation ? 1 : 0;
		}
		return n;
	}

	@Test
	public void aBossSummonsARedAndABlueFlyEvilOncePerPercentage() {
		scene(2, 700, 607);
		CObject lord = actor(10);
		// from full HP to just below 80 %, never critical
		CGame.m_hero.FinalHeroProperty[4] = 2000;
		CGame.m_hero.FinalHeroProperty[6] = -1;
		ticks(2);
		assertEquals(0, summoned(34) + summoned(52));
		heroHits(lord);
		ticks(6);
		// The fire lord's percentages are 80, 60, 40, 20, so one hit landing between 60 % and 80 %
		// crosses only the first.
		assertTrue(lord.m_actorProperty[0] * 100 < lord.m_actorProperty[1] * 80);
		assertTrue(lord.m_actorProperty[0] * 100 > lord.m_actorProperty[1] * 60);
		assertEquals("red", 1, summoned(34));
		assertEquals("blue", 1, summoned(52));
	}

	@Test
	public void aCriticalHitShakesTheScreenForItsTimeInFrames() {
		scene(0, 520, 287);
		// With slot 6 at 100 the hit is critical, unlike the -1 of the summoning test.
		CGame.m_hero.FinalHeroProperty[6] = 100;
		heroHits(actor(13));
		int frames = 0;
		for (int i = 0; i < 10; i++) {
			ticks(1);
			frames += GameEffect.shakeX != 0 ? 1 : 0;
		}
		// frames must be the least that covers 100 ms: with 50 ms frames only 2 passes, as 2 * 50
		// >= 100 and 1 * 50 < 100, while 3 fails since 2 * 50 is not below 100.
		assertTrue("100 ms of " + CGame.FRAME_MS + " ms frames, not " + frames, frames * CGame.FRAME_MS >= 100 && (frames - 1) * CGame.FRAME_MS < 100);
	}

	@Test
	public void fireLordDashesAndRainsMeteors() {
		scene(2, 700, 607);
		final CObject lord = actor(10);
		assertNotNull(lord);
		// AI 108 objects are the meteors; more than one means a rain, not a single shot.
		assertTrue("meteors fall", until(900, new Cond() { public boolean holds() { return count(108) > 1; } }));
		finalBlow(lord);
		assertTrue(until(60, new Cond() { public boolean holds() { return actor(10) == null; } }));
		assertFalse(CGame.CouldBossAppear);
	}

	@Test
	public void demonLordThrowsVoidBallsAndStaysDead() {
		scene(2, 1700, 607);
		final CObject lord = actor(11);
		assertNotNull(lord);
		// The demon lord, row 11, has its box from 1600 to 2200 around the hero at 1700; AI 126
		// objects are its void balls.
		assertTrue("void balls", until(900, new Cond() { public boolean holds() { return count(126) > 2; } }));
		finalBlow(lord);
		assertTrue(until(60, new Cond() { public boolean holds() { return actor(11) == null; } }));
		// Its death clears the flag, which scene() sets again for the next test.
		assertFalse(CEnemy.IsLuciferStillAlive);
	}
}
