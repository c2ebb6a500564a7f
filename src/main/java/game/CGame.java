package game;

import com.valvotia.mdl.ani.AniData;
import com.valvotia.mdl.ani.AniPlayer;
import com.valvotia.mdl.map.MapDraw;
import com.valvotia.mdl.map.MiniMap;
import com.valvotia.mission.Mission;
import com.valvotia.script.Script;

import game.key.CKey;
import game.object.CElementor;
import game.object.CEnemy;
import game.object.CHero;
import game.object.CObject;
import game.object.CParticle;
import game.object.dActorClass;
import game.pak.Camera;
import game.pak.GameEffect;
import game.res.ResData;
import game.res.ResLoader;
import game.rms.Record;

import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game loop and state machine: the main menu, loading, play, trailers, the mini map, the hero's
 * death and the in-game UI (GameUI). It also keeps the actor shells: the objects of the scene's
 * actors that are active, linked in a list from activeActorsListHead.
 */
public class CGame extends Canvas implements Runnable
{
	public static final int STATE_MUSIC = 0;
	public static final int STATE_MENU = 1;
	public static final int STATE_LOADING = 2;
	public static final int STATE_PLAY = 4;
	public static final int STATE_TRAILER = 15;
	public static final int STATE_MINIMAP = 16;
	public static final int STATE_HERO_DIE = 17;
	public static final int STATE_UI = 20;

	public static final int SCREEN_W = 400;
	public static final int SCREEN_H = 240;
	public static final int FRAME_MS = 66;
	private static final int MAX_SHELLS = 96;
	/** world pixels around the view in which actors are activated */
	private static final int ACTIVATE_MARGIN = 64;
	/** width of the map strips of getRegionFlags */
	private static final int REGION_WIDTH = 400;
	/** where a new game starts: scene 0 */
	public static final int START_X = 40;
	public static final int START_Y = 287;

	public static int curLevelID;
	public static int m_curState;
	public static int Hardcore;
	public static int activeActorsListHead = -1;
	public static int nextUpdateShellID = -1;
	public static int currentTrailerIndex = -1;
	public static int currentTrailerFrame;
	public static int currentTrailerFrameX3;
	public static int currentTrailerCameraActorID = -1;
	public static CHero m_hero;
	public static Image map;
	/** scene id as text -> the stored row flags (slot 2) of each of its actors */
	public static Hashtable hsSaveInfo = new Hashtable();
	public static boolean CouldBossAppear = true;
	public static boolean bShowMap = true;
	public static CObject[] m_actorShells = new CObject[MAX_SHELLS];
	public static int[] nextActorShellID = new int[MAX_SHELLS];
	public static int[] actorsShellID = new int[0];
	public static int[] actorsRegionFlags = new int[0];
	public static CObject currentTrailerCamera;
	public static MapDraw gMap;
	public static ResData res = new ResLoader();

	private static int tempClassID;
	/** the scene whose actors are in the shells, -1 none */
	private static int loadedLevel = -1;
	private static short[] activateBox = new short[4];
	private static short[] actorBox = new short[4];
	/** the active actors in paint order, filled each frame */
	private static CObject[] paintOrder = new CObject[MAX_SHELLS];

	private boolean running;
	/** main menu page: 0 the list, 1 new game warning, 2 save slots, 3 help, 4 about, 5 option, 6 quit, 7 no record */
	int menuPage;
	int menuIndex;
	/** 0 yes, 1 no on a question (also GameUI's); the slot on page 2 */
	static int choice;

	public CGame()
	{
		setFullScreenMode(true);
		res.loadGlobalData();
		res.loadOptionDlgData();
		FontMgr.initFont();
		game.sound.SoundManager.init();
		// the mini map's backdrop: a blank placeholder, plain black
		map = Image.createImage(SCREEN_W, SCREEN_H - 35);
		Graphics mapGraphics = map.getGraphics();
		mapGraphics.setColor(0);
		mapGraphics.fillRect(0, 0, SCREEN_W, SCREEN_H - 35);
		setGameState(STATE_MUSIC);
	}

	public void start()
	{
		if(running)
			return;
		running = true;
		new Thread(this).start();
	}

	public void stop()
	{
		running = false;
	}

	public void run()
	{
		while(running)
		{
			long begin = System.currentTimeMillis();
			tick();
			repaint();
			serviceRepaints();
			long rest = FRAME_MS - (System.currentTimeMillis() - begin);
			try
			{
				Thread.sleep(rest > 0 ? rest : 1);
			}catch(InterruptedException e)
			{
			}
		}
	}

