package jbs.TechPuzzles;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static jbs.TechPuzzles.Host.click;
import static jbs.TechPuzzles.Host.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActHighTest {
	static boolean pictured(PanelWrapper p) {
		return ((View) p.getObject()).getBackground() instanceof BitmapDrawable;
	}

	@Test
	public void highPuzzleIsFetchedShownPlacedAndTimesOut() throws Exception {
		Host.startServer(null);
		click(Host.signedIn()._btnpzzhigh.getObject());
		acthigh h = Host.next(acthigh.class);
		// a question touched before any puzzle is picked has no picture to show, and no error
		touch(h._pnlpzquest[0]);
		assertFalse(Host.failed());
		// Check for new puzzles: the list comes from the server, its puzzle is offered and fetched
		Host.answer(BUTTON_POSITIVE);
		click(h._btnchecklist.getObject());
		Host.runServices(3000);
		assertEquals("New Puzzles Found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// picked again, and fetched again, before the first download lands: the zip is the server's, once
		for (int pick = 0; pick < 2; pick++) {
			Host.answer(BUTTON_POSITIVE);
			Host.pick(h._spinner1.getObject(), "motherboard");
		}
		Host.runServices(2000);
		assertEquals(Host.served("http://techpuzzles.example/puzzles/pzzHigh/motherboard.zip").length, new java.io.File(File.getDirDefaultExternal() + "/pzzHigh", "motherboard.zip").length());
		// picked again: unzipped, the sample shows for 2 s, then 24 pieces are dealt
		Host.pick(h._spinner1.getObject(), "motherboard");
		assertTrue(pictured(h._pnlsampd) && !((View) h._pnlsampd.getObject()).isShown());
		for (int i = 0; i < 24; i++)
			assertTrue(pictured(h._pnlpzquest[i]) && !pictured(h._pnlpzsol[i]));
		int views = ((ViewGroup) h._pnlpuzzel.getObject()).getChildCount();
		// the first piece, once placed, scores no more: another slot, then its own again, are two errors
		for (int i = 0; i < 24; i++) {
			touch(h._pnlpzquest[i]);
			touch(h._pnlpzsol[acthigh._puzzelimg[i]]);
			if (i == 0) {
				touch(h._pnlpzsol[(acthigh._puzzelimg[0] + 1) % 24]);
				touch(h._pnlpzsol[acthigh._puzzelimg[0]]);
			}
		}
		for (int i = 0; i < 24; i++)
			assertTrue(!((View) h._pnlpzquest[i].getObject()).isShown() && pictured(h._pnlpzsol[i]));
		// the lift of the 24th match ends the round
		assertEquals("2", h._lblerrors.getText());
		assertEquals(0, acthigh._counttotal);
		// a new pick starts the clock again; a full progress bar says "Time over" and deals again
		Host.pick(h._spinner1.getObject(), "motherboard");
		Host.answer(BUTTON_POSITIVE);
		Host.idle(100 * 1200);
		assertEquals("Time over", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(100, ((ProgressBar) h._progressbar1.getObject()).getProgress());
		for (int i = 0; i < 24; i++)
			assertTrue(((View) h._pnlpzquest[i].getObject()).isShown() && !pictured(h._pnlpzsol[i]));
		// the new grids and clock replace the old ones
		assertEquals(views, ((ViewGroup) h._pnlpuzzel.getObject()).getChildCount());
		// Home goes back to the menu
		click(h._index.getObject());
		assertTrue(h.isFinishing());
		Host.next(main.class);
	}
}
