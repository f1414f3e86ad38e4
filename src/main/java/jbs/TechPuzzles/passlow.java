/*
 * Runs one Android screen of a picture-matching puzzle. Twelve shuffled question tiles in the
 * upper half of a black panel must each be paired with the solution tile, among twelve below, that
 * shows the same image. Android lifecycle callbacks are turned into named BA events
 * (activity_create, activity_resume, activity_pause, keypress, menu clicks, view events) that run
 * the static underscore methods further down. Spinners choose a content unit and then a puzzle;
 * these set _filenamecontent and _filename, which name the folder under the external "pzzLow"
 * directory holding the images, name maps and statistics maps. Almost all state is static or
 * reached through mostCurrent, and each score is added to a ten-value rolling history that is
 * saved back to a map file and drawn as a line graph.
 */
package jbs.TechPuzzles;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity shell that forwards platform callbacks to the BA dispatcher; the puzzle logic lives in
 * the static underscore methods, which reach views through mostCurrent.
 */
public class passlow extends Activity implements B4AActivity {
	/**
	 * Instance that most recently ran onCreate or onResume; set to null in onPause. Static
	 * handlers dereference it without checks, so they must only run while a live instance is
	 * current.
	 */
	static passlow mostCurrent;
	/**
	 * True once the first non-zero layout has been handled, so a WaitForLayout still queued for
	 * this instance does nothing more.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create event has been raised; while true, onCreate
	 * builds processBA and loads the event subs.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak link to an instance paused without finishing, so a fresh onCreate can finish it and
     * only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // processBA is static and outlives instances, so it is built only once; later creations
        // reuse it and instead close a leftover previous instance.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "jbs.TechPuzzles", "passlow");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (passlow).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Clearing the activity link means events raised before afterFirstLayout have no activity
        // context.
        processBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Views sized in percent need real dimensions, so creation continues only after the layout
        // has a width, which is checked every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls until the root layout has been measured, then fixes its layout params to the measured
	 * size and hands over to afterFirstLayout.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A width of zero means measuring has not happened yet, so the check is posted again
			// instead of continuing.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once sizes are known: builds the activity BA, runs process and screen
	 * globals, raises activity_create, then raises activity_resume only if this instance is still
	 * the current one.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "jbs.TechPuzzles", "passlow");
        
        processBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        // Resetting the view id counter lets the views made in activity_create get ids starting
        // again from the beginning.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		
        Common.Log("** Activity (passlow) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as the FirstTime argument and set to false right after, so only the
        // first creation in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Another instance may have become current while create was running; resume is then left
		// to that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (passlow) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Menu items added before the options menu is built are kept here and turned into real
		// menu entries in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// Each entry raises "<eventname>_click" with the event name lower-cased using BA.cul,
			// so the handler's sub name must match in lower case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
	/**
	 * Routes a menu click to processBA as an "<eventName>_click" event, passing the item title as
	 * sender, and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return passlow.class;
	}
    /**
     * Cache of whether an activity_keypress sub exists; null until the first key press, then it is
     * looked up once.
     */
    private Boolean onKeySubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from the sub consumes the key; false lets the platform handle
			// it, for example to leave the screen on Back.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing() is passed as UserClosed, so the sub can tell closing from a plain pause.
        Common.Log("** Activity (passlow) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes a queued ResumeMessage for an older instance do nothing.
        mostCurrent = null;
        // A paused but unfinished instance is remembered so that a later onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
	}

    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is still null during first creation, and in that case afterFirstLayout raises
        // the resume event itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Deferred resume event; it is dropped if, by the time it runs, another instance is current or
     * none is.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (passlow) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the "globals" event through processBA, which runs _globals to make fresh view
	 * wrappers and arrays for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _filename = "";
public static String _filenamecontent = "";
public static boolean _svtokenupdate = false;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public static String[] _listdwn = null;
/**
 * Links to the app's other screens and services; the handlers here use _main, _updatepzz and
 * _puzzeldownload only to start them.
 */
public main _main = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner3 = null;
/**
 * Twelve question tiles; each tile's tag is its slot number 0..11, set in _initpzzquest.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlpzquest = null;
/**
 * Twelve solution tiles; tile k has tag k and shows image k once it is matched.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlpzsol = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpuzzel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlargeq = null;
public static int _imgpnlnum = 0;
public static int _imgpznum = 0;
/**
 * Maps a question slot to the image number it shows, filled by _puzzelquest as a shuffle of 0..11.
 */
public static int[] _puzzelimg = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _spfail = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _spall = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sparts = null;
public static int _loadid = 0;
public static int _loadidfail = 0;
public static int _loadidall = 0;
public static int _loadidparts = 0;
public static int _ii = 0;
public static int _xcor = 0;
public static int _ycor = 0;
public static int _xdiff = 0;
public static int _ydiff = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchecklist = null;
public anywheresoftware.b4a.objects.ButtonWrapper _index = null;
public anywheresoftware.b4a.objects.LabelWrapper _textlow = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _nameslow = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lownameq = null;
public static boolean _namequest = false;
/**
 * _countok counts correct pairings and _counttotal counts scored touches; the error label shows
 * their difference.
 */
public static int _countok = 0;
public static int _counttotal = 0;
public static int _countsolname = 0;
public static int _numpartname = 0;
public static int _numsolnames = 0;
public static int _cntpart = 0;
/**
 * _skip, _skipquest and _pnlquesttouch start at 111, a value outside the tile tags 0..11, meaning
 * no touch has happened yet.
 */
public static int _skip = 0;
public static int _skipquest = 0;
public static int _pnlquesttouch = 0;
public anywheresoftware.b4a.agraham.clocks.ChronometerWrapper _chrono = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblerrors = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltxtfail = null;
public static int _elapsedtime = 0;
public static boolean _uppercaseon = false;
/**
 * True after all twelve tiles have been matched; the question tiles then switch to the names round
 * driven by namesquest.txt.
 */
public static boolean _flag12 = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlblock = null;
public anywheresoftware.b4a.objects.Timer _timernewlist = null;
public static boolean _checknewlist = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstatistics = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmarktext = null;
/**
 * Graph arrays of ten points: _x holds horizontal positions in percent, _yd the current values,
 * and _ydprev the last drawn values as strings.
 */
public static double[] _y = null;
public static double[] _x = null;
/**
 * Text read from a puzzle's map file: indexes 0..11 hold names, 12..21 statistics values; index 12
 * equal to "-1" means the statistics still need to be set up.
 */
public static String[] _yui = null;
public static double[] _yd = null;
public static String[] _ydprev = null;
public static double _mark = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnllayer = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvslayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmark2 = null;
public static float _x0 = 0f;
public static float _y0 = 0f;
public static float _x1 = 0f;
public static float _y1 = 0f;
/**
 * Value of key n12 in names.txt, read by _readmappzzlownames; -1 tells _graphicstatsolname that
 * the statistics are not set up yet.
 */
public static int _valn12 = 0;
public httputils _httputils = null;
public httputilsservice _httputilsservice = null;
public actlow _actlow = null;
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

/**
 * Builds the whole screen in code on creation: a full-screen puzzle panel, the bottom row of
 * spinners and buttons, the enlarged-image panel, the sound pools and the hidden statistics panel.
 * It fills the unit spinners from content.txt when that file exists and prepares the graph arrays.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._pnlpuzzel.Initialize(mostCurrent.activityBA,"");
// Positions use PerXToCurrent and PerYToCurrent, so on a 1080 px wide screen a 28 percent left
// edge lands at about 302 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlpuzzel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlpuzzel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._pnlpuzzel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpuzzel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/qlines.png").getObject()));
mostCurrent._spinner1.Initialize(mostCurrent.activityBA,"Spinner1");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spinner1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Spinner2 (units) and spinner3 share the bottom bar with spinner1 (puzzles); visibility changes
// during use decide which one can be touched.
mostCurrent._spinner1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/folder_open.png").getObject()));
mostCurrent._spinner1.setPrompt("Puzzles");
mostCurrent._spinner2.Initialize(mostCurrent.activityBA,"Spinner2");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spinner2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._spinner2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/folder.jb").getObject()));
mostCurrent._spinner2.setPrompt("Units");
mostCurrent._spinner3.Initialize(mostCurrent.activityBA,"Spinner3");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spinner3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._spinner3.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/download.png").getObject()));
mostCurrent._spinner3.setPrompt("Units");
// pnlBlock has the same bounds as spinner3; it is shown over that spot while a download runs.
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
mostCurrent._pnlargeq.Initialize(mostCurrent.activityBA,"pnlargeQ");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._pnlargeq.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
mostCurrent._pnlargeq.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlargeq.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlargeq.BringToFront();
// content.txt lists the content units; without it the spinners stay empty and only a message is
// shown.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow","content.txt")) { 
_readmappuzzelcontent();
_readmappuzzelcontentcheck();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Content list system file is missing","ATTENTION",mostCurrent.activityBA);
 };
// The tile grids are built after the panel has been added so that their positions can use the
// panel's width and height.
_initpzzquest();
_initpzzsol();
// Each sound gets its own pool of one stream, and the id from Load is kept for the later Play
// calls.
mostCurrent._sp.Initialize((int) (1));
_loadid = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/correct.m4a");
mostCurrent._spfail.Initialize((int) (1));
_loadidfail = mostCurrent._spfail.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/fail.wav");
mostCurrent._spall.Initialize((int) (1));
_loadidall = mostCurrent._spall.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/completed.ogg");
mostCurrent._sparts.Initialize((int) (1));
_loadidparts = mostCurrent._sparts.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/voila.ogg");
mostCurrent._index.Initialize(mostCurrent.activityBA,"index");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._index.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._index.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/index.png").getObject()));
mostCurrent._index.setTextSize((float) (14));
mostCurrent._index.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnchecklist.Initialize(mostCurrent.activityBA,"btnCheckList");
mostCurrent._lblerrors.Initialize(mostCurrent.activityBA,"lblerrors");
// The error counter and the "Fail" caption sit side by side at 42.5 percent of the panel height,
// between the question and solution grids.
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._lblerrors.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) ((mostCurrent._pnlpuzzel.getHeight()*0.425)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.7),mostCurrent.activityBA));
mostCurrent._lblerrors.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblerrors.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblerrors.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbltxtfail.Initialize(mostCurrent.activityBA,"lbltxtfail");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._lbltxtfail.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) ((mostCurrent._pnlpuzzel.getHeight()*0.425)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.7),mostCurrent.activityBA));
mostCurrent._lbltxtfail.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltxtfail.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbltxtfail.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbltxtfail.setText("Fail");
// A 2000 ms timer, left off here; _btnchecklist_click turns it on and _timernewlist_tick turns it
// off after one tick.
mostCurrent._timernewlist.Initialize(processBA,"TimerNewList",(long) (2000));
mostCurrent._pnlstatistics.Initialize(mostCurrent.activityBA,"pnlStatistics");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlstatistics.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26),mostCurrent.activityBA));
mostCurrent._pnlstatistics.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/statistics.jpg").getObject()));
mostCurrent._pnlstatistics.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllayer.Initialize(mostCurrent.activityBA,"pnlLayer");
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._pnllayer.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._pnllayer.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The canvas draws onto pnlLayer, which covers 85 percent of the statistics panel width, so the
// graph lines stay clear of the mark label on its right.
mostCurrent._cvslayer.Initialize((android.view.View)(mostCurrent._pnllayer.getObject()));
mostCurrent._lblmark2.Initialize(mostCurrent.activityBA,"lblMark2");
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._lblmark2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._lblmark2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblmark2.setTextSize((float) (18));
{
final int step114 = 1;
final int limit114 = (int) (_x.length-1);
_i = (int) (0) ;
for (;_i <= limit114 ;_i = _i + step114 ) {
// Spaces the ten graph points across the width: i=0 gives 14 and i=9 gives 86 percent, eight
// percent apart.
_x[_i] = _i*8+14;
 }
};
{
final int step117 = 1;
final int limit117 = (int) (_y.length-1);
_i = (int) (0) ;
for (;_i <= limit117 ;_i = _i + step117 ) {
_y[_i] = 0;
 }
};
{
final int step120 = 1;
final int limit120 = (int) (9);
_i = (int) (0) ;
// Resets the stored graph history; ten entries to match the arrays made in _globals.
for (;_i <= limit120 ;_i = _i + step120 ) {
mostCurrent._ydprev[_i] = BA.NumberToString(0.0);
_yd[_i] = 0;
 }
};
return "";
}
/**
 * Back asks for confirmation: Yes finishes the screen and exits the app while returning false; No
 * returns true so the key does nothing further. Other keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
_result = false;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Do you really want to quit the program ?","A T T E N T I O N","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else {
_result = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// returning True consumes the key event
return _result;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The sounds are let go when the screen closes; a new screen loads its own.
if (_userclosed) {
mostCurrent._sp.Release();
mostCurrent._spfail.Release();
mostCurrent._spall.Release();
mostCurrent._sparts.Release();
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts the list update service, then has the timer check the result two seconds later;
 * _checknewlist tells the tick that a check was asked for. The puzzle spinner is hidden and the
 * unit spinner shown.
 */
public static String  _btnchecklist_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(mostCurrent._updatepzz.getObject()));
mostCurrent._timernewlist.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_checknewlist = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Compares the download list in _listdwn with the folders present on the device. Reaching the "0"
 * entry at index n with all n present means nothing new, e.g. a list of a, b, c with only a and b
 * present gives 2 against 3 and reports new puzzles.
 */
