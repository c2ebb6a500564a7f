/*
 * Declares only public static final short constants in three families, whose names pair an actor
 * kind with an animation number, a class number or a parameter index. There are no methods and no
 * mutable state. Each initializer is a constant expression, so javac copies the value into every
 * class that reads it, and a changed number takes effect only once those readers are recompiled as
 * well. Values repeat inside each family, so no family maps a number back to a single kind. The
 * parameter indexes all fall between 16399 and 16417, and several kinds copy one layout.
 */
package game.object;

/**
 * The class has no instance fields and no methods, so it is only read through its static fields.
 * Because no constructor is declared, Java still supplies a public no-argument one.
 */
public class dActorClass {
	/**
	 * Every animation number from 0 to 51 is taken by some constant below, and above 51 only 60
	 * and 62 are used. Declaration order does not follow the numbers, so check the whole list
	 * before picking a new value.
	 */
	public final static short Animation_ID_HERO = 0;
	public final static short Animation_ID_UI = 1;
	/**
	 * UI_TUBIAO takes 17 although it sits between the 1 of UI and the 2 of ZHIZHU, an example of
	 * why position in this list says nothing about value.
	 */
	public final static short Animation_ID_UI_TUBIAO = 17;
	public final static short Animation_ID_ZHIZHU = 2;
	public final static short Animation_ID_KULOU = 3;
	public final static short Animation_ID_WAIZUBING = 4;
	public final static short Animation_ID_QINGBING = 5;
	public final static short Animation_ID_SHITOUGUAI = 6;
	public final static short Animation_ID_ENEMY_MAFENG = 7;
	/**
	 * COMMONBOSS reuses 4 (WAIZUBING's number), COMMONBOSS2 reuses 3 (KULOU's) and COMMONBOSS3
	 * reuses 19 (FEIYING's). These are compile-time constants and can serve as switch case labels,
	 * but two equal ones in the same switch are a compile error. Any table keyed on the number
	 * returns one entry for both kinds of a pair.
	 */
	public final static short Animation_ID_COMMONBOSS = 4;
	public final static short Animation_ID_COMMONBOSS2 = 3;
	public final static short Animation_ID_COMMONBOSS3 = 19;
	public final static short Animation_ID_DIDIAN = 45;
	public final static short Animation_ID_BINJING = 46;
	public final static short Animation_ID_MUZHUANG = 24;
	public final static short Animation_ID_MUZHUANG2 = 25;
	public final static short Animation_ID_MUZHUANG3 = 26;
	public final static short Animation_ID_HUOYU = 43;
	public final static short Animation_ID_OBJ_ITEM = 8;
	public final static short Animation_ID_OBJ_EQUIP = 9;
	public final static short Animation_ID_OBJ_MONEY = 10;
	public final static short Animation_ID_OBJ_CANATTACKBOX = 11;
	public final static short Animation_ID_OBJ_TOUXIANG = 12;
	public final static short Animation_ID_OBJ_CAO = 13;
	public final static short Animation_ID_OBJ_FUHAO = 14;
	public final static short Animation_ID_OBJ_ANJIAN = 15;

	public final static short Animation_ID_ATTACK_EFFECT = 16;
	public final static short Animation_ID_SAVE = 18;
	public final static short Animation_ID_FEIYING = 19;
	public final static short Animation_ID_BIRD = 20;
	/**
	 * HONGHUN holds 21 and LANHUN 22, the reverse of their declaration order. The two kinds also
	 * share class number 211.
	 */
	public final static short Animation_ID_LANHUN = 22;
	public final static short Animation_ID_HONGHUN = 21;
	public final static short Animation_ID_DIANTI = 23;
	public final static short Animation_ID_PINGTAI = 27;
	public final static short Animation_ID_LIZITEXIAO = 28;
	public final static short Animation_ID_MUTOUREN = 29;
	
