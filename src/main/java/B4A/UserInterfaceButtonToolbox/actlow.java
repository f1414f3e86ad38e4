/*
 * Runs one Android screen of a picture-matching puzzle: twelve question tiles show a shuffled set
 * of images from a puzzle folder on external storage, and the player matches each one to one of
 * twelve answer tiles. The Android lifecycle methods build this screen's BA context once the
 * layout has a width, then raise activity_create, activity_resume and activity_pause, which reach
 * the underscore-prefixed subs by name. Most state is in static fields that the subs share:
 * listdwn holds puzzle names up to its first "0", filename picks the folder to draw from,
 * puzzelImg maps each tile to an image, and imgpnlnum/imgpznum carry the last question touch over
 * to the next answer touch. The names come from updatepuzzels.txt under qmtpuzzels and are loaded
 * into listdwn and Spinner1. The check button starts the updatepzz service and re-reads that file,
 * and choosing a puzzle that is not on disk offers to start the PuzzelDownload service.
 */
package B4A.UserInterfaceButtonToolbox;

import jbs.TechPuzzles.main;
import jbs.TechPuzzles.httputils;
import jbs.TechPuzzles.httputilsservice;
import jbs.TechPuzzles.acthigh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.debug.Debug;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

/**
 * Holds both the Android callbacks and the subs they dispatch to. Only one instance is live at a
 * time, and it is reached through mostCurrent, so the subs work on whichever screen is current and
 * not on a particular object.
 */
public class actlow extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every sub reaches its views through
	 * this field, so a sub that runs while it is null fails on its first view access.
	 * WaitForLayout, afterFirstLayout and ResumeMessage compare against it to detect that a newer
	 * instance has taken over.
	 */
	static actlow mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout just before
	 * afterFirstLayout runs. A poll still queued from an earlier pass then returns at once, so
	 * create and resume are raised only once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout in the process finishes. It decides whether
	 * onCreate builds processBA, and it is passed to Activity_Create as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. It is created only on the first onCreate and reused by later
	 * instances, so anything it holds outlives a single screen.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * The last instance that paused without finishing. It is held weakly so it can still be
     * collected, and a later onCreate finishes it so that no two copies of this screen stay alive
     * together.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * One hundred download slots. Process_Globals fills them with empty strings and
	 * Activity_Create overwrites every slot with "0".
	 */
	public static String _filetodwnl[] = null;
public static String _filename = "";
public static boolean _svtokenupdate = false;
/**
 * Puzzle names indexed by list position. The first entry equal to "0" ends the list, and
 * readMapPuzzelList, btnCheckList_Click and spinner1_ItemClick all stop or index by that rule, so
 * a position in Spinner1 lines up with the same index here.
 */
public static String _listdwn[] = null;
public Common __c = null;
/**
 * Twelve question and twelve answer panels, each laid out as four rows of three. Each panel's Tag
 * is its own array index, and the touch handlers use that Tag to know which tile was hit.
 */
public PanelWrapper[] _pnlpzquest = null;
public PanelWrapper[] _pnlpzsol = null;
public PanelWrapper _pnlpuzzel = null;
public SoundPoolWrapper _sp = null;
public SoundPoolWrapper _spfail = null;

/**
 * On the first creation in the process it builds processBA and loads the subs. On later creations
 * it finishes any earlier paused instance. In both cases it installs an empty BALayout and defers
 * everything else to afterFirstLayout, because view sizes are unknown until the layout has been
 * measured.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	if (isFirst) {
		processBA = new BA(this.getApplicationContext(), null, null, "B4A.UserInterfaceButtonToolbox", "actlow");
		processBA.loadHtSubs(this.getClass());
		BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
	}
	else if (previousOne != null) {
		Activity previous = previousOne.get();
		if (previous != null && previous != this) {
			Common.Log("Killing previous instance (actlow).");
			previous.finish();
		}
	}
	mostCurrent = this;
	// Cleared so that processBA holds no reference to the previous instance's context until
	// afterFirstLayout installs the new one.
	processBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
	// Starts polling every 5 ms. The first run usually happens before measurement, when the width
	// is still 0, and then it simply posts itself again.
	BA.handler.postDelayed(new WaitForLayout(), 5);
}
/**
 * Repeats every 5 ms on the main handler until the layout reports a non-zero width. Then it runs
 * the deferred setup once, through the afterFirstLayout flag.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixes the layout params to the measured size, so later percentage-based AddView calls
		// (100%x, 45%y and so on) work against stable dimensions.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Builds the activity-level BA and the Activity wrapper, resets the per-screen globals, raises
 * activity_create with isFirst, and then raises activity_resume. onResume cannot raise resume for
 * this first start, because activityBA was still null when it ran.
 */
private void afterFirstLayout() {
	activityBA = new BA(this, layout, processBA, "B4A.UserInterfaceButtonToolbox", "actlow");
	processBA.activityBA = new WeakReference<BA>(activityBA);
	_activity = new ActivityWrapper(activityBA, "activity");
	Msgbox.isDismissing = false;
	// Process globals come first and screen globals second, so that when Activity_Create runs,
	// every view wrapper, array and sound pool declared in _globals already exists.
	initializeProcessGlobals();
	initializeGlobals();
	ViewWrapper.lastId = 0;
	Common.Log("** Activity (actlow) Create, isFirst = " + isFirst + " **");
	// Raised synchronously, so Activity_Create has built all views and loaded the sounds before
	// isFirst is cleared on the next line.
	processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// Activity_Create can show a modal Msgbox. If another instance was created meanwhile,
	// mostCurrent no longer points here, and the resume event is skipped for this stale screen.
	if (mostCurrent == null || mostCurrent != this)
		return;
	processBA.setActivityPaused(false);
	Common.Log("** Activity (actlow) Resume **");
	processBA.raiseEvent(null, "activity_resume");
}
/**
 * The early return covers a pause that comes before the first layout, when _activity is still null
 * and no event target exists. Otherwise it dismisses any open message box, raises Activity_Pause
 * with isFinishing as UserClosed, and marks the process paused.
 */
@Override
public void onPause() {
	super.onPause();
	if (_activity == null)
		return;
	Msgbox.dismiss(true);
	Common.Log("** Activity (actlow) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
	processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
	processBA.setActivityPaused(true);
	mostCurrent = null;
	// Only a screen that is not finishing is remembered. A finishing one is going away anyway, and
	// keeping it would make the next onCreate finish an already-closed activity.
	if (!activityBA.activity.isFinishing())
		previousOne = new WeakReference<Activity>(this);
}
/**
 * Drops the reference to the paused instance so that it is not finished a second time and its weak
 * reference is not checked again.
 */
@Override
public void onDestroy() {
	super.onDestroy();
	previousOne = null;
}
/**
 * mostCurrent is set right away, but the resume event is posted instead of raised here. It then
 * runs after the rest of the lifecycle work queued on the main thread.
 */
@Override
public void onResume() {
	super.onResume();
	mostCurrent = this;
	Msgbox.isDismissing = false;
	// activityBA is null on a first start. In that case afterFirstLayout raises the resume itself,
	// and this check prevents a second resume event.
	if (activityBA != null) {
		BA.handler.post(new ResumeMessage(mostCurrent));
	}
}
/**
 * Deferred resume raiser. It holds the activity weakly and does nothing if, by the time it runs,
 * the screen has paused (mostCurrent null) or been replaced.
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
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
	}
}
/**
 * Results of activities started through processBA are sent back to it, so the callbacks it
 * registered receive them.
 */
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	processBA.onActivityResult(requestCode, resultCode, data);
}
/**
 * Raises the "globals" event through processBA by name, in the same way "activity_create" reaches
 * _activity_create. This re-runs _globals for each new instance.
 */
private static void initializeGlobals() {
	processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
}
public static void initializeProcessGlobals() {
}
/**
 * Resets the process-wide values: 100 empty download slots, an empty filename and a cleared update
 * flag. The flag is assigned twice, and both assignments give false.
 */
