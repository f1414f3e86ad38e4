package jbs.TechPuzzles;

import static jbs.TechPuzzles.Host.click;
import static jbs.TechPuzzles.Host.next;
import static jbs.TechPuzzles.Host.pick;
import static jbs.TechPuzzles.Host.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import anywheresoftware.b4a.objects.streams.File;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActLowTest {
	@Test
	public void lowPuzzleIsPlayedAndItsCardSavedThenTheQuizOpens() throws Exception {
		click(Host.signedIn()._btnpzzlow.getObject());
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
		// Home, then main's Statistics button: picking the unit shows its page, which lists the cards beside it; Home returns to main
		click(a._index.getObject());
		click(next(main.class)._btnpzzstat.getObject());
		statistics st = next(statistics.class);
		pick(st._spinner1.getObject(), "electricity");
		assertEquals("file://" + unit + "/statistics/statistics.htm", shadowOf((WebView) st._webviewstat.getObject()).getLastLoadedUrl());
		assertTrue(new String(Files.readAllBytes(unit.resolve("statistics/statistics.htm"))).contains("<img src=\"0.jb\""));
		click(st._index.getObject());
		click(next(main.class)._btnpzzlow.getObject());
		a = next(actlow.class);
		pick(a._spinner2.getObject(), "electricity");
		pick(a._spinner1.getObject(), "qquiz1");
		actquiz q = next(actquiz.class);
		assertTrue(((View) q._rbtanswer[3].getObject()).isShown() && q._lblquestion.getText().length() > 0);
	}
}
