package game.object;

/** Particle groups and the emitters that launch them (see CParticle). */
public class CFlyerData
{
	/**
	 * Particles by group: 0 type (0 normal), 1 unused, 2 action of the particle animation, 3 unused,
	 * 4 angle in degrees (0 forward, 90 up), 5 speed px per frame, 6 effect id, 7-8 acceleration
	 * x, y px, 9-10 offset x, y px from the emitter, 11 flags (0x20 hits the hero, 0x10 repeats the
	 * animation), 12 delay in frames before it starts.
	 */
	public static short[][][] bulletGroupData =
	{
		{	//0 an enemy's death sparks
			{0, 0, 0, 0, 45, 4, 0, 0, 1, 0, 0, 0, 0},
			{0, 0, 0, 0, 80, 5, 0, 0, 1, 0, 0, 0, 0},
			{0, 0, 0, 0, 100, 5, 0, 0, 1, 0, 0, 0, 0},
			{0, 0, 0, 0, 135, 4, 0, 0, 1, 0, 0, 0, 0},
		},
		{	//1 an enemy's ranged shot: two bullets, the second 8 frames later
			{0, 0, 1, 0, 0, 6, 0, 0, 0, 0, 0, 0x30, 0},
			{0, 0, 1, 0, 0, 6, 0, 0, 0, 0, 0, 0x30, 8},
		},
		{	//2 the wasp's death puff
			{0, 0, 2, 0, 60, 1, 0, 0, 0, 0, 0, 0, 0},
			{0, 0, 2, 0, 90, 1, 0, 0, 0, 0, -4, 0, 0},
			{0, 0, 2, 0, 120, 1, 0, 0, 0, 0, 0, 0, 0},
		},
		{	//3 a boss's death: eight sparks in a fan
			{0, 0, 3, 0, 0, 7, 0, 0, 1, 0, 0, 0, 0},
			{0, 0, 3, 0, 26, 7, 0, 0, 1, 0, 0, 0, 0},
			{0, 0, 3, 0, 51, 7, 0, 0, 1, 0, 0, 0, 0},
			{0, 0, 3, 0, 77, 7, 0, 0, 1, 0, 0, 0, 0},
			{0, 0, 3, 0, 103, 7, 0, 0, 1, 0, 0, 0, 0},
			{0, 0, 3, 0, 129, 7, 0, 0, 1, 0, 0, 0, 0},
			{0, 0, 3, 0, 154, 7, 0, 0, 1, 0, 0, 0, 0},
			{0, 0, 3, 0, 180, 7, 0, 0, 1, 0, 0, 0, 0},
		},
	};

	/** Emitters by id: each row {group} is one group of bulletGroupData it launches; {} unused. */
	public static short[][][] flyBulletGroup =
	{
		{},	//0
		{{0}},	//1 an enemy's death burst
		{{1}},	//2 an enemy's ranged shot
		{{2}},	//3 the wasp's death puff
		{},	//4
		{},	//5
		{},	//6
		{},	//7
		{},	//8
		{},	//9
		{},	//10
		{},	//11
		{},	//12
		{},	//13
		{},	//14
		{},	//15
		{{3}},	//16 a boss's death
	};
}
