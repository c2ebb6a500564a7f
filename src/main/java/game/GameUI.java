package game;

import cn.com.galvevio.sms.SINASMS;
import cn.com.galvevio.sms.SmsPayment;

import com.valvotia.ui.Data;
import com.valvotia.ui.Rect;

import game.key.CKey;
import game.object.CHero;

import javax.microedition.lcdui.Graphics;

/**
 * The in-game UI of game state 20: the game menu (page 0), the bag, the shop, help, the collection
 * rates and a weapon's level-up (page 22). A message shows until OK or back; a question is
 * answered with left/right and OK (back means no).
 */
public class GameUI
{
	public static final int PAGE_MENU = 0;
	/** the bag's three tabs */
	public static final int PAGE_ITEMS = 1;
	public static final int PAGE_EQUIP = 2;
	public static final int PAGE_GEMS = 3;
	/** the shop's three tabs */
	public static final int PAGE_BUY = 4;
	public static final int PAGE_SELL = 5;
	public static final int PAGE_LEVEL = 6;
	public static final int PAGE_HELP = 7;
	public static final int PAGE_COLLECTION = 8;
	public static final int PAGE_WEAPON_UP = 22;

	/** what a row of the list is: equipment in the bag, goods in the bag, equipment worn */
	public static final int ROW_EQUIP = 0;
	public static final int ROW_GOODS = 1;
	public static final int ROW_WORN = 2;

	private static final int ASK_MUSIC = 0;
	private static final int ASK_MAIN_MENU = 1;
	private static final int ASK_EQUIP = 2;
	private static final int ASK_OPEN_GROOVE = 3;
	private static final int ASK_DESTROY_GEM = 4;

	private static final int PANEL_X = 6;
	private static final int PANEL_Y = 4;
	private static final int PANEL_W = CGame.SCREEN_W - 12;
	private static final int PANEL_H = CGame.SCREEN_H - 8;
	private static final int LIST_Y = 40;
	private static final int ROW_H = 18;
	private static final int VISIBLE_ROWS = 10;
	private static final int MAX_ROWS = 210;
	/** the goods the shop sells: the six potions */
	private static final int SHOP_GOODS = 6;

	private static final String[] BAG_TABS = { "Items", "Equipment", "Stones" };
	private static final String[] SHOP_TABS = { INFO.buy, INFO.sell, INFO.lev };
	/** what using goods 0 to 5 says */
	private static final String[] USE_TEXTS = { INFO.hadhpyao1, INFO.hadhpyao2, INFO.hadhpyao3,
		INFO.hadmpyao1, INFO.hadmpyao2, INFO.hadmpyao3 };
	private static final String MENU_HINT = "LEFT Bag   RIGHT Collections   0 Mini Map";

	private static final Rect BOX = new Rect(30, 70, 340, 110);
	private static final Rect SMALL_BOX = new Rect(100, 95, 200, 50);

	/** true while the mini map is open from page 0, so that it returns there */
	public static boolean UIGotoMiniMap;
	/** the weapon's attack before and after its level-up (page 22) */
	public static int PreAtk, NowAtk;

	public static int page;
	/** the chosen row of the page */
	public static int index;
	/** shown until OK or back, null none */
	public static String message;
	/** asked until answered, null none */
	public static String question;
	private static int asking;
	/** the EquipVector index or groove that the question is about */
	private static int pending;

	/** the rows of a list page: the item, its index (EquipVector, UseItemVector or worn slot) and its kind */
	static Item[] rowItem = new Item[MAX_ROWS];
	static int[] rowPos = new int[MAX_ROWS];
	static int[] rowType = new int[MAX_ROWS];
	static int rowCount;

	/** Opens a page with its first row chosen. */
	public static void setCurrent(int p)
	{
		page = p;
		index = 0;
		message = null;
		question = null;
		refreshRows();
	}