public static String _process_globals() throws Exception{
 BA.debugLineNum = 2;BA.debugLine="Sub Process_Globals";
 BA.debugLineNum = 3;BA.debugLine="Dim fileToDwnl(100) As String";
_filetodwnl = new String[(int) (100)];
java.util.Arrays.fill(_filetodwnl,"");
 BA.debugLineNum = 4;BA.debugLine="Dim filename As String";
_filename = "";
 BA.debugLineNum = 5;BA.debugLine="Dim svtokenupdate As Boolean :svtokenupdate=False";
_svtokenupdate = false;
 BA.debugLineNum = 5;BA.debugLine="Dim svtokenupdate As Boolean :svtokenupdate=False";
_svtokenupdate = anywheresoftware.b4a.keywords.Common.False;
 BA.debugLineNum = 7;BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds every per-screen field on mostCurrent and the static per-screen arrays. It must run
 * before Activity_Create, which calls Initialize on these wrappers and adds them as views.
 */
public static String _globals() throws Exception{
 BA.debugLineNum = 9;BA.debugLine="Sub Globals";
 BA.debugLineNum = 10;BA.debugLine="Dim Spinner1 As Spinner";
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
 BA.debugLineNum = 11;BA.debugLine="Dim listdwn(100) As String";
_listdwn = new String[(int) (100)];
java.util.Arrays.fill(_listdwn,"");
// Until the list file is read, the list is empty: it ends at its first row.
_listdwn[(int) (0)] = "0";
 BA.debugLineNum = 14;BA.debugLine="Dim pnlpzquest(12) As Panel";
// Each slot gets an empty wrapper here. The native panel is only created by Initialize inside
// Activity_Create, so touching a slot before then has no view behind it.
mostCurrent._pnlpzquest = new PanelWrapper[(int) (12)];
{
int length = mostCurrent._pnlpzquest.length;
for (int i = 0;i < length;i++) {
mostCurrent._pnlpzquest[i] = new PanelWrapper();
}
}
 BA.debugLineNum = 15;BA.debugLine="Dim pnlpzsol(12) As Panel";
mostCurrent._pnlpzsol = new PanelWrapper[(int) (12)];
{
int length = mostCurrent._pnlpzsol.length;
for (int i = 0;i < length;i++) {
mostCurrent._pnlpzsol[i] = new PanelWrapper();
}
}
 BA.debugLineNum = 16;BA.debugLine="Dim pnlpuzzel As Panel";
mostCurrent._pnlpuzzel = new PanelWrapper();
 BA.debugLineNum = 17;BA.debugLine="Dim imgpnlnum,imgpznum As Int";
_imgpnlnum = 0;
_imgpznum = 0;
 BA.debugLineNum = 18;BA.debugLine="Dim puzzelImg(12) As Int 'image ID to randomize";
// All twelve entries start at 0 and stay 0 until btnPuzzel_Click fills and shuffles them. Until
// then every question tile maps to image 0.
_puzzelimg = new int[(int) (12)];
 BA.debugLineNum = 19;BA.debugLine="Dim SP As SoundPool";
mostCurrent._sp = new SoundPoolWrapper();
 BA.debugLineNum = 20;BA.debugLine="Dim SPfail As SoundPool";
mostCurrent._spfail = new SoundPoolWrapper();
 BA.debugLineNum = 21;BA.debugLine="Dim LoadId,LoadIdfail As Int";
_loadid = 0;
_loadidfail = 0;
 BA.debugLineNum = 22;BA.debugLine="Dim ii,xcor,ycor,xdiff,ydiff As Int";
_ii = 0;
_xcor = 0;
_ycor = 0;
_xdiff = 0;
_ydiff = 0;
 BA.debugLineNum = 23;BA.debugLine="Dim btnCheckList,Index As Button";
mostCurrent._btnchecklist = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._index = new anywheresoftware.b4a.objects.ButtonWrapper();
 BA.debugLineNum = 26;BA.debugLine="End Sub";
return "";
}
/**
 * Loads the puzzle list from qmtpuzzels/updatepuzzels.txt on external storage into listdwn and
 * appends each name to Spinner1. The spinner is not cleared here, so calling this twice without a
 * Clear lists the names twice. Callers must check that the file exists first: Activity_Create
 * does, and btnCheckList_Click relies on the update flag instead.
 */
public static String _readmappuzzellist() throws Exception{
Debug.PushSubsStack("readMapPuzzelList (actlow) ","actlow",3,mostCurrent.activityBA,mostCurrent);
try {
anywheresoftware.b4a.objects.collections.Map _mappzzreadlist = null;
int _i = 0;
 BA.debugLineNum = 183;BA.debugLine="Sub readMapPuzzelList";
Debug.ShouldStop(4194304);
 BA.debugLineNum = 184;BA.debugLine="Dim MapPzzReadList As Map";
Debug.ShouldStop(8388608);
_mappzzreadlist = new anywheresoftware.b4a.objects.collections.Map();Debug.locals.put("MapPzzReadList", _mappzzreadlist);
 BA.debugLineNum = 185;BA.debugLine="Dim i As Int";
Debug.ShouldStop(16777216);
_i = 0;Debug.locals.put("i", _i);
 BA.debugLineNum = 187;BA.debugLine="MapPzzReadList.Initialize";
Debug.ShouldStop(67108864);
_mappzzreadlist.Initialize();
 BA.debugLineNum = 188;BA.debugLine="MapPzzReadList = File.ReadMap(File.DirRootExternal&\"/\"&\"qmtpuzzels\", \"updatepuzzels.txt\")";
Debug.ShouldStop(134217728);
// ReadMap returns a new map that replaces the one initialized just above. Its keys are the strings
// "n0" to "n99".
_mappzzreadlist = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+"qmtpuzzels","updatepuzzels.txt");Debug.locals.put("MapPzzReadList", _mappzzreadlist);
 BA.debugLineNum = 189;BA.debugLine="For i=0 To 99";
Debug.ShouldStop(268435456);
{
final int step3 = 1;
final int limit3 = (int) (99);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
Debug.locals.put("i", _i);
 BA.debugLineNum = 190;BA.debugLine="listdwn(i) = MapPzzReadList.Get(\"n\"&i) 'useless here (see in main)";
Debug.ShouldStop(536870912);
// Key i is "n" followed by the decimal index, so "n0", "n1", and so on. The value is turned into
// text before it is stored, which matters because the loop ends only on the exact text "0".
_listdwn[_i] = String.valueOf(_mappzzreadlist.Get(("n"+BA.NumberToString(_i))));
 BA.debugLineNum = 191;BA.debugLine="If listdwn(i) = \"0\" Then Exit";
Debug.ShouldStop(1073741824);
// The terminator is written into listdwn before the loop exits, so the rest of the class always
// finds it. Entries after it keep whatever they held before. Example: values "a", "b", "0" give
// listdwn = ["a","b","0",…] and two spinner items.
if ((_listdwn[_i]).equals("0")) { 
if (true) break;};
 BA.debugLineNum = 192;BA.debugLine="Spinner1.Add(listdwn(i)) 'don\u00b4t add item \"0\"";
Debug.ShouldStop(Integer.MIN_VALUE);
// Only entries before the terminator reach the spinner, so spinner position i and listdwn index i
// name the same puzzle.
mostCurrent._spinner1.Add(_listdwn[_i]);
 }
Debug.locals.put("i", _i);
};
 BA.debugLineNum = 196;BA.debugLine="End Sub";
Debug.ShouldStop(8);
return "";
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
}
/**
 * Writes a fixed list to qmtpuzzels/updatepuzzels.txt: keys n0 to n90 hold "1", n91 holds "bridge"
 * and n92 holds "0". Read back through readMapPuzzelList, this gives 92 spinner items, ninety-one
 * "1" and one "bridge", with listdwn(92) = "0" as the terminator.
 */
public static String _writemappuzzellist() throws Exception{
Debug.PushSubsStack("writeMapPuzzelList (actlow) ","actlow",3,mostCurrent.activityBA,mostCurrent);
try {
anywheresoftware.b4a.objects.collections.Map _mappzzlist = null;
int _i = 0;
 BA.debugLineNum = 166;BA.debugLine="Sub writeMapPuzzelList";
Debug.ShouldStop(32);
 BA.debugLineNum = 167;BA.debugLine="Dim MapPzzList As Map";
Debug.ShouldStop(64);
_mappzzlist = new anywheresoftware.b4a.objects.collections.Map();Debug.locals.put("MapPzzList", _mappzzlist);
 BA.debugLineNum = 168;BA.debugLine="Dim i As Int";
Debug.ShouldStop(128);
_i = 0;Debug.locals.put("i", _i);
 BA.debugLineNum = 170;BA.debugLine="MapPzzList.Initialize";
Debug.ShouldStop(512);
_mappzzlist.Initialize();
 BA.debugLineNum = 171;BA.debugLine="For i=0 To 90";
Debug.ShouldStop(1024);
{
final int step3 = 1;
final int limit3 = (int) (90);
// The loop bounds are inclusive, so 0 to 90 writes 91 keys.
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
Debug.locals.put("i", _i);
 BA.debugLineNum = 172;BA.debugLine="MapPzzList.Put(\"n\"&i,\"1\")";
Debug.ShouldStop(2048);
_mappzzlist.Put(("n"+BA.NumberToString(_i)),(Object)("1"));
 }
Debug.locals.put("i", _i);
};
 // These two keys come after the numbered block. "n92" holds the "0" that stops readMapPuzzelList
 // at index 92.
 BA.debugLineNum = 174;BA.debugLine="MapPzzList.Put(\"n91\",\"bridge\")";
Debug.ShouldStop(8192);
_mappzzlist.Put((Object)("n91"),(Object)("bridge"));
 BA.debugLineNum = 175;BA.debugLine="MapPzzList.Put(\"n92\",\"0\")";
Debug.ShouldStop(16384);
_mappzzlist.Put((Object)("n92"),(Object)("0"));
 BA.debugLineNum = 178;BA.debugLine="File.WriteMap(File.DirRootExternal&\"/\"&\"qmtpuzzels\", \"updatepuzzels.txt\", MapPzzList)";
Debug.ShouldStop(131072);
// WriteMap overwrites any existing file with this map, so entries the file held beyond n92 are
// lost.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+"qmtpuzzels","updatepuzzels.txt",_mappzzlist);
 BA.debugLineNum = 180;BA.debugLine="End Sub";
Debug.ShouldStop(524288);
return "";
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
}
/**
 * Slot i holds the image number shown on question tile i. btnPuzzel_Click fills it, and
 * pnlpzquest_Touch reads it to learn which image was touched.
 */
public static int _puzzelimg[] = null;
public static int _loadid = 0;
public static int _loadidfail = 0;
/**
 * Grid cursor used while laying out the tiles in Activity_Create. ii is the running tile index,
 * and xcor/ycor with xdiff/ydiff are pixel positions and steps.
 */
public static int _ii = 0;
public static int _xcor = 0;
public static int _ycor = 0;
public static int _xdiff = 0;
public static int _ydiff = 0;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchecklist = null;
public anywheresoftware.b4a.objects.ButtonWrapper _index = null;
/**
 * Passed from pnlpzquest_Touch to pnlpzsol_Touch: imgpnlnum is the last touched question tile and
 * imgpznum is the image it shows. An answer touch is judged against whatever question touch came
 * last.
 */
public static int _imgpnlnum = 0;
public static int _imgpznum = 0;
/**
 * Module references listed by GetGlobals. They are not assigned anywhere in this class.
 */
public main _main = null;
public httputils _httputils = null;
public httputilsservice _httputilsservice = null;
public acthigh _acthigh = null;
public puzzeldownload _puzzeldownload = null;
public updatepzz _updatepzz = null;
/**
 * Shuffles arr in place with a Fisher–Yates pass. Each step swaps position i with a random
 * position from 0 to i, from the last index down to 0, so every ordering is equally likely. The
 * returned "" carries no meaning.
 */
