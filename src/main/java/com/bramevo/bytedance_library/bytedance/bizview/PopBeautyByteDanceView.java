/*
 * Builds and drives a bottom popup panel that adjusts beauty effects through an IBeautyProcessor.
 * initData loads the per-category BeautyModel lists from BeautySetting and marks the saved
 * selections. initViews then inflates a ViewPager of horizontal item lists with a tab strip and a
 * slider, all wrapped in a full-screen PopupWindow. Tapping an item or switching pages sets
 * curModel, records its id and calls onItemClick, which pushes values to the processor and syncs
 * the slider; dragging the slider writes progress × 0.01 for curModel. Both constructors run
 * initData before initViews because the tab names and lists feed the pager.
 */
package com.bramevo.bytedance_library.bytedance.bizview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.bytedance_library.R;
import com.bramevo.bytedance_library.bytedance.contract.IBeautyProcessor;
import com.bramevo.bytedance_library.bytedance.model.BeautyData;
import com.bramevo.bytedance_library.bytedance.model.BeautyItem;
import com.bramevo.bytedance_library.bytedance.model.BeautyModel;
import com.bramevo.bytedance_library.bytedance.utils.BeautyPreferences;
import com.bramevo.bytedance_library.bytedance.utils.BeautySetting;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds all panel state in one object. curModel is the item the slider edits, and a model with id
 * "-1" means nothing is selected. Selection lives in each model's isSelect flag, which the
 * adapters, the page listener and initData all read and write.
 */
public class PopBeautyByteDanceView {
    public View bgView;
    public View contentView;

    public MyPopupWindow popupWindow;
    public Context context;
    public ProgressBar progressBar;
    public ViewPager viewPager;
    public PageSlidingTabLayout tabLayout;
    public OnStateEvent stateListener;
    public BeautyPagerAdapter pagerAdapter;
    /**
     * Page roots inflated once by instantiateItem, one per tab, and reused every time the pager
     * rebuilds its pages.
     */
    public final List pageViews = new ArrayList();
    /**
     * Drives the pager's page count. initData fills it from BeautySetting.beautyData; in simple
     * mode only type-5 entries are added, so there is a single tab.
     */
    public final List tabNames = new ArrayList();

    /**
     * Each adapter is null until instantiateItem first builds its page, and is replaced by a fresh
     * instance each time that page is rebuilt; findSelectedModel checks for null before reading
     * one.
     */
    public BeautyAdapter suitAdapter, typeTwoAdapter,
            typeThreeAdapter, filterAdapter, typeFourAdapter;

    public BeautyModel curModel;

    /**
     * Must be set before initData and initViews run, since both branch on it; only the
     * two-argument-plus-flag constructor sets it.
     */
    public boolean mSimpleMode;

    public IBeautyProcessor processor;

    /**
     * Posted by dismissMenu so the slide-out animation can play first. It calls dismissNow rather
     * than dismiss, because the overridden dismiss would route back into dismissMenu and post this
     * task again.
     */
    private final Runnable dismissTask = () -> popupWindow.dismissNow();

    /**
     * Filled from BeautySetting.getTypeData with types 1 to 5 in declaration order: suit is 1,
     * typeTwo 2, typeThree 3, typeFour 4, filter 5. The adapters and initData share the model
     * objects in these lists.
     */
    public final List suitModels = new ArrayList<>();
    public final List typeTwoModels = new ArrayList<>();
    public final List typeThreeModels = new ArrayList<>();
    public final List filterModels = new ArrayList<>();
    public final List typeFourModels = new ArrayList<>();

