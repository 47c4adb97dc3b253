/*
 * Horizontally scrolling tab strip: setData fills a LinearLayout inside the scroll view with one
 * FrameLayout per title, each holding a TextView at child index 0 and a hidden dot ImageView at
 * index 1, and the other methods reach labels and dots only through those indices. A tap or
 * setCurrentPosition updates currentPosition, scrolls that tab near the left edge, restyles the
 * labels through updateTabStyles and tells the OnTabChangedListener. onDraw paints a rounded
 * indicator bar along the bottom under the current tab, blended toward the next tab by
 * positionOffset. Sizes start as dp or sp defaults, become pixels in the constructor and are then
 * overridden by XML attributes. Only currentPosition survives state save and restore.
 */
package com.bramevo.international.ui.live.bizview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.util.TypefaceUtils;
import com.bramevo.international.R;

public class SwitcherTabStrip extends HorizontalScrollView {
    /**
     * Only index 0, the text size, is read from this array by the constructor, so the order of
     * entries fixes which index holds it.
     */
    public static final int[] TEXT_ATTRS = {
            android.R.attr.textSize,
            android.R.attr.textColor
    };
    /**
     * Index of the selected tab; set by a tab click, setCurrentPosition or state restore, and read
     * when styling labels and drawing the indicator.
     */
    public int currentPosition = 0;
    /**
     * Fraction, from 0 to 1, of the way from currentPosition to the next tab; onDraw blends the
     * indicator between the two tabs by it and ignores it at the last tab.
     */
    public float positionOffset = 0f;
    public Paint strokePaint;
    public Paint fillPaint;
    public int indicatorColor = 0xFFFFFFFF;
    public int underlineColor = 0xFFCCCCCC;
    public int dividerColor = 0x1A000000;
    /**
     * Gap in pixels kept to the left of the selected tab after scrolling; the 52 here is dp until
     * the constructor converts it.
     */
    public int scrollOffset = 52;
    /**
     * Fixed indicator width in pixels; any value of 0 or less makes the indicator span the tab's
     * width minus the dot.
     */
    public int indicatorWidth = -1;
    public int indicatorHeight = 2;
    public int underlineHeight = 0;
    public int dividerPadding = 4;
    public int tabPaddingLeftRight = 12;
    public int tabPaddingBottom = 3;
    public int strokeWidth = 0;
    /**
     * Selected label size in sp, passed straight to TextView.setTextSize; unselectedTextSize is
     * used the same way for the other tabs.
     */
    public int textSize = 20;
    public int unselectedTextSize = 15;
    public int textColor = 0xFFFFFFFF;
    public int unselectedTextColor = 0xff9394a9;
    public Typeface typeface = null;
    public int typefaceStyle = Typeface.NORMAL;
    public int tabCount;
    /**
     * Width and height of each tab's dot in pixels (5dp); onDraw also trims it from the tab width
     * whenever the dot is not GONE.
     */
    public int iconSize;
    /**
     * Last x scrolled to, kept so scrollToTab skips scrollTo when the target hasn't changed.
     */
    public int scrollPosition = 0;
    public int tabBackground = 0;
    public String[] tabs;
    public LinearLayout tabContainer;
    /**
     * True when there are at most two tabs, so updateTabStyles leaves out a third label;
     * notifyDataSetChanged recomputes it from the tab count.
     */
    public boolean twoTab = true;

    public boolean boldSelected;
    public OnTabChangedListener onTabChangedListener;

    public SwitcherTabStrip(Context context) {
        this(context, null);
    }


    public SwitcherTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitcherTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout editor preview gets no tab container or paints; onDraw also returns early in
        // edit mode.
        if (isInEditMode()) {
            return;
        }

        // Without an Activity in the context chain the constructor stops here, leaving
        // tabContainer and both paints null.
        Activity activity = getActivity(context);
        if (activity == null) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Filling the viewport lets a short row of tabs stretch to the strip's width, and clearing
        // willNotDraw lets onDraw run, which a ViewGroup skips by default.
        setFillViewport(true);
        setWillNotDraw(false);