public static String  _checknewpzz() throws Exception{
int _cpoi = 0;
int _cntl = 0;
_cpoi = 0;
_cntl = 0;
_cntl = (int) (0);
// counts puzzles already present locally; an entry "0" ends the list
{
final double step4 = 1;
final double limit4 = 99;
for (_cpoi = (int) (0) ; (step4 > 0 && _cpoi <= limit4) || (step4 < 0 && _cpoi >= limit4); _cpoi += step4) {
if (mostCurrent._listdwn[_cpoi].equals("0") == false) { 
// A puzzle counts as present if its folder has any of three marker files: menu_11.jb,
// namesquest.txt or a text file named after the folder.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+mostCurrent._listdwn[_cpoi],"menu_11.jb")==anywheresoftware.b4a.keywords.Common.True || anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+mostCurrent._listdwn[_cpoi],"namesquest.txt")==anywheresoftware.b4a.keywords.Common.True || anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+mostCurrent._listdwn[_cpoi],mostCurrent._listdwn[_cpoi]+".txt")==anywheresoftware.b4a.keywords.Common.True) { 
_cntl = (int) (_cntl+1);
 };
 }else {
if (_cntl==_cpoi) { 
anywheresoftware.b4a.keywords.Common.Msgbox("No New Puzzles","ATTENTION",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("New Puzzles Found","ATTENTION",mostCurrent.activityBA);
 };
if (true) break;
 };
 }
};
return "";
}
/**
 * Draws the previous curve again from the stored _ydprev values, using the same point formula as
 * _graphics2 but in Colors.Transparent.
 */
