/*
 * Horizontal tab strip for the gift categories that keeps the selected tab scrolled into view,
 * shows a notice dot on the bag tab and forwards selections to an ILiveGiftTabViewListener.
 * setToolBtnSelect runs the base selection, clears the bag dot when that tab is chosen, scrolls,
 * then notifies the listener. The bag index comes from LiveGiftPackageType, so it follows whatever
 * updateGiftIndex last set.
 */
package com.bramevo.international.ui.live.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.module.common.view.live_gift.model.CommonGiftPackageModel;
import com.bramevo.android.module.common.view.live_gift.view.CommonGiftTabView;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.international.R;

public class LiveGiftTabView extends CommonGiftTabView<CommonGiftPackageModel> {

    public ILiveGiftTabViewListener tabSelectListener;

    public LiveGiftTabView(@NonNull Context context) {
        super(context);
    }

    public LiveGiftTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getItemViewLayoutId(){
      return R.layout.live_gift_tab_item_layout;
    }

    /**
     * Hides the dot on every tab that has one and shows it only on the given index.
     */
    private void setNoticeView(int index) {
        for (int i = 0; i < tabItemViews.size(); i++) {
            if (tabItemViews.get(i).findViewById(R.id.live_gift_tab_item_dot) != null) {
                tabItemViews.get(i).findViewById(R.id.live_gift_tab_item_dot).setVisibility(View.INVISIBLE);
                if (i == index) {
                    tabItemViews.get(i).findViewById(R.id.live_gift_tab_item_dot).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Compares the tab's on-screen x with the screen width and scrolls just enough to bring the
     * tab in: a 200 px tab at x 1000 on a 1080 px screen scrolls by 120, and a tab at x −50
     * scrolls by −50.
     */
    public void autoScrollIfNeeded(int index) {
        HorizontalScrollView scrollView = getScrollView();
        if (tabItemViews != null && tabItemViews.get(index) != null && tabItemViews.get(index).getContext() != null && scrollView != null) {
            int[] location = new int[2];
            tabItemViews.get(index).getLocationOnScreen(location);
            int startX = location[0];
            int itemWidth = tabItemViews.get(index).getWidth();
            WindowManager wm = (WindowManager) tabItemViews.get(index).getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int screenWidth = outMetrics.widthPixels;
            // For the bag tab, the visible width is treated as 60dp narrower.
            if (index == LiveGiftPackageType.BAG_GOODS) {
                screenWidth = screenWidth - UiUtils.dip2px(getContext(), 60);
            }
            if (startX < 0) {
                scrollView.smoothScrollBy(startX, 0);
            } else if (startX + itemWidth > screenWidth) {
                scrollView.smoothScrollBy(startX + itemWidth - screenWidth, 0);
            }
        }
    }

    /**
     * The tab container's parent is the strip's scroll view; when that parent is not a
     * HorizontalScrollView this returns null and auto-scroll does nothing.
     */
    public  HorizontalScrollView getScrollView(){
        if(tabContainer != null && tabContainer.getParent() !=null && tabContainer.getParent() instanceof  HorizontalScrollView){
            return (HorizontalScrollView) tabContainer.getParent();
        }
        return null;
    }

    public void setTabSelectListener(ILiveGiftTabViewListener tabViewListener){
        this.tabSelectListener = tabViewListener;
    }

    @Override
    public void setToolBtnSelect(int tab) {
        super.setToolBtnSelect(tab);
        // Selecting the bag tab clears its notice dot.
        if (tab == LiveGiftPackageType.BAG_GOODS && tabItemViews.size() > tab) {
            tabItemViews.get(LiveGiftPackageType.BAG_GOODS).findViewById(R.id.live_gift_tab_item_dot).setVisibility(View.INVISIBLE);
        }
        autoScrollIfNeeded(tab);
        if(tabSelectListener != null){
            tabSelectListener.onItemSelect(tab);
        }
    }

    public void showBagNotice() {
        setNoticeView(LiveGiftPackageType.BAG_GOODS);
    }
}
