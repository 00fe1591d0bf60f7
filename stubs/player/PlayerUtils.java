// Media player library stand-in.
package player;

public class PlayerUtils {
    public static void dispatchTimelineChanged(PlayerListener l, PlaybackTimeline t, int r) { l.onTimelineChanged(t, null, r); }
}
