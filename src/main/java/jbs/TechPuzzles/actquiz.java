/*
 * Runs a ten-question multiple-choice quiz on Android. Each question's text, four answers and
 * right-answer index come from a key/value file under the external storage folder pzzLow, in a
 * subfolder and file named by fields of actlow. Entries n60 to n69 of the same file keep the last
 * ten results, drawn as a red line graph above the quiz. Lifecycle callbacks feed a BA runtime
 * object: onCreate builds the layout and polls until it has a size, then afterFirstLayout runs the
 * globals sub, which allocates every view wrapper, before activity_create builds the screen, loads
 * the file and shows the first question. Quiz progress lives in static fields shared by all subs:
 * numbers holds a shuffled question order, btnNext_Click walks it with counter, and
 * rbtAnswer_CheckedChange counts picks, computes the mark after the last question, shifts it into
 * yd, writes the file and redraws the graph.
 */
package jbs.TechPuzzles;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Activity holding both the lifecycle plumbing and the quiz subs. The static underscore fields
 * live per process and outlive one instance of the screen, while the instance fields such as the
 * panels and labels belong to one instance; the static subs reach those only through mostCurrent.
 */
public class actquiz extends Activity implements B4AActivity{
	/**
	 * The instance that last ran onCreate or onResume, set to null in onPause; every static sub
	 * reaches views through it, so they expect an instance to be current.
	 */
	static actquiz mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, and cleared again in each onCreate so a
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first instance finishes afterFirstLayout; it decides whether onCreate builds
	 * processBA and is handed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object created on the first onCreate only; events such as globals,
	 * activity_create and activity_resume are raised through it, and it keeps a weak link to the
	 * current activityBA.
	 */
	public static BA processBA;
    /**
     * Runtime object tied to this instance and its layout, created only in afterFirstLayout; view
     * wrappers are initialized with it and message boxes are shown through it.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries collected by addMenuItem before the options menu is built; it stays null when
     * none were added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * without this field keeping it alive; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-level settings; among the subs here only _process_globals assigns the first three.
     */
    public static int _numberofcolumns = 0;
		public static int _numberofrows = 0;
		public static int _alignment = 0;
		/**
		 * _mp plays the notification sound in _playtone and _p vibrates the phone when a test is
		 * completed; both are created in _process_globals.
		 */
		public static MediaPlayerWrapper _mp = null;
		public static Phone _p = null;
		/**
		 * Number of questions a test asks for: it sizes numbers in _globals, bounds the loop that
		 * fills it, sets when counter wraps and when a test is complete, and picks between the two
		 * mark and progress formulas (10 versus any other value).
		 */
		public static int _nberquestions = 0;
		/**
		 * Index into the question lists of the question on screen; set from numbers in
		 * _btnnext_click and used to look up the right answer.
		 */
		public static int _qnumber = 0;
		/**
		 * Position in numbers of the next question to show; it wraps to 0 once it reaches
		 * _nberquestions.
		 */
		public static int _counter = 0;
		/**
		 * Question order: filled with 0 to nberquestions-1 in activity_create and shuffled in
		 * place by _quizfunct.
		 */
		public static int[] _numbers = null;
		/**
		 * Goes up by one on a right pick, down by one on a wrong pick but never below 0, and back
		 * to 0 when it reaches _imgweight.
		 */
		public static int _okcount = 0;
		/**
		 * Threshold for _okcount: 2 from _globals, lowered to 1 when the test has 10 questions.
		 */
		public static int _imgweight = 0;
		public static int _imgindex = 0;
		/**
		 * _nbques counts right picks since the last _quizfunct; _okprogress is _nbques*5, the
		 * value given to the progress bar.
		 */
		public static int _nbques = 0;
		public static int _okprogress = 0;
		/**
		 * _attempts counts wrong picks and _attemptsok right picks in the current test; both feed
		 * the mark and are reset to 0 when the test ends.
		 */
		public static int _attempts = 0;
		public static int _attemptsok = 0;
		public static int _mattemptsok = 0;
		public static int _mnumber = 0;
		public static int _mcounter = 0;
		public static int _mphonevolume = 0;
		public static boolean _upload = false;
		/**
		 * Ten graph points each; _x holds horizontal positions as percentages of the statistics
		 * panel width (14, 22, up to 86), and the drawing loops use only the length of _y.
		 */
		public static double[] _y = null;
		public static double[] _x = null;
		/**
		 * Text copy of the 70 file entries n0 to n69: indexes 0 to 59 are the ten questions at six
		 * entries each, 60 to 69 the stored score history.
		 */
		public static String[] _yui = null;
		/**
		 * Last ten scores as numbers, oldest at index 0 and newest at index 9; each is the test
		 * mark times 2.
		 */
		public static double[] _yd = null;
		/**
		 * Score curve drawn on the previous call to _graphics2, kept as text; it must hold
		 * parseable numbers before _graphics2 runs.
		 */
		public static String[] _ydprev = null;
		/**
		 * Mark of the last completed test, shown in lblMark2.
		 */
		public static double _mark = 0;
		/**
		 * Endpoints in pixels of the graph segment being drawn, reused by both drawing loops in
		 * _graphics2.
		 */
		public static float _x0 = 0f;
		public static float _y0 = 0f;
		public static float _x1 = 0f;
		public static float _y1 = 0f;
		/**
		 * Sample ids returned when activity_create loads the success and failure sounds into their
		 * pools.
		 */
		public static int _loadid = 0;
		public static int _loadidfail = 0;
		/**
		 * Set to True when a test is completed; the subs here only write it.
		 */
		public static boolean _deletedrawline = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public PanelWrapper _pnlstructquiz1 = null;
public PanelWrapper _pnluserinfo = null;
public PanelWrapper _pnlstatistics = null;
/**
 * Parallel lists with one entry per question: question text, four answer texts and the right
 * answer index 0 to 3; entry k of each list belongs to question k.
 */
public anywheresoftware.b4a.objects.collections.List _questionlist = null;
public anywheresoftware.b4a.objects.collections.List _answerlist1 = null;
public anywheresoftware.b4a.objects.collections.List _answerlist2 = null;
public anywheresoftware.b4a.objects.collections.List _answerlist3 = null;
public anywheresoftware.b4a.objects.collections.List _answerlist4 = null;
public anywheresoftware.b4a.objects.collections.List _rightindex = null;
public LabelWrapper _lblquestion = null;
public ButtonWrapper _btnnext = null;
public ButtonWrapper _index = null;
/**
 * Four answer buttons tagged 0 to 3, matched against the rightindex value of the current question.
 */
public CompoundButtonWrapper.RadioButtonWrapper[] _rbtanswer = null;
public CompoundButtonWrapper.RadioButtonWrapper[] _rbtmatchanswer = null;
/**
 * Two choices for the number of questions, placed on pnlUserInfo, which activity_create hides.
 */
public CompoundButtonWrapper.RadioButtonWrapper[] _rbtnquest = null;
public PanelWrapper _panelans = null;
public ImageViewWrapper _imageviewquiz1 = null;
public ProgressBarWrapper _progressbar1 = null;
public ButtonWrapper _quiz = null;
public ButtonWrapper _match = null;
public ButtonWrapper _theory = null;
public ButtonWrapper _project = null;
/**
 * _lblattempts shows the wrong picks in _attempts and _lblattemptsok the right picks in
 * _attemptsok.
 */
public LabelWrapper _lblattempts = null;
public LabelWrapper _lblattemptsok = null;
public anywheresoftware.b4a.objects.collections.List _manswerlist1 = null;
public anywheresoftware.b4a.objects.collections.List _mrightindex = null;
public anywheresoftware.b4a.objects.collections.List _imgfilename = null;
public anywheresoftware.b4a.objects.collections.List _ifilename = null;
public ButtonWrapper _btnmatchnext = null;
public ImageViewWrapper _imageviewlogo = null;
public WebViewWrapper _webview1 = null;
public WebViewWrapper _webviewhelp = null;
public WebViewWrapper _webviewabout = null;
public WebViewWrapper _webviewproject = null;
public ButtonWrapper _btnsaveid = null;
public ButtonWrapper _btnconfig = null;
public ButtonWrapper _btnstat = null;
public EditTextWrapper _edittextname = null;
public EditTextWrapper _edittextcourse = null;
public EditTextWrapper _edittextgroup = null;
public EditTextWrapper _edittexties = null;
public EditTextWrapper _edittextunit = null;
/**
 * Show the Name, Course, Group and IES values that _readmapid reads from UserPzzID.txt.
 */
public LabelWrapper _lblname = null;
public LabelWrapper _lblcourse = null;
public LabelWrapper _lblgroup = null;
public LabelWrapper _lblies = null;
public LabelWrapper _lblmarktext = null;
public PanelWrapper _pnllayer = null;
/**
 * Canvas drawing on pnlLayer, the transparent layer over the statistics panel that holds the score
 * graph.
 */
public CanvasWrapper _cvslayer = null;
public LabelWrapper _lblmark2 = null;
/**
 * Two sound pools, each initialized for one stream: _sp for the correct-answer sound and _spfail
 * for the fail sound.
 */
public SoundPoolWrapper _sp = null;
public SoundPoolWrapper _spfail = null;
/**
 * The app's other modules; _actlow supplies the folder and file names of the quiz file.
 */
public main _main = null;
public httputils _httputils = null;
public httputilsservice _httputilsservice = null;
public actlow _actlow = null;
public acthigh _acthigh = null;
public puzzeldownload _puzzeldownload = null;
public updatepzz _updatepzz = null;
public puzzdwnlh _puzzdwnlh = null;
public pzzupdateh _pzzupdateh = null;
public contentdwn _contentdwn = null;
public userid _userid = null;
public loopdwn _loopdwn = null;
public statistics _statistics = null;

/**
 * Record of a Row and a Col with an IsInitialized flag; Initialize sets the flag and zeroes both
 * numbers, and toString formats it through BA.TypeToString.
 */
public static class _rowcol{
boolean IsInitialized;
int Row;
int Col;
public void Initialize() {
IsInitialized = true;
Row = 0;
Col = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this);
		}}

