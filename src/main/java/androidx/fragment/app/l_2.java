package androidx.fragment.app;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.talrelio.app.ui.home.activities.TVPlayerActivity;

import player.PlaybackError;
import player.PlaybackParams;
import player.PlaybackTimeline;
import player.PlayerListener;
import selection.SelectionArray;

/** Hands the player's events on to the activity. */
public class l_2 implements PlayerListener {

    public TVPlayerActivity a;

    public l_2(TVPlayerActivity activity) { a = activity; }

    public void onTimelineChanged(PlaybackTimeline t, Object m, int r) { a.onTimelineChanged(t, m, r); }
    public void onTimelineChanged(PlaybackTimeline t, int r) { a.onTimelineChanged(t, r); }
    public void onTracksChanged(TrackGroupArray g, SelectionArray s) { a.onTracksChanged(g, s); }
    public void onIsPlayingChanged(boolean p) { a.onIsPlayingChanged(p); }
    public void onLoadingChanged(boolean l) { a.onLoadingChanged(l); }
    public void onPlayerStateChanged(boolean p, int s) { a.onPlayerStateChanged(p, s); }
    public void onPlaybackSuppressionReasonChanged(int r) { a.onPlaybackSuppressionReasonChanged(r); }
    public void onRepeatModeChanged(int m) { a.onRepeatModeChanged(m); }
    public void onShuffleModeEnabledChanged(boolean e) { a.onShuffleModeEnabledChanged(e); }
    public void onPlayerError(PlaybackError e) { a.onPlayerError(e); }
    public void onPositionDiscontinuity(int r) { a.onPositionDiscontinuity(r); }
    public void onPlaybackParametersChanged(PlaybackParams p) { a.onPlaybackParametersChanged(p); }
    public void onSeekProcessed() { a.onSeekProcessed(); }
}
