/*
 * Runs a picture-matching puzzle screen: a full-screen panel holds twelve question panels above
 * twelve solution panels, and three spinners pick a content unit and a puzzle whose files sit
 * under pzzLow in the default external directory. Android lifecycle calls flow through onCreate,
 * WaitForLayout and afterFirstLayout, which raise named events such as activity_create, and
 * processBA routes those events to the static underscore methods. Those methods share state
 * through static fields: the unit folder, the puzzle folder, the shuffled image order in
 * _puzzelimg and the match counters. The user must pick a unit (spinner2 or spinner3), then a
 * puzzle (spinner1), then touch a question panel before a solution panel, because the solution
 * handler judges against the image recorded by the last question touch.
 */
package B4A.TechPuzzels;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The activity reaches its own views from static event methods through mostCurrent, so every
 * handler below assumes an instance is current (between onCreate/onResume and onPause).
 */
public class actlow extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, cleared to null in onPause; static handlers dereference it
	 * without a null check.
	 */
	static actlow mostCurrent;
	/**
	 * Stays false until WaitForLayout has seen a nonzero layout width; it guards against running
	 * afterFirstLayout twice when several polling runnables are queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first creation in this process: it decides whether processBA is built and
	 * is passed to activity_create as the firsttime flag, then cleared after that event.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
    /**
     * Process-wide event dispatcher created once on the first onCreate and reused by later
     * instances; raiseEvent calls on it land in the static underscore methods.
     */
    public static BA processBA;
    BALayout layout;
    BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
    
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it; being weak, it does not keep that activity in memory.
     */
    public static WeakReference<Activity> previousOne;
        /**
         * Lowercased spinner1 item naming the puzzle folder inside pzzLow/<_filenamecontent>;
         * every image, name and text path below is built from it.
         */
        public static String _filename = "";
/**
 * Unit folder under pzzLow, set by spinner2 or spinner3; it must be set before spinner1 items are
 * used, since all puzzle paths include it.
 */
public static String _filenamecontent = "";
/**
 * Checked by _btnchecklist_click after its wait: when true the puzzle list is reread and the flag
 * goes back to false; nothing here sets it to true.
 */
public static boolean _svtokenupdate = false;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner3 = null;
/**
 * 100 slots filled from map keys n0, n1, …; the value "0" marks the end, so at most 99 real
 * entries precede it.
 */
public static String[] _listdwn = null;
/**
 * Twelve question panels laid out as 4 rows of 3; each panel's tag holds its index 0..11.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlpzquest = null;
/**
 * Twelve solution panels in the same grid; a panel's tag is the image number it accepts as a
 * match.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlpzsol = null;
/**
 * Index of the question panel last touched; the solution handler hides this panel on a match.
 */
public static int _imgpnlnum = 0;
/**
 * Image number on the last touched question panel, read from _puzzelimg; a solution panel matches
 * only when its tag equals this value.
 */
public static int _imgpznum = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpuzzel = null;
/**
 * Permutation of 0..11: _puzzelimg[p] is the image number shown on question panel p, e.g. [5,0,…]
 * puts menu_5 on panel 0.
 */
public static int[] _puzzelimg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlargeq = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _spfail = null;
/**
 * Sound id returned by a Load call and passed to Play.
 */
public static int _loadid = 0;
public static int _loadidfail = 0;
public static int _loadidall = 0;
/**
 * Running panel index while the grid builders place panels; reset to 0 at the start of each
 * builder.
 */
public static int _ii = 0;
/**
 * Shared placement cursor and step sizes used by both grid builders; the builders overwrite them
 * on each call, so their values between calls have no meaning.
 */
public static int _xcor = 0;
public static int _ycor = 0;
public static int _xdiff = 0;
public static int _ydiff = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchecklist = null;
public anywheresoftware.b4a.objects.ButtonWrapper _index = null;
public anywheresoftware.b4a.objects.LabelWrapper _textlow = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _nameslow = null;
/**
 * True once namesquest.txt labels have been filled; a new spinner1 selection blanks those labels
 * and clears the flag.
 */
public static boolean _namequest = false;
public anywheresoftware.b4a.objects.LabelWrapper[] _lownameq = null;
/**
 * Correct matches in the current puzzle; when it reaches 12 the next solution touch plays the
 * completion sound and resets the counters.
 */
public static int _countok = 0;
/**
 * Number of judged solution touches; minus _countok it gives the error count shown in _lblerrors.
 */
public static int _counttotal = 0;
/**
 * Tag of the last judged solution panel and the question index it was judged against; both start
 * at 111, outside 0..11, so the first touch is always judged.
 */
public static int _skip = 0;
public static int _skipquest = 0;
/**
 * Index of the last touched question panel; 111 means none yet, which the "< 12" check in the
 * touch handler relies on.
 */
public static int _pnlquesttouch = 0;
public anywheresoftware.b4a.agraham.clocks.ChronometerWrapper _chrono = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _spall = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblerrors = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltxtfail = null;
public static int _elapsedtime = 0;
/**
 * Left at the state of the last entry examined by _btnchecklist_click; while true,
 * _readmappuzzellist leaves spinner1 and _listdwn untouched.
 */
