/*
 * Shows a wealth-level detail screen: a swipeable banner with one page per level, a 3-column grid
 * of privilege items for the selected level, and a header bar that darkens as the page scrolls. It
 * starts with placeholders (a single LV0 banner and level-0 items). The presenter then delivers
 * real data through showDataToUI, keyed by type strings. Selecting a banner page calls
 * updateBannerPage, which swaps the background image and reloads the grid. That reload, the
 * privilege clicks and the banner progress bars all depend on wealthExtra, which stays null until
 * "USER_INFO" arrives. Two static fields carry the live-room fragment between the two-argument
 * show and onDestroy.
 */
package com.bramevo.international.ui.mine.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.module.common.view.live_gift.utils.LiveStringUtils;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.similarity_operation_provider.BluedURIRouterAdapter;
import com.bramevo.international.R;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.model.WealthItemModel;
import com.bramevo.international.ui.mine.bizview.LiveWealthTab;
import com.bramevo.international.ui.mine.bizview.WealthItemBannerView;
import com.bramevo.international.ui.mine.dialog.WealthIconGetDialog;
import com.bramevo.international.ui.mine.presenter.NewWealthDetailPresenter;
import com.bramevo.international.ui.profile.model.LiveWealthBannerEntity;
import com.bramevo.international.ui.profile.model.LiveWealthBannerExtra;
import com.bramevo.international.ui.profile.model.LiveWealthIconDialogEntity;
import com.bramevo.international.ui.profile.util.UserLiveUtil;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NewSocialWealthDetailFragment extends MvpFragment<NewWealthDetailPresenter> {

    /**
     * Shared by every instance. Set only by the two-argument show and cleared in onDestroy. The
     * banner's finish button reads both fields to leave live playback before opening the recommend
     * page.
     */
    public static PlayingOnliveFragment mContext;
    public static boolean fromLive;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tb_top)
    public LiveWealthTab viewPagerBar;
    @BindView(R.id.rl_top)
    public View rl_top;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.recycle)
    public RecyclerView recycle;
    @BindView(R.id.im_current_bg)
    public ImageView im_current_bg;
    @BindView(R.id.fr_root)
    public FrameLayout fr_root;

    /**
     * Privilege grid adapter. Created in initRecyclerView, so a null check guards its use in the
     * presenter callbacks.
     */
    private RecycleWealthAdapter iconAdapter;

    private BannerPagerAdapter bannerAdapter;
    /**
     * Parallel lists indexed by pager position. Page i is built from bannerViews.get(i) and filled
     * from bannerEntities.get(i), so both must have the same size.
     */
    private List<WealthItemBannerView> bannerViews;
    private List<LiveWealthBannerEntity> bannerEntities;
    /**
     * The user's own wealth data (level, score, progress text). Null until "USER_INFO" arrives,
     * and every use checks for that.
     */
    private LiveWealthBannerExtra wealthExtra;

    /**
     * Opens the screen without a live room. It does not touch the static fields.
     */
    public static void show(Context context) {
        Bundle bundle = new Bundle();
        TerminalActivity.addWithoutFituiArgs(bundle);
        TerminalActivity.showFragment(context, NewSocialWealthDetailFragment.class, bundle);
    }

    /**
     * Opens the screen from a live room. It remembers that fragment so the banner's finish button
     * can exit playback first.
     */
    public static void show(Context context, PlayingOnliveFragment playingOnliveFragment) {
        mContext = playingOnliveFragment;
        fromLive = true;
        Bundle bundle = new Bundle();
        TerminalActivity.addWithoutFituiArgs(bundle);
        TerminalActivity.showFragment(context, NewSocialWealthDetailFragment.class, bundle);
    }

    /**
     * Logs the click, then routes by item id. If the user's own level (wealthExtra.level, not the
     * selected banner's level) reaches the item's threshold, a native page opens. Otherwise the H5
     * page H5Url.get(57) opens with a "part" query for that privilege. Example: id 6 at level 12
     * is below 16, so "?part=commentBubble" opens. Ids 1, 4, 8 and 9 always open the web page. Any
     * other id is logged and ignored. A null item or a null wealthExtra does nothing, not even
     * logging.
     */
    private void handleWealthItemClick(WealthItemModel itemModel) {
        if(itemModel != null && wealthExtra != null){
            ProtoLiveUtils.wealthDetailClick(wealthExtra.level, itemModel.id + "", itemModel.unlock, itemModel.isLight);
            switch (itemModel.id) {
                case 1:
                    // 点亮专属徽标
                    WebViewShowInfoFragment.show(getLifecycleActivity(), H5Url.get(57) + "?part=medal");
                    break;
                case 2:
                    // 进入隐身
                    if (wealthExtra.level >= 8) {
                        WealthInvisibleFragment.show(getContext());
                    } else {
                        // 专属座驾及隐身未点亮跳描述页
                        WebViewShowInfoFragment.show(getLifecycleActivity(), H5Url.get(57) + "?part=stealth");
                    }
                    break;
                case 3:
                    // 点亮专属座驾
                    if (wealthExtra.level >= 8) {
                        WealthCoverListFragment.show(getContext(), 1);
                    } else {
                        WebViewShowInfoFragment.show(getLifecycleActivity(), H5Url.get(57) + "?part=driving");
                    }
                    break;
                case 4:
                    // 子弹评论点亮
                    WebViewShowInfoFragment.show(getLifecycleActivity(), H5Url.get(57) + "?part=bullet");
                    break;
                case 5:
                    // 子弹气泡
                    if (wealthExtra.level >= 16) {
                        WealthCoverListFragment.show(getContext(), 2);
                    } else {
                        WebViewShowInfoFragment.show(getLifecycleActivity(), H5Url.get(57) + "?part=bulletBubble");
                    }
                    break;
                case 6:
                    // 评论气泡
                    if (wealthExtra.level >= 16) {
                        WealthCoverListFragment.show(getContext(), 3);
                    } else {
                        WebViewShowInfoFragment.show(getLifecycleActivity(), H5Url.get(57) + "?part=commentBubble");
                    }
                    break;
                case 7:
                    // 资料卡片主题
                    if (wealthExtra.level >= 26) {
                        WealthCoverListFragment.show(getContext(), 4);
                    } else {
                        WebViewShowInfoFragment.show(getLifecycleActivity(), H5Url.get(57) + "?part=profileCard");
                    }
                    break;
                case 8:
                    // 免广告
                    WebViewShowInfoFragment.show(getLifecycleActivity(), H5Url.get(57) + "?part=adfree");
                    break;
                case 9:
                    // 粉丝团权益
                    WebViewShowInfoFragment.show(getLifecycleActivity(), H5Url.get(57) + "?part=fanGroup");
                    break;
                case 10:
                    // VIP标识
                    if (wealthExtra.level >= 30) {
                        WealthIconListFragment.show(getLifecycleActivity());
                    } else {
                        WebViewShowInfoFragment.show(getLifecycleActivity(), H5Url.get(57) + "?part=vipMedal");
                    }
                    break;
            }
        }
    }

    /**
     * initBannerNoData must run first: getCount reads bannerViews as soon as the adapter is set,
     * so that list must not be null. The 10dp page margin separates neighbouring cards. The
     * listener is added after setCurrentItem(0), so the initial page does not trigger
     * updateBannerPage. The tab bar is bound to the placeholder list here and rebound once real
     * banners arrive.
     */
    private void initViewPager() {
        initBannerNoData();
        bannerAdapter = new BannerPagerAdapter();
        viewPager.setPageMargin(UiUtils.dip2px(getContext(), 10));
        // Keeps up to three pages on each side of the current one alive instead of destroying
        // them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(bannerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateBannerPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        viewPagerBar.setViewPager(viewPager, bannerEntities);
    }

    /**
     * Ignores a position past the end of bannerEntities. Otherwise it loads that level's "head"
     * image as the backdrop. Only when wealthExtra is known does it ask the presenter for items
     * for the pair (selected banner level, user's level) and log a view event.
     */
    private void updateBannerPage(int pos) {
        if (bannerEntities != null && bannerEntities.size() > pos) {
            LiveWealthBannerEntity bannerEntity = bannerEntities.get(pos);
            ImageLoader.url(getFragmentActive(), bannerEntity.head).into(im_current_bg);

            if (iconAdapter != null && wealthExtra != null) {
                // 根据选中的等级刷新权益面板
                iconAdapter.setNewData(getPresenter().refreshIconListData(bannerEntity.level, wealthExtra.level));
                ProtoLiveUtils.wealthDetailShow(wealthExtra.level, bannerEntity.level);
            }
        }
    }


    /**
     * Vertical scrolling is turned off in the grid so the enclosing NestedScrollView scrolls the
     * whole page as one. The initial (0, 0) request fills the grid before any presenter data
     * exists.
     */
    private void initRecyclerView() {
        iconAdapter = new RecycleWealthAdapter();
        recycle.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycle.addItemDecoration(new RecyclerViewSpacing(AppInfo.getAppContext(), 0, 40, 0));
        recycle.setFocusable(false);
        recycle.setAdapter(iconAdapter);
        iconAdapter.setNewData(getPresenter().refreshIconListData(0, 0));
    }

    /**
     * View.setOnScrollChangeListener needs API 23. On older devices the header keeps the
     * background it gets from the layout. On newer ones it starts fully transparent.
     */
    private void initScrollListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rl_top.setBackgroundColor(Color.argb(0, 0, 0, 0));
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    float scrollDistance = Math.abs(scrollY);
                    // The alpha rises linearly over the first 50dp of scroll, then stays fully
                    // opaque. Example: scrollY equal to 25dp gives progress 0.5 and alpha 127. Any
                    // scroll past 50dp is capped at 1, giving alpha 255.
                    float scrollProgress = scrollDistance / UiUtils.dip2px(getContext(), 50);
                    if (scrollProgress > 1) {
                        scrollProgress = 1;
                    }
                    int colorA = (int) (scrollProgress * 255);
                    rl_top.setBackgroundColor(Color.argb(colorA, 0, 0, 0));
                }
            });
        }
    }

    private void initViews() {
        initRecyclerView();
        initViewPager();
        initScrollListener();
    }

    /**
     * Replaces both lists with one blank banner view and one entity labelled "LV0". This gives the
     * pager and tab bar one valid page before the presenter's list arrives.
     */
    public void initBannerNoData() {
        bannerViews = new ArrayList<>();
        bannerEntities = new ArrayList();
        WealthItemBannerView wealthItemBannerView = new WealthItemBannerView(getContext());
        wealthItemBannerView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        bannerViews.add(wealthItemBannerView);

        LiveWealthBannerEntity bannerEntity = new LiveWealthBannerEntity();
        bannerEntity.level_name = "LV" + "0";
        bannerEntities.add(bannerEntity);
    }

    /**
     * Fills the prebuilt banner view for this position from its entity and the user's wealthExtra.
     * It returns an empty View when no banner view exists for the position. The same
     * WealthItemBannerView instance is filled again each time its page is re-created.
     */
    private View createBannerView(ViewGroup container, int position) {
        if (bannerViews == null || bannerViews.size() <= position || bannerViews.get(position) == null) {
            return new View(getContext());
        }
        WealthItemBannerView view = bannerViews.get(position);
        LiveWealthBannerEntity bannerEntity = bannerEntities.get(position);
        ImageLoader.url(getFragmentActive(), UserInfo.getInstance().getLoginUserInfo().avatar)
                .circle().circleWithBorder(1, 0xFFE5D7C1).into(view.im_header);
        ImageLoader.res(getFragmentActive(), UserLiveUtil.getUseWealthLevelIconId(bannerEntity.level)).into(view.im_icon);
        ShapeModel shapeModel = new ShapeModel();
        shapeModel.cornerRadius = UiUtils.dip2px(getContext(), 13);
        ImageLoader.url(getFragmentActive(), bannerEntity.card).into(view.im_card_bg);
        // can_use == 1 means the level is unlocked: the card uses the level's task_color and the
        // images show in full colour. Locked levels get a grey card, a grayscale icon (saturation
        // 0) and a color_454545 tint over the card image.
        if (bannerEntity.can_use == 1) {
            shapeModel.solidColor = Color.parseColor(bannerEntity.task_color);
            view.im_icon.setColorFilter(null);
            view.im_card_bg.setColorFilter(null);
        } else {
            shapeModel.solidColor = getResources().getColor(R.color.color_333333);
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            view.im_icon.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            view.im_card_bg.setColorFilter(getContext().getResources().getColor(R.color.color_454545));
        }

        view.fr_big_bg.setShapeModel(shapeModel);
        view.tv_task_tips1.setText(bannerEntity.title);
        view.tv_task_tips2.setText(bannerEntity.content);
        view.tv_task_tips3.setText(bannerEntity.tips);

        view.tv_consume_beans.setText(String.valueOf(bannerEntity.consume_beans));
        view.tv_total_beans.setText("/" + bannerEntity.total_beans);
        view.progress_task.setProgress((int) (bannerEntity.percent * 100));

        // Task type 2 with status 2 shows the bean progress row. Type 2 with status 3 shows the
        // third tip instead.
        view.progress_task.setVisibility(bannerEntity.task_type == 2 && bannerEntity.task_status == 2 ? View.VISIBLE : View.GONE);
        view.ll_beans.setVisibility(bannerEntity.task_type == 2 && bannerEntity.task_status == 2 ? View.VISIBLE : View.GONE);
        view.tv_task_tips3.setVisibility((bannerEntity.task_type == 2 && bannerEntity.task_status == 3) ? View.VISIBLE : View.GONE);
        // The button shows for status 2 of any type, with the first mission label. It also shows
        // for status 3 only with type 2, with the second label. Every other combination hides it.
        if (bannerEntity.task_status == 2 || (bannerEntity.task_status == 3 && bannerEntity.task_type == 2)) {
            view.btn_finish.setVisibility(View.VISIBLE);
            view.btn_finish.setText(bannerEntity.task_status == 2 ? getResources().getText(R.string.bd_live_wealthlevel_mission_button1) : getResources().getText(R.string.bd_live_wealthlevel_mission_button2));
        } else {
            view.btn_finish.setVisibility(View.GONE);
        }

        view.btn_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 2 sends the user to the live recommend page. When opened from a live
                // room, this happens only if exitPlayingAndShowFloat returns true, and nothing
                // follows if mContext is null. Any other status can reach this click only as
                // status 3 with type 2. It requests the icon, and the result comes back as
                // "ICON_DIALOG_DATA".
                if (bannerEntity.task_status == 2) {
                    ProtoLiveUtils.wealthDetailClickFinish(wealthExtra != null ? wealthExtra.level : 0);
                    if (fromLive) {
                        if (mContext != null) {
                            boolean isClosed = mContext.exitPlayingAndShowFloat();
                            if (isClosed) {
                                BluedURIRouterAdapter.openHomePageToLiveRecommend(getLifecycleActivity());
                            }
                        }
                    } else {
                        BluedURIRouterAdapter.openHomePageToLiveRecommend(getLifecycleActivity());
                    }
                } else {
                    ProtoLiveUtils.wealthDetailClickGetIcon(wealthExtra != null ? wealthExtra.level : 0);
                    getPresenter().getIcon();
                }

            }
        });
        if (wealthExtra != null) {
            view.tv_points.setText(wealthExtra.score + "");
            // Converts the fraction to a percentage with a floor of 20. Example: 0.05 gives 5,
            // which rises to 20, while 0.63 gives 63. Unlocked levels show it as primary progress
            // and locked levels as secondary progress.
            int wealthPercent = (wealthExtra.wealth_percent) * 100 <= 20 ? 20 : (int) ((wealthExtra.wealth_percent) * 100);
            view.progress.setProgress(bannerEntity.can_use == 1 ? wealthPercent : 0);
            view.progress.setSecondaryProgress(bannerEntity.can_use == 1 ? 0 : wealthPercent);
            view.tv_card_tips1.setText(wealthExtra.up_doc);
            view.tv_card_tips2.setText(wealthExtra.score_desc);
            view.tv_start_level.setText("LV." + LiveStringUtils.getLvString(wealthExtra.level));
            // Level 30 and above shows "MAX". Below that, the end label is the next level.
            view.tv_end_level.setText(wealthExtra.level >= 30 ? "MAX" : "LV." + LiveStringUtils.getLvString(wealthExtra.level + 1));
            view.tv_start_level.getPaint().setFakeBoldText(true);
            view.tv_end_level.getPaint().setFakeBoldText(true);
        }
        return view;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_social_wealth_detail_new;
    }

    /**
     * Makes the status bar translucent, then builds the grid, pager and scroll effect. Real
     * content arrives later through showDataToUI.
     */
    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        StatusBarHelper.setTranslucentStatus(getLifecycleActivity());
        initViews();
    }

    /**
     * Adds a fast-double-click guard on top of the debouncing listener from the view binding. Back
     * closes the hosting activity. The tips button opens the H5 page without a "part" query.
     */
    @OnClick({R.id.im_back, R.id.tv_tips})
    public void onViewClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.im_back:
                getLifecycleActivity().finish();
                break;
            case R.id.tv_tips:
                WebViewShowInfoFragment.show(getLifecycleActivity(), H5Url.get(57));
                break;
            default:
                break;
        }
    }

    /**
     * Ignores an empty type or empty data. "BANNER_VIEW_LIST" expects the banner views at index 0,
     * the entities at index 1 and the selected index at index 2. The pager refreshes only if both
     * lists are non-empty and equal in size. "USER_INFO" expects the wealth extra at index 0.
     * "ICON_DIALOG_DATA" expects the dialog entity at index 0.
     */
    @Override
    public void showDataToUI(String type, final List data) {
        super.showDataToUI(type, data);
        if (TextUtils.isEmpty(type) || data == null || data.isEmpty()) {
            return;
        }
        switch (type) {
            case "BANNER_VIEW_LIST":
                bannerViews = (List<WealthItemBannerView>) data.get(0);
                bannerEntities = (List<LiveWealthBannerEntity>) data.get(1);
                final int selectedIndex = (int) data.get(2);
                if (bannerEntities == null || bannerEntities.isEmpty() || bannerViews == null || bannerViews.isEmpty() || bannerViews.size() != bannerEntities.size()) {
                    return;
                }
                // Because getItemPosition returns POSITION_NONE, this rebuilds every page through
                // createBannerView with the new lists.
                bannerAdapter.notifyDataSetChanged();
                viewPagerBar.setViewPager(viewPager, bannerEntities);
                // Must be read before setCurrentItem moves the pager.
                boolean sameItem = viewPager.getCurrentItem() == selectedIndex;
                viewPager.setCurrentItem(selectedIndex);
                if (sameItem) {
                    // No page-selected callback fires for the page already shown.
                    updateBannerPage(selectedIndex);
                }
                break;
            case "USER_INFO":
                // The grid is refreshed with the user's level as both the selected and own level.
                // Banner pages pick up the new score and progress only when they are next
                // re-created.
                this.wealthExtra = (LiveWealthBannerExtra) data.get(0);
                if (iconAdapter != null && wealthExtra != null) {
                    iconAdapter.setNewData(getPresenter().refreshIconListData(wealthExtra.level, wealthExtra.level));
                }
                break;
            case "ICON_DIALOG_DATA": {
                final LiveWealthIconDialogEntity iconDialogEntity = (LiveWealthIconDialogEntity) data.get(0);
                // Shows the claim dialog for the returned icon, then asks for fresh screen data.
                WealthIconGetDialog.show(getChildFragmentManager(), iconDialogEntity);
                refreshUIData();
            }
            break;
            default:
                break;
        }
    }


    /**
     * Each page is the view held in bannerViews at its position. Returning POSITION_NONE makes
     * notifyDataSetChanged destroy and re-create every page, so each page is refilled from the
     * current entities.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return bannerViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = createBannerView(container, position);
            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Lit items show the name in opaque white and the level text in partly transparent white.
     * Unlit items show both at the #80 alpha. A tap on the item's icd_view routes through
     * handleWealthItemClick.
     */
    private class RecycleWealthAdapter extends BaseQuickAdapter<WealthItemModel, BaseViewHolder> {

        RecycleWealthAdapter() {
            super(R.layout.item_wealth, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, final WealthItemModel item) {
            ImageView iv_type = helper.getView(R.id.iv_privileges);
            TextView tv_name = helper.getView(R.id.tv_privileges_name);
            TextView tv_level = helper.getView(R.id.tv_privileges_level);
            View icd_view = helper.getView(R.id.icd_view);

            if (item.isLight) {
                tv_name.setTextColor(Color.parseColor("#FFFFFF"));
                tv_level.setTextColor(Color.parseColor("#A0FFFFFF"));
            } else {
                tv_name.setTextColor(Color.parseColor("#80FFFFFF"));
                tv_level.setTextColor(Color.parseColor("#80FFFFFF"));
            }

            tv_level.setText(item.open_level);
            tv_name.setText(item.name);
            ImageLoader.res(getFragmentActive(), item.icon_res).into(iv_type);

            icd_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleWealthItemClick(item);
                }
            });
        }

    }

    /**
     * Clears the static live-room state so a later, non-live opening is not treated as coming from
     * a live room. This also stops the live fragment from being held past this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext = null;
        fromLive = false;
    }
}
