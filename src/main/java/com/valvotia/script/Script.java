package com.valvotia.script;

import com.valvotia.mdl.map.MapData;
import com.valvotia.mission.Mission;

import game.CGame;
import game.INFO;
import game.object.CObject;
import game.res.ResLoader;
import game.rms.Record;

/**
 * Runs the scene's scripts. A script is a list of conditions and a list of conducts; when one of
 * the conditions holds, all conducts run, and the script counts as running (scriptLock) until its
 * auto-moves and auto-actions are done.
 * Conditions: {0} the hero steps into the object's activation box; {1, variate, value} a system
 * variate equals value.
 * Conducts: {0, dx, dy, speed} auto-move by tiles at px a frame; {1, action, times, recover}
 * auto-action; {2, face} face icon; {3, variate, value}; {4, mission, value}; {5, slot} save the
 * game; {6, scene, tx, ty} go to the scene's tile.
 */
public class Script
{
	public static boolean scriptLock;
	public static int autoMoveActorCounter;
	public static int autoshowActionCounter;
	public static short[] systemVariates = new short[16];
	public static short[] systemTasksActorIDs = new short[Mission.missions.length];

	private static CObject runningObj;

	public static void reset()
	{
		scriptLock = false;
		autoMoveActorCounter = 0;
		autoshowActionCounter = 0;
		runningObj = null;
	}

	public static void initObjectScript(CObject obj)
	{
		if(obj.m_scriptID < 0 || obj.m_scriptID >= ResLoader.scriptConditions.length)
		{
			obj.currentConditions = null;
			obj.currentConducts = null;
			return;
		}
		obj.currentConditions = ResLoader.scriptConditions[obj.m_scriptID];
		obj.currentConducts = ResLoader.scriptConducts[obj.m_scriptID];
		obj.curScriptConditions = new byte[obj.currentConditions.length];
	}

	public static void scanScript(CObject obj)
	{
		if(obj.currentConditions == null)
			return;
		boolean fire = false;
		for(int i = 0; i < obj.currentConditions.length; i++)
		{
			byte[] c = obj.currentConditions[i];
			if(c[0] == 0)
			{
				// fires on stepping in, not while standing inside
				byte touching = (byte)(obj.testActiveBoxCollideObject(CGame.m_hero) ? 1 : 0);
				if(touching == 1 && obj.curScriptConditions[i] == 0)
					fire = true;
				obj.curScriptConditions[i] = touching;
			} else
			if(c[0] == 1 && systemVariates[c[1]] == c[2])
			{
				fire = true;
			}
		}
		if(!fire)
			return;
		obj.isInScriptRunning = true;
		scriptLock = true;
		runningObj = obj;
		for(int i = 0; i < obj.currentConducts.length; i++)
			runConduct(obj, obj.currentConducts[i]);
		update();
	}

	private static void runConduct(CObject obj, byte[] c)
	{
		switch(c[0])
		{
		case 0:
			obj.isAutoMove = true;
			obj.m_destX = Math.abs(c[1]) * MapData.TILE_SIZE << 8;
			obj.m_destY = Math.abs(c[2]) * MapData.TILE_SIZE << 8;
			obj.m_vX = (c[1] > 0 ? c[3] : c[1] < 0 ? -c[3] : 0) << 8;
			obj.m_vY = (c[2] > 0 ? c[3] : c[2] < 0 ? -c[3] : 0) << 8;
			obj.m_aX = 0;
			obj.m_aY = 0;
			if(c[1] != 0)
				obj.setFaceDir(c[1]);
			autoMoveActorCounter++;
			break;
		case 1:
			obj.isAutoAction = true;
			obj.preAction = obj.m_actionID;
			obj.changeActionID = c[1];
			obj.playTimes = c[2];
			obj.isRecover = c[3] == 1;
			obj.actionDur = 0;
			autoshowActionCounter++;
			break;
		case 2:
			obj.setFaceInfo(c[1]);
			break;
		case 3:
			systemVariates[c[1]] = c[2];
			break;
		case 4:
			Mission.missions[c[1]].value = c[2];
			systemTasksActorIDs[c[1]] = (short)obj.m_actorID;
			break;
		case 5:
			// the scene's taken items and killed enemies are saved as for a scene left
			CGame.storeSceneFlags();
			if(Record.saveToRMS(Record.DB_NAME_GAME, c[1]))
				CGame.m_hero.addBonusShow(0, INFO.record, (byte)0);
			break;
		case 6:
			CGame.initLoad_Common(c[1], c[2] * MapData.TILE_SIZE + 8, c[3] * MapData.TILE_SIZE + 8, CGame.m_hero.getFaceDir(), false);
			break;
		}
	}

	/** once a frame: a script ends when its auto-moves and auto-actions are done */
	public static void update()
	{
		if(scriptLock && autoMoveActorCounter <= 0 && autoshowActionCounter <= 0)
		{
			autoMoveActorCounter = 0;
			autoshowActionCounter = 0;
			if(runningObj != null)
				runningObj.isInScriptRunning = false;
			runningObj = null;
			scriptLock = false;
		}
	}
}