public static String _shufflearray(int[] _arr) throws Exception{
Debug.PushSubsStack("ShuffleArray (actlow) ","actlow",3,mostCurrent.activityBA,mostCurrent);
try {
int _i = 0;
int _j = 0;
int _k = 0;
Debug.locals.put("arr", _arr);
 BA.debugLineNum = 275;BA.debugLine="Sub ShuffleArray(arr() As Int)";
Debug.ShouldStop(262144);
 BA.debugLineNum = 276;BA.debugLine="For i = arr.Length - 1 To 0 Step -1";
Debug.ShouldStop(524288);
{
final int step2 = -1;
final int limit2 = (int) (0);
// Counts down from Length-1 to 0, with the bound inclusive. An empty array starts at -1 and runs
// no pass.
for (_i = (int) (_arr.length-1) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
Debug.locals.put("i", _i);
 BA.debugLineNum = 277;BA.debugLine="Dim j, k As Int";
Debug.ShouldStop(1048576);
_j = 0;Debug.locals.put("j", _j);
_k = 0;Debug.locals.put("k", _k);
 BA.debugLineNum = 278;BA.debugLine="j = Rnd(0, i + 1)";
Debug.ShouldStop(2097152);
// Rnd's upper bound is exclusive, so i+1 lets j equal i, and an element may stay where it is.
// Example with length 12: the first pass draws j from 0 to 11 and swaps arr(j) with arr(11).
_j = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_i+1));Debug.locals.put("j", _j);
 BA.debugLineNum = 279;BA.debugLine="k = arr(j)";
Debug.ShouldStop(4194304);
_k = _arr[_j];Debug.locals.put("k", _k);
 BA.debugLineNum = 280;BA.debugLine="arr(j) = arr(i)";
Debug.ShouldStop(8388608);
_arr[_j] = _arr[_i];Debug.locals.put("arr", _arr);
 BA.debugLineNum = 281;BA.debugLine="arr(i) = k";
Debug.ShouldStop(16777216);
_arr[_i] = _k;Debug.locals.put("arr", _arr);
 }
Debug.locals.put("i", _i);
};
 BA.debugLineNum = 283;BA.debugLine="End Sub";
Debug.ShouldStop(67108864);
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
return "";
}
/**
 * Builds the screen. It adds a full-screen black panel with the grid background, the puzzle
 * spinner, 12 question tiles in the top part and 12 answer tiles from 45% height down, the two
 * sound pools, and the index and check buttons. It also loads the list file if one exists. Since
 * it runs from afterFirstLayout, the activity has a real size for the percentage calculations.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
Debug.PushSubsStack("Activity_Create (actlow) ","actlow",3,mostCurrent.activityBA,mostCurrent);
try {
int _i = 0;
int _j = 0;
int _k = 0;
Debug.locals.put("FirstTime", _firsttime);
 BA.debugLineNum = 28;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
Debug.ShouldStop(134217728);
 BA.debugLineNum = 29;BA.debugLine="pnlpuzzel.Initialize(\"\")";
Debug.ShouldStop(268435456);
mostCurrent._pnlpuzzel.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 30;BA.debugLine="Activity.AddView(pnlpuzzel,0,0,100%x,100%y)";
Debug.ShouldStop(536870912);
// The puzzle panel fills the activity, and the tile grid below is computed from this panel's width
// and height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlpuzzel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 BA.debugLineNum = 31;BA.debugLine="pnlpuzzel.Color= Colors.Black";
Debug.ShouldStop(1073741824);
mostCurrent._pnlpuzzel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 BA.debugLineNum = 32;BA.debugLine="pnlpuzzel.Visible= True";
Debug.ShouldStop(Integer.MIN_VALUE);
mostCurrent._pnlpuzzel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 BA.debugLineNum = 33;BA.debugLine="pnlpuzzel.SetBackgroundImage(LoadBitmap(File.DirAssets, \"background\"&\"/\"&\"qlines.png\"))";
Debug.ShouldStop(1);
mostCurrent._pnlpuzzel.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background"+"/"+"qlines.png").getObject()));
 BA.debugLineNum = 35;BA.debugLine="Spinner1.initialize(\"Spinner1\")";
Debug.ShouldStop(4);
// The event prefix "Spinner1" is what ties item selections to spinner1_ItemClick.
mostCurrent._spinner1.Initialize(mostCurrent.activityBA,"Spinner1");
 BA.debugLineNum = 36;BA.debugLine="Activity.AddView(Spinner1,32%x,90%y,45%x,10%y)";
Debug.ShouldStop(8);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spinner1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 BA.debugLineNum = 37;BA.debugLine="Spinner1.Visible = True";
Debug.ShouldStop(16);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 BA.debugLineNum = 38;BA.debugLine="Spinner1.Color=Colors.Transparent";
Debug.ShouldStop(32);
mostCurrent._spinner1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 BA.debugLineNum = 39;BA.debugLine="Spinner1.SetBackgroundImage(LoadBitmap(File.DirAssets, \"background\"&\"/\"&\"next.png\"))";
Debug.ShouldStop(64);
mostCurrent._spinner1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background"+"/"+"next.png").getObject()));
 BA.debugLineNum = 40;BA.debugLine="Spinner1.Prompt=\"Puzzels\"";
Debug.ShouldStop(128);
mostCurrent._spinner1.setPrompt("Puzzels");
 BA.debugLineNum = 42;BA.debugLine="For i=0 To 99";
Debug.ShouldStop(512);
{
final int step7 = 1;
final int limit7 = (int) (99);
// All 100 slots are reset to "0" on every creation, replacing the empty strings from
// Process_Globals.
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
Debug.locals.put("i", _i);
 BA.debugLineNum = 43;BA.debugLine="fileToDwnl(i)=\"0\"";
Debug.ShouldStop(1024);
_filetodwnl[_i] = "0";
 }
Debug.locals.put("i", _i);
};
 BA.debugLineNum = 47;BA.debugLine="If File.Exists(File.DirRootExternal&\"/\"&\"qmtpuzzels\", \"updatepuzzels.txt\") Then";
Debug.ShouldStop(16384);
// Without the list file the spinner stays empty, and the message box directs the user to the check
// button, which fetches and loads the list.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+"qmtpuzzels","updatepuzzels.txt")) { 
 BA.debugLineNum = 48;BA.debugLine="readMapPuzzelList";
Debug.ShouldStop(32768);
_readmappuzzellist();
 }else {
 BA.debugLineNum = 50;BA.debugLine="Msgbox(\"Click Check for New Puzzels\",\"ATTENTION\")";
Debug.ShouldStop(131072);
anywheresoftware.b4a.keywords.Common.Msgbox("Click Check for New Puzzels","ATTENTION",mostCurrent.activityBA);
 };
 BA.debugLineNum = 55;BA.debugLine="ii=0";
Debug.ShouldStop(4194304);
_ii = (int) (0);
 BA.debugLineNum = 56;BA.debugLine="xdiff =pnlpuzzel.Width*0.30 '32%x";
Debug.ShouldStop(8388608);
// Example with a 1000×2000 panel: xdiff = 300, ydiff = 200 and the first row's ycor = 40. Each row
// starts at xcor = 70, so the columns sit at 70, 370 and 670, and the rows at 40, 240, 440 and
// 640. Tiles are 28%x by 9%y.
_xdiff = (int) (mostCurrent._pnlpuzzel.getWidth()*0.30);
 BA.debugLineNum = 57;BA.debugLine="ydiff =pnlpuzzel.Height/10 '10%y";
Debug.ShouldStop(16777216);
_ydiff = (int) (mostCurrent._pnlpuzzel.getHeight()/(double)10);
 BA.debugLineNum = 58;BA.debugLine="ycor=pnlpuzzel.Height/50 '2%y";
Debug.ShouldStop(33554432);
_ycor = (int) (mostCurrent._pnlpuzzel.getHeight()/(double)50);
 BA.debugLineNum = 59;BA.debugLine="For j=0 To 3";
Debug.ShouldStop(67108864);
{
final int step34 = 1;
final int limit34 = (int) (3);
// Four rows of three make twelve tiles. ii runs from 0 to 11 in row-major order, and xcor is reset
// at the start of each row, while ycor carries on from row to row.
for (_j = (int) (0) ; (step34 > 0 && _j <= limit34) || (step34 < 0 && _j >= limit34); _j = ((int)(0 + _j + step34)) ) {
Debug.locals.put("j", _j);
 BA.debugLineNum = 60;BA.debugLine="xcor=pnlpuzzel.Width*0.07 '7%x";
Debug.ShouldStop(134217728);
_xcor = (int) (mostCurrent._pnlpuzzel.getWidth()*0.07);
 BA.debugLineNum = 61;BA.debugLine="For k=0 To 2";
Debug.ShouldStop(268435456);
{
final int step36 = 1;
final int limit36 = (int) (2);
for (_k = (int) (0) ; (step36 > 0 && _k <= limit36) || (step36 < 0 && _k >= limit36); _k = ((int)(0 + _k + step36)) ) {
Debug.locals.put("k", _k);
 BA.debugLineNum = 63;BA.debugLine="pnlpzquest(ii).Initialize(\"pnlpzquest\")";
Debug.ShouldStop(1073741824);
mostCurrent._pnlpzquest[_ii].Initialize(mostCurrent.activityBA,"pnlpzquest");
 BA.debugLineNum = 64;BA.debugLine="pnlpuzzel.AddView(pnlpzquest(ii),xcor,ycor,28%x,9%y)";
Debug.ShouldStop(Integer.MIN_VALUE);
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._pnlpzquest[_ii].getObject()),_xcor,_ycor,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 BA.debugLineNum = 65;BA.debugLine="pnlpzquest(ii).Visible=True";
Debug.ShouldStop(1);
mostCurrent._pnlpzquest[_ii].setVisible(anywheresoftware.b4a.keywords.Common.True);
 BA.debugLineNum = 66;BA.debugLine="pnlpzquest(ii).Color =Colors.LightGray";
Debug.ShouldStop(2);
mostCurrent._pnlpzquest[_ii].setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 BA.debugLineNum = 67;BA.debugLine="pnlpzquest(ii).Tag =ii";
Debug.ShouldStop(4);
// The Tag holds the tile's own index. The touch handlers read it to find which of the twelve tiles
// raised the shared "pnlpzquest" event.
mostCurrent._pnlpzquest[_ii].setTag((Object)(_ii));
 BA.debugLineNum = 69;BA.debugLine="xcor=xdiff+xcor";
Debug.ShouldStop(16);
_xcor = (int) (_xdiff+_xcor);
 BA.debugLineNum = 70;BA.debugLine="ii=ii+1";
Debug.ShouldStop(32);
_ii = (int) (_ii+1);
 }
Debug.locals.put("k", _k);
};
 BA.debugLineNum = 72;BA.debugLine="ycor=ydiff+ycor";
Debug.ShouldStop(128);
_ycor = (int) (_ydiff+_ycor);
 }
Debug.locals.put("j", _j);
};
 BA.debugLineNum = 75;BA.debugLine="ii=0";
Debug.ShouldStop(1024);
_ii = (int) (0);
 BA.debugLineNum = 76;BA.debugLine="ycor=(pnlpuzzel.Height)*0.45 '45%y";
Debug.ShouldStop(2048);
// The answer grid starts over at tile 0, at 45% of the panel height. With a 2000-pixel panel its
// rows sit at 900, 1100, 1300 and 1500. The question grid ends at 640 + 9% height, so the two
// grids do not overlap.
_ycor = (int) ((mostCurrent._pnlpuzzel.getHeight())*0.45);
 BA.debugLineNum = 77;BA.debugLine="For j=0 To 3";
Debug.ShouldStop(4096);
{
final int step52 = 1;
final int limit52 = (int) (3);
for (_j = (int) (0) ; (step52 > 0 && _j <= limit52) || (step52 < 0 && _j >= limit52); _j = ((int)(0 + _j + step52)) ) {
Debug.locals.put("j", _j);
 BA.debugLineNum = 78;BA.debugLine="xcor=pnlpuzzel.Width*0.07 '7%x";
Debug.ShouldStop(8192);
_xcor = (int) (mostCurrent._pnlpuzzel.getWidth()*0.07);
 BA.debugLineNum = 79;BA.debugLine="For k=0 To 2";
Debug.ShouldStop(16384);
{
final int step54 = 1;
final int limit54 = (int) (2);
for (_k = (int) (0) ; (step54 > 0 && _k <= limit54) || (step54 < 0 && _k >= limit54); _k = ((int)(0 + _k + step54)) ) {
Debug.locals.put("k", _k);
 BA.debugLineNum = 80;BA.debugLine="pnlpzsol(ii).Initialize(\"pnlpzsol\")";
Debug.ShouldStop(32768);
mostCurrent._pnlpzsol[_ii].Initialize(mostCurrent.activityBA,"pnlpzsol");
 BA.debugLineNum = 81;BA.debugLine="pnlpuzzel.AddView(pnlpzsol(ii),xcor,ycor,28%x,9%y)";
Debug.ShouldStop(65536);
mostCurrent._pnlpuzzel.AddView((android.view.View)(mostCurrent._pnlpzsol[_ii].getObject()),_xcor,_ycor,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 BA.debugLineNum = 82;BA.debugLine="pnlpzsol(ii).Visible=True";
Debug.ShouldStop(131072);
mostCurrent._pnlpzsol[_ii].setVisible(anywheresoftware.b4a.keywords.Common.True);
 BA.debugLineNum = 83;BA.debugLine="pnlpzsol(ii).Color =Colors.LightGray";
Debug.ShouldStop(262144);
mostCurrent._pnlpzsol[_ii].setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 BA.debugLineNum = 84;BA.debugLine="pnlpzsol(ii).Tag  =ii";
Debug.ShouldStop(524288);
mostCurrent._pnlpzsol[_ii].setTag((Object)(_ii));
 BA.debugLineNum = 86;BA.debugLine="xcor=xdiff+xcor";
Debug.ShouldStop(2097152);
_xcor = (int) (_xdiff+_xcor);
 BA.debugLineNum = 87;BA.debugLine="ii=ii+1";
Debug.ShouldStop(4194304);
_ii = (int) (_ii+1);
 }
Debug.locals.put("k", _k);
};
 BA.debugLineNum = 89;BA.debugLine="ycor=ydiff+ycor";
Debug.ShouldStop(16777216);
_ycor = (int) (_ydiff+_ycor);
 }
Debug.locals.put("j", _j);
};
 BA.debugLineNum = 92;BA.debugLine="SP.Initialize(1)";
Debug.ShouldStop(134217728);
// Each pool holds one sound. LoadId and LoadIdfail are the handles that the Play calls in
// pnlpzsol_Touch need, so these loads must finish before any answer tile is touched.
mostCurrent._sp.Initialize((int) (1));
 BA.debugLineNum = 93;BA.debugLine="LoadId = SP.Load(File.DirAssets, \"sounds\"&\"/\"&\"correct.m4a\")";
Debug.ShouldStop(268435456);
_loadid = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds"+"/"+"correct.m4a");
 BA.debugLineNum = 94;BA.debugLine="SPfail.Initialize(1)";
Debug.ShouldStop(536870912);
mostCurrent._spfail.Initialize((int) (1));
 BA.debugLineNum = 95;BA.debugLine="LoadIdfail = SPfail.Load(File.DirAssets, \"sounds\"&\"/\"&\"fail.wav\")";
Debug.ShouldStop(1073741824);
_loadidfail = mostCurrent._spfail.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds"+"/"+"fail.wav");
 BA.debugLineNum = 98;BA.debugLine="index.Initialize(\"index\")";
Debug.ShouldStop(2);
// The event prefix "index" routes clicks to Index_Click, which opens the Main screen.
mostCurrent._index.Initialize(mostCurrent.activityBA,"index");
 BA.debugLineNum = 99;BA.debugLine="Activity.AddView(index,3%x,87%y,20%x,12%y)";
Debug.ShouldStop(4);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._index.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
 BA.debugLineNum = 100;BA.debugLine="index.SetBackgroundImage(LoadBitmap(File.DirAssets, \"background\"&\"/\"&\"index.png\"))";
Debug.ShouldStop(8);
mostCurrent._index.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background"+"/"+"index.png").getObject()));
 BA.debugLineNum = 101;BA.debugLine="index.TextSize=14";
Debug.ShouldStop(16);
mostCurrent._index.setTextSize((float) (14));
 BA.debugLineNum = 102;BA.debugLine="index.Visible=True";
Debug.ShouldStop(32);
mostCurrent._index.setVisible(anywheresoftware.b4a.keywords.Common.True);
 BA.debugLineNum = 108;BA.debugLine="btnCheckList.Initialize(\"btnCheckList\")";
Debug.ShouldStop(2048);
// Routes clicks to btnCheckList_Click. This button gets a background image but no text.
mostCurrent._btnchecklist.Initialize(mostCurrent.activityBA,"btnCheckList");
 BA.debugLineNum = 109;BA.debugLine="Activity.AddView(btnCheckList,77%x,87%y,20%x,12%y)";
Debug.ShouldStop(4096);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btnchecklist.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
 BA.debugLineNum = 110;BA.debugLine="btnCheckList.SetBackgroundImage(LoadBitmap(File.DirAssets, \"background\"&\"/\"&\"help.png\"))";
Debug.ShouldStop(8192);
mostCurrent._btnchecklist.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background"+"/"+"help.png").getObject()));
 BA.debugLineNum = 117;BA.debugLine="End Sub";
Debug.ShouldStop(1048576);
return "";
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
}
/**
 * Starts the updatepzz service, waits one second while pumping events, and re-reads the list file
 * if the flag says it changed. It then counts how many listed puzzles already have a folder on
 * disk and reports whether any are missing. Finally it rebuilds the spinner, so puzzles already
 * downloaded keep their name and missing ones are shown in upper case.
 */
