/*
 * Drives main through Robolectric to check the ID card panel, the Help and About pages and
 * quitting. Each test starts main with Host.startMain, then clicks its views or its options menu
 * and checks which panels show, what UserPzzID.txt holds, which service was asked for and what the
 * message boxes say. Host.answer must run before the click that opens a box, because its thread
 * waits for a box newer than the latest one.
 */
package jbs.TechPuzzles;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static jbs.TechPuzzles.Host.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.android.internal.view.menu.MenuBuilder;

import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
	/**
	 * isShown is true only when the view and all its parents are visible, so a hidden panel also
	 * hides its children here.
	 */
	static boolean shown(Object v) {
		return ((View) v).isShown();
	}

	@Test
	public void idCardIsAskedSavedSentAndReadBack() throws Exception {
		ActivityController<main> c = Host.startMain();
		main m = c.get();
		assertTrue(shown(m._pnluserinfo.getObject()) && !shown(m._pnlmain.getObject()));
		String[] typed = { "Ana", "1A", "G2", "IES Sur" };
		EditTextWrapper[] fields = { m._edittextname, m._edittextcourse, m._edittextgroup, m._edittexties };
		for (int i = 0; i < 4; i++)
			fields[i].setText(typed[i]);
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		// Drops the service starts queued so far, so getNextStartedService below returns the one
		// that saving the card asks for.
		app.clearStartedServices();
		click(m._btnsaveid.getObject());
		// Saving writes the card as a map file in the internal folder; its keys are checked below.
		Map id = File.ReadMap(File.getDirInternal(), "UserPzzID.txt");
		String[] keys = { "Name", "Course", "Group", "IES" };
		for (int i = 0; i < 4; i++)
			assertEquals(typed[i], id.Get(keys[i]));
		assertEquals(android.os.Build.MODEL, id.Get("Model"));
		// A card saved for the first time holds a Uses count of "0".
		assertEquals("0", id.Get("Uses"));
		assertFalse(shown(m._pnluserinfo.getObject()));
		assertTrue(shown(m._pnlmain.getObject()));
		// Only the request for userid is checked here; nothing runs it, since Host.runServices is
		// never called.
		assertEquals(userid.class.getName(), app.getNextStartedService().getComponent().getClassName());
		// the gear button reopens the card
		click(m._btnconfig.getObject());
		assertTrue(shown(m._pnluserinfo.getObject()));
		// the next start fills the card from the file and shows the menu
		c.pause().stop().destroy();
		// The new main finds UserPzzID.txt still in the internal folder, so it fills the fields
		// and skips the card panel.
		m = Host.startMain().get();
		assertEquals("IES Sur", m._edittexties.getText());
		assertEquals("1A", m._edittextcourse.getText());
		assertTrue(shown(m._pnlmain.getObject()) && !shown(m._pnluserinfo.getObject()));
	}

	/** As Android does when the user taps the options-menu item with that title. */
	static void menu(main m, String title) {
		// The shadow keeps the menu the activity built; every item whose title matches is
		// performed, not just the first.
		MenuBuilder menu = (MenuBuilder) shadowOf(m).getOptionsMenu();
		for (int i = 0; i < menu.size(); i++)
			if (title.equals(menu.getItem(i).getTitle()))
				menu.performItemAction(menu.getItem(i), 0);
		Host.idle(50);
	}

	@Test
	public void helpAndAboutShowTheirPagesAndHomeHidesThem() throws Exception {
		main m = Host.startMain().get();
		Object[][] pages = { { "Help", m._webviewhelp, "text/instructions.htm" }, { "About", m._webviewabout, "text/about.htm" } };
		for (Object[] p : pages) {
			WebView w = (WebView) ((WebViewWrapper) p[1]).getObject();
			menu(m, (String) p[0]);
			assertTrue(w.isShown() && shown(m._home.getObject()) && !shown(m._poweroff.getObject()));
			assertEquals("file:///android_asset/" + p[2], shadowOf(w).getLastLoadedUrl());
			// open throws when the asset is missing, so this proves the page ships with the app.
			m.getAssets().open((String) p[2]).close();
			click(m._home.getObject());
			assertTrue(!w.isShown() && shown(m._poweroff.getObject()));
		}
	}

	@Test
	public void powerButtonAndBackAskBeforeQuitting() {
		main m = Host.startMain().get();
		// Queued before the click: the helper thread waits for the quit box, then presses No, so
		// main must neither finish nor kill the process.
		Host.answer(BUTTON_NEGATIVE);
		click(m._poweroff.getObject());
		assertEquals("Do you really want to quit the program ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertFalse(m.isFinishing() || ShadowProcess.wasKilled(Process.myPid()));
		// Queued again before the back key, which opens the same question; Yes is pressed this
		// time.
		Host.answer(BUTTON_POSITIVE);
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// ShadowProcess only records the kill, so the test JVM keeps running after killProcess.
		assertTrue(m.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
	}
}
