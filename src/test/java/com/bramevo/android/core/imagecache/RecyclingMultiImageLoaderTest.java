/*
 * Tests RecyclingMultiImageLoader.loadImage, which takes several candidate URIs for one view. The
 * cases are: the first URI that loads is shown, an image loaded once comes back at once on the
 * next request, and all candidates failing with downloads switched off ends in failure. Result
 * records whichever listener callback ends the load. await polls that record while running the
 * main looper, because completion is delivered through posted work.
 */
package com.bramevo.android.core.imagecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.bramevo.android.core.imagecache.view.RecyclingImageView;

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
public class RecyclingMultiImageLoaderTest {

    /** Records how the load ended. */
    static class Result extends ImageLoadingListenerAdapter {
        /**
         * Both the failure and the completion callbacks set this, so await stops on either
         * outcome.
         */
        boolean done;
        String uri;
        Drawable drawable;
        FailReason reason;

        @Override
        public void onLoadingFailed(String uri, RecyclingImageView view, LoadOptions options, FailReason failReason) {
            done = true;
            reason = failReason;
        }

        @Override
        public void onLoadingComplete(String uri, RecyclingImageView view, LoadOptions options, Drawable drawable, boolean isFromCache) {
            done = true;
            this.uri = uri;
            this.drawable = drawable;
        }
    }

    /**
     * Gives empty bodies for every listener method, so Result overrides only the two it needs.
     */
    static class ImageLoadingListenerAdapter implements ImageLoadingListener {
        public void onLoadingStarted(String uri, RecyclingImageView view, LoadOptions options) {
        }

        public void onLoadingFailed(String uri, RecyclingImageView view, LoadOptions options, FailReason failReason) {
        }

        public void onLoadingComplete(String uri, RecyclingImageView view, LoadOptions options, Drawable drawable, boolean isFromCache) {
        }

        public void onLoadingCancelled(String uri, RecyclingImageView view, LoadOptions options) {
        }

        public boolean onNeedProgress() {
            return false;
        }

        public void onLoadingProgress(int progress, int max) {
        }
    }

    /**
     * Caps the wait at 6000 × 10 ms, about 60 s, and returns quietly on timeout; the assertions
     * after it then fail.
     */
    private static void await(Result result) throws InterruptedException {
        for (int i = 0; i < 6000 && !result.done; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void showsTheFirstUriWhoseFileLoads() throws Exception {
        Bitmap source = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blue.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "none.png").getPath();
        RecyclingImageView view = new RecyclingImageView(RuntimeEnvironment.getApplication());
        Result result = new Result();

        RecyclingMultiImageLoader.loadImage(view, new String[]{"", missing, "file://" + file.getPath()}, null, result);
        await(result);

        // The reported URI is the one that actually loaded, not the first in the array.
        assertEquals("file://" + file.getPath(), result.uri);
        // assertSame requires the listener's drawable to be the very instance set on the view.
        assertSame(result.drawable, view.getDrawable());
    }

    @Test
    public void showsAUriFoundInMemory() throws Exception {
        // The bitmap is left uncoloured because this test only needs something that decodes.
        Bitmap source = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "green.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String[] uris = {"file://" + file.getPath()};
        Result first = new Result();
        RecyclingMultiImageLoader.loadImage(new RecyclingImageView(RuntimeEnvironment.getApplication()), uris, null, first);
        await(first);

        // the second load finds the image in memory
        RecyclingImageView view = new RecyclingImageView(RuntimeEnvironment.getApplication());
        Result result = new Result();
        // There is no await here, so the assertions run right after the call returns; a memory hit
        // must therefore complete and set the drawable synchronously.
        RecyclingMultiImageLoader.loadImage(view, uris, null, result);

        assertNotNull(result.drawable);
        assertSame(result.drawable, view.getDrawable());
    }

    @Test
    public void failsWhenNoFileLoadsAndDownloadsAreOff() throws Exception {
        LoadOptions options = new LoadOptions();
        // Downloads are switched off, so the http candidate cannot be fetched either.
        options.allowDownload = false;
        RecyclingImageView view = new RecyclingImageView(RuntimeEnvironment.getApplication());
        Result result = new Result();

        // Neither candidate can load: one needs a download, and the other path does not exist.
        RecyclingMultiImageLoader.loadImage(view, new String[]{"http://127.0.0.1:9/a.png", "/no/such.png"}, options, result);
        await(result);

        assertNull(result.drawable);
        assertNotNull(result.reason);
        // When every candidate fails this way, the failure type is expected to be UNKNOWN.
        assertEquals(FailReason.FailType.UNKNOWN, result.reason.type);
    }
}