	/**
	 * Twelve kinds in this family hold -1, the only negative animation number: ENEMY_GONGJIAN,
	 * FENGMIAN, KULOUSHESHOU, XIMO, OBJ_BIAOQING, OBJ_BULLET, OBJ_ZHISHI, SCRIPT, XIXUE,
	 * CAMERA_HINT, SELLCANDY and TRAILERCAMERA. Used directly as an array index, -1 throws
	 * ArrayIndexOutOfBoundsException, so any reader that indexes by animation number has to test
	 * for it first.
	 */
	public final static short Animation_ID_ENEMY_GONGJIAN = -1;
	public final static short Animation_ID_FENGMIAN = -1;
	public final static short Animation_ID_KULOUSHESHOU = -1;
	public final static short Animation_ID_BALL = 49;
	public final static short Animation_ID_ANGEL = 44;
	public final static short Animation_ID_XUANZE = 30;
	public final static short Animation_ID_WEIJIER = 31;
	public final static short Animation_ID_QINGSHU = 32;
	public final static short Animation_ID_SHENYUANLINGZHU = 33;
	public final static short Animation_ID_LUCIFA = 34;
	public final static short Animation_ID_XIAOCHOU = 35;
	public final static short Animation_ID_NVHAI = 36;
	public final static short Animation_ID_QISHI = 37;
	/**
	 * YOULI has 42, the same as DOOR further down. Their class numbers differ (99 and 107), as
	 * with the boss pairs above, so neither number can be derived from the other.
	 */
	public final static short Animation_ID_YOULI = 42;
	public final static short Animation_ID_WUZHE = 38;
	public final static short Animation_ID_NVZHUJIAO = 39;
	public final static short Animation_ID_WUZEI = 40;
	public final static short Animation_ID_CHUSHOU = 41;
	public final static short Animation_ID_DOOR = 42;
	public final static short Animation_ID_XIMO = -1;
	public final static short Animation_ID_OBJ_BIAOQING = -1;
	public final static short Animation_ID_OBJ_BULLET = -1;
	public final static short Animation_ID_OBJ_ZHISHI = -1;
	public final static short Animation_ID_SCRIPT = -1;
	public final static short Animation_ID_DOG = 47;
	public final static short Animation_ID_XIXUE = -1;
	public final static short Animation_ID_CAMERA_HINT = -1;
	public final static short Animation_ID_SELLCANDY = -1;
	public final static short Animation_ID_TRAILERCAMERA = -1;
	public final static short Animation_ID_FIRE = 48;
	/**
	 * Java allows non-ASCII letters in identifiers, but javac must read this file in the encoding
	 * it was saved in, or these names fail to compile or stop matching their uses elsewhere.
	 */
	public final static short Animation_ID_开头NPC = 50;
	public final static short Animation_ID_武器 = 51;
	/**
	 * UI按键 at 60 and ZHANSHIZHUJIAO at 62 are the only animation numbers above 51.
	 */
	public final static short Animation_ID_UI按键 = 60;
	public final static short Animation_ID_ZHANSHIZHUJIAO = 62;
	
	
	/**
	 * Class numbers are shared far more than animation numbers. Value 100 covers seven kinds:
	 * KULOUSHESHOU, ZHIZHU, KULOU, WAIZUBING, QINGBING, SHITOUGUAI and FEIYING. Each of these
	 * seven has its own animation constant, -1 for KULOUSHESHOU.
	 */
	public final static short CLASS_ID_KULOUSHESHOU = 100;	
	/**
	 * HERO is the only kind with class number 0.
	 */
	public final static short CLASS_ID_HERO = 0;
	public final static short CLASS_ID_UI = 20;
	public final static short CLASS_ID_ZHIZHU = 100;
	public final static short CLASS_ID_KULOU = 100;
	public final static short CLASS_ID_WAIZUBING = 100;
	public final static short CLASS_ID_QINGBING = 100;
	public final static short CLASS_ID_SHITOUGUAI = 100;
	public final static short CLASS_ID_ENEMY_MAFENG = 101;
	/**
	 * The three COMMONBOSS kinds share 301 while their animation numbers are 4, 3 and 19, so a
	 * class number by itself cannot tell these three bosses apart.
	 */
	public final static short CLASS_ID_COMMONBOSS = 301;
	public final static short CLASS_ID_COMMONBOSS2 = 301;
	public final static short CLASS_ID_COMMONBOSS3 = 301;
	public final static short CLASS_ID_DIDIAN = 109;
	/**
	 * BINJING, MUZHUANG, MUZHUANG2 and OBJ_CANATTACKBOX all use 9. The same four kinds also share
	 * one ten-slot parameter layout, declared with the MUZHUANG indexes.
	 */
	public final static short CLASS_ID_BINJING = 9;
	public final static short CLASS_ID_MUZHUANG = 9;
	/**
	 * MUZHUANG3 uses 7, the number of OBJ_ITEM and OBJ_EQUIP, rather than the 9 of the other two
	 * MUZHUANG kinds. Its two parameter slots, TYPE at 16399 and ID at 16400, sit at the same
	 * indexes as OBJ_ITEM's TYPE and ID.
	 */
	public final static short CLASS_ID_MUZHUANG3 = 7;
	public final static short CLASS_ID_MUZHUANG2 = 9;
	public final static short CLASS_ID_HUOYU = 108;
	public final static short CLASS_ID_OBJ_ITEM = 7;
	public final static short CLASS_ID_OBJ_EQUIP = 7;
	public final static short CLASS_ID_OBJ_MONEY = 8;
	public final static short CLASS_ID_OBJ_CANATTACKBOX = 9;
	public final static short CLASS_ID_OBJ_TOUXIANG = 6;
	/**
	 * Value 99 is the largest group, with sixteen kinds: OBJ_CAO, SAVE, MUTOUREN, FENGMIAN, ANGEL,
	 * WEIJIER, QINGSHU, XIAOCHOU, NVHAI, QISHI, YOULI, WUZHE, NVZHUJIAO, DOG, 武器 and 开头NPC.
	 */
	public final static short CLASS_ID_OBJ_CAO = 99;
	public final static short CLASS_ID_OBJ_FUHAO = 1;
	public final static short CLASS_ID_OBJ_ANJIAN = 1;
	/**
	 * ATTACK_EFFECT and UI按键 both use 1000. The only larger class number is ZHANSHIZHUJIAO's 1001,
	 * declared at the end of this family.
	 */
	public final static short CLASS_ID_ATTACK_EFFECT = 1000;
	public final static short CLASS_ID_SAVE = 99;
	public final static short CLASS_ID_FEIYING = 100;
	public final static short CLASS_ID_BIRD = 204;
	public final static short CLASS_ID_LANHUN = 211;
	public final static short CLASS_ID_HONGHUN = 211;
	public final static short CLASS_ID_DIANTI = 213;
	public final static short CLASS_ID_PINGTAI = 214;
	/**
	 * LIZITEXIAO shares 4 with ENEMY_GONGJIAN and OBJ_BULLET.
	 */
	public final static short CLASS_ID_LIZITEXIAO = 4;
	public final static short CLASS_ID_MUTOUREN = 99;
	