/**
 * Whether an activity_keypress sub exists, looked up on the first key press and reused after that.
 */
private Boolean onKeySubExist = null;


@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
// The first instance in the process creates processBA and registers this class's subs with it so
// events can be raised by name; later instances reuse it and finish an earlier instance still
// around.
if (isFirst) {
	processBA = new BA(this.getApplicationContext(), null, null, "jbs.TechPuzzles", "actquiz");
	processBA.loadHtSubs(this.getClass());
    // Scale factor from the display density that BALayout uses for dip values; at density 2.0 a
    // 75dip height becomes 150 pixels.
    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
    BALayout.setDeviceScale(deviceScale);
    
}
else if (previousOne != null) {
	Activity p = previousOne.get();
	// Only a still-alive instance other than this one is finished, so two copies of the screen do
	// not stay open.
	if (p != null && p != this) {
        Common.Log("Killing previous instance (actquiz).");
		p.finish();
	}
}
mostCurrent = this;
// Cleared so no event uses an old activity runtime until afterFirstLayout creates this instance's
// own.
processBA.activityBA = null;
layout = new BALayout(this);
setContentView(layout);
afterFirstLayout = false;

        // Views are placed by percentages of the screen, which need a measured layout, so setup
        // waits for WaitForLayout instead of running here.
        BA.handler.postDelayed(new WaitForLayout(), 5);

}
/**
 * Polls every 5 ms until the layout has a non-zero width, then pins the layout parameters to the
 * measured size and starts afterFirstLayout once.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		// A post that arrives after setup has finished does nothing, so afterFirstLayout cannot
		// run twice for one layout.
		if (afterFirstLayout)
			return;
	
        if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured height and width into the layout parameters before any view is
		// added.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // Order matters: the activity runtime must exist before globals creates the wrappers, globals
    // must run before activity_create initializes them, and resume is raised only after create.
    activityBA = new BA(this, layout, processBA, "jbs.TechPuzzles", "actquiz");
    // processBA keeps only a weak link, so it does not hold this instance's runtime alive after
    // the activity goes away.
    processBA.activityBA = new WeakReference<BA>(activityBA);
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    initializeProcessGlobals();		
    initializeGlobals();
    // Restarts the id counter used for views added by this instance.
    ViewWrapper.lastId = 0;
    
    Common.Log("** Activity (actquiz) Create, isFirst = " + isFirst + " **");
    // activity_create receives isFirst as its first-time flag before the flag is cleared below.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
isFirst = false;
		// If another instance became current while activity_create ran, this one skips the resume
		// step.
		if (this != mostCurrent)
			return;
    processBA.setActivityPaused(false);
        Common.Log("** Activity (actquiz) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    

}
    @Override
    public void addMenuItem(B4AMenuItem item) {
    	// The list is created on the first item only.
    	if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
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
            // Each item raises eventName_click, lower-cased with the runtime's locale, passing the
            // item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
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
    public static Class<?> getObject() {
		return actquiz.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// The lookup runs once; later presses reuse the cached answer.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from activity_keypress consumes the key; false passes it to
			// the default handling, where the back key closes the screen.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when creation has not reached afterFirstLayout, so no pause
        // event is raised then.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (actquiz) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause gets whether the activity is finishing as its user-closed flag.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance paused without finishing is remembered so a new onCreate can finish it.
        if (!activityBA.activity.isFinishing())
		    previousOne = new WeakReference<Activity>(this);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// The destroyed instance no longer needs finishing.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity creation
                // Resume is raised through a posted message that runs after this callback returns;
                // the first resume after creation comes from afterFirstLayout instead, while
                // activityBA is still null here.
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
			// The message is dropped when another instance took over or the screen paused before
			// it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (actquiz) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		        
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results of started activities go to the runtime, which routes them to whoever started
		// the request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Runs the sub named globals, which recreates every view wrapper and resets the quiz
		// counters and score arrays.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static void initializeProcessGlobals() {
}
/**
 * Builds the three panels and all quiz views by percentages of the screen, loads both sounds, sets
 * the graph x positions and zeroes yd and ydprev. Then, only if the quiz file exists, it reads the
 * question entries; when entry n60 reads -1 it writes zeroed score slots first, and it reads all
 * 70 entries. It ends by starting a test with _quizfunct, drawing the graph, showing the user info
 * and showing the first question through _btnnext_click; all views must exist before those subs
 * touch them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loop index reused by each fill loop below.
int _i = 0;
// pnlUserInfo covers the whole screen and holds the question-count choices, but starts hidden.
mostCurrent._pnluserinfo.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnluserinfo.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 //BA.debugLine="pnlUserInfo.SetBackgroundImage(LoadBitmap(File.Di";
mostCurrent._pnluserinfo.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/userid.png").getObject()));
 //BA.debugLine="pnlUserInfo.Visible=False";
mostCurrent._pnluserinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="rbtNQuest(0).Initialize(\"rbtNQuest\")";
mostCurrent._rbtnquest[(int) (0)].Initialize(mostCurrent.activityBA,"rbtNQuest");
 //BA.debugLine="pnlUserInfo.AddView(rbtNQuest(0),10%x,45%y, 70%x";
mostCurrent._pnluserinfo.AddView((android.view.View)(mostCurrent._rbtnquest[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
 //BA.debugLine="rbtNQuest(0).Color=Colors.Blue";
mostCurrent._rbtnquest[(int) (0)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
 //BA.debugLine="rbtNQuest(0).TextColor=Colors.Black";
mostCurrent._rbtnquest[(int) (0)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="rbtNQuest(0).Text=\"10 Quiz questions\"";
mostCurrent._rbtnquest[(int) (0)].setText((Object)("10 Quiz questions"));
 //BA.debugLine="rbtNQuest(0).textSize=20";
mostCurrent._rbtnquest[(int) (0)].setTextSize((float) (20));
 //BA.debugLine="rbtNQuest(0).Checked=False";
mostCurrent._rbtnquest[(int) (0)].setChecked(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="rbtNQuest(1).Initialize(\"rbtNQuest\")";
mostCurrent._rbtnquest[(int) (1)].Initialize(mostCurrent.activityBA,"rbtNQuest");
 //BA.debugLine="pnlUserInfo.AddView(rbtNQuest(1),10%x,55%y, 70%x";
mostCurrent._pnluserinfo.AddView((android.view.View)(mostCurrent._rbtnquest[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
 //BA.debugLine="rbtNQuest(1).Tag=1";
mostCurrent._rbtnquest[(int) (1)].setTag((Object)(1));
 //BA.debugLine="rbtNQuest(1).Color=Colors.White";
mostCurrent._rbtnquest[(int) (1)].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="rbtNQuest(1).TextColor=Colors.Black";
mostCurrent._rbtnquest[(int) (1)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="rbtNQuest(1).Text=\"20 Quiz questions\"";
mostCurrent._rbtnquest[(int) (1)].setText((Object)("20 Quiz questions"));
 //BA.debugLine="rbtNQuest(1).textSize=20";
mostCurrent._rbtnquest[(int) (1)].setTextSize((float) (20));
 //BA.debugLine="rbtNQuest(1).Checked=True";
mostCurrent._rbtnquest[(int) (1)].setChecked(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="pnlStructQuiz1.Initialize(\"\")";
mostCurrent._pnlstructquiz1.Initialize(mostCurrent.activityBA,"");
 //BA.debugLine="Activity.AddView(pnlStructQuiz1,0,0, 100%x, 100%y";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlstructquiz1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 //BA.debugLine="pnlStructQuiz1.Color=Colors.Black";
mostCurrent._pnlstructquiz1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="pnlStructQuiz1.Visible=True";
mostCurrent._pnlstructquiz1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="panelAns.Initialize(\"PanelAns\")	'Add Answers";
mostCurrent._panelans.Initialize(mostCurrent.activityBA,"PanelAns");
 //BA.debugLine="pnlStructQuiz1.AddView(panelAns,2%x,43%y,96%x, 4";
mostCurrent._pnlstructquiz1.AddView((android.view.View)(mostCurrent._panelans.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (44),mostCurrent.activityBA));
 //BA.debugLine="panelAns.Visible=True";
mostCurrent._panelans.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="panelAns.Color=Colors.LightGray";
mostCurrent._panelans.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 //BA.debugLine="panelAns.SetBackgroundImage(LoadBitmap(File.DirA";
mostCurrent._panelans.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/qlines.png").getObject()));
 //BA.debugLine="btnNext.Initialize(\"btnNext\")";
mostCurrent._btnnext.Initialize(mostCurrent.activityBA,"btnNext");
 //BA.debugLine="pnlStructQuiz1.AddView(btnNext,40%x,87%y,20%x,12";
mostCurrent._pnlstructquiz1.AddView((android.view.View)(mostCurrent._btnnext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
 //BA.debugLine="btnNext.SetBackgroundImage(LoadBitmap(File.DirAss";
mostCurrent._btnnext.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/next.png").getObject()));
 //BA.debugLine="btnNext.Text=\" Next\"";
mostCurrent._btnnext.setText((Object)(" Next"));
 //BA.debugLine="rbtAnswer(0).Initialize(\"rbtAnswer\")		'Create Qui";
mostCurrent._rbtanswer[(int) (0)].Initialize(mostCurrent.activityBA,"rbtAnswer");
 //BA.debugLine="rbtAnswer(0).Tag=0";
mostCurrent._rbtanswer[(int) (0)].setTag((Object)(0));
 //BA.debugLine="panelAns.AddView(rbtAnswer(0),7dip,3dip,92%x,75d";
mostCurrent._panelans.AddView((android.view.View)(mostCurrent._rbtanswer[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
 //BA.debugLine="rbtAnswer(1).Initialize(\"rbtAnswer\")";
mostCurrent._rbtanswer[(int) (1)].Initialize(mostCurrent.activityBA,"rbtAnswer");
 //BA.debugLine="rbtAnswer(1).Tag=1";
mostCurrent._rbtanswer[(int) (1)].setTag((Object)(1));
 //BA.debugLine="panelAns.AddView(rbtAnswer(1),7dip,54dip,92%x,75d";
mostCurrent._panelans.AddView((android.view.View)(mostCurrent._rbtanswer[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
 //BA.debugLine="rbtAnswer(2).Initialize(\"rbtAnswer\")";
mostCurrent._rbtanswer[(int) (2)].Initialize(mostCurrent.activityBA,"rbtAnswer");
 //BA.debugLine="rbtAnswer(2).Tag=2";
mostCurrent._rbtanswer[(int) (2)].setTag((Object)(2));
 //BA.debugLine="panelAns.AddView(rbtAnswer(2),7dip,105dip,92%x,75";
mostCurrent._panelans.AddView((android.view.View)(mostCurrent._rbtanswer[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (105)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
 //BA.debugLine="rbtAnswer(3).Initialize(\"rbtAnswer\")";
mostCurrent._rbtanswer[(int) (3)].Initialize(mostCurrent.activityBA,"rbtAnswer");
 //BA.debugLine="rbtAnswer(3).Tag=3";
mostCurrent._rbtanswer[(int) (3)].setTag((Object)(3));
 //BA.debugLine="panelAns.AddView(rbtAnswer(3),7dip,156dip,92%x,75";
mostCurrent._panelans.AddView((android.view.View)(mostCurrent._rbtanswer[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (156)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
 //BA.debugLine="progressBar1.Initialize(\"ProgressBar1\")";
mostCurrent._progressbar1.Initialize(mostCurrent.activityBA,"ProgressBar1");
 //BA.debugLine="pnlStructQuiz1.AddView(progressBar1,2%x,27%y,70%";
mostCurrent._pnlstructquiz1.AddView((android.view.View)(mostCurrent._progressbar1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
 //BA.debugLine="progressBar1.Visible=True";
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="progressBar1.Progress=0";
mostCurrent._progressbar1.setProgress((int) (0));
 //BA.debugLine="progressBar1.Color=Colors.Red";
mostCurrent._progressbar1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 //BA.debugLine="lblAttempts.Initialize(\"lblAttempts\")";
mostCurrent._lblattempts.Initialize(mostCurrent.activityBA,"lblAttempts");
 //BA.debugLine="pnlStructQuiz1.AddView(lblAttempts,73%x,27%y,10%";
mostCurrent._pnlstructquiz1.AddView((android.view.View)(mostCurrent._lblattempts.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
 //BA.debugLine="lblAttempts.Text=\"Attempts\"";
mostCurrent._lblattempts.setText((Object)("Attempts"));
 //BA.debugLine="lblAttempts.TextSize=14";
mostCurrent._lblattempts.setTextSize((float) (14));
 //BA.debugLine="lblAttempts.TextColor=Colors.Red";
mostCurrent._lblattempts.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 //BA.debugLine="lblAttempts.Visible=True";
mostCurrent._lblattempts.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="lblAttempts.Color=Colors.LightGray";
mostCurrent._lblattempts.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 //BA.debugLine="lblAttemptsK.Initialize(\"lblAttemptsK\")";
mostCurrent._lblattemptsok.Initialize(mostCurrent.activityBA,"lblAttemptsK");
 //BA.debugLine="pnlStructQuiz1.AddView(lblAttemptsK,85%x,27%y,8%";
mostCurrent._pnlstructquiz1.AddView((android.view.View)(mostCurrent._lblattemptsok.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
 //BA.debugLine="lblAttemptsK.Text=\"Attempts\"";
mostCurrent._lblattemptsok.setText((Object)("Attempts"));
 //BA.debugLine="lblAttemptsK.TextSize=14";
mostCurrent._lblattemptsok.setTextSize((float) (14));
 //BA.debugLine="lblAttemptsK.TextColor=Colors.Black";
mostCurrent._lblattemptsok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="lblAttemptsK.Visible=True";
mostCurrent._lblattemptsok.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="lblAttemptsK.Color=Colors.LightGray";
mostCurrent._lblattemptsok.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 //BA.debugLine="lblQuestion.Initialize(\"lblQuestion\")";
mostCurrent._lblquestion.Initialize(mostCurrent.activityBA,"lblQuestion");
 //BA.debugLine="pnlStructQuiz1.AddView(lblQuestion,2%x,30%y,96%x,";
mostCurrent._pnlstructquiz1.AddView((android.view.View)(mostCurrent._lblquestion.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
 //BA.debugLine="lblQuestion.Visible=True";
mostCurrent._lblquestion.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="index.Initialize(\"index\")";
mostCurrent._index.Initialize(mostCurrent.activityBA,"index");
 //BA.debugLine="Activity.AddView(index,3%x,87%y,20%x,12%y)";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._index.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
 //BA.debugLine="index.SetBackgroundImage(LoadBitmap(File.DirAsset";
mostCurrent._index.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/back.png").getObject()));
 //BA.debugLine="index.TextSize=14";
mostCurrent._index.setTextSize((float) (14));
 //BA.debugLine="For i=0 To nberquestions-1";
{
// Fills numbers with 0 to nberquestions-1, 0 to 9 for a ten-question test; _quizfunct shuffles it
// later.
final int step64 = 1;
final int limit64 = (int) (_nberquestions-1);
_i = (int) (0) ;
for (;_i <= limit64 ;_i = _i + step64 ) {
 //BA.debugLine="numbers(i)=i";
_numbers[_i] = _i;
 }
};
 //BA.debugLine="pnlStatistics.Initialize(\"pnlStatistics\")";
mostCurrent._pnlstatistics.Initialize(mostCurrent.activityBA,"pnlStatistics");
 //BA.debugLine="Activity.AddView(pnlStatistics,0,0, 100%x, 26%y)";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlstatistics.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26),mostCurrent.activityBA));
 //BA.debugLine="pnlStatistics.SetBackgroundImage(LoadBitmap(File.";
mostCurrent._pnlstatistics.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background/statistics.jpg").getObject()));
 //BA.debugLine="pnlStatistics.Visible=True";
mostCurrent._pnlstatistics.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="lblName.Initialize(\"lblName\")";
mostCurrent._lblname.Initialize(mostCurrent.activityBA,"lblName");
 //BA.debugLine="pnlStatistics.AddView(lblName,1%x,1%y,55%x,45dip";
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._lblname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 //BA.debugLine="lblName.Color=Colors.Transparent";
mostCurrent._lblname.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLine="lblName.TextColor=Colors.White";
mostCurrent._lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lblName.TextSize=12";
mostCurrent._lblname.setTextSize((float) (12));
 //BA.debugLine="lblCourse.Initialize(\"lblCourse\")";
mostCurrent._lblcourse.Initialize(mostCurrent.activityBA,"lblCourse");
 //BA.debugLine="pnlStatistics.AddView(lblCourse,56%x,1%y,4%x,45dip";
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._lblcourse.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 //BA.debugLine="lblCourse.Color=Colors.Transparent";
mostCurrent._lblcourse.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLine="lblCourse.TextColor=Colors.White";
mostCurrent._lblcourse.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lblCourse.TextSize=12";
mostCurrent._lblcourse.setTextSize((float) (12));
 //BA.debugLine="lblGroup.Initialize(\"lblGroup\")";
mostCurrent._lblgroup.Initialize(mostCurrent.activityBA,"lblGroup");
 //BA.debugLine="pnlStatistics.AddView(lblGroup,60%x,1%y,4%x,45dip";
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._lblgroup.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 //BA.debugLine="lblGroup.Color=Colors.Transparent";
mostCurrent._lblgroup.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLine="lblGroup.TextColor=Colors.White";
mostCurrent._lblgroup.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lblGroup.TextSize=12";
mostCurrent._lblgroup.setTextSize((float) (12));
 //BA.debugLine="lblIES.Initialize(\"lblIES\")";
mostCurrent._lblies.Initialize(mostCurrent.activityBA,"lblIES");
 //BA.debugLine="pnlStatistics.AddView(lblIES,1%x,4%y,70%x,45dip)";
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._lblies.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 //BA.debugLine="lblIES.Color=Colors.Transparent";
mostCurrent._lblies.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLine="lblIES.TextColor=Colors.White";
mostCurrent._lblies.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lblIES.TextSize=12";
mostCurrent._lblies.setTextSize((float) (12));
 //BA.debugLine="lblMarkText.Initialize(\"lblMarkText\")";
mostCurrent._lblmarktext.Initialize(mostCurrent.activityBA,"lblMarkText");
 //BA.debugLine="pnlStatistics.AddView(lblMarkText,75%x,1%y,22%x,7";
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._lblmarktext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
 //BA.debugLine="lblMarkText.TextColor=Colors.White";
mostCurrent._lblmarktext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lblMarkText.TextSize=16";
mostCurrent._lblmarktext.setTextSize((float) (16));
 //BA.debugLine="lblMarkText.Text=\"Mark:\"";
mostCurrent._lblmarktext.setText((Object)("Mark:"));
 //BA.debugLine="sp.Initialize(1)";
mostCurrent._sp.Initialize((int) (1));
 //BA.debugLine="loadid=sp.Load(File.DirAssets, \"sounds/correct.m4a";
_loadid = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/correct.m4a");
 //BA.debugLine="spfail.Initialize(1)";
mostCurrent._spfail.Initialize((int) (1));
 //BA.debugLine="loadidfail=spfail.Load(File.DirAssets, \"sounds/fa";
_loadidfail = mostCurrent._spfail.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/fail.wav");
 //BA.debugLine="pnlLayer.Initialize(\"pnlLayer\")		'background Graph";
mostCurrent._pnllayer.Initialize(mostCurrent.activityBA,"pnlLayer");
 //BA.debugLine="pnlStatistics.AddView(pnlLayer,0,0,85%x,25%y)";
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._pnllayer.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
 //BA.debugLine="pnlLayer.Color=Colors.Transparent";
mostCurrent._pnllayer.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLine="cvsLayer.Initialize(pnlLayer)";
mostCurrent._cvslayer.Initialize((android.view.View)(mostCurrent._pnllayer.getObject()));
 //BA.debugLine="lblMark2.Initialize(\"lblMark2\")";
mostCurrent._lblmark2.Initialize(mostCurrent.activityBA,"lblMark2");
 //BA.debugLine="pnlStatistics.AddView(lblMark2, 90%x,1%y,30%x, 70";
mostCurrent._pnlstatistics.AddView((android.view.View)(mostCurrent._lblmark2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
 //BA.debugLine="lblMark2.Color=Colors.Transparent";
mostCurrent._lblmark2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLine="lblMark2.TextColor=Colors.Red";
mostCurrent._lblmark2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 //BA.debugLine="lblMark2.TextSize=16";
mostCurrent._lblmark2.setTextSize((float) (16));
 //BA.debugLine="For i=0 To x.Length-1";
{
// x(i) is 14+8*i: 14 for i=0, 22 for i=1 and 86 for i=9, the percent positions of the ten graph
// points.
final int step122 = 1;
final int limit122 = (int) (_x.length-1);
_i = (int) (0) ;
for (;_i <= limit122 ;_i = _i + step122 ) {
 //BA.debugLine="x(i)= 14+8*i";
_x[_i] = 14+8*_i;
 }
};
 //BA.debugLine="For i=0 To y.Length-1";
{
// Only the length of y is read later, as the bound of the drawing loops.
final int step125 = 1;
final int limit125 = (int) (_y.length-1);
_i = (int) (0) ;
for (;_i <= limit125 ;_i = _i + step125 ) {
 //BA.debugLine="y(i)=0";
_y[_i] = 0;
 }
};
 //BA.debugLine="For i= 0 To 9";
{
// ydprev gets the text 0 here before _graphics2 runs, because Double.parseDouble cannot read the
// empty strings _globals leaves in it; yd stays 0 until readmapstatyd fills it from the file.
final int step128 = 1;
final int limit128 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit128 ;_i = _i + step128 ) {
 //BA.debugLine="ydprev(i)=0";
_ydprev[_i] = BA.NumberToString(0);
 //BA.debugLine="yd(i)=0";
_yd[_i] = 0;
 }
};
 //BA.debugLine="mp.Initialize";
_mp.Initialize();
 //BA.debugLine="If File.Exists(File.DirDefaultExternal&\"/pzzLow/",
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent+"/"+mostCurrent._actlow._filename,mostCurrent._actlow._filename+".txt")==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="readQuiz";
_readquiz();
 //BA.debugLine="If yui(60)=-1 Then";
if ((_yui[(int) (60)]).equals(BA.NumberToString(-1))) { 
 //BA.debugLine="writemapstatInit";
_writemapstatinit();
 };
 //BA.debugLine="ReadmapStat";
_readmapstat();
 };
 //BA.debugLine="If nberquestions = 10 Then";
if (_nberquestions==10) { 
 //BA.debugLine="rbtNQuest(0).Checked=True";
mostCurrent._rbtnquest[(int) (0)].setChecked(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="imgweight=1";
_imgweight = (int) (1);
 };
 //BA.debugLine="quizFunct";
_quizfunct();
 //BA.debugLine="Graphics2";
_graphics2();
 //BA.debugLine="ReadmapID";
_readmapid();
 //BA.debugLine="btnNext_Click";
_btnnext_click();
 //BA.debugLine="End Sub";
return "";
}
/**
 * For the back key it asks whether to quit: Yes ends the application, No returns True so the key
 * is consumed and the screen stays. Every other key returns False and gets the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
 //BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean	'";
 //BA.debugLine="Dim Handled As Boolean";
_handled = false;
 //BA.debugLine="If KeyCode = KeyCodes.KEYCODE_BACK Then";
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
 //BA.debugLine="If Msgbox2(\"Do you really want to quit the progra";
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Do you really want to quit the program ?","A T T E N T I O N","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.constants.DialogResponse.YES) { 
 //BA.debugLine="ExitApplication";
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else {
 //BA.debugLine="Handled = True";
_handled = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 //BA.debugLine="Return Handled";
return _handled;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLine="End Sub";
// The sounds are let go when the screen closes; a new screen loads its own.
if (_userclosed) {
mostCurrent._sp.Release();
mostCurrent._spfail.Release();
 };
return "";
}
/**
 * Nothing is refreshed on resume; the quiz state in the static fields stays as it was.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLine="Sub Activity_Resume";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows the question at numbers(counter), advances counter and wraps it to 0 once it reaches
 * nberquestions, then clears the four answers and fills them with that question's texts. With
 * nberquestions 10 and counter 9, question numbers(9) appears and counter returns to 0, so the
 * next call starts the same shuffled order again. Clearing the checks raises CheckedChange with
 * Checked false, which _rbtanswer_checkedchange ignores.
 */
