// Stand-in for the runtime's Debug hooks of a debug build: they record nothing and let the code run.
package anywheresoftware.b4a.debug;

import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class Debug {
	/** The running sub's locals, as the code stores them. */
	public static final HashMap<String, Object> locals = new HashMap<String, Object>();

	public static void PushSubsStack(String sub, String module, int index, BA ba, Object target) {
		locals.clear();
	}

	public static void PopSubsStack() {
	}

	public static void ShouldStop(int lineMask) {
	}

	public static void ErrorCaught(Exception e) {
		android.util.Log.e("B4A", "Error", e);
	}

	public static String moduleToString(Class<?> module) {
		return module.getName();
	}
}