	public final static short CLASS_ID_ENEMY_GONGJIAN = 4;
	public final static short CLASS_ID_FENGMIAN = 99;
	public final static short CLASS_ID_BALL = 126;
	public final static short CLASS_ID_ANGEL = 99;	
	/**
	 * Value 1 is shared by six kinds: XUANZE, UI_TUBIAO, OBJ_FUHAO, OBJ_ANJIAN, OBJ_ZHISHI and
	 * SCRIPT.
	 */
	public final static short CLASS_ID_XUANZE = 1;
	public final static short CLASS_ID_UI_TUBIAO = 1;
	public final static short CLASS_ID_WEIJIER = 99;
	public final static short CLASS_ID_QINGSHU = 99;
	public final static short CLASS_ID_SHENYUANLINGZHU = 120;
	public final static short CLASS_ID_LUCIFA = 125;
	public final static short CLASS_ID_XIAOCHOU = 99;
	/**
	 * XIMO and XIXUE share 102. Their parameter index groups also hold identical numbers,
	 * PATROLRANGE through NOTE6 at 16399 to 16412 with no TYPE slot.
	 */
	public final static short CLASS_ID_XIMO = 102;
	public final static short CLASS_ID_NVHAI = 99;
	public final static short CLASS_ID_QISHI = 99;
	public final static short CLASS_ID_YOULI = 99;
	public final static short CLASS_ID_WUZHE = 99;
	public final static short CLASS_ID_NVZHUJIAO = 99;
	public final static short CLASS_ID_WUZEI = 105;
	public final static short CLASS_ID_CHUSHOU = 106;
	public final static short CLASS_ID_DOOR = 107;
	public final static short CLASS_ID_OBJ_BIAOQING = 5;
	public final static short CLASS_ID_OBJ_BULLET = 4;
	public final static short CLASS_ID_OBJ_ZHISHI = 1;
	public final static short CLASS_ID_DOG = 99;
	public final static short CLASS_ID_XIXUE = 102;
	/**
	 * CAMERA_HINT (3) and TRAILERCAMERA (2) each own their class number alone, and both have
	 * animation number -1.
	 */
	public final static short CLASS_ID_CAMERA_HINT = 3;
	public final static short CLASS_ID_SELLCANDY = 300;
	public final static short CLASS_ID_TRAILERCAMERA = 2;
	public final static short CLASS_ID_FIRE = 121;
	public final static short CLASS_ID_武器 = 99;
	public final static short CLASS_ID_开头NPC = 99;
	public final static short CLASS_ID_UI按键 = 1000;
	public final static short CLASS_ID_SCRIPT = 1;
	public final static short CLASS_ID_ICE = 202;
	public final static short CLASS_ID_GUISHOU = 55;
	 public final static short CLASS_ID_ZHANSHIZHUJIAO = 1001;

	

	
	/**
	 * Every parameter index lies in one block starting at 16399, and the same number means a
	 * different field for each type. For example, 16399 is the hero's EFFECT, a ZHIZHU's
	 * PATROLRANGE and a DOOR's ID, so read an index only with the type it was named for. By number
	 * the hero runs EFFECT 16399, WEAPON 16400, EXPERIENCE 16401, JEWEL 16402. The highest index
	 * here, 16417, is well inside the short range.
	 */
	public final static short Index_Param_HERO_WEAPON = 16400;
	public final static short Index_Param_HERO_JEWEL = 16402;
	public final static short Index_Param_HERO_EXPERIENCE = 16401;
	public final static short Index_Param_HERO_EFFECT = 16399;

	/**
	 * MAFENG uses fourteen slots, 16399 to 16412. Unlike the ZHIZHU layout below, it has no
	 * MONEYLINK: TYPE takes 16404, the slot where the others keep MONEYLINK, and there is no slot
	 * 16413.
	 */
	public final static short Index_Param_ENEMY_MAFENG_PATROLRANGE = 16399;
	public final static short Index_Param_ENEMY_MAFENG_SIGHTRANGE = 16400;
	public final static short Index_Param_ENEMY_MAFENG_ATTACK1P = 16401;
	public final static short Index_Param_ENEMY_MAFENG_ATTACK2P = 16402;
	public final static short Index_Param_ENEMY_MAFENG_DROPMONEY = 16403;
	public final static short Index_Param_ENEMY_MAFENG_TYPE = 16404;
	public final static short Index_Param_ENEMY_MAFENG_IFREFRESH = 16405;
	public final static short Index_Param_ENEMY_MAFENG_APPEFF = 16406;
	public final static short Index_Param_ENEMY_MAFENG_NOTE1 = 16407;
	public final static short Index_Param_ENEMY_MAFENG_NOTE2 = 16408;
	public final static short Index_Param_ENEMY_MAFENG_NOTE3 = 16409;
	public final static short Index_Param_ENEMY_MAFENG_NOTE4 = 16410;
	public final static short Index_Param_ENEMY_MAFENG_NOTE5 = 16411;
	public final static short Index_Param_ENEMY_MAFENG_NOTE6 = 16412;

