/*
 * Builds ShapeBackgroundView in a Robolectric activity. One test checks that a literal solid_color
 * attribute lands unchanged in its shape model. The other checks that applySkin runs on a view
 * built without attributes.
 */
package com.bramevo.android.framework.view.shape;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bramevo.android.framework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ShapeBackgroundView read from layout attributes. */
@RunWith(RobolectricTestRunner.class)
public class ShapeBackgroundViewTest {

    @Test
    public void literalColourIsReadAsIs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShapeBackgroundView view = new ShapeBackgroundView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.solid_color, "#ff112233").build());
        // "#ff112233" is read as ARGB, so the expected int is alpha 0xff followed by red 0x11,
        // green 0x22 and blue 0x33.
        assertEquals(0xff112233, view.getShapeModel().solidColor);
    }

    @Test
    public void skinChangeWithoutModelDoesNotCrash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Has no assertion; the test fails only if applySkin throws on a view built without
        // attributes.
        new ShapeBackgroundView(activity).applySkin();
    }
}