public static boolean _uppercaseon = false;
anywheresoftware.b4a.objects.ActivityWrapper _activity;
public jbs.TechPuzzles.main _main = null;
public jbs.TechPuzzles.httputils _httputils = null;
public jbs.TechPuzzles.httputilsservice _httputilsservice = null;
public B4A.TechPuzzels.acthigh _acthigh = null;
public B4A.TechPuzzels.puzzeldownload _puzzeldownload = null;
public B4A.TechPuzzels.updatepzz _updatepzz = null;
public B4A.TechPuzzels.puzzdwnlh _puzzdwnlh = null;
public B4A.TechPuzzels.pzzupdateh _pzzupdateh = null;



	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
                if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "B4A.TechPuzzels", "actlow");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skipping this instance keeps a re-created activity from finishing itself.
			if (p != null && p != this) {
                Common.Log("Killing previous instance (actlow).");
				p.finish();
			}
		}
		mostCurrent = this;
		 
		// Cleared so processBA never holds a reference to a previous instance's BA until
		// afterFirstLayout installs the new one.
		processBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Re-posts itself every 5 ms until the layout has a width, then pins the layout params to the
	 * measured size and continues creation; an extra queued copy returns at once because
	 * afterFirstLayout is already true.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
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
	 * The order matters: the activity BA and its weak reference must exist before events can reach
	 * views, and globals must create the view wrappers before activity_create initializes them.
	 * The resume event fires only if no newer instance became current while activity_create ran.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "B4A.TechPuzzels", "actlow");
        
        processBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);

        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        
       initializeProcessGlobals();
		initializeGlobals();
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		
        Common.Log("** Activity (actlow) Create, isFirst = " + isFirst + " **");
        // Reaches _activity_create with isFirst as its firsttime argument; isFirst is cleared only
        // afterwards, so the event sees true on the first creation.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create started another activity or a new instance replaced this one,
		// mostCurrent no longer matches and the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (actlow) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        

	}
	
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// Event names are lowercased with BA.cul so they match the lowercase names under which
			// handlers are looked up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   

	/**
	 * Raises <event>_click with the item title as sender, and always reports the click as handled.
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
    public static Class<?> getObject() {
		return actlow.class;
	}
	/**
	 * Caches the lookup for an activity_keypress handler; null means it has not been looked up
	 * yet.
	 */
	private Boolean onKeySubExist = null;
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    		if (res == null || res == true) {
                return true;
            }
    	}
    	return super.onKeyDown(keyCode, event);
	}
    @Override 	
    public void onPause() {
		// A pause before afterFirstLayout ran has no _activity and raises nothing. Otherwise open
		// dialogs are dismissed, activity_pause gets isFinishing as its userclosed flag, and
		// mostCurrent is cleared, so static handlers must not run until onResume. A non-finishing
		// instance is kept weakly so the next onCreate can finish it.
		super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        Common.Log("** Activity (actlow) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
    @Override
public void onDestroy() {
		// Clears the weak link so a later onCreate has no instance to finish.
		super.onDestroy();
		previousOne = null;
	}
   @Override 	
    public void onResume() {
		// Resume is posted instead of raised directly so it runs after the current lifecycle
		// callback returns.
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);		
        }
	}
     /**
      * Holds the activity weakly and raises activity_resume only if that same activity is still
      * current when the message runs; a stale message queued before another pause or a newer
      * instance is dropped.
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
            Common.Log("** Activity (actlow) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Forwards results to processBA, which dispatches them to whatever registered for them.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and creates fresh wrappers and arrays for
		// this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Builds the whole view tree, sizing everything in percentages of the activity. The pnlpuzzel
 * panel must be added first, because the grid builders and labels take their positions from its
 * width and height. When pzzLow/content.txt exists it fills spinner2 and spinner3; otherwise only
 * a message is shown and both stay empty. Then the 24 panels, three sound pools, the index button
 * and the error/fail labels are created.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._pnlpuzzel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlpuzzel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlpuzzel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._pnlpuzzel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Assets are read from the APK assets folder; the background is drawn behind every child panel.
mostCurrent._pnlpuzzel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/qlines.png").getObject()));
mostCurrent._spinner1.Initialize(mostCurrent.activityBA,"Spinner1");
// Spinner1 starts hidden and is shown by _spinner2_itemclick once a unit with a puzzle list is
// chosen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spinner1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/folder_open.png").getObject()));
mostCurrent._spinner1.setPrompt("Puzzles");
mostCurrent._spinner2.Initialize(mostCurrent.activityBA,"Spinner2");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spinner2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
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
// The content list lives in pzzLow directly under the default external directory, not inside a
// unit folder.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow","content.txt")) { 
_readmappuzzelcontent();
_readmappuzzelcontentcheck();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Content list system file is missing","ATTENTION",mostCurrent.activityBA);
 };
// Grid placement uses pnlpuzzel's size, so both builders must run after pnlpuzzel has been added.
_initpzzquest();
_initpzzsol();
// Each pool is created with room for one stream.
mostCurrent._sp.Initialize((int) (1));
_loadid = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/correct.m4a");
mostCurrent._spfail.Initialize((int) (1));
_loadidfail = mostCurrent._spfail.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/fail.wav");
mostCurrent._spall.Initialize((int) (1));
_loadidall = mostCurrent._spall.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/completed.ogg");
mostCurrent._index.Initialize(mostCurrent.activityBA,"index");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._index.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._index.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/index.png").getObject()));
mostCurrent._index.setTextSize((float) (14));
mostCurrent._index.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnchecklist.Initialize(mostCurrent.activityBA,"btnCheckList");
mostCurrent._lblerrors.Initialize(mostCurrent.activityBA,"lblerrors");
// The y position is 42.5% of the panel height, e.g. 425 px on a 1000-px panel, which puts the
// label in the gap between the question grid and the solution grid.
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._lblerrors.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (mostCurrent._pnlpuzzel.getHeight()*0.425),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.7),mostCurrent.activityBA));
mostCurrent._lblerrors.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblerrors.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblerrors.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbltxtfail.Initialize(mostCurrent.activityBA,"lbltxtfail");
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._lbltxtfail.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (mostCurrent._pnlpuzzel.getHeight()*0.425),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.7),mostCurrent.activityBA));
mostCurrent._lbltxtfail.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltxtfail.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbltxtfail.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbltxtfail.setText((Object)("Fail"));
return "";
}
/**
 * Back shows a Yes/No dialog: Yes finishes, exits and returns false; No returns true so onKeyDown
 * consumes the key. Any other key returns false and gets default handling.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
int _result = 0;
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
_result = 0;
_result = Common.Msgbox2("Do you really want to quit the program ?","A T T E N T I O N","Yes","","No",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_result==Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
Common.ExitApplication();
return Common.False;
 };
return Common.True;
 };
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The sounds are let go when the screen closes; a new screen loads its own.
if (_userclosed) {
mostCurrent._sp.Release();
mostCurrent._spfail.Release();
mostCurrent._spall.Release();
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts the updatepzz service, waits 1.5 s while still pumping events, rereads the list if the
 * flag is set, then rebuilds spinner1. An entry whose folder has neither menu_11.jb nor
 * namesquest.txt is shown as the uppercased spinner1 item at that position; the others keep their
 * plain name and count in _j. Spinner1 must already hold at least as many items as there are
 * entries, because GetItem is indexed by position.
 */
