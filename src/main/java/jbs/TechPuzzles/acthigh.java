/*
 * Runs one screen of a timed picture-matching game on Android through the B4A runtime. The
 * Activity callbacks at the top keep a process-wide BA and a per-screen BA. They raise named
 * events such as "activity_create", "globals" and "activity_resume", which land in the
 * underscore-prefixed static handlers below, and those handlers act on the instance in
 * mostCurrent. A puzzle chosen in the spinner is unzipped, and its 24 images are dealt shuffled
 * onto a 4×6 question grid. The player then taps a question and the solution slot whose number
 * equals that question's image. TimerH counts down the round, and TimerNewList re-reads the
 * downloadable list after a check.
 */
package jbs.TechPuzzles;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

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
 * The static fields carry game state across successive instances of this screen, while instance
 * fields hold the views and sounds each instance builds.
 */
public class acthigh extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null from a pause until the
	 * next resume; every handler below reaches its views through it.
	 */
	static acthigh mostCurrent;
	/**
	 * Cleared on every create and set once WaitForLayout sees a measured layout, which also stops
	 * the polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it decides whether
	 * processBA is built and is passed on as FirstTime.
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
    public static WeakReference<Activity> previousOne;
    /**
     * Filled lazily on the first key press, so the lookup for an "activity_keypress" sub happens
     * only once per instance.
     */
    private Boolean onKeySubExist = null;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // processBA is created only once per process, and later instances reuse it and the subs it
        // has already loaded.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "jbs.TechPuzzles", "acthigh");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (acthigh).");
				p.finish();
			}
		}
		mostCurrent = this;
        // Cleared so that events do not target the old screen's BA until afterFirstLayout installs
        // the new one.
        processBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The layout has no size yet, so the create work is deferred and polled every 5 ms.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A width of 0 means no layout pass has run yet; the runnable reschedules itself and
			// tries again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so the root keeps these pixel
			// dimensions for the percent-based views added later.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// This BA is bound to this instance and its layout, with processBA as its parent.
		activityBA = new BA(this, layout, processBA, "jbs.TechPuzzles", "acthigh");
        
        processBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Globals must run before activity_create, because _globals allocates the wrappers that
        // _activity_create calls Initialize on.
        initializeProcessGlobals();		
        initializeGlobals();
        ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (acthigh) Create, isFirst = " + isFirst + " **");
        // isFirst goes in as FirstTime and is cleared right after, so every later create reports
        // false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume is raised only while this instance is still the current one.
		if (mostCurrent == null || mostCurrent != this)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (acthigh) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first added item, so a screen without items keeps it null.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false shows no options menu when no items were added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);	
            // The event name is lower-cased with BA.cul before "_click" is appended by the
            // listener.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
@Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
	 // A Boolean wrapper is used so null can mean "not looked up yet".
	 if (onKeySubExist == null)
	     onKeySubExist = processBA.subExists("activity_keypress");
	 if (onKeySubExist) {
		 Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
	     // A handler result of null or true consumes the key, while false passes it on to the
	     // platform's default handling.
	     if (res == null || res == true)
             return true;
        
	 }
	return super.onKeyDown(keyCode, event);
}


