package com.valvotia.ui;

/**
 * Item and role tables. Property columns always follow the Item.PRO_* order: 0 HP, 1 max HP,
 * 2 MP, 3 max MP, 4 attack, 5 defence, 6 critical rate %, 7 critical damage, 8 vampire rate %,
 * 9 magic, 10 money, 11 exp.
 */
public class Data
{
	/**
	 * Equipment texts by id: 0 name, 1 description, 2 for weapons (ids 0-9) the attack type as a
	 * leading digit 0-3, "" for the rest.
	 */
	public static final String[][] STR_EQUIP_NAMES =
	{
		{"Iron Sword", "A plain blade of forged iron", "0"},	//0
		{"Steel Sword", "A well balanced steel blade", "0"},	//1
		{"Knight Blade", "The long blade of the royal guard", "1"},	//2
		{"Flame Blade", "Its edge still glows with fire", "1"},	//3
		{"Frost Axe", "A heavy axe rimed with ice", "2"},	//4
		{"Thunder Axe", "Each swing calls down a spark", "2"},	//5
		{"War Spear", "A long spear that keeps foes away", "3"},	//6
		{"Dragon Spear", "Tipped with a dragon's fang", "3"},	//7
		{"Shadow Saber", "Drinks the blood of those it cuts", "0"},	//8
		{"Holy Sword", "The blade that sealed the devil", "1"},	//9
		{"Leather Armor", "Light armour of tanned hide", ""},	//10
		{"Chain Mail", "Rings of steel over padded cloth", ""},	//11
		{"Leather Boots", "Soft boots for long roads", ""},	//12
		{"Wind Boots", "Light as a feather on the feet", ""},	//13
		{"Iron Helm", "A simple helmet of iron", ""},	//14
		{"Knight Helm", "A plumed helmet of the guard", ""},	//15
		{"Silver Ring", "A ring that sharpens the mind", ""},	//16
		{"Gold Amulet", "Brings luck and gold to its bearer", ""},	//17
	};

	/** Equipment bonuses by id, 12 property columns; no HP, MP or exp. */
	public static final int[][] EQUIP_AFFECTED_PROPERTY =
	{
		{0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0},	//0
		{0, 0, 0, 0, 20, 0, 1, 0, 0, 0, 0, 0},	//1
		{0, 0, 0, 0, 32, 3, 0, 0, 0, 0, 0, 0},	//2
		{0, 0, 0, 0, 45, 0, 0, 10, 0, 0, 0, 0},	//3
		{0, 0, 0, 0, 60, 5, 0, 0, 0, 0, 0, 0},	//4
		{0, 0, 0, 0, 76, 0, 3, 0, 0, 0, 0, 0},	//5
		{0, 0, 0, 0, 92, 0, 0, 20, 0, 0, 0, 0},	//6
		{0, 0, 0, 0, 110, 0, 5, 0, 2, 0, 0, 0},	//7
		{0, 0, 0, 0, 130, 0, 0, 0, 5, 0, 0, 0},	//8
		{0, 0, 0, 0, 155, 0, 8, 30, 0, 0, 0, 0},	//9
		{0, 50, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0},	//10
		{0, 150, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0},	//11
		{0, 20, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0},	//12
		{0, 60, 0, 0, 0, 6, 2, 0, 0, 0, 0, 0},	//13
		{0, 30, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0},	//14
		{0, 100, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0},	//15
		{0, 0, 0, 30, 0, 0, 0, 0, 0, 5, 0, 0},	//16
		{0, 0, 0, 0, 0, 0, 3, 0, 0, 0, 10, 0},	//17
	};

