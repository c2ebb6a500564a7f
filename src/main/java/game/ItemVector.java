/*
 * Holds the hero's inventory as static state. Consumables, gems and quest items sit in
 * UseItemVector as counted stacks, and unworn equipment sits in EquipVector. Worn pieces are in
 * Equiping, indexed by GetEquipType, and AddProperties holds the sum of their properties. The
 * Refresh methods rebuild filtered display lists, plus arrays that map each displayed row back to
 * its index in the source vector. Equipping and unequipping move items between EquipVector and
 * Equiping, adjust AddProperties and lead to the hero's CalFinalProperty.
 */
package game;

import com.valvotia.mdl.map.MapData;
import com.valvotia.ui.Data;

import game.object.CElementor;
import game.object.CHero;
import game.pak.Camera;
import game.sound.SoundManager;

import java.util.Vector;

/**道具系统所需要的全部变量和函数**/
public class ItemVector 
{
	public static Vector UseItemVector =new Vector();	//消耗品数组
	public static Vector EquipVector = new Vector();	//装备数组
	/**
	 * Slot index equals the GetEquipType result; EQUIP_ALL (5) is a list filter, not a slot.
	 */
	public static Item Equiping[]={null,null,null,null,null};//人物穿在身上的装备
	/**
	 * Kept equal to the element-wise sum of ItemProperty over the non-null Equiping entries,
	 * either incrementally or by CalAddProperties.
	 */
	public static int AddProperties[]=new int[Item.PRO_TOTAL];		//身上这些装备能给人物带来的属性
						
	/**
	 * Categories returned by GetItemType, numbered separately from Item's TYPE_ constants.
	 */
	public static final byte ITEM_USEITEM=0;
	public static final byte ITEM_GEM=1;
	public static final byte ITEM_QUEST=2;
	
	/**
	 * Slot indices for Equiping. GetEquipType maps table code 2 to EQUIP_SHOE and code 3 to
	 * EQUIP_HEAD, and any unknown code to EQUIP_OTHER.
	 */
	public static final byte EQUIP_WPON=0;
	public static final byte EQUIP_BODY=1;
	public static final byte EQUIP_OTHER=2;
	public static final byte EQUIP_SHOE=3;
	public static final byte EQUIP_HEAD=4;
	public static final byte EQUIP_ALL=5;
	
	public static Vector ListVector  = new Vector();//控制列表用的轻量级数组	
	/**
	 * Shared by RefreshEquipList and RefreshItemList, so its entries index EquipVector or
	 * UseItemVector depending on which refresh ran last.
	 */
	public static int PosInVector[]= new int[100];//ListVector中的元素在原数组中的索引
	public static int TECount = 0;//获得ListVector中的元素的个数
	
	/**
	 * Checked by UseAItem before a teleport item is allowed.
	 */
	public static boolean CanUseTP=true;//可以使用传送
	
	public static Vector LvGemVector  =  new Vector();//宝石上镶合成列表轻量级数组
	public static int PosInLvGemVector[]= new int[100];//LvGemVector中的元素在UseItemVector中的索引
	public static int LGVCount=0;
	
	/**调用该函数向两个数组里放入一个新物品**/
	public static void InsertItemIntoVector(int type,int ID,int n)  //type为1消耗品
    {
    	Item temp = Item.CreateItemByID(type, ID);
        temp.Num = n;
        if (type == 0)  EquipVector.addElement(temp);
        if (type == 1)
        {
            for (int i = 0; i < UseItemVector.size(); i++)
            {
                Item temp1 = (Item)UseItemVector.elementAt(i);
                if (temp1.GetStringInfo(0) == temp.GetStringInfo(0))
                {
                    temp1.Num += n;
                    UseItemVector.setElementAt(temp1, i);
                    return;
                }
            }
            UseItemVector.addElement(temp);
        }
        
        // Collection records are made only for newly appended entries, since a merged stack
        // returns early, and are skipped on level 12. The gem collection index is ItemID minus 11.
        if(CGame.curLevelID!=12)
        {
	        if (temp.GetStringInfo(0).endsWith("Stone"))
	        	CCollection.setGemCollect(temp.ItemID - 11);
	        else if (temp.ItemType == Item.TYPE_EQUIP && GetEquipType(temp.ItemID) == EQUIP_WPON)
	        	CCollection.setWponCollect(temp.ItemID);
        }
    }

    /**从两数组中删除物品**/
    public static void DeleteItemInVector(int type,int OrderID,int n)
    {
    	Item item ;
        if (type == 0)  EquipVector.removeElementAt(OrderID);
        else
        {
            item = SelectItem(type, OrderID);
            item.Num -= n;
            if (item.Num > 0)  UseItemVector.setElementAt(item, OrderID);
            else              UseItemVector.removeElementAt(OrderID);
        }
    }
    
