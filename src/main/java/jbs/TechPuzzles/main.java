/*
 * Runs the app's start screen. On creation it copies seed files from the assets into external
 * storage, reads the puzzle content list, creates a folder for each listed puzzle, starts a
 * download service and unpacks a bundled archive, then builds its panels and buttons in code.
 * Android lifecycle callbacks in the activity class are forwarded into the BA runtime, which
 * raises named events such as activity_create, activity_resume and btnpzzlow_click that reach the
 * static underscore-prefixed handlers below. Those handlers share static fields and the views held
 * by mostCurrent, so they rely on an instance being current. A one-second timer rotates pictures
 * through four panels, and a user-details form is filled from and saved to a map file in internal
 * storage.
 */
package jbs.TechPuzzles;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;

/**
 * Serves both as the Android activity and as the holder of this screen's state: instance methods
 * do the lifecycle plumbing, while the static methods are the event handlers the runtime calls by
 * name.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static handlers use; set in onCreate and onResume and cleared in
	 * onPause, so a handler that runs while the screen is paused finds it null.
	 */
	static main mostCurrent;
	/**
	 * Guards WaitForLayout so the create-time setup runs once per creation; onCreate resets it to
	 * false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it decides whether
	 * onCreate builds processBA and is passed to activity_create as its first-run flag.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals a one-time step per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Paused instance that was not finishing; a later onCreate finishes it so only one copy of
     * this screen stays alive. It is held weakly so it does not keep a destroyed activity in
     * memory.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    public static anywheresoftware.b4a.phone.Phone _p = null;
/**
 * Set by _readpzzcontent from content-list entry n99.
 */
public static String _loopfoldername = "";
/**
 * Capacity of _listcontent; _globals sets it to 100 before sizing the array, and slots 98 and 99
 * are written directly, so it must stay at least 100.
 */
public static int _contentfiles = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnluserinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsaveid = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnconfig = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextcourse = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextgroup = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittexties = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextunit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmark = null;
public static String _level = "";
/**
 * Written to the user file under "Uses"; reset to 0 by _globals and again on the first run.
 */
public static int _number = 0;
public static boolean _sentftp = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcourse = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgroup = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblies = null;
public anywheresoftware.b4a.objects.ButtonWrapper _poweroff = null;
public anywheresoftware.b4a.objects.ButtonWrapper _home = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpzzlow = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpzzhigh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpzzstat = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnquiz = null;
/**
 * Puzzle names from content.txt in slots 0..97, ended by an entry equal to "0"; slot 98 is
 * compared with "applocked" and slot 99 names the loop folder.
 */
public static String[] _listcontent = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webviewabout = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webviewhelp = null;
/**
 * Button count of the grid; _globals sets it to 24 before _btnmatrix and _matrix are allocated
 * with that length.
 */
public static int _mxsize = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmatrix = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _btnmatrix = null;
/**
 * One picture number per grid button; a value v selects the asset background/v.png.
 */
public static int[] _matrix = null;
public anywheresoftware.b4a.objects.Timer _timermatrix = null;
public anywheresoftware.b4a.objects.Timer _timerloop = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlloop = null;
/**
 * Order of the six loop pictures; entries 0..3 are shown on the four _pnlloop panels, and the
 * array is rotated once per timer tick.
 */
public static int[] _loopimg = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sptouch = null;
/**
 * Id returned when the touch sound is loaded, passed to Play by the button handlers.
 */
public static int _loadidtouch = 0;
public jbs.TechPuzzles.httputils _httputils = null;
public jbs.TechPuzzles.httputilsservice _httputilsservice = null;
public jbs.TechPuzzles.actlow _actlow = null;
public jbs.TechPuzzles.acthigh _acthigh = null;
public jbs.TechPuzzles.puzzeldownload _puzzeldownload = null;
public jbs.TechPuzzles.updatepzz _updatepzz = null;
public jbs.TechPuzzles.puzzdwnlh _puzzdwnlh = null;
public jbs.TechPuzzles.pzzupdateh _pzzupdateh = null;
public jbs.TechPuzzles.actquiz _actquiz = null;
public jbs.TechPuzzles.contentdwn _contentdwn = null;
public jbs.TechPuzzles.userid _userid = null;
public jbs.TechPuzzles.loopdwn _loopdwn = null;
public jbs.TechPuzzles.statistics _statistics = null;


