package game.res;

import com.valvotia.mdl.ani.AniData;
import com.valvotia.mdl.map.MapData;
import com.valvotia.mdl.map.MapDraw;
import com.valvotia.mdl.map.MiniMap;

import game.CGame;
import game.INFO;
import game.object.dActorClass;

import javax.microedition.lcdui.Image;

/**
 * The game's data, all as Java arrays: the actor classes, the animations, and per scene the map,
 * the actor rows, the trailers and the scripts. Art is missing, so every animation draws parts of
 * one blank placeholder image.
 */
public class ResLoader implements ResData
{
	/** per class: the AI id, the animation id, flags (8 physics, 32 collides with actors, 128 drops loot) and default z */
	public static short[] classAIIDs, classesAnimID;
	public static int[] classesFlags, classesDefaultZ;
	public static AniData[] animations;
	public static Image[] aniMlgs;
	/** the scene's actor rows, ROW_LENGTH slots each, see loadScene */
	public static short[] actorsBasicInfo;
	public static int[] actorsBasicInfoOffset;
	/** [trailer][timeline] keyframes of 9 bytes (see CObject.updateTrailer) */
	public static byte[][][] trailers;
	/** [trailer][timeline] the actor that plays the timeline; timeline 0 is the trailer camera's */
	public static short[][] trailerActors;
	/** [script] conditions and conducts (see Script) */
	public static byte[][][] scriptConditions, scriptConducts;
	public static int systemFaceAniID, dialogHeadAniID, equipIconAniID, effectAniID;
	/** what the Option page asks */
	public static String[] optionDlgData;

	public static final int ROW_LENGTH = 34;

