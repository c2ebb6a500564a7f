/*
 * Plays short sound effects and music through media Players loaded from resources under
 * /bin/sound/. loadSound picks a MIME type from the file extension, then realizes and prefetches
 * the player, and playSound starts a player according to its state. Effects played through
 * playAudio register a shared listener and raise a static count of playing effects, which
 * playerUpdate lowers at end of media; playAudio refuses to start a sound while that count is two
 * or more. Music slots in musicPlayer are indexed by the MUSIC_ constants, and musicId records
 * which file number each slot last loaded. init and initAudio must run before playAudio so that
 * the listener exists and the audio array is filled.
 */
package game.sound;

import game.CTools;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

public class SoundManager implements PlayerListener {
	/**
	 * Slot indices into musicPlayer and musicId; initmusic loads the file with the same number
	 * into each slot.
	 */
	public final static byte MUSIC_BG           = 0;
	public final static byte MUSIC_jian         = 1;
	public final static byte MUSIC_chuan        = 2;
	public final static byte MUSIC_gong         = 3;
	public final static byte MUSIC_bishou       = 4;
	public final static byte MUSIC_ENEMYHURT    = 5;
	public final static byte MUSIC_drink        = 6;
	public final static byte MUSIC_n0come       = 7;
	public final static byte MUSIC_choose       = 8;
	public final static byte MUSIC_hadchoose    = 9;
	public final static byte MUSIC_herohurt    = 10;
	//Defined audio loop
	private static final byte   DEF_AUDIO_LOOP        = 1;//loop one time
	private static final byte   DEF_MUSIC_LOOP         = -1;//loop forever
	/**
	 * Both switches start false, so nothing plays until they are set; setAudioVolume is what turns
	 * bPlayAudio on or off.
	 */
	public static boolean bPlayAudio = false;
	public static boolean bPlayMusic = false;
	/**
	 * Passed to VolumeControl.setLevel, which takes a level from 0 to 100.
	 */
	public static byte    volumeAudio = 0;
	public static byte    volumeMusic = 50;
	private static SoundManager audioListener = null;
	public static SoundManager audioListener1 = null;
	private static VolumeControl audioControl = null;
	private static VolumeControl musicControl = null;
	/**
	 * Effect file names, where the array index is the id given to playAudio.
	 */
	private static final String AUDIO[] = {
		"0.wav",
		"1.wav",
		"2.wav",
		"3.wav",
		"4.wav",
		"5.wav",
		"6.wav",
		"7.wav",
		"8.wav",
		"9.wav",
		"10.wav",
		"11.wav",
		"12.wav",
		"13.wav",
		"14.wav",
                "15.wav",
                "16.wav",
                "17.wav",
		"18.wav"
	};
	/**
	 * Filled by initAudio in parallel with AUDIO; an entry stays null if its resource failed to
	 * load.
	 */
	public static Player audio[]  = null;
	/**
	 * Number of effects started with a listener that have not yet reached end of media; it is
	 * changed only while holding the class lock.
	 */
	private static byte curPlayAudioNum = 0;
	/**
	 * Counts calls that playAudio refused, for the reset in its else branch.
	 */
	private static byte temp_counter    = 0;
	/**
	 * Without this call audioListener is null, so playSound neither registers a listener nor
	 * counts the effect.
	 */
	public static final void init() {
		audioListener = new SoundManager();
		audioListener1 = new SoundManager();
	}
	private static Player loadAudio(final int id) {
            return loadSound("/bin/sound/" + AUDIO[id]);
	}

	/**
	 * Loads only once; later calls do nothing while audio is non-null.
	 */
	public static void initAudio() {
		if(audio == null) {
			audio = new Player[AUDIO.length];
			for(int i = 0; i < audio.length; i++) {
				audio[i] = loadAudio(i);
			}
		}
	}
	public static void playAudio(final int id) {
		// With a count of 0 or 1 the effect plays; at 2 or more the call is refused.
		if(bPlayAudio && (curPlayAudioNum <= 1)) {
			playSound(audio[id], audioListener, SoundManager.DEF_AUDIO_LOOP);
			// Cleared first so that it never keeps the control of an earlier player when this
			// entry is null.
			audioControl = null;
			if(audio[id] != null) {
				audioControl = (VolumeControl)((audio[id]).getControl("VolumeControl"));
				audioControl.setLevel(volumeAudio);
			}
		}
		//to set curPlayAudioNum zero,if playAudio have some bugs
		else {
			temp_counter++;
			// The sixth refused call in a row resets both counters, so the next playAudio call can
			// play again.
			if(temp_counter > 5) {
				temp_counter = 0;
				curPlayAudioNum = 0;
			}
		}
	}
	//Set audio volume, clamped to 0..100; zero or less disables audio
	public static void setAudioVolume(byte volume) {
		if(volume <= 0) {
			volumeAudio = 0;
			bPlayAudio = false;
		}
		else {
			volumeAudio = (volume > 100) ? 100 : volume;
			bPlayAudio = true;
		}
	}

