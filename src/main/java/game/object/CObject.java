/*
 * Base actor of the game world. It keeps position, velocity and acceleration in 1/256-pixel fixed
 * point, along with a flag word, stats and an AniPlayer whose box table drives collision, attacks
 * and drawing. load binds a shell and reads the actor's table row, initialize resets runtime
 * state, and pack or die free the shell again. Each frame, update handles status effects and
 * pending hits, doPhysics plans a tile-clipped step with phyEngine and phyDetect, scans nearby
 * tiles and applies the step in updatePosition, and paint draws the sprite and its floating texts.
 * The scratch boxes s_colBox1 and s_colBox2, m_invincible and the camera locks are static and
 * shared by all instances.
 */
package game.object;

import com.valvotia.mdl.ani.AniData;
import com.valvotia.mdl.ani.AniPlayer;
import com.valvotia.mdl.ani.Player;
import com.valvotia.mdl.map.MapData;
import com.valvotia.script.Script;
import com.valvotia.ui.Data;

import game.CDebug;
import game.CGame;
import game.CTools;
import game.DynamicDigital;
import game.Goods;
import game.ItemVector;
import game.config.dConfig;
import game.pak.Camera;
import game.pak.GameEffect;
import game.res.ResLoader;
import game.sound.SoundManager;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Boxes here are short[4] in left, top, right, bottom order, matching the LEFT, TOP, RIGHT and
 * BOTTOM indexes. Positions turn into pixels with >> 8, so an m_x of 2560 is 10 px.
 */
public class CObject implements IObject
{
	public static final byte AA_DU = 1;
	public static final byte AA_NUM = 2;
	public static final byte AA_YUN;
	static final int ACTION_ID_POSITION = 2;
	static final byte ALL_SLOW_MOTION = 1;
	public static final int BOTTOM = 3;
	public static final int CLASS_CAN_COLLIDE_BACK = 8;
	public static final int CLASS_CAN_COLLIDE_FRONT = 4;
	public static final int CLASS_CAN_COLLIDE_FRONTBACK = 12;
	public static final int CLASS_CAN_COLLIDE_STATIC = 16;
	public static final int CLASS_CAN_COLLIDE_TOPSIDE = 1;
	public static final int CLASS_CAN_COLLIDE_TOPUNDER = 3;
	public static final int CLASS_CAN_COLLIDE_UNDERSIDE = 2;
	public static final byte CON_COUNTER = 1;
	public static final byte CON_HP = 0;
	static final byte DISPLAYTIME_BONUS = 20;
	public static final byte DOUBLE_ATT = 1;
	static final byte ENEMY_SLOW_MOTION = 2;
	static final int FLAG_DEACTIVATE = 4;
	static final int FLAG_FLIP_X = 1;
	static final int FLAG_HIDE = 2;
	static final int FLAG_KICKOFF_TRAILER = 8;
	static long FPS_RATE_TRAILER;
	static final int FRAME_FLAG_POSITION = 8;
	static final int FRAME_INDEX_POSITION = 0;
	public static final int FRAME_LENGTH = 9;
	static final byte HERO_SLOW_MOTION = 0;
	public static final int KEY_FRAME_LENGTH = 5;
	public static final byte KF_ACTION_INDEX = 0;
	public static final byte KF_DAMAGE_INDEX = 3;
	public static final byte KF_DISX_INDEX = 2;
	public static final byte KF_DUR_INDEX = 1;
	public static final byte KF_SELF_DIR_INDEX = 4;
	public static final int LEFT = 0;
	/**
	 * Info slots above 255 are folded by getActorInfo, which keeps only the low byte. LOOT_EXP
	 * 16404 therefore reads slot 20, and LOOT_MONEY_RATE 16399 reads slot 15.
	 */
	static final int LOOT_EXP = 16404;
	static final int LOOT_INF_COUNT = 9;
	static final int LOOT_ITEM1_ID = 16403;
	static final int LOOT_ITEM1_RATE = 16401;
	static final int LOOT_ITEM1_TYPE = 16402;
	static final int LOOT_LINK_ITEM = 16407;
	static final int LOOT_LINK_MONEY = 16406;
	static final int LOOT_MONEY_NUM = 16400;
	static final int LOOT_MONEY_RATE = 16399;
	static final int LOOT_SP = 16405;
	public static final int MASK_INTEGER = -256;
	static final int MAX_DEF_RATE = 90;
	public static final byte NORMAL_ATT;
	public static final int PARA_AUTOMOVE_CAM_X = 1 << 30;
	public static final int PARA_AUTOMOVE_CAM_Y = 1 << 29;
	public static final int PARA_HERO_LOCKCAM_Y = 1 << 28;
	public static final int PARA_LENGTH = 23;
	public static final int PARA_LOCKCAMERA_X = 1 << 25;
	public static final int PARA_LOCKCAMERA_XY = 1 << 27;
	public static final int PARA_LOCKCAMERA_Y = 1 << 26;
	public static final int PHYATTRIB_AVOIDFALLING = 8;
	public static final int PHYATTRIB_COLENGINE = 1 << 24;
	public static final int PHYATTRIB_GRAVITY = 1;
	static final int PHYATTRIB_KEEPRESULT = 1 << 26;
	public static final int PHYATTRIB_LANDFORM = 2;
	public static final int PHYATTRIB_NONE = 0;
	public static final int PHYATTRIB_NOTUPDATEPOS = 32;
	public static final int PHYATTRIB_NOTUPDATE_VY = 64;
	public static final int PHYATTRIB_OBJECT = 4;
	public static final int PHYATTRIB_SYNSPEED = 16;
	/**
	 * This is a probe distance of 20 px (5120 / 256). phyEngine uses it as the vertical speed of a
	 * resting object with gravity, to test whether ground lies below.
	 */
	private static final int PHYPARAM_FALLING_DEPTH = 5120;
	private static final int PHYPARAM_TILEMASK = 0xF;
	private static final int PHYPARAM_TILESHIFT = 4;
	private static final int PHYPARAM_TILESIZE = 16;
	public static final int PHYRESULT_COL_AVOIDFALLING = 2;
	public static final int PHYRESULT_COL_FALLING = 1;
	/**
	 * This is the union of PHYRESULT_COL_LANDFORMX (4) and PHYRESULT_COL_LANDFORMY (8). phyEngine
	 * tests it to see whether tiles clipped either axis.
	 */
	private static final int PHYRESULT_COL_LANDFORM = 0xC;
	public static final int PHYRESULT_COL_LANDFORMX = 4;
	public static final int PHYRESULT_COL_LANDFORMY = 8;
	public static final int PHYRESULT_COL_LANDFORMY_DOWN = 512;
	public static final int PHYRESULT_LANDFORM_SLOPEDOWN = 64;
	public static final int PHYRESULT_LANDFORM_SLOPEUP = 128;
	public static final int PHYRESULT_LANDFORM_STEEPSLOPE = 256;
	public static final int PHYRESULT_NOCHECK_BLOCKY = 128;
	public static final int PHYRESULT_NONE = 0;
	/**
	 * The PHYSHIFT_SLOPE masks are tested against 1 << tile value. SLOPE3 covers values 4 to 6,
	 * SLOPE_SQUARE value 7, SLOPE2 values 8 and 9, and SLOPE value 12. PURE is all of these except
	 * 7, and ALL adds 7 back.
	 */
	public static final int PHYSHIFT_SLOPE = 4096;
	public static final int PHYSHIFT_SLOPE2 = 768;
	public static final byte PHYSHIFT_SLOPE2_START = 9;
	public static final int PHYSHIFT_SLOPE3 = 112;
	public static final byte PHYSHIFT_SLOPE3_START = 6;
	public static final int PHYSHIFT_SLOPE_ALL = 5104;
	public static final int PHYSHIFT_SLOPE_PURE = 4976;
	public static final int PHYSHIFT_SLOPE_SQUARE = 128;
	public static final byte PHY_FLAG_TILE_BOX;
	public static final byte PHY_FLAG_WALL_EDGE;
	static final int POS_X_POSITION = 4;
	static final int POS_Y_POSITION = 6;
	public static final int RIGHT = 2;
	public static final int TEXTCOLOR_1 = 15979870;
	public static final int TEXTCOLOR_2 = 0;
	static final int TEXT_ID_POSITION = 3;
	public static final int TOP = 1;
	/**
	 * HP threshold read by isReachCondition(CON_HP). It is static, so one value serves every
	 * object.
	 */
	public static short condition_hp;
	/**
	 * The hero's hurt window in hero frames (CHero sets and counts it); while it is above 0 the
	 * hero alone takes no damage.
	 */
	public static int m_invincible;
	/**
	 * Pixel camera target that updateCamera uses when a lock bit is set in the merged camera word.
	 */
	public static int m_lockCameraX;
	public static int m_lockCameraY;
	/**
	 * Overrides m_posInCamera inside updateCamera. Its bits from 24 up supply the mode bits, and
	 * each of its two low bytes wins when nonzero. updateCamera resets it to 0 once no lock or
	 * auto-move bit remains.
	 */
	public static int m_otherCamera;
	static boolean s_isLockCamera;
	/**
	 * Scratch boxes shared by all instances. getActorBoxInfo and similar calls overwrite them, so
	 * a result must be used before the next call that fills the same array.
	 */
	public static short[] s_colBox1 = new short[4];
	public static short[] s_colBox2 = new short[4];
	/**
	 * Masks over 1 << tile value, used by pcbGetTileAttrib. BLOCKX covers values 10, 11, 15 and
	 * 16, and BLOCKY covers the same plus 7. BLOCKY_DOWN covers value 17 alone, which phyDetect
	 * applies only to downward moves.
	 */
	public static int PHYSHIFT_BLOCKY_DOWN = 0x00020000;
	public static int PHYSHIFT_BLOCKY = 101504;
	public static int PHYSHIFT_BLOCKX = 0x18c00;
	/**
	 * Edge-snapping tables indexed by side (LEFT 0, TOP 1, RIGHT 2, BOTTOM 3). A leading left or
	 * top edge stops on the first pixel after tile t, (t + 1) * 16. A right or bottom edge stops
	 * on the last pixel before it, t * 16 - 1. For t = 5 that is 96 or 79.
	 */
	private static final short[] s_tileoffset = new short[] { 1, 1, 0, 0 };
	private static final short[] s_pixeloffset = new short[] { 0, 0, -1, -1 };
	public static int PATH_ID = 16399;
	public static int PATH_CONTINUE_STATE = 16400;
	public static int PATH_INF_COUNT = 2;
	public static final byte[] SAVED_INFO_DEFAULT;
	public static byte LINKID_COUNTER = 5;
	/**
	 * Direction for key-frame moves, where 0 means use the facing. doKeyFrame sets it to the
	 * attacker's facing, and setAnimAction resets it to 0.
	 */
	int KFMoveDir;
	AniPlayer aaEffectPlayer = null;
	public int actionDur;
	public AniPlayer aniPlayer;
	boolean bshowUpLevelAni;
	/**
	 * Kept between updateCamera calls. When PARA_HERO_LOCKCAM_Y is set and no auto-move or lock
	 * bit is set, the previous value is reused.
	 */
	int center_y;
	public int changeActionID;
	public byte[] curScriptConditions;
	public byte[][] currentConditions;
	public byte[][] currentConducts;
	public short defend_odds;
	public boolean hasWord;
	boolean initForcely;
	public boolean isAutoAction;
	public boolean isAutoMove;
	public boolean isDefend;
	public boolean isInAir = false;
	public boolean isInScriptRunning;
	public boolean isPhyDown;
	public boolean isRecover;
	boolean keyFrameHurt;
	public int m_aX;
	public int m_aY;
	public int m_actionID;
	public int m_actorID;
	public int m_animationID;
	public boolean m_bBlockedActorBack;
	public boolean m_bBlockedActorFront;
	public boolean m_bBlockedActorBottom;
	public boolean m_bBlockedActorTop;
	public boolean m_bBlockedBack;
	public boolean m_bBlockedBackSolid;
	public boolean m_bBlockedBottom;
	public boolean m_bBlockedBottomBack;
	public boolean m_bBlockedBottomCenter;
	public boolean m_bBlockedBottomFront;
	public boolean m_bBlockedBottomSolid;
	public boolean m_bBlockedFront;
	public boolean m_bBlockedFrontSolid;
	public boolean m_bBlockedFrontTop;
	public boolean m_bBlockedTop;
	boolean m_bCanClimbDown;
	public boolean m_bCanClimbDownLadder;
	boolean m_bCanClimbLowUp;
	boolean m_bCanClimbUp;
	public boolean m_bCanClimbUpLadder;
	boolean m_bCanGoStraight;
	boolean m_bHWallingable;
	public boolean m_bInDeadZone;
	boolean m_bReboundable;
	boolean m_bVWallingable;
	boolean m_beLooted;
	public int m_classID;
	int m_climbdownFaceDir;
	int m_climbdownPointX;
	int m_climbdownPointY;
	int m_climbupActorPointX;
	int m_climbupActorPointY;
	int m_climbupPointX;
	int m_climbupPointY;
	/**
	 * CLASS_CAN_COLLIDE_* bits naming the sides where this object touches another actor.
	 * checkActorBox reads them to decide how to snap.
	 */
	public int m_colWithActorFlag;
	public int m_currentState;
	public int m_dataID;
	public int m_destX;
	public int m_destY;
	public int m_flags;
	boolean m_flipGravity;
	int m_hideX;
	public int m_initX;
	public int m_initY;
	/**
	 * Displacement for the current step in 1/256 px. phyEngine or doPhysics fills it, and
	 * updatePosition zeroes it after applying it.
	 */
	int m_modvX;
	int m_modvY;
	/**
	 * Results of checkActorBox: -1 means no contact and 10 means contact on that side.
	 */
	byte m_phbBottom;
	byte m_phbLeft;
	byte m_phbRight;
	byte m_phbTop;
	public int m_phyAttrib;
	int m_phyColObjectIdX;
	int m_phyColObjectIdY;
	/**
	 * External velocity added on top of m_vX/m_vY for one physics step. doPhysics clears both
	 * after moving.
	 */
	public int m_phyEvx;
	public int m_phyEvy;
	int m_phyResult;
	/**
	 * Camera placement word. updateCamera uses its low byte as a vertical offset of (value - 8) *
	 * 15 px above the object.
	 */
	public int m_posInCamera;
	public int m_preState;
	public CObject m_relativeMisc;
	public int m_scriptID;
	public int m_shellID;
	public int m_timer;
	/**
	 * Set by pcbSetMoveArea when given a box. phyDetect clamps against m_moveArea once and then
	 * calls pcbSetMoveArea(null), so an area lasts a single physics step.
	 */
	boolean m_useMoveArea;
	int m_vWallingLineX;
	public int m_vX;
	public int m_vY;
	public int m_x;
	public int m_y;
	public int m_z;
	private short[][] objPath;
	public int playTimes;
	public int preAction;
	public short scanStartSubScriptID;
	public short[] suitInfo;
	AniPlayer systemIconPlayer;
	public int timelineIndex;
	AniPlayer upLevelAni;

	static
	{
		NORMAL_ATT = 0;
		SAVED_INFO_DEFAULT = new byte[] { 2 };
		PHY_FLAG_TILE_BOX = 1 << 6;
		PHY_FLAG_WALL_EDGE = 1 << 5;
		AA_YUN = 0;
	}

	/**
	 * Actor table row that getActorInfo uses when m_actorID is negative. allocActor sets it to the
	 * cloned actor's id. With -1, every lookup returns 0.
	 */
	public int m_linkID = -1;
	public short[] ActiveBox = new short[4];
	public boolean TestHit = false;
	public boolean AnimRepeat = false;
	public boolean Counteract = false;
	public boolean Follow = false;
	public boolean Immortal = false;
	public boolean Other = false;
	public byte EffectID = 0;
	public byte ParType = NORMAL_ATT;
	/**
	 * Stat slots as used in this class: 0 and 1 are HP and max HP, 2 and 3 MP and max MP, and 4
	 * attack damage. Slot 5 is the divisor that scales damage in changeHp, 6 the critical chance,
	 * 11 the exp needed and 19 the level. Slots 25 and 26 hold the current and previous state, 35
	 * exp, 36 SP, and 37 the row of Data.ROLE_FORMULA_PARAM.
	 */
	public short[] m_actorProperty = new short[40];
	public int[] m_parameters = new int[PARA_LENGTH];
	public int currentKeyFrameIndex = 0;
	public short conditionIndex = 0;
	public Vector vTaskList = new Vector();
	short[] m_colBox = new short[4];
	short[] m_moveArea = new short[4];
	private int[] s_phyMoveBox = new int[4];
	private int[] s_phyRealBox = new int[4];
	private short[] _ld_nextbox = new short[4];
	public int[] kFDataFromAttacker = new int[KEY_FRAME_LENGTH];
	public boolean IsCritical = false;
	int PathAgainNum = 0;
	/**
	 * Floating texts, each a String[3] of text, ticks shown so far and style (0 or 1).
	 * showBonusInfo advances them.
	 */
	Vector m_bonus = new Vector();
	public int faceIndex = -1;
	public String strLevel = "";
	/**
	 * Status effects indexed by id. Effect 0 resets the state when cleared, and AA_DU (1) drains
	 * HP. aaTimer counts down in update ticks, and aaEffectValue holds the HP taken per drain.
	 */
	public boolean[] aaOpen = new boolean[AA_NUM];
	public int[] aaTimer = new int[AA_NUM];
	public int[] aaEffectValue = new int[AA_NUM];
	public short[][] ASCAACtrl = new short[2][2];
	/**
	 * Actor ids that createLinkedEnemy spawns. A slot becomes -1 once used.
	 */
	public int[] linkActorID = new int[LINKID_COUNTER];

