/*
 * Adds nothing to Button. Its only constructor takes XML attributes, so layout inflation creates
 * it.
 */
package com.talrelio.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A plain Button. */
public class BeyondButton extends Button {

    public BeyondButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