	/** One frame of the game. */
	public void tick()
	{
		CKey.update();
		switch(m_curState)
		{
		case STATE_MUSIC:
			if(askYesNo())
			{
				setMusic(choice == 0);
				setGameState(STATE_MENU);
			}
			break;
		case STATE_MENU:
			updateMenu();
			break;
		case STATE_PLAY:
		case STATE_TRAILER:
			updateLevel();
			break;
		case STATE_MINIMAP:
			MiniMap.MiniMapLogic();
			break;
		case STATE_HERO_DIE:
			updateLevel();
			if(CKey.isKeyPressed(CKey.OK | CKey.BACK))
				setGameState(STATE_MENU);
			break;
		case STATE_UI:
			GameUI.update();
			break;
		}
	}

	public static void setGameState(int state)
	{
		m_curState = state;
		if(state == STATE_MENU)
		{
			com.valvotia.sound.SoundManager.playSound(com.valvotia.sound.SoundManager.ID_menu);
		} else
		if(state == STATE_PLAY && com.valvotia.sound.SoundManager.currentID != com.valvotia.sound.SoundManager.ID_game)
		{
			com.valvotia.sound.SoundManager.playSound(com.valvotia.sound.SoundManager.ID_game);
		}
	}

	/** Music on sets both sound managers' flags; off stops what plays. */
	public static void setMusic(boolean on)
	{
		com.valvotia.sound.SoundManager.m_isMusicOn = on;
		game.sound.SoundManager.bPlayMusic = on;
		game.sound.SoundManager.bPlayAudio = on;
		if(on)
			game.sound.SoundManager.initmusic();
		if(!on)
			com.valvotia.sound.SoundManager.stopSound();
	}

	/* Main menu ------------------------------------------------------------------------------ */

	private void updateMenu()
	{
		switch(menuPage)
		{
		case 0:
			menuIndex = moveSelection(menuIndex, INFO.m_stringMainMenu.length);
			if(CKey.isKeyPressed(CKey.OK))
				chooseMenuEntry();
			break;
		case 1:
			if(askYesNo())
			{
				menuPage = 0;
				if(choice == 0)
				{
					Record.deleteScore();
					newGame();
				}
			}
			break;
		case 2:
			choice = moveSelection(choice, Record.NUM_RMS_RECORD);
			if(CKey.isKeyPressed(CKey.OK))
			{
				if(Record.hasRecord[choice] && resumeGame(Record.RECORD_ID_0 + choice))
					menuPage = 0;
				else
					menuPage = 7;
			} else
			if(CKey.isKeyPressed(CKey.BACK))
			{
				menuPage = 0;
			}
			break;
		case 5:
			if(askYesNo())
			{
				setMusic(choice == 0);
				setGameState(STATE_MENU);
				menuPage = 0;
			}
			break;
		case 6:
			if(askYesNo())
			{
				menuPage = 0;
				if(choice == 0)
				{
					stop();
					CMIDlet.midlet.destroyApp(true);
					CMIDlet.midlet.notifyDestroyed();
				}
			}
			break;
		default:
			if(CKey.isKeyPressed(CKey.OK | CKey.BACK))
				menuPage = 0;
			break;
		}
	}

	private void chooseMenuEntry()
	{
		choice = 0;
		switch(menuIndex)
		{
		case 0:
			if(Record.haveRecord())
				menuPage = 1;
			else
				newGame();
			break;
		case 1:
			Record.checkRMS();
			menuPage = 2;
			break;
		case 2:
			new OpenFacebookThread(this).start();
			new OpenTwitterThread(this).start();
			break;
		default:
			// help, about, option, quit
			menuPage = menuIndex;
			break;
		}
	}

	private static int moveSelection(int index, int count)
	{
		if(CKey.isKeyPressed(CKey.UP))
			return (index + count - 1) % count;
		if(CKey.isKeyPressed(CKey.DOWN))
			return (index + 1) % count;
		return index;
	}

	/** Left and right choose yes or no; true once OK (or back, meaning no) answers. */
	static boolean askYesNo()
	{
		if(CKey.isKeyPressed(CKey.LEFT | CKey.RIGHT))
			choice = 1 - choice;
		if(CKey.isKeyPressed(CKey.BACK))
			choice = 1;
		return CKey.isKeyPressed(CKey.OK | CKey.BACK);
	}

	/** A new game: collections, items and the progress of every scene start afresh. */
	public static void newGame()
	{
		resetProgress();
		m_hero = new CHero();
		m_hero.initProperties();
		initLoad_Common(0, START_X, START_Y, 1, false);
	}

