/*
 * Builds an SShapeFrameLayout from an attribute set that holds a literal ARGB string for the
 * gradient start colour, and checks that its shape model reports that exact int.
 */
package com.bramevo.international.ui.live.bizview.shap_layout;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bramevo.international.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SShapeFrameLayout read from layout attributes. */
@RunWith(RobolectricTestRunner.class)
public class SShapeFrameLayoutTest {

    @Test
    public void literalColourIsReadAsIs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SShapeFrameLayout view = new SShapeFrameLayout(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.s_solid_gradient_start_color, "#ff112233").build());
        // As an int literal, 0xff112233 is negative, which matches the sign of the parsed opaque
        // colour.
        assertEquals(0xff112233, view.getShapeModel().getSolidColorStart());
    }
}
