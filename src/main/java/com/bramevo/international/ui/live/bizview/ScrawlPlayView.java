/*
 * Plays a doodle gift in stages. load builds one stamp per path point of every gift and starts one
 * image download per gift. When pendingLoads reaches zero, start posts stepRunnable, which reveals
 * one more stamp every STAMP_INTERVAL ms while onDraw paints the first shownCount stamps. After
 * the last stamp, finishRunnable runs finish HOLD_TIME later. finish snapshots the picture for the
 * data listener and reports the end to whichever listener is set. The finished flag lets finish
 * run its listeners at most once.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.ui.live.gift.animation.LiveAnimationListener;
import com.bramevo.international.ui.live.listener.IPlayScrawlDataListener;
import com.bramevo.international.ui.live.model.ScrawlGiftBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays a doodle gift in the room: once every gift image of the doodle has loaded, the stamps are
 * drawn one after another at their places (scaled from the sender's canvas to this view), then the
 * finished picture stays a moment and the listener hears the end.
 */
public class ScrawlPlayView extends View {
    /**
     * Delay in ms between revealed stamps; 20 stamps take about 800 ms to appear.
     */
    public static final long STAMP_INTERVAL = 40;
    public static final long HOLD_TIME = 1500;
    /**
     * Icon edge length in dp; onDraw converts it to pixels with the screen density.
     */
    public static final float ICON_SIZE_DP = 28;

    public ScrawlGiftBean goodsBean;
    public final List<Stamp> stamps = new ArrayList<>();
    /**
     * Number of stamps, counted from the start of the list, that onDraw paints; stepRunnable
     * raises it by one per step.
     */
    public int shownCount;
    /**
     * Image loads not yet answered; this counts gifts, not stamps.
     */
    public int pendingLoads;
    public IPlayScrawlDataListener scrawlDataListener;
    public LiveAnimationListener animationListener;
    /**
     * Set once by finish and never reset, so a second load on the same view does not notify
     * listeners again.
     */
    public boolean finished;

    private final Runnable finishRunnable = this::finish;

    public final Runnable stepRunnable = new Runnable() {
        @Override
        public void run() {
            // Example with 3 stamps: runs at 0, 40 and 80 ms show 1, 2 and 3 stamps. The run at
            // 120 ms schedules finish for 1620 ms.
            if (shownCount < stamps.size()) {
                shownCount++;
                invalidate();
                postDelayed(this, STAMP_INTERVAL);
            } else {
                postDelayed(finishRunnable, HOLD_TIME);
            }
        }
    };

    public ScrawlPlayView(Context context) {
        super(context);
    }

    public ScrawlPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGoodsData(IRequestHost host, ScrawlGiftBean bean, IPlayScrawlDataListener listener) {
        scrawlDataListener = listener;
        load(host, bean);
    }

    public void setGoodsData(IRequestHost host, ScrawlGiftBean bean, LiveAnimationListener listener) {
        animationListener = listener;
        load(host, bean);
    }

    public final void load(IRequestHost host, ScrawlGiftBean bean) {
        goodsBean = bean;
        // With no data, finish runs at once: the animation listener hears onAnimationEnd without a
        // start, and the data listener still gets playDataFinish.
        if (bean == null || bean.goods == null || bean.goods.isEmpty()) {
            finish();
            return;
        }
        // Stamps are appended to the existing list. A gift without paths adds no stamps but still
        // gets its image loaded below.
        for (ScrawlGiftBean.GoodsData goods : bean.goods) {
            if (goods.paths == null) {
                continue;
            }
            for (ScrawlGiftBean.GoodsPath path : goods.paths) {
                stamps.add(new Stamp(goods, path));
            }
        }
        // Set to the number of gifts, including those without paths, because each gift gets
        // exactly one load below and each callback decrements once.
        pendingLoads = bean.goods.size();
        for (final ScrawlGiftBean.GoodsData goods : bean.goods) {
            ImageFileLoader.with(host).fromNetwork(goods.image).listener(new ImageFileLoader.OnLoadFileListener() {
                @Override
                public void onUIFinish(File file, Exception e) {
                    // A failed load leaves bitmap null but still counts down, so playback starts
                    // anyway; onDraw skips stamps without a bitmap.
                    if (file != null && file.exists()) {
                        goods.bitmap = BitmapFactory.decodeFile(file.getPath());
                    }
                    // Whichever callback arrives last starts playback, whatever the order in which
                    // the loads complete.
                    if (--pendingLoads == 0) {
                        start();
                    }
                }
            }).load();
        }
    }

    public final void start() {
        if (animationListener != null) {
            animationListener.onAnimationStart();
        }
        shownCount = 0;
        post(stepRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (goodsBean == null) {
            return;
        }
        // The smaller of the two scales keeps the sender's proportions. Example: a 360x640 source
        // on a 720x1080 view gives 2 and 1.6875, so 1.6875 is used. A missing source size falls
        // back to 1.
        float scaleX = goodsBean.pixel_width > 0 ? getWidth() / (float) goodsBean.pixel_width : 1f;
        float scaleY = goodsBean.pixel_height > 0 ? getHeight() / (float) goodsBean.pixel_height : 1f;
        float scale = Math.min(scaleX, scaleY);
        // Half the icon edge in pixels: at density 3, 28 dp is 84 px, so half is 42 and each stamp
        // is centred on its scaled point.
        float half = ICON_SIZE_DP * getResources().getDisplayMetrics().density / 2;
        for (int i = 0; i < shownCount && i < stamps.size(); i++) {
            Stamp stamp = stamps.get(i);
            if (stamp.goods.bitmap == null) {
                continue;
            }
            float x = stamp.path.x * scale;
            float y = stamp.path.y * scale;
            canvas.drawBitmap(stamp.goods.bitmap, null, new RectF(x - half, y - half, x + half, y + half), null);
        }
    }

    public final void finish() {
        if (finished) {
            return;
        }
        finished = true;
        // Stops further steps in case finish is reached before every stamp has been shown.
        removeCallbacks(stepRunnable);
        if (scrawlDataListener != null) {
            // Bitmap.createBitmap rejects a zero width or height, so the snapshot is skipped until
            // the view has been laid out; playDataFinish is still called.
            if (getWidth() > 0 && getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                // draw runs onDraw with the current shownCount, so the bitmap holds every stamp
                // revealed so far.
                draw(new Canvas(bitmap));
                scrawlDataListener.getDrawImage(bitmap);
            }
            scrawlDataListener.playDataFinish();
        }
        if (animationListener != null) {
            animationListener.onAnimationEnd();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing both runnables on detach stops the steps and the delayed finish; in that case
        // the listeners do not hear the end from here.
        removeCallbacks(stepRunnable);
        removeCallbacks(finishRunnable);
        super.onDetachedFromWindow();
    }

    /** One stamp of a gift at its place. */
    public static class Stamp {
        public final ScrawlGiftBean.GoodsData goods;
        public final ScrawlGiftBean.GoodsPath path;

        public Stamp(ScrawlGiftBean.GoodsData goods, ScrawlGiftBean.GoodsPath path) {
            this.goods = goods;
            this.path = path;
        }
    }
}
