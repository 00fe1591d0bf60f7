// Media player library stand-in.
package player;

import android.os.Handler;
import android.os.Looper;

public class PlayerEngine {
    public LockManager internalPlayer = new LockManager();
    public Handler eventHandler = new Handler(Looper.getMainLooper());
    public int playbackInfo = 3;

    public int resetPlaybackInfo(boolean p, boolean s, boolean e, int state) { return state; }
}
