/*
 * Builds and runs one image load. The builder methods only record options in fields; into()
 * records the target in the static waiting map, shows the placeholder and calls start(). start()
 * either delivers at once (an untransformed resource or drawable, or a memory-cache hit under
 * cacheKey) or submits load() to the engine's worker, which reads bytes, decodes with a sample
 * size, transforms, and posts deliver() to the main thread. deliver() acts only if waiting still
 * maps the target to this wrapper, so the newest into() on a target wins. Animated PNG frames
 * become an ApngDrawable whose start and end reach all three kinds of listener.
 */
package com.bramevo.android.core.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.transform.BlurTransformation;
import com.bramevo.android.core.image.transform.CropCircleWithBorderTransformation;
import com.bramevo.android.core.imagecache.ImageLoadEngine;
import com.bramevo.android.core.net.IRequestHost;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.CustomTarget;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One image load, set up step by step: where from (ImageLoader), the stand-in images, the
 * transforms (circle, border, round corners, blur), the size, animation and callbacks; into(...)
 * starts it. Decoding and transforms run on a worker thread; the view is set on the main thread,
 * only while the host is active and the view still waits for this load.
 */
public class ImageWrapper {

    /** Told when an animated image starts and when it stops playing, or that it could not be shown. */
    public interface OnAnimationPlayStateListener {
        void onStart();

        void onStop();

        default void onFailed() {
        }
    }

    /**
     * Stored in sourceType, and also the first part of the memory-cache key.
     */
    static final int URL = 0;
    static final int RES = 1;
    static final int ASSETS = 2;
    static final int FILE = 3;
    static final int DRAWABLE = 4;
    static final int CONTENT = 5;

    /**
     * Codes passed to ImageLoadResult.onFailure: -1 when no image came out, -2 when an animation
     * was asked for but a still image was shown.
     */
    private static final int ERROR_LOAD = -1;
    private static final int ERROR_NOT_ANIMATED = -2;

    /** The load each view waits for; a newer load into the same view replaces it. */
    private static final Map<Object, ImageWrapper> waiting = new WeakHashMap<>();

    /**
     * Null counts as always active.
     */
    private final IRequestHost host;
    private final int sourceType;
    private final String path;
    private final int resId;
    private final Drawable sourceDrawable;

    /**
     * 0 means no resource; the two placeholder setters clear each other, so the last call wins.
     */
    private int placeholderRes;
    private Drawable placeholderDrawable;
    private int errorRes;
    private boolean circle;
    private boolean border;
    private float borderWidthDp;
    private int borderColor;
    private float[] cornersDp;
    /**
     * 0 means no blur; transforms() treats any positive value as a transform.
     */
    private int blurRadius;
    /**
     * 0 means take the view's size; an explicit size wins in start().
     */
    private int width;
    private int height;
    private boolean originalSize;
    private boolean animated;
    private boolean noCache;
    /**
     * 0 means unset, and deliver() then uses the file's own play count; otherwise -1 for ever or a
     * positive count.
     */
    private int loop;
    private ImageLoadResult result;
    private ImageLoader.OnAnimationStateListener animationListener;
    private OnAnimationPlayStateListener playStateListener;

    ImageWrapper(IRequestHost host, int sourceType, String path, int resId, Drawable sourceDrawable) {
        this.host = host;
        this.sourceType = sourceType;
        this.path = path;
        this.resId = resId;
        this.sourceDrawable = sourceDrawable;
    }

