/*
 * Runs the lower-level matching puzzle screen. The user picks a unit from one spinner and a puzzle
 * from another, and the puzzle's folder under the external pzzLow directory supplies up to twelve
 * question images or names and twelve solution tiles. onCreate waits for the first layout, then
 * afterFirstLayout raises "globals" and "activity_create", which build every view once; the
 * spinner, timer and touch handlers then drive play through shared static state such as
 * _filenamecontent, _filename, _puzzelimg and the match counters. A question tile is touched first
 * and then a solution tile; _pnlpzsol_touch scores the pair and counts errors, and on completion
 * turns the mark into the newest point of a ten-point history that is written back into the
 * puzzle's names file, drawn by _graphics2 and saved as a PNG by _capturestatistics. Unit lists
 * come from content.txt and puzzle lists from updatepuzzels.txt, both read as maps of n0, n1, …
 * entries that end at a "0" value.
 */
package jbs.TechPuzzles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.AB.ABZipUnzip.ABZipUnzip;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity bound to the B4A event model: lifecycle callbacks forward to subs looked up by
 * name through processBA, and the game state sits in static fields so the static handlers can
 * reach the live views through mostCurrent.
 */
public class actlow extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause, and every static handler below dereferences it, so they expect to run while an
	 * instance is resumed.
	 */
	static actlow mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width, so afterFirstLayout runs
	 * once per onCreate even if a queued poll fires late.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process; onCreate uses it to choose between
	 * building processBA and finishing an older instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created on the first onCreate and reused by later instances; events and
	 * timers are raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so the next onCreate can
     * finish it without this field keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress sub exists, so the lookup runs once per instance instead
     * of on every key.
     */
    private Boolean onKeySubExist = null;
    public Common __c = null;
	public SpinnerWrapper _spinner1 = null;
public SpinnerWrapper _spinner2 = null;
public SpinnerWrapper _spinner3 = null;
/**
 * Lower-case name of the chosen puzzle; the folder pzzLow/<unit>/<puzzle> and its zip, text and
 * map files are all named after it.
 */
public static String _filename = "";
/**
 * Name of the chosen unit folder under pzzLow, set by the spinner2 or spinner3 handler.
 */
public static String _filenamecontent = "";
public static boolean _svtokenupdate = false;
/**
 * Twelve question tiles in a four-row, three-column grid, each tagged with its position 0–11.
 */
public PanelWrapper[] _pnlpzquest = null;
/**
 * Twelve solution tiles; tile k carries tag k and is the answer for question image number k.
 */
public PanelWrapper[] _pnlpzsol = null;
public PanelWrapper _pnlpuzzel = null;
public PanelWrapper _pnlargeq = null;
/**
 * Shared 100-slot list buffer. Every list reader overwrites it from slot 0 and stops at the "0"
 * entry, so slots after that entry may still hold values from an earlier list.
 */
public static String[] _listdwn = null;
/**
 * Position of the last touched question tile, or -1 after a new puzzle is chosen.
 */
public static int _imgpnlnum = 0;
/**
 * Image number shown in the last touched question tile, or -1 once that question has been matched
 * or a new puzzle is chosen.
 */
public static int _imgpznum = 0;
/**
 * Maps question position to image number; after _puzzelquest it is a shuffled permutation of 0–11.
 */
public static int[] _puzzelimg = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _spfail = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _spall = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sparts = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sptouch = null;
public static int _loadid = 0;
public static int _loadidfail = 0;
public static int _loadidall = 0;
public static int _loadidparts = 0;
public static int _loadidtouch = 0;
/**
 * Layout scratch shared by the two grid builders: _ii is the running tile index, _xcor/_ycor the
 * current tile corner and _xdiff/_ydiff the column and row steps.
 */
public static int _ii = 0;
public static int _xcor = 0;
public static int _ycor = 0;
public static int _xdiff = 0;
public static int _ydiff = 0;
public ButtonWrapper _btnchecklist = null;
public ButtonWrapper _index = null;
public LabelWrapper _textlow = null;
public LabelWrapper[] _nameslow = null;
public static String[] _tempnamessollow = null;
public LabelWrapper[] _lownameq = null;
/**
 * Set once a namesquest.txt has been read, so the next puzzle choice clears the twelve question
 * labels before loading new ones.
 */
public static boolean _namequest = false;
/**
 * Correct matches in the current phase; compared against the phase targets at the start of each
 * solution touch and reset when a phase completes.
 */
public static int _countok = 0;
/**
 * Every scored solution touch, right or wrong; the errors label shows this minus _countok.
 */
public static int _counttotal = 0;
public static int _countsolname = 0;
/**
 * Number of named questions shown in the second phase, counted by _puzzlequesvisible2; the second
 * phase ends when _cntpart reaches it.
 */
public static int _numpartname = 0;
/**
 * Count of non-empty solution names n0–n11 in names.txt. _readcountsolmames adds to it, so it must
 * be reset before each call.
 */
public static int _numsolnames = 0;
/**
 * With cloze.txt, the number of empty solution names (12 minus _numsolnames); otherwise -1, a
 * value _countok never takes.
 */
public static int _numgapsolnames = 0;
/**
 * Matches made in the second phase, after all twelve images are placed.
 */
public static int _cntpart = 0;
/**
 * Solution tag and question position of the last scored solution touch. 111 lies outside 0–11, so
 * the first touch of a puzzle is never taken for a repeat.
 */
public static int _skip = 0;
public static int _skipquest = 0;
/**
 * Position of the last touched question tile; starts at 111 like _skipquest.
 */
public static int _pnlquesttouch = 0;
public anywheresoftware.b4a.agraham.clocks.ChronometerWrapper _chrono = null;
public LabelWrapper _lblerrors = null;
public LabelWrapper _lbltxtfail = null;
public static int _elapsedtime = 0;
public LabelWrapper _lblclock = null;
public static boolean _uppercaseon = false;
/**
 * Set after twelve correct matches; switches the touch handlers to the second, naming phase and
 * stops the large preview.
 */
public static boolean _flag12 = false;
public PanelWrapper _pnlblock = null;
public Timer _timernewlist = null;
public Timer _timershowspinner3 = null;
/**
 * Set by btnchecklist_click so the next TimerNewList tick compares the downloaded list with local
 * files.
 */
public static boolean _checknewlist = false;
public PanelWrapper _pnlstatistics = null;
public LabelWrapper _lblmarktext = null;
public LabelWrapper _lblname = null;
public LabelWrapper _lblcourse = null;
public LabelWrapper _lblgroup = null;
public LabelWrapper _lblies = null;
public LabelWrapper _lblunit = null;
public LabelWrapper _lblmydate = null;
/**
 * Holds ten zeros; only its length, ten, is used, as the loop bound for the graph segments.
 */
public static double[] _y = null;
/**
 * Horizontal positions of the ten graph points on a 0–92 scale of the statistics panel width.
 */
public static double[] _x = null;
/**
 * String copies of the names-file entries n0–n21, kept so that writing the file back preserves the
 * twelve names in n0–n11.
 */
public static String[] _yui = null;
/**
 * Ten most recent scores, oldest first; index 9 receives the new score before the file is written.
 */
public static double[] _yd = null;
/**
 * The values last drawn, as strings, so _deletegraphics2 can trace the previous line again.
 */
public static String[] _ydprev = null;
/**
 * Score of the finished puzzle, clamped below at zero and shown with two decimals.
 */
public static double _mark = 0;
public PanelWrapper _pnllayer = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvslayer = null;
public LabelWrapper _lblmark2 = null;
public static float _x0 = 0f;
public static float _y0 = 0f;
public static float _x1 = 0f;
public static float _y1 = 0f;
/**
 * Numeric value of key n12 in names.txt; -1 there means the score history has not been set up yet.
 */
public static int _valn12 = 0;
/**
 * Position of the chosen puzzle in spinner1 and in _listdwn; it also names the saved statistics
 * image.
 */