	public CObject()
	{
	}

	/**
	 * Order matters here. Bit 0x400000 is set before setAnimAction so that the starting action
	 * loads its speeds. Script, path and additions are reset after that, and update() runs once at
	 * the end.
	 */
	public void initialize()
	{
		m_vX = 0;
		m_vY = 0;
		m_aX = 0;
		m_aY = 0;
		// Draw order comes from the class default.
		m_z = ResLoader.classesDefaultZ[m_classID];
		m_timer = 0;
		setFlag(1077936128);
		// The current position becomes the spawn point.
		m_initX = m_x;
		m_initY = m_y;
		isInAir = false;
		m_linkID = -1;
		isAutoMove = false;
		isAutoAction = false;
		isPhyDown = false;
		m_beLooted = false;
		keyFrameHurt = false;
		// The player is created once and reused across re-initialisation. With animation id -1 the
		// object has none, and later calls such as setAnimAction only log.
		if(aniPlayer == null && this.m_animationID != -1)
		{
			aniPlayer = new AniPlayer(ResLoader.animations[m_animationID], m_x >> 8, m_y >> 8);
		}

		for(int i = 0; i < m_parameters.length; i++)
			m_parameters[i] = 0;
		timelineIndex = -1;
		m_relativeMisc = null;
		m_bonus.removeAllElements();
		setAnimAction(m_actionID);
		Script.initObjectScript(this);
		initPath();
		setFlag(1074266112);
		initForcely = true;
		clearAllAddition();
		update();
	}

	/**
	 * Frees the shell slot so it can be reused. It refuses when no shell is held, when a trailer
	 * is running and this object has a timeline entry, or when flag bit 0x100 is set. die clears
	 * that bit first.
	 */
	public boolean pack()
	{
		if(m_shellID < 0)
			return false;
		if(CGame.currentTrailerIndex >= 0 && timelineIndex >= 0)
			return false;
		if(testFlag(-2147483392))
			return false;
		else
		{
			m_shellID = -1;
			return true;
		}
	}

	/**
	 * Binds this object to shell slot shellID and fills its fields from the actor's table row.
	 * Slot 2 gives flags, 0 class, 8 and 9 position in pixels, 5 script, 14 data, 7 action and 3
	 * state. It returns false when a shell is already held, or, unless bForcely, when flag bit 0x2
	 * is set; m_actorID and m_flags are already overwritten by then. A negative actorID gets the
	 * fixed flag word 0x8000000C instead.
	 */
	public boolean load(int shellID, int actorID, boolean bForcely)
	{
		if(m_shellID >= 0)
			return false;
		m_actorID = actorID;
		if(m_actorID >= 0)
		{
			m_flags = getActorInfo(2);
			if(!bForcely && testFlag(-2147483646))
				return false;
			m_classID = getActorInfo(0);

			// Pixels become fixed point here, so a table x of 100 becomes 25600.
			m_x = getActorInfo(8) << 8;
			m_y = getActorInfo(9) << 8;
			m_scriptID = getActorInfo(5);
			m_dataID = getActorInfo(14);
			m_animationID = ResLoader.classesAnimID[m_classID];
			if(CDebug.bEnablePrint && testFlag(-2147483640) && m_animationID > 0 &&  ResLoader.animations[m_animationID] == null)
			{
				System.out.println("I'm are a foolish pig~~~ToT");
				System.out.println(new StringBuffer().append("m_classID>>=").append(m_classID).append("   Animationsi's flag is not seleceted").toString());
			}
			m_actionID = getActorInfo(7);
			m_currentState = getActorInfo(3);
		} else
		{
			m_flags = 0x8000000C;
		}
		m_shellID = shellID;
		return true;
	}

	/**
	 * Clears every m_relativeMisc reference to this object held by the hero or by any actor on the
	 * active list, walked through nextActorShellID. Without that, checkRelativeMisc on those
	 * actors would keep using this object's boxes. It then releases the animation player.
	 */
	public void destroy()
	{
		if(m_relativeMisc != null)
			m_relativeMisc = null;
		if(CGame.m_hero.m_relativeMisc == this)
		{
			CGame.m_hero.m_relativeMisc = null;
		}
		for(int shellID = CGame.activeActorsListHead;shellID != -1;shellID = CGame.nextActorShellID[shellID])
		{
			CObject actorTemp = CGame.m_actorShells[shellID];
			if(actorTemp.m_relativeMisc == this)
			{
				actorTemp.m_relativeMisc = null;
			}
		}

		if(aniPlayer != null)
		{
			aniPlayer.clear();
			aniPlayer = null;
		}
	}

	/**
	 * Marks the object dead in its flags: it sets 0x80 and 0x2, clears 0x100 so pack is allowed,
	 * and adds 0x40 when reloadable. It then stops horizontal motion, saves the flags to the table
	 * row and returns the shell.
	 */
	public void die(boolean reloadable)
	{
		if(m_shellID < 0)
			return;
		setFlag(-2147483520);
		clearFlag(-2147483392);
		setFlag(-2147483646);
		if(reloadable)
			setFlag(-2147483584);
		m_vX = 0;
		// The row is written before and after deactivateShell, so it ends with whatever m_flags
		// holds once the shell is gone.
		if(m_actorID >= 0)
			setActorInfo((short)2, m_flags & 0x300000ff);
		// The successor is read before deactivation. If the game's update cursor points at this
		// shell, it moves to that successor, so the running update loop continues from a live
		// shell.
		int shell_id = m_shellID;
		int nextupdateid = CGame.nextActorShellID[shell_id];
		if(CGame.deactivateShell(m_shellID) != null)
		{
			destroy();
			if(CGame.nextUpdateShellID == shell_id)
				CGame.nextUpdateShellID = nextupdateid;
		}
		if(m_actorID >= 0)
			setActorInfo((short)2, m_flags & 0x300000ff);
	}

	/**
	 * Writes one short into this actor's table row. Only the low byte of infoIndex picks the slot,
	 * and objects without a row (m_actorID < 0) write nothing.
	 */
	public void setActorInfo(short infoIndex, int infoValue)
	{
		if(m_actorID < 0)
			return;
		if(m_actorID >= 0)
		{
			ResLoader.actorsBasicInfo[(infoIndex & 0xff) + ResLoader.actorsBasicInfoOffset[m_actorID]] = (short) (infoValue);
		}
	}

	/**
	 * Same write for an arbitrary actor id. A negative id writes nothing, and the value is
	 * truncated to a short.
	 */
	public static void setActorInfo(int actorID, short infoIndex, int infoValue)
	{
		if(actorID < 0)
		{
			return;
		} else
		{
			ResLoader.actorsBasicInfo[(infoIndex & 0xff) + ResLoader.actorsBasicInfoOffset[actorID]] = (short) (infoValue);
			return;
		}
	}

	/**
	 * True when every bit of flag is set. The top two bits of the argument are ignored, so
	 * testFlag(-2147483647), which is 0x80000001, tests bit 0x1 alone.
	 */
	public boolean testFlag(int flag)
	{
		int i = flag & 0x3fffffff;
		return (m_flags & i) == i;
	}

	/**
	 * Reads the flags from slot 2 of the table row instead of m_flags. Only the low byte and bits
	 * 28 and 29 of the mask take part.
	 */
	public boolean testBasicFlag(int actorID, int flag)
	{
		return (ResLoader.actorsBasicInfo[ResLoader.actorsBasicInfoOffset[actorID] + 2] & (flag & 0x300000ff)) == (flag & 0x300000ff);
	}

	/**
	 * A negative dx sets bit 0x1, which getFaceDir reads as facing left, and flips the sprite. A
	 * positive dx clears it, and 0 keeps the current facing.
	 */
	public void setFaceDir(int dx)
	{
		if(dx < 0)
		{
			setFlag(-2147483647);
			if(aniPlayer != null)
				aniPlayer.setSpriteFlipX(-1);
		} else
		if(dx > 0)
		{
			clearFlag(-2147483647);
			if(aniPlayer != null)
				aniPlayer.setSpriteFlipX(1);
		}
	}

	public void setFaceTo(CObject target)
	{
		setFaceDir(target.m_x - m_x);
	}

	public int getFaceDir()
	{
		return testFlag(-2147483647) ? -1 : 1;
	}

	/**
	 * Maps 1 to 1 and any other value to -1.
	 */
	public int getSetDir(int dir)
	{
		return dir != 1 ? -1 : 1;
	}

	/**
	 * Takes pixels, while setPosX and setPosY take raw fixed-point values.
	 */
	public void setXY(int x, int y)
	{
		m_x = x << 8;
		m_y = y << 8;
	}

	/**
	 * XORing the horizontal offset with the facing (1 or -1) gives a negative number exactly when
	 * their signs differ. Facing right with the target to the right gives a negative offset and a
	 * true result. At the same x, a right-facing object returns false and a left-facing one true.
	 */
	public boolean isFaceTo(CObject target)
	{
		return (m_x - target.m_x ^ getFaceDir()) < 0;
	}

	public void setFlag(int flag)
	{
		m_flags |= 0x3fffffff & flag;
	}

	public void clearFlag(int flag)
	{
		m_flags &= ~(0x3fffffff & flag);
	}

	/**
	 * True when any of the bits is set in the class flags, unlike testFlag, which needs all of
	 * them.
	 */
	public boolean testClassFlag(int classFlag)
	{
		return (ResLoader.classesFlags[m_classID] & classFlag) != 0;
	}

	/**
	 * Tests whether the two body boxes (type 1) overlap in world pixels. Both shared scratch boxes
	 * are filled.
	 */
	public boolean testColliding(CObject actor)
	{
		getActorBoxInfo(1, s_colBox1);
		actor.getActorBoxInfo(1, s_colBox2);
		return CTools.isIntersecting(s_colBox1, s_colBox2);
	}

	/**
	 * Copies slots 10 to 13 of the actor's row, the activation box, into boxData and returns it.
	 * modifyActivatedBox writes the same slots.
	 */
	public static short[] getActorActivateBoxInfo(int actorID, short[] boxData)
	{
		System.arraycopy(ResLoader.actorsBasicInfo, ResLoader.actorsBasicInfoOffset[actorID] + 10, boxData, 0, 4);
		return boxData;
	}

	/**
	 * Slots are masked to the low byte, so 16404 and 20 read the same value. Objects without a row
	 * read through m_linkID instead.
	 */
	public short getActorInfo(int infoIndex)
	{
		if(m_actorID < 0)
			return getActorInfoInlink(infoIndex, m_linkID);
		else
			return ResLoader.actorsBasicInfo[(infoIndex & 0xff) + ResLoader.actorsBasicInfoOffset[m_actorID]];
	}

	/**
	 * A negative link returns 0 for any slot.
	 */
	public short getActorInfoInlink(int infoIndex, int linkID)
	{
		return linkID >= 0 ? ResLoader.actorsBasicInfo[(infoIndex & 0xff) + ResLoader.actorsBasicInfoOffset[linkID]] : 0;
	}

	/**
	 * Type 1 copies boxInf[0..3]. Any other type copies boxInf[4..7], the box isAttackedObj uses
	 * for the attacker. The box is then moved by the object's pixel position, so an offset of -8
	 * at x 100 px gives 92.
	 */
	public void getActorBoxInfo(int boxType, short[] boxData)
	{
		int i;
		if(boxType == 1)
			i = 0;
		else
			i = 4;
		System.arraycopy(aniPlayer.boxInf, i, boxData, 0, 4);
		CTools.shiftBox(boxData, m_x >> 8, m_y >> 8);
	}

	public void setPosX(int x)
	{
		m_x = x;
	}

	public void setPosY(int y)
	{
		m_y = y;
	}

	/**
	 * Top and bottom edges of the boxInf[4..7] box in world pixels.
	 */
	public int getActorTopPos()
	{
		return aniPlayer.boxInf[5] + (m_y >> 8);
	}

	public int getActorBottomPos()
	{
		return aniPlayer.boxInf[7] + (m_y >> 8);
	}

	/**
	 * Same box as getActorBoxInfo, but left relative to the object's origin.
	 */
	public void getActorOppBoxInfo(int boxType, short[] boxData)
	{
		int i;
		if(boxType == 1)
			i = 0;
		else
			i = 4;
		System.arraycopy(aniPlayer.boxInf, i, boxData, 0, 4);
	}

	/**
	 * Packs iIndex into the high byte and pIndex into the low byte of a suit slot, so 3 and 5 give
	 * 0x0305. On first use the table comes from the animation's defaults. With no table, the
	 * method returns without change.
	 */
	private void setSuit(int mlgIndex, int iIndex, int pIndex)
	{
		if(suitInfo == null && this.m_animationID!= -1)
		{
			suitInfo = aniPlayer.aniData.getDefaultMLGInfo();
		}
		
		if(suitInfo == null) {
			if(CDebug.bEnableTrace)
				System.out.println("setSuit() -> suitInfo = null!!");
			
			return;
		}
		suitInfo[mlgIndex] = (short) (iIndex << 8 | pIndex & 0xff);
	}

	/**
	 * Loads velocity and acceleration from the current action as signed bytes of whole pixels, so
	 * a byte of 4 gives 1024, or 4 px per frame. Facing left mirrors the x terms.
	 */
	public void grabMechInfo()
	{
		byte objectV[] = aniPlayer.grabMechInfo();
		m_vX = objectV[0] << 8;
		m_vY = objectV[1] << 8;
		m_aX = objectV[2] << 8;
		m_aY = objectV[3] << 8;
		if(testFlag(-2147483647))
		{
			m_vX = -m_vX;
			m_aX = -m_aX;
		}
	}

	/**
	 * A state of -1 is rejected. Otherwise the state is stored in table slot 3 and the old one
	 * kept in m_preState, and the low four animation play flags are cleared. The state pair is
	 * recorded in properties 25 and 26 until the next scanScript clears them, and m_timer restarts
	 * at 0.
	 */
	public boolean setState(int newState)
	{
		if(newState == -1)
			return false;
		setActorInfo((short)3, newState);
		m_preState = m_currentState;
		m_currentState = newState;
		aniPlayer.clearAniPlayFlag(15);
		setCutInOutSTInScript((short)m_preState, (short)m_currentState);
		m_timer = 0;
		return true;
	}

	/**
	 * changeAction is ignored, and the method returns true even when newState is -1.
	 */
	public boolean setState(int newState, boolean changeAction)
	{
		setState(newState);
		return true;
	}

