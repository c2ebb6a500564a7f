/*
 * Runs every enemy, boss and hazard actor each frame. update() first applies contact damage to the
 * hero. It then picks one ai_ routine by the AI id that ResLoader.classAIIDs gives for the class.
 * Each routine is a state machine on m_currentState: it loads stats and tuning from actor info on
 * the first frame it finds flag 1074266112 set, then moves between states mostly when aniPlayer
 * play flag 4 is set on the current action. The bosses share the fly-evil spawn fields,
 * CreateFlyEvil and CreateAllLoots, feed GameEffect's boss HP bar, and switch static game state
 * such as CGame.CouldBossAppear and CElementor.IsLockInCameraHint. Tentacles count their hits in
 * the static HitCount, which the octopus boss reads to enter its weak state.
 */
package game.object;

import com.valvotia.mdl.ani.AniPlayer;
import com.valvotia.mdl.map.MapDraw;
import com.valvotia.ui.Data;

import game.CGame;
import game.CTools;
import game.pak.Camera;
import game.pak.GameEffect;
import game.res.ResLoader;
import game.sound.SoundManager;

import javax.microedition.lcdui.Graphics;

public class CEnemy extends CObject{

    /**
     * State numbers for the fire lord (ai_FireLord); the LCFSTATE_ values below are Lucifer's
     * (ai_LCF). FLSTATE_TELEPORT is entered only from the third attack.
     */
    private static final byte FLSTATE_ATT3 = 5;
    private static final byte FLSTATE_ATTCOMBO1 = 2;
    private static final byte FLSTATE_ATTCOMBO2 = 3;
    private static final byte FLSTATE_DIE = 7;
    private static final byte FLSTATE_STAND = 0;
    private static final byte FLSTATE_TELEPORT = 4;
    private static final byte FLSTATE_WALK = 1;
    private static final byte LCFSTATE_ATK1 = 10;
    private static final byte LCFSTATE_ATK2 = 11;
    private static final byte LCFSTATE_ATK3 = 12;
    private static final byte LCFSTATE_DIE = 13;
    private static final byte LCFSTATE_DISAPP = 2;
    private static final byte LCFSTATE_MOVE = 1;
    private static final byte LCFSTATE_PHASECHANGE = 100;
    private static final byte LCFSTATE_STAND = 0;
    /**
     * Fire lord walking speed in fixed point: positions are shifted left by 8, so 1024 is 4 pixels
     * per frame.
     */
    private static final int SPD = 1024;
    /**
     * Extra states used only by ai_enemy: PREPARE plays the entrance animation and then stands;
     * PATROL watches for the hero.
     */
    public static final byte ST_ACTOR_PREPARE = 9;
    public static final byte ST_ACTOR_PATROL = 10;
    /**
     * While true, every enemy's update() returns false right after the base update, so no contact
     * damage or AI runs.
     */
    public static boolean bAllEnemyStop = false;
    /**
     * Cleared when Lucifer's death animation finishes; while it is false, any Lucifer actor calls
     * die(false) on its next AI frame.
     */
    public static boolean IsLuciferStillAlive = true;
    public static short INDEX_BULLET_FROM_HERO = 0;
    public CEnemy() {
    }

    /**
     * For classes with class flag 0x8, physics and surroundings probing are set up, with collision
     * and gravity enabled. Every actor property is zeroed before super.initialize().
     */
    public void initialize() {
        if (testClassFlag(0x8)) {
            initPhy();
            initSurroundingPro();
            m_phyAttrib |= PHYATTRIB_COLENGINE | PHYATTRIB_GRAVITY;
        }
        for (int i = 0; i < m_actorProperty.length; i++) {
            m_actorProperty[i] = 0;
        }
        super.initialize();
    }

	/**
	 * Passes the state to CObject.setState and returns false; the switch has no cases, so no state
	 * adds side effects here.
	 */
	public boolean setState(int newState){
        super.setState(newState);
        switch (m_currentState) {
        }
        return false;
    }
	
    /**
     * Returns false, with no AI run, when the base update fails or enemies are frozen; otherwise
     * it runs the AI for this class's AI id and returns true.
     */
    public boolean update() {
        if (!super.update()) return false;
        if (bAllEnemyStop) return false;
		// Contact damage applies for every AI except 105 and 101 that has any, and not while the
		// hero is invincible: a touch that does no damage does not hurt.
		if( testColliding(CGame.m_hero)&&
		   ResLoader.classAIIDs[m_classID]!=dActorClass.CLASS_ID_WUZEI&&
		   ResLoader.classAIIDs[m_classID]!=dActorClass.CLASS_ID_ENEMY_MAFENG&&
		   m_invincible == 0&&m_actorProperty[4]>0 ) {
		   if(SoundManager.bPlayMusic)
		    SoundManager.playMusic(10, SoundManager.MUSIC_herohurt);
            // m_actorProperty[4] is the damage value that every AI routine here passes to
            // beAttack.
            CGame.m_hero.beAttack(m_actorProperty[4]);
            CGame.m_hero.keyFrameHurt = true;
            // Puts on the hero the same flag 1074790400 that each AI tests on itself before
            // checking whether its HP has reached zero.
            CGame.m_hero.setFlag(1074790400);
		}
		// Runs before the AI dispatch below, where the AIs clear this flag, so the hurt sound can
		// still see a hit from this frame.
		if(testFlag(1074790400)&&
		ResLoader.classAIIDs[m_classID]!=dActorClass.CLASS_ID_WUZEI&&SoundManager.bPlayMusic	)
	    SoundManager.playMusic(SoundManager.MUSIC_ENEMYHURT);
		// AI ids 100 and COMMONBOSS share ai_enemy, which tells them apart by checking the class
		// AI id again.
		switch( ResLoader.classAIIDs[m_classID] )
		{
			case 100:case dActorClass.CLASS_ID_COMMONBOSS:
			  ai_enemy();
			break;
			case 4:
			  ai_bullet();
			break;
			case dActorClass.CLASS_ID_ENEMY_MAFENG:
			  ai_wasp();
			break;
			case dActorClass.CLASS_ID_GUISHOU:
			  ai_dici();
			break;
			case 102:
			  ai_FlyEvil();
			break;
			case dActorClass.CLASS_ID_WUZEI:
			  ai_Octopus();
			break;
			case dActorClass.CLASS_ID_CHUSHOU:
			  ai_Tentacle();
			break;
			case dActorClass.CLASS_ID_SHENYUANLINGZHU:
			  ai_FireLord();
			break;
			case dActorClass.CLASS_ID_LUCIFA:
			  ai_LCF();
			break;
		}
		initForcely = false;
		return true;
	}
	
	public void ai_normalenemy()
	{
		switch(m_currentState)
		{
			case 0:
			 do_Wait();
			break;
			case 1:
			 do_Walk();
			break;
			case 2:
			 do_Run();
			break;
			case 3:
			 do_Attack();
			break;
			case 6:
			 do_Jump();
			break;
		}
	}
	private void do_Wait()
	{
	}
	private void do_Walk()
	{
	}
	private void do_Run()
	{
	}
	private void do_Attack()
	{
	}
	private void do_Jump()
	{
	}
    /**
     * The hero is seen only when four tests pass. The hero is on the facing side, and the same x
     * counts. The vertical centres of the two box-1 collision boxes are less than viewY apart. The
     * horizontal gap in pixels is under viewX. Finally, a connectivity test passes from the
     * actor's box edge 1 to either vertical edge of the hero's box, with the relative offsets from
     * getActorOppBoxInfo added to each position.
     */
    public boolean canSeeHero(int faceDir, int viewX, int viewY) {
        int actorX = m_x >> 8;
        int actorY = m_y >> 8;

        getActorBoxInfo(1, s_colBox1);
        CHero hero = CGame.m_hero;
        int heroX = hero.m_x >> 8;
        int heroY = hero.m_y >> 8;

        hero.getActorBoxInfo(1, s_colBox2);


        // Example: faceDir -1, actor at x 200, hero at x 150: (150-200)*-1 = 50 >= 0, so the hero
        // is in front.
        if ((heroX - actorX) * faceDir >= 0
                && Math.abs( (s_colBox1[3] + s_colBox1[1]) / 2
                - (s_colBox2[3] + s_colBox2[1]) / 2 ) < viewY) {
            if (Math.abs(heroX - actorX) >= viewX) {
                return false;
            }
            getActorOppBoxInfo(1, s_colBox1);
            hero.getActorOppBoxInfo(1, s_colBox2);
            return CTools.testConnectivity(actorX, s_colBox1[1] + actorY, heroX, s_colBox2[3] + heroY)
                    || CTools.testConnectivity(actorX, s_colBox1[1] + actorY, heroX, s_colBox2[1] + heroY);
        } else return false;
    }