    /**卖掉物品**/
    public static int SellItemInVector(int type, int OrderID, int n)
    {
    	Item temp;
    	int priceMoney;
        if (type == 0)
        {
            temp = (Item)EquipVector.elementAt(OrderID);
            priceMoney = Data.EQUIP_INFO[temp.ItemID][1];
            EquipVector.removeElementAt(OrderID);
            return priceMoney /2;
        }
        else
        {
            temp = (Item)UseItemVector.elementAt(OrderID);
            temp.Num -= n;
            if (temp.Num == 0)  
            	UseItemVector.removeElementAt(OrderID);
            else              UseItemVector.setElementAt(temp, OrderID);
            priceMoney = Data.GOODS_INFO[temp.ItemID][1];
            return priceMoney * n / 2;
        }   
    }

    /**根据类型和序号选择这个道具**/
    public static Item SelectItem(int type,int OrderID)
    {
    	Item temp;
        if (type == 0) 	temp = (Item)EquipVector.elementAt(OrderID);
        else           temp = (Item)UseItemVector.elementAt(OrderID);
        return temp;
    }

    /**根据类型和序号得到这个道具的ID**/
    public static int GetItemID(int type, int OrderID)
    {
    	int r;
        if (type == 0)
        {
            r= SelectItem(0, OrderID).ItemID;
        }
        else
        {
            r= SelectItem(1, OrderID).ItemID;
        }        
        return r;
    }
    
    /**计算穿在身上所有装备带来的额外属性**/
    public static void CalAddProperties()
    {
    	int i;
        for (i = 0; i < AddProperties.length; i++)
            AddProperties[i] = 0;
        for (i = 0; i < Equiping.length; i++)
            if (Equiping[i] != null)
                for (int j = 0; j < Equiping[i].ItemProperty.length; j++)
                    AddProperties[j] += Equiping[i].ItemProperty[j];
    }
    
    /**获得装备的种类**/
    public static int GetEquipType(int ID)
    {
    	int r;
    	switch (Data.EQUIP_INFO[ID][3])
        {
            case 0: r= EQUIP_WPON; break;
            case 1: r= EQUIP_BODY; break;
            case 2: r= EQUIP_SHOE; break;
            case 3: r= EQUIP_HEAD; break;
            default: r= EQUIP_OTHER; break;
        }
    	return r;
    }
    
    /**刷新列表**/
    public static int RefreshEquipList(int type)
    {
    	ListVector.removeAllElements();//清空原列表上的物品
    	TECount=0;//物品个数置0
        for (int i = 0; i < EquipVector.size(); i++)
        {
        	Item temp = (Item)EquipVector.elementAt(i);
            if (GetEquipType(temp.ItemID) == type || type == EQUIP_ALL)
            {
            	ListVector.addElement(temp);
            	PosInVector[TECount++]=i;
            }
        }        
        return TECount;
    }
    
    /**给英雄穿上某件衣服,如果槽中有装备就先脱下**/
    public static boolean SetOnEquip(int OrderID)
    {
    	Item item = SelectItem(0, OrderID);
        if (Equiping[GetEquipType(item.ItemID)] != null)
        {
            //交换上去
        	for (int i = 0; i < Item.PRO_TOTAL; i++)
                AddProperties[i] -= Equiping[GetEquipType(item.ItemID)].ItemProperty[i];
        	Equiping[GetEquipType(item.ItemID)].IsEquipped = false;//脱下
        	EquipVector.addElement(Equiping[GetEquipType(item.ItemID)]);
        	Equiping[GetEquipType(item.ItemID)] = null;//从槽中取出
        }
        item.IsEquipped = true;//穿上
        Equiping[GetEquipType(item.ItemID)] = item;//放入槽中
        EquipVector.removeElementAt(OrderID);//从数组中取出
        for (int i = 0; i < Item.PRO_TOTAL; i++)
            AddProperties[i] += item.ItemProperty[i];
        CGame.m_hero.CalFinalProperty();
        if (GetEquipType(item.ItemID) == EQUIP_WPON)
        {
        	String name = item.GetStringInfo(2);
            CHero.Attack_Type = name.charAt(0)-'0';
        }    
        return true;
    }

    /**给英雄脱下某件衣服,放入最后一个空位**/
    public static int SetOffEquip(int type)
    {
    	Item item = Equiping[type];
        for (int i = 0; i < Item.PRO_TOTAL; i++)
            AddProperties[i] -= item.ItemProperty[i];
        item.IsEquipped = false;
        EquipVector.addElement(item);
        Equiping[type] = null;
        return EquipVector.size()  - 1;
    }

