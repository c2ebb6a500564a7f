package game;

import static game.Emulator.*;
import static org.junit.Assert.*;

import game.object.CEnemy;
import game.object.CObject;
import game.object.CParticle;
import game.pak.GameEffect;
import game.res.ResLoader;

import org.junit.Test;

/** Each enemy AI and boss of the three scenes runs its states. */
public class EnemyTest {
	static CObject actor(int id) {
		int shell = CGame.actorsShellID[id];
		return shell < 0 ? null : CGame.m_actorShells[shell];
	}

	/** the active objects of an AI id, clones included */
	static int count(int ai) {
		int n = 0;
		for (int s = CGame.activeActorsListHead; s != -1; s = CGame.nextActorShellID[s]) {
			if (ResLoader.classAIIDs[CGame.m_actorShells[s].m_classID] == ai) {
				n++;
			}
		}
		return n;
	}

	/** a hero attack landing on the enemy, as CHero's attack key frame lands it */
	static void heroHits(CObject enemy) {
		enemy.setKeyFrame(CGame.m_hero);
		enemy.setFlag(1082130432);
	}

	/** ticks until the condition holds; false after max frames */
	interface Cond {
		boolean holds();
	}

	static boolean until(int max, Cond c) {
		for (int i = 0; i < max; i++) {
			if (c.holds()) {
				return true;
			}
			CObject.m_invincible = 0;
			ticks(1);
		}
		return c.holds();
	}

	/** scene in a new game, with the hero kept alive and the bosses allowed */
	static void scene(int level, int x, int y) {
		newGame();
		CGame.CouldBossAppear = true;
		CEnemy.IsLuciferStillAlive = true;
		CGame.initLoad_Common(level, x, y, 1, false);
		CGame.m_hero.m_actorProperty[0] = CGame.m_hero.m_actorProperty[1] = 30000;
		CGame.m_hero.FinalHeroProperty[0] = CGame.m_hero.FinalHeroProperty[1] = 30000;
	}

	@Test
	public void rangedEnemyPatrolsAndShootsAtTheHero() {
		scene(0, 620, 287);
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
		assertTrue(until(60, new Cond() { public boolean holds() { return spike.m_actionID == 0; } }));
		int hp = CGame.m_hero.FinalHeroProperty[0];
		CGame.m_hero.setXY(880, 287);
		ticks(1);
		assertEquals(hp, CGame.m_hero.FinalHeroProperty[0]);
		assertTrue(until(40, new Cond() { public boolean holds() { return spike.m_actionID == 1; } }));
		CGame.m_hero.setXY(880, 287);
		CObject.m_invincible = 0;
		ticks(1);
		assertTrue(CGame.m_hero.FinalHeroProperty[0] < hp);
	}

	@Test
	public void flyEvilFliesToItsPlaceAndDrainsTheHero() {
		scene(0, 940, 287);
		final CObject fly = actor(17);
		final int hp = CGame.m_hero.FinalHeroProperty[0];
		assertTrue("arrives", until(200, new Cond() { public boolean holds() { return fly.m_currentState == 2; } }));
		assertTrue("drains", until(40, new Cond() { public boolean holds() { return CGame.m_hero.FinalHeroProperty[0] < hp; } }));
		assertTrue("then leaves", until(100, new Cond() { public boolean holds() { return actor(17) == null; } }));
	}

	@Test
	public void octopusRaisesTentaclesWeakensAndDropsTheKey() {
		scene(1, 760, 927);
		final CObject octopus = actor(9);
		assertNotNull(octopus);
		assertEquals(1, GameEffect.renderInfo[14]);
		assertTrue("a tentacle rises", until(400, new Cond() { public boolean holds() {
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
		octopus.m_actorProperty[0] = 1;
		heroHits(octopus);
		ticks(3);
		assertNull(actor(9));
		assertFalse(CGame.CouldBossAppear);
		assertEquals(0, GameEffect.renderInfo[14]);
		CGame.m_hero.setXY(900, 927);
		ticks(2);
		boolean key = false;
		for (int i = 0; i < ItemVector.UseItemVector.size(); i++) {
			key |= ((Item) ItemVector.UseItemVector.elementAt(i)).ItemID == 57;
		}
		assertTrue("picked up the key", key);
	}

	@Test
	public void commonBossFightsWithItsHpBarAndEndsTheBosses() {
		scene(1, 3300, 607);
		final CObject boss = actor(16);
		assertEquals(1, GameEffect.renderInfo[14]);
		assertTrue(until(300, new Cond() { public boolean holds() { return boss.m_currentState == 3; } }));
		boss.m_actorProperty[0] = 1;
		heroHits(boss);
		assertTrue(until(40, new Cond() { public boolean holds() { return actor(16) == null; } }));
		assertFalse(CGame.CouldBossAppear);
		assertEquals(0, GameEffect.renderInfo[14]);
		ticks(2);
		assertNull("the octopus does not appear after", actor(9));
	}

	@Test
	public void fireLordDashesAndRainsMeteors() {
		scene(2, 700, 607);
		final CObject lord = actor(10);
		assertNotNull(lord);
		assertTrue("meteors fall", until(900, new Cond() { public boolean holds() { return count(108) > 1; } }));
		lord.m_actorProperty[0] = 1;
		heroHits(lord);
		assertTrue(until(60, new Cond() { public boolean holds() { return actor(10) == null; } }));
		assertFalse(CGame.CouldBossAppear);
	}

	@Test
	public void demonLordThrowsVoidBallsAndStaysDead() {
		scene(2, 1700, 607);
		final CObject lord = actor(11);
		assertNotNull(lord);
		assertTrue("void balls", until(900, new Cond() { public boolean holds() { return count(126) > 2; } }));
		lord.m_actorProperty[0] = 1;
		heroHits(lord);
		assertTrue(until(60, new Cond() { public boolean holds() { return actor(11) == null; } }));
		assertFalse(CEnemy.IsLuciferStillAlive);
	}
}