    /**
     * Returns true when the actor is more than patrolArea pixels from its start x and still facing
     * away from it. For class flag 8 it also returns true when the actor is blocked in front or
     * when the tile under its leading edge is not footing. Example: start x 100, x 160, patrolArea
     * 50, facing 1: |60| > 50 and (100-160)*1 < 0, so true.
     */
    public boolean patrol(int patrolArea) {
        if (patrolArea <= 0) {
            return false;
        }
        int actorX, patrolPointX;
        actorX = m_x >> 8;
        patrolPointX = m_initX >> 8;
        getActorBoxInfo(1, s_colBox1);


        // Uses 16-pixel tiles: the row just below the box bottom ([3]) and the column of the
        // leading box edge for the facing side.
        int borderTileY = s_colBox1[3] / 16 + 1;
        int borderTileX = ( getFaceDir() ==-1 ? s_colBox1[0] : s_colBox1[2]) / 16;

        int tileBottomFront = MapDraw.mapRes.getTilePhyEnv(borderTileX, borderTileY);
        // Tile physics values 2 and 10 or more count as footing under the leading edge.
        boolean blockBottomFront = tileBottomFront >= 10 || tileBottomFront == 2;
        return Math.abs(actorX - patrolPointX) > patrolArea && (patrolPointX - actorX) * getFaceDir() < 0
                || testClassFlag(8)
                && (m_bBlockedFrontSolid || !blockBottomFront);
    }

	/**
	 * Sets the state through CObject.setState and returns true; the changeAction switch does
	 * nothing for any state.
	 */
	public boolean setState(int newState,boolean changeAction){
        super.setState(newState);
		 if(changeAction)
		switch(m_currentState)
		{
		  case 0:
		  break;
		  case 1:
		  break;
		  case 2:

		  break;
		  case 6:

		  break;
		  case 3:
		  break;
		  default:
		  break;
		}
	    return true;
    }
	
	private void updateBehavior()
	{
		
	}
	
	/**
	 * Spawns MNum/50 coins from template LinkMID, each worth 50, so the remainder is not spawned:
	 * MNum 130 gives two coins worth 100. It then spawns one item from LinkKeyID with item type 1
	 * and id 57. Any null allocation is skipped.
	 */
	private void CreateAllLoots(int LinkMID,int MNum,int LinkKeyID)
	{	
	 for(int i = 0;i<(MNum /50);i++)
	 {
	  CElementor Money = (CElementor)allocActor(LinkMID,m_x,m_y,( getFaceDir() ==-1) );
	  if( Money!=null )
	  {
	    Money.HowManyMoney = 50;
	    // Velocities are fixed point: horizontal between -5 and 5 px per frame, vertical -16 to -9
	    // px (upward), with gravity 512, or 2 px per frame per frame.
	    Money.m_vX  = CTools.random(-5 , 5 )<<8;
		Money.m_vY  = CTools.random(-16, -9)<<8;
		Money.m_aY  = 512;
	  }
	 }
	 CElementor Item1 = (CElementor)allocActor(LinkKeyID,m_x,m_y,(( getFaceDir() ==-1) ));
	 if( Item1!=null )
	 {
	  Item1.ITEM_Type = 1;
	  Item1.ITEM_Id = 57;
	 }
	}
	
    /**
     * One entry per threshold, set once its pair of fly evils has spawned, so each threshold fires
     * only once for this actor.
     */
    private boolean[] FlyEvilCreateProcess = {false,false,false,false};
    /**
     * HP percentages filled in by each boss's first-frame setup; a value of 0 or less disables
     * that slot.
     */
    private int[] FlyEvilCreatePer = {0,0,0,0};
    /**
     * Once for each of the four percentages (0 unused) that the living boss's HP falls to, a red
     * fly evil from template RFID and a blue one from BFID appear above the boss, one to each side.
     */
    private void CreateFlyEvil(int curHp,int MaxHp)
    {
     for( int i = 0;i<FlyEvilCreatePer.length;i++ )
     {
      // Example: MaxHp 7500 and threshold 50 fire once curHp*100 <= 375000, which is curHp at or
      // below 3750 but above 0.
      if( FlyEvilCreateProcess[i]||FlyEvilCreatePer[i]<=0||curHp<=0||curHp*100>MaxHp*FlyEvilCreatePer[i] )
       continue;
      FlyEvilCreateProcess[i] = true;
      allocActor(RFID, m_x-(40<<8), m_y-(60<<8), false);
      allocActor(BFID, m_x+(40<<8), m_y-(60<<8), true);
     }
    }
	