	/** Loads a save slot; false when it can't be read. */
	public static boolean resumeGame(int recordID)
	{
		resetProgress();
		m_hero = new CHero();
		if(!Record.readFromRMS(Record.DB_NAME_GAME, recordID))
			return false;
		initLoad_Common(curLevelID, Record.savedHeroTemp.m_x >> 8, Record.savedHeroTemp.m_y >> 8, 1, true);
		return true;
	}

	private static void resetProgress()
	{
		CCollection.InitAllCollections();
		ItemVector.ClearAllVector();
		hsSaveInfo.clear();
		Script.systemVariates = new short[Script.systemVariates.length];
		Script.systemTasksActorIDs = new short[Mission.missions.length];
		Mission.resetAll();
		for(int i = 0; i < MiniMap.MiniMapData.length; i++)
			MiniMap.MiniMapData[i] = null;
		CElementor.GateProcess = 0;
		CElementor.CurrentCameraLock = 0;
		for(int i = 0; i < CElementor.OpenDoorRec.length; i++)
			CElementor.OpenDoorRec[i] = false;
		for(int i = 0; i < CElementor.CandySoldRecord.length; i++)
			CElementor.CandySoldRecord[i] = 0;
		CEnemy.IsLuciferStillAlive = true;
		CouldBossAppear = true;
		Hardcore = 0;
		CHero.Attack_Type = 0;
		loadedLevel = -1;
	}

	/* Scenes and actor shells ---------------------------------------------------------------- */

	/**
	 * Stores the flags of the scene being left, loads scene level, restores its stored flags (an
	 * actor that died reloadable, flag 0x40, comes back), and puts the hero at pixel (x, y).
	 * fromRecord takes the hero's properties and money from Record.savedHeroTemp and keeps the
	 * CouldBossAppear that Record restored; otherwise the scene's bosses may appear.
	 */
	public static void initLoad_Common(int level, int x, int y, int faceDir, boolean fromRecord)
	{
		setGameState(STATE_LOADING);
		storeSceneFlags();
		if(!fromRecord)
			CouldBossAppear = true;
		curLevelID = level;
		res.loadScene(level);
		loadedLevel = level;
		int count = ResLoader.actorsBasicInfoOffset.length;
		short[] saved = (short[])hsSaveInfo.get(String.valueOf(level));
		if(saved != null)
		{
			for(int i = 0; i < count && i < saved.length; i++)
				ResLoader.actorsBasicInfo[ResLoader.actorsBasicInfoOffset[i] + 2] = (short)((saved[i] & 0x40) != 0 ? saved[i] & ~0x42 : saved[i]);
		}
		for(int i = 0; i < MAX_SHELLS; i++)
			m_actorShells[i] = null;
		actorsShellID = new int[count];
		actorsRegionFlags = new int[count];
		for(int i = 0; i < count; i++)
		{
			actorsShellID[i] = -1;
			actorsRegionFlags[i] = getRegionFlags(CObject.getActorActivateBoxInfo(i, activateBox));
		}
		activeActorsListHead = -1;
		nextUpdateShellID = -1;
		currentTrailerIndex = -1;
		currentTrailerCamera = null;
		currentTrailerCameraActorID = -1;
		bShowMap = true;
		CParticle.AllParticles.removeAllElements();
		DynamicDigital.AllDDEffect.removeAllElements();
		Script.reset();
		GameEffect.reset();
		Camera.cameraObj = null;
		Camera.isLockInArea = false;
		CObject.m_otherCamera = 0;
		CElementor.IsLockInCameraHint = false;

		if(fromRecord)
		{
			System.arraycopy(Record.savedHeroTemp.m_actorProperty, 0, m_hero.m_actorProperty, 0, m_hero.m_actorProperty.length);
			System.arraycopy(Record.savedHeroTemp.FinalHeroProperty, 0, m_hero.FinalHeroProperty, 0, m_hero.FinalHeroProperty.length);
			m_hero.Money = Record.savedHeroTemp.Money;
			ItemVector.CalAddProperties();
		}
		m_hero.m_shellID = -1;
		m_hero.load(0, 0, true);
		m_actorShells[0] = m_hero;
		actorsShellID[0] = 0;
		linkShell(0);
		m_hero.initialize();
		m_hero.setXY(x, y);
		m_hero.setFaceDir(faceDir);
		m_hero.CalFinalProperty();
		// templates that other actors clone stay active: flag 0x100
		for(int i = 1; i < count; i++)
		{
			if((ResLoader.actorsBasicInfo[ResLoader.actorsBasicInfoOffset[i] + 2] & 0x100) != 0)
			{
				CObject actor = activateActor(i, true);
				if(actor != null)
					actor.initialize();
			}
		}
		m_hero.updateCamera();
		setGameState(STATE_PLAY);
		activateByCamera();
	}

