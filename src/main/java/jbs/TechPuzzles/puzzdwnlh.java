package jbs.TechPuzzles;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class puzzdwnlh extends android.app.Service {
	public static class puzzdwnlh_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            android.util.Log.w("B4A", "Service (puzzdwnlh) ReceiveBroadcast");
			context.startService(new Intent(context, puzzdwnlh.class));
		}

	}
    static puzzdwnlh mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return puzzdwnlh.class;
	}
 
    @Override
    public void onCreate() {
        mostCurrent = this;
        if (processBA == null) {
        main.initializeProcessGlobals();
		processBA = new BA(this, null, null, "jbs.TechPuzzles", "puzzdwnlh");
        processBA.loadHtSubs(this.getClass());
        anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
		processBA.setActivityPaused(false);
        anywheresoftware.b4a.keywords.Common.Log("** Service (puzzdwnlh) Create **");
        processBA.raiseEvent(null, "service_create");
    }
    @Override
    public void onStart(android.content.Intent intent, int startId) {
        handleStart();
    }   
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        handleStart();
        return android.app.Service.START_STICKY;
    }
    private void handleStart() {
    	anywheresoftware.b4a.keywords.Common.Log("** Service (puzzdwnlh) Start **");
    	processBA.raiseEvent(null, "service_start");
    }
     
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override 
	public void onDestroy() {
        anywheresoftware.b4a.keywords.Common.Log("** Service (puzzdwnlh) Destroy **");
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
public jbs.TechPuzzles.actlow _actlow = null;
public jbs.TechPuzzles.acthigh _acthigh = null;
public jbs.TechPuzzles.puzzeldownload _puzzeldownload = null;
public jbs.TechPuzzles.updatepzz _updatepzz = null;
public jbs.TechPuzzles.pzzupdateh _pzzupdateh = null;
public jbs.TechPuzzles.actquiz _actquiz = null;
public jbs.TechPuzzles.contentdwn _contentdwn = null;
public jbs.TechPuzzles.userid _userid = null;
public jbs.TechPuzzles.loopdwn _loopdwn = null;
public jbs.TechPuzzles.statistics _statistics = null;
public static anywheresoftware.b4a.audio.SoundPoolWrapper _spdwn = null;
public static int _loadiddwn = 0;
public static anywheresoftware.b4a.audio.SoundPoolWrapper _spfail = null;
public static int _loadidfail = 0;
public static String  _jobdone(String _jobname) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
 //BA.debugLineNum = 114;BA.debugLine="Sub JobDone(jobName As String)";
 //BA.debugLineNum = 116;BA.debugLine="Wait(600)";
_wait((int) (600));
 //BA.debugLineNum = 117;BA.debugLine="If httputils.IsSuccess(DropboxServicePath) Then";
if (mostCurrent._httputils._issuccess(processBA,_dropboxservicepath)) { 
 //BA.debugLineNum = 120;BA.debugLine="Dim out As OutputStream";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
 //BA.debugLineNum = 121;BA.debugLine="out = File.OpenOutput(File.DirDefaultExternal&\"";
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzHigh",mostCurrent._acthigh._filename+".zip",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 124;BA.debugLine="File.Copy2(httputils.GetInputStream(DropboxServicePath).Object,";
try {
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(mostCurrent._httputils._getinputstream(processBA,_dropboxservicepath).getObject()),(java.io.OutputStream)(_out.getObject()));
 } finally {
 //BA.debugLineNum = 125;BA.debugLine="out.Close";
_out.Close();
 }
 //BA.debugLineNum = 126;BA.debugLine="sp.Play(loadid, 0.5, 0.5, 1, 0, 1)";
_sp.Play(_loadid,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 //BA.debugLineNum = 127;BA.debugLine="Wait(500)";
_wait((int) (500));
 }else {
 //BA.debugLineNum = 130;BA.debugLine="spfail.Play(loadidfail, 0.5, 0.5, 1, 0, 1)";
_spfail.Play(_loadidfail,(float) (0.5),(float) (0.5),(int) (1),(int) (0),(float) (1));
 //BA.debugLineNum = 131;BA.debugLine="Wait(500)";
_wait((int) (500));
 };
 //BA.debugLineNum = 136;BA.debugLine="StopService(\"\")";
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 //BA.debugLineNum = 137;BA.debugLine="End Sub";
return "";
}
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 10;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 11;BA.debugLine="Private n As Notification";
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
 //BA.debugLineNum = 12;BA.debugLine="Private sp As SoundPool";
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
 //BA.debugLineNum = 13;BA.debugLine="Dim loadId As Int";
_loadid = 0;
 //BA.debugLineNum = 15;BA.debugLine="Private DropboxServicePath As String";
_dropboxservicepath = "";
 //BA.debugLineNum = 17;BA.debugLine="Private svUnZip As ABZipUnzip";
_svunzip = new com.AB.ABZipUnzip.ABZipUnzip();
 //BA.debugLineNum = 18;BA.debugLine="Dim svFileToDwnl (100) As String";
_svfiletodwnl = new String[(int) (100)];
java.util.Arrays.fill(_svfiletodwnl,"");
 //BA.debugLineNum = 21;BA.debugLine="Private spDwn As SoundPool";
_spdwn = new anywheresoftware.b4a.audio.SoundPoolWrapper();
 //BA.debugLineNum = 22;BA.debugLine="Private loadIdDwn As Int";
_loadiddwn = 0;
 //BA.debugLineNum = 24;BA.debugLine="Private spFail As SoundPool";
_spfail = new anywheresoftware.b4a.audio.SoundPoolWrapper();
 //BA.debugLineNum = 25;BA.debugLine="Private loadIdFail As Int";
_loadidfail = 0;
 //BA.debugLineNum = 26;BA.debugLine="End Sub";
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _req1 = null;
 //BA.debugLineNum = 28;BA.debugLine="Sub Service_Create";
 //BA.debugLineNum = 29;BA.debugLine="n.Initialize";
_n.Initialize();
 //BA.debugLineNum = 30;BA.debugLine="n.Icon = \"icon\"";
_n.setIcon("icon");
 //BA.debugLineNum = 31;BA.debugLine="n.Sound = False";
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 32;BA.debugLine="n.Vibrate = False";
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 33;BA.debugLine="n.Light = False";
_n.setLight(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 34;BA.debugLine="n.OnGoingEvent = True";
_n.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 35;BA.debugLine="n.SetInfo(\"Puzzles Download High\",acthigh.filena";
_n.SetInfo(processBA,"Puzzles Download High",mostCurrent._acthigh._filename,(Object)(mostCurrent._acthigh.getObject()));
 //BA.debugLineNum = 36;BA.debugLine="n.Notify(1)";
_n.Notify((int) (1));
 //BA.debugLineNum = 37;BA.debugLine="sp.Initialize(1)";
_sp.Initialize((int) (1));
 //BA.debugLineNum = 38;BA.debugLine="loadId = sp.Load(File.DirAssets, \"sounds/notific";
_loadid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/notification.ogg");
 //BA.debugLineNum = 40;BA.debugLine="spFail.Initialize(1)";
_spfail.Initialize((int) (1));
 //BA.debugLineNum = 41;BA.debugLine="loadIdFail = spFail.Load(File.DirAssets, \"sounds";
_loadidfail = _spfail.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sounds/faildwn.wav");
 //BA.debugLineNum = 53;BA.debugLine="Dim req1 As HttpRequest";
_req1 = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
 //BA.debugLineNum = 66;BA.debugLine="End Sub";
return "";
}
public static String  _service_destroy() throws Exception{
 //BA.debugLineNum = 68;BA.debugLine="Sub Service_Destroy";
 //BA.debugLineNum = 69;BA.debugLine="n.Cancel(1)";
_n.Cancel((int) (1));
_sp.Release();
_spfail.Release();
 //BA.debugLineNum = 72;BA.debugLine="End Sub";
return "";
}
public static String  _service_start() throws Exception{
 //BA.debugLineNum = 47;BA.debugLine="Sub Service_Start";
_dropboxservicepath = "http://techpuzzles.example/puzzles/pzzHigh/"+mostCurrent._acthigh._filename+".zip";
 //BA.debugLineNum = 81;BA.debugLine="httputils.CallbackActivity = \"puzzDwnlH\"";
mostCurrent._httputils._callbackactivity = "puzzDwnlH";
 //BA.debugLineNum = 82;BA.debugLine="httputils.CallbackJobDoneSub = \"JobDone\"";
mostCurrent._httputils._callbackjobdonesub = "JobDone";
 //BA.debugLineNum = 83;BA.debugLine="httputils.CallbackUrlDoneSub = \"UrlDone\"";
mostCurrent._httputils._callbackurldonesub = "UrlDone";
 //BA.debugLineNum = 84;BA.debugLine="httputils.Download(\"Job1\", DropboxServicePath)";
mostCurrent._httputils._download(processBA,"Job1",_dropboxservicepath);
 //BA.debugLineNum = 86;BA.debugLine="End Sub";
return "";
}
public static String  _urldone(String _urlfinished) throws Exception{
 //BA.debugLineNum = 139;BA.debugLine="Sub UrlDone(UrlFinished As String)";
 //BA.debugLineNum = 140;BA.debugLine="Log(UrlFinished & \" done\")";
anywheresoftware.b4a.keywords.Common.Log(_urlfinished+" done");
 //BA.debugLineNum = 141;BA.debugLine="End Sub";
return "";
}
public static String  _wait(int _dur) throws Exception{
 //BA.debugLineNum = 101;BA.debugLine="Sub wait(dur As Int)";
 // busy-waits for dur milliseconds while still processing events
long _endtime = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_dur;
while ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_endtime)) {
 //BA.debugLineNum = 107;BA.debugLine="DoEvents()";
anywheresoftware.b4a.keywords.Common.DoEvents();
 //BA.debugLineNum = 111;BA.debugLine="Loop";
};
 //BA.debugLineNum = 112;BA.debugLine="End Sub";
return "";
}
}