	/**
	 * Fire lord phase. Phase 1 walks before each combo. Phase 2 starts below a third of HP; it
	 * skips walking, doubles damage and drops meteors twice as often.
	 */
	private int FLPhase = 1;
	/**
	 * Completed two-hit combos; the third one leads to the meteor attack, and ATT3 resets the
	 * count.
	 */
	private int ATTCOMBOCOUNT = 0;
	/**
	 * Frame counter inside the attack_3 animation that spaces the meteors.
	 */
	private int FLFrameCount = 0;
    /**
     * Indexes into m_parameters. ai_enemy and ai_wasp use them as named; the fire lord and Lucifer
     * reuse slot IDX_PatrolRange to hold their projectile template.
     */
    private static final byte IDX_PatrolRange = 0;
    private static final byte IDX_SightRange = 1;
    private static final byte IDX_Attack1P = 2;
    private static final byte IDX_Attack2P = 3;
    private static final byte IDX_DropMoney = 4;
    private static final byte IDX_MoneyLink = 5;
    private static final byte IDX_Note1 = 6;
    /**
     * Templates for the two fly evils that CreateFlyEvil spawns; each boss's setup loads its own.
     */
    private int RFID = 0;
    private int BFID = 0; 
    /**
     * Fire lord cycle: stand, then walk in phase 1, then a two-hit combo (attack_1, then a turn
     * and attack_2), then stand again. Every third combo it vanishes, reappears 144 px higher,
     * rains meteors, vanishes again, comes back down by the same amount and stands. Its death
     * animation ends in loot and removal.
     */
    private void ai_FireLord()
	{
	 // While CouldBossAppear is false, this boss removes itself on its first AI frame.
	 if( !CGame.CouldBossAppear )
	 {
	  die(false);
	  return;
	 }
	 // Setup runs once because the flag is cleared at its end. HP and max HP are 7500 plus 4000
	 // per Hardcore level (Hardcore 1 gives 11500), damage is 100+30 per level, and the meteor
	 // template goes in slot 0.
	 if( testFlag(1074266112)  )
	 {
	  m_actorProperty[0] = m_actorProperty[1] = (short)(7500+CGame.Hardcore*4000);
	  m_actorProperty[4] = (short)(100+CGame.Hardcore*30);
	  m_actorProperty[5] = (short)(45+CGame.Hardcore*50);
	  m_parameters[IDX_PatrolRange] = this.getActorInfo(dActorClass.Index_Param_SHENYUANLINGZHU_METEOR);
	  FLPhase = 1;
	  setState(FLSTATE_STAND);
	  setAnimAction(dActionID.Action_ID_shenyuanlingzhu_stand);
	  CElementor.IsLockInCameraHint = true;
	  RFID = this.getActorInfo(dActorClass.Index_Param_SHENYUANLINGZHU_ONE);
	  BFID = this.getActorInfo(dActorClass.Index_Param_SHENYUANLINGZHU_TWO);
	  FlyEvilCreatePer[0] = this.getActorInfo(dActorClass.Index_Param_SHENYUANLINGZHU_INT1);
	  FlyEvilCreatePer[1] = this.getActorInfo(dActorClass.Index_Param_SHENYUANLINGZHU_INT2);
	  FlyEvilCreatePer[2] = this.getActorInfo(dActorClass.Index_Param_SHENYUANLINGZHU_INT3);
	  FlyEvilCreatePer[3] = this.getActorInfo(dActorClass.Index_Param_SHENYUANLINGZHU_INT4);
	  GameEffect.renderInfo[14] = 1;
	  GameEffect.init_BossHp(m_actorProperty[1]);
	  clearFlag(1074266112);
	 }
	 GameEffect.set_BossHp(m_actorProperty[0]);
	 CreateFlyEvil(m_actorProperty[0],m_actorProperty[1]);
	 // The boss bar flag renderInfo[14] is set again every frame while the boss lives, and reset
	 // to 0 only in the death state.
	 GameEffect.renderInfo[14] = 1;
	 // Deals body damage each frame the two box-1 collision boxes overlap, in addition to
	 // update()'s contact check.
	 this.getActorBoxInfo(1, s_colBox1);
	 CGame.m_hero.getActorBoxInfo(1, s_colBox2);
	 if (CTools.isIntersecting(s_colBox1, s_colBox2)) {
     CGame.m_hero.beAttack(m_actorProperty[4]);
    }
	 // HP at or below zero on a flagged frame starts the death animation and releases the camera
	 // lock. The flag is cleared either way, so each hit is handled once.
	 if(testFlag(1074790400))
     {
	  if(m_actorProperty[0]<=0)
	  {
	   setState(FLSTATE_DIE);
	   setAnimAction(dActionID.Action_ID_shenyuanlingzhu_die);
	   CElementor.IsLockInCameraHint = false;
	  }
	  clearFlag(1074790400);
	 }
	 // Only horizontal velocity moves the fire lord; its vertical moves are direct changes to m_y
	 // during the vanish and reappear steps.
	 m_x+=m_vX;
	 switch(m_currentState)
	 {
	  case FLSTATE_STAND:
	   // Phase 2 is checked only while standing: with max 7500, it starts once HP drops below
	   // 2500, and damage doubles a single time.
	   if( m_actorProperty[0]<m_actorProperty[1]/3 && FLPhase == 1 )
	   {
	    FLPhase = 2;
		m_actorProperty[4]*=2;
	   }
	   if( this.aniPlayer.testAniPlayFlag( 4 ) )
	   {
	    if( FLPhase == 1 )
	    {
	     setState(FLSTATE_WALK);
	     setAnimAction(dActionID.Action_ID_shenyuanlingzhu_walk);
		 m_vX = getFaceDir()*SPD;
		}else
		if(FLPhase == 2)
		{
		 setState(FLSTATE_ATTCOMBO1);
	     setAnimAction(dActionID.Action_ID_shenyuanlingzhu_attack_1);
		 // 1536 is 6 px per frame, so phase 2 charges faster than the 4 px walk.
		 m_vX = getFaceDir()*1536;
		}
	   }
	  break;
	  case FLSTATE_WALK:
	   if( this.aniPlayer.testAniPlayFlag( 4 ) )
		{
		 setState(FLSTATE_ATTCOMBO1);
	     setAnimAction(dActionID.Action_ID_shenyuanlingzhu_attack_1);
		 m_vX = getFaceDir()*SPD;
		}
	  break;
	  case FLSTATE_ATTCOMBO1:
	   this.attHero();
	   // The combo stops moving and turns around between attack_1 and attack_2.
	   if( m_actionID == dActionID.Action_ID_shenyuanlingzhu_attack_1&&this.aniPlayer.testAniPlayFlag( 4 ) )
	   {
	    this.turnAround();
		setAnimAction(dActionID.Action_ID_shenyuanlingzhu_attack_2);
		m_vX = 0;
	   }else
	   if( m_actionID == dActionID.Action_ID_shenyuanlingzhu_attack_2&&this.aniPlayer.testAniPlayFlag( 4 ) )
	   {
	    ATTCOMBOCOUNT++;
		// The third completed combo goes to the meteor attack instead of standing.
		if( (ATTCOMBOCOUNT )== 3 )
		{
		 setState(FLSTATE_ATT3);
         setAnimAction(dActionID.Action_ID_shenyuanlingzhu_xiaoshi);
		}else
		{
		 setState(FLSTATE_STAND);
	     setAnimAction(dActionID.Action_ID_shenyuanlingzhu_stand);
		}
		m_vX = 0;
	   }
	  break;
	  case FLSTATE_TELEPORT:
	    if( m_actionID == dActionID.Action_ID_shenyuanlingzhu_xiaoshi&&this.aniPlayer.testAniPlayFlag( 4 ) )
	   {
		// 36*1024 is 144 px in fixed point; this undoes the rise made at the start of ATT3.
		m_y+=(36*1024);
		setAnimAction(dActionID.Action_ID_shenyuanlingzhu_chuxian);
	   }else
	   if( m_actionID == dActionID.Action_ID_shenyuanlingzhu_chuxian&&this.aniPlayer.testAniPlayFlag( 4 ) )
	   {
	    setState(FLSTATE_STAND);
	    setAnimAction(dActionID.Action_ID_shenyuanlingzhu_stand);
	   }
	  break;
	  case FLSTATE_ATT3:
	   // Reset on every ATT3 frame, so the combo count starts again after the meteor attack.
	   ATTCOMBOCOUNT = 0;
	   if( m_actionID == dActionID.Action_ID_shenyuanlingzhu_xiaoshi&&this.aniPlayer.testAniPlayFlag( 4 ) )
	   {
	    m_y -=(36*1024);
		setAnimAction(dActionID.Action_ID_shenyuanlingzhu_chuxian);
	   }else
	   if( m_actionID == dActionID.Action_ID_shenyuanlingzhu_chuxian&&this.aniPlayer.testAniPlayFlag( 4 ) )
	   {
	    setAnimAction(dActionID.Action_ID_shenyuanlingzhu_attack_3);
		FLFrameCount = 0;
	   }else
	   if( m_actionID == dActionID.Action_ID_shenyuanlingzhu_attack_3)
	   {
	    if( this.aniPlayer.testAniPlayFlag( 4 ) )
		{
		 setState(FLSTATE_TELEPORT);
	     setAnimAction(dActionID.Action_ID_shenyuanlingzhu_xiaoshi);
		}else
		{
		 // The post-increment drops a meteor on the first attack_3 frame and then every 10th frame
		 // (every 5th in phase 2). Each lands at a random x within 150 px of the boss, 20<<10 = 80
		 // px above it, and carries the boss's current damage.
		 if(( FLFrameCount++ )%(FLPhase==2?5:10)==0)
		 {
		  CElementor meteor = ( CElementor ) allocActor(m_parameters[IDX_PatrolRange],
														   m_x+((CTools.random(0, 300)-150)<<8),
														   m_y-(20<<10),
														   getFaceDir() == 1);
		  meteor.m_actorProperty[4] = m_actorProperty[4];
		 }
		}
	   }
	  break;
	  case FLSTATE_DIE:
	   // After the death animation: loot, particle emitter 16, the boss bar hidden,
	   // CouldBossAppear cleared so the boss does not return, then removal.
	   if (this.aniPlayer.testAniPlayFlag(4)) {
       this.CreateAllLoots(this.getActorInfo(dActorClass.Index_Param_SHENYUANLINGZHU_LINKMONEY), this.getActorInfo(dActorClass.Index_Param_SHENYUANLINGZHU_HOWMUCH), this.getActorInfo(dActorClass.Index_Param_SHENYUANLINGZHU_LINKITEM));
	   CParticle.CreateEmitterK(m_x,m_y,16,0,0);
	   GameEffect.renderInfo[14] = 0;
	   CGame.CouldBossAppear = false;
	   die(false);
      }
	  break;
	 }
	}
	