	/** Keeps the actor flags (row slot 2) of the loaded scene in hsSaveInfo. */
	public static void storeSceneFlags()
	{
		if(loadedLevel < 0)
			return;
		short[] flags = new short[actorsShellID.length];
		for(int i = 0; i < flags.length; i++)
			flags[i] = ResLoader.actorsBasicInfo[ResLoader.actorsBasicInfoOffset[i] + 2];
		hsSaveInfo.put(String.valueOf(loadedLevel), flags);
	}

	/** The class of actor linkID, for activateActor(-1, ...). */
	public static void setTempClassID(int linkID)
	{
		tempClassID = ResLoader.actorsBasicInfo[ResLoader.actorsBasicInfoOffset[linkID]];
	}

	/**
	 * Takes a free shell, creates the object of the Java class for the class's AI id, loads the
	 * actor's row into it and links it into the active list. actorID -1 makes an object of the
	 * class set by setTempClassID. Returns null when no shell is free or the actor is dead.
	 */
	public static CObject activateActor(int actorID, boolean bForcely)
	{
		int classID;
		if(actorID >= 0)
		{
			if(actorsShellID[actorID] >= 0)
				return m_actorShells[actorsShellID[actorID]];
			if(!bForcely && (ResLoader.actorsBasicInfo[ResLoader.actorsBasicInfoOffset[actorID] + 2] & 2) != 0)
				return null;
			classID = ResLoader.actorsBasicInfo[ResLoader.actorsBasicInfoOffset[actorID]];
		} else
		{
			classID = tempClassID;
		}
		int shell = 1;
		while(shell < MAX_SHELLS && m_actorShells[shell] != null)
			shell++;
		if(shell == MAX_SHELLS)
			return null;
		CObject actor;
		switch(ResLoader.classAIIDs[classID])
		{
		case dActorClass.CLASS_ID_HERO:
			actor = new CHero();
			break;
		case 100: case dActorClass.CLASS_ID_COMMONBOSS: case 4: case dActorClass.CLASS_ID_ENEMY_MAFENG: case dActorClass.CLASS_ID_GUISHOU: case 102: case dActorClass.CLASS_ID_WUZEI: case dActorClass.CLASS_ID_CHUSHOU:
		case dActorClass.CLASS_ID_SHENYUANLINGZHU: case dActorClass.CLASS_ID_LUCIFA:
			actor = new CEnemy();
			break;
		default:
			actor = new CElementor();
			break;
		}
		actor.m_shellID = -1;
		if(!actor.load(shell, actorID, bForcely))
			return null;
		m_actorShells[shell] = actor;
		if(actorID >= 0)
			actorsShellID[actorID] = shell;
		linkShell(shell);
		return actor;
	}

	private static void linkShell(int shell)
	{
		nextActorShellID[shell] = activeActorsListHead;
		activeActorsListHead = shell;
	}

	/**
	 * activate and initialize unless active; the actor's object, or null (also when it died in
	 * its first update). A boss or elite that comes into play from its row is fought: one that was
	 * killed stays dead by its row flags.
	 */
	public static CObject tryActivateActor(int actorID)
	{
		if(actorsShellID[actorID] < 0)
		{
			CObject actor = activateActor(actorID, false);
			if(actor == null)
				return null;
			int ai = ResLoader.classAIIDs[actor.m_classID];
			if(ai == dActorClass.CLASS_ID_WUZEI || ai == dActorClass.CLASS_ID_SHENYUANLINGZHU || ai == dActorClass.CLASS_ID_COMMONBOSS)
				CouldBossAppear = true;
			actor.initialize();
		}
		return actorsShellID[actorID] < 0 ? null : m_actorShells[actorsShellID[actorID]];
	}

