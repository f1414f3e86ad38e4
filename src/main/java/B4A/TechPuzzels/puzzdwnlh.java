/*
 * Downloads a zip archive of puzzles over HTTP, saves it under pzzHigh in the default external
 * directory, unzips it and then stops itself. onCreate builds the shared BA once and raises
 * service_create, which posts an ongoing notification and loads a sound. Each start raises
 * service_start, which builds the URL from acthigh's _filename, registers JobDone and UrlDone as
 * the callback subs on httputils and begins the download. _jobdone uses the same URL as its key to
 * read the result, so _filename must not change between start and completion.
 */
package B4A.TechPuzzels;

import jbs.TechPuzzles.main;
import jbs.TechPuzzles.httputils;
import jbs.TechPuzzles.httputilsservice;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.http.HttpClientWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

import com.AB.ABZipUnzip.ABZipUnzip;

public class puzzdwnlh extends Service {
	static puzzdwnlh mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return puzzdwnlh.class;
	}
	@Override
	public void onCreate() {
        mostCurrent = this;
        // processBA is static, so process globals and sub lookup run only for the first instance
        // in a process; later creations reuse it.
        if (processBA == null) {
            main.initializeProcessGlobals();
            processBA = new BA(this, null, null, "B4A.TechPuzzels", "puzzdwnlh");
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        processBA.setActivityPaused(false);
        Common.Log("** Service (puzzdwnlh) Create **");
		processBA.raiseEvent(null, "service_create");
	}
    @Override
	public void onStart(android.content.Intent intent, int startId) {
		handleStart();
	}

    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
    	handleStart();
    	// START_STICKY lets the system restart the service after killing it, which raises
    	// service_start again and repeats the download.
    	return Service.START_STICKY;
    }

    private void handleStart() {
    	Common.Log("** Service (puzzdwnlh) Start **");
    	processBA.raiseEvent(null, "service_start");
    	
    }
    @Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
        Common.Log("** Service (puzzdwnlh) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        
        mostCurrent = null;
        processBA.setActivityPaused(true);
	}

/**
 * Any broadcast this receiver is registered for starts the service, which runs the normal create
 * and start path.
 */
public static class puzzdwnlh_BR extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.w("B4A", "Service (puzzdwnlh) ReceiveBroadcast");
        context.startService(new android.content.Intent(context, puzzdwnlh.class));
    }

}
	public Common __c = null;
public static NotificationWrapper _n = null;
public static SoundPoolWrapper _sp = null;
public static int _loadid = 0;
public static String _dropboxservicepath = "";
public static ABZipUnzip _svunzip = null;
public static String[] _svfiletodwnl = null;
public main _main = null;
public httputils _httputils = null;
public httputilsservice _httputilsservice = null;
public actlow _actlow = null;
public acthigh _acthigh = null;
public puzzeldownload _puzzeldownload = null;
public updatepzz _updatepzz = null;
public pzzupdateh _pzzupdateh = null;
/**
 * The archive is written only when httputils reports success for the URL key, but the unzip check
 * below depends only on the file existing and holding entries.
 */
public static String  _jobdone(String _job) throws Exception{
File.OutputStreamWrapper _out;
// Save the downloaded archive, unzip it, then remove it and stop the service
if (mostCurrent._httputils._issuccess(processBA,_dropboxservicepath /*String*/ )) { 
_out = new File.OutputStreamWrapper();
// False opens the file for overwrite rather than append.
_out = Common.File.OpenOutput(Common.File.getDirDefaultExternal()+"/pzzHigh",mostCurrent._acthigh._filename+".zip",anywheresoftware.b4a.keywords.Common.False);
try {
Common.File.Copy2((java.io.InputStream)(mostCurrent._httputils._getinputstream(processBA,_dropboxservicepath /*String*/ ).getObject()),(java.io.OutputStream)(_out.getObject()));
 } finally {
_out.Close();
 }
 };
if (Common.File.Exists(Common.File.getDirDefaultExternal()+"/pzzHigh",mostCurrent._acthigh._filename+".zip") && jbs.TechPuzzles.puzzeldownload._entriesinside(Common.File.getDirDefaultExternal()+"/pzzHigh/"+mostCurrent._acthigh._filename+".zip",Common.File.getDirDefaultExternal()+"/pzzHigh")) { 
_svunzip.ABUnzip(Common.File.getDirDefaultExternal()+"/pzzHigh/"+mostCurrent._acthigh._filename+".zip",Common.File.getDirDefaultExternal()+"/pzzHigh");
 };
// Events keep being processed during both pauses, so the service stays responsive before the zip
// is deleted and the service stops.
_wait((int) (20000));
Common.File.Delete(Common.File.getDirDefaultExternal()+"/pzzHigh/",mostCurrent._acthigh._filename+".zip");
_wait((int) (3000));
// An empty service name makes StopService stop the calling service, which triggers onDestroy.
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
public static String  _process_globals() throws Exception{
_n = new NotificationWrapper();
_sp = new SoundPoolWrapper();
_loadid = 0;
_dropboxservicepath = "";
_svunzip = new ABZipUnzip();
// All 100 slots start as empty strings, so no entry is null.
_svfiletodwnl = new String[(int) (100)];
java.util.Arrays.fill(_svfiletodwnl,"");
return "";
}
public static String  _service_create() throws Exception{
_n.Initialize();
_n.setIcon("icon");
_n.setSound(Common.True);
_n.setVibrate(Common.False);
_n.setLight(Common.False);
_n.setOnGoingEvent(Common.True);
// The notification shows the current file name, and tapping it opens acthigh.
_n.SetInfo((BA)(processBA),"Puzzles Download High",mostCurrent._acthigh._filename,(Object)(acthigh.getObject()));
// Id 1 is the same id that service_destroy cancels.
_n.Notify((int) (1));
 // Create a SoundPool instance
_sp.Initialize((int) (1));
// The id returned by Load is kept in _loadid.
_loadid = _sp.Load(Common.File.getDirRootExternal(),"sound.mp3");
new HttpClientWrapper.HttpUriRequestWrapper();
return "";
}
public static String  _service_destroy() throws Exception{
_n.Cancel((int) (1));
_sp.Release();
return "";
}
public static String  _service_start() throws Exception{
// The full URL also serves as the job key passed to _issuccess and _getinputstream in _jobdone.
_dropboxservicepath = "http://files.example/puzzles/pzzHigh/"+mostCurrent._acthigh._filename+".zip";
mostCurrent._httputils._callbackactivity = "puzzDwnlH";
mostCurrent._httputils._callbackjobdonesub = "JobDone";
mostCurrent._httputils._callbackurldonesub = "UrlDone";
mostCurrent._httputils._download(processBA,"Job1",_dropboxservicepath /*String*/ );
return "";
}
public static String  _urldone(String _url) throws Exception{
Common.Log(_url+" done");
return "";
}
public static String  _wait(int _ms) throws Exception{
long _endgemd5 = 0L;
 // Busy-wait for the given milliseconds while still processing events
_endgemd5 = 0L;
// With now at 1000 and _ms at 3000, the loop runs until now reaches 4000 and calls DoEvents on
// every pass.
_endgemd5 = (long) (Common.DateTime.getNow()+_ms);
while (Common.DateTime.getNow()<_endgemd5) {
Common.DoEvents();
 }
;
return "";
}
}
