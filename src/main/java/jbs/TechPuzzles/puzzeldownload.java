package jbs.TechPuzzles;

import android.app.Service;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.AB.ABZipUnzip.ABZipUnzip;

public class puzzeldownload extends Service {
	/**
	 * The live service instance, set in onCreate and cleared in onDestroy; the static handlers
	 * reach actlow and httputils through it, so they only work while the service exists.
	 */
	static puzzeldownload mostCurrent;
	/**
	 * Static, so it is built once per process on the first onCreate and kept across later service
	 * instances, which only rebind it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
	
	
public anywheresoftware.b4a.keywords.Common __c = null;
public static NotificationWrapper _n = null;
public static SoundPoolWrapper _sp = null;
public static int _loadid = 0;
public static int _loadiddwn = 0;
public static int _loadidfail = 0;
public static SoundPoolWrapper _spdwn = null;
public static SoundPoolWrapper _spfail = null;
public static String _dropboxservicepath = "";
public static ABZipUnzip _svunzip = null;
/**
 * Sized to 100 slots and filled with empty strings in _process_globals, so no element starts as
 * null.
 */
public static String[] _svfiletodwnl = null;
public jbs.TechPuzzles.main _main = null;
public jbs.TechPuzzles.httputils _httputils = null;
public jbs.TechPuzzles.httputilsservice _httputilsservice = null;
public jbs.TechPuzzles.actlow _actlow = null;
public jbs.TechPuzzles.acthigh _acthigh = null;
public jbs.TechPuzzles.updatepzz _updatepzz = null;
public jbs.TechPuzzles.puzzdwnlh _puzzdwnlh = null;
public jbs.TechPuzzles.pzzupdateh _pzzupdateh = null;
public jbs.TechPuzzles.actquiz _actquiz = null;
public jbs.TechPuzzles.contentdwn _contentdwn = null;
public jbs.TechPuzzles.userid _userid = null;
public jbs.TechPuzzles.loopdwn _loopdwn = null;
public jbs.TechPuzzles.statistics _statistics = null;

	public static Class<?> getObject() {
		return puzzeldownload.class;
	}

	@Override
	public void onCreate() {
		mostCurrent = this;
        // Process-wide setup runs only the first time: it initialises the process globals, creates
        // the event dispatcher and loads the handler subs by name so that raiseEvent can find
        // _service_create and the others.
        if (processBA == null) {
            main.initializeProcessGlobals();
            processBA = new BA(this, null, null, "jbs.TechPuzzles", "puzzeldownload");
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        // The BA is bound to this instance and marked active before service_create is raised, so
        // that handler runs against the live service.
        processBA.service = this;
        processBA.setActivityPaused(false);
        Common.Log("** Service (puzzeldownload) Create **");
        processBA.raiseEvent(null, "service_create");
	}

	@Override
	public void onStart(android.content.Intent intent, int startId) {
		handleStart();
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	handleStart();
    	// START_STICKY lets the system recreate the service after killing it; handleStart ignores
    	// the intent, so a restart with a null intent still reruns service_start and the download.
    	return android.app.Service.START_STICKY;
    }
    
    private void handleStart() {
        Common.Log("** Service (puzzeldownload) Start **");
        processBA.raiseEvent(null, "service_start");
    }

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
        Common.Log("** Service (puzzeldownload) Destroy **");
        // The destroy event is raised before the service and mostCurrent are cleared, so its
        // handler can still reach them.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
	}


/**
 * Starts this service for any broadcast it receives and ignores the intent's action and extras.
 */
public static class puzzeldownload_BR extends android.content.BroadcastReceiver {