public static String  _deletegraphics2() throws Exception{
int _i = 0;
_i = 0;
mostCurrent._cvslayer.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
{
final int step14 = 1;
final int limit14 = (int) (_y.length-2);
_i = (int) (0) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
_x0 = (float) (_x[_i]*mostCurrent._pnlstatistics.getWidth()/(double)100);
_x1 = (float) (_x[(int) (_i+1)]*mostCurrent._pnlstatistics.getWidth()/(double)100);
// Baseline is 20 percent of the screen height and a value v rises by v times panel height over 50;
// with a 260 px panel, v=10 sits 52 px above the baseline.
_y0 = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)-Double.parseDouble(mostCurrent._ydprev[_i])*mostCurrent._pnlstatistics.getHeight()/(double)50);
_y1 = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)-Double.parseDouble(mostCurrent._ydprev[(int) (_i+1)])*mostCurrent._pnlstatistics.getHeight()/(double)50);
mostCurrent._cvslayer.DrawLine(_x0,_y0,_x1,_y1,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }
};
return "";
}
/**
 * Runs on every creation through the "globals" event and makes fresh wrappers, arrays and counters
 * for the new instance. The wrappers are only created here; they become views in _activity_create
 * and the other builders.
 */
public static String  _globals() throws Exception{
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
// Shared name list of up to 100 entries; the readers stop at an entry "0", and "0" also ends the
// count in _checknewpzz.
mostCurrent._listdwn = new String[(int) (100)];
java.util.Arrays.fill(mostCurrent._listdwn,"");
mostCurrent._spinner3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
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
_loadid = 0;
_loadidfail = 0;
_loadidparts = 0;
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
mostCurrent._lownameq = new anywheresoftware.b4a.objects.LabelWrapper[(int) (12)];
{
int d0 = mostCurrent._lownameq.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lownameq[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_namequest = anywheresoftware.b4a.keywords.Common.False;
_countok = (int) (0);
_counttotal = (int) (0);
_countsolname = (int) (0);
_numpartname = (int) (0);
_numsolnames = (int) (0);
_cntpart = (int) (0);
// 111 lies outside the tile tags 0..11, so the first solution touch never counts as a repeat.
_skip = (int) (111);
_skipquest = (int) (111);
_pnlquesttouch = (int) (111);
mostCurrent._chrono = new anywheresoftware.b4a.agraham.clocks.ChronometerWrapper();
mostCurrent._lblerrors = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltxtfail = new anywheresoftware.b4a.objects.LabelWrapper();
_elapsedtime = (int) (0);
_uppercaseon = anywheresoftware.b4a.keywords.Common.False;
_flag12 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlblock = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._timernewlist = new anywheresoftware.b4a.objects.Timer();
_checknewlist = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlstatistics = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblmarktext = new anywheresoftware.b4a.objects.LabelWrapper();
_x = new double[(int) (10)];
;
_y = new double[(int) (10)];
;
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
return "";
}
/**
 * Shows the statistics panel with the current mark and draws the ten _yd values as nine red
 * segments. The values are then kept in _ydprev so the next call can draw over this curve.
 */
public static String  _graphics2() throws Exception{
int _i = 0;
_i = 0;
mostCurrent._pnlstatistics.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnllayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmark2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmark2.setText((Object)(_mark));
// The canvas is filled with Transparent, then _deletegraphics2 redraws the last curve, before the
// new segments are drawn.
mostCurrent._cvslayer.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_deletegraphics2();
{
final int step6 = 1;
final int limit6 = (int) (_y.length-2);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_x0 = (float) (_x[_i]*mostCurrent._pnlstatistics.getWidth()/(double)100);
_x1 = (float) (_x[(int) (_i+1)]*mostCurrent._pnlstatistics.getWidth()/(double)100);
_y0 = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)-_yd[_i]*mostCurrent._pnlstatistics.getHeight()/(double)50);
_y1 = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)-_yd[(int) (_i+1)]*mostCurrent._pnlstatistics.getHeight()/(double)50);
mostCurrent._cvslayer.DrawLine(_x0,_y0,_x1,_y1,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }
};
{
final int step16 = 1;
final int limit16 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
// Stored as text because _deletegraphics2 reads these back with Double.parseDouble.
mostCurrent._ydprev[_i] = BA.NumberToString(_yd[_i]);
 }
};
return "";
}
/**
 * Scores the names round and adds the score to the history in namesquest.txt, setting the
 * statistics up first when key n12 still holds "-1".
 */
public static String  _graphicstatnamequest() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_readpartsmame();
if ((mostCurrent._yui[(int) (12)]).equals("-1")) { 
_writemapstatinit();
 };
 };
_readmapstatyd();
String _mark = "";
// Mark out of 10 for twelve items, where each error cancels one correct: 12 correct in 14 tries
// gives (24-14)*10/12, about 8.33. Negative results are clamped to 0.
_mark = BA.NumberToString((2*_countok-_counttotal)*10/(double)12);
if (Double.parseDouble(_mark)<0) { 
_mark = BA.NumberToString(0.0);};
// The newest value goes into slot 9 at twice the mark, so values run from 0 to 20; _shiftarray
// afterwards moves the window on by one.
_yd[(int) (9)] = 2*Double.parseDouble(_mark);
_writemapstat();
_graphics2();
_shiftarray(_yd);
return "";
}
/**
 * Same scoring as _graphicstatnamequest but divides by _numsolnames, the number of names on the
 * solution tiles, and saves the history in names.txt.
 */
public static String  _graphicstatsolname() throws Exception{
// The history is set up with zeros only when names.txt exists and its n12 key held -1, as read
// into _valn12 by _readmappzzlownames.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt")==anywheresoftware.b4a.keywords.Common.True && _valn12==(int)(Double.parseDouble("-1"))) { 
_writemapstatsolinit();
 };
_readmapstatydsol();
String _mark = "";
_mark = BA.NumberToString(((2*_countok-_counttotal)*10)/(double)_numsolnames);
if (Double.parseDouble(_mark)<0) { 
_mark = BA.NumberToString(0.0);};
_yd[(int) (9)] = 2*Double.parseDouble(_mark);
_writemapstatsol();
_graphics2();
_shiftarray(_yd);
return "";
}
/**
 * Leaves this screen for the Main screen.
 */
public static String  _index_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Main"));
return "";
}
/**
 * Lays out twelve question tiles in four rows of three from the top of the puzzle panel, giving
 * each tile its slot number 0..11 as tag. Any tile already placed is removed first, so the grid
 * can be rebuilt without piling up duplicate views.
 */
