/*
 * Drives the in-game UI, shop, mini map and save slots through the Emulator's static helpers, then
 * checks the game's static state. Each test begins with newGame, start or openMenu. It then feeds
 * key presses, holds or ticks, and reads fields such as CGame.m_curState, GameUI.page, hero
 * properties, the item vectors and Record. Save tests clear records with Record.deleteScore first.
 * They then walk the hero right onto a save point and reload through the main menu's Resume entry,
 * which chooseMainMenu(1) opens.
 */
package game;

import static game.Emulator.*;
import static org.junit.Assert.*;

import com.valvotia.mdl.map.MiniMap;
import com.valvotia.ui.Data;

import game.object.CElementor;
import game.rms.Record;

import org.junit.Test;

/** The in-game UI, the mini map, the shop and the save slots, reached with the keys from play. */
public class UiTest {
	/** a new game with the in-game menu open */
	static void openMenu() {
		// Asserting the state and page here makes every caller fail at once if MENU did not open
		// the menu.
		newGame();
		press(MENU);
		assertEquals(CGame.STATE_UI, CGame.m_curState);
		assertEquals(GameUI.PAGE_MENU, GameUI.page);
	}

	/**
	 * Presses DOWN n times; zero or a negative n presses nothing.
	 */
	static void down(int n) {
		for (int i = 0; i < n; i++) {
			press(DOWN);
		}
	}

	@Test
	public void gameMenuResumesAndGoesBackToTheMainMenu() {
		openMenu();
		press(OK);
		assertEquals(CGame.STATE_PLAY, CGame.m_curState);
		press(MENU);
		// After reopening the menu, four DOWNs reach the entry whose OK asks INFO.backmenu; the
		// second OK answers yes.
		down(4);
		press(OK);
		assertEquals(INFO.backmenu, GameUI.question);
		press(OK);
		assertEquals(CGame.STATE_MENU, CGame.m_curState);
	}

	@Test
	public void bagUsesAPotion() {
		openMenu();
		// Type 1 goes into UseItemVector, as the check on its element 0 shows: item 0, count 2, so
		// one use leaves Num 1.
		ItemVector.InsertItemIntoVector(1, 0, 2);
		// Base and final property 0 are both set to 10, so the potion's gain shows as exactly 10 +
		// GOODS_AFFECTED_PROPERTY[0][0].
		CGame.m_hero.m_actorProperty[0] = 10;
		CGame.m_hero.FinalHeroProperty[0] = 10;
		press(LEFT);
		assertEquals(GameUI.PAGE_ITEMS, GameUI.page);
		press(OK);
		assertEquals(INFO.hadhpyao1, GameUI.message);
		assertEquals(10 + Data.GOODS_AFFECTED_PROPERTY[0][0], CGame.m_hero.FinalHeroProperty[0]);
		assertEquals(1, ((Item) ItemVector.UseItemVector.elementAt(0)).Num);
	}

	@Test
	public void bagPutsOnAndTakesOffAWeapon() {
		openMenu();
		ItemVector.InsertItemIntoVector(0, 4, 1);
		// Final property 4 is taken before equipping so the gain EQUIP_AFFECTED_PROPERTY[4][4] can
		// be checked, and its loss after taking the weapon off.
		int atk = CGame.m_hero.FinalHeroProperty[4];
		press(LEFT);
		press(RIGHT);
		assertEquals(GameUI.PAGE_EQUIP, GameUI.page);
		press(OK);
		assertEquals(INFO.equipweap, GameUI.question);
		press(OK);
		assertNotNull(ItemVector.Equiping[0]);
		// The attack type is the first character of the third name field of equipment 4, read as a
		// digit by subtracting '0'.
		assertEquals(Data.STR_EQUIP_NAMES[4][2].charAt(0) - '0', game.object.CHero.Attack_Type);
		assertEquals(atk + Data.EQUIP_AFFECTED_PROPERTY[4][4], CGame.m_hero.FinalHeroProperty[4]);
		press(OK);
		assertNull("worn pieces are listed first: OK takes it off", ItemVector.Equiping[0]);
		assertEquals(atk, CGame.m_hero.FinalHeroProperty[4]);
	}

