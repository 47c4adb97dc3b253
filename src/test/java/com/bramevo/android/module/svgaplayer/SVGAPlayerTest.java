/*
 * Builds a small SVGA 2.x movie by hand, decodes it through SVGAParser from a file URL, and plays
 * it in an SVGAImageView. The movie is protobuf fields written with CodedOutputStream and then
 * zlib-deflated. The test checks the decoded frame rate and frame count. It then checks that two
 * loops give one repeat callback and one finish callback. A second test expects the error callback
 * for an asset path that does not exist.
 */
package com.bramevo.android.module.svgaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.google.protobuf.CodedOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.Deflater;


@RunWith(RobolectricTestRunner.class)
public class SVGAPlayerTest {

    /** A 2.x movie: deflated MovieEntity with 10 fps and 3 frames on a 300 x 200 canvas. */
    private static byte[] movie() throws Exception {
        // Field numbers 1 to 4 of the params message must match what the parser reads for width,
        // height, fps and frames.
        ByteArrayOutputStream params = new ByteArrayOutputStream();
        CodedOutputStream p = CodedOutputStream.newInstance(params);
        p.writeFloat(1, 300f);
        p.writeFloat(2, 200f);
        p.writeInt32(3, 10);
        p.writeInt32(4, 3);
        p.flush();
        ByteArrayOutputStream entity = new ByteArrayOutputStream();
        CodedOutputStream e = CodedOutputStream.newInstance(entity);
        // Field 1 holds the version string, and field 2 holds the params message embedded as
        // length-delimited bytes.
        e.writeString(1, "2.0.0");
        e.writeByteArray(2, params.toByteArray());
        e.flush();
        Deflater deflater = new Deflater();
        deflater.setInput(entity.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[1024];
        // The entity is only a few dozen bytes, so one deflate call into 1024 bytes holds all of
        // it; only the first length bytes are kept.
        int length = deflater.deflate(buffer);
        deflater.end();
        byte[] out = new byte[length];
        System.arraycopy(buffer, 0, out, 0, length);
        return out;
    }

    @Test
    public void aMovieFromAnAddressPlaysItsLoopsAndTellsTheCallback() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "frame.svga");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(movie());
        }
        // One-element arrays let the anonymous callbacks write results the test method can read.
        final SVGAVideoEntity[] decoded = new SVGAVideoEntity[1];
        // Decoding runs in the background and reports on the main thread. The null third argument
        // means no extra handler is passed.
        SVGAParser.Companion.shareParser().decodeFromURL(file.toURI().toURL(),
                new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        decoded[0] = videoItem;
                    }

                    @Override
                    public void onError() {
                    }
                }, null);
        // Sleeps and idles the main looper until the callback arrives or 6000 passes of 10 ms,
        // about 60 seconds, have gone by.
        for (int i = 0; i < 6000 && decoded[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(decoded[0]);
        assertEquals(10, decoded[0].getFps());
        assertEquals(3, decoded[0].getFrames());

        SVGAImageView view = new SVGAImageView(RuntimeEnvironment.getApplication());
        final int[] repeats = new int[1];
        final int[] finished = new int[1];
        view.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                finished[0]++;
            }

            @Override
            public void onRepeat() {
                repeats[0]++;
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        view.setImageDrawable(new SVGADrawable(decoded[0]));
        view.setLoops(2);
        view.startAnimation();
        // At 10 fps, 3 frames take 0.3 s per loop, so two loops take 0.6 s, well inside the 2
        // seconds of main-looper time advanced here.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        // Two loops give one repeat between them and one finish at the end.
        assertEquals(1, repeats[0]);
        assertEquals(1, finished[0]);
        assertFalse(view.isAnimating());
    }

    @Test
    public void missingAssetIsAnError() {
        final boolean[] error = new boolean[1];
        // A fresh parser is used here instead of the shared one, and the asset path must be
        // missing.
        new SVGAParser(RuntimeEnvironment.getApplication()).decodeFromAssets("svga/none.svga",
                new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                    }

                    @Override
                    public void onError() {
                        error[0] = true;
                    }
                }, null);
        for (int i = 0; i < 6000 && !error[0]; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        // The error callback must fire within the same wait of about 60 seconds.
        assertEquals(true, error[0]);
    }
}