	/** Unlinks the shell and frees it; returns its object, or null for a free shell. */
	public static CObject deactivateShell(int shellID)
	{
		if(shellID < 0 || m_actorShells[shellID] == null)
			return null;
		CObject actor = m_actorShells[shellID];
		if(activeActorsListHead == shellID)
		{
			activeActorsListHead = nextActorShellID[shellID];
		} else
		{
			for(int s = activeActorsListHead; s != -1; s = nextActorShellID[s])
			{
				if(nextActorShellID[s] == shellID)
				{
					nextActorShellID[s] = nextActorShellID[shellID];
					break;
				}
			}
		}
		m_actorShells[shellID] = null;
		if(actor.m_actorID >= 0 && actor.m_actorID < actorsShellID.length && actorsShellID[actor.m_actorID] == shellID)
			actorsShellID[actor.m_actorID] = -1;
		actor.m_shellID = -1;
		return actor;
	}

	/** bit i for each REGION_WIDTH px strip of the map that the box covers */
	public static int getRegionFlags(short[] box)
	{
		int first = Math.max(0, Math.min(31, box[0] / REGION_WIDTH));
		int last = Math.max(0, Math.min(31, box[2] / REGION_WIDTH));
		int flags = 0;
		for(int i = first; i <= last; i++)
			flags |= 1 << i;
		return flags;
	}

	/** Activates the actors whose activation box meets the view; frees those far from it. */
	private static void activateByCamera()
	{
		activateBox[0] = (short)(Camera.cameraBox[0] - ACTIVATE_MARGIN);
		activateBox[1] = (short)(Camera.cameraBox[1] - ACTIVATE_MARGIN);
		activateBox[2] = (short)(Camera.cameraBox[2] + ACTIVATE_MARGIN);
		activateBox[3] = (short)(Camera.cameraBox[3] + ACTIVATE_MARGIN);
		int viewFlags = getRegionFlags(activateBox);
		for(int i = 1; i < actorsShellID.length; i++)
		{
			if(actorsShellID[i] < 0 && (actorsRegionFlags[i] & viewFlags) != 0
					&& CTools.isIntersecting(CObject.getActorActivateBoxInfo(i, actorBox), activateBox))
				tryActivateActor(i);
		}
		activateBox[0] -= ACTIVATE_MARGIN * 2;
		activateBox[2] += ACTIVATE_MARGIN * 2;
		for(int s = activeActorsListHead; s != -1;)
		{
			CObject actor = m_actorShells[s];
			s = nextActorShellID[s];
			if(actor.m_actorID > 0 && actor.timelineIndex < 0
					&& !CTools.isIntersecting(CObject.getActorActivateBoxInfo(actor.m_actorID, actorBox), activateBox))
			{
				int shell = actor.m_shellID;
				if(actor.pack())
				{
					// a boss that leaves play ends its fight
					if(isBoss(actor))
					{
						GameEffect.renderInfo[14] = 0;
						CElementor.IsLockInCameraHint = false;
					}
					deactivateShell(shell);
					actor.destroy();
				}
			}
		}
	}

	/** the octopus (AI 105), the fire lord (120), the demon lord (125) and the common boss (301) */
	private static boolean isBoss(CObject actor)
	{
		int ai = ResLoader.classAIIDs[actor.m_classID];
		return ai == dActorClass.CLASS_ID_WUZEI || ai == dActorClass.CLASS_ID_SHENYUANLINGZHU || ai == dActorClass.CLASS_ID_LUCIFA
			|| ai == dActorClass.CLASS_ID_COMMONBOSS;
	}

	/**
	 * While a boss is fought (CElementor.IsLockInCameraHint), the view holds on the mini map room
	 * of the boss's row once the hero's body stands inside it: CObject's PARA_LOCKCAMERA_X lock
	 * keeps the hero in the view, and the bosses are kept in it too. Camera.isLockInArea tells
	 * that it holds; the lock ends with the fight.
	 */
	private static void lockBossRoom()
	{
		if(!CElementor.IsLockInCameraHint)
			Camera.isLockInArea = false;
		m_hero.getActorBoxInfo(1, actorBox);
		int left = actorBox[0] / 400 * 400;
		for(int s = activeActorsListHead; s != -1 && CElementor.IsLockInCameraHint; s = nextActorShellID[s])
		{
			CObject actor = m_actorShells[s];
			if(!isBoss(actor))
				continue;
			if(Camera.isLockInArea)
			{
				actor.lockActorInArea(Camera.cameraBox);
			} else
			if(actorBox[2] <= left + 400 && actor.getActorInfo(8) / 400 * 400 == left && actor.getActorInfo(9) / 320 == (m_hero.m_y >> 8) / 320)
			{
				CObject.m_lockCameraX = left + 200;
				Camera.isLockInArea = true;
				break;
			}
		}
		CObject.m_otherCamera = Camera.isLockInArea ? CObject.PARA_LOCKCAMERA_X : 0;
	}

