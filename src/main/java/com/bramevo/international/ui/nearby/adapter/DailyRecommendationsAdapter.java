/*
 * Binds each daily-recommendation model into one row: name with a role suffix, distance text, a
 * randomly chosen source label, the avatar and up to two "looking for" tags. Tapping a row logs an
 * explore click event with the uid and source, then opens that user's profile. The context passed
 * at construction supplies the distance strings and is used to open profiles. The label arrays are
 * read from the application resources once, when the adapter is created.
 */
package com.bramevo.international.ui.nearby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.BlueAppLocal;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.das.client.explore.ExploreProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.PhotoExploreUtils;
import com.bramevo.international.ui.nearby.model.DailyRecommendationsModle;
import com.bramevo.international.ui.nearby.model.DailyRecommendationsTag;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DailyRecommendationsAdapter extends BaseQuickAdapter<DailyRecommendationsModle, BaseViewHolder> {

    /**
     * Used for the undisclosed-distance string and as the context for opening a profile on click.
     */
    public Context context;
    /**
     * Host handed to the image loader so avatar loads are tied to it.
     */
    public IRequestHost requestHost;


    // 新人 label
    public final String[] newFaceLabels = new String[]{
            AppInfo.getAppContext().getResources().getString(R.string.nearby_fresher_here),
            AppInfo.getAppContext().getResources().getString(R.string.nearby_he_new),
            AppInfo.getAppContext().getResources().getString(R.string.nearby_ready_to_explore)
    };

    // 其他来源的 label
    public final String[] otherLabels = new String[]{
            AppInfo.getAppContext().getResources().getString(R.string.nearby_quality_guys),
            AppInfo.getAppContext().getResources().getString(R.string.nearby_ready_to_connect)
    };


    public DailyRecommendationsAdapter(Context context, IRequestHost requestHost) {
        super(R.layout.item_daily_recommendations, null);
        this.context = context;
        this.requestHost = requestHost;
    }


    @Override
    public void convert(BaseViewHolder helper, DailyRecommendationsModle item) {

        ImageView img_header = helper.getView(R.id.img_header);
        TextView stv_looking_for_first = helper.getView(R.id.stv_looking_for_first);
        TextView stv_looking_for_second = helper.getView(R.id.stv_looking_for_second);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_role = helper.getView(R.id.tv_role);
        TextView tv_source_type = helper.getView(R.id.tv_source_type);

        tv_name.setText(item.name);
        tv_role.setText(getRoleString(item.role));

        String distance_str;
        String source_type_str;
        TextView distance_view = helper.getView(R.id.distance_view);

        // An empty distance clears the view, so a recycled row never keeps the previous user's
        // distance.
        if (!TextUtils.isEmpty(item.distance)) {

            // A hide flag of exactly 1 replaces any distance value with the undisclosed text.
            // Otherwise the value is formatted for the default locale, and the vague flag is
            // passed through.
            if (item.is_hide_distance == 1) {
                distance_str = context.getResources().getString(R.string.vip_undisclosed);
            } else {
                distance_str = ResourceUtils.getDistanceString(item.distance,
                        BlueAppLocal.getDefault(), true, item.is_vague_distance);
            }

            distance_view.setText(distance_str);
        } else {
            distance_view.setText("");
        }


        final String source = item.source;
        // The label is only set when a source is present. It is picked again on every bind, so the
        // same row can show a different label after scrolling back to it.
        if (!TextUtils.isEmpty(source)) {

            if (source.equals("newFace")) {// 新人 标签

                // 随机数产生范围是0 - < arr.length
                int randomIndex =
                        (int) Math.floor(Math.random() * newFaceLabels.length);
                source_type_str =
                        newFaceLabels[randomIndex];

                tv_source_type.setText(source_type_str);
                tv_source_type.setTextColor(AppInfo.getAppContext().getResources()
                        .getColor(R.color.color_cb4573));

            } else {

                // 随机数产生范围是0 - < arr.length
                int randomIndex =
                        (int) Math.floor(Math.random() * otherLabels.length);
                source_type_str =
                        otherLabels[randomIndex];

                tv_source_type.setText(source_type_str);
                tv_source_type.setTextColor(AppInfo.getAppContext().getResources()
                        .getColor(R.color.color_1f6aeb));

            }
        }

        // The placeholder shows until the header URL built from the avatar finishes loading.
        ImageLoader.url(requestHost, ImageUtils.getHeaderUrl(0, item.avatar))
                .placeholder(R.drawable.icon_nearby_default_round_square_head)
                .into(img_header);

        // The listener captures this item and its source, so the logged event and the opened
        // profile match the row that was bound.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoExploreUtils.pushMessage(ExploreProtos.Event.RECOMMEND_DAILY_DETAIL_USER_CLICK,
                        item.uid, source);
                ProfileFragment.showFromUid(context,item.uid, 68);
            }
        });

        // Both tag views are hidden first. Each one becomes visible only when its tag exists and
        // has a name, so a recycled row cannot show stale tags.
        stv_looking_for_first.setVisibility(View.GONE);
        stv_looking_for_second.setVisibility(View.GONE);

        List<DailyRecommendationsTag> looking_for = item.looking_for;

        if (looking_for != null && looking_for.size() > 0) {

            // Only the first two entries are ever shown; any further tags are ignored.
            if (looking_for.size() == 1) {

                DailyRecommendationsTag tag = looking_for.get(0);
                if (tag != null && !StringUtils.isEmpty(tag.name)) {
                    stv_looking_for_first.setVisibility(View.VISIBLE);
                    stv_looking_for_first.setText(tag.name);
                }

            } else {

                DailyRecommendationsTag tag = looking_for.get(0);
                if (tag != null && !StringUtils.isEmpty(tag.name)) {
                    stv_looking_for_first.setVisibility(View.VISIBLE);
                    stv_looking_for_first.setText(tag.name);
                }

                DailyRecommendationsTag tag2 = looking_for.get(1);
                if (tag2 != null && !StringUtils.isEmpty(tag2.name)) {
                    stv_looking_for_second.setVisibility(View.VISIBLE);
                    stv_looking_for_second.setText(tag2.name);
                }
            }

        }

    }

    /**
     * Returns an empty string for an empty role or "-1". Otherwise it adds a full-width bar so the
     * role reads as a suffix after the name: "｜" + role in left-to-right layouts, and role + "｜"
     * in right-to-left ones.
     */
    public String getRoleString(String role) {
        if (StringUtils.isEmpty(role)) {
            return "";
        }
        if ("-1".equals(role)) {
            return "";
        }
        if (UiUtils.isRtl()) {
            return ResourceUtils.getRoleString(role)+"｜";
        } else {
            return "｜"+ResourceUtils.getRoleString(role);
        }
    }
}