	/**
	 * Equipment info by id: 0 the pick-up item's action, 1 price, 2 unused, 3 slot (0 weapon, 1 body,
	 * 2 shoes, 3 head, 4 trinket), 4-7 unused, 8 text colour 0-2.
	 */
	public static final int[][] EQUIP_INFO =
	{
		{0, 100, 0, 0, 0, 0, 0, 0, 0},	//0
		{1, 300, 0, 0, 0, 0, 0, 0, 0},	//1
		{2, 800, 0, 0, 0, 0, 0, 0, 0},	//2
		{3, 1500, 0, 0, 0, 0, 0, 0, 1},	//3
		{4, 2500, 0, 0, 0, 0, 0, 0, 1},	//4
		{5, 4000, 0, 0, 0, 0, 0, 0, 1},	//5
		{6, 6000, 0, 0, 0, 0, 0, 0, 1},	//6
		{7, 9000, 0, 0, 0, 0, 0, 0, 2},	//7
		{8, 13000, 0, 0, 0, 0, 0, 0, 2},	//8
		{9, 20000, 0, 0, 0, 0, 0, 0, 2},	//9
		{10, 200, 0, 1, 0, 0, 0, 0, 0},	//10
		{10, 2000, 0, 1, 0, 0, 0, 0, 1},	//11
		{10, 150, 0, 2, 0, 0, 0, 0, 0},	//12
		{10, 1800, 0, 2, 0, 0, 0, 0, 1},	//13
		{10, 180, 0, 3, 0, 0, 0, 0, 0},	//14
		{10, 2200, 0, 3, 0, 0, 0, 0, 1},	//15
		{10, 1200, 0, 4, 0, 0, 0, 0, 1},	//16
		{10, 5000, 0, 4, 0, 0, 0, 0, 2},	//17
	};

	/**
	 * Goods texts by id: 0 name, 1 description. 0-5 the potions, 6-10 other consumables, 11-50
	 * the stones (gem levels 1-4, ten each), 51 the teleport scroll, 52-56 quest goods, 57 the
	 * Devil Key. Every name is different: stacks are merged by comparing name references.
	 */
	public static final String[][] STR_GOODS_NAMES =
	{
		{"Small-size HP", "Restores 100 HP"},	//0
		{"Medium-size HP", "Restores 300 HP"},	//1
		{"Big-size HP", "Restores 800 HP"},	//2
		{"Small-size MP", "Restores 30 MP"},	//3
		{"Medium-size MP", "Restores 80 MP"},	//4
		{"Big-size MP", "Restores 200 MP"},	//5
		{"Grand Elixir", "Restores 2000 HP and 500 MP"},	//6
		{"Herb Tea", "Restores 50 HP and 10 MP"},	//7
		{"Honey Bread", "Restores 150 HP"},	//8
		{"Mana Water", "Restores 120 MP"},	//9
		{"Phoenix Feather", "Restores 5000 HP and 1000 MP"},	//10
		{"Rough Ruby Stone", "Inlaid, it adds attack"},	//11
		{"Rough Sapphire Stone", "Inlaid, it adds defence"},	//12
		{"Rough Emerald Stone", "Inlaid, it adds max HP"},	//13
		{"Rough Topaz Stone", "Inlaid, it adds max MP"},	//14
		{"Rough Amber Stone", "Inlaid, it adds critical rate"},	//15
		{"Rough Onyx Stone", "Inlaid, it adds critical damage"},	//16
		{"Rough Garnet Stone", "Inlaid, it adds vampire rate"},	//17
		{"Rough Opal Stone", "Inlaid, it adds magic"},	//18
		{"Rough Jade Stone", "Inlaid, it adds money"},	//19
		{"Rough Diamond Stone", "Inlaid, it adds attack and defence"},	//20
		{"Clear Ruby Stone", "Inlaid, it adds attack"},	//21
		{"Clear Sapphire Stone", "Inlaid, it adds defence"},	//22
		{"Clear Emerald Stone", "Inlaid, it adds max HP"},	//23
		{"Clear Topaz Stone", "Inlaid, it adds max MP"},	//24
		{"Clear Amber Stone", "Inlaid, it adds critical rate"},	//25
		{"Clear Onyx Stone", "Inlaid, it adds critical damage"},	//26
		{"Clear Garnet Stone", "Inlaid, it adds vampire rate"},	//27
		{"Clear Opal Stone", "Inlaid, it adds magic"},	//28
		{"Clear Jade Stone", "Inlaid, it adds money"},	//29
		{"Clear Diamond Stone", "Inlaid, it adds attack and defence"},	//30
		{"Bright Ruby Stone", "Inlaid, it adds attack"},	//31
		{"Bright Sapphire Stone", "Inlaid, it adds defence"},	//32
		{"Bright Emerald Stone", "Inlaid, it adds max HP"},	//33
		{"Bright Topaz Stone", "Inlaid, it adds max MP"},	//34
		{"Bright Amber Stone", "Inlaid, it adds critical rate"},	//35
		{"Bright Onyx Stone", "Inlaid, it adds critical damage"},	//36
		{"Bright Garnet Stone", "Inlaid, it adds vampire rate"},	//37
		{"Bright Opal Stone", "Inlaid, it adds magic"},	//38
		{"Bright Jade Stone", "Inlaid, it adds money"},	//39
		{"Bright Diamond Stone", "Inlaid, it adds attack and defence"},	//40
		{"Perfect Ruby Stone", "Inlaid, it adds attack"},	//41
		{"Perfect Sapphire Stone", "Inlaid, it adds defence"},	//42
		{"Perfect Emerald Stone", "Inlaid, it adds max HP"},	//43
		{"Perfect Topaz Stone", "Inlaid, it adds max MP"},	//44
		{"Perfect Amber Stone", "Inlaid, it adds critical rate"},	//45
		{"Perfect Onyx Stone", "Inlaid, it adds critical damage"},	//46
		{"Perfect Garnet Stone", "Inlaid, it adds vampire rate"},	//47
		{"Perfect Opal Stone", "Inlaid, it adds magic"},	//48
		{"Perfect Jade Stone", "Inlaid, it adds money"},	//49
		{"Perfect Diamond Stone", "Inlaid, it adds attack and defence"},	//50
		{"Teleport \u5377\u8f74", "Teleports you to a safe place"},	//51
		{"Old Letter", "A letter for the village elder"},	//52
		{"Village Seal", "Proof of the elder's trust"},	//53
		{"Broken Amulet", "Half of an amulet, cracked in two"},	//54
		{"Ancient Map", "Marks a hidden path in the caves"},	//55
		{"Holy Water", "Burns the skin of the undead"},	//56
		{"Devil Key", "Opens the door of the devil's world"},	//57
	};