	/**
	 * Only END_OF_MEDIA is acted on. Effects loop once, so each play that playSound counted
	 * produces one decrement here.
	 */
	public void playerUpdate(final Player player, final String event, final Object eventData) {
		if(event.equals(javax.microedition.media.PlayerListener.STARTED)) {

		}
		else if(event.equals(javax.microedition.media.PlayerListener.END_OF_MEDIA)) {
			synchronized(SoundManager.class) {
				curPlayAudioNum--;
			}
			// Removed so that the next playSound adds the listener again, keeping exactly one
			// decrement for each increment.
			player.removePlayerListener(audioListener);
		}
	}

	/**
	 * Holds 20 slots, while musicId has 19 entries; the MUSIC_ constants use only indices 0 to 10.
	 */
	public static Player musicPlayer[] = new Player[20];
	
	/**
	 * File number most recently loaded by playMusic(int, byte) into the BG, jian, bishou, chuan or
	 * gong slot.
	 */
	public static int  curMusicId = -1;
	private static int musicId[]=new int []{-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};


	/**
	 * musicId is not set here, so a later playMusic(int, byte) for slots 0 to 4 sees -1, closes
	 * the player loaded here and loads the file again.
	 */
	public static void initmusic() {
		if(musicPlayer[MUSIC_BG] == null) {
			musicPlayer[MUSIC_BG] = loadSound("/bin/sound/0.wav");
		}
		if(musicPlayer[MUSIC_jian] == null) {
			musicPlayer[MUSIC_jian] = loadSound("/bin/sound/1.wav");
		}
		if(musicPlayer[MUSIC_chuan] == null) {
			musicPlayer[MUSIC_chuan] = loadSound("/bin/sound/2.wav");
		}
		if(musicPlayer[MUSIC_gong] == null) {
			musicPlayer[MUSIC_gong] = loadSound("/bin/sound/3.wav");
		}
		if(musicPlayer[MUSIC_bishou] == null) {
			musicPlayer[MUSIC_bishou] = loadSound("/bin/sound/4.wav");
		}
		if(musicPlayer[MUSIC_ENEMYHURT] == null) {
			musicPlayer[MUSIC_ENEMYHURT] = loadSound("/bin/sound/5.wav");
		}
		if(musicPlayer[MUSIC_drink] == null) {
			musicPlayer[MUSIC_drink] = loadSound("/bin/sound/6.wav");
		}
		if(musicPlayer[MUSIC_n0come] == null) {
			musicPlayer[MUSIC_n0come] = loadSound("/bin/sound/7.wav");
		}
                if(musicPlayer[MUSIC_choose] == null) {
			musicPlayer[MUSIC_choose] = loadSound("/bin/sound/8.wav");
		}
                if(musicPlayer[MUSIC_hadchoose] == null) {
			musicPlayer[MUSIC_hadchoose] = loadSound("/bin/sound/9.wav");
		}
                if(musicPlayer[MUSIC_herohurt] == null) {
			musicPlayer[MUSIC_herohurt] = loadSound("/bin/sound/10.wav");
		}
		
	}
	/**
	 * Starts the slot as it stands, without the rewind and loop count that playSound applies.
	 */
	public static void playMusic(byte id) {
		if(bPlayMusic) {
			if(musicPlayer[id] != null) {
				try {
					musicPlayer[id].start();
				} catch(IllegalStateException e) {
					e.printStackTrace();
				} catch(MediaException e) {
					e.printStackTrace();
				}
			}
			else {
				playSound(musicPlayer[id], null, DEF_AUDIO_LOOP);
			}

		}
	}
	//Play sound file <id>.wav on the player slot playId
	public static void playMusic(int id,byte playId) {
		if(bPlayMusic) {
			// Only the background slot loops forever (loop count -1); the other slots play once.
			if( playId == MUSIC_BG) {
				// Each slot in this chain reloads when id differs from the id it last loaded.
				if(id != musicId[playId]) {
					stopMusic(playId);
					musicPlayer[playId] = loadSound( "/bin/sound/" + id + ".wav");
					curMusicId = musicId[playId] = id;
					playSound(musicPlayer[playId], null, DEF_MUSIC_LOOP);
				}
				else {
					playSound(musicPlayer[playId], null, DEF_MUSIC_LOOP);
				}
			}
			else if(playId == MUSIC_jian) {
				if(id != musicId[playId]) {
					stopMusic(playId);
					musicPlayer[playId] = loadSound( "/bin/sound/" + id + ".wav");
					curMusicId = musicId[playId] = id;
					playSound(musicPlayer[playId], null, DEF_AUDIO_LOOP);
				}
				else {
					playSound(musicPlayer[playId], null, DEF_AUDIO_LOOP);
				}
			}
			else if(playId == MUSIC_bishou) {
				if(id != musicId[playId]) {
					stopMusic(playId);
					musicPlayer[playId] = loadSound( "/bin/sound/" + id + ".wav");
					curMusicId = musicId[playId] = id;
					playSound(musicPlayer[playId], null, DEF_AUDIO_LOOP);
				}
				else {
					playSound(musicPlayer[playId], null, DEF_AUDIO_LOOP);
				}
			}
			else if(playId == MUSIC_chuan) {
				if(id != musicId[playId]) {
					stopMusic(playId);
					musicPlayer[playId] = loadSound( "/bin/sound/" + id + ".wav");
					curMusicId = musicId[playId] = id;
					playSound(musicPlayer[playId], null, DEF_AUDIO_LOOP);
				}
				else {
					playSound(musicPlayer[playId], null, DEF_AUDIO_LOOP);
				}
			}
			else if(playId == MUSIC_gong) {
				if(id != musicId[playId]) {
					stopMusic(playId);
					musicPlayer[playId] = loadSound( "/bin/sound/" + id + ".wav");
					curMusicId = musicId[playId] = id;
					playSound(musicPlayer[playId], null, DEF_AUDIO_LOOP);
				}
				else {
					playSound(musicPlayer[playId], null, DEF_AUDIO_LOOP);
				}
			}
			else{
			switch(playId){
			case MUSIC_ENEMYHURT:
			case MUSIC_drink:
			case MUSIC_n0come:
                        case MUSIC_choose:
                        case MUSIC_hadchoose:
                        case MUSIC_herohurt:
				// These slots also reload when the slot is empty, and they leave curMusicId
				// unchanged.
				if(id != musicId[playId] || musicPlayer[playId]==null) {
					stopMusic(playId);
					musicId[playId] = -1;
					musicPlayer[playId] = loadSound( "/bin/sound/" + id + ".wav");
				}
				musicId[playId] = id;
				playSound(musicPlayer[playId], null, DEF_AUDIO_LOOP);
			break;
			}
			}
		}
	}
	public static void stopMusic(int playId) {
		// Every caller loads a new player into the slot next, so the old one is closed.
		if(musicPlayer[playId]!= null) {
			stopSound(musicPlayer[playId], null);
			musicPlayer[playId].close();
		}
	}
	public static void setMusicVolume(byte volume) {
	}
	/**
	 * Only the background slot is stopped. A stopped player returns to PREFETCHED, so a later
	 * playSound on it rewinds it and starts it from the beginning.
	 */
	public static void pauseMusic() {
		if(bPlayMusic) {
			try {
				if(musicPlayer[MUSIC_BG] != null)
					musicPlayer[MUSIC_BG].stop();
			}
			catch(Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	public static void continueMusic() {
		if(!bPlayMusic) {
		}
	}

	/**
	 * An UNREALIZED player matches no case and does not start. A null player throws inside the try
	 * and only prints a stack trace.
	 */
	public static void playSound(Player p, PlayerListener listener, int loop) {
		try {
			switch(p.getState()) {
				case Player.CLOSED:
					p.close();
				break;
				case Player.REALIZED:
				case Player.PREFETCHED:
				{
					// Only playAudio passes a listener, so only effects are counted.
					if(listener != null) {
						p.addPlayerListener(listener);
						synchronized(SoundManager.class) {
							curPlayAudioNum++;
						}
					}
					// The loop count is set here because this state is reached only while the
					// player is not started.
					p.setLoopCount(loop);
					p.setMediaTime(0);
					p.start();
				}
				break;
				case Player.STARTED:
					// Media time is in microseconds, so a sound that is retriggered while playing
					// jumps back to its start instead of playing a second copy.
					if(p.getMediaTime() > 50) {
						p.setMediaTime(0);
					}
				break;
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void stopSound(Player p, PlayerListener listener) {
		//do not judge the state
		try {
			p.stop();
			if(listener != null) {
				p.removePlayerListener(listener);
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Maps a file-extension suffix to the content type given to Manager.createPlayer.
	 */
	private static final String STR_MUSIC_TYPE_MAP[][] = {
		{
			"mid", "audio/midi"
		},
		{
			"amr", "audio/amr"
		},
		{   
			"wav", "audio/x-wav"
		}
	};
	/**
	 * Returns null when the player cannot be created. If realize or prefetch throws, it returns
	 * the player in whatever state it reached, and playSound will not start an UNREALIZED one.
	 */
	private static Player loadSound(String path) {
		final InputStream is = CTools.getResourceAsStream(path);
		Player p = null;
		try {
			p = Manager.createPlayer(is, getType(path));

			p.realize();
			p.prefetch();
			is.close();
		} catch(Exception ex) {
			ex.printStackTrace();
			try {
				is.close();
			} catch(Exception e) {
			}
		}
		return p;
	}
//judge the type of audio format for reading resource
	private static String getType(final String strExt) {
		// Scans the table from its end and matches on the suffix only; for example
		// "/bin/sound/3.wav" ends with "wav" and yields "audio/x-wav". An unknown extension yields
		// null.
		for(int i = STR_MUSIC_TYPE_MAP.length; --i >= 0;) {
			if(strExt.endsWith(STR_MUSIC_TYPE_MAP[i][0])) {
				return STR_MUSIC_TYPE_MAP[i][1];
			}
		}
		return null;
	}
}
