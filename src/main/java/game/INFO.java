/*
 * Holds the game's English interface text as public static fields of one class, so other code can
 * read prompts, labels and messages by name instead of repeating literals. Single strings cover
 * prompts, stat labels, quest, shop, unlock and stone-groove messages. Arrays hold ordered sets
 * such as menu entries, exploration lines, mode text, loading hints and story text, where an
 * entry's position carries its meaning. The class has no methods and no state beyond these values.
 */
package game;

//提示语
public class INFO {
	public static final String STR_EXIT  = "Quit the Game?";
	public static final String STR_NEED_MUSIC = "Music on?";
	public static final String openmusic = "Music On?";
	public static final String STR_HERO_DIE = "You die."; 
	public static final String con = "Touch screen to continue";
	/**
	 * The bracketed yes and no differ from yes1 and no1 in their markers and spacing, and yes1 and
	 * no1 end in a trailing space that shows up when text is appended to them or measured.
	 */
	public static final String no = "> No <";
	public static final String yes = "> Yes <";
	public static final String no1 ="No ";
	public static final String yes1 ="Yes ";
	public static final String HP = "HP";
	public static final String MP = "MP";
	public static final String ATT = "ATK";
	public static final String DEF = "DEF";
	public static final String EXP = "EXP";
	/**
	 * The MAX labels end in a plus sign with no number, so they work as prefixes: MAXHP followed
	 * by 50 reads "Max HP+50".
	 */
	public static final String MAXHP = "Max HP+";
	public static final String MAXMP = "Max Magic+";
	public static final String MAXATT = "ATK+";
	public static final String MAXDEF = "DEF+";
	public static final String MAXEXP = "EXP+";
	public static final String MAXMONEY = "Money+";
	/**
	 * These start with an ampersand. mp1 and att1 end in a space but hp1 and def1 do not, so
	 * appended numbers read "&HP+10" but "&ATK+ 10".
	 */
	public static final String hp1 = "&HP+";
	public static final String mp1 = "&Magic+ ";
	public static final String att1 = "&ATK+ ";
	public static final String def1 = "&DEF+";
	public static final String baoji = "&Crit+";
	public static final String jin3 = "Money+";
	public static final String maxlev = "Level+";
	/**
	 * Begins with a space and the Unicode right arrow, so "5" followed by lev2 reads "5 → Level".
	 */
	public static final String lev2 = " \u2192 Level";
	/**
	 * Single-letter time units; 1, hour, 30 and min joined in that order read "1h30m".
	 */
	public static final String min = "m";
	public static final String second = "s";
	public static final String hour = "h";
	/**
	 * The amount is part of the literal, so this text does not follow any reward value held
	 * elsewhere.
	 */
	public static final String gif = "gold+5000";
	
	public static final String trinket = "Trinket";//饰品
	public static final String jia = "Armor"; //防具
	public static final String eqp = "Weapon"; //装备
	
	public static final String key = "Key";//钥匙
	public static final String lev  = "Level";//等级
	public static final String money = "Money";//钱币
	/**
	 * Differs from money only by its lowercase first letter. jin3 and MAXMONEY hold the same text.
	 */
	public static final String jin = "money";
	public static final String kong = "(empty)";//空
	public static final String room = "Secret Room";//密室
	public static final String move = "Teleport Circle";//传送阵
	public static final String boss = "Elite";//精英
	
	/**
	 * Ends in a full-width colon (U+FF1A), like finish and hasfinish, while zhumis, zimis, mis2
	 * and tip use an ASCII colon.
	 */
	public static final String receive = "Received\uff1a"; //恭喜获得
	public static final String getequ = "Get Equips";
	public static final String getprop = "Get Props";
	public static final String equipweap = "Whether equip weapons"; //是否装备武器
	public static final String mission = "Accept this task?";//是否接受任务
	
	public static final String finish = "Finish\uff1a"; //恭喜完成
	public static final String zhumis = "Main Line:"; //主线：
	public static final String zimis = "Branch Line:"; //子线：
	
	public static final String getmis = "You have accepted this task!";//成功接受
	public static final String finishmis = "You have finished this task!";//成功完成
	