	/**
	 * ZHIZHU sets the fifteen-slot layout reused unchanged by QINGBING, SHITOUGUAI, FEIYING,
	 * KULOU, WAIZUBING and all three COMMONBOSS kinds. Each slot is 16399 plus its position:
	 * PATROLRANGE 0, SIGHTRANGE 1, ATTACK1P 2, ATTACK2P 3, DROPMONEY 4, MONEYLINK 5, IFREFRESH 6,
	 * APPEFF 7, NOTE1 to NOTE6 at 8 to 13, and TYPE last at 14. For example, NOTE3 is 16399 + 10 =
	 * 16409 and TYPE is 16413.
	 */
	public final static short Index_Param_ZHIZHU_PATROLRANGE = 16399;
	public final static short Index_Param_ZHIZHU_SIGHTRANGE = 16400;
	public final static short Index_Param_ZHIZHU_ATTACK1P = 16401;
	public final static short Index_Param_ZHIZHU_ATTACK2P = 16402;
	public final static short Index_Param_ZHIZHU_DROPMONEY = 16403;
	public final static short Index_Param_ZHIZHU_MONEYLINK = 16404;
	public final static short Index_Param_ZHIZHU_IFREFRESH = 16405;
	public final static short Index_Param_ZHIZHU_APPEFF = 16406;
	public final static short Index_Param_ZHIZHU_NOTE1 = 16407;
	public final static short Index_Param_ZHIZHU_NOTE2 = 16408;
	public final static short Index_Param_ZHIZHU_NOTE3 = 16409;
	public final static short Index_Param_ZHIZHU_NOTE4 = 16410;
	public final static short Index_Param_ZHIZHU_NOTE5 = 16411;
	public final static short Index_Param_ZHIZHU_NOTE6 = 16412;
	public final static short Index_Param_ZHIZHU_TYPE = 16413;

	public final static short Index_Param_QINGBING_PATROLRANGE = 16399;
	public final static short Index_Param_QINGBING_SIGHTRANGE = 16400;
	public final static short Index_Param_QINGBING_ATTACK1P = 16401;
	public final static short Index_Param_QINGBING_ATTACK2P = 16402;
	public final static short Index_Param_QINGBING_DROPMONEY = 16403;
	public final static short Index_Param_QINGBING_MONEYLINK = 16404;
	public final static short Index_Param_QINGBING_IFREFRESH = 16405;
	public final static short Index_Param_QINGBING_APPEFF = 16406;
	public final static short Index_Param_QINGBING_NOTE1 = 16407;
	public final static short Index_Param_QINGBING_NOTE2 = 16408;
	public final static short Index_Param_QINGBING_NOTE3 = 16409;
	public final static short Index_Param_QINGBING_NOTE4 = 16410;
	public final static short Index_Param_QINGBING_NOTE5 = 16411;
	public final static short Index_Param_QINGBING_NOTE6 = 16412;
	public final static short Index_Param_QINGBING_TYPE = 16413;

	public final static short Index_Param_SHITOUGUAI_PATROLRANGE = 16399;
	public final static short Index_Param_SHITOUGUAI_SIGHTRANGE = 16400;
	public final static short Index_Param_SHITOUGUAI_ATTACK1P = 16401;
	public final static short Index_Param_SHITOUGUAI_ATTACK2P = 16402;
	public final static short Index_Param_SHITOUGUAI_DROPMONEY = 16403;
	public final static short Index_Param_SHITOUGUAI_MONEYLINK = 16404;
	public final static short Index_Param_SHITOUGUAI_IFREFRESH = 16405;
	public final static short Index_Param_SHITOUGUAI_APPEFF = 16406;
	public final static short Index_Param_SHITOUGUAI_NOTE1 = 16407;
	public final static short Index_Param_SHITOUGUAI_NOTE2 = 16408;
	public final static short Index_Param_SHITOUGUAI_NOTE3 = 16409;
	public final static short Index_Param_SHITOUGUAI_NOTE4 = 16410;
	public final static short Index_Param_SHITOUGUAI_NOTE5 = 16411;
	public final static short Index_Param_SHITOUGUAI_NOTE6 = 16412;
	public final static short Index_Param_SHITOUGUAI_TYPE = 16413;

	public final static short Index_Param_FEIYING_PATROLRANGE = 16399;
	public final static short Index_Param_FEIYING_SIGHTRANGE = 16400;
	public final static short Index_Param_FEIYING_ATTACK1P = 16401;
	public final static short Index_Param_FEIYING_ATTACK2P = 16402;
	public final static short Index_Param_FEIYING_DROPMONEY = 16403;
	public final static short Index_Param_FEIYING_MONEYLINK = 16404;
	public final static short Index_Param_FEIYING_IFREFRESH = 16405;
	public final static short Index_Param_FEIYING_APPEFF = 16406;
	public final static short Index_Param_FEIYING_NOTE1 = 16407;
	public final static short Index_Param_FEIYING_NOTE2 = 16408;
	public final static short Index_Param_FEIYING_NOTE3 = 16409;
	public final static short Index_Param_FEIYING_NOTE4 = 16410;
	public final static short Index_Param_FEIYING_NOTE5 = 16411;
	public final static short Index_Param_FEIYING_NOTE6 = 16412;
	public final static short Index_Param_FEIYING_TYPE = 16413;

