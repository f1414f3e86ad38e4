package jbs.TechPuzzles;

import anywheresoftware.b4a.BA;

/** Code module: the services' HTTP jobs. httputilsservice runs them and calls back the module named in CallbackActivity. */
public class httputils {
public static String _callbackactivity = "";
public static String _callbackjobdonesub = "";
public static String _callbackurldonesub = "";
public static String  _process_globals() throws Exception{
 //Sub Process_Globals
_callbackactivity = "";
_callbackjobdonesub = "";
_callbackurldonesub = "";
return "";
}
public static String  _download(BA _ba,String _jobname,String _url) throws Exception{
 //Sub Download(JobName As String, Url As String)
httputilsservice._submitjob(_jobname,_url,null);
return "";
}
public static String  _postfile(BA _ba,String _jobname,String _url,String _dir,String _filename) throws Exception{
 //Sub PostFile(JobName As String, Url As String, Dir As String, FileName As String)
httputilsservice._submitjob(_jobname,_url,new java.io.File(_dir,_filename));
return "";
}
public static boolean  _issuccess(BA _ba,String _url) throws Exception{
 //Sub IsSuccess(Url As String) As Boolean
return httputilsservice._successfulurls.containsKey(_url);
}
public static anywheresoftware.b4a.objects.streams.File.InputStreamWrapper  _getinputstream(BA _ba,String _url) throws Exception{
 //Sub GetInputStream(Url As String) As InputStream
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.setObject(new java.io.FileInputStream(httputilsservice._successfulurls.get(_url)));
return _in;
}
}
