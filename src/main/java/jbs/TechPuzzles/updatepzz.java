package jbs.TechPuzzles;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class updatepzz extends  android.app.Service{
	public static class updatepzz_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.util.Log.w("B4A", "Service (updatepzz) ReceiveBroadcast");
			context.startService(new android.content.Intent(context, updatepzz.class));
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
		mostCurrent = this;
        if (processBA == null) {
			main.initializeProcessGlobals();
			processBA = new BA(this, null, null, "jbs.TechPuzzles", "updatepzz");
			processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        Common.Log("** Service (updatepzz) Create **");
        processBA.raiseEvent(null, "service_create");
	}
		public int onStartCommand(android.content.Intent intent, int flags, int startId) {
			handleStart();
            return android.app.Service.START_STICKY;
		}
    @Override
	public void onStart(android.content.Intent intent, int startId) {
        handleStart();
	}
    private void handleStart() {
		Common.Log("** Service (updatepzz) Start **");
        processBA.raiseEvent(null, "service_start");
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
		Common.Log("** Service (updatepzz) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        
	}
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
public static anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public static int _loadid = 0;
public static String _count = "";
public static String _updatepzzpath = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public static com.AB.ABZipUnzip.ABZipUnzip _svunzip = null;
public static String[] _listdwn = null;
public static String _lblnameserv = "";
public static String _lblcourseserv = "";
public static String _lblgroupserv = "";
public static String _lblmodelserv = "";
public static String _lbliesserv = "";
public static int _numb = 0;
public static anywheresoftware.b4a.phone.Phone _p = null;
public jbs.TechPuzzles.main _main = null;
public jbs.TechPuzzles.httputils _httputils = null;
public jbs.TechPuzzles.httputilsservice _httputilsservice = null;
public jbs.TechPuzzles.actlow _actlow = null;
public jbs.TechPuzzles.acthigh _acthigh = null;
public jbs.TechPuzzles.puzzeldownload _puzzeldownload = null;
public jbs.TechPuzzles.puzzdwnlh _puzzdwnlh = null;
public jbs.TechPuzzles.pzzupdateh _pzzupdateh = null;
public jbs.TechPuzzles.actquiz _actquiz = null;
public jbs.TechPuzzles.contentdwn _contentdwn = null;
public jbs.TechPuzzles.userid _userid = null;
public jbs.TechPuzzles.loopdwn _loopdwn = null;
public jbs.TechPuzzles.statistics _statistics = null;
public static String  _jobdone(String _jobname) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
 //BA.debugLineNum = 156;BA.debugLine="Sub JobDone(JobName As String)";
if (mostCurrent._httputils._issuccess(processBA,_updatepzzpath)) { 
 //BA.debugLineNum = 158;BA.debugLine="Dim out As OutputStream";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
 //BA.debugLineNum = 159;BA.debugLine="If File.Exists(File.DirDefaultExternal & \"/pzzLo";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent,"updatepuzzels.txt")) { 
 //BA.debugLineNum = 160;BA.debugLine="File.Delete(File.DirDefaultExternal & \"/pzzLow/\"";
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent,"updatepuzzels.txt");
 //BA.debugLineNum = 161;BA.debugLine="Dim out As OutputStream = File.OpenOutput(File.D";
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/pzzLow/"+mostCurrent._actlow._filenamecontent,"updatepuzzels.txt",anywheresoftware.b4a.keywords.Common.True);
try {
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(mostCurrent._httputils._getinputstream(processBA,_updatepzzpath).getObject()),(java.io.OutputStream)(_out.getObject()));
 } finally {
 //BA.debugLineNum = 163;BA.debugLine="out.Close";
_out.Close();
 }
 //BA.debugLineNum = 164;BA.debugLine="svtokenupdate = True";
mostCurrent._actlow._svtokenupdate = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 //BA.debugLineNum = 177;BA.debugLine="StopService(\"\")";
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 //BA.debugLineNum = 186;BA.debugLine="End Sub";
return "";
}
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 16;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 17;BA.debugLine="Private n As Notification";
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
 //BA.debugLineNum = 18;BA.debugLine="Private sp As SoundPool";
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
 //BA.debugLineNum = 19;BA.debugLine="Private loadid As Int";
