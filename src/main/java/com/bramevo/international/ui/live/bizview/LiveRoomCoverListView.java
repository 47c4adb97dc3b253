/*
 * A slide-out side panel inside a live room that lists other live rooms as covers and lets the
 * viewer jump to one. showCoverList animates the panel's translationX, toggles the blank overlay
 * and parent touch handling, and calls getListData, which reloads page 0 only when the list is
 * empty or more than a minute old. requestNextPage appends later pages when the adapter asks for
 * more. Both paths tag items with a section title and fill the shared dataList, which
 * RecycleAdapter renders and SectionDecoration groups by title. RoomMessageCallback supplies the
 * current live id and carries out closing and switching rooms, while showGuide plays a swing
 * animation over placeholder rows.
 */
package com.bramevo.international.ui.live.bizview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.image.ImageWrapper;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;
import com.bramevo.android.framework.utils.AppUtils;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;
import com.bramevo.international.databinding.ViewLiveRoomCoverListBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.BluedLiveListData;
import com.bramevo.international.ui.live.model.LiveCoverListDataExtra;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.util.LiveHeaderFrameUtils;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.ui.live.util.UnitUtils;
import com.bramevo.international.ui.nearby.bizview.pudding.OnAnimatorListener;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Acts as its own request host, so HTTP callbacks can check isActive, and as the click listener
 * for the toggle and blank views.
 */
public class LiveRoomCoverListView extends FrameLayout implements IRequestHost, View.OnClickListener {

    /**
     * Last page requested: reset to 0 on a full reload, incremented before each next-page request,
     * and stepped back when that request fails.
     */
    public int pageIndex = 0;
    public ViewLiveRoomCoverListBinding binding;
    public boolean isShow;
    /**
     * True while the guide swing runs; onClick ignores every tap during that time.
     */
    public boolean isGuideShowing;
    public boolean isDetached;
    public RecycleAdapter adapter;
    /**
     * Single backing list for the adapter, holding top picks then popular rooms, or the eight
     * guide placeholders. onRelease sets it to null.
     */
    public List<BluedLiveListData> dataList = new ArrayList<>();
    public RoomMessageCallback roomMessageCallback;
    public String topTitle = "";
    public String popularTitle = "";
    public ObjectAnimator guideAnimator;
    public ObjectAnimator showAnimator;

    /**
     * Time of the last successful page-0 load in ms; its starting value of 0 makes the first
     * isDataStale check true.
     */
    public long lastRequestTime;

    public LiveRoomCoverListView(Context context) {
        super(context);
        initView(context);
    }

    public LiveRoomCoverListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Reports false once the view is detached, so the request host passed to the HTTP responses
     * below is seen as inactive.
     */
    @Override
    public boolean isActive() {
        return !isDetached;
    }

    @Override
    public Object getHost() {
        return null;
    }

