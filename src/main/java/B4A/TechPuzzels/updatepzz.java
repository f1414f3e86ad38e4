/*
 * Checks for new low-level puzzles in the folder currently chosen in actlow. Start builds the
 * update-list URL from actlow's folder name, registers this service's JobDone and UrlDone with
 * httputils and starts the download. JobDone replaces updatepuzzels.txt in that folder under the
 * default external storage and sets actlow's update flag on success. It stops the service either
 * way. Static fields hold the URL, notification and sound pool for the whole process, and the
 * notification is shown from creation until destroy.
 */
package B4A.TechPuzzels;

import jbs.TechPuzzles.main;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class updatepzz extends  android.app.Service{
	/**
	 * Turns any broadcast into a start of this service.
	 */
	public static class updatepzz_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {

			android.util.Log.w("B4A", "Service (updatepzz) ReceiveBroadcast");

					android.content.Intent in = new android.content.Intent(context, updatepzz.class);

					context.startService(in);

					}

	}
    static updatepzz mostCurrent;
	
    public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return updatepzz.class;
	}
	@Override
	public void onCreate() {
        // Set first, so event handlers that reach actlow and httputils through mostCurrent work
        // during service_create.
        mostCurrent = this;
  		if (processBA == null) {
            main.initializeProcessGlobals();
		processBA = new BA(this, null, null, "B4A.TechPuzzels", "updatepzz");
		processBA.loadHtSubs(this.getClass());
                ServiceHelper.init();
        }
        
        _service = new ServiceHelper(this);   
        processBA.service = this;
		processBA.setActivityPaused(false);
        anywheresoftware.b4a.keywords.Common.Log("** Service (updatepzz) Create **");
        processBA.raiseEvent(null, "service_create");
	}
	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		handleStart();
		// After a kill Android may restart the service, which repeats service_start and rebuilds
		// the URL from actlow's current folder.
		return android.app.Service.START_STICKY;
	}
	private void handleStart() {
    	anywheresoftware.b4a.keywords.Common.Log("** Service (updatepzz) Start **");
    	processBA.raiseEvent(null, "service_start");
	}
	
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Same start path for platforms that call onStart.
		handleStart();
	}



	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
        anywheresoftware.b4a.keywords.Common.Log("** Service (updatepzz) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Marks the BA as paused once the service is gone, mirroring the unpause in onCreate.
		processBA.setActivityPaused(true);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
public static anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public static int _loadid = 0;
public static String _count = "";
public static String _updatepzzpath = "";
public jbs.TechPuzzles.main _main = null;
public jbs.TechPuzzles.httputils _httputils = null;
public jbs.TechPuzzles.httputilsservice _httputilsservice = null;
public static com.AB.ABZipUnzip.ABZipUnzip _svunzip = null;
public B4A.TechPuzzels.actlow _actlow = null;
public B4A.TechPuzzels.acthigh _acthigh = null;
public B4A.TechPuzzels.puzzeldownload _puzzeldownload = null;
public B4A.TechPuzzels.puzzdwnlh _puzzdwnlh = null;
public B4A.TechPuzzels.pzzupdateh _pzzupdateh = null;
// Replaces the local update list with the downloaded one and flags that an update is available.
public static String  _jobdone(String _jobname) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
// The URL set in service_start is the key used to ask httputils about this download; on failure
// the local list and flag stay unchanged.
if (mostCurrent._httputils._issuccess(processBA,_updatepzzpath)) { 
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The folder is read again from actlow here, so it must still match the one used to build the URL;
// deleting first makes the append-mode open write a fresh file.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent,"updatepuzzels.txt");
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent,"updatepuzzels.txt",anywheresoftware.b4a.keywords.Common.True);
try {
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(mostCurrent._httputils._getinputstream(processBA,_updatepzzpath).getObject()),(java.io.OutputStream)(_out.getObject()));
 } finally {
_out.Close();
 }
// Raised only after the new list is closed.
mostCurrent._actlow._svtokenupdate = anywheresoftware.b4a.keywords.Common.True;
 };
// Runs whether or not the download succeeded.
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
public static String  _process_globals() throws Exception{
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_loadid = 0;
_count = "";
_count = "update puzzles low";
// Left empty here; service_start fills it before any download, so JobDone relies on a start having
// run first.
_updatepzzpath = "";
_svunzip = new com.AB.ABZipUnzip.ABZipUnzip();
return "";
}
public static String  _service_create() throws Exception{
_n.Initialize();
_n.setIcon("icon");
_n.setSound(anywheresoftware.b4a.keywords.Common.True);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.setLight(anywheresoftware.b4a.keywords.Common.False);
_n.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
// Notification id 1 is cancelled in service_destroy.
_n.SetInfo(processBA,"Checking New Puzzles Low",_count,(Object)(mostCurrent._actlow.getObject()));
_n.Notify((int) (1));
_sp.Initialize((int) (1));
_loadid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"sound.mp3");
new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
return "";
}
public static String  _service_destroy() throws Exception{
_n.Cancel((int) (1));
_sp.Release();
return "";
}
public static String  _service_start() throws Exception{
// For example, filenamecontent "set1" gives .../puzzles/pzzLow/set1/updatepuzzels.txt, stored
// locally as pzzLow/set1/updatepuzzels.txt.
_updatepzzpath = "http://puzzles.example/puzzles/pzzLow/"+mostCurrent._actlow._filenamecontent+"/updatepuzzels.txt";
// Registers this service and its JobDone and UrlDone subs as callback targets; the names match the
// methods in this class.
mostCurrent._httputils._callbackactivity = "updatepzz";
mostCurrent._httputils._callbackjobdonesub = "JobDone";
mostCurrent._httputils._callbackurldonesub = "UrlDone";
mostCurrent._httputils._download(processBA,"Job1",_updatepzzpath);
return "";
}
public static String  _urldone(String _url) throws Exception{
// Only logs the finished URL; saving, flagging and stopping happen in JobDone.
anywheresoftware.b4a.keywords.Common.Log(_url+" done");
return "";
}
}
