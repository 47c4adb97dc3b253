/*
 * Binds fan-ranking rows and lets the viewer follow or unfollow each fan from the row. The
 * visibility given to the constructor controls the follow button, intimacy text and badge
 * together, and the badge is further hidden when rich_level is 0. A follow tap picks addFollow or
 * cancelFollow from the item's is_followed flag. Each request targets privilege_uid when one is
 * set, adjusts the logged-in user's followed count and posts a user_information_update event. It
 * flips the flag when the response carries data, then rebinds all rows so the icon matches.
 */
package com.bramevo.international.ui.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.FansModel;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers;
import com.bramevo.international.ui.profile.model.FollowUserModel;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.FormatUtils;
import com.bramevo.international.utils.UserRelationshipUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class LiveFransRecordingAddedAdapter extends BaseQuickAdapter<FansModel, BaseViewHolder> {
    public Context context;
    public IRequestHost requestHost;
    /**
     * A View visibility constant applied to the follow-related views of every row.
     */
    public int visibility;

    public LiveFransRecordingAddedAdapter(Context context, int visibility, IRequestHost requestHost) {
        super(R.layout.item_live_fans_rank);
        this.context = context;
        this.visibility = visibility;
        this.requestHost = requestHost;
    }

    @Override
    public void convert(BaseViewHolder helper, FansModel item) {
        helper.getView(R.id.shape_follow).setVisibility(visibility);
        helper.getView(R.id.tv_intimacy).setVisibility(visibility);
        helper.getView(R.id.iv_badge).setVisibility(visibility);
        // Overrides the visibility just applied to the badge: it shows only when visibility is
        // VISIBLE and rich_level is nonzero, and is gone otherwise.
        helper.setGone(R.id.iv_badge, visibility == View.VISIBLE && item.rich_level != 0);
        ShapeTextView shapeFollow = helper.getView(R.id.shape_follow);
        // The icon reflects is_followed at bind time and changes only after a follow request
        // rebinds the list.
        shapeFollow.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(item.is_followed == 1 ? R.drawable.icon_live_fans_followed : R.drawable.icon_live_fans_add), null, null, null);
        shapeFollow.setCompoundDrawablePadding(UiUtils.dip2px(context, 3));
        shapeFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time from the same item object that the request
                // callbacks update.
                if (item.is_followed == 1) {
                    unfollowFans(LiveFransRecordingAddedAdapter.this, item);
                } else {
                    followFans(LiveFransRecordingAddedAdapter.this, item);
                }
            }
        });

        helper.setText(R.id.tv_name, item.name);
        try {
            // relation is text, and anything that does not parse as a float is logged and shown as
            // a formatted 0.
            float valueInt = Float.valueOf(item.relation);
            helper.setText(R.id.tv_intimacy, context.getString(R.string.live_fan_created_point) + " " + FormatUtils.format(valueInt));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_intimacy, context.getString(R.string.live_fan_created_point) + " " + FormatUtils.format(0.0f));
        }
        helper.setText(R.id.tv_beans, item.beans + "");
        ImageView headerView = helper.getView(R.id.riv_header_view);
        ImageLoader.url(requestHost, item.avatar).placeholder(R.drawable.icon_feed_user_bg).circle().into(headerView);
        ImageView ivBadge = helper.getView(R.id.iv_badge);
        ImageLoader.url(requestHost, item.rich_badge_icon_small).into(ivBadge);
        TextView tvPosition = helper.getView(R.id.stv_position);
        try {
            // The shown rank is the adapter position counted from 1 minus the header rows, so the
            // first data row reads 1 even beneath a header.
            int position = helper.getAdapterPosition() + 1 - getHeaderLayoutCount();
            tvPosition.setText(position + "");
            // Ranks 1 to 3 get their own colors; every other rank, and any failure above, falls
            // back to the gray.
            switch (position) {
                case 1:
                    tvPosition.setTextColor(context.getResources().getColor(R.color.color_f93a3a));
                    break;
                case 2:
                    tvPosition.setTextColor(context.getResources().getColor(R.color.color_f9763a));
                    break;
                case 3:
                    tvPosition.setTextColor(context.getResources().getColor(R.color.color_f9aa3a));
                    break;
                default:
                    tvPosition.setTextColor(context.getResources().getColor(R.color.common_gray_747593));
                    break;
            }
        } catch (Exception e) {
            tvPosition.setTextColor(context.getResources().getColor(R.color.common_gray_747593));
        }
    }

    /**
     * These static entry points only forward to the adapter's instance methods.
     */
    public static void followFans(LiveFransRecordingAddedAdapter liveFransRecordingAddedAdapter, FansModel fansModel) {
        liveFransRecordingAddedAdapter.addFollow(fansModel);
    }

    public static void unfollowFans(LiveFransRecordingAddedAdapter liveFransRecordingAddedAdapter, FansModel fansModel) {
        liveFransRecordingAddedAdapter.cancelFollow(fansModel);
    }

    public final void addFollow(final FansModel item) {
        String loginUid = UserInfo.getInstance().getUserId();
        String targetUid = item.uid;
        // The request targets privilege_uid instead of uid whenever privilege_uid is non-empty and
        // not the text 0.
        if (!TextUtils.isEmpty(item.privilege_uid) && !"0".equals(item.privilege_uid)) {
            targetUid = item.privilege_uid;
        }
        MineHttpUtils.addUserFollow(new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(requestHost) {
            @Override
            public void onUIUpdate(BluedEntityA<FollowUserModel> response) {
                // The count rises and the event is posted on every UI update, while is_followed
                // changes only when the response data is non-empty.
                UserRelationshipUtils.followSuccessHandle(response.getSingleData());
                UserInfo.getInstance().getLoginUserInfo().addFollowedCount(1L);
                LiveEventBus.get("user_information_update").post(true);

                if (response.data != null && response.data.size() > 0) {
                    item.is_followed = 1;
                }
            }

            @Override
            public void onUIFinish() {
                // Rebinds every row, not only the tapped one, so its follow icon picks up the new
                // flag.
                LiveFransRecordingAddedAdapter.this.notifyDataSetChanged();
            }
        }, loginUid, targetUid, "", requestHost);
    }

    public final void cancelFollow(final FansModel item) {
        String loginUid = UserInfo.getInstance().getUserId();
        String targetUid = item.uid;
        if (!TextUtils.isEmpty(item.privilege_uid) && !"0".equals(item.privilege_uid)) {
            targetUid = item.privilege_uid;
        }
        MineHttpUtils.cancelUserFollow(new BluedUIHttpResponse<BluedEntityA<BluedRecommendUsers>>(requestHost) {
            @Override
            public void onUIUpdate(BluedEntityA<BluedRecommendUsers> response) {
                // Unlike addFollow, no success handler runs here; the count drops by one and the
                // same event is posted.
                UserInfo.getInstance().getLoginUserInfo().addFollowedCount(-1L);
                LiveEventBus.get("user_information_update").post(true);

                if (response.data != null && response.data.size() > 0) {
                    item.is_followed = 0;
                }
            }

            @Override
            public void onUIFinish() {
                LiveFransRecordingAddedAdapter.this.notifyDataSetChanged();
            }
        }, loginUid, targetUid, requestHost);
    }
}