@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in a process builds the process-wide BA, loads the handler table
        // for this class and records the display density used for dip conversions.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "jbs.TechPuzzles", "main");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (main).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Drops the link to the previous instance's BA until afterFirstLayout creates this
        // instance's own.
        processBA.activityBA = null;
        layout = new BALayout(this);
        this.setContentView(layout);
        // Setup has to wait until the layout has a measured size, because handlers size views as
        // percentages of it; WaitForLayout polls for that.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a non-zero width, then pins
	 * its layout params to the measured size and runs afterFirstLayout once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A width of 0 means the layout is not measured yet, so the check is posted again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pinning height and width keeps the root at its first measured size while views are
			// added to it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA, runs process globals once and activity globals on every
	 * creation, then raises activity_create with the isFirst flag and, if this instance is still
	 * current, activity_resume, because the onResume that ran earlier skipped the event while
	 * activityBA was null.
	 */
	private void afterFirstLayout() {
        activityBA = new BA(this, layout, processBA, "jbs.TechPuzzles", "main");
        processBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        ViewWrapper.lastId = 0;
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after activity_create has run, so that handler sees true on the first
        // creation in the process.
        isFirst = false;
		// If the screen was paused while activity_create ran, onPause has nulled mostCurrent and
		// the resume event is left to the next onResume.
		if (mostCurrent == null || this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	/**
	 * Raises the item's click event with its title as sender; returning true marks the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Forwards every activity result to processBA without handling it here.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
    /**
     * Cached per instance: null means the handler lookup has not been made yet.
     */
    private Boolean onKeySubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
			// A null or true result consumes the key; false falls through to Android's default.
			// For the back key answered with No, _activity_keypress returns true, so the key is
			// consumed and the screen stays.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while creation is still waiting for layout, so a pause at that point
        // raises nothing.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Nulling mostCurrent lets ResumeMessage and afterFirstLayout detect that this instance is
        // no longer current.
        mostCurrent = null;
        // Only an instance kept alive, not finishing, is remembered, so that a new onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
    @Override
 public void onDestroy() {
     super.onDestroy();
	 // Clears the reference so a later onCreate has nothing to finish.
	 previousOne = null;
}
@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after onResume
        	// has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
        }
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that same instance is still
     * current when the message runs; a pause in between makes it do nothing.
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
            Common.Log("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Raises the globals event, which runs _globals and gives this instance fresh view wrappers
	 * and arrays before activity_create uses them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Runs the process-global setup of each listed module once per process, rethrowing any checked
	 * exception unchecked so startup stops. The flag is set before the calls, so a failure is not
	 * retried on a later creation.
	 */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
				_process_globals();
				httputils._process_globals();
				httputilsservice._process_globals();
				actlow._process_globals();
				acthigh._process_globals();
				puzzeldownload._process_globals();
				updatepzz._process_globals();
				puzzdwnlh._process_globals();
				pzzupdateh._process_globals();
				actquiz._process_globals();
				contentdwn._process_globals();
				userid._process_globals();
				loopdwn._process_globals();
				statistics._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

/**
 * Prepares storage and builds the screen. Order matters: content.txt must exist before it is read,
 * _readpzzcontent fills _listcontent before the folder loop and the service choice use it, pnlmain
 * and pnlmatrix are added before _initloop and _initmatrix size children from their dimensions,
 * and the edit texts exist before _collectdata fills them from the saved file.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
Map _host = null;
int _i = 0;
// Seeds pzzLow/content.txt from the bundled asset when external storage has none yet; an existing
// copy is left as it is.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/content.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"content.txt",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/content.txt");
 };
// On the first creation in the process the use counter is reset and, if loop5.jb is missing from
// the loop folder, the bundled archive is copied for _unzipactiv to extract.
if (_firstrun) { 
_number = (int) (0);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/loopfolder","loop5.jb")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loopfolder.zip",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/","loopfolder.zip");
 };
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/content.txt")) { 
_readpzzcontent();
// Map written as the initial updatepuzzels.txt of each new puzzle folder, holding n0 set to "0".
_host = new Map();
_host.Initialize();
_host.Put((Object)("n0"),(Object)("0"));
{
final double step37 = 1;
final double limit37 = _contentfiles-1;
// Walks up to _contentfiles entries; a puzzle whose folder already exists is skipped, so its
// statistics and update files are kept. With entries "A", "B", "0" and no folders yet, folders A
// and B are created and the loop stops at the third entry.
for (_i = 0 ; (step37 > 0 && _i <= limit37) || (step37 < 0 && _i >= limit37); _i += step37) {
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/"+_listcontent[_i])==anywheresoftware.b4a.keywords.Common.False) { 
// "0" marks the end of the puzzle list
if (_listcontent[_i].equals(BA.NumberToString(0))) { 
break;
 };
// Each new puzzle folder gets a statistics subfolder holding the asset statistics.htm, plus the
// fresh update map.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/"+_listcontent[_i]);
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/"+_listcontent[_i]+"/statistics");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"statistics.htm",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_listcontent[_i]+"/statistics","statistics.htm");
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+_listcontent[_i],"updatepuzzels.txt",_host);
 };
 }
};
 };
// Creates pzzHigh with its own update map, only when that file is missing.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh/updatepzzhigh.txt")==anywheresoftware.b4a.keywords.Common.False) { 
_host = new Map();
_host.Initialize();
_host.Put((Object)("n0"),(Object)("0"));
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzHigh");
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh","updatepzzhigh.txt",_host);
 };
// If the text file named after content entry n99 is absent from the loop folder, the loop download
// service is started; otherwise the content download service is.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/loopfolder/"+_listcontent[(int) (99)]+".txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,loopdwn.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,contentdwn.getObject());
 };
// Extraction runs after the archive copy above and before _initloop, whose timer loads pictures
// from pzzLow/loopfolder.
_unzipactiv();
// Full-screen black panel with a background picture; the menu buttons, loop panels and web views
// are its children.
mostCurrent._pnlmain.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmain.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlmain.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._pnlmain.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlmain.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/main3.png").getObject()));
// Hidden, transparent panel in the lower middle that hosts the 24-button grid.
mostCurrent._pnlmatrix.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmatrix.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (63),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._pnlmatrix.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pnlmatrix.setVisible(anywheresoftware.b4a.keywords.Common.False);
_initmatrix();
_initloop();
// Full-screen user-details form, hidden until _collectdata or _btnconfig_click shows it.
mostCurrent._pnluserinfo.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnluserinfo.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnluserinfo.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/userid.png").getObject()));
mostCurrent._pnluserinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsaveid.Initialize(mostCurrent.activityBA,"btnSaveID");
mostCurrent._pnluserinfo.AddView((android.view.View)(mostCurrent._btnsaveid.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._btnsaveid.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/save.png").getObject()));
mostCurrent._btnsaveid.setTextSize((float) (14));
mostCurrent._edittextname.Initialize(mostCurrent.activityBA,"EditTextName");
mostCurrent._pnluserinfo.AddView((android.view.View)(mostCurrent._edittextname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._edittextname.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittextname.setHint("Please enter your Name");
mostCurrent._edittextname.setTextSize((float) (14));
mostCurrent._edittextcourse.Initialize(mostCurrent.activityBA,"EditTextCourse");
mostCurrent._pnluserinfo.AddView((android.view.View)(mostCurrent._edittextcourse.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._edittextcourse.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittextcourse.setHint("Course");
mostCurrent._edittextcourse.setTextSize((float) (14));
mostCurrent._edittextgroup.Initialize(mostCurrent.activityBA,"EditTextGroup");
mostCurrent._pnluserinfo.AddView((android.view.View)(mostCurrent._edittextgroup.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._edittextgroup.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittextgroup.setHint("Group");
mostCurrent._edittextgroup.setTextSize((float) (14));
mostCurrent._edittexties.Initialize(mostCurrent.activityBA,"EditTextIES");
mostCurrent._pnluserinfo.AddView((android.view.View)(mostCurrent._edittexties.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._edittexties.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittexties.setHint("Please enter your IES");
mostCurrent._edittexties.setTextSize((float) (14));
// Power and home buttons share the same spot at the lower left of the activity; the handlers show
// one and hide the other.
mostCurrent._poweroff.Initialize(mostCurrent.activityBA,"poweroff");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._poweroff.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._poweroff.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/power.png").getObject()));
mostCurrent._poweroff.setTextSize((float) (14));
mostCurrent._poweroff.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnconfig.Initialize(mostCurrent.activityBA,"btnConfig");
mostCurrent._pnlmain.AddView((android.view.View)(mostCurrent._btnconfig.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._btnconfig.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/gear.png").getObject()));
mostCurrent._btnconfig.setTextSize((float) (14));
mostCurrent._btnpzzlow.Initialize(mostCurrent.activityBA,"btnPzzLow");
mostCurrent._pnlmain.AddView((android.view.View)(mostCurrent._btnpzzlow.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._btnpzzlow.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._btnpzzlow.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/puzzle_low.png").getObject()));
// Tags 1, 2 and 3 mark the low, high and statistics buttons.
mostCurrent._btnpzzlow.setTag((Object)(1));
mostCurrent._btnpzzlow.setTextSize((float) (14));
mostCurrent._btnpzzhigh.Initialize(mostCurrent.activityBA,"btnPzzHigh");
mostCurrent._pnlmain.AddView((android.view.View)(mostCurrent._btnpzzhigh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (49),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._btnpzzhigh.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._btnpzzhigh.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/puzzle_high.png").getObject()));
mostCurrent._btnpzzhigh.setTag((Object)(2));
mostCurrent._btnpzzhigh.setTextSize((float) (14));
mostCurrent._btnpzzstat.Initialize(mostCurrent.activityBA,"btnPzzStat");
mostCurrent._pnlmain.AddView((android.view.View)(mostCurrent._btnpzzstat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._btnpzzstat.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._btnpzzstat.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/statistics.png").getObject()));
mostCurrent._btnpzzstat.setTag((Object)(3));
mostCurrent._btnpzzstat.setTextSize((float) (14));
// Shows the form when no saved user file exists, otherwise fills the fields from it.
_collectdata();
// Without a saved file the config view is also applied, which additionally hides the config and
// power buttons.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserPzzID.txt"))) { 
_btnconfig_click();
 };
// Menu items are only queued here; onCreateOptionsMenu adds them, and EventAbout, for example,
// reaches _eventabout_click.
mostCurrent._activity.AddMenuItem2("Config","EventConfig",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/config_ico1.png").getObject()));
mostCurrent._activity.AddMenuItem2("Help","EventHelp",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/help_ico.png").getObject()));
mostCurrent._activity.AddMenuItem2("About","EventAbout",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/about_ico.png").getObject()));
// Help and about web views cover the whole main panel and start hidden; the menu handlers show
// them.
mostCurrent._webviewhelp.Initialize(mostCurrent.activityBA,"WebViewHelp");
mostCurrent._pnlmain.AddView((android.view.View)(mostCurrent._webviewhelp.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._webviewhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webviewabout.Initialize(mostCurrent.activityBA,"WebViewAbout");
mostCurrent._pnlmain.AddView((android.view.View)(mostCurrent._webviewabout.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._webviewabout.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._home.Initialize(mostCurrent.activityBA,"home");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._home.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._home.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/home.png").getObject()));
mostCurrent._home.setTextSize((float) (14));
mostCurrent._home.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Sound pool allowing one stream at a time; the touch sound is loaded once and its id kept for the
// click handlers.
mostCurrent._sptouch.Initialize((int) (1));
_loadidtouch = (int) (mostCurrent._sptouch.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/selected.ogg"));
return "";
}
/**
 * Only the back key is handled: it asks for confirmation, and Yes finishes the screen and exits
 * the process, while No returns true so onKeyDown consumes the key. Any other key returns false
 * and gets Android's default handling.
 */
public static boolean  _activity_keypress(int _key_code) throws Exception{
boolean _result = false;
if (_key_code==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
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
/**
 * Stops the picture rotation and drops the background bitmaps while paused; _activity_resume
 * reloads them. The userid service is started on every pause, whether the user closed the screen
 * or not.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
double _i = 0;
mostCurrent._timerloop.setEnabled(anywheresoftware.b4a.keywords.Common.False);
{
final double step290 = 1;
final double limit290 = 3;
// Clears the picture on each of the four loop panels.
for (_i = 0 ; (step290 > 0 && _i <= limit290) || (step290 < 0 && _i >= limit290); _i = ((double)(0 + _i + step290))) {
mostCurrent._pnlloop[(int) (_i)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }
};
mostCurrent._pnlmain.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._pnluserinfo.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,userid.getObject());
// The sounds are let go when the screen closes; a new screen loads its own.
if (_userclosed) {
mostCurrent._sptouch.Release();
 };
return "";
}
/**
 * Restores the two backgrounds freed in _activity_pause and restarts the timer; the loop panels
 * stay blank until its next tick, up to one second later.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._pnlmain.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/main3.png").getObject()));
mostCurrent._pnluserinfo.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/userid.png").getObject()));
mostCurrent._timerloop.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Switches to the user form by showing pnluserinfo and hiding pnlmain and the config and power
 * buttons; _btnsaveid_click reverses it.
 */
public static String  _btnconfig_click() throws Exception{
mostCurrent._pnluserinfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsaveid.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlmain.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnconfig.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._poweroff.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Plays the touch sound, finishes this screen and opens actHigh; because Finish comes first, the
 * pause handler sees a user close and releases the sound pool.
 */
public static String  _btnpzzhigh_click() throws Exception{
mostCurrent._sptouch.Play(_loadidtouch,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("actHigh"));
return "";
}
/**
 * Opens actLow in the same finish-then-start order, without a sound.
 */
public static String  _btnpzzlow_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("actLow"));
return "";
}
/**
 * Same pattern as the high button, opening the statistics screen.
 */
public static String  _btnpzzstat_click() throws Exception{
mostCurrent._sptouch.Play(_loadidtouch,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Statistics"));
return "";
}
/**
 * Saves the form, returns to the main panel with power and config visible and both web views
 * hidden, then starts the userid service.
 */
public static String  _btnsaveid_click() throws Exception{
_writemapid();
mostCurrent._pnluserinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmain.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._poweroff.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnconfig.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webviewabout.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,userid.getObject());
return "";
}
/**
 * The presence of UserPzzID.txt in internal storage decides the first view: the main panel with
 * filled fields, or the form with the save button.
 */
public static String  _collectdata() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserPzzID.txt")) { 
_readmapid();
mostCurrent._pnluserinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnluserinfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsaveid.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlmain.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sentftp = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Shows the about page from the assets over the main panel, hides the form, grid and power button,
 * and shows home in the power button's place; _home_click undoes it.
 */
public static String  _eventabout_click() throws Exception{
mostCurrent._webviewabout.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._home.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._poweroff.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnluserinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmain.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlmatrix.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webviewabout.LoadUrl("file:///android_asset/text/about.htm");
return "";
}
/**
 * Hides the home button and grid first, then opens the form exactly as the config button does.
 */
public static String  _eventconfig_click() throws Exception{
mostCurrent._home.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmatrix.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btnconfig_click();
return "";
}
/**
 * Same switch as the about handler, loading the instructions page into the help view instead.
 */
public static String  _eventhelp_click() throws Exception{
mostCurrent._webviewhelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewabout.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._home.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._poweroff.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnluserinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlmain.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlmatrix.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webviewhelp.LoadUrl("file:///android_asset/text/instructions.htm");
return "";
}
/**
 * Runs on each creation before activity_create, creating fresh view wrappers and sizing the
 * arrays. Each size is set before its allocation: 100 slots for _listcontent, 24 for the grid
 * arrays, 4 loop panels and 6 loop picture numbers.
 */
public static String  _globals() throws Exception{
_contentfiles = 0;
// number of entries read from the puzzle content list
_contentfiles = (int) (100);
mostCurrent._pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnluserinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnsaveid = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnconfig = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittextname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextcourse = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextgroup = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittexties = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextunit = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblmark = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcourse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgroup = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblies = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._poweroff = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._home = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnconfig = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpzzlow = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpzzhigh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpzzstat = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnquiz = new anywheresoftware.b4a.objects.ButtonWrapper();
_level = "";
_number = 0;
_sentftp = false;
_sentftp = anywheresoftware.b4a.keywords.Common.False;
// All slots start as empty strings, so slots past the end marker stay empty after _readpzzcontent.
_listcontent = new String[_contentfiles];
java.util.Arrays.fill(_listcontent,"");
mostCurrent._webviewabout = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webviewhelp = new anywheresoftware.b4a.objects.WebViewWrapper();
_mxsize = 0;
_mxsize = (int) (24);
mostCurrent._pnlmatrix = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnmatrix = new anywheresoftware.b4a.objects.ButtonWrapper[_mxsize];
{
int d0 = mostCurrent._btnmatrix.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btnmatrix[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
_matrix = new int[_mxsize];
mostCurrent._timermatrix = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timerloop = new anywheresoftware.b4a.objects.Timer();
mostCurrent._pnlloop = new anywheresoftware.b4a.objects.PanelWrapper[(int) (4)];
{
int d0 = mostCurrent._pnlloop.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlloop[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
_loopimg = new int[(int) (6)];
mostCurrent._sptouch = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_loadidtouch = 0;
return "";
}
/**
 * Returns from a help or about page: hides the overlays and the grid and swaps the home button
 * back to the power button.
 */
public static String  _home_click() throws Exception{
mostCurrent._pnlmatrix.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webviewhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webviewabout.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._poweroff.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._home.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Places four panels in a row 20% down pnlmain, starting at 8% of its width and stepping 22%; for
 * a 1000-pixel-wide panel the left edges are 80, 300, 520 and 740. The position is kept as text
 * and parsed back on each step. It then fills _loopimg and starts the rotation timer.
 */
public static String  _initloop() throws Exception{
String _x = "";
String _dist = "";
int _i = 0;
_x = BA.NumberToString(mostCurrent._pnlmain.getWidth()*0.08);
_dist = BA.NumberToString(mostCurrent._pnlmain.getWidth()*0.22);
{
final double step453 = 1;
final double limit453 = 3;
for (_i = (int) (0) ; (step453 > 0 && _i <= limit453) || (step453 < 0 && _i >= limit453); _i += step453) {
mostCurrent._pnlloop[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlmain.AddView((android.view.View)(mostCurrent._pnlloop[_i].getObject()),(int) (Double.parseDouble(_x)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._pnlloop[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlloop[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_x = BA.NumberToString(Double.parseDouble(_x)+Double.parseDouble(_dist));
 }
};
{
final double step458 = 1;
final double limit458 = 5;
for (_i = (int) (0) ; (step458 > 0 && _i <= limit458) || (step458 < 0 && _i >= limit458); _i += step458) {
// Identity order 0..5 before the first rotation.
_loopimg[_i] = _i;
 }
};
// Ticks every 1000 ms into _timerloop_tick.
mostCurrent._timerloop.Initialize(processBA,"TimerLoop",(long) (1000));
mostCurrent._timerloop.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Lays out 24 buttons in 4 rows of 6 inside pnlmatrix and seeds _matrix. Rows start at 20% of the
 * panel height and step 22%; columns start at 8% of its width and step 15%. For a 560 by 200 panel
 * the rows are at 40, 84, 128 and 172 and the columns at 44, 128, 212, 296, 380 and 464.
 */
public static String  _initmatrix() throws Exception{
int _i = 0;
int _t = 0;
int _pl = 0;
int _sx = 0;
int _sy = 0;
int _t1 = 0;
int _t2 = 0;
int _index = 0;
_i = (int) (_mxsize/(double)2);
_sx = (int) (mostCurrent._pnlmatrix.getWidth()*0.15);
_sy = (int) (mostCurrent._pnlmatrix.getHeight()*0.22);
_t = (int) (mostCurrent._pnlmatrix.getHeight()*0.2);
// 4 rows of 6 buttons
{
final double step273 = 1;
final double limit273 = 3;
for (_t1 = (int) (0) ; (step273 > 0 && _t1 <= limit273) || (step273 < 0 && _t1 >= limit273); _t1 += step273) {
// The column position restarts at the left edge for each row.
_pl = (int) (mostCurrent._pnlmatrix.getWidth()*0.08);
{
final double step274 = 1;
final double limit274 = 5;
for (_t2 = (int) (0) ; (step274 > 0 && _t2 <= limit274) || (step274 < 0 && _t2 >= limit274); _t2 += step274) {
mostCurrent._btnmatrix[_index].Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlmatrix.AddView((android.view.View)(mostCurrent._btnmatrix[_index].getObject()),_pl,_t,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._btnmatrix[_index].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnmatrix[_index].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Each button's tag is its index, 0 to 23.
mostCurrent._btnmatrix[_index].setTag((Object)(_index));
_index = (int) (_index+1);
_pl = (int) (_pl+_sx);
 }
};
_t = (int) (_t+_sy);
 }
};
{
// Seed values: ten 1s in slots 0..9, four 2s in 10..13 and 0 in 14..23; _shufflearray only
// reorders them, so shuffling keeps these counts.
final double step279 = 1;
final double limit279 = 9;
for (_t1 = (int) (0) ; (step279 > 0 && _t1 <= limit279) || (step279 < 0 && _t1 >= limit279); _t1 += step279) {
_matrix[_t1] = (int) (1);
 }
};
_matrix[(int) (10)] = (int) (2);
_matrix[(int) (11)] = (int) (2);
_matrix[(int) (12)] = (int) (2);
_matrix[(int) (13)] = (int) (2);
{
final double step286 = 1;
final double limit286 = _mxsize-1;
for (_t1 = (int) (14) ; (step286 > 0 && _t1 <= limit286) || (step286 < 0 && _t1 >= limit286); _t1 += step286) {
_matrix[_t1] = (int) (0);
 }
};
return "";
}
/**
 * Asks for confirmation and, on Yes, finishes the screen and exits the process, as the back key
 * does.
 */
public static String  _poweroff_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Do you really want to quit the program ?","A T T E N T I O N","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 }else {
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }
}
/**
 * Runs once per process; the Phone object supplies the device model stored by _writemapid.
 */
public static String  _process_globals() throws Exception{
_p = new anywheresoftware.b4a.phone.Phone();
_loopfoldername = "";
return "";
}
/**
 * Loads UserPzzID.txt from internal storage into the four form fields; Model and Uses, which
 * _writemapid also stores, are not read back.
 */
public static String  _readmapid() throws Exception{
anywheresoftware.b4a.objects.collections.Map _read = null;
_read = new anywheresoftware.b4a.objects.collections.Map();
_read.Initialize();
_read = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserPzzID.txt");
mostCurrent._edittextname.setText(BA.ObjectToCharSequence(_read.Get((Object)("Name"))));
mostCurrent._edittextcourse.setText(BA.ObjectToCharSequence(_read.Get((Object)("Course"))));
mostCurrent._edittextgroup.setText(BA.ObjectToCharSequence(_read.Get((Object)("Group"))));
mostCurrent._edittexties.setText(BA.ObjectToCharSequence(_read.Get((Object)("IES"))));
return "";
}
/**
 * Reads the content map from pzzLow. Entries n98 and n99 come first: n99 becomes _loopfoldername,
 * and n98 equal to "applocked" shows a message and exits. Then n0, n1 and so on fill slots 0..97
 * until an entry equal to "0".
 */
public static String  _readpzzcontent() throws Exception{
anywheresoftware.b4a.objects.collections.Map _host = null;
int _i = 0;
_host = new anywheresoftware.b4a.objects.collections.Map();
_host.Initialize();
_host = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow","content.txt");
_listcontent[(int) (98)] = BA.ObjectToString(_host.Get((Object)("n98")));
_listcontent[(int) (99)] = BA.ObjectToString(_host.Get((Object)("n99")));
_loopfoldername = _listcontent[(int) (99)];
if (_listcontent[(int) (98)].equals("applocked")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Sorry this app is not longer available","ATTENTION",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
{
final double step175 = 1;
final double limit175 = 97;
for (_i = 0 ; (step175 > 0 && _i <= limit175) || (step175 < 0 && _i >= limit175); _i += step175) {
_listcontent[(int) (_i)] = BA.ObjectToString(_host.Get((Object)("n"+BA.NumberToString(_i))));
if (_listcontent[(int) (_i)].equals(BA.NumberToString(0))) { 
// Setting _i to 98 ends the loop after the end marker is stored; with n0 "A" and n1 "0", slots 0
// and 1 are filled and slots 2..97 keep their earlier contents.
_i = 98;
 };
 }
};
return "";
}
/**
 * Copies each element one place to the left and leaves the last element as it was, so
 * [0,1,2,3,4,5] becomes [1,2,3,4,5,5]. Arrays of length 0 or 1 are unchanged because the loop
 * limit is negative.
 */
public static String  _shiftarray(int[] _arrayproc) throws Exception{
double _j = 0;
_j = 0;
{
final double step446 = 1;
final double limit446 = _arrayproc.length-2;
for (_j = 0 ; (step446 > 0 && _j <= limit446) || (step446 < 0 && _j >= limit446); _j = ((double)(0 + _j + step446))) {
_arrayproc[(int) (_j)] = _arrayproc[(int) (_j+1)];
 }
};
return "";
}
/**
 * In-place shuffle that goes from the last index down and swaps each slot with a random slot at or
 * below it; Rnd's upper bound is exclusive, hence _i+1. An empty array is left unchanged.
 */
public static String  _shufflearray(int[] _arrayproc) throws Exception{
int _i = 0;
int _r = 0;
int _s = 0;
{
final double step439 = -1;
final double limit439 = 0;
for (_i = (int) (_arrayproc.length-1) ; (step439 > 0 && _i <= limit439) || (step439 < 0 && _i >= limit439); _i += step439) {
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_i+1));
_s = _arrayproc[_r];
_arrayproc[_r] = _arrayproc[_i];
_arrayproc[_i] = _s;
 }
};
return "";
}
/**
 * After rotating, _loopimg slots 0..3 pick the files loopN.jb for the four panels. From the start
 * order the first tick shows loop1 to loop4, the next loop2 to loop5, and the third loop3, loop4,
 * loop5 and loop0. A panel whose file is missing keeps its previous picture.
 */
public static String  _timerloop_tick() throws Exception{
int _t1 = 0;
int _cn = 0;
// rotate the image order by one step
_cn = _loopimg[(int) (0)];
_shiftarray(_loopimg);
// The shift leaves the last slot duplicated; putting the saved first value there completes the
// rotation.
_loopimg[(int) (5)] = _cn;
{
final double step465 = 1;
final double limit465 = 3;
for (_t1 = (int) (0) ; (step465 > 0 && _t1 <= limit465) || (step465 < 0 && _t1 >= limit465); _t1 += step465) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/loopfolder/loop"+BA.NumberToString(_loopimg[_t1])+".jb")) { 
mostCurrent._pnlloop[_t1].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/loopfolder/loop"+BA.NumberToString(_loopimg[_t1])+".jb").getObject()));
 };
 }
};
return "";
}
/**
 * Shuffles the grid values and gives each button the asset picture background/<value>.png, so with
 * the seed values each button shows 0.png, 1.png or 2.png.
 */
public static String  _timermatrix_tick() throws Exception{
int _tp = 0;
_shufflearray(_matrix);
{
final double step249 = 1;
final double limit249 = _mxsize-1;
for (_tp = (int) (0) ; (step249 > 0 && _tp <= limit249) || (step249 < 0 && _tp >= limit249); _tp += step249) {
mostCurrent._btnmatrix[_tp].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/"+BA.NumberToString(_matrix[_tp])+".png").getObject()));
 }
};
return "";
}
/**
 * Extracts pzzLow/loopfolder.zip into pzzLow and then deletes the archive, so later creations find
 * nothing to extract until another archive is copied in.
 */
public static String  _unzipactiv() throws Exception{
com.AB.ABZipUnzip.ABZipUnzip _unz = null;
_unz = new com.AB.ABZipUnzip.ABZipUnzip();
// An archive whose entries would land outside pzzLow is not unpacked.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow","loopfolder.zip") && puzzeldownload._entriesinside(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/loopfolder.zip",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow")) { 
_unz.ABUnzip(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/loopfolder.zip",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow","loopfolder.zip");
 };
return "";
}
/**
 * Saves the four form fields, the device model and _number as a map in internal storage; whether
 * this file exists is what _collectdata and _activity_create test to decide if the form is shown.
 */
public static String  _writemapid() throws Exception{
anywheresoftware.b4a.objects.collections.Map _write = null;
_write = new anywheresoftware.b4a.objects.collections.Map();
_write.Initialize();
_write.Put((Object)("Name"),(Object)(mostCurrent._edittextname.getText()));
_write.Put((Object)("Course"),(Object)(mostCurrent._edittextcourse.getText()));
_write.Put((Object)("Group"),(Object)(mostCurrent._edittextgroup.getText()));
_write.Put((Object)("IES"),(Object)(mostCurrent._edittexties.getText()));
_write.Put((Object)("Model"),(Object)(_p.getModel()));
_write.Put((Object)("Uses"),(Object)(_number));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserPzzID.txt",_write);
return "";
}
}
