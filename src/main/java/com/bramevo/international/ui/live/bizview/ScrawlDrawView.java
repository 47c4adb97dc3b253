/*
 * Turns touches into a scrawl of gift icons and totals their count and bean cost. Each stroke is a
 * new GoodsData entry in goodsList that copies currentGoods, and each placed point adds that
 * entry's beans to totalBeans. onDraw paints every point of every entry and reports the totals to
 * the listener. Templates are replayed on a background thread that appends scaled points every 60
 * ms while touch is disabled. For template type 2, the gift images are first loaded one after
 * another, and replay starts only when the last one is done.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.ScrawlGiftBean;
import com.bramevo.international.ui.live.model.ScrawlTemplateBean;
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

public class ScrawlDrawView extends View {

    /**
     * Once pathCount reaches this, onTouchEvent places no more icons and reports onMaxCount;
     * template replay doesn't check it.
     */
    public static final int MAX_SCRAWL_COUNT = 140;
    public static final int MIN_SCRAWL_COUNT = 18;

    /**
     * Anchor of the last placed icon. (0, 0) means no icon has been placed yet in the current
     * gesture; accepted points are strictly positive, so a real anchor never reads as unset.
     */
    public float touchX = 0;
    public float touchY = 0;
    public int screenWidth;
    public int screenHeight;
    public int iconSize;
    /**
     * Factor from template pixels to view pixels. With screenWidth 1080 and pixel_width 360 it is
     * 3, so the point (100, 50) lands at (300, 150).
     */
    public float scale;//比例
    /**
     * Sum of beans over all placed points; clearLast and clearAll keep it matched to pathCount.
     */
    public long totalBeans;

    public int pathCount;
    public OnScrawlChangedListener listener;

    /**
     * One entry per stroke or template stroke. The copy-on-write list lets onDraw iterate a
     * snapshot while a replay thread appends.
     */
    public List<ScrawlGiftBean.GoodsData> goodsList = new CopyOnWriteArrayList<>();
    /**
     * Gift that new strokes copy. Its bitmap may still be null while its image loads.
     */
    public ScrawlGiftBean.GoodsData currentGoods;//当前选中的礼物
    public ScrawlTemplateBean template;
    public AddPathThread addPathThread;

    public Bitmap defaultBitmap;
    public Handler uiHandler = null;

    /**
     * Position in preloadList of the image being loaded; reset to 0 under the view's lock when a
     * new list starts.
     */
    public volatile int goodsIndex;//0, 1, 2, 3
    public String currentImageUrl = "";
    /**
     * Decoded bitmaps keyed by image URL, filled by loadBitmapFromFile and recycled on detach.
     */
    public Map<String, Bitmap> bitmapCache = new HashMap<>();
    /**
     * Set to false by replay threads, so user touches are ignored while a template plays.
     */
    public boolean canTouch = true;
    public boolean blindBoxOff = false;
    /**
     * The list the current preload chain belongs to; callbacks from an older chain compare against
     * it and stop.
     */
    private List<ScrawlGiftBean.GoodsData> preloadList;

    public ScrawlDrawView(Context context) {
        super(context);
        initResources();
    }

    public ScrawlDrawView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public ScrawlDrawView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }

    public final void initResources() {
        // Fallback icon for entries with no bitmap; iconSize is the side of the square each icon
        // is drawn into.
        defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gift_default_icon);
        iconSize = UiUtils.dip2px(getContext(), 45);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Touch bounds and template scale both depend on these, so both stay 0 until the first
        // layout.
        screenWidth = getWidth();
        screenHeight = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // drawColor(0) fills with fully transparent color, so an empty scrawl shows nothing.
        if (goodsList == null || goodsList.size() <= 0) {
            canvas.drawColor(0);
        } else {
            for (ScrawlGiftBean.GoodsData goodsData : goodsList) {
                if (goodsData.paths == null || goodsData.paths.size() == 0) {
                    continue;
                }

                for (ScrawlGiftBean.GoodsPath goodsPath : goodsData.paths) {
                    // The fallback is stored in the entry itself, so that entry keeps drawing the
                    // default icon from then on.
                    if (goodsData.bitmap == null) {
                        goodsData.bitmap = defaultBitmap;
                    }
                    drawImage(canvas, goodsData.bitmap, (int) goodsPath.x, (int) goodsPath.y);
                }
            }
        }

        // Runs on every draw, so the listener sees the totals after each added point or clear.
        if (listener != null) {
            listener.onChanged(template, goodsList, pathCount, totalBeans);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs before the max-count check, so the settings panel is still hidden and shown at the
        // limit.
        dispatchSettingState(event);

        // Returning true still consumes the gesture, but no icon is added.
        if (pathCount >= MAX_SCRAWL_COUNT) {

            if (listener != null) {
                listener.onMaxCount();
            }

            return true;
        }

        if (!canTouch) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each new gesture clears the anchor and, if a gift is selected, starts a new entry,
            // which is why clearLast removes a whole stroke. With no gift selected, points go into
            // the last existing entry.
            touchX = touchY = 0;

            if (currentGoods != null) {
                ScrawlGiftBean.GoodsData newData = new ScrawlGiftBean.GoodsData(
                        currentGoods.goods_id, currentGoods.image, currentGoods.beans);
                newData.bitmap = currentGoods.bitmap;

                goodsList.add(newData);
            }
        }

        if (event.getAction() != MotionEvent.ACTION_UP) {//不是抬手
            // Every event except ACTION_UP, including moves, returns false here while
            // isBlindBoxOff() is true.
            if (isBlindBoxOff()) return false;

            // Points on or outside the view's edges are dropped; an empty list means there is no
            // entry to add to.
            if (goodsList.size() > 0 && x > 0 && x < screenWidth && y > 0 && y < screenHeight) {
                // The first accepted point of a gesture places an icon right away.
                if (touchX <= 0 && touchY <= 0) {
                    touchX = x;
                    touchY = y;

                    addTouchPath();
                } else {
                    // Spacing is measured on the axis that moved most. If iconSize were 135, the
                    // threshold is 135 / 3 * 2 = 90, so a move from (100, 100) to (200, 130) has
                    // dx 100 > 90 and places an icon, moving the anchor to (200, 130).
                    if (Math.abs(touchX - x) >= Math.abs(touchY - y)) {//横向滑动
                        if (Math.abs(touchX - x) - iconSize / 3 * 2 > 0) {//大于 2/3的间距再绘制
                            touchX = x;
                            touchY = y;

                            addTouchPath();
                        }
                    } else {//竖向
                        if (Math.abs(touchY - y) - iconSize / 3 * 2 > 0) {//大于 2/3的间距再绘制
                            touchX = x;
                            touchY = y;

                            addTouchPath();
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * 移动添加
     */
    public final void addTouchPath() {
        if (goodsList != null && goodsList.size() > 0) {
            // Appends to the newest entry and charges its beans once per point.
            goodsList.get(goodsList.size() - 1).addPath(touchX, touchY);

            pathCount++;

            totalBeans += goodsList.get(goodsList.size() - 1).beans;

            invalidate();
        }

        if (listener != null) {
            listener.onTouchAddPath();
        }
    }

    public final void dispatchSettingState(MotionEvent touchEvent) {
        // Exits early while replay runs, so a template's own onSettingShow is not preempted.
        if (touchEvent == null || !canTouch) return;
        switch (touchEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null && !isBlindBoxOff()) {
                    listener.onSettingHide();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onSettingShow();
                }
                break;
        }
    }

    /**
     * 绘制单种单个的图片
     */
    public void drawImage(Canvas canvas, Bitmap newBitmap, int x, int y) {
        if (newBitmap == null) {
            return;
        }

        Rect src = new Rect();
        Rect dst = new Rect();
        src.left = 0;
        src.top = 0;
        src.right = newBitmap.getWidth();
        src.bottom = newBitmap.getHeight();

        // Centres an iconSize square on the point: with iconSize 135 and x 300, left is 233 and
        // right 368.
        dst.left = x - iconSize / 2;
        dst.top = y - iconSize / 2;
        dst.right = dst.left + iconSize;
        dst.bottom = dst.top + iconSize;

        canvas.drawBitmap(newBitmap, src, dst, null);
    }

    /**
     * 清理所有涂鸦，包括默认涂鸦
     */
    public void clearAll() {
        if (goodsList != null) {
            // Also drops the template, so onChanged next reports a null template with zero count
            // and beans.
            goodsList.clear();

            if (template != null) {
                template = null;
            }

            pathCount = 0;
            totalBeans = 0L;

            invalidate();
        }
    }

    /**
     * 清理最后一笔涂鸦
     */
    public void clearLast() {
        if (goodsList != null && goodsList.size() > 0) {
            ScrawlGiftBean.GoodsData lastData = goodsList.get(goodsList.size() - 1);
            // The entry is removed first; its points and beans are then taken off the totals. A
            // five-point stroke worth 10 beans each removes 5 from pathCount and 50 from
            // totalBeans.
            goodsList.remove(lastData);
            // delete path and count
            if (lastData.paths != null) {
                pathCount -= lastData.paths.size();
                totalBeans -= (lastData.beans * lastData.paths.size());
            }

            invalidate();
        }
    }

    /**
     * current beans
     */
    public long getCurrentBeans() {
        return totalBeans;
    }

    /**
     * current draw count
     */
    public int getCurrentCount() {
        return pathCount;
    }

    /**
     * current goods list
     */
    public List<ScrawlGiftBean.GoodsData> getListGift() {
        return goodsList;
    }

    /**
     * 返回涂鸦里礼物的种类
     */
    public int getGoodsKindsCount() {
        int count = 0;
        if (goodsList == null || goodsList.isEmpty()) {
            return count;
        }

        // Counts distinct goods_id values: entries A, B, A give 2.
        Set<String> set = new HashSet<>();
        for (ScrawlGiftBean.GoodsData data : goodsList) {
            set.add(data.goods_id);
        }

        return set.size();
    }

    /**
     * Callbacks from replay threads for onTemplateStart come from that background thread; the
     * finish and show callbacks are posted to the UI handler.
     */
    public interface OnScrawlChangedListener {

        /**
         * 有涂鸦更改
         *
         * @param beans
         */
        void onChanged(ScrawlTemplateBean template, List<ScrawlGiftBean.GoodsData> goodsList, int count, long beans);

        /**
         * 设置显示
         */
        void onSettingShow();

        /**
         * 设置隐藏
         */
        void onSettingHide();

        /**
         * 最大数量
         */
        void onMaxCount();

        //移动添加
        void onTouchAddPath();

        //开始绘制
        void onTemplateStart();

        //完成绘制
        void onTemplateFinish();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        try {
            // Ends any replay before the cached bitmaps it draws are recycled.
            stopTemplateDrawAndClear();

            if (bitmapCache != null) {
                for (Bitmap goodsBitmap : bitmapCache.values()) {
                    // A recycled bitmap may not be drawn again, so each is recycled at most once;
                    // the map is emptied afterwards so none is reused.
                    if (!goodsBitmap.isRecycled()) {
                        goodsBitmap.recycle();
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
     * 选中gift
     */
    public void setGiftBean(String goodsId, String goodsImage, long beans) {
        setGiftBean(goodsId, goodsImage, beans, null);
    }

    public void setGiftBean(String goodsId, String goodsImage, long beans, final ImageFileLoader.OnLoadFileListener onLoadFileListener) {
        // currentGoods is replaced at once, before the image loads. The callback writes the image
        // into the entry created here, so a later selection keeps its own image.
        final ScrawlGiftBean.GoodsData selectedGoods = new ScrawlGiftBean.GoodsData(goodsId, goodsImage, beans);
        currentGoods = selectedGoods;
        ImageFileLoader.with(null).fromNetwork(goodsImage).listener(new ImageFileLoader.OnLoadFileListener() {
            @Override
            public void onUIFinish(File file, Exception e) {
                CoroutineManager.get().start(new ThreadExecutor("setGiftBean") {
                    @Override
                    public void execute() {
                        ScrawlGiftBean.GoodsData goodsData = selectedGoods;
                        //load bitmap from dir and cache
                        goodsData.bitmap = loadBitmapFromFile(file, goodsImage);

                        // The caller's listener runs on the UI thread only after the bitmap has
                        // been stored on the selected entry.
                        AppInfo.getUIHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if(onLoadFileListener != null){
                                    onLoadFileListener.onUIFinish(file, e);
                                }
                            }
                        });
                    }
                });
            }
        }).load();
    }


    /**
     * 选中模板
     *
     * @param template
     */
    public void onTemplateSelect(ScrawlTemplateBean template) {
        if (template == null) {
            return;
        }

        this.template = template;

        int type = template.template_type;
        // Type 2 templates carry their own gift list whose images must load before replay; other
        // types replay at once using currentGoods.
        if (type == 2) {
            // 计算图片比例
            scale = (screenWidth * 1f) / template.pixel_width;

            List<ScrawlGiftBean.GoodsData> dataList = new ArrayList<>();
            List<ScrawlGiftBean.GoodsData> tempList = AppInfo.getGson().fromJson(template.goods, new TypeToken<List<ScrawlGiftBean.GoodsData>>() {
            }.getType());

            // Passing true restarts the chain, so a newer template supersedes a preload that is
            // still running.
            preloadGoodsImages(tempList, true);
        } else {
            // Stops any running replay and empties the scrawl before the new thread adds its
            // points.
            stopTemplateDrawAndClear();
            addPathThread = new AddPathThread(template);
            addPathThread.start();
        }
    }

    /**
     * 停止现模板绘制线程并清空画笔内容
     */
    public void stopTemplateDrawAndClear() {
        if (addPathThread != null) {
            addPathThread.stopAddJob();
        }

        clearAll();
    }

    public final Bitmap loadBitmapFromFile(File file, String key) {
        // Cache hits return without touching the file, so a URL is decoded at most once while
        // cached.
        if (bitmapCache.containsKey(key)) {//contains cache
            return bitmapCache.get(key);
        }

        try {
            Bitmap fileBitmap;
            // The default is returned but not cached, so a later call for the same key can still
            // decode a real file.
            if (file == null || !file.exists()) {
                fileBitmap = defaultBitmap;
            } else {
                try (FileInputStream fis = new FileInputStream(file)) {
                    fileBitmap = BitmapFactory.decodeStream(fis);
                }

                // Cached under the image URL, shared between gift selection and template preload.
                bitmapCache.put(key, fileBitmap);
            }

            return fileBitmap;
        } catch (Exception e) {
        }

        return defaultBitmap;
    }

    /**
     * 加速 加载预览图片到内容中
     */
    public final void preloadGoodsImages(final List<ScrawlGiftBean.GoodsData> list, boolean isReset) {
        if (list == null || list.isEmpty()) {
            return;
        }

        // Resetting under the lock swaps the index and list together, so a finishing callback
        // never sees one without the other.
        if (isReset) {
            synchronized (this) {
                goodsIndex = 0;
                preloadList = list;
            }
            //重置
            if (!TextUtils.isEmpty(currentImageUrl)) {
                // Cancels the image request of the previous chain, if one was started.
                ImageFileLoader.cancel(null, currentImageUrl);
            }
        }

        // Images load one at a time: each finished load triggers the next index.
        final ScrawlGiftBean.GoodsData data = list.get(goodsIndex);
        ImageFileLoader
                .with(null)
                .fromNetwork(data.image)
                .listener(new ImageFileLoader.OnLoadFileListener() {
                    @Override
                    public void onUIFinish(final File file, Exception e) {
                        CoroutineManager.get().start(new ThreadExecutor("preLoadTempGoodsImage") {
                            @Override
                            public void execute() {
                                data.bitmap = loadBitmapFromFile(file, data.image);

                                synchronized (ScrawlDrawView.this) {
                                    // A reset since this load started replaced preloadList, so
                                    // this older chain ends here.
                                    if (list != preloadList) {
                                        return;
                                    }
                                    // With three images, indices 0, 1 and 2 load in turn; after
                                    // the third, goodsIndex is 3, equal to the size, and replay is
                                    // posted.
                                    goodsIndex++;
                                    if (goodsIndex < list.size()) {
                                        preloadGoodsImages(list, false);
                                    } else {
                                        // Playback starts only after the last image has been handled.
                                        // Clearing and starting are posted to the UI thread.
                                        AppInfo.getUIHandler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                //绘制开始
                                                stopTemplateDrawAndClear();
                                                addPathThread = new AddGoodsPathThread(list);
                                                addPathThread.start();
                                            }
                                        });
                                    }
                                }
                            }
                        });

                    }
                }).load();

        // Remembered so the next reset can cancel this request.
        currentImageUrl = data.image;
    }

    /**
     * Replays a template's point lists at 60 ms per point, scaled by scaleT, off the UI thread,
     * creating one entry per inner list from currentGoods.
     */
    public class AddPathThread extends Thread {
        public ScrawlTemplateBean template;
        public boolean isAdding = true;

        public AddPathThread(ScrawlTemplateBean template) {
            this.template = template;
        }

        @Override
        public void run() {
            try {
                if (listener != null) {
                    listener.onTemplateStart();
                }

                // Blocks user touches until the finally block restores them.
                canTouch = false;

                List<ScrawlGiftBean.GoodsData> dataList = new ArrayList<>();
                List<List<ScrawlTemplateBean.GoodsPath>> pathList =
                        AppInfo.getGson().fromJson(template.paths, new TypeToken<List<List<ScrawlTemplateBean.GoodsPath>>>() {
                        }.getType());

                // Computed here from the current width rather than read from scale, so it matches
                // layout at replay time.
                float scaleT = (screenWidth * 1f) / template.pixel_width;
                for (List<ScrawlTemplateBean.GoodsPath> innerList : pathList) {
                    // With no gift selected, the points of this stroke go into the last existing
                    // entry, if any.
                    if (currentGoods != null) {
                        ScrawlGiftBean.GoodsData goodsData = new ScrawlGiftBean.GoodsData(
                                currentGoods.goods_id,
                                currentGoods.image, currentGoods.beans);
                        goodsData.bitmap = currentGoods.bitmap;
                        goodsList.add(goodsData);
                    }

                    for (ScrawlTemplateBean.GoodsPath turn : innerList) {
                        touchX = turn.x * scaleT;
                        touchY = turn.y * scaleT;
                        if (goodsList != null && goodsList.size() > 0) {
                            goodsList.get(goodsList.size() - 1).addPath(touchX, touchY);
                            pathCount++;
                            totalBeans += goodsList.get(goodsList.size() - 1).beans;
                        }

                        AppInfo.getUIHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ScrawlDrawView.this.invalidate();
                            }
                        });

                        // Sets the replay speed: 50 points take about three seconds.
                        Thread.sleep(60);

                        // Checked once per point, so a stop takes effect within one sleep.
                        if (!isAdding) {
                            return;
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                // A stopped thread skips this, leaving canTouch and the finish callbacks to
                // whatever runs next; a parse error or other exception still finishes normally.
                if (isAdding) {
                    canTouch = true;
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onTemplateFinish();
                                listener.onSettingShow();
                            }
                        }
                    });
                }
            }
        }

        public void stopAddJob() {
            isAdding = false;
        }
    }

    /**
     * 按礼物列表逐个添加路径
     */
    public class AddGoodsPathThread extends AddPathThread {
        /**
         * Shadows the outer goodsList, so the view's own list is reached through
         * ScrawlDrawView.this.
         */
        public List<ScrawlGiftBean.GoodsData> goodsList;

        public AddGoodsPathThread(List<ScrawlGiftBean.GoodsData> goodsList) {
            // No template: points come from each source entry's paths, scaled by the view's scale
            // set in onTemplateSelect.
            super(null);
            this.goodsList = goodsList;
        }

        @Override
        public void stopAddJob() {
            super.stopAddJob();
        }

        @Override
        public void run() {
            try {
                if (listener != null) {
                    listener.onTemplateStart();
                }

                canTouch = false;

                // Each source entry becomes one new entry carrying its id, image, beans and
                // preloaded bitmap.
                for (int i = 0; i < goodsList.size(); i++) {
                    ScrawlGiftBean.GoodsData goodsData = goodsList.get(i);
                    List<ScrawlGiftBean.GoodsPath> goodsPaths = goodsData.paths;
                    ScrawlGiftBean.GoodsData newData = new ScrawlGiftBean.GoodsData(goodsData.goods_id, goodsData.image, goodsData.beans);
                    newData.bitmap = goodsData.bitmap;
                    ScrawlDrawView.this.goodsList.add(newData);

                    for (int j = 0; j < goodsPaths.size(); j++) {
                        ScrawlGiftBean.GoodsPath turn = goodsPaths.get(j);
                        //add path
                        touchX = turn.x * scale;
                        // Example: with scale 3, a stored point (100, 50) is added at (300, 150).
                        touchY = turn.y * scale;

                        newData.addPath(touchX, touchY);
                        pathCount++;

                        // Beans are charged per point from the source entry, matching the touch
                        // path.
                        totalBeans += goodsData.beans;//beans add..

                        AppInfo.getUIHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ScrawlDrawView.this.invalidate();
                            }
                        });

                        Thread.sleep(60);

                        if (!isAdding) {
                            return;
                        }
                    }

                }

            } catch (Exception e) {
            } finally {
                // Same ending as the base thread: only an unstopped run restores touch and reports
                // finish.
                if (isAdding) {
                    canTouch = true;
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onTemplateFinish();
                                listener.onSettingShow();
                            }
                        }
                    });
                }
            }
        }
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
    public void setOnScrawlChangedListener(OnScrawlChangedListener listener) {
        this.listener = listener;
    }

    /**
     * While set, touches place no icons and ACTION_DOWN does not hide the settings panel.
     */
    public void setBlindBoxOff(boolean isOff) {
        blindBoxOff = isOff;
    }

    public boolean isBlindBoxOff() {
        return blindBoxOff;
    }
}
