package com.valvotia.mdl.ani;

import javax.microedition.lcdui.Image;

/**
 * An animation's actions, one row per action. Columns: 0 sequence (frame) count, 1 updates each
 * sequence lasts, 2-5 body box and 6-9 attack box (left, top, right, bottom, px from the actor's
 * position, facing right; an attack box of all 0 is none), 10-13 mechanics vx, vy, ax, ay (px),
 * 14 the attack sequence (-1 none), 15 hurt id, 16 skip frames, 17 move distance, 18 reserve,
 * 19 the image index into the images set by setMlgs. All sequences of an action share its boxes.
 */
public class AniData
{
	public static final int COL_SEQ_COUNT = 0;
	public static final int COL_SEQ_DURATION = 1;
	public static final int COL_BODY_BOX = 2;
	public static final int COL_ATTACK_BOX = 6;
	public static final int COL_MECH = 10;
	public static final int COL_ATTACK_SEQ = 14;
	public static final int COL_HURT_ID = 15;
	public static final int COL_SKIP_NUM = 16;
	public static final int COL_MOVE_DISTANCE = 17;
	public static final int COL_RESERVE = 18;
	public static final int COL_IMAGE = 19;

	/** the module images that every animation draws with */
	static Image[] mlgs;

	short[][] actions;

	public AniData(short[][] actions)
	{
		this.actions = actions;
	}

	public static void setMlgs(Image[] imgs)
	{
		mlgs = imgs;
	}

	/** One entry: the image index of action 0 in the high byte. */
	public short[] getDefaultMLGInfo()
	{
		return new short[] {(short)(actions[0][COL_IMAGE] << 8)};
	}

	/** Column col of action a when s is its attack sequence, else 0. */
	int getAttackValue(int a, int s, int col)
	{
		return isAttackFrame(a, s) ? actions[a][col] : 0;
	}

	boolean isAttackFrame(int a, int s)
	{
		return actions[a][COL_ATTACK_SEQ] >= 0 && actions[a][COL_ATTACK_SEQ] == s;
	}
}
