// Stand-in for the runtime's PanelWrapper: a BALayout that holds views at pixel positions and reports touches.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	protected ViewGroup create(Context context) {
		return new BALayout(context);
	}

	/** Raises <event>_touch(action, x, y); the touch is kept so that the UP arrives too. */
	@Override
	protected void tieEvents() {
		view.setOnTouchListener((v, e) -> {
			raise("_touch", e.getAction(), e.getX(), e.getY());
			return true;
		});
	}

	public void AddView(View child, int left, int top, int width, int height) {
		view.addView(child, new BALayout.LayoutParams(left, top, width, height));
	}
}
