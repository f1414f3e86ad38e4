// Stand-in for the chronometer library: an Android Chronometer view.
package anywheresoftware.b4a.agraham.clocks;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Chronometer;

import anywheresoftware.b4a.objects.TextViewWrapper;

public class ChronometerWrapper extends TextViewWrapper<Chronometer> {
	@Override
	protected Chronometer create(Context context) {
		return new Chronometer(context);
	}

	/** Counts from zero. */
	public void Start() {
		view.setBase(SystemClock.elapsedRealtime());
		view.start();
	}

	public void Stop() {
		view.stop();
	}
}
