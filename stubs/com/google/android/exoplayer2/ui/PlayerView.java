// Media player library stand-in.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import player.StreamPlayer;

public class PlayerView extends FrameLayout {
    public StreamPlayer player;

    public PlayerView(Context c, AttributeSet a) { super(c, a); }

    public void setPlayer(StreamPlayer p) { player = p; }

    /**
     * Ignored here; ExoPlayer's PlayerView shows or hides its controls.
     */
    public void setUseController(boolean u) {}
}
