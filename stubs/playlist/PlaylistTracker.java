// Media player library stand-in.
package playlist;

public class PlaylistTracker {
    public PlaylistTracker(Object... parts) {}
}
