// Stand-in for the runtime's File object: the app's folders (and its assets), files, streams and maps in properties format.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Joins a folder and a file name into a plain file path, except that the DirAssets name is read
 * from the APK's assets through openInput. Exists, Copy and ReadMap read through openInput, so
 * they also reach assets; IsDirectory, Delete, MakeDir, OpenOutput and WriteMap use plain file
 * paths only.
 */
public class File {
	/** The folder name that stands for the APK's assets. */
	private static final String ASSETS = "AssetsDir";

	public static class OutputStreamWrapper {
		private OutputStream out;

		public OutputStream getObject() {
			return out;
		}

		public void Close() throws IOException {
			out.close();
		}
	}

	public static class InputStreamWrapper {
		private InputStream in;

		public InputStream getObject() {
			return in;
		}

		public void setObject(InputStream in) {
			this.in = in;
		}
	}

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getPath();
	}

	public static String getDirDefaultExternal() {
		java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
		dir.mkdirs();
		return dir.getPath();
	}

	public static String getDirRootExternal() {
		java.io.File dir = Environment.getExternalStorageDirectory();
		dir.mkdirs();
		return dir.getPath();
	}

	/** Opens a file of a folder, or of the assets when dir is DirAssets. */
	public static InputStream openInput(String dir, String file) throws IOException {
		if (ASSETS.equals(dir))
			return BA.applicationContext.getAssets().open(file);
		return new FileInputStream(new java.io.File(dir, file));
	}

	public static boolean Exists(String dir, String file) {
		if (!ASSETS.equals(dir))
			return new java.io.File(dir, file).exists();
		try {
			openInput(dir, file).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static boolean IsDirectory(String dir, String file) {
		return new java.io.File(dir, file).isDirectory();
	}

	/** Makes the folder with its parents. */
	public static void MakeDir(String parent, String dir) {
		new java.io.File(parent, dir).mkdirs();
	}

	public static boolean Delete(String dir, String file) {
		return new java.io.File(dir, file).delete();
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
			Copy2(openInput(dirSource, fileSource), out);
		}
	}

	/** Copies in to out and closes in. */
	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		try {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
			out.flush();
		} finally {
			in.close();
		}
	}

	public static OutputStreamWrapper OpenOutput(String dir, String file, boolean append) throws IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.out = new FileOutputStream(new java.io.File(dir, file), append);
		return w;
	}

	/** Reads key=value lines (Java properties text); the values come back as strings. */
	public static Map ReadMap(String dir, String file) throws IOException {
		Properties p = new Properties();
		try (Reader r = new InputStreamReader(openInput(dir, file), StandardCharsets.UTF_8)) {
			p.load(r);
		}
		Map m = new Map();
		m.Initialize();
		for (String key : p.stringPropertyNames())
			m.Put(key, p.getProperty(key));
		return m;
	}

	public static void WriteMap(String dir, String file, Map map) throws IOException {
		Properties p = new Properties();
		for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
			p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
		try (Writer w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, file)), StandardCharsets.UTF_8)) {
			p.store(w, null);
		}
	}
}
