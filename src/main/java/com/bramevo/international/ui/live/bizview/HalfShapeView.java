/*
 * A text view with nothing of its own. Each constructor passes its arguments straight to TextView,
 * so its look comes only from layout attributes.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The title label of a prop bag card. */
public class HalfShapeView extends TextView {
    public HalfShapeView(Context context) {
        super(context);
    }

    public HalfShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HalfShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