public static int _indexlist = 0;
public static String _mydate = "";
public static int _myhour = 0;
public static int _mymin = 0;
public main _main = null;
public httputils _httputils = null;
public httputilsservice _httputilsservice = null;
public acthigh _acthigh = null;
public puzzeldownload _puzzeldownload = null;
public updatepzz _updatepzz = null;
public puzzdwnlh _puzzdwnlh = null;
public pzzupdateh _pzzupdateh = null;
public actquiz _actquiz = null;
public contentdwn _contentdwn = null;
public userid _userid = null;
public loopdwn _loopdwn = null;
public statistics _statistics = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	// Only the first creation in the process builds processBA and loads its table of subs; later
	// creations reuse both.
	if (isFirst) {
		processBA = new BA(this.getApplicationContext(), null, null, "jbs.TechPuzzles", "actlow");
		processBA.loadHtSubs(this.getClass());
	    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	    BALayout.setDeviceScale(deviceScale);
	}
	else if (previousOne != null) {
		Activity previous = previousOne.get();
		if (previous != null && previous != this) {
            Common.Log("Killing previous instance (actlow).");
			previous.finish();
		}
	}
	mostCurrent = this;
    // The activity BA is cleared until the layout has been measured, so events raised in the
    // meantime carry no activity context.
    processBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	// View sizes are unknown until Android lays out the content view, so the rest of setup is
	// deferred to WaitForLayout, which polls every 5 ms.
	afterFirstLayout = false;
	BA.handler.postDelayed(new WaitForLayout(), 5L);
}
private void afterFirstLayout() {
	// Per-instance BA that owns this activity's views; processBA keeps only a weak reference to
	// it, so the process object does not hold the activity alive.
	activityBA = new BA(this, layout, processBA, "jbs.TechPuzzles", "actlow");
    processBA.activityBA = new WeakReference<BA>(activityBA);
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // "globals" is raised before "activity_create" so the fresh wrapper objects exist before
    // activity_create initializes and places them.
    initializeProcessGlobals();
    initializeGlobals();
    ViewWrapper.lastId = 0;
    Common.Log("** Activity (actlow) Create, isFirst = " + isFirst + " **");
    // isFirst is passed as the FirstTime argument and cleared right after, so only the first
    // create of the process sees true.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// Resume is raised here for the first layout because onResume ran while activityBA was still
	// null and posted no resume message.
	if (mostCurrent != null && mostCurrent == this) {
	    processBA.setActivityPaused(false);
	    Common.Log("** Activity (actlow) Resume **");
	    processBA.raiseEvent(null, "activity_resume");
	}
}
/**
 * Menu items are collected before onCreateOptionsMenu runs and are turned into real menu entries
 * there.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
	
    // Without collected items no options menu is shown.
    if (menuItems == null)
	    return false;
	for (B4AMenuItem bmi : menuItems) {
		MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
            mi.setIcon(bmi.drawable);
		// The event name is lower-cased with BA.cul so it matches the lower-case sub names that
		// raiseEvent looks up.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	return true;
}
public static Class<?> getObject() {
	return actlow.class;
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The existence check is done once and cached in onKeySubExist.
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    if (onKeySubExist) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        // A null result or true consumes the key; only an explicit false passes it on to the
        // default handling, such as Back closing the activity.
        if (res == null || res)
            return true;
    }
	return super.onKeyDown(keyCode, event);
}
@Override
public void onPause() {
	super.onPause();
    // Pause can arrive before afterFirstLayout has built the wrapper; there is then no handler
    // state to report.
    if (_activity == null)
        return;
	// Open message boxes are dismissed before the pause event so none is left attached to a paused
	// window.
	Msgbox.dismiss(true);
    Common.Log("** Activity (actlow) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    processBA.setActivityPaused(true);
    mostCurrent = null;
    // A paused instance that is not finishing is remembered so the next onCreate can finish it.
    if (!activityBA.activity.isFinishing())
		previousOne = new WeakReference<Activity>(this);
}
@Override
public void onDestroy() {
    super.onDestroy();
	// The destroyed instance must not be finished again by a later onCreate.
	previousOne = null;
}
@Override
public void onResume() {
	super.onResume();
    mostCurrent = this;
    Msgbox.isDismissing = false;
    // Before the first layout activityBA is null; afterFirstLayout then raises resume itself, so
    // nothing is posted here.
    if (activityBA != null) {
        BA.handler.post(new ResumeMessage(mostCurrent));
    }
}
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	// Results of activities started through B4A are routed back to the waiting callback held by
	// processBA.
	processBA.onActivityResult(requestCode, resultCode, data);
}
private static void initializeGlobals() {
	processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
}

public static void initializeProcessGlobals() {
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
// The full-screen black panel holds both grids and the status labels; it is added first because
// _initpzzquest, _initpzzsol and the label rows read its width and height.
mostCurrent._pnlpuzzel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlpuzzel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlpuzzel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._pnlpuzzel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpuzzel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/qlines.png").getObject()));
// Puzzle list, placed in the bottom strip at 87% height and hidden until a unit is chosen in
// spinner2.
mostCurrent._spinner1.Initialize(mostCurrent.activityBA,"Spinner1");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spinner1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/folder_open.png").getObject()));
mostCurrent._spinner1.setPrompt("Puzzles");
// Unit list, visible at start; Back and btnchecklist_click bring it back in place of spinner1.
mostCurrent._spinner2.Initialize(mostCurrent.activityBA,"Spinner2");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spinner2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._spinner2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/folder.jb").getObject()));
mostCurrent._spinner2.setPrompt("Units");
// Second unit list at the right of the bottom strip; choosing a unit here reloads spinner1 and
// starts a check for new puzzles.
mostCurrent._spinner3.Initialize(mostCurrent.activityBA,"Spinner3");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spinner3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._spinner3.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/download.png").getObject()));
mostCurrent._spinner3.setPrompt("Units");
// Covers spinner3's exact rectangle while a download runs: _spinner1_itemclick shows it and
// _timershowspinner3_tick hides it again.
mostCurrent._pnlblock.Initialize(mostCurrent.activityBA,"pnlBlock");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlblock.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._pnlblock.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlblock.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pnlblock.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/folderblock.png").getObject()));
mostCurrent._textlow.Initialize(mostCurrent.activityBA,"textLow");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._textlow.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
mostCurrent._textlow.setTextSize((float) (16));
mostCurrent._textlow.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._textlow.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Large preview of the touched question image, brought to the front over the question grid.
mostCurrent._pnlargeq.Initialize(mostCurrent.activityBA,"pnlargeQ");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._pnlargeq.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
mostCurrent._pnlargeq.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlargeq.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlargeq.BringToFront();
// content.txt lists the units. Both readers refill _listdwn in turn, the first feeding spinner2
// and the second spinner3, so _listdwn ends up holding the unit list.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow","content.txt")) { 
_readmappuzzelcontent();
_readmappuzzelcontentcheck();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Content list system file is missing","ATTENTION",mostCurrent.activityBA);
 };
// Both grids are built even when content.txt is missing, so the tile arrays are always initialized
// for the handlers.
_initpzzquest();
_initpzzsol();
// Each pool is created for a single stream, so a sound started on a pool replaces whatever that
// pool was playing.
mostCurrent._sp.Initialize((int) (1));
_loadid = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/correct.m4a");
mostCurrent._spfail.Initialize((int) (1));
_loadidfail = mostCurrent._spfail.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/fail.wav");
mostCurrent._spall.Initialize((int) (1));
// Each sound pool keeps the id of its own sound.
_loadidall = mostCurrent._spall.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/completed.ogg");
mostCurrent._sparts.Initialize((int) (1));
_loadidparts = mostCurrent._sparts.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/voila.ogg");
mostCurrent._sptouch.Initialize((int) (1));
_loadidtouch = mostCurrent._sptouch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/selected.ogg");
mostCurrent._index.Initialize(mostCurrent.activityBA,"index");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._index.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._index.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/home.png").getObject()));
mostCurrent._index.setTextSize((float) (14));
mostCurrent._index.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnchecklist.Initialize(mostCurrent.activityBA,"btnCheckList");
mostCurrent._lblerrors.Initialize(mostCurrent.activityBA,"lblerrors");
// A top of 42.5% of the panel height puts the errors, fail-icon and clock labels in one row
// between the question grid and the solution grid, which starts at 46%.
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._lblerrors.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (mostCurrent._pnlpuzzel.getHeight()*0.425),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.7),mostCurrent.activityBA));
mostCurrent._lblerrors.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblerrors.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblerrors.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbltxtfail.Initialize(mostCurrent.activityBA,"lbltxtfail");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._lbltxtfail.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (mostCurrent._pnlpuzzel.getHeight()*0.425),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.7),mostCurrent.activityBA));
mostCurrent._lbltxtfail.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltxtfail.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbltxtfail.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbltxtfail.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/nofail.png").getObject()));
mostCurrent._lblclock.Initialize(mostCurrent.activityBA,"lblclock");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._lblclock.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),(int) (mostCurrent._pnlpuzzel.getHeight()*0.425),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.7),mostCurrent.activityBA));
mostCurrent._lblclock.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblclock.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblclock.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/clock.png").getObject()));
// TimerNewList waits 2 s after btnchecklist_click starts the update service before comparing
// lists; TimerShowSpinner3 waits 5 s after a download starts. Both start disabled.
mostCurrent._timernewlist.Initialize(processBA,"TimerNewList",(long) (2000));
mostCurrent._timershowspinner3.Initialize(processBA,"TimerShowSpinner3",(long) (5000));
mostCurrent._pnlstatistics.Initialize(mostCurrent.activityBA,"pnlStatistics");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlstatistics.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40.5),mostCurrent.activityBA));
mostCurrent._pnlstatistics.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/statistics.jpg").getObject()));
mostCurrent._pnlstatistics.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Transparent layer over the statistics panel; _cvslayer draws the score graph on it, so the
// panel's background image stays untouched.
mostCurrent._pnllayer.Initialize(mostCurrent.activityBA,"pnlLayer");
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._pnllayer.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39),mostCurrent.activityBA));
mostCurrent._pnllayer.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._cvslayer.Initialize((android.view.View)(mostCurrent._pnllayer.getObject()));
// The statistics labels must exist before _readmapid, at the end of this method, fills in the user
// details.
_initlabelstatistics();
{
final int step151 = 1;
final int limit151 = (int) (_x.length-1);
_i = (int) (0) ;
for (;_i <= limit151 ;_i = _i + step151 ) {
// Graph x positions 14, 22, 30, …, 86, eight units apart on the panel's 0–92 scale.
_x[_i] = (double) (_i*8+14);
 }
};
{
final int step155 = 1;
final int limit155 = (int) (_y.length-1);
_i = (int) (0) ;
for (;_i <= limit155 ;_i = _i + step155 ) {
_y[_i] = (double) (0);
 }
};
{
final int step159 = 1;
final int limit159 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit159 ;_i = _i + step159 ) {
// Zeroed histories make the first graph of a session start from a flat baseline.
_ydprev[_i] = BA.NumberToString(0.0);
_yd[_i] = (double) (0);
 }
};
// User details are read from UserPzzID.txt in the internal folder into the statistics labels.
_readmapid();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back is consumed and swaps the puzzle list for the unit list instead of closing the screen;
// index_click is the way back to Main.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (11);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
// All 24 tile backgrounds are set to null on every pause, dropping their bitmaps.
mostCurrent._pnlpzquest[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._pnlpzsol[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
// The sounds are let go when the screen closes; a new screen loads its own.
if (_userclosed) {
mostCurrent._sp.Release();
mostCurrent._spfail.Release();
mostCurrent._spall.Release();
mostCurrent._sparts.Release();
mostCurrent._sptouch.Release();
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Also called at the end of _spinner3_itemclick. It starts the update service and arms a 2 s timer
 * whose tick compares the new list with local files.
 */
