/*
 * Works as the web player's FullscreenCallback. When page video goes fullscreen it adds the window
 * fullscreen flag and hides the status and navigation bars, and when the video leaves it clears
 * both.
 */
package callbacks;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talrelio.app.ui.home.activities.WebPlayerActivity;

import handlers.VideoChromeClient;

/** Makes the web player's window fullscreen while page video is, and restores it after. */
public final class ActivityCallback implements VideoChromeClient.FullscreenCallback {

    private final WebPlayerActivity activity;

    /**
     * The id argument is not kept.
     */
    public ActivityCallback(WebPlayerActivity activity, int id) {
        this.activity = activity;
    }

    @Override
    public void toggledFullscreen(boolean fullscreen) {
        Window window = activity.getWindow();
        if (fullscreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Visibility 0 clears both the fullscreen and hide-navigation flags, so the bars come
        // back.
        window.getDecorView().setSystemUiVisibility(fullscreen
                ? View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : 0);
    }
}
