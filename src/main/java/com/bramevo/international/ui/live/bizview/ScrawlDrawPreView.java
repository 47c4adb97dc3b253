/*
 * Replays a doodle template as gift icons drawn at stored points, scaled from template pixels to
 * the view's width. initGoodsData parses the template's goods JSON and starts preloadGoodsImages,
 * which downloads one image at a time on a background executor and chains to the next item. After
 * the last image, addGoodsToList runs on the UI thread: it marks the template ready, keeps the
 * list as pendingGoods and shows it whole. startPlay then resets the view and runs
 * AddGoodsPathThread, which rebuilds goodsList point by point while onDraw paints it. goodsList
 * and the two counters are shared with that thread under the view's lock, and listener callbacks
 * report each change.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.international.ui.live.model.ScrawlGiftBean;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScrawlDrawPreView extends View {
    /**
     * Copy-on-write, so onDraw can iterate on the UI thread while the playback thread appends
     * groups.
     */
    public List goodsList = new CopyOnWriteArrayList<>();
    /**
     * Full loaded template, replayed by startPlay; replaced when addGoodsToList runs.
     */
    public List pendingGoods = new CopyOnWriteArrayList<>();
    public Bitmap defaultBitmap;
    public int iconSize;
    public int templateWidth;
    public int screenWidth;
    public int screenHeight;
    /**
     * Screen pixels per template pixel; it stays 0 until both widths are known, so every icon is
     * centred at the view's origin until then.
     */
    public float scale;
    public float pathX = 0, pathY = 0;
    /**
     * URL of the last image request started, cancelled when a fresh initial load begins.
     */
    public String currentImageUrl = "";
    public boolean templateReady = false; // 模板数据，图片加载是否完成
    /**
     * Index of the next goods item to download; read and written from executor tasks.
     */
    public volatile int loadedCount;
    public long currentBeans;
    public int currentCount; // 当前组装的个数
    /**
     * Decoded bitmaps keyed by image URL; recycled on detach.
     */
    public Map bitmapCache = new HashMap();
    public AddGoodsPathThread addGoodsThread;
    public OnScrawlChangedListener scrawlChangedListener;
    /**
     * Cleared by the playback thread while it runs, restored when it finishes normally.
     */
    public boolean canTouch = true;

    public ScrawlDrawPreView(Context context) {
        super(context);
        initResources();
    }

    public ScrawlDrawPreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public ScrawlDrawPreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }

    /**
     * The default icon stands in whenever a goods image is missing or fails to load; iconSize is
     * the square pixel size every icon is drawn at.
     */
    public final void initResources() {
        defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gift_default_icon);
        iconSize = UiUtils.dip2px(getContext(), 27f);
    }

    /**
     * 清除所有涂鸦
     */
    public void clearAll() {
        if (goodsList != null) {
            // Locked with the playback thread so a clear cannot interleave between its append and
            // its counter updates.
            synchronized (this) {
                goodsList.clear();
                currentCount = 0;
                currentBeans = 0;
            }
            invalidate();
        }
    }

    /**
     * 清除最新的一笔涂鸦
     */
    public void clearLast() {
        if (goodsList != null && goodsList.size() > 0) {
            ScrawlGiftBean.GoodsData last = (ScrawlGiftBean.GoodsData) goodsList.get(goodsList.size() - 1);
            goodsList.remove(last);
            // Counters drop by every point of the removed group: a group with 3 points at 10 beans
            // lowers the count by 3 and beans by 30.
            currentCount -= last.paths.size();
            currentBeans -= last.beans * last.paths.size();
            invalidate();
        }
    }

    /**
     * Maps a template point into view pixels with scale, then stretches the whole bitmap into an
     * iconSize square centred there. Example: scale 2, point (50, 80), iconSize 80 gives centre
     * (100, 160) and destination rect (60, 120)-(140, 200). Exceptions during drawing are
     * swallowed.
     */
    public void drawImage(Canvas canvas, Bitmap res, float left, float top) {
        if (res != null && canvas != null) {
            try {
                float scaleValue = this.scale;
                Rect rect = new Rect();
                Rect rect2 = new Rect();
                rect.left = 0;
                rect.top = 0;
                rect.right = res.getWidth();
                rect.bottom = res.getHeight();
                left *= scaleValue;
                top *= scaleValue;
                rect2.left = ((int) left) - iconSize / 2;
                rect2.top = ((int) top) - iconSize / 2;
                rect2.right = rect2.left + iconSize;
                rect2.bottom = rect2.top + iconSize;
                canvas.drawBitmap(res, rect, rect2, null);
            } catch (Exception e) {
            }
        }
    }

    public long getCurrentBeans() {
        return currentBeans;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    /**
     * 获得选了多少种gift
     * */
    public int getGoodsKindsCount() {
        if (goodsList != null && !goodsList.isEmpty()) {
            Set<String> set = new HashSet<>();
            // Groups sharing a goods_id are counted once.
            for (ScrawlGiftBean.GoodsData goodsData : (List<ScrawlGiftBean.GoodsData>) goodsList) {
                set.add(goodsData.goods_id);
            }
            return set.size();
        }
        return 0;
    }

    public List<ScrawlGiftBean.GoodsData> getListGift() {
        // Returns the live list itself, so callers see later additions and clears.
        return goodsList;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    /**
     * init gift list
     */
    public void initGoodsData(DoodleTemplateModel doodleTemplateModel) {
        if (doodleTemplateModel == null) {
            return;
        }
        // Template width is the denominator of scale.
        this.templateWidth = doodleTemplateModel.pixel_width;
        List<ScrawlGiftBean.GoodsData> goods = new ArrayList<>();
        // The TypeToken makes Gson build GoodsData elements rather than generic maps.
        goods = AppInfo.getGson().fromJson(doodleTemplateModel.goods,
                new TypeToken<List<ScrawlGiftBean.GoodsData>>() {
                }.getType());
        // true restarts at item 0 and cancels the previous in-flight request.
        this.preloadGoodsImages(goods, true);
        // Covers the case where template data arrives after layout.
        updateScale();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Stops the playback thread so it no longer appends to this view.
            resetScrawl();
            if (bitmapCache != null) {
                for (Bitmap map : (Iterable<Bitmap>) bitmapCache.values()) {
                    if (!map.isRecycled()) {
                        map.recycle();
                    }
                }
            }
            bitmapCache.clear();
            if (defaultBitmap != null && !defaultBitmap.isRecycled()) {
                defaultBitmap.recycle();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 涂鸦界面展示
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Each point of each group is drawn; groups with no points are skipped, and a missing
        // bitmap is replaced with the default once and kept.
        if (goodsList != null && goodsList.size() > 0) {
            for (ScrawlGiftBean.GoodsData goodsData : (List<ScrawlGiftBean.GoodsData>) goodsList) {
                List paths = goodsData.paths;
                if (paths == null || paths.size() == 0) {
                    continue;
                }
                for (ScrawlGiftBean.GoodsPath path : goodsData.paths) {
                    if (goodsData.bitmap == null) {
                        goodsData.bitmap = defaultBitmap;
                    }
                    drawImage(canvas, goodsData.bitmap, path.x, path.y);
                }
            }
        } else {
            // Fills with transparent colour when there is nothing to draw.
            canvas.drawColor(0);
        }
        // 通知监听者，涂鸦内容有变化
        if (scrawlChangedListener != null) {
            // Runs on every draw, so each invalidate during playback reports the running count and
            // beans.
            scrawlChangedListener.onChanged(goodsList, currentCount, currentBeans);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.screenWidth = getWidth();
        this.screenHeight = getHeight();
        // Covers the case where layout happens after template data.
        updateScale();
    }

    /**
     * 设置监听，绘制涂鸦时候，回调
     */
    public void setOnScrawlChangedListener(OnScrawlChangedListener listener) {
        this.scrawlChangedListener = listener;
    }

    /**
     * 渲染作品
     */
    public void startPlay() {
        // templateReady is set only by addGoodsToList, so a call before all images are loaded does
        // nothing.
        if (!this.templateReady) {
            return;
        }
        // Stops any earlier thread and empties goodsList, including the whole template shown after
        // loading, so the thread can rebuild it from pendingGoods.
        resetScrawl();
        addGoodsThread = new AddGoodsPathThread(pendingGoods);
        addGoodsThread.start();
    }

    /**
     * 计算屏幕分辨率与涂鸦分辨率的比例
     */
    public final void updateScale() {
        // Computed whenever both widths are known, since layout and template data can arrive in
        // either order and either width can change later.
        if (this.screenWidth != 0 && this.templateWidth != 0) {
            // Example: view width 1080 and template width 540 give scale 2.
            this.scale = 1f * this.screenWidth / this.templateWidth;
        }
    }

    /**
     * A cache hit returns immediately, even when an earlier decode stored null. A missing file or
     * an exception returns the default icon without caching it.
     */
    public final Bitmap loadBitmap(File iconFile, String iconUrl) {
        if (bitmapCache.containsKey(iconUrl)) {
            return (Bitmap) bitmapCache.get(iconUrl);
        }
        try {
            if (iconFile != null && iconFile.exists()) {
                try (FileInputStream in = new FileInputStream(iconFile)) {
                    Bitmap map = BitmapFactory.decodeStream(in);
                    bitmapCache.put(iconUrl, map);
                    return map;
                }
            } else {
                return defaultBitmap;
            }
        } catch (Exception e) {
            return defaultBitmap;
        }
    }

    /**
     * 逐张预加载礼物
     */
    public final void preloadGoodsImages(final List<ScrawlGiftBean.GoodsData> goods, boolean initData) {
        // Each call loads one item; the next call is made from the completion callback, so
        // downloads run strictly one after another.
        CoroutineManager.get().start(new ThreadExecutor("preLoadTempGoodsImage") {
            @Override
            public void execute() {
                if (goods == null || goods.isEmpty()) {
                    return;
                }
                if (initData) {
                    loadedCount = 0;
                    if (!TextUtils.isEmpty(currentImageUrl)) {
                        ImageFileLoader.cancel(null, currentImageUrl);
                    }
                }
                // With initData false this continues from the index reached so far.
                final ScrawlGiftBean.GoodsData data = goods.get(loadedCount);
                // On a failed download the file may be missing, and loadBitmap then falls back to
                // the default icon; the exception argument is not used.
                ImageFileLoader.with(null).fromNetwork(data.image).listener(new ImageFileLoader.OnLoadFileListener() {
                    @Override
                    public void onUIFinish(final File file, Exception e) {
                        // Decoding is moved back off the UI callback thread.
                        CoroutineManager.get().start(new ThreadExecutor("preLoadTempGoodsImage") {
                            @Override
                            public void execute() {
                                data.bitmap = loadBitmap(file, data.image);
                                loadedCount++;
                                // Example with 3 goods: item 0 loads, count 1, item 1 loads, count
                                // 2, item 2 loads, count 3 equals size, so the list is published.
                                if (loadedCount < goods.size()) {
                                    preloadGoodsImages(goods, false);
                                } else {
                                    addGoodsToList(goods);
                                }
                            }
                        });
                    }
                }).load();

                // Recorded after the request starts so a later initial load can cancel it.
                currentImageUrl = data.image;
            }
        });
    }

    public final void addGoodsToList(final List<ScrawlGiftBean.GoodsData> goodList) {
        // Posted because it changes view state and calls invalidate.
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                templateReady = true;
                pendingGoods = goodList;

                // Shows the complete template at once, before any playback.
                goodsList.addAll(goodList);
                invalidate();

                if (scrawlChangedListener != null) {
                    scrawlChangedListener.onLoadImageFinish();
                }
            }
        });
    }

    public final void resetScrawl() {
        if (addGoodsThread != null) {
            addGoodsThread.stopAddJob();
        }
        clearAll();
    }

    /**
     * Copies each template group as a new GoodsData without points and appends the points one at a
     * time, paced for animation.
     */
    public class AddGoodsPathThread extends Thread {
        public List goods;
        /**
         * Cleared by stopAddJob; checked under the lock before each append and after each sleep.
         */
        public volatile boolean running = true;

        public AddGoodsPathThread(List<ScrawlGiftBean.GoodsData> goods) {
            this.goods = goods;
        }

        @Override
        public void run() {
            try {
                if (scrawlChangedListener != null) {
                    // Called on this background thread, not posted to the UI thread.
                    scrawlChangedListener.onTemplateStart();
                }
                canTouch = false;
                for (ScrawlGiftBean.GoodsData item : (List<ScrawlGiftBean.GoodsData>) goods) {
                    List paths = item.paths;
                    final ScrawlGiftBean.GoodsData groupItem = new ScrawlGiftBean.GoodsData(item.goods_id, item.image,
                            item.beans);
                    groupItem.bitmap = item.bitmap;
                    // resetScrawl clears running before clearAll takes the same lock, so no append
                    // can land after the clear.
                    synchronized (ScrawlDrawPreView.this) {
                        if (!running) {
                            return;
                        }
                        goodsList.add(groupItem);
                    }
                    for (int i = 0; i < paths.size(); i++) {
                        ScrawlGiftBean.GoodsPath path = (ScrawlGiftBean.GoodsPath) paths.get(i);
                        pathX = path.x;
                        pathY = path.y;
                        synchronized (ScrawlDrawPreView.this) {
                            if (!running) {
                                return;
                            }
                            groupItem.addPath(pathX, pathY);
                            // Each point adds one to the count and one gift's beans: a 10-bean
                            // gift with 4 points adds 40 beans.
                            currentCount++;
                            currentBeans += item.beans;
                        }

                        // invalidate is posted because this thread cannot draw directly.
                        AppInfo.getUIHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                invalidate();
                            }
                        });

                        // 60 ms per point, so 50 points take about 3 seconds.
                        Thread.sleep(60);
                        if (!running) {
                            return;
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                // A stopped thread sends no finish callback and leaves canTouch unchanged; an
                // exception while still running falls through here and still reports finish.
                if (running) {
                    canTouch = true;
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (scrawlChangedListener != null) {
                                scrawlChangedListener.onTemplateFinish();
                            }
                        }
                    });
                }
            }
        }

        /**
         * Does not interrupt the thread; it exits at its next check, at the latest after the
         * current sleep.
         */
        public void stopAddJob() {
            this.running = false;
        }
    }

    /**
     * 涂鸦绘制监听
     */
    public static abstract class OnScrawlChangedListener {
        /**
         * Called from onDraw on every draw with the current totals.
         */
        public void onChanged(List<ScrawlGiftBean.GoodsData> goodsList, int goodsNum, long beansNum) {

        }

        /**
         * Posted to the UI thread when playback ends without being stopped.
         */
        public void onTemplateFinish() {

        }

        public void onTemplateStart() {

        }

        /**
         * Called on the UI thread once every template image has been loaded and shown.
         */
        public void onLoadImageFinish() {

        }
    }
}
