package com.bramevo.international.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.international.ui.live.contact.LiveConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Image banner: pages of images from urls that turn by themselves every few seconds and loop
 * around, with a row of dots for the shown page. Clicks and page changes report the index in the
 * url list.
 */
public class BannerLayout extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public interface OnBannerItemSelectListener {
        void onItemSelect(int position);
    }

    /** Time a page stays before the banner turns to the next one. */
    public static final long AUTO_PLAY_INTERVAL = 3000L;
    /** Rounds of the url list on each side of the start page, so that the banner seems endless. */
    private static final int LOOP_ROUNDS = 1000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> urls = new ArrayList<>();
    /** Pages given as views (setViewsByOrder); when set they stand in place of the urls. */
    private final List<View> pageViews = new ArrayList<>();
    private IRequestHost requestHost;
    private OnBannerItemClickListener itemClickListener;
    private OnBannerItemSelectListener itemSelectListener;
    private boolean releaseOnDetachedFromWindow = true;
    private Runnable onAttachListener;
    private Runnable onDetachListener;
    private boolean playing;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (!playing || pageCount() <= 1) {
                return;
            }
            // view pages do not loop through copies (a view has one parent): they wrap to the first
            int next = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(pageViews.isEmpty() ? next : next % pageViews.size(), true);
            handler.postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = UiUtils.dip2px(context, 8f);
        addView(indicator, indicatorParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pageCount() == 0) {
                    return;
                }
                int index = position % pageCount();
                showIndicator(index);
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelect(index);
                }
            }
        });
    }

    public void setViewUrls(List<String> urls) {
        setViewUrls(null, urls);
    }

    /**
     * Shows the urls as pages from the first one on; with more than one the pages loop and turn by
     * themselves. The select listener hears of the first page too.
     */
    public void setViewUrls(IRequestHost host, List<String> urls) {
        stopAutoPlay();
        this.requestHost = host;
        this.urls.clear();
        pageViews.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        buildIndicator();
        viewPager.setAdapter(new BannerAdapter());
        if (this.urls.size() > 1) {
            // the pager tells the page listener of the new item, which reports the first page
            viewPager.setCurrentItem(this.urls.size() * LOOP_ROUNDS, false);
        } else if (!this.urls.isEmpty()) {
            showIndicator(0);
            if (itemSelectListener != null) {
                itemSelectListener.onItemSelect(0);
            }
        }
        startAutoPlay();
    }

    /**
     * Shows the views as pages, ordered by the sort key each keeps under
     * LiveConstants.BANNER_SORT.KEY (a view without one goes last); with more than one they turn by
     * themselves.
     */
    public void setViewsByOrder(List<View> views) {
        stopAutoPlay();
        urls.clear();
        pageViews.clear();
        if (views != null) {
            pageViews.addAll(views);
        }
        Collections.sort(pageViews, (a, b) -> Integer.compare(sortKey(a), sortKey(b)));
        buildIndicator();
        viewPager.setAdapter(new BannerAdapter());
        if (!pageViews.isEmpty()) {
            showIndicator(0);
            if (itemSelectListener != null) {
                itemSelectListener.onItemSelect(0);
            }
        }
        startAutoPlay();
    }

    private static int sortKey(View view) {
        Object key = view.getTag(LiveConstants.BANNER_SORT.KEY);
        return key instanceof Integer ? (Integer) key : Integer.MAX_VALUE;
    }

    /** The banner's children are its pages: this drops the pages, the pager stays. */
    @Override
    public void removeAllViews() {
        if (viewPager == null) {
            super.removeAllViews();
            return;
        }
        stopAutoPlay();
        urls.clear();
        pageViews.clear();
        indicator.removeAllViews();
        viewPager.setAdapter(null);
    }

    private int pageCount() {
        return pageViews.isEmpty() ? urls.size() : pageViews.size();
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnBannerItemSelectListener(OnBannerItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    /**
     * With false the banner keeps its pages and play when it leaves the window (a list row or a
     * header that scrolls away and back); it then stops only on onReleaseView.
     */
    public void setEnableReleaseOnDetachedFromWindow(boolean enable) {
        this.releaseOnDetachedFromWindow = enable;
    }

    /** Runs onAttach each time the banner enters the window, onDetach each time it leaves. */
    public void setOnWindowAttachDetachListener(Runnable onAttach, Runnable onDetach) {
        this.onAttachListener = onAttach;
        this.onDetachListener = onDetach;
    }

    /**
     * Stops turning pages and drops the pages and listeners; setViewUrls starts anew.
     */
    public void onReleaseView() {
        itemClickListener = null;
        itemSelectListener = null;
        removeAllViews();
    }

    private void startAutoPlay() {
        if (pageCount() > 1 && !playing) {
            playing = true;
            handler.postDelayed(autoPlay, AUTO_PLAY_INTERVAL);
        }
    }

    private void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(autoPlay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
        if (onAttachListener != null) {
            onAttachListener.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (releaseOnDetachedFromWindow) {
            onReleaseView();
        } else {
            stopAutoPlay();
        }
        if (onDetachListener != null) {
            onDetachListener.run();
        }
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        // a single page needs no dots
        if (pageCount() <= 1) {
            return;
        }
        int size = UiUtils.dip2px(getContext(), 6f);
        int gap = UiUtils.dip2px(getContext(), 3f);
        for (int i = 0; i < pageCount(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginStart(gap);
            params.setMarginEnd(gap);
            indicator.addView(dot, params);
        }
    }

    private void showIndicator(int index) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable shape = (GradientDrawable) indicator.getChildAt(i).getBackground();
            shape.setColor(i == index ? Color.WHITE : 0x80FFFFFF);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            if (!pageViews.isEmpty()) {
                return pageViews.size();
            }
            return urls.size() > 1 ? urls.size() * LOOP_ROUNDS * 2 : urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (!pageViews.isEmpty()) {
                View page = pageViews.get(position);
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }
            final int index = position % urls.size();
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(index);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ImageLoader.url(requestHost, urls.get(index)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