public static String  _btnchecklist_click() throws Exception{
int _i = 0;
int _j = 0;
String[] _ls = null;
_i = 0;
_j = 0;
_ls = new String[(int) (100)];
Arrays.fill(_ls,"");
Common.StartService(mostCurrent.activityBA,updatepzz.getObject());
_wait((int) (1500));
if (_svtokenupdate==Common.True) { 
_readmappuzzellist(_filenamecontent);
_svtokenupdate = Common.False;
 };
_j = (int) (0);
{
// Walks i from 0 to 99 inclusive over all 100 slots, unless the "0" sentinel breaks out earlier.
final double step310 = 1;
final double limit310 = (double) (99);
for (_i = (int) (0); (step310 > 0 && _i <= limit310) || (step310 < 0 && _i >= limit310); _i += step310) {
if ((_listdwn[_i]).equals("0") == false) { 
if (Common.File.Exists(Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_listdwn[_i],"menu_11.jb")==Common.False && Common.File.Exists(Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_listdwn[_i],"namesquest.txt")==Common.False) { 
_ls[_i] = mostCurrent._spinner1.GetItem(_i).toUpperCase();
_uppercaseon = Common.True;
 }else {
_j = (int) (_j+1);
_ls[_i] = _listdwn[_i];
_uppercaseon = Common.False;
 };
 }else {
// At the sentinel, _j equal to _i means every entry before it had its files. For example, with
// list a, b, 0 and both present, _j is 2 at i = 2 and "No New Puzzles" is shown. If no "0" appears
// in 100 entries, neither message is shown.
if (_j==_i) { 
Common.Msgbox("No New Puzzles","ATTENTION",mostCurrent.activityBA);
 }else {
Common.Msgbox("New Puzzles Found","ATTENTION",mostCurrent.activityBA);
 };
if (true) break;
 };
 }
};
// Spinner1 is refilled from _ls, stopping at the same sentinel, so the uppercased names replace
// the plain ones.
mostCurrent._spinner1.Clear();
{
final double step319 = 1;
final double limit319 = (double) (99);
for (_i = (int) (0); (step319 > 0 && _i <= limit319) || (step319 < 0 && _i >= limit319); _i += step319) {
if ((_listdwn[_i]).equals("0")) { 
if (true) break;};
mostCurrent._spinner1.Add(_ls[_i]);
 }
};
return "";
}
/**
 * Runs on every creation through the globals event and allocates new wrappers, so views from a
 * previous instance are not reused. The 111 values keep _skip, _skipquest and _pnlquesttouch
 * outside the valid 0..11 range until a real touch sets them.
 */
