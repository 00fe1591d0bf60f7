// Media player library stand-in.
package player;

import analytics.AnalyticsHub;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.view.Surface;
import java.util.ArrayList;
import java.util.List;
import network.BandwidthEstimator;
import source.Source;

public class StreamPlayer {
    public NoisyManager noisyManager = new NoisyManager();
    public LockManager wakeLockManager = new LockManager(), wifiLockManager = new LockManager();
    public AudioFocusHelper audioFocusManager = new AudioFocusHelper();
    public PlayerEngine engine = new PlayerEngine();
    public AnalyticsHub analytics = new AnalyticsHub();
    public List<PlayerListener> listeners = new ArrayList<>();
    public List<Object> cues;
    public BandwidthEstimator bandwidthSource = new BandwidthEstimator();
    public Source mediaSource;
    public Surface surface;
    public boolean ownsSurface, playWhenReady;
    public float volume = 1;

    public StreamPlayer(Context context) {
        noisyManager.context = context;
        audioFocusManager.playerControl = this;
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
        if (play && !noisyManager.registered) {
            noisyManager.context.registerReceiver(noisyManager.receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            noisyManager.registered = true;
        }
    }

    public void prepare(Source source) { mediaSource = source; }

    public void addListener(PlayerListener l) { listeners.add(l); }

    public void setVolume(float v) { volume = v; }

    public float getVolume() { return volume; }

    public void verifyThread() {}

    public void removeSurfaceCallbacks() {}

    public void release() {
        if (noisyManager.registered) {
            noisyManager.context.unregisterReceiver(noisyManager.receiver);
            noisyManager.registered = false;
        }
        wakeLockManager.setActive(false);
        wifiLockManager.setActive(false);
        audioFocusManager.playerControl = null;
        audioFocusManager.abandonAudioFocus();
        mediaSource = null;
    }
}
