// Media player library stand-in.
package player;

public class PlaybackParams {
}
