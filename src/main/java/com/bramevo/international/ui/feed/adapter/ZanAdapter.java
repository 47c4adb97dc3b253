/*
 * Shows a list of users with avatar, name, age, height, weight, city, online dot and verify badge,
 * each row with a follow button and a tap-through to the user's profile. Rows are built in getView
 * from the feedItems list, which setFeedItems replaces and addFeedItems extends. The follow button
 * either sends a follow request or, after a confirm dialog, an unfollow request. Each request
 * shows the shared loading dialog, writes the new relationship back into the row's user object,
 * and then refreshes this list and the optional companion adapter on the UI thread.
 */
package com.bramevo.international.ui.feed.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.BlueAppLocal;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers;
import com.bramevo.international.ui.profile.model.FollowUserModel;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.UserRelationshipUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class ZanAdapter extends BaseAdapter {
    public Context context;
    public List<BluedRecommendUsers> feedItems;
    public LayoutInflater inflater;
    public IRequestHost requestHost;
    public int screenWidth;
    /**
     * One loading dialog per adapter, shared by follow and unfollow; it is shown before each
     * request and closed in that request's onUIFinish.
     */
    public Dialog loadingDialog;
    /**
     * Optional second adapter that is refreshed along with this one after a follow change so both
     * lists show the new relationship; it is null-checked before each use.
     */
    public CommentAndLikerAdapter commentAdapter;

    /**
     * With this constructor no companion adapter is passed in, so follow changes refresh only this
     * list.
     */
    public ZanAdapter(Context context, IRequestHost requestHost) {
        this.feedItems = new ArrayList<BluedRecommendUsers>();
        this.requestHost = requestHost;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        loadingDialog = DialogUtils.getLoadingDialog(context);
        this.commentAdapter = commentAdapter;
    }

    public ZanAdapter(Context context, IRequestHost requestHost, CommentAndLikerAdapter commentAdapter) {
        this.feedItems = new ArrayList<BluedRecommendUsers>();
        this.requestHost = requestHost;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        loadingDialog = DialogUtils.getLoadingDialog(context);
        this.commentAdapter = commentAdapter;
    }

    /**
     * Appends to the current rows rather than replacing them; a null list makes addAll throw.
     */
    public void addFeedItems(List<BluedRecommendUsers> items) {
        this.feedItems.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.feedItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable across setFeedItems or addFeedItems.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view is reused only if its tag is a ViewHolder; any other recycled view is
        // dropped and a fresh row is inflated, so the cast below cannot fail.
        if (null != convertView) {
            if (convertView.getTag() instanceof ViewHolder) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = null;
            }
        }
        if (null == convertView) {
            holder = new ViewHolder();
            // Inflating with a null parent means the root layout params from the XML are not
            // applied.
            convertView = this.inflater.inflate(R.layout.fragment_zan_list_item, null);
            holder.headerView = (ImageView) convertView.findViewById(R.id.header_view);
            holder.nameView = (TextView) convertView.findViewById(R.id.name_view);
            holder.locationView = (TextView) convertView.findViewById(R.id.location_view);
            holder.ageView = (TextView) convertView.findViewById(R.id.age_view);
            holder.heightView = (TextView) convertView.findViewById(R.id.height_view);
            holder.weightView = (TextView) convertView.findViewById(R.id.weight_view);
            holder.tvFollow = convertView.findViewById(R.id.tv_follow);
            holder.img_verify = (ImageView) convertView.findViewById(R.id.img_verify);
            holder.iv_online = (ImageView) convertView.findViewById(R.id.iv_online);
            convertView.setTag(holder);
        }

        // The user is final so the click listeners below capture this row's object; updates made
        // to it by the follow requests are seen on later clicks and redraws.
        final BluedRecommendUsers user = this.feedItems.get(position);
        ResourceUtils.setVerifyImg(holder.img_verify, user.vbadge, user.live, user.vip_grade, user.is_hide_vip_look, 1);
        ImageLoader.url(requestHost, ImageUtils.getHeaderUrl(0, user.avatar))
                .circle().placeholder(R.drawable.user_bg_round).into(holder.headerView);
        // Only online_state 1 shows the dot; every other value hides it, and both branches are
        // needed because recycled rows keep the old visibility.
        if (user.online_state == 1) {
            holder.iv_online.setVisibility(View.VISIBLE);
        } else {
            holder.iv_online.setVisibility(View.GONE);
        }
        // Name falls back from note to name to empty text; setting an empty string clears text
        // left over from a recycled row.
        if (!TextUtils.isEmpty(user.note)) {
            holder.nameView.setText(user.note);
        } else if (!TextUtils.isEmpty(user.name)) {
            holder.nameView.setText(user.name);
        } else {
            holder.nameView.setText("");
        }
        if (!TextUtils.isEmpty(user.age)) {
            // Age is the raw string followed by the localized unit, e.g. age "25" gives "25" plus
            // the age_unit text.
            holder.ageView.setText(user.age + this.context.getResources().getString(R.string.age_unit));
        } else {
            holder.ageView.setText("");
        }
        if (!TextUtils.isEmpty(user.height)) {
            // The Chinese locale and all others call the same formatter and differ only in the
            // last flag.
            if (BlueAppLocal.isZh()) {
                holder.heightView.setText(ResourceUtils.getHeightString(user.height, BlueAppLocal.getDefault(), false));
            } else {
                holder.heightView.setText(ResourceUtils.getHeightString(user.height, BlueAppLocal.getDefault(), true));
            }
        } else {
            holder.heightView.setText("");
        }
        if (!TextUtils.isEmpty(user.weight)) {
            if (BlueAppLocal.isZh()) {
                holder.weightView.setText(ResourceUtils.getWeightString(user.weight, BlueAppLocal.getDefault(), false));
            } else {
                holder.weightView.setText(ResourceUtils.getWeightString(user.weight, BlueAppLocal.getDefault(), true));
            }
        } else {
            holder.weightView.setText("");
        }
        if (!TextUtils.isEmpty(user.city_settled)) {
            holder.locationView.setText(AreaUtils.getAreaTxt(user.city_settled));
        } else {
            holder.locationView.setText("");
        }
        // The follow button is hidden on the row of the logged-in user.
        if(user.uid.equals(UserInfo.getInstance().getUserId())){
            holder.tvFollow.setVisibility(View.GONE);
        }else{
            holder.tvFollow.setVisibility(View.VISIBLE);
        }

        // The relationship string is parsed for styling, with 0 used when it is not a valid
        // integer.
        int relationship = StringUtils.StringToInteger(user.relationship, 0);
        UserRelationshipUtils.attentionTypeStyle(context, holder.tvFollow, relationship);
        holder.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads user.relationship at click time, so after a follow or unfollow
                // the next click takes the opposite branch.
                if (UserRelationshipUtils.isFollowedHim(user.relationship)) {
                    showCancelFollowDialog(user);
                } else {
                    addFollow(user);
                }
            }
        });
        // Tapping anywhere else on the row opens that user's profile.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.LogLjx("header url from list", ImageUtils.getHeaderUrl(0, user.avatar));
                ProfileFragment.showFromUid(context, user.uid, 40);
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public ImageView headerView;
        public TextView nameView;
        public TextView locationView;
        public TextView ageView;
        public TextView heightView;
        public TextView weightView;
        public ImageView img_verify;
        public ImageView iv_online;
        public TextView tvFollow;

        private ViewHolder() {}
    }

    /**
     * Clears before adding so the list holds exactly the given items.
     */
    public void setFeedItems(List<BluedRecommendUsers> items) {
        this.feedItems.clear();
        this.feedItems.addAll(items);
        this.notifyDataSetChanged();
    }

    /**
     * 关注
     */
    public final void addFollow(BluedRecommendUsers userModel) {
        // The loading dialog stays up until onUIFinish closes it.
        DialogUtils.showDialog(loadingDialog);
        // The request carries the current user's id, the target uid and an empty string, with the
        // same request host used for the callbacks.
        MineHttpUtils.addUserFollow(new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(requestHost) {
            @Override
            public void onUIFinish() {
                // onUIFinish runs after success or failure, so the redraw and the dialog close
                // happen in both cases.
                super.onUIFinish();
                // Refreshing both adapters re-runs getView, which restyles the button from the
                // relationship written into the user in onUIUpdate.
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                        if (commentAdapter != null) {
                            commentAdapter.notifyDataSetChanged();
                        }
                    }
                });
                DialogUtils.closeDialog(loadingDialog);
            }

            @Override
            public void onUIUpdate(BluedEntityA<FollowUserModel> bluedEntity) {
                // The single data item may be null; the follow count and update event still go
                // out, but the row's relationship changes only when a model came back.
                FollowUserModel followUserModel = bluedEntity.getSingleData();
                UserRelationshipUtils.followSuccessHandle(followUserModel);
                UserInfo.getInstance().getLoginUserInfo().addFollowedCount(1);
                // The shared event tells other screens that the user's info changed so they can
                // reload.
                LiveEventBus.get("user_information_update").post(true);
                if (followUserModel != null) {
                    userModel.relationship = followUserModel.relationship;
                }
            }
        }, UserInfo.getInstance().getUserId(), userModel.uid, "", requestHost);
    }

    /**
     * 取消关注提示框
     */
    public final void showCancelFollowDialog(BluedRecommendUsers userModel) {
        // The request runs only from the confirm listener; passing null for the other listener
        // means cancelling just closes the dialog.
        CommonAlertDialog.showDialogWithTwo(this.context, this.context.getResources().getString(R.string.common_string_notice),
                this.context.getResources().getString(R.string.cancel_follow_hint), null, null, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        DialogUtils.showDialog(loadingDialog);
                        // Mirrors addFollow: same dialog handling and the same refresh of both
                        // adapters in onUIFinish.
                        MineHttpUtils.cancelUserFollow(new BluedUIHttpResponse<BluedEntityA<BluedRecommendUsers>>(requestHost) {
                            @Override
                            public void onUIFinish() {
                                super.onUIFinish();
                                AppInfo.getUIHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        notifyDataSetChanged();
                                        if (commentAdapter != null) {
                                            commentAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                                DialogUtils.closeDialog(loadingDialog);
                            }

                            @Override
                            public void onUIUpdate(BluedEntityA<BluedRecommendUsers> bluedEntity) {
                                // The follow count is lowered by one on any successful response,
                                // before the data is checked.
                                UserInfo.getInstance().getLoginUserInfo().addFollowedCount(-1);
                                LiveEventBus.get("user_information_update").post(true);
                                // hasData guards get(0); with no data the row keeps its old
                                // relationship and its button stays styled as followed.
                                if (bluedEntity.hasData()) {
                                    userModel.relationship = bluedEntity.data.get(0).relationship;
                                }
                            }
                        }, UserInfo.getInstance().getUserId(), userModel.uid, requestHost);

                    }
                }, null, null, true);
    }
}
