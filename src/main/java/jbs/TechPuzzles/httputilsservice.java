package jbs.TechPuzzles;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The worker behind httputils: runs each job off the main thread, keeps each successful body in a file, then calls back on the main thread. */
public class httputilsservice {
public static ConcurrentHashMap<String, File> _successfulurls = null;
private static ExecutorService _worker = null;
public static String  _process_globals() throws Exception{
 //Sub Process_Globals
_successfulurls = new ConcurrentHashMap<String, File>();
_worker = Executors.newCachedThreadPool();
return "";
}
public static void  _submitjob(final String _jobname,final String _url,final File _postbody) throws Exception{
// The callback module and subs are taken now: jobs overlap and all share the three global names.
final String _module = httputils._callbackactivity;
final String _jobdonesub = httputils._callbackjobdonesub;
final String _urldonesub = httputils._callbackurldonesub;
_successfulurls.remove(_url);
_worker.execute(new Runnable() {
	public void run() {
		try {
			File _body = _fetch(_url, _postbody);
			_successfulurls.put(_url, _body);
		} catch (Exception e) {
			anywheresoftware.b4a.keywords.Common.Log("Error downloading " + _url + ": " + e);
		}
		BA.handler.post(new Runnable() {
			public void run() {
				_callback(_module, _urldonesub, _url);
				_callback(_module, _jobdonesub, _jobname);
			}
		});
	}
});
}
private static File  _fetch(String _url,File _postbody) throws Exception{
HttpURLConnection _con = (HttpURLConnection) new URL(_url).openConnection();
_con.setConnectTimeout(15000);
_con.setReadTimeout(30000);
if (_postbody != null) {
	_con.setRequestMethod("POST");
	_con.setDoOutput(true);
	try (OutputStream _out = _con.getOutputStream()) {
		java.nio.file.Files.copy(_postbody.toPath(), _out);
	}
}
try {
	if (_con.getResponseCode() / 100 != 2)
		throw new java.io.IOException("HTTP " + _con.getResponseCode());
	File _body = File.createTempFile("http", ".body", BA.applicationContext.getCacheDir());
	try (InputStream _in = _con.getInputStream()) {
		java.nio.file.Files.copy(_in, _body.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	}
	return _body;
} finally {
	_con.disconnect();
}
}
private static void  _callback(String _module,String _sub,String _arg) {
// A module that is not running (no process BA, or destroyed and so paused) drops the event.
try {
	BA _target = (BA) Class.forName(httputils.class.getPackage().getName() + "." + _module.toLowerCase(BA.cul)).getField("processBA").get(null);
	if (_target != null)
		_target.raiseEvent(null, _sub, _arg);
} catch (Exception e) {
	anywheresoftware.b4a.keywords.Common.Log("No callback module " + _module + ": " + e);
}
}
}