	@Test
	public void grooveOpensForMoneyAndTakesAStone() {
		openMenu();
		ItemVector.InsertItemIntoVector(0, 0, 1);
		ItemVector.SetOnEquip(0);
		// Weapon 0 is worn first so it has grooves, and stone 11 goes into UseItemVector.
		ItemVector.InsertItemIntoVector(1, 11, 1);
		int atk = CGame.m_hero.FinalHeroProperty[4];
		press(LEFT);
		press(LEFT);
		assertEquals(GameUI.PAGE_GEMS, GameUI.page);
		// DOWN selects groove 2, which is refused with bao4; OK closes that message and UP goes
		// back to groove 1.
		down(1);
		press(OK);
		assertEquals("groove 2 waits for groove 1", INFO.bao4, GameUI.message);
		press(OK);
		press(UP);
		press(OK);
		assertNotNull(GameUI.question);
		// Answering yes with no money gives nojin; after Money is set to 1000, two OKs open the
		// groove for 500, leaving 500.
		press(OK);
		assertEquals(INFO.nojin, GameUI.message);
		press(OK);
		CGame.m_hero.Money = 1000;
		press(OK);
		press(OK);
		assertTrue(ItemVector.Equiping[0].Slots[0]);
		assertEquals(500, CGame.m_hero.Money);
		// Setting the stone removes it from UseItemVector and adds GOODS_AFFECTED_PROPERTY[11][4];
		// answering bao2 with yes removes it and restores atk.
		press(OK);
		assertNotNull("the stone is set", ItemVector.Equiping[0].Gems[0]);
		assertEquals(0, ItemVector.UseItemVector.size());
		assertEquals(atk + Data.GOODS_AFFECTED_PROPERTY[11][4], CGame.m_hero.FinalHeroProperty[4]);
		press(OK);
		assertEquals(INFO.bao2, GameUI.question);
		press(OK);
		assertNull(ItemVector.Equiping[0].Gems[0]);
		assertEquals(atk, CGame.m_hero.FinalHeroProperty[4]);
	}

	@Test
	public void shopSellsPotionsForMoneyAndBuysBack() {
		openMenu();
		// The second menu entry opens the shop on its buy page.
		down(1);
		press(OK);
		assertEquals(GameUI.PAGE_BUY, GameUI.page);
		press(OK);
		assertEquals(INFO.nojin, GameUI.message);
		press(OK);
		// Money is set to exactly the price, so a buy leaves 0, and selling back pays price / 2
		// with integer division, e.g. 25 pays 12.
		int price = Data.GOODS_INFO[0][1];
		CGame.m_hero.Money = price;
		press(OK);
		assertEquals(INFO.buysuc, GameUI.message);
		assertEquals(0, CGame.m_hero.Money);
		assertEquals(1, ItemVector.UseItemVector.size());
		press(OK);
		press(RIGHT);
		assertEquals(GameUI.PAGE_SELL, GameUI.page);
		press(OK);
		assertEquals(price / 2, CGame.m_hero.Money);
		assertEquals(0, ItemVector.UseItemVector.size());
	}

	@Test
	public void levelBoughtBySmsStaysUnpaid() {
		openMenu();
		down(1);
		press(OK);
		// LEFT from the buy page reaches the level page; the purchase stays unpaid, so property 19
		// keeps the value 1.
		press(LEFT);
		assertEquals(GameUI.PAGE_LEVEL, GameUI.page);
		press(OK);
		assertEquals(INFO.buylev1, GameUI.message);
		assertEquals(1, CGame.m_hero.m_actorProperty[19]);
	}

	@Test
	public void collectionRatesShowTheCounts() {
		openMenu();
		press(RIGHT);
		assertEquals(GameUI.PAGE_COLLECTION, GameUI.page);
		// The collection screen is captured before any weapon is owned, to compare with the redraw
		// after the count changes.
		int[] none = MenuTest.screen(start());
		press(OK);
		assertEquals(GameUI.PAGE_MENU, GameUI.page);
		ItemVector.InsertItemIntoVector(0, 2, 1);
		// Reopening the page recounts, so owning weapon 2 makes WponCollectCount 1 and changes the
		// drawn screen.
		press(RIGHT);
		assertEquals(1, CCollection.WponCollectCount);
		assertFalse("the new count is drawn", java.util.Arrays.equals(none, MenuTest.screen(start())));
	}

