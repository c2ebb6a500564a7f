/*
 * These tests drive a shared CGame through the Emulator key helpers, then check its state fields
 * and the pixels it paints. screen paints one frame into an off-screen image and reads it back.
 * lit turns that frame into a count of non-black pixels, which serves as proof that something was
 * drawn. menuAt forces the menu state and steps the highlight down with DOWN presses. The game
 * state is static and carries over between tests, so each test sets up its own start with start(),
 * menuAt or newGame().
 */
package game;

import static game.Emulator.*;
import static org.junit.Assert.*;

import game.rms.Record;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/** The start, the music question and the main menu's entries. */
public class MenuTest {
	static int[] screen(CGame cg) {
		Image img = Image.createImage(CGame.SCREEN_W, CGame.SCREEN_H);
		cg.paint(img.getGraphics());
		int[] rgb = new int[CGame.SCREEN_W * CGame.SCREEN_H];
		// With a scan length of SCREEN_W the array is row-major, so the pixel at x, y is at rgb[y
		// * SCREEN_W + x].
		img.getRGB(rgb, 0, CGame.SCREEN_W, 0, 0, CGame.SCREEN_W, CGame.SCREEN_H);
		return rgb;
	}

	static int lit(int[] rgb) {
		int n = 0;
		for (int i = 0; i < rgb.length; i++) {
			// The alpha byte is masked off, so an opaque black pixel such as 0xff000000 counts as
			// unlit.
			if ((rgb[i] & 0xffffff) != 0) {
				n++;
			}
		}
		return n;
	}

	/** the main menu with entry index chosen */
	static CGame menuAt(int index) {
		CGame cg = start();
		CGame.setGameState(CGame.STATE_MENU);
		// Resetting page and index makes the DOWN presses count from the top entry, so menuAt(3)
		// ends on entry 3 whatever an earlier test left behind.
		cg.menuPage = 0;
		cg.menuIndex = 0;
		for (int i = 0; i < index; i++) {
			press(DOWN);
		}
		return cg;
	}

	@Test
	public void firstStartAsksForMusicAndSetsBothSoundManagers() {
		start();
		CGame first = new CGame();
		// After a second CGame is constructed, the shared state is back at the music question.
		assertEquals(CGame.STATE_MUSIC, CGame.m_curState);
		assertTrue("the question is drawn", lit(screen(first)) > 100);
		// Press, one game tick, then release, so the key is seen by the loop. OK answers yes, and
		// both sound managers must then have music on.
		first.keyPressed(OK);
		first.tick();
		first.keyReleased(OK);
		assertEquals(CGame.STATE_MENU, CGame.m_curState);
		assertTrue(com.valvotia.sound.SoundManager.m_isMusicOn);
		assertTrue(game.sound.SoundManager.bPlayMusic);
		assertTrue(game.sound.SoundManager.bPlayAudio);
	}

	@Test
	public void menuIsDrawnWithTheBitmapFont() {
		CGame cg = menuAt(0);
		int[] first = screen(cg);
		press(DOWN);
		int[] second = screen(cg);
		assertTrue(lit(first) > 500);
		// Entry 0 and entry 1 highlighted must give different frames.
		assertFalse("the highlight moved", java.util.Arrays.equals(first, second));
		Image a = Image.createImage(20, 20);
		Image b = Image.createImage(20, 20);
		FontDrawer.drawString(a.getGraphics(), "A", 2, 2, 0, 0);
		FontDrawer.drawString(b.getGraphics(), "B", 2, 2, 0, 0);
		int[] pa = new int[400];
		int[] pb = new int[400];
		a.getRGB(pa, 0, 20, 0, 0, 20, 20);
		b.getRGB(pb, 0, 20, 0, 0, 20, 20);
		assertFalse("glyphs differ", java.util.Arrays.equals(pa, pb));
		// an outline lies around every glyph pixel inside the text's box and beside one alone:
		// "-" starts at the box's left edge, and this CJK glyph reaches its top row
		for (String s : new String[] { "-", "\u9ad8" }) {
			Image c = Image.createImage(16, 14);
			FontDrawer.drawDualString(c.getGraphics(), s, 1, 1, 0, 0x00ff00, 0x0000ff);
			int[] p = new int[16 * 14];
			c.getRGB(p, 0, 16, 0, 0, 16, 14);
			int w = FontMgr.stringWidth(s);
			// Only the text's box is checked: rows 1 to 12 and columns 1 to the string's width.
			for (int y = 1; y <= 12; y++) {
				for (int x = 1; x <= w; x++) {
					// Neighbours outside that box read as 0, not white, so a pixel at the box's
					// edge is never failed for a pixel the string did not cover.
					int[] near = { x > 1 ? p[y * 16 + x - 1] : 0, x < w ? p[y * 16 + x + 1] : 0,
							y > 1 ? p[y * 16 + x - 16] : 0, y < 12 ? p[y * 16 + x + 16] : 0 };
					for (int n = 0; n < 4; n++) {
						// A green glyph pixel may not touch white (the untouched background of a
						// new mutable image); every neighbour must be glyph or outline.
						if ((p[y * 16 + x] & 0xffffff) == 0x00ff00) {
							assertTrue(s + " outlined at " + x + "," + y, (near[n] & 0xffffff) != 0xffffff);
						}
					}
					// A blue outline pixel must touch at least one green glyph pixel.
					if ((p[y * 16 + x] & 0xffffff) == 0x0000ff) {
						boolean beside = false;
						for (int n = 0; n < 4; n++) {
							beside |= (near[n] & 0xffffff) == 0x00ff00;
						}
						assertTrue(s + " outline beside a glyph at " + x + "," + y, beside);
					}
				}
			}
		}
	}