	/**
	 * The classes in dActorClass's order: the row index is the class id. {animation id, AI id,
	 * flags, default z}. XIMO and XIXUE, whose AI 102 needs an animation, and GUISHOU (AI 55),
	 * which dActorClass gives no animation, use animations 34, 52 and 53.
	 */
	private static final short[][] CLASSES =
	{
		{dActorClass.Animation_ID_HERO, dActorClass.CLASS_ID_HERO, 8, 50},				//0
		{dActorClass.Animation_ID_UI, dActorClass.CLASS_ID_UI, 0, 100},
		{dActorClass.Animation_ID_UI_TUBIAO, dActorClass.CLASS_ID_UI_TUBIAO, 0, 100},
		{dActorClass.Animation_ID_ZHIZHU, dActorClass.CLASS_ID_ZHIZHU, 8, 40},
		{dActorClass.Animation_ID_KULOU, dActorClass.CLASS_ID_KULOU, 8, 40},
		{dActorClass.Animation_ID_WAIZUBING, dActorClass.CLASS_ID_WAIZUBING, 8, 40},		//5
		{dActorClass.Animation_ID_QINGBING, dActorClass.CLASS_ID_QINGBING, 8, 40},
		{dActorClass.Animation_ID_SHITOUGUAI, dActorClass.CLASS_ID_SHITOUGUAI, 8, 40},
		{dActorClass.Animation_ID_ENEMY_MAFENG, dActorClass.CLASS_ID_ENEMY_MAFENG, 0, 45},
		{dActorClass.Animation_ID_COMMONBOSS, dActorClass.CLASS_ID_COMMONBOSS, 8, 30},
		{dActorClass.Animation_ID_COMMONBOSS2, dActorClass.CLASS_ID_COMMONBOSS2, 8, 30},	//10
		{dActorClass.Animation_ID_COMMONBOSS3, dActorClass.CLASS_ID_COMMONBOSS3, 8, 30},
		{dActorClass.Animation_ID_DIDIAN, dActorClass.CLASS_ID_DIDIAN, 0, 20},
		{dActorClass.Animation_ID_BINJING, dActorClass.CLASS_ID_BINJING, 128, 20},
		{dActorClass.Animation_ID_MUZHUANG, dActorClass.CLASS_ID_MUZHUANG, 128, 20},
		{dActorClass.Animation_ID_MUZHUANG2, dActorClass.CLASS_ID_MUZHUANG2, 128, 20},	//15
		{dActorClass.Animation_ID_MUZHUANG3, dActorClass.CLASS_ID_MUZHUANG3, 8, 20},
		{dActorClass.Animation_ID_HUOYU, dActorClass.CLASS_ID_HUOYU, 0, 80},
		{dActorClass.Animation_ID_OBJ_ITEM, dActorClass.CLASS_ID_OBJ_ITEM, 8, 60},
		{dActorClass.Animation_ID_OBJ_EQUIP, dActorClass.CLASS_ID_OBJ_EQUIP, 8, 60},
		{dActorClass.Animation_ID_OBJ_MONEY, dActorClass.CLASS_ID_OBJ_MONEY, 8, 60},		//20
		{dActorClass.Animation_ID_OBJ_CANATTACKBOX, dActorClass.CLASS_ID_OBJ_CANATTACKBOX, 128, 20},
		{dActorClass.Animation_ID_OBJ_TOUXIANG, dActorClass.CLASS_ID_OBJ_TOUXIANG, 0, 20},
		{dActorClass.Animation_ID_OBJ_CAO, dActorClass.CLASS_ID_OBJ_CAO, 0, 20},
		{dActorClass.Animation_ID_OBJ_FUHAO, dActorClass.CLASS_ID_OBJ_FUHAO, 0, 20},
		{dActorClass.Animation_ID_OBJ_ANJIAN, dActorClass.CLASS_ID_OBJ_ANJIAN, 0, 20},	//25
		{dActorClass.Animation_ID_ATTACK_EFFECT, dActorClass.CLASS_ID_ATTACK_EFFECT, 0, 100},
		{dActorClass.Animation_ID_SAVE, dActorClass.CLASS_ID_SAVE, 0, 20},
		{dActorClass.Animation_ID_FEIYING, dActorClass.CLASS_ID_FEIYING, 8, 40},
		{dActorClass.Animation_ID_BIRD, dActorClass.CLASS_ID_BIRD, 0, 20},
		{dActorClass.Animation_ID_LANHUN, dActorClass.CLASS_ID_LANHUN, 8, 60},				//30
		{dActorClass.Animation_ID_HONGHUN, dActorClass.CLASS_ID_HONGHUN, 8, 60},
		{dActorClass.Animation_ID_DIANTI, dActorClass.CLASS_ID_DIANTI, 0, 20},
		{dActorClass.Animation_ID_PINGTAI, dActorClass.CLASS_ID_PINGTAI, 0, 20},
		{dActorClass.Animation_ID_LIZITEXIAO, dActorClass.CLASS_ID_LIZITEXIAO, 0, 90},
		{dActorClass.Animation_ID_MUTOUREN, dActorClass.CLASS_ID_MUTOUREN, 0, 20},		//35
		{dActorClass.Animation_ID_ENEMY_GONGJIAN, dActorClass.CLASS_ID_ENEMY_GONGJIAN, 0, 90},
		{dActorClass.Animation_ID_FENGMIAN, dActorClass.CLASS_ID_FENGMIAN, 0, 20},
		{dActorClass.Animation_ID_KULOUSHESHOU, dActorClass.CLASS_ID_KULOUSHESHOU, 8, 40},
		{dActorClass.Animation_ID_BALL, dActorClass.CLASS_ID_BALL, 0, 80},
		{dActorClass.Animation_ID_ANGEL, dActorClass.CLASS_ID_ANGEL, 0, 20},				//40
		{dActorClass.Animation_ID_XUANZE, dActorClass.CLASS_ID_XUANZE, 0, 100},
		{dActorClass.Animation_ID_WEIJIER, dActorClass.CLASS_ID_WEIJIER, 0, 20},
		{dActorClass.Animation_ID_QINGSHU, dActorClass.CLASS_ID_QINGSHU, 0, 20},
		{dActorClass.Animation_ID_SHENYUANLINGZHU, dActorClass.CLASS_ID_SHENYUANLINGZHU, 0, 30},
		{dActorClass.Animation_ID_LUCIFA, dActorClass.CLASS_ID_LUCIFA, 0, 30},			//45
		{dActorClass.Animation_ID_XIAOCHOU, dActorClass.CLASS_ID_XIAOCHOU, 0, 20},
		{dActorClass.Animation_ID_NVHAI, dActorClass.CLASS_ID_NVHAI, 0, 20},
		{dActorClass.Animation_ID_QISHI, dActorClass.CLASS_ID_QISHI, 0, 20},
		{dActorClass.Animation_ID_YOULI, dActorClass.CLASS_ID_YOULI, 0, 20},
		{dActorClass.Animation_ID_WUZHE, dActorClass.CLASS_ID_WUZHE, 0, 20},				//50
		{dActorClass.Animation_ID_NVZHUJIAO, dActorClass.CLASS_ID_NVZHUJIAO, 0, 20},
		{dActorClass.Animation_ID_WUZEI, dActorClass.CLASS_ID_WUZEI, 0, 30},
		{dActorClass.Animation_ID_CHUSHOU, dActorClass.CLASS_ID_CHUSHOU, 0, 35},
		{dActorClass.Animation_ID_DOOR, dActorClass.CLASS_ID_DOOR, 0, 20},
		{34, dActorClass.CLASS_ID_XIMO, 0, 45},											//55
		{dActorClass.Animation_ID_OBJ_BIAOQING, dActorClass.CLASS_ID_OBJ_BIAOQING, 0, 100},
		{dActorClass.Animation_ID_OBJ_BULLET, dActorClass.CLASS_ID_OBJ_BULLET, 0, 90},
		{dActorClass.Animation_ID_OBJ_ZHISHI, dActorClass.CLASS_ID_OBJ_ZHISHI, 0, 100},
		{dActorClass.Animation_ID_SCRIPT, dActorClass.CLASS_ID_SCRIPT, 0, 0},
		{dActorClass.Animation_ID_DOG, dActorClass.CLASS_ID_DOG, 0, 20},					//60
		{52, dActorClass.CLASS_ID_XIXUE, 0, 45},
		{dActorClass.Animation_ID_CAMERA_HINT, dActorClass.CLASS_ID_CAMERA_HINT, 0, 0},
		{dActorClass.Animation_ID_SELLCANDY, dActorClass.CLASS_ID_SELLCANDY, 0, 20},
		{dActorClass.Animation_ID_TRAILERCAMERA, dActorClass.CLASS_ID_TRAILERCAMERA, 0, 0},
		{dActorClass.Animation_ID_FIRE, dActorClass.CLASS_ID_FIRE, 0, 20},				//65
		{dActorClass.Animation_ID_开头NPC, dActorClass.CLASS_ID_开头NPC, 0, 20},
		{dActorClass.Animation_ID_武器, dActorClass.CLASS_ID_武器, 0, 20},
		{dActorClass.Animation_ID_UI按键, dActorClass.CLASS_ID_UI按键, 0, 100},
		{dActorClass.Animation_ID_ZHANSHIZHUJIAO, dActorClass.CLASS_ID_ZHANSHIZHUJIAO, 0, 50},
		{-1, dActorClass.CLASS_ID_ICE, 0, 20},											//70
		{53, dActorClass.CLASS_ID_GUISHOU, 0, 20},
	};

