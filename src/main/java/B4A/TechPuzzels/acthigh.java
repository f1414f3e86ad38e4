/*
 * Runs a timed picture-matching round: the selected puzzle's 24 images are shuffled across a 4 by
 * 6 grid of question panels, and the player places each piece on one of 24 solution slots, where
 * slot k accepts only image k. The B4A runtime drives everything through events. onCreate waits
 * for the first measured layout, then afterFirstLayout raises globals (_globals), activity_create
 * (_activity_create) and activity_resume, and view events run the underscore-prefixed handlers.
 * All handlers are static and reach the visible instance's views through mostCurrent, while round
 * state lives in static fields they share. Puzzle names come from a key/value file under the
 * pzzHigh folder on external storage, and images are read from pzzHigh/<name>/menu_N.jb.
 */
package B4A.TechPuzzels;

import jbs.TechPuzzles.main;
import jbs.TechPuzzles.httputils;
import jbs.TechPuzzles.httputilsservice;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields outlive any one instance and last for the whole process. Instance fields belong to
 * one on-screen instance and are reached from the static handlers only through mostCurrent.
 */
public class acthigh extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground: set in onCreate and onResume, cleared in onPause. Every
	 * handler dereferences it, so those handlers rely on running while an instance is active.
	 */
	static acthigh mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero width. This stops a second queued run from
	 * repeating the creation sequence for the same onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It selects whether
	 * onCreate builds processBA, and it is passed to the create handler as its FirstTime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built on the first creation and reused by every later instance.
	 * Events are raised through it, and it holds only a weak link to the current activity's BA.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it so
     * that only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
	
    /**
     * Returns the class literal of this activity, not an instance.
     */
    public static Class<?> getObject() {
		return acthigh.class;
	}
    /**
     * Cached answer to whether an activity_keypress handler exists. It is null until the first key
     * press and reused after that.
     */
    private Boolean onKeySubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA, loads the handler table with
        // loadHtSubs and sets the device scale. Later creations reuse all three, because they are
        // static.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "B4A.TechPuzzels", "acthigh");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// A leftover paused instance is finished unless it is this very object. A stale screen
			// then cannot receive events meant for the new one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
               Common.Log("Killing previous instance (acthigh).");
               p.finish();
			}
		}
		mostCurrent = this;
        // The activity-level BA is unlinked until the layout has been measured, so nothing reaches
        // a half-built activity through processBA.
        processBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Creation continues asynchronously. Sizes are unknown inside onCreate, yet the grid
		// builders place panels from getWidth and getHeight, so the rest waits until WaitForLayout
		// sees a width.
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Posted from onCreate every 5 ms until the root layout has a size, then it hands over to
	 * afterFirstLayout exactly once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// poll until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the layout params fixes the root at its
			// first measured size before any handler adds views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA bound to the measured layout and raises the events in a fixed order:
	 * globals, then activity_create, then activity_resume. _activity_create calls methods on
	 * wrappers that _globals allocates, so reversing the first two would dereference null fields.
	 */
	private void afterFirstLayout() {
        activityBA = new BA(this, layout, processBA, "B4A.TechPuzzels", "acthigh");
        processBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
		initializeProcessGlobals();
        initializeGlobals();
        // Resets the library's view id counter before the create handler adds this instance's
        // views.
        ViewWrapper.lastId = 0;
        Common.Log("** Activity (acthigh) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // isFirst is cleared whatever happens next. If mostCurrent changed while the create
        // handler ran, this stale instance stops here and never raises resume.
        isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (acthigh) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	/**
	 * Menu items are collected lazily. The list stays null when none are added, and
	 * onCreateOptionsMenu then returns false, so no menu is shown.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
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
			// Each click raises the item's event name, lowercased with BA.cul and with _click
			// appended. The item's title is passed as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // The handler lookup runs once per instance; later key presses reuse the cached Boolean.
	    if (onKeySubExist == null)
	    	onKeySubExist = processBA.subExists("activity_keypress");
	    if (onKeySubExist) {
	    	// The handler's result decides who consumes the key. Here _activity_keypress returns
	    	// true when the player declines to quit, so Back is swallowed; any other key gets
	    	// false and falls through to super.
	    	Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
	    	// A null result is treated like true, so the key is consumed.
	    	if (res == null || res)
	    		return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when a pause arrives before the layout finished. In that case no
        // pause event is raised for a creation that never completed.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before the pause event runs.
        Msgbox.dismiss(true);
        Common.Log("** Activity (acthigh) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The handler receives isFinishing as UserClosed. _activity_pause ignores it and only
        // disables the round timer.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any ResumeMessage still queued for this instance do nothing.
        // An instance that is only pausing is remembered so the next onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}

    @Override
	public void onDestroy() {
        super.onDestroy();
		// The static link is cleared on any destroy, even when it points at a different instance.
		previousOne = null;
    }
	@Override 
	public void onResume() {
		super.onResume();
        // onResume also runs right after onCreate, while activityBA is still null. On that path
        // resume comes from afterFirstLayout, so each start raises activity_resume only once.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the activity weakly so a queued message does not keep a dead screen in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// If the activity paused again, or another instance took over before this message ran,
			// the resume event is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (acthigh) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Turns a native menu click into a runtime event named after the item.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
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
	 * Results of activities started from here are handed to the runtime, which routes them to the
	 * waiting callback.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raising globals runs _globals, which gives each new instance fresh view wrappers and resets
	 * the per-round statics.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
/**
 * Lowercased name of the chosen puzzle. It is also the folder under pzzHigh that every menu_N.jb
 * image is read from.
 */
public static String _filename = "";
/**
 * When this is true at the moment _btnchecklist_click checks it, the puzzle list is read again
 * from the map file, and the flag is then cleared.
 */
public static boolean _svtokenupdate = false;
/**
 * The 24 question panels, built row by row. Each panel's tag holds its index 0..23, and the image
 * it shows comes from _puzzelimg at that index.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlpzquest = null;
/**
 * The 24 solution slots. Each slot's tag is its index, and slot k accepts only the image numbered
 * k.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlpzsol = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpuzzel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlargeq = null;
/**
 * Up to 100 puzzle names read from the list file. The entry "0" ends the list, and every loop over
 * this array stops at it.
 */
public static String[] _listdwn = null;
/**
 * Index of the question panel tapped last. A correct placement hides the panel at this index.
 */
public static int _imgpnlnum = 0;
/**
 * Image number shown on the last tapped question panel. A placement is correct only when it equals
 * the slot's tag.
 */
public static int _imgpznum = 0;
/**
 * Random permutation of 0..23: question panel i shows image _puzzelimg[i].
 */
public static int[] _puzzelimg = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _spfail = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _spall = null;
public static int _loadid = 0;
public static int _loadidfail = 0;
public static int _loadidall = 0;
/**
 * Shared scratch values for laying out the grids. _ii counts panels, _xcor and _ycor give the next
 * top-left corner, and _xdiff and _ydiff are the column and row steps. Both grid builders
 * overwrite them, and so does _activity_create.
 */
public static int _ii = 0;
public static int _xcor = 0;
public static int _ycor = 0;
public static int _xdiff = 0;
public static int _ydiff = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchecklist = null;
public anywheresoftware.b4a.objects.ButtonWrapper _index = null;
public anywheresoftware.b4a.objects.Timer _timerh = null;
/**
 * Timer ticks since the round started, mirrored in the progress bar. The round ends when it
 * reaches 100.
 */
public static int _tickvalue = 0;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblerrors = null;
public anywheresoftware.b4a.agraham.clocks.ChronometerWrapper _chrono = null;
/**
 * Number of correct placements in the current round. When the next slot touch finds it at 24, the
 * round is complete.
 */
public static int _countok = 0;
/**
 * Number of scored slot touches. The error label shows this value minus _countok.
 */
public static int _counttotal = 0;
/**
 * _skip and _skipquest hold the slot and question panel of the last scored touch. _pnlquesttouch
 * holds the question panel tapped last. All three start at 111, outside 0..23, so the very first
 * slot touch can never look like a repeat.
 */
public static int _skip = 0;
public static int _skipquest = 0;
public static int _pnlquesttouch = 0;
public main _main = null;
public httputils _httputils = null;
public httputilsservice _httputilsservice = null;
public actlow _actlow = null;
public puzzeldownload _puzzeldownload = null;
public updatepzz _updatepzz = null;
public puzzdwnlh _puzzdwnlh = null;
public pzzupdateh _pzzupdateh = null;
/**
 * Runs once per new instance, after _globals. It adds the black full-screen puzzle panel and the
 * bottom row (index button, puzzle spinner, check button), all sized in percent of the activity.
 * Inside the panel it adds the progress bar, the error label and the hidden enlarged preview. The
 * FirstTime flag is not read.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _posx = 0;
mostCurrent._pnlpuzzel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlpuzzel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlpuzzel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._pnlpuzzel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpuzzel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/qlines.png").getObject()));
mostCurrent._spinner1.Initialize(mostCurrent.activityBA,"Spinner1");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spinner1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._spinner1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/folder_open.png").getObject()));
mostCurrent._spinner1.setPrompt("Puzzels");
mostCurrent._progressbar1.Initialize(mostCurrent.activityBA,"ProgressBar1");
// Places the bar at 40% of the panel height, in the gap between the two grids. With a 1000 px
// panel the question rows start at 20, 116, 212 and 308 and are 90 px tall, so they end at 398.
// The bar sits at 400 and is 30 px tall, and the solution grid starts at 430.
_ycor = (int) (mostCurrent._pnlpuzzel.getHeight()*0.4);
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._progressbar1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),_ycor,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._progressbar1.setProgress((int) (0));
mostCurrent._progressbar1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lblerrors.Initialize(mostCurrent.activityBA,"lblerrors");
_posx = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA);
// The error label lines up with the bar at 88% of the width, to its right.
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._lblerrors.getObject()),_posx,(int) (mostCurrent._pnlpuzzel.getHeight()*0.4),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._lblerrors.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblerrors.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblerrors.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._pnlargeq.Initialize(mostCurrent.activityBA,"pnlargeQ");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._pnlargeq.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
// The preview stays hidden until a question panel is touched, and it is hidden again by each
// solution touch.
mostCurrent._pnlargeq.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlargeq.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlargeq.BringToFront();
// The timer ticks every 1200 ms. _timerh_tick ends the round at 100 ticks, so a round lasts 100 x
// 1.2 s = 120 s.
mostCurrent._timerh.Initialize(processBA,"TimerH",(long) (1200));
// The list file decides whether the spinner can be filled. Without it, the player is asked to
// fetch the list through the check button first.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh","updatepzzhigh.txt")) { 
_readmappuzzellist();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Click Check for New Puzzles","ATTENTION",mostCurrent.activityBA);
 };
// Both grids are built at once as empty light grey panels. Images appear only after a puzzle is
// picked in the spinner.
_initpzzquest();
_initpzzsol();
// Each sound pool is created for a single stream, and each clip is loaded once here and then
// replayed by the touch handlers.
mostCurrent._sp.Initialize((int) (1));
_loadid = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/correct.m4a");
mostCurrent._spfail.Initialize((int) (1));
_loadidfail = mostCurrent._spfail.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/fail.wav");
mostCurrent._spall.Initialize((int) (1));
_loadidall = mostCurrent._spall.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/completed.ogg");
// The bottom-left button returns to the main screen. The bottom-right button checks for new
// puzzles.
mostCurrent._index.Initialize(mostCurrent.activityBA,"index");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._index.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._index.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/index.png").getObject()));
mostCurrent._index.setTextSize((float) (14));
mostCurrent._index.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnchecklist.Initialize(mostCurrent.activityBA,"btnCheckList");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btnchecklist.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._btnchecklist.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/download.png").getObject()));
return "";
}
/**
 * Only Back is handled here. It asks for confirmation, and Yes finishes the activity and exits the
 * application.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Do you really want to quit the program ?","A T T E N T I O N","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else {
// Returning true tells onKeyDown the key was consumed, so declining keeps the player on this
// screen.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return false;
}
/**
 * Pausing only disables the round timer. The chronometer is left as it is.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._timerh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The sounds are let go when the screen closes; a new screen loads its own.
if (_userclosed) {
mostCurrent._sp.Release();
mostCurrent._spfail.Release();
mostCurrent._spall.Release();
 };
return "";
}
/**
 * Resuming also leaves the timer disabled, so the progress bar stays where it was until a puzzle
 * is picked again in the spinner.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._timerh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the update service and waits one second while still processing events. If the flag is
 * set, it reloads the list, then rebuilds the spinner up to the "0" marker. Puzzles already on
 * disk keep their list name, and the others take their current spinner text in upper case.
 */
public static String  _btnchecklist_click() throws Exception{
String[] _name = null;
int _loopi = 0;
int _downloadcount = 0;
// Holds the text for each spinner row, filled in the first loop and read back in the second.
_name = new String[(int) (100)];
java.util.Arrays.fill(_name,"");
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(mostCurrent._pzzupdateh.getObject()));
// Keeps processing UI events while the service has a second to update the list and possibly set
// _svtokenupdate.
_wait((int) (1000));
if (_svtokenupdate==anywheresoftware.b4a.keywords.Common.True) { 
_readmappuzzellist();
_svtokenupdate = anywheresoftware.b4a.keywords.Common.False;
 };
_loopi = 0;
_downloadcount = (int) (0);
// count the listed puzzles that are already on disk; the list ends at the first "0"
{
final double step704 = 1;
final double limit704 = 99;
for (_loopi = (int) (0); (step704 > 0 && _loopi <= limit704) || (step704 < 0 && _loopi >= limit704); _loopi += step704) {
if (mostCurrent._listdwn[_loopi].equals("0") == false) { 
// A puzzle counts as downloaded when its folder holds menu_23.jb, the last of its 24 images.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh/"+mostCurrent._listdwn[_loopi],"menu_23.jb")) { 
_downloadcount = (int) (_downloadcount+1);
_name[_loopi] = mostCurrent._listdwn[_loopi];
 }else {
_name[_loopi] = mostCurrent._spinner1.GetItem(_loopi).toUpperCase();
 };
 }else {
// Reaching the marker at index k means k puzzles are listed. For the list a, b, 0 with only a on
// disk, _downloadcount is 1 at index 2, so "New Puzzles Found" is shown; if both were on disk it
// would be 2 and "No New Puzzles" would be shown.
if (_downloadcount==_loopi) { 
anywheresoftware.b4a.keywords.Common.Msgbox("No New Puzzles","ATTENTION",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("New Puzzles Found","ATTENTION",mostCurrent.activityBA);
 };
if (true) break;
 };
 }
};
// The spinner is emptied and refilled in list order, so spinner positions keep matching _listdwn
// indexes.
mostCurrent._spinner1.Clear();
{
final double step718 = 1;
final double limit718 = 99;
for (_loopi = (int) (0); (step718 > 0 && _loopi <= limit718) || (step718 < 0 && _loopi >= limit718); _loopi += step718) {
if (mostCurrent._listdwn[_loopi].equals("0")) { 
if (true) break;};
mostCurrent._spinner1.Add(_name[_loopi]);
 }
};
return "";
}
/**
 * Resets the process-wide name and update flag.
 */
public static String  _process_globals() throws Exception{
_filename = "";
_svtokenupdate = false;
_svtokenupdate = false;
return "";
}
/**
 * Allocates new wrappers for every view and array of this instance and resets the round counters.
 * Views exist only once each wrapper's Initialize runs later.
 */
public static String  _globals() throws Exception{
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
// Filling with empty strings means a row the list file never wrote is "" rather than null, so the
// equals calls against "0" do not fail on it.
mostCurrent._listdwn = new String[(int) (100)];
java.util.Arrays.fill(mostCurrent._listdwn,"");
// Until the list file is read, the list is empty: it ends at its first row.
mostCurrent._listdwn[(int) (0)] = "0";
// Every slot gets its own wrapper, because the grid builders call Initialize on each element.
mostCurrent._pnlpzquest = new anywheresoftware.b4a.objects.PanelWrapper[(int) (24)];
{
int d2 = mostCurrent._pnlpzquest.length;
for (int i2 = 0;i2 < d2;i2++) {
mostCurrent._pnlpzquest[i2] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._pnlpzsol = new anywheresoftware.b4a.objects.PanelWrapper[(int) (24)];
{
int d2 = mostCurrent._pnlpzsol.length;
for (int i2 = 0;i2 < d2;i2++) {
mostCurrent._pnlpzsol[i2] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._pnlpuzzel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlargeq = new anywheresoftware.b4a.objects.PanelWrapper();
_imgpnlnum = 0;
_imgpznum = 0;
_puzzelimg = new int[(int) (24)];
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
mostCurrent._spfail = new anywheresoftware.b4a.audio.SoundPoolWrapper();
mostCurrent._spall = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_loadid = 0;
_loadidfail = 0;
_ii = 0;
_xcor = 0;
_ycor = 0;
_xdiff = 0;
_ydiff = 0;
mostCurrent._btnchecklist = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._index = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._timerh = new anywheresoftware.b4a.objects.Timer();
_tickvalue = 0;
_tickvalue = (int) (0);
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._lblerrors = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._chrono = new anywheresoftware.b4a.agraham.clocks.ChronometerWrapper();
_countok = 0;
_countok = (int) (0);
_counttotal = 0;
_counttotal = (int) (0);
// The value 111 lies outside the 0..23 tag range, so it marks "no previous touch" for the repeat
// guard.
_skip = 0;
_skip = (int) (111);
_skipquest = 0;
_skipquest = (int) (111);
_pnlquesttouch = 0;
_pnlquesttouch = (int) (111);
return "";
}
/**
 * Closes this screen before opening the main activity, so Back from the main screen does not
 * return here.
 */
public static String  _index_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Main");
return "";
}
/**
 * Builds the question grid row by row, so the panel in row r and column c gets tag 6r+c. For
 * example, row 2, column 3 gets tag 15.
 */
public static String  _initpzzquest() throws Exception{
int _loopi = 0;
int _loopj = 0;
// lays out the 4 x 6 grid of question panels
_ii = (int) (0);
// Worked spacing for a 1000 px wide panel: columns start at 70 and step 150 (70, 220, ... 820),
// and each panel is 14% of the width, so neighbours are 10 px apart. Rows step 9.6% of the height,
// just over the 9% panel height.
_xdiff = (int) (mostCurrent._pnlpuzzel.getWidth()*0.15);
_ydiff = (int) (mostCurrent._pnlpuzzel.getHeight()*0.096);
_ycor = (int) (mostCurrent._pnlpuzzel.getHeight()/(double)50);
{
final double step168 = 1;
final double limit168 = 3;
for (_loopi = (int) (0); (step168 > 0 && _loopi <= limit168) || (step168 < 0 && _loopi >= limit168) ; _loopi += step168 ) {
// The x position resets at the start of every row, while the y position keeps growing across rows.
_xcor = (int) (mostCurrent._pnlpuzzel.getWidth()*0.07);
{
final double step169 = 1;
final double limit169 = 5;
for (_loopj = (int) (0); (step169 > 0 && _loopj <= limit169) || (step169 < 0 && _loopj >= limit169) ; _loopj += step169 ) {
if (mostCurrent._pnlpzquest[_ii].IsInitialized()) {
mostCurrent._pnlpzquest[_ii].RemoveView();
 };
mostCurrent._pnlpzquest[_ii].Initialize(mostCurrent.activityBA,"pnlpzquest");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._pnlpzquest[_ii].getObject()),_xcor,_ycor,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._pnlpzquest[_ii].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpzquest[_ii].setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The tag stores the panel's index. _pnlpzquest_touch reads it back to find which panel was
// touched.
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
 * Builds the solution grid with the same spacing and tag order as the question grid. Its first row
 * starts at 43% of the panel height instead of 2%.
 */
public static String  _initpzzsol() throws Exception{
int _loopi = 0;
int _loopj = 0;
// lays out the 4 x 6 grid of solution panels below the question grid
_xdiff = (int) (mostCurrent._pnlpuzzel.getWidth()*0.15);
_ydiff = (int) (mostCurrent._pnlpuzzel.getHeight()*0.096);
_ycor = (int) (mostCurrent._pnlpuzzel.getHeight()*0.43);
_ii = (int) (0);
{
final double step189 = 1;
final double limit189 = 3;
for (_loopi = (int) (0); (step189 > 0 && _loopi <= limit189) || (step189 < 0 && _loopi >= limit189) ; _loopi += step189 ) {
_xcor = (int) (mostCurrent._pnlpuzzel.getWidth()*0.07);
{
final double step190 = 1;
final double limit190 = 5;
for (_loopj = (int) (0); (step190 > 0 && _loopj <= limit190) || (step190 < 0 && _loopj >= limit190) ; _loopj += step190 ) {
if (mostCurrent._pnlpzsol[_ii].IsInitialized()) {
mostCurrent._pnlpzsol[_ii].RemoveView();
 };
mostCurrent._pnlpzsol[_ii].Initialize(mostCurrent.activityBA,"pnlpzsol");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._pnlpzsol[_ii].getObject()),_xcor,_ycor,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._pnlpzsol[_ii].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpzsol[_ii].setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The slot's tag is both its index and the only image number it accepts.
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
 * Shows the image of the last tapped question panel in the larger preview and brings it in front
 * of both grids. The bitmap is sampled to the size of question panel 0.
 */
public static String  _pnlargequest() throws Exception{
// Before a puzzle is unpacked there is no image to show.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh/"+_filename,"menu_"+BA.NumberToString(_imgpznum)+".jb")) {
mostCurrent._pnlargeq.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzquest[(int) (0)].getWidth(),mostCurrent._pnlpzquest[(int) (0)].getHeight()).getObject()));
 };
mostCurrent._pnlargeq.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlargeq.BringToFront();
return "";
}
/**
 * Runs for every touch action on a question panel. It records which panel it was and which image
 * that panel shows, then opens the preview. For example, touching panel 5 while _puzzelimg[5] is
 * 17 sets _imgpnlnum to 5 and _imgpznum to 17, and the preview shows menu_17.jb.
 */
public static String  _pnlpzquest_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the panel that raised the event. Its tag, set by _initpzzquest, is the panel index
// 0..23.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Recorded before the switch. The repeat guard in _pnlpzsol_touch compares it with the last scored
// question panel.
_pnlquesttouch = (int)(BA.ObjectToNumber(_p.getTag()));
// switchObjectToInt returns the position of the tag among the listed values, and since those
// values are 0..23, case k means tag k. Every case does the same thing, and a tag outside the list
// matches no case, leaving the previous selection in place.
switch (BA.switchObjectToInt(_p.getTag(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19),(int) (20),(int) (21),(int) (22),(int) (23))) {
case 0: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 1: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 2: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 3: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 4: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 5: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 6: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 7: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 8: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 9: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 10: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 11: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 12: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 13: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 14: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 15: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 16: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 17: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 18: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 19: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 20: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 21: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 22: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
case 23: {
_imgpnlnum = (int)(BA.ObjectToNumber(_p.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_p.getTag()))];
 break; }
}
;
// The preview opens even if no case matched, showing whatever image was selected last.
_pnlargequest();
return "";
}
/**
 * Scores one placement: the selected question image is tried on the touched slot. A match hides
 * the question panel, draws the image in the slot and plays the success sound, while a mismatch
 * plays the fail sound. Either way the error label is updated.
 */
public static String  _pnlpzsol_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Completion is checked when a touch arrives, before that touch is scored. The 24th correct match
// raises _countok to 24, and the next slot touch plays the completion sound, resets both counters,
// stops the chronometer and disables the timer.
if (_countok==24) { 
mostCurrent._spall.Play(_loadidall,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (0);
_counttotal = (int) (0);
mostCurrent._chrono.Stop();
_tickvalue = (int) (0);
mostCurrent._timerh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// Any slot touch closes the preview so the grid is fully visible.
mostCurrent._pnlargeq.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The sender is the touched slot panel. Its tag, 0..23, is the slot index used by the guard and by
// the switch below.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// ignore a repeated touch of the same solution panel with the same question piece
if (_skip!=(int)(BA.ObjectToNumber(_p.getTag())) || _skipquest!=_pnlquesttouch) { 
// Since one tap delivers several touch actions, the guard lets only one of them count. Placing
// panel 7's piece on slot 3 scores once, touching slot 3 again with the same piece is ignored, and
// choosing panel 8 and touching slot 3 scores again.
switch (BA.switchObjectToInt(_p.getTag(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19),(int) (20),(int) (21),(int) (22),(int) (23))) {
case 0: {
// Correct only when the selected image number equals this slot's tag. The image is sampled to the
// size of slot 0, and all slots share that size.
if (_imgpznum==0) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
// The wrong case changes no panel and does not add to _countok, but it still counts toward
// _counttotal below.
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 1: {
if (_imgpznum==1) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (1)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 2: {
if (_imgpznum==2) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (2)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 3: {
if (_imgpznum==3) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (3)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 4: {
if (_imgpznum==4) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (4)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 5: {
if (_imgpznum==5) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (5)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 6: {
if (_imgpznum==6) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (6)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 7: {
if (_imgpznum==7) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (7)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 8: {
if (_imgpznum==8) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (8)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 9: {
if (_imgpznum==9) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (9)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 10: {
if (_imgpznum==10) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (10)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 11: {
if (_imgpznum==11) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (11)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 12: {
if (_imgpznum==12) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (12)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 13: {
if (_imgpznum==13) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (13)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 14: {
if (_imgpznum==14) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (14)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 15: {
if (_imgpznum==15) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (15)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 16: {
if (_imgpznum==16) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (16)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 17: {
if (_imgpznum==17) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (17)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 18: {
if (_imgpznum==18) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (18)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 19: {
if (_imgpznum==19) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (19)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 20: {
if (_imgpznum==20) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (20)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 21: {
if (_imgpznum==21) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (21)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 22: {
if (_imgpznum==22) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (22)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 23: {
if (_imgpznum==23) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpzsol[(int) (23)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
}
;
// A question is matched once: the next match needs a new question touched.
if (_imgpznum==(int)(BA.ObjectToNumber(_p.getTag()))) { _imgpznum = (int) (-1); };
// Every scored touch counts, right or wrong. After 5 attempts with 3 correct, the label shows 2.
_counttotal = (int) (_counttotal+1);
mostCurrent._lblerrors.setText(BA.ObjectToCharSequence(_counttotal-_countok));
 };
// The slot and question panel are remembered even when the guard skipped scoring, so the next
// touch is compared with this one.
_skip = (int)(BA.ObjectToNumber(_p.getTag()));
_skipquest = _pnlquesttouch;
return "";
}
/**
 * Deals a new round. The permutation is filled with 0..23, shuffled, and question panel i gets
 * image _puzzelimg[i] from the chosen puzzle's folder.
 */
public static String  _puzzelquest() throws Exception{
int _i = 0;
{
final double step486 = 1;
final double limit486 = 23;
for (_i = (int) (0); (step486 > 0 && _i <= limit486) || (step486 < 0 && _i >= limit486) ; _i += step486 ) {
// The identity permutation ensures each image number appears exactly once before the shuffle
// reorders them.
_puzzelimg[_i] = _i;
 }
};
_shufflearray(_puzzelimg);
{
final double step490 = 1;
final double limit490 = 23;
for (_i = (int) (0); (step490 > 0 && _i <= limit490) || (step490 < 0 && _i >= limit490) ; _i += step490 ) {
// Every panel is sampled to the size of panel 0, which works because _initpzzquest gives all
// panels the same size.
mostCurrent._pnlpzquest[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/menu_"+BA.NumberToString(_puzzelimg[_i])+".jb",mostCurrent._pnlpzquest[(int) (0)].getWidth(),mostCurrent._pnlpzquest[(int) (0)].getHeight()).getObject()));
mostCurrent._pnlpzquest[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
_initpzzsol();
 }
};
return "";
}
/**
 * Reads the puzzle list file into _listdwn and appends each name to the spinner. It does not clear
 * the spinner, so a second call adds the names again unless the caller clears it, as
 * _btnchecklist_click does.
 */
public static String  _readmappuzzellist() throws Exception{
anywheresoftware.b4a.objects.collections.Map _myset = null;
int _loopi = 0;
_myset = new anywheresoftware.b4a.objects.collections.Map();
_myset.Initialize();
// ReadMap returns a new map, replacing the one created just above.
_myset = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh","updatepzzhigh.txt");
_loopi = 0;
// entries are stored as n0, n1, ... and the list ends at the first "0"
{
final double step526 = 1;
final double limit526 = 99;
for (_loopi = (int) (0); (step526 > 0 && _loopi <= limit526) || (step526 < 0 && _loopi >= limit526) ; _loopi += step526 ) {
// Keys are looked up as n0, n1, ... n99, and each value is converted to its string form before the
// marker test.
mostCurrent._listdwn[_loopi] = String.valueOf(_myset.Get((Object)("n"+BA.NumberToString(_loopi))));
if (mostCurrent._listdwn[_loopi].equals("0")) { 
if (true) break;};
// The "0" marker itself never reaches the spinner, because the break comes first.
mostCurrent._spinner1.Add(mostCurrent._listdwn[_loopi]);
 }
};
return "";
}
/**
 * Shuffles the array in place by walking n from the last index down to 0 and swapping element n
 * with a random element at or below it. Rnd excludes its upper bound, so Rnd(0, n+1) returns 0..n.
 * For 24 elements the first step picks a position in 0..23, and the last step, with n = 0, swaps
 * element 0 with itself.
 */
public static String  _shufflearray(int[] _arr) throws Exception{
int _n = 0;
int _t = 0;
int _lc = 0;
_n = 0;
_t = 0;
{
final double step468 = -1;
final double limit468 = 0;
for (_n = (int) (_arr.length-1); (step468 > 0 && _n <= limit468) || (step468 < 0 && _n >= limit468) ; _n += step468 ) {
_lc = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_n+1));
_t = _arr[_lc];
_arr[_lc] = _arr[_n];
_arr[_n] = _t;
 }
};
return "";
}
/**
 * Starts a round for the picked puzzle. It resets the counters, adds and starts a chronometer,
 * enables the timer from 0, and deals the puzzle if it is on disk. If it is listed but not yet
 * downloaded, it offers the download instead.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
int _loopi = 0;
boolean _valuefound = false;
int _posit = 0;
String _itemname = "";
_countok = (int) (0);
_counttotal = (int) (0);
// A chronometer is initialized and added to the panel on each pick, next to the progress bar at
// 70% of the width.
// The chronometer of the puzzle before gives way to a new one.
if (mostCurrent._chrono.IsInitialized()) {
mostCurrent._chrono.RemoveView();
 };
mostCurrent._chrono.Initialize(mostCurrent.activityBA,"Chrono");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._chrono.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),(int) (mostCurrent._pnlpuzzel.getHeight()*0.4),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._chrono.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chrono.setTextSize((float) (14));
mostCurrent._chrono.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (235),(int) (215)));
mostCurrent._chrono.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._chrono.Stop();
// Stop before Start restarts the chronometer display for the new round.
mostCurrent._chrono.Start();
mostCurrent._timerh.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tickvalue = (int) (0);
_loopi = 0;
_valuefound = anywheresoftware.b4a.keywords.Common.False;
// The position is looked up from the picked value's text and used for both the spinner item and
// the list entry at the same index.
_posit = mostCurrent._spinner1.IndexOf(String.valueOf(_value));
// The lowercased name is used as the folder name and stored in _filename, which every later image
// load reads.
_itemname = mostCurrent._spinner1.GetItem(_posit).toLowerCase();
_filename = _itemname;
// Only a folder that contains menu_23.jb, the last of the 24 images, is treated as a downloaded
// puzzle.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh/"+_itemname,"menu_23.jb")) { 
_valuefound = anywheresoftware.b4a.keywords.Common.True;
{
final double step118 = 1;
final double limit118 = 23;
for (_loopi = (int) (0); (step118 > 0 && _loopi <= limit118) || (step118 < 0 && _loopi >= limit118) ; _loopi += step118 ) {
// The old question panels are detached before _initpzzquest initializes and adds the panels again.
mostCurrent._pnlpzquest[_loopi].RemoveView();
 }
};
_initpzzquest();
_puzzelquest();
 };
// the puzzle is listed but not yet on disk: offer to download it
if ((_itemname).equals(mostCurrent._listdwn[_posit]) && _valuefound==anywheresoftware.b4a.keywords.Common.False) { 
// Yes starts the download service. No leaves the grids as they are, while the chronometer and
// timer already started above keep running.
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Do you want to Download the Puzzel?","A T T E N T I O N","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(mostCurrent._puzzdwnlh.getObject()));
 };
 };
return "";
}
/**
 * Runs every 1200 ms while enabled and advances the progress bar by one. The bar's default maximum
 * of 100 matches the 100-tick limit, so the bar is full exactly when time runs out.
 */
public static String  _timerh_tick() throws Exception{
_tickvalue = (int) (_tickvalue+1);
mostCurrent._progressbar1.setProgress(_tickvalue);
// On time-out it stops the clock, shows a message, resets the count, rebuilds both grids as new
// plain panels, hides the preview and disables the timer.
if (_tickvalue==100) { 
mostCurrent._chrono.Stop();
anywheresoftware.b4a.keywords.Common.Msgbox("Time over","Attention",mostCurrent.activityBA);
_tickvalue = (int) (0);
_initpzzquest();
_initpzzsol();
mostCurrent._pnlargeq.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Blocks the caller for about the given number of milliseconds, while DoEvents keeps handling
 * queued UI messages.
 */
public static String  _wait(int __millisec) throws Exception{
long __start = 0L;
__start = 0L;
// Computes the deadline in epoch milliseconds. For example, if now is T, _wait(1000) loops until
// the clock passes T + 1000.
__start = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+__millisec);
// busy wait that keeps processing UI events
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<__start) {
// Each pass handles pending UI messages, so the screen stays responsive during the wait.
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
}