public static String  _initpzzquest() throws Exception{
int _cpi = 0;
int _cpi1 = 0;
_ii = (int) (0);
// Columns are 30 percent of the panel width apart starting at 7 percent, and rows 10.4 percent of
// the height apart; on a 1000 px panel the columns start at 70, 370 and 670.
_xdiff = (int) ((mostCurrent._pnlpuzzel.getWidth()*0.3));
_ydiff = (int) ((mostCurrent._pnlpuzzel.getHeight()*0.104));
_ycor = (int) (mostCurrent._pnlpuzzel.getHeight()/(double)50);
// 4 rows of 3 question panels
{
final double step4 = 1;
final double limit4 = 3;
for (_cpi = (int) (0) ; (step4 > 0 && _cpi <= limit4) || (step4 < 0 && _cpi >= limit4); _cpi += step4) {
_xcor = (int) (mostCurrent._pnlpuzzel.getWidth()*0.07);
{
final double step5 = 1;
final double limit5 = 2;
for (_cpi1 = (int) (0) ; (step5 > 0 && _cpi1 <= limit5) || (step5 < 0 && _cpi1 >= limit5); _cpi1 += step5) {
if (mostCurrent._pnlpzquest[_ii].IsInitialized()) {
mostCurrent._pnlpzquest[_ii].RemoveView();
 };
mostCurrent._pnlpzquest[_ii].Initialize(mostCurrent.activityBA,"pnlpzquest");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._pnlpzquest[_ii].getObject()),_xcor,_ycor,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.6),mostCurrent.activityBA));
mostCurrent._pnlpzquest[_ii].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpzquest[_ii].setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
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
/**
 * Builds the twelve solution tiles the same way as the question grid but starting at 46 percent of
 * the panel height, with tag k on tile k.
 */
public static String  _initpzzsol() throws Exception{
int _cpi = 0;
int _cpi1 = 0;
_xdiff = (int) ((mostCurrent._pnlpuzzel.getWidth()*0.3));
_ydiff = (int) ((mostCurrent._pnlpuzzel.getHeight()*0.104));
_ycor = (int) (mostCurrent._pnlpuzzel.getHeight()*0.46);
_ii = (int) (0);
// 4 rows of 3 solution panels
{
final double step4 = 1;
final double limit4 = 3;
for (_cpi = (int) (0) ; (step4 > 0 && _cpi <= limit4) || (step4 < 0 && _cpi >= limit4); _cpi += step4) {
_xcor = (int) (mostCurrent._pnlpuzzel.getWidth()*0.07);
{
final double step5 = 1;
final double limit5 = 2;
for (_cpi1 = (int) (0) ; (step5 > 0 && _cpi1 <= limit5) || (step5 < 0 && _cpi1 >= limit5); _cpi1 += step5) {
if (mostCurrent._pnlpzsol[_ii].IsInitialized()) {
mostCurrent._pnlpzsol[_ii].RemoveView();
 };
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
/**
 * Places an empty black-text name label on each solution tile for the names round; the text is
 * filled in as parts are matched.
 */
public static String  _initsolnames() throws Exception{
int _wname = 0;
int _hname = 0;
int _cpi = 0;
_wname = 0;
_hname = 0;
_cpi = 0;
_wname = (int) (mostCurrent._pnlpzsol[(int) (0)].getWidth()*0.98);
_hname = mostCurrent._pnlpzsol[(int) (0)].getHeight();
{
final double step4 = 1;
final double limit4 = 11;
for (_cpi = (int) (0) ; (step4 > 0 && _cpi <= limit4) || (step4 < 0 && _cpi >= limit4); _cpi += step4) {
mostCurrent._nameslow[_cpi].Initialize(mostCurrent.activityBA,"namesLow");
mostCurrent._pnlpzsol[_cpi].AddView((android.view.View)(mostCurrent._nameslow[_cpi].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),_wname,_hname);
mostCurrent._nameslow[_cpi].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nameslow[_cpi].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
return "";
}
/**
 * In the names round, writes the matched question's name in yellow on solution tile _tag, but only
 * once the puzzle folder has complete.txt.
 */
public static String  _namesquetstoplnsol(int _tag) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"complete.txt")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._nameslow[_tag].setText((Object)(mostCurrent._lownameq[_imgpnlnum].getText()));
mostCurrent._nameslow[_tag].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 };
return "";
}
/**
 * Shows the touched question's image enlarged above the question grid; it is sampled at the size
 * of a single tile and stretched by the panel.
 */
public static String  _pnlargequest() throws Exception{
mostCurrent._pnlargeq.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzquest[(int) (0)].getWidth(),mostCurrent._pnlpzquest[(int) (0)].getHeight()).getObject()));
mostCurrent._pnlargeq.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlargeq.BringToFront();
return "";
}
/**
 * Records which question tile was touched: its tag gives the slot and _puzzelimg gives the image
 * number to be matched next. Before the names round a tile with an image is shown enlarged, and a
 * tile without one turns red; in the names round the touched tile always turns red.
 */
public static String  _pnlpzquest_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _ps = null;
_ps = new anywheresoftware.b4a.objects.PanelWrapper();
_ps.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_imgpnlnum = (int) (BA.ObjectToNumber(_ps.getTag()));
_imgpznum = _puzzelimg[(int) (BA.ObjectToNumber(_ps.getTag()))];
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) {
if (_flag12==anywheresoftware.b4a.keywords.Common.False) { 
_pnlargequest();
 };
 }else {
mostCurrent._pnlpzquest[(int) (BA.ObjectToNumber(_ps.getTag()))].setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
if (_flag12==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlpzquest[(int) (BA.ObjectToNumber(_ps.getTag()))].setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
// Kept so that _pnlpzsol_touch can tell whether the same question–solution pair was touched twice
// in a row.
_pnlquesttouch = (int) (BA.ObjectToNumber(_ps.getTag()));
return "";
}
/**
 * Scores a touch on a solution tile against the last touched question. The checks before the
 * scoring react to the state left by earlier touches: the end of a names-based score, the end of
 * all twelve matches, and the end of the names round. So the completion steps run on the first
 * solution touch after the last match.
 */
public static String  _pnlpzsol_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _i = null;
int _cpoi12 = 0;
_i = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlargeq.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt")==anywheresoftware.b4a.keywords.Common.True) { 
// Once every named solution has been matched, the names score is recorded and both counters start
// again.
if (_countok==_numsolnames) { 
_graphicstatsolname();
_countok = (int) (0);
_counttotal = (int) (0);
 };
 };
// Twelve correct matches end the picture round: the completion sound plays, the counters and the
// chronometer stop, and _flag12 starts the names round.
if (_countok==12) { 
_flag12 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._spall.Play(_loadidall,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (0);
_counttotal = (int) (0);
mostCurrent._chrono.Stop();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt")==anywheresoftware.b4a.keywords.Common.True && _flag12==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"complete.txt")==anywheresoftware.b4a.keywords.Common.False) { 
 };
 };
// With complete.txt present, the names round starts: every question slot gets its name label by
// image number, named tiles are shown in white and counted, and the solution tiles get empty name
// labels.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"complete.txt")==anywheresoftware.b4a.keywords.Common.True) { 
{
final double step24 = 1;
final double limit24 = 11;
for (_cpoi12 = (int) (0) ; (step24 > 0 && _cpoi12 <= limit24) || (step24 < 0 && _cpoi12 >= limit24); _cpoi12 += step24) {
_readmappzzlownamequest(_puzzelimg[_cpoi12],_cpoi12);
 }
};
_puzzlequesvisible2();
_initsolnames();
 };
 };