	/**
	 * These values are not in declaration order. By number they run METEOR 16399, LINKITEM 16400,
	 * HOWMUCH 16401, ITEMTYPE 16402, ITEMID 16403, LZ 16404, LINKMONEY 16405, ONE 16406, TWO
	 * 16407, then INT1 to INT4 at 16408 to 16411.
	 */
	public final static short Index_Param_SHENYUANLINGZHU_METEOR = 16399;
	public final static short Index_Param_SHENYUANLINGZHU_HOWMUCH = 16401;
	public final static short Index_Param_SHENYUANLINGZHU_LINKITEM = 16400;
	public final static short Index_Param_SHENYUANLINGZHU_LZ = 16404;
	public final static short Index_Param_SHENYUANLINGZHU_ITEMID = 16403;
	public final static short Index_Param_SHENYUANLINGZHU_ITEMTYPE = 16402;
	public final static short Index_Param_SHENYUANLINGZHU_LINKMONEY = 16405;
	public final static short Index_Param_SHENYUANLINGZHU_INT1 = 16408;
	public final static short Index_Param_SHENYUANLINGZHU_INT2 = 16409;
	public final static short Index_Param_SHENYUANLINGZHU_INT3 = 16410;
	public final static short Index_Param_SHENYUANLINGZHU_INT4 = 16411;
	public final static short Index_Param_SHENYUANLINGZHU_ONE = 16406;
	public final static short Index_Param_SHENYUANLINGZHU_TWO = 16407;

	/**
	 * LUCIFA holds the same numbers as SHENYUANLINGZHU except at two slots. 16399 is LUCIFA's
	 * LINKMONEY where SHENYUANLINGZHU has METEOR, and 16405 is VOIDBALL where SHENYUANLINGZHU
	 * keeps LINKMONEY. So LINKMONEY is 16399 for one kind and 16405 for the other.
	 */
	public final static short Index_Param_LUCIFA_LINKMONEY = 16399;
	public final static short Index_Param_LUCIFA_HOWMUCH = 16401;
	public final static short Index_Param_LUCIFA_LINKITEM = 16400;
	public final static short Index_Param_LUCIFA_LZ = 16404;
	public final static short Index_Param_LUCIFA_ITEMID = 16403;
	public final static short Index_Param_LUCIFA_ITEMTYPE = 16402;
	public final static short Index_Param_LUCIFA_VOIDBALL = 16405;
	public final static short Index_Param_LUCIFA_INT1 = 16408;
	public final static short Index_Param_LUCIFA_INT2 = 16409;
	public final static short Index_Param_LUCIFA_INT3 = 16410;
	public final static short Index_Param_LUCIFA_INT4 = 16411;
	public final static short Index_Param_LUCIFA_ONE = 16406;
	public final static short Index_Param_LUCIFA_TWO = 16407;

	/**
	 * WUZEI uses the widest span, nineteen slots up to 16417. By number: T1 to T7 at 16399 to
	 * 16405, then LINKMONEY 16406, LINKITEM 16407, HOWMUCH 16408, ITEMTYPE 16409, ITEMID 16410, LZ
	 * 16411, ONE 16412, TWO 16413, and INT1 to INT4 at 16414 to 16417. No single offset converts
	 * these from LUCIFA's numbers: HOWMUCH moves by 7 (16401 to 16408), but ONE moves by 6 (16406
	 * to 16412).
	 */
	public final static short Index_Param_WUZEI_T1 = 16399;
	public final static short Index_Param_WUZEI_T2 = 16400;
	public final static short Index_Param_WUZEI_T3 = 16401;
	public final static short Index_Param_WUZEI_T4 = 16402;
	public final static short Index_Param_WUZEI_T5 = 16403;
	public final static short Index_Param_WUZEI_T6 = 16404;
	public final static short Index_Param_WUZEI_T7 = 16405;
	public final static short Index_Param_WUZEI_HOWMUCH = 16408;
	public final static short Index_Param_WUZEI_ITEMID = 16410;
	public final static short Index_Param_WUZEI_LINKMONEY = 16406;
	public final static short Index_Param_WUZEI_ITEMTYPE = 16409;
	public final static short Index_Param_WUZEI_LINKITEM = 16407;
	public final static short Index_Param_WUZEI_INT1 = 16414;
	public final static short Index_Param_WUZEI_INT2 = 16415;
	public final static short Index_Param_WUZEI_INT3 = 16416;
	public final static short Index_Param_WUZEI_INT4 = 16417;
	public final static short Index_Param_WUZEI_ONE = 16412;
	public final static short Index_Param_WUZEI_LZ = 16411;
	public final static short Index_Param_WUZEI_TWO = 16413;

	/**
	 * XIXUE has the fourteen-slot enemy layout without TYPE, ending at NOTE6 = 16412. XIMO and
	 * KULOUSHESHOU hold exactly the same numbers.
	 */
	public final static short Index_Param_XIXUE_PATROLRANGE = 16399;
	public final static short Index_Param_XIXUE_SIGHTRANGE = 16400;
	public final static short Index_Param_XIXUE_ATTACK1P = 16401;
	public final static short Index_Param_XIXUE_ATTACK2P = 16402;
	public final static short Index_Param_XIXUE_DROPMONEY = 16403;
	public final static short Index_Param_XIXUE_MONEYLINK = 16404;
	public final static short Index_Param_XIXUE_IFREFRESH = 16405;
	public final static short Index_Param_XIXUE_APPEFF = 16406;
	public final static short Index_Param_XIXUE_NOTE1 = 16407;
	public final static short Index_Param_XIXUE_NOTE2 = 16408;
	public final static short Index_Param_XIXUE_NOTE3 = 16409;
	public final static short Index_Param_XIXUE_NOTE4 = 16410;
	public final static short Index_Param_XIXUE_NOTE5 = 16411;
	public final static short Index_Param_XIXUE_NOTE6 = 16412;