public static String  _btnnext_click() throws Exception{
 //BA.debugLine="Sub btnNext_Click";
 //BA.debugLine="qnumber=numbers(counter)";
_qnumber = _numbers[_counter];
 //BA.debugLine="counter=counter+1";
_counter = (int) (_counter+1);
 //BA.debugLine="lblQuestion.Text=questionlist.Get(qnumber)";
mostCurrent._lblquestion.setText(mostCurrent._questionlist.Get(_qnumber));
 //BA.debugLine="If counter>=nberquestions Then";
if (_counter>=_nberquestions) { 
 //BA.debugLine="counter=0";
_counter = (int) (0);
 };
 //BA.debugLine="rbtAnswer(0).Checked=False";
mostCurrent._rbtanswer[(int) (0)].setChecked(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="rbtAnswer(1).Checked=False";
mostCurrent._rbtanswer[(int) (1)].setChecked(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="rbtAnswer(2).Checked=False";
mostCurrent._rbtanswer[(int) (2)].setChecked(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="rbtAnswer(3).Checked=False";
mostCurrent._rbtanswer[(int) (3)].setChecked(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="rbtAnswer(0).Text=answerlist1.Get(qnumber)";
mostCurrent._rbtanswer[(int) (0)].setText(mostCurrent._answerlist1.Get(_qnumber));
 //BA.debugLine="rbtAnswer(1).Text=answerlist2.Get(qnumber)";
mostCurrent._rbtanswer[(int) (1)].setText(mostCurrent._answerlist2.Get(_qnumber));
 //BA.debugLine="rbtAnswer(2).Text=answerlist3.Get(qnumber)";
mostCurrent._rbtanswer[(int) (2)].setText(mostCurrent._answerlist3.Get(_qnumber));
 //BA.debugLine="rbtAnswer(3).Text=answerlist4.Get(qnumber)";
mostCurrent._rbtanswer[(int) (3)].setText(mostCurrent._answerlist4.Get(_qnumber));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Creates a fresh wrapper for every view and list and resets the quiz counters, score arrays and
 * graph coordinates. It runs before activity_create, which initializes these wrappers; numbers is
 * sized from nberquestions as it stands when this runs.
 */
public static String  _globals() throws Exception{
 //BA.debugLine="Sub Globals";
 //BA.debugLine="Private pnlStructQuiz1 As Panel";
mostCurrent._pnlstructquiz1 = new PanelWrapper();
 //BA.debugLine="Private pnlUserInfo As Panel";
mostCurrent._pnluserinfo = new PanelWrapper();
 //BA.debugLine="Private pnlStatistics As Panel";
mostCurrent._pnlstatistics = new PanelWrapper();
 //BA.debugLine="Private questionlist As List";
mostCurrent._questionlist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Private answerlist1 As List";
mostCurrent._answerlist1 = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Private answerlist2 As List";
mostCurrent._answerlist2 = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Private answerlist3 As List";
mostCurrent._answerlist3 = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Private answerlist4 As List";
mostCurrent._answerlist4 = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Private rightindex As List";
mostCurrent._rightindex = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Private lblQuestion As Label";
mostCurrent._lblquestion = new LabelWrapper();
 //BA.debugLine="Private btnNext As Button";
mostCurrent._btnnext = new ButtonWrapper();
 //BA.debugLine="Private index As Button";
mostCurrent._index = new ButtonWrapper();
 //BA.debugLine="Dim qnumber As Int = 0, counter As Int = 0";
_qnumber = (int) (0);
 //BA.debugLine="Dim qnumber As Int = 0, counter As Int = 0";
_counter = (int) (0);
 //BA.debugLine="counter=0";
_counter = (int) (0);
 //BA.debugLine="Dim numbers (nberquestions) As Int";
_numbers = new int[_nberquestions];
;
 //BA.debugLine="Private rbtAnswer(4) As RadioButton";
mostCurrent._rbtanswer = new CompoundButtonWrapper.RadioButtonWrapper[(int) (4)];
{
// Each slot gets its own wrapper object, since a new array holds only nulls.
int d0 = mostCurrent._rbtanswer.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._rbtanswer[i0] = new CompoundButtonWrapper.RadioButtonWrapper();
}
}
;
 //BA.debugLine="Private rbtMatchAnswer(6) As RadioButton";
mostCurrent._rbtmatchanswer = new CompoundButtonWrapper.RadioButtonWrapper[(int) (6)];
{
int d0 = mostCurrent._rbtmatchanswer.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._rbtmatchanswer[i0] = new CompoundButtonWrapper.RadioButtonWrapper();
}
}
;
 //BA.debugLine="Private rbtNQuest(2) As RadioButton";
mostCurrent._rbtnquest = new CompoundButtonWrapper.RadioButtonWrapper[(int) (2)];
{
int d0 = mostCurrent._rbtnquest.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._rbtnquest[i0] = new CompoundButtonWrapper.RadioButtonWrapper();
}
}
;
mostCurrent._panelans = new PanelWrapper();
mostCurrent._imageviewquiz1 = new ImageViewWrapper();
mostCurrent._progressbar1 = new ProgressBarWrapper();
mostCurrent._quiz = new ButtonWrapper();
mostCurrent._match = new ButtonWrapper();
mostCurrent._theory = new ButtonWrapper();
mostCurrent._project = new ButtonWrapper();
_okcount = 0;
_okcount = (int) (0);
_imgweight = 0;
// imgweight starts at 2; activity_create lowers it to 1 for a ten-question test.
_imgweight = (int) (2);
_imgindex = 0;
_imgindex = (int) (0);
_nbques = 0;
_nbques = (int) (0);
_okprogress = 0;
_okprogress = (int) (0);
_attempts = 0;
_attempts = (int) (0);
_attemptsok = 0;
_attemptsok = (int) (0);
mostCurrent._lblattempts = new LabelWrapper();
mostCurrent._lblattemptsok = new LabelWrapper();
_mattemptsok = 0;
_mattemptsok = (int) (0);
mostCurrent._manswerlist1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mrightindex = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._imgfilename = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._ifilename = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._btnmatchnext = new ButtonWrapper();
_mnumber = 0;
_mcounter = 0;
_mcounter = (int) (0);
mostCurrent._rbtmatchanswer = new CompoundButtonWrapper.RadioButtonWrapper[(int) (6)];
{
int d0 = mostCurrent._rbtmatchanswer.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._rbtmatchanswer[i0] = new CompoundButtonWrapper.RadioButtonWrapper();
}
}
;
mostCurrent._imageviewlogo = new ImageViewWrapper();
mostCurrent._webview1 = new WebViewWrapper();
mostCurrent._webviewhelp = new WebViewWrapper();
mostCurrent._webviewabout = new WebViewWrapper();
mostCurrent._webviewproject = new WebViewWrapper();
_mphonevolume = 0;
_upload = false;
_upload = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btnsaveid = new ButtonWrapper();
mostCurrent._btnconfig = new ButtonWrapper();
mostCurrent._btnstat = new ButtonWrapper();
mostCurrent._edittextname = new EditTextWrapper();
mostCurrent._edittextcourse = new EditTextWrapper();
mostCurrent._edittextgroup = new EditTextWrapper();
mostCurrent._edittexties = new EditTextWrapper();
mostCurrent._edittextunit = new EditTextWrapper();
mostCurrent._lblname = new LabelWrapper();
mostCurrent._lblcourse = new LabelWrapper();
mostCurrent._lblgroup = new LabelWrapper();
mostCurrent._lblies = new LabelWrapper();
mostCurrent._lblmarktext = new LabelWrapper();
// Ten graph points, matching the ten slots of yd and ydprev.
_y = new double[(int) (10)];
;
_x = new double[(int) (10)];
;
// Seventy entries, one per file key n0 to n69, all empty text until read from the file.
_yui = new String[(int) (70)];
Arrays.fill(_yui,"");
_yd = new double[(int) (10)];
;
_ydprev = new String[(int) (10)];
// These empty strings must be replaced before _graphics2 parses them.
Arrays.fill(_ydprev,"");
_mark = 0;
mostCurrent._pnllayer = new PanelWrapper();
mostCurrent._cvslayer = new CanvasWrapper();
mostCurrent._lblmark2 = new LabelWrapper();
_x0 = 0f;
_y0 = 0f;
_x1 = 0f;
_y1 = 0f;
// Fresh pools; activity_create initializes them and loads one sound into each.
mostCurrent._sp = new SoundPoolWrapper();
mostCurrent._spfail = new SoundPoolWrapper();
_loadid = 0;
_loadidfail = 0;
_deletedrawline = false;
_deletedrawline = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows the statistics panel and the mark, then draws two nine-segment curves over the ten x
 * positions: first the previous curve from ydprev in Colors.Transparent, then the current one from
 * yd in red. It ends by copying yd into ydprev for the next call.
 */
public static String  _graphics2() throws Exception{
int _i = 0;
 //BA.debugLine="Sub Graphics2";
 //BA.debugLine="pnlStatistics.Visible=True";
mostCurrent._pnlstatistics.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="pnlLayer.Visible=True";
mostCurrent._pnllayer.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="lblMark2.Visible=True";
mostCurrent._lblmark2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="lblMark2.Text=mark";
mostCurrent._lblmark2.setText((Object)(_mark));
 //BA.debugLine="cvsLayer.DrawColor(Colors.Transparent)";
mostCurrent._cvslayer.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLine="For i= 0  To y.Length-2        'Either white line od";
{
// Segment i joins point i to point i+1, so i runs to y.Length-2, 0 to 8 for ten points.
final int step6 = 1;
final int limit6 = (int) (_y.length-2);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
 //BA.debugLine="x0=x(i)*pnlStatistics.Width/100";
_x0 = (float) (_x[_i]*mostCurrent._pnlstatistics.getWidth()/(double)100);
 //BA.debugLine="x1=x(i+1)*pnlStatistics.Width/100";
_x1 = (float) (_x[(int) (_i+1)]*mostCurrent._pnlstatistics.getWidth()/(double)100);
 //BA.debugLine="y0=%y2-(ydprev(i))*pnlStatistics.Height/50";
_y0 = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)-(Double.parseDouble(_ydprev[_i]))*mostCurrent._pnlstatistics.getHeight()/(double)50);
 //BA.debugLine="y1=%y2-(ydprev(i+1))*pnlStatistics.Height/50";
_y1 = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)-(Double.parseDouble(_ydprev[(int) (_i+1)]))*mostCurrent._pnlstatistics.getHeight()/(double)50);
 //BA.debugLine="cvsLayer.DrawLine(x0,y0,x1,y1,Colors.Transparent, 2dip";
