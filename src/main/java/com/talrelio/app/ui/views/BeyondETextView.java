/*
 * Adds nothing to EditText. Its only constructor takes XML attributes, so layout inflation creates
 * it.
 */
package com.talrelio.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** A plain EditText. */
public class BeyondETextView extends EditText {

    public BeyondETextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
