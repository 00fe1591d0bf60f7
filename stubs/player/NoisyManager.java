// Media player library stand-in: holds the noisy-audio receiver and whether it is registered.
package player;

import android.content.Context;

public class NoisyManager {
    public NoisyReceiver receiver = new NoisyReceiver();
    public boolean registered;
    public Context context;
}