	/**
	 * Lucifer's glide target, in fixed point, chosen each time a stand animation finishes.
	 */
	private int dx;
	private int dy;
	private int LCFPHASE = 1;
	private int MoveMaxFrame = 0;
	private int MoveFrameCount = 0;
	/**
	 * Number of void balls in the next ATK2 wave: reset to 3 when ATK2 starts and raised by one
	 * after each wave.
	 */
	private int VoidBallWaveCount = 3;
	private int ATT3FrameCount = 0;
	/**
	 * Lucifer: after standing, it glides to a random point above the hero over 20 to 40 frames,
	 * then picks an attack. Phase 1 picks a leap at the hero or void-ball waves; phase 2 also
	 * picks vanishing and reappearing on the hero. Below a third of HP it plays a transformation
	 * once and its damage rises by half.
	 */
	private void ai_LCF()
	{
	 if( !IsLuciferStillAlive )
	 {
	  die(false);
	  return;
	 }
	 // Setup returns at once, so Lucifer does nothing else on its first frame. HP is 12000 plus
	 // 7000 per Hardcore level.
	 if( testFlag(1074266112) )
	 {
	  m_actorProperty[0] = m_actorProperty[1] = (short)(12000+CGame.Hardcore*7000);
	  m_actorProperty[4] = (short)(200+CGame.Hardcore*100);
	  m_actorProperty[5] = (short)(50+CGame.Hardcore*60);
	  m_parameters[IDX_PatrolRange] = this.getActorInfo(dActorClass.Index_Param_LUCIFA_VOIDBALL);
	  clearFlag(1074266112);
	  setState(LCFSTATE_STAND);
	  setAnimAction(dActionID.Action_ID_lucifa_stand);
	  CElementor.IsLockInCameraHint = true;
	  RFID = this.getActorInfo(dActorClass.Index_Param_LUCIFA_ONE);
	  BFID = this.getActorInfo(dActorClass.Index_Param_LUCIFA_TWO);
	  FlyEvilCreatePer[0] = this.getActorInfo(dActorClass.Index_Param_LUCIFA_INT1);
	  FlyEvilCreatePer[1] = this.getActorInfo(dActorClass.Index_Param_LUCIFA_INT2);
	  FlyEvilCreatePer[2] = this.getActorInfo(dActorClass.Index_Param_LUCIFA_INT3);
	  FlyEvilCreatePer[3] = this.getActorInfo(dActorClass.Index_Param_LUCIFA_INT4);
	  GameEffect.renderInfo[14] = 1;
	  GameEffect.init_BossHp(m_actorProperty[1]);
	  return;
	 }
	 GameEffect.set_BossHp(m_actorProperty[0]);
	 CreateFlyEvil(m_actorProperty[0],m_actorProperty[1]);
	 GameEffect.renderInfo[14] = 1;
	 this.getActorBoxInfo(1, s_colBox1);
	 CGame.m_hero.getActorBoxInfo(1, s_colBox2);
	 if (CTools.isIntersecting(s_colBox1, s_colBox2)) {
     CGame.m_hero.beAttack(m_actorProperty[4]);
    }
	 if(testFlag(1074790400))
     {
	  if(m_actorProperty[0]<=0)
	  {
	   setState(LCFSTATE_DIE);
	   setAnimAction(dActionID.Action_ID_lucifa_die);
	   CElementor.IsLockInCameraHint = false;
	  }
	  clearFlag(1074790400);
	 }
	 // Full motion step, velocity first and then acceleration, used by the glide and the ATK1
	 // leap.
	 m_x+=m_vX;
	 m_vX+=m_aX;
	 m_y+=m_vY;
	 m_vY+=m_aY;
	 switch(m_currentState)
	 {
	  case LCFSTATE_STAND:
	   // Checked before the animation test, so the phase change interrupts standing at once.
	   if( LCFPHASE!=2&&m_actorProperty[0]<m_actorProperty[1]/3 )
	   {
	    LCFPHASE = 2;
		setState(LCFSTATE_PHASECHANGE);
		setAnimAction(dActionID.Action_ID_lucifa_biansheng);
		break;
	   }
	   if( m_actionID==dActionID.Action_ID_lucifa_stand||m_actionID==dActionID.Action_ID_lucifa_stand1)
	   if(  this.aniPlayer.testAniPlayFlag( 4 ) )
	   {
	    setFaceTo(CGame.m_hero);
		// The target is 6 to 8 tiles of 16 px above the hero and up to 7 tiles to either side.
		// Integer division spreads the distance over MoveMaxFrame frames. Example: 160 px (40960)
		// over 40 frames gives m_vX 1024, or 4 px per frame.
		dy = CGame.m_hero.m_y-(CTools.random(6, 8)*16<<8);
		dx = CGame.m_hero.m_x+(( CTools.random(0, 14)-7 )*16<<8);
		MoveMaxFrame = CTools.random(20, 40);
		m_vX = (dx-m_x)/MoveMaxFrame;
		m_vY = (dy-m_y)/MoveMaxFrame;
		MoveFrameCount = 0;
		setState(LCFSTATE_MOVE);
	   }
	  break;
	  case LCFSTATE_PHASECHANGE:
	   if( this.aniPlayer.testAniPlayFlag( 4 ) )
	   {
	    // Damage grows by half, so 200 becomes 300.
	    m_actorProperty[4] = (short)((m_actorProperty[4])*3/2);
		setState(LCFSTATE_STAND);
	    setAnimAction(dActionID.Action_ID_lucifa_stand1);
	   }
	  break;
	  case LCFSTATE_MOVE:
	  	MoveFrameCount++;
	  	if(MoveFrameCount>=MoveMaxFrame)
		{
		 setFaceTo(CGame.m_hero);
		 m_vY = 0;
		 m_vX = 0;
		 // A roll of 0 to 99 reduced modulo 3 in phase 2 or modulo 2 in phase 1, so the vanish
		 // attack (2) occurs only in phase 2.
		 int AttType = CTools.random(0, 99);
		 if( LCFPHASE == 2 )
		  AttType%=3;
		 else
		  AttType%=2;
		 if( AttType==0 )
		 {
		  setState(LCFSTATE_ATK1);
		  
		  int FC = LCFPHASE==2?16:16;
		 
		  setAnimAction(LCFPHASE==2?dActionID.Action_ID_lucifa_attack2_1:dActionID.Action_ID_lucifa_attack1_1);
		  // The leap covers the hero's x distance in FC/2 = 8 frames. For y, k is the smallest
		  // integer with k*k >= (2*dy/8)>>8. Example: hero 100 px below gives 51200/8 = 6400, and
		  // 6400>>8 = 25, so k = 5: vY starts at 40 px per frame and falls by 5 each frame,
		  // turning back after 8 frames. If the hero is level or above, k stays 1.
		  m_vX = (CGame.m_hero.m_x-m_x)/(FC/2);
		  m_aY = ((CGame.m_hero.m_y-m_y)*2)/(FC/2);
		  int k = 1;
		  while( (k*k)<(m_aY>>8))
		   k++;
		  
		  m_aY = -(k<<8);
		  m_vY = -m_aY*(FC/2);
		 }else
		 if( AttType==1 )
		 {
		  setState(LCFSTATE_ATK2);
		  setAnimAction(LCFPHASE==2?dActionID.Action_ID_lucifa_attack2_2:dActionID.Action_ID_lucifa_attack1_2);
		  VoidBallWaveCount = 3;
		 }else
		 if( AttType==2 )
		 {
		  setState(LCFSTATE_ATK3);
		  setAnimAction(dActionID.Action_ID_lucifa_xiaoshi);
		  this.aniPlayer.setAniPlayFlag(8);
		  ATT3FrameCount = 0;
		 }
		}
	  break;
	  case LCFSTATE_ATK1:
	  	 if( this.aniPlayer.testAniPlayFlag( 4 ) )
		 {
		  // Zeroing speed and acceleration lets the next glide, which sets only velocity, start
		  // from rest.
		  setState(LCFSTATE_STAND);
		  setAnimAction(LCFPHASE==2?dActionID.Action_ID_lucifa_stand1:dActionID.Action_ID_lucifa_stand);
		  m_aY = 0;
		  m_aX = 0;
		  m_vY = 0;
		  m_vX = 0;
		 }
		 this.attHero();
	  break;
	  case LCFSTATE_ATK2:
	   if( this.aniPlayer.testAniPlayFlag( 4 ) )
		 {
		  setState(LCFSTATE_STAND);
		  setAnimAction(LCFPHASE==2?dActionID.Action_ID_lucifa_stand1:dActionID.Action_ID_lucifa_stand);
		  m_aY = 0;
		  m_aX = 0;
		  m_vY = 0;
		  m_vX = 0;
		 }
		 // On each attack key frame, VoidBallWaveCount balls spawn at the corner of attack box 2.
		 // Each gets the wave offset count-3 (0 for the first wave) in note1, its index in note2,
		 // and damage 50 below the boss's. The next wave has one more ball.
		 if( this.isAttackKeyFrame() )
		 {
		  for( int i = 0;i<VoidBallWaveCount;i++ )
		  {
		   this.getActorBoxInfo(2, s_colBox1);
		   CElementor vc = (CElementor)allocActor( m_parameters[IDX_PatrolRange],
		                                           s_colBox1[0]<<8,s_colBox1[1]<<8,
												   true
												 );
												 vc.note1 = VoidBallWaveCount-3;//偏移
												 vc.note2 = i;//索引
												 vc.m_actorProperty[4] = 
												 (short)(m_actorProperty[4]-50);
		  }
		  VoidBallWaveCount++;
		 }
	  break;
	  case LCFSTATE_ATK3:
	   // ATT3FrameCount stays 0 until the vanish animation sets play flag 4, and after that the
	   // block below raises it every frame. At 30 Lucifer moves onto the hero's position and plays
	   // its reappear animation. After that it hits through attHero until that animation finishes.
	   if( m_actionID==dActionID.Action_ID_lucifa_xiaoshi )
	   {
	   	if( this.aniPlayer.testAniPlayFlag( 4 ) )
	    {
	     ATT3FrameCount++;
	    }
	   }
	   if(ATT3FrameCount!=0)
	   {
	    ATT3FrameCount++;
	    if(ATT3FrameCount>=30)
	    {
	     if(ATT3FrameCount==30)
		 {
		  m_x = CGame.m_hero.m_x;
		  m_y = CGame.m_hero.m_y;
		  setAnimAction(dActionID.Action_ID_lucifa_chuxian);
		  this.aniPlayer.clearAniPlayFlag(8);
		 }else
		 if( ATT3FrameCount>30 )
		 {
	      if( this.aniPlayer.testAniPlayFlag( 4 ) )
		  {
		   setState(LCFSTATE_STAND);
		   setAnimAction(dActionID.Action_ID_lucifa_stand1);
		  }
		  this.attHero();
	     }
	    }
	   }
	  break;
	  // When the death animation finishes, it sets flag 1075838976, drops loot and hides the bar.
	  // Clearing IsLuciferStillAlive makes the next AI frame call die(false).
	  case LCFSTATE_DIE:
	   if( this.aniPlayer.testAniPlayFlag( 4 ) )
		 {
		  setFlag( 1075838976 );
		  CreateAllLoots(getActorInfo(dActorClass.Index_Param_LUCIFA_LINKMONEY),
						 getActorInfo(dActorClass.Index_Param_LUCIFA_HOWMUCH),
						 getActorInfo(dActorClass.Index_Param_LUCIFA_LINKITEM));
		  GameEffect.renderInfo[14] = 0;
		  IsLuciferStillAlive = false;
		 }
	  break;
	 }
	  		 
	 
	}
	
