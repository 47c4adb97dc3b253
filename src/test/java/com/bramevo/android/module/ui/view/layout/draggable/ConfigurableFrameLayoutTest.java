/*
 * Checks under Robolectric that ConfigurableFrameLayout.swapImages exchanges the image tokens of
 * two DraggableImageView tiles whose tokens are local file paths, where only the first tile holds
 * a drawable.
 */
package com.bramevo.android.module.ui.view.layout.draggable;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.bramevo.android.module.ui.view.imageview.DraggableImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigurableFrameLayoutTest {

    @Test
    public void swappingTilesWithLocalPathsSwapsTheirTokens() {
        Context context = RuntimeEnvironment.getApplication();
        ConfigurableFrameLayout layout = new ConfigurableFrameLayout(context);
        DraggableImageView first = new DraggableImageView(context);
        DraggableImageView second = new DraggableImageView(context);
        first.setImageDrawable(new ColorDrawable(0xFFFF0000));
        first.setImageToken("/sdcard/a.jpg");
        // The second tile gets a token but no drawable, so the swap is checked with one side
        // lacking an image.
        second.setImageToken("/sdcard/b.jpg");

        layout.swapImages(first, second);

        // After the swap, each tile reports the path the other one started with.
        assertEquals("/sdcard/b.jpg", first.getImageToken());
        assertEquals("/sdcard/a.jpg", second.getImageToken());
    }
}
