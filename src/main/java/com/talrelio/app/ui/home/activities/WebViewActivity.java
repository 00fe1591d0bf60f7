/*
 * Shows a station's web page in a plain WebView. onCreate binds the toolbar, title and ad strips,
 * enables JavaScript and autoplay, and loads station.webUrl directly. Unlike the movie player, it
 * uses a default WebChromeClient and sets no cookie policy. Landscape hides the toolbar and ad
 * strips, and portrait shows them again. Back just finishes with the hold and exit animations.
 */
package com.talrelio.app.ui.home.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.talrelio.app.ui.views.KHMoulTextView;

import handlers.ScreenClickListener;

import models.Station;

import prefs.Preferences;

import today.khmerpress.thaitvs.R;

import web.PageClient;

public class WebViewActivity extends BaseActivity {

    public Station station;
    /**
     * Created at field initialisation with this activity and attached only to the back button.
     */
    public final ScreenClickListener clickListener =
            new ScreenClickListener(this, 12);
    public Toolbar toolBar;
    public LinearLayout adTopLayout;
    public ImageView backButton;
    public LinearLayout adBottomLayout;
    public WebView webView;

    @Override
    public void onBackPressed() {
        activity.finish();
        activity.overridePendingTransition(R.anim.hold, R.anim.exit);
    }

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
        setContentView(R.layout.activity_web_view);
        activity = this;
        // Uses the same "stations" extra as the TV player; a missing extra fails at the title
        // lookup.
        station = (Station) getIntent().getSerializableExtra("stations");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        toolBar = findViewById(R.id.tool_bar);
        backButton = findViewById(R.id.btn_back);
        KHMoulTextView title = findViewById(R.id.txt_media_list_title);
        title.setText(station.getTitle());
        webView = findViewById(R.id.web_view);
        adBottomLayout = findViewById(R.id.layout_ad_bottom);
        adTopLayout = findViewById(R.id.layout_ad_top);
        backButton.setOnClickListener(clickListener);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Media in the page may start without a user gesture.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new PageClient(this,
                2));
        // The page is loaded by URL, not passed in as inline HTML as in the movie player.
        webView.loadUrl(station.webUrl);
        Preferences.getInstance(activity).getString("ad_status").equals("1");
    }
}