public static String _btnchecklist_click() throws Exception{
Debug.PushSubsStack("btnCheckList_Click (actlow) ","actlow",3,mostCurrent.activityBA,mostCurrent);
try {
int _answ = 0;
int _countfiles = 0;
String[] _uppercase = null;
int _i = 0;
 BA.debugLineNum = 198;BA.debugLine="Sub btnCheckList_Click";
Debug.ShouldStop(32);
 BA.debugLineNum = 202;BA.debugLine="Dim Answ As Int";
Debug.ShouldStop(512);
_answ = 0;Debug.locals.put("Answ", _answ);
 BA.debugLineNum = 203;BA.debugLine="Dim countfiles As Int :countfiles=0";
Debug.ShouldStop(1024);
_countfiles = (int) (0);Debug.locals.put("countfiles", _countfiles);
 BA.debugLineNum = 203;BA.debugLine="Dim countfiles As Int :countfiles=0";
Debug.ShouldStop(1024);
_countfiles = (int) (0);Debug.locals.put("countfiles", _countfiles);
 BA.debugLineNum = 204;BA.debugLine="Dim upperCase(100) As String";
Debug.ShouldStop(2048);
_uppercase = new String[(int) (100)];
java.util.Arrays.fill(_uppercase,"");Debug.locals.put("upperCase", _uppercase);
 BA.debugLineNum = 206;BA.debugLine="StartService(updatepzz) 'download updatepuzzels.txt, read it and load it to list";
Debug.ShouldStop(8192);
// The service is only asked to start here. Its result reaches this sub only through the shared
// svtokenupdate flag, checked after the wait below.
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(updatepzz.getObject()));
 BA.debugLineNum = 207;BA.debugLine="wait(1000) 'to be sure service was finished";
Debug.ShouldStop(16384);
// A fixed one-second wait. The flag is read once when it ends, so a service that finishes later
// does not cause a re-read on this click.
_wait((int) (1000));
 BA.debugLineNum = 208;BA.debugLine="If svtokenupdate= True Then";
Debug.ShouldStop(32768);
// The flag is cleared right after the re-read, so a later click re-reads only if the flag has been
// set to True again.
if (_svtokenupdate==anywheresoftware.b4a.keywords.Common.True) { 
 BA.debugLineNum = 209;BA.debugLine="readMapPuzzelList";
Debug.ShouldStop(65536);
_readmappuzzellist();
 BA.debugLineNum = 210;BA.debugLine="svtokenupdate= False";
Debug.ShouldStop(131072);
_svtokenupdate = anywheresoftware.b4a.keywords.Common.False;
 };
 BA.debugLineNum = 214;BA.debugLine="For i=0 To 99";
Debug.ShouldStop(2097152);
{
final int step20 = 1;
final int limit20 = (int) (99);
for (_i = (int) (0) ; (step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20); _i = ((int)(0 + _i + step20)) ) {
Debug.locals.put("i", _i);
 BA.debugLineNum = 217;BA.debugLine="If listdwn(i)=\"0\" Then";
Debug.ShouldStop(16777216);
// The first "0" ends the scan. At that point i equals the number of listed puzzles and countfiles
// equals how many of them have a menu_1.png.
if ((_listdwn[_i]).equals("0")) { 
 BA.debugLineNum = 218;BA.debugLine="If countfiles=i Then";
Debug.ShouldStop(33554432);
// If all listed puzzles are on disk, the two counts match. Example: listdwn = ["a","b","c","0"]
// with a and c present gives countfiles 2 against i 3, so "New Puzzels Found" is shown. If none of
// the 100 entries is "0", the loop ends without showing either message.
if (_countfiles==_i) { 
 BA.debugLineNum = 219;BA.debugLine="Msgbox(\"No New Puzzels\",\"ATTENTION\")";
Debug.ShouldStop(67108864);
anywheresoftware.b4a.keywords.Common.Msgbox("No New Puzzels","ATTENTION",mostCurrent.activityBA);
 }else {
 BA.debugLineNum = 221;BA.debugLine="Msgbox(\"New Puzzels Found\",\"ATTENTION\")";
Debug.ShouldStop(268435456);
anywheresoftware.b4a.keywords.Common.Msgbox("New Puzzels Found","ATTENTION",mostCurrent.activityBA);
 };
 BA.debugLineNum = 223;BA.debugLine="Exit";
Debug.ShouldStop(1073741824);
if (true) break;
 }else {
 BA.debugLineNum = 227;BA.debugLine="If File.Exists(File.DirRootExternal&\"/\"&\"qmtpuzzels\"&\"/\"&listdwn(i), \"menu_1.png\") Then";
Debug.ShouldStop(4);
// A puzzle counts as downloaded when its folder under qmtpuzzels holds menu_1.png, the same test
// spinner1_ItemClick uses.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+"qmtpuzzels"+"/"+_listdwn[_i],"menu_1.png")) { 
 BA.debugLineNum = 228;BA.debugLine="countfiles=countfiles+1";
Debug.ShouldStop(8);
_countfiles = (int) (_countfiles+1);Debug.locals.put("countfiles", _countfiles);
 BA.debugLineNum = 231;BA.debugLine="upperCase(i)=listdwn(i)";
Debug.ShouldStop(64);
_uppercase[_i] = _listdwn[_i];Debug.locals.put("upperCase", _uppercase);
 }else {
 BA.debugLineNum = 235;BA.debugLine="upperCase(i)=Spinner1.GetItem(i).ToUpperCase";
Debug.ShouldStop(1024);
// A missing puzzle is shown in upper case, taken from the spinner's current item at the same
// position. spinner1_ItemClick lowers it again before comparing with listdwn.
_uppercase[_i] = mostCurrent._spinner1.GetItem(_i).toUpperCase();Debug.locals.put("upperCase", _uppercase);
 };
 };
 }
Debug.locals.put("i", _i);
};
 BA.debugLineNum = 242;BA.debugLine="Spinner1.Clear";
