/*
 * Saves and loads game progress in MIDP record stores; the game store holds two slots as record
 * IDs 1 and 2. saveToRMS turns static game state into bytes through getRMSBytes and writes them
 * with saveRMSBytes. readFromRMS fetches bytes with readRMSBytes and restores them in
 * parseRMSBytes, which must read every field in the writer's exact order and count. Only the game
 * store carries fields; the config, clear and join stores are written empty and parse nothing.
 * checkRMS fills hasRecord and the 16-byte RMSShowData summaries per slot, a game save also
 * refreshes its slot's summary, and deleteScore drops the whole game store.
 */
package game.rms;

import com.valvotia.mdl.map.MiniMap;
import com.valvotia.mission.Mission;
import com.valvotia.script.Script;

import game.CCollection;
import game.CGame;
import game.CTools;
import game.Goods;
import game.Item;
import game.ItemVector;
import game.object.CElementor;
import game.object.CEnemy;
import game.object.CHero;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;

import javax.microedition.rms.RecordStore;

public class Record {
	
	//RMS记录库区数量
	public static final byte NUM_RMS_RECORD = 2;
	
	//游戏进度数据库
	public static final String DB_NAME_GAME = "EE_GAME";
	
	/**
	 * RMS record IDs start at 1, so the per-slot arrays hasRecord and RMSShowData are indexed by
	 * ID - 1.
	 */
	public static final byte RECORD_ID_0 = 1;
	public static final byte RECORD_ID_1 = 2;
	
	public static short savedHeroId;
	public static short savedWeaponId;

	public static byte[][] RMSShowData = new byte[NUM_RMS_RECORD][16];
	//是否有记录数据
	public static boolean[] hasRecord = new boolean[NUM_RMS_RECORD];
	
	//游戏配置信息
	public static final String DB_NAME_CONFIG = "EE_CONFIG";
	//通关信息
	public static final String DB_NAME_GAME_CLEAR = "EE_CLEARGAME";
	
	public static final String DB_NAME_JOIN_SAVE = "EE_JOIN";
	
	/**
	 * Receives the loaded position, base and derived properties and money, rather than
	 * CGame.m_hero.
	 */
	public static CHero savedHeroTemp = new CHero();
	public static Goods[] savedSkills = new Goods[2];
    