public static String  _btnchecklist_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,updatepzz.getObject());
mostCurrent._timernewlist.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_checknewlist = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _capturestatistics() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _mreflect = null;
anywheresoftware.b4a.agraham.reflection.Reflection _m2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
Object[] _parameters = null;
String[] _typevats = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_mreflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
_m2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The activity BA's "vg" field is the view group holding the activity's views; its draw method is
// what paints the screen into the bitmap.
_mreflect.Target = _mreflect.GetActivityBA(processBA);
_mreflect.Target = _mreflect.GetField("vg");
// The bitmap is as wide as the activity and 40% of the screen high, covering the top of the screen
// where the statistics panel sits from 2% down.
_bw.InitializeMutable(mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
_cvs.Initialize2((android.graphics.Bitmap)(_bw.getObject()));
_parameters = new Object[(int) (1)];
{
int d0 = _parameters.length;
for (int i0 = 0;i0 < d0;i0++) {
_parameters[i0] = new Object();
}
}
;
_typevats = new String[(int) (1)];
java.util.Arrays.fill(_typevats,"");
// The wrapper's underlying android.graphics.Canvas is taken out by reflection because the draw
// call needs the real Canvas type named in _typevats.
_m2.Target = (Object)(_cvs);
_m2.Target = _m2.GetField("canvas");
_parameters[(int) (0)] = _m2.Target;
_typevats[(int) (0)] = "android.graphics.Canvas";
// draws the activity's view tree onto the bitmap canvas
_mreflect.RunMethod4("draw",_parameters,_typevats);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The image goes to pzzLow/<unit>/statistics/<_indexlist>.jb; for example puzzle position 3 in
// unit "Unit1" writes Unit1/statistics/3.jb. With append false an existing file is replaced.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/statistics",BA.NumberToString(_indexlist)+".jb",anywheresoftware.b4a.keywords.Common.False);
// The quality argument 0 has no effect for PNG, which Android always compresses losslessly.
_bw.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (0),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_mreflect.Target = (Object)(_bw.getObject());
// Recycling frees the pixel memory at once; the bitmap cannot be used after this line.
_mreflect.RunMethod("recycle");
_cvs.RemoveClip();
_out.Close();
return "";
}
public static String  _checknewpzz() throws Exception{
int _i = 0;
int _ff = 0;
_i = 0;
_ff = 0;
{
final double step3 = 1;
final double limit3 = 99;
for (_i = (int) (0) ;_i <= limit3 ;_i += step3 ) {
// Counts listed puzzles that already have any of the three local marker files: menu_11.jb,
// namesquest.txt or <puzzle>.txt.
if ((_listdwn[_i]).equals("0") == false) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_listdwn[_i],"menu_11.jb")) { 
_ff = (int) (_ff+1);
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_listdwn[_i],"namesquest.txt")) { 
_ff = (int) (_ff+1);
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_listdwn[_i],_listdwn[_i]+".txt")) { 
_ff = (int) (_ff+1);
 };
 };
 };
 }else {
// At the "0" terminator _i equals the number of listed puzzles. Example: three entries all present
// locally give _ff = 3 at _i = 3, so "No New Puzzles"; one missing gives _ff = 2, so "New Puzzles
// Found".
if (_ff==_i) { 
anywheresoftware.b4a.keywords.Common.Msgbox("No New Puzzles","ATTENTION",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("New Puzzles Found","ATTENTION",mostCurrent.activityBA);
 };
// The scan stops at the first "0"; if none of slots 0–99 is "0", no message is shown at all.
if (true) break;
 };
 }
};
return "";
}
public static String  _deletegraphics2() throws Exception{
int _i0 = 0;
// The layer is filled with transparent colour before the old line is traced.
mostCurrent._cvslayer.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
{
final int step2 = 1;
// _y has length 10, so _i0 runs 0–8: nine segments joining the ten points.
final int limit2 = (int) (_y.length-2);
_i0 = (int) (0) ;
for (;_i0 <= limit2 ;_i0 = _i0 + step2 ) {
_x0 = (float) (_x[_i0]*mostCurrent._pnlstatistics.getWidth()/(double)92);
_x1 = (float) (_x[(int) (_i0+1)]*mostCurrent._pnlstatistics.getWidth()/(double)92);
// The baseline sits at 31.5% of screen height and each value rises by height/43 of the panel per
// unit; for a 430 px panel a stored value of 20 lies 200 px above the baseline.
_y0 = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31.5),mostCurrent.activityBA)-(Double.parseDouble(_ydprev[_i0])*mostCurrent._pnlstatistics.getHeight())/(double)43);
_y1 = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31.5),mostCurrent.activityBA)-(Double.parseDouble(_ydprev[(int) (_i0+1)])*mostCurrent._pnlstatistics.getHeight())/(double)43);
// The previous line is traced in Colors.Transparent over the same points that _graphics2 used for
// it.
mostCurrent._cvslayer.DrawLine(_x0,_y0,_x1,_y1,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }
};
return "";
}
public static String  _globals() throws Exception{
// Every creation gets fresh wrapper objects; activity_create then initializes and places them.
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
// 100 list slots match the 0–99 loops of every list reader.
_listdwn = new String[(int) (100)];
java.util.Arrays.fill(_listdwn,"");
// Twelve tiles per grid; every tile loop below runs 0–11.
mostCurrent._pnlpzquest = new anywheresoftware.b4a.objects.PanelWrapper[(int) (12)];
{
int d0 = mostCurrent._pnlpzquest.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlpzquest[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._pnlpzsol = new anywheresoftware.b4a.objects.PanelWrapper[(int) (12)];
{
int d0 = mostCurrent._pnlpzsol.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlpzsol[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._pnlpuzzel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlargeq = new anywheresoftware.b4a.objects.PanelWrapper();
_imgpnlnum = 0;
_imgpznum = 0;
_puzzelimg = new int[(int) (12)];
;
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
mostCurrent._spfail = new anywheresoftware.b4a.audio.SoundPoolWrapper();
mostCurrent._spall = new anywheresoftware.b4a.audio.SoundPoolWrapper();
mostCurrent._sparts = new anywheresoftware.b4a.audio.SoundPoolWrapper();
mostCurrent._sptouch = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_loadid = 0;
_loadidfail = 0;
_loadidparts = 0;
_loadidtouch = 0;
_ii = 0;
_xcor = 0;
_ycor = 0;
_xdiff = 0;
_ydiff = 0;
mostCurrent._btnchecklist = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._index = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._textlow = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nameslow = new anywheresoftware.b4a.objects.LabelWrapper[(int) (12)];
{
int d0 = mostCurrent._nameslow.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._nameslow[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_tempnamessollow = new String[(int) (12)];
java.util.Arrays.fill(_tempnamessollow,"");
mostCurrent._lownameq = new anywheresoftware.b4a.objects.LabelWrapper[(int) (12)];
{
int d0 = mostCurrent._lownameq.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lownameq[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_namequest = false;
_namequest = anywheresoftware.b4a.keywords.Common.False;
_countok = 0;
_countok = (int) (0);
_counttotal = 0;
_counttotal = (int) (0);
_countsolname = 0;
_countsolname = (int) (0);
_numpartname = 0;
_numpartname = (int) (0);
_numsolnames = 0;
_numsolnames = (int) (0);
_numgapsolnames = 0;
// -1 keeps the gap-count completion test in _pnlpzsol_touch from matching until _readcountsolmames
// sets a real gap count.
_numgapsolnames = (int) (-1);
_cntpart = 0;
_cntpart = (int) (0);
_skip = 0;
_skipquest = 0;
// 111 cannot equal any tile tag or position, so the first solution touch is always scored.
_skip = (int) (111);
_skipquest = (int) (111);
_pnlquesttouch = 0;
_pnlquesttouch = (int) (111);
mostCurrent._chrono = new anywheresoftware.b4a.agraham.clocks.ChronometerWrapper();
mostCurrent._lblerrors = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltxtfail = new anywheresoftware.b4a.objects.LabelWrapper();
_elapsedtime = 0;
_elapsedtime = (int) (0);
mostCurrent._lblclock = new anywheresoftware.b4a.objects.LabelWrapper();
_uppercaseon = false;
_flag12 = false;
_flag12 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlblock = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._timernewlist = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timershowspinner3 = new anywheresoftware.b4a.objects.Timer();
_checknewlist = false;
_checknewlist = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlstatistics = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblmarktext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcourse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgroup = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblies = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblunit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmydate = new anywheresoftware.b4a.objects.LabelWrapper();
_y = new double[(int) (10)];
;
_x = new double[(int) (10)];
;
// 70 slots, of which entries 0–21 are read and written by the statistics map methods.
_yui = new String[(int) (70)];
java.util.Arrays.fill(_yui,"");
_yd = new double[(int) (10)];
;
_ydprev = new String[(int) (10)];
java.util.Arrays.fill(_ydprev,"");
_mark = 0;
mostCurrent._pnllayer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvslayer = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._lblmark2 = new anywheresoftware.b4a.objects.LabelWrapper();
_x0 = 0f;
_y0 = 0f;
_x1 = 0f;
_y1 = 0f;
_valn12 = 0;
_indexlist = 0;
_mydate = "";
_myhour = 0;
_mymin = 0;
return "";
}
public static String  _graphics2() throws Exception{
int _i0 = 0;
mostCurrent._pnlstatistics.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnllayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmark2.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The mark is shown with exactly two decimals, e.g. 8.3333 becomes "8.33".
mostCurrent._lblmark2.setText((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_mark,(int) (2),(int) (2))));
mostCurrent._cvslayer.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The old line is traced again before the new one is drawn on the same layer.
_deletegraphics2();
{
final int step3 = 1;
final int limit3 = (int) (_y.length-2);
for (_i0 = (int) (0); _i0 <= limit3 ; _i0 = _i0 + step3 ) {
_x0 = (float) (_x[_i0]*mostCurrent._pnlstatistics.getWidth()/(double)92);
_x1 = (float) (_x[(int) (_i0+1)]*mostCurrent._pnlstatistics.getWidth()/(double)92);
// Same mapping as _deletegraphics2, but from the current _yd values; for example a stored value of
// 16.67 on a 430 px panel lies about 167 px above the baseline.
_y0 = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31.5),mostCurrent.activityBA)-(_yd[_i0]*mostCurrent._pnlstatistics.getHeight())/(double)43);
_y1 = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31.5),mostCurrent.activityBA)-(_yd[(int) (_i0+1)]*mostCurrent._pnlstatistics.getHeight())/(double)43);
mostCurrent._cvslayer.DrawLine(_x0,_y0,_x1,_y1,anywheresoftware.b4a.keywords.Common.Colors.Red,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 }
};
{
final double step11 = 1;
final double limit11 = 9;
for (_i0 = (int) (0); (step11 > 0 && _i0 <= limit11) || (step11 < 0 && _i0 >= limit11); _i0 += step11) {
// The drawn values are kept as strings so the next call can trace this line again.
_ydprev[_i0] = BA.NumberToString(_yd[_i0]);
 }
};
_mydate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_myhour = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mymin = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Minutes below 10 get a leading zero, so 9:05 is not shown as 9:5; the hour is not padded.
if (_mymin<10) { 
mostCurrent._lblmydate.setText((Object)(_mydate+"-"+BA.NumberToString(_myhour)+":0"+BA.NumberToString(_mymin)));
 }else {
mostCurrent._lblmydate.setText((Object)(_mydate+"-"+BA.NumberToString(_myhour)+":"+BA.NumberToString(_mymin)));
 };
mostCurrent._lblunit.setText((Object)("Activity: "+_filename));
// Pending events run for 10 ms before the screen is copied into the saved statistics image.
_wait((int) (10));
_capturestatistics();
return "";
}
public static String  _graphicstatquestname() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt")) { 
// Loads names n0–n11 and the history flag n12 from namesquest.txt into _yui.
_readpartsmame();
// A "-1" in n12 means no score history yet; the init writes the twelve names and zeros for
// n12–n21.
if ((_yui[(int) (12)]).equals("-1")) { 
_writemapstatinit();
 };
 };
// After this call _yd holds n13–n21 in slots 0–8, with n21 repeated in slot 9.
_readmapstatyd();
// Mark is (right − wrong) × 10 ÷ named parts, where wrong = total − right. Example: 12 parts, 12
// right, 14 attempts: (24 − 14) × 10 ÷ 12 = 8.33. The integer product is converted to double
// before the division.
_mark = Double.parseDouble(BA.NumberToString((double) ((_countok*2-_counttotal)*10)/(double)_numpartname));
if (_mark<0) { 
_mark = (double)(Double.parseDouble(BA.NumberToString(0.0)));
 };
// The stored value is twice the mark, e.g. 8.33 becomes 16.67; it overwrites the repeated n21 in
// slot 9.
_yd[(int) (9)] = 2*_mark;
// Writes _yd to n12–n21, so the oldest point (old n12) drops out and the new score becomes n21.
_writemapstat();
_graphics2();
// The in-memory history is shifted again after drawing.
_shiftarray(_yd);
return "";
}
public static String  _graphicstatsolname() throws Exception{
// _valn12 comes from _readmappzzlownames; -1 there starts the history in names.txt with the
// visible solution names and ten zeros.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt") && _valn12==(int)(Double.parseDouble("-1"))) { 
_writemapstatsolinit();
 };