mostCurrent._cvslayer.DrawLine(_x0,_y0,_x1,_y1,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }
};
 //BA.debugLine="For i=0 To y.Length-2";
{
// A point's height is 20%y minus value*height/50 of pnlStatistics, and x is the stored percent of
// the panel width. With a panel 260 px high and yd 14 (mark 7) the point sits 72.8 px above the
// 20%y line; x 86 on a 1000 px wide panel is 860 px.
final int step17 = 1;
final int limit17 = (int) (_y.length-2);
for (_i = (int) (0) ;_i <= limit17 ;_i = _i + step17 ) {
 //BA.debugLine="x0=x(i)*pnlStatistics.Width/100";
_x0 = (float) (_x[_i]*mostCurrent._pnlstatistics.getWidth()/(double)100);
 //BA.debugLine="x1=x(i+1)*pnlStatistics.Width/100";
_x1 = (float) (_x[(int) (_i+1)]*mostCurrent._pnlstatistics.getWidth()/(double)100);
 //BA.debugLine="y0=%y2-(yd(i))*pnlStatistics.Height/50";
_y0 = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)-(_yd[_i])*mostCurrent._pnlstatistics.getHeight()/(double)50);
 //BA.debugLine="y1=%y2-(yd(i+1))*pnlStatistics.Height/50";