Debug.ShouldStop(131072);
// The spinner is emptied and refilled from upperCase up to the same terminator. This also removes
// any duplicates left by readMapPuzzelList having appended to the old items.
mostCurrent._spinner1.Clear();
 BA.debugLineNum = 243;BA.debugLine="For i =0 To 99";
Debug.ShouldStop(262144);
{
final int step60 = 1;
final int limit60 = (int) (99);
for (_i = (int) (0) ; (step60 > 0 && _i <= limit60) || (step60 < 0 && _i >= limit60); _i = ((int)(0 + _i + step60)) ) {
Debug.locals.put("i", _i);
 BA.debugLineNum = 245;BA.debugLine="If listdwn(i)=\"0\" Then";
Debug.ShouldStop(1048576);
// Stops at the terminator, so the rebuilt spinner has exactly as many items as there are listed
// puzzles and keeps positions aligned with listdwn.
if ((_listdwn[_i]).equals("0")) { 
 BA.debugLineNum = 246;BA.debugLine="Exit 'ERROR never get into";
Debug.ShouldStop(2097152);
if (true) break;
 }else {
 BA.debugLineNum = 248;BA.debugLine="Spinner1.Add(upperCase(i))";
Debug.ShouldStop(8388608);
mostCurrent._spinner1.Add(_uppercase[_i]);
 };
 }
Debug.locals.put("i", _i);
};
 BA.debugLineNum = 251;BA.debugLine="End Sub";
Debug.ShouldStop(67108864);
return "";
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
}
/**
 * Deals a new question board. It assigns images 0 to 11 to the twelve tiles in random order, then
 * loads each image from the folder named by filename. filename must already be set, which
 * spinner1_ItemClick does before calling this.
 */
public static String _btnpuzzel_click() throws Exception{
Debug.PushSubsStack("btnPuzzel_Click (actlow) ","actlow",3,mostCurrent.activityBA,mostCurrent);
try {
int _i = 0;
 BA.debugLineNum = 260;BA.debugLine="Sub btnPuzzel_Click";
Debug.ShouldStop(8);
 BA.debugLineNum = 263;BA.debugLine="For i=0 To 11";
Debug.ShouldStop(64);
{
final int step2 = 1;
final int limit2 = (int) (11);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
Debug.locals.put("i", _i);
 BA.debugLineNum = 264;BA.debugLine="puzzelImg(i)=i";
Debug.ShouldStop(128);
// Starts from the identity order, 0 in slot 0 through 11 in slot 11, so the shuffle yields each
// image exactly once.
_puzzelimg[_i] = _i;
 }
Debug.locals.put("i", _i);
};
 BA.debugLineNum = 267;BA.debugLine="ShuffleArray(puzzelImg)";
Debug.ShouldStop(1024);
_shufflearray(_puzzelimg);
 BA.debugLineNum = 268;BA.debugLine="For i=0 To 11";
Debug.ShouldStop(2048);
{
final int step4 = 1;
final int limit4 = (int) (11);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
Debug.locals.put("i", _i);
 BA.debugLineNum = 270;BA.debugLine="pnlpzquest(i).SetBackgroundImage(LoadBitmapSample(File.DirRootExternal,\"qmtpuzzels\"&\"/\"&filename&\"/\"&\"menu_\"&puzzelImg(i)&\".png\",pnlpzquest(0).Width,pnlpzquest(0).Height))";
Debug.ShouldStop(8192);
// Tile i shows qmtpuzzels/<filename>/menu_<puzzelImg(i)>.png from external storage. Example: with
// filename "bridge" and puzzelImg(0) = 7, tile 0 loads qmtpuzzels/bridge/menu_7.png. The bitmap is
// sampled to tile 0's size, which all tiles share.
mostCurrent._pnlpzquest[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"qmtpuzzels"+"/"+_filename+"/"+"menu_"+BA.NumberToString(_puzzelimg[_i])+".png",mostCurrent._pnlpzquest[(int) (0)].getWidth(),mostCurrent._pnlpzquest[(int) (0)].getHeight()).getObject()));
 }
Debug.locals.put("i", _i);
};
 BA.debugLineNum = 273;BA.debugLine="End Sub";
Debug.ShouldStop(65536);
return "";
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
}
/**
 * Records which question tile was touched and which image it shows, for pnlpzsol_Touch to check.
 * It runs for every touch action, so a press, a move or a lift all set the selection the same way.
 */
public static String _pnlpzquest_touch(int _action11,float _x11,float _y11) throws Exception{
Debug.PushSubsStack("pnlpzquest_Touch (actlow) ","actlow",3,mostCurrent.activityBA,mostCurrent);
try {
PanelWrapper _pnlquest = null;
Debug.locals.put("Action11", _action11);
Debug.locals.put("X11", _x11);
Debug.locals.put("Y11", _y11);
 BA.debugLineNum = 284;BA.debugLine="Sub pnlpzquest_Touch (Action11 As Int, X11 As Float, Y11 As Float)";
Debug.ShouldStop(134217728);
 BA.debugLineNum = 285;BA.debugLine="Dim pnlquest As Panel";
Debug.ShouldStop(268435456);
_pnlquest = new PanelWrapper();Debug.locals.put("pnlquest", _pnlquest);
 BA.debugLineNum = 287;BA.debugLine="pnlquest= Sender";
Debug.ShouldStop(1073741824);
// Sender is the panel that raised the shared event. Wrapping it gives access to its Tag, which is
// the tile index set in Activity_Create.
_pnlquest.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 BA.debugLineNum = 290;BA.debugLine="Select \tpnlquest.Tag";
Debug.ShouldStop(2);
// All twelve branches do the same thing with the Tag's value. A Tag matching none of the twelve
// values picks no branch and leaves the selection unchanged. Example: after a shuffle with
// puzzelImg(4) = 9, touching tile 4 sets imgpnlnum 4 and imgpznum 9.
switch (BA.switchObjectToInt(_pnlquest.getTag(),(Object)(0),(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5),(Object)(6),(Object)(7),(Object)(8),(Object)(9),(Object)(10),(Object)(11))) {
case 0: {
 BA.debugLineNum = 292;BA.debugLine="imgpnlnum=pnlquest.Tag";
Debug.ShouldStop(8);
_imgpnlnum = (int)(BA.ObjectToNumber(_pnlquest.getTag()));
 BA.debugLineNum = 293;BA.debugLine="imgpznum= puzzelImg(pnlquest.Tag)";
Debug.ShouldStop(16);
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_pnlquest.getTag()))];
 break; }
case 1: {
 BA.debugLineNum = 295;BA.debugLine="imgpnlnum=pnlquest.Tag";
Debug.ShouldStop(64);
_imgpnlnum = (int)(BA.ObjectToNumber(_pnlquest.getTag()));
 BA.debugLineNum = 296;BA.debugLine="imgpznum= puzzelImg(pnlquest.Tag)";
Debug.ShouldStop(128);
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_pnlquest.getTag()))];
 break; }
case 2: {
 BA.debugLineNum = 298;BA.debugLine="imgpnlnum=pnlquest.Tag";
Debug.ShouldStop(512);
_imgpnlnum = (int)(BA.ObjectToNumber(_pnlquest.getTag()));
 BA.debugLineNum = 299;BA.debugLine="imgpznum= puzzelImg(pnlquest.Tag)";
Debug.ShouldStop(1024);
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_pnlquest.getTag()))];
 break; }
case 3: {
 BA.debugLineNum = 301;BA.debugLine="imgpnlnum=pnlquest.Tag";
Debug.ShouldStop(4096);
_imgpnlnum = (int)(BA.ObjectToNumber(_pnlquest.getTag()));
 BA.debugLineNum = 302;BA.debugLine="imgpznum= puzzelImg(pnlquest.Tag)";
Debug.ShouldStop(8192);
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_pnlquest.getTag()))];
 break; }
case 4: {
 BA.debugLineNum = 304;BA.debugLine="imgpnlnum=pnlquest.Tag";
Debug.ShouldStop(32768);
_imgpnlnum = (int)(BA.ObjectToNumber(_pnlquest.getTag()));
 BA.debugLineNum = 305;BA.debugLine="imgpznum= puzzelImg(pnlquest.Tag)";
Debug.ShouldStop(65536);
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_pnlquest.getTag()))];
 break; }