	/** One frame of play: actors, particles, scripts, the trailer, the camera and the mini map. */
	private static void updateLevel()
	{
		if(m_curState == STATE_PLAY)
		{
			if(CKey.isKeyPressed(CKey.MAP))
			{
				GameUI.UIGotoMiniMap = false;
				setGameState(STATE_MINIMAP);
				return;
			}
			if(CKey.isKeyPressed(CKey.MENU))
			{
				setGameState(STATE_UI);
				GameUI.setCurrent(GameUI.PAGE_MENU);
				return;
			}
		}
		int level = curLevelID;
		for(int s = activeActorsListHead; s != -1; s = nextUpdateShellID)
		{
			nextUpdateShellID = nextActorShellID[s];
			CObject actor = m_actorShells[s];
			if(actor.timelineIndex >= 0 && currentTrailerIndex >= 0)
				continue;
			if(actor.isAutoMove)
				actor.updateAutoMove();
			if(actor.isAutoAction)
			{
				actor.updateAutoAction();
				continue;
			}
			actor.update();
			if(m_actorShells[s] == actor)
				actor.updateAnimation();
		}
		nextUpdateShellID = -1;
		if(level != curLevelID || m_curState == STATE_LOADING)
			return;
		CParticle.UpdateAllParticles();
		Script.update();
		if(currentTrailerIndex >= 0)
			updateTrailer();
		lockBossRoom();
		if(currentTrailerIndex >= 0 && currentTrailerCamera != null)
			Camera.setCameraCenter(currentTrailerCamera.m_x >> 8, currentTrailerCamera.m_y >> 8);
		else
		if(!Script.scriptLock)
			m_hero.updateCamera();
		GameEffect.update();
		activateByCamera();
		MiniMap.ArrivePosXY((m_hero.m_x >> 8) / 400, (m_hero.m_y >> 8) / 320);
	}

	/* Trailers ------------------------------------------------------------------------------- */

	public static int getTrailerIDByCameraID(int cameraActorID)
	{
		for(int i = 0; i < ResLoader.trailerActors.length; i++)
		{
			if(ResLoader.trailerActors[i][0] == cameraActorID)
				return i;
		}
		return -1;
	}

	/** Timeline t of the trailer is played by actor trailerActors[trailer][t]; 0 is the camera. */
	private static void updateTrailer()
	{
		short[] actors = ResLoader.trailerActors[currentTrailerIndex];
		if(currentTrailerFrame == -1)
		{
			currentTrailerFrame = 0;
			currentTrailerFrameX3 = 0;
			setGameState(STATE_TRAILER);
			for(int t = 0; t < actors.length; t++)
			{
				CObject actor = t == 0 ? currentTrailerCamera : tryActivateActor(actors[t]);
				if(actor != null)
				{
					actor.timelineIndex = t;
					actor.currentKeyFrameIndex = 0;
				}
			}
		}
		for(int t = 0; t < actors.length && currentTrailerIndex >= 0; t++)
		{
			int shell = actorsShellID[actors[t]];
			CObject actor = shell >= 0 ? m_actorShells[shell] : null;
			if(actor != null && actor.timelineIndex >= 0)
			{
				actor.updateTrailer();
				actor.updateAnimation();
			}
		}
		if(currentTrailerIndex < 0)
			return;
		if(currentTrailerCamera == null || currentTrailerCamera.timelineIndex < 0)
		{
			stopCurrentTrailer();
			return;
		}
		currentTrailerFrameX3++;
		currentTrailerFrame = currentTrailerFrameX3 / 3;
	}

	/** Ends the trailer: its actors leave their timelines, the camera is removed, play goes on. */
	public static void stopCurrentTrailer()
	{
		for(int s = activeActorsListHead; s != -1; s = nextActorShellID[s])
			m_actorShells[s].timelineIndex = -1;
		currentTrailerIndex = -1;
		currentTrailerFrame = -1;
		CObject camera = currentTrailerCamera;
		currentTrailerCamera = null;
		if(camera != null)
			camera.die(false);
		GameEffect.setCover(0);
		GameEffect.setSlowStatus(false);
		bShowMap = true;
		setGameState(STATE_PLAY);
	}

	/* Painting ------------------------------------------------------------------------------- */

