// Stand-in for the runtime's Msgbox: a modal AlertDialog that runs the main thread's messages until it is answered.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
	/** Set while the activity pauses: open boxes close and new ones return at once. */
	public static boolean isDismissing;
	private static final ArrayList<Box> open = new ArrayList<Box>();
	private static Method next, recycle;
	private static Field messages, when;

	private static class Box implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
		AlertDialog dialog;
		int result;

		public void onClick(DialogInterface d, int which) {
			result = which;
		}

		public void onDismiss(DialogInterface d) {
			if (result == 0)
				result = DialogInterface.BUTTON_NEUTRAL;
		}
	}

	/** Shows the box and returns the DialogInterface.BUTTON_* value it closed with (NEUTRAL when cancelled). Empty button texts leave the button out. */
	public static int show(Context context, String text, String title, String positive, String cancel, String negative, Bitmap icon) {
		if (isDismissing)
			return DialogInterface.BUTTON_NEUTRAL;
		Box box = new Box();
		AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title).setMessage(text);
		if (positive.length() > 0)
			b.setPositiveButton(positive, box);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, box);
		if (negative.length() > 0)
			b.setNegativeButton(negative, box);
		if (icon != null)
			b.setIcon(new BitmapDrawable(context.getResources(), icon));
		box.dialog = b.create();
		box.dialog.setOnDismissListener(box);
		box.dialog.show();
		open.add(box);
		try {
			while (box.result == 0 && runNext()) {
			}
		} finally {
			open.remove(box);
		}
		return box.result;
	}

	/** Closes the open boxes; they return NEUTRAL (cancel). */
	public static void dismiss(boolean pausing) {
		isDismissing = pausing;
		for (Box box : new ArrayList<Box>(open)) {
			box.onDismiss(null);
			box.dialog.dismiss();
		}
	}

	/** Takes the next message of this thread's queue, waiting for one, and runs it; false when the queue has quit. */
	public static boolean runNext() {
		try {
			if (next == null) {
				next = MessageQueue.class.getDeclaredMethod("next");
				next.setAccessible(true);
				recycle = Message.class.getDeclaredMethod("recycleUnchecked");
				recycle.setAccessible(true);
			}
			Message msg = (Message) next.invoke(Looper.myQueue());
			if (msg == null)
				return false;
			msg.getTarget().dispatchMessage(msg);
			recycle.invoke(msg);
			return true;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Whether this thread's queue holds a message that is due now. */
	public static boolean messageDue() {
		MessageQueue q = Looper.myQueue();
		try {
			if (messages == null) {
				messages = MessageQueue.class.getDeclaredField("mMessages");
				messages.setAccessible(true);
				when = Message.class.getDeclaredField("when");
				when.setAccessible(true);
			}
			synchronized (q) {
				Message head = (Message) messages.get(q);
				return head != null && head.getTarget() != null && when.getLong(head) <= android.os.SystemClock.uptimeMillis();
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