    /**
     * Does nothing while cached data is present and fresh, so reopening within a minute reuses the
     * list. Otherwise it shows the loader, disables load-more so no next-page request overlaps,
     * and fetches page 0.
     */
    private void getListData() {
        if (dataList.isEmpty() || isDataStale()) {
            binding.llLoading.setVisibility(View.VISIBLE);
            binding.recycleView.setVisibility(View.INVISIBLE);
            adapter.setEnableLoadMore(false);
            pageIndex = 0;
            LiveHttpUtils.getRoomCoverList(new BluedUIHttpResponse<BluedEntity<BluedLiveListData, LiveCoverListDataExtra>>(this) {
                @Override
                public boolean onUIFailure(int code, String message) {
                    // On failure the loader is hidden and the old list is shown again;
                    // lastRequestTime is not updated, so the next open retries.
                    binding.llLoading.setVisibility(View.GONE);
                    binding.recycleView.setVisibility(View.VISIBLE);
                    return super.onUIFailure(code, message);
                }

                @Override
                public void onUIUpdate(BluedEntity entity) {
                    if (entity == null) return;
                    List<BluedLiveListData> newTopList = new ArrayList<>();
                    List<BluedLiveListData> newDataList = new ArrayList<>();
                    BluedEntityBaseExtra extra = (BluedEntityBaseExtra) entity.extra;
                    if (extra != null && ((LiveCoverListDataExtra) extra).top_list != null) {
                        newTopList = ((LiveCoverListDataExtra) extra).top_list;
                    }

                    List data = entity.data;
                    if (data != null) {
                        newDataList = data;
                    }

                    // Flags the last top pick so convert gives it 20dp of bottom padding,
                    // separating it from the popular rooms that follow.
                    if (!newTopList.isEmpty()) {
                        if (newTopList.size() >= 1) {
                            newTopList.get(newTopList.size() - 1).need_bottom_padding = 1;
                        }

                    }

                    setListCoverTitle(newTopList, topTitle);
                    setListCoverTitle(newDataList, popularTitle);

                    // A full reload replaces the list instead of appending, which drops earlier
                    // pages and placeholders and keeps top picks before popular rooms.
                    dataList.clear();
                    dataList.addAll(newTopList);
                    dataList.addAll(newDataList);
                    adapter.notifyDataSetChanged();
                    binding.llLoading.setVisibility(View.GONE);
                    binding.recycleView.setVisibility(View.VISIBLE);
                    // Only a successful load restarts the 60-second freshness window.
                    lastRequestTime = System.currentTimeMillis();
                    if (entity.hasMore()) {
                        adapter.setEnableLoadMore(true);
                    } else {
                        adapter.setEnableLoadMore(false);
                    }
                }
            }, pageIndex);
        }
    }

    /**
     * Overwrites cover_title on every item; an empty list or an empty title leaves the items
     * unchanged. The title is what the SectionDecoration callback groups by.
     */
    public final void setListCoverTitle(List<BluedLiveListData> list, String title) {
        if (!list.isEmpty()) {
            if (!TextUtils.isEmpty(title)) {
                for (BluedLiveListData l : list) {
                    l.cover_title = title;
                }
            }
        }
    }

    /**
     * Decides whether a tapped room may be opened: false when no live fragment is registered, the
     * negation of checkIfNeedShowNotOutTips for a PlayingOnliveFragment, and true for any other
     * fragment.
     */
    public final boolean isNotOutOfLiveRoom() {
        BaseFragment f = LiveRoomInfoManager.getFragment();
        if (f == null) {
            return false;
        } else {
            if (f instanceof PlayingOnliveFragment) {
                PlayingOnliveFragment of = (PlayingOnliveFragment) f;
                return !of.checkIfNeedShowNotOutTips();
            }
        }
        return true;
    }

    /**
     * Walks four levels up to find the LiveDragViewLayout. When the panel is shown it sets
     * canNotTouch and lets the parent intercept touches; when hidden it does the reverse. Any
     * exception on the way is caught and a toast is shown instead.
     */
    public final void updateParentTouchIntercept() {
        try {
            LiveDragViewLayout mDragLayout = null;
            ViewParent viewParent = getParent().getParent().getParent().getParent();
            if (viewParent instanceof LiveDragViewLayout) {
                mDragLayout = (LiveDragViewLayout) viewParent;
            }
            if (isShow) {
                mDragLayout.canNotTouch = true;
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                mDragLayout.canNotTouch = false;
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } catch (Exception e) {
            ToastManager.showToast("scroll_error");
        }

    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps and taps during the guide animation are dropped. rootList has this
        // listener but no case below, so its clicks do nothing.
        if (ClickUtils.isFastDoubleClick() || isGuideShowing) {
            return;
        }
        switch (v.getId()) {
            case R.id.im_click:
                showCoverList(!isShow);
                break;
            case R.id.blank_click:
                showCoverList(false);
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDetached = true;
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        if (guideAnimator != null) {
            guideAnimator.cancel();
        }
    }

    /**
     * Cancels the animations and drops the adapter, data and callback. Later code that reaches
     * adapter or dataList, such as showCoverList or showGuide, would meet null, so the view must
     * not be reused after this.
     */
    public void onRelease() {
        if (showAnimator != null) {
            showAnimator.cancel();
            showAnimator = null;
        }
        if (guideAnimator != null) {
            guideAnimator.cancel();
            guideAnimator = null;
        }

        adapter = null;
        if (dataList != null) {
            dataList.clear();
            dataList = null;
        }
        roomMessageCallback = null;
    }


    /**
     * Converts dp to px and negates the result in right-to-left layouts, so translations built
     * from it move the panel toward the opposite edge. For example, 138dp gives a positive value
     * in LTR and the same value negated in RTL.
     */
    public final float dipToPx(int dip) {
        return AppUtils.isRtl() ? -UiUtils.dip2px(getContext(), dip) : UiUtils.dip2px(getContext(), dip);
    }


    public final void bindClickListeners() {
        if (binding == null) return;
        binding.imClick.setOnClickListener(this);
        binding.blankClick.setOnClickListener(this);
        binding.rootList.setOnClickListener(this);
    }

    public final void initView(Context context) {
        // Attaches the inflated layout to this FrameLayout; the two section titles are read once
        // here from string resources.
        binding = ViewLiveRoomCoverListBinding.inflate(LayoutInflater.from(context), this, true);
        topTitle = getContext().getString(R.string.bd_live_liveroomlist_toppick);
        popularTitle = getContext().getString(R.string.bd_live_liveroomlist_popular);

        // Any touch on the blank overlay, starting with the first down event, hides the panel and
        // consumes the event.
        binding.blankClick.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showCoverList(false);
                return true;
            }
        });