	protected void paint(Graphics g)
	{
		g.setClip(0, 0, SCREEN_W, SCREEN_H);
		g.setColor(0);
		g.fillRect(0, 0, SCREEN_W, SCREEN_H);
		switch(m_curState)
		{
		case STATE_MUSIC:
			drawQuestion(g, INFO.STR_NEED_MUSIC);
			break;
		case STATE_MENU:
			paintMenu(g);
			break;
		case STATE_LOADING:
			drawText(g, INFO.load, SCREEN_W / 2, SCREEN_H / 2, Graphics.HCENTER | Graphics.VCENTER, 0xffffff);
			break;
		case STATE_PLAY:
		case STATE_TRAILER:
			paintLevel(g);
			paintHud(g);
			break;
		case STATE_MINIMAP:
			MiniMap.DrawMiniMap(g);
			break;
		case STATE_HERO_DIE:
			paintLevel(g);
			drawText(g, INFO.STR_HERO_DIE, SCREEN_W / 2, SCREEN_H / 2 - 10, Graphics.HCENTER | Graphics.VCENTER, 0xff4040);
			drawText(g, INFO.con, SCREEN_W / 2, SCREEN_H / 2 + 10, Graphics.HCENTER | Graphics.VCENTER, 0xffffff);
			break;
		case STATE_UI:
			paintLevel(g);
			GameUI.paint(g);
			break;
		}
	}

	/** The map, the actors by z (those hidden by flag 2 left out), damage digits and effects. */
	public static void paintLevel(Graphics g)
	{
		g.setColor(0x102030);
		g.fillRect(0, 0, SCREEN_W, SCREEN_H);
		if(gMap == null)
			return;
		g.translate(GameEffect.shakeX, GameEffect.shakeY);
		if(bShowMap)
			gMap.paint(g);
		CObject[] sorted = paintOrder;
		int n = 0;
		for(int s = activeActorsListHead; s != -1; s = nextActorShellID[s])
		{
			CObject actor = m_actorShells[s];
			if(actor.testFlag(-2147483646))
				continue;
			int i = n++;
			while(i > 0 && sorted[i - 1].m_z > actor.m_z)
			{
				sorted[i] = sorted[i - 1];
				i--;
			}
			sorted[i] = actor;
		}
		for(int i = 0; i < n; i++)
			sorted[i].paint(g);
		DynamicDigital.DrawDDEffect(g);
		g.translate(-GameEffect.shakeX, -GameEffect.shakeY);
		GameEffect.paint(g, SCREEN_W, SCREEN_H);
	}

	/** HP, MP, level and money */
	private static void paintHud(Graphics g)
	{
		int[] p = m_hero.FinalHeroProperty;
		drawText(g, INFO.HP + " " + p[0] + "/" + p[1], 4, 4, Graphics.TOP | Graphics.LEFT, 0xff6060);
		drawText(g, INFO.MP + " " + p[2] + "/" + p[3], 4, 20, Graphics.TOP | Graphics.LEFT, 0x60a0ff);
		drawText(g, INFO.lev + " " + m_hero.m_actorProperty[19], SCREEN_W - 4, 4, Graphics.TOP | Graphics.RIGHT, 0xffffff);
		drawText(g, INFO.money + " " + m_hero.Money, SCREEN_W - 4, 20, Graphics.TOP | Graphics.RIGHT, 0xffd000);
	}

	private void paintMenu(Graphics g)
	{
		switch(menuPage)
		{
		case 0:
			for(int i = 0; i < INFO.m_stringMainMenu.length; i++)
				drawText(g, INFO.m_stringMainMenu[i], SCREEN_W / 2, 40 + i * 24, Graphics.HCENTER | Graphics.TOP, i == menuIndex ? 0xffd000 : 0x808080);
			break;
		case 1:
			drawQuestion(g, INFO.STR_SURE_NEW_GAME);
			break;
		case 2:
			for(int i = 0; i < Record.NUM_RMS_RECORD; i++)
			{
				String text = INFO.STR_NO_RECORD;
				if(Record.hasRecord[i])
				{
					byte[] d = Record.RMSShowData[i];
					text = INFO.lev + " " + ((d[0] << 24) | ((d[1] & 0xff) << 16) | ((d[2] & 0xff) << 8) | (d[3] & 0xff));
				}
				drawText(g, INFO.record + " " + (i + 1) + ": " + text, SCREEN_W / 2, 80 + i * 30, Graphics.HCENTER | Graphics.TOP, i == choice ? 0xffd000 : 0x808080);
			}
			break;
		case 3:
			drawParagraphs(g, INFO.LoadHintString, 20, 20, SCREEN_W - 40, 0);
			break;
		case 4:
			drawParagraphs(g, INFO.showtxt, 10, 10, SCREEN_W - 20, 6);
			break;
		case 5:
			drawQuestion(g, ResLoader.optionDlgData[0]);
			break;
		case 6:
			drawQuestion(g, INFO.STR_EXIT);
			break;
		case 7:
			drawText(g, INFO.STR_NO_RECORD, SCREEN_W / 2, SCREEN_H / 2, Graphics.HCENTER | Graphics.VCENTER, 0xffffff);
			break;
		}
	}

