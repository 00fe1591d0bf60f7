/*
 * Forwards every player event to TVPlayerActivity. Each method passes its arguments unchanged to
 * the activity method of the same name, so the activity holds all the handling. The class keeps no
 * state of its own beyond the activity reference.
 */
package handlers;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.talrelio.app.ui.home.activities.TVPlayerActivity;

import player.PlaybackError;
import player.PlaybackParams;
import player.PlaybackTimeline;
import player.PlayerListener;
import selection.SelectionArray;

/** Hands the player's events on to the activity. */
public class PlayerEventListener implements PlayerListener {

    public TVPlayerActivity activity;

    /**
     * The activity must be set here, because every event dereferences it.
     */
    public PlayerEventListener(TVPlayerActivity activity) { this.activity = activity; }

    /**
     * Both timeline overloads are forwarded, so the activity receives whichever one the player
     * calls.
     */
    public void onTimelineChanged(PlaybackTimeline t, Object m, int r) { activity.onTimelineChanged(t, m, r); }
    public void onTimelineChanged(PlaybackTimeline t, int r) { activity.onTimelineChanged(t, r); }
    public void onTracksChanged(TrackGroupArray g, SelectionArray s) { activity.onTracksChanged(g, s); }
    public void onIsPlayingChanged(boolean p) { activity.onIsPlayingChanged(p); }
    public void onLoadingChanged(boolean l) { activity.onLoadingChanged(l); }
    /**
     * The play flag and the playback state arrive together here, with no filtering.
     */
    public void onPlayerStateChanged(boolean p, int s) { activity.onPlayerStateChanged(p, s); }
    public void onPlaybackSuppressionReasonChanged(int r) { activity.onPlaybackSuppressionReasonChanged(r); }
    public void onRepeatModeChanged(int m) { activity.onRepeatModeChanged(m); }
    public void onShuffleModeEnabledChanged(boolean e) { activity.onShuffleModeEnabledChanged(e); }
    /**
     * Errors reach the activity unchanged. Anything done about them, such as a retry or a message,
     * happens there.
     */
    public void onPlayerError(PlaybackError e) { activity.onPlayerError(e); }
    public void onPositionDiscontinuity(int r) { activity.onPositionDiscontinuity(r); }
    public void onPlaybackParametersChanged(PlaybackParams p) { activity.onPlaybackParametersChanged(p); }
    /**
     * This carries no arguments and is forwarded as is.
     */
    public void onSeekProcessed() { activity.onSeekProcessed(); }
}