	private static byte [] getRMSBytes(String dbName,int recordID,
			ByteArrayOutputStream baos, DataOutputStream dos) throws Exception {
		byte[] data = null;
		// Only the game store has fields. Each write here has a matching read in parseRMSBytes in
		// the same order, so adding or moving a field means changing both.
		if (dbName.equals(Record.DB_NAME_GAME))
		{
			System.out.println("-------write DB_NAME_GAME--------");
			//当前城市或迷宫ID
			dos.writeInt(CGame.curLevelID);
			//当前迷宫进度
			Enumeration keys = CGame.hsSaveInfo.keys();
			// The count goes out as a short to match readShort on load. Entry order follows the
			// enumeration, which does no harm because the reader puts each entry by key.
			dos.writeShort(CGame.hsSaveInfo.size());
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				short[] tempValue = (short[]) CGame.hsSaveInfo.get(key);
				dos.writeUTF(key);
				CTools.saveArrayShort1(tempValue, dos);
			}
			
			CTools.saveArrayShort1(Script.systemVariates, dos);
			CTools.saveArrayShort1(Script.systemTasksActorIDs, dos);
			
			//任务状态
			dos.writeInt(Mission.missions.length);
			// The full length is written, but only non-null missions write a value, so loading
			// stays aligned only if the same mission slots are null then.
			for(int i = 0; i < Mission.missions.length; i++) {
				if(Mission.missions[i] != null) {
					dos.writeShort(Mission.missions[i].value);
				}
			}
			
			//玩家x,y
			dos.writeInt(CGame.m_hero.m_x);
			dos.writeInt(CGame.m_hero.m_y);
			
			//玩家装备
			for(int i = 0; i < ItemVector.Equiping.length; i++) {
				// An empty slot writes -1, otherwise its ID. Slot 0 alone also writes exp, level,
				// then four slot-flag and gem-ID pairs.
				Item tmpItem = ItemVector.Equiping[i] ;
				if( tmpItem == null) {
					dos.writeInt(-1);
				}else {
					dos.writeInt(tmpItem.ItemID);
					if( i == 0) {
						dos.writeInt(tmpItem.EquipExp);
						dos.writeInt(tmpItem.EquipLv);
						for(int j = 0; j < 4; j++) {
							dos.writeBoolean(tmpItem.Slots[j]);
							if(tmpItem.Gems[j] == null) {
								dos.writeInt(-1);
							}else {
								dos.writeInt(tmpItem.Gems[j].ItemID);
							}
						}
					}
				}
			}
			
			//玩家装备向量
			dos.writeInt(ItemVector.EquipVector.size());
			Item tempItem;
			// Weapons in the vector write their four slot and gem pairs before exp and level, the
			// reverse of slot 0's order above; the reader follows each order.
			for(int i = 0; i < ItemVector.EquipVector.size(); i++) {
				tempItem = (Item)ItemVector.EquipVector.elementAt(i);
				dos.writeInt(tempItem.ItemID);
				if(ItemVector.GetEquipType(tempItem.ItemID) == ItemVector.EQUIP_WPON) {
					//记录镶嵌的宝石
					for(int j = 0; j < 4; j++) {
						dos.writeBoolean(tempItem.Slots[j]);
						if(tempItem.Gems[j] == null) {
							dos.writeInt(-1);
						}else {
							dos.writeInt(tempItem.Gems[j].ItemID);
						}
					}
					
					dos.writeInt(tempItem.EquipExp);
					dos.writeInt(tempItem.EquipLv);
				}
			}
			
			//物品向量
			dos.writeInt(ItemVector.UseItemVector.size());
			for(int i = 0; i < ItemVector.UseItemVector.size(); i++) {
				tempItem = (Item)ItemVector.UseItemVector.elementAt(i);
				dos.writeInt(tempItem.ItemID);
				dos.writeInt(tempItem.Num);
			}
			
			//玩家属性
			for(int i = 0; i < CGame.m_hero.m_actorProperty.length; i++) {
				dos.writeShort(CGame.m_hero.m_actorProperty[i]);
			}
			
			//玩家衍生属性
			for(int i = 0; i < CGame.m_hero.FinalHeroProperty.length; i++) {
				dos.writeInt(CGame.m_hero.FinalHeroProperty[i]);
			}
			
			//装备属性
			for(int i = 0; i < ItemVector.AddProperties.length; i++) {
				dos.writeInt(ItemVector.AddProperties[i]);
			}
			
			//玩家攻击类型
			dos.writeInt(CHero.Attack_Type);
			//记录迷宫进度
			dos.writeInt(CElementor.GateProcess);
			//钱
			dos.writeInt(CGame.m_hero.Money);
			
			//小地图内容
			dos.writeInt(MiniMap.MiniMapData.length);
			// Each mini-map row writes -1 for null, or else its length followed by its cells.
			for(int i = 0; i < MiniMap.MiniMapData.length; i++) {
				if(MiniMap.MiniMapData[i] == null) {
					dos.writeInt(-1);
				}else {
					dos.writeInt(MiniMap.MiniMapData[i].length);
					for(int j = 0; j < MiniMap.MiniMapData[i].length; j++) {
						dos.writeInt(MiniMap.MiniMapData[i][j]);
					}
				}
			}
			
			//记录开门的情况
			for(int i = 0; i < CElementor.OpenDoorRec.length; i++) {
				dos.writeBoolean(CElementor.OpenDoorRec[i]);
			}
			
			//记录迷宫进度
			dos.writeInt(CElementor.GateProcess);
			//记录老婆婆的售卖情况
			for(int i = 0; i < 4; i++) {
				dos.writeInt(CElementor.CandySoldRecord[i]);
			}
			//卢西法是否存活
			dos.writeBoolean(CEnemy.IsLuciferStillAlive);
			//是否允许后期BOSS出现
			dos.writeBoolean(CGame.CouldBossAppear);
			//记录当前镜头锁定
			dos.writeInt(CElementor.CurrentCameraLock);
			//是否硬核
			dos.writeInt(CGame.Hardcore);
			
			dos.writeInt(CCollection.MapArrived);
			dos.writeInt(CCollection.BackroomArrived);
			
			// The gem and weapon counts and the fixed 4 must match the reader's loops.
			for(int i = 0; i < CCollection.GemCount; i++) {
				dos.writeBoolean(CCollection.GemCollect[i]);
			}
			dos.writeInt(CCollection.GemCollectCount);
			for(int i = 0; i < CCollection.WponCount; i++) {
				dos.writeBoolean(CCollection.WponCollect[i]);
			}
			dos.writeInt(CCollection.WponCollectCount);
			for(int i = 0; i<4; i++) {
				dos.writeBoolean(CCollection.haveGiven[i]);
			}
			
			System.out.println("-------write rms end--------");
			
			// The first 16 bytes, which begin with the level ID, become this slot's display
			// summary before the record is even stored.
			data = baos.toByteArray();
			System.arraycopy(data, 0, RMSShowData[recordID - 1], 0, RMSShowData[recordID - 1].length);
		}
		else if (dbName.equals(Record.DB_NAME_CONFIG))
		{
			// Nothing was written for this store, so the result is an empty array and the stored
			// record is empty.
			data = baos.toByteArray();
		}
		else if (dbName.equals(Record.DB_NAME_GAME_CLEAR))
		{
			data = baos.toByteArray();
		}
		else if(dbName.equals(Record.DB_NAME_JOIN_SAVE)) {
			data = baos.toByteArray();
		}
		// Null only when the store name matches none of the four.
		return data;
	}

	/**
	 * Restores static game state from a game-store record. It returns true whenever it finishes;
	 * the other stores consume nothing.
	 */
	private static boolean parseRMSBytes(String dbName, int nRecordID, DataInputStream dis) throws Exception {
		boolean ret = true;
		if (dbName.equals(Record.DB_NAME_GAME))
		{
			System.out.println("-------read DB_NAME_GAME--------");
			//当前城市或迷宫ID
			CGame.curLevelID = dis.readInt();
			
			//当前迷宫进度
			
			CGame.hsSaveInfo.clear();
			// The table was cleared first so that keys from an earlier loaded save do not survive.
			short size = dis.readShort();
			for (int i = 0; i < size; i++) {
				String key = dis.readUTF();
				CGame.hsSaveInfo.put(key, CTools.readArrayShort1(dis));
			}
			
			Script.systemVariates = CTools.readArrayShort1(dis);
			Script.systemTasksActorIDs = CTools.readArrayShort1(dis);
			
			
			//任务状态
			int len = dis.readInt();
			for(int i = 0; i < len; i++) {
				if(Mission.missions[i] != null) {
					Mission.missions[i].value = dis.readShort();
				}
			}
			
			//玩家x,y
			savedHeroTemp.m_x = dis.readInt();
			// The position goes into savedHeroTemp, not the live hero.
			savedHeroTemp.m_y = dis.readInt();
			
			//玩家装备
			for(int i = 0; i < ItemVector.Equiping.length; i++) {
				int EID = dis.readInt();
				if( EID == -1) {
					
				}else {
					Item tmpItem = Item.CreateItemByID(0, EID);
					// Only slot 0 reads exp, level and gems, mirroring the writer. Its attack
					// gains 5 per level above 1, so level 3 adds (3 - 1) * 5 = 10.
					if( i == 0) {
						tmpItem.EquipExp = dis.readInt();
						tmpItem.EquipLv = dis.readInt();
						//处理装备等级加成
						tmpItem.ItemProperty[Item.PRO_ATK] += ( tmpItem.EquipLv - 1 ) * ( 5 );
						for(int j = 0; j < 4; j++) {
							tmpItem.Slots[j] = dis.readBoolean();
							int GID = dis.readInt();
							if(GID == -1) {
								
							}else {
								Item Gem = Item.CreateItemByID(1, GID);
								tmpItem.InsertAGem(j, Gem);
							}
						}
					}
					// A slot saved as -1 keeps whatever it held before rather than being cleared.
					ItemVector.Equiping[i] = tmpItem;
				}
			}
			
			//玩家装备向量
			int ECount = dis.readInt();
			Item E;
			for(int i = 0; i < ECount; i++) {
				int EID = dis.readInt();
				// Element i is read back right after the insert, so this expects each insert to
				// append one element to a vector that was empty before loading.
				ItemVector.InsertItemIntoVector(0, EID, 1);
				if(ItemVector.GetEquipType(EID) == ItemVector.EQUIP_WPON) {
					//记录镶嵌的宝石
					E = (Item)ItemVector.EquipVector.elementAt(i);
					for(int j = 0; j < 4; j++) {
						E.Slots[j] = dis.readBoolean();
						int GID = dis.readInt();
						if(GID != -1) {
							Item G = Item.CreateItemByID(1, GID);
							E.InsertAGem(j, G);
						}
					}
					
					// Exp and level come after the gems here, matching the vector writer's order,
					// and attack gets the same 5-per-level bonus.
					E.EquipExp = dis.readInt();
					E.EquipLv = dis.readInt();
					E.ItemProperty[Item.PRO_ATK] += ( E.EquipLv - 1 ) * ( 5 );
					ItemVector.EquipVector.setElementAt(E, i);
				}
			}
			
			//物品向量
			int ICount = dis.readInt();
			for(int i = 0; i < ICount; i++) {
				int IID = dis.readInt();
				int INUM = dis.readInt();
				ItemVector.InsertItemIntoVector(1, IID, INUM);
			}
			
			//玩家属性
			for(int i = 0; i < savedHeroTemp.m_actorProperty.length; i++) {
				savedHeroTemp.m_actorProperty[i] = dis.readShort();
			}
			
			//玩家衍生属性
			for(int i = 0; i < savedHeroTemp.FinalHeroProperty.length; i++) {
				savedHeroTemp.FinalHeroProperty[i] = dis.readInt();
			}
			
			//装备属性
			for(int i = 0; i < ItemVector.AddProperties.length; i++) {
				ItemVector.AddProperties[i] = dis.readInt();
			}
			
			//玩家攻击类型
			CHero.Attack_Type = dis.readInt();
			//迷宫进度
			CElementor.GateProcess = dis.readInt();
			//钱
			savedHeroTemp.Money = dis.readInt();
			
			
			//小地图内容
			int row = dis.readInt();
			int column = 0;
			// Rows are stored into the existing array, so the saved row count must not exceed its
			// length; a row saved as -1 stays null.
			for(int i = 0; i < row; i++) {
				MiniMap.MiniMapData[i] = null;
				column = dis.readInt();
				if(column == -1) {
					
				}else {
					MiniMap.MiniMapData[i] = new int[column];
					for(int j = 0; j < column; j++) {
						MiniMap.MiniMapData[i][j] = dis.readInt();
					}
				}
			}
			
			//还原开门的情况
			for(int i = 0; i < CElementor.OpenDoorRec.length; i++) {
				CElementor.OpenDoorRec[i] = dis.readBoolean();
			}
			//迷宫进度
			CElementor.GateProcess = dis.readInt();
			//老婆婆的售卖情况
			for(int i = 0; i < 4; i++) {
				CElementor.CandySoldRecord[i] = dis.readInt();
			}
			//卢西法是否存活
			CEnemy.IsLuciferStillAlive = dis.readBoolean();
			//是否允许后期BOSS出现
			CGame.CouldBossAppear = dis.readBoolean();
			//当前镜头锁定
			CElementor.CurrentCameraLock = dis.readInt();
			//是否硬核
			CGame.Hardcore = dis.readInt();
			
			CCollection.MapArrived = dis.readInt();
			CCollection.BackroomArrived = dis.readInt();
			
			for(int i = 0; i < CCollection.GemCount; i++) {
				CCollection.GemCollect[i] = dis.readBoolean();
			}
			CCollection.GemCollectCount = dis.readInt();
			for(int i = 0; i < CCollection.WponCount; i++) {
				CCollection.WponCollect[i] = dis.readBoolean();
			}
			CCollection.WponCollectCount = dis.readInt();
			for(int i = 0; i<4; i++) {
				CCollection.haveGiven[i] = dis.readBoolean();
			}
			
			System.out.println("-------read rms end--------");
		}
		else if (dbName.equals(Record.DB_NAME_CONFIG))
		{
		}
		else if (dbName.equals(Record.DB_NAME_GAME_CLEAR))
		{
		}
		else if(dbName.equals(Record.DB_NAME_JOIN_SAVE)) {
		}
		return ret;
	}

    
    /**
     * Probes record IDs 1 and 2 of the game store, marks the present ones, and copies their first
     * 16 bytes for display. A slot whose record is gone is marked absent.
     */
    public final static boolean[] checkRMS()
	{
		
		// Both flags are cleared first, so a slot that can no longer be read comes out false.
		hasRecord[RECORD_ID_0 - 1] = hasRecord[RECORD_ID_1 - 1] = false;
		byte[] data;
		// readRMSBytes opens the store with create enabled, so probing also creates an empty store
		// when none exists. It gives null when the ID is beyond the record count.
		data = readRMSBytes(Record.DB_NAME_GAME, RECORD_ID_0);
		// a one-byte record is the placeholder that saving slot 2 first leaves in slot 1
		if (data != null && data.length > 1)
		{
			hasRecord[RECORD_ID_0 - 1] = true;
			System.arraycopy(data, 0, RMSShowData[RECORD_ID_0 - 1], 0, RMSShowData[RECORD_ID_0 - 1].length);
		}
		data = readRMSBytes(Record.DB_NAME_GAME, RECORD_ID_1);
		if (data != null && data.length > 1)
		{
			hasRecord[RECORD_ID_1 - 1] = true;
			System.arraycopy(data, 0, RMSShowData[RECORD_ID_1 - 1], 0, RMSShowData[RECORD_ID_1 - 1].length);
		}
		// The shared static array itself is returned, so callers see later changes to it.
		return hasRecord;
	}
	
	/** 判断是否有可读取的存档信息；*/
	public static boolean haveRecord()
	{
	   //是否有保存的进度。
		boolean return_t;
		try
		{
			RecordStore r;
			// Opening without create throws when the store is absent, and the catch turns that
			// into false. Any record, even a one-byte placeholder, counts as a save here.
			r = RecordStore.openRecordStore( Record.DB_NAME_GAME, false );
			
			if( (r != null) && (r.getNumRecords() > 0) )
			{
				
				r.closeRecordStore();
				return_t = true;
			}
			else
			{
				if(r != null)
					r.closeRecordStore();
				return_t = false;
			}
		}
		catch(Exception e)
		{
			return_t = false;
		}
		return return_t;
	}
    
	/**
	 * Any exception yields false, for example a game-store ID above 2, which overruns the display
	 * array.
	 */
	public static boolean saveToRMS(String dbName, int nRecordID)
	{
		boolean ret = true;
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			
			byte [] data = getRMSBytes( dbName, nRecordID,baos, dos );			
			ret = Record.saveRMSBytes(dbName, nRecordID, data);
			baos.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			ret = false;  
		}
		return ret;
	}
	
	private static boolean saveRMSBytes(String dbName, int nRecordID, byte[] data )
	{
		RecordStore rs = null;
		try
		{
			rs = RecordStore.openRecordStore(dbName, true);
			if( rs == null )
				return false;
			// setRecord needs an existing ID, so one-byte placeholders are added until the store
			// holds nRecordID records. Saving ID 2 into an empty store adds IDs 1 and 2, then
			// overwrites 2.
			while(rs.getNumRecords() < nRecordID)
				rs.addRecord(new byte[1], 0, 1);
			rs.setRecord(nRecordID, data, 0, data.length);
			rs.closeRecordStore();
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// The store is closed on failure too; an error from that close is ignored.
			try { if( rs != null ) rs.closeRecordStore(); } catch (Exception e1) { }
			return false;
		}
	}
	/**
	 * Returns false when the record is absent or parsing throws. Fields parsed before the
	 * exception keep their new values.
	 */
	public static boolean readFromRMS(String dbName, int nRecordID)
	{
		boolean ret = true;
		try
		{
			byte[] data = Record.readRMSBytes(dbName, nRecordID);
			if( data == null )
				ret = false;
			else
			{
				DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data));
				parseRMSBytes(dbName, nRecordID, dis);
				dis.close();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			ret = false;  
		}
		return ret;
	}
	/**
	 * Returns the record's bytes, or null when the store has fewer records than nRecordID or any
	 * exception occurs.
	 */
	private static byte[] readRMSBytes(String dbName, int nRecordID)
	{
		byte[] ret = null;
		try
		{
		    RecordStore rs = RecordStore.openRecordStore(dbName, true);
		    if( rs == null )
		    	return ret;
		    if( rs.getNumRecords() < nRecordID )
		    {
		    	rs.closeRecordStore( );
		    	return ret;
		    }
		    ret = rs.getRecord(nRecordID);
		    rs.closeRecordStore( );	
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}
	
	

	/**
	 * Deletes the whole game store, so both save slots go at once.
	 */
	public static void deleteScore()
	{
		try
		{
			deleteRMS(DB_NAME_GAME);
		}catch(Exception e){};
	}	
	
	/**
	 * Failures, such as a store that does not exist, are only logged.
	 */
	public static void deleteRMS(String dbName)
	{
		try
		{
			RecordStore.deleteRecordStore(dbName);
		}catch(Exception e){
			System.out.println(">>deleteRMS()-> 删除记录集出错 或 没有找到记录dbName="+dbName);
		}
	}
}
