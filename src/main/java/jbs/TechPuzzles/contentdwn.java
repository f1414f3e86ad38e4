/*
 * Downloads the low-level unit list in the background. On start it asks httputils to fetch the
 * pzzLow content.txt. When the job-done callback arrives, it copies the fetched body over the
 * local pzzLow/content.txt, which statistics reads as a map. Creation shows an ongoing
 * notification and loads a sound, and destruction cancels and releases them. The Android lifecycle
 * methods reach the _service_* methods by raising events through processBA, and httputilsservice
 * reaches _urldone and _jobdone the same way.
 */
package jbs.TechPuzzles;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class contentdwn extends android.app.Service {
	/**
	 * Starts the service for any broadcast it receives, and each start runs the download again.
	 */
	public static class contentdwn_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            android.util.Log.w("B4A", "Service (contentdwn) ReceiveBroadcast");
			context.startService(new Intent(context, contentdwn.class));
		}

	}
    static contentdwn mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return contentdwn.class;
	}
 
    @Override
    public void onCreate() {
        mostCurrent = this;
        // The process BA and globals are built only on the first creation in a process, and a
        // later re-creation reuses them.
        if (processBA == null) {
        main.initializeProcessGlobals();
		processBA = new BA(this, null, null, "jbs.TechPuzzles", "contentdwn");
        processBA.loadHtSubs(this.getClass());
        anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        // Marked not paused so that raised events are delivered. onDestroy pauses it again, and
        // after that httputilsservice callbacks to this module are dropped.
        processBA.service = this;
		processBA.setActivityPaused(false);
        anywheresoftware.b4a.keywords.Common.Log("** Service (contentdwn) Create **");
        processBA.raiseEvent(null, "service_create");
    }
    @Override
    public void onStart(android.content.Intent intent, int startId) {
        handleStart();
    }   
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        handleStart();
        // START_STICKY asks the system to recreate the service after it is killed. The recreated
        // service gets onStartCommand again, so a new download starts.
        return android.app.Service.START_STICKY;
    }
    private void handleStart() {
    	anywheresoftware.b4a.keywords.Common.Log("** Service (contentdwn) Start **");
    	processBA.raiseEvent(null, "service_start");
    }
     
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override 
	public void onDestroy() {
        anywheresoftware.b4a.keywords.Common.Log("** Service (contentdwn) Destroy **");
    	// Raised before the references below are cleared, so service_destroy can still use them.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
public static anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public static int _loadid = 0;
public static String _count = "";
public jbs.TechPuzzles.main _main = null;
public jbs.TechPuzzles.httputils _httputils = null;
public jbs.TechPuzzles.httputilsservice _httputilsservice = null;
public jbs.TechPuzzles.actlow _actlow = null;
public jbs.TechPuzzles.acthigh _acthigh = null;
public jbs.TechPuzzles.puzzeldownload _puzzeldownload = null;
public jbs.TechPuzzles.updatepzz _updatepzz = null;
public static anywheresoftware.b4a.phone.Phone _p = null;
public static String _updatepzzpath = "";
public jbs.TechPuzzles.puzzdwnlh _puzzdwnlh = null;
public jbs.TechPuzzles.pzzupdateh _pzzupdateh = null;
public jbs.TechPuzzles.actquiz _actquiz = null;
public jbs.TechPuzzles.loopdwn _loopdwn = null;
public jbs.TechPuzzles.userid _userid = null;
public jbs.TechPuzzles.statistics _statistics = null;
public static String  _jobdone(String _jobname) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
// Only a URL that httputilsservice recorded as successful replaces the local file. On a failed
// fetch the old content.txt is left as it is.
if (mostCurrent._httputils._issuccess(processBA,_updatepzzpath)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow","content.txt");
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow","content.txt",anywheresoftware.b4a.keywords.Common.False);
try {
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(mostCurrent._httputils._getinputstream(processBA,_updatepzzpath).getObject()),(java.io.OutputStream)(_out.getObject()));
 } finally {
_out.Close();
 }
 };
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
public static String  _process_globals() throws Exception{
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_loadid = 0;
_count = "";
_count = "Update Units List";
_p = new anywheresoftware.b4a.phone.Phone();
_updatepzzpath = "";
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _req1 = null;
_n.Initialize();
_n.setIcon("icon");
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.setLight(anywheresoftware.b4a.keywords.Common.False);
// Ongoing, so the notification stays up until _service_destroy cancels id 1, the same id Notify
// uses below.
_n.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
_n.SetInfo(processBA,"Checking New Units",_count,(Object)(mostCurrent._main.getObject()));
_n.Notify((int) (1));
_sp.Initialize((int) (1));
_loadid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"sound.mp3");
_req1 = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
return "";
}
public static String  _service_destroy() throws Exception{
_n.Cancel((int) (1));
_sp.Release();
return "";
}
public static String  _service_start() throws Exception{
_updatepzzpath = "http://techpuzzles.example/puzzles/pzzLow/content.txt";
// These must be set before _download, because httputilsservice._submitjob copies the three names
// when the job is submitted. "contentDwn" is lowercased to the class jbs.TechPuzzles.contentdwn.
// Its processBA then raises UrlDone with the URL, followed by JobDone with "Job1".
mostCurrent._httputils._callbackactivity = "contentDwn";
mostCurrent._httputils._callbackjobdonesub = "JobDone";
mostCurrent._httputils._callbackurldonesub = "UrlDone";
mostCurrent._httputils._download(processBA,"Job1",_updatepzzpath);
return "";
}
/**
 * Raised by httputilsservice just before _jobdone, whether the download succeeded or failed.
 */
public static String  _urldone(String _urlfinished) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_urlfinished+" done");
return "";
}
}
