package game.object;

import game.CGame;
import game.CTools;
import game.INFO;
import game.Item;
import game.ItemVector;
import game.res.ResLoader;

/**
 * Scene elements by AI id: 2 trailer camera, 7 item, 8 money, 9 breakable, 211 soul, 108 meteor,
 * 126 void ball, 99 scenery and NPCs (animation and script only), 1000 effects (gone when their
 * action ends). Dropped loot falls under gravity onto the ground.
 */
public class CElementor extends CObject
{
	public static boolean IsLockInCameraHint;
	public static int GateProcess;
	public static int CurrentCameraLock;
	public static boolean[] OpenDoorRec = new boolean[8];
	public static int[] CandySoldRecord = new int[4];

	public int HowManyMoney;
	public int ITEM_Type = -1;
	public int ITEM_Id = -1;
	public int SoulExp;
	/** void ball: the wave's offset and the ball's index in it */
	public int note1, note2;

	private static final int GRAVITY = 512;
	/** 1/256 px a frame */
	private static final int BALL_SPEED = 4 << 8;

	public void initialize()
	{
		if(testClassFlag(8))
		{
			initPhy();
			m_phyAttrib |= PHYATTRIB_COLENGINE;
		}
		if(ResLoader.classAIIDs[m_classID] == dActorClass.CLASS_ID_OBJ_CANATTACKBOX)
		{
			// a breakable has its row's LP; defence below 0 takes the hero's attack unscaled
			m_actorProperty[0] = m_actorProperty[1] = getActorInfo(dActorClass.Index_Param_OBJ_CANATTACKBOX_LP);
			m_actorProperty[5] = -1;
		}
		super.initialize();
	}

	public boolean update()
	{
		if(!super.update())
			return false;
		// initialize runs the first update before whoever made the object has set its fields
		if(testFlag(1074266112))
		{
			clearFlag(1074266112);
			return true;
		}
		switch(ResLoader.classAIIDs[m_classID])
		{
		case dActorClass.CLASS_ID_TRAILERCAMERA:
			ai_TrailerCamera();
			break;
		case dActorClass.CLASS_ID_OBJ_ITEM:
			fallToGround();
			if(testColliding(CGame.m_hero))
			{
				if(ITEM_Type < 0)
				{
					ITEM_Type = getActorInfo(dActorClass.Index_Param_OBJ_ITEM_TYPE);
					ITEM_Id = getActorInfo(dActorClass.Index_Param_OBJ_ITEM_ID);
				}
				ItemVector.InsertItemIntoVector(ITEM_Type, ITEM_Id, 1);
				CGame.m_hero.addBonusShow(0, INFO.receive + Item.CreateItemByID(ITEM_Type, ITEM_Id).GetStringInfo(0), (byte)0);
				die(false);
			}
			break;
		case dActorClass.CLASS_ID_OBJ_MONEY:
			fallToGround();
			if(testColliding(CGame.m_hero))
			{
				// the amount set by whoever dropped it, else loot's, else the row's
				int money = HowManyMoney > 0 ? HowManyMoney : m_parameters[0] > 0 ? m_parameters[0] : getActorInfo(0x400F);
				CGame.m_hero.Money += money;
				CGame.m_hero.addBonusShow(0, INFO.jin3 + money, (byte)0);
				die(false);
			}
			break;
		case dActorClass.CLASS_ID_OBJ_CANATTACKBOX:
			// the hero's hits (doKeyFrame) spend the LP; once it is gone, the row's loot drops
			if(testFlag(1074790400))
			{
				clearFlag(1074790400);
				if(m_actorProperty[0] <= 0)
				{
					loot();
					die(false);
				}
			}
			break;
		case 211:
			fallToGround();
			if(testColliding(CGame.m_hero))
			{
				CGame.m_hero.addExp(SoulExp);
				CGame.m_hero.addBonusShow(0, INFO.EXP + "+" + SoulExp, (byte)0);
				die(false);
				if(ItemVector.Equiping[0] != null)
					ItemVector.Equiping[0].AddWPExp(SoulExp);
			}
			break;
		case dActorClass.CLASS_ID_HUOYU:
			// a meteor falls until it meets the ground or leaves the view
			updatePositionNophy();
			if(m_vY == 0 && m_aY == 0)
				m_aY = GRAVITY;
			hitHero();
			if(isRemote(100, 100) || isOnGround())
				die(false);
			break;
		case dActorClass.CLASS_ID_BALL:
			// a wave of note1 + 3 balls flies down in a fan; ball note2, the fan centred on straight
			// down (192 of 256 steps a turn)
			if(m_vX == 0 && m_vY == 0)
			{
				int angle = 192 + (note2 * 2 - note1 - 2) * 12;
				m_vX = CTools.lenCos(BALL_SPEED, angle);
				m_vY = -CTools.lenSin(BALL_SPEED, angle);
			}
			updatePositionNophy();
			hitHero();
			if(isRemote(100, 100))
				die(false);
			break;
		case dActorClass.CLASS_ID_ATTACK_EFFECT:
			if(aniPlayer != null && aniPlayer.testAniPlayFlag(4))
				die(false);
			break;
		}
		return true;
	}

	/** the tile at the position blocks */
	private boolean isOnGround()
	{
		return CGame.gMap.mapRes.getTilePhyEnv((m_x >> 8) >> 4, (m_y >> 8) >> 4) >= 10;
	}

	/** hurts the hero by m_actorProperty[4] on touch */
	private void hitHero()
	{
		if(m_invincible == 0 && testColliding(CGame.m_hero) && CGame.m_hero.beAttack(m_actorProperty[4]))
			CGame.m_hero.setFlag(1074790400);
	}

	/** loot flies under gravity and comes to rest on the ground */
	private void fallToGround()
	{
		if(!testClassFlag(8))
			return;
		if(m_vX != 0 || m_vY != 0 || m_aY != 0)
		{
			m_aY = GRAVITY;
			doPhysics();
			getActorBoxInfo(1, s_colBox1);
			getSurroundingEnvInfo(s_colBox1, getFaceDir(), 0);
			if(m_bBlockedBottom && m_vY >= 0)
			{
				m_vX = 0;
				m_vY = 0;
				m_aY = 0;
			}
			if(m_bBlockedFront || m_bBlockedBack)
				m_vX = 0;
		}
	}
}