        tabContainer = new LinearLayout(activity);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        addView(tabContainer, lp);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Defaults become pixels before the attributes are read, so the attribute fallbacks below
        // are already pixels; at density 2, scrollOffset 52dp becomes 104px.
        scrollOffset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, scrollOffset, metrics);
        indicatorHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, indicatorHeight, metrics);
        underlineHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, underlineHeight, metrics);
        dividerPadding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dividerPadding, metrics);
        tabPaddingLeftRight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, tabPaddingLeftRight, metrics);
        strokeWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, strokeWidth, metrics);
        tabPaddingBottom = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, tabPaddingBottom, metrics);

        // textSize is read from android:textSize and converted back to sp, since it is later
        // passed to TextView.setTextSize, which treats the number as sp.
        TypedArray a = activity.obtainStyledAttributes(attrs, TEXT_ATTRS);
        // Example: a 30px attribute at scaledDensity 1.5 gives round(20) = 20 sp; with no
        // attribute the default 20 * 1.5 / 1.5 stays 20.
        textSize = Math.round(a.getDimension(0, textSize * metrics.scaledDensity) / metrics.scaledDensity);
        iconSize = UiUtils.dip2px(getContext(), 5.0f);
        a.recycle();

        // Values from the strip's own styleable override the converted defaults;
        // getDimensionPixelSize already returns pixels, so no further conversion is needed.
        a = activity.obtainStyledAttributes(attrs, R.styleable.SwitcherTabStrip);
        textColor = a.getColor(R.styleable.SwitcherTabStrip_tabTextColor, textColor);
        unselectedTextColor = a.getColor(R.styleable.SwitcherTabStrip_tabUnselectedTextColor, unselectedTextColor);
        boldSelected = a.getBoolean(R.styleable.SwitcherTabStrip_indicatorColor, false);
        indicatorColor = a.getColor(R.styleable.SwitcherTabStrip_indicatorColor, indicatorColor);
        underlineColor = a.getColor(R.styleable.SwitcherTabStrip_underlineColor, underlineColor);
        dividerColor = a.getColor(R.styleable.SwitcherTabStrip_dividerColor, dividerColor);
        indicatorWidth = a.getDimensionPixelSize(R.styleable.SwitcherTabStrip_indicatorWidth, indicatorWidth);
        indicatorHeight = a.getDimensionPixelSize(R.styleable.SwitcherTabStrip_indicatorHeight, indicatorHeight);
        underlineHeight = a.getDimensionPixelSize(R.styleable.SwitcherTabStrip_underlineHeight, underlineHeight);
        dividerPadding = a.getDimensionPixelSize(R.styleable.SwitcherTabStrip_dividerPadding, dividerPadding);
        tabPaddingLeftRight = a.getDimensionPixelSize(R.styleable.SwitcherTabStrip_tabPaddingLeftRight, tabPaddingLeftRight);
        tabBackground = a.getResourceId(R.styleable.SwitcherTabStrip_tabBackground, tabBackground);
        scrollOffset = a.getDimensionPixelSize(R.styleable.SwitcherTabStrip_scrollOffset, scrollOffset);
        a.recycle();

        // fillPaint draws the indicator; strokePaint gets the converted strokeWidth, which is 0 by
        // default.
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Walks down through ContextWrapper base contexts until it finds an Activity, returning null
     * for a null context or a chain that ends in anything else.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Builds one tab: a FrameLayout whose child 0 is the label and child 1 an iconSize dot pinned
     * to the top right and hidden with GONE. The label starts in the selected or unselected color
     * by comparing position with currentPosition; size, padding and typeface come later from
     * refreshTabs.
     */
    public final void addTab(final int position, String title) {
        FrameLayout ll = new FrameLayout(getContext());

        TextView textView = new TextView(getContext());
        textView.setTextSize(textSize);
        textView.setText(title);
        textView.setFocusable(true);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setTextColor(position == currentPosition ? textColor : unselectedTextColor);

        FrameLayout.LayoutParams textViewlParams = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        ll.addView(textView, textViewlParams);

        ImageView newRemind = new ImageView(getContext());
        newRemind.setImageResource(R.drawable.new_remind);
        newRemind.setVisibility(View.GONE);
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(
                iconSize, iconSize);
        dotParams.gravity = Gravity.RIGHT | Gravity.TOP;
        ll.addView(newRemind, dotParams);

        ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the already selected tab do nothing, so the listener only hears real
                // changes; position is captured per tab when it is built.
                if (position != currentPosition) {
                    currentPosition = position;
                    scrollToTab(currentPosition, 0);
                    if (onTabChangedListener != null) {
                        onTabChangedListener.onTabChanged(currentPosition);
                    }
                }
            }
        });
        LayoutParams llParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tabContainer.addView(ll, llParams);
    }

    /**
     * Traces the outline clockwise from the top edge: each straight side stops radius short of a
     * corner and a 90-degree arc from a 2*radius box turns it. With radius equal to half the
     * height, as onDraw passes, the vertical sides shrink to zero length and the ends become
     * semicircles.
     */
    public final void drawRoundRect(Canvas canvas, RectF rect, float radius, Paint paint) {
        Path path = new Path();
        path.moveTo(rect.left + radius, rect.top);
        path.lineTo(rect.left + rect.width() - radius, rect.top);
        path.arcTo(new RectF(rect.left + rect.width() - radius * 2, rect.top, rect.left + rect.width(), rect.top + radius * 2), 270, 90);
        path.lineTo(rect.left + rect.width(), rect.top + rect.height() - radius);
        path.arcTo(new RectF(rect.left + rect.width() - radius * 2, rect.top + rect.height() - radius * 2, rect.left + rect.width(), rect.top + rect.height()), 0, 90);
        path.lineTo(rect.left + radius, rect.top + rect.height());
        path.arcTo(new RectF(rect.left, rect.top + rect.height() - radius * 2, rect.left + radius * 2, rect.top + rect.height()), 90, 90);
        path.lineTo(rect.left, rect.top + radius);
        path.arcTo(new RectF(rect.left, rect.top, rect.left + radius * 2, rect.top + radius * 2), 180, 90);
        path.close();
        canvas.drawPath(path, paint);
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public int getDividerPadding() {
        return dividerPadding;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    public int getTabBackground() {
        return tabBackground;
    }

    public int getTabPaddingLeftRight() {
        return tabPaddingLeftRight;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getUnderlineColor() {
        return underlineColor;
    }

    public int getUnderlineHeight() {
        return underlineHeight;
    }

    /**
     * Scrolls so the tab's left edge plus the positionOffset argument (not the field) sits
     * scrollOffset pixels from the strip's left edge; the first tab at offset 0 is not shifted.
     * Example: a tab at left 300 with scrollOffset 104 scrolls to 196. Labels are restyled on
     * every call, even when no scroll happens.
     */
    public final void scrollToTab(int tabPosition, int positionOffset) {
        int newScrollPosition = tabContainer.getChildAt(tabPosition).getLeft() + positionOffset;
        if (tabPosition > 0 || positionOffset > 0) {
            newScrollPosition -= scrollOffset;
        }
        if (newScrollPosition != scrollPosition) {
            scrollPosition = newScrollPosition;
            scrollTo(scrollPosition, 0);
        }
        updateTabStyles(tabPosition);
    }


    /**
     * Sets the dot INVISIBLE rather than GONE, so onDraw still trims iconSize off this tab's
     * indicator span.
     */
    public void hideDot(int position) {
        FrameLayout frameLayout = (FrameLayout) tabContainer.getChildAt(position);
        frameLayout.getChildAt(1).setVisibility(INVISIBLE);
    }

    /**
     * Gives the selected label the medium typeface, textColor and textSize and the others the
     * regular typeface, unselectedTextColor and unselectedTextSize. Tabs 0 and 1 are read every
     * time and tab 2 when twoTab is false, so at least two tabs must exist; a position outside 0
     * to 2 leaves every label unchanged.
     */
    public final void updateTabStyles(int selectedPosition) {
        // TODO big hack, assume 3 tabvalue only now
        // first tab
        TextView firstTextView = (TextView) ((FrameLayout) tabContainer.getChildAt(0)).getChildAt(0);
        TextView centerTextView = (TextView) ((FrameLayout) tabContainer.getChildAt(1)).getChildAt(0);
        TextView lastTextView = null;
        if (!twoTab) {
            // last tab
            lastTextView = (TextView) ((FrameLayout) tabContainer.getChildAt(2)).getChildAt(0);
        }
        if (boldSelected) {
            switch (selectedPosition) {
                case 0:
                    firstTextView.setTypeface(TypefaceUtils.getMedium());
                    firstTextView.setTextColor(textColor);
                    firstTextView.setTextSize(textSize);
                    centerTextView.setTypeface(TypefaceUtils.getRegular());
                    centerTextView.setTextColor(unselectedTextColor);
                    centerTextView.setTextSize(unselectedTextSize);
                    if (!twoTab) {
                        lastTextView.setTypeface(TypefaceUtils.getRegular());
                        lastTextView.setTextColor(unselectedTextColor);
                        lastTextView.setTextSize(unselectedTextSize);
                    }
                    break;
                case 1:
                    firstTextView.setTypeface(TypefaceUtils.getRegular());
                    firstTextView.setTextColor(unselectedTextColor);
                    firstTextView.setTextSize(unselectedTextSize);
                    centerTextView.setTypeface(TypefaceUtils.getMedium());
                    centerTextView.setTextColor(textColor);
                    centerTextView.setTextSize(textSize);
                    if (!twoTab) {
                        lastTextView.setTypeface(TypefaceUtils.getRegular());
                        lastTextView.setTextColor(unselectedTextColor);
                        lastTextView.setTextSize(unselectedTextSize);
                    }
                    break;
                case 2:
                    firstTextView.setTypeface(TypefaceUtils.getRegular());
                    firstTextView.setTextColor(unselectedTextColor);
                    firstTextView.setTextSize(unselectedTextSize);
                    centerTextView.setTypeface(TypefaceUtils.getRegular());
                    centerTextView.setTextColor(unselectedTextColor);
                    centerTextView.setTextSize(unselectedTextSize);
                    if (!twoTab) {
                        lastTextView.setTypeface(TypefaceUtils.getMedium());
                        lastTextView.setTextColor(textColor);
                        lastTextView.setTextSize(textSize);
                    }
                    break;
            }
            // Invalidating makes each label redraw with its new typeface and color.
            firstTextView.invalidate();
            centerTextView.invalidate();
            if (!twoTab) {
                lastTextView.invalidate();
            }
        } else {
            switch (selectedPosition) {
                case 0:
                    firstTextView.setTypeface(TypefaceUtils.getMedium());
                    firstTextView.setTextColor(textColor);
                    firstTextView.setTextSize(textSize);
                    centerTextView.setTypeface(TypefaceUtils.getRegular());
                    centerTextView.setTextColor(unselectedTextColor);
                    centerTextView.setTextSize(unselectedTextSize);
                    if (!twoTab) {
                        lastTextView.setTypeface(TypefaceUtils.getRegular());
                        lastTextView.setTextColor(unselectedTextColor);
                        lastTextView.setTextSize(unselectedTextSize);
                    }
                    break;
                case 1:
                    firstTextView.setTypeface(TypefaceUtils.getRegular());
                    firstTextView.setTextColor(unselectedTextColor);
                    firstTextView.setTextSize(unselectedTextSize);
                    centerTextView.setTypeface(TypefaceUtils.getMedium());
                    centerTextView.setTextColor(textColor);
                    centerTextView.setTextSize(textSize);
                    if (!twoTab) {
                        lastTextView.setTypeface(TypefaceUtils.getRegular());
                        lastTextView.setTextColor(unselectedTextColor);
                        lastTextView.setTextSize(unselectedTextSize);
                    }
                    break;
                case 2:
                    firstTextView.setTypeface(TypefaceUtils.getRegular());
                    firstTextView.setTextColor(unselectedTextColor);
                    firstTextView.setTextSize(unselectedTextSize);
                    centerTextView.setTypeface(TypefaceUtils.getRegular());
                    centerTextView.setTextColor(unselectedTextColor);
                    centerTextView.setTextSize(unselectedTextSize);
                    if (!twoTab) {
                        lastTextView.setTypeface(TypefaceUtils.getMedium());
                        lastTextView.setTextColor(textColor);
                        lastTextView.setTextSize(textSize);
                    }
                    break;
            }
        }

    }

    /**
     * True only for VISIBLE; both GONE from addTab and INVISIBLE from hideDot count as hidden.
     */
    public boolean isDotShow(int position) {
        FrameLayout frameLayout = (FrameLayout) tabContainer.getChildAt(position);

        if (frameLayout.getChildAt(1).getVisibility() == VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isTwoTab() {
        return twoTab;
    }

    /**
     * Reapplies background, padding, typeface and the selected or unselected size and color to
     * every tab by currentPosition. It replaces the medium and regular typefaces set by
     * updateTabStyles with the typeface field, and the bottom padding keeps tabPaddingBottom under
     * each label.
     */
    public final void refreshTabs() {
        for (int i = 0; i < tabCount; i++) {
            FrameLayout tab = (FrameLayout) tabContainer.getChildAt(i);
            tab.setBackgroundResource(tabBackground);
            tab.setPadding(tabPaddingLeftRight, 0, tabPaddingLeftRight, tabPaddingBottom);

            ((TextView) tab.getChildAt(0)).setTextSize(currentPosition == i ? textSize : unselectedTextSize);
            ((TextView) tab.getChildAt(0)).setTypeface(typeface, typefaceStyle);
            ((TextView) tab.getChildAt(0)).setTextColor(currentPosition == i ? textColor : unselectedTextColor);
        }
    }

    /**
     * Rebuilds all tabs from the tabs array, which must be non-null; currentPosition is not reset.
     * twoTab is derived after the tabs are added, so three titles give false.
     */
    public void notifyDataSetChanged() {
        tabContainer.removeAllViews();
        tabCount = tabs.length;
        for (int i = 0; i < tabCount; i++) {
            addTab(i, tabs[i]);
        }
        twoTab = tabCount <= 2;
        refreshTabs();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before tabs exist, since getChildAt(currentPosition) below needs a tab
        // at that index.
        if (isInEditMode() || tabCount == 0) {
            return;
        }

        final int height = getHeight();

        // draw indicator line
        fillPaint.setColor(indicatorColor);
        // default: line below current tab
        View currentTab = tabContainer.getChildAt(currentPosition);
        int iconSizeTmp = 0;
        // A dot that is not GONE shortens the indicator's span by iconSize, keeping the bar under
        // the label rather than under the dot.
        if (((FrameLayout) currentTab).getChildAt(1).getVisibility() != View.GONE) {
            iconSizeTmp = iconSize;
        }
        float tabWidth = currentTab.getRight() - iconSizeTmp - currentTab.getLeft();
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight() - iconSizeTmp;
        // With a fixed indicatorWidth the bar is centered on the trimmed span. Example: a tab from
        // 100 to 300 with a visible 10px dot gives width 190, and indicatorWidth 40 puts the bar
        // at 175 to 215. indicatorWidth / 2 is integer division, so odd widths lose half a pixel.
        if (tabWidth > 0 && indicatorWidth > 0) {
            lineLeft = currentTab.getLeft() + tabWidth / 2 - indicatorWidth / 2;
            lineRight = currentTab.getLeft() + tabWidth / 2 + indicatorWidth / 2;
        }
        // During a swipe both ends move linearly toward the next tab's bar: with positionOffset
        // 0.25 and a next bar left of 400, the left end is 0.25 * 400 + 0.75 * 175 = 231.25.
        if (positionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabContainer.getChildAt(currentPosition + 1);
            iconSizeTmp = 0;
            if (((FrameLayout) nextTab).getChildAt(1).getVisibility() != View.GONE) {
                iconSizeTmp = iconSize;
            }
            final float nextTabWidth = nextTab.getRight() - iconSizeTmp - nextTab.getLeft();
            float nextTabLeft = nextTab.getLeft();
            float nextTabRight = nextTab.getRight() - iconSizeTmp;
            if (nextTabWidth > 0 && indicatorWidth > 0) {
                nextTabLeft = nextTab.getLeft() + nextTabWidth / 2 - indicatorWidth / 2;
                nextTabRight = nextTab.getLeft() + nextTabWidth / 2 + indicatorWidth / 2;
            }
            lineLeft = positionOffset * nextTabLeft + (1.0f - positionOffset) * lineLeft;
            lineRight = positionOffset * nextTabRight + (1.0f - positionOffset) * lineRight;
        }
        // The bar is indicatorHeight tall at the bottom of the view, with a corner radius of half
        // its height.
        float rh = indicatorHeight * 0.5f;
        drawRoundRect(canvas, new RectF(lineLeft, height - indicatorHeight, lineRight, height), rh, fillPaint);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state must be the SavedState from onSaveInstanceState; any other Parcelable fails
        // this cast.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.currentPosition;
        // Only position 1 is recolored, swapping the first two labels; at other positions the
        // labels keep the colors they already have. At least two tabs must already exist.
        if (currentPosition == 1) {
            ((TextView) ((ViewGroup) tabContainer.getChildAt(0)).getChildAt(0)).setTextColor(unselectedTextColor);
            ((TextView) ((ViewGroup) tabContainer.getChildAt(1)).getChildAt(0)).setTextColor(textColor);
        }
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only currentPosition is saved; the scroll position, tab titles and dots are not.
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentPosition = currentPosition;
        return savedState;
    }

    /**
     * Unlike a tap, this notifies the listener even when the position is unchanged; the tab must
     * exist because scrollToTab reads its left edge.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        scrollToTab(currentPosition, 0);
        if (onTabChangedListener != null) {
            onTabChangedListener.onTabChanged(currentPosition);
        }
    }

    /**
     * Keeps a reference to the array and rebuilds the tabs from it at once.
     */
    public void setData(String[] tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }


    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerColorResource(int resId) {
        this.dividerColor = getResources().getColor(resId);
        invalidate();
    }

    public void setDividerPadding(int dividerPadding) {
        this.dividerPadding = dividerPadding;
        invalidate();
    }

    /**
     * Indicator setters only invalidate, since onDraw reads these fields on every draw.
     */
    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorColorResource(int resId) {
        this.indicatorColor = getResources().getColor(resId);
        invalidate();
    }

    public void setIndicatorHeight(int indicatorLineHeightPx) {
        this.indicatorHeight = indicatorLineHeightPx;
        invalidate();
    }

    public void setOnTabChangedListener(OnTabChangedListener onTabChangedListener) {
        this.onTabChangedListener = onTabChangedListener;
    }

    /**
     * Takes pixels; it is used on the next scrollToTab, and invalidating alone does not rescroll.
     */
    public void setScrollOffset(int scrollOffsetPx) {
        this.scrollOffset = scrollOffsetPx;
        invalidate();
    }

    /**
     * Stored only; it takes effect on the next refreshTabs, which setData and the text and padding
     * setters run.
     */
    public void setTabBackground(int resId) {
        this.tabBackground = resId;
    }

    public void setTabPaddingLeftRight(int paddingPx) {
        this.tabPaddingLeftRight = paddingPx;
        refreshTabs();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        refreshTabs();
    }

    public void setTextColorResource(int resId) {
        this.textColor = getResources().getColor(resId);
        refreshTabs();
    }

    /**
     * The value goes to TextView.setTextSize, which reads it as sp, like the attribute value the
     * constructor converted.
     */
    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        refreshTabs();
    }

    /**
     * The next notifyDataSetChanged overwrites this from the tab count.
     */
    public void setTwoTab(boolean twoTab) {
        this.twoTab = twoTab;
    }

    /**
     * The typeface reaches every label through refreshTabs; a later updateTabStyles call replaces
     * it with the medium or regular typeface.
     */
    public void setTypeface(Typeface typeface, int style) {
        this.typeface = typeface;
        this.typefaceStyle = style;
        refreshTabs();
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineColorResource(int resId) {
        this.underlineColor = getResources().getColor(resId);
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    /**
     * Gives the dot a bottom margin of half the label's pixel text size, e.g. 15 for a 30px label,
     * then shows it; the margin is edited in place and applies when the dot is next laid out.
     */
    public void showDot(int position) {
        FrameLayout frameLayout = (FrameLayout) tabContainer.getChildAt(position);
        ImageView iv = (ImageView) frameLayout.getChildAt(1);

        MarginLayoutParams lp = (MarginLayoutParams) iv.getLayoutParams();
        TextView tv = (TextView) frameLayout.getChildAt(0);
        lp.bottomMargin = (int) tv.getTextSize() / 2;
        iv.setVisibility(VISIBLE);
    }

    /**
     * Called with the new index after a tap on another tab or after any setCurrentPosition call.
     */
    public interface OnTabChangedListener {
        void onTabChanged(int position);
    }

    /**
     * Parcels currentPosition after the superclass state; the Parcel constructor reads it back in
     * the same order.
     */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public int currentPosition;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            currentPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPosition);
        }
    }
}