	/**
	 * Static, so it is shared by all enemies: each tentacle hit adds one, and the octopus turns
	 * weak at 5 and resets it.
	 */
	private static int HitCount = 0;
	/**
	 * 0 for a placed tentacle that hides and comes back; 1 for one spawned by the octopus's
	 * double-eyes attack, which faces the hero and dies after disappearing.
	 */
	public int Tentacle_Type = 0;
	private final byte TState_Hide = 4;
	private final byte TState_Appear = 0;
	private final byte TState_Stand = 1;
	private final byte TState_Attack = 2;
	private final byte TState_Disappear = 3;
	private final int IDX_Tentacle1 = 0;
	private final int IDX_Tentacle7 = 0;
	/**
	 * Its HP is refilled to 30000 on every hit, so a tentacle never dies of damage. A hit instead
	 * adds to HitCount and forces the disappear animation. The cycle is appear, attack, disappear,
	 * then hide on action 8; hide has no case, and the octopus raises hidden tentacles by setting
	 * state 0 and action 4.
	 */
	public void ai_Tentacle()
	{
	 if( testFlag(1074266112) )
	 {
	  System.out.println("::::::::::::->"+m_actionID);
	  setState(TState_Hide);
	  setAnimAction(8);
	  clearFlag(1074266112);
	  m_actorProperty[0] = 
	  m_actorProperty[1] =30000;
	  m_actorProperty[5] = 20;
	  // Tentacle damage is lower on level 1: 25 plus 15 per Hardcore level, against 85 plus 30
	  // elsewhere.
	  if( CGame.curLevelID == 1 )
	   m_actorProperty[4] = (short)(25+CGame.Hardcore*15);
	  else
	   m_actorProperty[4] = (short)(85+CGame.Hardcore*30);
	  return;
	 }
	 this.getActorBoxInfo(1, s_colBox1);
	 CGame.m_hero.getActorBoxInfo(1, s_colBox2);
	 if (CTools.isIntersecting(s_colBox1, s_colBox2)) {
     CGame.m_hero.beAttack(m_actorProperty[4]);
    }
	 if(testFlag(1074790400))
     {
	  m_actorProperty[0] = m_actorProperty[1] =30000;
	  clearFlag(1074790400);
	  HitCount++;
	  // A hit during disappear does not restart the animation, but it still counts.
	  if( m_currentState !=TState_Disappear  )
	  {
	   setState(TState_Disappear);
	   setAnimAction( Tentacle_Type==0?7:3 );
	  }
	  System.out.println(">>>>>>>>>>>>>->>>>> 被攻击的触手");
	 }
	 switch(m_currentState)
	 {
	  case TState_Appear:
	   if(this.aniPlayer.testAniPlayFlag( 4 ))
	   {
	    if(Tentacle_Type==1)
	     setFaceTo(CGame.m_hero);
		setState(TState_Attack);
	    // Action ids are offsets from the current one: 4 to attack 6 to disappear 7 for type 0,
	    // and 0 to 2 to 3 for type 1. These match the disappear actions chosen on a hit.
	    setAnimAction(m_actionID+2);
	   }
	  break;
	  case TState_Stand:
	   if(this.aniPlayer.testAniPlayFlag( 4 ))
	   {
	    setState(TState_Attack);
	    setAnimAction(m_actionID+1);
	   }
	  break;
	  case TState_Attack:
	   this.attHero();
	   if(this.aniPlayer.testAniPlayFlag( 4 ))
	   {
	    setState(TState_Disappear);
	    setAnimAction(m_actionID+1);
	   }
	  break;
	  case TState_Disappear:
	   if(this.aniPlayer.testAniPlayFlag( 4 ))
	   {
	    // Spawned tentacles are removed instead of hiding.
	    if( Tentacle_Type ==1 )
		{
		 die(false);
		 return;
		}
	    setState(TState_Hide);
	    setAnimAction(8);
	   }
	  break;
	 }
	}
	private int OFrameCount = 0;
	private int WeakCount = 0;
	private final byte OState_Stand = 0;
	private final byte OState_LeftEyes = 1;
	private final byte OState_RightEyes = 2;
	private final byte OState_DoubleEyes = 3;
	private final byte OState_Weak = 4;
	private final byte OState_Die = 5;
	/**
	 * Octopus boss: from stand it rolls each frame for a left-eyes or right-eyes attack that
	 * raises one of three linked tentacles, or a double-eyes attack that spawns type-1 tentacles
	 * at the hero. Otherwise it keeps standing. Five tentacle hits make it weak until its weak
	 * counter passes 40.
	 */
	public void ai_Octopus()
	{
	 if( !CGame.CouldBossAppear )
	 {
	  die(false);
	  return;
	 }
	 if( testFlag(1074266112) )
	 {
	  // Level 1 gets a weaker octopus: 1500 HP plus 1000 per Hardcore level, against 8000 plus
	  // 2000.
	  if( CGame.curLevelID == 1 )
	  {
	   m_actorProperty[1] = 
	   m_actorProperty[0] =(short)(1500+1000*CGame.Hardcore);
	   m_actorProperty[5] = (short)(40+CGame.Hardcore*10);
	  }else
	  {
	   m_actorProperty[1] = 
	   m_actorProperty[0] =(short)(8000+2000*CGame.Hardcore);
	   m_actorProperty[5] = (short)(60+CGame.Hardcore*20);
	  }
	  // Loads seven tentacle ids from actor info 0x4000|0x0F to 0x4000|0x15 into m_parameters 0 to
	  // 6: slots 0-2 are used by the left eye, 3-5 by the right eye, and 6 by the double eyes.
	  for( int i = 0;i<7;i++ )
	  m_parameters[i] = this.getActorInfo(0x4000 | (i+0x0F));
	  setState(OState_Stand);
	  OFrameCount = 0;
	  RFID = this.getActorInfo(dActorClass.Index_Param_WUZEI_ONE);
	  BFID = this.getActorInfo(dActorClass.Index_Param_WUZEI_TWO);
	  FlyEvilCreatePer[0] = this.getActorInfo(dActorClass.Index_Param_WUZEI_INT1);
	  FlyEvilCreatePer[1] = this.getActorInfo(dActorClass.Index_Param_WUZEI_INT2);
	  FlyEvilCreatePer[2] = this.getActorInfo(dActorClass.Index_Param_WUZEI_INT3);
	  FlyEvilCreatePer[3] = this.getActorInfo(dActorClass.Index_Param_WUZEI_INT4);
	  GameEffect.renderInfo[14] = 1;
	  GameEffect.init_BossHp(this.m_actorProperty[1]);
	  clearFlag(1074266112);
	  CElementor.IsLockInCameraHint = true;
	 }
	 GameEffect.set_BossHp(m_actorProperty[0]);
	 CreateFlyEvil(m_actorProperty[0],m_actorProperty[1]);
	 GameEffect.renderInfo[14] = 1;
	 // Death is checked only on frames when the flag is set.
	 if(testFlag(1074790400))
     {
	  if(m_actorProperty[0]<=0)
	  {
	   setState(OState_Die);
	   CElementor.IsLockInCameraHint = false;
	  }
	 }
	  // Checked outside the state switch, so five hits interrupt any state except weak; HitCount
	  // is reset, so it takes five more hits.
	  if( HitCount>=5&&m_currentState !=OState_Weak )
	  {
	   setState(OState_Weak);
	   setAnimAction(4);
	   HitCount = 0;
	   this.aniPlayer.clearAniPlayFlag(8);
	  }
	 
	 switch(m_currentState)
	 {
	  case OState_Stand:
	   // Thresholds on the roll: 30 or less is left eyes, 60 or less right eyes, 90 or less double
	   // eyes, and anything higher leaves it standing another frame.
	   int rnum = CTools.random(0, 100);
       if (rnum <= 30) {
       	setState(OState_LeftEyes);
		setAnimAction(3);
		this.aniPlayer.setAniPlayFlag(8);
       } else if (rnum <= 60) {
	    setState(OState_RightEyes);
		setAnimAction(2);
		this.aniPlayer.setAniPlayFlag(8);
       } else if (rnum <= 90) {
		setState(OState_DoubleEyes);
		setAnimAction(1);
       }
	  break;
	  case OState_LeftEyes:
	   if( this.aniPlayer.testAniPlayFlag( 4 ) )
	   {
	    // After the opening eye action finishes, the octopus goes back to action 0 but stays in
	    // this state. OFrameCount advances only on frames when play flag 4 is set.
	    if( m_actionID!=0 )
		{
		 setAnimAction(0);
		 this.aniPlayer.clearAniPlayFlag(8);
		}
		// At count 20 the tentacle picked by random(0, 2) is raised if it is hidden (action 8); at
		// 50 the octopus stands again.
		if( OFrameCount==20 )
		{
		 CObject LinkTtc = tryActivateLinkedActor(m_parameters[CTools.random(0, 2)]);
		 if( LinkTtc.m_actionID ==8 )
		 {
		  LinkTtc.setState(0);
         LinkTtc.setAnimAction(4);
		 }
		}
		if( OFrameCount>=50 )
		{
		 setState(OState_Stand);
		 setAnimAction(0);
		 OFrameCount = 0;
		}
		OFrameCount++;
	   }
	  break;
	  case OState_RightEyes:
	   if( this.aniPlayer.testAniPlayFlag( 4 ) )
	   {
	    if( m_actionID!=0 )
		{
		 setAnimAction(0);
		 this.aniPlayer.clearAniPlayFlag(8);
		}
	    if( OFrameCount==20 )
		{
		 CObject LinkTtc = tryActivateLinkedActor(m_parameters[CTools.random(3, 5)]);
		 if( LinkTtc.m_actionID ==8 )
		 {
		  LinkTtc.setState(0);
         LinkTtc.setAnimAction(4);
		 }
		}
		if( OFrameCount>=50 )
		{
		 setState(OState_Stand);
		 setAnimAction(0);
		 OFrameCount = 0;
		}
		OFrameCount++;
	   }
	  break;
	  case OState_DoubleEyes:
	   if( this.aniPlayer.testAniPlayFlag( 4 ) )
	   {
	    if( m_actionID!=0 )
		{
		 setAnimAction(0);
		 this.aniPlayer.clearAniPlayFlag(8);
		}
	    // The spawn check runs before the end check, so type-1 tentacles appear at counts 0, 40,
	    // 80 and 120. Each uses the hero's x and the y of the linked actor for slot 6.
	    if( OFrameCount%40==0 )
		{
		 CEnemy TempTtc =( CEnemy ) allocActor(m_parameters[6],0,0, false );
		 CObject ReferTtc = tryActivateLinkedActor(m_parameters[6]);
		 TempTtc.Tentacle_Type = 1;
		 TempTtc.m_x = CGame.m_hero.m_x;
		 TempTtc.m_y = ReferTtc.m_y;
		 TempTtc.setState(0);
		 TempTtc.setAnimAction(0);
		}
		if( OFrameCount>=120 )
		{
		 setState(OState_Stand);
		 setAnimAction(0);
		 OFrameCount = 0;
		}
		OFrameCount++;
	   }
	  break;
	  case OState_Weak:
	    if( this.aniPlayer.testAniPlayFlag( 4 ) )
	    {
	     if( WeakCount>40 )
	     {
	      setState(OState_Stand);
		  setAnimAction(0);
	      WeakCount = 0;
	     }
	     WeakCount++;
		}
	  break; 
	  // Dies in a single frame with no death animation: loot, removal, bar hidden, particle
	  // emitter, and CouldBossAppear cleared.
	  case OState_Die:
	   CreateAllLoots( this.getActorInfo(dActorClass.Index_Param_WUZEI_LINKMONEY),
					   this.getActorInfo(dActorClass.Index_Param_WUZEI_HOWMUCH), 
					   this.getActorInfo(dActorClass.Index_Param_WUZEI_LINKITEM) );
	   die(false);
	   GameEffect.renderInfo[14] = 0;
	   CParticle.CreateEmitterK(m_x,m_y,16,0,0);
	   CGame.CouldBossAppear = false;
	  break; 
	 }
	}
	
