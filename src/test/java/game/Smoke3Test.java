package game;

import javax.microedition.lcdui.Display;
import game.object.*;
import game.res.ResLoader;
import org.junit.Test;

public class Smoke3Test {
	static void dump() {
		for (int s = CGame.activeActorsListHead; s != -1; s = CGame.nextActorShellID[s]) {
			CObject o = CGame.m_actorShells[s];
			if (o.m_actorID >= 0 && o.m_actorID < 7) continue;
			System.out.println("  shell " + s + " actor " + o.m_actorID + " class " + o.m_classID + " ai " + ResLoader.classAIIDs[o.m_classID] + " at " + (o.m_x>>8) + "," + (o.m_y>>8) + " st " + o.m_currentState + " act " + o.m_actionID + " hp " + o.m_actorProperty[0] + " " + o.getClass().getSimpleName());
		}
	}
	@Test
	public void smoke() throws Exception {
		Emulator.start();
		CGame game = (CGame) Display.getDisplay(CMIDlet.midlet).getCurrent();
		CMIDlet.midlet.pauseApp();
		Thread.sleep(300);
		CGame.setMusic(false);
		CGame.newGame();
		CGame.m_hero.setXY(500, 287);
		for (int i = 0; i < 400; i++) {
			if (i % 8 == 0) game.keyPressed(53); if (i % 8 == 1) game.keyReleased(53);
			game.tick();
			if (i % 40 == 0) { System.out.println(i + " hero " + (CGame.m_hero.m_x>>8) + " hp " + CGame.m_hero.FinalHeroProperty[0] + " exp " + CGame.m_hero.FinalHeroProperty[35] + "/" + CGame.m_hero.FinalHeroProperty[11] + " lv " + CGame.m_hero.m_actorProperty[19]+ " money " + CGame.m_hero.Money + " items " + ItemVector.UseItemVector.size() + "/" + ItemVector.EquipVector.size() + " st " + CGame.m_curState + " particles " + CParticle.AllParticles.size()); dump(); }
			if (CGame.m_curState == 20) { System.out.println("UI page"); game.keyPressed(-7); game.tick(); game.keyReleased(-7); }
		}
	}
}
