/*
 * Plays MIDI tracks from a fixed list through one shared MMAPI Player held in static state.
 * playSound loads the chosen resource, closes any previous player, then sets the loop count and
 * starts playback. stopSound halts the current player without closing it. Nothing plays while
 * m_isMusicOn is false.
 */
package com.valvotia.sound;

import game.CTools;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

public class SoundManager {

	/**
	 * Indexed by the sound IDs and loaded from /bin/; indices 0 and 2 name the same file.
	 */
	private static final String[] MUSIC_NAME =
		{ "1.mid","0.mid","1.mid","2.mid","3.mid","last_boss.mid","gameover.mid","endgame.mid"};
	private static final int MUSIC_NUM = MUSIC_NAME.length;
	private final static String[][] STR_MUSIC_TYPE_MAP = { { "mid", "audio/midi" },
		{ "amr", "audio/amr" }, { "wav", "audio/x-wav" }, { "aac", "audio/3gp" } };

	public static int currentID, currentLoop, backID, backLoop;

	private static Player currentPlayer;
	public static boolean m_isMusicOn = false;
	
	/**
	 * Until an instance is built, currentID keeps its static default of 0.
	 */
	public SoundManager() {
		currentID = -1;
	}
	
	/**
	 * Matches by suffix, scanning from the end; "gameover.mid" gives "audio/midi", and an unlisted
	 * extension gives null.
	 */
	private static String getType(String strExt) {
		for (int i = STR_MUSIC_TYPE_MAP.length; --i >= 0;) {
			if (strExt.endsWith(STR_MUSIC_TYPE_MAP[i][0])) {
				return STR_MUSIC_TYPE_MAP[i][1];
			}
		}
		return null;
	}
	
	private static Player loadSound(int id) throws Exception {
		InputStream is = CTools.getResourceAsStream( "/bin/" + MUSIC_NAME[id]);
		Player p = Manager.createPlayer(is, getType(MUSIC_NAME[id]));
		// Realizing and prefetching here leaves less work for start(); any failure reaches
		// playSound's catch.
		p.realize();
		p.prefetch();
		return p;
	}
	
	private static boolean isBackMusic(int id) {
	    return false;
	}
	
	/* Common methods ---------------------------------------------------------- */
	
	public static void playSound(int id) {
		// A loop count of -1 makes the player repeat indefinitely.
		playSound(id, -1);
	}
	
	public static void playSound(final int id, int loopCount) {
		if (!m_isMusicOn) {
			return;
		}
		// With eight names, valid ids are 0 to 7; any other id is ignored silently.
		if (id >= 0 && id <= (MUSIC_NUM - 1)) {
			// background music that is playing is not interrupted by other music
			if ((currentPlayer != null) && !isBackMusic(id) && isBackMusic(currentID)) {
				return;
			}
			try {
				if (currentPlayer != null && currentPlayer.getState() == Player.STARTED) {
					currentPlayer.stop();
				}
				if (currentPlayer != null) {
					currentPlayer.close();
				}
				// If loading throws, the old player and currentID stay as they were, with the old
				// player closed.
				currentPlayer = loadSound(id);
				currentID = id;
				currentLoop = loopCount;
				currentPlayer.addPlayerListener(new PlayerListener() {
					public void playerUpdate(Player player, String event, Object eventData) {
						if (event.equals(PlayerListener.STOPPED)) {
							if (isBackMusic(currentID)) {
								currentID = -1;
								currentLoop = -1;
							}
						}
					}
				});
				// The loop count is set before start() because MMAPI rejects setLoopCount on a
				// started player.
				currentPlayer.setLoopCount(loopCount);
				currentPlayer.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void stopSound() {
		try {
			// The player is stopped but left open, so currentPlayer and currentID still refer to
			// it.
			if (currentPlayer != null && currentPlayer.getState() == Player.STARTED) {
				int id = currentID;
				int loop = currentLoop;
				currentPlayer.stop();

				if (isBackMusic(id)) {
					backID = id;
					backLoop = loop;
				} else {
					 backID = -1;
					 backLoop = -1;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Indices into MUSIC_NAME, so ID_menu plays "1.mid".
	 */
	public static final int ID_menu = 0;
	public static final int ID_game = 1;
	public static final int ID_hand_gun = 2;
	public static final int ID_bomb = 3;
}
