/*
 * Binds a list of fan users into rows that show the avatar, badges, display name, age, height,
 * weight and city, plus a follow button that toggles the follow relationship. Tapping a row opens
 * the user's profile. Items enter through setFeedItems (replace) or addFeedItems (append). Both
 * rewrite each item's height and weight strings in place before storing them, so convert only
 * displays text that is already formatted. Follow and unfollow requests share one loading dialog,
 * copy the relationship returned by the server onto the item and redraw the whole list.
 * visitedUids records rows tapped during this adapter's life, and in convert it takes precedence
 * over the time-based background.
 */
package com.bramevo.international.ui.profile.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.BlueAppLocal;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.bizview.SlideResultListener;
import com.bramevo.international.ui.profile.model.FollowUserModel;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.UserRelationshipUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class FansAdapter extends BaseQuickAdapter<BluedRecommendUsers, BaseViewHolder> {
    public final IRequestHost requestHost;
    public SlideResultListener slideResultListener;
    /**
     * Uids of users whose rows were tapped, kept only in memory for this adapter instance. The
     * same uid can be added more than once, which does not matter because convert only checks
     * contains() to give those rows the color_0F0F0F background.
     */
    public final List<String> visitedUids = new ArrayList<>();
    /**
     * Created once in the constructor and reused by every follow and unfollow request, so
     * overlapping requests show and close the same dialog instance.
     */
    public final Dialog loadingDialog;

    public FansAdapter(Activity mContext, IRequestHost requestHost) {
        // Starts with no data; rows appear only after setFeedItems or addFeedItems.
        super(R.layout.fragment_recommend_list_item, null);
        this.requestHost = requestHost;
        this.mContext = mContext;
        loadingDialog = DialogUtils.getLoadingDialog(mContext);
    }

    /**
     * Appends a page of users. A null or empty list is ignored and triggers no redraw. Each item's
     * height and weight are replaced with the strings returned by ResourceUtils for the default
     * locale, so the caller's objects are changed as well.
     */
    public void addFeedItems( List<BluedRecommendUsers> list) {
        if (list != null && list.size() > 0) {
            // Read once for the whole batch; the negation of BlueAppLocal.isZh() is what is passed
            // to both formatters.
            boolean isMetric = BlueAppLocal.isZh();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).height = ResourceUtils.getHeightString(list.get(i).height, BlueAppLocal.getDefault(), !isMetric);
                list.get(i).weight = ResourceUtils.getWeightString(list.get(i).weight, BlueAppLocal.getDefault(), !isMetric);
            }
            mData.addAll(list);

            notifyDataSetChanged();
        }
    }

    /**
     * Sends a follow request while the loading dialog is shown. On update it runs the shared
     * follow-success handling, adds 1 to the logged-in user's followed count, posts true on
     * "user_information_update" and copies the relationship of the first returned entry onto the
     * item. onUIFinish closes the dialog and redraws every row, so the follow button is restyled
     * from the item's relationship.
     */
    public final void requestFollow(BluedRecommendUsers user) {
        DialogUtils.showDialog(loadingDialog);
        MineHttpUtils.addUserFollow(new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(requestHost) {
            @Override
            public void onUIFinish() {
                notifyDataSetChanged();
                DialogUtils.closeDialog(loadingDialog);
            }

            @Override
            public void onUIUpdate(BluedEntityA<FollowUserModel> bluedEntityA) {
                UserRelationshipUtils.followSuccessHandle(bluedEntityA.getSingleData());
                UserInfo.getInstance().getLoginUserInfo().addFollowedCount(1d);
                LiveEventBus.get("user_information_update").post(true);
                // A missing or empty data list leaves the item's relationship unchanged, so the
                // button keeps its previous style after the redraw.
                if (bluedEntityA.data != null && bluedEntityA.data.size() > 0) {
                    user.relationship = bluedEntityA.data.get(0).relationship;
                }
            }
        }, UserInfo.getInstance().getUserId(), user.uid, "", requestHost);
    }

    /**
     * Asks for confirmation before unfollowing. The cancel request is sent only from the dialog's
     * click listener, so dismissing the dialog changes nothing.
     */
    public final void confirmCancelFollow(BluedRecommendUsers user) {
        CommonAlertDialog.showDialogWithTwo(mContext,
                mContext.getResources().getString(R.string.common_string_notice),
                mContext.getResources().getString(R.string.cancel_follow_hint),
                null, null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DialogUtils.showDialog(loadingDialog);
                        MineHttpUtils.cancelUserFollow(new BluedUIHttpResponse<BluedEntityA<BluedRecommendUsers>>(requestHost) {
                            @Override
                            public void onUIFinish() {
                                notifyDataSetChanged();
                                DialogUtils.closeDialog(loadingDialog);
                            }

                            @Override
                            public void onUIUpdate(BluedEntityA<BluedRecommendUsers> bluedEntityA) {
                                // Mirrors the follow update with the followed count lowered by 1;
                                // no follow-success handler is called on this path.
                                UserInfo.getInstance().getLoginUserInfo().addFollowedCount(-1d);
                                LiveEventBus.get("user_information_update").post(true);
                                if (bluedEntityA.data != null && bluedEntityA.data.size() > 0) {
                                    user.relationship = bluedEntityA.data.get(0).relationship;
                                }
                            }
                        }, UserInfo.getInstance().getUserId(), user.uid, requestHost);
                    }
                }, null, null, true);

    }

    /**
     * Binds one row. Every item-dependent view is given a value on every path, because rows are
     * recycled and any path that skipped a view would keep the previous user's content.
     */
    @Override
    public void convert( BaseViewHolder holder, BluedRecommendUsers user) {

        ImageView imgVerify = holder.getView(R.id.img_verify);
        ImageView imgVipMark = holder.getView(R.id.img_face_verify);
        ImageView imgLevelVip = holder.getView(R.id.img_vip_mark);
        ImageView imgvVipMark = holder.getView(R.id.img_star_mark);
        ImageView headerView = holder.getView(R.id.header_view);

        // The avatar is cropped to a circle, with a round placeholder drawable set for it.
        ImageLoader.url(requestHost, user.avatar).
                circle()
                .placeholder(R.drawable.user_bg_round_black).into(headerView);
        TextView tvDistance = holder.getView(R.id.tv_distance);

        // ResourceUtils decides which badge views show from the live, online, VIP, hide, badge and
        // face-status fields; the 0 and false arguments are fixed for this list.
        ResourceUtils.setVerifyV1Img(imgVipMark, imgVerify, imgLevelVip, imgvVipMark,
                user.live, 0, user.online_state, user.vip_grade, user.is_hide_vip_look,
                user.vbadge, false, user.is_hide_last_operate, user.face_status);
        // This list never shows distance, whatever the item holds.
        tvDistance.setVisibility(View.GONE);
        TextView nameTV = holder.getView(R.id.name_view);
        // A note on the user takes priority over the name; if both are empty the text is cleared.
        if (!TextUtils.isEmpty(user.note)) {
            nameTV.setText(user.note);
        } else if (!TextUtils.isEmpty(user.name)) {
            nameTV.setText(user.name);
        } else {
            nameTV.setText("");
        }
        // A positive vip_grade narrows the name to 100dp instead of 180dp, converted to pixels for
        // the screen density.
        if (user.vip_grade > 0) {
            nameTV.setMaxWidth(UiUtils.dip2px(mContext, 100));
        } else {
            nameTV.setMaxWidth(UiUtils.dip2px(mContext, 180));
        }
        // One builder is reused for three fields. Age needs no reset because the builder is new,
        // while height and weight call setLength(0) first.
        StringBuilder builder = new StringBuilder();
        // The age, height and weight fields are cleared when no value is present, so a recycled
        // row never keeps text from an earlier user.
        if (!TextUtils.isEmpty(user.age)) {
            builder.append(ResourceUtils.getAgeString(mContext, user.age));
            holder.setText(R.id.tv_user_age, builder.toString());
        } else {
            holder.setText(R.id.tv_user_age, "");
        }
        if (!TextUtils.isEmpty(user.height)) {
            builder.setLength(0);
            // Height and weight are prefixed with " / " so they follow the age on one line; a
            // height string "X" is shown as " / X".
            builder.append(" / ");
            builder.append(user.height);
            holder.setText(R.id.tv_user_height, builder.toString());
        } else {
            holder.setText(R.id.tv_user_height, "");
        }
        if (!TextUtils.isEmpty(user.weight)) {
            builder.setLength(0);
            builder.append(" / ").append(user.weight);
            holder.setText(R.id.tv_user_weight, builder.toString());
        } else {
            holder.setText(R.id.tv_user_weight, "");
        }
        TextView locationTV = holder.getView(R.id.location_view);
        if (!TextUtils.isEmpty(user.city_settled)) {
            locationTV.setText(AreaUtils.getTWAreaTxt(user.city_settled, false));
        } else {
            locationTV.setText("");
        }
        TextView tvFollow = holder.getView(R.id.tv_follow);

            // The follow button is hidden only on the logged-in user's own row; a null uid keeps
            // it visible.
            if (user.uid != null && user.uid.equals(UserInfo.getInstance().getUserId())) {
                tvFollow.setVisibility(View.GONE);
            } else {
                tvFollow.setVisibility(View.VISIBLE);
            }

        // A missing or unparsable relationship falls back to 0 when the button is styled.
        int relationship = StringUtils.StringToInteger(user.relationship, 0);
        UserRelationshipUtils.attentionTypeStyleForFollowFans(mContext, tvFollow, relationship);
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decision reads user.relationship at tap time rather than the int parsed
                // above, so a relationship written by a finished request is used even before the
                // row is rebound.
                if (UserRelationshipUtils.isFollowedHim(user.relationship)) {
                    confirmCancelFollow(user);
                } else {
                    requestFollow(user);
                }
            }
        });
        // Tapped rows always get color_0F0F0F; the follow-time rule below applies only to rows not
        // yet visited.
        if (visitedUids.contains(user.uid)) {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_0F0F0F));
        } else {
            // The timestamp is turned into a string and parsed by DateUtils. A result of 0 or less
            // counts as having no follow time and gives color_0F0F0F.
            String dateStr = "" + user.timestamp;
            long followTime = DateUtils.toDateLong(dateStr);
            if (followTime > 0) {
                // With no stored last-fans time (0), a follow within 12 hours gets color_28282b.
                // Integer division truncates, so 45,000,000 ms (12.5 h) counts as 12 and is
                // marked, while 13 h is not. A follow time in the future gives a negative count
                // and is marked too.
                if (MinePreferencesUtils.getTIME_LAST_FANS() == 0) {
                    long elapsed = System.currentTimeMillis() - followTime;
                    int hours = (int) (elapsed / (1000 * 60 * 60));
                    if (hours <= 12) {
                        holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_28282b));
                    } else {
                        holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_0F0F0F));
                    }
                } else {
                    // When a last-fans time is stored, a fan is marked with color_28282b only if
                    // the follow time is strictly later; an equal time gets color_0F0F0F.
                    if (followTime > MinePreferencesUtils.getTIME_LAST_FANS()) {
                        holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_28282b));
                    } else {
                        holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_0F0F0F));
                    }
                }
            } else {
                holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_0F0F0F));
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uid is recorded before the profile opens, but no redraw is requested here,
                // so the new background appears only when the row is next bound.
                visitedUids.add(user.uid);
                BuriedPointTool.getInstance().userTrack("profile_following");
                ProfileFragment.showFromUid(mContext, user.uid, 45);
            }
        });
    }

    /**
     * Replaces all data. Unlike addFeedItems it redraws even for a null or empty list, which
     * leaves the list empty. Height and weight are formatted the same way.
     */
    public void setFeedItems(List<BluedRecommendUsers> list) {
        mData.clear();
        if (list != null && list.size() > 0) {
            boolean isMetric = BlueAppLocal.isZh();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).height = ResourceUtils.getHeightString(list.get(i).height, BlueAppLocal.getDefault(), !isMetric);
                list.get(i).weight = ResourceUtils.getWeightString(list.get(i).weight, BlueAppLocal.getDefault(), !isMetric);
            }
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setSlideResultListener(SlideResultListener slideResultListener) {
        this.slideResultListener = slideResultListener;
    }

}