    /** A host that is active while the view's activity is neither finishing nor destroyed. */
    static IRequestHost hostOf(final View view) {
        return new IRequestHost() {
            @Override
            public boolean isActive() {
                Context context = view.getContext();
                // Unwraps wrapper contexts until an Activity appears; a context with no Activity
                // behind it makes the host always active.
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                return !(context instanceof Activity)
                        || !(((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
            }
        };
    }

    static void clear(Object target) {
        waiting.remove(target);
    }

    public ImageWrapper placeholder(int resId) {
        this.placeholderRes = resId;
        this.placeholderDrawable = null;
        return this;
    }

    public ImageWrapper placeholder(Drawable drawable) {
        this.placeholderDrawable = drawable;
        this.placeholderRes = 0;
        return this;
    }

    /** Shown when the load fails; without it the placeholder stays. */
    public ImageWrapper error(int resId) {
        this.errorRes = resId;
        return this;
    }

    public ImageWrapper circle() {
        this.circle = true;
        return this;
    }

    /** A circle with a ring of that width (dp) and colour around it. */
    public ImageWrapper circleWithBorder(float widthDp, int color) {
        this.circle = true;
        this.border = true;
        this.borderWidthDp = widthDp;
        this.borderColor = color;
        return this;
    }

    /** Rounds all four corners by that radius (dp). */
    public ImageWrapper roundCorner(float radiusDp) {
        return roundCorner(radiusDp, radiusDp, radiusDp, radiusDp);
    }

    /** Rounds the corners by their own radius (dp): top left, top right, bottom right, bottom left. */
    public ImageWrapper roundCorner(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.cornersDp = new float[]{topLeft, topRight, bottomRight, bottomLeft};
        return this;
    }

    public ImageWrapper blur() {
        return blur(BlurTransformation.defaultRadius);
    }

    public ImageWrapper blur(int radius) {
        this.blurRadius = radius;
        return this;
    }

    /** Decodes for that size in pixels rather than the view's. */
    public ImageWrapper size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Decodes at the image's own size. */
    public ImageWrapper originalSize() {
        this.originalSize = true;
        return this;
    }

    /** Plays the image as an animated PNG. */
    public ImageWrapper apng() {
        this.animated = true;
        return this;
    }

    /** Plays the image as an animated PNG; the id names the caller's slot, which one load per view does not need. */
    public ImageWrapper apng(int id) {
        return apng();
    }

    /** Plays the image as an animated PNG and keeps no decoded copy in memory. */
    public ImageWrapper apngWithNoCache() {
        this.noCache = true;
        return apng();
    }

    public ImageWrapper dontCache() {
        this.noCache = true;
        return this;
    }

    /** How often an animation plays; -1 (or 0) for ever. Unset, the file's own count holds. */
    public ImageWrapper loop(int times) {
        // Example: loop(3) keeps 3, loop(0) and loop(-5) store -1, which ApngDrawable plays for
        // ever since it stops only for counts above 0.
        this.loop = times <= 0 ? -1 : times;
        return this;
    }

    public ImageWrapper setImageLoadResult(ImageLoadResult result) {
        this.result = result;
        return this;
    }

    public ImageWrapper setAnimationPlayStateListener(ImageLoader.OnAnimationStateListener listener) {
        this.animationListener = listener;
        return this;
    }

    public ImageWrapper setAnimationPlayStateListener(OnAnimationPlayStateListener listener) {
        this.playStateListener = listener;
        return this;
    }

    public void into(final ImageView view) {
        if (view == null || !isActive()) {
            return;
        }
        // Replacing the view's entry makes any earlier load into this view find itself gone in
        // deliver() and drop its result.
        waiting.put(view, this);
        if (placeholderDrawable != null) {
            view.setImageDrawable(placeholderDrawable);
        } else if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        } else {
            // Clears the previous image so it does not linger while this load runs.
            view.setImageDrawable(null);
        }
        // A view not yet laid out reports 0 by 0; sampleSize then falls back to the screen width
        // and rounded corners skip their crop.
        start(view, view.getContext(), view.getWidth(), view.getHeight());
    }

    public void into(final CustomTarget<Drawable> target) {
        if (target == null || !isActive()) {
            return;
        }
        waiting.put(target, this);
        // A custom target has no size, so decoding is sized by the screen width unless size() was
        // set.
        start(target, AppInfo.getAppContext(), 0, 0);
    }

    private boolean isActive() {
        return host == null || host.isActive();
    }

    private boolean transforms() {
        return circle || cornersDp != null || blurRadius > 0;
    }

    private void start(final Object target, final Context context, int viewWidth, int viewHeight) {
        final int targetWidth = width > 0 ? width : viewWidth;
        final int targetHeight = height > 0 ? height : viewHeight;
        // A plain resource or drawable needs no worker and is delivered on the calling thread;
        // waiting already maps the target to this wrapper, so it is shown.
        if (!animated && !transforms() && (sourceType == RES || sourceType == DRAWABLE)) {
            // resource id 0 names no image: the load fails, as an image loader fails it
            Drawable drawable = sourceType == RES ? (resId == 0 ? null : context.getDrawable(resId)) : sourceDrawable;
            deliver(target, context, drawable, null, null);
            return;
        }
        // Holds every option that changes the pixels, so one source with other transforms gets its
        // own entry. Example for a file with circle() at 200 by 200:
        // "3:a.png|200x200|truefalse0.0,0|null|0".
        final String key = cacheKey(targetWidth, targetHeight);
        // Animations never touch the memory cache, and dontCache() skips it for still images too.
        if (!animated && !noCache) {
            Bitmap cached = ImageLoadEngine.getMemoryCache(key);
            if (cached != null) {
                deliver(target, context, new BitmapDrawable(context.getResources(), cached), null, null);
                return;
            }
        }
        ImageLoadEngine.submit(new Runnable() {
            @Override
            public void run() {
                Drawable drawable = null;
                ApngDecoder.Frames frames = null;
                Exception error = null;
                try {
                    Object loaded = load(context, targetWidth, targetHeight);
                    if (loaded instanceof ApngDecoder.Frames) {
                        frames = (ApngDecoder.Frames) loaded;
                    } else {
                        Bitmap bitmap = (Bitmap) loaded;
                        if (!animated && !noCache) {
                            ImageLoadEngine.putMemoryCache(key, bitmap);
                        }
                        drawable = new BitmapDrawable(context.getResources(), bitmap);
                    }
                } catch (Exception | OutOfMemoryError e) {
                    // An OutOfMemoryError is wrapped, so it reaches the listeners as a failure
                    // like any other error.
                    error = e instanceof Exception ? (Exception) e : new IOException(e);
                }
                final Drawable image = drawable;
                final ApngDecoder.Frames animation = frames;
                final Exception failure = error;
                // The outcome always goes through the main-thread handler, so deliver() and the
                // view work run on the main thread.
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(target, context, image, animation, failure);
                    }
                });
            }
        });
    }

    private String cacheKey(int targetWidth, int targetHeight) {
        // A drawable source is keyed by its identity hash, and originalSize() puts "o" in place of
        // the size.
        return sourceType + ":" + (sourceType == RES ? String.valueOf(resId) : sourceType == DRAWABLE
                ? String.valueOf(System.identityHashCode(sourceDrawable)) : path)
                + "|" + (originalSize ? "o" : targetWidth + "x" + targetHeight)
                + "|" + circle + border + borderWidthDp + "," + borderColor
                + "|" + Arrays.toString(cornersDp) + "|" + blurRadius;
    }

    /** Runs on a worker thread: the decoded, transformed bitmap, or the frames of an animation. */
    private Object load(Context context, int targetWidth, int targetHeight) throws Exception {
        Bitmap bitmap;
        // Resources and drawables get here only when animated or transformed; they are never
        // checked for animation, so apng() on them ends as a still image.
        if (sourceType == RES || sourceType == DRAWABLE) {
            Drawable drawable = sourceType == RES ? context.getDrawable(resId) : sourceDrawable;
            bitmap = toBitmap(drawable);
        } else {
            byte[] bytes = readBytes(context);
            // A file that is not animated, or one the decoder returns null for, falls through to
            // the still decode below.
            if (animated && ApngDecoder.isAnimated(bytes)) {
                ApngDecoder.Frames frames = ApngDecoder.decode(bytes, originalSize ? 1 : sampleSize(bytes, targetWidth, targetHeight));
                if (frames != null) {
                    for (int i = 0; i < frames.bitmaps.length; i++) {
                        frames.bitmaps[i] = transform(context, frames.bitmaps[i], targetWidth, targetHeight);
                    }
                    return frames;
                }
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = originalSize ? 1 : sampleSize(bytes, targetWidth, targetHeight);
            // decodeByteArray gives null for data it cannot read, which becomes the IOException
            // below.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        return transform(context, bitmap, targetWidth, targetHeight);
    }

    private byte[] readBytes(Context context) throws IOException {
        // An empty path fails before any source is opened.
        if (path == null || path.isEmpty()) {
            throw new IOException("no image path");
        }
        InputStream in;
        switch (sourceType) {
            case ASSETS:
                in = context.getAssets().open(path);
                break;
            case CONTENT:
                in = context.getContentResolver().openInputStream(Uri.parse(path));
                break;
            case FILE:
                in = new FileInputStream(path.startsWith("file://") ? Uri.parse(path).getPath() : path);
                break;
            default:
                in = path.startsWith("http") ? new FileInputStream(ImageFileLoader.download(path))
                        : new FileInputStream(path.startsWith("file://") ? Uri.parse(path).getPath() : path);
        }
        // The content resolver can hand back null instead of throwing.
        if (in == null) {
            throw new IOException("cannot open " + path);
        }
        // The try block closes the stream even when reading fails.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The largest power of two that keeps the image at least the target size (the screen width without one). */
    private static int sampleSize(byte[] bytes, int targetWidth, int targetHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the header sizes into bounds, without allocating pixels.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        int w = targetWidth > 0 ? targetWidth : AppInfo.screenWidthForPortrait;
        // Without a target height the target is square.
        int h = targetHeight > 0 ? targetHeight : w;
        int sample = 1;
        // Unreadable headers leave outWidth at 0 or less, and then the image is decoded at full
        // size.
        if (w <= 0 || bounds.outWidth <= 0) {
            return sample;
        }
        // Example: 1600 by 1200 with a 300 by 300 target goes to 2 (800 by 600), then 4 (400 by
        // 300), and stops before 8, because 200 is below 300; the result is 4.
        while (bounds.outWidth / (sample * 2) >= w && bounds.outHeight / (sample * 2) >= h) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        // Uses the drawable's own bitmap directly, so the transforms below start from it.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable without intrinsic size, such as a plain colour, is drawn into a 1 by 1
        // bitmap.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 1;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 1;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    private Bitmap transform(Context context, Bitmap bitmap, int targetWidth, int targetHeight) {
        float density = context.getResources().getDisplayMetrics().density;
        // Blur runs first, so the circle or the rounded corners cut the blurred edges cleanly.
        if (blurRadius > 0) {
            bitmap = new BlurTransformation(blurRadius).transform(ImageLoadEngine.POOL, bitmap, bitmap.getWidth(), bitmap.getHeight());
        }
        if (circle) {
            // The circle takes the shorter side: 300 by 200 gives 200 by 200.
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            bitmap = border
                    ? new CropCircleWithBorderTransformation((int) (borderWidthDp * density + 0.5f), borderColor)
                    .transform(ImageLoadEngine.POOL, bitmap, side, side)
                    : TransformationUtils.circleCrop(ImageLoadEngine.POOL, bitmap, side, side);
        } else if (cornersDp != null) {
            float scale = 1f;
            if (targetWidth > 0 && targetHeight > 0) {
                // crop to the view's shape first, so that the corners keep their size on screen
                scale = Math.min((float) bitmap.getWidth() / targetWidth, (float) bitmap.getHeight() / targetHeight);
                bitmap = TransformationUtils.centerCrop(ImageLoadEngine.POOL, bitmap,
                        Math.max(1, (int) (targetWidth * scale)), Math.max(1, (int) (targetHeight * scale)));
            }
            bitmap = roundCorners(bitmap, density * scale);
        }
        return bitmap;
    }

    private Bitmap roundCorners(Bitmap in, float pxPerDp) {
        Bitmap out = ImageLoadEngine.POOL.get(in.getWidth(), in.getHeight(), Bitmap.Config.ARGB_8888);
        // The rounded corners are left transparent, so the bitmap must keep alpha.
        out.setHasAlpha(true);
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            // Each corner gets equal x and y radii, in the order addRoundRect takes them: top
            // left, top right, bottom right, bottom left.
            radii[2 * i] = radii[2 * i + 1] = cornersDp[i] * pxPerDp;
        }
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, in.getWidth(), in.getHeight()), radii, Path.Direction.CW);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(new BitmapShader(in, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Takes the same lock Glide's TransformationUtils uses while drawing bitmaps, so this
        // drawing is serialised with theirs.
        TransformationUtils.getBitmapDrawableLock().lock();
        try {
            Canvas canvas = new Canvas(out);
            canvas.drawPath(path, paint);
            // Detaches the output bitmap from the canvas before the lock is released.
            canvas.setBitmap(null);
        } finally {
            TransformationUtils.getBitmapDrawableLock().unlock();
        }
        return out;
    }

    /** On the main thread: shows the outcome if the host is active and the target still waits for it. */
    @SuppressWarnings("unchecked")
    private void deliver(Object target, Context context, Drawable image, ApngDecoder.Frames frames, Exception error) {
        // A newer load into the same target, or clear(), replaced this entry; this stale result is
        // dropped.
        if (waiting.get(target) != this) {
            return;
        }
        // Removed before the host check, so an inactive host leaves no entry behind.
        waiting.remove(target);
        if (!isActive()) {
            return;
        }
        if (frames != null) {
            // A loop set with loop() overrides the file's play count; 0 keeps the file's.
            ApngDrawable animation = new ApngDrawable(frames.bitmaps, frames.delays, loop != 0 ? loop : frames.plays);
            animation.setListener(new ApngDrawable.Listener() {
                @Override
                public void onStart() {
                    // Animation callbacks also check the host, as the animation can end after the
                    // page is gone.
                    if (isActive()) {
                        notifyAnimation(true);
                    }
                }

                @Override
                public void onEnd() {
                    if (isActive()) {
                        notifyAnimation(false);
                    }
                }
            });
            image = animation;
        }
        // A still image shown where an animation was asked for counts as a failure for the
        // play-state listener and the result.
        if (image != null) {
            show(target, image);
            // Starting after show() matters: scheduleSelf only works once the drawable has its
            // callback, which setImageDrawable sets.
            if (image instanceof ApngDrawable) {
                ((ApngDrawable) image).start();
            }
            if (animated && frames == null && playStateListener != null) {
                playStateListener.onFailed();
            }
            if (result != null && result.isActive()) {
                if (animated && frames == null) {
                    result.onFailure(ERROR_NOT_ANIMATED, new IllegalArgumentException("not an animated image: " + path));
                } else {
                    result.onSuccess();
                }
            }
        } else {
            // On failure a custom target hears nothing, and a view without an error image keeps
            // its placeholder.
            if (target instanceof ImageView && errorRes != 0) {
                ((ImageView) target).setImageResource(errorRes);
            }
            if (playStateListener != null) {
                playStateListener.onFailed();
            }
            if (result != null && result.isActive()) {
                result.onFailure(ERROR_LOAD, error);
            }
        }
        // onFinish follows either outcome, after onSuccess or onFailure.
        if (result != null && result.isActive()) {
            result.onFinish();
        }
    }

    @SuppressWarnings("unchecked")
    private static void show(Object target, Drawable image) {
        // The target is one of the two types into() accepts.
        if (target instanceof ImageView) {
            ((ImageView) target).setImageDrawable(image);
        } else {
            ((CustomTarget<Drawable>) target).onResourceReady(image, null);
        }
    }

    /**
     * Sends the start or end to each of the three listener kinds that is set, the result only
     * while its host is active.
     */
    private void notifyAnimation(boolean started) {
        if (started) {
            if (animationListener != null) {
                animationListener.onAnimationStart();
            }
            if (playStateListener != null) {
                playStateListener.onStart();
            }
            if (result != null && result.isActive()) {
                result.onAnimationStart();
            }
        } else {
            if (animationListener != null) {
                animationListener.onAnimationEnd();
            }
            if (playStateListener != null) {
                playStateListener.onStop();
            }
            if (result != null && result.isActive()) {
                result.onAnimationEnd();
            }
        }
    }
}
