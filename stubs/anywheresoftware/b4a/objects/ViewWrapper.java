// Stand-in for the runtime's ViewWrapper: the members every view wrapper shares, around a real Android view, and the view id counter that activities reset.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public abstract class ViewWrapper<T extends View> {
	public static int lastId;
	protected T view;
	protected BA ba;
	protected String eventName;

	/** Creates the view with the module's context and, for a non-empty event name, ties its events. */
	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		view = create(ba.context);
		if (this.eventName.length() > 0)
			tieEvents();
	}

	protected abstract T create(Context context);

	protected void tieEvents() {
	}

	/** Runs the module's sub <event name><suffix>, with the view as Sender. */
	protected Object raise(String suffix, Object... params) {
		return ba.raiseEvent(view, eventName + suffix, params);
	}

	public boolean IsInitialized() {
		return view != null;
	}

	public Object getObject() {
		return view;
	}

	public void setObject(T view) {
		this.view = view;
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		view.setBackground(bitmap == null ? null : new BitmapDrawable(view.getResources(), bitmap));
	}

	public void setColor(int color) {
		view.setBackgroundColor(color);
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setTag(Object tag) {
		view.setTag(tag);
	}

	public Object getTag() {
		return view.getTag();
	}

	public void BringToFront() {
		view.bringToFront();
	}

	public void RemoveView() {
		if (view.getParent() instanceof ViewGroup)
			((ViewGroup) view.getParent()).removeView(view);
	}

	/** The width the view was added with (known before layout). */
	public int getWidth() {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : view.getWidth();
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : view.getHeight();
	}
}