	@Test
	public void helpAndAboutShowTheirTextsAndGoBack() {
		CGame cg = menuAt(3);
		int[] menu = screen(cg);
		press(OK);
		// Help is page 3 and closes with BACK. About, one entry below, is page 4 and closes with
		// OK.
		assertEquals(3, cg.menuPage);
		int[] help = screen(cg);
		assertFalse(java.util.Arrays.equals(menu, help));
		press(BACK);
		assertEquals(0, cg.menuPage);
		press(DOWN);
		press(OK);
		assertEquals(4, cg.menuPage);
		assertFalse(java.util.Arrays.equals(help, screen(cg)));
		press(OK);
		assertEquals(0, cg.menuPage);
	}

	@Test
	public void optionTurnsTheMusicOnAndOff() {
		CGame cg = menuAt(5);
		press(OK);
		assertEquals(5, cg.menuPage);
		// The first OK opens the option page, and the second confirms music on and returns to page
		// 0. After that, OK reopens the page, LEFT picks off and OK confirms it.
		press(OK);
		assertTrue(com.valvotia.sound.SoundManager.m_isMusicOn);
		assertTrue(game.sound.SoundManager.bPlayMusic);
		assertEquals(0, cg.menuPage);
		press(OK);
		press(LEFT);
		press(OK);
		assertFalse(com.valvotia.sound.SoundManager.m_isMusicOn);
		assertFalse(game.sound.SoundManager.bPlayMusic);
	}

	@Test
	public void moreGamesOpensBothPages() throws Exception {
		final Vector urls = new Vector();
		// Collects the text of every message shown, where the opened page addresses turn up.
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable t) {
				urls.addElement(text);
			}
		});
		menuAt(2);
		press(OK);
		// Polls at most 100 times 20 ms, about 2 s, for both messages before checking them.
		for (int i = 0; i < 100 && urls.size() < 2; i++) {
			Thread.sleep(20);
		}
		String all = urls.toString();
		assertTrue(all, all.indexOf("facebook") >= 0 && all.indexOf("twitter") >= 0);
	}

	@Test
	public void newGameWarnsBeforeDeletingARecord() {
		newGame();
		// Saving a record first makes New Game ask before overwriting it.
		assertTrue(Record.saveToRMS(Record.DB_NAME_GAME, Record.RECORD_ID_0));
		CGame cg = menuAt(0);
		press(OK);
		assertEquals(1, cg.menuPage);
		// RIGHT picks no, so the record stays.
		press(RIGHT);
		press(OK);
		assertEquals("no keeps the record", CGame.STATE_MENU, CGame.m_curState);
		assertTrue(Record.haveRecord());
		// OK reopens the question and OK again answers yes, which deletes the record and starts
		// play.
		press(OK);
		press(OK);
		assertEquals(CGame.STATE_PLAY, CGame.m_curState);
		assertFalse(Record.haveRecord());
	}

	@Test
	public void quitAsksAndEndsTheMidletOnYes() {
		CGame cg = menuAt(6);
		press(OK);
		assertEquals(6, cg.menuPage);
		// RIGHT then OK answers no and returns to page 0. OK twice answers yes, and that ends the
		// MIDlet.
		press(RIGHT);
		press(OK);
		assertEquals(0, cg.menuPage);
		assertSame(CMIDlet.midlet, MIDletBridge.getCurrentMIDlet());
		press(OK);
		press(OK);
		assertNotSame("the emulator went back to its launcher", CMIDlet.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
