/*
 * Plays a movie from Google Drive by loading a small HTML page into a VideoEnabledWebView; the
 * page holds one iframe pointing at the Drive preview for movie.fileId. VideoChromeClient receives
 * the normal layout, the video layout and a loading view, and it reports fullscreen through an
 * ActivityCallback. Landscape hides the toolbar and both ad strips, and portrait brings them back.
 */
package com.talrelio.app.ui.home.activities;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import callbacks.ActivityCallback;

import com.talrelio.app.ui.views.KHMoulTextView;
import com.talrelio.app.ui.views.VideoEnabledWebView;

import handlers.VideoChromeClient;
import handlers.ScreenClickListener;

import models.Movie;

import prefs.Preferences;

import today.khmerpress.thaitvs.R;

import web.PageClient;

public class WebPlayerActivity extends BaseActivity {

    public Movie movie;
    public Toolbar toolBar;
    public LinearLayout adTopLayout;
    public ImageView backButton;
    public LinearLayout adBottomLayout;
    public VideoEnabledWebView webView;
    public LinearLayout rootLayout;

    /**
     * One listener instance, created with this activity, serves both the back button and the root
     * layout.
     */
    public final ScreenClickListener clickListener = new ScreenClickListener(this, 11);

    /**
     * Finishes directly without calling super and swaps the default closing animation for the hold
     * and exit ones.
     */
    @Override
    public void onBackPressed() {
        activity.finish();
        activity.overridePendingTransition(R.anim.hold, R.anim.exit);
    }

    /**
     * Android calls this only for configuration changes the activity declares it handles itself.
     * Orientations other than landscape or portrait leave the visibility unchanged.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toolBar.setVisibility(View.GONE);
            adTopLayout.setVisibility(View.GONE);
            adBottomLayout.setVisibility(View.GONE);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            toolBar.setVisibility(View.VISIBLE);
            adTopLayout.setVisibility(View.VISIBLE);
            adBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_player);
        activity = this;
        // A missing "movie" extra fails at the title lookup just below.
        movie = (Movie) getIntent().getSerializableExtra("movie");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        toolBar = findViewById(R.id.tool_bar);
        backButton = findViewById(R.id.btn_back);
        KHMoulTextView title = findViewById(R.id.txt_media_list_title);
        title.setText(movie.title);
        webView = findViewById(R.id.web_view);
        adBottomLayout = findViewById(R.id.layout_ad_bottom);
        adTopLayout = findViewById(R.id.layout_ad_top);
        rootLayout = findViewById(R.id.layout);
        backButton.setOnClickListener(clickListener);
        rootLayout.setOnClickListener(clickListener);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Lets the framed player start media without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        CookieManager.getInstance().setAcceptCookie(true);
        // setAcceptThirdPartyCookies exists only from API 21, hence the version check. Cookies set
        // by the framed Drive page are third-party to the loaded document.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = findViewById(R.id.videoLayout);
        // Inflated with no parent, so the chrome client can attach it where it needs it.
        View loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);
        VideoChromeClient webChromeClient
                = new VideoChromeClient(nonVideoLayout, videoLayout, loadingView, webView);
        webChromeClient.fullscreenCallback = new ActivityCallback(this, 22);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new PageClient(this,
                1));
        // Uri.encode percent-escapes the id, so quotes or slashes cannot break out of the src
        // attribute; for example, an id "a/b" becomes "a%2Fb".
        String url = "<iframe src=\"https://drive.google.com/file/d/"
                + Uri.encode(movie.fileId) +
                "/preview\" width=\"100%\" height=\"100%\"></iframe>";
        webView.loadData(url, "text/html", "utf-8");
        Preferences.getInstance(activity).getString("ad_status").equals("1");
    }
}
