/*
 * Checks the high-level puzzle list twice in a row against a test server that serves from a
 * temporary folder. After each check the spinner must hold exactly one entry, "motherboard", so a
 * second check adds no duplicates.
 */
package jbs.TechPuzzles;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.Spinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Check for new puzzles" on the high level: each check leaves every puzzle listed once. */
@RunWith(RobolectricTestRunner.class)
public class ActHighListTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void repeatedChecksListEachPuzzleOnce() throws Exception {
		Host.startServer(tmp.newFolder());
		Host.click(Host.signedIn()._btnpzzhigh.getObject());
		acthigh h = Host.next(acthigh.class);
		// The second round catches entries added on top of the first round's list.
		for (int check = 0; check < 2; check++) {
			Host.answer(DialogInterface.BUTTON_POSITIVE);
			Host.click(h._btnchecklist.getObject());
			Host.runServices(2500);
			Spinner list = (Spinner) h._spinner1.getObject();
			assertEquals(1, list.getCount());
			assertEquals("motherboard", list.getItemAtPosition(0));
		}
	}
}
