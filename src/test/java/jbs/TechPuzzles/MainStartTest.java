package jbs.TechPuzzles;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import anywheresoftware.b4a.objects.ButtonWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
	@Test
	public void mainStartsAndShowsItsMenu() {
		ActivityController<main> c = Host.startMain();
		main m = c.get();
		assertTrue("laid out", main.afterFirstLayout && m.layout.getWidth() > 0);
		// globals made the wrappers; activity_create placed the menu buttons on screen
		for (ButtonWrapper b : new ButtonWrapper[] { m._btnpzzlow, m._btnpzzhigh, m._btnpzzstat, m._btnconfig }) {
			View v = (View) b.getObject();
			assertTrue(v.getParent() != null && v.getWidth() > 0 && v.getBackground() != null);
		}
		// activity_pause drops the main background, activity_resume loads it again
		c.pause();
		assertTrue(((View) m._pnlmain.getObject()).getBackground() == null);
		c.resume();
		Host.idle(10);
		assertNotNull(((View) m._pnlmain.getObject()).getBackground());
	}
}