	/** the question with yes and no below it, the chosen one highlighted */
	static void drawQuestion(Graphics g, String question)
	{
		drawWrapped(g, question, 40, SCREEN_H / 2 - 40, SCREEN_W - 80, 0xffffff);
		drawText(g, choice == 0 ? INFO.yes : INFO.yes1, SCREEN_W / 2 - 60, SCREEN_H / 2 + 30, Graphics.HCENTER | Graphics.TOP, choice == 0 ? 0xffd000 : 0x808080);
		drawText(g, choice == 1 ? INFO.no : INFO.no1, SCREEN_W / 2 + 60, SCREEN_H / 2 + 30, Graphics.HCENTER | Graphics.TOP, choice == 1 ? 0xffd000 : 0x808080);
	}

	/** outlined text through the bitmap font */
	public static void drawText(Graphics g, String text, int x, int y, int anchor, int color)
	{
		FontDrawer.drawDualString(g, text, x, y, anchor, color, 0);
	}

	/** Draws text broken into lines at spaces to fit width; returns the y below it. */
	public static int drawWrapped(Graphics g, String text, int x, int y, int width, int color)
	{
		int start = 0;
		while(start < text.length())
		{
			int end = start;
			int lastSpace = -1;
			while(end < text.length() && FontMgr.stringWidth(text.substring(start, end + 1)) <= width)
			{
				if(text.charAt(end) == ' ')
					lastSpace = end;
				end++;
			}
			if(end < text.length() && lastSpace > start)
				end = lastSpace;
			drawText(g, text.substring(start, end).trim(), x, y, Graphics.TOP | Graphics.LEFT, color);
			y += com.valvotia.def.dG.SF_DELTA_BASELINE + game.config.dConfig.SF_HEIGHT;
			start = end;
			while(start < text.length() && text.charAt(start) == ' ')
				start++;
		}
		return y;
	}

	/** each text wrapped to width, gap px apart */
	public static void drawParagraphs(Graphics g, String[] texts, int x, int y, int width, int gap)
	{
		for(int i = 0; i < texts.length; i++)
			y = drawWrapped(g, texts[i], x, y, width, 0xffffff) + gap;
	}

	/** Draws a shared animation in world coordinates and advances it; true once its action ended. */
	public static boolean drawPublicFrame(Graphics g, AniPlayer player)
	{
		AniData.setMlgs(ResLoader.aniMlgs);
		player.drawFrame(g, null);
		player.updateAnimation();
		return player.testAniPlayFlag(4);
	}

	/* Keys ----------------------------------------------------------------------------------- */

	protected void keyPressed(int keyCode)
	{
		CKey.keyPressed(keyBits(keyCode));
	}

	protected void keyReleased(int keyCode)
	{
		CKey.keyReleased(keyBits(keyCode));
	}

	/** a touch counts as OK */
	protected void pointerPressed(int x, int y)
	{
		CKey.keyPressed(CKey.OK);
	}

	protected void pointerReleased(int x, int y)
	{
		CKey.keyReleased(CKey.OK);
	}

	private int keyBits(int keyCode)
	{
		switch(keyCode)
		{
		case -6:
			return CKey.MENU;
		case -7:
			return CKey.BACK;
		case KEY_NUM0:
			return CKey.MAP;
		case KEY_NUM2:
			return CKey.UP;
		case KEY_NUM8:
			return CKey.DOWN;
		case KEY_NUM4:
			return CKey.LEFT;
		case KEY_NUM6:
			return CKey.RIGHT;
		case KEY_NUM5:
			return CKey.OK;
		}
		int action;
		try
		{
			action = getGameAction(keyCode);
		}catch(IllegalArgumentException e)
		{
			return 0;
		}
		switch(action)
		{
		case UP:
			return CKey.UP;
		case DOWN:
			return CKey.DOWN;
		case LEFT:
			return CKey.LEFT;
		case RIGHT:
			return CKey.RIGHT;
		case FIRE:
			return CKey.OK;
		}
		return 0;
	}
}
