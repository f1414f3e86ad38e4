// Stand-in for the runtime's MediaPlayerWrapper: plays one sound (a file, or a content URI with the directory "ContentDir") through an Android MediaPlayer.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;
import android.net.Uri;

import anywheresoftware.b4a.BA;

import java.io.IOException;

public class MediaPlayerWrapper {
	private MediaPlayer player;

	public void Initialize() {
		player = new MediaPlayer();
	}

	public void Load(String dir, String file) throws IOException {
		player.reset();
		if (dir.equals("ContentDir"))
			player.setDataSource(BA.applicationContext, Uri.parse(file));
		else
			player.setDataSource(new java.io.File(dir, file).getPath());
		player.prepare();
	}

	public void Play() {
		player.start();
	}
}