	public final static short Index_Param_XIMO_PATROLRANGE = 16399;
	public final static short Index_Param_XIMO_SIGHTRANGE = 16400;
	public final static short Index_Param_XIMO_ATTACK1P = 16401;
	public final static short Index_Param_XIMO_ATTACK2P = 16402;
	public final static short Index_Param_XIMO_DROPMONEY = 16403;
	public final static short Index_Param_XIMO_MONEYLINK = 16404;
	public final static short Index_Param_XIMO_IFREFRESH = 16405;
	public final static short Index_Param_XIMO_APPEFF = 16406;
	public final static short Index_Param_XIMO_NOTE1 = 16407;
	public final static short Index_Param_XIMO_NOTE2 = 16408;
	public final static short Index_Param_XIMO_NOTE3 = 16409;
	public final static short Index_Param_XIMO_NOTE4 = 16410;
	public final static short Index_Param_XIMO_NOTE5 = 16411;
	public final static short Index_Param_XIMO_NOTE6 = 16412;

	/**
	 * ATTACK1P and ATTACK2P are declared last here but take 16401 and 16402. That fills the gap
	 * between SIGHTRANGE and DROPMONEY, so the group still covers 16399 to 16412 with no holes.
	 */
	public final static short Index_Param_KULOUSHESHOU_PATROLRANGE = 16399;
	public final static short Index_Param_KULOUSHESHOU_SIGHTRANGE = 16400;
	public final static short Index_Param_KULOUSHESHOU_DROPMONEY = 16403;
	public final static short Index_Param_KULOUSHESHOU_MONEYLINK = 16404;
	public final static short Index_Param_KULOUSHESHOU_IFREFRESH = 16405;
	public final static short Index_Param_KULOUSHESHOU_APPEFF = 16406;
	public final static short Index_Param_KULOUSHESHOU_NOTE1 = 16407;
	public final static short Index_Param_KULOUSHESHOU_NOTE2 = 16408;
	public final static short Index_Param_KULOUSHESHOU_NOTE3 = 16409;
	public final static short Index_Param_KULOUSHESHOU_NOTE4 = 16410;
	public final static short Index_Param_KULOUSHESHOU_NOTE5 = 16411;
	public final static short Index_Param_KULOUSHESHOU_NOTE6 = 16412;
	public final static short Index_Param_KULOUSHESHOU_ATTACK1P = 16401;
	public final static short Index_Param_KULOUSHESHOU_ATTACK2P = 16402;

	public final static short Index_Param_KULOU_PATROLRANGE = 16399;
	public final static short Index_Param_KULOU_SIGHTRANGE = 16400;
	public final static short Index_Param_KULOU_ATTACK1P = 16401;
	public final static short Index_Param_KULOU_ATTACK2P = 16402;
	public final static short Index_Param_KULOU_DROPMONEY = 16403;
	public final static short Index_Param_KULOU_MONEYLINK = 16404;
	public final static short Index_Param_KULOU_IFREFRESH = 16405;
	public final static short Index_Param_KULOU_APPEFF = 16406;
	public final static short Index_Param_KULOU_NOTE1 = 16407;
	public final static short Index_Param_KULOU_NOTE2 = 16408;
	public final static short Index_Param_KULOU_NOTE3 = 16409;
	public final static short Index_Param_KULOU_NOTE4 = 16410;
	public final static short Index_Param_KULOU_NOTE5 = 16411;
	public final static short Index_Param_KULOU_NOTE6 = 16412;
	/**
	 * TYPE at 16413 is the one slot past NOTE6, matching the ZHIZHU layout.
	 */
	public final static short Index_Param_KULOU_TYPE = 16413;

	public final static short Index_Param_WAIZUBING_PATROLRANGE = 16399;
	public final static short Index_Param_WAIZUBING_SIGHTRANGE = 16400;
	public final static short Index_Param_WAIZUBING_ATTACK1P = 16401;
	public final static short Index_Param_WAIZUBING_ATTACK2P = 16402;
	public final static short Index_Param_WAIZUBING_DROPMONEY = 16403;
	public final static short Index_Param_WAIZUBING_MONEYLINK = 16404;
	public final static short Index_Param_WAIZUBING_IFREFRESH = 16405;
	public final static short Index_Param_WAIZUBING_APPEFF = 16406;
	public final static short Index_Param_WAIZUBING_NOTE1 = 16407;
	public final static short Index_Param_WAIZUBING_NOTE2 = 16408;
	public final static short Index_Param_WAIZUBING_NOTE3 = 16409;
	public final static short Index_Param_WAIZUBING_NOTE4 = 16410;
	public final static short Index_Param_WAIZUBING_NOTE5 = 16411;
	public final static short Index_Param_WAIZUBING_NOTE6 = 16412;
	public final static short Index_Param_WAIZUBING_TYPE = 16413;

	public final static short Index_Param_COMMONBOSS2_PATROLRANGE = 16399;
	public final static short Index_Param_COMMONBOSS2_SIGHTRANGE = 16400;
	public final static short Index_Param_COMMONBOSS2_ATTACK1P = 16401;
	public final static short Index_Param_COMMONBOSS2_ATTACK2P = 16402;
	public final static short Index_Param_COMMONBOSS2_DROPMONEY = 16403;
	public final static short Index_Param_COMMONBOSS2_MONEYLINK = 16404;
	public final static short Index_Param_COMMONBOSS2_IFREFRESH = 16405;
	public final static short Index_Param_COMMONBOSS2_APPEFF = 16406;
	public final static short Index_Param_COMMONBOSS2_NOTE1 = 16407;
	public final static short Index_Param_COMMONBOSS2_NOTE2 = 16408;
	public final static short Index_Param_COMMONBOSS2_NOTE3 = 16409;
	public final static short Index_Param_COMMONBOSS2_NOTE4 = 16410;
	public final static short Index_Param_COMMONBOSS2_NOTE5 = 16411;
	public final static short Index_Param_COMMONBOSS2_NOTE6 = 16412;
	public final static short Index_Param_COMMONBOSS2_TYPE = 16413;

