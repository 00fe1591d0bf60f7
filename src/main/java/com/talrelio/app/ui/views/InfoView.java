/*
 * Shows a list's state as a centered wheel above a text line. Each public method funnels into
 * show, which sets the view's own visibility, the wheel's visibility and the text together.
 */
package com.talrelio.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.*;

/** A list's state: a wheel while it first loads, or the failure message. */
public class InfoView extends LinearLayout {

    public final ProgressBar wheel;
    public final TextView text;

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        addView(wheel = new ProgressBar(context));
        addView(text = new TextView(context));
    }

    public void showLoading(boolean init) {
        // With init true the whole view shows with its wheel. With false the whole view is gone,
        // even though the wheel is set visible.
        show(init ? VISIBLE : GONE, VISIBLE, null);
    }

    public void showProgress() {
        showLoading(true);
    }

    public void showMessage(String message) {
        show(VISIBLE, GONE, message);
    }

    /**
     * Only the outer view is hidden. The next show call sets the wheel and text again.
     */
    public void hide() {
        setVisibility(GONE);
    }

    /**
     * A null message empties the text.
     */
    public void show(int view, int wheelView, String message) {
        setVisibility(view);
        wheel.setVisibility(wheelView);
        text.setText(message);
    }
}
