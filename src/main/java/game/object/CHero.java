package game.object;

import com.valvotia.script.Script;

import game.CGame;
import game.ItemVector;
import game.key.CKey;
import game.res.ResLoader;

/**
 * The hero, played with the keys: left and right walk, up jumps (once more in the air), OK
 * attacks. FinalHeroProperty holds the base properties plus what the equipment adds.
 */
public class CHero extends CObject
{
	static final int ACT_STAND = 0;
	static final int ACT_WALK = 1;
	static final int ACT_JUMP = 2;
	static final int ACT_FALL = 3;
	static final int ACT_ATTACK = 4;
	static final int ACT_HURT = 5;
	static final int ACT_DIE = 6;
	/** 1/256 px a frame */
	private static final int WALK_SPEED = 3 << 8;
	private static final int JUMP_SPEED = 11 << 8;
	private static final int GRAVITY = 1 << 8;
	private static final int MAX_FALL_SPEED = 10 << 8;
	private static final int HURT_INVINCIBLE = 20;

	public int Money;
	/** same indices as m_actorProperty */
	public int[] FinalHeroProperty = new int[40];
	/** the equipped weapon's attack type */
	public static int Attack_Type;
	public int shadowTick;
	public int jumpTopY;
	private int jumpCount;

	/** the properties of a new hero: role 0 at level 1 */
	public void initProperties()
	{
		m_actorProperty[37] = 0;
		m_actorProperty[19] = 1;
		short[] pro = getProbyLevel(1);
		System.arraycopy(pro, 0, m_actorProperty, 0, pro.length);
		m_actorProperty[0] = m_actorProperty[1];
		m_actorProperty[2] = m_actorProperty[3];
		m_actorProperty[35] = 0;
		Money = 0;
		CalFinalProperty();
	}

	/** base properties plus ItemVector.AddProperties */
	public void CalFinalProperty()
	{
		for(int i = 0; i < FinalHeroProperty.length; i++)
			FinalHeroProperty[i] = m_actorProperty[i] + (i < ItemVector.AddProperties.length ? ItemVector.AddProperties[i] : 0);
	}

	public void initialize()
	{
		initPhy();
		m_phyAttrib |= PHYATTRIB_COLENGINE;
		jumpCount = 0;
		m_invincible = 0;
		// the view centres 30 px above the feet (see updateCamera); 0 would put the feet at its top
		m_posInCamera = 0x080A;
		super.initialize();
	}

	public boolean update()
	{
		if(!super.update())
			return false;
		checkInvincible();
		if(FinalHeroProperty[0] <= 0)
		{
			if(m_actionID != ACT_DIE)
			{
				act(ACT_DIE);
				m_vX = 0;
			} else
			if(aniPlayer.testAniPlayFlag(4) && CGame.m_curState == CGame.STATE_PLAY)
			{
				CGame.setGameState(CGame.STATE_HERO_DIE);
			}
			fall();
			return true;
		}
		if(testFlag(1074790400))
		{
			clearFlag(1074790400);
			act(ACT_HURT);
			m_vX = -getFaceDir() * (2 << 8);
		}
		if(m_actionID == ACT_HURT)
		{
			if(aniPlayer.testAniPlayFlag(4))
				act(ACT_STAND);
		} else
		if(CGame.m_curState != CGame.STATE_PLAY || Script.scriptLock)
		{
			m_vX = 0;
		} else
		if(m_actionID == ACT_ATTACK)
		{
			if(isAttackKeyFrame())
				attackEnemies();
			if(!isInAir)
				m_vX = 0;
			if(aniPlayer.testAniPlayFlag(4))
				act(ACT_STAND);
		} else
		{
			int dir = CKey.isKeyHold(CKey.LEFT) ? -1 : CKey.isKeyHold(CKey.RIGHT) ? 1 : 0;
			setFaceDir(dir);
			m_vX = dir * WALK_SPEED;
			if(CKey.isKeyPressed(CKey.OK))
			{
				act(ACT_ATTACK);
			} else
			if(CKey.isKeyPressed(CKey.UP) && jumpCount < 2)
			{
				jumpCount++;
				isInAir = true;
				m_vY = -JUMP_SPEED;
			}
		}
		fall();
		if(m_actionID != ACT_ATTACK && m_actionID != ACT_HURT)
			act(isInAir ? (m_vY < 0 ? ACT_JUMP : ACT_FALL) : (m_vX != 0 ? ACT_WALK : ACT_STAND));
		if(checkLevelup())
		{
			levelUp(m_actorProperty[19] + 1);
			CalFinalProperty();
		}
		if(shadowTick > 0)
			shadowTick--;
		return true;
	}

	/**
	 * The hurt flag opens the hurt window at once, so that no other hit lands in the frames
	 * before this update acts on the hurt.
	 */
	public void setFlag(int flag)
	{
		super.setFlag(flag);
		if(flag == 1074790400)
			m_invincible = HURT_INVINCIBLE;
	}

	/** changes the action without taking the new action's mechanics, so the speeds stay */
	private void act(int action)
	{
		if(m_actionID != action)
		{
			clearFlag(1077936128);
			setAnimAction(action);
		}
	}

	/** gravity in the air, then the move against the map */
	private void fall()
	{
		if(isInAir)
		{
			m_vY += GRAVITY;
			if(m_vY > MAX_FALL_SPEED)
				m_vY = MAX_FALL_SPEED;
		}
		m_aX = 0;
		m_aY = 0;
		doPhysics();
		getActorBoxInfo(1, s_colBox1);
		getSurroundingEnvInfo(s_colBox1, getFaceDir(), 0);
		if(m_bBlockedBottom && m_vY >= 0)
		{
			isInAir = false;
			m_vY = 0;
			jumpCount = 0;
		} else
		if(!m_bBlockedBottom)
		{
			isInAir = true;
		}
		if(m_bBlockedTop && m_vY < 0)
			m_vY = 0;
	}

	/**
	 * The attack hits each active enemy and breakable (AI 9) that the attack box meets, as attHero
	 * hits the hero.
	 */
	private void attackEnemies()
	{
		for(int s = CGame.activeActorsListHead; s != -1; s = CGame.nextActorShellID[s])
		{
			CObject enemy = CGame.m_actorShells[s];
			if((enemy instanceof CEnemy || ResLoader.classAIIDs[enemy.m_classID] == dActorClass.CLASS_ID_OBJ_CANATTACKBOX) && isAttackedObj(enemy))
			{
				enemy.setKeyFrame(this);
				enemy.setFlag(1082130432);
			}
		}
	}
}
