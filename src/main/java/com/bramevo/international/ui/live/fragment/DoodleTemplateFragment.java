/*
 * Shows the doodle gallery screen: a title bar, a horizontal strip of the user's own doodles, a
 * banner, and a two-tab pager of hot and new galleries inside a pull-to-refresh layout. onInitView
 * wires the views and, 100 ms later, asks the presenter for the gallery info. Results come back
 * through showDataToUI, keyed by a type string, and the info case builds the tab models and
 * installs MyAdapter on the pager. Pull-to-refresh reloads through the presenter and posts the
 * current tab key on the event bus, and the spinner stops on a completion event with value 1 or on
 * an error result. onResume and onPause measure time on the page and report it in seconds.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.LogUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentLiveDoodleTemplateBinding;
import com.bramevo.international.databinding.FragmentLiveDoodleTemplateEmptyBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.LiveDoodleTemplateAdapter;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonRulesListDialog;
import com.bramevo.international.ui.live.contact.DoodleContact;
import com.bramevo.international.ui.live.dialogfragment.LiveScrawlDrawPreViewFragment;
import com.bramevo.international.ui.live.model.DoodleTemplateExtra;
import com.bramevo.international.ui.live.model.DoodleTemplateInfo;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.international.ui.live.model.TabModel;
import com.bramevo.international.ui.live.presenter.DoodleTemplatePresenter;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.ResourceUtils;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * mViewBinding and getPresenter come from MvpFragment. mViewBinding is checked for null before
 * each use because onReleaseView sets it to null.
 */
@SuppressLint("NonConstantResourceId")
public class DoodleTemplateFragment extends MvpFragment<DoodleTemplatePresenter, FragmentLiveDoodleTemplateBinding> implements DoodleContact.DoodleTemplateListType, View.OnClickListener {
    /**
     * Wall-clock time in milliseconds, set on each onResume. It stays 0 until the first resume,
     * and onPause uses that to skip reporting.
     */
    public long pageStartTime;

    /**
     * Opens this fragment inside a TerminalActivity with no arguments.
     */
    public static void show(Context context) {
        TerminalActivity.showFragment(context, DoodleTemplateFragment.class, null);
    }

