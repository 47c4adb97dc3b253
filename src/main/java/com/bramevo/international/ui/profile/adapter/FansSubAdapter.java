/*
 * Binds a list of fan users into rows with avatar, badges, name, age, height, weight, city and a
 * follow button that toggles the relationship. A distance label is controlled by sortTag, and the
 * row also shows a user-state icon and sends profile tracking events. setFeedItems and
 * addFeedItems rewrite each item's height and weight strings in place before storing them, so
 * convert only displays them. Follow and unfollow requests share one loading dialog, copy the
 * returned relationship onto the item and redraw every row. A show event is pushed once per item
 * object through its isShow flag, and a click event is pushed before the profile opens.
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
import com.bramevo.das.client.profile.PersonalProfileProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.bizview.SlideResultListener;
import com.bramevo.international.ui.profile.model.FollowUserModel;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.UserRelationshipUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class FansSubAdapter extends BaseQuickAdapter<BluedRecommendUsers, BaseViewHolder> {
    public IRequestHost requestHost;
    /**
     * Sort mode read in convert. "distance" shows the distance label and narrows VIP names to
     * 60dp; null, empty, "Default" and "online" hide the label.
     */
    public String sortTag;
    public SlideResultListener slideResultListener;
    /**
     * Created once in the constructor and shared by every follow and unfollow request, so
     * overlapping requests show and close the same dialog.
     */
    public Dialog loadingDialog;

    public FansSubAdapter(Activity mContext, IRequestHost requestHost) {
        super(R.layout.fragment_recommend_list_item, null);
        this.requestHost = requestHost;
        this.mContext = mContext;
        loadingDialog = DialogUtils.getLoadingDialog(mContext);
    }

    /**
     * Appends a page of users; a null or empty list is ignored with no redraw. Height and weight
     * strings on the caller's objects are replaced with the ResourceUtils results for the default
     * locale, using the negation of isZh() as the flag.
     */
    public void addFeedItems( List<BluedRecommendUsers> list) {
        if (list != null && list.size() > 0) {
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
     * Follows the user while the loading dialog is shown. On update it runs the follow-success
     * handling, adds 1 to the logged-in user's followed count, posts true on
     * "user_information_update" and copies the first returned relationship onto the item.
     * onUIFinish closes the dialog and redraws all rows so the button is restyled.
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
                // Missing or empty data leaves the item's relationship as it was.
                if (bluedEntityA.data != null && bluedEntityA.data.size() > 0) {
                    user.relationship = bluedEntityA.data.get(0).relationship;
                }
            }
        }, UserInfo.getInstance().getUserId(), user.uid, "", requestHost);
    }

    /**
     * Unfollows only after the user answers the confirmation dialog through its click listener;
     * dismissing it sends nothing.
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
                                // Same as the follow update with the count lowered by 1 and no
                                // success handler.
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
     * Binds one row. Because rows are recycled, every item-dependent view except the distance
     * label is set on every path.
     */
    @Override
    public void convert( BaseViewHolder holder, BluedRecommendUsers user) {

        ImageView imgVerify = holder.getView(R.id.img_verify);
        ImageView imgVipMark = holder.getView(R.id.img_face_verify);
        ImageView imgLevelVip = holder.getView(R.id.img_vip_mark);
        ImageView imgvVipMark = holder.getView(R.id.img_star_mark);
        ImageView headerView = holder.getView(R.id.header_view);
        ImageLoader.url(requestHost, user.avatar).
                circle()
                .placeholder(R.drawable.user_bg_round_black).into(headerView);
        ResourceUtils.setVerifyV1Img(imgVipMark, imgVerify, imgLevelVip, imgvVipMark,
                user.live, 0, user.online_state, user.vip_grade, user.is_hide_vip_look,
                user.vbadge, false, user.is_hide_last_operate, user.face_status);
        // Only the four sortTag values checked below touch the label. Any other value leaves its
        // text and visibility as the previous bind left them.
        TextView tvDistance = holder.getView(R.id.tv_distance);

        if (TextUtils.isEmpty(sortTag)) {
            tvDistance.setVisibility(View.GONE);
        } else if ("Default".equals(sortTag)) {
            tvDistance.setVisibility(View.GONE);
        } else if ("online".equals(sortTag)) {
            tvDistance.setVisibility(View.GONE);
        } else if ("distance".equals(sortTag)) {
            // When is_hide_distance is 1 the vip_undisclosed text replaces the number. Otherwise
            // the distance is turned into a string and formatted by ResourceUtils together with
            // is_vague_distance.
            tvDistance.setText(user.is_hide_distance == 1 ? mContext.getResources().getString(R.string.vip_undisclosed) :
                    ResourceUtils.getDistanceString("" + user.distance, BlueAppLocal.getDefault(), true, user.is_vague_distance));
            tvDistance.setVisibility(View.VISIBLE);
        }

        TextView nameTV = holder.getView(R.id.name_view);
        if (!TextUtils.isEmpty(user.note)) {
            nameTV.setText(user.note);
        } else if (!TextUtils.isEmpty(user.name)) {
            nameTV.setText(user.name);
        } else {
            nameTV.setText("");
        }

        // The flag lives on the item, so the ME_FANS_USER_SHOW event is reported once per item
        // object even though convert runs on every scroll or redraw. It is set before the push so
        // that repeated binds skip it.
        if (!user.isShow) {
            user.isShow = true;
            ProtoProfileUtils.pushClickItemUserState(PersonalProfileProtos.Event.ME_FANS_USER_SHOW,user.uid,user.status_content);
        }
        ImageView imgUserState = holder.getView(R.id.img_user_state_icon);
        // The state icon is hidden when status_img is empty; otherwise it is loaded as a circle
        // with its own placeholder.
        if (TextUtils.isEmpty(user.status_img)) {
            imgUserState.setVisibility(View.GONE);
        } else {
            imgUserState.setVisibility(View.VISIBLE);
            ImageLoader.url(requestHost, user.status_img).
                    circle()
                    .
                            placeholder(R.drawable.img_user_state_def).into(imgUserState);
        }
        // Name width depends on VIP status and sort mode: 60dp for VIP rows sorted by distance,
        // where the distance label also needs room, 100dp for other VIP rows and 180dp for
        // everyone else.
        if (user.vip_grade > 0) {
            if ("distance".equals(sortTag)) {
                nameTV.setMaxWidth(UiUtils.dip2px(mContext, 60));
            } else {
                nameTV.setMaxWidth(UiUtils.dip2px(mContext, 100));
            }
        } else {
            nameTV.setMaxWidth(UiUtils.dip2px(mContext, 180));
        }
        // One builder is reused: age is written to a fresh builder, and height and weight call
        // setLength(0) first.
        StringBuilder builder = new StringBuilder();
        // Optional fields are cleared when absent, so text from a recycled row does not remain.
        if (!TextUtils.isEmpty(user.age)) {
            builder.append(ResourceUtils.getAgeString(mContext, user.age));
            holder.setText(R.id.tv_user_age, builder.toString());
        } else {
            holder.setText(R.id.tv_user_age, "");
        }
        if (!TextUtils.isEmpty(user.height)) {
            builder.setLength(0);
            // Height and weight get a " / " prefix so they follow the age; a height "X" is shown
            // as " / X".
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
            // Hidden only on the logged-in user's own row; a null uid keeps the button visible.
            if (user.uid != null && user.uid.equals(UserInfo.getInstance().getUserId())) {
                tvFollow.setVisibility(View.GONE);
            } else {
                tvFollow.setVisibility(View.VISIBLE);
            }

        // A missing or unparsable relationship styles the button as 0.
        int relationship = StringUtils.StringToInteger(user.relationship, 0);
        UserRelationshipUtils.attentionTypeStyleForFollowFans(mContext, tvFollow, relationship);
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads user.relationship at tap time, so a value written by a completed request
                // is used even before the row is rebound.
                if (UserRelationshipUtils.isFollowedHim(user.relationship)) {
                    confirmCancelFollow(user);
                } else {
                    requestFollow(user);
                }
            }
        });
        // This list sets no background for visited rows. A tap sends the "profile_following" track
        // and a ME_FANS_USER_CLICK event with uid and status content, then opens the profile.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointTool.getInstance().userTrack("profile_following");
                ProtoProfileUtils.pushClickItemUserState(PersonalProfileProtos.Event.ME_FANS_USER_CLICK,user.uid,user.status_content);
                ProfileFragment.showFromUid(mContext, user.uid, 44);
            }
        });
    }

    /**
     * Replaces all data and always redraws, so a null or empty list leaves the list empty. Items
     * are formatted as in addFeedItems.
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


    /**
     * Does not redraw, so existing rows keep their old distance label until they are bound again.
     */
    public void setSortTag(String sortTag) {
        this.sortTag = sortTag;
    }
}
