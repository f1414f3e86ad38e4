/*
 * Leaves the files a download would under DirDefaultExternal, then checks how main and actlow read
 * them: the lock marker in content.txt, where the unit and puzzle lists stop, which names open a
 * quiz, and how touches turn into errors and a mark. dde, put, low and circuits build that state
 * in order: files first where the start must see them, then a signed-in main opens actlow, then
 * the seeded puzzle is picked.
 */
package jbs.TechPuzzles;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static jbs.TechPuzzles.Host.click;
import static jbs.TechPuzzles.Host.pick;
import static jbs.TechPuzzles.Host.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;
import android.widget.Spinner;

import anywheresoftware.b4a.objects.streams.File;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** The rules the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/** A file under DirDefaultExternal, its folder made, for the test to leave there what a download would. */
	static Path dde(String file) throws Exception {
		Path p = RuntimeEnvironment.getApplication().getExternalFilesDir(null).toPath().resolve(file);
		// createDirectories makes any missing parents and does nothing when they exist, so put can
		// write nested paths such as pzzLow/electricity/q1/q1.txt.
		Files.createDirectories(p.getParent());
		return p;
	}

	static void put(String file, String text) throws Exception {
		Files.writeString(dde(file), text);
	}

	static actlow low() {
		// signedIn saves a card so main shows its menu; the low button then asks for actlow, which
		// Host.next starts.
		click(Host.signedIn()._btnpzzlow.getObject());
		return Host.next(actlow.class);
	}

	/** actlow with the electricity unit's circuits puzzle picked, as the download services leave it. */
	static actlow circuits() throws Exception {
		actlow a = low();
		// The pattern takes the list file plus every path that starts with circuits, that is the
		// puzzle's files as a download leaves them.
		Host.seed("updatepuzzels.txt|circuits.*");
		pick(a._spinner2.getObject(), "electricity");
		pick(a._spinner1.getObject(), "circuits");
		return a;
	}

	static String items(Object spinner) {
		Spinner s = (Spinner) spinner;
		String all = "";
		for (int i = 0; i < s.getCount(); i++)
			all += s.getItemAtPosition(i) + " ";
		return all;
	}

	@Test
	public void lockedContentShowsTheMessageAndExits() throws Exception {
		// content.txt is a map of nN=value; here n98 holds applocked, the marker that must stop
		// the app.
		put("pzzLow/content.txt", "n0=electricity\nn1=0\nn98=applocked\nn99=loop1\n");
		// Queued before the start because the message box opens while main starts.
		Host.answer(BUTTON_POSITIVE);
		Host.startMain();
		assertEquals("Sorry this app is not longer available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void listsEndAtTheirZeroAndOnlyQuizAfterOneLetterOpensTheQuiz() throws Exception {
		// The "0" at n1 ends the unit list, so robotics at n2 gets neither a folder nor a spinner
		// item, and neither "0" nor the n98 value become folders.
		put("pzzLow/content.txt", "n0=electricity\nn1=0\nn2=robotics\nn98=open\nn99=loop1\n");
		actlow a = low();
		String dde = File.getDirDefaultExternal();
		assertTrue(File.Exists(dde, "pzzLow/electricity/statistics/statistics.htm"));
		assertFalse(File.Exists(dde, "pzzLow/robotics") || File.Exists(dde, "pzzLow/0") || File.Exists(dde, "pzzLow/open"));
		assertEquals("electricity ", items(a._spinner2.getObject()));
		put("pzzLow/electricity/updatepuzzels.txt", "n0=circuits\nn1=quiz1\nn2=q1\nn3=0\nn4=symbols\n");
		put("pzzLow/electricity/quiz1/quiz1.txt", "n0=q\n");
		put("pzzLow/electricity/q1/q1.txt", "n0=q\n");
		pick(a._spinner2.getObject(), "electricity");
		// The "0" at n3 ends the puzzle list, so symbols after it is left out; circuits is listed
		// as CIRCUITS while quiz1 and q1 stay as written.
		assertEquals("CIRCUITS quiz1 q1 ", items(a._spinner1.getObject()));
		// a name with "quiz" at its start is a puzzle, not a quiz
		pick(a._spinner1.getObject(), "quiz1");
		assertEquals("quiz1", actlow._filename);
		// nor is a name too short to hold it
		pick(a._spinner1.getObject(), "q1");
		// Host.failed reads the B4A error log: the short name must make no sub fail, and no
		// activity is asked for.
		assertFalse(Host.failed());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void aMatchedQuestionScoresOnce() throws Exception {
		actlow a = circuits();
		// _puzzelimg[i] is the solution slot of question i; touching the question and then that
		// slot is a match.
		int right = actlow._puzzelimg[0];
		touch(a._pnlpzquest[0]);
		touch(a._pnlpzsol[right]);
		// another slot, then the matched one again, with no new question touched: two errors
		touch(a._pnlpzsol[(right + 1) % 12]);
		touch(a._pnlpzsol[right]);
		assertEquals("2", a._lblerrors.getText());
	}

	@Test
	public void aMarkBelowZeroCountsAsZero() throws Exception {
		actlow a = circuits();
		// two wrong slots before each right one: (2 * 12 - 36) * 10 / 12 names = -10
		for (int i = 0; i < 12; i++) {
			int right = actlow._puzzelimg[i];
			touch(a._pnlpzquest[i]);
			touch(a._pnlpzsol[(right + 1) % 12]);
			touch(a._pnlpzsol[(right + 2) % 12]);
			touch(a._pnlpzsol[right]);
		}
		// The clamped mark of zero shows as "00".
		assertEquals("00", a._lblmark2.getText());
		anywheresoftware.b4a.objects.collections.Map names = File.ReadMap(File.getDirDefaultExternal() + "/pzzLow/electricity/circuits", "names.txt");
		// The puzzle's names.txt keeps the mark at n21; with a delta of 0 it must be exactly zero,
		// not the -10 worked out above.
		assertEquals(0, Double.parseDouble((String) names.Get("n21")), 0);
	}
}
