/*
 * Plays a station's stream in an ExoPlayer PlayerView. onCreate binds the controls, then
 * preparePlayer builds either a progressive source or an HLS source over one HTTP data factory and
 * starts playback. Stations that are not progressive are treated as live, so the seek and skip
 * controls are hidden and only progressive streams show the progress bar. The player field is the
 * shared state: onStart and onStop resume and pause it, back tears it down by hand and nulls it,
 * and onDestroy releases it only if it is still set. The activity hands itself to a
 * PlayerEventListener added on the player, and most of its listener callbacks are empty.
 */
package com.talrelio.app.ui.home.activities;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import drm.SessionProvider;

import extractor.ExtractorsProvider;

import handlers.PlayerClickListener;
import handlers.PlayerEventListener;

import hls.HlsDataFactory;
import hls.HlsSource;
import hls.SegmentExtractorFactory;

import java.util.Collections;

import loading.LoaderFactory;

import models.Station;

import network.BandwidthEstimator;
import network.ErrorPolicy;
import network.HttpSourceFactory;

import player.AudioFocusHelper;
import player.LibraryInfo;
import player.NoisyManager;
import player.PlaybackError;
import player.PlaybackParams;
import player.PlaybackTimeline;
import player.PlayerEngine;
import player.PlayerListener;
import player.PlayerUtils;
import player.StreamPlayer;

import players.PlayerBuilder;

import playlist.PlaylistTracker;

import prefs.Preferences;

import selection.SelectionArray;
import selection.SelectionFactory;
import selection.Selector;

import source.ProgressiveSource;
import source.Source;

import today.khmerpress.thaitvs.R;

import util.Clocks;
import util.Platform;

public class TVPlayerActivity extends BaseActivity implements PlayerListener {

    public Station station;

    public StreamPlayer player;

    public PlayerView playerView;

    public ImageView fullscreenIcon;

    public ImageView muteIcon;

    public final static int DEFAULT_VALUE = 0;

    public LinearLayout rewButton;

    public LinearLayout toggleButton;

    public LinearLayout prevButton;

    public LinearLayout nextButton;

    public LinearLayout fastButton;

    public LinearLayout progressLayout;

