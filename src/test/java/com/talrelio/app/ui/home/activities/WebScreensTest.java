/*
 * Robolectric tests of the movie player page and the station web page, both opened through start,
 * which also checks the title in the list title view. The movie test drives the WebView's chrome
 * client into and out of fullscreen video, using full to read the window flag. It then turns the
 * screen with turn and expects the toolbar and both ad areas to hide in landscape and return in
 * portrait.
 */
package com.talrelio.app.ui.home.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.Serializable;
import models.Movie;
import models.Station;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import today.khmerpress.thaitvs.R;

/** The two web screens: title, page, fullscreen video, turning, back. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    <T extends BaseActivity> T start(Class<T> c, String key, Serializable v, String title) {
        // The Intent has no component; buildActivity supplies the activity class, so only the
        // extra and its key matter.
        T a = Robolectric.buildActivity(c, new Intent().putExtra(key, v)).setup().get();
        assertEquals(title, ((TextView) a.findViewById(R.id.txt_media_list_title)).getText());
        return a;
    }

    @Test
    public void moviePlays() {
        Movie m = new Movie();
        m.title = "Film";
        // The quote and slash must reach the page encoded as %22 and %2F, as the src check below
        // expects, instead of ending the attribute or adding path segments.
        m.fileId = "a\"b/c";
        WebPlayerActivity a = start(WebPlayerActivity.class, "movie", m, "Film");
        assertTrue(shadowOf(a.webView).getLastLoadData().data
                .contains("src=\"https://drive.google.com/file/d/a%22b%2Fc/preview\""));
        var client = shadowOf(a.webView).getWebChromeClient();
        ViewGroup video = a.findViewById(R.id.videoLayout);
        View page = a.findViewById(R.id.nonVideoLayout);
        // An array so that the callback lambda can record that onHideCustomView invoked it.
        boolean[] hidden = {false};
        client.onShowCustomView(new View(a), () -> hidden[0] = true);
        assertTrue(video.getChildCount() == 1 && video.isShown() && !page.isShown() && full(a));
        client.onHideCustomView();
        assertTrue(video.getChildCount() == 0 && page.isShown() && !full(a) && hidden[0]);
        turn(a, Configuration.ORIENTATION_LANDSCAPE);
        assertFalse(a.toolBar.isShown() || a.adTopLayout.isShown() || a.adBottomLayout.isShown());
        turn(a, Configuration.ORIENTATION_PORTRAIT);
        assertTrue(a.toolBar.isShown() && a.adTopLayout.isShown() && a.adBottomLayout.isShown());
        a.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void stationPageShows() {
        Station s = new Station();
        s.title = "News";
        s.webUrl = "https://example.com/";
        WebViewActivity a = start(WebViewActivity.class, "stations", s, "News");
        assertEquals(s.webUrl, shadowOf(a.webView).getLastLoadedUrl());
    }

    boolean full(BaseActivity a) {
        return (a.getWindow().getAttributes().flags & 1024) != 0; // FLAG_FULLSCREEN
    }

    /**
     * Copies the current configuration so that only the orientation differs, and calls
     * onConfigurationChanged directly, so the activity is not recreated and keeps its views.
     */
    void turn(BaseActivity a, int orientation) {
        Configuration c = new Configuration(a.getResources().getConfiguration());
        c.orientation = orientation;
        a.onConfigurationChanged(c);
    }
}