    /**获得消耗品的种类**/
    public static int GetItemType(int ID)
    {
    	int r;
    	Item item = Item.CreateItemByID(1, ID);//这里考虑的都是消耗品
        if(item.GetStringInfo(0).endsWith("Stone"))
        	r= ITEM_GEM;
        else if (Data.GOODS_INFO[item.ItemID][3] == 1)
        	r= ITEM_QUEST;
        else	
        	r= ITEM_USEITEM;
        return r;
    }
    

    /**刷新消耗品列表**/
    public static int RefreshItemList(int type)//得到给定类型的消耗品列表
    {
    	ListVector.removeAllElements();//清空原列表上的物品
    	TECount=0;//物品个数置0
       	for (int i = 0; i < UseItemVector.size(); i++)
        {
        	Item item = (Item)UseItemVector.elementAt(i);
            if (GetItemType(item.ItemID) == type)
            {
            	ListVector.addElement(item);
            	PosInVector[TECount++]=i;
            }
        }        
        return TECount;
    }
    
    /**用一件消耗品**/
    public static void UseAItem(int OrderID)
    {
    	int newLevel, x, y;

    	Item item = SelectItem(1, OrderID);//读取道具属性
    	if(item.GetStringInfo(0).endsWith("\u5377\u8f74")){//如果打开的是传送卷轴
    		if(!CanUseTP || CElementor.IsLockInCameraHint || CGame.curLevelID == 2){
    			return;
    		}
    		Camera.isLockInArea = false;
    		newLevel = 2;
    		x = 21;
    		y = 13;
			x = x * MapData.TILE_SIZE + 8;
			y = y * MapData.TILE_SIZE + 8;
			CGame.initLoad_Common(newLevel,x, y,CGame.m_hero.getFaceDir(),false);
    	}

        // HP and MP are added to both the base and final property arrays, and adjustHPMP runs
        // afterwards; then one unit of the stack is consumed.
        if (SoundManager.bPlayMusic) SoundManager.playMusic(6, SoundManager.MUSIC_drink);
        
        //改变换血量和魔法量
        CGame.m_hero.m_actorProperty[Item.PRO_HP] += item.ItemProperty[Item.PRO_HP];
        CGame.m_hero.m_actorProperty[Item.PRO_MP] += item.ItemProperty[Item.PRO_MP];
        CGame.m_hero.FinalHeroProperty[Item.PRO_HP] += item.ItemProperty[Item.PRO_HP];
        CGame.m_hero.FinalHeroProperty[Item.PRO_MP] += item.ItemProperty[Item.PRO_MP];
		CGame.m_hero.adjustHPMP();
		
        //删除该道具
        item.Num--;
        if (item.Num>0)
            UseItemVector.setElementAt(item, OrderID);
        else
            UseItemVector.removeElementAt(OrderID);
    }

    /**给某个装备的某一个槽位镶某个宝石**/
    public static boolean SetGemOnEquip(int OrderID,int SlotID,Item Gem)
    {
    	Item item = SelectItem(0, OrderID);
        boolean inserted = item.InsertAGem(SlotID, Gem);
        if (inserted == true)
        {
        	EquipVector.setElementAt(item, OrderID);
        	for (int i = 0; i < UseItemVector.size(); i++)
        		if (SelectItem(1, i).ItemID == Gem.ItemID)
        			DeleteItemInVector(1, i, 1);//删除镶上的宝石
        	CalAddProperties();
        	CGame.m_hero.CalFinalProperty();
        }
        return inserted;
    }
    
    /**刷新给宝石合成用的列表**/
    public static int RefreshLvGemList(int lv)
    {
    	LvGemVector.removeAllElements();//清空原列表上的物品
    	LGVCount=0;//物品个数置0
        for (int i = 0; i < UseItemVector.size(); i++)
        {
        	Item item = SelectItem(1, i);
            if ((item.GetStringInfo(0).endsWith("Stone")) && Data.GOODS_INFO[item.ItemID][7] == lv)
            {
            	LvGemVector.addElement(item);
            	PosInLvGemVector[LGVCount++]=i;
            }
        }        
        return LGVCount;
    }
    
    /**清空道具**/
    public static void ClearAllVector()
    {
    	UseItemVector.removeAllElements();
    	EquipVector.removeAllElements();
    	ListVector.removeAllElements();
    	LvGemVector.removeAllElements();
    	
    	for(int i=0;i<Equiping.length;i++){
    		Equiping[i]=null;
    	}
    	
    	for(int i=0;i<AddProperties.length;i++){
    		AddProperties[i]=0;
    	}
    }
}//class ItemVector
