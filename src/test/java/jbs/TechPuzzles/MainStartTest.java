package jbs.TechPuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
	@Test
	public void mainPreparesItsFoldersAndShowsItsMenuWithRotatingLoopImages() throws Exception {
		ActivityController<main> c = Host.startMain();
		main m = c.get();
		assertTrue("laid out", main.afterFirstLayout && m.layout.getWidth() > 0);
		// a folder, a list and a statistics page for each unit of content.txt; the loop images unpacked
		String low = File.getDirDefaultExternal() + "/pzzLow";
		for (String unit : new String[] { "electricity", "computers" }) {
			assertEquals("0", File.ReadMap(low + "/" + unit, "updatepuzzels.txt").Get("n0"));
			assertTrue(new java.io.File(low, unit + "/statistics/statistics.htm").exists());
		}
		assertTrue(new java.io.File(low, "loopfolder/loop5.jb").exists() && new java.io.File(low, "loopfolder/loop1.txt").exists());
		assertFalse(new java.io.File(low, "loopfolder.zip").exists());
		// globals made the wrappers; activity_create placed the menu buttons on screen
		for (ButtonWrapper b : new ButtonWrapper[] { m._btnpzzlow, m._btnpzzhigh, m._btnpzzstat, m._btnconfig }) {
			View v = (View) b.getObject();
			assertTrue(v.getParent() != null && v.getWidth() > 0 && v.getBackground() != null);
		}
		// each second the loop images move on by one panel
		Host.idle(1000);
		Bitmap second = loopImage(m, 1);
		Host.idle(1000);
		assertNotSame(second, loopImage(m, 1));
		assertTrue(loopImage(m, 0).sameAs(second));
		// activity_pause drops the main background, activity_resume loads it again
		c.pause();
		assertTrue(((View) m._pnlmain.getObject()).getBackground() == null);
		c.resume();
		Host.idle(10);
		assertNotNull(((View) m._pnlmain.getObject()).getBackground());
	}

	private static Bitmap loopImage(main m, int panel) {
		return ((BitmapDrawable) ((View) m._pnlloop[panel].getObject()).getBackground()).getBitmap();
	}
}
