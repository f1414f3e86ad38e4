// Stand-in for the runtime's WebViewWrapper: an Android WebView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	protected WebView create(Context context) {
		WebView web = new WebView(context);
		// pages such as a unit's statistics page are files of the app's folders
		web.getSettings().setAllowFileAccess(true);
		return web;
	}

	public void LoadUrl(String url) {
		view.loadUrl(url);
	}
}