_loadid = 0;
 //BA.debugLineNum = 20;BA.debugLine="Dim count As String";
_count = "";
 //BA.debugLineNum = 21;BA.debugLine="count = \"update puzzles low\"";
_count = "update puzzles low";
 //BA.debugLineNum = 24;BA.debugLine="Dim updatepzzPath As String";
_updatepzzpath = "";
_svunzip = new com.AB.ABZipUnzip.ABZipUnzip();
 //BA.debugLineNum = 34;BA.debugLine="Dim listdwn(100) As String";
_listdwn = new String[(int) (100)];
java.util.Arrays.fill(_listdwn,"");
 //BA.debugLineNum = 35;BA.debugLine="Dim lblnameserv As String";
_lblnameserv = "";
 //BA.debugLineNum = 36;BA.debugLine="Dim lblcourseserv As String";
_lblcourseserv = "";
 //BA.debugLineNum = 37;BA.debugLine="Dim lblgroupserv As String";
_lblgroupserv = "";
 //BA.debugLineNum = 38;BA.debugLine="Dim lblmodelserv As String";
_lblmodelserv = "";
 //BA.debugLineNum = 39;BA.debugLine="Dim lbliesserv As String";
_lbliesserv = "";
 //BA.debugLineNum = 40;BA.debugLine="Dim numb As Int";
_numb = 0;
 //BA.debugLineNum = 41;BA.debugLine="Dim p As Phone";
_p = new anywheresoftware.b4a.phone.Phone();
 //BA.debugLineNum = 42;BA.debugLine="End Sub";
return "";
}
public static String  _readmapidserv() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
 //BA.debugLineNum = 73;BA.debugLine="Sub ReadMapIDServ";
 //BA.debugLineNum = 74;BA.debugLine="Dim m As Map";
_m = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 75;BA.debugLine="m.Initialize";
_m.Initialize();
 //BA.debugLineNum = 76;BA.debugLine="m = File.ReadMap(File.DirInternal, \"UserPzzID.txt";
_m = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserPzzID.txt");
 //BA.debugLineNum = 77;BA.debugLine="lblnameserv = m.Get(\"Name\")";
_lblnameserv = String.valueOf(_m.Get((Object)("Name")));
 //BA.debugLineNum = 78;BA.debugLine="lblcourseserv = m.Get(\"Course\")";
_lblcourseserv = String.valueOf(_m.Get((Object)("Course")));
 //BA.debugLineNum = 79;BA.debugLine="lblgroupserv = m.Get(\"Group\")";
_lblgroupserv = String.valueOf(_m.Get((Object)("Group")));
 //BA.debugLineNum = 80;BA.debugLine="lbliesserv = m.Get(\"IES\")";
_lbliesserv = String.valueOf(_m.Get((Object)("IES")));
 //BA.debugLineNum = 81;BA.debugLine="lblmodelserv = m.Get(\"Model\")";
_lblmodelserv = String.valueOf(_m.Get((Object)("Model")));
 //BA.debugLineNum = 82;BA.debugLine="numb = m.Get(\"Uses\")";
_numb = (int)(BA.ObjectToNumber(_m.Get((Object)("Uses"))));
 //BA.debugLineNum = 84;BA.debugLine="End Sub";
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _req = null;
 //BA.debugLineNum = 44;BA.debugLine="Sub Service_Create";
 //BA.debugLineNum = 45;BA.debugLine="n.Initialize";
_n.Initialize();
 //BA.debugLineNum = 46;BA.debugLine="n.Icon = \"icon\"";
_n.setIcon("icon");
 //BA.debugLineNum = 47;BA.debugLine="n.Sound = False";
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 48;BA.debugLine="n.Vibrate = False";
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 49;BA.debugLine="n.Light = False";
_n.setLight(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 50;BA.debugLine="n.OnGoingEvent = True";
_n.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 51;BA.debugLine="n.SetInfo(\"Checking New Puzzles Low\", count, actlo";
_n.SetInfo(processBA,"Checking New Puzzles Low",_count,mostCurrent._actlow.getObject());
 //BA.debugLineNum = 52;BA.debugLine="n.Notify(1)";
_n.Notify((int)(1));
 //BA.debugLineNum = 53;BA.debugLine="sp.Initialize(1)";
_sp.Initialize((int)(1));
 //BA.debugLineNum = 54;BA.debugLine="loadid = sp.Load(File.DirRootExternal, \"sound.mp3";
_loadid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"sound.mp3");
 //BA.debugLineNum = 55;BA.debugLine="Dim req As HttpRequest";
