package jbs.TechPuzzles;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class userid extends  android.app.Service{
	public static class userid_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.util.Log.w("B4A", "Service (userid) ReceiveBroadcast");
			context.startService(new android.content.Intent(context, userid.class));
		}

	}
    static userid mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return userid.class;
	}
	@Override
	public void onCreate() {
		mostCurrent = this;
        if (processBA == null) {
			main.initializeProcessGlobals();
			processBA = new BA(this, null, null, "jbs.TechPuzzles", "userid");
			processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        Common.Log("** Service (userid) Create **");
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
		Common.Log("** Service (userid) Start **");
        processBA.raiseEvent(null, "service_start");
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
		Common.Log("** Service (userid) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        
	}
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
public static anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public static int _loadid = 0;
public static String _count = "";
public static String _useridpath = "";
public static String _lblnameserv = "";
public static String _lblcourseserv = "";
public static String _lblgroupserv = "";
public static String _lblmodelserv = "";
public static String _lbliesserv = "";
public static int _numb = 0;
public static anywheresoftware.b4a.phone.Phone _p = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public jbs.TechPuzzles.main _main = null;
public jbs.TechPuzzles.httputils _httputils = null;
public jbs.TechPuzzles.httputilsservice _httputilsservice = null;
public jbs.TechPuzzles.actlow _actlow = null;
public jbs.TechPuzzles.acthigh _acthigh = null;
public jbs.TechPuzzles.puzzeldownload _puzzeldownload = null;
public jbs.TechPuzzles.updatepzz _updatepzz = null;
public jbs.TechPuzzles.puzzdwnlh _puzzdwnlh = null;
public jbs.TechPuzzles.pzzupdateh _pzzupdateh = null;
public jbs.TechPuzzles.actquiz _actquiz = null;
public jbs.TechPuzzles.contentdwn _contentdwn = null;
public jbs.TechPuzzles.loopdwn _loopdwn = null;
public jbs.TechPuzzles.statistics _statistics = null;
public static String  _jobdone(String _jobname) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
 //BA.debugLineNum = 139;BA.debugLine="Sub JobDone(JobName As String)";
if (mostCurrent._httputils._issuccess(processBA,_useridpath)) { 
 //BA.debugLineNum = 141;BA.debugLine="Dim out As OutputStream";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
 };
 //BA.debugLineNum = 153;BA.debugLine="StopService(\"\")";
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 //BA.debugLineNum = 160;BA.debugLine="End Sub";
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
 //BA.debugLineNum = 20;BA.debugLine="Private count As String";
_count = "";
 //BA.debugLineNum = 21;BA.debugLine="count = \"Update Units List\"";
_count = "Update Units List";
 //BA.debugLineNum = 24;BA.debugLine="Dim userIDPath As String";
_useridpath = "";
 //BA.debugLineNum = 28;BA.debugLine="Dim lblnameserv As String";
_lblnameserv = "";
 //BA.debugLineNum = 29;BA.debugLine="Dim lblcourseserv As String";
_lblcourseserv = "";
 //BA.debugLineNum = 30;BA.debugLine="Dim lblgroupserv As String";
_lblgroupserv = "";
 //BA.debugLineNum = 31;BA.debugLine="Dim lblmodelserv As String";
_lblmodelserv = "";
 //BA.debugLineNum = 32;BA.debugLine="Dim lbliesserv As String";
_lbliesserv = "";
 //BA.debugLineNum = 33;BA.debugLine="Dim numb As Int";
_numb = 0;
 //BA.debugLineNum = 34;BA.debugLine="Dim p As Phone";
_p = new anywheresoftware.b4a.phone.Phone();
 //BA.debugLineNum = 35;BA.debugLine="End Sub";
return "";
}
public static String  _readmapidserv() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
 //BA.debugLineNum = 63;BA.debugLine="Sub ReadMapIDServ";
 //BA.debugLineNum = 64;BA.debugLine="Dim m As Map";
_m = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 65;BA.debugLine="m.Initialize";
_m.Initialize();
 //BA.debugLineNum = 66;BA.debugLine="m = File.ReadMap(File.DirInternal, \"UserPzzID.txt";
_m = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserPzzID.txt");
 //BA.debugLineNum = 67;BA.debugLine="lblnameserv = m.Get(\"Name\")";
_lblnameserv = String.valueOf(_m.Get((Object)("Name")));
 //BA.debugLineNum = 68;BA.debugLine="lblcourseserv = m.Get(\"Course\")";
_lblcourseserv = String.valueOf(_m.Get((Object)("Course")));
 //BA.debugLineNum = 69;BA.debugLine="lblgroupserv = m.Get(\"Group\")";
_lblgroupserv = String.valueOf(_m.Get((Object)("Group")));
 //BA.debugLineNum = 70;BA.debugLine="lbliesserv = m.Get(\"IES\")";
_lbliesserv = String.valueOf(_m.Get((Object)("IES")));
 //BA.debugLineNum = 71;BA.debugLine="lblmodelserv = m.Get(\"Model\")";
_lblmodelserv = String.valueOf(_m.Get((Object)("Model")));
 //BA.debugLineNum = 72;BA.debugLine="numb = m.Get(\"Uses\")";
_numb = (int)(BA.ObjectToNumber(_m.Get((Object)("Uses"))));
 //BA.debugLineNum = 74;BA.debugLine="End Sub";
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _req = null;
 //BA.debugLineNum = 37;BA.debugLine="Sub Service_Create";
 //BA.debugLineNum = 113;BA.debugLine="Dim req As HttpRequest";
_req = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
 //BA.debugLineNum = 116;BA.debugLine="End Sub";
return "";
}
public static String  _service_destroy() throws Exception{
 //BA.debugLineNum = 118;BA.debugLine="Sub Service_Destroy";
 //BA.debugLineNum = 120;BA.debugLine="End Sub";
return "";
}
public static String  _service_start() throws Exception{
String _url = "";
 //BA.debugLineNum = 122;BA.debugLine="Sub Service_Start";
 //BA.debugLineNum = 124;BA.debugLine="ReadMapIDServ";
_readmapidserv();
_writemapidserv();
// the file name is sent as a query parameter, so it is URL-encoded
_url = "http://files.example/puzzles/uploadpzz.php?FileName="+java.net.URLEncoder.encode(_lblcourseserv+_lblgroupserv+_p.GetDeviceId()+".txt","UTF-8");
 //BA.debugLineNum = 126;BA.debugLine="userIDPath = url";
_useridpath = _url;
 //BA.debugLineNum = 129;BA.debugLine="HttpUtils.CallbackActivity = \"userID\"";
mostCurrent._httputils._callbackactivity = "userID";
 //BA.debugLineNum = 130;BA.debugLine="HttpUtils.CallbackJobDoneSub = \"JobDone\"";
mostCurrent._httputils._callbackjobdonesub = "JobDone";
 //BA.debugLineNum = 131;BA.debugLine="HttpUtils.CallbackUrlDoneSub = \"UrlDone\"";
mostCurrent._httputils._callbackurldonesub = "UrlDone";
 //BA.debugLineNum = 132;BA.debugLine="HttpUtils.PostFile(\"Job1\", userIDPath, File.DirIn";
mostCurrent._httputils._postfile(processBA,"Job1",_useridpath,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserPzzID.txt");
 //BA.debugLineNum = 137;BA.debugLine="End Sub";
return "";
}
public static String  _urldone(String _url) throws Exception{
 //BA.debugLineNum = 162;BA.debugLine="Sub UrlDone(Url As String)";
 //BA.debugLineNum = 163;BA.debugLine="Log(Url & \" done\")";
anywheresoftware.b4a.keywords.Common.Log(_url+" done");
 //BA.debugLineNum = 164;BA.debugLine="End Sub";
return "";
}
public static String  _writemapidserv() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
 //BA.debugLineNum = 77;BA.debugLine="Sub WriteMapIDServ";
 //BA.debugLineNum = 78;BA.debugLine="Dim m As Map";
_m = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 79;BA.debugLine="numb = numb + 1";
_numb = (int) (_numb+1);
 //BA.debugLineNum = 80;BA.debugLine="m.Initialize";
_m.Initialize();
 //BA.debugLineNum = 81;BA.debugLine="m.Put(\"Name\",lblnameserv)";
_m.Put((Object)("Name"),(Object)(_lblnameserv));
 //BA.debugLineNum = 82;BA.debugLine="m.Put(\"Course\",lblcourseserv)";
_m.Put((Object)("Course"),(Object)(_lblcourseserv));
 //BA.debugLineNum = 83;BA.debugLine="m.Put(\"Group\",lblgroupserv)";
_m.Put((Object)("Group"),(Object)(_lblgroupserv));
 //BA.debugLineNum = 84;BA.debugLine="m.Put(\"IES\",lbliesserv)";
_m.Put((Object)("IES"),(Object)(_lbliesserv));
 //BA.debugLineNum = 85;BA.debugLine="m.Put(\"Model\",p.Model)";
_m.Put((Object)("Model"),(Object)(_p.getModel()));
 //BA.debugLineNum = 86;BA.debugLine="m.Put(\"Uses\",numb)";
_m.Put((Object)("Uses"),(Object)(_numb));
 //BA.debugLineNum = 87;BA.debugLine="File.WriteMap(File.DirInternal, \"UserPzzID.txt\",";
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"UserPzzID.txt",_m);
 //BA.debugLineNum = 90;BA.debugLine="End Sub";
return "";
}
}
