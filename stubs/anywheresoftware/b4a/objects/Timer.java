// Stand-in for the runtime's Timer: while enabled, raises <event>_tick every interval on the main looper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String event;
	private long interval;
	/** The pending tick; null while disabled. */
	private Runnable tick;

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.event = eventName + "_tick";
		this.interval = interval;
	}

	public void setEnabled(boolean enabled) {
		if (enabled == (tick != null))
			return;
		if (enabled) {
			tick = new Runnable() {
				public void run() {
					if (tick != this)
						return;
					ba.raiseEvent(Timer.this, event);
					if (tick == this)
						BA.handler.postDelayed(this, interval);
				}
			};
			BA.handler.postDelayed(tick, interval);
		} else {
			BA.handler.removeCallbacks(tick);
			tick = null;
		}
	}
}
