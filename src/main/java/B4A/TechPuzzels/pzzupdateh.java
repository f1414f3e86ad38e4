/*
 * Checks for new high-level puzzles by downloading a fixed update list and storing it as
 * pzzHigh/updatepzzhigh.txt under the default external folder. On success it also sets acthigh's
 * update flag, then stops itself. Start registers this service's JobDone and UrlDone with
 * httputils and launches the download of the URL fixed in process globals. JobDone runs when
 * httputils reports back. An ongoing notification labelled with _count is shown from creation
 * until destroy.
 */
package B4A.TechPuzzels;

import jbs.TechPuzzles.main;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class pzzupdateh extends  android.app.Service{
	/**
	 * Starts this service on any broadcast it receives.
	 */
	public static class pzzupdateh_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {

			android.util.Log.w("B4A", "Service (pzzupdateh) ReceiveBroadcast");

					android.content.Intent in = new android.content.Intent(context, pzzupdateh.class);

					context.startService(in);

					}

	}
    static pzzupdateh mostCurrent;
	
    public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return pzzupdateh.class;
	}
	@Override
	public void onCreate() {
        mostCurrent = this;
  		// Globals and the BA event table are created only for the first instance in the process;
  		// later creates reuse the static processBA.
  		if (processBA == null) {
            main.initializeProcessGlobals();
		processBA = new BA(this, null, null, "B4A.TechPuzzels", "pzzupdateh");
		processBA.loadHtSubs(this.getClass());
                ServiceHelper.init();
        }
        
        _service = new ServiceHelper(this);   
        processBA.service = this;
		processBA.setActivityPaused(false);
        anywheresoftware.b4a.keywords.Common.Log("** Service (pzzupdateh) Create **");
        processBA.raiseEvent(null, "service_create");
	}
	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		handleStart();
		// Being sticky, a killed service may be restarted and run the check again.
		return android.app.Service.START_STICKY;
	}
	private void handleStart() {
    	anywheresoftware.b4a.keywords.Common.Log("** Service (pzzupdateh) Start **");
    	processBA.raiseEvent(null, "service_start");
	}
	
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		handleStart();
	}



	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
        anywheresoftware.b4a.keywords.Common.Log("** Service (pzzupdateh) Destroy **");
		// Raised before mostCurrent is cleared, so the destroy handler still finds this instance.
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
public static String _updatepzzpath = "";
public jbs.TechPuzzles.main _main = null;
public jbs.TechPuzzles.httputils _httputils = null;
public jbs.TechPuzzles.httputilsservice _httputilsservice = null;
public static com.AB.ABZipUnzip.ABZipUnzip _svunzip = null;
public B4A.TechPuzzels.actlow _actlow = null;
public B4A.TechPuzzels.acthigh _acthigh = null;
public B4A.TechPuzzels.puzzeldownload _puzzeldownload = null;
public B4A.TechPuzzels.updatepzz _updatepzz = null;
public B4A.TechPuzzels.puzzdwnlh _puzzdwnlh = null;
// Replaces the local update list with the downloaded one and flags that an update is available.
public static String  _jobdone(String _jobname) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
// Everything inside runs only when httputils reports success for this URL; on failure the old list
// stays and the flag is not touched, but the service still stops.
if (mostCurrent._httputils._issuccess(processBA,_updatepzzpath)) { 
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Deleting first means the append-mode open below starts from an empty file instead of adding to
// the previous list.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh","updatepzzhigh.txt");
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh","updatepzzhigh.txt",anywheresoftware.b4a.keywords.Common.True);
try {
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(mostCurrent._httputils._getinputstream(processBA,_updatepzzpath).getObject()),(java.io.OutputStream)(_out.getObject()));
 } finally {
_out.Close();
 }
// The flag is raised only after the new file has been fully written and closed.
mostCurrent._acthigh._svtokenupdate = anywheresoftware.b4a.keywords.Common.True;
 };
// Reached on success and failure alike, so the service ends after every reply.
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
public static String  _process_globals() throws Exception{
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_loadid = 0;
_count = "";
// Text shown as the notification body.
_count = "update puzzles high";
_updatepzzpath = "";
// Unlike the low-level services, this URL is fixed when globals are set up and does not depend on
// any activity field.
_updatepzzpath = "http://puzzles.example/puzzles/pzzHigh/updatepzzhigh.txt";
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
_n.SetInfo(processBA,"Checking New Puzzles High",_count,(Object)(mostCurrent._acthigh.getObject()));
// Id 1 matches the Cancel call in service_destroy.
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
// Names this service and its JobDone and UrlDone subs as the callback targets handed to httputils;
// the sub names match the methods in this class.
mostCurrent._httputils._callbackactivity = "pzzUpdateH";
mostCurrent._httputils._callbackjobdonesub = "JobDone";
mostCurrent._httputils._callbackurldonesub = "UrlDone";
mostCurrent._httputils._download(processBA,"Job1",_updatepzzpath);
return "";
}
public static String  _urldone(String _url) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_url+" done");
return "";
}
}
