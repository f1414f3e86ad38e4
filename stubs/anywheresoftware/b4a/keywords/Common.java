// Stand-in for the runtime's Common keywords: constants, dialogs, modules, bitmaps, sizes and small helpers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Process;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final DateTime DateTime = new DateTime();
	public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
	public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = new anywheresoftware.b4a.keywords.constants.Gravity();
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = new anywheresoftware.b4a.keywords.constants.KeyCodes();
	public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = new anywheresoftware.b4a.keywords.constants.DialogResponse();
	private static final Random random = new Random();

	public static void Log(String text) {
		android.util.Log.i("B4A", text);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(java.util.Locale.US);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		return f.format(number);
	}

	/** The view or object whose event is running. */
	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static void Msgbox(String text, String title, BA ba) {
		Msgbox2(text, title, "OK", "", "", null, ba);
	}

	/** Waits until a button is pressed: DialogResponse.POSITIVE, NEGATIVE or CANCEL. */
	public static int Msgbox2(String text, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		Activity activity = ba.activity != null ? ba.activity : ba.activityBA.get().activity;
		return Msgbox.show(activity, text, title, positive, cancel, negative, icon);
	}

	/** Runs the main thread's messages that are due, then returns. */
	public static void DoEvents() {
		if (Looper.myLooper() == null)
			return;
		for (int i = 0; i < 100 && Msgbox.messageDue(); i++)
			Msgbox.runNext();
	}

	public static void ExitApplication() {
		Process.killProcess(Process.myPid());
	}

	/** activity: the module's class, or its name in the caller's package (any case). */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		// Unlike the runtime, whose StartActivity also takes an Intent object, this stub only
		// takes a module's class or its name. Any other object is turned into a class name by
		// String.valueOf, and Class.forName then throws ClassNotFoundException.
		Intent i = intent(ba, activity);
		if (!(ba.context instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(i);
	}

	public static void StartService(BA ba, Object service) throws ClassNotFoundException {
		ba.context.startService(intent(ba, service));
	}

	/** An empty name stops the calling service. */
	public static void StopService(BA ba, Object service) throws ClassNotFoundException {
		if (!"".equals(service))
			ba.context.stopService(intent(ba, service));
		else if (ba.service != null)
			ba.service.stopSelf();
		else
			ba.context.stopService(intent(ba, ba.className.substring(ba.className.lastIndexOf('.') + 1)));
	}

	private static Intent intent(BA ba, Object module) throws ClassNotFoundException {
		Class<?> c = module instanceof Class ? (Class<?>) module
				: Class.forName(ba.className.substring(0, ba.className.lastIndexOf('.') + 1) + String.valueOf(module).toLowerCase(BA.cul));
		return new Intent(ba.context, c);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws IOException {
		return LoadBitmapSample(dir, file, 0, 0);
	}

	/** Decodes the image scaled down by a power of two while it stays at least about width x height (0: full size). */
	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String file, int width, int height) throws IOException {
		BitmapFactory.Options o = new BitmapFactory.Options();
		if (width > 0 && height > 0) {
			o.inJustDecodeBounds = true;
			decode(dir, file, o);
			o.inJustDecodeBounds = false;
			o.inSampleSize = 1;
			while (o.outWidth / (o.inSampleSize * 2) >= width && o.outHeight / (o.inSampleSize * 2) >= height)
				o.inSampleSize *= 2;
		}
		Bitmap bmp = decode(dir, file, o);
		if (bmp == null)
			throw new IOException("Not an image: " + dir + "/" + file);
		CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
		w.setObject(bmp);
		return w;
	}

	private static Bitmap decode(String dir, String file, BitmapFactory.Options o) throws IOException {
		try (InputStream in = anywheresoftware.b4a.objects.streams.File.openInput(dir, file)) {
			return BitmapFactory.decodeStream(in, null, o);
		}
	}

	/** percent of the activity's width, in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.deviceScale);
	}
}
