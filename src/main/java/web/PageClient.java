package web;

import android.app.Activity;
import android.webkit.WebViewClient;

/** WebViewClient of the web screens: being set, it keeps link loads inside the WebView. */
public class PageClient extends WebViewClient {

    public PageClient(Activity activity, int id) {
    }
}
