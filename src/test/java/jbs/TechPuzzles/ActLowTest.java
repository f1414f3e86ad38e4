package jbs.TechPuzzles;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static jbs.TechPuzzles.Host.answer;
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
import android.media.SoundPool;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActLowTest {
	/** Whether the sound pool played the asset sounds/<sound>. */
	static boolean played(SoundPoolWrapper w, String sound) throws Exception {
		Field f = SoundPoolWrapper.class.getDeclaredField("pool");
		f.setAccessible(true);
		return shadowOf((SoundPool) f.get(w)).wasPathPlayed(new java.io.File(BA.applicationContext.getCacheDir(), "sounds_" + sound).getPath());
	}

	@Test
	public void lowPuzzlesArePlayedAndScoredThenTheQuizIsPassed() throws Exception {
		click(Host.signedIn()._btnpzzlow.getObject());
		actlow a = next(actlow.class);
		for (Object v : new Object[] { a._spinner2.getObject(), a._spinner3.getObject(), a._index.getObject(), a._pnlpzquest[11].getObject(), a._pnlpzsol[0].getObject() })
			assertTrue(((View) v).isShown() && ((View) v).getWidth() > 0);
		// the unit's list and three puzzles, as the download services leave them
		Path unit = Host.seed("updatepuzzels.txt|circuits.*|components.*|qquiz1.*");
		pick(a._spinner2.getObject(), "electricity");
		assertEquals("electricity", actlow._filenamecontent);
		pick(a._spinner1.getObject(), "circuits");
		// match every question tile with the solution tile of its image, the first after a wrong touch; the last UP scores the round
		for (int i = 0; i < 12; i++) {
			touch(a._pnlpzquest[i]);
			assertTrue(((View) a._pnlargeq.getObject()).isShown());
			if (i == 0)
				touch(a._pnlpzsol[(actlow._puzzelimg[0] + 1) % 12]);
			touch(a._pnlpzsol[actlow._puzzelimg[i]]);
		}
		// 12 right of 13: mark (2·12 − 13)·10/12, whose double ends the history in names.txt
		assertEquals("1", a._lblerrors.getText());
		assertTrue(played(a._spfail, "fail.wav") && played(a._spall, "completed.ogg"));
		assertEquals("09.17", a._lblmark2.getText());
		assertEquals(110 / 6.0, Double.parseDouble((String) File.ReadMap(unit + "/circuits", "names.txt").Get("n21")), 1e-9);
		Bitmap card = BitmapFactory.decodeStream(File.openInput(unit + "/statistics", "0.jb"));
		View stats = (View) a._pnlstatistics.getObject();
		assertEquals(a.layout.getWidth(), card.getWidth());
		// the history line (zero marks) on the card
		assertEquals(Color.RED, card.getPixel(stats.getLeft() + stats.getWidth() * 18 / 92, stats.getTop() + a.layout.getHeight() * 315 / 1000));
		// complete.txt: after the 12 images the pieces named in namesquest.txt come back, and each goes onto its slot
		pick(a._spinner1.getObject(), "components");
		for (int i = 0; i < 12; i++) {
			touch(a._pnlpzquest[i]);
			touch(a._pnlpzsol[actlow._puzzelimg[i]]);
		}
		for (int i = 0; i < 12; i++) {
			assertEquals(actlow._puzzelimg[i] < 6, ((View) a._pnlpzquest[i].getObject()).isShown());
			if (actlow._puzzelimg[i] < 6) {
				touch(a._pnlpzquest[i]);
				touch(a._pnlpzsol[actlow._puzzelimg[i]]);
			}
		}
		assertEquals("ammeter", a._nameslow[0].getText());
		assertTrue(played(a._sparts, "voila.ogg"));
		Map names = File.ReadMap(unit + "/components", "namesquest.txt");
		assertEquals("ammeter 20.0", names.Get("n0") + " " + names.Get("n21"));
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
		// the system's notification sound, which the finish plays, as the device has it
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(q, Uri.parse("content://settings/system/notification_sound")), new ShadowMediaPlayer.MediaInfo(500, 0));
		// wrong A, wrong B, wrong A again, then ten right ones (the right tag follows each question in the quiz file); the tenth also brings the completion box
		Map quiz = File.ReadMap(unit + "/qquiz1", "qquiz1.txt");
		for (int n = 0; n < 13; n++) {
			int k = 0;
			while (!quiz.Get("n" + k).equals(q._lblquestion.getText()))
				k += 6;
			int right = Integer.parseInt((String) quiz.Get("n" + (k + 5)));
			answer(n < 12 ? new int[] { BUTTON_POSITIVE } : new int[] { BUTTON_POSITIVE, BUTTON_POSITIVE });
			click(q._rbtanswer[n < 3 ? (right + 1 + n % 2) % 4 : right].getObject());
			// each wrong tap counts, and the answers of the panel form one group: only A is left checked
			if (n == 2) {
				assertEquals("3", q._lblattempts.getText());
				for (int i = 0; i < 4; i++)
					assertEquals(i == (right + 1) % 4, ((RadioButton) q._rbtanswer[i].getObject()).isChecked());
			}
		}
		assertEquals("3 10", q._lblattempts.getText() + " " + q._lblattemptsok.getText());
		// mark 10 − 3, doubled, ends the history
		assertEquals("You have completed the test", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals("14.0", File.ReadMap(unit + "/qquiz1", "qquiz1.txt").Get("n69"));
	}
}
