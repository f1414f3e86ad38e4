// Stand-in for the runtime's WebViewWrapper: an Android WebView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;

public class WebViewWrapper extends BaseViewWrapper<WebView> {
	@Override
	protected WebView create(Context context) {
		return new WebView(context);
	}

	public void LoadUrl(String url) {
		view.loadUrl(url);
	}
}
