/*
 * Serves two player buttons, chosen by index. Index 0 toggles the player between silent and full
 * volume. Any other index toggles between landscape and portrait. Each tap also swaps the button's
 * icon to match the new state.
 */
package handlers;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.talrelio.app.ui.home.activities.TVPlayerActivity;

import today.khmerpress.thaitvs.R;

/** Player buttons: 0 mute, 1 fullscreen. */
public class PlayerClickListener implements View.OnClickListener {

    public TVPlayerActivity activity;
    public int index;

    public PlayerClickListener(TVPlayerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            // Any volume above 0 counts as sound on, so it mutes. A volume of 0 goes back to 1.
            boolean mute = activity.player.getVolume() > 0;
            activity.player.setVolume(mute ? 0 : 1);
            activity.muteIcon.setImageResource(mute ? R.drawable.ic_volume_off : R.drawable.ic_volume_on);
        } else {
            int landscape = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            // Any requested orientation other than landscape, portrait or unspecified alike, goes
            // to landscape. Landscape goes back to portrait.
            boolean full = activity.getRequestedOrientation() != landscape;
            activity.setRequestedOrientation(full ? landscape : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // In landscape the icon shows the exit-fullscreen image.
            activity.fullscreenIcon.setImageResource(full ? R.drawable.ic_fullscreen_exit : R.drawable.ic_fullscreen);
        }
    }
}
