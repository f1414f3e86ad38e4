/*
 * Downloads a puzzle archive named after actlow's filename over HTTP, saves it as a zip in the
 * qmtpuzzels folder under the external storage root, extracts it there, deletes the zip and stops
 * the service. onCreate builds the shared processBA once per process and raises service_create,
 * which posts an ongoing notification and loads a sound. Each start raises service_start, which
 * builds the download URL into the static _dropboxservicepath and hands it to httputils,
 * registering JobDone and UrlDone as the callback names. JobDone reads the download back from
 * httputils by that same URL. The static members all read actlow and httputils through
 * mostCurrent, so they need a live service instance.
 */
package B4A.UserInterfaceButtonToolbox;

import jbs.TechPuzzles.main;
import jbs.TechPuzzles.httputils;
import jbs.TechPuzzles.httputilsservice;
import jbs.TechPuzzles.acthigh;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.debug.Debug;
import anywheresoftware.b4a.http.HttpClientWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

import com.AB.ABZipUnzip.ABZipUnzip;

import java.util.Arrays;

public class puzzeldownload extends Service {
	/**
	 * Set in onCreate and cleared in onDestroy; every static sub below reaches the other modules
	 * through it.
	 */
	static puzzeldownload mostCurrent;
	/**
	 * Static, so it survives the service being destroyed and recreated; the null check in onCreate
	 * builds it only once per process.
	 */
	public static BA processBA;
	private ServiceHelper _service;
    public static Class<?> getObject() {
        return puzzeldownload.class;
    }
    @Override
	public void onCreate() {
        mostCurrent = this;
        // Runs only for the first service instance in the process; later instances reuse the
        // existing BA and its loaded subs.
        if (processBA == null) {
            main.initializeProcessGlobals();
            processBA = new BA(this, null, null, "B4A.UserInterfaceButtonToolbox", "puzzeldownload");
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }

		_service = new ServiceHelper(this);

        // Attaches this instance to the shared BA and marks it active before service_create is
        // raised, so the create handler runs against a live service.
        processBA.service = this;
        processBA.setActivityPaused(false);
        Common.Log("** Service (puzzeldownload) Create **");
        processBA.raiseEvent(null, "service_create");
    }
	@Override
		public int onStartCommand(Intent intent, int flags, int startId) {
		handleStart();
		// START_STICKY asks the system to restart the service if it is killed, which raises
		// service_start and begins a fresh download.
		return Service.START_STICKY;
	}
    @Override
	public void onStart(Intent intent, int startId) {
		handleStart();
	}
	 private void handleStart() {
        Common.Log("** Service (puzzeldownload) Start **");
        processBA.raiseEvent(null, "service_start");
	}
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only by start requests.
        return null;
    }
	    
    @Override
	public void onDestroy() {
        Common.Log("** Service (puzzeldownload) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        // Detaches the instance after service_destroy has run, so the destroy handler can still
        // use mostCurrent.
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
	}
/**
 * Starts the download service on any broadcast it receives; the intent's contents are ignored.
 */
public static class puzzeldownload_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            Log.w("B4A", "Service (puzzeldownload) ReceiveBroadcast");
            context.startService(new Intent(context, puzzeldownload.class));
		}
	}



public Common __c = null;

/**
 * Created in _process_globals and used by service_create and service_destroy under notification id
 * 1.
 */
public static NotificationWrapper _n = null;
public static SoundPoolWrapper _sp = null;
public static int _loadid = 0;
/**
 * Set by service_start and used again by JobDone as the key for the download's status and data.
 */
public static String _dropboxservicepath = "";
public static ABZipUnzip _svunzip = null;
public static String[] _svfiletodwnl = null;
public main _main = null;
public httputils _httputils = null;
public httputilsservice _httputilsservice = null;
public actlow _actlow = null;
public acthigh _acthigh = null;
public updatepzz _updatepzz = null;
/**
 * Trace for filename set1: on success the response is copied to <root>/qmtpuzzels/set1.zip and
 * extracted into <root>/qmtpuzzels. The zip is then deleted and the service stops.
 */