	/** One frame of state 20. */
	public static void update()
	{
		if(message != null)
		{
			if(CKey.isKeyPressed(CKey.OK | CKey.BACK))
				message = null;
			return;
		}
		if(question != null)
		{
			if(CGame.askYesNo())
			{
				question = null;
				answer(CGame.choice == 0);
				refreshRows();
			}
			return;
		}
		refreshRows();
		if(rowCount > 0)
		{
			if(CKey.isKeyPressed(CKey.UP))
				index = (index + rowCount - 1) % rowCount;
			else
			if(CKey.isKeyPressed(CKey.DOWN))
				index = (index + 1) % rowCount;
		}
		switch(page)
		{
		case PAGE_MENU:
			updateMenu();
			break;
		case PAGE_ITEMS:
		case PAGE_EQUIP:
		case PAGE_GEMS:
			if(!switchTab(PAGE_ITEMS) && CKey.isKeyPressed(CKey.OK))
			{
				if(page == PAGE_GEMS)
					chooseGroove(index);
				else
				if(rowCount > 0 && page == PAGE_ITEMS)
					useItem();
				else
				if(rowCount > 0)
					chooseEquip();
			}
			break;
		case PAGE_BUY:
		case PAGE_SELL:
		case PAGE_LEVEL:
			if(!switchTab(PAGE_BUY) && CKey.isKeyPressed(CKey.OK))
			{
				if(page == PAGE_BUY)
					buy(rowPos[index]);
				else
				if(page == PAGE_SELL && rowCount > 0)
					CGame.m_hero.Money += ItemVector.SellItemInVector(rowType[index], rowPos[index], 1);
				else
				if(page == PAGE_LEVEL)
					buyLevel();
			}
			break;
		case PAGE_HELP:
		case PAGE_COLLECTION:
			if(CKey.isKeyPressed(CKey.OK | CKey.BACK))
				setCurrent(PAGE_MENU);
			break;
		case PAGE_WEAPON_UP:
			if(CKey.isKeyPressed(CKey.OK | CKey.BACK))
				CGame.setGameState(CGame.STATE_PLAY);
			break;
		}
		refreshRows();
	}

	private static void updateMenu()
	{
		if(CKey.isKeyPressed(CKey.BACK))
		{
			CGame.setGameState(CGame.STATE_PLAY);
		} else
		if(CKey.isKeyPressed(CKey.MAP))
		{
			UIGotoMiniMap = true;
			CGame.setGameState(CGame.STATE_MINIMAP);
		} else
		if(CKey.isKeyPressed(CKey.LEFT))
		{
			setCurrent(PAGE_ITEMS);
		} else
		if(CKey.isKeyPressed(CKey.RIGHT))
		{
			setCurrent(PAGE_COLLECTION);
		} else
		if(CKey.isKeyPressed(CKey.OK))
		{
			switch(index)
			{
			case 0:
				CGame.setGameState(CGame.STATE_PLAY);
				break;
			case 1:
				setCurrent(PAGE_BUY);
				break;
			case 2:
				setCurrent(PAGE_HELP);
				break;
			case 3:
				ask(INFO.openmusic, ASK_MUSIC);
				break;
			case 4:
				ask(INFO.backmenu, ASK_MAIN_MENU);
				break;
			}
		}
	}

	/** Back goes to page 0, left and right to the tab beside among the three from first; true when one was pressed. */
	private static boolean switchTab(int first)
	{
		if(CKey.isKeyPressed(CKey.BACK))
			setCurrent(PAGE_MENU);
		else
		if(CKey.isKeyPressed(CKey.LEFT))
			setCurrent(first + (page - first + 2) % 3);
		else
		if(CKey.isKeyPressed(CKey.RIGHT))
			setCurrent(first + (page - first + 1) % 3);
		else
			return false;
		return true;
	}

