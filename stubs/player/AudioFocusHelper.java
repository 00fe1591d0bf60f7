// Media player library stand-in.
package player;

public class AudioFocusHelper {
    public StreamPlayer playerControl;

    public void abandonAudioFocus() {}
}