    /**
     * Re-selects state whenever the user swipes to another tab. Each branch calls onItemClick with
     * setProgress false, so switching pages only syncs curModel and the slider and never pushes
     * new values to the processor.
     */
    public final ViewPager.OnPageChangeListener changeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onPageSelected(int position) {
            // Suit page: the slider is hidden and selection is rebuilt from
            // BeautySetting.getCurSuit. For example, if getCurSuit returns 2, the model whose id
            // parses to 2 becomes curModel and every other suit model is deselected.
            if (position == 0) {//组合美颜 需要状态同步
                hideProgress();
                int suit = BeautySetting.getCurSuit();
                for (BeautyModel m : (List<BeautyModel>) suitModels) {
                    if (suit == StringUtils.StringToInteger(m.id, 0)) {
                        curModel = m;
                        BeautySetting.setCurBeauId(curModel.id);
                        m.isSelect = true;
                        onItemClick(curModel, false);
                    } else {//不是当前选中的 就取消选中
                        m.isSelect = false;
                    }
                }
                suitAdapter.notifyDataSetChanged();
                return;
            }
            // Other pages: the selected item of that page's adapter, or the "-1" placeholder if
            // none is selected. Its stored progress is then shown on the slider.
            curModel = findSelectedModel(position);
            BeautySetting.setCurBeauId(curModel.id);
            int p = curModel.progress;
            String id = curModel.id;
            onItemClick(curModel, false);
            showProgress();
            updateProgress(curModel.progress);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Returns the first model with isSelect set in the adapter for a slot: 0 suit, 1 typeTwo, 2
     * typeThree, 3 typeFour, 4 filter. These are adapter slots, not pager positions, so slot 4
     * finds the filter list even in simple mode, where it sits on page 0.
     */
    public final BeautyModel findSelectedModel(int position) {
        switch (position) {
            case 0:
                if (suitAdapter != null) {
                    for (BeautyModel m : suitAdapter.getData()) {
                        if (m.isSelect) {
                            return m;
                        }
                    }
                }
                break;
            case 1:
                if (typeTwoAdapter != null) {
                    for (BeautyModel m : typeTwoAdapter.getData()) {
                        if (m.isSelect) {
                            return m;
                        }
                    }
                }
                break;
            case 2:
                if (typeThreeAdapter != null) {
                    for (BeautyModel m : typeThreeAdapter.getData()) {
                        if (m.isSelect) {
                            return m;
                        }
                    }
                }
                break;
            case 3:
                if (typeFourAdapter != null) {
                    for (BeautyModel m : typeFourAdapter.getData()) {
                        if (m.isSelect) {
                            return m;
                        }
                    }
                }
                break;
            case 4:
                if (filterAdapter != null) {
                    for (BeautyModel m : filterAdapter.getData()) {
                        if (m.isSelect) {
                            return m;
                        }
                    }
                }
        }
        // A new placeholder on each call, with id "-1" and default fields. The slider listener
        // checks for this id and ignores moves while it is curModel.
        BeautyModel beautyModel = new BeautyModel();
        beautyModel.id = "-1";
        return beautyModel;
    }

    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public PopBeautyByteDanceView(Context context, IBeautyProcessor processor) {
        this.context = context;
        this.processor = processor;
        initData();
        initViews();
    }

    /**
     * mSimpleMode is assigned before initData because initData decides which lists and tab names
     * to load from it.
     */
    public PopBeautyByteDanceView(Context context, boolean simpleMode, IBeautyProcessor processor) {
        this.context = context;
        this.processor = processor;
        this.mSimpleMode = simpleMode;
        initData();
        initViews();
    }

    public final void initViews() {
        View convertView = LayoutInflater.from(context).inflate(R.layout.view_pop_beauty_byte_dance, null);
        bgView = convertView.findViewById(R.id.tv_bg);
        // Tapping the surrounding area closes the panel through the animated path.
        bgView.setOnClickListener((view) -> dismissMenu());
        contentView = convertView.findViewById(R.id.ll_content);
        // Starts hidden; showMenu makes it visible and plays the slide-in animation.
        contentView.setVisibility(View.GONE);
        // An empty listener makes the panel clickable, so taps on it are consumed instead of
        // passing to the views beneath it.
        contentView.setOnClickListener((view) -> {

        });
        progressBar = convertView.findViewById(R.id.filter_seekbar);
        viewPager = convertView.findViewById(R.id.live_beauty_viewpager);
        tabLayout = convertView.findViewById(R.id.tab_view);
        // The slider stays hidden until a non-suit page is selected.
        hideProgress();
        viewPager.setOnPageChangeListener(changeListener);
        progressBar.setOnProgressChangedListener(new ProgressBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(ProgressBar progressBar, int progress, boolean fromUser) {
                BeautyData beautyData = BeautySetting.beautyData;
                // Only real selections are edited, and only when the value actually changes. For
                // example, progress 45 sends 0.45f: filters go to setFilterStrength, other items
                // go to setBeautyParam with their node and key. The new value is also stored on
                // curModel so it survives page switches.
                if (!TextUtils.equals(curModel.id, "-1")) {
                    if (curModel.progress != progress) {
                        curModel.progress = progress;//滑动后 修改当前项的progress
                        if (processor != null) {
                            if (curModel.isFilter) {
                                processor.setFilterStrength((float) (progress * 0.01));
                            } else {
                                processor.setBeautyParam(curModel.node, curModel.key, (float) (progress * 0.01));
                            }
                        }
                        updateProgress(progress);
                    }
                }
            }

            @Override
            public void onProgressEnd(ProgressBar progressBar, int progress, boolean fromUser) {
                BeautyData beautyData = BeautySetting.beautyData;
                // The value is persisted through BeautySetting only when the drag ends, not on
                // every intermediate change.
                BeautySetting.setProgress(progress);
            }
        });
        pagerAdapter = new BeautyPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // In simple mode only the fifth title (index 4) is used, matching the single filter page,
        // so the string array needs at least five entries.
        String[] tabName = context.getResources().getStringArray(R.array.byte_dance_beauty_title);
        if (mSimpleMode) {
            String[] arr = new String[]{tabName[4]};
            tabLayout.setViewPager(viewPager, arr);
        } else {
            tabLayout.setViewPager(viewPager, tabName);
        }
        // -1 is MATCH_PARENT for both width and height, so the window covers the whole screen and
        // focusable is true.
        popupWindow = new MyPopupWindow(convertView, -1, -1, true);
        if (context != null) {
            // A transparent background, so only the inflated layout is drawn.
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
        }
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();
    }

