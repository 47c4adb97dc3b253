/*
 * Builds one tab per title inside a horizontal LinearLayout and keeps a selection and an indicator
 * in step with a bound pager. Titles come from a ViewPager adapter, from an explicit list, or from
 * setTitles, and notifyDataSetChanged turns them into tabs. Pager callbacks go to onScrolled,
 * which moves currentTab and the drag offset so the strip scrolls and onDraw slides the indicator,
 * and to updateTabSelection, which recolours titles. A tap calls setCurrentTab, which drives the
 * pager and selects the tab. Only one pager, a ViewPager or a ViewPager2, is listened to at a
 * time.
 */
package com.bramevo.android.module.ui.view.layout.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A row of tab titles over a ViewPager or ViewPager2, scrolling sideways when they do not fit,
 * with an indicator under the current tab that follows the pages as they are dragged, and a small
 * message badge (a number or a dot) that each tab can show.
 */
public class PageSlidingTabLayout extends HorizontalScrollView {

    /** Indicator styles: a line under the title, a triangle, a block behind the title. */
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_TRIANGLE = 1;
    public static final int STYLE_BLOCK = 2;

    /**
     * The only child of the scroll view. Tab i sits at index i, and inside each tab the title is
     * child 0 and the badge child 1, which is what getTitleView and getMsgView rely on.
     */
    private final LinearLayout tabsContainer;
    /**
     * This list is what notifyDataSetChanged builds from, one tab per entry.
     */
    private final List<String> titles = new ArrayList<>();
    /**
     * After a bind, at most one of these two fields is non-null, and setCurrentTab drives
     * whichever it is.
     */
    private ViewPager viewPager;
    private ViewPager2 viewPager2;
    private OnTabSelectListener listener;

    /**
     * While a page is dragged, this holds the pager's left-hand page, not the settled one.
     */
    private int currentTab;
    /**
     * Ranges from 0 to 1, the share of the way from currentTab toward the next tab. It is 0
     * whenever a page has settled.
     */
    private float currentPositionOffset;
    /**
     * False by default, so taps scroll smoothly through the pages between.
     */
    private boolean snapOnTabClick;

    private int indicatorStyle = STYLE_NORMAL;
    private int indicatorColor = 0xFF1F6AEB;
    /**
     * 0 means a single colour. Any other value turns the line indicator into a gradient from
     * indicatorColor.
     */
    private int indicatorEndColor;
    private GradientDrawable.Orientation indicatorOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
    /**
     * indicatorHeight, indicatorWidth and indicatorCornerRadius shape only the STYLE_NORMAL line.
     */
    private float indicatorHeight;
    private float indicatorWidth;
    private float indicatorCornerRadius;
    // the titles' default colours read on a light page and on a dark one alike; callers may set their own
    private int textSelectColor = 0xFF1F6AEB;
    private int textUnselectColor = 0xFF8A8A8A;
    private float textSize;
    private float tabPadding;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path trianglePath = new Path();
    private final RectF indicatorRect = new RectF();

    public PageSlidingTabLayout(Context context) {
        this(context, null);
    }

    public PageSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the tab container to at least the view's width when the tabs are narrower.
        setFillViewport(true);
        // Lets onDraw, which paints the indicator, run for this ViewGroup.
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        // The container fills the row's height, so each tab's height equals the view's height,
        // which onDraw uses to place the indicator.
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        indicatorWidth = dp(16);
        indicatorCornerRadius = dp(1);
        // 15sp converted to pixels now; newTab later applies it with COMPLEX_UNIT_PX.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        tabPadding = dp(12);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- pagers

    /** Tabs from the adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        // The check runs before unbinding, so a failed call leaves the old pager bound.
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        PagerAdapter adapter = vp.getAdapter();
        List<String> names = new ArrayList<>();
        // Titles are read once, one per page at the time of the call, so a later change to the
        // adapter needs another call.
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            names.add(title == null ? "" : title.toString());
        }
        bindViewPager(vp, names);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        // A null array becomes a null list, which the overload below rejects.
        setViewPager(vp, titles == null ? null : Arrays.asList(titles));
    }

    public void setViewPager(ViewPager vp, List<String> titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        if (titles == null || titles.isEmpty()) {
            throw new IllegalStateException("Titles can not be empty");
        }
        bindViewPager(vp, titles);
    }

    /** Stops listening to the pager bound before, so only the new one moves the tabs. */
    private void unbindPager() {
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        if (viewPager2 != null) viewPager2.unregisterOnPageChangeCallback(page2Callback);
    }

