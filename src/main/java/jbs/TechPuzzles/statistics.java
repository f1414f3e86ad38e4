/*
 * Shows the saved statistics pages of the low-level units. Creation is split in two steps:
 * onCreate sets up the process BA and an empty layout, and WaitForLayout waits until that layout
 * has a size before afterFirstLayout raises globals, activity_create and activity_resume.
 * activity_create adds a hidden full-width WebView, a spinner filled with unit names from
 * pzzLow/content.txt, and a Home button. Picking a unit loads that unit's statistics.htm into the
 * WebView. The Back key and Home both finish this activity and start Main. The static event subs
 * reach the views through mostCurrent, which onCreate and onResume set and onPause clears.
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

public class statistics extends Activity implements B4AActivity{
	/**
	 * The instance that the static event subs act on. It is null while the activity is paused, so
	 * a sub that runs then would fail on its views.
	 */
	static statistics mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true only until the first afterFirstLayout in the process. It decides whether onCreate
	 * builds processBA and what activity_create gets as its firsttime argument.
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
     * Looked up on the first key press and reused after that. A null value means the check has not
     * been made yet.
     */
    private Boolean onKeySubExist = null;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA. A later creation instead
        // finishes the older instance in previousOne, if that instance is still alive and is not
        // this one.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "jbs.TechPuzzles", "statistics");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (statistics).");
				p.finish();
			}
		}
		mostCurrent = this;
        // Cleared here so that nothing reaches a stale activity BA before afterFirstLayout sets
        // the new one.
        processBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The layout has no size yet inside onCreate, so the rest of creation waits for
		// WaitForLayout.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			// Several posts can be queued, so this guard makes afterFirstLayout run only once per
			// onCreate.
			if (afterFirstLayout)
				return;
			// A width of 0 means the layout has not been measured yet. The check is posted again
			// after 5 ms until it has a size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the measured size into the layout params before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "jbs.TechPuzzles", "statistics");
        
        processBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The order matters. The globals event creates the view wrappers that _activity_create
        // uses right after, so raising activity_create first would fail on null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (statistics) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, that instance does the
		// resume and this one stops here.
		if (mostCurrent == null || mostCurrent != this)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (statistics) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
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
            // The event name is lower-cased so it matches the sub names. A tap raises <name>_click
            // with the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
@Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
	 if (onKeySubExist == null)
	     onKeySubExist = processBA.subExists("activity_keypress");
	 // A null or true result consumes the key. _activity_keypress always returns True, so every
	 // key stops here, including Back.
	 if (onKeySubExist) {
		 Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
	     if (res == null || res == true)
             return true;
        
	 }
	return super.onKeyDown(keyCode, event);
}


@Override
 public void onPause() {
	super.onPause();
    // _activity is null when pause comes before the first layout. In that case no pause event is
    // raised.
    if (_activity == null)
        return;
	anywheresoftware.b4a.Msgbox.dismiss(true);
    Common.Log("** Activity (statistics) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    processBA.setActivityPaused(true);
    mostCurrent = null;
    // The instance is kept only when the system pauses it, not when the user finishes it. The next
    // onCreate can then finish it.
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
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // The resume event is posted to run after onResume. It is skipped if the activity was
            // paused again or replaced before the post ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
                Common.Log("** Activity (statistics) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
    
public static Class<?> getObject() {
		return statistics.class;
	}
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

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Has 100 slots, filled in order by _readmappuzzelcontent up to the first "0" entry.
 */
public static String[] _listdwn = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webviewstat = null;
public anywheresoftware.b4a.objects.ButtonWrapper _index = null;
public jbs.TechPuzzles.main _main = null;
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
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._webviewstat.Initialize(mostCurrent.activityBA,"WebViewStat");
// The WebView takes the full width and the top 86% of the height. The spinner and Home button
// share the row from 87% down, which is 12% tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._webviewstat.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (86),mostCurrent.activityBA));
mostCurrent._webviewstat.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.Initialize(mostCurrent.activityBA,"Spinner1");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spinner1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._spinner1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._spinner1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/folder.jb").getObject()));
mostCurrent._spinner1.setPrompt("Units");
// Must run after the spinner is initialised, because it adds the unit names to it.
_readmappuzzelcontent();
mostCurrent._index.Initialize(mostCurrent.activityBA,"index");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._index.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._index.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/home.png").getObject()));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLine="If KeyCode = KeyCodes.KEYCODE_BACK Then index_Click";
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Back does the same as the Home button: it finishes the activity and starts Main. Returning True
// keeps the default Back handling from running as well.
_index_click();
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void initializeProcessGlobals() {
}
public static String  _globals() throws Exception{
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._webviewstat = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._index = new anywheresoftware.b4a.objects.ButtonWrapper();
// Every slot starts as an empty string, so slots past the last unit read are never null.
_listdwn = new String[(int) (100)];
java.util.Arrays.fill(_listdwn,"");
return "";
}
public static String  _index_click() throws Exception{
// Finishes this activity first, then starts Main by its name.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Main"));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _readmappuzzelcontent() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _maptext = null;
_maptext = new anywheresoftware.b4a.objects.collections.Map();
_maptext.Initialize();
// This map replaces the empty one made just above. The file's keys are n0, n1 and so on.
_maptext = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow","content.txt");
{
final int step4 = 1;
final int limit4 = (int) (99);
_i = (int) (0) ;
// Reads n0 up to n99 and stops at the first value "0", which is not added. For example,
// n0=electricity, n1=robotics, n2=0 fills slots 0 and 1 and gives the spinner two entries.
for (;_i <= limit4 ;_i = _i + step4 ) {
_listdwn[_i] = BA.ObjectToString(_maptext.Get((Object)("n"+BA.NumberToString(_i))));
if ((_listdwn[_i]).equals("0")) { 
if (true) break;
 };
mostCurrent._spinner1.Add(_listdwn[_i]);
 }
};
return "";
}
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
 //BA.debugLine="WebViewStat.LoadUrl(\"file://\" & File.DirDefaultExternal & \"/pzzLow/\" & Value & \"/statistics/statistics.htm\")";
mostCurrent._webviewstat.LoadUrl("file://"+anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+String.valueOf(_value)+"/statistics/statistics.htm");
mostCurrent._webviewstat.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