_readmapstatydsol();
// In a cloze puzzle the mark is taken over the gaps to fill rather than over the named solutions.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"cloze.txt")) { 
_mark = Double.parseDouble(BA.NumberToString((double) ((_countok*2-_counttotal)*10)/(double)_numgapsolnames));
 }else {
_mark = Double.parseDouble(BA.NumberToString((double) ((_countok*2-_counttotal)*10)/(double)_numsolnames));
 };
// A negative mark, when errors outnumber correct matches, is shown and stored as 0.
if (_mark<0) { 
_mark = (double)(Double.parseDouble(BA.NumberToString(0.0)));
 };
_yd[(int) (9)] = 2*_mark;
_writemapstatsol();
_graphics2();
_shiftarray(_yd);
return "";
}
public static String  _index_click() throws Exception{
int _i = 0;
// The touch sound plays before the tiles are cleared and Main is started.
mostCurrent._sptouch.Play(_loadidtouch,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
{
final int step2 = 1;
final int limit2 = (int) (11);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._pnlpzquest[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._pnlpzsol[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
// The activity is finished before Main is started, so Back from Main does not return here.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Main");
return "";
}
public static String  _initlabelstatistics() throws Exception{
mostCurrent._lblname.Initialize(mostCurrent.activityBA,"lblName");
// The positions are computed from screen percentages but are offsets inside pnlstatistics.
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._lblname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lblname.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblname.setTextSize((float) (12));
mostCurrent._lblcourse.Initialize(mostCurrent.activityBA,"lblCourse");
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._lblcourse.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lblcourse.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblcourse.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblcourse.setTextSize((float) (12));
mostCurrent._lblgroup.Initialize(mostCurrent.activityBA,"lblGroup");
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._lblgroup.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lblgroup.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblgroup.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblgroup.setTextSize((float) (12));
mostCurrent._lblies.Initialize(mostCurrent.activityBA,"lblIES");
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._lblies.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lblies.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblies.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblies.setTextSize((float) (12));
mostCurrent._lblunit.Initialize(mostCurrent.activityBA,"lblUnit");
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._lblunit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lblunit.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblunit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblunit.setTextSize((float) (12));
mostCurrent._lblmydate.Initialize(mostCurrent.activityBA,"lblmyDate");
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._lblmydate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._lblmydate.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblmydate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblmydate.setTextSize((float) (12));
mostCurrent._lblmarktext.Initialize(mostCurrent.activityBA,"lblMarkText");
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._lblmarktext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._lblmarktext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lblmarktext.setTextSize((float) (16));
mostCurrent._lblmarktext.setText((Object)("Mark:"));
mostCurrent._lblmark2.Initialize(mostCurrent.activityBA,"lblMark2");
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._lblmark2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._lblmark2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lblmark2.setTextSize((float) (16));
return "";
}
public static String  _initpzzquest() throws Exception{
int _j = 0;
int _i = 0;
_ii = (int) (0);
// Columns step 30% of the panel width and rows 10.4% of its height. Example on a 1080×1920 panel:
// x = 75, 399, 723 and y = 38, 237, 436, 635.
_xdiff = (int) (mostCurrent._pnlpuzzel.getWidth()*0.30);
_ydiff = (int) (mostCurrent._pnlpuzzel.getHeight()*0.104);
_ycor = (int) (mostCurrent._pnlpuzzel.getHeight()/(double)50);
{
final int step5 = 1;
final int limit5 = (int) (3);
_j = (int) (0) ;
for (;_j <= limit5 ;_j = _j + step5 ) {
_xcor = (int) (mostCurrent._pnlpuzzel.getWidth()*0.07);
{
final int step7 = 1;
final int limit7 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
mostCurrent._pnlpzquest[_ii].Initialize(mostCurrent.activityBA,"pnlpzquest");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._pnlpzquest[_ii].getObject()),_xcor,_ycor,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.6),mostCurrent.activityBA));
mostCurrent._pnlpzquest[_ii].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpzquest[_ii].setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The tag is the tile's position, the index that _puzzelimg and the touch handlers use.
mostCurrent._pnlpzquest[_ii].setTag((Object)(_ii));
_xcor = (int) (_xcor+_xdiff);
_ii = (int) (_ii+1);
 }
};
_ycor = (int) (_ycor+_ydiff);
 }
};
return "";
}
public static String  _initpzzsol() throws Exception{
int _j = 0;
int _i = 0;
_xdiff = (int) (mostCurrent._pnlpuzzel.getWidth()*0.30);
_ydiff = (int) (mostCurrent._pnlpuzzel.getHeight()*0.104);
// The solution grid uses the same steps but starts at 46% of the panel height, e.g. 883 px on a
// 1920 px panel.
_ycor = (int) (mostCurrent._pnlpuzzel.getHeight()*0.46);
_ii = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (3);
_j = (int) (0) ;
for (;_j <= limit3 ;_j = _j + step3 ) {
_xcor = (int) (mostCurrent._pnlpuzzel.getWidth()*0.07);
{
final int step5 = 1;
final int limit5 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
mostCurrent._pnlpzsol[_ii].Initialize(mostCurrent.activityBA,"pnlpzsol");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._pnlpzsol[_ii].getObject()),_xcor,_ycor,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.6),mostCurrent.activityBA));
mostCurrent._pnlpzsol[_ii].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpzsol[_ii].setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlpzsol[_ii].setTag((Object)(_ii));
_xcor = (int) (_xcor+_xdiff);
_ii = (int) (_ii+1);
 }
};
_ycor = (int) (_ycor+_ydiff);
 }
};
return "";
}
public static String  _initsolnames() throws Exception{
int _wpnl = 0;
int _hpnl = 0;
int _i = 0;
_wpnl = 0;
_hpnl = 0;
// Every tile has the same size, so tile 0's measurements size all twelve labels.
_wpnl = (int) (mostCurrent._pnlpzsol[(int) (0)].getWidth()*0.98);
_hpnl = mostCurrent._pnlpzsol[(int) (0)].getHeight();
{
final int step3 = 1;
final int limit3 = (int) (11);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// New empty labels cover each solution tile; in the second phase _namesquetstoplnsol writes the
// matched names into them.
mostCurrent._nameslow[_i].Initialize(mostCurrent.activityBA,"namesLow");
mostCurrent._pnlpzsol[_i].AddView((android.view.View)(mostCurrent._nameslow[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),_wpnl,_hpnl);
mostCurrent._nameslow[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nameslow[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
return "";
}
public static String  _namesquetstoplnsol(int _ii) throws Exception{
// Copies the name shown on the last touched question tile (_imgpnlnum) onto the matched solution
// tile, in blue.
mostCurrent._nameslow[_ii].setText((Object)(mostCurrent._lownameq[_imgpnlnum].getText()));
mostCurrent._nameslow[_ii].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._nameslow[_ii].setGravity((int) (10));
return "";
}
public static String  _pnlargequest() throws Exception{
// Shows menu_<image number>.jb for the last touched question at preview size.
mostCurrent._pnlargeq.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb").getObject()));
mostCurrent._pnlargeq.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlargeq.BringToFront();
return "";
}
public static String  _pnlpzquest_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sndr = null;
_sndr = new anywheresoftware.b4a.objects.PanelWrapper();
_sndr.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The position comes from the touched tile's tag, and the image number from _puzzelimg at that
// position.
_imgpnlnum = (int) (BA.ObjectToNumber(_sndr.getTag()));
_imgpznum = (int) (_puzzelimg[(int) (BA.ObjectToNumber(_sndr.getTag()))]);
// A tile whose image file is missing turns red instead of opening the preview.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) { 
// The preview is used only in the first phase; after twelve matches the tiles show names.
if (_flag12==anywheresoftware.b4a.keywords.Common.False) { 
_pnlargequest();
 };
 }else {
mostCurrent._pnlpzquest[(int) (BA.ObjectToNumber(_sndr.getTag()))].setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
// In the second phase a touched question tile is marked red.
if (_flag12==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlpzquest[(int) (BA.ObjectToNumber(_sndr.getTag()))].setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
_pnlquesttouch = (int) (BA.ObjectToNumber(_sndr.getTag()));
return "";
}
public static String  _pnlpzsol_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sndr = null;
int _i = 0;
_sndr = new anywheresoftware.b4a.objects.PanelWrapper();
// Touching any solution tile closes the preview.
mostCurrent._pnlargeq.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The completion tests run before this touch is scored, so a target reached by the previous touch
// is acted on here. A names.txt puzzle is complete when every named solution is matched.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt") && _countok==_numsolnames) { 
mostCurrent._spall.Play(_loadidall,(float) (0.50),(float) (0.50),(int) (1),(int) (0),(float) (1));
_graphicstatsolname();
_countok = (int) (0);
_counttotal = (int) (0);
mostCurrent._chrono.Stop();
 };
// A cloze puzzle without overlap.txt is complete when the matches equal the number of gaps.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"overlap.txt") == anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt") && _countok==_numgapsolnames) { 
mostCurrent._spall.Play(_loadidall,(float) (0.50),(float) (0.50),(int) (1),(int) (0),(float) (1));
_graphicstatsolname();
_countok = (int) (0);
_counttotal = (int) (0);
mostCurrent._chrono.Stop();
 };
// Twelve matches place every image and start the second phase.
if (_countok==12) { 
_flag12 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._spall.Play(_loadidall,(float) (0.50),(float) (0.50),(int) (1),(int) (0),(float) (1));
_countok = (int) (0);
_counttotal = (int) (0);
mostCurrent._chrono.Stop();
// With complete.txt the question names are loaded only now, and fresh empty name labels are laid
// over the solution tiles.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"complete.txt")) { 
{
final int step23 = 1;
final int limit23 = (int) (11);
_i = (int) (0) ;
for (;_i <= limit23 ;_i = _i + step23 ) {
_readmappzzlownamequest(_puzzelimg[_i],_i);
 }
};
_puzzlequesvisible2();
_initsolnames();
 };
 };
// The second phase is complete when every named question has been matched; its score is then
// graphed from namesquest.txt.
if (_cntpart==_numpartname && _numpartname>0 && _flag12) { 
mostCurrent._sparts.Play(_loadidparts,(float) (0.50),(float) (0.50),(int) (1),(int) (0),(float) (1));
mostCurrent._pnlstatistics.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_numpartname>0) { 
_graphicstatquestname();
 };
_numpartname = (int) (0);
_cntpart = (int) (0);
 };
