package com.talrelio.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Title text; no font file is named, so it keeps the default typeface. */
public class KHMoulTextView extends TextView {

    public KHMoulTextView(Context context) {
        super(context);
    }

    public KHMoulTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
