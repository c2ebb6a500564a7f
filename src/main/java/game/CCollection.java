/*
 * Tracks exploration and collection progress in shared static counters and flags, and pays each
 * completion reward once. InitAllCollections clears all state. Each of the four progress methods
 * bumps its counter, then checks one haveGiven slot so its payout cannot repeat: slot 0 for maps,
 * 1 for secret rooms, 2 for gems and 3 for weapons. Rewards go straight to CGame.m_hero money, or
 * to items inserted through ItemVector, along with a bonus message.
 */
package game;

public class CCollection
{
	public static final int  MapGridCount = 464;
	public static final int  BackroomCount = 22;
	public static int        MapArrived = 0;
	public static int        BackroomArrived = 0;
	public static final int  GemCount = 40;
	public static boolean    GemCollect[] = new boolean[GemCount];
	public static int        GemCollectCount = 0;
	public static final int  WponCount = 10;
	public static boolean    WponCollect[] = new boolean[WponCount];
	public static int        WponCollectCount = 0;
	public static boolean[]  haveGiven = new boolean[4];
	
	public static String[] ShowStr1 = INFO.ShowStr1;
	public static String[] ShowStr2 = INFO.ShowStr2;
	public static String[] ShowStr3 = INFO.ShowStr3;
	
	public static void InitAllCollections()
	{
		MapArrived = 0;
		BackroomArrived = 0;
		GemCollectCount = 0;
		WponCollectCount = 0;
		for(int i = 0; i < GemCount; i++)
		{
			GemCollect[i] = false;
		}
		for(int i = 0; i < WponCount; i++)
		{
			WponCollect[i] = false;
		}
		for (int i = 0; i < 4; i++)
		{
			haveGiven[i] = false;
		}
	}
	
	//for MapArrived
	public static void AddMapArrived()
	{
		MapArrived++;
		// Nothing records which grid was visited, so every call counts toward the total. The
		// equality test plus haveGiven[0] makes the reward fire exactly once, when the count first
		// reaches 464.
		if(MapArrived == MapGridCount && haveGiven[0] == false)
		{
			haveGiven[0] = true;
			ItemVector.InsertItemIntoVector(1,51,20);
			CGame.m_hero.addBonusShow(0,"Have explored all the maps",(byte)0);
		}
	}
	
	//for BackroomArrived
	public static void AddBackroomArrived()
	{
		BackroomArrived++;
		if(BackroomArrived == BackroomCount && haveGiven[1] == false)
		{
			haveGiven[1] = true;
			CGame.m_hero.Money += 10000;
			CGame.m_hero.addBonusShow(0,"Have explored all the secret rooms",(byte)0);
		}
	}
	
	//for GemCollect
	public static void setGemCollect(int k)
	{
		// A repeated index does not count twice. k must lie within 0 to GemCount-1, or the array
		// access throws.
		if(!GemCollect[k])
		{
			GemCollect[k] = true;
			GemCollectCount++;
		}
		// This check also runs on repeat calls, but haveGiven[2] blocks a second payout.
		if(GemCollectCount == GemCount && haveGiven[2] == false)
		{
			haveGiven[2] = true;
			int i;
			// The loop runs WponCount (10) times, so the items inserted are ids 41 to 50, one of
			// each.
			for(i = 0; i < WponCount; i++)
				ItemVector.InsertItemIntoVector(1, i+41, 1);
			CGame.m_hero.addBonusShow(0,"Have collected all the diamonds",(byte)0);
		}
	}

	//for WponCollect
	public static void setWponCollect(int k)
	{
		if(!WponCollect[k])
		{
			WponCollect[k] = true;
			WponCollectCount++;
		}
		if(WponCollectCount == WponCount && haveGiven[3] == false)
		{
			haveGiven[3] = true;
			CGame.m_hero.Money += 15000;
			CGame.m_hero.addBonusShow(0,"Have collected all the weapons",(byte)0);
		}
	}
}