	@Test
	public void miniMapOpensFromPlayAndFromTheMenuAndReturns() {
		newGame();
		press(MAP);
		assertEquals(CGame.STATE_MINIMAP, CGame.m_curState);
		assertTrue(MenuTest.lit(MenuTest.screen(start())) > 1000);
		press(BACK);
		assertEquals(CGame.STATE_PLAY, CGame.m_curState);
		press(MENU);
		// From the menu, MAP opens the mini map and OK returns to the menu page with UIGotoMiniMap
		// cleared.
		press(MAP);
		assertEquals(CGame.STATE_MINIMAP, CGame.m_curState);
		press(OK);
		assertEquals(CGame.STATE_UI, CGame.m_curState);
		assertEquals(GameUI.PAGE_MENU, GameUI.page);
		assertFalse(GameUI.UIGotoMiniMap);
	}

	@Test
	public void soulLevelsTheWornWeaponUp() {
		newGame();
		ItemVector.InsertItemIntoVector(0, 0, 1);
		ItemVector.SetOnEquip(0);
		int atk = ItemVector.Equiping[0].ItemProperty[Item.PRO_ATK];
		// A CElementor carrying SoulExp 10 is put on the hero; two ticks let it reach the worn
		// weapon, moving it to level 2 and raising its attack by 5.
		CElementor soul = (CElementor) game.object.CObject.allocActor(CGame.m_hero.getActorInfo(0x4011), CGame.m_hero.m_x, CGame.m_hero.m_y, false);
		soul.SoulExp = 10;
		ticks(2);
		assertEquals(CGame.STATE_UI, CGame.m_curState);
		assertEquals(GameUI.PAGE_WEAPON_UP, GameUI.page);
		assertEquals(atk, GameUI.PreAtk);
		assertEquals(atk + 5, GameUI.NowAtk);
		assertEquals(2, ItemVector.Equiping[0].EquipLv);
		press(OK);
		assertEquals(CGame.STATE_PLAY, CGame.m_curState);
	}

	@Test
	public void savePointSavesAndResumeBringsItAllBack() {
		newGame();
		Record.deleteScore();
		ItemVector.InsertItemIntoVector(1, 0, 3);
		ItemVector.InsertItemIntoVector(0, 5, 1);
		ItemVector.SetOnEquip(0);
		ItemVector.InsertItemIntoVector(0, 12, 1);
		CGame.m_hero.Money = 777;
		// Two ticks at this spot collect a potion, so the stack of 3 becomes 4.
		CGame.m_hero.setXY(262, 287);
		ticks(2);
		assertEquals("took the potion", 4, ((Item) ItemVector.UseItemVector.elementAt(0)).Num);
		// Holding RIGHT for 8 ticks from (170, 287) walks onto the save point, which writes slot
		// 1.
		CGame.m_hero.setXY(170, 287);
		hold(RIGHT, 8);
		int x = CGame.m_hero.m_x;
		int hp = CGame.m_hero.FinalHeroProperty[1];
		assertTrue("the save point saved slot 1", Record.haveRecord());

		// The fresh game resets Money to 0, so every later match proves the resume restored it.
		CGame.newGame();
		assertEquals(0, CGame.m_hero.Money);
		// Resume shows the slot list as menuPage 2.
		assertEquals(2, chooseMainMenu(1).menuPage);
		assertTrue(Record.hasRecord[0]);
		press(OK);
		assertEquals(CGame.STATE_PLAY, CGame.m_curState);
		assertEquals(0, CGame.curLevelID);
		// Positions are compared after >> 8, so small differences vanish, e.g. 43776 and 43800
		// both give 171.
		assertEquals(x >> 8, CGame.m_hero.m_x >> 8);
		assertEquals(777, CGame.m_hero.Money);
		assertEquals(hp, CGame.m_hero.FinalHeroProperty[1]);
		assertEquals(4, ((Item) ItemVector.UseItemVector.elementAt(0)).Num);
		assertEquals("the potion taken before saving stays gone", -1, CGame.actorsShellID[9]);
		assertEquals(5, ItemVector.Equiping[0].ItemID);
		assertEquals(1, ItemVector.EquipVector.size());
		assertEquals(1, CCollection.WponCollectCount);
		assertNotNull(MiniMap.MiniMapData[0]);
	}