	public final static short Index_Param_COMMONBOSS3_PATROLRANGE = 16399;
	public final static short Index_Param_COMMONBOSS3_SIGHTRANGE = 16400;
	public final static short Index_Param_COMMONBOSS3_ATTACK1P = 16401;
	public final static short Index_Param_COMMONBOSS3_ATTACK2P = 16402;
	public final static short Index_Param_COMMONBOSS3_DROPMONEY = 16403;
	public final static short Index_Param_COMMONBOSS3_MONEYLINK = 16404;
	public final static short Index_Param_COMMONBOSS3_IFREFRESH = 16405;
	public final static short Index_Param_COMMONBOSS3_APPEFF = 16406;
	public final static short Index_Param_COMMONBOSS3_NOTE1 = 16407;
	public final static short Index_Param_COMMONBOSS3_NOTE2 = 16408;
	public final static short Index_Param_COMMONBOSS3_NOTE3 = 16409;
	public final static short Index_Param_COMMONBOSS3_NOTE4 = 16410;
	public final static short Index_Param_COMMONBOSS3_NOTE5 = 16411;
	public final static short Index_Param_COMMONBOSS3_NOTE6 = 16412;
	public final static short Index_Param_COMMONBOSS3_TYPE = 16413;

	/**
	 * The three COMMONBOSS groups repeat the ZHIZHU numbers exactly, just as the three kinds share
	 * class number 301.
	 */
	public final static short Index_Param_COMMONBOSS_PATROLRANGE = 16399;
	public final static short Index_Param_COMMONBOSS_SIGHTRANGE = 16400;
	public final static short Index_Param_COMMONBOSS_ATTACK1P = 16401;
	public final static short Index_Param_COMMONBOSS_ATTACK2P = 16402;
	public final static short Index_Param_COMMONBOSS_DROPMONEY = 16403;
	public final static short Index_Param_COMMONBOSS_MONEYLINK = 16404;
	public final static short Index_Param_COMMONBOSS_IFREFRESH = 16405;
	public final static short Index_Param_COMMONBOSS_APPEFF = 16406;
	public final static short Index_Param_COMMONBOSS_NOTE1 = 16407;
	public final static short Index_Param_COMMONBOSS_NOTE2 = 16408;
	public final static short Index_Param_COMMONBOSS_NOTE3 = 16409;
	public final static short Index_Param_COMMONBOSS_NOTE4 = 16410;
	public final static short Index_Param_COMMONBOSS_NOTE5 = 16411;
	public final static short Index_Param_COMMONBOSS_NOTE6 = 16412;
	public final static short Index_Param_COMMONBOSS_TYPE = 16413;

	/**
	 * MUZHUANG3 names only two slots, so indexes from 16401 up have no named meaning for this
	 * kind, although MUZHUANG and MUZHUANG2 use them.
	 */
	public final static short Index_Param_MUZHUANG3_TYPE = 16399;
	public final static short Index_Param_MUZHUANG3_ID = 16400;

	
	/**
	 * This ten-slot layout, 16399 to 16408, is shared by MUZHUANG, OBJ_CANATTACKBOX, MUZHUANG2 and
	 * BINJING. By number: LOSTMONEY 16399, MONEYNUM 16400, LOSTEQUIP1 16401, TYPE1 16402, EQUIP1ID
	 * 16403, EXP 16404, SP 16405, LINKMONEY 16406, LINKGOOD 16407, LP 16408. EQUIP1ID is declared
	 * before TYPE1 even though TYPE1 has the lower number.
	 */
	public final static short Index_Param_MUZHUANG_LOSTMONEY = 16399;
	public final static short Index_Param_MUZHUANG_MONEYNUM = 16400;
	public final static short Index_Param_MUZHUANG_LOSTEQUIP1 = 16401;
	public final static short Index_Param_MUZHUANG_EQUIP1ID = 16403;
	public final static short Index_Param_MUZHUANG_TYPE1 = 16402;
	public final static short Index_Param_MUZHUANG_EXP = 16404;
	public final static short Index_Param_MUZHUANG_SP = 16405;
	public final static short Index_Param_MUZHUANG_LINKMONEY = 16406;
	public final static short Index_Param_MUZHUANG_LINKGOOD = 16407;
	public final static short Index_Param_MUZHUANG_LP = 16408;
	public final static short Index_Param_OBJ_CANATTACKBOX_LOSTMONEY = 16399;
	public final static short Index_Param_OBJ_CANATTACKBOX_MONEYNUM = 16400;
	public final static short Index_Param_OBJ_CANATTACKBOX_LOSTEQUIP1 = 16401;
	public final static short Index_Param_OBJ_CANATTACKBOX_EQUIP1ID = 16403;
	public final static short Index_Param_OBJ_CANATTACKBOX_TYPE1 = 16402;
	public final static short Index_Param_OBJ_CANATTACKBOX_EXP = 16404;
	public final static short Index_Param_OBJ_CANATTACKBOX_SP = 16405;
	public final static short Index_Param_OBJ_CANATTACKBOX_LINKMONEY = 16406;
	public final static short Index_Param_OBJ_CANATTACKBOX_LINKGOOD = 16407;
	public final static short Index_Param_OBJ_CANATTACKBOX_LP = 16408;
	public final static short Index_Param_MUZHUANG2_LOSTMONEY = 16399;
	public final static short Index_Param_MUZHUANG2_MONEYNUM = 16400;
	public final static short Index_Param_MUZHUANG2_LOSTEQUIP1 = 16401;
	public final static short Index_Param_MUZHUANG2_EQUIP1ID = 16403;
	public final static short Index_Param_MUZHUANG2_TYPE1 = 16402;
	public final static short Index_Param_MUZHUANG2_EXP = 16404;
	public final static short Index_Param_MUZHUANG2_SP = 16405;
	public final static short Index_Param_MUZHUANG2_LINKMONEY = 16406;
	public final static short Index_Param_MUZHUANG2_LINKGOOD = 16407;
	public final static short Index_Param_MUZHUANG2_LP = 16408;
	/**
	 * HUOYU names a single slot, the first one, 16399.
	 */
	public final static short Index_Param_HUOYU_DELAY_TIME = 16399;
	