	//任务商城
	public static final String noget = "haven't accepted"; //还未接受
	public static final String nofinish = "haven't finished"; //还未完成
	/**
	 * nofinish3, noget1 and nokai carry their own parentheses, unlike noget, nofinish and
	 * hasfinish2, so callers add none around them.
	 */
	public static final String nofinish3 = "(have finished)"; //已完成
	public static final String noget1 = "(haven't handed in)"; //还未上交
	public static final String nokai = "(haven't opened)";//还未开启
	public static final String hasfinish = "Have Finished\uff1a"; //已完成：
	public static final String hasfinish1 = "finished but haven't handed in"; //已完成，还未上交
	public static final String hasfinish2 = "have finished"; //已完成
	public static final String getaward = "Encourage:"; //领取奖励：
	public static final String mis2 = "Task:"; //任务：	
	/**
	 * The vertical bars are part of the text and will be displayed as they are.
	 */
	public static final String mis3 = "|Encouragement:|"; //|领取奖励:|
	public static final String canopen = "Sure to open"; //能打开
	
	//通用
	public static final String tip = "Tip:"; //提     示：
	public static final String ok = "Ok"; //确定
	public static final String skip = "Skip"; //跳过
	public static final String back = "Back"; //返回
	public static final String record = "Save";
	public static final String backmenu ="Back to Main Menu?"; //返回主菜单
	
	//主界面
	public static String[] m_stringMainMenu = { "<  New Game  >", "<  Resume  >",
		"<  More Games  >", "<  Help  >", "<  About  >", "<  Option  >",
		"<  Quit  >" };
	//商店指令
	public static final String buy = "Buy";
	public static final String sell = "Sell";
	//商城
	public static final String hadbuy = "Have bought"; //你已购买：
	public static final String buysuc = "Successful purchase!"; //购买成功！
	public static final String hpyao1 ="Small-size HP";
	public static final String hpyao2 ="Medium-size HP";
	public static final String hpyao3 ="Big-size HP";
	public static final String mpyao1 ="Small-size MP";
	public static final String mpyao2 ="Medium-size MP";
	public static final String mpyao3 ="Big-size MP";
	public static final String buylev ="Level Purchase Successfully";
	public static final String buylev1 ="Level Purchase Unsuccessfully";
	public static final String buynum ="Amount";
	public static final String nojin = "Haven't got enough money"; //购买不足
	public static final String ji2 ="level groove"; //级刻纹
	/**
	 * Starts with a full-width question mark (U+FF1F) rather than an ASCII one.
	 */
	public static final String ji3 ="\uff1fNeed"; //级需要：
	
	//地图探索
	public static final String hasfound = "Have Explored"; //探索地图
	public static final String nofound = "Haven't Explored";	//未探索：
	public static final String havespend ="Cost";	//已花费：
	public static final String mapexplore = "Have explored all the maps";//已探索所有地图
	public static final String roomexplore = "Have explored all the secret rooms";
	public static final String gemexplore = "Have collected all the diamonds";
	public static final String weaponexplore = "Have collected all the weapons";	
	/**
	 * ShowStr1, ShowStr2 and ShowStr3 each hold four entries that line up by index: 0 maps, 1
	 * secret rooms, 2 diamonds, 3 weapons. All three must keep that order.
	 */
	public static String[] ShowStr1 = { "Map Exploring Rate", "Secret Room Exploring Rate", 
		"Diamonds Collecting Rate", "Weapon Collecting Rate"};
	public static String[] ShowStr2 = { "Explored Areas:", "Explored Secret Rooms:", 
		"Collected Diamonds:", "Collected Weapons:"};
	/**
	 * The reward amounts are written into the sentences, so changing a reward means editing this
	 * text as well.
	 */
	public static String[] ShowStr3 = { "You'll get 20 time scrolls after explored all the maps", "You'll get 10000 golden coins after explored all the secret rooms",
		"You'll get final diamond chest after collected all the diamonds", "You 'll get 15000 golden coins after collected all the weapons"};
	
	//游戏菜单
	public static final String[] m_stringGameMenu = { "Resume", "Shop", 
		 "Help", "Option", "Back to Main Menu" };
	
