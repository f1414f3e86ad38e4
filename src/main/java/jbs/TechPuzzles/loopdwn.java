package jbs.TechPuzzles;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class loopdwn extends android.app.Service {
	public static class loopdwn_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            android.util.Log.w("B4A", "Service (loopdwn) ReceiveBroadcast");
			context.startService(new Intent(context, loopdwn.class));
		}

	}
    static loopdwn mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return loopdwn.class;
	}
 
    @Override
    public void onCreate() {
        mostCurrent = this;
        if (processBA == null) {
        main.initializeProcessGlobals();
		processBA = new BA(this, null, null, "jbs.TechPuzzles", "loopdwn");
        processBA.loadHtSubs(this.getClass());
        anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
		processBA.setActivityPaused(false);
        anywheresoftware.b4a.keywords.Common.Log("** Service (loopdwn) Create **");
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
    	anywheresoftware.b4a.keywords.Common.Log("** Service (loopdwn) Start **");
    	processBA.raiseEvent(null, "service_start");
    }
     
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override 
	public void onDestroy() {
        anywheresoftware.b4a.keywords.Common.Log("** Service (loopdwn) Destroy **");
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
public jbs.TechPuzzles.contentdwn _contentdwn = null;
public jbs.TechPuzzles.userid _userid = null;
public jbs.TechPuzzles.statistics _statistics = null;
public static String  _jobdone(String _jobname) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
 //BA.debugLineNum = 62;BA.debugLine="Sub JobDone(jobName As String)";
 //BA.debugLineNum = 63;BA.debugLine="If httputils.IsSuccess(updatepzzpath) Then";
if (mostCurrent._httputils._issuccess(processBA,_updatepzzpath)) { 
 //BA.debugLineNum = 64;BA.debugLine="Dim out As OutputStream";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
 //BA.debugLineNum = 65;BA.debugLine="out = File.OpenOutput(File.DirDefaultExternal&\"";
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow","loopfolder.zip",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 67;BA.debugLine="File.Copy2(httputils.GetInputStream(updatepzzpath).Object,";
try {
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(mostCurrent._httputils._getinputstream(processBA,_updatepzzpath).getObject()),(java.io.OutputStream)(_out.getObject()));
 } finally {
 //BA.debugLineNum = 68;BA.debugLine="out.Close";
_out.Close();
 }
 };
 //BA.debugLineNum = 70;BA.debugLine="StopService(\"\")";
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 //BA.debugLineNum = 71;BA.debugLine="End Sub";
return "";
}
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 10;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 12;BA.debugLine="Private n As Notification";
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
 //BA.debugLineNum = 13;BA.debugLine="Private sp As SoundPool";
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
 //BA.debugLineNum = 14;BA.debugLine="Dim loadId As Int";
_loadid = 0;
 //BA.debugLineNum = 16;BA.debugLine="Private count As String: count = \"Update Loop Ima";
_count = "";
 //BA.debugLineNum = 16;BA.debugLine="Private count As String: count = \"Update Loop Ima";
_count = "Update Loop Images";
 //BA.debugLineNum = 19;BA.debugLine="Private p As Phone";
_p = new anywheresoftware.b4a.phone.Phone();
 //BA.debugLineNum = 22;BA.debugLine="Private updatepzzpath As String";
_updatepzzpath = "";
 //BA.debugLineNum = 23;BA.debugLine="End Sub";
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _req1 = null;
 //BA.debugLineNum = 25;BA.debugLine="Sub Service_Create";
 //BA.debugLineNum = 26;BA.debugLine="n.Initialize";
_n.Initialize();
 //BA.debugLineNum = 27;BA.debugLine="n.Icon = \"icon\"";
_n.setIcon("icon");
 //BA.debugLineNum = 28;BA.debugLine="n.Sound = False";
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 29;BA.debugLine="n.Vibrate = False";
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 30;BA.debugLine="n.Light = False";
_n.setLight(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 31;BA.debugLine="n.OnGoingEvent = True";
_n.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 32;BA.debugLine="n.SetInfo(\"Checking New Units\",count, Main)";
_n.SetInfo(processBA,"Checking New Units",_count,(Object)(mostCurrent._main.getObject()));
 //BA.debugLineNum = 33;BA.debugLine="n.Notify(1)";
_n.Notify((int) (1));
 //BA.debugLineNum = 34;BA.debugLine="sp.Initialize(1)";
_sp.Initialize((int) (1));
 //BA.debugLineNum = 35;BA.debugLine="loadId = sp.Load(File.DirRootExternal, \"sound.mp";
_loadid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"sound.mp3");
 //BA.debugLineNum = 36;BA.debugLine="Dim req1 As HttpRequest";
_req1 = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
 //BA.debugLineNum = 49;BA.debugLine="End Sub";
return "";
}
public static String  _service_destroy() throws Exception{
 //BA.debugLineNum = 51;BA.debugLine="Sub Service_Destroy";
 //BA.debugLineNum = 52;BA.debugLine="n.Cancel(1)";
_n.Cancel((int) (1));
_sp.Release();
 //BA.debugLineNum = 53;BA.debugLine="End Sub";
return "";
}
public static String  _service_start() throws Exception{
 //BA.debugLineNum = 38;BA.debugLine="Sub Service_Start";
_updatepzzpath = "http://techpuzzles.example/puzzles/pzzLow/"+mostCurrent._main._loopfoldername+".zip";
 //BA.debugLineNum = 41;BA.debugLine="httputils.CallbackActivity = \"loopDwn\"";
mostCurrent._httputils._callbackactivity = "loopDwn";
 //BA.debugLineNum = 42;BA.debugLine="httputils.CallbackJobDoneSub = \"JobDone\"";
mostCurrent._httputils._callbackjobdonesub = "JobDone";
 //BA.debugLineNum = 43;BA.debugLine="httputils.CallbackUrlDoneSub = \"UrlDone\"";
mostCurrent._httputils._callbackurldonesub = "UrlDone";
 //BA.debugLineNum = 44;BA.debugLine="httputils.Download(\"Job1\", updatepzzpath)";
mostCurrent._httputils._download(processBA,"Job1",_updatepzzpath);
 //BA.debugLineNum = 46;BA.debugLine="End Sub";
return "";
}
public static String  _urldone(String _urlfinished) throws Exception{
 //BA.debugLineNum = 73;BA.debugLine="Sub UrlDone(UrlFinished As String)";
 //BA.debugLineNum = 74;BA.debugLine="Log(UrlFinished & \" done\")";
anywheresoftware.b4a.keywords.Common.Log(_urlfinished+" done");
 //BA.debugLineNum = 75;BA.debugLine="End Sub";
return "";
}
}
