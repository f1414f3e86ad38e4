// Stand-in for the reflection library: reads fields and runs methods of Target by name.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

public class Reflection {
	public Object Target;

	/** The live activity's BA (for a process BA, the one of its current activity). */
	public Object GetActivityBA(BA ba) {
		return ba.activityBA != null ? ba.activityBA.get() : ba;
	}

	/** The value of Target's field, searched up its class hierarchy. */
	public Object GetField(String name) throws Exception {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(Target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	public Object RunMethod(String name) throws Exception {
		return Target.getClass().getMethod(name).invoke(Target);
	}

	/** Runs Target's public method whose parameter types are named by typeNames. */
	public Object RunMethod4(String name, Object[] args, String[] typeNames) throws Exception {
		Class<?>[] types = new Class<?>[typeNames.length];
		for (int i = 0; i < types.length; i++)
			types[i] = Class.forName(typeNames[i]);
		return Target.getClass().getMethod(name, types).invoke(Target, args);
	}
}
