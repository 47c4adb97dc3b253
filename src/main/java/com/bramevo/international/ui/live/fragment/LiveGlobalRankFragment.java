/*
 * Shows a global revenue ranking with the top three entries in a header and the rest in a paged
 * list below. Results arrive in showDataToUI under string keys: rank data is split between
 * rankList (the header) and the adapter (the list), a countdown feeds a shared timer, and follow
 * changes patch the matching entry. The timer observer set up in onCreateConfigured shows the time
 * left as mm:ss and refreshes the data once it reaches zero. Header and row clicks resolve to a
 * RevenueInfoModel and then go through the same avatar, fan and follow handlers. headerBinding and
 * adapter exist only between onInitView and onReleaseView, so every method that touches them needs
 * that window.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentLiveGlobalRankBinding;
import com.bramevo.international.databinding.HeaderGlobalRankBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.GlobalRankAdapter;
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.RevenueInfoModel;
import com.bramevo.international.ui.live.presenter.GlobalRankPresenter;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.UserRelationshipUtils;
import com.jaeger.library.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Acts as the MVP view for GlobalRankPresenter. Clicks are wired with method references in
 * onInitView, not through the View.OnClickListener callback.
 */
@SuppressLint("NonConstantResourceId")
public class LiveGlobalRankFragment extends MvpFragment<GlobalRankPresenter, FragmentLiveGlobalRankBinding> implements View.OnClickListener {

    /**
     * Holds at most the first three entries of the latest rank result: index 0 is the center slot,
     * 1 the left and 2 the right. The header click handlers index into it by those slot numbers,
     * so its order must match what bindTopRankings drew.
     */
    public final List<RevenueInfoModel> rankList = new ArrayList<>();

    /**
     * Opens the screen inside TerminalActivity with no arguments, so the fragment always starts
     * empty and loads its own data.
     */
    public static void show(Context context) {
        TerminalActivity.showFragment(context, LiveGlobalRankFragment.class, null);
    }

    /**
     * Draws a round avatar with a 2-wide border whose color depends on ranked. 1 and 2 each have
     * their own color, and any other value, including 3, 0 or a larger rank, gets the third color.
     * An empty url loads the default drawable directly. Otherwise the url is loaded with that
     * drawable as its placeholder.
     */
    public final void loadAvatar(String url, int ranked, ImageView view) {
        // The starting 0 never reaches the loader, because every branch below assigns a color.
        int boundColor = 0;
        if (ranked == 1) {
            boundColor = getResources().getColor(R.color.color_FFB244);
        } else if (ranked == 2) {
            boundColor = getResources().getColor(R.color.color_F5F9FE);
        } else {
            boundColor = getResources().getColor(R.color.color_CD6D54);
        }
        if (TextUtils.isEmpty(url)) {
            ImageLoader.res(getFragmentActive(), R.drawable.icon_user_global_rank)
                    .circleWithBorder(2, boundColor)
                    .into(view);
        } else {
            ImageLoader.url(getFragmentActive(), url)
                    .circleWithBorder(2, boundColor)
                    .placeholder(R.drawable.icon_user_global_rank)
                    .into(view);
        }
    }

