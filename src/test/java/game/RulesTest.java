/*
 * These tests check the rules below the game using hand-made data whose numbers are known. An
 * AniPlayer runs one action of three sequences, for flag timing, attack frames and mirrored boxes.
 * A two-by-two MapData shows how tiles outside the map are read. The last test checks damage
 * scaling and vampire healing on a live enemy.
 */
package game;

import static game.Emulator.*;
import static org.junit.Assert.*;

import com.valvotia.mdl.ani.AniData;
import com.valvotia.mdl.ani.AniPlayer;
import com.valvotia.mdl.map.MapData;

import game.object.CObject;

import org.junit.Test;

/** The rules that play rests on: animation timing, attack frames, map edges, damage. */
public class RulesTest {
	/** action 0: 3 sequences of 2 updates, body -4..12, attack 5..25 on sequence 1 */
	static AniPlayer player() {
		start();
		return new AniPlayer(new AniData(new short[][] {
			{3, 2, -4, -10, 12, 0, 5, -8, 25, -2, 1, 0, 0, 0, 1, 7, 2, 3, 4, 0},
		}));
	}

	@Test
	public void anActionEndsLoopsHoldsAndPlaysBackwards() {
		// Three sequences of 2 updates make 6 updates. The end flag (4) is set on the sixth, and
		// the action wraps to sequence 0.
		AniPlayer p = player();
		for (int i = 0; i < 5; i++) {
			p.updateAnimation();
			assertFalse(p.testAniPlayFlag(4));
		}
		p.updateAnimation();
		assertTrue("ended on the 6th update", p.testAniPlayFlag(4));
		assertEquals("and loops", 0, p.actionSequenceID);
		// setAnimAction keeps the end flag, and only the next update clears it.
		p.setAnimAction(0);
		assertTrue("setAnimAction leaves the end flag", p.testAniPlayFlag(4));
		p.updateAnimation();
		assertFalse(p.testAniPlayFlag(4));

		// Flags 2 | 8 play the action backwards from sequence 2. Ten updates, more than the
		// action's 6, leave it held on sequence 0.
		p.setAniPlayFlag(2 | 8);
		p.setAnimAction(0);
		assertEquals("backwards starts at the last", 2, p.actionSequenceID);
		for (int i = 0; i < 10; i++) {
			p.updateAnimation();
		}
		assertEquals("and holds the first", 0, p.actionSequenceID);
		// Flag 1 pauses the player, so the duration does not change.
		p.setAniPlayFlag(1);
		int d = p.actionSequenceDuration;
		p.updateAnimation();
		assertEquals("paused", d, p.actionSequenceDuration);
	}

	@Test
	public void attackDataBelongsToTheAttackSequenceAndBoxesMirror() {
		AniPlayer p = player();
		assertFalse(p.isAttackFrame(0, 0));
		// Only sequence 1 carries attack data: hurt id 7, reserve 4, and an attack box from 5 to
		// 25.
		assertTrue(p.isAttackFrame(0, 1));
		assertEquals(7, p.getAttackFrameHurtID(0, 1));
		assertEquals(0, p.getAttackFrameHurtID(0, 2));
		assertEquals(4, p.getAttackFrameReserve(0, 1));
		assertEquals(5, p.boxInf[4]);
		// Mirroring negates and swaps each pair of edges: the body -4..12 becomes -12..4, and the
		// attack 5..25 becomes -25..-5.
		p.setSpriteFlipX(-1);
		assertEquals(-12, p.boxInf[0]);
		assertEquals(4, p.boxInf[2]);
		assertEquals(-25, p.boxInf[4]);
		assertEquals(-5, p.boxInf[6]);
	}

	@Test
	public void outsideTheMapIsSolidExceptAbove() {
		// The map is 2 wide, so the 4 bytes make 2 rows. Tile 0,1 holds 0x84, which reads as 4,
		// and the full byte is kept in s_lastTileFlag.
		MapData map = new MapData(2, new byte[] { 0, 17, (byte) 0x84, 10 });
		assertEquals(17, map.getTilePhyEnv(1, 0));
		assertEquals(4, map.getTilePhyEnv(0, 1));
		assertEquals(0x84, MapData.s_lastTileFlag);
		// Left of, right of and below the map read as 10. The row above reads as 0.
		assertEquals(10, map.getTilePhyEnv(-1, 0));
		assertEquals(10, map.getTilePhyEnv(2, 1));
		assertEquals(10, map.getTilePhyEnv(0, 2));
		assertEquals(0, map.getTilePhyEnv(0, -1));
	}

	@Test
	public void damageIsScaledByDefenceAndHealsByVampire() {
		newGame();
		CObject enemy = CGame.activateActor(13, true);
		enemy.initialize();
		enemy.m_actorProperty[0] = 100;
		enemy.m_actorProperty[5] = 15;
		CGame.m_hero.FinalHeroProperty[8] = 10;
		CGame.m_hero.m_actorProperty[0] = 50;
		CGame.m_hero.FinalHeroProperty[0] = 50;
		// A hit of 10 against defence 15 deals 10 * 2.3 * 15 / 15 = 23, leaving 77. The hero's 10
		// % vampire heals 2.3, truncated to 2, so 50 becomes 52.
		assertTrue(enemy.beAttack(10));
		assertEquals("10 * 2.3 * 15 / 15", 100 - 23, enemy.m_actorProperty[0]);
		assertEquals("10 % of 23", 52, CGame.m_hero.FinalHeroProperty[0]);
		// m_invincible blocks only hits on the hero.
		CObject.m_invincible = 5;
		assertTrue("the hero's hurt window does not shield the enemy", enemy.beAttack(10));
		assertFalse("it shields the hero", CGame.m_hero.beAttack(10));
	}
}
