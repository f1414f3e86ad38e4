package jbs.TechPuzzles;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.Spinner;

import anywheresoftware.b4a.objects.EditTextWrapper;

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
		main m = Host.startMain().get();
		for (EditTextWrapper e : new EditTextWrapper[] { m._edittextname, m._edittextcourse, m._edittextgroup, m._edittexties })
			e.setText("ana");
		ActLowTest.click(m._btnsaveid.getObject());
		ActLowTest.click(m._btnpzzhigh.getObject());
		acthigh h = ActLowTest.next(acthigh.class);
		for (int check = 0; check < 2; check++) {
			Host.answer(DialogInterface.BUTTON_POSITIVE);
			ActLowTest.click(h._btnchecklist.getObject());
			Host.runServices(2500);
			Spinner list = (Spinner) h._spinner1.getObject();
			assertEquals(1, list.getCount());
			assertEquals("motherboard", list.getItemAtPosition(0));
		}
	}
}