    /**
     * Must run after the control views are found, because showLive touches them. One bandwidth
     * estimator feeds the track selection factory that both branches wrap in their own Selector.
     */
    public final void preparePlayer() {

        BandwidthEstimator bandwidthMeter = new BandwidthEstimator(null, new SparseArray(), 2000, Clocks.DEFAULT_CLOCK, false);
        SelectionFactory trackSelectionFactory = new SelectionFactory(bandwidthMeter);
        // Stays "?" if the package lookup fails, so the user agent can still be built; a null
        // versionName would appear as the text null.
        String versionInfo = "?";
        try {
            String packageName = activity.getPackageName();
            PackageInfo info = activity.getPackageManager().getPackageInfo(packageName, 0);
            versionInfo = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Example: versionName "1.2" on Android 10 gives "/1.2 (Linux;Android 10)
        // ExoPlayerLib/2.11.4" after the app prefix.
        String ua = "ASEANTV/" + versionInfo + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.11.4";


        HttpSourceFactory dataSourceFactory = new HttpSourceFactory(ua);


        // Non-progressive streams count as live, and the controls are switched before the player
        // is built.
        showLive(!station.progressive);

        if (station.progressive) {
            ExtractorsProvider extractorsFactory = new ExtractorsProvider();
            ProgressiveSource source = new ProgressiveSource(Uri.parse(station.getStreamUrl()), dataSourceFactory, extractorsFactory);
            Selector trackSelector = new Selector(trackSelectionFactory);
            player = PlayerBuilder.create(activity, trackSelector);
            player.setPlayWhenReady(true);
            player.prepare(source);
        } else {
            // The HLS factory is built only to borrow its default data, extractor, loader, session
            // and error components, and the source is then assembled directly from them. The
            // playlist tracker shares the same data factory and error policy as the source.
            HlsMediaSource.Factory hlsMediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
            Uri uri = Uri.parse(station.getStreamUrl());
            HlsDataFactory hlsDataFactory = hlsMediaSourceFactory.dataFactory;
            SegmentExtractorFactory extractorFactory = hlsMediaSourceFactory.extractorFactory;
            LoaderFactory loaderFactory = hlsMediaSourceFactory.loaderFactory;
            SessionProvider sessionProvider = hlsMediaSourceFactory.sessionProvider;
            ErrorPolicy errorPolicy = hlsMediaSourceFactory.errorPolicy;
            SessionProvider parserFactory = hlsMediaSourceFactory.parserFactory;
            PlaylistTracker playlistTracker = new PlaylistTracker(hlsDataFactory, errorPolicy, parserFactory);
            int metadataType = hlsMediaSourceFactory.metadataType;
            HlsSource source = new HlsSource(uri, hlsDataFactory, extractorFactory, loaderFactory, sessionProvider, errorPolicy, playlistTracker, metadataType);
            Selector trackSelector = new Selector(trackSelectionFactory);
            player = PlayerBuilder.create(activity, trackSelector);
            // Playback is requested before prepare, and onStart and onStop later toggle this same
            // flag.
            player.setPlayWhenReady(true);
            player.prepare(source);
        }

        // Attached only once a player exists from either branch; setUseController(true) lets the
        // view show its own controls.
        playerView.setPlayer(player);
        playerView.setUseController(true);

        player.addListener(new PlayerEventListener(this));

    }

    @Override
    public void onBackPressed() {
        // Tears the player down step by step instead of calling release. The thread check runs
        // first, then the broadcast receiver, the wake and Wi-Fi locks and audio focus are
        // released, then the engine, the surface and the listeners.
        if (player != null) {
            // Release the player and everything it holds.
            player.verifyThread();
            NoisyManager noisyManager = player.noisyManager;
            // The registered flag guards the unregister, because Context.unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered. Clearing the flag
            // stops a second pass from trying again.
            if (noisyManager.registered) {
                noisyManager.context.unregisterReceiver(noisyManager.receiver);
                noisyManager.registered = false;
            }
            player.wakeLockManager.setActive(false);
            player.wifiLockManager.setActive(false);
            AudioFocusHelper audioFocus = player.audioFocusManager;
            // The control callback is cleared before focus is abandoned, so nothing is left for
            // the helper to call into.
            audioFocus.playerControl = null;
            audioFocus.abandonAudioFocus();
            PlayerEngine engine = player.engine;
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(engine))).append(" [ExoPlayerLib/2.11.4] [")
                    .append(Platform.deviceInfo).append("] [");
            String modulesString;
            // The module list is read under the LibraryInfo class lock. The log line reads
            // "Release <engine hash> [ExoPlayerLib/2.11.4] [<device>] [<modules>]".
            synchronized (LibraryInfo.class) {
                modulesString = LibraryInfo.registeredModulesString;
            }
            Log.i("ExoPlayerImpl", builder.append(modulesString).append("]").toString());
            engine.internalPlayer.release();
            // A null token makes the Handler drop every pending callback and message, so nothing
            // queued on it runs after release.
            engine.eventHandler.removeCallbacksAndMessages(null);
            engine.playbackInfo = engine.resetPlaybackInfo(false, false, false, 1);
            player.removeSurfaceCallbacks();
            Surface surface = player.surface;
            if (surface != null) {
                // Only a surface the player created itself is released; a surface supplied from
                // outside is just dropped here.
                if (player.ownsSurface) {
                    surface.release();
                }
                player.surface = null;
            }
            Source mediaSource = player.mediaSource;
            if (mediaSource != null) {
                // The analytics listener is detached from both the media source and the bandwidth
                // source's dispatcher before the references are dropped.
                mediaSource.removeEventListener(player.analytics);
                player.mediaSource = null;
            }
            player.bandwidthSource.eventDispatcher.removeListener(player.analytics);
            player.cues = Collections.emptyList();
            // Nulling the field makes onStart, onStop and onDestroy skip the player from here on.
            player = null;
        }
        // finish is followed by overridePendingTransition, so the hold and exit animations replace
        // the default closing animation.
        activity.finish();
        activity.overridePendingTransition(R.anim.hold, R.anim.exit);
        super.onBackPressed();
    }

    // Leaving by Home pauses the stream and coming back plays it again.
    @Override
    public void onStop() {
        super.onStop();
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (player != null) player.setPlayWhenReady(true);
    }

    // Any end but back (which released and cleared the player already) releases it here.
    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }


    @Override
    public void onTimelineChanged(PlaybackTimeline timeline, Object manifest, int reason) {
        // Do nothing.
    }

    @Override
    public void onTimelineChanged(PlaybackTimeline timeline, int reason) {
        // Only this two-argument form does any work: it passes the timeline and reason, together
        // with this activity, to PlayerUtils.dispatchTimelineChanged.
        PlayerUtils.dispatchTimelineChanged(this, timeline, reason);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_player);
        // Set before preparePlayer runs, because preparePlayer reads it for the package manager
        // and PlayerBuilder.
        activity = this;
        // The station arrives as a Serializable extra under "stations". If the extra is missing,
        // preparePlayer fails at its first station access.
        station = (Station) getIntent().getSerializableExtra("stations");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        playerView = findViewById(R.id.player_view);
        // The fullscreen, mute and progress views live inside the PlayerView's layout, so they are
        // looked up on playerView rather than on the activity.
        fullscreenIcon = playerView.findViewById(R.id.exo_fullscreen_icon);
        muteIcon = playerView.findViewById(R.id.exo_mute_icon);
        progressLayout = playerView.findViewById(R.id.layout_progress);
        prevButton = findViewById(R.id.prev);
        rewButton = findViewById(R.id.rew);
        toggleButton = findViewById(R.id.toggle);
        LinearLayout playButton = findViewById(R.id.play);
        LinearLayout pauseButton = findViewById(R.id.pause);
        fastButton = findViewById(R.id.fast);
        nextButton = findViewById(R.id.next);
        muteIcon.setOnClickListener(new PlayerClickListener(this, 0));
        fullscreenIcon.setOnClickListener(new PlayerClickListener(this, 1));
        // Runs only after every control that showLive uses has been found.
        preparePlayer();
        // Counts how many times the player has been opened: a stored 3 becomes 4. putInt takes the
        // value first and the key second.
        int ad_count = Preferences.getInstance(activity).getInt("ad_count");
        Preferences.getInstance(activity).putInt(ad_count + 1, "ad_count");
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, SelectionArray trackSelections) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }

    /**
     * Live mode hides the toggle entirely (GONE frees its space) and makes the seek, skip and
     * progress views INVISIBLE, which keeps their space in the layout. Non-live mode also hides
     * the toggle but shows the progress bar, leaving the other buttons as the layout declares
     * them.
     */
    public void showLive(boolean isLive) {

        if (isLive) {
            toggleButton.setVisibility(View.GONE);
            prevButton.setVisibility(View.INVISIBLE);
            rewButton.setVisibility(View.INVISIBLE);
            fastButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
            progressLayout.setVisibility(View.INVISIBLE);
        } else {
            toggleButton.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Do nothing.
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady,
                                     int playbackState) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        // Do nothing.
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // Do nothing.
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        // Do nothing.
    }

    @Override
    public void onPlayerError(PlaybackError error) {
        // Do nothing.
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // Do nothing.
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParams playbackParameters) {
        // Do nothing.
    }

    @Override
    public void onSeekProcessed() {
        // Do nothing.
    }
}