public static String  _globals() throws Exception{
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
_listdwn = new String[(int) (100)];
Arrays.fill(_listdwn,"");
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
_loadid = 0;
_loadidfail = 0;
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
_namequest = false;
_namequest = Common.False;
_countok = 0;
_countok = (int) (0);
_counttotal = 0;
_counttotal = (int) (0);
_skip = 0;
_skip = (int) (111);
_skipquest = 0;
_skipquest = (int) (111);
_pnlquesttouch = 0;
_pnlquesttouch = (int) (111);
mostCurrent._chrono = new anywheresoftware.b4a.agraham.clocks.ChronometerWrapper();
mostCurrent._lblerrors = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltxtfail = new anywheresoftware.b4a.objects.LabelWrapper();
_elapsedtime = 0;
_elapsedtime = (int) (0);
_uppercaseon = false;
return "";
}
/**
 * Finishes this screen before starting Main, so Back from Main does not return here.
 */
public static String  _index_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Main");
return "";
}
/**
 * Places 12 panels starting at 7% of pnlpuzzel's width and 2% of its height, stepping 30% across
 * and 10.4% down; each panel is 28.6% by 9.6% of the activity. On a 1000×1000 panel, x is 70, 370,
 * 670 and y is 20, 124, 228, 332. Tags 0..11 follow row-major order, and the touch handlers rely
 * on them.
 */
public static String  _initpzzquest() throws Exception{
int _j = 0;
int _k = 0;
_ii = (int) (0);
_xdiff = (int) (mostCurrent._pnlpuzzel.getWidth()*0.30);
_ydiff = (int) (mostCurrent._pnlpuzzel.getHeight()*0.104);
_ycor = (int) (mostCurrent._pnlpuzzel.getHeight()/(double)50);
// 4 rows of 3 question panels
{
final double step7 = 1;
final double limit7 = (double) (3);
for (_j = (int) (0); (step7 > 0 && _j <= limit7) || (step7 < 0 && _j >= limit7); _j += step7) {
_xcor = (int) (mostCurrent._pnlpuzzel.getWidth()*0.07);
{
final double step9 = 1;
final double limit9 = (double) (2);
for (_k = (int) (0); (step9 > 0 && _k <= limit9) || (step9 < 0 && _k >= limit9); _k += step9) {
// Initialize creates a new view each call, which _puzzelquest relies on after removing the old
// panels.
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
 * Same grid as the question builder but starting at 46% of the panel height, so on a 1000-px panel
 * the rows sit at 460, 564, 668 and 772, below the gap holding the timer and labels. Each call
 * initializes new panels, and the tags 0..11 are the image numbers that match.
 */
public static String  _initpzzsol() throws Exception{
int _j = 0;
int _k = 0;
_xdiff = (int) (mostCurrent._pnlpuzzel.getWidth()*0.30);
_ydiff = (int) (mostCurrent._pnlpuzzel.getHeight()*0.104);
_ycor = (int) (mostCurrent._pnlpuzzel.getHeight()*0.46);
_ii = (int) (0);
// 4 rows of 3 solution panels below the question panels
{
final double step22 = 1;
final double limit22 = (double) (3);
for (_j = (int) (0); (step22 > 0 && _j <= limit22) || (step22 < 0 && _j >= limit22); _j += step22) {
_xcor = (int) (mostCurrent._pnlpuzzel.getWidth()*0.07);
{
final double step24 = 1;
final double limit24 = (double) (2);
for (_k = (int) (0); (step24 > 0 && _k <= limit24) || (step24 < 0 && _k >= limit24); _k += step24) {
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
public static String  _pnlargequest() throws Exception{
// Shows an enlarged copy of the touched question's image, loaded at a sample size bounded by one
// question panel, from pzzLow/<unit>/<puzzle>/menu_<image>.jb.
mostCurrent._pnlargeq.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzquest[(int) (0)].getWidth(),mostCurrent._pnlpzquest[(int) (0)].getHeight()).getObject()));
mostCurrent._pnlargeq.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlargeq.BringToFront();
return "";
}
/**
 * The sender is the touched panel, and its tag gives the panel index. All twelve cases do the same
 * thing: record the panel index and its image number from _puzzelimg; a tag outside 0..11 leaves
 * both as before. The action is not checked, so every touch event of a gesture runs this handler.
 */
public static String  _pnlpzquest_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _send = null;
_send = new anywheresoftware.b4a.objects.PanelWrapper();
_send.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_send.getTag(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11))) {
case 0: {
_imgpnlnum = (int)(BA.ObjectToNumber(_send.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_send.getTag()))];
 break; }
case 1: {
_imgpnlnum = (int)(BA.ObjectToNumber(_send.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_send.getTag()))];
 break; }
case 2: {
_imgpnlnum = (int)(BA.ObjectToNumber(_send.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_send.getTag()))];
 break; }
case 3: {
_imgpnlnum = (int)(BA.ObjectToNumber(_send.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_send.getTag()))];
 break; }
case 4: {
_imgpnlnum = (int)(BA.ObjectToNumber(_send.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_send.getTag()))];
 break; }
case 5: {
_imgpnlnum = (int)(BA.ObjectToNumber(_send.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_send.getTag()))];
 break; }
case 6: {
_imgpnlnum = (int)(BA.ObjectToNumber(_send.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_send.getTag()))];
 break; }
case 7: {
_imgpnlnum = (int)(BA.ObjectToNumber(_send.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_send.getTag()))];
 break; }
