package compat;

import android.webkit.CookieManager;
import android.webkit.WebView;

/** Cookie settings that exist only on newer platforms. */
public final class CookieCompat {

    public static void acceptThirdPartyCookies(CookieManager manager, WebView webView) {
        manager.setAcceptThirdPartyCookies(webView, true);
    }
}