case 5: {
 BA.debugLineNum = 307;BA.debugLine="imgpnlnum=pnlquest.Tag";
Debug.ShouldStop(262144);
_imgpnlnum = (int)(BA.ObjectToNumber(_pnlquest.getTag()));
 BA.debugLineNum = 308;BA.debugLine="imgpznum= puzzelImg(pnlquest.Tag)";
Debug.ShouldStop(524288);
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_pnlquest.getTag()))];
 break; }
case 6: {
 BA.debugLineNum = 310;BA.debugLine="imgpnlnum=pnlquest.Tag";
Debug.ShouldStop(2097152);
_imgpnlnum = (int)(BA.ObjectToNumber(_pnlquest.getTag()));
 BA.debugLineNum = 311;BA.debugLine="imgpznum= puzzelImg(pnlquest.Tag)";
Debug.ShouldStop(4194304);
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_pnlquest.getTag()))];
 break; }
case 7: {
 BA.debugLineNum = 313;BA.debugLine="imgpnlnum=pnlquest.Tag";
Debug.ShouldStop(16777216);
_imgpnlnum = (int)(BA.ObjectToNumber(_pnlquest.getTag()));
 BA.debugLineNum = 314;BA.debugLine="imgpznum= puzzelImg(pnlquest.Tag)";
Debug.ShouldStop(33554432);
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_pnlquest.getTag()))];
 break; }
case 8: {
 BA.debugLineNum = 316;BA.debugLine="imgpnlnum=pnlquest.Tag";
Debug.ShouldStop(134217728);
_imgpnlnum = (int)(BA.ObjectToNumber(_pnlquest.getTag()));
 BA.debugLineNum = 317;BA.debugLine="imgpznum= puzzelImg(pnlquest.Tag)";
Debug.ShouldStop(268435456);
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_pnlquest.getTag()))];
 break; }
case 9: {
 BA.debugLineNum = 319;BA.debugLine="imgpnlnum=pnlquest.Tag";
Debug.ShouldStop(1073741824);
_imgpnlnum = (int)(BA.ObjectToNumber(_pnlquest.getTag()));
 BA.debugLineNum = 320;BA.debugLine="imgpznum= puzzelImg(pnlquest.Tag)";
Debug.ShouldStop(Integer.MIN_VALUE);
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_pnlquest.getTag()))];
 break; }
case 10: {
 BA.debugLineNum = 322;BA.debugLine="imgpnlnum=pnlquest.Tag";
Debug.ShouldStop(2);
_imgpnlnum = (int)(BA.ObjectToNumber(_pnlquest.getTag()));
 BA.debugLineNum = 323;BA.debugLine="imgpznum= puzzelImg(pnlquest.Tag)";
Debug.ShouldStop(4);
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_pnlquest.getTag()))];
 break; }
case 11: {
 BA.debugLineNum = 325;BA.debugLine="imgpnlnum=pnlquest.Tag";
Debug.ShouldStop(16);
_imgpnlnum = (int)(BA.ObjectToNumber(_pnlquest.getTag()));
 BA.debugLineNum = 326;BA.debugLine="imgpznum= puzzelImg(pnlquest.Tag)";
Debug.ShouldStop(32);
_imgpznum = _puzzelimg[(int)(BA.ObjectToNumber(_pnlquest.getTag()))];
 break; }
}
;
 BA.debugLineNum = 329;BA.debugLine="End Sub";
Debug.ShouldStop(256);
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
return "";
}
/**
 * Checks a touch on answer tile t against the last question touch. If the image number imgpznum
 * equals t, the question tile is hidden, answer tile t gets its image from the app's assets, and
 * the success sound plays. Otherwise the fail sound plays. The selection is not cleared
 * afterwards, so touching the matching answer tile again repeats the success branch.
 */
