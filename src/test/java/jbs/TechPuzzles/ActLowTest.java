package jbs.TechPuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActLowTest {
	@Test
	public void lowPuzzleIsPlayedAndItsCardSavedThenTheQuizOpens() throws Exception {
		main m = Host.startMain().get();
		for (EditTextWrapper e : new EditTextWrapper[] { m._edittextname, m._edittextcourse, m._edittextgroup, m._edittexties })
			e.setText("Ana");
		click(m._btnsaveid.getObject());
		click(m._btnpzzlow.getObject());
		actlow a = next(actlow.class);
		for (Object v : new Object[] { a._spinner2.getObject(), a._spinner3.getObject(), a._index.getObject(), a._pnlpzquest[11].getObject(), a._pnlpzsol[0].getObject() })
			assertTrue(((View) v).isShown() && ((View) v).getWidth() > 0);
		// the unit's list and two puzzles, as the download services leave them
		Path data = Paths.get("stubs/server/data/puzzles/pzzLow/electricity"), unit = Paths.get(File.getDirDefaultExternal(), "pzzLow/electricity");
		try (Stream<Path> s = Files.walk(data)) {
			for (Path p : (Iterable<Path>) s.filter(p -> p.toString().matches(".*(updatepuzzels.txt|circuits.*|qquiz1.*)"))::iterator)
				Files.copy(p, unit.resolve(data.relativize(p).toString()), StandardCopyOption.REPLACE_EXISTING);
		}
		pick(a._spinner2.getObject(), "electricity");
		assertEquals("electricity", actlow._filenamecontent);
		pick(a._spinner1.getObject(), "circuits");
		// match every question tile with the solution tile of its image; the last UP scores the round
		for (int i = 0; i < 12; i++) {
			touch(a._pnlpzquest[i]);
			assertTrue(((View) a._pnlargeq.getObject()).isShown());
			touch(a._pnlpzsol[actlow._puzzelimg[i]]);
		}
		Bitmap card = BitmapFactory.decodeStream(File.openInput(unit + "/statistics", "0.jb"));
		View stats = (View) a._pnlstatistics.getObject();
		assertEquals(a.layout.getWidth(), card.getWidth());
		// the history line (zero marks) on the card
		assertEquals(Color.RED, card.getPixel(stats.getLeft() + stats.getWidth() * 18 / 92, stats.getTop() + a.layout.getHeight() * 315 / 1000));
		pick(a._spinner1.getObject(), "qquiz1");
		actquiz q = next(actquiz.class);
		assertTrue(((View) q._rbtanswer[3].getObject()).isShown() && q._lblquestion.getText().length() > 0);
	}

	static void click(Object v) {
		((View) v).performClick();
		Host.idle(50);
	}

	/** As the spinner's pop-up does when the user picks an item. */
	static void pick(Object spinner, String item) {
		Spinner s = (Spinner) spinner;
		for (int i = 0; i < s.getCount(); i++)
			if (item.equals(s.getItemAtPosition(i)))
				s.setSelection(i);
		Host.idle(50);
	}

	static void touch(PanelWrapper p) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			((View) p.getObject()).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 5, 0));
	}

	static <T extends Activity> T next(Class<T> c) {
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(c.getName(), i.getComponent().getClassName());
		T a = Robolectric.buildActivity(c, i).setup().get();
		Host.idle(200);
		return a;
	}
}