// All named parts matched in the names round: play the success sound, show the statistics, and
// when there were named parts, score them against _numpartname and update the history in
// namesquest.txt.
if (_cntpart==_numpartname && _flag12==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sparts.Play(_loadidparts,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
mostCurrent._pnlstatistics.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_numpartname>0) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt")==anywheresoftware.b4a.keywords.Common.True) { 
_readpartsmame();
if ((mostCurrent._yui[(int) (12)]).equals("-1")) { 
_writemapstatinit();
 };
 };
_readmapstatyd();
String _mark = "";
// For example, 4 named parts all matched with 5 tries gives (8-5)*10/4, a mark of 7.5 stored as
// 15.
_mark = BA.NumberToString(((2*_countok-_counttotal)*10)/(double)_numpartname);
if (Double.parseDouble(_mark)<0) { 
_mark = BA.NumberToString(0.0);};
_yd[(int) (9)] = 2*Double.parseDouble(_mark);
_writemapstat();
_graphics2();
_shiftarray(_yd);
 };
// Resetting both to zero makes the check above pass again on any later solution touch while
// _flag12 stays true.
_numpartname = (int) (0);
_cntpart = (int) (0);
 };
_i.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// ignore a repeated touch of the same solution/question pair
if (_skip!=(int)(BA.ObjectToNumber(_i.getTag())) || _skipquest!=_pnlquesttouch) { 
// A match means the tile's tag equals the image number of the last touched question; solution tile
// k always stands for image k.
if (_imgpznum==(int)(BA.ObjectToNumber(_i.getTag()))) { 
if (_flag12==anywheresoftware.b4a.keywords.Common.True) { 
_namesquetstoplnsol((int) (BA.ObjectToNumber(_i.getTag())));
_cntpart = (int) (_cntpart+1);
 };
// The matched question disappears and its image moves to the solution tile, which turns white.
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (BA.ObjectToNumber(_i.getTag()))].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) {
mostCurrent._pnlpzsol[(int) (BA.ObjectToNumber(_i.getTag()))].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 };
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
// A question is matched once: the next match needs a new question touched.
_imgpznum = (int) (-1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
_counttotal = (int) (_counttotal+1);
// Shows the number of wrong touches, for example 7 scored touches with 5 correct shows 2.
mostCurrent._lblerrors.setText((Object)((_counttotal-_countok)));
 };
// Saved even for ignored repeats, so only a change of solution tile or of question counts as a new
// attempt.
_skip = (int) (BA.ObjectToNumber(_i.getTag()));
_skipquest = _pnlquesttouch;
return "";
}
/**
 * Resets the process-wide selection state: the unit folder, the puzzle folder and the token flag.
 */
public static String  _process_globals() throws Exception{
_filename = "";
_filenamecontent = "";
_svtokenupdate = false;
_svtokenupdate = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Deals out a new round: fills _puzzelimg with 0..11 and shuffles it, then gives each question
 * slot the image of its shuffled number. Without menu_11.jb the question grid is rebuilt blank
 * instead. Unless complete.txt exists, each slot also gets its name label, looked up by image
 * number.
 */
public static String  _puzzelquest() throws Exception{
boolean _flagload = false;
int _cpoi = 0;
int _cpoi12 = 0;
_flagload = false;
_flagload = anywheresoftware.b4a.keywords.Common.False;
{
final double step2 = 1;
final double limit2 = 11;
for (_cpoi = (int) (0) ; (step2 > 0 && _cpoi <= limit2) || (step2 < 0 && _cpoi >= limit2); _cpoi += step2) {
_puzzelimg[_cpoi] = _cpoi;
 }
};
_shufflearray(_puzzelimg);
{
final double step4 = 1;
final double limit4 = 11;
for (_cpoi = (int) (0) ; (step4 > 0 && _cpoi <= limit4) || (step4 < 0 && _cpoi >= limit4); _cpoi += step4) {
// menu_11.jb, the last of the twelve images, is the test that a puzzle's images are present; a
// single missing file marks the whole set as not loaded.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"menu_11.jb")) {
mostCurrent._pnlpzquest[_cpoi].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_puzzelimg[_cpoi])+".jb",mostCurrent._pnlpzquest[(int) (0)].getWidth(),mostCurrent._pnlpzquest[(int) (0)].getHeight()).getObject()));
 }else {
_flagload = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._pnlpzquest[_cpoi].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
// Any slot lacking images makes the grid be rebuilt empty, which drops the backgrounds of the
// earlier slots too.
if (_flagload==anywheresoftware.b4a.keywords.Common.True) { 
{
final double step10 = 1;
final double limit10 = 11;
for (_cpoi = (int) (0) ; (step10 > 0 && _cpoi <= limit10) || (step10 < 0 && _cpoi >= limit10); _cpoi += step10) {
mostCurrent._pnlpzquest[_cpoi].RemoveView();
 }
};
_initpzzquest();
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"complete.txt")==anywheresoftware.b4a.keywords.Common.False) { 
{
final double step18 = 1;
final double limit18 = 11;
for (_cpoi12 = (int) (0) ; (step18 > 0 && _cpoi12 <= limit18) || (step18 < 0 && _cpoi12 >= limit18); _cpoi12 += step18) {
_readmappzzlownamequest(_puzzelimg[_cpoi12],_cpoi12);
 }
};
 };
return "";
}
/**
 * Shows and whitens every question tile that has a non-empty name label and counts them into
 * _numpartname. The count is added on top of the current value, so callers reset it first.
 */
public static String  _puzzlequesvisible2() throws Exception{
int _cpivis = 0;
_cpivis = 0;
{
final double step3 = 1;
final double limit3 = 11;
for (_cpivis = (int) (0) ; (step3 > 0 && _cpivis <= limit3) || (step3 < 0 && _cpivis >= limit3); _cpivis += step3) {
if (mostCurrent._lownameq[_cpivis].getText().equals("") == false) { 
mostCurrent._pnlpzquest[_cpivis].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpzquest[_cpivis].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_numpartname = (int) (_numpartname+1);
 };
 }
};
return "";
}
/**
 * Counts how many of keys n0..n11 in names.txt are non-empty and adds the count to _numsolnames,
 * which _spinner1_itemclick resets to 0 first.
 */
public static String  _readcountsolmames() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt")==anywheresoftware.b4a.keywords.Common.True) {
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt");
{
final double step6 = 1;
final double limit6 = 11;
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i += step6) {
if (String.valueOf(_map.Get((Object)("n"+BA.NumberToString(_i)))).equals("") == false) { 
_numsolnames = (int) (_numsolnames+1);
 };
 }
};
 };
return "";
}
/**
 * Reloads _listdwn from the unit's updatepuzzels.txt, keys n0 to n99, stopping at the first "0".
 * Entries beyond that point keep their earlier values, and the "0" itself is stored.
 */
