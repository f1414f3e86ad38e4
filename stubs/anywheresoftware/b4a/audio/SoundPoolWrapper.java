// Stand-in for the runtime's SoundPoolWrapper: short sounds from the assets or a folder, played through an Android SoundPool.
package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.IOException;

public class SoundPoolWrapper {
	private SoundPool pool;

	public void Initialize(int maxStreams) {
		pool = new SoundPool.Builder().setMaxStreams(maxStreams).build();
	}

	/** The sound's id, or 0 when the file cannot be loaded (a missing file is no error). */
	public int Load(String dir, String file) {
		try {
			if (dir.equals(Common.File.getDirAssets()))
				return pool.load(BA.applicationContext.getAssets().openFd(file), 1);
			java.io.File f = new java.io.File(dir, file);
			return f.isFile() ? pool.load(f.getPath(), 1) : 0;
		} catch (IOException e) {
			Common.Log("Sound not loaded: " + file + " (" + e + ")");
			return 0;
		}
	}

	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return pool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}
}
