/*
 * Adds nothing to TextView. Its only constructor takes XML attributes, so layout inflation creates
 * it.
 */
package com.talrelio.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A plain TextView. */
public class BeyondTextView extends TextView {

    public BeyondTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
