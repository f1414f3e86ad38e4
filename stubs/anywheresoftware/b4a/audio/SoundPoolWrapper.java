// Stand-in for the runtime's SoundPoolWrapper: short sounds from the assets or a folder, played through an Android SoundPool.
package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class SoundPoolWrapper {
	private SoundPool pool;

	public void Initialize(int maxStreams) {
		pool = new SoundPool.Builder().setMaxStreams(maxStreams).build();
	}

	/** The sound's id, or 0 when the file cannot be read (a missing file is no error). */
	public int Load(String dir, String file) {
		java.io.File f = new java.io.File(dir, file);
		try {
			if (dir.equals(File.getDirAssets())) {
				// SoundPool loads from a path: an asset is copied to the cache once.
				f = new java.io.File(BA.applicationContext.getCacheDir(), file.replace('/', '_'));
				if (!f.isFile())
					File.Copy(dir, file, f.getParent(), f.getName());
			}
		} catch (IOException e) {
			Common.Log("Sound not loaded: " + file + " (" + e + ")");
			return 0;
		}
		return f.isFile() ? pool.load(f.getPath(), 1) : 0;
	}

	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return pool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}

	public void Release() {
		pool.release();
	}
}