	/**
	 * BINJING declares its ten indexes in yet another order, with the three equipment slots last,
	 * but every number matches the MUZHUANG layout above.
	 */
	public final static short Index_Param_BINJING_LOSTMONEY = 16399;
	public final static short Index_Param_BINJING_MONEYNUM = 16400;
	public final static short Index_Param_BINJING_EXP = 16404;
	public final static short Index_Param_BINJING_SP = 16405;
	public final static short Index_Param_BINJING_LINKMONEY = 16406;
	public final static short Index_Param_BINJING_LINKGOOD = 16407;
	public final static short Index_Param_BINJING_LP = 16408;
	public final static short Index_Param_BINJING_LOSTEQUIP1 = 16401;
	public final static short Index_Param_BINJING_EQUIP1ID = 16403;
	public final static short Index_Param_BINJING_TYPE1 = 16402;
	

	/**
	 * Kinds with only one named parameter place it at the first slot, 16399, as SELLCANDY_WEAPON
	 * and DOOR_ID do here.
	 */
	public final static short Index_Param_SELLCANDY_WEAPON = 16399;
	public final static short Index_Param_DOOR_ID = 16399;
	/**
	 * By number the five CAMERA_HINT slots run X 16399, Y 16400, WIDTH 16401, HEIGHT 16402 and MAP
	 * 16403, although HEIGHT is declared first.
	 */
	public final static short Index_Param_CAMERA_HINT_HEIGHT = 16402;
	public final static short Index_Param_CAMERA_HINT_Y = 16400;
	public final static short Index_Param_CAMERA_HINT_WIDTH = 16401;
	public final static short Index_Param_CAMERA_HINT_MAP = 16403;
	public final static short Index_Param_CAMERA_HINT_X = 16399;
	public final static short Index_Param_GONGNU_DAMAGE = 16399;
	public final static short Index_Param_TRAILERCAMERA_TYPE = 16399;
	/**
	 * OBJ_ITEM and OBJ_EQUIP both put TYPE at 16399 and ID at 16400, matching their shared class
	 * number 7. OBJ_MONEY names only TYPE, at 16399.
	 */
	public final static short Index_Param_OBJ_ITEM_TYPE = 16399;
	public final static short Index_Param_OBJ_ITEM_ID = 16400;
	public final static short Index_Param_OBJ_EQUIP_ID = 16400;
	public final static short Index_Param_OBJ_MONEY_TYPE = 16399;
	public final static short Index_Param_OBJ_EQUIP_TYPE = 16399;
	public final static short Index_Param_OBJ_DICI_DAMAGE = 16399;
	/**
	 * By number the PINGTAI slots run SPEED 16399, DISTANCE 16400, DIRECT 16401, WAITTIME 16402
	 * and TYPE 16403.
	 */
	public final static short Index_Param_PINGTAI_WAITTIME = 16402;
	public final static short Index_Param_PINGTAI_DISTANCE = 16400;
	public final static short Index_Param_PINGTAI_SPEED = 16399;
	public final static short Index_Param_PINGTAI_DIRECT = 16401;
	public final static short Index_Param_PINGTAI_TYPE = 16403;
	/**
	 * These five constants carry the same numbers as the PINGTAI names above: 方向 equals DIRECT
	 * (16401), 移动位移 equals DISTANCE (16400), 移动速度 equals SPEED (16399), 等待时间 equals WAITTIME
	 * (16402) and 类型 equals TYPE (16403). Changing either name of a pair leaves the other at its
	 * old value.
	 */
	public final static short Index_Param_PINGTAI_方向 = 16401;
	public final static short Index_Param_PINGTAI_移动位移 = 16400;
	public final static short Index_Param_PINGTAI_移动速度 = 16399;
	public final static short Index_Param_PINGTAI_等待时间 = 16402;
	public final static short Index_Param_PINGTAI_类型 = 16403;
	/**
	 * DIANTI's five slots hold exactly the PINGTAI numbers under the same five names, so the two
	 * kinds read one layout. Nothing in the code ties the two groups together, so a change to one
	 * group has to be copied to the other by hand.
	 */
	public final static short Index_Param_DIANTI_等待时间 = 16402;
	public final static short Index_Param_DIANTI_移动位移 = 16400;
	public final static short Index_Param_DIANTI_移动速度 = 16399;
	public final static short Index_Param_DIANTI_方向 = 16401;
	public final static short Index_Param_DIANTI_类型 = 16403;
}
