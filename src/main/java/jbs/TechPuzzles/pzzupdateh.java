/*
 * Fetches the text file that lists new puzzles for the pzzHigh set, as an Android service.
 * Creating the service posts an ongoing notification that opens acthigh, and each start hands
 * httputils a Job1 download of a fixed URL with JobDone and UrlDone as callback names. On success
 * JobDone replaces pzzHigh/updatepzzhigh.txt with the downloaded content and sets actlow's
 * _svtokenupdate flag. On either outcome it stops the service, whose destroy handler cancels the
 * notification and releases the sound pool.
 */
package jbs.TechPuzzles;

import android.app.Service;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.AB.ABZipUnzip.ABZipUnzip;

public class pzzupdateh extends Service {
	/**
	 * The live service instance, set in onCreate and cleared in onDestroy; _jobdone and the other
	 * handlers reach httputils, actlow and acthigh through it.
	 */
	static pzzupdateh mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
	
	
public anywheresoftware.b4a.keywords.Common __c = null;
public static NotificationWrapper _n = null;
public static SoundPoolWrapper _sp = null;
public static int _loadid = 0;
public static String _count = "";
public static String _updatepzzpath = "";
public static ABZipUnzip _svunzip = null;
public jbs.TechPuzzles.main _main = null;
public jbs.TechPuzzles.httputils _httputils = null;
public jbs.TechPuzzles.httputilsservice _httputilsservice = null;
public jbs.TechPuzzles.actlow _actlow = null;
public jbs.TechPuzzles.acthigh _acthigh = null;
public jbs.TechPuzzles.puzzeldownload _puzzeldownload = null;
public jbs.TechPuzzles.updatepzz _updatepzz = null;
public jbs.TechPuzzles.puzzdwnlh _puzzdwnlh = null;
public jbs.TechPuzzles.actquiz _actquiz = null;
public jbs.TechPuzzles.contentdwn _contentdwn = null;
public jbs.TechPuzzles.userid _userid = null;
public jbs.TechPuzzles.loopdwn _loopdwn = null;
public jbs.TechPuzzles.statistics _statistics = null;

	public static Class<?> getObject() {
		return pzzupdateh.class;
	}

	@Override
	public void onCreate() {
		mostCurrent = this;
        // Process-wide setup runs only once per process; later creations only rebind the existing
        // BA to the new instance before raising service_create.
        if (processBA == null) {
            main.initializeProcessGlobals();
            processBA = new BA(this, null, null, "jbs.TechPuzzles", "pzzupdateh");
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        Common.Log("** Service (pzzupdateh) Create **");
        processBA.raiseEvent(null, "service_create");
	}

	@Override
	public void onStart(android.content.Intent intent, int startId) {
		handleStart();
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	handleStart();
    	// START_STICKY lets the system recreate the service after killing it, and handleStart
    	// ignores the intent, so each restart fetches the list again.
    	return android.app.Service.START_STICKY;
    }
    
    private void handleStart() {
        Common.Log("** Service (pzzupdateh) Start **");
        processBA.raiseEvent(null, "service_start");
    }

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
        Common.Log("** Service (pzzupdateh) Destroy **");
        // The destroy event is raised while the service is still attached, so the handler can
        // cancel the notification and release the pool first.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
	}


/**
 * Starts this service for any broadcast received, whatever its action or extras.
 */
public static class pzzupdateh_BR extends android.content.BroadcastReceiver {

	@Override
	public void onReceive(android.content.Context context, android.content.Intent intent) {
        Log.w("B4A", "Service (pzzupdateh) ReceiveBroadcast");
		context.startService(new android.content.Intent(context, pzzupdateh.class));
	}
}

/**
 * The job name is ignored and success is judged by _updatepzzpath, so this handles only the Job1
 * begun in service_start.
 */
public static String  _jobdone(String _jobname) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _ostream1 = null;
if (mostCurrent._httputils._issuccess(processBA,_updatepzzpath)) { 
_ostream1 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Deleting the old file first means the append-mode open below (True) starts from an empty file,
// so the result holds only the newly downloaded text instead of growing with each run.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh","updatepzzhigh.txt");
_ostream1 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh","updatepzzhigh.txt",anywheresoftware.b4a.keywords.Common.True);
try {
anywheresoftware.b4a.keywords.Common.File.Copy2(mostCurrent._httputils._getinputstream(processBA,_updatepzzpath).getObject(),_ostream1.getObject());
 } finally {
_ostream1.Close();
 }
// The flag is only set when the download succeeded; after a failure it keeps its previous value.
mostCurrent._actlow._svtokenupdate /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
}
// Runs on both outcomes, so each start makes one check; stopping runs onDestroy and then
// service_destroy.
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(""));
return "";
}
public static String  _process_globals() throws Exception{
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_loadid = 0;
_count = "";
// _count becomes the notification text and _updatepzzpath the download URL; both are fixed here,
// and the URL is also the key _jobdone uses to look up the result.
_count = "update puzzles high";
_updatepzzpath = "";
_updatepzzpath = "http://puzzles.example/puzzles/pzzHigh/updatepzzhigh.txt";
_svunzip = new ABZipUnzip();
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _httpjob1 = null;
_n.Initialize();
_n.setIcon("icon");
_n.setSound(Common.True);
_n.setVibrate(Common.False);
_n.setLight(Common.False);
_n.setOnGoingEvent(Common.True);
// Posts ongoing notification id 1 with sound on and no vibration or light, opening acthigh when
// touched; service_destroy cancels the same id.
_n.SetInfo(processBA,"Checking New Puzzles High",_count,(java.lang.Object)(mostCurrent._acthigh.getObject()));
_n.Notify((int) (1));
_sp.Initialize((int) (1));
_loadid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"sound.mp3");
_httpjob1 = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
return "";
}
public static String  _service_destroy() throws Exception{
_n.Cancel((int) (1));
_sp.Release();
return "";
}
public static String  _service_start() throws Exception{
mostCurrent._httputils._callbackactivity = "pzzUpdateH";
mostCurrent._httputils._callbackjobdonesub = "JobDone";
mostCurrent._httputils._callbackurldonesub = "UrlDone";
// The callback names are set before the download starts, so the finished job reports to this
// service's JobDone and UrlDone.
mostCurrent._httputils._download(processBA,"Job1",_updatepzzpath);
return "";
}
public static String  _urldone(String _url) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_url+" done");
return "";
}
}