public static String  _readdwnlist() throws Exception{
int _cpoi = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
_cpoi = 0;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent,"updatepuzzels.txt");
{
final double step3 = 1;
final double limit3 = 99;
for (_cpoi = (int) (0) ; (step3 > 0 && _cpoi <= limit3) || (step3 < 0 && _cpoi >= limit3); _cpoi += step3) {
mostCurrent._listdwn[_cpoi] = String.valueOf(_map.Get((Object)("n"+BA.NumberToString(_cpoi))));
if (mostCurrent._listdwn[_cpoi].equals("0")) { 
if (true) break;};
 }
};
return "";
}
/**
 * Fills the unit spinner2 from keys n0.. of content.txt, stopping before the "0" entry; _listdwn
 * is overwritten along the way.
 */
public static String  _readmappuzzelcontent() throws Exception{
int _cpii = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
_cpii = 0;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow","content.txt");
{
final double step4 = 1;
final double limit4 = 99;
for (_cpii = (int) (0) ; (step4 > 0 && _cpii <= limit4) || (step4 < 0 && _cpii >= limit4); _cpii += step4) {
mostCurrent._listdwn[_cpii] = String.valueOf(_map.Get((Object)("n"+BA.NumberToString(_cpii))));
if (mostCurrent._listdwn[_cpii].equals("0")) { 
if (true) break;};
mostCurrent._spinner2.Add(mostCurrent._listdwn[_cpii]);
 }
};
return "";
}
/**
 * Same read as _readmappuzzelcontent but fills spinner3; both must run on the same file so the two
 * spinners list the same units.
 */
public static String  _readmappuzzelcontentcheck() throws Exception{
int _cpii = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
_cpii = 0;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow","content.txt");
{
final double step4 = 1;
final double limit4 = 99;
for (_cpii = (int) (0) ; (step4 > 0 && _cpii <= limit4) || (step4 < 0 && _cpii >= limit4); _cpii += step4) {
mostCurrent._listdwn[_cpii] = String.valueOf(_map.Get((Object)("n"+BA.NumberToString(_cpii))));
if (mostCurrent._listdwn[_cpii].equals("0")) { 
if (true) break;};
mostCurrent._spinner3.Add(mostCurrent._listdwn[_cpii]);
 }
};
return "";
}
/**
 * Lists the puzzles of _folder in spinner1 without marking missing ones. It only runs while
 * _uppercaseon is false and clears the spinner first.
 */
public static String  _readmappuzzellist(String _folder) throws Exception{
int _cpii = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
_cpii = 0;
_map = new anywheresoftware.b4a.objects.collections.Map();
if (_uppercaseon==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._spinner1.Clear();
_map.Initialize();
_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_folder,"updatepuzzels.txt");
{
final double step7 = 1;
final double limit7 = 99;
for (_cpii = (int) (0) ; (step7 > 0 && _cpii <= limit7) || (step7 < 0 && _cpii >= limit7); _cpii += step7) {
mostCurrent._listdwn[_cpii] = String.valueOf(_map.Get((Object)("n"+BA.NumberToString(_cpii))));
if (mostCurrent._listdwn[_cpii].equals("0")) { 
if (true) break;};
mostCurrent._spinner1.Add(mostCurrent._listdwn[_cpii]);
 }
};
 };
return "";
}
/**
 * Puts a name label over question slot _puz, using key n<_ii> of namesquest.txt so the name
 * follows the shuffled image rather than the slot. Without that file the label is added hidden.
 * _namequest records that names were loaded, so the next puzzle choice clears them.
 */
public static String  _readmappzzlownamequest(int _ii,int _puz) throws Exception{
int _wname = 0;
int _hname = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
_wname = 0;
_hname = 0;
_map = new anywheresoftware.b4a.objects.collections.Map();
// Labels take 98 percent of a tile's width and its full height, measured from tile 0 since all
// tiles share one size.
_wname = (int) (mostCurrent._pnlpzquest[(int) (0)].getWidth()*0.98);
_hname = mostCurrent._pnlpzquest[(int) (0)].getHeight();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt")==anywheresoftware.b4a.keywords.Common.True) {
_namequest = anywheresoftware.b4a.keywords.Common.True;
_map.Initialize();
_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt");
mostCurrent._lownameq[_puz].Initialize(mostCurrent.activityBA,"lownamequest");
mostCurrent._pnlpzquest[_puz].AddView((android.view.View)(mostCurrent._lownameq[_puz].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_wname,_hname);
mostCurrent._lownameq[_puz].setText(_map.Get((Object)("n"+BA.NumberToString(_ii))));
mostCurrent._lownameq[_puz].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lownameq[_puz].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._lownameq[_puz].Initialize(mostCurrent.activityBA,"lownamequest");
mostCurrent._pnlpzquest[_puz].AddView((android.view.View)(mostCurrent._lownameq[_puz].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_wname,_hname);
mostCurrent._lownameq[_puz].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Puts the names from names.txt, keys n0..n11, on the twelve solution tiles in black. It also
 * reads n12 into _valn12, which marks whether the solution statistics are set up.
 */
public static String  _readmappzzlownames() throws Exception{
int _cpoi = 0;
int _wname = 0;
int _hname = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
_cpoi = 0;
_wname = 0;
_hname = 0;
_map = new anywheresoftware.b4a.objects.collections.Map();
_wname = (int) (mostCurrent._pnlpzsol[(int) (0)].getWidth()*0.98);
_hname = mostCurrent._pnlpzsol[(int) (0)].getHeight();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt")==anywheresoftware.b4a.keywords.Common.True) {
_map.Initialize();
_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt");
{
final double step5 = 1;
final double limit5 = 11;
for (_cpoi = (int) (0) ; (step5 > 0 && _cpoi <= limit5) || (step5 < 0 && _cpoi >= limit5); _cpoi += step5) {
mostCurrent._nameslow[_cpoi].Initialize(mostCurrent.activityBA,"namesLow");
mostCurrent._pnlpzsol[_cpoi].AddView((android.view.View)(mostCurrent._nameslow[_cpoi].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),_wname,_hname);
mostCurrent._nameslow[_cpoi].setText(_map.Get((Object)("n"+BA.NumberToString(_cpoi))));
mostCurrent._nameslow[_cpoi].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nameslow[_cpoi].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
_valn12 = (int) (BA.ObjectToNumber(_map.Get((Object)("n"+BA.NumberToString(12)))));
 };
return "";
}
/**
 * Reads keys n0..n21 of namesquest.txt into _yui[0..21] so _writemapstat can write the names back
 * unchanged.
 */
public static String  _readmapstat() throws Exception{
int _cx = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
_cx = 0;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt")==anywheresoftware.b4a.keywords.Common.True) {
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt");
{
final double step6 = 1;
final double limit6 = 21;
for (_cx = (int) (0) ; (step6 > 0 && _cx <= limit6) || (step6 < 0 && _cx >= limit6); _cx += step6) {
_yui[_cx] = String.valueOf(_map.Get((Object)("n"+BA.NumberToString(_cx))));
 }
};
 };
return "";
}
/**
 * Loads the stored history n12..n21 into _yd[0..9], then shifts left by one. Stored 1,2,...,10
 * become 2,3,...,10,10, leaving slot 9 free for the caller's new value.
 */
public static String  _readmapstatyd() throws Exception{
int _cx = 0;
String _ydcor = "";
anywheresoftware.b4a.objects.collections.Map _map = null;
_cx = 0;
_ydcor = "";
_ydcor = BA.NumberToString(0);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt")==anywheresoftware.b4a.keywords.Common.True) {
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt");
// keys n12..n21 hold the last ten statistic values
{
final double step7 = 1;
final double limit7 = 21;
for (_cx = (int) (12) ; (step7 > 0 && _cx <= limit7) || (step7 < 0 && _cx >= limit7); _cx += step7) {
_yui[_cx] = String.valueOf(_map.Get((Object)("n"+BA.NumberToString(_cx))));
// _ydcor counts 0 to 9 as text and is parsed each time to get the next _yd index.
_yd[(int) (Double.parseDouble(_ydcor))] = (double)(Double.parseDouble(_yui[_cx]));
_ydcor = BA.NumberToString(Double.parseDouble(_ydcor)+1);
 }
};
_shiftarray(_yd);
 };
return "";
}
/**
 * Same history load as _readmapstatyd but from names.txt, for the solution-names score.
 */
public static String  _readmapstatydsol() throws Exception{
int _cx = 0;
String _ydcor = "";
anywheresoftware.b4a.objects.collections.Map _map = null;
_cx = 0;
_ydcor = "";
_ydcor = BA.NumberToString(0);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt")==anywheresoftware.b4a.keywords.Common.True) {
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt");
{
final double step7 = 1;
final double limit7 = 21;
for (_cx = (int) (12) ; (step7 > 0 && _cx <= limit7) || (step7 < 0 && _cx >= limit7); _cx += step7) {
_yui[_cx] = String.valueOf(_map.Get((Object)("n"+BA.NumberToString(_cx))));
_yd[(int) (Double.parseDouble(_ydcor))] = (double)(Double.parseDouble(_yui[_cx]));
_ydcor = BA.NumberToString(Double.parseDouble(_ydcor)+1);
 }
};
_shiftarray(_yd);
 };
return "";
}
/**
 * Reads the twelve names n0..n11 of namesquest.txt and the set-up marker n12 into _yui.
 */
public static String  _readpartsmame() throws Exception{
int _cx = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
_cx = 0;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt")==anywheresoftware.b4a.keywords.Common.True) {
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt");
{
final double step6 = 1;
final double limit6 = 11;
for (_cx = (int) (0) ; (step6 > 0 && _cx <= limit6) || (step6 < 0 && _cx >= limit6); _cx += step6) {
_yui[_cx] = String.valueOf(_map.Get((Object)("n"+BA.NumberToString(_cx))));
 }
};
_yui[(int) (12)] = String.valueOf(_map.Get((Object)("n12")));
 };
return "";
}
/**
 * Fills spinner1 with the unit's puzzles from updatepuzzels.txt and records them in _listdwn in
 * the same order, so a spinner position indexes the matching list entry.
 */