_sndr.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the same solution/question pair touched twice in a row is ignored
if (_skip==(int) (BA.ObjectToNumber(_sndr.getTag())) && _skipquest==_pnlquesttouch) { 
 }else {
// A match means the solution tile's tag equals the image number of the last touched question,
// while that question is unmatched.
if (_imgpznum==(int) (BA.ObjectToNumber(_sndr.getTag()))) { 
// In a cloze puzzle the matched question's name is written onto the solution tile.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"cloze.txt")) { 
_namesquetstoplnsol((int) (BA.ObjectToNumber(_sndr.getTag())));
 };
if (_flag12==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"complete.txt")) { 
_namesquetstoplnsol((int) (BA.ObjectToNumber(_sndr.getTag())));
 };
// Only second-phase matches count toward _numpartname.
_cntpart = (int) (_cntpart+1);
 };
// The matched question tile disappears; the solution tile turns white and shows the image if its
// file exists.
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (BA.ObjectToNumber(_sndr.getTag()))].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) { 
mostCurrent._pnlpzsol[(int) (BA.ObjectToNumber(_sndr.getTag()))].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb").getObject()));
 };
mostCurrent._sp.Play(_loadid,(float) (0.50),(float) (0.50),(int) (1),(int) (0),(float) (1));
// Correct matches count toward the completion tests at the top of the next touch.
_countok = (int) (_countok+1);
// A question is matched once: the next match needs a new question touched.
_imgpznum = (int) (-1);
 }else {
// A wrong tile plays the fail sound; so does a touch with no question selected, because -1 never
// equals a tag 0–11.
mostCurrent._spfail.Play(_loadidfail,(float) (0.50),(float) (0.50),(int) (1),(int) (0),(float) (1));
 };
// Every scored touch counts as an attempt; the errors label shows attempts minus correct matches.
_counttotal = (int) (_counttotal+1);
mostCurrent._lblerrors.setText((Object)(_counttotal-_countok));
 };