	/* Animations: boxes are left, top, right, bottom px from the actor's feet, facing right. */
	private static final short[] HERO_BOX = {-7, -38, 7, 0};
	private static final short[] HERO_ATTACK = {4, -34, 40, -6};
	private static final short[] ENEMY_BOX = {-10, -30, 10, 0};
	private static final short[] ENEMY_ATTACK = {6, -26, 34, -4};
	private static final short[] FLYER_BOX = {-8, -8, 8, 8};
	private static final short[] BOSS_BOX = {-20, -60, 20, 0};
	private static final short[] BOSS_ATTACK = {10, -56, 60, -4};
	private static final short[] OCTOPUS_BOX = {-40, -80, 40, 0};
	private static final short[] TENTACLE_BOX = {-8, -64, 8, 0};
	private static final short[] TENTACLE_ATTACK = {-14, -64, 14, 0};
	private static final short[] SMALL_BOX = {-6, -12, 6, 0};
	private static final short[] CRATE_BOX = {-12, -24, 12, 0};
	private static final short[] NPC_BOX = {-8, -36, 8, 0};
	private static final short[] EFFECT_BOX = {-12, -12, 12, 12};
	private static final short[] DIGIT_BOX = {0, 0, 12, 16};
	private static final short[] POINT_BOX = {0, 0, 0, 0};
	private static final short[] PARTICLE_ATTACK = {-4, -4, 4, 4};

	/** one action: sequences, updates each, body box, attack box (null none), vx px, attack sequence (-1 none), reserve */
	private static short[] act(int seqs, int dur, short[] body, short[] attack, int vx, int attackSeq, int reserve)
	{
		short[] a = new short[20];
		a[AniData.COL_SEQ_COUNT] = (short)seqs;
		a[AniData.COL_SEQ_DURATION] = (short)dur;
		System.arraycopy(body, 0, a, AniData.COL_BODY_BOX, 4);
		if(attack != null)
			System.arraycopy(attack, 0, a, AniData.COL_ATTACK_BOX, 4);
		a[AniData.COL_MECH] = (short)vx;
		a[AniData.COL_ATTACK_SEQ] = (short)attackSeq;
		a[AniData.COL_RESERVE] = (short)reserve;
		return a;
	}

	/** count actions, each the same as base */
	private static short[][] actions(int count, short[] base)
	{
		short[][] a = new short[count][];
		for(int i = 0; i < count; i++)
			a[i] = base;
		return a;
	}

	/** an enemy of AI 100 or 301: 4 stand, 6 walk, 8 attack, 21 die, 24 appear */
	private static AniData enemy(short[] box, short[] attack, int reserve)
	{
		short[][] a = actions(25, act(2, 6, box, null, 0, -1, 0));
		a[6] = act(4, 3, box, null, 1, -1, 0);
		a[8] = act(3, 3, box, attack, 0, 1, reserve);
		a[21] = act(4, 3, box, null, 0, -1, 0);
		a[24] = act(2, 3, box, null, 0, -1, 0);
		return new AniData(a);
	}

