package handlers;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of the screens, told apart by id: 11 and 12 take the web screens back; 13 is
 * the stations import menu, which is deactivated, so its clicks do nothing.
 */
public final class ScreenClickListener implements View.OnClickListener {

    public final Object owner;
    public final int id;

    public ScreenClickListener(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 11 || id == 12) {
            ((Activity) owner).onBackPressed();
        }
    }
}
