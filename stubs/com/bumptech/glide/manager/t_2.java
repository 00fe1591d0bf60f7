// Media player library stand-in: b receiver, c registered, d context.
package com.bumptech.glide.manager;

import android.content.Context;
import player.NoisyReceiver;

public class t_2 {
    public NoisyReceiver b = new NoisyReceiver();
    public boolean c;
    public Context d;
}