	public void loadGlobalData()
	{
		classesAnimID = new short[CLASSES.length];
		classAIIDs = new short[CLASSES.length];
		classesFlags = new int[CLASSES.length];
		classesDefaultZ = new int[CLASSES.length];
		for(int i = 0; i < CLASSES.length; i++)
		{
			classesAnimID[i] = CLASSES[i][0];
			classAIIDs[i] = CLASSES[i][1];
			classesFlags[i] = CLASSES[i][2];
			classesDefaultZ[i] = CLASSES[i][3];
		}
		aniMlgs = new Image[] {Image.createImage(128, 128)};
		AniData.setMlgs(aniMlgs);
		animations = new AniData[63];

		// the hero: 0 stand, 1 walk, 2 jump, 3 fall, 4 attack, 5 hurt, 6 die
		short[][] a = actions(7, act(2, 8, HERO_BOX, null, 0, -1, 0));
		a[1] = act(4, 3, HERO_BOX, null, 0, -1, 0);
		a[4] = act(3, 3, HERO_BOX, HERO_ATTACK, 0, 1, 0);
		a[5] = act(2, 4, HERO_BOX, null, 0, -1, 0);
		a[6] = act(4, 6, HERO_BOX, null, 0, -1, 0);
		animations[dActorClass.Animation_ID_HERO] = new AniData(a);

		// face icons and other shared pictures: each action plays once
		animations[dActorClass.Animation_ID_UI] = new AniData(actions(8, act(1, 30, FLYER_BOX, null, 0, -1, 0)));
		animations[dActorClass.Animation_ID_UI_TUBIAO] = new AniData(actions(20, act(1, 30, FLYER_BOX, null, 0, -1, 0)));
		systemFaceAniID = dActorClass.Animation_ID_UI;
		dialogHeadAniID = dActorClass.Animation_ID_UI;
		equipIconAniID = dActorClass.Animation_ID_UI_TUBIAO;
		effectAniID = dActorClass.Animation_ID_ATTACK_EFFECT;

		animations[dActorClass.Animation_ID_ZHIZHU] = enemy(ENEMY_BOX, ENEMY_ATTACK, 0);
		// this one shoots: its attack key frame launches emitter 2
		animations[dActorClass.Animation_ID_KULOU] = enemy(ENEMY_BOX, ENEMY_ATTACK, 2);
		animations[dActorClass.Animation_ID_WAIZUBING] = enemy(BOSS_BOX, BOSS_ATTACK, 0);
		animations[dActorClass.Animation_ID_QINGBING] = enemy(ENEMY_BOX, ENEMY_ATTACK, 0);
		animations[dActorClass.Animation_ID_SHITOUGUAI] = enemy(ENEMY_BOX, ENEMY_ATTACK, 0);
		animations[dActorClass.Animation_ID_FEIYING] = enemy(ENEMY_BOX, ENEMY_ATTACK, 0);

		// the wasp: 6 fly, 21 die, 24 appear
		a = actions(25, act(2, 4, FLYER_BOX, null, 0, -1, 0));
		a[21] = act(3, 3, FLYER_BOX, null, 0, -1, 0);
		a[24] = act(3, 3, FLYER_BOX, null, 0, -1, 0);
		animations[dActorClass.Animation_ID_ENEMY_MAFENG] = new AniData(a);

		// pick-ups: an action per item look (Data's column 0)
		animations[dActorClass.Animation_ID_OBJ_ITEM] = new AniData(actions(21, act(1, 10, SMALL_BOX, null, 0, -1, 0)));
		animations[dActorClass.Animation_ID_OBJ_EQUIP] = animations[dActorClass.Animation_ID_OBJ_ITEM];
		animations[dActorClass.Animation_ID_OBJ_MONEY] = new AniData(actions(1, act(2, 5, SMALL_BOX, null, 0, -1, 0)));
		animations[dActorClass.Animation_ID_LANHUN] = animations[dActorClass.Animation_ID_OBJ_MONEY];
		animations[dActorClass.Animation_ID_HONGHUN] = animations[dActorClass.Animation_ID_OBJ_MONEY];
		animations[dActorClass.Animation_ID_OBJ_CAO] = new AniData(actions(1, act(1, 10, NPC_BOX, null, 0, -1, 0)));
		// the breakable box
		animations[dActorClass.Animation_ID_OBJ_CANATTACKBOX] = new AniData(actions(1, act(1, 10, CRATE_BOX, null, 0, -1, 0)));
		// the save point: 0 idle, 1 glow
		a = actions(2, act(2, 8, NPC_BOX, null, 0, -1, 0));
		a[1] = act(3, 4, NPC_BOX, null, 0, -1, 0);
		animations[dActorClass.Animation_ID_SAVE] = new AniData(a);
		// the opening NPC: 0 stand, 1 talk
		a = actions(2, act(2, 8, NPC_BOX, null, 0, -1, 0));
		a[1] = act(3, 6, NPC_BOX, null, 0, -1, 0);
		animations[dActorClass.Animation_ID_开头NPC] = new AniData(a);

		// hit and level-up effects: 0-6 hits, 12-13 the addition effect, 17 the boss aura, 18 level up
		a = actions(19, act(3, 2, EFFECT_BOX, null, 0, -1, 0));
		a[12] = act(2, 4, EFFECT_BOX, null, 0, -1, 0);
		a[17] = act(4, 4, BOSS_BOX, null, 0, -1, 0);
		a[18] = act(4, 4, NPC_BOX, null, 0, -1, 0);
		animations[dActorClass.Animation_ID_ATTACK_EFFECT] = new AniData(a);
		animations[dActorClass.Animation_ID_LIZITEXIAO] = new AniData(actions(8, act(3, 3, POINT_BOX, PARTICLE_ATTACK, 0, -1, 0)));
		// damage digits: 0-9 and 10-19 (critical)
		animations[29] = new AniData(actions(20, act(1, 12, DIGIT_BOX, null, 0, -1, 0)));
		animations[dActorClass.Animation_ID_HUOYU] = new AniData(actions(1, act(2, 3, FLYER_BOX, null, 0, -1, 0)));
		animations[dActorClass.Animation_ID_BALL] = new AniData(actions(1, act(2, 3, FLYER_BOX, null, 0, -1, 0)));
		// the ground spike: 0 down, 1 up
		a = actions(2, act(1, 30, SMALL_BOX, null, 0, -1, 0));
		a[1] = act(2, 10, SMALL_BOX, null, 0, -1, 0);
		animations[53] = new AniData(a);

		// the fire lord: 4 stand, 6 walk, 8 dash, 9 strike, 10 meteor rain, 21 die, 24 land, 25 rise
		a = actions(26, act(2, 6, BOSS_BOX, null, 0, -1, 0));
		a[6] = act(3, 8, BOSS_BOX, null, 0, -1, 0);
		a[8] = act(4, 5, BOSS_BOX, BOSS_ATTACK, 0, 1, 0);
		a[9] = act(3, 4, BOSS_BOX, BOSS_ATTACK, 0, 1, 0);
		a[10] = act(10, 10, BOSS_BOX, null, 0, -1, 0);
		a[21] = act(4, 5, BOSS_BOX, null, 0, -1, 0);
		a[24] = act(3, 3, BOSS_BOX, null, 0, -1, 0);
		a[25] = act(3, 3, BOSS_BOX, null, 0, -1, 0);
		animations[dActorClass.Animation_ID_SHENYUANLINGZHU] = new AniData(a);

		// the demon lord, and the fly evils that share it: 4 stand, 8 leap, 9 void balls, 21 die,
		// 24 change (the fly evil's coming), 25 stand, 27 vanish, 28 strike, 29 leap, 30 void balls
		a = actions(31, act(2, 6, BOSS_BOX, null, 0, -1, 0));
		a[8] = act(4, 4, BOSS_BOX, BOSS_ATTACK, 0, 2, 0);
		a[9] = act(3, 5, BOSS_BOX, BOSS_ATTACK, 0, 1, 0);
		a[21] = act(4, 5, BOSS_BOX, null, 0, -1, 0);
		a[24] = act(4, 5, BOSS_BOX, null, 0, -1, 0);
		a[27] = act(3, 3, BOSS_BOX, null, 0, -1, 0);
		a[28] = act(3, 4, BOSS_BOX, BOSS_ATTACK, 0, 1, 0);
		a[29] = a[8];
		a[30] = a[9];
		animations[dActorClass.Animation_ID_LUCIFA] = new AniData(a);
		animations[52] = animations[dActorClass.Animation_ID_LUCIFA];

		// the octopus: 0 stand, 1 both eyes, 2 right eye, 3 left eye, 4 weak; it counts its stand
		// and weak time in ended actions, so those end every frame or two
		a = actions(5, act(1, 1, OCTOPUS_BOX, null, 0, -1, 0));
		a[1] = act(3, 5, OCTOPUS_BOX, null, 0, -1, 0);
		a[2] = a[1];
		a[3] = a[1];
		a[4] = act(1, 2, OCTOPUS_BOX, null, 0, -1, 0);
		animations[dActorClass.Animation_ID_WUZEI] = new AniData(a);
		// tentacles: copies 0 rise, 2 strike, 3 sink; the octopus's own 4 rise, 6 strike, 7 sink; 8 hidden
		a = actions(9, act(3, 3, TENTACLE_BOX, null, 0, -1, 0));
		a[2] = act(3, 4, TENTACLE_BOX, TENTACLE_ATTACK, 0, 1, 0);
		a[6] = a[2];
		a[8] = act(1, 10, POINT_BOX, null, 0, -1, 0);
		animations[dActorClass.Animation_ID_CHUSHOU] = new AniData(a);
	}