        adapter = new RecycleAdapter();
        adapter.setLoadMoreView(new RecyclerviewLoadMoreView());
        // Load-more callbacks fetch the next page through requestNextPage.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestNextPage();
            }
        }, binding.recycleView);
        // dataList is given to the adapter here. Later updates change dataList in place and then
        // call notifyDataSetChanged, without passing a new list.
        adapter.setNewData(dataList);
        binding.recycleView.setLayoutManager(new WrapCatchLinearLayoutManager(getContext(), WrapCatchLinearLayoutManager.VERTICAL, false));
        binding.recycleView.addItemDecoration(new RecyclerViewSpacing(AppInfo.getAppContext(), 0, 6, 0));
        binding.recycleView.setAdapter(adapter);
        // Groups rows by cover_title for the section headers. Position -1 and positions beyond
        // dataList map to the group id "-1" and to empty header text.
        binding.recycleView.addItemDecoration(new SectionDecoration(getContext(), new SectionDecoration.DecorationCallback() {
            @Override
            public String getGroupId(int position) {
                if (position == -1) {
                    return "-1";
                }
                if (!dataList.isEmpty() && position < dataList.size() && dataList.get(position).cover_title != "") {
                    return dataList.get(position).cover_title;
                } else {
                    return "-1";
                }
            }

            @Override
            public String getGroupFirstLine(int position) {
                if (position == -1) {
                   return "";
                }
                if (!dataList.isEmpty() && position < dataList.size() && dataList.get(position).cover_title != "") {
                    return dataList.get(position).cover_title;
                } else {
                    return "";
                }
            }
        }));


        bindClickListeners();
    }

    /**
     * Compares the item's lid with the callback's numeric live id turned into a string, so lid
     * "123" matches id 123. An empty lid or a missing callback gives false.
     */
    public final boolean isCurrentLiveRoom(String lid) {
        return roomMessageCallback != null && (!TextUtils.isEmpty(lid) && TextUtils.equals(lid, roomMessageCallback.getLiveId() + ""));
    }

    /**
     * Binds one cover row per BluedLiveListData. The empty list it starts with is followed by
     * setNewData(dataList) in initView.
     */
    public class RecycleAdapter extends BaseQuickAdapter<BluedLiveListData, BaseViewHolder> {
        public RecycleAdapter() {
            super(R.layout.item_live_room_cover, new ArrayList<>());
        }

        @Override
        public void convert(BaseViewHolder holder, BluedLiveListData item) {
            if (item == null) return;
            View root = holder.getView(R.id.root);
            // The padding is reset in the else branch because recycled rows keep the padding set
            // for an earlier item.
            if (item.need_bottom_padding == 1) {
                root.setPadding(0, 0, 0, UiUtils.dip2px(LiveRoomCoverListView.this.getContext(), 20));
            } else {
                root.setPadding(0, 0, 0, 0);
            }
            ImageView avatar = holder.getView(R.id.iv_avatar);
            // Placeholder rows from showGuide have uid "0" and alternate between two local images
            // by odd or even layout position instead of loading a URL.
            if (TextUtils.equals("0", item.uid)) {
                avatar.setImageResource(holder.getLayoutPosition() % 2 == 1 ? R.drawable.live_licon_cover_list_1 : R.drawable.live_licon_cover_list_2);
            } else {
                ImageLoader.url(LiveRoomCoverListView.this, item.pic_url).into(avatar);
            }

            ShapeTextView levelTv = holder.getView(R.id.tv_level);
            // The level badge appears only for anchor levels of 11 and above.
            if (item.anchor != null && item.anchor.anchor_level >= 11) {
                levelTv.setVisibility(View.VISIBLE);
                LiveUtils.getBgWithLevel(levelTv, item.anchor.anchor_level);
                levelTv.setText(LiveUtils.getLiveLevel(item.anchor.anchor_level));
            } else {
                levelTv.setVisibility(View.GONE);
            }

            TextView tvViewerCount = holder.getView(R.id.tv_viewer_count);
            // A missing or unparsable count falls back to 0 before it is shortened for display.
            double data = StringUtils.StringToDouble(item.realtime_count, 0);
            tvViewerCount.setText(UnitUtils.conversionShort(LiveRoomCoverListView.this.getContext(), data));

            ImageView ivActive = holder.getView(R.id.iv_active);
            ivActive.setVisibility(View.VISIBLE);
            int res = 0;
            // Only one activity badge is shown, picked in the order of these checks:
            // birthday_party, is_onlyfans_live, is_multi_live, pk, then is_multiplayer_battle.
            // When none matches, the view is hidden.
            if (item.birthday_party == 1) {
                res = R.drawable.icon_live_list_birthday;
            } else if (item.is_onlyfans_live == 1) {
                res = R.drawable.icon_live_main_only_fans_title;
            } else if (item.is_multi_live == 1) {
                res = R.drawable.icon_live_main_group_live_title;
            } else if (item.pk == 1) {
                res = R.drawable.icon_live_main_pk_title;
            } else if(item.is_multiplayer_battle == 1){
                res = R.drawable.icon_live_list_multiple_samll;
            } else {
                ivActive.setVisibility(View.GONE);
            }

            ImageWrapper wrapper = ImageLoader.res(LiveRoomCoverListView.this, res);
            // The is_multiplayer_battle icon is forced to 32x14 dp; other icons load at their
            // original size.
            if(item.is_multiplayer_battle == 1){
                wrapper.size(UiUtils.dip2px(LiveRoomCoverListView.this.getContext(),32),UiUtils.dip2px(LiveRoomCoverListView.this.getContext(),14));
            }else{
                wrapper.originalSize();
            }
            wrapper.into(ivActive);


            TextView tvCountryCode = holder.getView(R.id.tv_country);
            tvCountryCode.setText(AreaUtils.getCountryName(item.city_code));

            TextView tvTitle = holder.getView(R.id.tv_title);
            // title_strategy 1 shows the anchor's name, or empty text when anchor is null; any
            // other value shows item.title.
            if (item.title_strategy == 1) {
                tvTitle.setText(item.anchor == null ? "" : item.anchor.name);
            } else {
                tvTitle.setText(item.title);
            }

            LiveHeaderFrameUtils.setFrameViewIfNeed(item, LiveRoomCoverListView.this.getContext(), LiveRoomCoverListView.this, holder, null);
            View ivCurrentLive = holder.getView(R.id.select_bg);
            // Marks the row of the room the viewer is in now.
            ivCurrentLive.setVisibility(isCurrentLiveRoom(item.lid) ? View.VISIBLE : View.INVISIBLE);

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored for fast repeats, placeholder rows, the room already
                    // playing, a missing callback, and when isNotOutOfLiveRoom refuses to let the
                    // viewer leave.
                    if (ClickUtils.isFastDoubleClick(v.getId())) return;
                    if (item == null || TextUtils.equals("0", item.uid)) {
                        return;
                    }
                    if (roomMessageCallback != null) {
                        if (TextUtils.equals(item.lid, roomMessageCallback.getLiveId() + ""))
                            return;

                        if (!isNotOutOfLiveRoom()) {
                            return;
                        }
                        ProtoLiveUtils.sendFirstPageRoomClick(StringUtils.StringToLong(item.lid, 0),
                                StringUtils.StringToLong(item.uid, 0), LiveProtos.LiveType.LIVE_RIGHT,
                                item.avatar_frame_goods_id, holder.getLayoutPosition(),item.source);
                        // The source is tagged "live_side_bar", and the lid falls back to 0 when
                        // it is not a number.
                        LiveRoomData liveRoomData = new LiveRoomData(StringUtils.StringToLong(item.lid, 0), "live_side_bar", item.uid, item.anchor == null ? "" : item.anchor.name, item.anchor == null ? "" : item.anchor.avatar);
                        liveRoomData.live_url = item.live_play;
                        liveRoomData.is_onlyfans_live_list = item.is_onlyfans_live;
                        // The current room is closed first. The new fragment is then shown with a
                        // copy of dataList and the current pageIndex, and only after that is the
                        // current fragment finished.
                        roomMessageCallback.closeCurrentLiveRoom();
                        List<MultiItemEntity> list = new ArrayList<>();
                        if (dataList != null) list.addAll(dataList);
                        PlayingOnliveFragment.show(LiveRoomCoverListView.this.getContext(), liveRoomData, list, "", pageIndex,0);
                        roomMessageCallback.finishFragment();
                    }
                }
            });
            // A show event is logged on every bind, so scrolling a row back into view logs it
            // again.
            ProtoLiveUtils.sendFirstPageRoomShow(StringUtils.StringToLong(item.lid, 0),
                    StringUtils.StringToLong(item.uid, 0), LiveProtos.LiveType.LIVE_RIGHT,
                    item.avatar_frame_goods_id, holder.getLayoutPosition(),item.source);
        }
    }

    public void setRoomMessageCallback(RoomMessageCallback callback) {
        this.roomMessageCallback = callback;
    }

    /**
     * Does nothing when the panel is already in the requested state. For example, in LTR with
     * 138dp converting to 414px, showing animates translationX from 0 to -414 and hiding from -414
     * to 0; in RTL the signs flip.
     */
    public void showCoverList(final boolean show) {
        if (isShow == show) return;
        LivePreferencesUtils.setLiveCoverListGuide(1);
        int paddingWidth = (int) dipToPx(138);
        int translationXStart;
        int translationXEnd;
        if (show) {
            translationXStart = 0;
            translationXEnd = - paddingWidth;
        } else {
            translationXStart = - paddingWidth;
            translationXEnd = 0;
        }
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        // Any running slide is cancelled first, so two slides never drive translationX at once.
        showAnimator = ObjectAnimator.ofFloat(binding.coverListRoot, "translationX", translationXStart, translationXEnd);
        showAnimator.start();
        showAnimator.addListener(new OnAnimatorListener(){
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The toggle icon changes only after the slide finishes.
                binding.imClick.setImageResource(show ? R.drawable.live_icon_cover_list_click_in : R.drawable.live_icon_cover_list_click);
            }
        });
        // isShow is set before updateParentTouchIntercept, which reads it to pick the touch mode.
        isShow = show;
        binding.blankClick.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            getListData();
        }

        if (roomMessageCallback != null && isShow) {
            roomMessageCallback.onCoverListShow();
        }
        updateParentTouchIntercept();
        ProtoLiveUtils.coverListClick(LiveRoomInfoManager.getInstance().getLid(),
                LiveRoomInfoManager.getAnchorInfo().uid, show);
    }

    /**
     * Skipped while the panel is open. The offsets alternate between 0 and pulls of 70, 30, 15 and
     * 8dp across nine keyframes over 2 seconds, ending at 0 so the panel rests closed.
     */
    public void showGuide() {
        if (isShow) {
            return;
        }
        // 来回摆动几次，幅度逐渐减小
        if (guideAnimator != null) {
            guideAnimator.cancel();
        }
        float guideOffset6 = -dipToPx(70);
        float guideOffset5 = -dipToPx(30);
        float guideOffset4 = -dipToPx(15);
        float guideOffset3 = -dipToPx(8);
        float guideOffset2 = 0.0F;

        float[] guideOffsets = {guideOffset2, guideOffset6, guideOffset2, guideOffset5, guideOffset2,
                guideOffset4, guideOffset2, guideOffset3, guideOffset2};

        guideAnimator = ObjectAnimator.ofFloat(binding.coverListRoot, "translationX", guideOffsets);
        guideAnimator.setDuration(2000);
        guideAnimator.addListener(new OnAnimatorListener(){
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isGuideShowing = false;
            }
        });
        // The flag is set before start so taps are blocked from the first frame; the end listener
        // clears it, including after a cancel.
        isGuideShowing = true;
        guideAnimator.start();

        // Eight placeholder rows, the first four under the top title and the last four under the
        // popular title, fill the list during the guide. They make dataList non-empty, so
        // isDataStale alone decides whether opening the panel replaces them.
        List<BluedLiveListData> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            BluedLiveListData liveListData = new BluedLiveListData();
            liveListData.uid = "0";
            if (i > 3) {
                liveListData.cover_title = popularTitle;
            } else {
                liveListData.cover_title = topTitle;
            }
            list.add(liveListData);
        }
        dataList.clear();
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Increments pageIndex before the request, and a failure steps it back so a retry asks for the
     * same page. For example, after page 0 the first call requests page 1, and a failure returns
     * pageIndex to 0.
     */
    public final void requestNextPage() {
        LiveHttpUtils.getRoomCoverList(new BluedUIHttpResponse<BluedEntity<BluedLiveListData, LiveCoverListDataExtra>>(LiveRoomCoverListView.this) {
            @Override
            public boolean onUIFailure(int code, String message) {
                pageIndex--;
                adapter.loadMoreFail();
                return super.onUIFailure(code, message);
            }

            @Override
            public void onUIUpdate(BluedEntity entity) {
                if (entity == null) return;
                List<BluedLiveListData> newDataList = new ArrayList<>();
                List data = entity.data;
                if (data != null) {
                    newDataList = data;
                }
                // Later pages carry only popular rooms, so every item gets the popular title
                // before it is appended.
                setListCoverTitle(newDataList, popularTitle);
                dataList.addAll(newDataList);
                // Appended items equal to ones already listed are dropped.
                removeDuplicateItems(dataList);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                if (entity.hasMore()) {
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.setEnableLoadMore(false);
                }
            }
        }, ++pageIndex);
    }

    /**
     * The whole seconds since the last successful load must exceed 60: 60,999 ms gives 60 and is
     * fresh, while 61,000 ms gives 61 and is stale.
     */
    public final boolean isDataStale() {
        long currentTime = System.currentTimeMillis();
        return (currentTime - lastRequestTime) / 1000 > 60;
    }

    /**
     * Rebuilds the list through a LinkedHashSet, keeping the first occurrence of each equal item
     * in its original order. Equality is whatever BluedLiveListData's equals and hashCode define.
     */
    public final void removeDuplicateItems(List<BluedLiveListData> list) {
        LinkedHashSet<BluedLiveListData> set = new LinkedHashSet<>(list);
        ArrayList<BluedLiveListData> newList = new ArrayList<>(set);
        list.clear();
        list.addAll(newList);
    }

    /**
     * Links the panel to the hosting live room: getLiveId identifies the current room,
     * closeCurrentLiveRoom and finishFragment run around switching to a tapped room, and
     * onCoverListShow runs each time the panel opens.
     */
    public interface RoomMessageCallback {
        void closeCurrentLiveRoom();

        long getLiveId();

        void finishFragment();

        void onCoverListShow();
    }
}
