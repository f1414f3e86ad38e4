/*
 * Downloads one puzzle archive for the low-level puzzle set, unpacks it and then stops itself.
 * Service start builds the URL from the folder and file name held by actlow. It registers this
 * service's JobDone and UrlDone with httputils and starts the download. JobDone then writes the
 * stream to external storage, unzips it in place, deletes the zip and calls StopService. State
 * lives in static fields shared across the process, and an ongoing notification stays up from
 * creation until destroy.
 */
package B4A.TechPuzzels;

import jbs.TechPuzzles.main;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class puzzeldownload extends  android.app.Service{
	/**
	 * Receiver whose only job is to start this service whenever it gets a broadcast, whatever the
	 * intent carries.
	 */
	public static class puzzeldownload_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {

			android.util.Log.w("B4A", "Service (puzzeldownload) ReceiveBroadcast");

					android.content.Intent in = new android.content.Intent(context, puzzeldownload.class);

					context.startService(in);

					}

	}
    static puzzeldownload mostCurrent;
	
    public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return puzzeldownload.class;
	}
	@Override
	public void onCreate() {
        // mostCurrent is set before any event is raised, so handlers that reach
        // mostCurrent._actlow or _httputils see this instance.
        mostCurrent = this;
  		// processBA is static, so the process globals and event table are built once per process;
  		// later service instances reuse them.
  		if (processBA == null) {
            main.initializeProcessGlobals();
		processBA = new BA(this, null, null, "B4A.TechPuzzels", "puzzeldownload");
		processBA.loadHtSubs(this.getClass());
                ServiceHelper.init();
        }
        
        _service = new ServiceHelper(this);   
        processBA.service = this;
		processBA.setActivityPaused(false);
        anywheresoftware.b4a.keywords.Common.Log("** Service (puzzeldownload) Create **");
        // service_create runs before any start event, so the notification and sound pool exist by
        // the time a download begins.
        processBA.raiseEvent(null, "service_create");
	}
	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		handleStart();
		// START_STICKY lets Android restart the service after it is killed, which raises
		// service_start again and repeats the download.
		return android.app.Service.START_STICKY;
	}
	private void handleStart() {
    	anywheresoftware.b4a.keywords.Common.Log("** Service (puzzeldownload) Start **");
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
        anywheresoftware.b4a.keywords.Common.Log("** Service (puzzeldownload) Destroy **");
		// The destroy event is raised while processBA.service and mostCurrent are still set, so
		// the handler can still reach them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
public static anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public static int _loadid = 0;
public static String _dropboxservicepath = "";
public static com.AB.ABZipUnzip.ABZipUnzip _svunzip = null;
public static String[] _svfiletodwnl = null;
public jbs.TechPuzzles.main _main = null;
public jbs.TechPuzzles.httputils _httputils = null;
public jbs.TechPuzzles.httputilsservice _httputilsservice = null;
public B4A.TechPuzzels.actlow _actlow = null;
public B4A.TechPuzzels.acthigh _acthigh = null;
public B4A.TechPuzzels.updatepzz _updatepzz = null;
public B4A.TechPuzzels.puzzdwnlh _puzzdwnlh = null;
public B4A.TechPuzzels.pzzupdateh _pzzupdateh = null;
// Saves the downloaded zip, unpacks it into the puzzle folder, then removes the zip and stops the service.
public static String  _jobdone(String _jobname) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
// If the download failed, nothing is written, but the unzip check, waits, delete and StopService
// below still run.
if (mostCurrent._httputils._issuccess(processBA,_dropboxservicepath)) { 
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The folder and name are re-read from actlow at completion time, so they must not change between
// start and JobDone; with append False an existing zip is overwritten.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent,mostCurrent._actlow._filename+".zip",anywheresoftware.b4a.keywords.Common.False);
try {
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(mostCurrent._httputils._getinputstream(processBA,_dropboxservicepath).getObject()),(java.io.OutputStream)(_out.getObject()));
 } finally {
// Closing in finally releases the file even when Copy2 throws.
_out.Close();
 }
 };
// Unzipping needs both the zip on disk and a true result from _entriesinside for the archive and
// target folder; otherwise the archive stays packed.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent,mostCurrent._actlow._filename+".zip") && jbs.TechPuzzles.puzzeldownload._entriesinside(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent+"/"+mostCurrent._actlow._filename+".zip",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent)) { 
_svunzip.ABUnzip(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent+"/"+mostCurrent._actlow._filename+".zip",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent);
 };
// The 20-second pause keeps the zip in place after the unzip call before it is deleted, and _wait
// keeps handling events meanwhile.
_wait((int) (20000));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent+"/",mostCurrent._actlow._filename+".zip");
_wait((int) (3000));
// Ends the service after each reply, successful or not; onDestroy then cancels the notification.
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
public static String  _process_globals() throws Exception{
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_loadid = 0;
_dropboxservicepath = "";
_svunzip = new com.AB.ABZipUnzip.ABZipUnzip();
_svfiletodwnl = new String[(int) (100)];
java.util.Arrays.fill(_svfiletodwnl,"");
return "";
}
public static String  _service_create() throws Exception{
_n.Initialize();
_n.setIcon("icon");
_n.setSound(anywheresoftware.b4a.keywords.Common.True);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.setLight(anywheresoftware.b4a.keywords.Common.False);
_n.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
_n.SetInfo(processBA,"Puzzles Download Low",mostCurrent._actlow._filename,(Object)(mostCurrent._actlow.getObject()));
// Id 1 is the same id cancelled in service_destroy; being ongoing, the notification cannot be
// swiped away while the download runs.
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
// For example, filenamecontent "set1" and filename "p5" give .../puzzles/pzzLow/set1/p5.zip, which
// JobDone saves as pzzLow/set1/p5.zip under the default external folder.
_dropboxservicepath = "http://puzzles.example/puzzles/pzzLow/"+mostCurrent._actlow._filenamecontent+"/"+mostCurrent._actlow._filename+".zip";
mostCurrent._httputils._callbackactivity = "PuzzelDownload";
mostCurrent._httputils._callbackjobdonesub = "JobDone";
mostCurrent._httputils._callbackurldonesub = "UrlDone";
// The same URL string is later passed to _issuccess and _getinputstream, so it serves as the key
// for this download's result.
mostCurrent._httputils._download(processBA,"Job1",_dropboxservicepath);
return "";
}
public static String  _urldone(String _url) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_url+" done");
return "";
}
// Busy-waits for the given number of milliseconds while still processing pending events.
public static String  _wait(int _time) throws Exception{
long _expire = 0L;
_expire = 0L;
// Deadline in milliseconds: with now at 1000 and _time 3000 the loop runs until the clock reaches
// 4000; zero or a negative time returns at once.
_expire = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_time);
while (!(anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=_expire)) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
}
