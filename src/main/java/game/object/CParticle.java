/*
 * Spawns particle projectiles from rows of CFlyerData.bulletGroupData and advances them once a
 * frame. CreateEmitterK expands an emitter into bullet groups, CreateParticleS spawns every row of
 * one group, and CreateAParticleObject builds one actor per row and appends it to the shared
 * AllParticles list, which UpdateAllParticles then moves, hit-tests and prunes.
 */
package game.object;

import game.CGame;
import game.CTools;

import java.util.Vector;

public class CParticle {

    public static Vector AllParticles = new Vector();
    private CObject ParticleObj; //CObject对象
    /**
     * Update calls left before the particle starts moving; zero means it moves on its first
     * update.
     */
    private int delaytime;

    public static void CreateAParticleObject(int group, int index, int x, int y, int Dir, int atkVal)
    {
        CParticle P = new CParticle();
        P.ParticleObj = CObject.allocActor(1, x, y, Dir == 1);
        P.ParticleObj.m_animationID = dActorClass.Animation_ID_LIZITEXIAO;	//角色的动画数据
        P.ParticleObj.setAnimAction(CFlyerData.bulletGroupData[group][index][2]);
        P.ParticleObj.m_actorProperty[4] = (short) atkVal;
        // Row offsets are shifted left 8 (times 256) before adding, so an offset of 3 adds 768.
        P.ParticleObj.m_x = (CFlyerData.bulletGroupData[group][index][9] << 8) + x;
        P.ParticleObj.m_y = (CFlyerData.bulletGroupData[group][index][10] << 8) + y;
        P.ParticleObj.EffectID = (byte) CFlyerData.bulletGroupData[group][index][6];
        P.ParticleObj.ParType = (byte) CFlyerData.bulletGroupData[group][index][0];
        P.delaytime = CFlyerData.bulletGroupData[group][index][12];
        P.ParticleObj.setFaceDir(Dir);
        // The row angle in degrees is rescaled to 256 steps per turn (90 becomes 64), and the row
        // speed is shifted left 8; x is then mirrored by Dir.
        P.ParticleObj.m_vX = CTools.lenCos(CFlyerData.bulletGroupData[group][index][5] << 8, CFlyerData.bulletGroupData[group][index][4] * 256 / 360);
        P.ParticleObj.m_vX *= Dir;
        P.ParticleObj.m_vY = CTools.lenSin(CFlyerData.bulletGroupData[group][index][5] << 8, CFlyerData.bulletGroupData[group][index][4] * 256 / 360);
        P.ParticleObj.m_vY *= -1;
        P.ParticleObj.m_aX = CFlyerData.bulletGroupData[group][index][7] << 8;
        P.ParticleObj.m_aX *= Dir;
        P.ParticleObj.m_aY = CFlyerData.bulletGroupData[group][index][8] << 8;
        // Row column 11 packs flags: 0x20 enables hero hit tests, 0x10 keeps the animation
        // looping.
        P.ParticleObj.TestHit = (CFlyerData.bulletGroupData[group][index][11] & 0x20) != 0;
        P.ParticleObj.AnimRepeat = (CFlyerData.bulletGroupData[group][index][11] & 0x10) != 0;
        // This flag stays set while delayed and is cleared with the same constant in
        // UpdateAllParticles, so both values must match.
        if (P.delaytime > 0) P.ParticleObj.setFlag(-2147483646);
        AllParticles.addElement(P);
    }

    /**
     * Once a frame, after the actors: a particle waits out its delay hidden, then moves, hits the
     * hero when TestHit, and is dropped when its action ends (unless AnimRepeat) or it is remote.
     */
    public static void UpdateAllParticles()
    {
        // Walking backward lets removeElementAt run without skipping the next entry.
        for (int i = AllParticles.size() - 1; i >= 0; i--)
        {
            CParticle P = (CParticle) AllParticles.elementAt(i);
            CObject obj = P.ParticleObj;
            if (obj.m_shellID < 0)
            {
                AllParticles.removeElementAt(i);
                continue;
            }
            if (P.delaytime > 0)
            {
                // With delaytime 3 the particle idles for three updates and first moves on the
                // fourth.
                if (--P.delaytime == 0) obj.clearFlag(-2147483646);
                continue;
            }
            obj.updatePositionNophy();
            // The particle is not removed on a hit; the hero flag is set only when beAttack
            // returns true.
            if (obj.TestHit && CObject.m_invincible == 0 && obj.isAttackedObj(CGame.m_hero) && CGame.m_hero.beAttack(obj.m_actorProperty[4]))
                CGame.m_hero.setFlag(1074790400);
            if ((obj.aniPlayer.testAniPlayFlag(4) && !obj.AnimRepeat) || obj.isRemote(100, 100))
            {
                obj.die(false);
                AllParticles.removeElementAt(i);
            }
        }
    }

    public static void CreateParticleS(int x,int y,int k,int Dir,int atkVal)
    {
        for(int i=0;i<CFlyerData.bulletGroupData[k].length;i++)
        {
            CreateAParticleObject(k,i,x,y,Dir,atkVal);
        }
    }

    public static void CreateEmitterK(int x,int y,int k,int Dir,int atkVal)
    {
        // Dir scales the x velocity and acceleration, so 0 would zero them; it is treated as 1.
        if(Dir==0)
        {
            Dir=1;
        }
        for(int i=0;i<CFlyerData.flyBulletGroup[k].length;i++)
        {
            // Column 0 of each flyBulletGroup entry selects a group index in bulletGroupData.
            CreateParticleS(x,y,CFlyerData.flyBulletGroup[k][i][0],Dir,atkVal);
        }
    }
}