// This pair is remembered so that further events from the same solution tile with the same
// question are not scored again.
_skip = (int) (BA.ObjectToNumber(_sndr.getTag()));
_skipquest = _pnlquesttouch;
return "";
}
public static String  _process_globals() throws Exception{
_filename = "";
_filenamecontent = "";
_svtokenupdate = false;
_svtokenupdate = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _puzzelquest() throws Exception{
boolean _excpt = false;
int _i1 = 0;
int _j1 = 0;
{
final int step2 = 1;
final int limit2 = (int) (11);
_i1 = (int) (0) ;
for (;_i1 <= limit2 ;_i1 = _i1 + step2 ) {
// Starts from the identity order 0–11 before shuffling.
_puzzelimg[_i1] = _i1;
 }
};
_shufflearray(_puzzelimg);
_excpt = false;
_excpt = anywheresoftware.b4a.keywords.Common.False;
{
final int step9 = 1;
final int limit9 = (int) (11);
_j1 = (int) (0) ;
for (;_j1 <= limit9 ;_j1 = _j1 + step9 ) {
// menu_11.jb is taken as the sign that the image set exists; each tile then loads menu_<image
// number>.jb for its shuffled image.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"menu_11.jb")) { 
mostCurrent._pnlpzquest[_j1].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_puzzelimg[_j1])+".jb").getObject()));
 }else {
_excpt = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._pnlpzquest[_j1].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
// Without images, all twelve tiles are removed and rebuilt as blank grey tiles, dropping images
// from the previous puzzle.
if (_excpt==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step18 = 1;
final int limit18 = (int) (11);
_j1 = (int) (0) ;
for (;_j1 <= limit18 ;_j1 = _j1 + step18 ) {
mostCurrent._pnlpzquest[_j1].RemoveView();
 }
};
_initpzzquest();
 };
// Without complete.txt the question names appear from the start; with it they are loaded only
// after twelve matches.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"complete.txt")==anywheresoftware.b4a.keywords.Common.False) { 
{
final int step26 = 1;
final int limit26 = (int) (11);
_j1 = (int) (0) ;
for (;_j1 <= limit26 ;_j1 = _j1 + step26 ) {
_readmappzzlownamequest(_puzzelimg[_j1],_j1);
 }
};
 };
return "";
}
public static String  _puzzelsol() throws Exception{
int _j = 0;
{
final int step3 = 1;
final int limit3 = (int) (11);
_j = (int) (0) ;
for (;_j <= limit3 ;_j = _j + step3 ) {
mostCurrent._pnlpzsol[_j].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
{
final int step11 = 1;
final int limit11 = (int) (11);
_j = (int) (0) ;
for (;_j <= limit11 ;_j = _j + step11 ) {
// Rebuilding the solution grid drops the images and name labels left from the previous puzzle.
mostCurrent._pnlpzsol[_j].RemoveView();
 }
};
_initpzzsol();
return "";
}
public static String  _puzzlequesvisible2() throws Exception{
int _i1 = 0;
{
final int step2 = 1;
final int limit2 = (int) (11);
_i1 = (int) (0) ;
for (;_i1 <= limit2 ;_i1 = _i1 + step2 ) {
// Each question with a name is shown on white and counted, so the count accumulates and is reset
// by _spinner1_itemclick and at the end of the second phase.
if ((mostCurrent._lownameq[_i1].getText()).equals("") == false) { 
mostCurrent._pnlpzquest[_i1].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpzquest[_i1].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_numpartname = (int) (_numpartname+1);
 };
 }
};
return "";
}
public static String  _readcountsolmames() throws Exception{
anywheresoftware.b4a.objects.collections.Map _maptextnames = null;
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt")) { 
_maptextnames = new anywheresoftware.b4a.objects.collections.Map();
_maptextnames.Initialize();
_maptextnames = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt");
{
final int step4 = 1;
final int limit4 = (int) (11);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// Counts the non-empty solution names n0–n11.
if ((String.valueOf(_maptextnames.Get((Object)("n"+BA.NumberToString(_i))))).equals("") == false) { 
_numsolnames = (int) (_numsolnames+1);
 }else {
// Without cloze.txt an empty name hides its tile; in a cloze puzzle it stays visible as a gap to
// fill.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"cloze.txt")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnlpzsol[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }
};
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"cloze.txt")) { 
// Example: eight names leave 12 − 8 = 4 gaps.
_numgapsolnames = (int) (12-_numsolnames);
 }else {
_numgapsolnames = (int) (-1);
 };
 };
return "";
}
public static String  _readdwnlist() throws Exception{
anywheresoftware.b4a.objects.collections.Map _maptextnames = null;
int _j = 0;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent,"updatepuzzels.txt")) { 
_maptextnames = new anywheresoftware.b4a.objects.collections.Map();
_maptextnames.Initialize();
_maptextnames = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent,"updatepuzzels.txt");
{
final int step5 = 1;
final int limit5 = (int) (99);
_j = (int) (0) ;
for (;_j <= limit5 ;_j = _j + step5 ) {
// The list is read up to and including the "0" terminator.
_listdwn[_j] = BA.ObjectToString(_maptextnames.Get((Object)("n"+BA.NumberToString(_j))));
if ((_listdwn[_j]).equals("0")) { 
if (true) break;
 };
 }
};
 };
return "";
}
public static String  _readmapid() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
// Reads the stored user details: Name, Course, Group and IES.
_map1 = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserPzzID.txt");
mostCurrent._lblname.setText(_map1.Get((Object)("Name")));
mostCurrent._lblcourse.setText(_map1.Get((Object)("Course")));
mostCurrent._lblgroup.setText(_map1.Get((Object)("Group")));
mostCurrent._lblies.setText(_map1.Get((Object)("IES")));
return "";
}
public static String  _readmappuzzelcontent() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _maptext = null;
_i = 0;
_maptext = new anywheresoftware.b4a.objects.collections.Map();
_maptext.Initialize();
_maptext = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow","content.txt");
{
final int step4 = 1;
final int limit4 = (int) (99);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// The "0" terminator is stored in _listdwn but not added to spinner2.
_listdwn[_i] = BA.ObjectToString(_maptext.Get((Object)("n"+BA.NumberToString(_i))));
if ((_listdwn[_i]).equals("0")) { 
if (true) break;
 };
mostCurrent._spinner2.Add(_listdwn[_i]);
 }
};
return "";
}
public static String  _readmappuzzelcontentcheck() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _maptext = null;
_i = 0;
_maptext = new anywheresoftware.b4a.objects.collections.Map();
_maptext.Initialize();
_maptext = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow","content.txt");
{
final int step4 = 1;
final int limit4 = (int) (99);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// Same content.txt read as _readmappuzzelcontent, this time feeding spinner3.
_listdwn[_i] = BA.ObjectToString(_maptext.Get((Object)("n"+BA.NumberToString(_i))));
if ((_listdwn[_i]).equals("0")) { 
if (true) break;
 };
mostCurrent._spinner3.Add(_listdwn[_i]);
 }
};
return "";
}
public static String  _readmappuzzellist(String _case) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _maptext = null;
_maptext = new anywheresoftware.b4a.objects.collections.Map();
// The puzzle list is reloaded only while _uppercaseon is false.
if (_uppercaseon==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._spinner1.Clear();
_maptext.Initialize();
_maptext = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_case,"updatepuzzels.txt");
{
final int step6 = 1;
final int limit6 = (int) (99);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_listdwn[_i] = BA.ObjectToString(_maptext.Get((Object)("n"+BA.NumberToString(_i))));
if ((_listdwn[_i]).equals("0")) { 
if (true) break;
 };
mostCurrent._spinner1.Add(_listdwn[_i]);
 }
};
 };
