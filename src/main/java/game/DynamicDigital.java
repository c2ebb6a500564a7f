/*
 * Shows floating numbers on screen. CreateDDEffect splits an integer into decimal digits and
 * queues one DynamicDigital per digit in the shared AllDDEffect vector, each with its own
 * AniPlayer from animation 29. DrawDDEffect, called each frame, moves every digit by its velocity
 * and acceleration, draws it, advances its animation, and drops it once its player reports flag 4.
 */
package game;

import com.valvotia.mdl.ani.AniData;
import com.valvotia.mdl.ani.AniPlayer;

import game.res.ResLoader;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class DynamicDigital
{
	public final static byte DDEffect_Type0 = 0;
	
	public static Vector AllDDEffect = new Vector();
	
	private AniPlayer CurAniPlayer = null;
	private int ShowDelayFrame = 0;
	private int DelayFrame = 0;
	private int x = 0;
	private int y = 0;
	private int vx = 0;                       // 计算位置变化的速度
	private int vy = 0;
	private int ax = 0;
	private int ay = 0;                       // 计算速度变化的加速度
	
	private static void CreateType0DDEffect(int n, int x, int y, int t1)
	{		
		// Counts the digits in c and sets k to 10^(c-1). For n = 305: c = 3, k = 100, giving
		// digits 3, 0, 5 placed at x, x+15, x+30. Zero or a negative n yields c = 0, so nothing is
		// created.
		int c = 0;
		int k = 1;
		for(int nn=n; nn>0; nn/=10)
		{
			c++;
		}
		
		for(int i=0; i<c-1; i++)
		{
			k *= 10;
		}
		
		for(int i=0; i<c; i++)
		{			
			int s = n / k;
			
			n %= k;
			k /= 10;
			
			DynamicDigital t = new DynamicDigital();
			t.x = i*15 + x;
			t.y = y;
			t.vx = 0;
			t.vy = -9;			
			t.ax = 0;
			t.ay = 3;
			
			// With t1 == 1 the digit stays still and uses actions 10 to 19. Otherwise it rises
			// with vy -9 slowing by 3 per frame and uses actions 0 to 9.
			if(t1 == 1)
			{
				t.ay = 0;
				t.vy = 0;
			}
			
			t.ShowDelayFrame = 0;
			t.DelayFrame = 0;
			
			// A new object's player is always null here, so each digit always gets a fresh player.
			if(t.CurAniPlayer == null)
			{
		        t.CurAniPlayer = new AniPlayer(ResLoader.animations[29]);
		        AniData.setMlgs(ResLoader.aniMlgs);
		        t.CurAniPlayer.setSpritePos(t.x, t.y);
			}
		
			if(t1 == 0)
			{
				t.CurAniPlayer.actionID = s;	
			}
			else
			{
				t.CurAniPlayer.actionID = s + 10;
			}


		    t.CurAniPlayer.actionSequenceID = 0;
		    t.CurAniPlayer.actionSequenceDuration = 0;
			AllDDEffect.addElement(t);
		}
	}
	
	public static void CreateDDEffect(int type, int n, int x, int y, int t1, int t2)
	{
		if(type == DDEffect_Type0)
		{
			CreateType0DDEffect(n, x, y, t1);
		}
	}
	
	public static void DrawDDEffect(Graphics g)
	{		
		for(int i = 0; i < AllDDEffect.size(); i++)
		{
			DynamicDigital t = (DynamicDigital)AllDDEffect.elementAt(i);
			
			// Position updates before velocity. From vy -9 and ay 3, y moves -9, -6, -3; then vy
			// hits 0, ay is cleared below, and the digit holds 18 pixels above its start.
			t.x += t.vx;
			t.y += t.vy;
			
			t.vx += t.ax;
			t.vy += t.ay;
			
			if(t.vy == 0)
				t.ay = 0;
			
			t.CurAniPlayer.setSpritePos(t.x, t.y);
			
			if(t.CurAniPlayer.testAniPlayFlag(4))
			{
				AllDDEffect.removeElementAt(i);
				// Steps back so the element shifted into slot i after the removal is not skipped.
				i--;
			}
			else
			{
				// Both delays are created as 0 in CreateType0DDEffect, so each frame both draws
				// and advances the animation.
				if(t.ShowDelayFrame > 0)
				{
					t.ShowDelayFrame--;
				}
				else
				{
					t.CurAniPlayer.drawFrame(g);
					
					if(t.DelayFrame > 0)
					{
						t.DelayFrame--;
					}
					else
					{
						t.CurAniPlayer.updateAnimation();
					}
				}				
			}
			

		}
	}
}