    /**
     * The negative-range flag always comes from curModel, not from the model the value came from,
     * so callers that care about the range set curModel first.
     */
    public final void updateProgress(int progress) {
        progressBar.setNegativeable(curModel.negativeable);
        progressBar.setProgress(progress);
    }

    /**
     * Routes every dismiss() call, including the platform's back-key and outside-touch closes,
     * through the animated dismissMenu. If that throws, for example after onRelease has cleared
     * context, the window closes at once instead. dismissNow is the real close.
     */
    public class MyPopupWindow extends PopupWindow {
        public MyPopupWindow(View contentView, int width, int height, boolean focusable) {
            super(contentView, width, height, focusable);
        }

        @Override
        public void dismiss() {
            try {
                dismissMenu();
            } catch (Exception e) {
                dismissNow();
            }
        }

        public void dismissNow() {
            super.dismiss();
        }
    }

    public class BeautyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Five pages in full mode, one in simple mode, following tabNames.
            return tabNames.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pads the cache until there is one view per tab, so each page root is inflated only
            // once.
            while (pageViews.size() < tabNames.size()) {
                View convertView = LayoutInflater.from(context).inflate(R.layout.live_beauty_pager, container, false);
                pageViews.add(convertView);
            }
            View itemView = (View) pageViews.get(position);
            PullToRefreshRecyclerView refreshableView = itemView.findViewById(R.id.live_beauty_recycler_view);
            RecyclerView listView = refreshableView.getRefreshableView();
            // A new layout manager and a new adapter are built on every instantiation, so the
            // adapter fields always point at the adapter bound to the visible list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            listView.setLayoutManager(layoutManager);
            switch (position) {
                case 0:
                    // In simple mode the only page holds the filter list. It is stored in
                    // filterAdapter so findSelectedModel(4) and getFilterName still find it.
                    if (mSimpleMode) {
                        filterAdapter = new BeautyAdapter();
                        filterAdapter.addData(filterModels);
                        listView.setAdapter(filterAdapter);
                    } else {
                        suitAdapter = new BeautyAdapter();
                        suitAdapter.addData(suitModels);
                        listView.setAdapter(suitAdapter);
                    }
                    break;
                case 1:
                    typeTwoAdapter = new BeautyAdapter();
                    typeTwoAdapter.addData(typeTwoModels);
                    listView.setAdapter(typeTwoAdapter);
                    break;
                case 2:
                    typeThreeAdapter = new BeautyAdapter();
                    typeThreeAdapter.addData(typeThreeModels);
                    listView.setAdapter(typeThreeAdapter);
                    break;
                case 3:
                    typeFourAdapter = new BeautyAdapter();
                    typeFourAdapter.addData(typeFourModels);
                    listView.setAdapter(typeFourAdapter);
                    break;
                case 4:
                    filterAdapter = new BeautyAdapter();
                    filterAdapter.addData(filterModels);
                    listView.setAdapter(filterAdapter);
                    break;
            }
            // A cached view may still be attached from an earlier instantiation and must be
            // detached before it is added again.
            if (itemView.getParent() != null) {
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            }
            container.addView((View) pageViews.get(position));
            return itemView;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, which
            // recreates the adapters from the current model lists.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Binds one BeautyModel per cell and handles single selection within its own list.
     */
    public class BeautyAdapter extends BaseQuickAdapter<BeautyModel, BaseViewHolder> {