public static String  _readpuzzlistcase() throws Exception{
int _cpii = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
_cpii = 0;
_map = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._spinner1.Clear();
_map.Initialize();
_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent,"updatepuzzels.txt");
{
final double step5 = 1;
final double limit5 = 99;
for (_cpii = (int) (0) ; (step5 > 0 && _cpii <= limit5) || (step5 < 0 && _cpii >= limit5); _cpii += step5) {
mostCurrent._listdwn[_cpii] = String.valueOf(_map.Get((Object)("n"+BA.NumberToString(_cpii))));
if (mostCurrent._listdwn[_cpii].equals("0")) { 
if (true) break;};
// puzzles not yet present locally are listed in upper case
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+mostCurrent._listdwn[_cpii],"menu_11.jb")==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+mostCurrent._listdwn[_cpii],"namesquest.txt")==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+mostCurrent._listdwn[_cpii],mostCurrent._listdwn[_cpii]+".txt")==anywheresoftware.b4a.keywords.Common.False) {
// The upper-case label tells the player the puzzle must be downloaded; _spinner1_itemclick lowers
// it again before using it as a folder name.
mostCurrent._spinner1.Add(mostCurrent._listdwn[_cpii].toUpperCase());
 }else {
mostCurrent._spinner1.Add(mostCurrent._listdwn[_cpii]);
 };
 }
};
return "";
}
/**
 * Shows the "text" value of the puzzle's text.txt in the description label.
 */
public static String  _readtextlow() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"text.txt");
mostCurrent._textlow.setText(_map.Get((Object)("text")));
return "";
}
/**
 * Moves each element one place towards index 0 and leaves the last one as it was: {1,2,3} becomes
 * {2,3,3}. Arrays of length 0 or 1 are unchanged.
 */
public static String  _shiftarray(double[] _a) throws Exception{
int _i = 0;
_i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_a.length-2);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_a[_i] = _a[(int) (_i+1)];
 }
};
return "";
}
/**
 * Shuffles in place from the end down: each position i swaps with a random j from 0 to i, so every
 * order of the twelve image numbers can occur.
 */
public static String  _shufflearray(int[] _a) throws Exception{
int _i = 0;
int _j = 0;
int _temp = 0;
{
final double step2 = -1;
final double limit2 = 0;
for (_i = (int) (_a.length-1) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i += step2) {
_j = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_i+1));
_temp = 0;
_temp = _a[_j];
_a[_j] = _a[_i];
_a[_i] = _temp;
 }
};
return "";
}
/**
 * Starts the chosen puzzle. It resets counters, graph and chronometer, clears names from the last
 * puzzle and derives _filename from the entry in lower case. It then deals the question tiles,
 * builds the solution grid when any marker file exists, and loads solution names. A puzzle listed
 * but not present locally triggers an offer to download it.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
int _idpuzzel = 0;
String _vl = "";
boolean _pzzcomplete = false;
int _i = 0;
int _itemindex = 0;
// Entries starting with "qq" open the quiz screen instead; this screen is finished.
if (String.valueOf(_value).startsWith("qq")) {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("actQuiz"));
 };
_countok = (int) (0);
_counttotal = (int) (0);
_numpartname = (int) (0);
_countsolname = (int) (0);
_numsolnames = (int) (0);
_cntpart = (int) (0);
_flag12 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlblock.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlstatistics.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The previous puzzle's curve is drawn over and the stored history zeroed before new scores are
// drawn.
_deletegraphics2();
{
final double step27 = 1;
final double limit27 = 9;
for (_i = (int) (0) ; (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i += step27) {
mostCurrent._ydprev[_i] = BA.NumberToString(0.0);
_yd[_i] = 0;
 }
};
_idpuzzel = 0;
// The chronometer of the puzzle before gives way to a new one.
if (mostCurrent._chrono.IsInitialized()) {
mostCurrent._chrono.RemoveView();
 };
mostCurrent._chrono.Initialize(mostCurrent.activityBA,"Chrono");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._chrono.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),(int) ((mostCurrent._pnlpuzzel.getHeight()*0.42)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
mostCurrent._chrono.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chrono.setTextSize((float) (14));
mostCurrent._chrono.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (235),(int) (215)));
mostCurrent._chrono.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._chrono.Stop();
mostCurrent._chrono.Start();
if (_namequest==anywheresoftware.b4a.keywords.Common.True) {
_namequest = anywheresoftware.b4a.keywords.Common.False;
{
final double step33 = 1;
final double limit33 = 11;
for (_i = (int) (0) ; (step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33); _i += step33) {
mostCurrent._lownameq[_i].setText((Object)(""));
 }
};
 };
_vl = "";
_itemindex = mostCurrent._spinner1.IndexOf(String.valueOf(_value));
// Lower-casing turns an upper-cased "not downloaded" entry back into the folder name, e.g. "ABC"
// becomes "abc".
_vl = mostCurrent._spinner1.GetItem(_itemindex).toLowerCase();
_filename = _vl;
_readcountsolmames();
mostCurrent._textlow.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_vl,"text.txt")) {
_readtextlow();
mostCurrent._textlow.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_puzzelquest();
_pzzcomplete = false;
_pzzcomplete = anywheresoftware.b4a.keywords.Common.False;
// Any one of the three marker files means the puzzle is present; only then are the solution tiles
// rebuilt.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_vl,"menu_11.jb")) {
_initpzzsol();
_pzzcomplete = anywheresoftware.b4a.keywords.Common.True;
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_vl,"namesquest.txt")) {
_initpzzsol();
_pzzcomplete = anywheresoftware.b4a.keywords.Common.True;
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_vl,_vl+".txt")) {
_initpzzsol();
_pzzcomplete = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
_readmappzzlownames();
// Matching the list entry in exact case means the lower-cased name is the stored one; with no
// marker file found, the puzzle is treated as not yet on the device.
if (_vl.equals(mostCurrent._listdwn[_itemindex]) && _pzzcomplete==anywheresoftware.b4a.keywords.Common.False) {
_idpuzzel = 0;
_idpuzzel = anywheresoftware.b4a.keywords.Common.Msgbox2("Do you want to Download the Puzzle?","A T T E N T I O N","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_idpuzzel==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
// pnlBlock covers spinner3's spot while the download service runs.
mostCurrent._pnlblock.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(mostCurrent._puzzeldownload.getObject()));
 };
 };
return "";
}
/**
 * Selecting a unit sets _filenamecontent and, when its updatepuzzels.txt exists, swaps the unit
 * spinner for the puzzle spinner filled by _readpuzzlistcase.
 */
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
String _value1 = "";
mostCurrent._pnlstatistics.setVisible(anywheresoftware.b4a.keywords.Common.False);
_value1 = BA.NumberToString(mostCurrent._spinner2.IndexOf(String.valueOf(_value)));
_filenamecontent = String.valueOf(mostCurrent._spinner2.GetItem((int)(Double.parseDouble(_value1))));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent,"updatepuzzels.txt")) {
_readpuzzlistcase();
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("This Content is not available yet","ATTENTION",mostCurrent.activityBA);
 };