	/**
	 * m_actionID is updated before any check. With no animation data, or with flag 0x1000000 set,
	 * the id changes but the player keeps its old action. The sprite's facing and position are
	 * synced first, so the new action starts in place. When bit 0x400000 is set, the new action's
	 * speeds are loaded; the bit is then set again, so later calls keep loading speeds unless it
	 * is cleared.
	 */
	public void setAnimAction(int actionID)
	{
		m_actionID = actionID;
		if(aniPlayer == null || aniPlayer.aniData == null)
		{
			System.out.println(new StringBuffer().append("actorID>>>").append(m_actorID).append(" , aiID>>>").append(ResLoader.classAIIDs[m_classID]).append(">>>>的动画数据为null").toString());
			return;
		}
		if(testFlag(1090519040))
		{
			return;
		}
		aniPlayer.setSpriteFlipX(getFaceDir());
		aniPlayer.setSpritePos(m_x >> 8, m_y >> 8);
		try
		{
			// Exceptions from the player are printed, and the remaining steps still run.
			aniPlayer.setAnimAction(actionID);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		if(testFlag(1077936128))
			grabMechInfo();
		setFlag(1077936128);
		KFMoveDir = 0;
		if(this == CGame.m_hero)
			CGame.m_hero.shadowTick = 5;
	}

	/**
	 * The play flag is set before switching, so it applies to the new action. Without a player
	 * nothing happens.
	 */
	public void setAnimAction(int actionID, int flag)
	{
		if(aniPlayer != null)
		{
			aniPlayer.setAniPlayFlag(flag);
			setAnimAction(actionID);
		}
	}

	/**
	 * The status-effect animation keeps advancing even while flag 0x1000000 holds the body
	 * animation still.
	 */
	public void updateAnimation()
	{
		if(aniPlayer != null)
		{
			if(aaEffectPlayer != null)
				aaEffectPlayer.updateAnimation();
			if(testFlag(1090519040))
				return;
			if(this == CGame.m_hero)
				;
			aniPlayer.updateAnimation();
		}
	}

	/**
	 * Starts the trailer when the hero's body overlaps this object's activation box. This happens
	 * only during play, and only while no scripted auto move or auto action is counting.
	 */
	public void ai_TrailerCamera()
	{
		if(CGame.m_curState == CGame.STATE_PLAY && Script.autoMoveActorCounter == 0 && Script.autoshowActionCounter == 0 && testActiveBoxCollideObject(CGame.m_hero))
			do_trailer();
	}

	/**
	 * Makes this object the running trailer camera. It does nothing while the hero's property 0 is
	 * at or below 0. Another registered camera is detached from its timeline and killed. Bit 0x2
	 * is set and written to the table, so load skips this actor later unless forced, and the frame
	 * counter starts at -1.
	 */
	public void do_trailer()
	{
		if(CGame.m_hero.m_actorProperty[0] <= 0)
			return;
		if(CGame.currentTrailerCamera != null && CGame.currentTrailerCamera != this)
		{
			CGame.currentTrailerCamera.timelineIndex = -1;
			CGame.currentTrailerCamera.die(false);
		}
		setFlag(-2147483646);
		if(m_actorID >= 0)
			setActorInfo((short)2, m_flags & 0x300000ff);
		CGame.currentTrailerIndex = CGame.getTrailerIDByCameraID(m_actorID);
		CGame.currentTrailerCameraActorID = m_actorID;
		CGame.currentTrailerCamera = this;
		CGame.currentTrailerFrame = -1;
	}

	/**
	 * Moves this actor along its trailer timeline, stored as 9-byte key frames. Each holds a
	 * two-byte frame number, an action byte, two-byte x and y in pixels, and a flag byte. The loop
	 * steps currentKeyFrameIndex up or down until it finds the key frame for the current frame or
	 * the gap containing it. A match applies the key frame; otherwise the position is interpolated
	 * or integrated below.
	 */
	public void updateTrailer()
	{
		byte timeline[] = ResLoader.trailers[CGame.currentTrailerIndex][timelineIndex];
		int keyFrameCount = timeline.length / FRAME_LENGTH;
		int offset;
		do
		{
			offset = currentKeyFrameIndex * FRAME_LENGTH;
			int flags = timeline[offset + FRAME_FLAG_POSITION];
			if(CGame.currentTrailerFrame == CTools.combineShort(timeline[offset + FRAME_INDEX_POSITION], timeline[offset + FRAME_INDEX_POSITION + 1]))
			{
				// A matching key frame is applied only when currentTrailerFrameX3 is a multiple of
				// 3.
				if(CGame.currentTrailerFrameX3 % 3 == 0)
				{
					// Flag-byte bits: 2 clears flag 0x8, and without it 0x8 is set. Bit 1 faces
					// left, 8 ends this actor's timeline, and 4 kills any actor other than the
					// trailer camera.
					if((flags & 2) == 2)
						clearFlag(-2147483640);
					else
						setFlag(-2147483640);
					if((flags & 1) == 1)
						setFlag(-2147483647);
					else
						clearFlag(-2147483647);
					if((flags & 8) == 8)
					{
						timelineIndex = -1;
						return;
					}
					if((flags & 4) == 4 && m_actorID != CGame.currentTrailerCameraActorID)
					{
						timelineIndex = -1;
						die(false);
						return;
					}
					int new_action = timeline[offset + ACTION_ID_POSITION] & 0xff;
					m_x = CTools.combineShort(timeline[offset + POS_X_POSITION], timeline[offset + POS_X_POSITION + 1]) << 8;
					m_y = CTools.combineShort(timeline[offset + POS_Y_POSITION], timeline[offset + POS_Y_POSITION + 1]) << 8;
					// For the trailer camera class, the action byte also drives effects. Actions 1
					// and 2 toggle slow motion, 9, 10 and 11 set cover modes 1, 2 and 0, and 12
					// and 13 hide and show the map. Any other action stops the trailer when the
					// animation id is 3.
					if(ResLoader.classAIIDs[m_classID] == dActorClass.CLASS_ID_TRAILERCAMERA)
					{
						if(new_action == 1)
							GameEffect.setSlowStatus(true);
						else
						if(new_action == 2)
							GameEffect.setSlowStatus(false);
						if(new_action == 9)
							GameEffect.setCover(1);
						else
						if(new_action == 10)
							GameEffect.setCover(2);
						else
						if(new_action == 11)
							GameEffect.setCover(0);
						else
						if(new_action == 12)
							CGame.bShowMap = false;
						else
						if(new_action == 13)
						{
							CGame.bShowMap = true;
						} else
						if(m_animationID == 3)
						{
							CGame.stopCurrentTrailer();
						}
					}
					setAnimAction(new_action);
				}
				break;
			}
			// The search stops when the frame is past the last key frame, or strictly between this
			// key frame and the next.
			if(CGame.currentTrailerFrame > (CTools.combineShort(timeline[(timeline.length - FRAME_LENGTH + FRAME_INDEX_POSITION)], timeline[(timeline.length - FRAME_LENGTH + FRAME_INDEX_POSITION + 1)]) & 0xffff) || CGame.currentTrailerFrame > CTools.combineShort(timeline[offset + FRAME_INDEX_POSITION], timeline[offset + FRAME_INDEX_POSITION + 1]) && CGame.currentTrailerFrame < CTools.combineShort(timeline[offset + FRAME_INDEX_POSITION + FRAME_LENGTH], timeline[offset + FRAME_INDEX_POSITION + 1 + FRAME_LENGTH]))
				break;
			if(CGame.currentTrailerFrame < CTools.combineShort(timeline[offset + FRAME_INDEX_POSITION], timeline[offset + FRAME_INDEX_POSITION + 1]))
			{
				// Before the first key frame, the actor loses flag 0x8 and the method returns
				// without moving it.
				currentKeyFrameIndex--;
				if(currentKeyFrameIndex < 0)
				{
					clearFlag(-2147483640);
					currentKeyFrameIndex = 0;
					return;
				}
			} else
			if(CGame.currentTrailerFrame >= CTools.combineShort(timeline[offset + FRAME_INDEX_POSITION + FRAME_LENGTH], timeline[offset + FRAME_INDEX_POSITION + 1 + FRAME_LENGTH]))
				currentKeyFrameIndex++;
		} while(true);
		// Without mechanics, the position is interpolated linearly in thirds of a frame. Example:
		// x moving from 100 to 130 px across frames 10 to 12 gives totalCount 6. At sub-tick 33,
		// three thirds have passed, so x is 30 * 3 / 6 + 100 = 115 px.
		if(m_vX == 0 && m_vY == 0 && m_aX == 0 && m_aY == 0)
		{
			if(currentKeyFrameIndex < keyFrameCount - 1)
			{
				int x = CTools.combineShort(timeline[offset + POS_X_POSITION], timeline[offset + POS_X_POSITION + 1]);
				int y = CTools.combineShort(timeline[offset + POS_Y_POSITION], timeline[offset + POS_Y_POSITION + 1]);
				int nextX = CTools.combineShort(timeline[offset + POS_X_POSITION + FRAME_LENGTH], timeline[offset + POS_X_POSITION + FRAME_LENGTH + 1]);
				int nextY = CTools.combineShort(timeline[offset + POS_Y_POSITION + FRAME_LENGTH], timeline[offset + POS_Y_POSITION + FRAME_LENGTH + 1]);
				int totalCount = (CTools.combineShort(timeline[offset + FRAME_INDEX_POSITION + FRAME_LENGTH], timeline[offset + FRAME_INDEX_POSITION + 1 + FRAME_LENGTH]) - CTools.combineShort(timeline[offset + FRAME_INDEX_POSITION], timeline[offset + FRAME_INDEX_POSITION + 1])) * 3;
				int escape_frames = CGame.currentTrailerFrameX3 - CTools.combineShort(timeline[offset + FRAME_INDEX_POSITION], timeline[offset + FRAME_INDEX_POSITION + 1]) * 3;
				m_x = (nextX - x) * escape_frames / totalCount + x << 8;
				m_y = (nextY - y) * escape_frames / totalCount + y << 8;
			}
		} else
		{
			// With velocity or acceleration set, the actor moves by its own mechanics instead,
			// slowed by mechStep.
			m_vX += mechStep(m_aX);
			m_vY += mechStep(m_aY);
			m_x += mechStep(m_vX);
			m_y += mechStep(m_vY);
		}
	}

	/**
	 * Under slow motion, a speed counts for a third per step, so 768 becomes 256. Integer division
	 * turns values from -2 to 2 into 0.
	 */
	public int mechStep(int mechValue)
	{
		return Player.useSlowMotion ? mechValue / 3 : mechValue;
	}

	/**
	 * Runs the script scan unless there is no script, one is already running, or scripts are
	 * locked globally. The state pair in properties 25 and 26 is cleared after the scan, so a
	 * state change is visible to one scan only. Returns whether a script is now running.
	 */
	public final boolean scanScript()
	{
		if(m_scriptID <= -1 || isInScriptRunning || Script.scriptLock)
		{
			return false;
		} else
		{
			Script.scanScript(this);
			clearCutInOutSTInScript();
			return isInScriptRunning;
		}
	}

	void setCutInOutSTInScript(short prestate, short curstate)
	{
		m_actorProperty[25] = curstate;
		m_actorProperty[26] = prestate;
	}

	void clearCutInOutSTInScript()
	{
		m_actorProperty[25] = -1;
		m_actorProperty[26] = -1;
	}

	/**
	 * Builds a camera word from the mode bits of m_otherCamera (bits 24 and up). For each of the
	 * two low bytes, m_otherCamera's byte is used when nonzero, otherwise m_posInCamera's. Without
	 * the hero-lock-Y and auto-move-X bits, the target y is the object's y raised by (low byte -
	 * 8) * 15 px, so 10 gives y - 30. The target x is 12 px ahead of the facing.
	 */
	public void updateCamera()
	{
		int posInCamera = m_otherCamera & ~0xffffff;
		posInCamera |= ((m_otherCamera & 0xff) != 0 ? m_otherCamera : m_posInCamera) & 0xff;
		posInCamera |= ((m_otherCamera & 0xff00) != 0 ? m_otherCamera : m_posInCamera) & 0xff00;
		if((PARA_HERO_LOCKCAM_Y & posInCamera) == 0 && (posInCamera & PARA_AUTOMOVE_CAM_X) == 0)
		{
			center_y = (m_y >> 8) - ((posInCamera & 0xff) - 8) * 15;
		} else
		if((PARA_AUTOMOVE_CAM_Y & posInCamera) != 0)
		{
			center_y = Camera.cameraCenterY;
		}
		int relativex;
		
		{
			relativex = (m_x >> 8) + getFaceDir() * 12;
		}
		// Lock X is checked before lock Y and lock XY, so with several bits set only the first one
		// applies. Auto-move X then overrides both axes with the current camera center.
		if((posInCamera & PARA_LOCKCAMERA_X) != 0)
		{
			relativex = m_lockCameraX;
			lockActorInCamera();
		} else
		if((posInCamera & PARA_LOCKCAMERA_Y) != 0)
			center_y = m_lockCameraY;
		else
		if((posInCamera & PARA_LOCKCAMERA_XY) != 0)
		{
			relativex = m_lockCameraX;
			center_y = m_lockCameraY;
			lockActorInCamera();
		}
		if((posInCamera & PARA_AUTOMOVE_CAM_X) != 0)
		{
			relativex = Camera.cameraCenterX;
			center_y = Camera.cameraCenterY;
		}
		Camera.setCameraCenter(relativex, center_y);
		// Once no mode bit is left, the override is dropped, so a plain m_otherCamera value lasts
		// for one call.
		if((posInCamera & PARA_LOCKCAMERA_X) == 0 && (posInCamera & PARA_LOCKCAMERA_Y) == 0 && (posInCamera & PARA_LOCKCAMERA_XY) == 0 && (PARA_HERO_LOCKCAM_Y & posInCamera) == 0 && (PARA_AUTOMOVE_CAM_X & posInCamera) == 0 && (posInCamera & PARA_AUTOMOVE_CAM_Y) == 0)
			m_otherCamera = 0;
	}

	/**
	 * Keeps the object within 200 px left of the camera center. On the right, the limit is 200 px
	 * minus the absolute box offset, boxInf[0] when facing right or boxInf[2] when facing left. At
	 * a limit, x motion stops. The clamp applies only when moving toward that edge or standing
	 * still. Example: center 400 with offset 16 gives limits of 200 and 584 px.
	 */
	public void lockActorInCamera()
	{
		int width;
		if(getFaceDir() == 1)
			width = aniPlayer.boxInf[0];
		else
			width = aniPlayer.boxInf[2];
		if(m_x <= (Camera.cameraCenterX - 200 << 8) && m_vX <= 0)
		{
			m_x = Camera.cameraCenterX - 200 << 8;
			m_aX = 0;
			m_vX = 0;
		} else
		if(m_x >= (Camera.cameraCenterX + 200 - Math.abs(width) << 8) && m_vX >= 0)
		{
			m_x = Camera.cameraCenterX + 200 - Math.abs(width) << 8;
			m_aX = 0;
			m_vX = 0;
		}
	}

	/**
	 * Same clamp on x against the left and right of camBox in pixels, without stopping velocity.
	 */
	public void lockActorInArea(short camBox[])
	{
		if(m_x <= camBox[0] << 8 && m_vX <= 0)
			m_x = camBox[0] << 8;
		else
		if(m_x >= camBox[2] << 8 && m_vX >= 0)
		{
			m_x = camBox[2] << 8;
		}
	}

	/**
	 * Counts the shared hurt window down by one and floors it at 0.
	 */
	public void checkInvincible()
	{
		m_invincible--;
		if(m_invincible <= 0)
			m_invincible = 0;
	}

	/**
	 * Switches action while keeping one box edge fixed in the world. The old edge offset is added,
	 * the action changes, then the new offset is subtracted. With yAlign 3 and a bottom offset
	 * going from 0 to 10, y ends 10 px higher, so the bottom stays at the same height. A value of
	 * -1 skips that axis.
	 */
	public void setActionWithCollision(int newaction, int xAlign, int yAlign)
	{
		if(xAlign != -1)
			m_x += aniPlayer.boxInf[xAlign] << 8;
		if(yAlign != -1)
			m_y += aniPlayer.boxInf[yAlign] << 8;
		setAnimAction(newaction);
		if(xAlign != -1)
			m_x -= aniPlayer.boxInf[xAlign] << 8;
		if(yAlign != -1)
			m_y -= aniPlayer.boxInf[yAlign] << 8;
	}

	/**
	 * Turns physics off: no attributes, no pending external velocity or result, and the move area
	 * disabled.
	 */
	public void initPhy()
	{
		m_phyAttrib = PHYATTRIB_NONE;
		m_phyEvx = 0;
		m_phyEvy = 0;
		m_phyResult = PHYRESULT_NONE;
		pcbSetMoveArea(null);
	}

	/**
	 * Drops the tile-engine bit, so doPhysics falls back to moving by velocity without clipping.
	 */
	public void clearPhyFlag()
	{
		if((m_phyAttrib & PHYATTRIB_COLENGINE) != 0)
			m_phyAttrib &= ~PHYATTRIB_COLENGINE;
	}

	/**
	 * A null box disables clamping, using a box that spans nearly the whole short range. A given
	 * box is copied, so the caller may reuse its array.
	 */
	protected void pcbSetMoveArea(short[] box)
	{
		if(box == null)
		{
			m_moveArea[0] = Short.MIN_VALUE + 1;
			m_moveArea[1] = Short.MIN_VALUE + 1;
			m_moveArea[2] = Short.MAX_VALUE;
			m_moveArea[3] = Short.MAX_VALUE;
			m_useMoveArea = false;
		} else
		{
			System.arraycopy(box, 0, m_moveArea, 0, 4);
			m_useMoveArea = true;
		}
	}

	/**
	 * With the tile engine, phyEngine fills m_modvX/m_modvY, and the body box, shifted by that
	 * planned step in pixels, is scanned by getSurroundingEnvInfo. Without the engine, the step is
	 * the slowed velocity and no result is kept. updatePosition then applies the step and
	 * doCollisionWithActor runs. External velocity is cleared afterwards, so a push lasts one
	 * frame.
	 */
	public void doPhysics()
	{
		if((m_phyAttrib & PHYATTRIB_COLENGINE) != 0)
		{
			phyEngine();
			getActorBoxInfo(1, s_colBox1);
			if(m_modvX != 0)
			{
				s_colBox1[0] += mechStep(m_modvX) >> 8;
				s_colBox1[2] += mechStep(m_modvX) >> 8;
			}
			if(m_modvY != 0)
			{
				s_colBox1[1] += mechStep(m_modvY) >> 8;
				s_colBox1[3] += mechStep(m_modvY) >> 8;
			}
			getSurroundingEnvInfo(s_colBox1, getFaceDir(), 0);
		} else
		{
			m_phyResult = PHYRESULT_NONE;
			m_modvX = mechStep(m_vX);
			m_modvY = mechStep(m_vY);
		}
		updatePosition();
		doCollisionWithActor();
		m_phyEvx = 0;
		m_phyEvy = 0;
	}

	/**
	 * Applies m_modv to the position, then acceleration to velocity, each slowed by mechStep. For
	 * the hero, when vertical speed turns from rising or zero to falling, the y before that step
	 * is kept as jumpTopY. PHYATTRIB_NOTUPDATEPOS freezes both position and velocity. m_modv is
	 * zeroed in every case, so a step is not applied twice.
	 */
	public void updatePosition()
	{
		if(this == CGame.m_hero && m_vY <= 0 && m_vY + mechStep(m_aY) > 0)
			CGame.m_hero.jumpTopY = m_y;
		int oldY = m_y;
		if((m_phyAttrib & PHYATTRIB_NOTUPDATEPOS) == 0)
		{
			m_x += mechStep(m_modvX);
			m_y += mechStep(m_modvY);
			m_vX += mechStep(m_aX);
			m_vY += mechStep(m_aY);
		}
		m_modvY = 0;
		m_modvX = 0;
		if(this == CGame.m_hero && m_y != oldY)
			CGame.m_hero.shadowTick = 5;
	}

	/**
	 * Moves by raw velocity without tile clipping or m_modv, then accelerates.
	 */
	public void updatePositionNophy()
	{
		m_x += mechStep(m_vX);
		m_y += mechStep(m_vY);
		m_vX += mechStep(m_aX);
		m_vY += mechStep(m_aY);
	}

	/**
	 * Runs one physics step with a downward speed of 25600 (100 px), so the tile engine can clip
	 * the object onto the ground below, then clears vertical speed. Without PHYATTRIB_COLENGINE
	 * the object just moves down unclipped.
	 */
	public void dropToGround()
	{
		if(m_actorID == 113)
			;
		m_vY = 25600;
		doPhysics();
		m_vY = 0;
	}

	/**
	 * Mirrors the boxes and moves the origin by left + right, so the body box keeps its world
	 * position. Example: a body box from -10 to 6 at x 100 becomes -6 to 10 at x 96, still
	 * covering 90 to 106. Boxes 8/9 and 4/6 are negated in place. Facing, velocity and
	 * acceleration are then reversed.
	 */
	public void turnAround()
	{
		int left = aniPlayer.boxInf[0];
		int right = aniPlayer.boxInf[2];
		m_x += left + right << 8;
		aniPlayer.setActorBoxInfo(0, -right);
		aniPlayer.setActorBoxInfo(2, -left);
		left = aniPlayer.boxInf[8];
		right = aniPlayer.boxInf[9];
		aniPlayer.setActorBoxInfo(8, -left);
		aniPlayer.setActorBoxInfo(9, -right);
		left = aniPlayer.boxInf[4];
		right = aniPlayer.boxInf[6];
		aniPlayer.setActorBoxInfo(4, -left);
		aniPlayer.setActorBoxInfo(6, -right);
		setFaceDir(-getFaceDir());
		aniPlayer.setSpriteFlipX(getFaceDir());
		m_vX = -m_vX;
		m_aX = -m_aX;
	}

	/**
	 * Resets the surrounding flags before each scan. m_bCanGoStraight starts true and is cleared
	 * by blocking tiles; the listed blocked and climb flags start false.
	 */
	public void initSurroundingPro()
	{
		m_bInDeadZone = false;
		m_bBlockedFront = false;
		m_bBlockedBack = false;
		m_bBlockedTop = false;
		m_bBlockedBottom = false;
		m_bBlockedBottomCenter = false;
		m_bBlockedBottomFront = false;
		m_bBlockedBottomBack = false;
		m_bReboundable = false;
		m_bCanClimbDown = false;
		m_bCanClimbUp = false;
		m_bCanClimbLowUp = false;
		m_bVWallingable = false;
		m_bHWallingable = false;
		m_bCanGoStraight = true;
		m_bCanClimbUpLadder = false;
		m_bCanClimbDownLadder = false;
		m_bBlockedFrontTop = false;
		m_bBlockedActorFront = false;
		m_bBlockedActorBack = false;
		m_bBlockedActorBottom = false;
		m_bBlockedActorTop = false;
		m_bBlockedBackSolid = false;
		m_bBlockedFrontSolid = false;
	}
	
	

	/**
	 * Scans the physics tiles around a pixel box and sets the m_b* flags and climb points, with
	 * front and back following faceDir. Tile values are read from m_phyData through the low 6 or 7
	 * bits. Values of 10 and above block, and 10 also counts as solid. Value 13 marks the dead
	 * zone, 2 ladders, and 3 feeds the wall-cling check. Values 11 and 16 feed the climb checks, 4
	 * to 9 are slopes, and 17 blocks the bottom only while isPhyDown is set. The caller's box may
	 * be changed: its top is raised to at least 1.
	 */
	public void getSurroundingEnvInfo(short[] box, int faceDir, int checkFlags)
	{
		initSurroundingPro();
		// A box whose bottom is at or past the last pixel row, or above row 1, is treated as dead
		// zone without any tile scan.
		if(!(box[3] >= CGame.gMap.mapRes.m_mapTotalHeightByPixel - 1 || box[3] < 1))
		{
			if(box[1] < 1)
				box[1] = 1;
			// Touching the map's left or right pixel edge blocks the side that faces it.
			if(box[0] <= 1)
				if(faceDir > 0)
				{
					m_bBlockedBack = true;
					m_bBlockedBackSolid = true;
				} else
				{
					m_bBlockedFront = true;
					m_bBlockedFrontSolid = true;
					m_bBlockedFrontTop = true;
				}
			if(box[2] >= CGame.gMap.mapRes.m_mapTotalWidthByPixel - 1)
				if(faceDir < 0)
				{
					m_bBlockedBack = true;
					m_bBlockedBackSolid = true;
				} else
				{
					m_bBlockedFront = true;
					m_bBlockedFrontSolid = true;
					m_bBlockedFrontTop = true;
				}
			// Tile coordinates use 16 px tiles, with the center column taken from the box's mid x.
			// Outer rows and columns lie one pixel beyond each edge and differ from the inner ones
			// only when the edge sits on a tile border. Example: a bottom of 47 gives row 2 and
			// outer row 3, while a bottom of 40 gives 2 for both.
			int col_left = box[0] / PHYPARAM_TILESIZE;
			int col_right = box[2] / PHYPARAM_TILESIZE;
			int row_top = box[1] / PHYPARAM_TILESIZE;
			int row_bottom = box[3] / PHYPARAM_TILESIZE;
			int col_center = (box[0] + box[2]) / 32;
			int row_center = (box[1] + box[3]) / 32;
			int outer_col_left = (box[0] - 1) / PHYPARAM_TILESIZE;
			int outer_col_right = (box[2] + 1) / PHYPARAM_TILESIZE;
			int outer_row_top = (box[1] - 1) / PHYPARAM_TILESIZE;
			int outer_row_bottom = (box[3] + 1) / PHYPARAM_TILESIZE;
			int col_front;
			int col_back;
			int outer_col_front;
			int outer_col_back;
			int patch_x;
			// patch_x is the far pixel of the front column: 15 when facing right, 0 when facing
			// left.
			if(faceDir > 0)
			{
				col_front = col_right;
				col_back = col_left;
				outer_col_front = outer_col_right;
				outer_col_back = outer_col_left;
				patch_x = PHYPARAM_TILESIZE - 1;
			} else
			{
				col_front = col_left;
				col_back = col_right;
				outer_col_front = outer_col_left;
				outer_col_back = outer_col_right;
				patch_x = 0;
			}
			int tile_index_top = row_top * CGame.gMap.mapRes.m_mapWidthByTile;
			int tile_index_bottom = row_bottom * CGame.gMap.mapRes.m_mapWidthByTile;
			int tile_index = tile_index_bottom + col_center;
			int tile_value = 0;
			try
			{
				// A bad index is printed, and the tile is treated as value 0.
				tile_value = CGame.gMap.mapRes.m_phyData[tile_index];
			}catch(Exception e)
			{
				e.printStackTrace();
			}
			if((tile_value & 0x3f) == 13)
			{
				m_bInDeadZone = true;
			} else
			{
				// A bottom-front tile of 3 with a blocking tile beyond it allows vertical wall
				// clinging along that column's far pixel. Column 7 facing right gives x 127 px.
				int tile_index1 = tile_index_bottom + col_front;
				int tile_value1 = CGame.gMap.mapRes.m_phyData[tile_index1];
				if((tile_value1 & 0x3f) == 3)
				{
					tile_index1 += faceDir;
					tile_value1 = CGame.gMap.mapRes.m_phyData[tile_index1];
					if((tile_value1 & 0x7f) >= 10)
					{
						m_bVWallingable = true;
						m_vWallingLineX = col_front * PHYPARAM_TILESIZE + patch_x << 8;
					}
				}
				// Scans the column just past the front edge, rows top to bottom. Any blocking tile
				// blocks the front; on the top row it also sets m_bBlockedFrontTop, and on the
				// bottom row m_bReboundable.
				tile_index1 = tile_index_top + outer_col_front;
				int row = row_top - 1;
				while(row != row_bottom) 
				{
					row++;
					tile_value1 = CGame.gMap.mapRes.m_phyData[tile_index1];
					if((tile_value1 & 0x7f) >= 10)
					{
						m_bBlockedFront = true;
						if((tile_value1 & 0x7f) == 10)
							m_bBlockedFrontSolid = true;
						if(row == row_top)
							m_bBlockedFrontTop = true;
						if(row == row_bottom)
							m_bReboundable = true;
					}
					tile_index1 += CGame.gMap.mapRes.m_mapWidthByTile;
				}
				// Scans the same column from the top row down to the center row. Tile 11, or 16
				// for the low climb, with a non-blocking tile above allows climbing up, to the
				// pixel just above that row.
				tile_index1 = tile_index_top + outer_col_front;
				row = row_top - 1;
				while(row != row_center) 
				{
					row++;
					tile_value1 = CGame.gMap.mapRes.m_phyData[tile_index1];
					if((tile_value1 & 0x3f) == 11)
					{
						if((CGame.gMap.mapRes.m_phyData[tile_index1 - CGame.gMap.mapRes.m_mapWidthByTile] & 0x7f) < 10)
						{
							m_bCanClimbUp = true;
							m_climbupPointX = col_front * PHYPARAM_TILESIZE + patch_x << 8;
							m_climbupPointY = row * PHYPARAM_TILESIZE - 1 << 8;
						}
					} else
					if((tile_value1 & 0x3f) == 16 && (CGame.gMap.mapRes.m_phyData[tile_index1 - CGame.gMap.mapRes.m_mapWidthByTile] & 0x7f) < 10)
					{
						m_bCanClimbLowUp = true;
						m_climbupPointX = col_front * PHYPARAM_TILESIZE + patch_x << 8;
						m_climbupPointY = row * PHYPARAM_TILESIZE - 1 << 8;
					}
					tile_index1 += CGame.gMap.mapRes.m_mapWidthByTile;
				}
				
				// Walks the feet row from the front column to the back column. When the bottom
				// edge sits on a tile's last pixel, the row below is used instead.
				tile_index1 = tile_index_bottom + col_front;
				if(outer_row_bottom > row_bottom)
					tile_index1 += CGame.gMap.mapRes.m_mapWidthByTile;
				int col = col_front + faceDir;
				if((CGame.gMap.mapRes.m_phyData[tile_index1] & 0x3f) == 11)
					m_bCanGoStraight = false;
				while(col != col_back) 
				{
					col -= faceDir;
					tile_value1 = CGame.gMap.mapRes.m_phyData[tile_index1];
					if((tile_value1 & 0x3f) == 11)
					{
						m_bCanClimbDown = true;
						// The climb-down side is faceDir when the next tile ahead blocks,
						// otherwise the opposite. The point is on the outer bottom row's last
						// pixel, just outside the column on that side.
						m_climbdownFaceDir = (CGame.gMap.mapRes.m_phyData[tile_index1 + faceDir] & 0x3f) >= 10 ? faceDir : -faceDir;
						m_climbdownPointY = outer_row_bottom * PHYPARAM_TILESIZE - 1 << 8;
						m_climbdownPointX = col * PHYPARAM_TILESIZE + (m_climbdownFaceDir <= 0 ? PHYPARAM_TILESIZE : -1) << 8;
					}
					if((tile_value1 & 0x3f) == 2)
					{
						m_bCanClimbDownLadder = true;
						m_climbupPointX = col * PHYPARAM_TILESIZE + (PHYPARAM_TILESIZE >> 1) << 8;
						m_climbupPointY = row_bottom * PHYPARAM_TILESIZE + PHYPARAM_TILESIZE - 1 << 8;
					}
					// solid tiles other than 17, slopes, and tile 17 only while moving down
					if((tile_value1 & 0x7f) >= 10 && (tile_value1 & 0x7f) != 17 || isOnSlope(tile_value1) || isPhyDown && (tile_value1 & 0x7f) == 17)
					{
						m_bBlockedBottom = true;
						if((tile_value1 & 0x7f) == 10)
							m_bBlockedBottomSolid = true;
						if(col == col_front)
							m_bBlockedBottomFront = true;
						if(col == col_back)
							m_bBlockedBottomBack = true;
						if(col == col_center)
							m_bBlockedBottomCenter = true;
						if((tile_value1 & 0x3f) == 13)
							m_bInDeadZone = true;
					}
					tile_index1 -= faceDir;
				}
				// Scans the column just past the back edge, rows top to bottom, for back blocking.
				tile_index1 = tile_index_top + outer_col_back;
				row = row_top - 1;
				while(row != row_bottom) 
				{
					row++;
					tile_value1 = CGame.gMap.mapRes.m_phyData[tile_index1];
					if((tile_value1 & 0x7f) >= 10)
						m_bBlockedBack = true;
					if((tile_value1 & 0x7f) == 10)
						m_bBlockedBackSolid = true;
					tile_index1 += CGame.gMap.mapRes.m_mapWidthByTile;
				}
				
				// Scans the column one step ahead of the front column across the body's rows. Any
				// blocking tile there forbids going straight.
				tile_index1 = tile_index_top + col_front + faceDir;
				row = row_top - 1;
				while(row != row_bottom) 
				{
					row++;
					tile_value1 = CGame.gMap.mapRes.m_phyData[tile_index1];
					if((tile_value1 & 0x7f) >= 10)
						m_bCanGoStraight = false;
					tile_index1 += CGame.gMap.mapRes.m_mapWidthByTile;
				}
				
				// Walks the head row from the front column to the back; when the top edge sits on
				// a tile's first pixel, the row above is used. Tile 11 with a blocking neighbour
				// ahead allows climbing up, except on the back column. Tile 2 in the box's own top
				// row allows a ladder. Blocking tiles other than 17 block the head.
				tile_index1 = tile_index_top + col_front;
				int tile_index11 = tile_index_top + col_front;
				if(outer_row_top < row_top)
					tile_index1 -= CGame.gMap.mapRes.m_mapWidthByTile;
				col = col_front + faceDir;
				while(col != col_back) 
				{
					col -= faceDir;
					tile_value1 = CGame.gMap.mapRes.m_phyData[tile_index1];
					int tile_value11 = CGame.gMap.mapRes.m_phyData[tile_index11];
					if((tile_value1 & 0x3f) == 11 && (CGame.gMap.mapRes.m_phyData[tile_index1 + faceDir] & 0x3f) >= 10 && col != col_back)
					{
						m_bCanClimbUp = true;
						m_climbupPointY = outer_row_top * PHYPARAM_TILESIZE - 1 << 8;
						m_climbupPointX = col * PHYPARAM_TILESIZE + (faceDir <= 0 ? PHYPARAM_TILESIZE : -1) << 8;
					}
					if((tile_value11 & 0x3f) == 2)
					{
						m_bCanClimbUpLadder = true;
						m_climbupPointX = col * PHYPARAM_TILESIZE + (PHYPARAM_TILESIZE >> 1) << 8;
						// row still holds row_bottom from the earlier scan, so the ladder point is
						// the last pixel of the bottom row.
						m_climbupPointY = (row + 1) * PHYPARAM_TILESIZE - 1 << 8;
					}
					
					if((tile_value1 & 0x7f) >= 10 && (tile_value1 & 0x7f) != 17)
						m_bBlockedTop = true;
					tile_index1 -= faceDir;
					tile_index11 -= faceDir;
				}
			
				// After the loop the index is one past the back column. Stepping back reads that
				// column's head tile, and a blocking tile there cancels the climb.
				if(m_bBlockedTop && m_bCanClimbUp)
				{
					tile_index1 += faceDir;
					tile_value1 = CGame.gMap.mapRes.m_phyData[tile_index1];
					if((tile_value1 & 0x7f) >= 10)
						m_bCanClimbUp = false;
				}
			
			}
		} else
		{
			m_bInDeadZone = true;
		}
	}

	/**
	 * Tile values 4 to 9 in the low 6 bits count as slopes.
	 */
	static boolean isOnSlope(int value)
	{
		return (value & 0x3f) >= 4 && (value & 0x3f) <= 9;
	}

	/**
	 * Computes this step's allowed displacement into m_modvX/m_modvY (1/256 px) from velocity plus
	 * external velocity, clipped against tiles. The position itself is moved later, by
	 * updatePosition. A box with zero width or height skips everything and leaves m_modv unchanged.
	 */
	protected void phyEngine()
	{
		byte dirX;
		byte dirY;
		m_phyResult = PHYRESULT_NONE;
		getActorBoxInfo(1, m_colBox);
		if(m_colBox[0] != m_colBox[2] && m_colBox[1] != m_colBox[3])
		{
			int realVX = m_vX + m_phyEvx;
			int realVY = m_vY + m_phyEvy;
			// When resting with gravity (vY 0), the probe goes 20 px down, or up with flipped
			// gravity. The step is marked as falling until ground is found.
			if(m_vY == 0 && (m_phyAttrib & PHYATTRIB_GRAVITY) != 0)
			{
				m_phyResult |= PHYRESULT_COL_FALLING;
				if(m_flipGravity)
					realVY = -PHYPARAM_FALLING_DEPTH;
				else
					realVY = PHYPARAM_FALLING_DEPTH;
			}
			// The leading box edge on each axis is pushed by the whole-pixel part of the speed. >>
			// 8 rounds toward minus infinity, so -300 moves left 2 px.
			if(realVX >= 0)
				dirX = RIGHT;
			else
				dirX = LEFT;
			if(realVY >= 0)
				dirY = BOTTOM;
			else
				dirY = TOP;
			System.arraycopy(m_colBox, 0, _ld_nextbox, 0, 4);
			_ld_nextbox[dirX] += realVX >> 8;
			_ld_nextbox[dirY] += realVY >> 8;
			int ret = phyDetect(m_colBox, _ld_nextbox, dirX, dirY);
			m_phyResult |= ret;
			s_phyMoveBox[0] = _ld_nextbox[0];
			s_phyMoveBox[1] = _ld_nextbox[1];
			s_phyMoveBox[2] = _ld_nextbox[2];
			s_phyMoveBox[3] = _ld_nextbox[3];
			if((m_phyAttrib & PHYATTRIB_OBJECT) != 0)
				m_phyResult |= ret;
			s_phyRealBox[0] = m_colBox[0];
			s_phyRealBox[1] = m_colBox[1];
			s_phyRealBox[2] = m_colBox[2];
			s_phyRealBox[3] = m_colBox[3];
			s_phyMoveBox[0] = _ld_nextbox[0];
			s_phyMoveBox[1] = _ld_nextbox[1];
			s_phyMoveBox[2] = _ld_nextbox[2];
			s_phyMoveBox[3] = _ld_nextbox[3];
			// px and py are the pixels the leading edges actually moved after clipping.
			int px = s_phyMoveBox[dirX] - s_phyRealBox[dirX];
			int py = s_phyMoveBox[dirY] - s_phyRealBox[dirY];
			// PHYATTRIB_SYNSPEED keeps both axes consistent after a tile hit. A fully blocked axis
			// zeroes the other; otherwise speed-per-pixel ratios decide. Example: realVX 1024
			// clipped to px 2 gives 512, and realVY 3072 with py 4 gives 768. Since 512 < 768, px
			// becomes 1024 / 768 = 1. A ratio of 256 or less on either axis stops both.
			if((m_phyAttrib & PHYATTRIB_SYNSPEED) != 0 && (m_phyResult & PHYRESULT_COL_LANDFORM) != 0)
				if(px == 0)
					py = 0;
				else
				if(py == 0)
				{
					px = 0;
				} else
				{
					int xp = realVX / px;
					int yp = realVY / py;
					if(xp <= 256 || yp <= 256)
					{
						px = 0;
						py = 0;
					} else
					if(xp < yp)
						px = realVX / yp;
					else
					if(xp > yp)
						py = realVY / xp;
				}
			boolean fallingSpeed;
			if((m_phyResult & PHYRESULT_COL_FALLING) != 0)
				fallingSpeed = true;
			else
				fallingSpeed = false;
			// If the probe travelled its full length, there is no ground within 20 px. Falling
			// then stays set, or with PHYATTRIB_AVOIDFALLING the object stops and reports avoided
			// falling. A shorter probe means ground was hit, so falling is cleared.
			if(fallingSpeed)
				if(py == realVY >> 8)
				{
					if((m_phyAttrib & PHYATTRIB_AVOIDFALLING) != 0)
					{
						px = 0;
						py = 0;
						m_phyResult &= ~PHYRESULT_COL_FALLING;
						m_phyResult |= PHYRESULT_COL_AVOIDFALLING;
					}
				} else
				{
					m_phyResult &= ~PHYRESULT_COL_FALLING;
				}
			// When not rising, the foot point (origin plus step) is checked against the slope
			// surface and lifted to one pixel above it. A surface at 200 with yp 205 gives py -6.
			if(m_vY >= 0)
			{
				int xp = (m_x >> 8) + px;
				int yp = (m_y >> 8) + py;
				int ty1 = pcbGetSlopePos(xp, yp);
				if(ty1 >= 0)
				{
					py += ty1 - yp - 1;
					m_phyResult |= PHYRESULT_COL_LANDFORMY;
				}
			}
			// An unclipped axis keeps the full fixed-point speed, so sub-pixel motion is not lost.
			// A clipped axis moves by whole pixels.
			if(realVX >> 8 == px)
				m_modvX = realVX;
			else
				m_modvX = px << 8;
			if(realVY >> 8 == py)
				m_modvY = realVY;
			else
				m_modvY = py << 8;
		}
	}

	/**
	 * Pushes a box out of blocking tiles horizontally, moves m_x by the correction and returns
	 * whether it moved. With no old box, a point box is built from the new one: its center when
	 * both top corners agree, otherwise the top corner that is not in a wall. Tiles are scanned
	 * from the old box's left column to the new box's right column, over its rows. In each column,
	 * the first x-blocking tile snaps the chosen side, and the last such column wins.
	 */
	protected boolean phyStaticDetect(short oldColBox[], short newColBox[])
	{
		boolean top_left_in_wall = false;
		boolean top_right_in_wall = false;
		short noModColBox[] = new short[4];
		System.arraycopy(newColBox, 0, noModColBox, 0, 4);
		if(oldColBox == null)
		{
			oldColBox = new short[4];
			if((1 << CGame.gMap.mapRes.getTilePhyEnv(newColBox[0] / PHYPARAM_TILESIZE, newColBox[1] / PHYPARAM_TILESIZE) & PHYSHIFT_BLOCKX) != 0)
			{
				top_left_in_wall = true;
			} else
			{
				top_left_in_wall = false;
			}
			if((1 << CGame.gMap.mapRes.getTilePhyEnv(newColBox[2] / PHYPARAM_TILESIZE, newColBox[1] / PHYPARAM_TILESIZE) & PHYSHIFT_BLOCKX) != 0)
			{
				top_right_in_wall = true;
			} else
			{
				top_right_in_wall = false;
			}
			if(top_left_in_wall == top_right_in_wall)
			{
				oldColBox[0] = oldColBox[2] = (short) ((newColBox[0] + newColBox[2]) / 2);
				oldColBox[1] = oldColBox[3] = (short) ((newColBox[1] + newColBox[3]) / 2);
			} else
			if(top_left_in_wall)
			{
				oldColBox[0] = oldColBox[2] = newColBox[2];
				oldColBox[1] = oldColBox[3] = newColBox[1];
			} else
			{
				oldColBox[0] = oldColBox[2] = newColBox[0];
				oldColBox[1] = oldColBox[3] = newColBox[1];
			}
		}
		int modix = 0;
		short tx0 = (short) (oldColBox[0] / PHYPARAM_TILESIZE);
		short tx1 = (short) (newColBox[2] / PHYPARAM_TILESIZE);
		short ty0 = (short) (oldColBox[1] / PHYPARAM_TILESIZE);
		short ty1 = (short) (newColBox[3] / PHYPARAM_TILESIZE);
		short ix = 1;
		short iy = 1;
		if(top_left_in_wall)
		{
			ix = -1;
			modix = LEFT;
		}
		if(top_right_in_wall)
		{
			ix = 1;
			modix = RIGHT;
		}
		for(short xp = tx0; xp != tx1 + 1; xp += ix)
		{
			for(short yp = ty0; yp != ty1 + 1; yp += iy)
			{
				int tilepipe = pcbGetTileAttrib(xp, yp, m_phyAttrib);
				if((tilepipe & PHYRESULT_COL_LANDFORMX) != 0)
				{
					newColBox[modix] = (short) ((s_tileoffset[modix] + xp << PHYPARAM_TILESHIFT) + s_pixeloffset[modix]);
					break;
				}
			}

		}

		int deltaX = newColBox[modix] - noModColBox[modix];
		boolean z;
		if(deltaX != 0)
		{
			m_x += deltaX << 8;
			z = true;
		} else
		{
			z = false;
		}
		return z;
	}

	/**
	 * Clips nextbox, a copy of bodybox moved along modix (LEFT or RIGHT) and modiy (TOP or
	 * BOTTOM), against tiles, and returns PHYRESULT_COL_* bits. It walks tile columns toward the
	 * target leading column and, in each column, rows toward the target leading row. An x-blocking
	 * tile in a column the leading edge enters snaps that edge and returns at once. A y-blocking
	 * tile on an entered row snaps the vertical edge and shortens the row range for later columns.
	 * Moving down into blocking row 10 sets the bottom to 159.
	 */
	protected int phyDetect(short bodybox[], short nextbox[], int modix, int modiy)
	{
		int ret = 0;
		if(nextbox[modix] != bodybox[modix] || nextbox[modiy] != bodybox[modiy])
		{
			// If a leading edge leaves the move area, it is clamped to the area's edge on the same
			// side, and the area is then discarded.
			if(m_useMoveArea)
			{
				if(nextbox[modix] < m_moveArea[0] || nextbox[modix] > m_moveArea[2])
				{
					nextbox[modix] = m_moveArea[modix];
					ret |= PHYRESULT_COL_LANDFORMX;
				}
				if(nextbox[modiy] < m_moveArea[1] || nextbox[modiy] > m_moveArea[3])
				{
					nextbox[modiy] = m_moveArea[modiy];
					ret |= PHYRESULT_COL_LANDFORMY;
				}
				pcbSetMoveArea(null);
			}
			// ix and iy become steps of -1 or +1 per axis. When moving down, the starting row is
			// taken one pixel lower.
			int iy = modiy >> 1;
			int tx0 = bodybox[modix];
			int ty0 = bodybox[modiy] + iy;
			int tx1 = bodybox[2 - modix];
			int ty1 = bodybox[4 - modiy];
			int tx2 = nextbox[modix];
			int ty2 = nextbox[modiy];
			tx0 >>= PHYPARAM_TILESHIFT;
			tx1 >>= PHYPARAM_TILESHIFT;
			tx2 >>= PHYPARAM_TILESHIFT;
			ty0 >>= PHYPARAM_TILESHIFT;
			ty1 >>= PHYPARAM_TILESHIFT;
			ty2 >>= PHYPARAM_TILESHIFT;
			int ix = modix - 1;
			iy = modiy - 2;
			boolean checkX;
			if(ty0 == ty2)
				checkX = true;
			else
				checkX = false;
			int xp;
			if(checkX)
				xp = tx0;
			else
				xp = tx1;
			tx2 += ix;
			ty2 += iy;
			// isPhyDown records downward motion for getSurroundingEnvInfo, where it lets tile 17
			// block the feet.
			this.isPhyDown = iy == 1;
			while(xp != tx2)
			{
				if(!checkX)
					if(xp == tx0)
						checkX = true;
					else
						checkX = false;
				boolean checkY;
				if(!checkX)
					checkY = true;
				else
					checkY = false;
				int yp;
				if(checkX)
					yp = ty1;
				else
					yp = ty0;
				while(yp != ty2)
				{
					if(!checkY)
						if(yp == ty0)
							checkY = true;
						else
							checkY = false;
					int tilepipe = pcbGetTileAttrib(xp, yp, m_phyAttrib);
					// Tile 17 (LANDFORMY_DOWN) stops downward moves only.
					if(checkY && ((tilepipe & PHYRESULT_COL_LANDFORMY) != 0 || (tilepipe & PHYRESULT_COL_LANDFORMY_DOWN) != 0 && iy == 1))
					{
						ret |= PHYRESULT_COL_LANDFORMY;
						nextbox[modiy] = (short) ((s_tileoffset[modiy] + yp << PHYPARAM_TILESHIFT) + s_pixeloffset[modiy]);
						ty2 = yp + iy;
						break;
					}
					if(checkX && (tilepipe & PHYRESULT_COL_LANDFORMX) != 0)
					{
						ret |= PHYRESULT_COL_LANDFORMX;
						nextbox[modix] = (short) ((s_tileoffset[modix] + xp << PHYPARAM_TILESHIFT) + s_pixeloffset[modix]);
						return ret;
					}
					yp += iy;
				}
				xp += ix;
			}
		}
		return ret;
	}

	/**
	 * Turns tile value v into 1 << v and tests it against the block masks. Value 10 blocks both
	 * axes, 7 only vertically, and 17 only downward.
	 */
	protected int pcbGetTileAttrib(int tx, int ty, int attr)
	{
		int phy = 1 << CGame.gMap.mapRes.getTilePhyEnv(tx, ty);
		int ret = 0;
		if((PHYSHIFT_BLOCKX & phy) != 0)
			ret |= PHYRESULT_COL_LANDFORMX;
		if((PHYSHIFT_BLOCKY & phy) != 0)
			ret |= PHYRESULT_COL_LANDFORMY;
		if((PHYSHIFT_BLOCKY_DOWN & phy) != 0)
			ret |= PHYRESULT_COL_LANDFORMY_DOWN;
		return ret;
	}

	/**
	 * Returns the slope surface y in pixels under point (px, py), or -1 when neither the tile at
	 * the point nor the one a pixel lower is a slope. For the square kind (7), a slope in the tile
	 * above is preferred. Within the tile, i1 is the x offset, mirrored when bit 0x80 of
	 * MapData.s_lastTileFlag is clear. Example at ty 10, i1 9: a tile of 12 gives 176 - 9 = 167, a
	 * tile of 6 gives 176 - 9 / 3 = 173, and a tile of 4 gives 176 - 41 / 3 = 163.
	 */
	protected int pcbGetSlopePos(int px, int py)
	{
		int tx = px >> PHYPARAM_TILESHIFT;
		int ty = py >> PHYPARAM_TILESHIFT;
		int phy = CGame.gMap.mapRes.getTilePhyEnv(tx, ty);
		int phy_shift = 1 << phy;
		if((phy_shift & PHYSHIFT_SLOPE_ALL) == 0)
		{
			ty = py + 1 >> PHYPARAM_TILESHIFT;
			phy = CGame.gMap.mapRes.getTilePhyEnv(tx, ty);
			phy_shift = 1 << phy;
			if((phy_shift & PHYSHIFT_SLOPE_ALL) == 0)
				return -1;
		} else
		if((phy_shift & PHYSHIFT_SLOPE_SQUARE) != 0)
		{
			phy = CGame.gMap.mapRes.getTilePhyEnv(tx, --ty);
			phy_shift = 1 << phy;
			if((phy_shift & PHYSHIFT_SLOPE_ALL) == 0)
			{
				phy = CGame.gMap.mapRes.getTilePhyEnv(tx, ++ty);
				phy_shift = 1 << phy;
			}
		}
		int i;
		if((phy_shift & PHYSHIFT_SLOPE_PURE) != 0)
		{
			int i1 = px & PHYPARAM_TILEMASK;
			if((MapData.s_lastTileFlag & 0x80) == 0)
			{
				i1 = PHYPARAM_TILESIZE - i1;
				m_phyResult |= PHYRESULT_LANDFORM_SLOPEDOWN;
			} else
			{
				m_phyResult |= PHYRESULT_LANDFORM_SLOPEUP;
			}
			if((phy_shift & PHYSHIFT_SLOPE3) != 0)
				i = (ty + 1 << PHYPARAM_TILESHIFT) - (i1 + (6 - phy << PHYPARAM_TILESHIFT)) / 3;
			else
			if((phy_shift & PHYSHIFT_SLOPE2) != 0)
			{
				i = (ty + 1 << PHYPARAM_TILESHIFT) - (i1 + (9 - phy << PHYPARAM_TILESHIFT)) / 2;
				m_phyResult |= PHYRESULT_LANDFORM_STEEPSLOPE;
			} else
			{
				i = (ty + 1 << PHYPARAM_TILESHIFT) - i1;
			}
		} else
		{
			// A square tile with no slope above gives the top pixel of its tile.
			i = ty << PHYPARAM_TILESHIFT;
		}
		return i;
	}

	/**
	 * Tests whether this object's hitting box (type 2) overlaps the target's body box. A null
	 * target gives false.
	 */
	public boolean isAttackedObj(CObject object)
	{
		boolean intersecting;
		if(object != null)
		{
			getActorBoxInfo(2, s_colBox1);
			object.getActorBoxInfo(1, s_colBox2);
			intersecting = CTools.isIntersecting(s_colBox1, s_colBox2);
		} else
		{
			intersecting = false;
		}
		return intersecting;
	}

	/**
	 * Fills kFDataFromAttacker in KF_* order: hurt id, duration 0, move distance 0, damage,
	 * attacker facing. Damage uses the hero's stats when the hero attacks, or when animation 23
	 * plays actions 36 to 40. Returns whether the hit was critical.
	 */
	public boolean setKeyFrame(CObject attActor)
	{
		boolean isCri = false;
		for(int i = 0; i < kFDataFromAttacker.length; i++)
			kFDataFromAttacker[i] = 255;
		kFDataFromAttacker[KF_ACTION_INDEX] = attActor.getKFHurtID();
		kFDataFromAttacker[KF_DUR_INDEX] = 0;
		kFDataFromAttacker[KF_DISX_INDEX] = 0;
		int damage;
		if(attActor == CGame.m_hero || attActor.m_animationID == 23 && attActor.m_actionID >= 36 && attActor.m_actionID <= 40)
		{
			// Attacker state 13 deals 1.5 times the hero's attack, raised by the item bonus
			// AddProperties[9] percent, and is not critical. An attack of 100 with a bonus of 20
			// gives 180.
			if(attActor.m_currentState == 13)
			{
				int rate;
				damage = CGame.m_hero.FinalHeroProperty[4];
				damage = damage * 3 / 2;
				rate = ItemVector.AddProperties[9];
				damage = damage * (rate + 100) / 100;
				IsCritical = false;
			} else
			{
				damage = CGame.m_hero.FinalHeroProperty[4];
				// Otherwise, a roll at or below property 6 is critical and multiplies damage by
				// (property 7 + 150) percent. An attack of 100 with 50 gives 200, and the screen
				// shakes.
				if(CTools.random(0, 100) <= CGame.m_hero.FinalHeroProperty[6])
				{
					isCri = true;
				} else
				{
					isCri = false;
				}
				damage = CGame.m_hero.FinalHeroProperty[4];
				int c = CGame.m_hero.FinalHeroProperty[7];
				if(isCri)
					damage = damage * (c + 150) / 100;
				IsCritical = isCri;
				if(IsCritical)
					GameEffect.setSysShakeScreen(3, 100);
			}
		} else
		{
			// Other attackers use their own property 4 unchanged.
			damage = attActor.m_actorProperty[4];
		}
		kFDataFromAttacker[KF_DAMAGE_INDEX] = damage;
		kFDataFromAttacker[KF_SELF_DIR_INDEX] = attActor.getFaceDir();
		return isCri;
	}

	public int[] getKeyFrameData()
	{
		return kFDataFromAttacker;
	}

	public int getKFHurtID()
	{
		return aniPlayer.getAttackFrameHurtID(m_actionID, aniPlayer.actionSequenceID);
	}

	int getKFDur()
	{
		return aniPlayer.getAttackFrameSkipNum(m_actionID, aniPlayer.actionSequenceID);
	}

	int getKFMoveDis()
	{
		return aniPlayer.getAttackFrameMoveDistance(m_actionID, aniPlayer.actionSequenceID);
	}

	public int getKFDataReserve()
	{
		return aniPlayer.getAttackFrameReserve(m_actionID, aniPlayer.actionSequenceID);
	}

	public boolean isHaveKFDis()
	{
		return getKFMoveDis() != 0;
	}

	public void setKFDur()
	{
		aniPlayer.extDuration = getKFDur();
	}

	/**
	 * Applies the current attack frame's move distance in whole pixels. Reserve value 11 moves
	 * against the facing; otherwise a nonzero KFMoveDir replaces the facing. Classes with flag 8
	 * get the move as external velocity for the next physics step, while others are moved
	 * directly. A distance of 3 facing right with reserve 11 gives -768.
	 */
	public void setKFMoveDis()
	{
		if(getKFDataReserve() == 11)//后退类
		{
			if(testClassFlag(8))
				m_phyEvx = (getKFMoveDis() << 8) * -getFaceDir();
			else
				m_x += (getKFMoveDis() << 8) * -getFaceDir();
		} else
		{
			int dir;
			if(KFMoveDir == 0)
				dir = getFaceDir();
			else
				dir = KFMoveDir;
			if(testClassFlag(8))
				m_phyEvx = (getKFMoveDis() << 8) * dir;
			else
				m_x += (getKFMoveDis() << 8) * dir;
		}
	}

	/**
	 * Uses the duration slot, which setKeyFrame sets to 0.
	 */
	public void setKFDurFromAttacker()
	{
		aniPlayer.extDuration = kFDataFromAttacker[KF_DUR_INDEX];
	}

	/**
	 * Applies the attacker's distance slot, which setKeyFrame sets to 0. Class flag 8 decides
	 * between external velocity and a direct move.
	 */
	public void setKFMoveDisFromAttacker()
	{
		if(testClassFlag(8))
			m_phyEvx = kFDataFromAttacker[KF_DISX_INDEX] << 8;
		else
			m_x += kFDataFromAttacker[KF_DISX_INDEX] << 8;
	}

	/**
	 * Consumes a pending hit marked by bit 0x800000, which attHero sets on the hero. The bit is
	 * cleared first, so the hit counts once. Effect 0 is then cleared and beAttack applies the
	 * stored damage. If the damage is refused, or flag 0x1000000 is set, nothing else happens.
	 * Otherwise later key-frame moves follow the attacker's facing, and bit 0x100000 plus
	 * keyFrameHurt mark the hurt.
	 */
	public void doKeyFrame()
	{
		if(testFlag(1082130432))
		{
			clearFlag(1082130432);
			clearAdditionAttack(0);
			if(!beAttack(kFDataFromAttacker[KF_DAMAGE_INDEX]) || testFlag(1090519040))
				return;
			KFMoveDir = kFDataFromAttacker[KF_SELF_DIR_INDEX];
			if(isAttackKeyFrame()) {
				if(getKFDataReserve() == 4 && SoundManager.bPlayMusic){
					SoundManager.playMusic(10, SoundManager.MUSIC_herohurt);
				}
			}
			setFlag(1074790400);
			keyFrameHurt = true;
		}
	}

	/**
	 * True only while the current frame is an attack frame whose sequence duration is 0. Without a
	 * player it is false.
	 */
	public boolean isAttackKeyFrame()
	{
		return aniPlayer == null ? false : aniPlayer.isAttackFrame(m_actionID, aniPlayer.actionSequenceID) && aniPlayer.actionSequenceDuration == 0;
	}

	/**
	 * The base class reports no actor collision, and doCollisionWithActor does nothing. doPhysics
	 * calls the latter after every move, so an override runs once per step.
	 */
	public boolean checkCollisionWithActor(CObject obj)
	{
		return false;
	}

	public void doCollisionWithActor()
	{
	}

	/**
	 * Only the object linked in m_relativeMisc counts as colliding.
	 */
	public boolean testCollisionActor(CObject obj)
	{
		return m_relativeMisc == null ? false : m_relativeMisc.equals(obj);
	}

	/**
	 * Tests the other actor's body box against this actor's activation box, taken from the table
	 * row.
	 */
	public boolean testActiveBoxCollideObject(CObject actor)
	{
		actor.getActorBoxInfo(1, s_colBox1);
		getActorActivateBoxInfo(m_actorID, s_colBox2);
		return CTools.isIntersecting(s_colBox1, s_colBox2);
	}

	/**
	 * Returns the CLASS_CAN_COLLIDE_* sides where obj touches this object, out of the requested
	 * collision bits. A request with none of bits 1, 2 or 4 returns 0 at once, even with BACK or
	 * STATIC set. A side is tested when the two objects approach: both boxes' facing edges are
	 * pushed by one step of their speeds, intersected, then restored, because the scratch boxes
	 * are shared. With CLASS_CAN_COLLIDE_STATIC, the unshifted boxes are tested even when the
	 * objects do not approach.
	 */
	public int collide_With_Actor(CObject obj, int collision)
	{
		int col = 0;
		if((collision & 7) == 0)
			col = 0;
		else
		{
			obj.getActorBoxInfo(1, s_colBox1);
			getActorBoxInfo(1, s_colBox2);
			boolean alwayscheck;
			if((collision & CLASS_CAN_COLLIDE_STATIC) != 0)
				alwayscheck = true;
			else
				alwayscheck = false;
			int anotherside;
			int side;
			if((collision & CLASS_CAN_COLLIDE_FRONT) == CLASS_CAN_COLLIDE_FRONT)
			{
				boolean check;
				// Facing right, the front side is tested unless obj lies to the left, or neither
				// object moves toward the other.
				if(!testFlag(-2147483647))
				{
					if(obj.m_vX >= 0 && m_vX <= 0 || obj.m_x < m_x)
						check = false;
					else
						check = true;
					anotherside = LEFT;
					side = RIGHT;
				} else
				{
					if(obj.m_vX <= 0 && m_vX >= 0 || obj.m_x > m_x)
						check = false;
					else
						check = true;
					anotherside = RIGHT;
					side = LEFT;
				}
				if(alwayscheck || check)
				{
					if(check)
					{
						s_colBox1[anotherside] += obj.m_vX >> 8;
						s_colBox2[side] += m_vX >> 8;
					}
					if(CTools.isIntersecting(s_colBox1, s_colBox2))
						col |= CLASS_CAN_COLLIDE_FRONT;
					if(check)
					{
						s_colBox1[anotherside] -= obj.m_vX >> 8;
						s_colBox2[side] -= m_vX >> 8;
					}
				}
			}
			if((collision & CLASS_CAN_COLLIDE_BACK) == CLASS_CAN_COLLIDE_BACK)
			{
				int i;
				if(!testFlag(-2147483647))
				{
					if(obj.m_vX <= 0 && m_vX >= 0 || obj.m_x > m_x)
						i = 0;
					else
						i = 1;
					anotherside = RIGHT;
					side = LEFT;
				} else
				{
					if(obj.m_vX >= 0 && m_vX <= 0 || obj.m_x < m_x)
						i = 0;
					else
						i = 1;
					anotherside = LEFT;
					side = RIGHT;
				}
				if(alwayscheck || i != 0)
				{
					if(i != 0)
					{
						s_colBox1[anotherside] += obj.m_vX >> 8;
						s_colBox2[side] += m_vX >> 8;
					}
					if(CTools.isIntersecting(s_colBox1, s_colBox2))
						col |= CLASS_CAN_COLLIDE_BACK;
					if(i != 0)
					{
						s_colBox1[anotherside] -= obj.m_vX >> 8;
						s_colBox2[side] -= m_vX >> 8;
					}
				}
			}
			if((collision & CLASS_CAN_COLLIDE_TOPSIDE) == CLASS_CAN_COLLIDE_TOPSIDE)
			{
				int i;
				// The top side is tested when obj's bottom is at or above this object's vertical
				// middle and at least one of them moves toward the other.
				if(obj.m_vY <= 0 && m_vY >= 0 || (m_y >> 8) + (aniPlayer.boxInf[1] + aniPlayer.boxInf[3]) / 2 < (obj.m_y >> 8) + obj.aniPlayer.boxInf[3])
					i = 0;
				else
					i = 1;
				anotherside = BOTTOM;
				side = TOP;
				if(alwayscheck || i != 0)
				{
					if(i != 0)
					{
						s_colBox1[anotherside] += obj.m_vY >> 8;
						s_colBox2[side] += m_vY >> 8;
					}
					if(CTools.isIntersecting(s_colBox1, s_colBox2))
						col |= CLASS_CAN_COLLIDE_TOPSIDE;
					if(i != 0)
					{
						s_colBox1[anotherside] -= obj.m_vY >> 8;
						s_colBox2[side] -= m_vY >> 8;
					}
				}
			}
			if((collision & CLASS_CAN_COLLIDE_UNDERSIDE) == CLASS_CAN_COLLIDE_UNDERSIDE)
			{
				int i;
				// The underside mirrors the top side: obj's top must be at or below this object's
				// middle.
				if(obj.m_vY >= 0 && m_vY <= 0 || (m_y >> 8) + (aniPlayer.boxInf[3] + aniPlayer.boxInf[1]) / 2 > (obj.m_y >> 8) + obj.aniPlayer.boxInf[1])
					i = 0;
				else
					i = 1;
				anotherside = TOP;
				side = BOTTOM;
				if(alwayscheck || i != 0)
				{
					if(i != 0)
					{
						s_colBox1[anotherside] += obj.m_vY >> 8;
						s_colBox2[side] += m_vY >> 8;
					}
					if(CTools.isIntersecting(s_colBox1, s_colBox2))
						col |= CLASS_CAN_COLLIDE_UNDERSIDE;
					if(i != 0)
					{
						s_colBox1[anotherside] -= obj.m_vY >> 8;
						s_colBox2[side] -= m_vY >> 8;
					}
				}
			}
		}
		return col;
	}

	/**
	 * Snaps this object against actor's relative body box and records contact in m_phb*. Falling
	 * with the underside flag lands on actor's top and stops all motion. Rising with the topside
	 * flag bounces off its bottom. Standing still, only exact pixel contact is detected. Otherwise
	 * the front or back flag pushes it out sideways with a 1 px gap. Returns true for any non-null
	 * actor, whether or not there is contact.
	 */
	public boolean checkActorBox(CObject actor)
	{
		boolean z;
		if(actor == null)
		{
			z = false;
		} else
		{
			m_phbLeft = -1;
			m_phbRight = -1;
			m_phbTop = -1;
			m_phbBottom = -1;
			int posY = m_y - actor.m_y >> 8;
			actor.getActorOppBoxInfo(1, s_colBox1);
			short[] miscBox = s_colBox1;
			if(m_vY > 0)
			{
				if((m_colWithActorFlag & CLASS_CAN_COLLIDE_UNDERSIDE) != 0)
				{
					m_y = actor.m_y + (miscBox[1] << 8);
					m_phbBottom = 10;
					m_modvX = 0;
					m_vX = 0;
					m_modvY = 0;
					m_vY = 0;
					m_aY = 0;
					return true;
				}
			} else
			if(m_vY < 0)
			{
				if((m_colWithActorFlag & CLASS_CAN_COLLIDE_TOPSIDE) != 0)
				{
					m_y = actor.m_y + (miscBox[3] << 8);
					m_vY = m_modvY = -m_vY;
					m_phbTop = 10;
					return true;
				}
			} else
			{
				if(aniPlayer.boxInf[3] + posY == miscBox[1])
				{
					m_phbBottom = 10;
					return true;
				}
				if(aniPlayer.boxInf[1] + posY == miscBox[3])
				{
					m_phbTop = 10;
					return true;
				}
			}
			if((m_colWithActorFlag & CLASS_CAN_COLLIDE_FRONT) != 0)
			{
				if(testFlag(-2147483647))
					m_phbLeft = 10;
				else
					m_phbRight = 10;
				if(m_phbLeft == 10)
				{
					// A left contact places this box's left edge one pixel right of actor's right
					// edge. An actor at 100 px with a right offset of 10 and an own left offset of
					// -8 gives 100 + 18 + 1 = 119 px.
					m_x = actor.m_x + (actor.aniPlayer.boxInf[2] - aniPlayer.boxInf[0] << 8);
					m_x += 256;
				} else
				if(m_phbRight == 10)
				{
					m_x = actor.m_x + (actor.aniPlayer.boxInf[0] - aniPlayer.boxInf[2] << 8);
					m_x -= 256;
				}
			} else
			if((m_colWithActorFlag & CLASS_CAN_COLLIDE_BACK) != 0)
			{
				if(!testFlag(-2147483647))
					m_phbLeft = 10;
				else
					m_phbRight = 10;
				if(m_phbLeft == 10)
				{
					m_x = actor.m_x + (actor.aniPlayer.boxInf[2] - aniPlayer.boxInf[0] << 8);
					m_x += 256;
				} else
				if(m_phbRight == 10)
				{
					m_x = actor.m_x + (actor.aniPlayer.boxInf[0] - aniPlayer.boxInf[2] << 8);
					m_x -= 256;
				}
			}
			z = true;
		}
		return z;
	}

	/**
	 * Turns contacts with the linked object into blocked flags. initSurroundingPro clears these
	 * flags, so they last until the next surroundings scan. A left contact counts as front when
	 * facing left and as back when facing right.
	 */
	public void checkRelativeMisc()
	{
		if(m_relativeMisc != null && checkActorBox(m_relativeMisc))
		{
			if(m_phbTop == 10)
			{
				m_bBlockedTop = true;
				m_bBlockedActorTop = true;
			}
			if(m_phbBottom == 10)
			{
				m_bBlockedBottom = true;
				m_bBlockedActorBottom = true;
			}
			if(m_phbLeft == 10 && getFaceDir() == -1 || m_phbRight == 10 && getFaceDir() == 1)
				m_bBlockedActorFront = true;
			if(m_phbLeft == 10 && getFaceDir() == 1 || m_phbRight == 10 && getFaceDir() == -1)
				m_bBlockedActorBack = true;
		}
	}

	/**
	 * If the actor has no shell, activates it, widens its activation box to the union with this
	 * actor's box, stores that in its row and refreshes its region flags. Returns its shell
	 * object. Unlike the two-argument form, it does not call initialize.
	 */
	public CObject tryActivateLinkedActor(int actorID)
	{
		if(CGame.actorsShellID[actorID] < 0)
		{
			CObject actor = CGame.tryActivateActor(actorID);
			getActorActivateBoxInfo(actorID, s_colBox1);
			getActorActivateBoxInfo(m_actorID, s_colBox2);
			CTools.unionBox(s_colBox1, s_colBox2);
			actor.modifyActivatedBox(s_colBox1);
			CGame.actorsRegionFlags[actor.m_actorID] = CGame.getRegionFlags(s_colBox1);
		}
		return CGame.m_actorShells[CGame.actorsShellID[actorID]];
	}

	/**
	 * Returns null when activation fails. A newly activated actor is initialized before returning;
	 * an already active one is returned as is.
	 */
	public CObject tryActivateLinkedActor(int actorID, boolean bForcely)
	{
		if(CGame.actorsShellID[actorID] < 0)
		{
			CObject actor = CGame.activateActor(actorID, bForcely);
			if(actor == null)
				return null;
			actor.initialize();
		}
		return CGame.m_actorShells[CGame.actorsShellID[actorID]];
	}

	/**
	 * Writes the box into slots 10 to 13 of the row, where getActorActivateBoxInfo reads it.
	 */
	void modifyActivatedBox(short box[])
	{
		setActorInfo((short)10, box[0]);
		setActorInfo((short)11, box[1]);
		setActorInfo((short)12, box[2]);
		setActorInfo((short)13, box[3]);
	}

	/**
	 * Returns true when the subclass may run its own behaviour this frame. Because the || chain
	 * stops before scanScript, scripts are scanned only outside loading, the listed game states
	 * and scripted auto moves or actions. A script that starts makes the result false. Otherwise
	 * flag 0x20 skips the frame. Next, status effects and pending hits are processed. An object
	 * with bit 0x1000000 or 0x2000000 set then returns false before its attack-frame move is
	 * applied.
	 */
	public boolean update()
	{
		boolean z;
		if(CGame.m_curState == CGame.STATE_LOADING)
			z = false;
		else
		if(CGame.m_curState == CGame.STATE_MINIMAP || CGame.m_curState == 19 || CGame.m_curState == CGame.STATE_TRAILER || CGame.m_curState == CGame.STATE_HERO_DIE || CGame.m_curState == 18 || Script.autoshowActionCounter != 0 || Script.autoMoveActorCounter != 0 || !scanScript())
			if(testFlag(-2147483616))
			{
				z = false;
			} else
			{
				doAdditionAttack();
				doKeyFrame();
				if(doPathMove() && !initForcely)
					z = false;
				else
				if(testFlag(1090519040) || testFlag(1107296256))
					z = false;
				else
				{
					if(isAttackKeyFrame() && isHaveKFDis())
						setKFMoveDis();
					z = true;
				}
			}
		else
			z = false;
		return z;
	}

	/**
	 * Path hooks: the base class has no path, and doPathMove reports no move.
	 */
	public void initPath()
	{
		return;
	}

	void getPathBasicInf()
	{
		return;
	}

	public boolean doPathMove()
	{
		return false;
	}

	/**
	 * Hits the hero when four conditions hold: this object's hitting box is non-empty, an attack
	 * frame is starting, the box overlaps the hero's body, and the hero's hurt window is 0. The
	 * hit extends this object's frame by its skip count, marks the hero's pending hit 0x800000 and
	 * fills the hero's key-frame data for its doKeyFrame. An effect actor may spawn at the center
	 * of the hero's body.
	 */
	public void attHero()
	{
		getActorBoxInfo(2, s_colBox1);
		if(s_colBox1[0] != s_colBox1[2] && s_colBox1[1] != s_colBox1[3] && isAttackKeyFrame() && isAttackedObj(CGame.m_hero))
		{
			CHero m_hero = CGame.m_hero;
			if(m_invincible == 0)
			{
				if(isAttackKeyFrame()) {
					if(getKFDataReserve() == 4 && SoundManager.bPlayMusic){
						SoundManager.playMusic(10, SoundManager.MUSIC_herohurt);
					}
				}
				setKFDur();
				m_hero.setFlag(1082130432);
				m_hero.setKeyFrame(this);
				if(!m_hero.isFaceTo(this))
					;
				m_hero.getActorBoxInfo(1, s_colBox1);
				CObject effect = null;
				// Box center in fixed point: (a + b) << 7 equals (a + b) / 2 << 8, so a box from
				// 10 to 30 gives 5120, or 20 px. The effect gets z 100 and a random action from 0
				// to 6.
				if(m_hero.getActorInfo(dActorClass.Index_Param_HERO_EFFECT) >= 0)
					effect = allocActor(m_hero.getActorInfo(dActorClass.Index_Param_HERO_EFFECT), (s_colBox1[0] + s_colBox1[2]) << 7, (s_colBox1[3] + s_colBox1[1]) << 7, getFaceDir() == -1);
				if(effect != null)
				{
					effect.m_z = 100;
					effect.setAnimAction(CTools.random(0, 6));
				}
			}
		}
	}

	/**
	 * Boss classes gated by CEnemy.IsLuciferStillAlive or CGame.CouldBossAppear are not drawn
	 * while the gate is false. Floating texts sit 48 px above the origin, in screen coordinates
	 * from the camera's left and top.
	 */
	public void paint(Graphics g)
	{
		if(ResLoader.classAIIDs[m_classID] == dActorClass.CLASS_ID_LUCIFA && !CEnemy.IsLuciferStillAlive || (ResLoader.classAIIDs[m_classID] == dActorClass.CLASS_ID_WUZEI || ResLoader.classAIIDs[m_classID] == dActorClass.CLASS_ID_SHENYUANLINGZHU || ResLoader.classAIIDs[m_classID] == dActorClass.CLASS_ID_COMMONBOSS) && !CGame.CouldBossAppear)
			return;
		if(ResLoader.classAIIDs[m_classID] == 7)
			;
		if(aniPlayer != null)
		{
			aniPlayer.setSpritePos(m_x >> 8, m_y >> 8);
			AniData.setMlgs(ResLoader.aniMlgs);
			aniPlayer.drawFrame(g, null);
			showBonusInfo(g, (m_x >> 8) - Camera.cameraLeft, (m_y >> 8) - Camera.cameraTop - 48);
			showFaceInfo(g);
			paintDebugBox(g);
			showAAEffect(g);
		}
	}

	public void paintDebugBox(Graphics g)
	{
		return;
	}

	/**
	 * Tests a box given relative to fixed-point point (x, y) against this object's body box, grown
	 * by extra pixels on every side. The point's pixel offset from this origin is added to the
	 * box, so a point 10 px to the right moves the box by 10. A zero-width box gives false.
	 */
	public boolean intersectBox(int x, int y, short box[], int extra)
	{
		boolean z;
		if(box[0] == box[2])
		{
			z = false;
		} else
		{
			getActorOppBoxInfo(1, s_colBox1);
			short[] colBox = s_colBox1;
			int i = x - m_x >> 8;
			int i1 = y - m_y >> 8;
			if(box[0] + i <= colBox[2] + extra && box[1] + i1 <= colBox[3] + extra && box[2] + i >= colBox[0] - extra && box[3] + i1 >= colBox[1] - extra)
				z = true;
			else
				z = false;
		}
		return z;
	}

	/**
	 * Default save data: one array holding 2 and one empty array.
	 */
	public static byte[][] getSaveInfo()
	{
		return (new byte[][] {
			SAVED_INFO_DEFAULT, new byte[0]
		});
	}

	/**
	 * A null text shows deltaHP as a number. Negative numbers become rising digits in
	 * showBonusInfo, and other texts float for 20 calls.
	 */
	public final void addBonusShow(int deltaHP, String strShow, byte isBiff)
	{
		String s = strShow == null ? String.valueOf(deltaHP) : strShow;
		m_bonus.addElement(new String[] {
			s, String.valueOf(0), String.valueOf(isBiff)
		});
	}

	/**
	 * Entries starting with '-' become a DynamicDigital effect of the absolute value, with style 1
	 * for critical hits, and are removed. Other entries rise 2 px per call up to 20 px, stacked
	 * one text height per newer entry, and are dropped after DISPLAYTIME_BONUS calls. At counter 7
	 * a text is 14 px up. Counters are stored as strings and parsed on each call.
	 */
	public final void showBonusInfo(Graphics g, int x, int y)
	{
		if(m_bonus.size() != 0)
		{
			int exitPosy = 0;
			for(int i = 0; i < m_bonus.size(); i++)
			{
				String e[] = (String[])m_bonus.elementAt(i);
				int c = m_bonus.size() - i - 1;
				int counter = Integer.parseInt(e[1]);
				int type = Integer.parseInt(e[2]);
				if(e[0].startsWith("-"))
				{
					if(type == 0)
						DynamicDigital.CreateDDEffect(DynamicDigital.DDEffect_Type0, -Integer.parseInt(e[0]), x, y, 0, 0);
					else
						DynamicDigital.CreateDDEffect(DynamicDigital.DDEffect_Type0, -Integer.parseInt(e[0]), x, y, 1, 0);
					// Removing an entry shifts later ones down, so the index steps back.
					m_bonus.removeElementAt(i--);
				} else
				{
					if(++counter > 0)
						CTools.afficheSmall(g, e[0], x, y - exitPosy - (counter * 2 <= 20 ? counter * 2 : 20) - dConfig.SF_HEIGHT * c, Graphics.HCENTER | Graphics.BOTTOM, 16764672, 9262607);
					// The entry is removed and reinserted at the same index with its new counter.
					// Once expired it is left out, and i steps back.
					m_bonus.removeElementAt(i);
					if(counter < DISPLAYTIME_BONUS)
					{
						e[1] = String.valueOf(counter);
						e[2] = String.valueOf(type);
						m_bonus.insertElementAt(e, i);
					} else
						i--;
				}
			}

		}
	}

	/**
	 * Clamps MP into 0..max MP and HP into 0..max HP. For the hero, the final HP and MP are
	 * clamped the same way.
	 */
	public final void adjustHPMP()
	{
		if(m_actorProperty[2] < 0)
			m_actorProperty[2] = 0;
		else
		if(m_actorProperty[2] > m_actorProperty[3])
			m_actorProperty[2] = m_actorProperty[3];
		if(m_actorProperty[0] < 0)
			m_actorProperty[0] = 0;
		else
		if(m_actorProperty[0] > m_actorProperty[1])
			m_actorProperty[0] = m_actorProperty[1];
		if(this == CGame.m_hero)
		{
			if(CGame.m_hero.FinalHeroProperty[0] <= 0)
				CGame.m_hero.FinalHeroProperty[0] = 0;
			else
			if(CGame.m_hero.FinalHeroProperty[0] > CGame.m_hero.FinalHeroProperty[1])
				CGame.m_hero.FinalHeroProperty[0] = CGame.m_hero.FinalHeroProperty[1];
			if(CGame.m_hero.FinalHeroProperty[2] <= 0)
				CGame.m_hero.FinalHeroProperty[2] = 0;
			else
			if(CGame.m_hero.FinalHeroProperty[2] > CGame.m_hero.FinalHeroProperty[3])
				CGame.m_hero.FinalHeroProperty[2] = CGame.m_hero.FinalHeroProperty[3];
		}
	}

	/**
	 * Only a change of index requests an icon. An icon player that still exists is kept, so the
	 * new index takes effect after showFaceInfo clears the old one.
	 */
	public final void setFaceInfo(int faceIndex)
	{
		if(this.faceIndex != faceIndex)
		{
			this.faceIndex = faceIndex;
			setFacePlayer(0);
		}
	}

	/**
	 * Types 0 to 3 pick a shared animation; other types give -1, which is logged. The icon sits at
	 * the body box's horizontal center, 20 px above its top.
	 */
	public final void setFacePlayer(int type)
	{
		if(faceIndex != -1)
		{
			int animationID = -1;
			switch(type)
			{
			case 0: // '\0'
				animationID = ResLoader.systemFaceAniID;
				break;

			case 1: // '\001'
				animationID = ResLoader.dialogHeadAniID;
				break;

			case 2: // '\002'
				animationID = ResLoader.equipIconAniID;
				break;

			case 3: // '\003'
				animationID = ResLoader.effectAniID;
				break;

			case 4: // '\004'
			default:
				animationID = -1;
				break;

			case 5: // '\005'
				animationID = -1;
				break;
			}
			if(animationID < 0 || animationID > ResLoader.animations.length)
			{
				System.out.println(new StringBuffer().append(">>公共动画绘制(): Public AnimationID=").append(animationID).append(", 请检测公共动画的设置是否正确！！！！！").toString());
			}
			if(systemIconPlayer == null)
			{
				int posx = (m_x >> 8) + (aniPlayer.boxInf[0] + aniPlayer.boxInf[2]) / 2;
				int posy = (m_y >> 8) + aniPlayer.boxInf[1] - 20;
				systemIconPlayer = new AniPlayer(ResLoader.animations[animationID], posx, posy, this.faceIndex);
			}
		}
	}

	/**
	 * When drawPublicFrame returns true, the icon ends and the index resets.
	 */
	public final void showFaceInfo(Graphics g)
	{
		if(systemIconPlayer != null && CGame.drawPublicFrame(g, systemIconPlayer))
		{
			systemIconPlayer = null;
			faceIndex = -1;
		}
	}

	/**
	 * Counts a scripted move down. m_destX and m_destY hold the remaining distance in fixed point
	 * and drop by the absolute speed on each call; an axis with zero speed finishes at once. When
	 * both reach 0, the move ends and the global auto-move counter, which update checks, drops by
	 * one. While moving, the camera follows and physics runs.
	 */
	public void updateAutoMove()
	{
		if(m_vX == 0)
			m_destX = 0;
		else
			m_destX -= Math.abs(m_vX);
		if(m_destX <= 0)
			m_destX = 0;
		if(m_vY == 0)
			m_destY = 0;
		else
			m_destY -= Math.abs(m_vY);
		if(m_destY <= 0)
			m_destY = 0;
		if(m_destX <= 0 && m_destY <= 0)
		{
			isAutoMove = false;
			Script.autoMoveActorCounter--;
		}
		if(isAutoMove)
		{
			if(Camera.cameraObj != null)
				Camera.cameraObj.updateCamera();
			else
				CGame.m_hero.updateCamera();
			doPhysics();
		}
	}

	/**
	 * Plays a scripted action. It waits actionDur calls, then switches once to changeActionID,
	 * with actionDur -1 marking the switch as done. It then counts playTimes completed loops via
	 * play flag 4. At 0 it ends, lowers the global counter, and returns to preAction when
	 * isRecover is set or otherwise holds the action's last sequence. A playTimes of 0 at the
	 * start ends the action on the first call after the wait.
	 */
	public void updateAutoAction()
	{
		if(isAutoAction)
		{
			if(actionDur > 0)
			{
				actionDur--;
			} else
			{
				if(changeActionID > 0 && actionDur == 0)
				{
					actionDur = -1;
					aniPlayer.clearAniPlayFlag(15);
					setAnimAction(changeActionID);
				}
				updateAnimation();
				if(playTimes > 0 && aniPlayer.testAniPlayFlag(4))
				{
					playTimes--;
					if(playTimes > 0)
						aniPlayer.clearAniPlayFlag(4);
				}
				if(playTimes == 0)
				{
					isAutoAction = false;
					Script.autoshowActionCounter--;
					if(isRecover)
					{
						setAnimAction(preAction);
					} else
					{
						int sqID = aniPlayer.getSequenceCount(m_actionID) - 1;
						aniPlayer.setAnimAction(m_actionID, sqID, 1);
					}
				}
				if(Camera.cameraObj != null)
					Camera.cameraObj.updateCamera();
				else
					CGame.m_hero.updateCamera();
			}
		}
	}

	public static void setSlowMotion(byte type)
	{
		GameEffect.slowMotionType = type;
	}

	/**
	 * Returns 1 or 3. It gives 1 when everything is slowed, when enemies are slowed and this class
	 * is not 0, or when the hero side is slowed and this class is 0. Otherwise it gives 1 under
	 * GameEffect.useSlowMotion and 3 without it.
	 */
	public int getTimerStep()
	{
		int i;
		if(GameEffect.slowMotionType == ALL_SLOW_MOTION)
			i = 1;
		else
		{
			if(GameEffect.slowMotionType == ENEMY_SLOW_MOTION)
			{
				if(m_classID != 0)
					return 1;
			} else
			if(GameEffect.slowMotionType == HERO_SLOW_MOTION)
				if(m_classID == 0)
					return 1;
			i = GameEffect.useSlowMotion ? 1 : 3;
		}
		return i;
	}

	/**
	 * Creates a temporary object (actor id -1) that copies the class and action of the active
	 * actor linkID. It is placed at fixed-point x and y, faces as asked and has no script.
	 * initialize runs before m_linkID is set, so table lookups during it return 0. If the source
	 * actor has no shell, the new object is killed and null is returned. Null is also returned
	 * when activation fails.
	 */
	public static CObject allocActor(int linkID, int x, int y, boolean faceLeft)
	{
		CGame.setTempClassID(linkID);
		CObject actor = CGame.activateActor(-1, true);
		if(actor == null)
		{
			System.out.println("****创建对象为null******");
			actor = null;
		} else
		if(CGame.actorsShellID[linkID] != -1)
		{
			CObject beclonedActor = CGame.m_actorShells[CGame.actorsShellID[linkID]];
			actor.m_x = x;
			actor.m_y = y;
			actor.m_classID = beclonedActor.m_classID;
			actor.m_actionID = beclonedActor.m_actionID;
			actor.m_scriptID = -1;
			int animationID;
			if(actor.m_classID < 0)
			{
				animationID = -1;
			} else
			{
				animationID = ResLoader.classesAnimID[actor.m_classID];
			}
			actor.m_animationID = animationID;
			actor.setFaceDir(faceLeft ? -1 : 1);
			actor.initialize();
			actor.m_linkID = linkID;
			if(actor.m_actionID != -1)
				actor.setAnimAction(actor.m_actionID);
			// Flags 0x8 and 0x4 are set after initialization.
			actor.setFlag(-2147483640);
			actor.setFlag(-2147483644);
		} else
		{
			System.out.println("******关联对象的LinkID为null 或者 未被激活*******");
			actor.die(false);
			actor = null; 
		}
		
		return actor;
	}

	/**
	 * Applies damage through changeHp and sets hurt bit 0x100000, except for small hits on the
	 * hero. It returns false for hits on the hero during its hurt window, on a dead object or on a
	 * dead hero. For the hero, damage is rescaled with the hero's divisor: 20 damage with divisor
	 * 30 gives 20 * 230 / 100 = 46, then 46 * 15 / 30 = 23. With a max HP of 600, 23 is within 5
	 * percent (30), so the method returns true without the hurt bit.
	 */
	public boolean beAttack(int damage)
	{
		boolean z;
		if(this == CGame.m_hero && m_invincible > 0)
			return false;
		if(this != CGame.m_hero && m_actorProperty[0] <= 0)
			return false;
		if(this == CGame.m_hero && CGame.m_hero.FinalHeroProperty[0] <= 0)
		{
			z = false;
		} else
		{
			changeHp(-damage);
			int rd = -damage * 230 / 100;
			rd = rd * 15 / CGame.m_hero.FinalHeroProperty[5];
			if(rd >= 0)
				rd = -1;
			rd = -rd;
			if(this == CGame.m_hero)
			{
				if(rd <= CGame.m_hero.FinalHeroProperty[1] * 5 / 100)
					return true;
			}
			setFlag(1074790400);
			z = true;
		}
		return z;
	}

	/**
	 * Negative values are damage. With property 5 above 0, damage is scaled by 230 percent and
	 * then by 15 / divisor, costing at least 1; -40 with divisor 20 becomes -69. The hero uses its
	 * final divisor. A non-hero victim heals the hero's HP and MP by the lifesteal rate, at least
	 * 1 when the rate is positive: 69 at 10 percent gives 6. Positive values heal. Returns false
	 * during the hero's hurt window or when the target is already dead.
	 */
	public boolean changeHp(int damage)
	{
		boolean z;
		if(this == CGame.m_hero && m_invincible > 0)
		{
			return false;
		} else
		{
			if(damage < 0)
			{
				if(this == CGame.m_hero)
				{
					if(CGame.m_hero.FinalHeroProperty[0] <= 0//死了
							|| m_invincible > 0)//无敌中
						return false;
				} else
				if(m_actorProperty[0] <= 0)
					return false;
				if(m_actorProperty[5] > 0)
				{
					if(this == CGame.m_hero)
					{
						damage = damage * 230 / 100;
						damage = damage * 15 / CGame.m_hero.FinalHeroProperty[5];
					} else
					{
						damage = damage * 230 / 100;
						damage = damage * 15 / m_actorProperty[5];
					}
					if(damage >= 0)
						damage = -1;
				}
				if(IsCritical)
					addBonusShow(damage, null, (byte)1);
				else if(damage != 0)
					addBonusShow(damage, null, (byte) 0);
				IsCritical = false;
				m_actorProperty[0] += damage;
				int VampHpMp;
				if(this == CGame.m_hero)
				{
					CGame.m_hero.FinalHeroProperty[0] += damage;
				} else
				{
					int Vamprate = CGame.m_hero.FinalHeroProperty[8];
					VampHpMp = -damage * Vamprate / 100;
					
					if (Vamprate > 0 && VampHpMp==0)
						VampHpMp = 1;
					
					if(VampHpMp > 0)
					{
						CGame.m_hero.m_actorProperty[0] += VampHpMp;
						CGame.m_hero.FinalHeroProperty[0] += VampHpMp;
						CGame.m_hero.m_actorProperty[2] += VampHpMp;
						CGame.m_hero.FinalHeroProperty[2] += VampHpMp;
						CGame.m_hero.adjustHPMP();
					}
				}
				// Reaching 0 HP clears all status effects and sets hurt bit 0x100000.
				if(m_actorProperty[0] <= 0)
				{
					clearAllAddition();
					setFlag(1074790400);
				}
				adjustHP();
				z = true;
			} else
			if(damage > 0)
			{
				addBonusShow(damage, new StringBuffer().append("生命+").append(damage).toString(), (byte)1);
				m_actorProperty[0] += damage;
				if(this == CGame.m_hero)
					CGame.m_hero.FinalHeroProperty[0] += damage;
				adjustHP();
				z = true;
			} else
			{
				z = true;
			}
			return z;
		}
	}

	/**
	 * MP is clamped, and only gains are shown.
	 */
	public void changeMp(int mp)
	{
		m_actorProperty[2] += mp;
		adjustHPMP();
		if(mp > 0)
			addBonusShow(mp, new StringBuffer().append("魔法+").append(mp).toString(), (byte)1);
	}

	public final void adjustHP()
	{
		if(m_actorProperty[0] < 0)
			m_actorProperty[0] = 0;
		else
		if(m_actorProperty[0] > m_actorProperty[1])
			m_actorProperty[0] = m_actorProperty[1];
		if(this == CGame.m_hero)
		{
			if(CGame.m_hero.FinalHeroProperty[0] <= 0)
				CGame.m_hero.FinalHeroProperty[0] = 0;
			else
			if(CGame.m_hero.FinalHeroProperty[0] > CGame.m_hero.FinalHeroProperty[1])
				CGame.m_hero.FinalHeroProperty[0] = CGame.m_hero.FinalHeroProperty[1];
		}
	}

	/**
	 * Experience is always credited to the hero's counters, raised by the item bonus
	 * AddProperties[11] percent; 50 with a bonus of 20 gives 60. The level-cap check uses this
	 * object's level slot 19.
	 */
	public void addExp(int exp)
	{
		if(m_actorProperty[19] < 99)//判断玩家是否达到等级上限
		{
			int rate = ItemVector.AddProperties[11];
			exp = exp * (rate + 100) / 100;
			CGame.m_hero.FinalHeroProperty[35] += exp;
			CGame.m_hero.m_actorProperty[35] += exp;
		}
	}

	/**
	 * Runs once per object, and only for classes with flag 128. Slots: 21 SP, 20 EXP, 22 and 16
	 * the money actor and count, 17 the item chance in percent, 23, 19 and 18 the item actor, id
	 * and type; the dropped item gives that type and id.
	 */
	void loot()
	{
		if(!testClassFlag(128) || m_beLooted)
			return;
		m_beLooted = true;
		int sp = getActorInfo(LOOT_SP);
		if(sp > 0)
			CGame.m_hero.m_actorProperty[36] += sp;
		int exp = getActorInfo(LOOT_EXP);
		if(exp > 0)
			CGame.m_hero.addExp(exp);
		// The chance roll happens before the money drop and is compared with slot 17 afterwards.
		int random = CTools.random(0, 100);
		int itemActorId = getActorInfo(LOOT_LINK_MONEY);
		int itemValue = getActorInfo(LOOT_MONEY_NUM);
		CObject moneyInScenes = null;
		if(itemActorId >= 0 && itemValue > 0)
		{
			// The money actor must activate to be cloned. If activation fails, the rest of the
			// loot, including the item roll, is skipped.
			moneyInScenes = tryActivateLinkedActor(itemActorId, true);
			if(moneyInScenes == null)
				return;
			moneyInScenes.m_parameters[0] = moneyInScenes.getActorInfo(dActorClass.Index_Param_OBJ_MONEY_TYPE);
			for(int i = 0; i < itemValue; i++)
			{
				CObject money = allocActor(itemActorId, m_x, m_y, getFaceDir() == -1);
				if(money != null)
				{
					money.m_parameters[0] = moneyInScenes.m_parameters[0];
					// Each coin gets a horizontal speed of -5 to 5 px, an upward speed of 9 to 16
					// px and a gravity of 2 px per frame squared, all in fixed point.
					money.m_vX = CTools.random(-5, 5) << 8;
					money.m_vY = CTools.random(-16, -9) << 8;
					money.m_aY = 512;
				}
			}

		}
		if(random < getActorInfo(LOOT_ITEM1_RATE))
		{
			itemActorId = getActorInfo(LOOT_LINK_ITEM);
			itemValue = getActorInfo(LOOT_ITEM1_ID);
			int itemType = getActorInfo(LOOT_ITEM1_TYPE);
			CObject item = null;
			if(itemActorId >= 0)
				item = allocActor(itemActorId, m_x, m_y, getFaceDir() == -1);
			if(item != null)
			{
				((CElementor)item).ITEM_Type = itemType;
				((CElementor)item).ITEM_Id = itemValue;
				Goods temp = Goods.createGoods((short)itemType, (short)itemValue);
				if(temp != null)
				{
					// The item's action id is the goods description parsed as an integer.
					item.setAnimAction(Integer.parseInt(temp.getDescPredigest()));
				}
			}
		}
	}

	/**
	 * A level-up is due when exp reaches the threshold in slot 11 and is above 0, as long as the
	 * level is below 99.
	 */
	public boolean checkLevelup()
	{
		if(CGame.m_hero.FinalHeroProperty[19] >= 99)//判断玩家是否达到等级上限
			return false;
		else
			return CGame.m_hero.FinalHeroProperty[35] >= CGame.m_hero.FinalHeroProperty[11] && CGame.m_hero.FinalHeroProperty[35] > 0;
	}

	/**
	 * Adds the stat difference between the formula values for the new and old level. Max HP and
	 * max MP grow, and current HP and MP are refilled to them. The next exp threshold is computed
	 * from the old level, so level 4 gives (4 + 2) squared times 3, which is 108. Exp resets to 0,
	 * and for the hero the level is capped at 99.
	 */
	public void levelUp(int lv)
	{
		short[] newPro = getProbyLevel(lv);
		short[] oldPro = getProbyLevel(m_actorProperty[19]);
		m_actorProperty[0] = m_actorProperty[1] += newPro[0] - oldPro[0];
		m_actorProperty[2] = m_actorProperty[3] += newPro[2] - oldPro[2];
		m_actorProperty[4] += newPro[4] - oldPro[4];
		m_actorProperty[5] += newPro[5] - oldPro[5];
		m_actorProperty[11] = (short) ((m_actorProperty[19] + 2) * (m_actorProperty[19] + 2) * 3);
		m_actorProperty[35] = 0;
		m_actorProperty[19] = (short) lv;
		if(this == CGame.m_hero)
		{
			if(m_actorProperty[19] >= 99)//判断玩家是否达到等级上限
			{
				m_actorProperty[19] = 99;
				addBonusShow(0, "已升至最高等级", (byte)0);
			} else {
				addBonusShow(0, "升级", (byte)0);
			}
		}
		//显示升级动画
		bshowUpLevelAni = true;
		
		strLevel = m_actorProperty[19] +"";
	}

	/**
	 * Computes twelve stats for a level from row property 37 of Data.ROLE_FORMULA_PARAM. Each stat
	 * is a^3*i/100 + b^2*i/100 + c*i/100 + d/100, with i = level - 1 and each term truncated.
	 * Example with a 1, b 2, c 100 and d 500 at level 11: 0 + 0 + 10 + 5 = 15. A level of 0 or
	 * below, or a negative row, gives zeros. Values past the short range are logged and truncated.
	 */
	public short[] getProbyLevel(int level)
	{
		short pro[] = new short[12];
		int i = level - 1;
		if(i >= 0 && m_actorProperty[37] >= 0)
		{
			for(int pro_i = 0; pro_i < pro.length; pro_i++)
			{
				int a = Data.ROLE_FORMULA_PARAM[m_actorProperty[37]][pro_i][0];
				int b = Data.ROLE_FORMULA_PARAM[m_actorProperty[37]][pro_i][1];
				int c = Data.ROLE_FORMULA_PARAM[m_actorProperty[37]][pro_i][2];
				int d = Data.ROLE_FORMULA_PARAM[m_actorProperty[37]][pro_i][3];
				int temp = a * a * a * i / 100 + b * b * i / 100 + c * i / 100 + d / 100;
				if(temp > Short.MAX_VALUE)
				{
					System.out.println(new StringBuffer().append("属性值大于short型范围，roleId = ").append(m_actorProperty[37]).append(" ,propertyId = ").append(pro_i).append(" , level = ").append(i).toString());
				}
				pro[pro_i] = (short)temp;
			}

		}
		return pro;
	}

	/**
	 * True when the pixel position lies outside the camera box grown by dx and dy.
	 */
	public boolean isRemote(int dx, int dy)
	{
		int x = m_x >> 8;
		int y = m_y >> 8;
		return x < Camera.cameraBox[0] - dx || x > Camera.cameraBox[2] + dx || y < Camera.cameraBox[1] - dy || y > Camera.cameraBox[3] + dy;
	}

	boolean allAaEffectClose()
	{
		for(int i = aaOpen.length - 1; i >= 0; i--)
			if(aaOpen[i])
			{
				return false;
			}

		return true;
	}

	int getAATime(int aaID)
	{
		return 0;
	}

	int getAADamage(int aaID)
	{
		return 0;
	}

	/**
	 * Starts a status effect only when none is active. Dead objects are refused, and so is every
	 * object while the shared hurt window m_invincible is above 0. cdTime is divided by 50, so
	 * 3000 gives 60 ticks. The effect player plays action 12 for AA_DU and action 0 for effect 0.
	 */
	boolean setAdditionAttack(int aaID, int cdTime, int effectData)
	{
		boolean z;
		if(m_actorProperty[0] <= 0 || m_invincible > 0)
			return false;
		if(!allAaEffectClose())
		{
			z = false;
		} else
		{
			aaOpen[aaID] = true;
			aaTimer[aaID] = cdTime / 50;
			aaEffectValue[aaID] = effectData;
			int effectActionId = 0;
			if(aaID == 0)//昏厥
				;
			else
			if(aaID == AA_DU)
				effectActionId = 12;
			if(aaEffectPlayer == null || aaEffectPlayer.aniData == null)
			{
				aaEffectPlayer = new AniPlayer(ResLoader.animations[dActorClass.Animation_ID_ATTACK_EFFECT], m_x >> 8, m_y >> 8);
			}
			aaEffectPlayer.setAnimAction(effectActionId);
			z = true;
		}
		return z;
	}

	/**
	 * Ticks each open effect once per update. When AA_DU's timer runs out, its effect switches
	 * from action 12 to 13 and closes after that action ends (play flag 4), so the timer keeps
	 * falling below 0 in the meantime. aaEffectValue HP is taken whenever the timer is a multiple
	 * of 60. A closed effect breaks the loop, so effect 0 closing skips effect 1 for that tick. A
	 * dead object loses all its effects.
	 */
	final void doAdditionAttack()
	{
		if(m_actorProperty[0] <= 0)
			clearAllAddition();
		else
		{
			byte aaID = 0;
			while(aaID < aaOpen.length) 
			{
				if(aaOpen[aaID])
				{
					--aaTimer[aaID];
					if(aaTimer[aaID] <= 0)
						if(aaID == AA_DU)
						{
							if(aaEffectPlayer.actionID == 12)
								aaEffectPlayer.setAnimAction(13);
							else
							if(aaEffectPlayer.testAniPlayFlag(4))
								clearAdditionAttack(aaID);
						} else
						{
							clearAdditionAttack(aaID);
						}
					if(!aaOpen[aaID])
						break;
					switch(aaID)
					{
					case 0: // '\0' 昏厥
						break;

					case AA_DU: // '\001'
						if(aaTimer[aaID] % 60 == 0)
							changeHp(-aaEffectValue[aaID]);
						break;

					default:
						break;
					}
				}
				aaID++;
			}
		}
		
	}

	/**
	 * Draws the effect of the highest open id only. For AA_DU it is placed 10 px above the body's
	 * middle; otherwise 10 px above its top.
	 */
	public void showAAEffect(Graphics g)
	{
		if(aaEffectPlayer == null)
			return;
		for(int aaID = 1; aaID >= 0; aaID--)
			if(aaOpen[aaID])
			{
				if(aaEffectPlayer != null)
				{
					aaEffectPlayer.setSpriteX(m_x >> 8);
					getActorBoxInfo(1, s_colBox1);
					if(aaID == AA_DU)
						aaEffectPlayer.setSpriteY((s_colBox1[1] + s_colBox1[3] >> 1) - 10);
					else
						aaEffectPlayer.setSpriteY(s_colBox1[1] - 10);
					aaEffectPlayer.drawFrame(g, null);
				}
				break;
			}

	}

	/**
	 * Closing effect 0 also clears bit 0x2000000, drops external velocity and returns the object
	 * to state 0.
	 */
	public final void clearAdditionAttack(int aaID)
	{
		if(aaOpen[aaID])
		{
			switch(aaID)
			{
			case 0: // '\0'：昏厥
				clearFlag(1107296256);
				m_phyEvy = 0;
				m_phyEvx = 0;
				setState(0);
				break;

			case AA_DU: // '\001'
			default:
				break;
			}
			aaOpen[aaID] = false;
			aaTimer[aaID] = 0;
			aaEffectValue[aaID] = 0;
		}
	}

	public final void clearAllAddition()
	{
		for(int i = 0; i < AA_NUM; i++)
			if(aaOpen[i])
				clearAdditionAttack(i);

	}

	/**
	 * Only CON_HP is handled, true when HP is at or below condition_hp. Any other type gives
	 * false.
	 */
	public boolean isReachCondition(int type)
	{
		boolean z;
		switch(type)
		{
		case CON_HP: // '\0'
			if(m_actorProperty[CON_HP] <= condition_hp)
			{
				z = true;
				break;
			}
			// falls through

		default:
			z = false;
			break;
		}
		return z;
	}

	/**
	 * Spawns the linked actor once, the first time HP reaches the threshold, at fixed-point (-1,
	 * -1).
	 */
	public void createLinkedEnemy(int linkID)
	{
		if(linkActorID[linkID] >= 0 && isReachCondition(CON_HP))
		{
			allocActor(linkActorID[linkID], -1, -1, false);
			linkActorID[linkID] = -1;
		}
	}

	/**
	 * Checks whether the hero is within distance px horizontally of this object. The hero must
	 * also be less than 63 px from this object's box top vertically, and reachable by
	 * CTools.testConnectivity at one of two hero points offset by table slots 3 and 1. With
	 * mustFace, a hero behind this object fails first.
	 */
	public boolean isInArea(int distance, boolean mustFace)
	{
		boolean z;
		CHero hero = CGame.m_hero;
		int x1 = m_x >> 8;
		int y1 = m_y >> 8;
		int x2 = hero.m_x >> 8;
		int y2 = hero.m_y >> 8;
		y1 += aniPlayer.boxInf[1];
		if(mustFace && x1 > x2 != testFlag(-2147483647))
			z = false;
		else
		if(Math.abs(y2 - y1) >= 63)
			z = false;
		else
		if(!CTools.testConnectivity(x1, y1, x2, y2 + hero.getActorInfo(3)) && !CTools.testConnectivity(x1, y1, x2, y2 + hero.getActorInfo(1)))
			z = false;
		else
			z = Math.abs(x1 - x2) <= distance;
		
		return z;
	}

	boolean aaAttack(CObject enemy, int id)
	{
		return false;
	}

	/**
	 * Critical when a roll is at or below property 6.
	 */
	public boolean isCriAtt()
	{
		return CTools.random(0, 100) <= m_actorProperty[6];
	}

	/**
	 * Fills the shared ActiveBox array from slots 10 to 13 and returns it, so callers see it
	 * change on the next call.
	 */
	public short[] getActiveBox() {
		ActiveBox[0] = getActorInfo(10);
		ActiveBox[1] = getActorInfo(11);
		ActiveBox[2] = getActorInfo(12);
		ActiveBox[3] = getActorInfo(13);

		return ActiveBox;
	}
}