case 8: {
_imgpnlnum = (int)(BA.ObjectToNumber(_send.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_send.getTag()))];
 break; }
case 9: {
_imgpnlnum = (int)(BA.ObjectToNumber(_send.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_send.getTag()))];
 break; }
case 10: {
_imgpnlnum = (int)(BA.ObjectToNumber(_send.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_send.getTag()))];
 break; }
case 11: {
_imgpnlnum = (int)(BA.ObjectToNumber(_send.getTag()));
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_send.getTag()))];
 break; }
}
;
// With the image file present the large preview is shown; without it the touched panel turns red
// to mark the selection.
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) { 
_pnlargequest();
 }else {
mostCurrent._pnlpzquest[(int)(BA.ObjectToNumber(_send.getTag()))].setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
// reset the highlight of the previously touched question panel
if (!_send.getTag().equals((Object)(_pnlquesttouch)) && _pnlquesttouch<12) { 
// The previous panel's red highlight is undone only for puzzles with namesquest.txt, which are the
// ones whose panels turn red because they have no images.
if (Common.File.Exists(Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt")) { 
mostCurrent._pnlpzquest[_pnlquesttouch].setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 };
 };
// Stored both for undoing the highlight on the next touch and for the repeat check in the solution
// handler.
_pnlquesttouch = (int)(BA.ObjectToNumber(_send.getTag()));
return "";
}
/**
 * Hides the preview, then judges the touched solution panel against the last question touch: a tag
 * equal to _imgpznum hides that question panel, turns the solution white, shows its image if the
 * file exists, plays the correct sound and counts a match; any other tag plays the fail sound.
 * Example: panel 4 shows image 7, so only the solution tagged 7 matches.
 */
public static String  _pnlpzsol_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _send = null;
mostCurrent._pnlargeq.setVisible(Common.False);
// Completion is handled on the touch after the twelfth match: the sound plays, the counters reset
// and the timer stops before that touch is judged.
if ((_countok==12)) { 
mostCurrent._spall.Play(_loadidall,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (0);
_counttotal = (int) (0);
mostCurrent._chrono.Stop();
 };
_send = new anywheresoftware.b4a.objects.PanelWrapper();
_send.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
// ignore a repeated touch on the same question/solution pair
if ((_skip!=(int)(BA.ObjectToNumber(_send.getTag()))) || (_skipquest!=_pnlquesttouch)) { 
// Repeated touch events for the same solution and question pair, such as down followed by up, are
// judged once; the pair is judged again only after either one changes.
switch (BA.switchObjectToInt(_send.getTag(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11))) {
case 0: {
if (_imgpznum==0) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(Common.False);
mostCurrent._pnlpzsol[_imgpznum].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) { 
mostCurrent._pnlpzsol[_imgpznum].SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 };
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 1: {
if (_imgpznum==1) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(Common.False);
mostCurrent._pnlpzsol[_imgpznum].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) { 
mostCurrent._pnlpzsol[_imgpznum].SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 };
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 2: {
if (_imgpznum==2) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(Common.False);
mostCurrent._pnlpzsol[_imgpznum].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) { 
mostCurrent._pnlpzsol[_imgpznum].SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 };
_countok = (int) (_countok+1);
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 3: {
if (_imgpznum==3) { 
mostCurrent._pnlpzsol[_imgpznum].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(Common.False);
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) { 
mostCurrent._pnlpzsol[_imgpznum].SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 };
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 4: {
if (_imgpznum==4) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(Common.False);
mostCurrent._pnlpzsol[_imgpznum].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) { 
mostCurrent._pnlpzsol[_imgpznum].SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 };
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 5: {
if (_imgpznum==5) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(Common.False);
mostCurrent._pnlpzsol[_imgpznum].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) { 
mostCurrent._pnlpzsol[_imgpznum].SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 };
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 6: {
if (_imgpznum==6) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(Common.False);
mostCurrent._pnlpzsol[_imgpznum].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) { 
mostCurrent._pnlpzsol[_imgpznum].SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 };
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 7: {
if (_imgpznum==7) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(Common.False);
mostCurrent._pnlpzsol[_imgpznum].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) { 
mostCurrent._pnlpzsol[_imgpznum].SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 };
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 8: {
if (_imgpznum==8) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(Common.False);
mostCurrent._pnlpzsol[_imgpznum].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) { 
mostCurrent._pnlpzsol[_imgpznum].SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 };
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 9: {
if (_imgpznum==9) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(Common.False);
mostCurrent._pnlpzsol[_imgpznum].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) { 
mostCurrent._pnlpzsol[_imgpznum].SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 };
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 10: {
if (_imgpznum==10) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(Common.False);
mostCurrent._pnlpzsol[_imgpznum].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) { 
mostCurrent._pnlpzsol[_imgpznum].SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 };
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 11: {
if (_imgpznum==11) { 
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(Common.False);
mostCurrent._pnlpzsol[_imgpznum].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (Common.File.Exists(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb")) { 
mostCurrent._pnlpzsol[_imgpznum].SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_imgpznum)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 };
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
_countok = (int) (_countok+1);
 }else {
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
}
;
// A question is matched once: the next match needs a new question touched.
if (_imgpznum==(int)(BA.ObjectToNumber(_send.getTag()))) { _imgpznum = (int) (-1); };
// Every judged touch counts, matched or not; e.g. 3 touches with 2 matches shows 1 in the error
// label.
_counttotal = (int) (_counttotal+1);
mostCurrent._lblerrors.setText((Object)(_counttotal-_countok));
 };
// Recorded even when the touch was skipped, so the repeat check always compares against the latest
// pair.
_skip = (int)(BA.ObjectToNumber(_send.getTag()));
_skipquest = _pnlquesttouch;
return "";
}
public static String  _process_globals() throws Exception{
// Resets the strings and flag shared across activities; each appears twice, with the same end
// value.
_filename = "";
_filename = "";
_filenamecontent = "";
_filenamecontent = "";
_svtokenupdate = false;
_svtokenupdate = Common.False;
return "";
}
/**
 * Fills _puzzelimg with 0..11 and shuffles it, then gives question panel i the image
 * menu_<_puzzelimg[i]>. The presence of menu_11.jb is taken to mean the full image set exists;
 * without it, all panels are removed and rebuilt plain. Finally each panel j gets a name label
 * keyed by its image, n<_puzzelimg[j]>, so names follow the shuffle.
 */
public static String  _puzzelquest() throws Exception{
int _i = 0;
int _j = 0;
int _menuon = 0;
{
final double step3 = 1;
final double limit3 = (double) (11);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i += step3) {
_puzzelimg[_i] = _i;
 }
};
_shufflearray(_puzzelimg);
_menuon = 0;
_menuon = (int) (0);
{
final double step8 = 1;
final double limit8 = (double) (11);
for (_i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i += step8) {
if (Common.File.Exists(Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"menu_11.jb")) { 
mostCurrent._pnlpzquest[_i].SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_puzzelimg[_i])+".jb",mostCurrent._pnlpzquest[(int) (0)].getWidth(),mostCurrent._pnlpzquest[(int) (0)].getHeight()).getObject()));
 }else {
_menuon = (int) (1);
 };
mostCurrent._pnlpzquest[_i].setVisible(Common.True);
 }
};
// no images: rebuild the question panels without backgrounds
if (_menuon==1) { 
{
final double step19 = 1;
final double limit19 = (double) (11);
for (_i = (int) (0); (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i += step19) {
mostCurrent._pnlpzquest[_i].RemoveView();
 }
};
_initpzzquest();
 };
{
final double step24 = 1;
final double limit24 = (double) (11);
for (_j = (int) (0); (step24 > 0 && _j <= limit24) || (step24 < 0 && _j >= limit24); _j += step24) {
_readmappzzlownamequest(_puzzelimg[_j],_j);
 }
};
return "";
}
/**
 * Only when complete.txt exists in the puzzle folder, solution panel i gets the image menu_<i>,
 * the one its tag accepts; otherwise the solution panels keep their current look.
 */
