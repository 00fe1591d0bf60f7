// Media player library stand-in.
package player;

import com.google.android.exoplayer2.source.TrackGroupArray;
import selection.SelectionArray;

public interface PlayerListener {
    void onTimelineChanged(PlaybackTimeline t, Object m, int r);
    void onTimelineChanged(PlaybackTimeline t, int r);
    void onTracksChanged(TrackGroupArray g, SelectionArray s);
    void onIsPlayingChanged(boolean p);
    void onLoadingChanged(boolean l);
    void onPlayerStateChanged(boolean p, int s);
    void onPlaybackSuppressionReasonChanged(int r);
    void onRepeatModeChanged(int m);
    void onShuffleModeEnabledChanged(boolean e);
    void onPlayerError(PlaybackError e);
    void onPositionDiscontinuity(int r);
    void onPlaybackParametersChanged(PlaybackParams p);
    void onSeekProcessed();
}
