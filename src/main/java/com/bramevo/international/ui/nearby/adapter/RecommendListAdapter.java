/*
 * Shows a list of recommended users with avatar, verification badge, name, age, height, weight,
 * area and a follow button styled by the relationship code. The follow button either follows the
 * user or, if already followed, asks for confirmation and then unfollows. Both requests share one
 * loading dialog and adjust the logged-in user's followed count. Both also post
 * "user_information_update" on LiveEventBus. Only while the fragment is at least CREATED do they
 * copy the returned relationship into the item and rebind every row. onDestroy closes the dialog
 * and clears the activity and fragment. After that, isFragmentActive is false and the dialog and
 * list updates from late responses are skipped.
 */
package com.bramevo.international.ui.nearby.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.bizview.SlideResultListener;
import com.bramevo.international.ui.profile.model.FollowUserModel;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.UserRelationshipUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public final class RecommendListAdapter extends BaseQuickAdapter<BluedRecommendUsers, BaseViewHolder> {
    /**
     * Passed to image loads, to the response callbacks and to the follow and unfollow requests.
     */
    public final IRequestHost requestHost;

    /**
     * A single dialog created from the activity at construction and reused by both follow and
     * unfollow requests.
     */
    public final Dialog loadingDialog;
    /**
     * When set to FANS or FOLLOWED, item taps also record the "profile_following" track.
     */
    public int fromCode = FromCode.DEFAULT;
    public Activity activity;
    public Fragment fragment;

    public RecommendListAdapter(Activity activity, IRequestHost requestHost, Fragment fragment) {
        super(R.layout.fragment_recommend_list_item);
        this.requestHost = requestHost;
        this.activity = activity;
        this.fragment = fragment;
        loadingDialog = DialogUtils.getLoadingDialog(activity);
    }

    /**
     * Runs from the confirm button of the unfollow dialog.
     */
    private void cancelFollow(BluedRecommendUsers user, DialogInterface dialog, int which) {
        DialogUtils.showDialog(loadingDialog);
        MineHttpUtils.cancelUserFollow(new BluedUIHttpResponse<BluedEntityA<BluedRecommendUsers>>(requestHost) {
            @Override
            public void onUIFinish() {
                // Closing is skipped once the fragment is gone; onDestroy has already closed the
                // dialog by then.
                if (isFragmentActive()) {
                    DialogUtils.closeDialog(loadingDialog);
                }
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedRecommendUsers> bluedEntityA) {
                // The count change and the bus event happen even when the fragment is no longer
                // active, so other listeners still learn of the unfollow.
                UserInfo.getInstance().getLoginUserInfo().addFollowedCount(-1D);
                LiveEventBus.get("user_information_update").post(true);
                if (isFragmentActive()) {
                    List<BluedRecommendUsers> data = bluedEntityA.data;
                    if (data != null && data.size() > 0) {
                        // Only the first returned entry's relationship is copied into the item.
                        user.relationship = bluedEntityA.data.get(0).relationship;
                    }
                    // Rebinding every row re-runs attentionTypeStyle with the new relationship,
                    // which restyles the button.
                    notifyDataSetChanged();
                }
            }
        }, UserInfo.getInstance().getUserId(), user.uid, requestHost);
    }

    /**
     * The current relationship decides the action: a followed user gets the confirm dialog, and
     * anyone else is followed at once.
     */
    private void onFollowButtonClick(BluedRecommendUsers user, View view) {
        if (UserRelationshipUtils.isFollowedHim(user.relationship)) {
            showCancelFollowDialog(user);
        } else {
            followUser(user);
        }
    }

    /**
     * Opens the profile by uid with the fixed code 0, after the optional track call.
     */
    private void onItemClick(BluedRecommendUsers user, View view) {
        LogUtils.LogLjx("header url from list", ImageUtils.getHeaderUrl(0, user.avatar));
        if (fromCode == FromCode.FANS || fromCode == FromCode.FOLLOWED) {
            BuriedPointTool.getInstance().userTrack("profile_following");
        }
        ProfileFragment.showFromUid(activity, user.uid, 0);
    }

    /**
     * Height and weight are converted to display strings in place on the passed objects before
     * they are appended. A null or empty list changes nothing and triggers no refresh.
     */
    public void addFeedItems(List<BluedRecommendUsers> feeds) {
        if (feeds != null && feeds.size() > 0) {
            for (int i = 0; i < feeds.size(); i++) {
                feeds.get(i).height = ResourceUtils.getHeightString(feeds.get(i).height);
                feeds.get(i).weight = ResourceUtils.getWeightString(feeds.get(i).weight);
            }
            mData.addAll(feeds);
            notifyDataSetChanged();
        }
    }

    /**
     * Must be called when the host is torn down; later dialog calls that read activity resources
     * need a non-null activity.
     */
    public void onDestroy() {
        DialogUtils.closeDialog(loadingDialog);
        fragment = null;
        activity = null;
    }

    /**
     * On success it applies followSuccessHandle to the single returned entry and raises the
     * followed count by one. It then posts the same update event as an unfollow.
     */
    public final void followUser(final BluedRecommendUsers user) {
        DialogUtils.showDialog(loadingDialog);
        MineHttpUtils.addUserFollow(new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(requestHost) {
            @Override
            public void onUIFinish() {
                if (isFragmentActive()) {
                    DialogUtils.closeDialog(loadingDialog);
                }
            }

            @Override
            public void onUIUpdate(BluedEntityA<FollowUserModel> bluedEntityA) {
                UserRelationshipUtils.followSuccessHandle(bluedEntityA.getSingleData());
                UserInfo.getInstance().getLoginUserInfo().addFollowedCount(1D);
                LiveEventBus.get("user_information_update").post(true);
                if (isFragmentActive()) {
                    List<FollowUserModel> data = bluedEntityA.data;
                    if (data != null && data.size() > 0) {
                        user.relationship = bluedEntityA.data.get(0).relationship;
                    }
                    notifyDataSetChanged();
                }
            }
        }, UserInfo.getInstance().getUserId(), user.uid, "", requestHost);
    }

    /**
     * True only for a non-null fragment whose lifecycle is CREATED or later, so it is false after
     * onDestroy or once the fragment is destroyed.
     */
    public final boolean isFragmentActive() {
        return fragment != null && fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    /**
     * Reads strings from the activity, so it requires onDestroy not to have run yet.
     */
    public final void showCancelFollowDialog(BluedRecommendUsers user) {
        CommonAlertDialog.showDialogWithTwo(activity, activity.getResources().getString(R.string.common_string_notice), activity.getResources().getString(R.string.cancel_follow_hint),
                null, null, (dialog, which) -> cancelFollow(user, dialog, which), null, null, true);
    }

    /**
     * Always clears and refreshes, so a null or empty list leaves the screen empty. Entries are
     * converted in place the same way as in addFeedItems.
     */
    public void setFeedItems(List<BluedRecommendUsers> feeds) {
        mData.clear();
        if (feeds != null && feeds.size() > 0) {
            for (int i = 0; i < feeds.size(); i++) {
                feeds.get(i).height = ResourceUtils.getHeightString(feeds.get(i).height);
                feeds.get(i).weight = ResourceUtils.getWeightString(feeds.get(i).weight);
            }
            mData.addAll(feeds);
        }
        notifyDataSetChanged();
    }

    public void setSlideResultListener(SlideResultListener slideResultListener) {

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BluedRecommendUsers item) {
        // A null item returns without touching the row, leaving whatever it last showed.
        if (item == null) {
            return;
        }
        // A fresh holder is built on every bind; it only groups the views for this call.
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.headerView = helper.getView(R.id.header_view);
        viewHolder.locationView = helper.getView(R.id.location_view);
        viewHolder.nameView = helper.getView(R.id.name_view);
        viewHolder.ageView = helper.getView(R.id.tv_user_age);
        viewHolder.heightView = helper.getView(R.id.tv_user_height);
        viewHolder.weightView = helper.getView(R.id.tv_user_weight);
        viewHolder.followView = helper.getView(R.id.tv_follow);
        viewHolder.verifyView = helper.getView(R.id.img_verify);
        viewHolder.distanceView = helper.getView(R.id.tv_distance);

        ImageLoader.url(requestHost, ImageUtils.getHeaderUrl(0, item.avatar)).circle().placeholder(R.drawable.user_bg_round).into(viewHolder.headerView);

        // Distance is always hidden in this list.
        viewHolder.distanceView.setVisibility(View.GONE);

        ResourceUtils.setVerifyV1Img(null,
                viewHolder.verifyView, null,
                null, item.live,
                0, item.online_state, item.vip_grade, item.is_hide_vip_look, item.vbadge, false,
                item.is_hide_last_operate, item.face_status);


        // 设置名字
        if (!TextUtils.isEmpty(item.note)) {
            // A note set for the user takes precedence over the name; with neither, the view is
            // cleared.
            viewHolder.nameView.setText(item.note);
        } else {
            if (!TextUtils.isEmpty(item.name)) {
                viewHolder.nameView.setText(item.name);
            } else {
                viewHolder.nameView.setText("");
            }
        }

        // One builder is reused for three fields. Age is written first, then the builder is reset
        // before height and weight. For example, a height of "180cm" yields " / 180cm".
        StringBuilder sb = new StringBuilder();
        // 设置年龄
        if (!TextUtils.isEmpty(item.age)) {
            sb.append(ResourceUtils.getAgeString(activity, item.age));
            viewHolder.ageView.setText(sb.toString());
        } else {
            viewHolder.ageView.setText("");
        }

        // 设置身高
        if (!TextUtils.isEmpty(item.height)) {
            sb.setLength(0);
            sb.append(" / ");
            sb.append(item.height);
            viewHolder.heightView.setText(sb.toString());
        } else {
            viewHolder.heightView.setText("");
        }

        // 设置体重
        if (!TextUtils.isEmpty(item.weight)) {
            sb.setLength(0);
            sb = sb.append(" / ").append(item.weight);
            viewHolder.weightView.setText(sb.toString());
        } else {
            viewHolder.weightView.setText("");
        }

        // 设置位置
        if (!TextUtils.isEmpty(item.city_settled)) {
            viewHolder.locationView.setText(AreaUtils.getAreaTxt(item.city_settled));
        } else {
            viewHolder.locationView.setText("");
        }

        // 设置关注情况
        if (item.uid != null && item.uid.equals(UserInfo.getInstance().getUserId()))
            viewHolder.followView.setVisibility(View.GONE);
        else
            viewHolder.followView.setVisibility(View.VISIBLE);
        // The relationship string is parsed with 0 passed as the fallback.
        int relationshipType = StringUtils.StringToInteger(item.relationship, 0);
        UserRelationshipUtils.attentionTypeStyle(activity, viewHolder.followView, relationshipType);
        // Both lambdas capture this item, so clicks act on the user bound to this row.
        viewHolder.followView.setOnClickListener(v -> onFollowButtonClick(item, v));
        helper.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    /**
     * Values for fromCode; only FOLLOWED and FANS change item-click tracking.
     */
    public interface FromCode {
        int DEFAULT = 0;
        int FOLLOWED = 1;
        int FANS = 2;
    }

    public static class ViewHolder {
        public ImageView headerView;
        public TextView nameView;
        public TextView ageView;
        public TextView heightView;
        public TextView weightView;
        public TextView distanceView;
        public TextView locationView;
        public TextView followView;
        public ImageView verifyView;
    }
}