public static String  _puzzelsolcomplete() throws Exception{
int _i = 0;
if (Common.File.Exists(Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"complete.txt")) { 
{
final double step3 = 1;
final double limit3 = (double) (11);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i += step3) {
mostCurrent._pnlpzsol[_i].SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirDefaultExternal(),"pzzLow/"+_filenamecontent+"/"+_filename+"/menu_"+BA.NumberToString(_i)+".jb",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 }
};
 };
return "";
}
/**
 * Reads pzzLow/content.txt as a map and copies keys n0, n1, … into _listdwn, adding each value to
 * spinner2 until a value equals "0". Example: n0=A, n1=B, n2=0 puts A and B in spinner2. If Get
 * yields null, String.valueOf gives the text "null", which is not the sentinel.
 */
public static String  _readmappuzzelcontent() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp1 = null;
int _i = 0;
_mp1 = new anywheresoftware.b4a.objects.collections.Map();
_mp1.Initialize();
_mp1 = Common.File.ReadMap(Common.File.getDirDefaultExternal()+"/pzzLow","content.txt");
{
final double step5 = 1;
final double limit5 = (double) (99);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i += step5) {
_listdwn[_i] = String.valueOf(_mp1.Get((Object)("n"+BA.NumberToString(_i))));
// "0" marks the end of the list
if ((_listdwn[_i]).equals("0")) { 
if (true) break;};
mostCurrent._spinner2.Add(_listdwn[_i]);
 }
};
return "";
}
/**
 * Reads the same file again for spinner3 and rewrites _listdwn with the same values; it must run
 * after the spinner2 reader, since both fill the shared array.
 */
public static String  _readmappuzzelcontentcheck() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
int _i = 0;
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
_mp = Common.File.ReadMap(Common.File.getDirDefaultExternal()+"/pzzLow","content.txt");
{
final double step5 = 1;
final double limit5 = (double) (99);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i += step5) {
_listdwn[_i] = String.valueOf(_mp.Get((Object)("n"+BA.NumberToString(_i))));
if ((_listdwn[_i]).equals("0")) { 
if (true) break;};
mostCurrent._spinner3.Add(_listdwn[_i]);
 }
};
return "";
}
/**
 * The parameter shadows the static unit field but carries the same value at every call shown.
 * While _uppercaseon is true nothing changes, so the uppercased list built by _btnchecklist_click
 * is kept. Otherwise spinner1 and _listdwn are refilled from updatepuzzels.txt up to the "0"
 * sentinel.
 */