	private boolean IfRefresh;
	/**
	 * Set from actor info 0x16 being 1; it makes the enemy start with its entrance animation.
	 */
	private boolean AppEff;
	/**
	 * For regular enemies and the common boss. The first frame loads parameters and computes
	 * stats. Every later frame handles hits, runs physics, turns at walls and then runs the state
	 * behaviour.
	 */
	public void ai_enemy()
	{
	 if( !CGame.CouldBossAppear && ResLoader.classAIIDs[m_classID] == dActorClass.CLASS_ID_COMMONBOSS )  {
	  die(false);
	  return;
	 }
     if( testFlag(1074266112) )
	 {
	  m_parameters[IDX_PatrolRange] = this.getActorInfo(0x4000 | 0x0F);//敌人的巡逻范围
	  m_parameters[IDX_SightRange] = this.getActorInfo(0x4000 | 0x10);//视线范围
	  m_parameters[IDX_Attack1P] = this.getActorInfo(0x4000 | 0x11);//攻击概率1
	  m_parameters[IDX_Attack2P] = this.getActorInfo(0x4000 | 0x12);
      m_parameters[IDX_DropMoney] = this.getActorInfo(0x4000 | 0x13); 
	  m_parameters[IDX_MoneyLink] = this.getActorInfo(0x4000 | 0x14);  
	  IfRefresh = this.getActorInfo(0x4000 | 0x15)==1;
	  AppEff = this.getActorInfo(0x4000 | 0x16)==1;
	  
	  // Notes 1 to 6 come from actor info 0x17 to 0x1C into m_parameters 6 to 11. Note 1 is the
	  // level used below, and slot 11 is the death particle id used in do_behaviorDie.
	  for( int i = 0;i<6;i++ )
	  m_parameters[i+IDX_Note1] = this.getActorInfo(0x4000 | (i+8+0x0F));//Note1~6

	  int roleID = this.getActorInfo(0x4000 | 0x1D);
	  // Level is note 1 plus 40 per Hardcore level. Each stat is a cubic in lv whose coefficients,
	  // in hundredths, come from Data.ROLE_FORMULA_PARAM[roleID][row]: row 0 for HP and max HP,
	  // rows 4 and 5 for properties 4 and 5. Example: coefficients {0,0,100,500} with lv 10 give
	  // 0+0+10+5 = 15.
	  int lv = m_parameters[IDX_Note1];
	  lv +=CGame.Hardcore*40;
	  this.m_actorProperty[0] = 
	  this.m_actorProperty[1] =(short)(
	  Data.ROLE_FORMULA_PARAM[roleID][0][0]*lv*lv*lv/100+
	  Data.ROLE_FORMULA_PARAM[roleID][0][1]*lv*lv/100+
	  Data.ROLE_FORMULA_PARAM[roleID][0][2]*lv/100+
	  Data.ROLE_FORMULA_PARAM[roleID][0][3]/100);
	  this.m_actorProperty[4] = (short)(Data.ROLE_FORMULA_PARAM[roleID][4][0]*lv*lv*lv/100+
	                                    Data.ROLE_FORMULA_PARAM[roleID][4][1]*lv*lv/100+
	                                    Data.ROLE_FORMULA_PARAM[roleID][4][2]*lv/100+
	                                    Data.ROLE_FORMULA_PARAM[roleID][4][3]/100);
	  this.m_actorProperty[5] = (short)(Data.ROLE_FORMULA_PARAM[roleID][5][0]*lv*lv*lv/100+
	                                    Data.ROLE_FORMULA_PARAM[roleID][5][1]*lv*lv/100+
										Data.ROLE_FORMULA_PARAM[roleID][5][2]*lv/100+
										Data.ROLE_FORMULA_PARAM[roleID][5][3]/100);
	  clearFlag(1074266112);
	  dropToGround();
	  if( AppEff )
	  {
	   setState(ST_ACTOR_PREPARE);
	   setAnimAction(dActionID.Action_ID_Enemy_chuchang);
	  }
	  else
	  {
	   setState(0);
	   setAnimAction(dActionID.Action_ID_Enemy_stand);
	  }
	  // Stored after dropToGround, so the respawn point is on the ground.
	  FirstX = m_x;
	  FirstY = m_y;
	  // The common boss also locks the camera and shows the boss HP bar.
	  if( ResLoader.classAIIDs[m_classID] == dActorClass.CLASS_ID_COMMONBOSS )
	  {
	   CElementor.IsLockInCameraHint = true;
	   GameEffect.renderInfo[14] = 1;
	   GameEffect.init_BossHp(this.m_actorProperty[1]);
	  }
	  return;
	 }
	 if( ResLoader.classAIIDs[m_classID] == dActorClass.CLASS_ID_COMMONBOSS )
	 {
	  GameEffect.set_BossHp(m_actorProperty[0]);
	  GameEffect.renderInfo[14] = 1;
	 }
	 // Hit handling runs before physics and the wall check, so a death (state 4) started this
	 // frame is not undone by the wall turn, which skips state 4.
	 updateBeAttacked();
	 doPhysics();
	 getSurroundingEnvInfo(s_colBox1, getFaceDir(), 0);
	 if(m_bBlockedFrontSolid && m_currentState != 4){
       turnAround();
       setState(0);
	   setAnimAction(dActionID.Action_ID_Enemy_stand);
      }
	 do_enemyBehavior();
	}
	/**
	 * Spawn point, set after dropping to the ground. Respawns go back to it and patrol range is
	 * measured from it; the wasp reuses it for its bobbing and its reset.
	 */
	private int FirstX =0;
	private int FirstY =0;
	private void do_enemyBehavior()
	{
	  switch(m_currentState)
	  {
	   case 0:
	    do_behaviorWait();
	   break;
	   case 1:
	    do_behaviorWalk();
	   break;
	   case 2:
	    do_behaviorRun();
	   break;
	   case 3:
	    do_behaviorAttack();
	   break;
	   case 4:
	    do_behaviorDie();
	   break;
	   case 5:
	    do_behaviorHurt();
	   break;
	   case 7:
	    do_behaviorDefend();
	   break;
	   case 8:
	    do_behaviorFaint();
	   break;
	   case ST_ACTOR_PREPARE:
	    do_behaviorPrepare();
	   break;
	   case ST_ACTOR_PATROL:
	    do_behaviorPatrol();
	   break;
	   case 495:
	    // respawn at the initial position after a delay
	    HeadFrameCount++;
		if(HeadFrameCount>=200)
	    {
		 setState(ST_ACTOR_PREPARE);
		 setAnimAction(dActionID.Action_ID_Enemy_chuchang);
		 m_x = FirstX;
		 m_y = FirstY;
		 setFlag(1074266112);
		}
	   break;
	  }
	}
	private void do_behaviorPrepare()
	{
	 if (this.aniPlayer.testAniPlayFlag(4)) {
     setState(0);
	 setAnimAction(dActionID.Action_ID_Enemy_stand);
    }
	}
	private void do_behaviorWait()
	{
	 // Wakes when the hero is within 15<<12 (240 px) horizontally and 20<<12 (320 px) vertically.
	 if( Math.abs(m_x-CGame.m_hero.m_x)<=(15<<12))
	 if( Math.abs(m_y-CGame.m_hero.m_y)<=(20<<12))
	 {
	  setState(ST_ACTOR_PATROL);
	  setAnimAction(dActionID.Action_ID_Enemy_walk);
	 }
	}
	private void do_behaviorPatrol()
	{
	 // Attacks only when it faces the hero, is within sight range (in pixels) horizontally and is
	 // within 20 px vertically. Otherwise it turns around once it has passed its patrol range from
	 // FirstX in the facing direction.
	 if( !isFaceTo(CGame.m_hero) ||
		 Math.abs(m_x-CGame.m_hero.m_x)>(m_parameters[IDX_SightRange]<<8)||
		 Math.abs(m_y-CGame.m_hero.m_y)>( 20<<8) )
	 {
	  if( ( (m_x-FirstX)>=(m_parameters[IDX_PatrolRange]<<8)&&getFaceDir()==1)||
	      ( (m_x-FirstX)<=-(m_parameters[IDX_PatrolRange]<<8)&&getFaceDir()==-1))
	  {
	   turnAround();
	  }
	  return;
	 }
	 setState(3);
	 setAnimAction(dActionID.Action_ID_Enemy_attack_1);
	}
	private void do_behaviorWalk()
	{
	}
	private void do_behaviorRun()
	{
	}
	private void do_behaviorWalkBack()
	{
	}
	private void do_behaviorAttack()
    {
	 
	  if
	  (this.aniPlayer.testAniPlayFlag( 4 ))
	  {
	   // When an attack finishes, it attacks again if the hero is within 10 px horizontally;
	   // otherwise it goes back to patrol.
	   if( Math.abs(CGame.m_hero.m_x-m_x)<=(10<<8) )
	   {
	    setFaceTo(CGame.m_hero);
	    setAnimAction(dActionID.Action_ID_Enemy_attack_1);
	   }else
	   {
	    setState(ST_ACTOR_PATROL);
	    setAnimAction(dActionID.Action_ID_Enemy_walk);
	   }
	  }
	  // On an attack key frame with nonzero reserve data, it creates a particle emitter at attack
	  // box 2 from that reserve value, its facing and its damage. On every other frame attHero()
	  // runs instead.
	  if (this.isAttackKeyFrame() 
		  && this.getKFDataReserve() != 0 ) {
	
      this.getActorBoxInfo(2, s_colBox1);
      CParticle.CreateEmitterK( (s_colBox1[0] << 8), (s_colBox1[1] << 8), this.getKFDataReserve(), getFaceDir(),this.m_actorProperty[4]);
     }
	  else this.attHero();
	  
	}
	private void do_behaviorHurt(){
	}
	private void do_behaviorDefend(){
	}
	private void do_behaviorDie(){
	 if( !testFlag(1075838976) )
	 setFlag( 1075838976 );
	 // Drops happen once the death animation finishes.
	 if( this.aniPlayer.testAniPlayFlag( 4 ) )
	 {
      int WEId;
      int REId;
      // On levels other than 12 it drops one weapon and one experience pickup from the hero's
      // templates, 7680 (30 px) above the body, tossed up and to opposite sides.
      if (CGame.curLevelID != 12) {
       WEId = CGame.m_hero.getActorInfo(dActorClass.Index_Param_HERO_WEAPON);
       REId = CGame.m_hero.getActorInfo(dActorClass.Index_Param_HERO_EXPERIENCE);
       CObject WE = allocActor(WEId, m_x, m_y - (7680), getFaceDir() == -1);
       CElementor RE = (CElementor)allocActor(REId, m_x, m_y - (7680), getFaceDir() == -1);
		
       WE.m_vX = -768;
       WE.m_vY = -2560;
       WE.m_aY = 512;
		
       RE.m_vX = 768;
       RE.m_vY = -2560;
       RE.m_aY = 512;
       // Soul experience is note 1 plus 2 plus 40 per Hardcore level.
       RE.SoulExp = m_parameters[IDX_Note1]+2+CGame.Hardcore*40;	        
	  }
	 if( m_parameters[11]!=-1)
	 CParticle.CreateEmitterK(m_x, m_y, m_parameters[11],
	           CGame.m_hero.getFaceDir() ,0);
       if (m_parameters[IDX_DropMoney] > 0 && CTools.random(0, 100) <= 100) {
        CElementor linkm = (CElementor)allocActor(m_parameters[IDX_MoneyLink], m_x, m_y, true);
        linkm.HowManyMoney = m_parameters[IDX_DropMoney];
       }
		
       int gemitem = CGame.m_hero.getActorInfo(dActorClass.Index_Param_HERO_JEWEL);
		
       // A gem roll of 0 to 1000 at 5 or less gives an item id from 24 to 33. Failing that, a
       // second roll at 10 or less gives an id from 11 to 21.
       if (CTools.random(0, 1000) <= 5) {
        CElementor linkm = (CElementor)allocActor(gemitem, m_x, m_y, true);
        linkm.ITEM_Type = 1;
        linkm.ITEM_Id = CTools.random(24, 33);
       } else
       if (CTools.random(0, 1000) <= 10) {
        CElementor linkm = (CElementor)allocActor(gemitem, m_x, m_y, true);
        linkm.ITEM_Type = 1;
        linkm.ITEM_Id = CTools.random(11, 21);
       }
	  // The common boss also clears the boss globals and is removed with die(false); other enemies
	  // use die(true).
	  if( ResLoader.classAIIDs[m_classID] == dActorClass.CLASS_ID_COMMONBOSS )
	  {
	   die(false);
	   GameEffect.renderInfo[14] = 0;
	   CElementor.IsLockInCameraHint = false;
	   CGame.CouldBossAppear = false;
	  }else
	   die(true);
	 }
	}
	private void do_behaviorFaint(){
	}
	private void do_behaviorEscape(){
	
	}
	private boolean isRandom(int pro){
		return CTools.random(0, 100) <= pro;
	}
	private boolean isAchieveRandom(int random, int pro) {
        return random <= pro;
    }
	private boolean isFrontBlock(){
		int tileValue = MapDraw.mapRes.getTilePhyEnv((m_x>>8)/16, (m_y>>8)/16);
		return (m_bBlockedFrontSolid||(!m_bBlockedBottomFront&&!isOnSlope(tileValue)));
	}
	private boolean isBackBlock(){
		return (m_bBlockedBack||(!m_bBlockedBottomBack));
	}
	private int HeadFrameCount = 0;
	/**
	 * Wasp bobbing amplitude: 5<<10 is 20 px in fixed point.
	 */
	private int bobAmplitude = (5) << 10;

