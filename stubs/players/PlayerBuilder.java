// Media player library stand-in.
package players;

import android.content.Context;
import player.StreamPlayer;
import selection.Selector;

public class PlayerBuilder {
    public static StreamPlayer create(Context c, Selector s) { return new StreamPlayer(c); }
}
