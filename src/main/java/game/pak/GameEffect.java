package game.pak;

import com.valvotia.mdl.ani.Player;

import javax.microedition.lcdui.Graphics;

/**
 * Screen effects that CGame draws over the level: the cover, the screen shake, slow motion and the
 * boss HP bar (shown while renderInfo[14] is 1).
 */
public class GameEffect
{
	public static int[] renderInfo = new int[16];
	/** 1 slows every class, 2 every class but the hero's, 0 the hero's; any other value none */
	public static byte slowMotionType = -1;
	public static boolean useSlowMotion;

	private static int cover;
	private static int shakeAmount, shakeTime;
	public static int shakeX, shakeY;
	private static int bossHpMax, bossHp;

	public static void setSlowStatus(boolean slow)
	{
		useSlowMotion = slow;
		Player.useSlowMotion = slow;
	}

	/** 0 none, 1 black bars above and below, 2 the whole screen black */
	public static void setCover(int type)
	{
		cover = type;
	}

	/** time in ms, a frame being CGame.FRAME_MS */
	public static void setSysShakeScreen(int amount, int time)
	{
		shakeAmount = amount;
		shakeTime = time / game.CGame.FRAME_MS + 1;
	}

	public static void init_BossHp(int max)
	{
		bossHpMax = max > 0 ? max : 1;
		bossHp = max;
	}

	public static void set_BossHp(int hp)
	{
		bossHp = hp < 0 ? 0 : hp;
	}

	public static void reset()
	{
		renderInfo[14] = 0;
		setCover(0);
		setSlowStatus(false);
		shakeTime = 0;
		shakeX = shakeY = 0;
	}

	/** once a frame: the shake offset */
	public static void update()
	{
		if(shakeTime > 0)
		{
			shakeTime--;
			shakeX = (shakeTime & 1) == 0 ? shakeAmount : -shakeAmount;
			shakeY = (shakeTime & 2) == 0 ? shakeAmount : -shakeAmount;
		} else
		{
			shakeX = shakeY = 0;
		}
	}

	public static void paint(Graphics g, int w, int h)
	{
		g.setColor(0);
		if(cover == 1)
		{
			g.fillRect(0, 0, w, h / 8);
			g.fillRect(0, h - h / 8, w, h / 8);
		} else
		if(cover == 2)
		{
			g.fillRect(0, 0, w, h);
		}
		if(renderInfo[14] == 1)
		{
			int bw = w / 2;
			g.setColor(0x400000);
			g.fillRect(w / 4, h - 16, bw, 8);
			g.setColor(0xff2020);
			g.fillRect(w / 4, h - 16, bw * bossHp / bossHpMax, 8);
			g.setColor(0xffffff);
			g.drawRect(w / 4, h - 16, bw, 8);
		}
	}
}