_req = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
 //BA.debugLineNum = 56;BA.debugLine="End Sub";
return "";
}
public static String  _service_destroy() throws Exception{
 //BA.debugLineNum = 58;BA.debugLine="Sub Service_Destroy";
 //BA.debugLineNum = 59;BA.debugLine="n.Cancel(1)";
_n.Cancel((int)(1));
_sp.Release();
 //BA.debugLineNum = 60;BA.debugLine="End Sub";
return "";
}
public static String  _service_start() throws Exception{
 //BA.debugLineNum = 62;BA.debugLine="Sub Service_Start";
_updatepzzpath = "http://files.example/puzzles/pzzLow/"+mostCurrent._actlow._filenamecontent+"/updatepuzzels.txt";
 //BA.debugLineNum = 64;BA.debugLine="ReadMapIDServ";
_readmapidserv();
 //BA.debugLineNum = 65;BA.debugLine="WriteMapIDServ";
_writemapidserv();
 //BA.debugLineNum = 67;BA.debugLine="HttpUtils.CallbackActivity = \"updatepzz\"";
mostCurrent._httputils._callbackactivity = "updatepzz";
 //BA.debugLineNum = 68;BA.debugLine="HttpUtils.CallbackJobDoneSub = \"JobDone\"";
mostCurrent._httputils._callbackjobdonesub = "JobDone";
 //BA.debugLineNum = 69;BA.debugLine="HttpUtils.CallbackUrlDoneSub = \"UrlDone\"";
mostCurrent._httputils._callbackurldonesub = "UrlDone";
 //BA.debugLineNum = 70;BA.debugLine="HttpUtils.Download(\"Job1\", updatepzzPath)";
mostCurrent._httputils._download(processBA,"Job1",_updatepzzpath);
 //BA.debugLineNum = 71;BA.debugLine="End Sub";
return "";
}
public static String  _urldone(String _url) throws Exception{
 //BA.debugLineNum = 145;BA.debugLine="Sub UrlDone(Url As String)";
 //BA.debugLineNum = 146;BA.debugLine="Log(Url & \" done\")";
anywheresoftware.b4a.keywords.Common.Log(_url+" done");
 //BA.debugLineNum = 155;BA.debugLine="End Sub";
return "";
}
public static String  _writemapidserv() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
 //BA.debugLineNum = 87;BA.debugLine="Sub WriteMapIDServ";
 //BA.debugLineNum = 88;BA.debugLine="Dim m As Map";
_m = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 89;BA.debugLine="numb = numb + 1";
_numb = (int) (_numb+1);
 //BA.debugLineNum = 90;BA.debugLine="m.Initialize";
_m.Initialize();
 //BA.debugLineNum = 91;BA.debugLine="m.Put(\"Name\",lblnameserv)";
_m.Put((Object)("Name"),(Object)(_lblnameserv));
 //BA.debugLineNum = 92;BA.debugLine="m.Put(\"Course\",lblcourseserv)";
_m.Put((Object)("Course"),(Object)(_lblcourseserv));
 //BA.debugLineNum = 93;BA.debugLine="m.Put(\"Group\",lblgroupserv)";
_m.Put((Object)("Group"),(Object)(_lblgroupserv));
 //BA.debugLineNum = 94;BA.debugLine="m.Put(\"IES\",lbliesserv)";
_m.Put((Object)("IES"),(Object)(_lbliesserv));
 //BA.debugLineNum = 95;BA.debugLine="m.Put(\"Model\",p.Model)";
_m.Put((Object)("Model"),(Object)(_p.getModel()));
 //BA.debugLineNum = 96;BA.debugLine="m.Put(\"Uses\",numb)";
_m.Put((Object)("Uses"),(Object)(_numb));
 //BA.debugLineNum = 97;BA.debugLine="File.WriteMap(File.DirInternal, \"UserPzzID.txt\",";
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserPzzID.txt",_m);
 //BA.debugLineNum = 99;BA.debugLine="End Sub";
return "";
}
}
