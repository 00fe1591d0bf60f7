/*
 * Robolectric tests of the TV player screen, each opening it through open with a Station extra and
 * then checking the stub StreamPlayer that the screen drives. The first test follows a live stream
 * from its HLS source and user agent, through the mute and fullscreen toggles, to back. On back
 * the noisy-audio receiver must be gone, the source and player dropped, and ad_count counted. The
 * second test checks that leaving pauses playback and destroy releases the player, and the third
 * that a progressive stream gets a ProgressiveSource and seek controls.
 */
package com.talrelio.app.ui.home.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.widget.ImageView;
import hls.HlsSource;
import models.Station;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import prefs.Preferences;
import source.ProgressiveSource;
import today.khmerpress.thaitvs.R;

@RunWith(RobolectricTestRunner.class)
public class TVPlayerActivityTest {

    static final String URL = "http://127.0.0.1/live.m3u8";

    /**
     * setup() runs create, start and resume, so the player is already built and asked to play when
     * the controller comes back.
     */
    static ActivityController<TVPlayerActivity> open(boolean progressive) {
        Station s = new Station();
        s.streamUrl = URL;
        s.progressive = progressive;
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TVPlayerActivity.class).putExtra("stations", s);
        return Robolectric.buildActivity(TVPlayerActivity.class, i).setup();
    }

    /**
     * Returns the resource id that the icon's drawable was made from after the click, which shows
     * which toggle state the screen switched to.
     */
    static int click(ImageView icon) {
        icon.performClick();
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /**
     * True while any receiver for the becoming-noisy broadcast is registered; the stub player
     * registers one on setPlayWhenReady(true) and removes it in release.
     */
    static boolean noisyReceiver() {
        Intent i = new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        return shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(i);
    }

    @Test
    public void playsLiveStationAndReleasesOnBack() {
        TVPlayerActivity a = open(false).get();
        var p = a.player;
        HlsSource hls = (HlsSource) p.mediaSource;
        assertEquals(URL, hls.uri.toString());
        assertTrue(hls.dataFactory.http.userAgent.contains("/1.0 ("));
        assertFalse(a.rewButton.isShown() || a.progressLayout.isShown());
        assertTrue(p.playWhenReady && noisyReceiver());

        assertEquals(R.drawable.ic_volume_off, click(a.muteIcon));
        assertEquals(0, p.getVolume(), 0);
        assertEquals(R.drawable.ic_volume_on, click(a.muteIcon));
        assertEquals(1, p.getVolume(), 0);
        assertEquals(R.drawable.ic_fullscreen_exit, click(a.fullscreenIcon));
        assertEquals(0, a.getRequestedOrientation()); // landscape
        assertEquals(R.drawable.ic_fullscreen, click(a.fullscreenIcon));
        assertEquals(1, a.getRequestedOrientation()); // portrait

        a.onBackPressed();
        assertFalse(noisyReceiver());
        assertTrue(p.mediaSource == null && a.player == null && a.isFinishing());
        assertEquals(1, Preferences.getInstance(a).getInt("ad_count"));
        // The count is already 2 before this second screen is closed, so it grows when a screen
        // opens; preferences written by the first activity are still there in the same test.
        open(false);
        assertEquals(2, Preferences.getInstance(a).getInt("ad_count"));
    }

    @Test
    public void leavingByHomePausesAndDestroyReleases() {
        ActivityController<TVPlayerActivity> c = open(false);
        var p = c.get().player;
        // Stopping, as when leaving by Home, must only pause, since the same player object is
        // checked again after start and resume.
        c.pause().stop();
        assertFalse(p.playWhenReady);
        c.start().resume();
        assertTrue(p.playWhenReady);
        c.pause().stop().destroy();
        assertFalse(noisyReceiver());
        assertTrue(p.mediaSource == null && c.get().player == null);
    }

    @Test
    public void progressiveStationGetsSeekControls() {
        TVPlayerActivity a = open(true).get();
        assertEquals(URL, ((ProgressiveSource) a.player.mediaSource).uri.toString());
        assertTrue(a.rewButton.isShown() && a.progressLayout.isShown());
    }
}