	@Test
	public void slotTwoSavedFirstLeavesSlotOneEmpty() {
		newGame();
		Record.deleteScore();
		ItemVector.InsertItemIntoVector(1, 51, 1);
		// Using item 51, then walking right for 30 ticks, saves into slot 2 only; DOWN then
		// selects slot 2, which resumes on level 2.
		ItemVector.UseAItem(0);
		hold(RIGHT, 30);
		assertTrue(Record.haveRecord());
		chooseMainMenu(1);
		assertFalse(Record.hasRecord[0]);
		assertTrue(Record.hasRecord[1]);
		press(DOWN);
		press(OK);
		assertEquals(CGame.STATE_PLAY, CGame.m_curState);
		assertEquals(2, CGame.curLevelID);
	}

	@Test
	public void resumeOfAnEmptySlotSaysThereIsNoRecord() {
		start();
		Record.deleteScore();
		CGame cg = chooseMainMenu(1);
		press(DOWN);
		press(OK);
		// An empty slot opens menuPage 7, and OK goes back to page 0.
		assertEquals(7, cg.menuPage);
		press(OK);
		assertEquals(0, cg.menuPage);
	}

	/** a main menu entry chosen with OK */
	static CGame chooseMainMenu(int index) {
		// The state, page and cursor are forced, so OK picks entry index whatever screen was
		// showing before.
		CGame cg = start();
		CGame.setGameState(CGame.STATE_MENU);
		cg.menuPage = 0;
		cg.menuIndex = index;
		press(OK);
		return cg;
	}

	@Test
	public void newGameDeletesTheSavesThatResumeLists() {
		newGame();
		Record.deleteScore();
		CGame.m_hero.setXY(170, 287);
		hold(RIGHT, 8);
		assertEquals(2, chooseMainMenu(1).menuPage);
		assertTrue("Resume lists the save", Record.hasRecord[0]);
		// With a save present, New Game first warns on page 1; OK confirms it, and afterwards both
		// slots are empty.
		assertEquals("New Game warns", 1, chooseMainMenu(0).menuPage);
		press(OK);
		assertEquals(CGame.STATE_PLAY, CGame.m_curState);
		assertEquals(2, chooseMainMenu(1).menuPage);
		assertFalse(Record.hasRecord[0]);
		assertFalse(Record.hasRecord[1]);
	}

	@Test
	public void resumeKeepsTheAttackOfTheHeroAndOfLevelledWeapons() {
		newGame();
		Record.deleteScore();
		ItemVector.InsertItemIntoVector(0, 5, 1);
		ItemVector.InsertItemIntoVector(0, 0, 1);
		ItemVector.SetOnEquip(0);
		for (int i = 0; i < 2; i++) {
			// The first pass levels the worn weapon and the second the one left in EquipVector,
			// with an OK after each level-up.
			Item weapon = i == 0 ? ItemVector.Equiping[0] : (Item) ItemVector.EquipVector.elementAt(0);
			weapon.AddWPExp(10);
			assertEquals(2, weapon.EquipLv);
			press(OK);
		}
		// The attacks are taken before saving so that the resume must restore them for both
		// weapons and for the hero.
		int worn = ItemVector.Equiping[0].ItemProperty[Item.PRO_ATK];
		int bagged = ((Item) ItemVector.EquipVector.elementAt(0)).ItemProperty[Item.PRO_ATK];
		int hero = CGame.m_hero.FinalHeroProperty[Item.PRO_ATK];
		CGame.m_hero.setXY(170, 287);
		hold(RIGHT, 8);
		assertTrue(Record.haveRecord());
		chooseMainMenu(1);
		press(OK);
		assertEquals(CGame.STATE_PLAY, CGame.m_curState);
		assertEquals(worn, ItemVector.Equiping[0].ItemProperty[Item.PRO_ATK]);
		assertEquals(bagged, ((Item) ItemVector.EquipVector.elementAt(0)).ItemProperty[Item.PRO_ATK]);
		assertEquals(hero, CGame.m_hero.FinalHeroProperty[Item.PRO_ATK]);
	}
}