@Override
 public void onPause() {
	super.onPause();
    // A null _activity means afterFirstLayout never ran, so no create event was raised for this
    // pause to pair with.
    if (_activity == null)
        return;
	anywheresoftware.b4a.Msgbox.dismiss(true);
    Common.Log("** Activity (acthigh) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    processBA.setActivityPaused(true);
    mostCurrent = null;
    // Only an instance that is paused but not finishing is remembered, so the next onCreate can
    // finish it.
    if (!activityBA.activity.isFinishing())
		previousOne = new WeakReference<Activity>(this);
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
    // The resume event is posted rather than raised inline, so it runs after the platform's
    // onResume has returned.
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
}
    /**
     * It holds the instance weakly and runs later on the handler.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // The runnable does nothing if the screen was paused or replaced before it ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
                Common.Log("** Activity (acthigh) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the "globals" sub, which is _globals below, and allocates fresh wrappers for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
    
public static Class<?> getObject() {
		return acthigh.class;
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName; 
		public B4AMenuItemsClickListener(String eventName) { 
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
/**
 * Lower-cased name of the chosen puzzle, used both as the folder under pzzHigh and as the zip's
 * base name.
 */
public static String _filename = "";
/**
 * 24 question panels; each tag is the panel's own index 0..23.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlpzquest = null;
/**
 * 24 solution panels; each tag is the slot number, which is also the image number the slot
 * accepts.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlpzsol = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpuzzel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlargeq = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsampd = null;
public static boolean _svtokenupdate = false;
/**
 * Index of the question panel touched last; it selects which question hides after a match.
 */
public static int _imgpnlnum = 0;
/**
 * Image number of the question touched last, or -1 once it has been matched.
 */
public static int _imgpznum = 0;
/**
 * Maps each question panel index to the image it shows; it is a shuffled permutation of 0..23.
 */
public static int[] _puzzelimg = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public static int _loadid = 0;
public anywheresoftware.b4a.audio.SoundPoolWrapper _spfail = null;
public static int _loadidfail = 0;
public static int _loadidall = 0;
public anywheresoftware.b4a.audio.SoundPoolWrapper _spall = null;
/**
 * Running cell index shared by both grid builders, reset to 0 at the start of each.
 */
public static int _ii = 0;
/**
 * These coordinates are shared scratch values: the grid builders and _activity_create overwrite
 * them.
 */
public static int _xcor = 0;
public static int _ycor = 0;
public static int _xdiff = 0;
public static int _ydiff = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchecklist = null;
public anywheresoftware.b4a.objects.ButtonWrapper _index = null;
public anywheresoftware.b4a.objects.Timer _timerh = null;
/**
 * TimerH ticks since the round started, shown on the progress bar; the round ends when it reaches
 * 100.
 */
public static int _tickvalue = 0;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblerrors = null;
public anywheresoftware.b4a.agraham.clocks.ChronometerWrapper _chrono = null;
/**
 * _countok counts correct matches and _counttotal counts counted solution touches; their
 * difference is the error figure.
 */
public static int _countok = 0;
public static int _counttotal = 0;
/**
 * Up to 100 puzzle names read from updatepzzhigh.txt, with the entry "0" marking the end.
 */
public static String[] _listdwn = null;
/**
 * The solution tag and question index of the previous solution touch, used to drop repeats.
 */
public static int _skip = 0;
public static int _skipquest = 0;
/**
 * Unlike _imgpznum, this keeps the question index after a match, so the repeat filter still
 * compares against it.
 */
public static int _pnlquesttouch = 0;
/**
 * Set by the check button and consumed by one TimerNewList tick.
 */
public static boolean _checknewlist = false;
public anywheresoftware.b4a.objects.Timer _timernewlist = null;
public jbs.TechPuzzles.main _main = null;
public jbs.TechPuzzles.httputils _httputils = null;
public jbs.TechPuzzles.httputilsservice _httputilsservice = null;
public jbs.TechPuzzles.actlow _actlow = null;
public jbs.TechPuzzles.puzzeldownload _puzzeldownload = null;
public jbs.TechPuzzles.updatepzz _updatepzz = null;
public jbs.TechPuzzles.puzzdwnlh _puzzdwnlh = null;
public jbs.TechPuzzles.pzzupdateh _pzzupdateh = null;
public jbs.TechPuzzles.actquiz _actquiz = null;
public jbs.TechPuzzles.contentdwn _contentdwn = null;
public jbs.TechPuzzles.userid _userid = null;
public jbs.TechPuzzles.loopdwn _loopdwn = null;
public jbs.TechPuzzles.statistics _statistics = null;
/**
 * Builds the whole screen. The full-screen pnlpuzzel is added first, because the later children
 * take their positions from its height.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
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
// At 40% of pnlpuzzel's height sit the progress bar, the error label and the chronometer added on
// selection, all between the two grids.
_ycor = (int) (mostCurrent._pnlpuzzel.getHeight()*0.4);
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._progressbar1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),_ycor,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._progressbar1.setProgress((int) (0));
mostCurrent._progressbar1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lblerrors.Initialize(mostCurrent.activityBA,"lblerrors");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._lblerrors.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),(int) (mostCurrent._pnlpuzzel.getHeight()*0.4),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._lblerrors.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblerrors.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblerrors.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._pnlargeq.Initialize(mostCurrent.activityBA,"pnlargeQ");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._pnlargeq.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._pnlargeq.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlargeq.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlargeq.BringToFront();
mostCurrent._pnlsampd.Initialize(mostCurrent.activityBA,"pnlSampD");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._pnlsampd.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),mostCurrent.activityBA));
mostCurrent._pnlsampd.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlsampd.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pnlsampd.BringToFront();
// TimerH ticks every 1200 ms but stays disabled until a puzzle is chosen; 100 ticks × 1.2 s gives
// a 120-second round.
mostCurrent._timerh.Initialize(processBA,"TimerH",(long) (1200));
// The spinner is filled only when updatepzzhigh.txt exists; otherwise the player is asked to run
// the check first.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh","updatepzzhigh.txt")) {
_readmappuzzellist();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Click Check for New Puzzles","ATTENTION",mostCurrent.activityBA);
 };
// The grids are built after pnlpuzzel is added, since their coordinates are fractions of its width
// and height.
_initpzzquest();
_initpzzsol();
// Each SoundPool is created with one stream, and the id that Load returns is the one Play needs.
mostCurrent._sp.Initialize((int) (1));
_loadid = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/correct.m4a");
mostCurrent._spfail.Initialize((int) (1));
_loadidfail = mostCurrent._spfail.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/fail.wav");
mostCurrent._spall.Initialize((int) (1));
_loadidall = mostCurrent._spall.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/completed.ogg");
mostCurrent._index.Initialize(mostCurrent.activityBA,"index");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._index.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._index.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/home.png").getObject()));
mostCurrent._index.setTextSize((float) (14));
mostCurrent._index.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnchecklist.Initialize(mostCurrent.activityBA,"btnCheckList");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btnchecklist.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._btnchecklist.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/download.png").getObject()));
// TimerNewList fires once, 2000 ms after it is enabled by the check button.
mostCurrent._timernewlist.Initialize(processBA,"TimerNewList",(long) (2000));
return "";
}
/**
 * The back key asks first: Yes finishes and exits, and No returns true to consume the key. Any
 * other key returns false and goes to default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Do you really want to quit the program ?","A T T E N T I O N","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
_result = anywheresoftware.b4a.keywords.Common.False;
 }else {
_result = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return _result;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stopping TimerH here keeps the countdown from ticking while the screen is not shown.
mostCurrent._timerh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The sounds are let go when the screen closes; a new screen loads its own.
if (_userclosed) {
mostCurrent._sp.Release();
mostCurrent._spfail.Release();
mostCurrent._spall.Release();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// The countdown is not continued after a resume; it starts again only when a puzzle is chosen.
mostCurrent._timerh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btnchecklist_click() throws Exception{
// Starts the pzzupdateh service and arms the 2-second timer, whose tick re-reads the list file.
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(mostCurrent._pzzupdateh.getObject()));
mostCurrent._timernewlist.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_checknewlist = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _checknewpzz() throws Exception{
int _iii = 0;
int _i = 0;
// counts listed puzzles already unpacked; if all are, nothing new was found
{
final int step2 = 1;
final int limit2 = (int) (99);
_i = (int) (0) ;
for (;_i <= limit2 && _i >= 0 ;_i = ((int)(0 + _i + step2))  ) {
// A list entry counts as unpacked when its folder holds menu_11.jb.
if ((_listdwn[_i]).equals("0") == false) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh/"+_listdwn[_i],"menu_11.jb")) {
_iii = (int) (_iii+1);
 };
 }else {
// _i is the number of entries before the "0" marker; for example, 5 entries with all 5 folders
// present give _iii = 5 = _i, so "No New Puzzles", while 4 folders give "New Puzzles Found".
if (_iii==_i) { 
anywheresoftware.b4a.keywords.Common.Msgbox("No New Puzzles","ATTENTION",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("New Puzzles Found","ATTENTION",mostCurrent.activityBA);
 };
break;
 };
 };
 };
return "";
}
public static void initializeProcessGlobals() {
}
/**
 * Allocates fresh, uninitialized wrappers on every create, so each new instance builds its own
 * views and sounds.
 */
public static String  _globals() throws Exception{
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._pnlpzquest = new anywheresoftware.b4a.objects.PanelWrapper[(int) (24)];
{
int d0 = mostCurrent._pnlpzquest.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlpzquest[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._pnlpzsol = new anywheresoftware.b4a.objects.PanelWrapper[(int) (24)];
{
int d0 = mostCurrent._pnlpzsol.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlpzsol[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._pnlpuzzel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlargeq = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlsampd = new anywheresoftware.b4a.objects.PanelWrapper();
_imgpnlnum = 0;
_imgpznum = 0;
_puzzelimg = new int[(int) (24)];
;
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
_tickvalue = (int) (0);
_tickvalue = (int) (0);
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._lblerrors = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._chrono = new anywheresoftware.b4a.agraham.clocks.ChronometerWrapper();
_countok = (int) (0);
_countok = (int) (0);
_counttotal = (int) (0);
_counttotal = (int) (0);
// All 100 names start empty until a list file is read.
_listdwn = new String[(int) (100)];
java.util.Arrays.fill(_listdwn,"");
_skip = (int) (0);
// 111 lies outside the tag range 0..23, so the first solution touch never looks like a repeat.
_skip = (int) (111);
_skipquest = (int) (0);
_skipquest = (int) (111);
_pnlquesttouch = (int) (0);
_pnlquesttouch = (int) (111);
_checknewlist = false;
_checknewlist = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._timernewlist = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Closes this screen and starts the "Main" activity.
 */
public static String  _index_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Main"));
return "";
}
/**
 * Lays out the 24 question panels in rows of 6 and gives each its index as its tag.
 */
public static String  _initpzzquest() throws Exception{
int _i = 0;
int _j = 0;
_ii = (int) (0);
// Columns step by 15% of the width from 7%, which puts them at 7, 22, 37, 52, 67 and 82%; each
// panel is 14% wide, so the last one ends at 96%.
_xdiff = (int) (mostCurrent._pnlpuzzel.getWidth()*0.15);
_ydiff = (int) (mostCurrent._pnlpuzzel.getHeight()*0.096);
// Rows start at 1/50 of the height (2%) and step by 9.6%, which puts them at 2, 11.6, 21.2 and
// 30.8%, all above the 40% status row.
_ycor = (int) (mostCurrent._pnlpuzzel.getHeight()/(double)50);
// 4 rows of 6 question panels
{
final int step9 = 1;
final int limit9 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit9 && _i >= 0 ;_i = ((int)(0 + _i + step9)) ) {
_xcor = (int) (mostCurrent._pnlpuzzel.getWidth()*0.07);
{
final int step11 = 1;
final int limit11 = (int) (5);
_j = (int) (0) ;
for (;_j <= limit11 && _j >= 0 ;_j = ((int)(0 + _j + step11)) ) {
// _ii runs 0..23 across both loops and indexes the panel array directly. The grid must therefore
// stay at 24 cells or fewer.
// A grid dealt again replaces the panels of the one before.
if (mostCurrent._pnlpzquest[_ii].IsInitialized()) {
mostCurrent._pnlpzquest[_ii].RemoveView();
 };
mostCurrent._pnlpzquest[_ii].Initialize(mostCurrent.activityBA,"pnlpzquest");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._pnlpzquest[_ii].getObject()),_xcor,_ycor,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._pnlpzquest[_ii].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpzquest[_ii].setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlpzquest[_ii].setTag((Object)(_ii));
_xcor = (int) (_xdiff+_xcor);
_ii = (int) (_ii+1);
 }
};
_ycor = (int) (_ydiff+_ycor);
 }
};
return "";
}
/**
 * Rebuilds the solution grid with the question grid's spacing, and re-initializing each panel
 * clears any image a previous match left on it.
 */
public static String  _initpzzsol() throws Exception{
int _i = 0;
int _j = 0;
_xdiff = (int) (mostCurrent._pnlpuzzel.getWidth()*0.15);
_ydiff = (int) (mostCurrent._pnlpuzzel.getHeight()*0.096);
// Solution rows sit at 43, 52.6, 62.2 and 71.8% of the height, so the last one, 9% high, ends at
// 80.8%, above the buttons at 87%.
_ycor = (int) (mostCurrent._pnlpuzzel.getHeight()*0.43);
_ii = (int) (0);
// 4 rows of 6 solution panels
{
final int step7 = 1;
final int limit7 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit7 && _i >= 0 ;_i = ((int)(0 + _i + step7)) ) {
_xcor = (int) (mostCurrent._pnlpuzzel.getWidth()*0.07);
{
final int step9 = 1;
final int limit9 = (int) (5);
_j = (int) (0) ;
for (;_j <= limit9 && _j >= 0 ;_j = ((int)(0 + _j + step9)) ) {
if (mostCurrent._pnlpzsol[_ii].IsInitialized()) {
mostCurrent._pnlpzsol[_ii].RemoveView();
 };
mostCurrent._pnlpzsol[_ii].Initialize(mostCurrent.activityBA,"pnlpzsol");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._pnlpzsol[_ii].getObject()),_xcor,_ycor,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._pnlpzsol[_ii].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpzsol[_ii].setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pnlpzsol[_ii].setTag((Object)(_ii));
_xcor = (int) (_xdiff+_xcor);
_ii = (int) (_ii+1);
 }
};
_ycor = (int) (_ydiff+_ycor);
 }
};
return "";
}
/**
 * Shows an enlarged copy of the image behind _imgpznum above the grids.
 */
public static String  _pnlargequest() throws Exception{
// Before a puzzle is unpacked there is no image to show.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh/"+_filename,"menu_"+BA.NumberToString(_imgpznum)+".jb")) {
mostCurrent._pnlargeq.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/"+"menu_"+BA.NumberToString(_imgpznum)+".jb").getObject()));
 };
mostCurrent._pnlargeq.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlargeq.BringToFront();
return "";
}
/**
 * Runs for any touch action on a question panel; the sender's tag tells which panel it was.
 */