	/**
	 * Set when a wasp or fly evil reaches zero HP, which tells a kill apart from the wasp just
	 * leaving its patrol range.
	 */
	private boolean isKilled = false;
	/**
	 * Handles a hit flagged with 1074790400. At zero HP it starts dying (state 4); otherwise an
	 * enemy hit from behind turns to the hero and attacks. Clearing play flag 4 means no state
	 * that waits on it moves on during the hit frame.
	 */
	private void updateBeAttacked(){
		if( testFlag(1074790400) )
		{
		 if( m_actorProperty[0] <=0 )
		 {
		  setState(4,true);
		  setAnimAction(dActionID.Action_ID_Enemy_die);
		 }else
		 {
		  if( !isFaceTo(CGame.m_hero) )
		  {
		   setFaceTo(CGame.m_hero);
		   setState(3);
		   setAnimAction(dActionID.Action_ID_Enemy_attack_1);
		  }
		 }
		 clearFlag(1074790400);
		 aniPlayer.clearAniPlayFlag(4);
		}
	}

	/**
	 * Removed once isRemote(10, 20) is true; otherwise nothing happens here.
	 */
	void ai_bullet(){
		if( isRemote(10,20) )
		{
		 die(false);
		 return;
		}
	}
	
	/**
	 * Spikes switch between normal and attack animations. During attack, touching the hero deals
	 * the DICI damage from actor info, and only a hit that beAttack accepts marks the hero as
	 * hurt.
	 */
	void ai_dici(){
		if( m_actionID == dActionID.Action_ID_dici_normal )
		{
		 if( this.aniPlayer.testAniPlayFlag( 4 ) )
	     setAnimAction(dActionID.Action_ID_dici_attack);
		}else
		if( m_actionID == dActionID.Action_ID_dici_attack )
		{
		  if( testColliding( CGame.m_hero ) )
		  if( CGame.m_hero.beAttack( getActorInfo(dActorClass.Index_Param_OBJ_DICI_DAMAGE)) )
		  {
		   CGame.m_hero.keyFrameHurt = true;
           CGame.m_hero.setFlag(1074790400);
		  }	
		  if( this.aniPlayer.testAniPlayFlag( 4 ) )
	      setAnimAction(dActionID.Action_ID_dici_normal);
		}
	}
	private int FlyEvilType = 0;
	private int DestX = 0;
	private int DestY = 0;
	private int FlyEvilFrameCount = 0;
	private int FlyEvilV = 768;
	/**
	 * Fly evil: after its intro it flies to a fixed spot relative to the camera box, (31, 55) for
	 * type 0 and (209, 55) for type 1. It stays pinned there, drains the hero on attack key
	 * frames, then vanishes. It has 1 HP, so any damage kills it.
	 */
	void ai_FlyEvil(){
		if( testFlag( 1074266112 ) )
		 {
		  FirstX = m_x;
		  FirstY = m_y;
		  // Animation 34 makes type 0; any other animation gives type 1.
		  FlyEvilType = m_animationID==34?0:1;
		  setState(0);
		  setAnimAction(24);
		  m_actorProperty[1] = 
		  m_actorProperty[0] = 1;
		  m_actorProperty[5] = 20;
		  clearFlag(1074266112);
		 }
		 if( testFlag(1074790400) )
         {
    	  if( m_actorProperty[0] <=0 )
		  {
		   setState(3);
		   setAnimAction(21);
		   isKilled = true;
		  }
		  clearFlag(1074790400);
		 }

		 if( FlyEvilType == 0 )
		 {
		  DestX = (Camera.cameraBox[0]<<8)+(31<<8);
		  DestY = (Camera.cameraBox[1]<<8)+(55<<8);
		 }else
		 {
		  DestX = (Camera.cameraBox[0]<<8)+(209<<8);
		  DestY = (Camera.cameraBox[1]<<8)+(55<<8);
		 }
		 int l;
		 // l is a fast distance estimate used to set the step length. The step runs only while the
		 // actor is more than 1280 (5 px) from the target on some axis, so l is not zero there.
		 l = CTools.fastDistance2(DestX-m_x, DestY-m_y);
		switch(m_currentState)
		{
		 case 0:
		 	if( this.aniPlayer.testAniPlayFlag( 4 ) )
		 	{
		 	  setState(1);
			  setAnimAction(4);
			 }
		break;
		case 1:
			  if( Math.abs(m_x-DestX)<=(1024+256) 
			  && Math.abs(m_y-DestY)<=(1024+256) )
			  {
			   m_x = DestX;
			   m_y = DestY;
			   setState(2);
			   setAnimAction(8);
			  }else
			  {
			   // Step length is FlyEvilV (768, or 3 px) toward the target. Example: a target 100
			   // px to the right has l about 25600, so m_x grows by 25600*768/25600 = 768.
			   m_x+=((DestX-m_x)*FlyEvilV)/(l);
			   m_y+=((DestY-m_y)*FlyEvilV)/(l);
			  }
		break;
		case 2:
		 {
		  // Pinned to the target every frame, so it moves with the camera.
		  m_x = DestX;
		  m_y = DestY;
		 if( isAttackKeyFrame() )
		 {
		  // Type 0 takes a fortieth of hero property 1 from hero property 0 and from its own
		  // property 0. Type 1 takes a fortieth of hero property 3 from hero property 2 and its
		  // own property 2, then calls adjustHPMP.
		  if( FlyEvilType==0 )
		  {
		   int d = 
		   CGame.m_hero.FinalHeroProperty[1]/40;
		   m_actorProperty[0]-=d;
		   CGame.m_hero.FinalHeroProperty[0]-=d;
		   if( CGame.m_hero.FinalHeroProperty[0] <=0 )
		   {
		    CGame.m_hero.setFlag(1074790400);
		   }
		  }else
		  {
		   int d = 
		   CGame.m_hero.FinalHeroProperty[3]/40;
		   m_actorProperty[2]-=d;
		   CGame.m_hero.FinalHeroProperty[2]-=d;
		   CGame.m_hero.adjustHPMP();
		  }
		 }
		
		 if( this.aniPlayer.testAniPlayFlag( 4 ) )
		 {
		  setState(3);
		  setAnimAction(21);
		  m_x = DestX;
		  m_y = DestY;
		 }
		 }
		break;
		case 3:
		  if( this.aniPlayer.testAniPlayFlag( 4 ) )
		  {
		    die(true);
		  }
		break;
		}
	}

