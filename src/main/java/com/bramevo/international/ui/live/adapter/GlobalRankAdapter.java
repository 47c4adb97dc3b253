/*
 * Binds each RevenueInfoModel in a ranked list to a row showing its rank number, name, coin total
 * per 30 minutes, avatar, up to three fan avatars, and either a follow icon or a live-playing
 * indicator. convert styles each row by its place in getData(). The first data row, the last data
 * row and every row between get different backgrounds, heights and top margins, so header rows are
 * subtracted from the layout position before comparing. After a row is drawn, push reports it as
 * shown. Every ImageLoader call uses the host passed to the constructor.
 */
package com.bramevo.international.ui.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.model.RevenueInfoModel;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GlobalRankAdapter extends BaseQuickAdapter<RevenueInfoModel, BaseViewHolder> {
    public IRequestHost host;

    public GlobalRankAdapter(IRequestHost host) {
        super(R.layout.item_global_rank);

        this.host = host;
    }

    @Override
    public void convert(BaseViewHolder helper, RevenueInfoModel item) {
        // These five views are registered as child click targets, so a child click listener set on
        // the adapter can tell which one was tapped.
        helper.addOnClickListener(R.id.iv_avatar);
        helper.addOnClickListener(R.id.iv_follow);
        helper.addOnClickListener(R.id.iv_avatar_playing_1);
        helper.addOnClickListener(R.id.iv_avatar_playing_2);
        helper.addOnClickListener(R.id.iv_avatar_playing_3);

        ImageView bgIv = helper.getView(R.id.iv_bg);
        ImageView avatarIv = helper.getView(R.id.iv_avatar);
        ImageView followIv = helper.getView(R.id.iv_follow);
        ImageView avatarIv1 = helper.getView(R.id.iv_avatar_playing_1);
        ImageView avatarIv2 = helper.getView(R.id.iv_avatar_playing_2);
        ImageView avatarIv3 = helper.getView(R.id.iv_avatar_playing_3);
        TextView playingTv = helper.getView(R.id.tv_playing);
        TextView positionTv = helper.getView(R.id.tv_position);
        TextView nameTv = helper.getView(R.id.tv_name);

        ImageLoader.url(host, item.avatar).circle().placeholder(R.drawable.icon_user_global_rank).into(avatarIv);

        // headCount is the row's index within getData(), and size is the index of the last item.
        // With 2 header views and 10 items, layout position 2 gives headCount 0 (top style), and
        // position 11 gives 9, which equals size (bottom style).
        int headerViewCount = getHeaderLayoutCount();
        int headCount = helper.getLayoutPosition() - headerViewCount;
        int size = getData().size() - 1;

        helper.setText(R.id.tv_position, item.ranked + "");
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_beans, item.coins + " / 30 mins");

        // Row heights come from the screen width minus 14dp. At 3x density with
        // screenWidthForPortrait 1080, screenWidth is 1080 - 42 = 1038. A middle row is then
        // (int)(1038/3.64f) = 285px tall, a top row 296px and a bottom row 302px.
        int dip2px = UiUtils.dip2px(mContext,14);
        int screenWidth =  (AppInfo.screenWidthForPortrait-dip2px);
        int resId;
        // The item view's LayoutParams are changed in place. Because rows are recycled, each
        // branch below sets the height and all four margins, so no value is left over from the
        // previous item.
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();

        ConstraintLayout.LayoutParams avatarIvLayoutParams = (ConstraintLayout.LayoutParams) avatarIv.getLayoutParams();
        ConstraintLayout.LayoutParams positionTvLayoutParams = (ConstraintLayout.LayoutParams) positionTv.getLayoutParams();
        ConstraintLayout.LayoutParams followIvLayoutParams = (ConstraintLayout.LayoutParams) followIv.getLayoutParams();
        ConstraintLayout.LayoutParams nameTvLayoutParams = (ConstraintLayout.LayoutParams) nameTv.getLayoutParams();
        // A one-item list has both headCount and size equal to 0, so it takes this top branch
        // rather than the bottom one.
        if (headCount == 0) {
            resId = R.drawable.icon_live_global_rank_list_bg_top;
            layoutParams.height = (int) (screenWidth/3.5f);
            avatarIvLayoutParams.topMargin = UiUtils.dip2px(mContext,25);
            positionTvLayoutParams.topMargin = UiUtils.dip2px(mContext,45);
            followIvLayoutParams.topMargin = UiUtils.dip2px(mContext,39);
            nameTvLayoutParams.topMargin = UiUtils.dip2px(mContext,20);
        } else if (headCount == size) {
            resId = R.drawable.icon_live_global_rank_list_bg_bottom;
            layoutParams.height = (int) (screenWidth/3.43f);
            avatarIvLayoutParams.topMargin = UiUtils.dip2px(mContext,21);
            positionTvLayoutParams.topMargin = UiUtils.dip2px(mContext,41);
            followIvLayoutParams.topMargin = UiUtils.dip2px(mContext,35);
            nameTvLayoutParams.topMargin = UiUtils.dip2px(mContext,16);
        } else {
            resId = R.drawable.icon_live_global_rank_list_bg_center;
            layoutParams.height = (int) (screenWidth/3.64f);
            avatarIvLayoutParams.topMargin = UiUtils.dip2px(mContext,21);
            positionTvLayoutParams.topMargin = UiUtils.dip2px(mContext,41);
            followIvLayoutParams.topMargin = UiUtils.dip2px(mContext,35);
            nameTvLayoutParams.topMargin = UiUtils.dip2px(mContext,16);
        }
        ImageLoader.res(host, resId).into(bgIv);

        bindFans(host, item.fans_list, avatarIv1, avatarIv2, avatarIv3);
        // The item's hashCode is passed as the seed for the playing animation.
        bindFollow(host, item.live_type, item.relationship, followIv, playingTv, item.hashCode());
        // The row is reported each time it is bound, so a recycled row that is rebound is reported
        // again. The position sent is the data index plus 3.
        push(item, helper.getLayoutPosition() - getHeaderLayoutCount() + 3);
    }

    /**
     * A null info returns without touching the view; bindFans has already made that view visible.
     * The invisible drawable replaces the avatar only when the fan is the signed-in user and hide
     * is set; any other fan's hide flag has no effect.
     */
    public final void bindFanAvatar(IRequestHost host, RevenueInfoModel.FansInfo info, ImageView iv) {
        if (info == null) {
            return;
        }
        String uid = UserInfo.getInstance().getUserId();
        if (uid != null && uid.equals(info.uid) && info.hide) {
            ImageLoader.res(host, R.drawable.invisible).into(iv);
            return;
        }
        ImageLoader.url(host, info.avatar).circle().placeholder(R.drawable.icon_user_global_rank).into(iv);
    }

    /**
     * Only the first three fans are shown. A null or empty list sets all three avatars to GONE.
     * Otherwise, an unused second or third slot is set to INVISIBLE so it keeps its space. For
     * example, a list of two shows slots 1 and 2 and makes slot 3 INVISIBLE.
     */
    public void bindFans(IRequestHost host, List<RevenueInfoModel.FansInfo> fansList, ImageView avatarIv1, ImageView avatarIv2, ImageView avatarIv3) {
        if (fansList == null || fansList.isEmpty()) {
            avatarIv1.setVisibility(View.GONE);
            avatarIv2.setVisibility(View.GONE);
            avatarIv3.setVisibility(View.GONE);
        } else {
            avatarIv1.setVisibility(View.VISIBLE);
            bindFanAvatar(host, fansList.get(0), avatarIv1);
            if (fansList.size() >= 2) {
                avatarIv2.setVisibility(View.VISIBLE);
                bindFanAvatar(host, fansList.get(1), avatarIv2);
            } else {
                avatarIv2.setVisibility(View.INVISIBLE);
            }
            if (fansList.size() >= 3) {
                avatarIv3.setVisibility(View.VISIBLE);
                bindFanAvatar(host, fansList.get(2), avatarIv3);
            } else {
                avatarIv3.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * When live_type is 1, the endlessly looping animation (loop(-1)) fills the follow icon's
     * place, the playing label is shown, and relationship is not read. Otherwise the label is
     * hidden and relationship chooses the icon: "1" and "3" have their own drawables, and any
     * other value gets the add-follow icon.
     */
    public void bindFollow(IRequestHost host, int live_type, String relationship, ImageView followIv, TextView playingTv, int seed) {
        if (live_type == 1) {
            playingTv.setVisibility(View.VISIBLE);
            ImageLoader.assets(host, "apng/icon_live_global_playing.png").apng(seed).loop(-1).into(followIv);
            return;
        } else {
            playingTv.setVisibility(View.GONE);
        }
        switch (relationship) {
            case "1":   //已关注
                ImageLoader.res(host, R.drawable.icon_live_global_attentioned).into(followIv);
                break;
            case "3":   //好友
                ImageLoader.res(host, R.drawable.icon_live_global_friend).into(followIv);
                break;
            default:
                ImageLoader.res(host, R.drawable.icon_live_global_add_attention).into(followIv);
                break;
        }

    }

    /**
     * lid and uid fall back to 0 when empty or rejected by ResourceUtils.isLongString, so
     * Long.parseLong only runs on strings that passed that check.
     */
    public void push(RevenueInfoModel info, int position) {
        long lid = !TextUtils.isEmpty(info.lid) && ResourceUtils.isLongString(info.lid) ? Long.parseLong(info.lid) : 0;
        long uid = !TextUtils.isEmpty(info.uid) && ResourceUtils.isLongString(info.uid) ? Long.parseLong(info.uid) : 0;

        ProtoLiveUtils.sendSecondPageRecodedRoomShow(lid, uid, info.name,
                LiveProtos.LiveType.DETAIL_30_MIN, info.avatar_frame_goods_id, position);


    }

}