public static String _pnlpzsol_touch(int _action11,float _x11,float _y11) throws Exception{
Debug.PushSubsStack("pnlpzsol_Touch (actlow) ","actlow",3,mostCurrent.activityBA,mostCurrent);
try {
PanelWrapper _pnlpzsl = null;
Debug.locals.put("Action11", _action11);
Debug.locals.put("X11", _x11);
Debug.locals.put("Y11", _y11);
 BA.debugLineNum = 330;BA.debugLine="Sub pnlpzsol_Touch (Action11 As Int, X11 As Float, Y11 As Float)";
Debug.ShouldStop(512);
 BA.debugLineNum = 331;BA.debugLine="Dim pnlpzsl As Panel";
Debug.ShouldStop(1024);
_pnlpzsl = new PanelWrapper();Debug.locals.put("pnlpzsl", _pnlpzsl);
 BA.debugLineNum = 333;BA.debugLine="pnlpzsl= Sender";
Debug.ShouldStop(4096);
_pnlpzsl.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 BA.debugLineNum = 335;BA.debugLine="Select \tpnlpzsl.Tag";
Debug.ShouldStop(16384);
// The Tag is the answer tile's index, so answer tile t accepts only image number t. Example: with
// imgpnlnum 4 and imgpznum 9, touching answer tile 9 hides question tile 4, while touching any
// other answer tile plays the fail sound.
switch (BA.switchObjectToInt(_pnlpzsl.getTag(),(Object)(0),(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5),(Object)(6),(Object)(7),(Object)(8),(Object)(9),(Object)(10),(Object)(11))) {
case 0: {
 BA.debugLineNum = 337;BA.debugLine="If imgpznum = 0 Then";
Debug.ShouldStop(65536);
// Both hint variables hold the last question touch, so their values stay valid until another
// question tile is touched.
if (_imgpznum==0) { 
 BA.debugLineNum = 338;BA.debugLine="pnlpzquest(imgpnlnum).Visible= False";
Debug.ShouldStop(131072);
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 339;BA.debugLine="pnlpzsol(0).SetBackgroundImage(LoadBitmapSample(File.DirAssets ,\"puzzelimage\"&\"/\"&\"menu_\"&imgpznum&\".png\",pnlpzsol(0).Width,pnlpzsol(0).Height))";
Debug.ShouldStop(262144);
mostCurrent._pnlpzsol[(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puzzelimage"+"/"+"menu_"+BA.NumberToString(_imgpznum)+".png",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 BA.debugLineNum = 340;BA.debugLine="SP.Play(LoadId,1,1,1,0,1)";
Debug.ShouldStop(524288);
// Answer tile 0 plays at full volume on both channels. The other eleven branches use 0.5, so tile
// 0 sounds louder than the rest.
mostCurrent._sp.Play(_loadid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 }else {
 BA.debugLineNum = 342;BA.debugLine="SPfail.Play(LoadIdfail,1,1,1,0,1)";
Debug.ShouldStop(2097152);
mostCurrent._spfail.Play(_loadidfail,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 1: {
 BA.debugLineNum = 345;BA.debugLine="If imgpznum = 1 Then";
Debug.ShouldStop(16777216);
if (_imgpznum==1) { 
 BA.debugLineNum = 346;BA.debugLine="pnlpzquest(imgpnlnum).Visible= False";
Debug.ShouldStop(33554432);
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 347;BA.debugLine="pnlpzsol(1).SetBackgroundImage(LoadBitmapSample(File.DirAssets ,\"puzzelimage\"&\"/\"&\"menu_\"&imgpznum&\".png\",pnlpzsol(0).Width,pnlpzsol(0).Height))";
Debug.ShouldStop(67108864);
mostCurrent._pnlpzsol[(int) (1)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puzzelimage"+"/"+"menu_"+BA.NumberToString(_imgpznum)+".png",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 BA.debugLineNum = 348;BA.debugLine="SP.Play(LoadId,0.5,0.5,1,0,1)";
Debug.ShouldStop(134217728);
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 }else {
 BA.debugLineNum = 350;BA.debugLine="SPfail.Play(LoadIdfail,0.5,0.5,1,0,1)";
Debug.ShouldStop(536870912);
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 2: {
 BA.debugLineNum = 353;BA.debugLine="If imgpznum = 2 Then";
Debug.ShouldStop(1);
if (_imgpznum==2) { 
 BA.debugLineNum = 354;BA.debugLine="pnlpzquest(imgpnlnum).Visible= False";
Debug.ShouldStop(2);
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 355;BA.debugLine="pnlpzsol(2).SetBackgroundImage(LoadBitmapSample(File.DirAssets ,\"puzzelimage\"&\"/\"&\"menu_\"&imgpznum&\".png\",pnlpzsol(0).Width,pnlpzsol(0).Height))";
Debug.ShouldStop(4);
mostCurrent._pnlpzsol[(int) (2)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puzzelimage"+"/"+"menu_"+BA.NumberToString(_imgpznum)+".png",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 BA.debugLineNum = 356;BA.debugLine="SP.Play(LoadId,0.5,0.5,1,0,1)";
Debug.ShouldStop(8);
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 }else {
 BA.debugLineNum = 358;BA.debugLine="SPfail.Play(LoadIdfail,0.5,0.5,1,0,1)";
Debug.ShouldStop(32);
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 3: {
 BA.debugLineNum = 361;BA.debugLine="If imgpznum = 3 Then";
Debug.ShouldStop(256);
if (_imgpznum==3) { 
 BA.debugLineNum = 362;BA.debugLine="pnlpzquest(imgpnlnum).Visible= False";
Debug.ShouldStop(512);
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 363;BA.debugLine="pnlpzsol(3).SetBackgroundImage(LoadBitmapSample(File.DirAssets ,\"puzzelimage\"&\"/\"&\"menu_\"&imgpznum&\".png\",pnlpzsol(0).Width,pnlpzsol(0).Height))";
Debug.ShouldStop(1024);
mostCurrent._pnlpzsol[(int) (3)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puzzelimage"+"/"+"menu_"+BA.NumberToString(_imgpznum)+".png",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 BA.debugLineNum = 364;BA.debugLine="SP.Play(LoadId,0.5,0.5,1,0,1)";
Debug.ShouldStop(2048);
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 }else {
 BA.debugLineNum = 366;BA.debugLine="SPfail.Play(LoadIdfail,0.5,0.5,1,0,1)";
Debug.ShouldStop(8192);
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 4: {
 BA.debugLineNum = 369;BA.debugLine="If imgpznum = 4 Then";
Debug.ShouldStop(65536);
if (_imgpznum==4) { 
 BA.debugLineNum = 370;BA.debugLine="pnlpzquest(imgpnlnum).Visible= False";
Debug.ShouldStop(131072);
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 371;BA.debugLine="pnlpzsol(4).SetBackgroundImage(LoadBitmapSample(File.DirAssets ,\"puzzelimage\"&\"/\"&\"menu_\"&imgpznum&\".png\",pnlpzsol(0).Width,pnlpzsol(0).Height))";
Debug.ShouldStop(262144);
mostCurrent._pnlpzsol[(int) (4)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puzzelimage"+"/"+"menu_"+BA.NumberToString(_imgpznum)+".png",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 BA.debugLineNum = 372;BA.debugLine="SP.Play(LoadId,0.5,0.5,1,0,1)";
Debug.ShouldStop(524288);
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 }else {
 BA.debugLineNum = 374;BA.debugLine="SPfail.Play(LoadIdfail,0.5,0.5,1,0,1)";
Debug.ShouldStop(2097152);
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 5: {
 BA.debugLineNum = 377;BA.debugLine="If imgpznum = 5 Then";
Debug.ShouldStop(16777216);
if (_imgpznum==5) { 
 BA.debugLineNum = 378;BA.debugLine="pnlpzquest(imgpnlnum).Visible= False";
Debug.ShouldStop(33554432);
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 379;BA.debugLine="pnlpzsol(5).SetBackgroundImage(LoadBitmapSample(File.DirAssets ,\"puzzelimage\"&\"/\"&\"menu_\"&imgpznum&\".png\",pnlpzsol(0).Width,pnlpzsol(0).Height))";
Debug.ShouldStop(67108864);
mostCurrent._pnlpzsol[(int) (5)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puzzelimage"+"/"+"menu_"+BA.NumberToString(_imgpznum)+".png",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 BA.debugLineNum = 380;BA.debugLine="SP.Play(LoadId,0.5,0.5,1,0,1)";
Debug.ShouldStop(134217728);
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 }else {
 BA.debugLineNum = 382;BA.debugLine="SPfail.Play(LoadIdfail,0.5,0.5,1,0,1)";
Debug.ShouldStop(536870912);
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 6: {
 BA.debugLineNum = 385;BA.debugLine="If imgpznum = 6 Then";
Debug.ShouldStop(1);
if (_imgpznum==6) { 
 BA.debugLineNum = 386;BA.debugLine="pnlpzquest(imgpnlnum).Visible= False";
Debug.ShouldStop(2);
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 387;BA.debugLine="pnlpzsol(6).SetBackgroundImage(LoadBitmapSample(File.DirAssets ,\"puzzelimage\"&\"/\"&\"menu_\"&imgpznum&\".png\",pnlpzsol(0).Width,pnlpzsol(0).Height))";
Debug.ShouldStop(4);
mostCurrent._pnlpzsol[(int) (6)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puzzelimage"+"/"+"menu_"+BA.NumberToString(_imgpznum)+".png",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 BA.debugLineNum = 388;BA.debugLine="SP.Play(LoadId,0.5,0.5,1,0,1)";
Debug.ShouldStop(8);
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 }else {
 BA.debugLineNum = 390;BA.debugLine="SPfail.Play(LoadIdfail,0.5,0.5,1,0,1)";
Debug.ShouldStop(32);
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 7: {
 BA.debugLineNum = 393;BA.debugLine="If imgpznum = 7 Then";
Debug.ShouldStop(256);
if (_imgpznum==7) { 
 BA.debugLineNum = 394;BA.debugLine="pnlpzquest(imgpnlnum).Visible= False";
Debug.ShouldStop(512);
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 395;BA.debugLine="pnlpzsol(7).SetBackgroundImage(LoadBitmapSample(File.DirAssets ,\"puzzelimage\"&\"/\"&\"menu_\"&imgpznum&\".png\",pnlpzsol(0).Width,pnlpzsol(0).Height))";
Debug.ShouldStop(1024);
mostCurrent._pnlpzsol[(int) (7)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puzzelimage"+"/"+"menu_"+BA.NumberToString(_imgpznum)+".png",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 BA.debugLineNum = 396;BA.debugLine="SP.Play(LoadId,0.5,0.5,1,0,1)";
Debug.ShouldStop(2048);
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 }else {
 BA.debugLineNum = 398;BA.debugLine="SPfail.Play(LoadIdfail,0.5,0.5,1,0,1)";
Debug.ShouldStop(8192);
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 8: {
 BA.debugLineNum = 401;BA.debugLine="If imgpznum = 8 Then";
Debug.ShouldStop(65536);
if (_imgpznum==8) { 
 BA.debugLineNum = 402;BA.debugLine="pnlpzquest(imgpnlnum).Visible= False";
Debug.ShouldStop(131072);
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 403;BA.debugLine="pnlpzsol(8).SetBackgroundImage(LoadBitmapSample(File.DirAssets ,\"puzzelimage\"&\"/\"&\"menu_\"&imgpznum&\".png\",pnlpzsol(0).Width,pnlpzsol(0).Height))";
Debug.ShouldStop(262144);
mostCurrent._pnlpzsol[(int) (8)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puzzelimage"+"/"+"menu_"+BA.NumberToString(_imgpznum)+".png",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 BA.debugLineNum = 404;BA.debugLine="SP.Play(LoadId,0.5,0.5,1,0,1)";
Debug.ShouldStop(524288);
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 }else {
 BA.debugLineNum = 406;BA.debugLine="SPfail.Play(LoadIdfail,0.5,0.5,1,0,1)";
Debug.ShouldStop(2097152);
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 9: {
 BA.debugLineNum = 409;BA.debugLine="If imgpznum = 9 Then";
Debug.ShouldStop(16777216);
if (_imgpznum==9) { 
 BA.debugLineNum = 410;BA.debugLine="pnlpzquest(imgpnlnum).Visible= False";
Debug.ShouldStop(33554432);
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 411;BA.debugLine="pnlpzsol(9).SetBackgroundImage(LoadBitmapSample(File.DirAssets ,\"puzzelimage\"&\"/\"&\"menu_\"&imgpznum&\".png\",pnlpzsol(0).Width,pnlpzsol(0).Height))";
Debug.ShouldStop(67108864);
mostCurrent._pnlpzsol[(int) (9)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puzzelimage"+"/"+"menu_"+BA.NumberToString(_imgpznum)+".png",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 BA.debugLineNum = 412;BA.debugLine="SP.Play(LoadId,0.5,0.5,1,0,1)";
Debug.ShouldStop(134217728);
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 }else {
 BA.debugLineNum = 414;BA.debugLine="SPfail.Play(LoadIdfail,0.5,0.5,1,0,1)";
Debug.ShouldStop(536870912);
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 10: {
 BA.debugLineNum = 417;BA.debugLine="If imgpznum = 10 Then";
Debug.ShouldStop(1);
if (_imgpznum==10) { 
 BA.debugLineNum = 418;BA.debugLine="pnlpzquest(imgpnlnum).Visible= False";
Debug.ShouldStop(2);
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 419;BA.debugLine="pnlpzsol(10).SetBackgroundImage(LoadBitmapSample(File.DirAssets ,\"puzzelimage\"&\"/\"&\"menu_\"&imgpznum&\".png\",pnlpzsol(0).Width,pnlpzsol(0).Height))";
Debug.ShouldStop(4);
mostCurrent._pnlpzsol[(int) (10)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puzzelimage"+"/"+"menu_"+BA.NumberToString(_imgpznum)+".png",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 BA.debugLineNum = 420;BA.debugLine="SP.Play(LoadId,0.5,0.5,1,0,1)";
Debug.ShouldStop(8);
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 }else {
 BA.debugLineNum = 422;BA.debugLine="SPfail.Play(LoadIdfail,0.5,0.5,1,0,1)";
Debug.ShouldStop(32);
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
case 11: {
 BA.debugLineNum = 425;BA.debugLine="If imgpznum = 11 Then";
Debug.ShouldStop(256);
if (_imgpznum==11) { 
 BA.debugLineNum = 426;BA.debugLine="pnlpzquest(imgpnlnum).Visible= False";
Debug.ShouldStop(512);
mostCurrent._pnlpzquest[_imgpnlnum].setVisible(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 427;BA.debugLine="pnlpzsol(11).SetBackgroundImage(LoadBitmapSample(File.DirAssets ,\"puzzelimage\"&\"/\"&\"menu_\"&imgpznum&\".png\",pnlpzsol(0).Width,pnlpzsol(0).Height))";
Debug.ShouldStop(1024);
mostCurrent._pnlpzsol[(int) (11)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puzzelimage"+"/"+"menu_"+BA.NumberToString(_imgpznum)+".png",mostCurrent._pnlpzsol[(int) (0)].getWidth(),mostCurrent._pnlpzsol[(int) (0)].getHeight()).getObject()));
 BA.debugLineNum = 428;BA.debugLine="SP.Play(LoadId,0.5,0.5,1,0,1)";
Debug.ShouldStop(2048);
mostCurrent._sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 }else {
 BA.debugLineNum = 430;BA.debugLine="SPfail.Play(LoadIdfail,0.5,0.5,1,0,1)";
Debug.ShouldStop(8192);
mostCurrent._spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 };
 break; }
}
;
 BA.debugLineNum = 434;BA.debugLine="End Sub";
Debug.ShouldStop(131072);
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
return "";
}
/**
 * Opens the Main activity by name. This screen is not finished here, so its pause runs with
 * UserClosed false.
 */
public static String _index_click() throws Exception{
Debug.PushSubsStack("Index_Click (actlow) ","actlow",3,mostCurrent.activityBA,mostCurrent);
try {
 BA.debugLineNum = 435;BA.debugLine="Sub Index_Click";
Debug.ShouldStop(262144);
 BA.debugLineNum = 437;BA.debugLine="StartActivity(\"Main\")";
Debug.ShouldStop(1048576);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Main"));
 BA.debugLineNum = 438;BA.debugLine="End Sub";
Debug.ShouldStop(2097152);
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
return "";
}
/**
 * Receives isFinishing as UserClosed. Only a screen that is closing releases its two sound pools.
 * A screen that is only paused keeps them, because Activity_Resume does not reload them.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
Debug.PushSubsStack("Activity_Pause (actlow) ","actlow",3,mostCurrent.activityBA,mostCurrent);
try {
Debug.locals.put("UserClosed", _userclosed);
 BA.debugLineNum = 123;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
Debug.ShouldStop(67108864);
// The sounds are let go when the screen closes; a new screen loads its own.
if (_userclosed) {
mostCurrent._sp.Release();
mostCurrent._spfail.Release();
 };
 BA.debugLineNum = 125;BA.debugLine="End Sub";
Debug.ShouldStop(268435456);
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
return "";
}
/**
 * Raised on every resume, from afterFirstLayout and from ResumeMessage. It does no work, so views,
 * the board and sounds stay as Activity_Create and the touch handlers left them.
 */
public static String _activity_resume() throws Exception{
Debug.PushSubsStack("Activity_Resume (actlow) ","actlow",3,mostCurrent.activityBA,mostCurrent);
try {
 BA.debugLineNum = 119;BA.debugLine="Sub Activity_Resume";
Debug.ShouldStop(4194304);
 BA.debugLineNum = 121;BA.debugLine="End Sub";
Debug.ShouldStop(16777216);
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
return "";
}
/**
 * Handles a spinner choice. The chosen item becomes filename in lower case. If that puzzle's
 * folder holds menu_1.png, the board is dealt at once. Otherwise, if the name matches the listed
 * entry, the user is asked whether to start the PuzzelDownload service.
 */
public static String _spinner1_itemclick(int _position,Object _value) throws Exception{
Debug.PushSubsStack("spinner1_ItemClick (actlow) ","actlow",3,mostCurrent.activityBA,mostCurrent);
try {
int _indexlist = 0;
int _answ = 0;
boolean _fileexist = false;
String _txt = "";
Debug.locals.put("Position", _position);
Debug.locals.put("Value", _value);
 BA.debugLineNum = 127;BA.debugLine="Sub spinner1_ItemClick (Position As Int, Value As Object)";
Debug.ShouldStop(1073741824);
 BA.debugLineNum = 128;BA.debugLine="Dim indexList,Answ As Int";
Debug.ShouldStop(Integer.MIN_VALUE);
_indexlist = 0;Debug.locals.put("indexList", _indexlist);
_answ = 0;Debug.locals.put("Answ", _answ);
 BA.debugLineNum = 129;BA.debugLine="Dim fileExist As Boolean :fileExist=False";
Debug.ShouldStop(1);
_fileexist = false;Debug.locals.put("fileExist", _fileexist);
 BA.debugLineNum = 129;BA.debugLine="Dim fileExist As Boolean :fileExist=False";
Debug.ShouldStop(1);
_fileexist = anywheresoftware.b4a.keywords.Common.False;Debug.locals.put("fileExist", _fileexist);
 BA.debugLineNum = 130;BA.debugLine="Dim Txt As String";
Debug.ShouldStop(2);
_txt = "";Debug.locals.put("Txt", _txt);
 BA.debugLineNum = 132;BA.debugLine="indexList=spinner1.IndexOf(Value)";
Debug.ShouldStop(8);
// The position is looked up again from the value. If the spinner holds the same text twice,
// IndexOf returns the first match, which may not be the position the user touched.
_indexlist = mostCurrent._spinner1.IndexOf(String.valueOf(_value));Debug.locals.put("indexList", _indexlist);
 BA.debugLineNum = 134;BA.debugLine="Value=Spinner1.GetItem(indexList).ToLowerCase";
Debug.ShouldStop(32);
// Lower-casing undoes the upper case that btnCheckList_Click gives to missing puzzles. Example:
// listdwn(3) = "bridge" shown as "BRIDGE" becomes "bridge" again.
_value = (Object)(mostCurrent._spinner1.GetItem(_indexlist).toLowerCase());Debug.locals.put("Value", _value);
 BA.debugLineNum = 135;BA.debugLine="filename=Value";
Debug.ShouldStop(64);
_filename = String.valueOf(_value);
 BA.debugLineNum = 138;BA.debugLine="If File.Exists(File.DirRootExternal&\"/\"&\"qmtpuzzels\"&\"/\"&Value, \"menu_1.png\") Then";
Debug.ShouldStop(512);
// The folder name is the lower-cased item, so puzzle folders are looked up in lower case. If the
// folder is found, btnPuzzel_Click deals the board from it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+"qmtpuzzels"+"/"+String.valueOf(_value),"menu_1.png")) { 
 BA.debugLineNum = 139;BA.debugLine="fileExist=True";
Debug.ShouldStop(1024);
_fileexist = anywheresoftware.b4a.keywords.Common.True;Debug.locals.put("fileExist", _fileexist);
 BA.debugLineNum = 141;BA.debugLine="btnPuzzel_Click 'display selected file";
Debug.ShouldStop(4096);
_btnpuzzel_click();
 };
 BA.debugLineNum = 149;BA.debugLine="If  Value=listdwn(indexList) AND fileExist=False Then";
Debug.ShouldStop(1048576);
// The download prompt appears only for a missing puzzle whose lower-cased name equals its listdwn
// entry. A listed name containing capital letters never matches and gets no prompt.
if ((_value).equals((Object)(_listdwn[_indexlist])) && _fileexist==anywheresoftware.b4a.keywords.Common.False) { 
 BA.debugLineNum = 151;BA.debugLine="Txt = \"Do you want to Download the Puzzel?\"";
Debug.ShouldStop(4194304);
_txt = "Do you want to Download the Puzzel?";Debug.locals.put("Txt", _txt);
 BA.debugLineNum = 152;BA.debugLine="Answ = Msgbox2(Txt,\"A T T E N T I O N\",\"Yes\",\"\",\"No\",Null) ' MessageBox";
Debug.ShouldStop(8388608);
// Msgbox2 blocks until the user answers. Only "Yes" returns DialogResponse.POSITIVE, and "No" or
// dismissing the dialog starts nothing.
_answ = anywheresoftware.b4a.keywords.Common.Msgbox2(_txt,"A T T E N T I O N","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);Debug.locals.put("Answ", _answ);
 BA.debugLineNum = 153;BA.debugLine="If Answ = DialogResponse.POSITIVE Then\t' If return value is Yes then";
Debug.ShouldStop(16777216);
if (_answ==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 BA.debugLineNum = 155;BA.debugLine="StartService(PuzzelDownload)";
Debug.ShouldStop(67108864);
// The service gets no argument here. It can only know what to download from shared state such as
// filename, which was set above.
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(puzzeldownload.getObject()));
 };
 };
 BA.debugLineNum = 164;BA.debugLine="End Sub";
Debug.ShouldStop(8);
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
return "";
}
/**
 * Holds the calling sub for MilliSecond milliseconds. During that time DoEvents lets touches,
 * clicks and other events run, so another sub may change shared fields before the caller
 * continues.
 */
public static String _wait(int _millisecond) throws Exception{
Debug.PushSubsStack("Wait (actlow) ","actlow",3,mostCurrent.activityBA,mostCurrent);
try {
long _ti = 0L;
Debug.locals.put("MilliSecond", _millisecond);
 BA.debugLineNum = 252;BA.debugLine="Sub Wait(MilliSecond As Int)";
Debug.ShouldStop(134217728);
 BA.debugLineNum = 253;BA.debugLine="Dim Ti As Long";
Debug.ShouldStop(268435456);
_ti = 0L;Debug.locals.put("Ti", _ti);
 BA.debugLineNum = 254;BA.debugLine="Ti = DateTime.Now + MilliSecond";
Debug.ShouldStop(536870912);
// Ti is an absolute deadline in DateTime.Now milliseconds. Example: with Now at 5000 and
// MilliSecond 1000, Ti is 6000, and the loop spins until Now reaches 6000. Zero or a negative
// value returns almost at once.
_ti = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_millisecond);Debug.locals.put("Ti", _ti);
 BA.debugLineNum = 255;BA.debugLine="Do While DateTime.Now < Ti";
Debug.ShouldStop(1073741824);
// busy-waits while still dispatching UI events
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_ti) {
 BA.debugLineNum = 256;BA.debugLine="DoEvents";
Debug.ShouldStop(Integer.MIN_VALUE);
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
 BA.debugLineNum = 258;BA.debugLine="End Sub";
Debug.ShouldStop(2);
return "";
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
}

/**
 * Creates the list on first use, so a screen that never adds items keeps menuItems null and shows
 * no options menu.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}

/**
 * Returning false when there are no items tells Android not to show a menu. Otherwise each item is
 * added in the order it was registered, with its icon if it has one.
 */
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	if (menuItems == null)
		return false;
	for (final B4AMenuItem mi : menuItems) {
		android.view.MenuItem menuItem = menu.add(mi.title);
		if (mi.drawable != null)
			menuItem.setIcon(mi.drawable);
		// The event name is lower-cased with BA.cul so it matches how processBA looks up subs, for
		// example "Save" is raised as "save_click".
		menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
	}
    return true;
}   
/**
 * Raises "<eventName>_click" with the item's title as the sender and reports the click as handled.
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
/**
 * Hands out the class object for StartActivity/StartService-style calls that name this screen.
 */
public static Class<?> getObject() {
		return actlow.class;
	}
	/**
	 * Key presses go to activity_keypress when that sub exists. Its existence is checked once, on
	 * the first key press, and cached in onKeySubExist.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false,
			    "activity_keypress", false, keyCode);
			// A null or True result consumes the key. Only an explicit False lets Android handle
			// it, for example letting Back close the screen.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Returns alternating name/value pairs (name, value, name, value…) for the debugger. Modules
	 * are shown as their Debug.moduleToString text, not as objects.
	 */
	public Object[] GetGlobals() {
		return new Object[] {"Activity",_activity,"fileToDwnl",_filetodwnl,"filename",_filename,"svtokenupdate",_svtokenupdate,"Spinner1",_spinner1,"listdwn",_listdwn,"pnlpzquest",_pnlpzquest,"pnlpzsol",_pnlpzsol,"pnlpuzzel",_pnlpuzzel,"imgpnlnum",_imgpnlnum,"imgpznum",_imgpznum,"puzzelImg",_puzzelimg,"SP",_sp,"SPfail",_spfail,"LoadId",_loadid,"LoadIdfail",_loadidfail,"ii",_ii,"xcor",_xcor,"ycor",_ycor,"xdiff",_xdiff,"ydiff",_ydiff,"btnCheckList",_btnchecklist,"Index",_index,"Main",Debug.moduleToString(main.class),"HttpUtils",Debug.moduleToString(httputils.class),"HttpUtilsService",Debug.moduleToString(httputilsservice.class),"actHigh",Debug.moduleToString(acthigh.class),"PuzzelDownload",Debug.moduleToString(puzzeldownload.class),"updatepzz",Debug.moduleToString(updatepzz.class)};
	}
	/**
	 * Null until the first key press, then true or false for this instance's lifetime, so adding
	 * or removing the sub later would not be noticed.
	 */
	private Boolean onKeySubExist = null;
}