public static String  _pnlpzquest_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sv = null;
_sv = new anywheresoftware.b4a.objects.PanelWrapper();
_sv.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_pnlquesttouch = (int)(BA.ObjectToNumber(_sv.getTag()));
_imgpnlnum = (int)(BA.ObjectToNumber(_sv.getTag()));
// For example, touching panel 5 when _puzzelimg[5] is 17 sets _imgpznum to 17, so only solution
// slot 17 will accept it.
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_sv.getTag()))];
_pnlargequest();
return "";
}
public static String  _pnlpzsol_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sps = null;
_sps = new anywheresoftware.b4a.objects.PanelWrapper();
// The completion sound and reset run at the start of a solution touch once 24 matches have been
// counted, which is the first solution touch after the last match.
if (_countok==24) { 
mostCurrent._spall.Play(_loadidall,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (0);
_counttotal = (int) (0);
mostCurrent._chrono.Stop();
_tickvalue = (int) (0);
mostCurrent._timerh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// Any solution touch hides the enlarged preview.
mostCurrent._pnlargeq.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sps.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// ignore a repeated touch on the same solution panel for the same question
if (_skip!=(int)(BA.ObjectToNumber(_sps.getTag())) || _skipquest!=_pnlquesttouch) { 
// A touch is correct only when the solution panel's slot equals the image number of the last
// question touched, while that question is unmatched.
if (_imgpznum==(int)(BA.ObjectToNumber(_sps.getTag()))) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
// The image is loaded scaled to the size of solution panel 0, since all solution panels share the
// same size.
mostCurrent._pnlpzsol[_imgpznum].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/"+"menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
// A question is matched once: the next match needs a new question touched.
_imgpznum = (int) (-1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
// A counted touch always raises the total, so for example 10 counted touches with 7 correct show 3
// errors.
_counttotal = (int) (_counttotal+1);
mostCurrent._lblerrors.setText((Object)(_counttotal-_countok));
 };
// These are stored even for an ignored repeat, so the filter always compares with the touch just
// before.
_skip = (int) (BA.ObjectToNumber(_sps.getTag()));
_skipquest = _pnlquesttouch;
return "";
}
/**
 * Shows the whole-puzzle sample image, stored as <name>.jb inside the puzzle's folder.
 */
public static String  _pnlsampledisplay() throws Exception{
mostCurrent._pnlsampd.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/"+_filename+".jb").getObject()));
mostCurrent._pnlsampd.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlsampd.BringToFront();
return "";
}
public static String  _process_globals() throws Exception{
_filename = "";
_svtokenupdate = anywheresoftware.b4a.keywords.Common.False;
_svtokenupdate = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Deals a new round: it shuffles the image order, puts the images on the question panels, then
 * rebuilds the empty solution grid.
 */
public static String  _puzzelquest() throws Exception{
int _loop = 0;
int _ii = 0;
{
final int step1 = 1;
final int limit1 = (int) (23);
_loop = (int) (0) ;
for (;_loop <= limit1 && _loop >= 0 ;_loop = ((int)(0 + _loop + step1)) ) {
// Starting from the identity 0..23 makes the shuffled array a permutation, so each image appears
// on exactly one question panel.
_puzzelimg[_loop] = _loop;
 }
};
_shufflearray(_puzzelimg);
{
final int step4 = 1;
final int limit4 = (int) (23);
_ii = (int) (0) ;
for (;_ii <= limit4 && _ii >= 0 ;_ii = ((int)(0 + _ii + step4)) ) {
// A missing image file leaves that panel with its plain gray background.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh/"+_filename,"menu_"+BA.NumberToString(_puzzelimg[_ii])+".jb")) {
mostCurrent._pnlpzquest[_ii].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/"+_filename+"/"+"menu_"+BA.NumberToString(_puzzelimg[_ii])+".jb").getObject()));
 };
mostCurrent._pnlpzquest[_ii].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
_initpzzsol();
return "";
}
/**
 * Fills _listdwn from keys n0, n1 and so on in the list file, stopping at the "0" marker.
 */
public static String  _readdwnlist() throws Exception{
anywheresoftware.b4a.objects.collections.Map _reader = null;
int _i = 0;
_reader = new anywheresoftware.b4a.objects.collections.Map();
_reader.Initialize();
_reader = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh","updatepzzhigh.txt");
{
final int step3 = 1;
final int limit3 = (int) (99);
_i = (int) (0) ;
for (;_i <= limit3 && _i >= 0 ;_i = ((int)(0 + _i + step3)) ) {
// String.valueOf turns a null from Get into the text "null".
_listdwn[_i] = String.valueOf(_reader.Get((Object)("n"+BA.NumberToString(_i))));
// "0" marks the end of the list
if ((_listdwn[_i]).equals("0")) { 
break;
 };
 }
};
return "";
}
/**
 * Re-reads the list like _readdwnlist and also rebuilds the spinner, so spinner position i matches
 * _listdwn[i].
 */
public static String  _readmappuzzellist() throws Exception{
anywheresoftware.b4a.objects.collections.Map _reader = null;
int _i = 0;
_reader = new anywheresoftware.b4a.objects.collections.Map();
// Clearing first keeps repeated reads from adding duplicate items.
mostCurrent._spinner1.Clear();
_reader.Initialize();
_reader = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh","updatepzzhigh.txt");
{
final int step3 = 1;
final int limit3 = (int) (99);
_i = (int) (0) ;
for (;_i <= limit3 && _i >= 0 ;_i = ((int)(0 + _i + step3)) ) {
_listdwn[_i] = String.valueOf(_reader.Get((Object)("n"+BA.NumberToString(_i))));
if ((_listdwn[_i]).equals("0")) { 
break;
 };
// The "0" marker breaks out before this line, so it never becomes a spinner item.
mostCurrent._spinner1.Add(_listdwn[_i]);
 }
};
return "";
}
public static String  _shufflearray(int[] _array1) throws Exception{
int _randomindex = 0;
int _temp = 0;
int _i = 0;
_randomindex = 0;
_temp = 0;
// Fisher-Yates shuffle, in place
{
final int step3 = -1;
final int limit3 = (int) (0);
_i = (int) (_array1.length-1) ;
for (;_i >= limit3 ;_i = ((int)(0 + _i + step3)) ) {
// Rnd's upper bound is exclusive, so the pick runs from 0 to _i; for example, at _i = 23 any slot
// 0..23 can be chosen, and at _i = 0 the element swaps with itself.
_randomindex = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_i+1));
_temp = _array1[_randomindex];
_array1[_randomindex] = _array1[_i];
_array1[_i] = _temp;
 }
};
return "";
}
/**
 * Starts a round for the chosen puzzle. It unzips the puzzle if it is still zipped, restarts the
 * counters, chronometer and TimerH, and either deals the puzzle or offers a download.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
int _pos = 0;
String _vname = "";
boolean _sampld = false;
int _i = 0;
// IndexOf returns the first item with this text, so with duplicate names the first position is
// used.
_pos = mostCurrent._spinner1.IndexOf(String.valueOf(_value));
_vname = mostCurrent._spinner1.GetItem(_pos).toLowerCase();
_filename = _vname;
// Unzipping happens before the menu_23.jb check, so a zip that was just downloaded can be played
// at once.
_unzipactiv();
_countok = (int) (0);
_counttotal = (int) (0);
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
mostCurrent._chrono.Start();
mostCurrent._timerh.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tickvalue = (int) (0);
_sampld = anywheresoftware.b4a.keywords.Common.False;
// the puzzle is already unpacked: show the sample, then lay out the pieces
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh/"+_vname,"menu_23.jb")) {
_pnlsampledisplay();
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The sample stays on screen for 2 seconds while _wait keeps processing events.
_wait((int) (2000));
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlsampd.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sampld = anywheresoftware.b4a.keywords.Common.True;
{
final int step23 = 1;
final int limit23 = (int) (23);
_i = (int) (0) ;
for (;_i <= limit23 && _i >= 0 ;_i = ((int)(0 + _i + step23)) ) {
mostCurrent._pnlpzquest[_i].RemoveView();
 }
};
// The grid is rebuilt before dealing, so the shuffled images go onto fresh panels.
_initpzzquest();
_puzzelquest();
 };
// This branch runs only when no unpacked puzzle was found and the lower-cased name equals the
// listed entry at that position, which holds when the listed name has no capitals.
if (_vname.equals(_listdwn[_pos]) && _sampld==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Do you want to Download the Puzzle?","A T T E N T I O N","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// On Yes, it starts the puzzdwnlh service.
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(mostCurrent._puzzdwnlh.getObject()));
 };
 };
return "";
}
/**
 * Advances the countdown and the progress bar by one step per 1.2-second tick.
 */
public static String  _timerh_tick() throws Exception{
_tickvalue = (int) (_tickvalue+1);
mostCurrent._progressbar1.setProgress(_tickvalue);
// At the 100th tick, about 120 seconds in, the round ends.
if (_tickvalue==100) { 
mostCurrent._chrono.Stop();
anywheresoftware.b4a.keywords.Common.Msgbox("Time over","Attention",mostCurrent.activityBA);
_tickvalue = (int) (0);
// Both grids are rebuilt, which wipes the dealt images and any matches made so far.
_initpzzquest();
_initpzzsol();
mostCurrent._pnlargeq.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * TimerNewList acts as a one-shot timer: it disables itself after its first tick whether or not a
 * check was pending.
 */
public static String  _timernewlist_tick() throws Exception{
if (_checknewlist) { 
_readdwnlist();
// _readdwnlist must fill _listdwn before _checknewpzz walks it.
_checknewpzz();
_readmappuzzellist();
 };
_checknewlist = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._timernewlist.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Unpacks pzzHigh/<name>.zip into pzzHigh when it exists and passes puzzeldownload._entriesinside;
 * otherwise it does nothing.
 */
public static String  _unzipactiv() throws Exception{
com.AB.ABZipUnzip.ABZipUnzip _unzip = null;
_unzip = new com.AB.ABZipUnzip.ABZipUnzip();
// The zip is deleted after extraction so the next selection uses the unpacked folder directly.
// An archive whose entries would land outside pzzHigh is not unpacked.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh",_filename+".zip") && puzzeldownload._entriesinside(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh/"+_filename+".zip",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh")) {
_unzip.ABUnzip(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh/"+_filename+".zip",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh/",_filename+".zip");
 };
return "";
}
/**
 * Returns after the given number of milliseconds; for example, 2000 keeps looping until
 * DateTime.Now passes start + 2000.
 */
public static String  _wait(int _milliseconds) throws Exception{
long _now = 0L;
// busy-waits while still processing UI events
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_now = (long) (_now+_milliseconds);
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_now) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
}