    /**
     * Fills the header from rankList. Nothing is drawn for an empty list, and a slot without an
     * entry keeps its placeholders with empty text. The placeholders are
     * reset first so no image from a previous binding survives.
     */
    public final void bindTopRankings() {
        if (rankList.isEmpty()) {
            return;
        }
        // Runs before any slot is filled, so a slot whose entry is missing shows the defaults and
        // not images from the last result.
        resetHeaderPlaceholders();
        RevenueInfoModel centerModel = rankList.get(0);
        if (centerModel != null) {
            headerBinding.tvNameCenter.setText(centerModel.name);
            // The center background is loaded here and again by loadRankBackground with location
            // 1, which also always picks the center no_1 drawable.
            ImageLoader.res(getFragmentActive(), R.drawable.icon_live_global_rank_bg_center_no_1).into(headerBinding.ivRankBgCenter);
            headerBinding.ivCoinsCenter.setVisibility(View.VISIBLE);
            headerBinding.tvCoinsCenter.setText(centerModel.coins);
            loadAvatar(centerModel.avatar, centerModel.ranked, headerBinding.ivAvatarCenter);
            loadRankBackground(centerModel.ranked, 1, headerBinding.ivRankBgCenter);
            loadRankBadge(centerModel.ranked, headerBinding.ivRankCenter);
            // Slot views are passed in center, left, right order, matching the slot index given to
            // adapter.push below.
            adapter.bindFans(getFragmentActive(), centerModel.fans_list, headerBinding.ivAvatarPlayingCenter1, headerBinding.ivAvatarPlayingCenter2, headerBinding.ivAvatarPlayingCenter3);
            adapter.bindFollow(getFragmentActive(), centerModel.live_type, centerModel.relationship, headerBinding.ivFollowCenter, headerBinding.tvPlayingCenter, centerModel.hashCode());
            adapter.push(centerModel, 0);
        }
        // With fewer than two entries only the text is cleared. The left avatar and badge keep
        // what resetHeaderPlaceholders drew: the default avatar with the rank-3 border color and
        // the no_3 badge.
        if (rankList.size() >= 2) {
            RevenueInfoModel leftModel = rankList.get(1);
            if (leftModel != null) {
                headerBinding.tvNameLeft.setText(leftModel.name);
                headerBinding.ivCoinsLeft.setVisibility(View.VISIBLE);
                headerBinding.tvCoinsLeft.setText(leftModel.coins);
                loadAvatar(leftModel.avatar, leftModel.ranked, headerBinding.ivAvatarLeft);
                loadRankBackground(leftModel.ranked, 2, headerBinding.ivRankBgLeft);
                loadRankBadge(leftModel.ranked, headerBinding.ivRankLeft);
                adapter.bindFans(getFragmentActive(), leftModel.fans_list, headerBinding.ivAvatarPlayingLeft1, headerBinding.ivAvatarPlayingLeft2, headerBinding.ivAvatarPlayingLeft3);
                adapter.bindFollow(getFragmentActive(), leftModel.live_type, leftModel.relationship, headerBinding.ivFollowLeft, headerBinding.tvPlayingLeft, leftModel.hashCode());
                adapter.push(leftModel, 1);
            }
        } else {
            headerBinding.tvNameLeft.setText("");
            headerBinding.tvCoinsLeft.setText("");
        }
        // Like the left slot, a missing third entry clears only the text. The right slot keeps the
        // default avatar with the rank-2 border color and the no_2 badge from
        // resetHeaderPlaceholders.
        if (rankList.size() >= 3) {
            RevenueInfoModel rightModel = rankList.get(2);
            if (rightModel != null) {
                headerBinding.tvNameRight.setText(rightModel.name);
                headerBinding.tvCoinsRight.setText(rightModel.coins);
                headerBinding.ivCoinsRight.setVisibility(View.VISIBLE);
                loadAvatar(rightModel.avatar, rightModel.ranked, headerBinding.ivAvatarRight);
                loadRankBackground(rightModel.ranked, 3, headerBinding.ivRankBgRight);
                loadRankBadge(rightModel.ranked, headerBinding.ivRankRight);
                adapter.bindFans(getFragmentActive(), rightModel.fans_list, headerBinding.ivAvatarPlayingRight1, headerBinding.ivAvatarPlayingRight2, headerBinding.ivAvatarPlayingRight3);
                adapter.bindFollow(getFragmentActive(), rightModel.live_type, rightModel.relationship, headerBinding.ivFollowRight, headerBinding.tvPlayingRight, rightModel.hashCode());
                adapter.push(rightModel, 2);
            }
        } else {
            headerBinding.tvNameRight.setText("");
            headerBinding.tvCoinsRight.setText("");
        }
    }

    /**
     * Maps ranked to a badge: 1 gives no_1, 2 gives no_2, and any other value, such as 3, 0 or 7,
     * falls back to no_3.
     */
    public final void loadRankBadge(int ranked, ImageView imageView) {
        int res = R.drawable.icon_live_global_rank_no_3;
        if (ranked == 1) {
            res = R.drawable.icon_live_global_rank_no_1;
        } else if (ranked == 2) {
            res = R.drawable.icon_live_global_rank_no_2;
        }
        ImageLoader.res(getFragmentActive(), res).into(imageView);
    }

