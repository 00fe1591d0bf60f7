// Media player library stand-in.
package player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NoisyReceiver extends BroadcastReceiver {
    public void onReceive(Context c, Intent i) {}
}
