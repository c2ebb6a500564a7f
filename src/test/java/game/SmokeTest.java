package game;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Graphics;
import org.junit.Test;

public class SmokeTest {
	@Test
	public void smoke() throws Exception {
		Emulator.start();
		CGame game = (CGame) Display.getDisplay(CMIDlet.midlet).getCurrent();
		CMIDlet.midlet.pauseApp();
		Thread.sleep(300);
		System.out.println("state " + CGame.m_curState + " w " + game.getWidth() + " h " + game.getHeight());
		Image img = Image.createImage(400, 240);
		Graphics g = img.getGraphics();
		game.paint(g);
		save(img, "/tmp/s0.png");
		press(game, Game.KEY_NUM5);
		System.out.println("state " + CGame.m_curState);
		press(game, Game.KEY_NUM5);
		System.out.println("state " + CGame.m_curState + " hero " + CGame.m_hero);
		for (int i = 0; i < 30; i++) game.tick();
		System.out.println("hero " + (CGame.m_hero.m_x>>8) + "," + (CGame.m_hero.m_y>>8) + " air " + CGame.m_hero.isInAir + " act " + CGame.m_hero.m_actionID);
		game.paint(g); save(img, "/tmp/s1.png");
		game.keyPressed(Game.KEY_NUM6);
		for (int i = 0; i < 60; i++) game.tick();
		game.keyReleased(Game.KEY_NUM6);
		System.out.println("hero " + (CGame.m_hero.m_x>>8) + "," + (CGame.m_hero.m_y>>8) + " air " + CGame.m_hero.isInAir + " act " + CGame.m_hero.m_actionID + " state " + CGame.m_curState);
		game.paint(g); save(img, "/tmp/s2.png");
		game.keyPressed(Game.KEY_NUM6);
		for (int i = 0; i < 900; i++) {
			if (i % 10 == 0) game.keyPressed(53); if (i % 10 == 1) game.keyReleased(53);
			if (i % 37 == 5) game.keyPressed(50); if (i % 37 == 6) game.keyReleased(50);
			if (CGame.m_curState == 20) { press(game, -7); }
			game.tick();
			if (i % 50 == 0) { System.out.println(i + " hero " + (CGame.m_hero.m_x>>8) + "," + (CGame.m_hero.m_y>>8) + " hp " + CGame.m_hero.FinalHeroProperty[0] + " lv " + CGame.m_hero.m_actorProperty[19] + " money " + CGame.m_hero.Money + " state " + CGame.m_curState + " lvl " + CGame.curLevelID + " items " + ItemVector.UseItemVector.size() + "/" + ItemVector.EquipVector.size());
			 game.paint(g); save(img, "/tmp/w" + (i/50) + ".png"); }
		}
	}
	static class Game { static final int KEY_NUM5 = 53, KEY_NUM6 = 54; }
	static void press(CGame game, int k) { game.keyPressed(k); game.tick(); game.keyReleased(k); }
	static void save(Image img, String f) throws Exception {
		int[] rgb = new int[400*240]; img.getRGB(rgb, 0, 400, 0, 0, 400, 240);
		java.awt.image.BufferedImage b = new java.awt.image.BufferedImage(400, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
		b.setRGB(0,0,400,240,rgb,0,400); javax.imageio.ImageIO.write(b, "png", new java.io.File(f));
	}
}
