package jbs.TechPuzzles;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The program's start in its host: the server stand-in, the launcher activity, a few seconds of running, then the screen printed and saved. Run: mvn -B -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		// Uploads such as the ID card land in target/uploads.
		Host.startServer(new java.io.File("target/uploads"));
		android.content.Context app = RuntimeEnvironment.getApplication();
		// The launcher entry of the manifest names the activity, so the test hard-codes no class.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity a = Robolectric.buildActivity(launcher, launch).setup().get();
		Host.runServices(4000);
		View root = a.getWindow().getDecorView();
		print(root, 0);
		// The size comes from the laid-out decor view; a width or height of zero would make
		// createBitmap throw.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/screen.png");
	}

	private static void print(View v, int depth) {
		// A view that is not VISIBLE is skipped together with all of its children.
		if (v.getVisibility() != View.VISIBLE)
			return;
		int[] at = new int[2];
		v.getLocationInWindow(at);
		// Non-empty text comes first, then a solid colour shown as eight hex ARGB digits, then
		// "image" for any other background, else nothing.
		String what = v instanceof TextView && ((TextView) v).getText().length() > 0 ? "text \"" + ((TextView) v).getText() + "\""
				: v.getBackground() instanceof ColorDrawable ? String.format("colour #%08x", ((ColorDrawable) v.getBackground()).getColor())
				: v.getBackground() != null ? "image" : "";
		// The width 2 * depth + 1 indents each level by two more spaces: depth 2 gives "%5s", five
		// spaces.
		System.out.printf("%" + (2 * depth + 1) + "s%s %s at %d,%d size %dx%d%n", "", v.getClass().getSimpleName(), what, at[0], at[1], v.getWidth(), v.getHeight());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), depth + 1);
	}
}