	/** Fills the rows of the page from ItemVector's lists and keeps index on one of them. */
	private static void refreshRows()
	{
		rowCount = 0;
		switch(page)
		{
		case PAGE_MENU:
			rowCount = INFO.m_stringGameMenu.length;
			break;
		case PAGE_ITEMS:
			addListRows(ROW_GOODS, ItemVector.RefreshItemList(ItemVector.ITEM_USEITEM));
			break;
		case PAGE_EQUIP:
			for(int slot = 0; slot < ItemVector.Equiping.length; slot++)
			{
				if(ItemVector.Equiping[slot] != null)
					addRow(ItemVector.Equiping[slot], slot, ROW_WORN);
			}
			addListRows(ROW_EQUIP, ItemVector.RefreshEquipList(ItemVector.EQUIP_ALL));
			break;
		case PAGE_GEMS:
			if(ItemVector.Equiping[ItemVector.EQUIP_WPON] != null)
				rowCount = 4;
			break;
		case PAGE_BUY:
			for(int id = 0; id < SHOP_GOODS; id++)
				addRow(Item.CreateItemByID(1, id), id, ROW_GOODS);
			break;
		case PAGE_SELL:
			addListRows(ROW_GOODS, ItemVector.RefreshItemList(ItemVector.ITEM_USEITEM));
			addListRows(ROW_GOODS, ItemVector.RefreshItemList(ItemVector.ITEM_GEM));
			addListRows(ROW_EQUIP, ItemVector.RefreshEquipList(ItemVector.EQUIP_ALL));
			break;
		}
		if(index >= rowCount)
			index = rowCount - 1;
		if(index < 0)
			index = 0;
	}

	private static void addRow(Item item, int pos, int type)
	{
		rowItem[rowCount] = item;
		rowPos[rowCount] = pos;
		rowType[rowCount] = type;
		rowCount++;
	}

	/** the rows that the last ItemVector.Refresh*List left in ListVector and PosInVector */
	private static void addListRows(int type, int count)
	{
		for(int i = 0; i < count; i++)
			addRow((Item)ItemVector.ListVector.elementAt(i), ItemVector.PosInVector[i], type);
	}

	/* Actions -------------------------------------------------------------------------------- */

	/** Uses the chosen goods; the six potions say so. The teleport scroll leaves for scene 2. */
	private static void useItem()
	{
		int id = rowItem[index].ItemID;
		ItemVector.UseAItem(rowPos[index]);
		if(id < USE_TEXTS.length)
			message = USE_TEXTS[id];
	}

	/** A worn piece comes off; a weapon in the bag is put on after a question, other equipment at once. */
	private static void chooseEquip()
	{
		if(rowType[index] == ROW_WORN)
		{
			ItemVector.SetOffEquip(rowPos[index]);
			CGame.m_hero.CalFinalProperty();
		} else
		if(ItemVector.GetEquipType(rowItem[index].ItemID) == ItemVector.EQUIP_WPON)
		{
			pending = rowPos[index];
			ask(INFO.equipweap, ASK_EQUIP);
		} else
		{
			ItemVector.SetOnEquip(rowPos[index]);
		}
	}

	/** the money that opening groove j costs */
	static int groovePrice(int j)
	{
		return 500 * (j + 1);
	}

	/**
	 * Groove j of the worn weapon: a filled one offers to destroy its stone; an open empty one takes
	 * the first stone of gem level j + 1; a closed one offers to open it unless it opens otherwise.
	 */
	private static void chooseGroove(int j)
	{
		Item weapon = ItemVector.Equiping[ItemVector.EQUIP_WPON];
		if(weapon == null)
			return;
		pending = j;
		if(!weapon.Slots[j])
		{
			if(j == 3)
				message = INFO.bao3;
			else
			if(j > 0 && !weapon.Slots[j - 1])
				message = INFO.bao4;
			else
				ask(INFO.canopen + " " + (j + 1) + " " + INFO.ji2 + INFO.ji3 + " " + groovePrice(j) + " " + INFO.jin, ASK_OPEN_GROOVE);
		} else
		if(weapon.Gems[j] != null)
		{
			ask(INFO.bao2, ASK_DESTROY_GEM);
		} else
		if(ItemVector.RefreshLvGemList(j + 1) == 0)
		{
			message = INFO.bao1;
		} else
		{
			Item stone = (Item)ItemVector.LvGemVector.elementAt(0);
			int pos = ItemVector.SetOffEquip(ItemVector.EQUIP_WPON);
			ItemVector.SetGemOnEquip(pos, j, stone);
			ItemVector.SetOnEquip(pos);
		}
	}