        public BeautyAdapter() {
            super(R.layout.item_beauty_view, null);
        }

        @Override
        public void convert(BaseViewHolder helper, BeautyModel item) {
            if (null == helper) {
                return;
            }
            View spaceView = helper.getView(R.id.view_space);
            View checkView = helper.getView(R.id.sf_check);
            ImageView iconView = helper.getView(R.id.iv_icon);
            View slBgView = helper.getView(R.id.sl_bg);
            Resources resources = AppInfo.getAppContext().getResources();
            // The icon is looked up by drawable name from item.icon in the app package;
            // getIdentifier returns 0 when no drawable has that name.
            int resId = resources.getIdentifier(item.icon, "drawable", AppInfo.getAppContext().getPackageName());
            helper.setImageResource(R.id.iv_icon, resId);
            helper.setText(R.id.tv_name, getName(item.id));
            // In the filter list only the first cell shows the background shape; all other
            // categories show it on every cell.
            if (item.isFilter) {
                if (helper.getLayoutPosition() == 0) {
                    slBgView.setVisibility(View.VISIBLE);
                } else {
                    slBgView.setVisibility(View.GONE);
                }
            } else {
                slBgView.setVisibility(View.VISIBLE);
            }
            // A selected item shows the check mark at full opacity, and an unselected one is
            // dimmed to half opacity.
            if (item.isSelect) {
                checkView.setVisibility(View.VISIBLE);
                iconView.setAlpha(1f);
            } else {
                if (item.isFilter) {
                    iconView.setAlpha(0.5f);
                } else {
                    iconView.setAlpha(0.5f);
                }
                checkView.setVisibility(View.GONE);
            }
            // Only the first cell shows the leading spacer.
            if (helper.getLayoutPosition() == 0) {
                spaceView.setVisibility(View.VISIBLE);
            } else {
                spaceView.setVisibility(View.GONE);
            }
            // A tap on an unselected item clears every flag in this adapter, selects it, makes it
            // curModel and calls onItemClick with setProgress true, so its values reach the
            // processor. Tapping the already-selected item only redraws.
            helper.setOnClickListener(R.id.ll_item, v -> {
                if (!item.isSelect) {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).isSelect = false;
                    }
                    item.isSelect = true;
                    curModel = item;
                    BeautySetting.setCurBeauId(curModel.id);
                    int p = curModel.progress;
                    String id = curModel.id;
                    onItemClick(curModel, true);
                }
                notifyDataSetChanged();
            });
        }
    }

    public String getFilterName() {
        // Reads page index 4, which is the filter adapter. Returns the placeholder's eventName
        // if nothing is selected there.
        BeautyModel model = findSelectedModel(4);
        return model.eventName;
    }

    /**
     * Maps an item id to its localized label. An empty id, a null context (for example after
     * onRelease) or an unknown id gives "". Several ids share the "none" label.
     */
    public String getName(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        if (context == null) {
            return "";
        }
        String content = "";
        switch (id) {
            case "1":
                content = context.getString(R.string.bd_live_beauty_defult);
                break;
            case "2":
                content = context.getString(R.string.bd_live_beauty_round_face);
                break;
            case "3":
                content = context.getString(R.string.bd_live_beauty_square_face);
                break;
            case "4":
                content = context.getString(R.string.bd_live_beauty_long_face);
                break;
            case "100":
            case "1000":
            case "0":
                content = context.getString(R.string.bd_live_beauty_none);
                break;
            case "101":
                content = context.getString(R.string.bd_live_beauty_skin_tone);
                break;
            case "102":
                content = context.getString(R.string.bd_live_beauty_smooth);
                break;
            case "103":
                content = context.getString(R.string.bd_live_beauty_sharpness);
                break;
            case "104":
                content = context.getString(R.string.bd_live_beauty_dehazing);
                break;
            case "1001":
                content = context.getString(R.string.bd_live_beauty_larger_eyes);
                break;
            case "1002":
                content = context.getString(R.string.bd_live_beauty_slim);
                break;
            case "1003":
                content = context.getString(R.string.bd_live_beauty_hairline);
                break;
            case "1004":
                content = context.getString(R.string.bd_live_beauty_chins);
                break;
            case "1005":
                content = context.getString(R.string.bd_live_beauty_nose);
                break;
            case "1006":
                content = context.getString(R.string.bd_live_beauty_mouth);
                break;
            case "1007":
                content = context.getString(R.string.bd_live_beauty_brighter_eyes);
                break;
            case "1008":
                content = context.getString(R.string.bd_live_beauty_whiter_teeth);
                break;
            case "10000":
                content = context.getString(R.string.bd_live_beauty_none);
                break;
            case "1000002":
                content = context.getString(R.string.bd_live_beauty_mist);
                break;
            case "1000001":
                content = context.getString(R.string.bd_live_beauty_none);
                break;
            case "1000003":
                content = context.getString(R.string.bd_live_beauty_natural);
                break;
            case "1000004":
                content = context.getString(R.string.bd_live_beauty_clarity);
                break;
            case "1000005":
                content = context.getString(R.string.bd_live_beauty_sweet);
                break;
            case "1000006":
                content = context.getString(R.string.bd_live_beauty_grey);
                break;
            case "1000007":
                content = context.getString(R.string.bd_live_beauty_cream);
                break;
            case "1000008":
                content = context.getString(R.string.bd_live_beauty_chestnut);
                break;
            case "1000009":
                content = context.getString(R.string.bd_live_beauty_dark_brown);
                break;
            case "1000010":
                content = context.getString(R.string.bd_live_beauty_coconut);
                break;
            case "1000011":
                content = context.getString(R.string.bd_live_beauty_milk_tea);
                break;
            case "10001":
                content = context.getString(R.string.bd_live_beauty_color_temp);
                break;
            case "10002":
                content = context.getString(R.string.bd_live_beauty_tone);
                break;
            case "10003":
                content = context.getString(R.string.bd_live_beauty_saturation);
                break;
            case "10004":
                content = context.getString(R.string.bd_live_beauty_brightness);
                break;
            case "10005":
                content = context.getString(R.string.bd_live_beauty_contrast);
                break;
        }
        return content;
    }

    /**
     * Resets curModel to the "-1" placeholder and reloads every list from BeautySetting; types 1
     * to 4 are skipped in simple mode. It then walks beautyData.info to build tab names and
     * restore saved selections. When called again after initViews, the pager rebuilds its pages.
     */
    public void initData() {
        BeautySetting.init();
        curModel = new BeautyModel();
        curModel.id = "-1";
        BeautySetting.setCurBeauId(curModel.id);
        tabNames.clear();
        suitModels.clear();
        typeTwoModels.clear();
        typeThreeModels.clear();
        filterModels.clear();
        typeFourModels.clear();
        List<BeautyModel> tp;
        if (!mSimpleMode) {
            tp = BeautySetting.getTypeData(1);//组合美颜
            if (tp != null) {
                suitModels.addAll(tp);
            }
            tp = BeautySetting.getTypeData(2);
            if (tp != null) {
                typeTwoModels.addAll(tp);
            }
            tp = BeautySetting.getTypeData(3);
            if (tp != null) {
                typeThreeModels.addAll(tp);
            }
            tp = BeautySetting.getTypeData(4);
            if (tp != null) {
                typeFourModels.addAll(tp);
            }
        }
        tp = BeautySetting.getTypeData(5);
        if (tp != null) {
            filterModels.addAll(tp);
        }
        BeautyData beautyData = BeautySetting.beautyData;
        if (beautyData != null) {
            for (BeautyItem tempBeauty : beautyData.info) {
                // In simple mode only filter entries add tabs, so the tab count matches the single
                // page.
                if (!mSimpleMode || tempBeauty.type == 5) {
                    tabNames.add(tempBeauty.name);
                }
                switch (tempBeauty.type) {
                    case 1:
                        if (!mSimpleMode) {
                            // For example, getCurSuit returning 3 selects the model with id "3"
                            // and makes it curModel. Ids that do not parse fall back to 0 through
                            // StringToInteger.
                            int curSuit = BeautySetting.getCurSuit();
                            for (BeautyModel m : (List<BeautyModel>) suitModels) {
                                if (curSuit == StringUtils.StringToInteger(m.id, 0)) {
                                    curModel = m;
                                    m.isSelect = true;
                                } else {
                                    m.isSelect = false;
                                }
                            }
                        }
                        break;
                    case 5:
                        // The filter whose id equals BeautySetting.curFilterId is selected and all
                        // others are cleared; curModel is not changed here.
                        String filter = BeautySetting.curFilterId;
                        int size = filterModels.size();
                        for (int i = 0; i < size; i++) {
                            BeautyModel m = (BeautyModel) filterModels.get(i);
                            String id = m.id;
                            m.isSelect = TextUtils.equals(filter, m.id);
                        }
                        break;
                    default:
                        // Other categories preselect the second entry (index 1) of that item's
                        // data list.
                        if (!mSimpleMode && tempBeauty.data.size() > 0) {
                            tempBeauty.data.get(1).isSelect = true;
                        }
                }
            }
        }
        // Null during construction, because initViews runs after this method.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True when BeautyPreferences holds no filter value, null or empty.
     */
    public boolean isFirstInstall() {
        String firstInit = BeautyPreferences.getFilter();
        return TextUtils.isEmpty(firstInit);
    }

    /**
     * Applies a selected model. setProgress true (a user tap) pushes values to the processor;
     * false (a page switch) only records state and moves the slider.
     */
    public void onItemClick(BeautyModel model, boolean setProgress) {
        if (model == null) {
            return;
        }
        // Suit: records the suit id, then on a tap applies every model of the suitData entry with
        // the same suitId. For example, a model with progress 60 is sent as 0.6f. The slider is
        // not touched on this path.
        if (model.isSuit) {
            int id = StringUtils.StringToInteger(model.id, 0);
            BeautySetting.setCurSuitId(id);
            List<BeautyItem> suitList = (List) BeautySetting.suitData.info;
            for (BeautyItem beauty : suitList) {
                if (beauty.suitId == id) {
                    for (BeautyModel beautyModel : beauty.data) {
                        if (setProgress) {
                            if (processor != null) {
                                processor.setBeautyParam(beautyModel.node, beautyModel.key, (float) (beautyModel.progress * 0.01));
                            }
                        }
                    }
                }
            }
        } else if (model.isFilter) {
            // Position 0 of the filter list clears the filter with setFilter(null). Any other
            // position sets its node and strength. The slider shows the model's progress either
            // way.
            if (model.position == 0) {
                if (setProgress) {
                    if (processor != null) {
                        processor.setFilter(null);
                    }
                }
            } else {
                if (setProgress) {
                    if (processor != null) {
                        processor.setFilter(model.node);
                        processor.setFilterStrength((float) (model.progress * 0.01));
                    }
                }
            }
            updateProgress(model.progress);
        } else {
            // Position 0 in categories 2 to 4: a tap calls closeByType, then re-applies every
            // model of that type with its progress. The slider ends on the last model's value. A
            // page switch only moves the slider.
            if (model.position == 0) {
                if (setProgress) {
                    int type = model.type;
                    if (type == 2 || type == 3 || type == 4) {
                        BeautySetting.closeByType(type);
                        List<BeautyModel> beautyModels = BeautySetting.getTypeData(model.type);
                        if (beautyModels != null) {
                            for (BeautyModel m : beautyModels) {
                                updateProgress(m.progress);
                                if (processor != null) {
                                    processor.setBeautyParam(m.node, m.key, (float) (m.progress * 0.01));
                                }
                            }
                        }
                    }
                } else {
                    updateProgress(model.progress);
                }
            } else {
                updateProgress(model.progress);
            }
        }
    }

    /**
     * Drops the context and processor. Processor calls are then skipped, getName returns "" and
     * showMenu returns early.
     */
    public void onRelease() {
        context = null;
        processor = null;
    }

    public void setOnStateEvent(OnStateEvent l) {
        this.stateListener = l;
    }

    /**
     * Notifies the listener, hides the panel with the slide-out animation and schedules the real
     * close 300 ms later. Removing the callback first leaves only one pending close however often
     * this method is called.
     */
    public void dismissMenu() {
        if (stateListener != null) {
            stateListener.showView();
        }
        contentView.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bytedance_push_bottom_out);
        contentView.startAnimation(animation);
        AppInfo.getUIHandler().removeCallbacks(dismissTask);
        AppInfo.getUIHandler().postDelayed(dismissTask, 300);
    }

    public final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Works only with a live Activity as context. It cancels any pending close so a quick reopen
     * is not closed by an earlier dismissMenu, and closes a showing window with dismissNow before
     * showing it again at the bottom of the decor view. Exceptions are only logged.
     */
    public void showMenu() {
        try {
            if (context == null
                    || !(context instanceof Activity)
                    || ((Activity) context).isFinishing()) {
                return;
            }
            if (stateListener != null) {
                stateListener.hideView();
            }
            bgView.clearAnimation();
            contentView.clearAnimation();
            AppInfo.getUIHandler().removeCallbacks(dismissTask);
            if (popupWindow.isShowing()) {
                popupWindow.dismissNow();
            }
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            contentView.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.byte_dance_push_bottom_in);
            contentView.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * hideView is called when the panel opens and showView when closing starts.
     */
    public interface OnStateEvent {
        void hideView();

        void showView();
    }
}
