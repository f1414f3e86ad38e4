// Stand-in for the runtime's CanvasWrapper: draws on a mutable bitmap, either a view's background or a given bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.io.OutputStream;

public class CanvasWrapper {
	/** The Android canvas (read by reflection in actlow). */
	public Canvas canvas;
	private View target;
	private final Paint paint = new Paint();
	private static final PorterDuffXfermode CLEAR = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

	/** Draws on a new bitmap of the view's size, which becomes the view's background. */
	public void Initialize(View view) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		int w = view.getWidth() > 0 || lp == null ? view.getWidth() : lp.width;
		int h = view.getHeight() > 0 || lp == null ? view.getHeight() : lp.height;
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
		canvas = new Canvas(bitmap);
		target = view;
	}

	public void Initialize2(Bitmap bitmap) {
		canvas = new Canvas(bitmap);
		target = null;
	}

	/** A line; in a fully transparent colour it clears what it covers. */
	public void DrawLine(float x1, float y1, float x2, float y2, int color, float width) {
		paint.setColor(color);
		paint.setStrokeWidth(width);
		paint.setXfermode(Color.alpha(color) == 0 ? CLEAR : null);
		canvas.drawLine(x1, y1, x2, y2, paint);
		shown();
	}

	/** Fills the whole bitmap; a fully transparent colour clears it. */
	public void DrawColor(int color) {
		canvas.drawColor(color, Color.alpha(color) == 0 ? PorterDuff.Mode.CLEAR : PorterDuff.Mode.SRC_OVER);
		shown();
	}

	public void RemoveClip() {
		if (canvas.getSaveCount() > 1)
			canvas.restoreToCount(1);
	}

	private void shown() {
		if (target != null)
			target.invalidate();
	}

	/** Stand-in for the runtime's bitmap wrapper: holds an Android Bitmap. */
	public static class BitmapWrapper {
		private Bitmap bitmap;

		public Object getObject() {
			return bitmap;
		}

		public void setObject(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		public void InitializeMutable(int width, int height) {
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			bitmap.compress(format, quality, out);
		}
	}
}