	private static void buy(int id)
	{
		int price = Data.GOODS_INFO[id][1];
		if(CGame.m_hero.Money >= price)
		{
			CGame.m_hero.Money -= price;
			ItemVector.InsertItemIntoVector(1, id, 1);
			message = INFO.buysuc;
		} else
		{
			message = INFO.nojin;
		}
	}

	/** A level for an SMS: the billing service must answer paid. */
	private static void buyLevel()
	{
		String[] sms = new SINASMS(CMIDlet.midlet).requestSMS(2);
		if(sms != null && SmsPayment.pay(sms[1], sms[0]))
		{
			CHero hero = CGame.m_hero;
			hero.levelUp(hero.m_actorProperty[19] + 1);
			hero.CalFinalProperty();
			message = INFO.buylev;
		} else
		{
			message = INFO.buylev1;
		}
	}

	/* Questions ------------------------------------------------------------------------------ */

	private static void ask(String text, int what)
	{
		question = text;
		asking = what;
		CGame.choice = 0;
	}

	private static void answer(boolean yes)
	{
		Item weapon = ItemVector.Equiping[ItemVector.EQUIP_WPON];
		switch(asking)
		{
		case ASK_MUSIC:
			CGame.setMusic(yes);
			break;
		case ASK_MAIN_MENU:
			if(yes)
				CGame.setGameState(CGame.STATE_MENU);
			break;
		case ASK_EQUIP:
			if(yes)
				ItemVector.SetOnEquip(pending);
			break;
		case ASK_OPEN_GROOVE:
			if(yes && weapon != null)
			{
				if(CGame.m_hero.Money >= groovePrice(pending))
				{
					weapon.CreateSlot(pending);
					CGame.m_hero.Money -= groovePrice(pending);
				} else
				{
					message = INFO.nojin;
				}
			}
			break;
		case ASK_DESTROY_GEM:
			if(yes && weapon != null)
			{
				weapon.DeleteAGem(pending);
				ItemVector.CalAddProperties();
				CGame.m_hero.CalFinalProperty();
			}
			break;
		}
	}

	/* Painting ------------------------------------------------------------------------------- */