	public void loadOptionDlgData()
	{
		optionDlgData = new String[] {INFO.openmusic, INFO.yes1, INFO.no1};
	}

	/**
	 * Loads scene nSceneID: its map, its actor rows (slot 0 class, 2 flags, 3 state, 5 script, 7
	 * action, 8-9 x and y px, 10-13 activation box, 14 data id, from 15 the class's parameters),
	 * trailers and scripts, and its mini map.
	 */
	public void loadScene(int nSceneID)
	{
		short[] m = MAPS[nSceneID];
		byte[] phy = new byte[m[0] * m[1]];
		for(int r = 2; r < m.length; r += 5)
		{
			for(int y = m[r + 1]; y < m[r + 1] + m[r + 3]; y++)
			{
				for(int x = m[r]; x < m[r] + m[r + 2]; x++)
					phy[y * m[0] + x] = (byte)m[r + 4];
			}
		}
		CGame.gMap = new MapDraw(new MapData(m[0], phy));

		short[][] rows = ACTORS[nSceneID];
		actorsBasicInfo = new short[rows.length * ROW_LENGTH];
		actorsBasicInfoOffset = new int[rows.length];
		for(int i = 0; i < rows.length; i++)
		{
			short[] r = rows[i];
			int o = i * ROW_LENGTH;
			actorsBasicInfoOffset[i] = o;
			actorsBasicInfo[o] = r[0];
			actorsBasicInfo[o + 2] = r[1];
			actorsBasicInfo[o + 5] = r[2];
			actorsBasicInfo[o + 7] = r[3];
			actorsBasicInfo[o + 8] = r[4];
			actorsBasicInfo[o + 9] = r[5];
			boolean around = r[6] == 0 && r[7] == 0 && r[8] == 0 && r[9] == 0;
			actorsBasicInfo[o + 10] = around ? (short)(r[4] - 24) : r[6];
			actorsBasicInfo[o + 11] = around ? (short)(r[5] - 48) : r[7];
			actorsBasicInfo[o + 12] = around ? (short)(r[4] + 24) : r[8];
			actorsBasicInfo[o + 13] = around ? (short)(r[5] + 8) : r[9];
			System.arraycopy(r, 10, actorsBasicInfo, o + 15, r.length - 10);
		}
		trailers = TRAILERS[nSceneID];
		trailerActors = TRAILER_ACTORS[nSceneID];
		scriptConditions = SCRIPT_CONDITIONS;
		scriptConducts = SCRIPT_CONDUCTS;
		MiniMap.CreateMiniMap(nSceneID);
	}

