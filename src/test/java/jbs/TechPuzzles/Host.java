package jbs.TechPuzzles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;
import java.time.Duration;
import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import server.PuzzleServer;

/** Shared test steps: start the app, answer its message boxes. */
public class Host {
	/** Starts main as the launcher does and runs the main looper until main has laid out and set itself up. */
	public static ActivityController<main> startMain() {
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		for (int i = 0; i < 200 && !main.afterFirstLayout; i++)
			idle(10);
		return c;
	}

	/** Starts main and saves an ID card, as a user does on the first start. */
	public static main signedIn() {
		main m = startMain().get();
		for (EditTextWrapper e : new EditTextWrapper[] { m._edittextname, m._edittextcourse, m._edittextgroup, m._edittexties })
			e.setText("Ana");
		click(m._btnsaveid.getObject());
		return m;
	}

	/** Copies the server's files of the electricity unit whose paths match names into the app's unit folder, as the download services leave them; returns that folder. */
	public static Path seed(String names) throws Exception {
		Path data = Paths.get("stubs/server/data/puzzles/pzzLow/electricity"), unit = Paths.get(anywheresoftware.b4a.objects.streams.File.getDirDefaultExternal(), "pzzLow/electricity");
		try (Stream<Path> s = Files.walk(data)) {
			for (Path p : (Iterable<Path>) s.filter(p -> data.relativize(p).toString().matches(names))::iterator)
				Files.copy(p, unit.resolve(data.relativize(p).toString()), StandardCopyOption.REPLACE_EXISTING);
		}
		return unit;
	}

	/** Starts the server stand-in on a free loopback port, uploads going to uploads, and points the app's HTTP at it. */
	public static PuzzleServer startServer(File uploads) throws Exception {
		PuzzleServer server = new PuzzleServer(new File("stubs/server/data"), uploads);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.start(0)));
		return server;
	}

	private static final HashMap<String, ServiceController<? extends Service>> running = new HashMap<>();

	/** For ms of app time does what Android would for the app's services: starts those it asked for, destroys those that stopped themselves, while their HTTP jobs answer. */
	@SuppressWarnings("unchecked")
	public static void runServices(long ms) throws Exception {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		for (long t = 0; t < ms; t += 50) {
			Intent i;
			while ((i = app.getNextStartedService()) != null) {
				String name = i.getComponent().getClassName();
				if (!running.containsKey(name))
					running.put(name, Robolectric.buildService((Class<? extends Service>) Class.forName(name), i).create());
				running.get(name).startCommand(0, 1);
			}
			running.values().removeIf(c -> shadowOf(c.get()).isStoppedBySelf() && c.destroy() != null);
			Thread.sleep(50); // app time runs as fast as real time, as on a device, so HTTP answers come in time
			idle(50);
		}
	}

	/** Whether a service of the app runs now. */
	public static boolean runs(Class<?> service) {
		return running.containsKey(service.getName());
	}

	public static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Presses button which (DialogInterface.BUTTON_*) of the next box that shows, and so on for each next box; call it before the step that opens the boxes. */
	public static void answer(int... which) {
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		new Thread(() -> {
			AlertDialog d, before = first;
			for (int w : which) {
				while ((d = ShadowAlertDialog.getLatestAlertDialog()) == null || d == before || !d.isShowing())
					Thread.yield();
				AlertDialog box = before = d;
				new Handler(Looper.getMainLooper()).post(() -> box.getButton(w).performClick());
			}
		}).start();
	}

	/** The bytes the server stand-in sends for url. */
	public static byte[] served(String url) throws Exception {
		try (java.io.InputStream in = new java.net.URL(url).openStream()) {
			return in.readAllBytes();
		}
	}

	/** Whether a sub of the app has failed in this test: the runtime logs each such error. */
	public static boolean failed() {
		return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.type == android.util.Log.ERROR);
	}

	public static void click(Object v) {
		((View) v).performClick();
		idle(50);
	}

	/** As the spinner's pop-up does when the user picks an item. */
	public static void pick(Object spinner, String item) {
		Spinner s = (Spinner) spinner;
		for (int i = 0; i < s.getCount(); i++)
			if (item.equals(s.getItemAtPosition(i)))
				s.setSelection(i);
		idle(50);
	}

	public static void touch(PanelWrapper p) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			((View) p.getObject()).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 5, 0));
	}

	/** Starts the activity the app asked for last, as Android would, and lets it lay out. */
	public static <T extends Activity> T next(Class<T> c) {
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(c.getName(), i.getComponent().getClassName());
		T a = Robolectric.buildActivity(c, i).setup().get();
		idle(200);
		return a;
	}
}
