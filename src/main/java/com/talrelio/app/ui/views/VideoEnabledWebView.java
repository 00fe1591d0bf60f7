/*
 * Adds nothing to WebView and is the type VideoChromeClient's constructor takes. Both constructors
 * pass straight through, one for code and one for XML inflation.
 */
package com.talrelio.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The WebView whose page video VideoChromeClient takes fullscreen. */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
