// Stand-in for the runtime's BA class: ties a generated module to its subs and raises their events.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static String debugLine;
	public static int debugLineNum;
	/** The application, for the parts of the runtime that are handed no module. */
	public static Context applicationContext;

	public final Context context;
	/** The activity's root layout (read by reflection in actlow). */
	public final BALayout vg;
	public final Activity activity;
	public final String className;
	public Service service;
	public WeakReference<BA> activityBA;
	private final BA processBA;
	private final HashMap<String, Method> htSubs;
	private Object sender;
	private boolean paused = true;

	public BA(Context context, BALayout vg, BA processBA, String packageName, String moduleName) {
		this.context = context;
		this.vg = vg;
		this.processBA = processBA == null ? this : processBA;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.className = packageName + "." + moduleName;
		this.htSubs = processBA == null ? new HashMap<String, Method>() : processBA.htSubs;
		applicationContext = context.getApplicationContext();
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey(sub.toLowerCase(cul));
	}

	/** The view or object whose event is running. */
	public Object getSender() {
		return processBA.sender;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Runs the sub named after the event; none when the module has no such sub or is paused. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method sub = htSubs.get(event.toLowerCase(cul));
		if (sub == null || (processBA.paused && !allowDuringPause))
			return null;
		Object previous = processBA.sender;
		processBA.sender = sender;
		try {
			return sub.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			android.util.Log.e("B4A", "Error in sub " + sub.getName() + " (" + className + ")", e.getCause());
			System.err.println("Error in sub " + sub.getName() + " (" + className + "): " + e.getCause());
			e.getCause().printStackTrace();
			return null;
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			processBA.sender = previous;
		}
	}

	public void setActivityPaused(boolean value) {
		processBA.paused = value;
	}

	/**
	 * The empty body drops every result in this stub; the runtime's BA hands it on to the object
	 * that started the activity for a result.
	 */
	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(double value) {
		if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return Double.toString(value);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static String ObjectToString(boolean b) {
		return String.valueOf(b);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o).trim());
	}

	/** The place of test among values (numbers compare by value), or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number
					? ((Number) test).doubleValue() == ((Number) v).doubleValue() : String.valueOf(test).equals(String.valueOf(v)))
				return i;
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> type, String name) {
		return Enum.valueOf(type, name);
	}

	public static String TypeToString(Object o) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic())
				continue;
			f.setAccessible(true);
			try {
				sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}
}