	/** Draws the page over the level, then a question or a message. */
	public static void paint(Graphics g)
	{
		if(page == PAGE_WEAPON_UP)
		{
			drawBox(g, SMALL_BOX);
			short[] xy = SMALL_BOX.getXY(Graphics.HCENTER | Graphics.VCENTER);
			CGame.drawText(g, INFO.ATT + " " + PreAtk + " \u2192 " + NowAtk, xy[0], xy[1], Graphics.HCENTER | Graphics.VCENTER, 0xffd000);
			return;
		}
		g.setColor(0x101828);
		g.fillRect(PANEL_X, PANEL_Y, PANEL_W, PANEL_H);
		g.setColor(0x6080a0);
		g.drawRect(PANEL_X, PANEL_Y, PANEL_W - 1, PANEL_H - 1);
		switch(page)
		{
		case PAGE_MENU:
			for(int i = 0; i < INFO.m_stringGameMenu.length; i++)
				CGame.drawText(g, INFO.m_stringGameMenu[i], CGame.SCREEN_W / 2, 40 + i * 30, Graphics.HCENTER | Graphics.TOP, i == index ? 0xffd000 : 0x808080);
			CGame.drawText(g, MENU_HINT, CGame.SCREEN_W / 2, PANEL_Y + PANEL_H - 8, Graphics.HCENTER | Graphics.BOTTOM, 0xa0c0ff);
			break;
		case PAGE_ITEMS:
		case PAGE_EQUIP:
			drawTabs(g, BAG_TABS, page - PAGE_ITEMS);
			drawRows(g);
			break;
		case PAGE_GEMS:
			drawTabs(g, BAG_TABS, page - PAGE_ITEMS);
			drawGrooves(g);
			break;
		case PAGE_BUY:
		case PAGE_SELL:
		case PAGE_LEVEL:
			drawTabs(g, SHOP_TABS, page - PAGE_BUY);
			CGame.drawText(g, INFO.money + " " + CGame.m_hero.Money, PANEL_X + PANEL_W - 10, 14, Graphics.TOP | Graphics.RIGHT, 0xffd000);
			if(page == PAGE_LEVEL)
			{
				int level = CGame.m_hero.m_actorProperty[19];
				CGame.drawText(g, INFO.maxlev, CGame.SCREEN_W / 2, 90, Graphics.HCENTER | Graphics.TOP, 0xffd000);
				CGame.drawText(g, INFO.lev + " " + level + INFO.lev2 + " " + (level + 1), CGame.SCREEN_W / 2, 120, Graphics.HCENTER | Graphics.TOP, 0xffffff);
			} else
			{
				drawRows(g);
			}
			break;
		case PAGE_HELP:
			CGame.drawParagraphs(g, INFO.LoadHintString, 20, 20, CGame.SCREEN_W - 40, 0);
			break;
		case PAGE_COLLECTION:
			drawCollections(g);
			break;
		}
		if(question != null)
		{
			drawBox(g, BOX);
			CGame.drawQuestion(g, question);
		} else
		if(message != null)
		{
			drawBox(g, BOX);
			CGame.drawWrapped(g, message, 60, 80, 280, 0xffffff);
			short[] xy = BOX.getXY(Graphics.BOTTOM | Graphics.HCENTER);
			CGame.drawText(g, INFO.ok, xy[0], xy[1] - 8, Graphics.HCENTER | Graphics.BOTTOM, 0xffd000);
		}
	}

	/** the rect as a black box with a border */
	private static void drawBox(Graphics g, Rect rect)
	{
		short[] a = rect.getXY(Graphics.TOP | Graphics.LEFT);
		short[] b = rect.getXY(Graphics.BOTTOM | Graphics.RIGHT);
		g.setColor(0);
		g.fillRect(a[0], a[1], b[0] - a[0], b[1] - a[1]);
		g.setColor(0xa0c0ff);
		g.drawRect(a[0], a[1], b[0] - a[0] - 1, b[1] - a[1] - 1);
	}

	private static void drawTabs(Graphics g, String[] tabs, int current)
	{
		for(int t = 0; t < tabs.length; t++)
			CGame.drawText(g, tabs[t], PANEL_X + 20 + t * 90, 14, Graphics.TOP | Graphics.LEFT, t == current ? 0xffd000 : 0x808080);
	}