return "";
}
public static String  _readmappzzlownamequest(int _imgname,int _panelname) throws Exception{
anywheresoftware.b4a.objects.collections.Map _maptextqtitles = null;
int _wpnl = 0;
int _hpnl = 0;
_maptextqtitles = new anywheresoftware.b4a.objects.collections.Map();
_wpnl = 0;
_hpnl = 0;
// Tile 0's size sizes every question label, as all tiles are the same size.
_wpnl = (int) (mostCurrent._pnlpzquest[(int) (0)].getWidth()*0.98);
_hpnl = mostCurrent._pnlpzquest[(int) (0)].getHeight();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt")) { 
// Marks that question labels were filled, so the next puzzle choice clears them.
_namequest = anywheresoftware.b4a.keywords.Common.True;
_maptextqtitles.Initialize();
_maptextqtitles = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt");
mostCurrent._lownameq[_panelname].Initialize(mostCurrent.activityBA,"lownamequest");
mostCurrent._pnlpzquest[_panelname].AddView((android.view.View)(mostCurrent._lownameq[_panelname].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_wpnl,_hpnl);
// The key is the image number, not the tile position, so the name follows the shuffled image: if
// _puzzelimg[0] is 5, tile 0 shows n5.
mostCurrent._lownameq[_panelname].setText(_maptextqtitles.Get((Object)("n"+BA.NumberToString(_imgname))));
mostCurrent._lownameq[_panelname].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lownameq[_panelname].setVisible(anywheresoftware.b4a.keywords.Common.True);
// A question with an empty name hides its tile.
if ((mostCurrent._lownameq[_panelname].getText()).equals("")) { 
mostCurrent._pnlpzquest[_panelname].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnlpzquest[_panelname].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// Without a names file the label is still created, hidden, so every _lownameq entry is initialized
// when later code reads its text.
mostCurrent._lownameq[_panelname].Initialize(mostCurrent.activityBA,"lownamequest");
mostCurrent._pnlpzquest[_panelname].AddView((android.view.View)(mostCurrent._lownameq[_panelname].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_wpnl,_hpnl);
mostCurrent._lownameq[_panelname].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _readmappzzlownames() throws Exception{
anywheresoftware.b4a.objects.collections.Map _maptextsolutions = null;
int _wpnl = 0;
int _hpnl = 0;
int _i = 0;
_maptextsolutions = new anywheresoftware.b4a.objects.collections.Map();
_wpnl = 0;
_hpnl = 0;
_wpnl = (int) (mostCurrent._pnlpzsol[(int) (0)].getWidth()*0.98);
_hpnl = mostCurrent._pnlpzsol[(int) (0)].getHeight();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt")) { 
_maptextsolutions.Initialize();
_maptextsolutions = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt");
{
final int step8 = 1;
final int limit8 = (int) (11);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
mostCurrent._nameslow[_i].Initialize(mostCurrent.activityBA,"namesLow");
mostCurrent._pnlpzsol[_i].AddView((android.view.View)(mostCurrent._nameslow[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),_wpnl,_hpnl);
mostCurrent._nameslow[_i].setText(_maptextsolutions.Get((Object)("n"+BA.NumberToString(_i))));
// The names are also kept as strings so _writemapstatsol can write them back unchanged.
_tempnamessollow[_i] = String.valueOf(_maptextsolutions.Get((Object)("n"+BA.NumberToString(_i))));
mostCurrent._nameslow[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nameslow[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
// n12 holds the history flag; -1 triggers _writemapstatsolinit on the first score.
_valn12 = (int) (BA.ObjectToNumber(_maptextsolutions.Get((Object)("n"+BA.NumberToString(12)))));
 };
return "";
}
public static String  _readmapstat() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapuipart = null;
int _i = 0;
_mapuipart = new anywheresoftware.b4a.objects.collections.Map();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt")) { 
_mapuipart.Initialize();
_mapuipart = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt");
{
final int step4 = 1;
final int limit4 = (int) (21);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// Reads all 22 entries, the twelve names and the ten scores, so _writemapstat can keep the names.
_yui[_i] = BA.ObjectToString(_mapuipart.Get((Object)("n"+BA.NumberToString(_i))));
 }
};
 };
return "";
}
public static String  _readmapstatyd() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapuipart = null;
String _indexyd = "";
int _i = 0;
_mapuipart = new anywheresoftware.b4a.objects.collections.Map();
_indexyd = BA.NumberToString(0);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt")) { 
_mapuipart.Initialize();
_mapuipart = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt");
{
final int step5 = 1;
final int limit5 = (int) (21);
_i = (int) (12) ;
// Entries n12–n21 go into _yd[0..9] through a string counter "0", "1", …, then the shift drops n12
// and repeats n21 in slot 9.
for (;_i <= limit5 ;_i = _i + step5 ) {
_yui[_i] = BA.ObjectToString(_mapuipart.Get((Object)("n"+BA.NumberToString(_i))));
// Example: n12 = 0.0 and n13 = 12.5 put 0.0 in _yd[0] and 12.5 in _yd[1] before the shift.
_yd[(int) (Double.parseDouble(_indexyd))] = (double)(Double.parseDouble(_yui[_i]));
_indexyd = BA.NumberToString((double)(Double.parseDouble(_indexyd))+1);
 }
};
_shiftarray(_yd);
 };
return "";
}
public static String  _readmapstatydsol() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapuipart = null;
String _indexyd = "";
int _i = 0;
_mapuipart = new anywheresoftware.b4a.objects.collections.Map();
_indexyd = BA.NumberToString(0);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt")) { 
_mapuipart.Initialize();
_mapuipart = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt");
{
final int step6 = 1;
final int limit6 = (int) (21);
_i = (int) (12) ;
// Same loading as _readmapstatyd, but from names.txt for solution-name puzzles.
for (;_i <= limit6 ;_i = _i + step6 ) {
_yui[_i] = BA.ObjectToString(_mapuipart.Get((Object)("n"+BA.NumberToString(_i))));
_yd[(int) (Double.parseDouble(_indexyd))] = (double)(Double.parseDouble(_yui[_i]));
_indexyd = BA.NumberToString((double)(Double.parseDouble(_indexyd))+1);
 }
};
_shiftarray(_yd);
 };
return "";
}
public static String  _readpartsmame() throws Exception{
anywheresoftware.b4a.objects.collections.Map _maptextqtitles = null;
int _i = 0;
_maptextqtitles = new anywheresoftware.b4a.objects.collections.Map();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt")) { 
_maptextqtitles.Initialize();
_maptextqtitles = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt");
{
final int step5 = 1;
final int limit5 = (int) (11);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_yui[_i] = BA.ObjectToString(_maptextqtitles.Get((Object)("n"+BA.NumberToString(_i))));
 }
};
// n12 is read separately because _graphicstatquestname checks it for "-1".
_yui[(int) (12)] = BA.ObjectToString(_maptextqtitles.Get((Object)("n12")));
 };
return "";
}
public static String  _readpuzzlistcase() throws Exception{
anywheresoftware.b4a.objects.collections.Map _maptext = null;
int _i = 0;
_maptext = new anywheresoftware.b4a.objects.collections.Map();
// The spinner is cleared so the list matches the new unit; its order follows _listdwn, which
// _indexlist relies on.
mostCurrent._spinner1.Clear();
_maptext.Initialize();
_maptext = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent,"updatepuzzels.txt");
{
final int step5 = 1;
final int limit5 = (int) (99);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_listdwn[_i] = BA.ObjectToString(_maptext.Get((Object)("n"+BA.NumberToString(_i))));
if ((_listdwn[_i]).equals("0")) { 
if (true) break;
 };
// puzzles not downloaded yet are listed in upper case
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_listdwn[_i],"menu_11.jb") == anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_listdwn[_i],"namesquest.txt") == anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_listdwn[_i],_listdwn[_i]+".txt")==anywheresoftware.b4a.keywords.Common.False) { 
// The spinner1 handler lower-cases the chosen item, so upper-case entries still map back to their
// folder names.
mostCurrent._spinner1.Add(_listdwn[_i].toUpperCase());
 }else {
mostCurrent._spinner1.Add(_listdwn[_i]);
 };
 }
};
return "";
}
public static String  _readtextlow() throws Exception{
anywheresoftware.b4a.objects.collections.Map _maptext = null;
_maptext = new anywheresoftware.b4a.objects.collections.Map();
_maptext.Initialize();
_maptext = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"text.txt");
mostCurrent._textlow.setText(_maptext.Get((Object)("text")));
return "";
}
public static String  _shiftarray(double[] _row) throws Exception{
int _j = 0;
{
final int step2 = 1;
// Moves every element one slot toward the front and leaves the last unchanged, so [3, 5, 7]
// becomes [5, 7, 7]; an array of length 0 or 1 is left as is.
final int limit2 = (int) (_row.length -2);
_j = (int) (0) ;
for (;_j <= limit2 ;_j = _j + step2 ) {
_row[_j] = _row[(int) (_j+1)];
 }
};
return "";
}
// Fisher-Yates shuffle
public static String  _shufflearray(int[] _array) throws Exception{
int _i = 0;
int _rand = 0;
int _tmp = 0;
_i = 0;
_rand = 0;
_tmp = 0;
{
final int step2 = -1;
final int limit2 = (int) (0);
_i = (int) (_array.length-1) ;
for (;_i >= limit2 ;_i = _i + step2 ) {
// Rnd excludes its upper bound, so the pick is 0…_i; the last pass, with _i = 0, swaps element 0
// with itself.
_rand = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_i+1));
_tmp = _array[_rand];
_array[_rand] = _array[_i];
_array[_i] = _tmp;
 }
};
return "";
}
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
int _i = 0;
String _filename0 = "";
boolean _fflag = false;
int _answer = 0;
// The index is looked up from the chosen value and also indexes _listdwn, since spinner1 was
// filled in the same order.
_indexlist = mostCurrent._spinner1.IndexOf(BA.ObjectToString(_value));
// Upper-case entries mark puzzles not yet downloaded; lower-casing gives the real folder name.
_filename = mostCurrent._spinner1.GetItem(_indexlist).toLowerCase();
// Extraction comes first so the file checks below see the unpacked puzzle files.
_unzipactiv();
_filename0 = _filename;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,_filename+".txt")) { 
// Characters 1–4 of the name equal to "quiz" open the quiz activity. A shorter name is a puzzle.
if (_filename0.toLowerCase().startsWith("quiz",(int) (1))) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"actQuiz");
 };
 };