    /**
     * location is the header slot (1 center, 2 left, 3 right), and ranked picks the variant within
     * it. The center always gets no_1. The left gets no_1 only for ranked 1 and otherwise no_2.
     * The right gets no_1, no_2 or no_3. For example, ranked 2 at location 3 loads right_no_2. Any
     * other location leaves res at -1, so nothing is loaded and the view keeps its current image.
     */
    public final void loadRankBackground(int ranked, int location, ImageView imageView) {
        int res = -1;
        switch (location) {
            case 3:
                res = R.drawable.icon_live_global_rank_bg_right_no_3;
                if (ranked == 1) {
                    res = R.drawable.icon_live_global_rank_bg_right_no_1;
                } else if (ranked == 2) {
                    res = R.drawable.icon_live_global_rank_bg_right_no_2;
                }
                break;
            case 2:
                res = R.drawable.icon_live_global_rank_bg_left_no_2;
                if (ranked == 1) {
                    res = R.drawable.icon_live_global_rank_bg_left_no_1;
                }
                break;
            case 1:
                res = R.drawable.icon_live_global_rank_bg_center_no_1;
                break;
        }
        if (res != -1) {
            ImageLoader.res(getFragmentActive(), res).into(imageView);
        }
    }

    /**
     * Puts the header back to its static look: the page and slot backgrounds, default bordered
     * avatars, default badges, and empty fan avatars (bindFans gets a null list). Names, coins and
     * follow views are left alone, because bindTopRankings sets or clears those itself. It needs
     * headerBinding and adapter, so it only works after onInitView.
     */
    public final void resetHeaderPlaceholders() {
        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_global_rank_header_bg).into(headerBinding.ivBg);
        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_global_rank_position_center_bg).into(headerBinding.ivBgCenter);
        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_global_rank_position_left_bg).into(headerBinding.ivBgLeft);
        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_global_rank_position_right_bg).into(headerBinding.ivBgRight);

        loadAvatar("", 1, headerBinding.ivAvatarCenter);
        loadRankBadge(1, headerBinding.ivRankCenter);
        adapter.bindFans(getFragmentActive(), null, headerBinding.ivAvatarPlayingCenter1, headerBinding.ivAvatarPlayingCenter2, headerBinding.ivAvatarPlayingCenter3);

        loadAvatar("", 2, headerBinding.ivAvatarRight);
        loadRankBadge(2, headerBinding.ivRankRight);
        adapter.bindFans(getFragmentActive(), null, headerBinding.ivAvatarPlayingRight1, headerBinding.ivAvatarPlayingRight2, headerBinding.ivAvatarPlayingRight3);

        loadAvatar("", 3, headerBinding.ivAvatarLeft);
        loadRankBadge(3, headerBinding.ivRankLeft);
        adapter.bindFans(getFragmentActive(), null, headerBinding.ivAvatarPlayingLeft1, headerBinding.ivAvatarPlayingLeft2, headerBinding.ivAvatarPlayingLeft3);
    }

    /**
     * Created in onInitView and set to null in onReleaseView. bindTopRankings also uses it to draw
     * the header's fan avatars and follow buttons, so the header and the list share one drawing
     * path.
     */
    public GlobalRankAdapter adapter;
    /**
     * Inflated in onInitView before it is added as the adapter's header view, and cleared in
     * onReleaseView.
     */
    public HeaderGlobalRankBinding headerBinding;

    /**
     * Asks for confirmation before unfollowing. The presenter is called only from the one listener
     * given to the dialog, so closing the dialog any other way changes nothing. When the fragment
     * has no context, nothing is shown and the request is dropped.
     */
    public void cancelUseFollow(RevenueInfoModel fansModel) {
        if (getContext() == null) {
            return;
        }
        CommonAlertDialog.showDialogWithTwo(getContext(),
                getContext().getResources().getString(R.string.common_string_notice),
                getContext().getResources().getString(R.string.cancel_follow_hint),
                null, null, (dialog, which) -> {
                    getPresenter().cancelUseFollow(fansModel);
                }, null, null, true);
    }

    /**
     * Turns paging off and marks the list as ended, so the footer shows its end state and does not
     * ask for more pages.
     */
    @Override
    public void disableLoadMore() {
        adapter.setEnableLoadMore(false);
        adapter.loadMoreEnd();
    }

    /**
     * Runs after every request, whether it succeeded or failed, so both the load-more footer and
     * the pull-to-refresh spinner stop in either case. The spinner is skipped once the view
     * binding has been released.
     */
    @Override
    public void dismissDataLoading(String methodName, boolean success) {
        super.dismissDataLoading(methodName, success);
        adapter.loadMoreComplete();
        if (mViewBinding != null) {
            mViewBinding.pullToRefreshLive.finishRefresh();
        }
    }

    @Override
    public void enableLoadMore() {
        adapter.setEnableLoadMore(true);
    }

    /**
     * Maps the tapped header avatar to its slot (center 0, left 1, right 2). An unknown id, or a
     * slot past the end of rankList, is ignored. For example, with two entries a tap on the right
     * avatar gives pos 2, which is not below size 2, so nothing happens.
     */
    public void onAvatarClick(View view) {
        if (rankList.isEmpty()) {
            return;
        }
        int pos = -1;
        if (view.getId() == R.id.iv_avatar_center) {
            pos = 0;
        } else if (view.getId() == R.id.iv_avatar_left) {
            pos = 1;
        } else if (view.getId() == R.id.iv_avatar_right) {
            pos = 2;
        }
        if (pos != -1 && pos < rankList.size()) {
            final RevenueInfoModel model = rankList.get(pos);
            onClickAvatar(model, pos);
        }
    }

    /**
     * Opens the profile for uid and then logs the click. position is the overall rank index: 0 to
     * 2 for the header slots and list index plus 3 for rows, so the first row logs 3. An empty or
     * non-numeric lid or uid is logged as 0. The profile opens only while a context exists, but
     * the log is sent in either case.
     */
    public void onClickAvatar(RevenueInfoModel revenueInfo, int position) {
        if (revenueInfo == null) {
            return;
        }
        if (getContext() != null) {
            ProfileFragment.showFromUid(getContext(), revenueInfo.uid, 41);
        }
        long lid = 0;
        if (!TextUtils.isEmpty(revenueInfo.lid) && ResourceUtils.isLongString(revenueInfo.lid)) {
            lid = Long.parseLong(revenueInfo.lid);
        }
        long uid = 0;
        if (!TextUtils.isEmpty(revenueInfo.uid) && ResourceUtils.isLongString(revenueInfo.uid)) {
            uid = Long.parseLong(revenueInfo.uid);
        }
        ProtoLiveUtils.sendSecondPageRecodedRoomClick(
                lid, uid, "", LiveProtos.LiveType.DETAIL_30_MIN,
                revenueInfo.avatar_frame_goods_id, position
        );
    }

    /**
     * position is the fan slot, 0 to 2. The tap is ignored for -1, a missing or empty fans list, a
     * slot past its end, a null fan, an empty uid or a hidden fan. For example, with two fans a
     * tap on slot 2 fails the size check and does nothing.
     */
    public void onClickFansAvatar(RevenueInfoModel revenueInfo, int position) {
        if (position == -1 || revenueInfo == null) {
            return;
        }
        if (revenueInfo.fans_list == null || revenueInfo.fans_list.isEmpty() || position >= revenueInfo.fans_list.size()) {
            return;
        }
        final RevenueInfoModel.FansInfo fansInfo = revenueInfo.fans_list.get(position);
        if (fansInfo == null || TextUtils.isEmpty(fansInfo.uid) || fansInfo.hide) {
            return;
        }
        if (getContext() != null) {
            ProfileFragment.showFromUid(getContext(), fansInfo.uid, 41);
        }
    }

    /**
     * An entry with live_type 1 opens live playback rather than toggling a follow. It builds
     * LiveRoomData from the entry, with lid parsed by safeToLong, and starts the player with
     * request code 9999.
     */
    public void onClickFollow(RevenueInfoModel revenueInfo) {
        if (revenueInfo == null) {
            return;
        }
        if (revenueInfo.live_type == 1) {
            LiveRoomData liveRoomData = new LiveRoomData(CommonTools.safeToLong(revenueInfo.lid), "global_rank", revenueInfo.uid, revenueInfo.name, revenueInfo.avatar);
            liveRoomData.live_url = revenueInfo.live_play;
            liveRoomData.live_type = 2;
            PlayingOnliveFragment.show(this, liveRoomData, 9999);
        } else {
            // An empty relationship does nothing. A followed user needs confirmation in
            // cancelUseFollow before unfollowing, but following is sent to the presenter at once
            // without a dialog.
            if (!TextUtils.isEmpty(revenueInfo.relationship)) {
                boolean followedHim = UserRelationshipUtils.isFollowedHim(revenueInfo.relationship);
                if (followedHim) {
                    cancelUseFollow(revenueInfo);
                } else {
                    getPresenter().addUserFollow(revenueInfo);
                }
            }
        }
    }

    /**
     * The timer delivers milliseconds left, set by onGlobalCoundown. The observer is bound to this
     * fragment's lifecycle, and any UI work is routed through runViewTask.
     */
    @Override
    public void onCreateConfigured() {
        LiveEventTimer.get("live_global_rank").observe(this, integer -> {
            if (integer == null) {
                return;
            }
            runViewTask(() -> {
                // mm:ss drops the hours, so 125000 ms shows "02:05" and so does 3725000 ms (1 h 2
                // min 5 s).
                if (integer >= 0) {
                    Date date = new Date(integer);
                    SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                    // the value is a duration, so it must not be shifted by the device time zone
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String hms = format.format(date);
                    headerBinding.tvCountdown.setText(hms);
                }
                // At exactly zero both branches run: "00:00" is shown and a refresh is posted. A
                // negative value only refreshes.
                if (integer <= 0) {
                    postSafeRunOnUiThread(() -> getPresenter().refreshData());
                }
            });
        });
        super.onCreateConfigured();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Maps each of the nine fan views to a pair: the header slot in rankList and the fan index
     * inside that entry. For example, iv_avatar_playing_left_2 gives pos 1 and locaIndex 1, which
     * is fans_list[1] of the left entry. Slots past the end of rankList are ignored.
     */
    public void onFansAvatarClick(View view) {
        if (rankList.isEmpty()) {
            return;
        }
        int pos = -1;
        int locaIndex = -1;
        int idx = view.getId();
        if (idx == R.id.iv_avatar_playing_center_1) {
            pos = 0;
            locaIndex = 0;
        } else if (idx == R.id.iv_avatar_playing_center_2) {
            pos = 0;
            locaIndex = 1;
        } else if (idx == R.id.iv_avatar_playing_center_3) {
            pos = 0;
            locaIndex = 2;
        } else if (idx == R.id.iv_avatar_playing_left_1) {
            pos = 1;
            locaIndex = 0;
        } else if (idx == R.id.iv_avatar_playing_left_2) {
            pos = 1;
            locaIndex = 1;
        } else if (idx == R.id.iv_avatar_playing_left_3) {
            pos = 1;
            locaIndex = 2;
        } else if (idx == R.id.iv_avatar_playing_right_1) {
            pos = 2;
            locaIndex = 0;
        } else if (idx == R.id.iv_avatar_playing_right_2) {
            pos = 2;
            locaIndex = 1;
        } else if (idx == R.id.iv_avatar_playing_right_3) {
            pos = 2;
            locaIndex = 2;
        }
        if (pos != -1 && pos < rankList.size()) {
            final RevenueInfoModel model = rankList.get(pos);
            onClickFansAvatar(model, locaIndex);
        }
    }

    /**
     * Copies the new relationship onto the first entry whose uid equals the incoming one. The
     * header is searched first, and a match there redraws the whole header and returns, so the
     * list is not searched. Otherwise the first matching list row is updated and the whole adapter
     * is notified. An empty uid on either side never matches, and only relationship is copied.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void onFollowChange(RevenueInfoModel fansModel) {
        if (fansModel == null) {
            return;
        }
        if (!rankList.isEmpty()) {
            for (final RevenueInfoModel revenueInfo : rankList) {
                if (revenueInfo == null) {
                    continue;
                }
                if (!TextUtils.isEmpty(revenueInfo.uid) && !TextUtils.isEmpty(fansModel.uid)) {
                    if (revenueInfo.uid.equals(fansModel.uid)) {
                        revenueInfo.relationship = fansModel.relationship;
                        bindTopRankings();
                        return;
                    }
                }
            }
        }
        if (adapter == null || adapter.getData().isEmpty()) {
            return;
        }
        for (final RevenueInfoModel revenueInfo : adapter.getData()) {
            if (revenueInfo == null) {
                continue;
            }
            if (!TextUtils.isEmpty(revenueInfo.uid) && !TextUtils.isEmpty(fansModel.uid)) {
                if (revenueInfo.uid.equals(fansModel.uid)) {
                    revenueInfo.relationship = fansModel.relationship;
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    public void onFollowClick(View view) {
        // The double-tap guard is keyed by view id and checked first, so a quick second tap on the
        // same follow button is dropped before it can reach the presenter twice.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        if (rankList.isEmpty()) {
            return;
        }
        int pos = -1;
        if (view.getId() == R.id.iv_follow_center) {
            pos = 0;
        } else if (view.getId() == R.id.iv_follow_left) {
            pos = 1;
        } else if (view.getId() == R.id.iv_follow_right) {
            pos = 2;
        }
        if (pos != -1 && pos < rankList.size()) {
            final RevenueInfoModel model = rankList.get(pos);
            onClickFollow(model);
        }
    }

    /**
     * Turns the countdown from seconds into the milliseconds the observer in onCreateConfigured
     * expects, using the same "live_global_rank" key. For example, 90 becomes 90000 and shows as
     * "01:30".
     */
    public void onGlobalCoundown(Integer coundown) {
        LiveEventTimer.get("live_global_rank", coundown * 1000);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.pullToRefreshLive.setEnableNestedScroll(true);
        // The refresh is ignored when the view is no longer active, so a late pull does not reach
        // the presenter after the view is gone.
        mViewBinding.pullToRefreshLive.setOnRefreshListener(refreshlayout -> {
            if (isViewActive()) {
                getPresenter().refreshData();
            }
        });
        // Must be inflated before the adapter is built below, because addHeaderView and the header
        // click listeners both need it.
        headerBinding = HeaderGlobalRankBinding.inflate(getLayoutInflater());

        mViewBinding.recyclerView.setClipToPadding(false);
        mViewBinding.recyclerView.setLayoutManager(new LiveGridLayoutManager(getActivity(), 1));
        mViewBinding.recyclerView.addItemDecoration(new RecyclerViewSpacing(getActivity(), 3, 0, 7));
        adapter = new GlobalRankAdapter(getFragmentActive());
        adapter.setLoadMoreView(new RecyclerviewLoadMoreView());
        adapter.disableLoadMoreIfNotFullPage(mViewBinding.recyclerView);
        adapter.addHeaderView(headerBinding.getRoot());
        mViewBinding.recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter hides the field, so the field is reached as this.adapter.
        // position is treated as an index into the adapter's data and checked against its size.
        // Row avatar clicks add 3 so that logged positions continue after the three header slots.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<RevenueInfoModel> data = this.adapter.getData();
            if (position < data.size()) {
                final RevenueInfoModel model = data.get(position);
                if (model == null) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.iv_avatar) {
                    this.onClickAvatar(model, position + 3);
                } else if (id == R.id.iv_follow) {
                    this.onClickFollow(model);
                } else if (id == R.id.iv_avatar_playing_1) {
                    this.onClickFansAvatar(model, 0);
                } else if (id == R.id.iv_avatar_playing_2) {
                    this.onClickFansAvatar(model, 1);
                } else if (id == R.id.iv_avatar_playing_3) {
                    this.onClickFansAvatar(model, 2);
                }
            }
        });
        mViewBinding.title.setTitleColor(R.color.transparent);
        mViewBinding.title.setLeftClickListener(v -> LiveGlobalRankFragment.this.finish());
        // The first load is started by an automatic refresh 100 ms after setup, skipped if a
        // refresh is already running.
        postDelaySafeRunOnUiThread(() -> {
            if (!mViewBinding.pullToRefreshLive.isRefreshing()) {
                mViewBinding.pullToRefreshLive.autoRefresh();
            }
        }, 100L);
        headerBinding.ivAvatarCenter.setOnClickListener(this::onAvatarClick);
        headerBinding.ivAvatarLeft.setOnClickListener(this::onAvatarClick);
        headerBinding.ivAvatarRight.setOnClickListener(this::onAvatarClick);
        headerBinding.ivFollowCenter.setOnClickListener(this::onFollowClick);
        headerBinding.ivFollowLeft.setOnClickListener(this::onFollowClick);
        headerBinding.ivFollowRight.setOnClickListener(this::onFollowClick);
        headerBinding.ivAvatarPlayingCenter1.setOnClickListener(this::onFansAvatarClick);
        headerBinding.ivAvatarPlayingCenter2.setOnClickListener(this::onFansAvatarClick);
        headerBinding.ivAvatarPlayingCenter3.setOnClickListener(this::onFansAvatarClick);
        headerBinding.ivAvatarPlayingLeft1.setOnClickListener(this::onFansAvatarClick);
        headerBinding.ivAvatarPlayingLeft2.setOnClickListener(this::onFansAvatarClick);
        headerBinding.ivAvatarPlayingLeft3.setOnClickListener(this::onFansAvatarClick);
        headerBinding.ivAvatarPlayingRight1.setOnClickListener(this::onFansAvatarClick);
        headerBinding.ivAvatarPlayingRight2.setOnClickListener(this::onFansAvatarClick);
        headerBinding.ivAvatarPlayingRight3.setOnClickListener(this::onFansAvatarClick);
    }

    /**
     * Releases the view in order: drop the header binding, remove the header from the adapter,
     * clear its data, detach the adapter from the RecyclerView, then call super. No method that
     * uses adapter or headerBinding may run after this.
     */
    @Override
    public void onReleaseView() {
        headerBinding = null;
        adapter.removeAllHeaderView();
        adapter.setNewData(null);
        adapter = null;
        if (mViewBinding != null) {
            mViewBinding.recyclerView.setAdapter(null);
            mViewBinding = null;
        }
        super.onReleaseView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tints the status bar once the view exists, since getActivity is needed to reach the
        // window.
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_14032D), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());
    }

    /**
     * Dispatches on the presenter's method key, and other keys are ignored. The countdown and
     * follow keys read only the first element of objectList.
     */
    @Override
    public void showDataToUI(String methodName, List objectList) {
        super.showDataToUI(methodName, objectList);
        switch (methodName) {
            case "DATA_LIVE_GLOBAL_REVENUE_RANK":
                List<RevenueInfoModel> usersList = TypeUtils.cast(objectList);
                List<RevenueInfoModel> adapterUserList = new ArrayList<>();
                // A rank result replaces both lists. For example, 10 entries put indices 0 to 2 in
                // rankList and 3 to 9 into 7 list rows. An empty result empties both lists, but
                // the header stays as last drawn, because bindTopRankings returns early on an
                // empty rankList.
                rankList.clear();
                // the first three go to the header, the rest to the list
                for (int i = 0; i < usersList.size(); i++) {
                    RevenueInfoModel model = usersList.get(i);
                    if (i <= 2) {
                        rankList.add(model);
                    } else {
                        adapterUserList.add(model);
                    }
                }
                bindTopRankings();
                adapter.setNewData(adapterUserList);
                if (mViewBinding != null) {
                    // Scrolling stops after the data is replaced, so a fling that was running does
                    // not carry on over the new rows.
                    mViewBinding.recyclerView.stopScroll();
                }
                break;
            case "DATA_LIVE_GLOBAL_REVENUE_RANK_COUNTDOWN":
                Integer coundown = TypeUtils.cast(objectList.get(0));
                onGlobalCoundown(coundown);
                break;
            case "DATA_LIVE_GLOBAL_FOLLOW":
                RevenueInfoModel fansModel = TypeUtils.cast(objectList.get(0));
                onFollowChange(fansModel);
                break;
            default:
                break;
        }
    }

    /**
     * Left empty: every click in this screen is routed through the listeners set in onInitView.
     */
    @Override
    public void onClick(View v) {

    }
}
