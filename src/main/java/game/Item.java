/*
 * Describes one inventory item: its type, table ID, stack count and a property array indexed by
 * the PRO_ constants. CreateItemByID builds an item and fills its properties and animation ID from
 * the data tables through SetAllProperty. Equipment also tracks experience, a level and four gem
 * slots. Inserting or removing a gem adds or subtracts the gem's properties directly in the
 * equipment's own array. AddWPExp levels a weapon up and then refreshes the hero's totals through
 * ItemVector.
 */
package game;

import com.valvotia.ui.Data;

import game.object.CObject;

public class Item {
	public int ItemType=0;					//道具类型
	public int ItemID=0;					//道具ID
	public int ItemAniID=0;		//道具动作

	public int Num=0;						//道具数量
	/**
	 * Indexed by the PRO_ constants; gem bonuses and level-up attack gains are accumulated into
	 * these same entries.
	 */
	public int []ItemProperty=new int[PRO_TOTAL];	//道具所有属性
	
	public boolean IsEquipped=false;			//是否装备
	public int EquipExp=0;					//该装备的经验
	public int EquipLv=1;					//该装备的级别
	
	/**
	 * Parallel to Slots: a gem can occupy index k only while Slots[k] is true.
	 */
	public Item Gems[]={null,null,null,null};	//該装备的四个槽位
	public boolean Slots[]={false,false,false,false};//这四个槽位是否已开启

	/**道具属性索引**/
	public static final byte PRO_HP=0;
	public static final byte PRO_MAXHP=1;
	public static final byte PRO_MP=2;
	public static final byte PRO_MAXMP=3;
	public static final byte PRO_ATK=4;
	public static final byte PRO_DFS=5;
	public static final byte PRO_CRIP=6;
	public static final byte PRO_CRID=7;
	public static final byte PRO_VAMP=8;
	public static final byte PRO_MAGIC=9;
	public static final byte PRO_MONEY=10;
	public static final byte PRO_EXP=11;
	/**
	 * PRO_TOTAL is the array length, which is larger than the highest named index (11).
	 */
	public static final byte PRO_TOTAL=14;
	
	
	
	/**类型**/
	public static final byte TYPE_EQUIP=0;		//装备
	public static final byte TYPE_USEITEM=1;	//消耗品
	public static final byte TYPE_GEM=2;		//宝石
	public static final byte TYPE_QUEST=3;		//任务道具
	
	/**
	 * Indexed by column 8 of the item's equipment table row in GetEquipTxtColor.
	 */
	public static int []TxtColor={48384, 4259839, 15879936};//装备字体颜色
	
	/**调用该函数得到道具的字符串信息**/
	public String GetStringInfo(int stype)
	{
		String name;
		if (this.ItemType == TYPE_EQUIP)
			name = Data.STR_EQUIP_NAMES[this.ItemID][stype];
		else if (this.ItemType == TYPE_USEITEM||this.ItemType==TYPE_GEM||this.ItemType==TYPE_QUEST)
			name= Data.STR_GOODS_NAMES[this.ItemID][stype];
		else	
			name= new String("");
		return name;
	}
	
	/**将该类型的所有属性全部取出**/
	public void SetAllProperty()
	{
		if (this.ItemType == TYPE_EQUIP)
		{
			for (int i = 0; i < 12; i++)
				this.ItemProperty[i] = Data.EQUIP_AFFECTED_PROPERTY[this.ItemID][i];
			this.ItemAniID =Data.EQUIP_INFO[this.ItemID][0];
			
			
		}
		else
		{
			for (int i = 0; i < 12; i++)
				this.ItemProperty[i] = Data.GOODS_AFFECTED_PROPERTY[this.ItemID][i];
			this.ItemAniID = Data.GOODS_INFO[this.ItemID][0];
			if (GetStringInfo(0).endsWith("Stone"))
				ItemType=TYPE_GEM;
		}
	}
	
	/**通过类型和ID创建一个道具**/
	public static Item CreateItemByID(int type, int ID)
	{
		Item newItem = new Item();
		newItem.ItemType = (type == TYPE_EQUIP) ? TYPE_EQUIP  : TYPE_USEITEM;
		newItem.ItemID = ID;
		newItem.SetAllProperty();
		newItem.Num = 1;
		return newItem;
	}
	
	/**给这件装备加经验值**/
	public void AddWPExp(int k)
	{
		if (this.EquipLv >= 10) 
		{
			this.EquipExp = 0;//最高了
		}
		else 
		{
			this.EquipExp += k;
			if (this.EquipExp >= this.EquipLv * 10)
			{
				this.EquipExp -= this.EquipLv * 10;
				this.EquipLv++;
				// Before and after attack values are stored for the weapon-upgrade UI page shown
				// below.
				GameUI.PreAtk=this.ItemProperty[PRO_ATK];
				this.ItemProperty[PRO_ATK] += 5;
				GameUI.NowAtk=this.ItemProperty[PRO_ATK];
				// Worn totals must be recomputed before the hero's final properties, which depend
				// on them.
				ItemVector.CalAddProperties();
				CGame.m_hero.CalFinalProperty();
				
				CObject.allocActor(CGame.m_hero.getActorInfo(0x4000 | 15), CGame.m_hero.m_x, CGame.m_hero.m_y-12288,false)
						.setAnimAction(18);
				CGame.setGameState(CGame.STATE_UI);
				GameUI.setCurrent(GameUI.PAGE_WEAPON_UP);
				
			}
			// Reached only on the call that brings the level to 10, because later calls take the
			// first branch.
			if (this.EquipLv >= 10)
			{
				CGame.m_hero.addBonusShow(0,"Final stone groove has switched on",(byte) 0);
				Slots[3] = true;//激活最后一个宝石槽
			}
		}
	}
	
	/**在一件装备上镶宝石并镶上去**/
	public boolean InsertAGem(int SlotID,Item curGem)
	{
		if (Slots[SlotID] == false) 
			return false;
		else if (Gems[SlotID] != null) 
			return false;
		else
		{						
			Gems[SlotID] = CreateItemByID(TYPE_USEITEM, curGem.ItemID);
			Gems[SlotID].SetAllProperty();
			for (int i = 0; i < PRO_TOTAL; i++)
				ItemProperty[i] += Gems[SlotID].ItemProperty[i];
			return true;
		}
	}
	
	/**在一件装备上摘掉宝石**/
	public boolean DeleteAGem(int SlotID)
	{
		if (Slots[SlotID] == false)
			return false;
		else if (Gems[SlotID] == null)
			return false;
		else
		{
			for (int i = 0; i < PRO_TOTAL; i++) 
				ItemProperty[i] -= Gems[SlotID].ItemProperty[i];					 
			Gems[SlotID] = null; 		
			return true;
		}
	}
	
	/**创建一个槽位**/
	public boolean CreateSlot(int SlotID)
	{
		if (Slots[SlotID] == true) 
			return false;
		else
		{
			Slots[SlotID] = true; 
			return true;
		}
	}
	
	/**获得该装备的字体颜色**/
	public int GetEquipTxtColor()
	{
		return TxtColor[Data.EQUIP_INFO[ItemID][8]];
	}
}
