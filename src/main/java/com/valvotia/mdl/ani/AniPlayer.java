package com.valvotia.mdl.ani;

import com.valvotia.ui.IDrawer;

import game.pak.Camera;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Plays one AniData. Play flags: 1 pause, 2 play backwards, 4 the action has just ended (set by
 * updateAnimation after the last sequence, cleared at the start of the next update), 8 hold the
 * last frame instead of looping.
 */
public class AniPlayer
{
	public AniData aniData;
	/** 0-3 body box, 4-7 attack box (left, top, right, bottom, px from the sprite position), 8-9 two x offsets (0) */
	public short[] boxInf = new short[10];
	public int actionID;
	public int actionSequenceID;
	/** updates the current sequence has been shown, 0 on its first update */
	public int actionSequenceDuration;
	/** extra updates to hold the current sequence */
	public int extDuration;

	private int spriteX, spriteY;
	private int flipX = 1;
	private int playFlags;

	public AniPlayer(AniData data)
	{
		this(data, 0, 0, 0);
	}

	public AniPlayer(AniData data, int x, int y)
	{
		this(data, x, y, 0);
	}

	public AniPlayer(AniData data, int x, int y, int faceIndex)
	{
		aniData = data;
		setSpritePos(x, y);
		setAnimAction(faceIndex);
	}

	/** Starts action a from its first sequence (its last when playing backwards). */
	public void setAnimAction(int a)
	{
		setAnimAction(a, testAniPlayFlag(2) ? getSequenceCount(a) - 1 : 0, 0);
	}

	public void setAnimAction(int a, int seq, int flags)
	{
		actionID = a;
		actionSequenceID = seq;
		actionSequenceDuration = 0;
		playFlags |= flags;
		loadBoxInfo();
	}

	public void updateAnimation()
	{
		clearAniPlayFlag(4);
		if(testAniPlayFlag(1) || aniData == null)
			return;
		if(extDuration > 0)
		{
			extDuration--;
			return;
		}
		short[] act = aniData.actions[actionID];
		actionSequenceDuration++;
		if(actionSequenceDuration < act[AniData.COL_SEQ_DURATION])
			return;
		boolean back = testAniPlayFlag(2);
		int next = actionSequenceID + (back ? -1 : 1);
		if(next >= 0 && next < act[AniData.COL_SEQ_COUNT])
		{
			actionSequenceID = next;
			actionSequenceDuration = 0;
			return;
		}
		setAniPlayFlag(4);
		if(testAniPlayFlag(8))
		{
			// Holds the last frame; the duration stays at the length, so flag 4 is set again on
			// each update and the frame's first update (duration 0) does not come back.
			actionSequenceDuration = act[AniData.COL_SEQ_DURATION];
			return;
		}
		actionSequenceID = back ? act[AniData.COL_SEQ_COUNT] - 1 : 0;
		actionSequenceDuration = 0;
	}

	/** Draws at the sprite position, in screen coordinates. */
	public void drawFrame(Graphics g)
	{
		draw(g, null, spriteX, spriteY);
	}

	/** Draws at the sprite position, in world coordinates; through drawer when it is not null. */
	public void drawFrame(Graphics g, IDrawer drawer)
	{
		draw(g, drawer, spriteX - Camera.cameraLeft, spriteY - Camera.cameraTop);
	}

	/**
	 * Art is a placeholder: the action's image, cut to the body box size from its top-left corner,
	 * is placed at the body box and mirrored when facing left.
	 */
	private void draw(Graphics g, IDrawer drawer, int x, int y)
	{
		if(aniData == null || AniData.mlgs == null)
			return;
		short[] act = aniData.actions[actionID];
		Image img = AniData.mlgs[act[AniData.COL_IMAGE]];
		if(img == null)
			return;
		int left = act[AniData.COL_BODY_BOX];
		int top = act[AniData.COL_BODY_BOX + 1];
		int right = act[AniData.COL_BODY_BOX + 2];
		int w = Math.min(right - left, img.getWidth());
		int h = Math.min(act[AniData.COL_BODY_BOX + 3] - top, img.getHeight());
		if(w <= 0 || h <= 0)
			return;
		int trans = Sprite.TRANS_NONE;
		if(flipX < 0)
		{
			left = -right;
			trans = Sprite.TRANS_MIRROR;
		}
		int anchor = Graphics.LEFT | Graphics.TOP;
		if(drawer != null)
			drawer.drawImage(g, img, x + left, y + top, w, h, 0, 0, trans, anchor);
		else
			g.drawRegion(img, 0, 0, w, h, trans, x + left, y + top, anchor);
	}

	public void setSpritePos(int x, int y)
	{
		spriteX = x;
		spriteY = y;
	}

	public void setSpriteX(int x)
	{
		spriteX = x;
	}

	public void setSpriteY(int y)
	{
		spriteY = y;
	}

	/** +1 faces right, -1 left; a change reloads boxInf mirrored. */
	public void setSpriteFlipX(int f)
	{
		if(f == flipX)
			return;
		flipX = f;
		loadBoxInfo();
	}

	public void setActorBoxInfo(int i, int v)
	{
		boxInf[i] = (short)v;
	}

	/** vx, vy, ax, ay of the current action, px, facing right */
	public byte[] grabMechInfo()
	{
		short[] act = aniData.actions[actionID];
		return new byte[] {(byte)act[AniData.COL_MECH], (byte)act[AniData.COL_MECH + 1],
				(byte)act[AniData.COL_MECH + 2], (byte)act[AniData.COL_MECH + 3]};
	}

	public int getSequenceCount(int a)
	{
		return aniData.actions[a][AniData.COL_SEQ_COUNT];
	}

	public boolean isAttackFrame(int a, int s)
	{
		return aniData.isAttackFrame(a, s);
	}

	public int getAttackFrameHurtID(int a, int s)
	{
		return aniData.getAttackValue(a, s, AniData.COL_HURT_ID);
	}

	public int getAttackFrameSkipNum(int a, int s)
	{
		return aniData.getAttackValue(a, s, AniData.COL_SKIP_NUM);
	}

	public int getAttackFrameMoveDistance(int a, int s)
	{
		return aniData.getAttackValue(a, s, AniData.COL_MOVE_DISTANCE);
	}

	public int getAttackFrameReserve(int a, int s)
	{
		return aniData.getAttackValue(a, s, AniData.COL_RESERVE);
	}

	public void clear()
	{
		aniData = null;
	}

	/** true when all bits of f are set */
	public boolean testAniPlayFlag(int f)
	{
		return (playFlags & f) == f;
	}

	public void setAniPlayFlag(int f)
	{
		playFlags |= f;
	}

	public void clearAniPlayFlag(int f)
	{
		playFlags &= ~f;
	}

	/** Loads the body and attack boxes of the current action, mirrored when facing left. */
	private void loadBoxInfo()
	{
		if(aniData == null)
			return;
		short[] act = aniData.actions[actionID];
		for(int i = 0; i < 8; i++)
			boxInf[i] = act[AniData.COL_BODY_BOX + i];
		boxInf[8] = 0;
		boxInf[9] = 0;
		if(flipX < 0)
		{
			for(int i = 0; i < 8; i += 4)
			{
				short left = boxInf[i];
				boxInf[i] = (short)-boxInf[i + 2];
				boxInf[i + 2] = (short)-left;
			}
		}
	}
}