	/**
	 * Per scene: width and height in tiles, then rectangles of tiles {x, y, w, h, type}, each laid
	 * over the ones before: 0 empty, 10 solid, 17 a floor that holds from above only. Each map fits
	 * its MiniMap grid of 400 x 320 px (25 x 20 tile) rooms. Scene 1 is rock with the rooms of its
	 * grid cut out (row 2 cells 0-6, row 1 cell 3 and cells 6-9, row 0 cells 5-7; floors 2 tiles
	 * thick) and a shaft where the grid opens a room's top: one-way floors 3 tiles apart to climb,
	 * most beside a 3 tile chute to drop back down.
	 */
	private static final short[][] MAPS =
	{
		{75, 20, 0, 18, 75, 2, 10, 0, 0, 1, 18, 10, 74, 0, 1, 18, 10, 20, 14, 8, 1, 17, 30, 11, 7, 1, 17},
		{250, 60, 0, 0, 250, 60, 10,
			1, 41, 173, 17, 0, 76, 21, 23, 17, 0, 151, 21, 98, 17, 0, 126, 1, 73, 17, 0,
			// row 2 to cell 3 of row 1, the chute on the left
			83, 38, 9, 3, 0, 86, 38, 6, 1, 17,
			86, 41, 6, 1, 17, 86, 44, 6, 1, 17, 86, 47, 6, 1, 17,
			86, 50, 6, 1, 17, 86, 53, 6, 1, 17, 86, 56, 6, 1, 17,
			// row 2 to cell 6 of row 1, the chute on the left
			151, 38, 9, 3, 0, 154, 38, 6, 1, 17,
			154, 41, 6, 1, 17, 154, 44, 6, 1, 17, 154, 47, 6, 1, 17,
			154, 50, 6, 1, 17, 154, 53, 6, 1, 17, 154, 56, 6, 1, 17,
			// row 1 to cell 6 of row 0, no chute
			164, 18, 9, 3, 0, 164, 18, 9, 1, 17,
			165, 21, 7, 1, 17, 165, 24, 7, 1, 17, 165, 27, 7, 1, 17,
			165, 30, 7, 1, 17, 165, 33, 7, 1, 17, 165, 36, 7, 1, 17,
			// row 1 to cell 7 of row 0, the chute on the right
			189, 18, 9, 3, 0, 189, 18, 6, 1, 17,
			189, 21, 6, 1, 17, 189, 24, 6, 1, 17, 189, 27, 6, 1, 17,
			189, 30, 6, 1, 17, 189, 33, 6, 1, 17, 189, 36, 6, 1, 17},
		{150, 40, 0, 38, 150, 2, 10, 0, 0, 1, 38, 10, 149, 0, 1, 38, 10, 10, 14, 30, 1, 10,
			40, 32, 6, 1, 17, 48, 26, 6, 1, 17, 40, 20, 6, 1, 17},
	};