public static String  _jobdone(String _job) throws Exception{
Debug.PushSubsStack("JobDone (puzzeldownload) ","puzzeldownload",5,processBA,mostCurrent);
try {
File.OutputStreamWrapper _out = null;
Debug.locals.put("Job", _job);
 BA.debugLineNum = 52;BA.debugLine="Sub JobDone (Job As String) 'DROPBOX";
Debug.ShouldStop(524288);
 BA.debugLineNum = 54;BA.debugLine="If HttpUtils.IsSuccess(dropboxServicePath) Then";
Debug.ShouldStop(2097152);
// The existence check below does not depend on this branch, so a set1.zip already on disk is
// extracted even when the download did not succeed.
if (mostCurrent._httputils._issuccess(processBA,_dropboxservicepath)) {
 BA.debugLineNum = 55;BA.debugLine="Dim out As OutputStream";
Debug.ShouldStop(4194304);
_out = new File.OutputStreamWrapper();Debug.locals.put("out", _out);
 BA.debugLineNum = 56;BA.debugLine="out = File.OpenOutput(File.DirRootExternal&\"/\"&\"qmtpuzzels\",actLow.filename&\".zip\", False)";
Debug.ShouldStop(8388608);
_out = File.OpenOutput(Common.File.getDirRootExternal()+"/"+"qmtpuzzels",mostCurrent._actlow._filename+".zip",false);Debug.locals.put("out", _out);
 BA.debugLineNum = 57;BA.debugLine="File.Copy2(HttpUtils.GetInputStream(dropboxServicePath), out)";
Debug.ShouldStop(16777216);
// The finally block closes the output file even if the copy throws, so the zip handle is released
// before the exception propagates.
try {
File.Copy2(mostCurrent._httputils._getinputstream(processBA,_dropboxservicepath).getObject(),_out.getObject());
 } finally {
 BA.debugLineNum = 58;BA.debugLine="out.Close";
Debug.ShouldStop(33554432);
_out.Close();
 }
 }
 BA.debugLineNum = 62;BA.debugLine="If File.Exists(File.DirRootExternal&\"/\"&\"qmtpuzzels\", actLow.filename&\".zip\") Then";
Debug.ShouldStop(536870912);
if (File.Exists(Common.File.getDirRootExternal()+"/"+"qmtpuzzels",mostCurrent._actlow._filename+".zip")) {
 BA.debugLineNum = 63;BA.debugLine="svunzip.ABUnzip(File.DirRootExternal &\"/\"&\"qmtpuzzels\"&\"/\"& actLow.filename&\".zip\", File.DirRootExternal &\"/\"&\"qmtpuzzels\")";
Debug.ShouldStop(1073741824);
unzipInto(Common.File.getDirRootExternal()+"/"+"qmtpuzzels"+"/"+mostCurrent._actlow._filename+".zip",Common.File.getDirRootExternal()+"/"+"qmtpuzzels");
 }
 BA.debugLineNum = 66;BA.debugLine="Wait(20000)";
Debug.ShouldStop(2);
// Blocks for 20 seconds while still processing events, before the zip is deleted.
_wait((int)(20000));
 BA.debugLineNum = 67;BA.debugLine="File.Delete(File.DirRootExternal&\"/\"&\"qmtpuzzels\"&\"/\", actLow.filename&\".zip\") ' delete zip files only once unzipped";
Debug.ShouldStop(4);
// The zip is removed only after extraction and the wait have finished.
File.Delete(Common.File.getDirRootExternal()+"/"+"qmtpuzzels"+"/",mostCurrent._actlow._filename+".zip");
 BA.debugLineNum = 68;BA.debugLine="Wait(3000)";
Debug.ShouldStop(8);
_wait((int)(3000));
 BA.debugLineNum = 69;BA.debugLine="StopService(\"\")";
Debug.ShouldStop(16);
// Last step: the service stops itself after cleanup.
Common.StopService(processBA,"");
 BA.debugLineNum = 71;BA.debugLine="End Sub";
Debug.ShouldStop(64);
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
return "";
}
/**
 * Posts an ongoing notification titled with actlow's filename that opens actlow; id 1 is the one
 * service_destroy cancels.
 */
public static String  _service_create() throws Exception{
Debug.PushSubsStack("Service_Create (puzzeldownload) ","puzzeldownload",5,processBA,mostCurrent);
try {
HttpClientWrapper.HttpUriRequestWrapper _job1 = null;
 BA.debugLineNum = 14;BA.debugLine="Sub Service_Create";
Debug.ShouldStop(8192);
 BA.debugLineNum = 16;BA.debugLine="N.Initialize";
Debug.ShouldStop(32768);
_n.Initialize();
 BA.debugLineNum = 17;BA.debugLine="N.Icon = \"icon\"";
Debug.ShouldStop(65536);
_n.setIcon("icon");
 BA.debugLineNum = 18;BA.debugLine="N.Sound = True";
Debug.ShouldStop(131072);
_n.setSound(true);
 BA.debugLineNum = 19;BA.debugLine="N.Vibrate = False";
Debug.ShouldStop(262144);
_n.setVibrate(false);
 BA.debugLineNum = 20;BA.debugLine="N.Light = False";
Debug.ShouldStop(524288);
_n.setLight(false);
 BA.debugLineNum = 21;BA.debugLine="N.OnGoingEvent=True";
Debug.ShouldStop(1048576);
_n.setOnGoingEvent(true);
 BA.debugLineNum = 22;BA.debugLine="N.SetInfo(\"Puzzels Download\", actLow.filename, actLow)";
Debug.ShouldStop(2097152);
_n.SetInfo(processBA,"Puzzels Download",mostCurrent._actlow._filename,mostCurrent._actlow.getObject());
 BA.debugLineNum = 23;BA.debugLine="N.Notify(1)";
Debug.ShouldStop(4194304);
_n.Notify((int)(1));
 BA.debugLineNum = 24;BA.debugLine="SP.Initialize(1)";
Debug.ShouldStop(8388608);
// The pool allows one stream at a time; the loaded sound's id is kept in _loadid.
_sp.Initialize((int)(1));
 BA.debugLineNum = 25;BA.debugLine="LoadId = SP.Load(File.DirRootExternal, \"sound.mp3\")";
Debug.ShouldStop(16777216);
_loadid = _sp.Load(Common.File.getDirRootExternal(),"sound.mp3");
 BA.debugLineNum = 26;BA.debugLine="Dim job1 As HttpRequest";
Debug.ShouldStop(33554432);
_job1 = new HttpClientWrapper.HttpUriRequestWrapper();Debug.locals.put("job1", _job1);
 BA.debugLineNum = 29;BA.debugLine="End Sub";
Debug.ShouldStop(268435456);
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
return "";
}
public static String  _service_destroy() throws Exception{
Debug.PushSubsStack("Service_Destroy (puzzeldownload) ","puzzeldownload",5,processBA,mostCurrent);
try {
 BA.debugLineNum = 44;BA.debugLine="Sub Service_Destroy";
Debug.ShouldStop(2048);
 BA.debugLineNum = 45;BA.debugLine="N.Cancel(1)";
Debug.ShouldStop(4096);
// Must use the same id 1 as Notify in service_create, or the ongoing notification would stay
// visible.
_n.Cancel((int)(1));
_sp.Release();
 BA.debugLineNum = 46;BA.debugLine="End Sub";
Debug.ShouldStop(8192);
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
return "";
}
public static String  _service_start() throws Exception{
Debug.PushSubsStack("Service_Start (puzzeldownload) ","puzzeldownload",5,processBA,mostCurrent);
try {
 BA.debugLineNum = 31;BA.debugLine="Sub Service_Start";
Debug.ShouldStop(1073741824);
 BA.debugLineNum = 34;BA.debugLine="dropboxServicePath= \"http://puzzels.example/qmt/puzzels/\"& actLow.filename& \".zip\"";
Debug.ShouldStop(2);
// The URL is the fixed base path plus the filename plus .zip; filename set1 gives a URL ending in
// /set1.zip.
_dropboxservicepath = "http://puzzels.example/qmt/puzzels/"+mostCurrent._actlow._filename+".zip";
 BA.debugLineNum = 36;BA.debugLine="HttpUtils.CallbackActivity = \"PuzzelDownload\" 'Current activity name.";
Debug.ShouldStop(8);
// These names tell httputils which module and subs to call when the download job and its URL
// complete.
mostCurrent._httputils._callbackactivity = "PuzzelDownload";
 BA.debugLineNum = 37;BA.debugLine="HttpUtils.CallbackJobDoneSub = \"JobDone\"";
Debug.ShouldStop(16);
mostCurrent._httputils._callbackjobdonesub = "JobDone";
 BA.debugLineNum = 38;BA.debugLine="HttpUtils.CallbackUrlDoneSub = \"UrlDone\"";
Debug.ShouldStop(32);
mostCurrent._httputils._callbackurldonesub = "UrlDone";
 BA.debugLineNum = 39;BA.debugLine="HttpUtils.Download(\"Job1\", dropboxServicePath)";
Debug.ShouldStop(64);
// Results are later looked up by this URL, not by the Job1 name.
mostCurrent._httputils._download(processBA,"Job1",_dropboxservicepath);
 BA.debugLineNum = 42;BA.debugLine="End Sub";
Debug.ShouldStop(512);
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
return "";
}
/**
 * Only logs the finished URL; the saving and extraction happen in JobDone.
 */
public static String  _urldone(String _url) throws Exception{
Debug.PushSubsStack("UrlDone (puzzeldownload) ","puzzeldownload",5,processBA,mostCurrent);
try {
Debug.locals.put("Url", _url);
 BA.debugLineNum = 48;BA.debugLine="Sub UrlDone(Url As String) 'DROPBOX";
Debug.ShouldStop(32768);
 BA.debugLineNum = 49;BA.debugLine="Log(Url & \" done\")";
Debug.ShouldStop(65536);
Common.Log(_url+" done");
 BA.debugLineNum = 50;BA.debugLine="End Sub";
Debug.ShouldStop(131072);
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
return "";
}
// Extracts the archive below the target folder; entries that would land outside it are skipped.
private static void unzipInto(String zipFile, String targetDir) throws java.io.IOException {
// The canonical base resolves links and dot segments so it can be compared with each entry's
// canonical path.
java.io.File base = new java.io.File(targetDir).getCanonicalFile();
// The trailing separator keeps a sibling folder such as qmtpuzzels2 from passing the prefix test.
String basePrefix = base.getPath() + java.io.File.separator;
java.util.zip.ZipInputStream zin = new java.util.zip.ZipInputStream(new java.io.BufferedInputStream(new java.io.FileInputStream(zipFile)));
try {
byte[] buf = new byte[8192];
java.util.zip.ZipEntry entry;
while ((entry = zin.getNextEntry()) != null) {
// Trace: entry a/b.txt resolves to <base>/a/b.txt and is kept, while ../x resolves to the parent
// of base and is skipped.
java.io.File dest = new java.io.File(base, entry.getName()).getCanonicalFile();
if (!dest.getPath().startsWith(basePrefix)) {
Common.Log("Skipping zip entry outside target folder: " + entry.getName());
continue;
}
// Directory entries only create folders; they have no data to copy.
if (entry.isDirectory()) {
dest.mkdirs();
continue;
}
java.io.File parent = dest.getParentFile();
// The parent folder is created because zips may list files without listing their directories
// first.
if (parent != null) {
parent.mkdirs();
}
java.io.OutputStream os = new java.io.BufferedOutputStream(new java.io.FileOutputStream(dest));
try {
int n;
// read returns -1 at the end of the current entry, which ends the copy for that entry only.
while ((n = zin.read(buf)) > 0) {
os.write(buf, 0, n);
}
} finally {
// Closing each output inside the loop keeps only one file open at a time.
os.close();
}
}
} finally {
zin.close();
}
}
// Busy-waits for the given time while still processing pending events.
public static String  _wait(int _milliseconds) throws Exception{
Debug.PushSubsStack("Wait (puzzeldownload) ","puzzeldownload",5,processBA,mostCurrent);
try {
long _ti = 0L;
Debug.locals.put("MilliSecond", _milliseconds);
 BA.debugLineNum = 73;BA.debugLine="Sub Wait(MilliSecond As Int)";
Debug.ShouldStop(256);
 BA.debugLineNum = 74;BA.debugLine="Dim Ti As Long";
Debug.ShouldStop(512);
_ti = 0L;Debug.locals.put("Ti", _ti);
 BA.debugLineNum = 75;BA.debugLine="Ti = DateTime.Now + MilliSecond";
Debug.ShouldStop(1024);
// Deadline in epoch milliseconds; a call with 20000 waits until the current time plus 20000.
_ti = Common.DateTime.getNow()+_milliseconds;Debug.locals.put("Ti", _ti);
 BA.debugLineNum = 76;BA.debugLine="Do While DateTime.Now < Ti";
Debug.ShouldStop(2048);
while (Common.DateTime.getNow()<_ti) {
 BA.debugLineNum = 77;BA.debugLine="DoEvents";
Debug.ShouldStop(4096);
// Handing control back to the message queue each pass keeps UI and other events running during the
// wait.
Common.DoEvents();
 }
 BA.debugLineNum = 79;BA.debugLine="End Sub";
Debug.ShouldStop(16384);
return "";
} catch (Exception e) {
Debug.ErrorCaught(e);
throw e;
} finally {
Debug.PopSubsStack();
}
}
/**
 * Creates the notification, sound pool and zip helper that the other subs use; it must run before
 * service_create dereferences _n and _sp.
 */
public static String  _process_globals() throws Exception{
 BA.debugLineNum = 3;BA.debugLine="Sub Process_Globals";
 BA.debugLineNum = 5;BA.debugLine="Dim N As Notification";
_n = new NotificationWrapper();
 BA.debugLineNum = 7;BA.debugLine="Dim SP As SoundPool";
_sp = new SoundPoolWrapper();
 BA.debugLineNum = 8;BA.debugLine="Dim LoadId As Int";
_loadid = 0;
 BA.debugLineNum = 9;BA.debugLine="Dim dropboxServicePath As String";
_dropboxservicepath = "";
 BA.debugLineNum = 10;BA.debugLine="Dim svunzip As ABZipUnzip";
_svunzip = new ABZipUnzip();
 BA.debugLineNum = 11;BA.debugLine="Dim svfileToDwnl(100) As String";
_svfiletodwnl = new String[(int)(100)];
// Filling with empty strings means no slot of the 100-element array is null.
Arrays.fill(_svfiletodwnl,"");
 BA.debugLineNum = 13;BA.debugLine="End Sub";
return "";
}
/**
 * Returns global names and values in alternating slots; module entries are given as
 * Debug.moduleToString results rather than instances.
 */
public Object[] GetGlobals() {
return new Object[] {"Service",_service,"N",_n,"SP",_sp,"LoadId",_loadid,"dropboxServicePath",_dropboxservicepath,"svunzip",_svunzip,"svfileToDwnl",_svfiletodwnl,"Main",Debug.moduleToString(main.class),"HttpUtils",Debug.moduleToString(httputils.class),"HttpUtilsService",Debug.moduleToString(httputilsservice.class),"actLow",Debug.moduleToString(actlow.class),"actHigh",Debug.moduleToString(acthigh.class),"updatepzz",Debug.moduleToString(updatepzz.class)};
}
}