    /**
     * Raw list that onDoodleInfo appends TabModel entries to and hands to MyAdapter, which reads
     * this same list for its page count and titles.
     */
    public final List tabModels = new ArrayList();
    /**
     * Adapter for the strip of the user's doodles. It is created in onInitView and cleared and set
     * to null in onReleaseView.
     */
    public LiveDoodleTemplateAdapter doodleAdapter;
    /**
     * View that doodleAdapter shows when its list is empty. Its manager area opens
     * DoodleTemplateSelfFragment.
     */
    public FragmentLiveDoodleTemplateEmptyBinding emptyBinding;
    /**
     * Latest gallery info from the presenter. It stays null until a DATA_LIVE_DOODLE_INFO result
     * arrives.
     */
    public DoodleTemplateInfo doodleInfo;

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // The status bar is coloured before the early return below, so it is set even when the
        // binding is absent.
        StatusBarHelper.fit15StatusBarColor(getActivity());
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);

        FragmentActivity activity = getActivity();
        // Without an activity or a binding nothing else is wired, including the delayed info
        // request, so no tabs are ever created in that case.
        if (activity == null || mViewBinding == null) {
            return;
        }
        mViewBinding.title.setCenterText(R.string.live_doodle_gallery);
        mViewBinding.title.setRightImg(R.drawable.icon_live_doodle_tem_works);
        mViewBinding.title.setLeftClickListener(view -> finish());
        mViewBinding.title.setRightClickListener(view -> {
            String uid = UserInfo.getInstance().getUserId();

            // Only ids that pass isLongString reach Long.parseLong below. Any other id makes the
            // works button do nothing.
            if (!ResourceUtils.isLongString(uid)) {
                return;
            }

            DoodleTemplateModel.AuthorInfo authorInfo = new DoodleTemplateModel.AuthorInfo();

            authorInfo.uid = Long.parseLong(uid);
            authorInfo.avatar = UserInfo.getInstance().getLoginUserInfo().getAvatar();
            authorInfo.name = UserInfo.getInstance().getLoginUserInfo().getName();
            // The audited count and background image come from the gallery info. Until that info
            // has loaded, they keep AuthorInfo's defaults.
            if (doodleInfo != null) {
                authorInfo.audited_count = doodleInfo.audited_count;
                authorInfo.photo_backgroud_image = doodleInfo.photo_backgroud_image;
            }

            DoodleShareGaylleryFragment.show(getContext(), authorInfo);
        });
        mViewBinding.pullToRefreshLive.setEnableNestedScroll(true);
        // A refresh does two things. The presenter reloads this page's own data, and the pager
        // page now shown is told through the event bus to reload, keyed by its TabModel key (0 for
        // hot, 1 for new).
        mViewBinding.pullToRefreshLive.setOnRefreshListener(refreshLayout -> {
            LogUtils.d("DoodleTemplateFragment Refresh", "isViewActive() = " + isViewActive());
            if (isViewActive()) {
                getPresenter().refreshData();
                if (mViewBinding != null) {
                    // The pager has an adapter only after onDoodleInfo has run. Before that, only
                    // the presenter reload happens.
                    final DoodleTemplateFragment.MyAdapter adapter = (DoodleTemplateFragment.MyAdapter) mViewBinding.mainLiveNewViewpager.getAdapter();
                    LogUtils.d("DoodleTemplateFragment Refresh", "mainLiveNewViewpager adapter= " + (adapter == null || adapter.list == null));
                    if (adapter != null && adapter.list != null) {
                        // getCurrentItem indexes the same tabModels list, so position 1 yields the
                        // model with key 1.
                        TabModel model = adapter.list.get(mViewBinding.mainLiveNewViewpager.getCurrentItem());
                        LogUtils.d("DoodleTemplateFragment Refresh", "null == model = " + (null == model));
                        if (model != null) {
                            LiveEventBus.get("livemain_refresh_doodle_template", Integer.class).post(model.key);
                        }
                    }
                }
            }

        });

        // With clipToPadding off, items scroll into the padding area instead of being cut at the
        // padding edge.
        mViewBinding.myDoodleRecyclerView.setClipToPadding(false);
        mViewBinding.myDoodleRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.myDoodleRecyclerView.addItemDecoration(new RecyclerViewSpacing(activity, 3, 0, 0));
        doodleAdapter = new LiveDoodleTemplateAdapter(getFragmentActive());
        doodleAdapter.setLoadMoreView(new RecyclerviewLoadMoreView());
        // Load more stays off because the strip shows a capped list (see showDataToUI) and never
        // asks for more pages.
        doodleAdapter.setEnableLoadMore(false);
        mViewBinding.myDoodleRecyclerView.setAdapter(doodleAdapter);


        emptyBinding = FragmentLiveDoodleTemplateEmptyBinding.inflate(getLayoutInflater());
        emptyBinding.flDoodleManager.setOnClickListener(v -> DoodleTemplateSelfFragment.show(getContext()));
        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_hot_rank_empty).into(emptyBinding.ivBg);

        doodleAdapter.setEmptyView(emptyBinding.getRoot());

        doodleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rapid repeat taps are dropped so that only one preview opens.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            DoodleTemplateModel model = doodleAdapter.getData().get(position);
            if (model == null || model.author_info == null) {
                return;
            }
            // The model object itself is changed here: it gets the two dialog button values and
            // GOTO_OPTION as its origin status. The entry in the adapter's list therefore keeps
            // these values afterwards.
            model.dialog_btn_1 = 0;
            model.dialog_btn_2 = 1;
            model.fromStatus = LiveProtos.Status.GOTO_OPTION;
            LiveScrawlDrawPreViewFragment.show(getChildFragmentManager(), doodleAdapter.getData().get(position));
        });


        // Only onPageSelected is used. It keeps the tab label colours in step with swipes as well
        // as with label taps.
        mViewBinding.mainLiveNewViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                setTabTextColors(position);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The info request runs 100 ms later through postDelayViewTask, and its result is what
        // creates the pager tabs.
        postDelayViewTask(() -> getPresenter().requestDoodleTemplateInfo(), 100);

        // All four labels are handled by onClick, which tells them apart by view id.
        mViewBinding.tvHot.setOnClickListener(this);
        mViewBinding.tvRecommend.setOnClickListener(this);
        mViewBinding.tvDoodleManager.setOnClickListener(this);
        mViewBinding.tvRule.setOnClickListener(this);

    }

    /**
     * Pager adapter for the two gallery tabs. Page count and titles come from list, but the page
     * fragment is chosen by position alone.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        public List<TabModel> list;

        public MyAdapter(FragmentManager fm, List<TabModel> list) {
            super(fm);
            this.list = list;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 1 gives the recommend page; position 0 and any other position give the hot
            // rank page.
            switch (position) {
                case 1:
                    return new DoodleTemplateRecommendFragment();
                case 0:
                default:
                    return new DoodleTemplateHotRankFragment();
            }


        }


        @Override
        public int getCount() {

            // The count follows the list size, so the two models built in onDoodleInfo give two
            // pages.
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return list.get(position).name;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            if (object instanceof DoodleTemplateHotRankFragment && !((DoodleTemplateHotRankFragment) object).getPageInit()
                    || object instanceof DoodleTemplateRecommendFragment && !((DoodleTemplateRecommendFragment) object).getPageInit()) {
                if (mViewBinding != null) {
                    mViewBinding.pullToRefreshLive.autoRefresh();
                }
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // Only the value 1 stops the spinner; null or any other value is ignored. Observing with
        // this fragment as the owner ties the subscription to its lifecycle.
        LiveEventBus.get("livemain_refresh_doodle_complete", Integer.class).observe(this, integer -> {
            if (integer != null) {
                if (integer == 1) {
                    if (mViewBinding != null) {
                        mViewBinding.pullToRefreshLive.finishRefresh();
                    }
                }
            }
        });
        // A true value switches to the hot tab and collapses the app bar with animation. False or
        // null does nothing.
        LiveEventBus.get("key_event_back_hot_doodle", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                if (mViewBinding != null) {
                    mViewBinding.mainLiveNewViewpager.setCurrentItem(0);
                }

                if (mViewBinding != null) {
                    mViewBinding.appbar.setExpanded(false, true);
                }

            }
        });
        // Sends the page event once per creation, after the observers are registered.
        ProtoLiveUtils.doodleSimpleEvent(LiveProtos.Event.LIVE_GRAFFITI_MINE);
    }

    @Override
    public void disableLoadMore() {
    }

    @Override
    public void showDataToUI(String type, List data) {
        super.showDataToUI(type, data);
        switch (type) {
            case "DATA_LIVE_DOODLE_LIST_TYPE1":
                List<DoodleTemplateModel> doodleModels = TypeUtils.cast(data);
                // Show at most eight of the user's own doodles
                if (doodleModels.size() > 8) {
                    List<DoodleTemplateModel> doodleModels2 = new ArrayList<>();
                    for (int i = 0; i < Math.min(doodleModels.size(), 8); i++) {
                        doodleModels2.add(doodleModels.get(i));
                    }
                    doodleModels = doodleModels2;
                }
                doodleAdapter.setNewData(doodleModels);
                if (mViewBinding != null) {
                    // The manager link shows only when at least one doodle is listed. With none,
                    // the adapter shows the empty view instead.
                    mViewBinding.tvDoodleManager.setVisibility(doodleAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                }
                break;
            // A load error stops the refresh spinner.
            case "DATA_LIVE_DOODLE_LIST_TYPE_ERROR1":
                if (mViewBinding != null) {
                    mViewBinding.pullToRefreshLive.finishRefresh();
                }
                break;
            case "DATA_LIVE_DOODLE_INFO":
                // Only the first element of the list is used as the info.
                DoodleTemplateInfo doodleInfo = TypeUtils.cast(data.get(0));
                onDoodleInfo(doodleInfo);
                break;
            case "DATA_LIVE_DOODLE_BANNER1":
                // Only the first extra is used. A null or empty list, a null first entry, or a
                // null banner list leaves the banner as it was.
                List<DoodleTemplateExtra> doodleExtras = TypeUtils.cast(data);
                if (null == doodleExtras || doodleExtras.isEmpty()) {
                    break;
                }
                final DoodleTemplateExtra extra = doodleExtras.get(0);
                if (extra != null) {
                    if (extra.banner == null) {
                        break;
                    }
                    if (mViewBinding != null) {
                        // The banner is visible only when the banner list has entries.
                        mViewBinding.layoutLiveAnchorsHeaderBanner.setVisibility(extra.banner.size() > 0 ? View.VISIBLE : View.GONE);
                        List<String> imgUrls = new ArrayList<>();
                        final List<DoodleTemplateExtra.Banner> shownBanners = new ArrayList<>();
                        for (int i = 0; i < extra.banner.size(); i++) {
                            DoodleTemplateExtra.Banner banner = extra.banner.get(i);
                            if (banner != null) {
                                // Null banners are skipped. The click index is read from the
                                // shown banners, so it stays aligned with the image indexes.
                                imgUrls.add(banner.pic);
                                shownBanners.add(banner);
                            }
                        }
                        mViewBinding.layoutLiveAnchorsHeaderBanner.setViewUrls(imgUrls);
                        // The index is a position in imgUrls, which matches shownBanners. For
                        // example, banners [A, null, B] give the urls [A.pic, B.pic], and index 1
                        // opens B.addr.
                        mViewBinding.layoutLiveAnchorsHeaderBanner.setOnBannerItemClickListener(index -> {
                            if (null == extra) {
                                return;
                            }
                            if (shownBanners.isEmpty()) {
                                return;
                            }
                            WebViewShowInfoFragment.show(getContext(), shownBanners.get(index).addr);
                        });
                    }
                }
                break;
        }
    }

    /**
     * The info is stored before the binding check, so the works button can still use it. The hot
     * tab title is gallery_list_title when that is non-empty, else the default string. Two tab
     * models (key 0 hot, key 1 new) are then added and a new MyAdapter is installed.
     */
    public void onDoodleInfo(DoodleTemplateInfo doodleInfo) {
        this.doodleInfo = doodleInfo;
        String title;
        if (doodleInfo != null && !TextUtils.isEmpty(doodleInfo.gallery_list_title)) {
            title = doodleInfo.gallery_list_title;
        } else {
            title = getResources().getString(R.string.live_doodle_gallery_hits);
        }

        if (mViewBinding == null) {
            return;
        }
        mViewBinding.tvHot.setText(title);
        mViewBinding.tvRecommend.setText(R.string.live_doodle_gallery_new);
        TabModel tabModel = new TabModel();
        tabModel.name = title;
        tabModel.key = 0;
        tabModels.add(tabModel);
        tabModel = new TabModel();
        tabModel.name = getResources().getString(R.string.live_doodle_gallery_new);
        tabModel.key = 1;
        tabModels.add(tabModel);
        // The adapter is given the child fragment manager. Its pages are therefore kept by this
        // fragment's manager, not by the host's.
        MyAdapter myAdapter = new MyAdapter(getChildFragmentManager(), tabModels);
        mViewBinding.mainLiveNewViewpager.setAdapter(myAdapter);

    }

    @Override
    public void dismissDataLoading(String dataTab, boolean isDataEmpty) {
        super.dismissDataLoading(dataTab, isDataEmpty);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer restarts on each resume, so each pause reports only the latest visible
        // stretch.
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (pageStartTime > 0) {
                long endTime = System.currentTimeMillis();
                // Integer division truncates to whole seconds, so 95,400 ms gives 95. The
                // pageStartTime check skips a pause that comes before any resume.
                long duration = (endTime - pageStartTime) / 1000;
                ProtoLiveUtils.sendDoodlePageTime(duration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void enableLoadMore() {
    }

    @Override
    public void onReleaseView() {
        // The banner is released and the binding set to null before the base release, so later
        // callbacks that check mViewBinding do nothing. The adapter's data is cleared before the
        // adapter is dropped.
        if (mViewBinding != null) {
            mViewBinding.layoutLiveAnchorsHeaderBanner.onReleaseView();
            mViewBinding = null;
        }
        doodleAdapter.setNewData(null);
        doodleAdapter = null;

        super.onReleaseView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Position 0 makes the hot label white and the new label grey; any other position reverses
     * them.
     */
    public final void setTabTextColors(int position) {
        if (mViewBinding != null) {
            mViewBinding.tvHot.setTextColor(getResources().getColor(position == 0 ? R.color.colorWhite : R.color.color_8A8A8A));
            mViewBinding.tvRecommend.setTextColor(getResources().getColor(position == 0 ? R.color.color_8A8A8A : R.color.colorWhite));
        }
    }

    @Override
    public void onClick(View v) {
        // The fast-click check is per view id, so repeat taps on the same label are dropped.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_hot) {
            if (mViewBinding != null) {
                mViewBinding.mainLiveNewViewpager.setCurrentItem(0);
            }
        } else if (id == R.id.tv_recommend) {
            if (mViewBinding != null) {
                mViewBinding.mainLiveNewViewpager.setCurrentItem(1);
            }
        } else if (id == R.id.tv_doodle_manager) {
            DoodleTemplateSelfFragment.show(getContext());
        } else if (id == R.id.tv_rule) {
            // The five rule strings are shown in fixed order in a list dialog under the ranking
            // rules title, with an empty second text. The dialog uses getFragmentManager rather
            // than the child manager.
            List<String> items = new ArrayList<>();
            items.add(getString(R.string.live_doodle_relues_1));
            items.add(getString(R.string.live_doodle_relues_2));
            items.add(getString(R.string.live_doodle_relues_3));
            items.add(getString(R.string.live_doodle_relues_4));
            items.add(getString(R.string.live_doodle_relues_5));
            CommonRulesListDialog.show(getFragmentManager(), getString(R.string.live_doodle_ranking_rules), "", items);
        }
    }
}