	/**
	 * Per scene the actor rows, compact: class, flags, script (-1 none), action, x, y, activation
	 * box (all 0: 24 px around the feet), then the parameters from slot 15 on. Actor 0 is the
	 * hero: 15 the hit effect, 16 the weapon drop, 17 the soul and 18 the jewel templates. Actor
	 * 1 is the particle template. Rows flagged 0x100 stay active (templates; 0x22 hides them and
	 * stops their update). Enemy (AI 100, 301) parameters: 15 patrol range, 16 sight range, 17-18
	 * attack chances, 19 money dropped, 20 the money template, 21 refresh, 22 appear effect, 23
	 * level, 28 death emitter (-1 none), 29 role. Fly evils (AI 102) that a boss summons: the red
	 * and blue templates and the four HP percentages at which they come, in slots 28-33 of the
	 * octopus and 22-27 of the fire lord and the demon lord. Item (AI 7): 15 type (0 equipment, 1
	 * goods), 16 id. Breakable (AI 9, see CObject.loot): 16 coins, 17 item chance in percent (101
	 * always, as the roll takes 0 to 100), 18-19 item type and id, 20 exp, 21 SP, 22 the money
	 * template, 23 the item template, 24 LP (the hero's attack takes it unscaled).
	 */
	private static final short[][][] ACTORS =
	{
		{	// scene 0
			{0, 0, -1, 0, 40, 287, 0, 0, 0, 0, 2, 3, 4, 5},
			{34, 0x122, -1, 0, 0, 0, 0, 0, 0, 0},
			{26, 0x122, -1, 0, 0, 0, 0, 0, 0, 0},
			{19, 0x122, -1, 0, 0, 0, 0, 0, 0, 0, 0, 1},
			{30, 0x122, -1, 0, 0, 0, 0, 0, 0, 0},
			{18, 0x122, -1, 0, 0, 0, 0, 0, 0, 0, 1, 11},
			{20, 0x122, -1, 0, 0, 0, 0, 0, 0, 0, 10},
			{66, 0, 0, 0, 120, 287, 104, 240, 136, 288},		// 7 the scripted NPC
			{27, 0, 1, 0, 200, 287, 184, 250, 216, 288},		// 8 save point, slot 1
			{18, 0, -1, 11, 260, 287, 0, 0, 0, 0, 1, 0},		// 9 a small HP potion
			{18, 0, -1, 13, 290, 287, 0, 0, 0, 0, 1, 51},		// 10 the teleport scroll
			{20, 0, -1, 0, 320, 287, 0, 0, 0, 0, 25},			// 11 money
			{64, 0, -1, 0, 400, 200, 380, 200, 420, 288},		// 12 trailer camera
			{3, 0, -1, 4, 540, 287, 0, 0, 0, 0, 64, 80, 50, 50, 30, 6, 0, 0, 1, 0, 0, 0, 0, 1, 1},
			{4, 0, -1, 4, 700, 287, 0, 0, 0, 0, 48, 120, 50, 50, 40, 6, 0, 1, 2, 0, 0, 0, 0, 1, 2},
			{8, 0, -1, 24, 800, 200, 0, 0, 0, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3},
			{71, 0, -1, 0, 880, 287, 0, 0, 0, 0, 20},				// 16 ground spike
			{55, 0, -1, 24, 960, 160, 0, 0, 0, 0},					// 17 fly evil
			{23, 0, 2, 0, 1150, 287, 1136, 240, 1164, 288},		// 18 teleport circle to scene 1
			{21, 0, -1, 0, 240, 287, 0, 0, 0, 0, 0, 3, 101, 1, 1, 5, 0, 6, 5, 60},	// 19 breakable box: 3 coins, a medium HP potion
			{19, 0, -1, 10, 560, 175, 0, 0, 0, 0, 0, 10},		// 20 leather armour, on the upper floor
			{18, 0, -1, 12, 336, 223, 0, 0, 0, 0, 1, 11},		// 21 a ruby stone (gem level 1)
		},
		{	// scene 1
			{0, 0, -1, 0, 56, 927, 0, 0, 0, 0, 2, 3, 4, 5},		// row 2 of the mini map grid
			{34, 0x122, -1, 0, 0, 0, 0, 0, 0, 0},
			{26, 0x122, -1, 0, 0, 0, 0, 0, 0, 0},
			{19, 0x122, -1, 0, 0, 0, 0, 0, 0, 0, 0, 2},
			{30, 0x122, -1, 0, 0, 0, 0, 0, 0, 0},
			{18, 0x122, -1, 0, 0, 0, 0, 0, 0, 0, 1, 12},
			{20, 0x122, -1, 0, 0, 0, 0, 0, 0, 0, 10},
			{18, 0x122, -1, 14, 0, 0, 0, 0, 0, 0, 1, 57},			// 7 key template
			{53, 0x122, -1, 8, 1000, 927, 0, 0, 0, 0},				// 8 tentacle template
			{52, 0, -1, 0, 1000, 927, 600, 840, 1200, 928, 10, 11, 12, 13, 14, 15, 8, 6, 7, 200, 0, 0, 0, 18, 19, 80, 60, 40, 20},	// 9 octopus, row 2, with its tentacles in its room
			{53, 0, -1, 8, 860, 927, 0, 0, 0, 0},
			{53, 0, -1, 8, 900, 927, 0, 0, 0, 0},
			{53, 0, -1, 8, 940, 927, 0, 0, 0, 0},
			{53, 0, -1, 8, 1060, 927, 0, 0, 0, 0},
			{53, 0, -1, 8, 1100, 927, 0, 0, 0, 0},
			{53, 0, -1, 8, 1140, 927, 0, 0, 0, 0},
			{9, 0, -1, 4, 3400, 607, 0, 0, 0, 0, 96, 120, 50, 50, 100, 6, 0, 1, 5, 0, 0, 0, 0, 1, 4},	// 16 common boss, the elite room of row 1
			{23, 0, 4, 0, 3900, 607, 3886, 560, 3914, 608},		// 17 teleport circle to scene 2, row 1
			{55, 0x122, -1, 24, 0, 0, 0, 0, 0, 0},					// 18 red fly evil template
			{61, 0x122, -1, 24, 0, 0, 0, 0, 0, 0},					// 19 blue fly evil template
		},
		{	// scene 2
			{0, 0, -1, 0, 344, 223, 0, 0, 0, 0, 2, 3, 4, 5},
			{34, 0x122, -1, 0, 0, 0, 0, 0, 0, 0},
			{26, 0x122, -1, 0, 0, 0, 0, 0, 0, 0},
			{19, 0x122, -1, 0, 0, 0, 0, 0, 0, 0, 0, 3},
			{30, 0x122, -1, 0, 0, 0, 0, 0, 0, 0},
			{18, 0x122, -1, 0, 0, 0, 0, 0, 0, 0, 1, 13},
			{20, 0x122, -1, 0, 0, 0, 0, 0, 0, 0, 10},
			{18, 0x122, -1, 14, 0, 0, 0, 0, 0, 0, 1, 57},			// 7 key template
			{17, 0x122, -1, 0, 0, 0, 0, 0, 0, 0},					// 8 meteor template
			{39, 0x122, -1, 0, 0, 0, 0, 0, 0, 0},					// 9 void ball template
			{44, 0, -1, 4, 1000, 607, 700, 400, 1300, 640, 8, 7, 300, 0, 0, 0, 6, 14, 15, 80, 60, 40, 20},	// 10 fire lord
			{45, 0, -1, 4, 1900, 560, 1600, 400, 2200, 640, 6, 7, 500, 0, 0, 0, 9, 14, 15, 80, 60, 40, 20},	// 11 demon lord
			{27, 0, 3, 0, 420, 223, 404, 180, 436, 224},			// 12 save point, slot 2
			{23, 0, 5, 0, 2300, 607, 2286, 560, 2314, 608},		// 13 teleport circle to scene 0
			{55, 0x122, -1, 24, 0, 0, 0, 0, 0, 0},					// 14 red fly evil template
			{61, 0x122, -1, 24, 0, 0, 0, 0, 0, 0},					// 15 blue fly evil template
		},
	};

