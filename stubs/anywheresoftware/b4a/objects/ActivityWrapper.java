// Stand-in for the runtime's ActivityWrapper: the activity's root layout and options menu as the module sees them.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper {
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
	}

	public void AddView(View view, int left, int top, int width, int height) {
		ba.vg.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/** An options-menu item whose click raises eventName_click. */
	public void AddMenuItem2(String title, String eventName, Bitmap bitmap) {
		BitmapDrawable icon = bitmap == null ? null : new BitmapDrawable(ba.context.getResources(), bitmap);
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, icon, eventName));
		ba.activity.invalidateOptionsMenu();
	}

	public void Finish() {
		ba.activity.finish();
	}

	public int getWidth() {
		return ba.vg.getWidth();
	}
}
