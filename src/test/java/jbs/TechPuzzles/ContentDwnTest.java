package jbs.TechPuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** contentdwn refreshes the unit list at a start; the next start makes the new unit's folder. */
@RunWith(RobolectricTestRunner.class)
public class ContentDwnTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void aNewUnitOfTheServerGetsItsFolderOnTheNextStart() throws Exception {
		Host.startServer(tmp.newFolder());
		// the first start unpacks the loop images and fetches the current set (loopdwn)
		Host.startMain().pause().stop().destroy();
		String low = File.getDirDefaultExternal() + "/pzzLow";
		Host.runServices(1000);
		assertFalse(Host.runs(loopdwn.class));
		// with the set's marker present, the next start refreshes the unit list instead
		Host.startMain().pause().stop().destroy();
		Host.runServices(1000);
		assertFalse(Host.runs(contentdwn.class));
		assertEquals("robotics", File.ReadMap(low, "content.txt").Get("n2"));
		assertFalse(new java.io.File(low, "robotics").exists());
		Host.startMain();
		assertTrue(new java.io.File(low, "robotics/updatepuzzels.txt").exists());
		assertTrue(new java.io.File(low, "robotics/statistics/statistics.htm").exists());
	}
}