return "";
}
/**
 * Selecting a unit from spinner3 lists its puzzles, then always runs the same update check as the
 * list button, even if the unit has no list yet.
 */
public static String  _spinner3_itemclick(int _position,Object _value) throws Exception{
_filenamecontent = String.valueOf(_value);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent,"updatepuzzels.txt")) {
_readmappuzzellist(_filenamecontent);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("This Content is not available yet","ATTENTION",mostCurrent.activityBA);
 };
_btnchecklist_click();
return "";
}
/**
 * Runs once per enable: after the 2000 ms delay it compares the refreshed list with local folders
 * if a check was asked for, then turns itself off.
 */
public static String  _timernewlist_tick() throws Exception{
if (_checknewlist==anywheresoftware.b4a.keywords.Common.True) {
_readdwnlist();
_checknewpzz();
 };
_checknewlist = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._timernewlist.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Keeps handling events until the clock passes now plus _sec. DateTime.Now counts milliseconds, so
 * _sec is a number of milliseconds.
 */
public static String  _wait(int _sec) throws Exception{
long _starttime = 0L;
_starttime = 0L;
_starttime = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_sec);
while (!(anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=_starttime)) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
/**
 * Writes namesquest.txt back with keys n0..n11 taken from the file itself, through _readmapstat,
 * and n12..n21 from _yd[0..9]. The newest score therefore lands in n21.
 */
public static String  _writemapstat() throws Exception{
int _cx = 0;
int _ydcor = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
_cx = 0;
_map = new anywheresoftware.b4a.objects.collections.Map();
_readmapstat();
_map.Initialize();
{
final double step5 = 1;
final double limit5 = 11;
for (_cx = (int) (0) ; (step5 > 0 && _cx <= limit5) || (step5 < 0 && _cx >= limit5); _cx += step5) {
_map.Put((Object)("n"+BA.NumberToString(_cx)),(Object)(_yui[_cx]));
 }
};
_ydcor = 0;
_ydcor = (int) (0);
{
final double step9 = 1;
final double limit9 = 21;
for (_i = (int) (12) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i += step9) {
_map.Put((Object)("n"+BA.NumberToString(_i)),(Object)(_yd[_ydcor]));
_ydcor = (int) (_ydcor+1);
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt",_map);
return "";
}
/**
 * Sets up namesquest.txt statistics: keeps the names from _yui and writes 0.0 into all ten history
 * keys, which also replaces the "-1" marker at n12.
 */
public static String  _writemapstatinit() throws Exception{
int _cx = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
_cx = 0;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
{
final double step4 = 1;
final double limit4 = 11;
for (_cx = (int) (0) ; (step4 > 0 && _cx <= limit4) || (step4 < 0 && _cx >= limit4); _cx += step4) {
_map.Put((Object)("n"+BA.NumberToString(_cx)),(Object)(_yui[_cx]));
 }
};
{
final double step7 = 1;
final double limit7 = 21;
for (_i = (int) (12) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i += step7) {
_map.Put((Object)("n"+BA.NumberToString(_i)),(Object)(0.0));
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt",_map);
return "";
}
/**
 * Writes names.txt with the current solution label texts as n0..n11 and _yd[0..9] as the history
 * n12..n21.
 */
public static String  _writemapstatsol() throws Exception{
int _cx = 0;
int _ydcor = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
_cx = 0;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
{
final double step3 = 1;
final double limit3 = 11;
for (_cx = (int) (0) ; (step3 > 0 && _cx <= limit3) || (step3 < 0 && _cx >= limit3); _cx += step3) {
_map.Put((Object)("n"+BA.NumberToString(_cx)),(Object)(mostCurrent._nameslow[_cx].getText()));
 }
};
_ydcor = 0;
_ydcor = (int) (0);
{
final double step7 = 1;
final double limit7 = 21;
for (_i = (int) (12) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i += step7) {
_map.Put((Object)("n"+BA.NumberToString(_i)),(Object)(_yd[_ydcor]));
_ydcor = (int) (_ydcor+1);
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt",_map);
return "";
}
/**
 * Sets up names.txt statistics with the solution label texts and ten zero history values,
 * overwriting the -1 marker in n12.
 */
public static String  _writemapstatsolinit() throws Exception{
int _cx = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
_cx = 0;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
{
final double step4 = 1;
final double limit4 = 11;
for (_cx = (int) (0) ; (step4 > 0 && _cx <= limit4) || (step4 < 0 && _cx >= limit4); _cx += step4) {
_map.Put((Object)("n"+BA.NumberToString(_cx)),(Object)(mostCurrent._nameslow[_cx].getText()));
 }
};
{
final double step7 = 1;
final double limit7 = 21;
for (_i = (int) (12) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i += step7) {
_map.Put((Object)("n"+BA.NumberToString(_i)),(Object)(0.0));
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt",_map);
return "";
}
}