	@Override
	public void onReceive(android.content.Context context, android.content.Intent intent) {
        Log.w("B4A", "Service (puzzeldownload) ReceiveBroadcast");
		context.startService(new android.content.Intent(context, puzzeldownload.class));
	}
}

// Returns true when every entry of the zip resolves to a location inside the given folder.
public static boolean _entriesinside(String _zippath, String _destdir) {
try {
// Both the folder and each entry's target are made canonical, so ".." segments and symlinks are
// resolved before comparing; for example, base /data/x with entry ../y resolves to /data/y and
// fails the check.
java.io.File _base = new java.io.File(_destdir).getCanonicalFile();
String _basepath = _base.getPath();
java.util.zip.ZipFile _zf = new java.util.zip.ZipFile(_zippath);
try {
java.util.Enumeration<? extends java.util.zip.ZipEntry> _entries = _zf.entries();
while (_entries.hasMoreElements()) {
String _target = new java.io.File(_base, _entries.nextElement().getName()).getCanonicalPath();
// The separator is appended so that a sibling such as /data/xy is not taken as inside /data/x,
// while an entry that resolves to the folder itself passes; a zip with no entries returns true.
if (!_target.equals(_basepath) && !_target.startsWith(_basepath + java.io.File.separator)) {
return false;
}
}
} finally {
// The zip is closed here even when the loop returns false early.
_zf.close();
}
return true;
} catch (java.io.IOException _e) {
// Any I/O failure, including a zip that cannot be opened, counts as not inside.
return false;
}
}
/**
 * The job name is ignored and success is looked up by the stored download URL, so this handles
 * only the single Job1 that service_start begins.
 */
public static String  _jobdone(String _jobname) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _ostream1 = null;
_wait((int) (600));
if (mostCurrent._httputils._issuccess(processBA,_dropboxservicepath)) { 
_ostream1 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// False overwrites any existing zip instead of appending to it; the path is rebuilt from actlow's
// fields, so they must still hold the values used for the URL in service_start.
_ostream1 = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent /*String*/ ,mostCurrent._actlow._filename /*String*/ +".zip",anywheresoftware.b4a.keywords.Common.False);
try {
anywheresoftware.b4a.keywords.Common.File.Copy2(mostCurrent._httputils._getinputstream(processBA,_dropboxservicepath).getObject(),_ostream1.getObject());
 } finally {
// The output stream is closed even if the copy throws.
_ostream1.Close();
 }
// Plays at half volume on both channels, priority 1, with no loop and normal rate; the 500 ms wait
// gives it time to sound before StopService leads to service_destroy releasing the pools.
_sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1.0));
_wait((int) (500));
}else {
_spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1.0));
_wait((int) (500));
 };
// Reached on both outcomes, so each start makes one download attempt; stopping runs onDestroy and
// then service_destroy.
Common.StopService(processBA,(Object)(""));
return "";
}
public static String  _process_globals() throws Exception{
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_loadid = 0;
_loadiddwn = 0;
_loadidfail = 0;
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_spdwn = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_spfail = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_dropboxservicepath = "";
_svunzip = new ABZipUnzip();
_svfiletodwnl = new String[(int) (100)];
java.util.Arrays.fill(_svfiletodwnl,"");
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _httpjob1 = null;
_n.Initialize();
_n.setIcon("icon");
_n.setSound(Common.False);
_n.setVibrate(Common.False);
_n.setLight(Common.False);
_n.setOnGoingEvent(Common.True);
// Posts ongoing notification id 1 with no sound, vibration or light, showing actlow's file name
// and opening actlow when touched; service_destroy cancels the same id.
_n.SetInfo(processBA,"Puzzles Download Low",mostCurrent._actlow._filename /*String*/ ,(java.lang.Object)(mostCurrent._actlow.getObject()));
_n.Notify((int) (1));
// Each pool holds one stream; the load ids are kept for the Play calls in _jobdone.
_sp.Initialize((int) (1));
_loadid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/notification.ogg");
_spfail.Initialize((int) (1));
_loadidfail = _spfail.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/faildwn.wav");
_httpjob1 = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
return "";
}
public static String  _service_destroy() throws Exception{
_n.Cancel((int) (1));
_sp.Release();
_spfail.Release();
return "";
}
public static String  _service_start() throws Exception{
_dropboxservicepath = "http://puzzles.example/puzzles/pzzLow/"+mostCurrent._actlow._filenamecontent /*String*/ +"/"+mostCurrent._actlow._filename /*String*/ +".zip";
mostCurrent._httputils._callbackactivity = "PuzzelDownload";
mostCurrent._httputils._callbackjobdonesub = "JobDone";
mostCurrent._httputils._callbackurldonesub = "UrlDone";
// The callback names are set before the download is started, so the job reports back to this
// service's JobDone and UrlDone.
mostCurrent._httputils._download(processBA,"Job1",_dropboxservicepath);
return "";
}
public static String  _urldone(String _url) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_url+" done");
return "";
}
public static String  _wait(int _delay) throws Exception{
// busy-waits for the given milliseconds while still processing pending events
long _endtime = DateTime.getNow() + _delay;
while (DateTime.getNow() < _endtime) {
Common.DoEvents();
}
return "";
}
}