	/** Goods effects by id, 12 property columns: potions restore HP (0) and MP (2), stones add to equipment. */
	public static final int[][] GOODS_AFFECTED_PROPERTY =
	{
		{100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//0
		{300, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//1
		{800, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//2
		{0, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//3
		{0, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//4
		{0, 0, 200, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//5
		{2000, 0, 500, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//6
		{50, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//7
		{150, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//8
		{0, 0, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//9
		{5000, 0, 1000, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//10
		{0, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0},	//11
		{0, 0, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0},	//12
		{0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//13
		{0, 0, 0, 20, 0, 0, 0, 0, 0, 0, 0, 0},	//14
		{0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0},	//15
		{0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0, 0},	//16
		{0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0},	//17
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, 0},	//18
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0},	//19
		{0, 0, 0, 0, 3, 2, 0, 0, 0, 0, 0, 0},	//20
		{0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0},	//21
		{0, 0, 0, 0, 0, 6, 0, 0, 0, 0, 0, 0},	//22
		{0, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//23
		{0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0},	//24
		{0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0},	//25
		{0, 0, 0, 0, 0, 0, 0, 10, 0, 0, 0, 0},	//26
		{0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0},	//27
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 0, 0},	//28
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0},	//29
		{0, 0, 0, 0, 6, 4, 0, 0, 0, 0, 0, 0},	//30
		{0, 0, 0, 0, 20, 0, 0, 0, 0, 0, 0, 0},	//31
		{0, 0, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0},	//32
		{0, 200, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//33
		{0, 0, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0},	//34
		{0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0},	//35
		{0, 0, 0, 0, 0, 0, 0, 20, 0, 0, 0, 0},	//36
		{0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0},	//37
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0},	//38
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0},	//39
		{0, 0, 0, 0, 12, 8, 0, 0, 0, 0, 0, 0},	//40
		{0, 0, 0, 0, 35, 0, 0, 0, 0, 0, 0, 0},	//41
		{0, 0, 0, 0, 0, 21, 0, 0, 0, 0, 0, 0},	//42
		{0, 350, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//43
		{0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0},	//44
		{0, 0, 0, 0, 0, 0, 7, 0, 0, 0, 0, 0},	//45
		{0, 0, 0, 0, 0, 0, 0, 35, 0, 0, 0, 0},	//46
		{0, 0, 0, 0, 0, 0, 0, 0, 7, 0, 0, 0},	//47
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 21, 0, 0},	//48
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 14, 0},	//49
		{0, 0, 0, 0, 21, 14, 0, 0, 0, 0, 0, 0},	//50
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//51
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//52
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//53
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//54
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//55
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//56
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},	//57
	};

	/**
	 * Goods info by id: 0 the pick-up item's action, 1 price, 2 unused, 3 1 for a quest item,
	 * 4-6 unused, 7 gem level 1-4 for stones (0 otherwise).
	 */
	public static final int[][] GOODS_INFO =
	{
		{11, 50, 0, 0, 0, 0, 0, 0},	//0
		{11, 150, 0, 0, 0, 0, 0, 0},	//1
		{11, 400, 0, 0, 0, 0, 0, 0},	//2
		{11, 50, 0, 0, 0, 0, 0, 0},	//3
		{11, 150, 0, 0, 0, 0, 0, 0},	//4
		{11, 400, 0, 0, 0, 0, 0, 0},	//5
		{11, 1500, 0, 0, 0, 0, 0, 0},	//6
		{11, 30, 0, 0, 0, 0, 0, 0},	//7
		{11, 80, 0, 0, 0, 0, 0, 0},	//8
		{11, 200, 0, 0, 0, 0, 0, 0},	//9
		{11, 3000, 0, 0, 0, 0, 0, 0},	//10
		{12, 200, 0, 0, 0, 0, 0, 1},	//11
		{12, 200, 0, 0, 0, 0, 0, 1},	//12
		{12, 200, 0, 0, 0, 0, 0, 1},	//13
		{12, 200, 0, 0, 0, 0, 0, 1},	//14
		{12, 200, 0, 0, 0, 0, 0, 1},	//15
		{12, 200, 0, 0, 0, 0, 0, 1},	//16
		{12, 200, 0, 0, 0, 0, 0, 1},	//17
		{12, 200, 0, 0, 0, 0, 0, 1},	//18
		{12, 200, 0, 0, 0, 0, 0, 1},	//19
		{12, 200, 0, 0, 0, 0, 0, 1},	//20
		{12, 500, 0, 0, 0, 0, 0, 2},	//21
		{12, 500, 0, 0, 0, 0, 0, 2},	//22
		{12, 500, 0, 0, 0, 0, 0, 2},	//23
		{12, 500, 0, 0, 0, 0, 0, 2},	//24
		{12, 500, 0, 0, 0, 0, 0, 2},	//25
		{12, 500, 0, 0, 0, 0, 0, 2},	//26
		{12, 500, 0, 0, 0, 0, 0, 2},	//27
		{12, 500, 0, 0, 0, 0, 0, 2},	//28
		{12, 500, 0, 0, 0, 0, 0, 2},	//29
		{12, 500, 0, 0, 0, 0, 0, 2},	//30
		{12, 1200, 0, 0, 0, 0, 0, 3},	//31
		{12, 1200, 0, 0, 0, 0, 0, 3},	//32
		{12, 1200, 0, 0, 0, 0, 0, 3},	//33
		{12, 1200, 0, 0, 0, 0, 0, 3},	//34
		{12, 1200, 0, 0, 0, 0, 0, 3},	//35
		{12, 1200, 0, 0, 0, 0, 0, 3},	//36
		{12, 1200, 0, 0, 0, 0, 0, 3},	//37
		{12, 1200, 0, 0, 0, 0, 0, 3},	//38
		{12, 1200, 0, 0, 0, 0, 0, 3},	//39
		{12, 1200, 0, 0, 0, 0, 0, 3},	//40
		{12, 3000, 0, 0, 0, 0, 0, 4},	//41
		{12, 3000, 0, 0, 0, 0, 0, 4},	//42
		{12, 3000, 0, 0, 0, 0, 0, 4},	//43
		{12, 3000, 0, 0, 0, 0, 0, 4},	//44
		{12, 3000, 0, 0, 0, 0, 0, 4},	//45
		{12, 3000, 0, 0, 0, 0, 0, 4},	//46
		{12, 3000, 0, 0, 0, 0, 0, 4},	//47
		{12, 3000, 0, 0, 0, 0, 0, 4},	//48
		{12, 3000, 0, 0, 0, 0, 0, 4},	//49
		{12, 3000, 0, 0, 0, 0, 0, 4},	//50
		{13, 300, 0, 0, 0, 0, 0, 0},	//51
		{15, 0, 0, 1, 0, 0, 0, 0},	//52
		{15, 0, 0, 1, 0, 0, 0, 0},	//53
		{15, 0, 0, 1, 0, 0, 0, 0},	//54
		{15, 0, 0, 1, 0, 0, 0, 0},	//55
		{15, 0, 0, 1, 0, 0, 0, 0},	//56
		{14, 0, 0, 1, 0, 0, 0, 0},	//57
	};

	/**
	 * Level formulas by role: per property (12 rows) its a, b, c, d. The hero (role 0) has
	 * a*a*a*i/100 + b*b*i/100 + c*i/100 + d/100 with i = level - 1; enemies (roles 1-4, weak to
	 * boss) have a*lv*lv*lv/100 + b*lv*lv/100 + c*lv/100 + d/100 with lv their level.
	 */
	public static final int[][][] ROLE_FORMULA_PARAM =
	{
		{	//0 hero
			{10, 30, 4100, 30000},	//HP
			{10, 30, 4100, 30000},	//max HP
			{0, 0, 1000, 6000},	//MP
			{0, 0, 1000, 6000},	//max MP
			{5, 10, 275, 3000},	//attack
			{0, 0, 200, 1500},	//defence
			{0, 0, 10, 500},	//critical rate
			{0, 0, 50, 5000},	//critical damage
			{0, 0, 0, 0},	//vampire rate
			{0, 0, 100, 1000},	//magic
			{0, 0, 0, 0},	//money
			{0, 0, 0, 1200},	//exp
		},
		{	//1 weak enemy
			{0, 20, 2000, 6000},	//HP
			{0, 20, 2000, 6000},	//max HP
			{0, 0, 0, 0},	//MP
			{0, 0, 0, 0},	//max MP
			{0, 5, 500, 800},	//attack
			{0, 0, 100, 1000},	//defence
			{0, 0, 0, 500},	//critical rate
			{0, 0, 0, 5000},	//critical damage
			{0, 0, 0, 0},	//vampire rate
			{0, 0, 0, 0},	//magic
			{0, 0, 0, 0},	//money
			{0, 0, 0, 0},	//exp
		},
		{	//2 common enemy
			{0, 30, 3000, 10000},	//HP
			{0, 30, 3000, 10000},	//max HP
			{0, 0, 0, 0},	//MP
			{0, 0, 0, 0},	//max MP
			{0, 6, 600, 1200},	//attack
			{0, 0, 120, 1200},	//defence
			{0, 0, 0, 500},	//critical rate
			{0, 0, 0, 5000},	//critical damage
			{0, 0, 0, 0},	//vampire rate
			{0, 0, 0, 0},	//magic
			{0, 0, 0, 0},	//money
			{0, 0, 0, 0},	//exp
		},
		{	//3 strong enemy
			{1, 50, 4000, 20000},	//HP
			{1, 50, 4000, 20000},	//max HP
			{0, 0, 0, 0},	//MP
			{0, 0, 0, 0},	//max MP
			{0, 8, 800, 2000},	//attack
			{0, 0, 150, 1500},	//defence
			{0, 0, 0, 800},	//critical rate
			{0, 0, 0, 6000},	//critical damage
			{0, 0, 0, 0},	//vampire rate
			{0, 0, 0, 0},	//magic
			{0, 0, 0, 0},	//money
			{0, 0, 0, 0},	//exp
		},
		{	//4 boss
			{2, 100, 1500, 80000},	//HP
			{2, 100, 1500, 80000},	//max HP
			{0, 0, 0, 0},	//MP
			{0, 0, 0, 0},	//max MP
			{0, 10, 1000, 3000},	//attack
			{0, 0, 200, 2000},	//defence
			{0, 0, 0, 1000},	//critical rate
			{0, 0, 0, 8000},	//critical damage
			{0, 0, 0, 0},	//vampire rate
			{0, 0, 0, 0},	//magic
			{0, 0, 0, 0},	//money
			{0, 0, 0, 0},	//exp
		},
	};
}