    private void bindViewPager(ViewPager vp, List<String> names) {
        // The old pager is released before the fields are overwritten, since otherwise its
        // reference would be lost and it would keep moving these tabs.
        unbindPager();
        viewPager = vp;
        viewPager2 = null;
        titles.clear();
        titles.addAll(names);
        // Removing before adding means that binding the same pager twice leaves one listener, not
        // two.
        vp.removeOnPageChangeListener(pageListener);
        vp.addOnPageChangeListener(pageListener);
        // The pager's current page is read before the tabs are built, so the first colouring
        // matches it.
        currentTab = vp.getCurrentItem();
        notifyDataSetChanged();
    }

    public void setViewPager2(ViewPager2 vp, String[] titles) {
        setViewPager2(vp, titles == null ? null : Arrays.asList(titles));
    }

    public void setViewPager2(ViewPager2 vp, List<String> names) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager2 or its adapter can not be null");
        }
        if (names == null || names.isEmpty()) {
            throw new IllegalStateException("Titles can not be empty");
        }
        unbindPager();
        viewPager2 = vp;
        viewPager = null;
        titles.clear();
        titles.addAll(names);
        vp.unregisterOnPageChangeCallback(page2Callback);
        vp.registerOnPageChangeCallback(page2Callback);
        currentTab = vp.getCurrentItem();
        notifyDataSetChanged();
    }

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Scroll state is not used; offsets and selections carry everything needed.
            onScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private final ViewPager2.OnPageChangeCallback page2Callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            onScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
        }
    };

    /**
     * position is the left page being shown and offset the fraction toward the next one. Halfway
     * from page 2 to page 3 gives 2 and 0.5. Title colours are left alone here and change only in
     * onPageSelected.
     */
    private void onScrolled(int position, float offset) {
        currentTab = position;
        currentPositionOffset = offset;
        scrollToCurrentTab();
        invalidate();
    }

    // ---------------------------------------------------------------- tabs

    /** Titles the tabs get when no pager gives them. */
    protected void setTitles(List<String> names) {
        // The bound pager, if any, is kept; only the titles and tabs change.
        titles.clear();
        titles.addAll(names);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the titles. */
    public void notifyDataSetChanged() {
        // All tabs, badges included, are recreated, so any badge shown before has to be shown
        // again after this call.
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            tabsContainer.addView(newTab(i, titles.get(i)),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Keeps the selection on an existing tab. For example, currentTab 5 with 3 titles becomes
        // 2, and no titles gives 0.
        if (currentTab >= titles.size()) {
            currentTab = Math.max(0, titles.size() - 1);
        }
        updateTabStyles();
    }

    private View newTab(final int position, String title) {
        // The add order here, title first and badge second, fixes the child indexes the getters
        // read.
        ConstraintLayout tab = new ConstraintLayout(getContext());
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        titleView.setPadding((int) tabPadding, 0, (int) tabPadding, 0);
        ConstraintLayout.LayoutParams titleLp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        titleLp.startToStart = titleLp.endToEnd = titleLp.topToTop = titleLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        tab.addView(titleView, titleLp);
        MsgView msgView = new MsgView(getContext());
        msgView.setTextColor(0xFFFFFFFF);
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        msgView.setGravity(Gravity.CENTER);
        // GONE until showMsg or showDot is called, so a new tab shows no badge.
        msgView.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams msgLp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pinned to the tab's top-end corner until setMsgMargin re-anchors it.
        msgLp.topToTop = msgLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        tab.addView(msgView, msgLp);
        tab.setOnClickListener(v -> {
            // Compares against currentTab, which during a drag is the left page, so a tap in
            // mid-drag on that tab counts as a reselect.
            if (currentTab != position) {
                setCurrentTab(position, !snapOnTabClick);
                // The listener runs after the selection has changed, so getCurrentTab already
                // returns position inside onTabSelect.
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            } else if (listener != null) {
                listener.onTabReselect(position);
            }
        });
        return tab;
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = getTitleView(i);
            // Only title colours change here; the indicator is moved by the invalidate below.
            title.setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
        }
        invalidate();
    }

    private void updateTabSelection(int position) {
        currentTab = position;
        // A zero offset snaps the indicator onto the selected tab, in case a drag was still in
        // progress.
        currentPositionOffset = 0;
        updateTabStyles();
        scrollToCurrentTab();
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        // Before the first layout the width is 0 and nothing scrolls.
        if (tab == null || getWidth() == 0) {
            return;
        }
        // The strip is scrolled to centre the tab, moved along by the drag offset. For example,
        // tab left 300, width 100, offset 0.5 and view width 400 give 300 + 50 - 150 = 200.
        // Negative targets are raised to 0 at the left end.
        int offset = (int) (currentPositionOffset * tab.getWidth());
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        smoothScrollTo(Math.max(0, target), 0);
    }

    public int getTabCount() {
        // Counts the built tabs, which match the titles only after notifyDataSetChanged.
        return tabsContainer.getChildCount();
    }

    public TextView getTitleView(int position) {
        View tab = tabsContainer.getChildAt(position);
        // getChildAt returns null for an index with no tab, so a bad position yields null rather
        // than throwing.
        return tab == null ? null : (TextView) ((ViewGroup) tab).getChildAt(0);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        setCurrentTab(position, true);
    }

    /**
     * With no pager bound, the direct call below is the only thing that selects the tab. A
     * position with no tab leaves onDraw without a child, so no indicator is drawn.
     */
    public void setCurrentTab(int position, boolean smoothScroll) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, smoothScroll);
        } else if (viewPager2 != null) {
            viewPager2.setCurrentItem(position, smoothScroll);
        }
        updateTabSelection(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** When true a tap on a tab jumps to its page without scrolling through the ones between. */
    public void setSnapOnTabClick(boolean snapOnTabClick) {
        this.snapOnTabClick = snapOnTabClick;
    }

    // ---------------------------------------------------------------- messages

    public MsgView getMsgView(int position) {
        View tab = tabsContainer.getChildAt(position);
        return tab == null ? null : (MsgView) ((ViewGroup) tab).getChildAt(1);
    }

    /** A badge with a number (99+ past 99). */
    public void showMsg(int position, int num) {
        TextView msg = getMsgView(position);
        if (msg == null) {
            return;
        }
        // Numbers up to 99 are shown as given, and anything larger reads 99+, so 120 shows 99+.
        msg.setText(num > 99 ? "99+" : String.valueOf(num));
        // Side padding and a 16dp minimum make one digit a round badge and longer text a wider
        // pill.
        int padding = (int) dp(4);
        msg.setPadding(padding, 0, padding, 0);
        msg.setMinWidth((int) dp(16));
        msg.setMinHeight((int) dp(16));
        msg.setVisibility(View.VISIBLE);
    }

    /** A badge without a number. */
    public void showDot(int position) {
        TextView msg = getMsgView(position);
        if (msg == null) {
            return;
        }
        // Empty text, no padding and an 8dp minimum turn the same view into a small dot.
        msg.setText("");
        msg.setPadding(0, 0, 0, 0);
        msg.setMinWidth((int) dp(8));
        msg.setMinHeight((int) dp(8));
        msg.setVisibility(View.VISIBLE);
    }

    public void hideMsg(int position) {
        TextView msg = getMsgView(position);
        if (msg != null) {
            // GONE rather than INVISIBLE, so the hidden badge takes no space in the tab.
            msg.setVisibility(View.GONE);
        }
    }

    /** Moves a tab's badge: leftPadding to the end of the title, bottomPadding up from its middle. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView msg = getMsgView(position);
        TextView title = getTitleView(position);
        if (msg == null || title == null) {
            return;
        }
        // Re-anchors the badge from the tab's end to its start, so the start margin can place it
        // just past the title's text.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) msg.getLayoutParams();
        lp.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        // Measured with the title's own paint, so the result follows the title's text size.
        float textWidth = title.getPaint().measureText(title.getText().toString());
        // The title's left padding plus its text width plus leftPadding, cut to whole pixels.
        lp.setMarginStart((int) (tabPadding + textWidth + leftPadding));
        // At density 1 with a 44px row and bottomPadding 6, the top margin is 22 - 6 - 8 = 8.
        // Before layout the height is 0, and the max() turns the result into 0.
        lp.topMargin = Math.max(0, (int) (getHeight() / 2f - bottomPadding - dp(8)));
        msg.setLayoutParams(lp);
    }

    // ---------------------------------------------------------------- style

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        // Setting the end colour to 0 switches off any gradient set before.
        indicatorEndColor = 0;
        invalidate();
    }

    /** An indicator that runs from one colour to the other. */
    public void setIndicatorColor(int startColor, int endColor) {
        indicatorColor = startColor;
        indicatorEndColor = endColor;
        invalidate();
    }

    /** The same, running in the given direction (BOTTOM_TOP: the start colour at the bottom). */
    public void setIndicatorColor(int startColor, int endColor, GradientDrawable.Orientation orientation) {
        // The orientation is stored first; the call below redraws.
        indicatorOrientation = orientation;
        setIndicatorColor(startColor, endColor);
    }

    public void setIndicatorStyle(int style) {
        // Any value other than STYLE_TRIANGLE or STYLE_BLOCK draws the line indicator.
        indicatorStyle = style;
        invalidate();
    }

    public int getTextSelectColor() {
        return textSelectColor;
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        // Colours on existing tabs change at once, without a rebuild.
        updateTabStyles();
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateTabStyles();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Children are drawn after onDraw, so the indicator, a block included, lies under the
        // titles.
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        // Layout previews in the IDE show no indicator.
        if (tab == null || isInEditMode()) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        // The indicator's edges slide toward the next tab's edges. Tab 0 at 0 to 100, the next at
        // 100 to 220, and offset 0.25 give 25 to 130. On the last tab there is no next tab, so
        // nothing moves.
        if (next != null && currentPositionOffset > 0f) {
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        int height = getHeight();
        if (indicatorStyle == STYLE_BLOCK) {
            // A pill inset 4dp from the top and bottom, spanning the tab's full width. Its radius
            // is half its height, so a 44dp row gives height 36 and radius 18.
            indicatorRect.set(left, dp(4), right, height - dp(4));
            indicatorPaint.setShader(null);
            indicatorPaint.setColor(indicatorColor);
            float r = (height - dp(8)) / 2f;
            canvas.drawRoundRect(indicatorRect, r, r, indicatorPaint);
            return;
        }
        float center = (left + right) / 2f;
        if (indicatorStyle == STYLE_TRIANGLE) {
            // A 10dp-wide base on the bottom edge and a tip 5dp above it, centred on the tab.
            float half = dp(5);
            trianglePath.reset();
            trianglePath.moveTo(center - half, height);
            trianglePath.lineTo(center + half, height);
            trianglePath.lineTo(center, height - half);
            trianglePath.close();
            indicatorPaint.setShader(null);
            indicatorPaint.setColor(indicatorColor);
            canvas.drawPath(trianglePath, indicatorPaint);
            return;
        }
        // A fixed-width line centred on the tab, whatever the tab's width, with its bottom 4dp
        // above the view's bottom. For example, centre 50 and width 16 give 42 to 58.
        indicatorRect.set(center - indicatorWidth / 2f, height - indicatorHeight - dp(4),
                center + indicatorWidth / 2f, height - dp(4));
        if (indicatorEndColor != 0) {
            RectF r = indicatorRect;
            // The start point defaults to the rectangle's top-left corner and the end point to its
            // top-right, which is LEFT_RIGHT. Each case moves the two points to match its
            // direction.
            float x0 = r.left, y0 = r.top, x1 = r.right, y1 = r.top;
            switch (indicatorOrientation) {
                case RIGHT_LEFT: x0 = r.right; x1 = r.left; break;
                case TOP_BOTTOM: x1 = r.left; y1 = r.bottom; break;
                case BOTTOM_TOP: y0 = r.bottom; x1 = r.left; break;
                case TL_BR: y1 = r.bottom; break;
                case BR_TL: x0 = r.right; y0 = r.bottom; x1 = r.left; break;
                case TR_BL: x0 = r.right; x1 = r.left; y1 = r.bottom; break;
                case BL_TR: y0 = r.bottom; break;
                default: break;
            }
            // A new shader is made on each draw because the rectangle moves with the tab and the
            // drag.
            indicatorPaint.setShader(new LinearGradient(x0, y0, x1, y1,
                    indicatorColor, indicatorEndColor, Shader.TileMode.CLAMP));
        } else {
            // The shader is cleared so the plain colour applies, since a shader on the paint would
            // take precedence over it.
            indicatorPaint.setShader(null);
            indicatorPaint.setColor(indicatorColor);
        }
        canvas.drawRoundRect(indicatorRect, indicatorCornerRadius, indicatorCornerRadius, indicatorPaint);
    }
}