	/** per scene: [trailer][timeline] keyframes {frame high, frame low, action, text, x high, x low, y high, y low, flags} */
	private static final byte[][][][] TRAILERS =
	{
		{
			{
				{	// the camera: letterbox, look back at the NPC, and return
					0, 0, 9, -1, 1, (byte)144, 0, (byte)200, 0,
					0, 15, 0, -1, 0, (byte)200, 0, (byte)200, 0,
					0, 30, 11, -1, 1, (byte)144, 0, (byte)200, 0,
					0, 31, 0, -1, 1, (byte)144, 0, (byte)200, 8,
				},
				{	// the NPC steps forward and back
					0, 0, 0, -1, 0, 120, 1, 31, 0,
					0, 15, 1, -1, 0, (byte)160, 1, 31, 0,
					0, 30, 0, -1, 0, 120, 1, 31, 0,
					0, 31, 0, -1, 0, 120, 1, 31, 8,
				},
			},
		},
		{},
		{},
	};

	private static final short[][][] TRAILER_ACTORS =
	{
		{{12, 7}},
		{},
		{},
	};

	/** the scripts, by id (see Script for the records) */
	private static final byte[][][] SCRIPT_CONDITIONS =
	{
		{{0}},	// 0 the NPC
		{{0}},	// 1 save into slot 1
		{{0}},	// 2 to scene 1
		{{0}},	// 3 save into slot 2
		{{0}},	// 4 to scene 2
		{{0}},	// 5 to scene 0
	};

	private static final byte[][][] SCRIPT_CONDUCTS =
	{
		{{2, 0}, {0, 2, 0, 2}, {3, 0, 1}, {4, 0, 1}},
		{{1, 1, 2, 1}, {5, 1}},
		{{6, 1, 3, 57}},
		{{1, 1, 2, 1}, {5, 2}},
		{{6, 2, 21, 13}},
		{{6, 0, 3, 17}},
	};
}