_y1 = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)-(_yd[(int) (_i+1)])*mostCurrent._pnlstatistics.getHeight()/(double)50);
 //BA.debugLine="cvsLayer.DrawLine(x0,y0,x1,y1,Colors.Red, 2dip)";
mostCurrent._cvslayer.DrawLine(_x0,_y0,_x1,_y1,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }
};
 //BA.debugLine="For i= 0 To 9";
{
// ydprev keeps this curve as text so the next call can draw over it.
final int step24 = 1;
final int limit24 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit24 ;_i = _i + step24 ) {
 //BA.debugLine="ydprev(i)=yd(i)  'Save yd array";
_ydprev[_i] = BA.NumberToString(_yd[_i]);
 }
};
 //BA.debugLine="End sub";
return "";
}
/**
 * Closes this screen and opens actLow.
 */
public static String  _index_click() throws Exception{
 //BA.debugLine="Sub index_Click";
 //BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="StartActivity(\"actLow\")";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("actLow"));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Plays the phone's notification sound through mp. Reflection calls String.intern on the text
 * ContentDir, which yields that same text, and it is passed as the directory for the content
 * address of the system notification sound.
 */
public static String  _playtone() throws Exception{
Reflection _contentdir = null;
 //BA.debugLine="Sub PlayTone 	'Play default notification sound";
 //BA.debugLine="Dim contentdir As Reflection";
_contentdir = new Reflection();
 //BA.debugLine="contentdir.Target = \"ContentDir\"";
_contentdir.Target = (Object)("ContentDir");
 //BA.debugLine="contentdir.Target = contentdir.RunMethod(\"intern\")";
_contentdir.Target = _contentdir.RunMethod("intern");
 //BA.debugLine="mp.Load(contentdir.Target,\"content://settings/sys";
_mp.Load(String.valueOf(_contentdir.Target),"content://settings/system/notification_sound");
 //BA.debugLine="mp.Play";
_mp.Play();
 //BA.debugLine="End sub";
return "";
}
/**
 * Sets process-level defaults: six columns, zero rows, centered alignment, new media player and
 * phone objects, and ten questions per test.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
_numberofcolumns = 0;
 //BA.debugLine="Dim numberofcolumns As Int=6";
_numberofcolumns = (int) (6);
_numberofrows = 0;
 //BA.debugLine="Dim numberofrows As Int=0";
_numberofrows = (int) (0);
_alignment = 0;
 //BA.debugLine="Dim alignment As Int=Gravity.CENTER";
_alignment = anywheresoftware.b4a.keywords.Common.Gravity.CENTER;
 //BA.debugLine="Private mp As MediaPlayer";
_mp = new MediaPlayerWrapper();
 //BA.debugLine="Private p As Phone";
_p = new Phone();
_nberquestions = 0;
 //BA.debugLine="Dim nberquestions As Int=10";
_nberquestions = (int) (10);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Starts a new test: shuffles the question order, zeroes every counter, label and the progress
 * bar, empties the six lists and refills them from the quiz file, then loads the score history
 * into yd. The lists are emptied before the file check, so without the file they stay empty.
 */
public static String  _quizfunct() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapa = null;
int _y = 0;
int _x = 0;
 //BA.debugLine="Sub quizFunct";
 //BA.debugLine="shufflearray(numbers)";
_shufflearray(_numbers);
 //BA.debugLine="counter=0";
_counter = (int) (0);
 //BA.debugLine="attemptsok=0";
_attemptsok = (int) (0);
 //BA.debugLine="attempts=0";
_attempts = (int) (0);
 //BA.debugLine="okcount=0";
_okcount = (int) (0);
 //BA.debugLine="imgindex=0";
_imgindex = (int) (0);
 //BA.debugLine="okprogress=0";
_okprogress = (int) (0);
 //BA.debugLine="nbques=0";
_nbques = (int) (0);
 //BA.debugLine="lblAttemptsK.Text=0";
mostCurrent._lblattemptsok.setText((Object)(0));
 //BA.debugLine="lblAttempts.Text=0";
mostCurrent._lblattempts.setText((Object)(0));
 //BA.debugLine="progressBar1.Progress=0";
mostCurrent._progressbar1.setProgress((int) (0));
 //BA.debugLine="pnlStructQuiz1.Visible=True";
mostCurrent._pnlstructquiz1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="questionlist.Initialize";
mostCurrent._questionlist.Initialize();
 //BA.debugLine="answerlist1.Initialize";
mostCurrent._answerlist1.Initialize();
 //BA.debugLine="answerlist2.Initialize";
mostCurrent._answerlist2.Initialize();
 //BA.debugLine="answerlist3.Initialize";
mostCurrent._answerlist3.Initialize();
 //BA.debugLine="answerlist4.Initialize";
mostCurrent._answerlist4.Initialize();
 //BA.debugLine="rightindex.Initialize 'Which answer is the right";
mostCurrent._rightindex.Initialize();
 //BA.debugLine="If File.Exists(File.DirDefaultExternal&\"/pzzLow/\",";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent+"/"+mostCurrent._actlow._filename,mostCurrent._actlow._filename+".txt")==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="Dim mapa As Map";
_mapa = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="mapa.Initialize";
_mapa.Initialize();
 //BA.debugLine="mapa = File.ReadMap(File.DirDefaultExternal&\"/pz";
_mapa = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent+"/"+mostCurrent._actlow._filename,mostCurrent._actlow._filename+".txt");
 //BA.debugLine="y=0";