// Every counter of the previous puzzle is reset before the new one is loaded; _readcountsolmames
// and _puzzlequesvisible2 add to theirs.
_countok = (int) (0);
_counttotal = (int) (0);
_numpartname = (int) (0);
_countsolname = (int) (0);
_numsolnames = (int) (0);
_cntpart = (int) (0);
mostCurrent._lblerrors.setText((Object)(0));
_flag12 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlargeq.setVisible(anywheresoftware.b4a.keywords.Common.False);
// No question is selected, so any solution touch before a question touch counts as a miss.
_imgpznum = (int) (-1);
_imgpnlnum = (int) (-1);
mostCurrent._sptouch.Play(_loadidtouch,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
mostCurrent._pnlstatistics.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The old graph is traced again and both histories zeroed, so a new graph starts from a flat line.
_deletegraphics2();
{
final double step61 = 1;
final double limit61 = 9;
_i = (int) (0) ;
for (;(step61 > 0 && _i <= limit61) || (step61 < 0 && _i >= limit61) ;_i += step61 ) {
_ydprev[_i] = BA.NumberToString(0.0);
_yd[_i] = (double) (0);
 }
};
if (mostCurrent._chrono.IsInitialized()) { 
mostCurrent._chrono.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chrono.RemoveView();
 };
// The chronometer is created again on each choice. An older one is hidden and removed.
mostCurrent._chrono.Initialize(mostCurrent.activityBA,"Chrono");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._chrono.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),(int) (mostCurrent._pnlpuzzel.getHeight()*0.42),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
mostCurrent._chrono.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._chrono.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (235),(int) (215)));
mostCurrent._chrono.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._chrono.setTextSize((float) (14));
// The clock is stopped, then started, so it counts from zero for the new puzzle.
mostCurrent._chrono.Stop();
mostCurrent._chrono.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chrono.Start();
// Question labels from the previous puzzle are blanked so none leak into the new grid.
if (_namequest==anywheresoftware.b4a.keywords.Common.True) { 
_namequest = anywheresoftware.b4a.keywords.Common.False;
{
final int step80 = 1;
final int limit80 = (int) (11);
_i = (int) (0) ;
for (;_i <= limit80 ;_i = _i + step80 ) {
mostCurrent._lownameq[_i].setText((Object)(""));
 }
};
 };
mostCurrent._textlow.setVisible(anywheresoftware.b4a.keywords.Common.False);
// An optional text.txt supplies the introduction text shown over the grid.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"text.txt")) { 
_readtextlow();
mostCurrent._textlow.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Questions are shuffled and filled first, then the solution grid is rebuilt, and only then are
// its names read onto the fresh tiles.
_puzzelquest();
_puzzelsol();
// A puzzle counts as present locally when any of its three marker files exists.
if ((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"menu_11.jb") || anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt") || anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,_filename+".txt"))==anywheresoftware.b4a.keywords.Common.False) { 
_fflag = anywheresoftware.b4a.keywords.Common.False;
 }else {
_fflag = anywheresoftware.b4a.keywords.Common.True;
 };
_readcountsolmames();
_readmappzzlownames();
// The download is offered only for a listed puzzle with no local files.
if ((_filename).equals(_listdwn[_indexlist]) && _fflag==anywheresoftware.b4a.keywords.Common.False) { 
// Yes blocks spinner3, arms a 5 s timer that reloads the list and starts the download service.
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2("Do you want to Download the Puzzle?","A T T E N T I O N","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._pnlblock.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timershowspinner3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,puzzeldownload.getObject());
 };
 };
return "";
}
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
int _itemindex = 0;
mostCurrent._pnlstatistics.setVisible(anywheresoftware.b4a.keywords.Common.False);
_itemindex = mostCurrent._spinner2.IndexOf(BA.ObjectToString(_value));
// The chosen unit becomes the folder under pzzLow for every later file access.
_filenamecontent = String.valueOf(mostCurrent._spinner2.GetItem(_itemindex));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent,"updatepuzzels.txt")) { 
// A unit with an updatepuzzels.txt swaps the unit list for its puzzle list.
_readpuzzlistcase();
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("This Content is not available yet","ATTENTION",mostCurrent.activityBA);
 };
return "";
}
public static String  _spinner3_itemclick(int _position,Object _value) throws Exception{
// The chosen unit becomes the current folder whether or not its list file exists.
_filenamecontent = BA.ObjectToString(_value);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent,"updatepuzzels.txt")) { 
_readmappuzzellist(_filenamecontent);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("This Content is not available yet","ATTENTION",mostCurrent.activityBA);
 };
// A check for new puzzles starts even when the unit list is missing.
_btnchecklist_click();
return "";
}
public static String  _timernewlist_tick() throws Exception{
// Runs once per arming: the flag and the timer are both cleared at the end of the tick.
if (_checknewlist==anywheresoftware.b4a.keywords.Common.True) { 
_readdwnlist();
_checknewpzz();
 };
_checknewlist = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._timernewlist.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _timershowspinner3_tick() throws Exception{
// After a download has had 5 s, spinner3 returns and the puzzle list is reloaded so the new puzzle
// shows in lower case.
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlblock.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent,"updatepuzzels.txt")) { 
_readpuzzlistcase();
 };
mostCurrent._timershowspinner3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _unzipactiv() throws Exception{
ABZipUnzip _abzip = null;
_abzip = new ABZipUnzip();
// An archive whose entries would land outside the unit folder is not unpacked.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent,_filename+".zip") && puzzeldownload._entriesinside(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename+".zip",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent)) { 
_abzip.ABUnzip(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename+".zip",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent);
// The zip is deleted after extraction, so a later choice of the same puzzle does not unpack it
// again.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/",_filename+".zip");
 };
return "";
}
// busy-waits the given number of milliseconds while processing pending events
public static String  _wait(int _milisec) throws Exception{
long _ticks = 0L;
_ticks = 0L;
_ticks = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_milisec);
// The loop keeps the calling thread busy until the deadline, running pending events on each pass.
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_ticks) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
public static String  _writemapstat() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapuipart = null;
int _i = 0;
String _indexyd = "";
_mapuipart = new anywheresoftware.b4a.objects.collections.Map();
_i = 0;
// Re-reads namesquest.txt so names n0–n11 are written back unchanged.
_readmapstat();
_indexyd = "0";
_mapuipart.Initialize();
{
final int step6 = 1;
final int limit6 = (int) (11);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_mapuipart.Put((Object)("n"+BA.NumberToString(_i)),(Object)(_yui[_i]));
 }
};
{
final int step10 = 1;
final int limit10 = (int) (21);
_i = (int) (12) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
// Writes _yd[0..9] to n12–n21, with the new score last.
_mapuipart.Put((Object)("n"+BA.NumberToString(_i)),(Object)(_yd[(int) (Double.parseDouble(_indexyd))]));
_indexyd = BA.NumberToString((double)(Double.parseDouble(_indexyd))+1);
 }
};
// Rewrites the whole namesquest.txt.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt",_mapuipart);
return "";
}
public static String  _writemapstatinit() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapuipart = null;
int _i = 0;
_mapuipart = new anywheresoftware.b4a.objects.collections.Map();
_i = 0;
_mapuipart.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (11);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_mapuipart.Put((Object)("n"+BA.NumberToString(_i)),(Object)(_yui[_i]));
 }
};
{
final int step7 = 1;
final int limit7 = (int) (21);
_i = (int) (12) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
// Ten zero scores start the history and replace the "-1" flag in n12.
_mapuipart.Put((Object)("n"+BA.NumberToString(_i)),(Object)(0.0));
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt",_mapuipart);
return "";
}
public static String  _writemapstatsol() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapuipart = null;
int _i = 0;
String _indexyd = "";
_mapuipart = new anywheresoftware.b4a.objects.collections.Map();
_i = 0;
_indexyd = "0";
_mapuipart.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (11);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// The solution names come from the copy made by _readmappzzlownames.
_mapuipart.Put((Object)("n"+BA.NumberToString(_i)),(Object)(_tempnamessollow[_i]));
 }
};
{
final int step8 = 1;
final int limit8 = (int) (21);
_i = (int) (12) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_mapuipart.Put((Object)("n"+BA.NumberToString(_i)),(Object)(_yd[(int) (Double.parseDouble(_indexyd))]));
_indexyd = BA.NumberToString((double)(Double.parseDouble(_indexyd))+1);
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt",_mapuipart);
return "";
}
public static String  _writemapstatsolinit() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapuipart = null;
int _i = 0;
_mapuipart = new anywheresoftware.b4a.objects.collections.Map();
_i = 0;
_mapuipart.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (11);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// The history file starts from the text currently shown on the solution labels.
_mapuipart.Put((Object)("n"+BA.NumberToString(_i)),(Object)(mostCurrent._nameslow[_i].getText()));
 }
};
{
final int step7 = 1;
final int limit7 = (int) (21);
_i = (int) (12) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_mapuipart.Put((Object)("n"+BA.NumberToString(_i)),(Object)(0.0));
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt",_mapuipart);
return "";
}

/**
 * Posted by onResume; holds the instance weakly so a queued message does not keep a closed
 * activity alive.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		// The message is dropped if the instance was paused or replaced before it ran.
		if (mostCurrent == null || mostCurrent != activity.get())
			return;
		processBA.setActivityPaused(false);
		Common.Log("** Activity (actlow) Resume **");
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
/**
 * Raises "<event>_click" with the item title as sender when a menu item is chosen.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener{
private final String eventName;
public B4AMenuItemsClickListener(String eventName) {
this.eventName = eventName;
}
public boolean onMenuItemClick(MenuItem item) {
   processBA.raiseEvent(item.getTitle(), eventName + "_click");
   return true;
}
}
/**
 * Polls until the content view has a real width, then runs afterFirstLayout once.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		// A width of 0 means the layout has not been measured yet; it retries after 5 ms.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5L);
			return;
		}
		// The measured size is fixed in the layout params so later child changes do not resize the
		// root layout.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
 }
