/*
 * Runs an Android service that downloads one puzzle update text file over HTTP and saves it under
 * external storage. onCreate builds the shared processBA once, then raises service_create, which
 * shows an ongoing notification and loads a sound. Each start raises service_start, which points
 * httputils' callbacks at this module and starts the download. httputils later calls JobDone by
 * name, which saves the file, sets a flag on actlow and stops the service, and service_destroy
 * then cancels the notification. The subs share the static fields below and reach instance fields
 * through mostCurrent.
 */
package B4A.UserInterfaceButtonToolbox;

import jbs.TechPuzzles.main;
import jbs.TechPuzzles.httputils;
import jbs.TechPuzzles.httputilsservice;
import jbs.TechPuzzles.acthigh;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.debug.Debug;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.AB.ABZipUnzip.ABZipUnzip;

public class updatepzz extends android.app.Service{
	/**
	 * Starts the service for every broadcast it receives without checking the intent, so a
	 * broadcast to a running service raises service_start again and requests the download again.
	 */
	public static class updatepzz_BR extends android.content.BroadcastReceiver {

		@Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.util.Log.w("B4A", "Service (updatepzz) ReceiveBroadcast");
			android.content.Intent in = new android.content.Intent(context, updatepzz.class);
			context.startService(in);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static subs read _actlow and _httputils
     * through it, so they need a live service instance.
     */
    static updatepzz mostCurrent;
	/**
	 * Shared by every instance in the process and created only by the first onCreate.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
    public main _main = null;
    public httputils _httputils = null;
    public httputilsservice _httputilsservice = null;
    public actlow _actlow = null;
    public acthigh _acthigh = null;
    public puzzeldownload _puzzeldownload = null;
    /**
     * Returns the class object that stands for this module.
     */
    public static Class<?> getObject() {
		return updatepzz.class;
	}

@Override
	public void onCreate() {
    	mostCurrent = this;
        // Only the first creation in the process builds the BA and loads the sub table that
        // raiseEvent uses to find service_create, service_start and the rest by name; later
        // creations reuse it.
        if (processBA == null) {
		    main.initializeProcessGlobals();
		    processBA = new BA(this, null, null, "B4A.UserInterfaceButtonToolbox", "updatepzz");
			processBA.loadHtSubs(this.getClass());
		    ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // Reverses the paused state that onDestroy sets.
        processBA.setActivityPaused(false);
        Common.Log("** Service (updatepzz) Create **");
		processBA.raiseEvent(null, "service_create");
    }
	@Override
    public void onStart(android.content.Intent intent, int startId) {
		handleStart();
    }
@Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		handleStart();
        // START_STICKY lets the system restart the service after killing it, which runs
        // service_start again and so downloads again.
        return android.app.Service.START_STICKY;
    }
    private void handleStart() {
		Common.Log("** Service (updatepzz) Start **");
        processBA.raiseEvent(null, "service_start");
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
        Common.Log("** Service (updatepzz) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}

/**
 * Called by httputils through CallbackJobDoneSub and ignores its argument: success is checked by
 * URL, not by job name. The file is written and the flag set only on success, but the service is
 * stopped on both paths.
 */
public static String _jobdone(String _job) throws Exception{
		Debug.PushSubsStack("JobDone (updatepzz) ","updatepzz",6,processBA,mostCurrent);
try {
		Debug.locals.put("Job", _job);
 BA.debugLineNum = 46;BA.debugLine="Sub JobDone (Job As String)";
Debug.ShouldStop(8192);
 BA.debugLineNum = 48;BA.debugLine="If HttpUtils.IsSuccess(updatepzzPath) Then";
Debug.ShouldStop(32768);
if (httputils._issuccess(processBA,_updatepzzpath)) { 
 BA.debugLineNum = 49;BA.debugLine="Dim out As OutputStream";
Debug.ShouldStop(65536);
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
Debug.locals.put("out", _out);
 BA.debugLineNum = 50;BA.debugLine="out = File.OpenOutput(File.DirRootExternal&\"/\"&\"qmtpuzzels\", \"updatepuzzels.txt\", False)";
Debug.ShouldStop(131072);
// False means the file is overwritten rather than appended; the qmtpuzzels folder must already
// exist or OpenOutput throws.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+"qmtpuzzels","updatepuzzels.txt",anywheresoftware.b4a.keywords.Common.False);
Debug.locals.put("out", _out);
 BA.debugLineNum = 51;BA.debugLine="File.Copy2(HttpUtils.GetInputStream(updatepzzPath), out)";
Debug.ShouldStop(262144);
// The finally block closes the output even when the copy throws, and the exception then goes on to
// the outer catch.
try {
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(httputils._getinputstream(processBA,_updatepzzpath).getObject()),(java.io.OutputStream)(_out.getObject()));
 } finally {
 BA.debugLineNum = 52;BA.debugLine="out.Close";
Debug.ShouldStop(524288);
_out.Close();
 }
 BA.debugLineNum = 53;BA.debugLine="actLow.svtokenupdate= True 'to assure file was downloaded";
Debug.ShouldStop(1048576);
// Set only after the copy and close have both finished, so the flag means a complete file was
// written.
mostCurrent._actlow._svtokenupdate = anywheresoftware.b4a.keywords.Common.True;
 };
 BA.debugLineNum = 56;BA.debugLine="StopService(\"\")";
Debug.ShouldStop(8388608);
// This call is reached whether or not the download succeeded.
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 BA.debugLineNum = 58;BA.debugLine="End Sub";
Debug.ShouldStop(33554432);
return "";
}
catch (Exception e) {
			// Passes the error to the debugger and rethrows it; the finally block below keeps the
			// debug stack balanced on both paths.
			Debug.ErrorCaught(e);
			throw e;
		}
finally {
			Debug.PopSubsStack();
		}}
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
public static anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Holds the id returned by SP.Load in service_create.
 */
public static int _loadid = 0;
public static String _count = "";
/**
 * The same URL starts the download and later serves as the key for IsSuccess and GetInputStream in
 * JobDone.
 */
public static String _updatepzzpath = "";
public static ABZipUnzip _svunzip = null;
/**
 * _n and _sp are null until this runs, so it has to run before service_create uses them; count
 * becomes the notification's body text.
 */
public static String  _process_globals() throws Exception{
 BA.debugLineNum = 1;BA.debugLine="Sub Process_Globals";
 BA.debugLineNum = 3;BA.debugLine="Dim N As Notification";
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
 BA.debugLineNum = 5;BA.debugLine="Dim SP As SoundPool";
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
 BA.debugLineNum = 6;BA.debugLine="Dim LoadId As Int";
_loadid = 0;
 BA.debugLineNum = 7;BA.debugLine="Dim count As String :count=\"updatepuzzels\"";
_count = "";
 BA.debugLineNum = 7;BA.debugLine="Dim count As String :count=\"updatepuzzels\"";
_count = "updatepuzzels";
 BA.debugLineNum = 8;BA.debugLine="Dim updatepzzPath As String :updatepzzPath= \"http://updates.example/qmt/puzzels/updatepuzzels.txt\"";
_updatepzzpath = "";
 BA.debugLineNum = 8;BA.debugLine="Dim updatepzzPath As String :updatepzzPath= \"http://updates.example/qmt/puzzels/updatepuzzels.txt\"";
_updatepzzpath = "http://updates.example/qmt/puzzels/updatepuzzels.txt";
 BA.debugLineNum = 9;BA.debugLine="Dim svunzip As ABZipUnzip";
_svunzip = new ABZipUnzip();
 BA.debugLineNum = 11;BA.debugLine="End Sub";
return "";
}
/**
 * Notification id 1 is the one service_destroy cancels; OnGoingEvent keeps the notification in
 * place while the service runs.
 */
public static String  _service_create() throws Exception{
		Debug.PushSubsStack("Service_Create (updatepzz) ","updatepzz",6,processBA,mostCurrent);
try {
 BA.debugLineNum = 12;BA.debugLine="Sub Service_Create";
Debug.ShouldStop(2048);
 BA.debugLineNum = 14;BA.debugLine="N.Initialize";
Debug.ShouldStop(8192);
_n.Initialize();
 BA.debugLineNum = 15;BA.debugLine="N.Icon = \"icon\"";
Debug.ShouldStop(16384);
_n.setIcon("icon");
 BA.debugLineNum = 16;BA.debugLine="N.Sound = True";
Debug.ShouldStop(32768);
_n.setSound(anywheresoftware.b4a.keywords.Common.True);
 BA.debugLineNum = 17;BA.debugLine="N.Vibrate = False";
Debug.ShouldStop(65536);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 18;BA.debugLine="N.Light = False";
Debug.ShouldStop(131072);
_n.setLight(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 19;BA.debugLine="N.OnGoingEvent=True";
Debug.ShouldStop(262144);
_n.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
 BA.debugLineNum = 20;BA.debugLine="N.SetInfo(\"Checking New Puzzels\", count, actLow)";
Debug.ShouldStop(524288);
// actLow is the activity that the notification opens when tapped.
_n.SetInfo(processBA,"Checking New Puzzels",_count,(Object)(mostCurrent._actlow.getObject()));
 BA.debugLineNum = 21;BA.debugLine="N.Notify(1)";
Debug.ShouldStop(1048576);
_n.Notify((int)(1));
 BA.debugLineNum = 22;BA.debugLine="SP.Initialize(1)";
Debug.ShouldStop(2097152);
// A pool of one stream; the sound is loaded here from the external storage root but not played in
// this file.
_sp.Initialize((int)(1));
 BA.debugLineNum = 23;BA.debugLine="LoadId = SP.Load(File.DirRootExternal, \"sound.mp3\")";
Debug.ShouldStop(4194304);
_loadid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"sound.mp3");
 BA.debugLineNum = 25;BA.debugLine="Dim job1 As HttpRequest";
Debug.ShouldStop(16777216);
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _job1 = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
Debug.locals.put("job1", _job1);
 BA.debugLineNum = 27;BA.debugLine="End Sub";
Debug.ShouldStop(67108864);
return "";
}
catch (Exception e) {
			Debug.ErrorCaught(e);
			throw e;
		}
finally {
			Debug.PopSubsStack();
		}}
public static String  _service_destroy() throws Exception{
		Debug.PushSubsStack("Service_Destroy (updatepzz) ","updatepzz",6,processBA,mostCurrent);
try {
 BA.debugLineNum = 38;BA.debugLine="Sub Service_Destroy";
Debug.ShouldStop(32);
 BA.debugLineNum = 39;BA.debugLine="N.Cancel(1)";
Debug.ShouldStop(64);
// Uses the same id 1 that service_create posted, and releases the sound pool that service_create
// set up.
_n.Cancel((int)(1));
_sp.Release();
 BA.debugLineNum = 40;BA.debugLine="End Sub";
Debug.ShouldStop(128);
return "";
}
catch (Exception e) {
			Debug.ErrorCaught(e);
			throw e;
		}
finally {
			Debug.PopSubsStack();
		}}
/**
 * The three callback fields are set before Download so that httputils knows which module and which
 * sub names to call back; each start queues a new download under the job name Job1.
 */
public static String  _service_start() throws Exception{
		Debug.PushSubsStack("Service_Start (updatepzz) ","updatepzz",6,processBA,mostCurrent);
try {
 BA.debugLineNum = 29;BA.debugLine="Sub Service_Start";
Debug.ShouldStop(268435456);
 BA.debugLineNum = 31;BA.debugLine="HttpUtils.CallbackActivity = \"updatepzz\" 'Current activity name.";
Debug.ShouldStop(1073741824);
mostCurrent._httputils._callbackactivity = "updatepzz";
 BA.debugLineNum = 32;BA.debugLine="HttpUtils.CallbackJobDoneSub = \"JobDone\"";
Debug.ShouldStop(-2147483648);
mostCurrent._httputils._callbackjobdonesub = "JobDone";
 BA.debugLineNum = 33;BA.debugLine="HttpUtils.CallbackUrlDoneSub = \"UrlDone\"";
Debug.ShouldStop(1);
mostCurrent._httputils._callbackurldonesub = "UrlDone";
 BA.debugLineNum = 34;BA.debugLine="HttpUtils.Download(\"Job1\",updatepzzPath)";
Debug.ShouldStop(2);
mostCurrent._httputils._download(processBA,"Job1",_updatepzzpath);
 BA.debugLineNum = 36;BA.debugLine="End Sub";
Debug.ShouldStop(8);
return "";
}
catch (Exception e) {
			Debug.ErrorCaught(e);
			throw e;
		}
finally {
			Debug.PopSubsStack();
		}}
/**
 * Called by httputils through CallbackUrlDoneSub for each finished URL and only logs it.
 */
public static String  _urldone(String _url) throws Exception{
		Debug.PushSubsStack("UrlDone (updatepzz) ","updatepzz",6,processBA,mostCurrent);
try {
		Debug.locals.put("Url", _url);
 BA.debugLineNum = 42;BA.debugLine="Sub UrlDone(Url As String)";
Debug.ShouldStop(512);
 BA.debugLineNum = 43;BA.debugLine="Log(Url & \" done\")";
Debug.ShouldStop(1024);
anywheresoftware.b4a.keywords.Common.Log(_url+" done");
 BA.debugLineNum = 44;BA.debugLine="End Sub";
Debug.ShouldStop(2048);
return "";
}
catch (Exception e) {
			Debug.ErrorCaught(e);
			throw e;
		}
finally {
			Debug.PopSubsStack();
		}}

	public Object[] GetGlobals() {
		// Lists alternating name and value pairs for the debugger; modules are shown by their
		// string form rather than their fields.
		return new Object[] {"Service",_service,"N",_n,"SP",_sp,"LoadId",_loadid,"count",_count,"updatepzzPath",_updatepzzpath,"svunzip",_svunzip,"Main",Debug.moduleToString(main.class),"HttpUtils",Debug.moduleToString(httputils.class),"HttpUtilsService",Debug.moduleToString(httputilsservice.class),"actLow",Debug.moduleToString(actlow.class),"actHigh",Debug.moduleToString(acthigh.class),"PuzzelDownload",Debug.moduleToString(puzzeldownload.class)};
}
}
