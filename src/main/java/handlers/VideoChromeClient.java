/*
 * Handles a WebView page's request to show video fullscreen. onShowCustomView hides
 * nonVideoLayout, puts the video view into videoLayout and tells fullscreenCallback.
 * onHideCustomView reverses each step and then tells the WebView the view is gone. The two calls
 * share videoView and videoCallback.
 */
package handlers;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import com.talrelio.app.ui.views.VideoEnabledWebView;

/** Shows a page's fullscreen video in videoLayout in place of nonVideoLayout. */
public class VideoChromeClient extends WebChromeClient {

    /** Told each time page video enters or leaves fullscreen. */
    public interface FullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    /**
     * This may stay null, and toggle skips it then.
     */
    public FullscreenCallback fullscreenCallback;
    private final View nonVideoLayout;
    private final ViewGroup videoLayout;
    private final View loadingView;
    /**
     * Set on show and cleared on hide, so it is non-null only while video is fullscreen.
     */
    private View videoView;
    private CustomViewCallback videoCallback;

    public VideoChromeClient(View nonVideoLayout, ViewGroup videoLayout, View loadingView,
                             VideoEnabledWebView webView) {
        this.nonVideoLayout = nonVideoLayout;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        videoView = view;
        videoCallback = callback;
        nonVideoLayout.setVisibility(View.GONE);
        // The two -1 values are MATCH_PARENT, so the video fills videoLayout.
        videoLayout.addView(view, -1, -1);
        videoLayout.setVisibility(View.VISIBLE);
        toggle(true);
    }

    @Override
    public void onHideCustomView() {
        // This relies on onShowCustomView having run first, since that call sets videoView and
        // videoCallback.
        videoLayout.removeView(videoView);
        videoLayout.setVisibility(View.GONE);
        nonVideoLayout.setVisibility(View.VISIBLE);
        toggle(false);
        // The WebView is told only after the layouts are restored.
        videoCallback.onCustomViewHidden();
        videoView = null;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // The loading view is made visible each time it is asked for and is not hidden here.
        loadingView.setVisibility(View.VISIBLE);
        return loadingView;
    }

    private void toggle(boolean fullscreen) {
        if (fullscreenCallback != null) fullscreenCallback.toggledFullscreen(fullscreen);
    }
}
