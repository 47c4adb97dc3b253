/*
 * Clips the frame and its children to a rectangle with rounded corners of 12 dp. It does this with
 * an outline provider, not a drawn shape.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.bramevo.android.framework.utils.UiUtils;

/** The card of an event dialog (first-recharge guidance): its content clipped to rounded corners. */
public class EventRadiusCardView extends FrameLayout {
    private static final float RADIUS_DP = 12f;

    public EventRadiusCardView(Context context) {
        this(context, null);
    }

    public EventRadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is converted to pixels once, at construction.
        final float radius = UiUtils.dip2px(context, RADIUS_DP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is built from the view's current size, so it follows later changes
                // in size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