	/** the rows around the chosen one: name (equipment in its colour) and count, in the shop the price */
	private static void drawRows(Graphics g)
	{
		if(rowCount == 0)
		{
			CGame.drawText(g, INFO.kong, PANEL_X + 20, LIST_Y, Graphics.TOP | Graphics.LEFT, 0x808080);
			return;
		}
		int first = index < VISIBLE_ROWS ? 0 : index - VISIBLE_ROWS + 1;
		for(int r = first; r < rowCount && r < first + VISIBLE_ROWS; r++)
		{
			int y = LIST_Y + (r - first) * ROW_H;
			Item item = rowItem[r];
			if(r == index)
			{
				g.setColor(0x304870);
				g.fillRect(PANEL_X + 8, y - 2, PANEL_W - 16, ROW_H);
			}
			String name = item.GetStringInfo(0);
			if(rowType[r] == ROW_WORN)
				name = "[E] " + name;
			String right = "x" + item.Num;
			if(page == PAGE_BUY)
				right = String.valueOf(Data.GOODS_INFO[item.ItemID][1]);
			else
			if(page == PAGE_SELL)
				right += "  +" + (rowType[r] == ROW_EQUIP ? Data.EQUIP_INFO[item.ItemID][1] / 2 : Data.GOODS_INFO[item.ItemID][1] / 2);
			CGame.drawText(g, name, PANEL_X + 20, y, Graphics.TOP | Graphics.LEFT, item.ItemType == Item.TYPE_EQUIP ? item.GetEquipTxtColor() : 0xffffff);
			CGame.drawText(g, right, PANEL_X + PANEL_W - 20, y, Graphics.TOP | Graphics.RIGHT, 0xffffff);
		}
	}

	/** the worn weapon and its four grooves: closed, empty or the stone, and the stones that fit */
	private static void drawGrooves(Graphics g)
	{
		Item weapon = ItemVector.Equiping[ItemVector.EQUIP_WPON];
		if(weapon == null)
		{
			CGame.drawText(g, INFO.eqp + " " + INFO.kong, PANEL_X + 20, LIST_Y, Graphics.TOP | Graphics.LEFT, 0x808080);
			return;
		}
		CGame.drawText(g, weapon.GetStringInfo(0), PANEL_X + 20, LIST_Y, Graphics.TOP | Graphics.LEFT, weapon.GetEquipTxtColor());
		for(int j = 0; j < 4; j++)
		{
			int y = LIST_Y + 30 + j * ROW_H;
			if(j == index)
			{
				g.setColor(0x304870);
				g.fillRect(PANEL_X + 8, y - 2, PANEL_W - 16, ROW_H);
			}
			String state = INFO.kong;
			if(!weapon.Slots[j])
				state = INFO.nokai;
			else
			if(weapon.Gems[j] != null)
				state = weapon.Gems[j].GetStringInfo(0);
			int stones = 0;
			for(int i = ItemVector.RefreshLvGemList(j + 1) - 1; i >= 0; i--)
				stones += ((Item)ItemVector.LvGemVector.elementAt(i)).Num;
			CGame.drawText(g, (j + 1) + " " + INFO.ji2, PANEL_X + 20, y, Graphics.TOP | Graphics.LEFT, 0xffffff);
			CGame.drawText(g, state, PANEL_X + 140, y, Graphics.TOP | Graphics.LEFT, 0xffffff);
			CGame.drawText(g, "x" + stones, PANEL_X + PANEL_W - 20, y, Graphics.TOP | Graphics.RIGHT, 0xffffff);
		}
	}

	/** each of the four rates: its name, the count pair and what completing it gives */
	private static void drawCollections(Graphics g)
	{
		int[] have = { CCollection.MapArrived, CCollection.BackroomArrived, CCollection.GemCollectCount, CCollection.WponCollectCount };
		int[] total = { CCollection.MapGridCount, CCollection.BackroomCount, CCollection.GemCount, CCollection.WponCount };
		int y = 10;
		for(int i = 0; i < 4; i++)
		{
			CGame.drawText(g, CCollection.ShowStr1[i], PANEL_X + 6, y, Graphics.TOP | Graphics.LEFT, 0xffd000);
			CGame.drawText(g, CCollection.ShowStr2[i] + " " + have[i] + "/" + total[i], PANEL_X + PANEL_W - 6, y, Graphics.TOP | Graphics.RIGHT, 0xffffff);
			y = CGame.drawWrapped(g, CCollection.ShowStr3[i], PANEL_X + 6, y + 18, PANEL_W - 12, 0xa0a0a0) + 4;
		}
	}
}
