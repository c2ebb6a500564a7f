/*
 * Provides named short constants and nothing else: no methods, no mutable state, no initialisation
 * order to respect. Each name is Action_ID_ plus a group prefix plus a suffix, and each group
 * numbers its entries from 0, so the same value recurs across many groups. Because every field is
 * a static final primitive with a constant initializer, javac copies the value into each class
 * that reads it, so a changed value reaches callers only after they are recompiled. Several groups
 * are declared out of value order or split across distant lines, so a constant's value is set only
 * by its initializer, never by where it sits.
 */
package game.object;

/**
 * The class declares only static constants and no constructor, so the compiler supplies a public
 * no-argument one; any instance carries no state, and every field is read through the class name.
 * Each initializer is an int literal that fits in short (-32768 to 32767), so assignment
 * conversion narrows it without a cast. The largest value here is 108, so a literal above 32767
 * would be the first to need one.
 */
public class dActionID  {

/**
 * The Bullet group runs 0 to 10 with no gaps, eleven constants in declaration order. For the note
 * entries the value is the suffix minus one: note_01 is 0 and note_04 is 3. The Fire_phoenix
 * entries follow at 5 to 8 and the qiang entries at 9 and 10.
 */
public static final short	Action_ID_Bullet_note_01=0;
public static final short	Action_ID_Bullet_note_02=1;
public static final short	Action_ID_Bullet_note_03=2;
public static final short	Action_ID_Bullet_note_04=3;
public static final short	Action_ID_Bullet_boom=4;
public static final short	Action_ID_Bullet_Fire_phoenix1=5;
public static final short	Action_ID_Bullet_Fire_phoenix2=6;
public static final short	Action_ID_Bullet_Fire_phoenix3=7;
public static final short	Action_ID_Bullet_Fire_phoenix4=8;
public static final short	Action_ID_Bullet_qiang1=9;
public static final short	Action_ID_Bullet_qiang2=10;
/**
 * Camera_Hint runs 0 to 3. The values satisfy fix_x | fix_y == fix_xy (1 | 2 = 3), and normal is
 * 0, though nothing in this class combines or tests them as bits.
 */
public static final short	Action_ID_Camera_Hint_normal=0;
public static final short	Action_ID_Camera_Hint_fix_x=1;
public static final short	Action_ID_Camera_Hint_fix_y=2;
public static final short	Action_ID_Camera_Hint_fix_xy=3;
/**
 * The Character group gives values 0 to 7 in declaration order, but the numbers in the suffixes
 * run 3, 1, 9, 7, 4, 2, 10, 6, so a suffix number does not give the value: attack9sp is 2, not 8.
 * These also differ from the hero entries with the same suffix, where hero_attack9sp is 43, so the
 * two sets cannot stand in for each other.
 */
public static final short	Action_ID_Character_attack3sp=0;
public static final short	Action_ID_Character_attack1sp=1;
public static final short	Action_ID_Character_attack9sp=2;
public static final short	Action_ID_Character_attack7sp=3;
public static final short	Action_ID_Character_attack4sp=4;
public static final short	Action_ID_Character_attack2sp=5;
public static final short	Action_ID_Character_attack10sp=6;
public static final short	Action_ID_Character_attack6sp=7;
/**
 * This group's suffix number minus one is the value, 0 to 5, six constants in order.
 */
public static final short	Action_ID_E_A_E_yunmiao_fengmianshenqu_1=0;
public static final short	Action_ID_E_A_E_yunmiao_fengmianshenqu_2=1;
public static final short	Action_ID_E_A_E_yunmiao_fengmianshenqu_3=2;
public static final short	Action_ID_E_A_E_yunmiao_fengmianshenqu_4=3;
public static final short	Action_ID_E_A_E_yunmiao_fengmianshenqu_5=4;
public static final short	Action_ID_E_A_E_yunmiao_fengmianshenqu_6=5;
/**
 * ScriptCamera holds 0 and 1, the same values as the first two entries of many other groups. Java
 * rejects duplicate case labels, so a single switch over a short cannot list constants from two
 * groups that share a value.
 */
public static final short	Action_ID_ScriptCamera_systemObj=0;
public static final short	Action_ID_ScriptCamera_checkPoint=1;
/**
 * TrailerCamera runs 0 to 13 contiguously, fourteen constants, each value one above the line
 * before it.
 */
public static final short	Action_ID_TrailerCamera_full=0;
public static final short	Action_ID_TrailerCamera_start_slow_motion=1;
public static final short	Action_ID_TrailerCamera_stop_slow_motion=2;
public static final short	Action_ID_TrailerCamera_press_8=3;
public static final short	Action_ID_TrailerCamera_normal_prince=4;
public static final short	Action_ID_TrailerCamera_dark_prince=5;
public static final short	Action_ID_TrailerCamera_text_start=6;
public static final short	Action_ID_TrailerCamera_text_end=7;
public static final short	Action_ID_TrailerCamera_sot_background=8;
public static final short	Action_ID_TrailerCamera_open_screen=9;
public static final short	Action_ID_TrailerCamera_close_screen=10;
public static final short	Action_ID_TrailerCamera_close_cover_screen=11;
public static final short	Action_ID_TrailerCamera_light_off=12;
public static final short	Action_ID_TrailerCamera_light_on=13;
/**
 * The Enemy group fills 0 to 24, twenty-five constants. The fagui, d2_stone, xixue and xilan
 * groups repeat these suffixes with identical values. The d4_jiangsi, kulousheshou,
 * shenyuanlingzhu and lucifa groups match these values at 0 to 23, though some of their suffixes
 * are spelled differently.
 */
public static final short	Action_ID_Enemy_hurt1=0;
public static final short	Action_ID_Enemy_hurt2=1;
public static final short	Action_ID_Enemy_hurt3=2;
public static final short	Action_ID_Enemy_hurt_sp=3;
public static final short	Action_ID_Enemy_stand=4;
public static final short	Action_ID_Enemy_stand_wait=5;
public static final short	Action_ID_Enemy_walk=6;
public static final short	Action_ID_Enemy_run=7;
/**
 * The three numbered attacks sit at suffix plus seven: attack_1 is 8, attack_2 is 9 and attack_3
 * is 10.
 */
public static final short	Action_ID_Enemy_attack_1=8;
public static final short	Action_ID_Enemy_attack_2=9;
public static final short	Action_ID_Enemy_attack_3=10;
public static final short	Action_ID_Enemy_attack_run=11;
public static final short	Action_ID_Enemy_attack_jump=12;
public static final short	Action_ID_Enemy_attack_shot=13;
public static final short	Action_ID_Enemy_defend=14;
public static final short	Action_ID_Enemy_attack_back=15;
public static final short	Action_ID_Enemy_jump_down=16;
public static final short	Action_ID_Enemy_jump_land=17;
public static final short	Action_ID_Enemy_stand_up=18;
public static final short	Action_ID_Enemy_faint=19;
public static final short	Action_ID_Enemy_lie=20;
/**
 * die is 21 here and in each group that copies this layout, including d4_jiangsi, kulousheshou,
 * shenyuanlingzhu and lucifa.
 */
public static final short	Action_ID_Enemy_die=21;
public static final short	Action_ID_Enemy_escape=22;
public static final short	Action_ID_Enemy_lie2=23;
/**
 * chuchang at 24 closes the Enemy layout. Among the groups that follow this numbering,
 * kulousheshou stops at 23 with no 24. shenyuanlingzhu and lucifa use 24 for differently named
 * entries.
 */
public static final short	Action_ID_Enemy_chuchang=24;
/**
 * The UI group is the largest, holding 109 constants with values 0 to 108. Each of those values is
 * used exactly once, so the next free value in this group is 109.
 */
public static final short	Action_ID_UI_beijing=0;
public static final short	Action_ID_UI_touxiang=1;
public static final short	Action_ID_UI_zongcaidan=2;
public static final short	Action_ID_UI_zongcaidan2=3;
/**
 * The four entries here take 4 to 7 for suffixes 0, 1, 3 and 4. No entry has suffix 2, and
 * xuanzhong5 is 43, much further down, so the suffix number cannot be used to find the value.
 */
public static final short	Action_ID_UI_xuanzhong0=4;
public static final short	Action_ID_UI_xuanzhong1=5;
public static final short	Action_ID_UI_xuanzhong3=6;
public static final short	Action_ID_UI_xuanzhong4=7;
public static final short	Action_ID_UI_xiaokuang=8;
public static final short	Action_ID_UI_zhongkuang=9;
public static final short	Action_ID_UI_zhongkuang2=10;
public static final short	Action_ID_UI_dakuang=11;
public static final short	Action_ID_UI_dakuang2=12;
public static final short	Action_ID_UI_jiantou=13;
public static final short	Action_ID_UI_jiantou2=14;
public static final short	Action_ID_UI_shengmingtubiao=15;
public static final short	Action_ID_UI_mofatubiao=16;
public static final short	Action_ID_UI_gongjitubiao=17;
public static final short	Action_ID_UI_fangyutubiao=18;
public static final short	Action_ID_UI_neirong=19;
public static final short	Action_ID_UI_neirong2=20;
public static final short	Action_ID_UI_gundong=21;
public static final short	Action_ID_UI_gundong2=22;
public static final short	Action_ID_UI_xiaojiemian=23;
public static final short	Action_ID_UI_shiyongchushou=24;
public static final short	Action_ID_UI_shiyongchushouzi=25;
public static final short	Action_ID_UI_yaopin=26;
public static final short	Action_ID_UI_zhuangbeitu=27;
public static final short	Action_ID_UI_baoshi=28;
public static final short	Action_ID_UI_teshu=29;
public static final short	Action_ID_UI_qiehuanshangdian=30;
public static final short	Action_ID_UI_lidisi=31;
public static final short	Action_ID_UI_dengji=32;
public static final short	Action_ID_UI_shengmingzi=33;
public static final short	Action_ID_UI_queding=34;
public static final short	Action_ID_UI_fanhui=35;
public static final short	Action_ID_UI_xide=36;
/**
 * chenggonglv is 38 but is declared before shengji, which is 37. The two values are swapped
 * relative to the order of the lines, yet 37 and 38 are each still used once, so the 0 to 108
 * range stays without gaps or repeats.
 */
public static final short	Action_ID_UI_chenggonglv=38;
public static final short	Action_ID_UI_shengji=37;
public static final short	Action_ID_UI_wuqi=39;
public static final short	Action_ID_UI_daoju=40;
public static final short	Action_ID_UI_jinqian=41;
public static final short	Action_ID_UI_kong=42;
public static final short	Action_ID_UI_xuanzhong5=43;
public static final short	Action_ID_UI_baojitubiao=44;
public static final short	Action_ID_UI_jinqiantubiao=45;
public static final short	Action_ID_UI_touxiang2=46;
public static final short	Action_ID_UI_jinengdian=47;
public static final short	Action_ID_UI_chushou=48;
public static final short	Action_ID_UI_kuangdi=49;
/**
 * uiyongbantou1 and 2 take 50 and 51, while the similarly spelled uibantou and uibantou2 further
 * down take 97 and 98. These are four separate names with four separate values.
 */
public static final short	Action_ID_UI_uiyongbantou1=50;
public static final short	Action_ID_UI_uiyongbantou2=51;
public static final short	Action_ID_UI_baoshixuanzhong=52;
/**
 * The long suffix is kept exactly as declared, and its value is 53, between baoshixuanzhong at 52
 * and xk1 at 54.
 */
public static final short	Action_ID_UI_xinUI11111111111111111111=53;
public static final short	Action_ID_UI_xk1=54;
public static final short	Action_ID_UI_baoshixk=55;
public static final short	Action_ID_UI_xiaokuang3ge=56;
public static final short	Action_ID_UI_zhongkuang4ge=57;
public static final short	Action_ID_UI_dakuang5ge=58;
public static final short	Action_ID_UI_heidikuang3ge=59;
public static final short	Action_ID_UI_jidutiao3=60;
public static final short	Action_ID_UI_jidutiao4=61;
public static final short	Action_ID_UI_jidutiao5=62;
public static final short	Action_ID_UI_baoshikong=63;
public static final short	Action_ID_UI_jiujibaoshikong=64;
/**
 * The tb entries occupy seven consecutive values, 65 to 71, and the wz entries the next seven, 72
 * to 78. Their suffixes overlap only in part and appear in a different order in each block, so
 * position in one block does not map onto the other.
 */
public static final short	Action_ID_UI_tbjinqian=65;
public static final short	Action_ID_UI_tbgongji=66;
public static final short	Action_ID_UI_tbfangyu=67;
public static final short	Action_ID_UI_tbmogong=68;
public static final short	Action_ID_UI_tbshengming=69;
public static final short	Action_ID_UI_tbmofa=70;
public static final short	Action_ID_UI_tbpaoji=71;
public static final short	Action_ID_UI_wzdengji=72;
public static final short	Action_ID_UI_wzjingyan=73;
public static final short	Action_ID_UI_wzshengming=74;
public static final short	Action_ID_UI_wzmofa=75;
public static final short	Action_ID_UI_wzgongji=76;
public static final short	Action_ID_UI_wzpaoji=77;
public static final short	Action_ID_UI_wzfangyu=78;
/**
 * The aj entries come in pairs, with the base name first and the xz variant at the base value plus
 * one. For example, ajdaoju is 79 and ajdaojuxz is 80, and the pattern holds through ajteshu 87
 * and ajteshuxz 88, so each base value in this run is odd.
 */
public static final short	Action_ID_UI_ajdaoju=79;
public static final short	Action_ID_UI_ajdaojuxz=80;
public static final short	Action_ID_UI_ajyaopin=81;
public static final short	Action_ID_UI_ajyaopinxz=82;
public static final short	Action_ID_UI_ajzhuangbei=83;
public static final short	Action_ID_UI_ajzhuangbeixz=84;
public static final short	Action_ID_UI_ajbaoshi=85;
public static final short	Action_ID_UI_ajbaoshixz=86;
public static final short	Action_ID_UI_ajteshu=87;
public static final short	Action_ID_UI_ajteshuxz=88;
public static final short	Action_ID_UI_zuoyoujiantou1=89;
public static final short	Action_ID_UI_zuoyoujiantou2=90;
public static final short	Action_ID_UI_gundongtiandian=91;
public static final short	Action_ID_UI_baoshixiangqian=92;
/**
 * The same base-then-xz pairing appears again. shiyong is 93 and shiyongxz is 94, chushou11 is 95
 * and chushouxz is 96. UI_chushou, at 48, is a different constant from chushou11.
 */
public static final short	Action_ID_UI_shiyong=93;
public static final short	Action_ID_UI_shiyongxz=94;
public static final short	Action_ID_UI_chushou11=95;
public static final short	Action_ID_UI_chushouxz=96;
public static final short	Action_ID_UI_uibantou=97;
public static final short	Action_ID_UI_uibantou2=98;
public static final short	Action_ID_UI_weikaiqi=99;
public static final short	Action_ID_UI_baoshixuanzhong111=100;
public static final short	Action_ID_UI_zhujiaodetou=101;
public static final short	Action_ID_UI_baoshikuang=102;
/**
 * weixuanzhong N is N plus 102, so 1 is 103 and 4 is 106.
 */
public static final short	Action_ID_UI_weixuanzhong1=103;
public static final short	Action_ID_UI_weixuanzhong2=104;
public static final short	Action_ID_UI_weixuanzhong3=105;
public static final short	Action_ID_UI_weixuanzhong4=106;
public static final short	Action_ID_UI_levelup=107;
/**
 * newdikuang at 108 holds the highest value in the UI group and in the whole class.
 */
public static final short	Action_ID_UI_newdikuang=108;
/**
 * attack_Effect runs 0 to 18, nineteen constants. For the numbered entries the value is the suffix
 * minus one: attack_Effect1 is 0 and attack_Effect7 is 6.
 */
public static final short	Action_ID_attack_Effect_attack_Effect1=0;
public static final short	Action_ID_attack_Effect_attack_Effect2=1;
public static final short	Action_ID_attack_Effect_attack_Effect3=2;
public static final short	Action_ID_attack_Effect_attack_Effect4=3;
public static final short	Action_ID_attack_Effect_attack_Effect5=4;
public static final short	Action_ID_attack_Effect_attack_Effect6=5;
public static final short	Action_ID_attack_Effect_attack_Effect7=6;
public static final short	Action_ID_attack_Effect_baoji=7;
public static final short	Action_ID_attack_Effect_baoji2=8;
public static final short	Action_ID_attack_Effect_baoji3=9;
public static final short	Action_ID_attack_Effect_shenji=10;
public static final short	Action_ID_attack_Effect_xuanyun=11;
public static final short	Action_ID_attack_Effect_zhongdu1=12;
public static final short	Action_ID_attack_Effect_zhongdu2=13;
public static final short	Action_ID_attack_Effect_flash1=14;
public static final short	Action_ID_attack_Effect_flash2=15;
public static final short	Action_ID_attack_Effect_flash3=16;
public static final short	Action_ID_attack_Effect_littleboss=17;
/**
 * copy_of_3 takes its own value, 18, which is unrelated to attack_Effect3 at 2. Sharing part of a
 * name does not mean sharing a value.
 */
public static final short	Action_ID_attack_Effect_copy_of_3=18;
/**
 * hurtnumber is the only group here whose suffix equals its value, for 0 to 19. As a result,
 * hurtnumber_0 + n, which is evaluated as int after short promotion, equals hurtnumber_n for any n
 * from 0 to 19.
 */
public static final short	Action_ID_hurtnumber_0=0;
public static final short	Action_ID_hurtnumber_1=1;
public static final short	Action_ID_hurtnumber_2=2;
public static final short	Action_ID_hurtnumber_3=3;
public static final short	Action_ID_hurtnumber_4=4;
public static final short	Action_ID_hurtnumber_5=5;
public static final short	Action_ID_hurtnumber_6=6;
public static final short	Action_ID_hurtnumber_7=7;
public static final short	Action_ID_hurtnumber_8=8;
public static final short	Action_ID_hurtnumber_9=9;
public static final short	Action_ID_hurtnumber_10=10;
public static final short	Action_ID_hurtnumber_11=11;
public static final short	Action_ID_hurtnumber_12=12;
public static final short	Action_ID_hurtnumber_13=13;
public static final short	Action_ID_hurtnumber_14=14;
public static final short	Action_ID_hurtnumber_15=15;
public static final short	Action_ID_hurtnumber_16=16;
public static final short	Action_ID_hurtnumber_17=17;
public static final short	Action_ID_hurtnumber_18=18;
public static final short	Action_ID_hurtnumber_19=19;
/**
 * This group's prefix contains non-ASCII letters. Java allows Unicode letters in identifiers, but
 * javac must read the file with the encoding it was saved in, for example through its -encoding
 * option, or these names fail to compile or come out as different identifiers. The values run 0 to
 * 22. Each named pair puts the base at an even value and its _1 variant at the next odd value.
 */
public static final short	Action_ID_ui按键_skill1=0;
public static final short	Action_ID_ui按键_skill1_1=1;
public static final short	Action_ID_ui按键_skill2=2;
public static final short	Action_ID_ui按键_skill2_1=3;
public static final short	Action_ID_ui按键_skill3=4;
public static final short	Action_ID_ui按键_skill3_1=5;
public static final short	Action_ID_ui按键_hong=6;
public static final short	Action_ID_ui按键_hong_1=7;
public static final short	Action_ID_ui按键_attack=8;
public static final short	Action_ID_ui按键_attack_1=9;
public static final short	Action_ID_ui按键_lan=10;
public static final short	Action_ID_ui按键_lan_1=11;
public static final short	Action_ID_ui按键_touxiang=12;
public static final short	Action_ID_ui按键_touxiang_1=13;
public static final short	Action_ID_ui按键_wuqitiao=14;
public static final short	Action_ID_ui按键_wuqitiao_1=15;
/**
 * fangxianganjian stands alone at 16. The six direction entries after it take 17 to 22 in the
 * order left, right, up, down, left_up, right_up.
 */
public static final short	Action_ID_ui按键_fangxianganjian=16;
public static final short	Action_ID_ui按键_left=17;
public static final short	Action_ID_ui按键_right=18;
public static final short	Action_ID_ui按键_up=19;
public static final short	Action_ID_ui按键_down=20;
public static final short	Action_ID_ui按键_left_up=21;
public static final short	Action_ID_ui按键_right_up=22;
/**
 * The hero group runs 0 to 76, seventy-seven constants in strict declaration order.
 */
public static final short	Action_ID_hero_hurt1=0;
public static final short	Action_ID_hero_hurt2=1;
public static final short	Action_ID_hero_squat_hurt=2;
public static final short	Action_ID_hero_stand=3;
public static final short	Action_ID_hero_stand_turn=4;
public static final short	Action_ID_hero_walk=5;
public static final short	Action_ID_hero_walk_stop=6;
public static final short	Action_ID_hero_jump_prepare=7;
public static final short	Action_ID_hero_jump_up=8;
public static final short	Action_ID_hero_jump_jump=9;
public static final short	Action_ID_hero_jump_down=10;
public static final short	Action_ID_hero_jump_up_forward=11;
public static final short	Action_ID_hero_jump_jump_forward=12;
public static final short	Action_ID_hero_jump_down_forward=13;
public static final short	Action_ID_hero_jump_jump_top=14;
public static final short	Action_ID_hero_jump_jump_forward_top=15;
public static final short	Action_ID_hero_land1=16;
public static final short	Action_ID_hero_land2=17;
/**
 * The numbered attacks come in triples of base, sp and tk. Attack N starts at 18 + 3 × (N − 1):
 * attack4 is 18 + 9 = 27, attack4sp is 28 and attack4tk is 29, and attack10tk reaches 47.
 */
public static final short	Action_ID_hero_attack1=18;
public static final short	Action_ID_hero_attack1sp=19;
public static final short	Action_ID_hero_attack1tk=20;
public static final short	Action_ID_hero_attack2=21;
public static final short	Action_ID_hero_attack2sp=22;
public static final short	Action_ID_hero_attack2tk=23;
public static final short	Action_ID_hero_attack3=24;
public static final short	Action_ID_hero_attack3sp=25;
public static final short	Action_ID_hero_attack3tk=26;
public static final short	Action_ID_hero_attack4=27;
public static final short	Action_ID_hero_attack4sp=28;
public static final short	Action_ID_hero_attack4tk=29;
public static final short	Action_ID_hero_attack5=30;
public static final short	Action_ID_hero_attack5sp=31;
public static final short	Action_ID_hero_attack5tk=32;
public static final short	Action_ID_hero_attack6=33;
public static final short	Action_ID_hero_attack6sp=34;
public static final short	Action_ID_hero_attack6tk=35;
public static final short	Action_ID_hero_attack7=36;
public static final short	Action_ID_hero_attack7sp=37;
public static final short	Action_ID_hero_attack7tk=38;
public static final short	Action_ID_hero_attack8=39;
public static final short	Action_ID_hero_attack8sp=40;
public static final short	Action_ID_hero_attack8tk=41;
public static final short	Action_ID_hero_attack9=42;
public static final short	Action_ID_hero_attack9sp=43;
public static final short	Action_ID_hero_attack9tk=44;
public static final short	Action_ID_hero_attack10=45;
public static final short	Action_ID_hero_attack10sp=46;
public static final short	Action_ID_hero_attack10tk=47;
/**
 * jump_attack N is 47 + N, so jump_attack1 is 48 and jump_attack10 is 57. This continues directly
 * after attack10tk at 47.
 */
public static final short	Action_ID_hero_jump_attack1=48;
public static final short	Action_ID_hero_jump_attack2=49;
public static final short	Action_ID_hero_jump_attack3=50;
public static final short	Action_ID_hero_jump_attack4=51;
public static final short	Action_ID_hero_jump_attack5=52;
public static final short	Action_ID_hero_jump_attack6=53;
public static final short	Action_ID_hero_jump_attack7=54;
public static final short	Action_ID_hero_jump_attack8=55;
public static final short	Action_ID_hero_jump_attack9=56;
public static final short	Action_ID_hero_jump_attack10=57;
/**
 * The squat-related entries fill 58 to 64, and stand_squat and squat_stand are separate values at
 * 63 and 64. squat_hurt, declared earlier, is at 2.
 */
public static final short	Action_ID_hero_squat=58;
public static final short	Action_ID_hero_squat_attack1=59;
public static final short	Action_ID_hero_squat_attack2=60;
public static final short	Action_ID_hero_squat_attack3=61;
public static final short	Action_ID_hero_squat_move=62;
public static final short	Action_ID_hero_stand_squat=63;
public static final short	Action_ID_hero_squat_stand=64;
public static final short	Action_ID_hero_change=65;
public static final short	Action_ID_hero_fly=66;
public static final short	Action_ID_hero_sprint=67;
/**
 * die is 68 and die1 is a separate constant at 73, so the two are not interchangeable.
 */
public static final short	Action_ID_hero_die=68;
public static final short	Action_ID_hero_jink=69;
public static final short	Action_ID_hero_attack_sp=70;
public static final short	Action_ID_hero_win=71;
public static final short	Action_ID_hero_lie=72;
public static final short	Action_ID_hero_die1=73;
public static final short	Action_ID_hero_xiaoshi=74;
public static final short	Action_ID_hero_feihun=75;
public static final short	Action_ID_hero_shanbi=76;
/**
 * Each npc_ subgroup restarts at 0. wuzhe covers 0 to 2, weijier 0 to 5, xiaochou 0 to 3, nvzhujue
 * 0 to 6, qishi 0 to 2 and nvhai 0 to 1, so equal values across subgroups do not name the same
 * entry.
 */
public static final short	Action_ID_npc_wuzhe_stand=0;
public static final short	Action_ID_npc_wuzhe_dianjiao=1;
public static final short	Action_ID_npc_wuzhe_xiaoshi=2;
public static final short	Action_ID_npc_weijier_stand=0;
public static final short	Action_ID_npc_weijier_kanshu=1;
public static final short	Action_ID_npc_weijier_xiaoshi=2;
public static final short	Action_ID_npc_weijier_chuxian=3;
/**
 * weijier_null is an ordinary constant with value 4. It is not a null reference and does not mean
 * no value, because a short field cannot hold null.
 */
public static final short	Action_ID_npc_weijier_null=4;
public static final short	Action_ID_npc_weijier_bling=5;
public static final short	Action_ID_npc_xiaochou_stand=0;
public static final short	Action_ID_npc_xiaochou_paoqiu=1;
public static final short	Action_ID_npc_xiaochou_mianjuhou=2;
public static final short	Action_ID_npc_xiaochou_xiaoshi=3;
public static final short	Action_ID_npc_nvzhujue_stand=0;
public static final short	Action_ID_npc_nvzhujue_hui=1;
public static final short	Action_ID_npc_nvzhujue_ding=2;
public static final short	Action_ID_npc_nvzhujue_shihua=3;
public static final short	Action_ID_npc_nvzhujue_xiaoshi=4;
public static final short	Action_ID_npc_nvzhujue_kong=5;
public static final short	Action_ID_npc_nvzhujue_shitou=6;
public static final short	Action_ID_npc_qishi_stand=0;
public static final short	Action_ID_npc_qishi_huijian=1;
public static final short	Action_ID_npc_qishi_xiaoshi=2;
public static final short	Action_ID_npc_nvhai_stand=0;
public static final short	Action_ID_npc_nvhai_xiaoshi=1;
/**
 * For wuqi the value is the suffix minus one, 0 to 4.
 */
public static final short	Action_ID_wuqi_1=0;
public static final short	Action_ID_wuqi_2=1;
public static final short	Action_ID_wuqi_3=2;
public static final short	Action_ID_wuqi_4=3;
public static final short	Action_ID_wuqi_5=4;
/**
 * The chushou suffixes run 1, 2, 3, 4, 8, 6, 5, 9, 10 against values 0 to 8, and there is no
 * suffix 7. For example, chushou_8 is 4 and chushou_5 is 6. The group is unrelated to UI_chushou
 * at 48.
 */
public static final short	Action_ID_chushou_1=0;
public static final short	Action_ID_chushou_2=1;
public static final short	Action_ID_chushou_3=2;
public static final short	Action_ID_chushou_4=3;
public static final short	Action_ID_chushou_8=4;
public static final short	Action_ID_chushou_6=5;
public static final short	Action_ID_chushou_5=6;
public static final short	Action_ID_chushou_9=7;
public static final short	Action_ID_chushou_10=8;
/**
 * dianti, ball and the two canattackbox groups that follow each hold just the values 0 and 1.
 */
public static final short	Action_ID_dianti_1=0;
public static final short	Action_ID_dianti_2=1;
public static final short	Action_ID_ball_1=0;
public static final short	Action_ID_ball_2=1;
/**
 * canattackbox1 and canattackbox2 have the same suffixes with the same values, so a value alone
 * cannot tell which of the two groups it came from.
 */
public static final short	Action_ID_canattackbox1_1=0;
public static final short	Action_ID_canattackbox1_2=1;
public static final short	Action_ID_canattackbox2_1=0;
public static final short	Action_ID_canattackbox2_2=1;
/**
 * biaoqing runs 0 to 13 in declaration order, fourteen constants.
 */
public static final short	Action_ID_biaoqing_weixiao=0;
public static final short	Action_ID_biaoqing_jiong=1;
public static final short	Action_ID_biaoqing_gantanhao=2;
public static final short	Action_ID_biaoqing_wenhao=3;
public static final short	Action_ID_biaoqing_heart=4;
public static final short	Action_ID_biaoqing_daxiao=5;
public static final short	Action_ID_biaoqing_yun=6;
public static final short	Action_ID_biaoqing_liulei=7;
public static final short	Action_ID_biaoqing_daku=8;
public static final short	Action_ID_biaoqing_dahang=9;
public static final short	Action_ID_biaoqing_buyuanyi=10;
public static final short	Action_ID_biaoqing_numa=11;
public static final short	Action_ID_biaoqing_shenqi=12;
public static final short	Action_ID_biaoqing_huaixiao=13;
/**
 * For door the value is the suffix minus one, 0 to 2.
 */
public static final short	Action_ID_door_1=0;
public static final short	Action_ID_door_2=1;
public static final short	Action_ID_door_3=2;
/**
 * bird1 holds two entries, wait at 0 and fly at 1.
 */
public static final short	Action_ID_bird1_wait=0;
public static final short	Action_ID_bird1_fly=1;
/**
 * jinbi_1 is the only entry in its group, at 0. huoyu_1, newmen_1, tianshi_1 and the non-ASCII
 * group's _1 entry are likewise alone in their groups at 0.
 */
public static final short	Action_ID_jinbi_1=0;
/**
 * For renwu the value is the suffix minus one, 0 to 3.
 */
public static final short	Action_ID_renwu_1=0;
public static final short	Action_ID_renwu_2=1;
public static final short	Action_ID_renwu_3=2;
public static final short	Action_ID_renwu_4=3;
/**
 * fire holds 0 and 1.
 */
public static final short	Action_ID_fire_1=0;
public static final short	Action_ID_fire_2=1;
/**
 * For qingshu the value is the suffix minus one, 0 to 3.
 */
public static final short	Action_ID_qingshu_1=0;
public static final short	Action_ID_qingshu_2=1;
public static final short	Action_ID_qingshu_3=2;
public static final short	Action_ID_qingshu_4=3;
public static final short	Action_ID_huoyu_1=0;
/**
 * lanhun and honghun share the same layout, with _1 at 0 and _2 at 1.
 */
public static final short	Action_ID_lanhun_1=0;
public static final short	Action_ID_lanhun_2=1;
public static final short	Action_ID_honghun_1=0;
public static final short	Action_ID_honghun_2=1;
/**
 * dici holds two entries, normal at 0 and attack at 1.
 */
public static final short	Action_ID_dici_normal=0;
public static final short	Action_ID_dici_attack=1;
public static final short	Action_ID_binjing_1=0;
public static final short	Action_ID_binjing_2=1;
/**
 * For daoju22 the value is the suffix minus one, 0 to 4. The 22 is part of the prefix and does not
 * offset the values.
 */
public static final short	Action_ID_daoju22_1=0;
public static final short	Action_ID_daoju22_2=1;
public static final short	Action_ID_daoju22_3=2;
public static final short	Action_ID_daoju22_4=3;
public static final short	Action_ID_daoju22_5=4;
public static final short	Action_ID_pingtai_1=0;
public static final short	Action_ID_pingtai_2=1;
/**
 * The xuanze suffixes are declared in the order 1, 2, 4, 5, 3, 6 against values 0 to 5, so
 * xuanze_3 is 4 and xuanze_4 is 2.
 */
public static final short	Action_ID_xuanze_1=0;
public static final short	Action_ID_xuanze_2=1;
public static final short	Action_ID_xuanze_4=2;
public static final short	Action_ID_xuanze_5=3;
public static final short	Action_ID_xuanze_3=4;
public static final short	Action_ID_xuanze_6=5;
/**
 * untiledState2 is declared first and takes 0. The unsuffixed untiledState takes 1.
 */
public static final short	Action_ID_diyou_untiledState2=0;
public static final short	Action_ID_diyou_untiledState=1;
/**
 * fagui copies the Enemy layout name for name and value for value, 0 to 24.
 */
public static final short	Action_ID_fagui_hurt1=0;
public static final short	Action_ID_fagui_hurt2=1;
public static final short	Action_ID_fagui_hurt3=2;
public static final short	Action_ID_fagui_hurt_sp=3;
public static final short	Action_ID_fagui_stand=4;
public static final short	Action_ID_fagui_stand_wait=5;
public static final short	Action_ID_fagui_walk=6;
public static final short	Action_ID_fagui_run=7;
public static final short	Action_ID_fagui_attack_1=8;
public static final short	Action_ID_fagui_attack_2=9;
public static final short	Action_ID_fagui_attack_3=10;
public static final short	Action_ID_fagui_attack_run=11;
public static final short	Action_ID_fagui_attack_jump=12;
public static final short	Action_ID_fagui_attack_shot=13;
public static final short	Action_ID_fagui_defend=14;
public static final short	Action_ID_fagui_attack_back=15;
public static final short	Action_ID_fagui_jump_down=16;
public static final short	Action_ID_fagui_jump_land=17;
public static final short	Action_ID_fagui_stand_up=18;
public static final short	Action_ID_fagui_faint=19;
public static final short	Action_ID_fagui_lie=20;
public static final short	Action_ID_fagui_die=21;
public static final short	Action_ID_fagui_escape=22;
public static final short	Action_ID_fagui_lie2=23;
public static final short	Action_ID_fagui_chuchang=24;
/**
 * d2_stone also copies the Enemy layout exactly, 0 to 24.
 */
public static final short	Action_ID_d2_stone_hurt1=0;
public static final short	Action_ID_d2_stone_hurt2=1;
public static final short	Action_ID_d2_stone_hurt3=2;
public static final short	Action_ID_d2_stone_hurt_sp=3;
public static final short	Action_ID_d2_stone_stand=4;
public static final short	Action_ID_d2_stone_stand_wait=5;
public static final short	Action_ID_d2_stone_walk=6;
public static final short	Action_ID_d2_stone_run=7;
public static final short	Action_ID_d2_stone_attack_1=8;
public static final short	Action_ID_d2_stone_attack_2=9;
public static final short	Action_ID_d2_stone_attack_3=10;
public static final short	Action_ID_d2_stone_attack_run=11;
public static final short	Action_ID_d2_stone_attack_jump=12;
public static final short	Action_ID_d2_stone_attack_shot=13;
public static final short	Action_ID_d2_stone_defend=14;
public static final short	Action_ID_d2_stone_attack_back=15;
public static final short	Action_ID_d2_stone_jump_down=16;
public static final short	Action_ID_d2_stone_jump_land=17;
public static final short	Action_ID_d2_stone_stand_up=18;
public static final short	Action_ID_d2_stone_faint=19;
public static final short	Action_ID_d2_stone_lie=20;
public static final short	Action_ID_d2_stone_die=21;
public static final short	Action_ID_d2_stone_escape=22;
public static final short	Action_ID_d2_stone_lie2=23;
public static final short	Action_ID_d2_stone_chuchang=24;
/**
 * The zhishijiantou suffixes do not match their values. 1, 3, 4, 6 and 9 take 0 to 4, then 0 is 5,
 * xia is 6, up is 7, down is 8 and 7 is 9. Looking up by suffix number would give the wrong entry.
 */
public static final short	Action_ID_zhishijiantou_1=0;
public static final short	Action_ID_zhishijiantou_3=1;
public static final short	Action_ID_zhishijiantou_4=2;
public static final short	Action_ID_zhishijiantou_6=3;
public static final short	Action_ID_zhishijiantou_9=4;
public static final short	Action_ID_zhishijiantou_0=5;
public static final short	Action_ID_zhishijiantou_xia=6;
public static final short	Action_ID_zhishijiantou_up=7;
public static final short	Action_ID_zhishijiantou_down=8;
public static final short	Action_ID_zhishijiantou_7=9;
/**
 * For zi the value is the suffix minus one, 0 to 9.
 */
public static final short	Action_ID_zi_1=0;
public static final short	Action_ID_zi_2=1;
public static final short	Action_ID_zi_3=2;
public static final short	Action_ID_zi_4=3;
public static final short	Action_ID_zi_5=4;
public static final short	Action_ID_zi_6=5;
public static final short	Action_ID_zi_7=6;
public static final short	Action_ID_zi_8=7;
public static final short	Action_ID_zi_9=8;
public static final short	Action_ID_zi_10=9;
/**
 * xiaotubiao runs 0 to 99. The numbered entries 1 to 43 take the suffix minus one, 0 to 42. After
 * them come fourteen named blocks of four starting at 43, so block k, counting from 0, starts at
 * 43 + 4k. The last block, hongzuan, is k = 13 and starts at 95. yaoshi closes the group at 99.
 */
public static final short	Action_ID_xiaotubiao_1=0;
public static final short	Action_ID_xiaotubiao_2=1;
public static final short	Action_ID_xiaotubiao_3=2;
public static final short	Action_ID_xiaotubiao_4=3;
public static final short	Action_ID_xiaotubiao_5=4;
public static final short	Action_ID_xiaotubiao_6=5;
public static final short	Action_ID_xiaotubiao_7=6;
public static final short	Action_ID_xiaotubiao_8=7;
public static final short	Action_ID_xiaotubiao_9=8;
public static final short	Action_ID_xiaotubiao_10=9;
public static final short	Action_ID_xiaotubiao_11=10;
public static final short	Action_ID_xiaotubiao_12=11;
public static final short	Action_ID_xiaotubiao_13=12;
public static final short	Action_ID_xiaotubiao_14=13;
public static final short	Action_ID_xiaotubiao_15=14;
public static final short	Action_ID_xiaotubiao_16=15;
public static final short	Action_ID_xiaotubiao_17=16;
public static final short	Action_ID_xiaotubiao_18=17;
public static final short	Action_ID_xiaotubiao_19=18;
public static final short	Action_ID_xiaotubiao_20=19;
public static final short	Action_ID_xiaotubiao_21=20;
public static final short	Action_ID_xiaotubiao_22=21;
public static final short	Action_ID_xiaotubiao_23=22;
public static final short	Action_ID_xiaotubiao_24=23;
public static final short	Action_ID_xiaotubiao_25=24;
public static final short	Action_ID_xiaotubiao_26=25;
public static final short	Action_ID_xiaotubiao_27=26;
public static final short	Action_ID_xiaotubiao_28=27;
public static final short	Action_ID_xiaotubiao_29=28;
public static final short	Action_ID_xiaotubiao_30=29;
public static final short	Action_ID_xiaotubiao_31=30;
public static final short	Action_ID_xiaotubiao_32=31;
public static final short	Action_ID_xiaotubiao_33=32;
public static final short	Action_ID_xiaotubiao_34=33;
public static final short	Action_ID_xiaotubiao_35=34;
public static final short	Action_ID_xiaotubiao_36=35;
public static final short	Action_ID_xiaotubiao_37=36;
public static final short	Action_ID_xiaotubiao_38=37;
public static final short	Action_ID_xiaotubiao_39=38;
public static final short	Action_ID_xiaotubiao_40=39;
public static final short	Action_ID_xiaotubiao_41=40;
public static final short	Action_ID_xiaotubiao_42=41;
public static final short	Action_ID_xiaotubiao_43=42;
/**
 * Inside each named block the unsuffixed name comes first, followed by 2, 3 and 4. For example,
 * lan is 47 and lan4 is 50, and the next block begins at lv, 51.
 */
public static final short	Action_ID_xiaotubiao_huang=43;
public static final short	Action_ID_xiaotubiao_huang2=44;
public static final short	Action_ID_xiaotubiao_huang3=45;
public static final short	Action_ID_xiaotubiao_huang4=46;
public static final short	Action_ID_xiaotubiao_lan=47;
public static final short	Action_ID_xiaotubiao_lan2=48;
public static final short	Action_ID_xiaotubiao_lan3=49;
public static final short	Action_ID_xiaotubiao_lan4=50;
public static final short	Action_ID_xiaotubiao_lv=51;
public static final short	Action_ID_xiaotubiao_lv2=52;
public static final short	Action_ID_xiaotubiao_lv3=53;
public static final short	Action_ID_xiaotubiao_lv4=54;
public static final short	Action_ID_xiaotubiao_hong=55;
public static final short	Action_ID_xiaotubiao_hong2=56;
public static final short	Action_ID_xiaotubiao_hong3=57;
public static final short	Action_ID_xiaotubiao_hong4=58;
public static final short	Action_ID_xiaotubiao_yin=59;
public static final short	Action_ID_xiaotubiao_yin2=60;
public static final short	Action_ID_xiaotubiao_yin3=61;
public static final short	Action_ID_xiaotubiao_yin4=62;
public static final short	Action_ID_xiaotubiao_hongling=63;
public static final short	Action_ID_xiaotubiao_hongling2=64;
public static final short	Action_ID_xiaotubiao_hongling3=65;
public static final short	Action_ID_xiaotubiao_hongling4=66;
public static final short	Action_ID_xiaotubiao_zihong=67;
public static final short	Action_ID_xiaotubiao_zihong2=68;
public static final short	Action_ID_xiaotubiao_zihong3=69;
public static final short	Action_ID_xiaotubiao_zihong4=70;
public static final short	Action_ID_xiaotubiao_zi=71;
public static final short	Action_ID_xiaotubiao_zi2=72;
public static final short	Action_ID_xiaotubiao_zi3=73;
public static final short	Action_ID_xiaotubiao_zi4=74;
public static final short	Action_ID_xiaotubiao_tianlan=75;
public static final short	Action_ID_xiaotubiao_tianlan2=76;
public static final short	Action_ID_xiaotubiao_tianlan3=77;
public static final short	Action_ID_xiaotubiao_tianlan4=78;
public static final short	Action_ID_xiaotubiao_hailan=79;
public static final short	Action_ID_xiaotubiao_hailan2=80;
public static final short	Action_ID_xiaotubiao_hailan3=81;
public static final short	Action_ID_xiaotubiao_hailan4=82;
public static final short	Action_ID_xiaotubiao_lvzuan=83;
public static final short	Action_ID_xiaotubiao_lvzuan2=84;
public static final short	Action_ID_xiaotubiao_lvzuan3=85;
public static final short	Action_ID_xiaotubiao_lvzuan4=86;
public static final short	Action_ID_xiaotubiao_caolv=87;
public static final short	Action_ID_xiaotubiao_caolv2=88;
public static final short	Action_ID_xiaotubiao_caolv3=89;
public static final short	Action_ID_xiaotubiao_caolv4=90;
public static final short	Action_ID_xiaotubiao_jinhuang=91;
public static final short	Action_ID_xiaotubiao_jinhuang2=92;
public static final short	Action_ID_xiaotubiao_jinhuang3=93;
public static final short	Action_ID_xiaotubiao_jinhuang4=94;
public static final short	Action_ID_xiaotubiao_hongzuan=95;
public static final short	Action_ID_xiaotubiao_hongzuan2=96;
public static final short	Action_ID_xiaotubiao_hongzuan3=97;
public static final short	Action_ID_xiaotubiao_hongzuan4=98;
public static final short	Action_ID_xiaotubiao_yaoshi=99;
/**
 * newdiao repeats the xiaotubiao layout suffix for suffix, so each newdiao constant equals the
 * xiaotubiao constant with the same suffix, from 0 to 99. That correspondence holds only while
 * both lists are edited together.
 */
public static final short	Action_ID_newdiao_1=0;
public static final short	Action_ID_newdiao_2=1;
public static final short	Action_ID_newdiao_3=2;
public static final short	Action_ID_newdiao_4=3;
public static final short	Action_ID_newdiao_5=4;
public static final short	Action_ID_newdiao_6=5;
public static final short	Action_ID_newdiao_7=6;
public static final short	Action_ID_newdiao_8=7;
public static final short	Action_ID_newdiao_9=8;
public static final short	Action_ID_newdiao_10=9;
public static final short	Action_ID_newdiao_11=10;
public static final short	Action_ID_newdiao_12=11;
public static final short	Action_ID_newdiao_13=12;
public static final short	Action_ID_newdiao_14=13;
public static final short	Action_ID_newdiao_15=14;
public static final short	Action_ID_newdiao_16=15;
public static final short	Action_ID_newdiao_17=16;
public static final short	Action_ID_newdiao_18=17;
public static final short	Action_ID_newdiao_19=18;
public static final short	Action_ID_newdiao_20=19;
public static final short	Action_ID_newdiao_21=20;
public static final short	Action_ID_newdiao_22=21;
public static final short	Action_ID_newdiao_23=22;
public static final short	Action_ID_newdiao_24=23;
public static final short	Action_ID_newdiao_25=24;
public static final short	Action_ID_newdiao_26=25;
public static final short	Action_ID_newdiao_27=26;
public static final short	Action_ID_newdiao_28=27;
public static final short	Action_ID_newdiao_29=28;
public static final short	Action_ID_newdiao_30=29;
public static final short	Action_ID_newdiao_31=30;
public static final short	Action_ID_newdiao_32=31;
public static final short	Action_ID_newdiao_33=32;
public static final short	Action_ID_newdiao_34=33;
public static final short	Action_ID_newdiao_35=34;
public static final short	Action_ID_newdiao_36=35;
public static final short	Action_ID_newdiao_37=36;
public static final short	Action_ID_newdiao_38=37;
public static final short	Action_ID_newdiao_39=38;
public static final short	Action_ID_newdiao_40=39;
public static final short	Action_ID_newdiao_41=40;
public static final short	Action_ID_newdiao_42=41;
public static final short	Action_ID_newdiao_43=42;
/**
 * The named colour blocks repeat here at 43 to 98 in the same order as in xiaotubiao, four values
 * per block.
 */
public static final short	Action_ID_newdiao_huang=43;
public static final short	Action_ID_newdiao_huang2=44;
public static final short	Action_ID_newdiao_huang3=45;
public static final short	Action_ID_newdiao_huang4=46;
public static final short	Action_ID_newdiao_lan=47;
public static final short	Action_ID_newdiao_lan2=48;
public static final short	Action_ID_newdiao_lan3=49;
public static final short	Action_ID_newdiao_lan4=50;
public static final short	Action_ID_newdiao_lv=51;
public static final short	Action_ID_newdiao_lv2=52;
public static final short	Action_ID_newdiao_lv3=53;
public static final short	Action_ID_newdiao_lv4=54;
public static final short	Action_ID_newdiao_hong=55;
public static final short	Action_ID_newdiao_hong2=56;
public static final short	Action_ID_newdiao_hong3=57;
public static final short	Action_ID_newdiao_hong4=58;
public static final short	Action_ID_newdiao_yin=59;
public static final short	Action_ID_newdiao_yin2=60;
public static final short	Action_ID_newdiao_yin3=61;
public static final short	Action_ID_newdiao_yin4=62;
public static final short	Action_ID_newdiao_hongling=63;
public static final short	Action_ID_newdiao_hongling2=64;
public static final short	Action_ID_newdiao_hongling3=65;
public static final short	Action_ID_newdiao_hongling4=66;
public static final short	Action_ID_newdiao_zihong=67;
public static final short	Action_ID_newdiao_zihong2=68;
public static final short	Action_ID_newdiao_zihong3=69;
public static final short	Action_ID_newdiao_zihong4=70;
public static final short	Action_ID_newdiao_zi=71;
public static final short	Action_ID_newdiao_zi2=72;
public static final short	Action_ID_newdiao_zi3=73;
public static final short	Action_ID_newdiao_zi4=74;
public static final short	Action_ID_newdiao_tianlan=75;
public static final short	Action_ID_newdiao_tianlan2=76;
public static final short	Action_ID_newdiao_tianlan3=77;
public static final short	Action_ID_newdiao_tianlan4=78;
public static final short	Action_ID_newdiao_hailan=79;
public static final short	Action_ID_newdiao_hailan2=80;
public static final short	Action_ID_newdiao_hailan3=81;
public static final short	Action_ID_newdiao_hailan4=82;
public static final short	Action_ID_newdiao_lvzuan=83;
public static final short	Action_ID_newdiao_lvzuan2=84;
public static final short	Action_ID_newdiao_lvzuan3=85;
public static final short	Action_ID_newdiao_lvzuan4=86;
public static final short	Action_ID_newdiao_caolv=87;
public static final short	Action_ID_newdiao_caolv2=88;
public static final short	Action_ID_newdiao_caolv3=89;
public static final short	Action_ID_newdiao_caolv4=90;
public static final short	Action_ID_newdiao_jinhuang=91;
public static final short	Action_ID_newdiao_jinhuang2=92;
public static final short	Action_ID_newdiao_jinhuang3=93;
public static final short	Action_ID_newdiao_jinhuang4=94;
public static final short	Action_ID_newdiao_hongzuan=95;
public static final short	Action_ID_newdiao_hongzuan2=96;
public static final short	Action_ID_newdiao_hongzuan3=97;
public static final short	Action_ID_newdiao_hongzuan4=98;
/**
 * yaoshi is 99 here as well, matching xiaotubiao_yaoshi.
 */
public static final short	Action_ID_newdiao_yaoshi=99;
public static final short	Action_ID_newmen_1=0;
/**
 * cundangdian holds 0 and 1.
 */
public static final short	Action_ID_cundangdian_1=0;
public static final short	Action_ID_cundangdian_2=1;
/**
 * d4_jiangsi fills 0 to 24 at the same positions as Enemy but with different suffixes. hunt1 to
 * hunt3 take 0 to 2, wait is 5, move is 6 and attack1 to attack3 are 8 to 10. Code that builds
 * names from the Enemy suffixes therefore finds nothing for these.
 */
public static final short	Action_ID_d4_jiangsi_hunt1=0;
public static final short	Action_ID_d4_jiangsi_hunt2=1;
public static final short	Action_ID_d4_jiangsi_hunt3=2;
public static final short	Action_ID_d4_jiangsi_hunt_sp=3;
public static final short	Action_ID_d4_jiangsi_stand=4;
public static final short	Action_ID_d4_jiangsi_wait=5;
public static final short	Action_ID_d4_jiangsi_move=6;
public static final short	Action_ID_d4_jiangsi_run=7;
public static final short	Action_ID_d4_jiangsi_attack1=8;
public static final short	Action_ID_d4_jiangsi_attack2=9;
public static final short	Action_ID_d4_jiangsi_attack3=10;
public static final short	Action_ID_d4_jiangsi_attack_run=11;
public static final short	Action_ID_d4_jiangsi_attack_jump=12;
public static final short	Action_ID_d4_jiangsi_attack_shot=13;
public static final short	Action_ID_d4_jiangsi_defend=14;
public static final short	Action_ID_d4_jiangsi_attack_back=15;
public static final short	Action_ID_d4_jiangsi_jump_down=16;
public static final short	Action_ID_d4_jiangsi_jump_land=17;
public static final short	Action_ID_d4_jiangsi_stand_up=18;
public static final short	Action_ID_d4_jiangsi_faint=19;
public static final short	Action_ID_d4_jiangsi_lie=20;
public static final short	Action_ID_d4_jiangsi_die=21;
public static final short	Action_ID_d4_jiangsi_escape=22;
public static final short	Action_ID_d4_jiangsi_lie2=23;
public static final short	Action_ID_d4_jiangsi_chuchang=24;
/**
 * kulousheshou matches Enemy values from 0 to 23, but its attacks are spelled attack1 to attack3
 * and it has nothing at 24, so it has twenty-four constants.
 */
public static final short	Action_ID_kulousheshou_hurt1=0;
public static final short	Action_ID_kulousheshou_hurt2=1;
public static final short	Action_ID_kulousheshou_hurt3=2;
public static final short	Action_ID_kulousheshou_hurt_sp=3;
public static final short	Action_ID_kulousheshou_stand=4;
public static final short	Action_ID_kulousheshou_stand_wait=5;
public static final short	Action_ID_kulousheshou_walk=6;
public static final short	Action_ID_kulousheshou_run=7;
public static final short	Action_ID_kulousheshou_attack1=8;
public static final short	Action_ID_kulousheshou_attack2=9;
public static final short	Action_ID_kulousheshou_attack3=10;
public static final short	Action_ID_kulousheshou_attack_run=11;
public static final short	Action_ID_kulousheshou_attack_jump=12;
public static final short	Action_ID_kulousheshou_attack_shot=13;
public static final short	Action_ID_kulousheshou_defend=14;
public static final short	Action_ID_kulousheshou_attack_back=15;
public static final short	Action_ID_kulousheshou_jump_down=16;
public static final short	Action_ID_kulousheshou_jump_land=17;
public static final short	Action_ID_kulousheshou_stand_up=18;
public static final short	Action_ID_kulousheshou_faint=19;
public static final short	Action_ID_kulousheshou_lie=20;
public static final short	Action_ID_kulousheshou_die=21;
public static final short	Action_ID_kulousheshou_escape=22;
public static final short	Action_ID_kulousheshou_lie2=23;
/**
 * shenyuanlingzhu matches Enemy from 0 to 23 and then adds chuxian at 24 and xiaoshi at 25 in
 * place of chuchang.
 */
public static final short	Action_ID_shenyuanlingzhu_hurt1=0;
public static final short	Action_ID_shenyuanlingzhu_hurt2=1;
public static final short	Action_ID_shenyuanlingzhu_hurt3=2;
public static final short	Action_ID_shenyuanlingzhu_hurt_sp=3;
public static final short	Action_ID_shenyuanlingzhu_stand=4;
public static final short	Action_ID_shenyuanlingzhu_stand_wait=5;
public static final short	Action_ID_shenyuanlingzhu_walk=6;
public static final short	Action_ID_shenyuanlingzhu_run=7;
public static final short	Action_ID_shenyuanlingzhu_attack_1=8;
public static final short	Action_ID_shenyuanlingzhu_attack_2=9;
public static final short	Action_ID_shenyuanlingzhu_attack_3=10;
public static final short	Action_ID_shenyuanlingzhu_attack_run=11;
public static final short	Action_ID_shenyuanlingzhu_attack_jump=12;
public static final short	Action_ID_shenyuanlingzhu_attack_shot=13;
public static final short	Action_ID_shenyuanlingzhu_defend=14;
public static final short	Action_ID_shenyuanlingzhu_attack_back=15;
public static final short	Action_ID_shenyuanlingzhu_jump_down=16;
public static final short	Action_ID_shenyuanlingzhu_jump_land=17;
public static final short	Action_ID_shenyuanlingzhu_stand_up=18;
public static final short	Action_ID_shenyuanlingzhu_faint=19;
public static final short	Action_ID_shenyuanlingzhu_lie=20;
public static final short	Action_ID_shenyuanlingzhu_die=21;
public static final short	Action_ID_shenyuanlingzhu_escape=22;
public static final short	Action_ID_shenyuanlingzhu_lie2=23;
public static final short	Action_ID_shenyuanlingzhu_chuxian=24;
public static final short	Action_ID_shenyuanlingzhu_xiaoshi=25;
/**
 * lucifa matches the Enemy values from 0 to 23, with its first attacks spelled attack1_1 to
 * attack1_3 at 8 to 10. It then continues with its own entries from 24 to 33, thirty-four
 * constants in all.
 */
public static final short	Action_ID_lucifa_hurt1=0;
public static final short	Action_ID_lucifa_hurt2=1;
public static final short	Action_ID_lucifa_hurt3=2;
public static final short	Action_ID_lucifa_hurt_sp=3;
public static final short	Action_ID_lucifa_stand=4;
public static final short	Action_ID_lucifa_stand_wait=5;
public static final short	Action_ID_lucifa_walk=6;
public static final short	Action_ID_lucifa_run=7;
public static final short	Action_ID_lucifa_attack1_1=8;
public static final short	Action_ID_lucifa_attack1_2=9;
public static final short	Action_ID_lucifa_attack1_3=10;
public static final short	Action_ID_lucifa_attack_run=11;
public static final short	Action_ID_lucifa_attack_jump=12;
public static final short	Action_ID_lucifa_attack_shot=13;
public static final short	Action_ID_lucifa_defend=14;
public static final short	Action_ID_lucifa_attack_back=15;
public static final short	Action_ID_lucifa_jump_down=16;
public static final short	Action_ID_lucifa_jump_land=17;
public static final short	Action_ID_lucifa_stand_up=18;
public static final short	Action_ID_lucifa_faint=19;
public static final short	Action_ID_lucifa_lie=20;
public static final short	Action_ID_lucifa_die=21;
public static final short	Action_ID_lucifa_escape=22;
public static final short	Action_ID_lucifa_lie2=23;
public static final short	Action_ID_lucifa_biansheng=24;
public static final short	Action_ID_lucifa_stand1=25;
public static final short	Action_ID_lucifa_walk1=26;
public static final short	Action_ID_lucifa_xiaoshi=27;
public static final short	Action_ID_lucifa_chuxian=28;
/**
 * The second attack set is attack2_N = 28 + N, so attack2_1 is 29 and attack2_3 is 31. The first
 * set, by contrast, is attack1_N = 7 + N.
 */
public static final short	Action_ID_lucifa_attack2_1=29;
public static final short	Action_ID_lucifa_attack2_2=30;
public static final short	Action_ID_lucifa_attack2_3=31;
public static final short	Action_ID_lucifa_die1=32;
public static final short	Action_ID_lucifa_kong=33;
/**
 * The xixue entries begin here at stand, 4. The group's lie2 and chuchang come after the fuhao
 * constants, and its hurt entries 0 to 3 come later still.
 */
public static final short	Action_ID_xixue_stand=4;
public static final short	Action_ID_xixue_stand_wait=5;
public static final short	Action_ID_xixue_walk=6;
public static final short	Action_ID_xixue_run=7;
public static final short	Action_ID_xixue_attack_1=8;
public static final short	Action_ID_xixue_attack_2=9;
public static final short	Action_ID_xixue_attack_3=10;
public static final short	Action_ID_xixue_attack_run=11;
public static final short	Action_ID_xixue_attack_jump=12;
public static final short	Action_ID_xixue_attack_shot=13;
public static final short	Action_ID_xixue_defend=14;
public static final short	Action_ID_xixue_attack_back=15;
public static final short	Action_ID_xixue_jump_down=16;
public static final short	Action_ID_xixue_jump_land=17;
public static final short	Action_ID_xixue_stand_up=18;
public static final short	Action_ID_xixue_faint=19;
public static final short	Action_ID_xixue_lie=20;
public static final short	Action_ID_xixue_die=21;
public static final short	Action_ID_xixue_escape=22;
/**
 * fuhao is a separate two-entry group, wen at 0 and gantang at 1, declared between xixue fields.
 * Its values have no link to xixue.
 */
public static final short	Action_ID_fuhao_wen=0;
public static final short	Action_ID_fuhao_gantang=1;
/**
 * xixue resumes with lie2 at 23 and chuchang at 24.
 */
public static final short	Action_ID_xixue_lie2=23;
public static final short	Action_ID_xixue_chuchang=24;
/**
 * The xixue hurt entries take 0 to 3, which completes the 0 to 24 range together with the lines
 * above.
 */
public static final short	Action_ID_xixue_hurt1=0;
public static final short	Action_ID_xixue_hurt2=1;
public static final short	Action_ID_xixue_hurt3=2;
public static final short	Action_ID_xixue_hurt_sp=3;
/**
 * xilan_hurt1 at 0 is declared apart from the rest of xilan. The group's other twenty-four entries
 * appear near the end of the class.
 */
public static final short	Action_ID_xilan_hurt1=0;
/**
 * lizi1 runs 0 to 47, forty-eight constants in declaration order.
 */
public static final short	Action_ID_lizi1_feixing=0;
public static final short	Action_ID_lizi1_zhongzhao=1;
public static final short	Action_ID_lizi1_weiba1=2;
public static final short	Action_ID_lizi1_weiba2=3;
public static final short	Action_ID_lizi1_weiba3=4;
public static final short	Action_ID_lizi1_xiaoshi=5;
public static final short	Action_ID_lizi1_baoza1=6;
public static final short	Action_ID_lizi1_baoza2=7;
public static final short	Action_ID_lizi1_baoza3=8;
public static final short	Action_ID_lizi1_siwang1=9;
/**
 * Each numbered family in this run takes consecutive values, so family member N sits at the
 * family's first value plus N minus one. For example, kulousuipian runs 10 to 13 and lvsesuipian
 * runs 17 to 21.
 */
public static final short	Action_ID_lizi1_kulousuipian1=10;
public static final short	Action_ID_lizi1_kulousuipian2=11;
public static final short	Action_ID_lizi1_kulousuipian3=12;
public static final short	Action_ID_lizi1_kulousuipian4=13;
public static final short	Action_ID_lizi1_guancaishuipian1=14;
public static final short	Action_ID_lizi1_guancaishuipian2=15;
public static final short	Action_ID_lizi1_guancaishuipian3=16;
public static final short	Action_ID_lizi1_lvsesuipian1=17;
public static final short	Action_ID_lizi1_lvsesuipian2=18;
public static final short	Action_ID_lizi1_lvsesuipian3=19;
public static final short	Action_ID_lizi1_lvsesuipian4=20;
public static final short	Action_ID_lizi1_lvsesuipian5=21;
public static final short	Action_ID_lizi1_bingshuipian1=22;
public static final short	Action_ID_lizi1_bingshuipian2=23;
public static final short	Action_ID_lizi1_bingshuipian3=24;
public static final short	Action_ID_lizi1_bingshuipian4=25;
public static final short	Action_ID_lizi1_shitaisuipian1=26;
public static final short	Action_ID_lizi1_shitaisuipian2=27;
public static final short	Action_ID_lizi1_shitaisuipian3=28;
public static final short	Action_ID_lizi1_shitaisuipian4=29;
public static final short	Action_ID_lizi1_shiguaisuipian1=30;
public static final short	Action_ID_lizi1_shiguaisuipian2=31;
public static final short	Action_ID_lizi1_shiguaisuipian3=32;
public static final short	Action_ID_lizi1_shiguaisuipian4=33;
public static final short	Action_ID_lizi1_shiguaisuipian5=34;
public static final short	Action_ID_lizi1_shiguaisuipian6=35;
/**
 * bingjian451 to bingjian453 take 36 to 38, and the plain bingjian is 39. The digits in those
 * suffixes do not relate to the values.
 */
public static final short	Action_ID_lizi1_bingjian451=36;
public static final short	Action_ID_lizi1_bingjian452=37;
public static final short	Action_ID_lizi1_bingjian453=38;
public static final short	Action_ID_lizi1_bingjian=39;
public static final short	Action_ID_lizi1_zhongjian=40;
public static final short	Action_ID_lizi1_yunshi_feixing=41;
public static final short	Action_ID_lizi1_yunshi_xiaoshi=42;
public static final short	Action_ID_lizi1_bossqiu=43;
public static final short	Action_ID_lizi1_bossmao_feixing=44;
public static final short	Action_ID_lizi1_bossmao_xiaoshi=45;
public static final short	Action_ID_lizi1_huohua=46;
/**
 * copy_of_huohua at 47 is a separate constant from huohua at 46.
 */
public static final short	Action_ID_lizi1_copy_of_huohua=47;
public static final short	Action_ID_tianshi_1=0;
/**
 * opennpc holds 0 to 3, and opennpc_null is an ordinary constant with value 3.
 */
public static final short	Action_ID_opennpc_1=0;
public static final short	Action_ID_opennpc_2=1;
public static final short	Action_ID_opennpc_3=2;
public static final short	Action_ID_opennpc_null=3;
/**
 * For wuzeiwang the value is the suffix minus one, 0 to 4.
 */
public static final short	Action_ID_wuzeiwang_1=0;
public static final short	Action_ID_wuzeiwang_2=1;
public static final short	Action_ID_wuzeiwang_3=2;
public static final short	Action_ID_wuzeiwang_4=3;
public static final short	Action_ID_wuzeiwang_5=4;
/**
 * touxiang runs 0 to 6. These values are unrelated to UI_touxiang at 1 and to the non-ASCII
 * group's touxiang at 12.
 */
public static final short	Action_ID_touxiang_nanzhujiao=0;
public static final short	Action_ID_touxiang_nvpu=1;
public static final short	Action_ID_touxiang_nvzhujiao=2;
public static final short	Action_ID_touxiang_wuzei=3;
public static final short	Action_ID_touxiang_shengyuan=4;
public static final short	Action_ID_touxiang_lucifa=5;
public static final short	Action_ID_touxiang_weijier=6;
/**
 * In jiguanguishou, normal is 0, v is 1 and _1 is 2, so here the suffix 1 does not mean value 0.
 * die and die1 follow at 3 and 4.
 */
public static final short	Action_ID_jiguanguishou_normal=0;
public static final short	Action_ID_jiguanguishou_v=1;
public static final short	Action_ID_jiguanguishou_1=2;
public static final short	Action_ID_jiguanguishou_die=3;
public static final short	Action_ID_jiguanguishou_die1=4;
/**
 * gongjian holds two entries, fly at 0 and die at 1.
 */
public static final short	Action_ID_gongjian_fly=0;
public static final short	Action_ID_gongjian_die=1;
/**
 * ice runs 0 to 4 in declaration order: normal, prepare, fall, disappear, die.
 */
public static final short	Action_ID_ice_normal=0;
public static final short	Action_ID_ice_prepare=1;
public static final short	Action_ID_ice_fall=2;
public static final short	Action_ID_ice_disappear=3;
public static final short	Action_ID_ice_die=4;
/**
 * For jiantou the value is the suffix minus one, 0 to 2, unlike UI_jiantou at 13.
 */
public static final short	Action_ID_jiantou_1=0;
public static final short	Action_ID_jiantou_2=1;
public static final short	Action_ID_jiantou_3=2;
/**
 * This single-entry group has a non-ASCII prefix, so it has the same source-encoding requirement
 * as the earlier non-ASCII group. Its value is 0.
 */
public static final short	Action_ID_狗_1=0;
/**
 * The rest of xilan begins here, following the Enemy layout from stand at 4 through chuchang at
 * 24.
 */
public static final short	Action_ID_xilan_stand=4;
public static final short	Action_ID_xilan_stand_wait=5;
public static final short	Action_ID_xilan_walk=6;
public static final short	Action_ID_xilan_run=7;
public static final short	Action_ID_xilan_attack_1=8;
public static final short	Action_ID_xilan_attack_2=9;
public static final short	Action_ID_xilan_attack_3=10;
public static final short	Action_ID_xilan_attack_run=11;
public static final short	Action_ID_xilan_attack_jump=12;
public static final short	Action_ID_xilan_attack_shot=13;
public static final short	Action_ID_xilan_defend=14;
public static final short	Action_ID_xilan_attack_back=15;
public static final short	Action_ID_xilan_jump_down=16;
public static final short	Action_ID_xilan_jump_land=17;
public static final short	Action_ID_xilan_stand_up=18;
public static final short	Action_ID_xilan_faint=19;
public static final short	Action_ID_xilan_lie=20;
public static final short	Action_ID_xilan_die=21;
public static final short	Action_ID_xilan_escape=22;
public static final short	Action_ID_xilan_lie2=23;
public static final short	Action_ID_xilan_chuchang=24;
/**
 * hurt2, hurt3 and hurt_sp take 1 to 3. Together with xilan_hurt1 at 0, declared much earlier,
 * they complete xilan's 0 to 24 range.
 */
public static final short	Action_ID_xilan_hurt2=1;
public static final short	Action_ID_xilan_hurt3=2;
public static final short	Action_ID_xilan_hurt_sp=3;



}
