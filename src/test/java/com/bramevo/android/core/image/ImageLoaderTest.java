/*
 * Checks that an image file loaded with circle cropping ends up in an ImageView as a square,
 * circle-masked bitmap. Native graphics mode makes the PNG really encode and decode. The test
 * writes a red PNG to the cache directory and starts the load with a callback that sets a flag. It
 * then pumps the main looper until that flag is set before inspecting the view's drawable.
 */
package com.bramevo.android.core.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    @Test
    public void fileIsDecodedCroppedToACircleAndShown() throws Exception {
        // The 40x20 source is deliberately not square, so the crop has to pick the shorter side.
        Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "red.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // A one-element array gives the anonymous callback a flag it can change, since it may only
        // capture effectively final locals.
        final boolean[] finished = new boolean[1];

        ImageLoader.file(null, file.getPath()).circle().setImageLoadResult(new ImageLoadResult(null) {
            @Override
            public void onFinish() {
                finished[0] = true;
            }
        }).into(view);

        // Polls for at most 6000 × 10 ms, about 60 s; idling the main looper runs the posted work
        // that ends in onFinish.
        for (int i = 0; i < 6000 && !finished[0]; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        Drawable shown = view.getDrawable();
        assertTrue(String.valueOf(shown), shown instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
        // The shorter side of 40x20 is 20, so the result is 20x20.
        assertEquals(20, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());
        assertEquals(Color.RED, bitmap.getPixel(10, 10));
        // The corner pixel lies outside the circle, so it must be fully transparent.
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
    }
}