public static String  _readmappuzzellist(String _filenamecontent) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
int _i = 0;
_mp = new anywheresoftware.b4a.objects.collections.Map();
if (_uppercaseon==Common.False) { 
mostCurrent._spinner1.Clear();
_mp.Initialize();
_mp = Common.File.ReadMap(Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent,"updatepuzzels.txt");
{
final double step7 = 1;
final double limit7 = (double) (99);
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i += step7) {
_listdwn[_i] = String.valueOf(_mp.Get((Object)("n"+BA.NumberToString(_i))));
if ((_listdwn[_i]).equals("0")) { 
if (true) break;};
mostCurrent._spinner1.Add(_listdwn[_i]);
 }
};
 };
return "";
}
/**
 * Here i is the image number used as the map key and j is the question panel index. A full-size
 * label (98% of the panel width) is added to panel j on every call; when namesquest.txt is
 * missing, the label is added hidden, so _lownameq[j] always refers to a live view that the
 * spinner1 handler can blank.
 */
public static String  _readmappzzlownamequest(int _i,int _j) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
int _w2 = 0;
int _h2 = 0;
_mp = new anywheresoftware.b4a.objects.collections.Map();
_w2 = 0;
_h2 = 0;
_w2 = (int) (mostCurrent._pnlpzquest[(int) (0)].getWidth()*0.98);
_h2 = mostCurrent._pnlpzquest[(int) (0)].getHeight();
if (Common.File.Exists(Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt")) { 
_namequest = Common.True;
_mp.Initialize();
_mp = Common.File.ReadMap(Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt");
mostCurrent._lownameq[_j].Initialize(mostCurrent.activityBA,"lownamequest");
mostCurrent._pnlpzquest[_j].AddView((android.view.View)(mostCurrent._lownameq[_j].getObject()),Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (0)),_w2,_h2);
mostCurrent._lownameq[_j].setText(_mp.Get((Object)("n"+BA.NumberToString(_i))));
mostCurrent._lownameq[_j].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lownameq[_j].setVisible(Common.True);
 }else {
mostCurrent._lownameq[_j].Initialize(mostCurrent.activityBA,"lownamequest");
mostCurrent._pnlpzquest[_j].AddView((android.view.View)(mostCurrent._lownameq[_j].getObject()),Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (0)),_w2,_h2);
mostCurrent._lownameq[_j].setVisible(Common.False);
 };
return "";
}
/**
 * Only when names.txt exists, solution panel i gets a label with key n<i>. That matches the
 * solution tag numbering, so each solution shows the name of the image it accepts.
 */
public static String  _readmappzzlownames() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
int _i = 0;
int _w2 = 0;
int _h2 = 0;
_mp = new anywheresoftware.b4a.objects.collections.Map();
_i = 0;
_w2 = 0;
_h2 = 0;
_w2 = (int) (mostCurrent._pnlpzsol[(int) (0)].getWidth()*0.98);
_h2 = mostCurrent._pnlpzsol[(int) (0)].getHeight();
if (Common.File.Exists(Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt")) { 
_mp.Initialize();
_mp = Common.File.ReadMap(Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"names.txt");
{
final double step7 = 1;
final double limit7 = (double) (11);
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i += step7) {
mostCurrent._nameslow[_i].Initialize(mostCurrent.activityBA,"namesLow");
mostCurrent._pnlpzsol[_i].AddView((android.view.View)(mostCurrent._nameslow[_i].getObject()),Common.DipToCurrent((int) (1)),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),_w2,_h2);
mostCurrent._nameslow[_i].setText(_mp.Get((Object)("n"+BA.NumberToString(_i))));
mostCurrent._nameslow[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nameslow[_i].setVisible(Common.True);
 }
};
 };
return "";
}
/**
 * The description text comes from the single key "text" of text.txt in the puzzle folder.
 */
public static String  _readtextlow() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
_mp = Common.File.ReadMap(Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"text.txt");
mostCurrent._textlow.setText(_mp.Get((Object)("text")));
return "";
}
/**
 * Shuffles the array in place from the last index down: Rnd(0, i + 1) gives an index from 0 to i,
 * which is swapped with slot i. For a 12-element array, i runs from 11 to 0, and the final step
 * swaps slot 0 with itself.
 */