_y = (int) (0);
 //BA.debugLine="For x=0 To 10-1";
{
// Ten questions of six consecutive keys each: question x uses keys n(6x) to n(6x+5). Question 2,
// for example, takes n12 for its text, n13 to n16 for its answers and n17 for the right index.
final int step21 = 1;
final int limit21 = (int) (10-1);
_x = (int) (0) ;
for (;_x <= limit21 ;_x = _x + step21 ) {
 //BA.debugLine="questionlist.Add(mapa.Get(\"n\"&y))";
mostCurrent._questionlist.Add(_mapa.Get((Object)("n"+BA.NumberToString(_y))));
 //BA.debugLine="answerlist1.Add(mapa.Get(\"n\"&(y+1)))";
mostCurrent._answerlist1.Add(_mapa.Get((Object)("n"+BA.NumberToString((_y+1)))));
 //BA.debugLine="answerlist2.Add(mapa.Get(\"n\"&(y+2)))";
mostCurrent._answerlist2.Add(_mapa.Get((Object)("n"+BA.NumberToString((_y+2)))));
 //BA.debugLine="answerlist3.Add(mapa.Get(\"n\"&(y+3)))";
mostCurrent._answerlist3.Add(_mapa.Get((Object)("n"+BA.NumberToString((_y+3)))));
 //BA.debugLine="answerlist4.Add(mapa.Get(\"n\"&(y+4)))";
mostCurrent._answerlist4.Add(_mapa.Get((Object)("n"+BA.NumberToString((_y+4)))));
 //BA.debugLine="rightindex.Add(mapa.Get(\"n\"&(y+5)))		'Which a";
mostCurrent._rightindex.Add(_mapa.Get((Object)("n"+BA.NumberToString((_y+5)))));
 //BA.debugLine="y=y+6";
_y = (int) (_y+6);
 }
};
 };
 //BA.debugLine="ReadmapStatyd";
