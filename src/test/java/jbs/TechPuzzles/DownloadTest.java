package jbs.TechPuzzles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The download services and the ID card upload, each from its service's start to its result on disk, through httputils and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void cardUploadListUpdatePuzzleDownloadAndAMissingPuzzle() throws Exception {
		java.io.File uploads = tmp.newFolder();
		Host.startServer(uploads);
		main m = Host.signedIn();
		Host.runServices(1000);
		// the start's loopdwn job and userid's overlap; each JobDone reaches its own service, which stops
		assertFalse(Host.runs(loopdwn.class) || Host.runs(userid.class));
		// userid posts UserPzzID.txt under Course + Group + device id
		java.io.File card = uploads.listFiles()[0];
		assertTrue(card.getName().startsWith("AnaAna"));
		assertArrayEquals(Files.readAllBytes(Paths.get(File.getDirInternal(), "UserPzzID.txt")), Files.readAllBytes(card.toPath()));
		Host.click(m._btnpzzlow.getObject());
		actlow a = Host.next(actlow.class);
		// check the unit for new puzzles: updatepzz replaces its list, then the app says what it found
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.pick(a._spinner3.getObject(), "electricity");
		Host.runServices(2500);
		String unit = File.getDirDefaultExternal() + "/pzzLow/electricity";
		assertEquals("circuits", File.ReadMap(unit, "updatepuzzels.txt").Get("n0"));
		assertFalse(Host.runs(updatepzz.class));
		// a puzzle picked and fetched twice before the first download lands: the zip is the server's, once
		for (int pick = 0; pick < 2; pick++) {
			Host.pick(a._spinner2.getObject(), "electricity");
			Host.answer(DialogInterface.BUTTON_POSITIVE);
			Host.pick(a._spinner1.getObject(), "CIRCUITS");
		}
		Host.runServices(2000);
		assertEquals(Host.served("http://puzzles.example/puzzles/pzzLow/electricity/circuits.zip").length, new java.io.File(unit, "circuits.zip").length());
		assertFalse(Host.runs(puzzeldownload.class));
		// a puzzle the server lacks: JobDone still comes, no file is left and the service stops
		Map list = File.ReadMap(unit, "updatepuzzels.txt");
		list.Put("n0", "lost");
		File.WriteMap(unit, "updatepuzzels.txt", list);
		Host.pick(a._spinner2.getObject(), "electricity");
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.pick(a._spinner1.getObject(), "LOST");
		Host.runServices(2000);
		assertFalse(new java.io.File(unit, "lost.zip").exists());
		assertFalse(Host.runs(puzzeldownload.class));
	}
}