	/**
	 * Wasp: after its intro it flies in its facing direction at 1280 (5 px per frame), bobbing
	 * around FirstY and hurting the hero on contact. Past its patrol range from FirstX, or when
	 * killed, it plays a vanish, is moved away, waits 200 frames and restarts at its spawn point.
	 */
	void ai_wasp(){

		if( testFlag( 1074266112 ) )
		 {
		  FirstX = m_x;
		  FirstY = m_y;
		  m_parameters[IDX_PatrolRange] = this.getActorInfo(dActorClass.Index_Param_ENEMY_MAFENG_PATROLRANGE);
		  m_actorProperty[1] = 
		  m_actorProperty[0] = 5;
		  m_actorProperty[5] = 20;
		  setState(0);
		  setAnimAction(24);
		  HeadFrameCount = 0;
		  clearFlag(1074266112);
		 }
		 if( testFlag(1074790400) )
         {
    	  if( m_actorProperty[0] <=0 )
		  {
		   setState(2);
		   setAnimAction(21);
		   isKilled = true;
		  }
		  clearFlag(1074790400);
		 }
		 switch(m_currentState)
		 {
		 case 0:
		  	if( this.aniPlayer.testAniPlayFlag( 4 ) )
		 	{
		 	  setState(1);
			  setAnimAction(6);
			  m_vX = 1024+256;
			 }
		 break;
		 case 1:
		   this.getActorBoxInfo(1, s_colBox1);
	       CGame.m_hero.getActorBoxInfo(1, s_colBox2);
		   // Contact damage depends on the level and the Hardcore level: 10 + (level+1)*3 +
		   // 20*Hardcore.
		   if( CTools.isIntersecting(s_colBox1,s_colBox2)  )
		   CGame.m_hero.beAttack( 
		   10+
		   (CGame.curLevelID+1)*3
		   +CGame.Hardcore*20);			 	
		 	m_x+=(m_vX*getFaceDir());
			// The angle steps by 10 in a 256-step circle, so one bob takes about 26 frames.
			m_y = FirstY+CTools.lenSin(bobAmplitude,HeadFrameCount);
			HeadFrameCount = (HeadFrameCount+10)%256;
			if( Math.abs(m_x-FirstX)>=(m_parameters[IDX_PatrolRange]<<8) )
			{
			 setState(2);
			 this.aniPlayer.setAniPlayFlag( 2 );
			 this.aniPlayer.setAniPlayFlag( 8 );
			 setAnimAction(24);
			}
		 break;
		 case 2:
		  if( this.aniPlayer.testAniPlayFlag( 4 ) )
		  {
		   // A killed wasp grants 1 soul experience except on levels 1 and 12.
		   if( isKilled&&CGame.curLevelID!=12&&CGame.curLevelID!=1)
		   {
            int REId;
			
       		REId = CGame.m_hero.getActorInfo(dActorClass.Index_Param_HERO_EXPERIENCE);
			
		    CElementor RE = (CElementor)allocActor(REId, m_x, m_y - (7680), getFaceDir() == -1);
			RE.m_vX = 768;
       		RE.m_vY = -2560;
       		RE.m_aY = 512;
       		RE.SoulExp = 1;	
		   }
		   if( isKilled )
		   CParticle.CreateEmitterK(m_x, m_y, getActorInfo(dActorClass.Index_Param_ENEMY_MAFENG_NOTE6),1,0);
		   isKilled = false;
		   setAnimAction(24);
           this.aniPlayer.clearAniPlayFlag( 2 );
		   this.aniPlayer.clearAniPlayFlag( 8 );
		   m_x = -50;
		   m_y = -50;
		   setState(3);
		  }
		 break;
		 case 3:
		   HeadFrameCount++;
		   if( HeadFrameCount>=200 )
		   {
		    HeadFrameCount = 0;
		    m_x = FirstX;
			m_y = FirstY;
		    // Rerunning the setup through this flag restores its 5 HP and patrol range on the next
		    // frame.
		    setFlag(1074266112);
		    setState(0);
		   }
		 break;
		 }
		   	 
	}
	
	/**
	 * For each active actor other than this one with class flag 32, it adds m_phyEvx to m_vX for
	 * the test. The addition is kept when checkCollisionWithActor accepts, and then
	 * checkRelativeMisc runs; otherwise it is taken back out.
	 */
	public void doCollisionWithActor(){
		CObject obj;
        for (int actorShellID = CGame.activeActorsListHead; actorShellID != -1; actorShellID = CGame.nextActorShellID[actorShellID]) {
            obj = CGame.m_actorShells[actorShellID];
            if (obj == this || !obj.testClassFlag(32)) continue;
            if( m_phyEvx != 0 ) m_vX+=m_phyEvx;
            if( obj != this && checkCollisionWithActor(obj) )
			{
			  checkRelativeMisc();
			}
			else if( m_phyEvx != 0 ) m_vX-=m_phyEvx;
		}
	}
	
	public boolean checkCollisionWithActor(CObject obj)
	{
	 short id = ResLoader.classAIIDs[obj.m_classID];
	 return true;
	}
	
	
    /**
     * After the normal draw, the common boss also draws an effect animation. It is created on the
     * first paint, placed at the boss's pixel position minus the camera box corner, and advanced
     * one frame per paint.
     */
    public void paint(Graphics g) {
    super.paint(g);
	if( ResLoader.classAIIDs[m_classID] ==dActorClass.CLASS_ID_COMMONBOSS )
	{
	 if( EffAniPlayer == null )
	 {
	  EffAniPlayer = new AniPlayer(ResLoader.animations[dActorClass.Animation_ID_ATTACK_EFFECT]);
	  EffAniPlayer.setAnimAction(dActionID.Action_ID_attack_Effect_littleboss);
	 }
	 EffAniPlayer.setSpritePos((m_x>>8)-Camera.cameraBox[0],(m_y>>8)-Camera.cameraBox[1]);
	 EffAniPlayer.drawFrame(g);
	 EffAniPlayer.updateAnimation();
	}
   }
   AniPlayer EffAniPlayer=null;
}