_readmapstatyd();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Scores a pick only when a button becomes checked. A right pick counts in attemptsok, moves to
 * the next question and advances the progress bar; a wrong pick counts in attempts and leaves the
 * question on screen. When attemptsok reaches nberquestions the test ends with a tone and a 500 ms
 * vibration. The mark is computed, both counters reset, the mark pushed into the score history,
 * the file rewritten and the graph redrawn.
 */
public static String  _rbtanswer_checkedchange(boolean _checked) throws Exception{
// The button that raised the event; its Tag 0 to 3 says which answer it is.
CompoundButtonWrapper.RadioButtonWrapper _rb = null;
// Right answer index of the current question, converted from the stored value: stored 2 means
// rbtAnswer(2) is right. At the end of a test the mark is attemptsok-attempts with 10 questions
// and half of that otherwise, or 0 when wrong picks are at least as many as right ones; 10 right
// with 3 wrong gives 7, stored in yd(9) as 14. Progress is nbques*5, doubled for a ten-question
// test, so both reach 100 on the last right pick.
int _rightanswer = 0;
 //BA.debugLine="Sub rbtAnswer_CheckedChange(Checked As Boolean)";
 //BA.debugLine="If Checked Then";
if (_checked) { 
 //BA.debugLine="Dim rb As RadioButton";
_rb = new CompoundButtonWrapper.RadioButtonWrapper();
 //BA.debugLine="rb  = Sender";
_rb.setObject((android.widget.RadioButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLine="Dim RightAnswer As Int";
;
 //BA.debugLine="RightAnswer =rightindex.Get(qnumber)";
_rightanswer = (int) (BA.ObjectToNumber(mostCurrent._rightindex.Get(_qnumber)));
 //BA.debugLine="If rb.Tag=RightAnswer Then		'Right answer";
if ((_rb.getTag()).equals((Object)(_rightanswer))) { 
 //BA.debugLine="Msgbox(\"Correct answer\",\"Result\")";
anywheresoftware.b4a.keywords.Common.Msgbox("Correct answer","Result",mostCurrent.activityBA);
 //BA.debugLine="attemptsok=attemptsok+1";
_attemptsok = (int) (_attemptsok+1);
 //BA.debugLine="lblAttemptsK.Text=attemptsok";
mostCurrent._lblattemptsok.setText((Object)(_attemptsok));
 //BA.debugLine="If attemptsok >= nberquestions Then";
if (_attemptsok>=_nberquestions) { 
 //BA.debugLine="PlayTone";
_playtone();
 //BA.debugLine="p.Vibrate(Activity, 500)  '(0.5 seconds Vibrat";
_p.Vibrate(processBA,(long) (500));
 //BA.debugLine="Msgbox(\"You have completed the test\",\"Result\"";
anywheresoftware.b4a.keywords.Common.Msgbox("You have completed the test","Result",mostCurrent.activityBA);
 //BA.debugLine="If attemptsok > attempts Then";
if (_attemptsok>_attempts) { 
 //BA.debugLine="mark=(attemptsok-attempts)/2";
_mark = (_attemptsok-_attempts)/(double)2;
 //BA.debugLine="If nberquestions = 10 Then";
if (_nberquestions==10) { 
 //BA.debugLine="mark=(attemptsok-attempts)";
_mark = (_attemptsok-_attempts);
 };
 }else {
 //BA.debugLine="mark=0";
_mark = 0;
 };
 //BA.debugLine="attemptsok=0";
_attemptsok = (int) (0);
 //BA.debugLine="attempts=0";
_attempts = (int) (0);
 //BA.debugLine="deletedrawline=True";
_deletedrawline = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="pnlStructQuiz1.Visible=True";
mostCurrent._pnlstructquiz1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="shiftarray(yd)";
_shiftarray(_yd);
 //BA.debugLine="yd(9)=mark*2 'update latest yd with latest mark";
_yd[(int) (9)] = _mark*2;
 //BA.debugLine="writemapstat";
_writemapstat();
 //BA.debugLine="graphics2";
_graphics2();
 };
 //BA.debugLine="btnNext_Click";
_btnnext_click();
 //BA.debugLine="okcount=okcount+1";
_okcount = (int) (_okcount+1);
 //BA.debugLine="If okcount=imgweight Then";
if (_okcount==_imgweight) { 
 //BA.debugLine="okcount=0";
_okcount = (int) (0);
 };
 //BA.debugLine="nbques=nbques+1";
_nbques = (int) (_nbques+1);
 //BA.debugLine="okprogress=nbques*5";
_okprogress = (int) (_nbques*5);
 //BA.debugLine="progressBar1.Progress=okprogress";
mostCurrent._progressbar1.setProgress(_okprogress);
 //BA.debugLine="If nberquestions = 10 Then";
if (_nberquestions==10) { 
 //BA.debugLine="progressBar1.Progress=okprogress*2";
mostCurrent._progressbar1.setProgress((int) (_okprogress*2));
 };
 }else {
 //BA.debugLine="Msgbox(\"Wrong answer\",\"Result\")";
anywheresoftware.b4a.keywords.Common.Msgbox("Wrong answer","Result",mostCurrent.activityBA);
 //BA.debugLine="If okcount > 0 Then";
if (_okcount>0) { 
 //BA.debugLine="okcount=okcount-1";
_okcount = (int) (_okcount-1);
 };
 //BA.debugLine="attempts=attempts+1";
_attempts = (int) (_attempts+1);
 //BA.debugLine="lblAttempts.Text=attempts";
mostCurrent._lblattempts.setText((Object)(_attempts));
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Fills the four user labels from the Name, Course, Group and IES entries of UserPzzID.txt in the
 * app's internal folder.
 */
public static String  _readmapid() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapa = null;
 //BA.debugLine="Sub ReadmapID";
 //BA.debugLine="Dim mapa As Map";
_mapa = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="mapa.Initialize";
_mapa.Initialize();
 //BA.debugLine="mapa = File.ReadMap(File.DirInternal,\"UserPzzID.t";
_mapa = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserPzzID.txt");
 //BA.debugLine="lblName.Text=mapa.Get(\"Name\")";
mostCurrent._lblname.setText(_mapa.Get((Object)("Name")));
 //BA.debugLine="lblCourse.Text=mapa.Get(\"Course\")";
mostCurrent._lblcourse.setText(_mapa.Get((Object)("Course")));
 //BA.debugLine="lblGroup.Text=mapa.Get(\"Group\")";
mostCurrent._lblgroup.setText(_mapa.Get((Object)("Group")));
 //BA.debugLine="lblIES.Text=mapa.Get(\"IES\")";
mostCurrent._lblies.setText(_mapa.Get((Object)("IES")));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Copies all 70 file entries n0 to n69 into yui as text when the quiz file exists; otherwise yui
 * keeps its current values.
 */
public static String  _readmapstat() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mapa = null;
 //BA.debugLine="Sub ReadmapStat";
 //BA.debugLine="If File.Exists(File.DirDefaultExternal&\"/pzzLow/\",";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent+"/"+mostCurrent._actlow._filename,mostCurrent._actlow._filename+".txt")==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="Dim mapa As Map";
_mapa = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="mapa.Initialize";
_mapa.Initialize();
 //BA.debugLine="mapa = File.ReadMap(File.DirDefaultExternal&\"/pz";
_mapa = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent+"/"+mostCurrent._actlow._filename,mostCurrent._actlow._filename+".txt");
 //BA.debugLine="For i= 0 To 70-1";
{
final int step5 = 1;
final int limit5 = (int) (70-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
 //BA.debugLine="yui(i)=mapa.Get(\"n\"&i)	'Load marks and ypos.";
_yui[_i] = String.valueOf(_mapa.Get((Object)("n"+BA.NumberToString(_i))));
 }
};
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Parses yui(60) to yui(69) into yd(0) to yd(9) when the quiz file exists, so yui must already
 * hold those entries from _readmapstat. ii_yd is a Double and is cast to int for the index.
 */
public static String  _readmapstatyd() throws Exception{
int _i = 0;
double _ii_yd = 0;
anywheresoftware.b4a.objects.collections.Map _mapa = null;
 //BA.debugLine="Sub ReadmapStatyd";
 //BA.debugLine="Dim ii_yd As Double=0";
_ii_yd = 0;
 //BA.debugLine="If File.Exists(File.DirDefaultExternal&\"/pzzLow/\",";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent+"/"+mostCurrent._actlow._filename,mostCurrent._actlow._filename+".txt")==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="Dim mapa As Map";
_mapa = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="mapa.Initialize";
_mapa.Initialize();
 //BA.debugLine="mapa = File.ReadMap(File.DirDefaultExternal&\"/pz";
_mapa = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent+"/"+mostCurrent._actlow._filename,mostCurrent._actlow._filename+".txt");
 //BA.debugLine="For i= 60 To 70-1	'Start from 0 to 9";
{
// i=60 fills yd(0) and i=69 fills yd(9).
final int step5 = 1;
final int limit5 = (int) (70-1);
_i = (int) (60) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
 //BA.debugLine="yd(ii_yd)=yui(i)";
_yd[(int) (_ii_yd)] = Double.parseDouble(_yui[_i]);
 //BA.debugLine="ii_yd=ii_yd+1";
_ii_yd = _ii_yd+1;
 }
};
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Reads the question entries n0 to n59 and entry n60 into yui when the quiz file exists;
 * activity_create tests yui(60) for -1 right after.
 */
public static String  _readquiz() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mapa = null;
 //BA.debugLine="Sub readQuiz";
 //BA.debugLine="If File.Exists(File.DirDefaultExternal&\"/pzzLow/\",";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent+"/"+mostCurrent._actlow._filename,mostCurrent._actlow._filename+".txt")==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="Dim mapa As Map";
_mapa = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="mapa.Initialize";
_mapa.Initialize();
 //BA.debugLine="mapa = File.ReadMap(File.DirDefaultExternal&\"/pz";
_mapa = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent+"/"+mostCurrent._actlow._filename,mostCurrent._actlow._filename+".txt");
 //BA.debugLine="For i= 0 To 60-1 'Load marks and ypos.";
{
final int step5 = 1;
final int limit5 = (int) (60-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
 //BA.debugLine="yui(i)=mapa.Get(\"n\"&i)";
_yui[_i] = String.valueOf(_mapa.Get((Object)("n"+BA.NumberToString(_i))));
 }
};
 //BA.debugLine="yui(60)=mapa.Get(\"n\"&60)";
_yui[(int) (60)] = String.valueOf(_mapa.Get((Object)("n"+BA.NumberToString(60))));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Moves each element one place toward index 0 in place: the first value is dropped and the last is
 * left as it was, so [1,2,3] becomes [2,3,3], and the caller then overwrites the last slot. Arrays
 * of length 0 or 1 are left unchanged because the loop bound is negative.
 */
public static String  _shiftarray(double[] _astr) throws Exception{
int _j = 0;
 //BA.debugLine="Sub shiftarray (astr() As Double)";
 //BA.debugLine="For j=0 To astr.Length-2";
{
final int step1 = 1;
final int limit1 = (int) (_astr.length-2);
_j = (int) (0) ;
for (;_j <= limit1 ;_j = _j + step1 ) {
 //BA.debugLine="astr(j)=astr(j+1)";
_astr[_j] = _astr[(int) (_j+1)];
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shuffles in place by swapping each slot j, from the end down to 0, with a random slot among 0 to
 * j, since Rnd(0, j+1) excludes its upper bound. An empty array skips the loop because j starts at
 * -1.
 */
public static String  _shufflearray(int[] _astr) throws Exception{
int _j = 0;
int _rpos = 0;
int _temp = 0;
 //BA.debugLine="Sub shufflearray (astr() As Int)";
 //BA.debugLine="Dim j As Int, rpos As Int, temp As Int";
_j = 0;
_rpos = 0;
_temp = 0;
 //BA.debugLine="For j= astr.Length-1 To 0 Step -1";
{
final int step2 = -1;
final int limit2 = (int) (0);
_j = (int) (_astr.length-1) ;
// With step -1 the loop runs while j >= 0; the branch for a positive step never applies.
for (;(step2 > 0 && _j <= limit2) || (step2 < 0 && _j >= limit2) ;_j = ((int)(0 + _j + step2))  ) {
 //BA.debugLine="rpos= Rnd(0,j+1)		'nextInt uses a uniform sta";
_rpos = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_j+1));
 //BA.debugLine="temp= astr(rpos)			'Random pick of a card";
_temp = _astr[_rpos];
 //BA.debugLine="astr(rpos)=astr(j)	 'Swap i and j";
_astr[_rpos] = _astr[_j];
 //BA.debugLine="astr(j)=temp						'Swap i and j";
_astr[_j] = _temp;
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Rewrites the quiz file with its question entries kept and its score entries replaced. It first
 * rereads the file into yui, copies n0 to n59 back unchanged, then stores yd(0) to yd(9) under n60
 * to n69 in the same folder and file that _readquiz reads.
 */
public static String  _writemapstat() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapa = null;
int _i = 0;
int _ii_yd = 0;
 //BA.debugLine="Sub writemapstat";
 //BA.debugLine="Dim mapa As Map";
_mapa = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="ReadmapStat";
_readmapstat();
 //BA.debugLine="mapa.Initialize";
_mapa.Initialize();
 //BA.debugLine="For i=0 To 60-1";
{
final int step3 = 1;
final int limit3 = (int) (60-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
 //BA.debugLine="mapa.Put(\"n\"&i,yui(i))";
_mapa.Put((Object)("n"+BA.NumberToString(_i)),(Object)(_yui[_i]));
 }
};
 //BA.debugLine="Dim ii_yd As Int=0";
_ii_yd = (int) (0);
 //BA.debugLine="For i=60 To 70-1";
{
// ii_yd runs 0 to 9 as i runs 60 to 69, so yd(9), the newest score, lands under n69.
final int step5 = 1;
final int limit5 = (int) (70-1);
_i = (int) (60) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
 //BA.debugLine="mapa.Put(\"n\"&i,yd(ii_yd))";
_mapa.Put((Object)("n"+BA.NumberToString(_i)),(Object)(_yd[_ii_yd]));
 //BA.debugLine="ii_yd=ii_yd+1";
_ii_yd = (int) (_ii_yd+1);
 }
};
 //BA.debugLine="File.WriteMap(File.DirDefaultExternal & \"/pzzLow/";
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent+"/"+mostCurrent._actlow._filename,mostCurrent._actlow._filename+".txt",_mapa);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Writes the quiz file back with n0 to n59 from yui and the ten score entries n60 to n69 set to
 * 0.0. activity_create calls it when n60 reads -1; afterwards n60 reads 0.0, so later starts do
 * not call it again.
 */
public static String  _writemapstatinit() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapa = null;
int _i = 0;
 //BA.debugLine="Sub writemapstatInit";
 //BA.debugLine="Dim mapa As Map";
_mapa = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="mapa.Initialize";
_mapa.Initialize();
 //BA.debugLine="For i=0 To 60-1";
{
// yui(0) to yui(59) hold the question entries that _readquiz has just read, so the questions are
// written back as they were.
final int step2 = 1;
final int limit2 = (int) (60-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
 //BA.debugLine="mapa.Put(\"n\"&i,yui(i))";
_mapa.Put((Object)("n"+BA.NumberToString(_i)),(Object)(_yui[_i]));
 }
};
 //BA.debugLine="For i=60 To 70-1";
{
final int step4 = 1;
final int limit4 = (int) (70-1);
_i = (int) (60) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
 //BA.debugLine="mapa.Put(\"n\"&i,0)";
_mapa.Put((Object)("n"+BA.NumberToString(_i)),(Object)(0.0));
 }
};
 //BA.debugLine="File.WriteMap(File.DirDefaultExternal & \"/pzzLow/";
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent+"/"+mostCurrent._actlow._filename,mostCurrent._actlow._filename+".txt",_mapa);
 //BA.debugLine="End Sub";
return "";
}
}