public static String  _shufflearray(int[] _array1) throws Exception{
int _r = 0;
int _temp = 0;
int _i = 0;
_r = 0;
_temp = 0;
// Fisher-Yates shuffle
{
final double step4 = -1;
final double limit4 = (double) (0);
for (_i = (int) (_array1.length-1); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i += step4) {
_r = Common.Rnd((int) (0),(int) (_i+1));
_temp = _array1[_r];
_array1[_r] = _array1[_i];
_array1[_i] = _temp;
 }
};
return "";
}
/**
 * Starts a puzzle: resets the counters, adds and starts a new chronometer, blanks the old name
 * labels, and resolves the selected item to a lowercase folder name. It then shows text.txt if
 * present, builds the shuffled questions, and rebuilds the solution grid only when menu_11.jb or
 * namesquest.txt exists. If nothing was built and the name equals the raw list entry at the same
 * position, it offers to start the puzzeldownload service.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
String _ss1 = "";
int _ret = 0;
int _i = 0;
int _response = 0;
_countok = (int) (0);
_counttotal = (int) (0);
// The chronometer of the puzzle before gives way to a new one.
if (mostCurrent._chrono.IsInitialized()) {
mostCurrent._chrono.RemoveView();
 };
mostCurrent._chrono.Initialize(mostCurrent.activityBA,"Chrono");
// A new chronometer view is added on every selection, placed at 42% of the panel height, to the
// left of the error labels.
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._chrono.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),(int) (mostCurrent._pnlpuzzel.getHeight()*0.42),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
mostCurrent._chrono.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._chrono.setTextSize((float) (14));
mostCurrent._chrono.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (235),(int) (215)));
mostCurrent._chrono.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._chrono.Stop();
mostCurrent._chrono.Start();
if (_namequest==Common.True) { 
_namequest = Common.False;
{
final double step9 = 1;
final double limit9 = (double) (11);
for (_i = (int) (0); (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i += step9) {
mostCurrent._lownameq[_i].setText((Object)(""));
 }
};
 };
_ss1 = "";
// The position is found again with IndexOf on the value, so with duplicate items the first match
// wins; it round-trips through a string before being parsed back to an index.
_ss1 = BA.NumberToString(mostCurrent._spinner1.IndexOf(String.valueOf(_value)));
_filename = mostCurrent._spinner1.GetItem((int) (Double.parseDouble(_ss1))).toLowerCase();
mostCurrent._textlow.setVisible(Common.False);
if (Common.File.Exists(Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"text.txt")) { 
_readtextlow();
mostCurrent._textlow.setVisible(Common.True);
 };
_puzzelquest();
_ret = 0;
if (Common.File.Exists(Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"menu_11.jb")) { 
_initpzzsol();
_ret = (int) (1);
 }else if(Common.File.Exists(Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent+"/"+_filename,"namesquest.txt")) { 
_initpzzsol();
_ret = (int) (1);
 };
_readmappzzlownames();
_puzzelsolcomplete();
// puzzle not downloaded yet: offer the download
if ((_filename).equals(_listdwn[(int) (Double.parseDouble(_ss1))]) && _ret==0) { 
_response = 0;
_response = Common.Msgbox2("Do you want to Download the Puzzle?","A T T E N T I O N","Yes","","No",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_response==Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,puzzeldownload.getObject());
 };
 };
return "";
}
/**
 * Sets the unit from the chosen item. When its updatepuzzels.txt exists, spinner1 is filled and
 * swaps places with spinner2; otherwise only a message appears and _filenamecontent still holds
 * the new unit.
 */
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
String _ss1 = "";
_ss1 = "";
_ss1 = BA.NumberToString(mostCurrent._spinner2.IndexOf(String.valueOf(_value)));
// The upper-case list of a check belongs to its unit; another unit has its list read.
if (!String.valueOf(_value).equals(_filenamecontent)) { _uppercaseon = Common.False; };
_filenamecontent = String.valueOf(mostCurrent._spinner2.GetItem((int) (Double.parseDouble(_ss1))));
if (Common.File.Exists(Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent,"updatepuzzels.txt")) { 
_readmappuzzellist(_filenamecontent);
mostCurrent._spinner1.setVisible(Common.True);
mostCurrent._spinner2.setVisible(Common.False);
 }else {
Common.Msgbox("This Content is not available yet","ATTENTION",mostCurrent.activityBA);
 };
return "";
}
/**
 * Sets the unit from the chosen value and reads its list if present, then always runs the check,
 * even when the list file is missing.
 */
public static String  _spinner3_itemclick(int _position,Object _value) throws Exception{
if (!String.valueOf(_value).equals(_filenamecontent)) { _uppercaseon = Common.False; };
_filenamecontent = String.valueOf(_value);
if (Common.File.Exists(Common.File.getDirDefaultExternal()+"/pzzLow/"+_filenamecontent,"updatepuzzels.txt")) { 
_readmappuzzellist(_filenamecontent);
 }else {
Common.Msgbox("This Content is not available yet","ATTENTION",mostCurrent.activityBA);
// Until its list file comes, the unit's puzzle list is empty: it ends at its first row.
_listdwn[(int) (0)] = "0";
 };
_btnchecklist_click();
return "";
}
/**
 * Blocks for n milliseconds by polling the clock while DoEvents lets queued messages run; e.g. n =
 * 1500 from _btnchecklist_click keeps the handler inside this loop for about 1.5 s.
 */
public static String  _wait(int _n) throws Exception{
long _time1 = 0L;
// busy-wait while still processing pending events
_time1 = 0L;
_time1 = (long) (Common.DateTime.getNow()+_n);
while (Common.DateTime.getNow()<_time1) {
Common.DoEvents();};
return "";
}

/**
 * Called on every afterFirstLayout before the globals event; it does nothing.
 */
public static void initializeProcessGlobals() {
}
}