	//难度模式
	public static String[] HTxt = { "Whether enter the purgatory mode?", "Whether enter the legend mode?"};
	/**
	 * Four lines of one message, kept in reading order.
	 */
	public static String[] HTxt2 = { "You have finished the task of this world.", "But it is not the end of adventure.", 
		"There are stronger enemies in next world.", "At the same time your weapons will be more powerful." };
	public static String[] HTxt3 = { "Under the purgatory mode", "max level of your weapon will improve to 20", 
		"Under the legend mode", "max level of your weapon will improve to 99" };
	
	//刻纹
	public static final String baoshi = "Final stone groove has switched on"; //刻纹
	
	//道具使用
	public static final String hadhpyao1 =  "Use the Small-size HP medicine";
	public static final String hadhpyao2 =  "Use the Medium-size HP medicine";
	public static final String hadhpyao3 =  "Use the Big-size HP medicine";
	public static final String hadmpyao1 =  "Use the Small-size magic medicine";
	public static final String hadmpyao2 =  "Use the Medium-size magic medicine";
	public static final String hadmpyao3 =  "Use the big-size magic medicine";
	
	public static final String bao1 ="Haven't got the suitable stone  for this groove!"; //刻纹
	public static final String bao2 ="Whether destory the stone of this groove?"; //刻纹
	public static final String bao3 ="It will be switched on when weapons full level!"; //刻纹
	public static final String bao4 ="The groove of before level hasn't switched on!"; //刻纹
	
	
	//新手提示
	public static String load = "Loading";
	/**
	 * Ten entries read as consecutive pairs, each pair one two-line hint: indices 0 and 1 cover
	 * the mini map, and 2 and 3 cover inlaying stones.
	 */
	public static String[] LoadHintString = { "touch the mini map icon", "check the mini map", 
		"Inlay powerful stones on weapons", 
		"Improve the power of weapons", "Touch skill icon last for a while", 
		"can release the magic attack", "Double jump can help to jump higher",
		"","Devil Key can open the door of devil's world", "You are welcome to explor the world behind door"};
	
	//大key界面
	public static final String dokey = "Use the Devil Key";
	public static final String needkey = "Need the Devil Key";
	
	//主角升级
	public static String strSkillUp = "Well done, you have improved your skill!";
	public static String strNoSp = "Have no skill points";
	public static String strSkillIsMax = "Skills reach the full level"; //主角技能加成最大
	
	//装备的解锁
	public static final String openweap = "Unlock Weapon";
	/**
	 * These phrases end before a count, so a diamond number goes after zuansi2 or zuansi, as in
	 * "Unlock this weapon need" then 30.
	 */
	public static String zuansi3 = "Need diamonds to unlock";
	public static String zuansi2 = "Unlock this weapon need";
	public static String zuansi1 = "You have diamonds";
	public static String zuansi = "This weapon has been unlocked, costs";
	//关卡的解锁
	public static final String openlev = "Unlock Level";
	public static String guanka1 = "This level has been unlocked";
	public static String guanka2 = "Unlock this level need";
	/**
	 * The trailing space separates the number, so "Need Level " followed by 10 reads "Need Level
	 * 10".
	 */
	public static final String needlev = "Need Level ";
	public static final String nomp = "Lack of Magic Power";	 
	
	/**
	 * Two entries. The first is three literals joined by + into one constant string, and each
	 * piece but the last ends with a space so the sentences do not run together.
	 */
	public static String[] showtxt = new String[]{ "Thousands years ago, the Devil God harm human being's world a lot. Then the hero used all his power to seal up the Devil God to the bottom of devildom. "
		+ "While it has a promise with other gods, descendant who get part of Devil God's power can't hurt human beings, or else their power will disappear. In this situation, exorcists' family come out. "
		+ "They have the solid silver hair since their bodies contain devil's power. If their family disappear, devils will come back to the world......",
		"The best exorcist Arthur destoried the final power of Devil God before his own power disappear. "
		+ "Thus, devils will never back to the world of human beings......"};
	/**
	 * Both messages are complete sentences with nothing appended.
	 */
	public static String STR_NO_RECORD = "No data.";
	public static String STR_SURE_NEW_GAME = "Data will be deleted when start a new game!";
	
}
