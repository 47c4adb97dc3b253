/*
 * Binds each joined fan-club entry to a card row: avatar, anchor name, live marker, club badge and
 * level, then styles the progress bar, pointer triangle, text colors and star drawables by level
 * tier. It then works out a progress percent from relation_level over relation_level_limit and
 * slides the progress label to match. It fills four privilege icons with counts and turns relation
 * over relation_limit into a star score out of five. It also styles the wear or remove badge
 * button from badge_reset. The withdraw button, wear button and avatar are only registered for
 * child clicks, and getDateList separately builds seven day labels.
 */
package com.bramevo.international.ui.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.BluedProgressView;
import com.bramevo.international.ui.live.bizview.LineView;
import com.bramevo.international.ui.live.bizview.RatingBar;
import com.bramevo.international.ui.mine.model.LiveJoinFansModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Every convert call rewrites each tier-styled view, so a recycled row never keeps colors or
 * drawables from the item it showed before.
 */
public class LiveFransJoinAdapter extends BaseQuickAdapter<LiveJoinFansModel, BaseViewHolder> {
    public Context context;
    public IRequestHost requestHost;

    /**
     * Context supplies resources, strings and dp conversion, and requestHost is passed to every
     * image load in the row.
     */
    public LiveFransJoinAdapter(Context context, IRequestHost requestHost) {
        super(R.layout.item_live_frans_join);
        this.context = context;
        this.requestHost = requestHost;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveJoinFansModel item) {
        LineView lineView = helper.getView(R.id.line_view);
        ImageView badge = helper.getView(R.id.riv_header_view);
        ImageView headerView = helper.getView(R.id.riv_avatar_view);
        ShapeTextView shapeWithdraw = helper.getView(R.id.shape_withdraw);
        ShapeTextView tvNextLevelHint = helper.getView(R.id.tv_next_level_hint);
        TextView tvFransName = helper.getView(R.id.tv_frans_name);
        TextView tvFransLevel = helper.getView(R.id.tv_frans_level);
        ProgressBar progress = helper.getView(R.id.progress);
        BluedProgressView bluedProgress = helper.getView(R.id.blued_progress);
        LinearLayout llProgressText = helper.getView(R.id.ll_progress_text);
        TextView tvProgressText = helper.getView(R.id.tv_progress_text);
        RatingBar ratingBar = helper.getView(R.id.rating_bar);
        ImageView privilege1 = helper.getView(R.id.privilege_1);
        ImageView privilege2 = helper.getView(R.id.privilege_2);
        ImageView privilege3 = helper.getView(R.id.privilege_3);
        ImageView privilege4 = helper.getView(R.id.privilege_4);
        ShapeTextView privilegeCount3 = helper.getView(R.id.privilege_count_3);
        ShapeTextView privilegeCount4 = helper.getView(R.id.privilege_count_4);
        // The avatar is cropped to a circle and has a placeholder, while the badge image loaded
        // below has no placeholder.
        ImageLoader.url(requestHost, item.avatar).circle().placeholder(R.drawable.icon_feed_user_bg).into(headerView);
        helper.setText(R.id.tv_anchor_name, item.anchor_name);
        // The live marker shows only when live is exactly 1, and any other value hides it.
        helper.setVisible(R.id.iv_live_state, item.live == 1);
        ImageLoader.url(requestHost, item.badge).into(badge);
        tvFransName.setText(item.name);
        // The LV label is set for every level, even 0 or negative, while the separate level count
        // below appears only for positive levels.
        tvFransLevel.setText("LV " + item.level);
        if (item.level > 0) {
            helper.setVisible(R.id.tv_content_fan_club_level, true);
            helper.setText(R.id.tv_content_fan_club_level, item.level + "");
        } else {
            helper.setVisible(R.id.tv_content_fan_club_level, false);
        }

        // The empty-star drawable is the same for every tier, so it is set once before the branch,
        // and the fill and half drawables are set inside each tier.
        ratingBar.setStarEmptyDrawable(context.getResources().getDrawable(R.drawable.icon_live_rating_off));

        // Track fill is shared by every tier and is one color listed twice, while the stroke and
        // progress colors come from the tier branch.
        int[] defaultColor = new int[]{R.color.live_frans_join_item_bg, R.color.live_frans_join_item_bg};
        // Tiers, checked from the top: 41 and up, 36–40, 31–35, 26–30, 21–25, 11–20, and 10 or
        // below, which includes 0 and negative levels. The order matters because each test is only
        // a lower bound.
        if (item.level > 40) {
            // The top tier is the only one with three stroke and progress colors, and the other
            // tiers use two-entry arrays, several of them one color repeated.
            int[] defaultStrokeColor = new int[]{R.color.color_FF2BED, R.color.color_FD5B45, R.color.color_FA902F};
            int[] shapeProgressColor = new int[]{R.color.color_FF2BED, R.color.color_FD5F37, R.color.color_FA902F};
            // Every tier passes the same 5 and 0.5f to the builder, so the branches differ only in
            // their color arrays.
            bluedProgress
                    .setDefaultColor(5, defaultColor)
                    .setDefaultStrokeColor(5, defaultStrokeColor)
                    .setShapeProgressColor(5, shapeProgressColor)
                    .build(0.5f);
            // The pointer triangle, progress text color, relation text color and star drawables
            // switch together per tier. Setting only some of them would leave a recycled row
            // mixing two tiers' styles.
            helper.setImageResource(R.id.iv_triangle, R.drawable.icon_fan_club_progress_triangle_41_45);
            helper.setTextColor(R.id.tv_progress_text, context.getResources().getColor(R.color.color_FF5C3C));
            helper.setTextColor(R.id.tv_relation, context.getResources().getColor(R.color.color_FF5C3C));

            ratingBar.setStarFillDrawable(context.getResources().getDrawable(R.drawable.icon_live_rating_on_41_45));
            ratingBar.setStarHalfDrawable(context.getResources().getDrawable(R.drawable.icon_live_rating_on_half_41_45));
        } else if (item.level > 35) {
            // Levels 36 to 40 are the only tier besides the top one whose stroke and progress
            // arrays hold two different colors.
            int[] defaultStrokeColor = new int[]{R.color.color_4914F5, R.color.color_FD41A2};
            int[] shapeProgressColor = new int[]{R.color.color_4814F6, R.color.color_FF42A1};
            bluedProgress
                    .setDefaultColor(5, defaultColor)
                    .setDefaultStrokeColor(5, defaultStrokeColor)
                    .setShapeProgressColor(5, shapeProgressColor)
                    .build(0.5f);
            helper.setImageResource(R.id.iv_triangle, R.drawable.icon_fan_club_progress_triangle_36_40);
            helper.setTextColor(R.id.tv_progress_text, context.getResources().getColor(R.color.color_F840A5));
            helper.setTextColor(R.id.tv_relation, context.getResources().getColor(R.color.color_F840A5));

            ratingBar.setStarFillDrawable(context.getResources().getDrawable(R.drawable.icon_live_rating_on_36_40));
            ratingBar.setStarHalfDrawable(context.getResources().getDrawable(R.drawable.icon_live_rating_on_half_36_40));
        } else if (item.level > 30) {
            int[] defaultStrokeColor = new int[]{R.color.color_AE3EFF, R.color.color_AE3EFF};
            int[] shapeProgressColor = new int[]{R.color.color_9014F6, R.color.color_B042FF};
            bluedProgress
                    .setDefaultColor(5, defaultColor)
                    .setDefaultStrokeColor(5, defaultStrokeColor)
                    .setShapeProgressColor(5, shapeProgressColor)
                    .build(0.5f);
            helper.setImageResource(R.id.iv_triangle, R.drawable.icon_fan_club_progress_triangle_30_35);
            helper.setTextColor(R.id.tv_progress_text, context.getResources().getColor(R.color.color_9115F6));
            helper.setTextColor(R.id.tv_relation, context.getResources().getColor(R.color.color_9115F6));

            ratingBar.setStarFillDrawable(context.getResources().getDrawable(R.drawable.icon_live_rating_on_30_35));
            ratingBar.setStarHalfDrawable(context.getResources().getDrawable(R.drawable.icon_live_rating_on_half_30_35));
        } else if (item.level > 25) {
            int[] defaultStrokeColor = new int[]{R.color.live_fan_progress_26_30, R.color.live_fan_progress_26_30};
            int[] shapeProgressColor = new int[]{R.color.live_fan_progress_26_30, R.color.live_fan_progress_26_30};
            bluedProgress
                    .setDefaultColor(5, defaultColor)
                    .setDefaultStrokeColor(5, defaultStrokeColor)
                    .setShapeProgressColor(5, shapeProgressColor)
                    .build(0.5f);
            helper.setImageResource(R.id.iv_triangle, R.drawable.icon_fan_club_progress_triangle_26_30);
            helper.setTextColor(R.id.tv_progress_text, context.getResources().getColor(R.color.live_fan_progress_26_30));
            helper.setTextColor(R.id.tv_relation, context.getResources().getColor(R.color.live_fan_progress_26_30));

            ratingBar.setStarFillDrawable(context.getResources().getDrawable(R.drawable.icon_live_rating_on_26_30));
            ratingBar.setStarHalfDrawable(context.getResources().getDrawable(R.drawable.icon_live_rating_on_half_26_30));
        } else if (item.level > 20) {
            int[] defaultStrokeColor = new int[]{R.color.live_fan_progress_21_25, R.color.live_fan_progress_21_25};
            int[] shapeProgressColor = new int[]{R.color.live_fan_progress_21_25, R.color.live_fan_progress_21_25};
            bluedProgress
                    .setDefaultColor(5, defaultColor)
                    .setDefaultStrokeColor(5, defaultStrokeColor)
                    .setShapeProgressColor(5, shapeProgressColor)
                    .build(0.5f);
            helper.setImageResource(R.id.iv_triangle, R.drawable.icon_fan_club_progress_triangle_21_25);
            helper.setTextColor(R.id.tv_progress_text, context.getResources().getColor(R.color.live_fan_progress_21_25));
            helper.setTextColor(R.id.tv_relation, context.getResources().getColor(R.color.live_fan_progress_21_25));

            ratingBar.setStarFillDrawable(context.getResources().getDrawable(R.drawable.icon_live_rating_on_21_25));
            ratingBar.setStarHalfDrawable(context.getResources().getDrawable(R.drawable.icon_live_rating_on_half_21_25));
        } else if (item.level > 10) {
            int[] defaultStrokeColor = new int[]{R.color.live_fan_progress_11_20, R.color.live_fan_progress_11_20};
            int[] shapeProgressColor = new int[]{R.color.live_fan_progress_11_20, R.color.live_fan_progress_11_20};
            bluedProgress
                    .setDefaultColor(5, defaultColor)
                    .setDefaultStrokeColor(5, defaultStrokeColor)
                    .setShapeProgressColor(5, shapeProgressColor)
                    .build(0.5f);
            helper.setImageResource(R.id.iv_triangle, R.drawable.icon_fan_club_progress_triangle_11_20);
            helper.setTextColor(R.id.tv_progress_text, context.getResources().getColor(R.color.live_fan_progress_11_20));
            helper.setTextColor(R.id.tv_relation, context.getResources().getColor(R.color.live_fan_progress_11_20));

            ratingBar.setStarFillDrawable(context.getResources().getDrawable(R.drawable.icon_live_rating_on_11_20));
            ratingBar.setStarHalfDrawable(context.getResources().getDrawable(R.drawable.icon_live_rating_on_half_11_20));
        } else {
            // This fallback tier also takes level 0 and negative levels, not only 1 to 10.
            int[] defaultStrokeColor = new int[]{R.color.live_fan_progress_1_10, R.color.live_fan_progress_1_10};
            int[] shapeProgressColor = new int[]{R.color.live_fan_progress_1_10, R.color.live_fan_progress_1_10};
            bluedProgress
                    .setDefaultColor(5, defaultColor)
                    .setDefaultStrokeColor(5, defaultStrokeColor)
                    .setShapeProgressColor(5, shapeProgressColor)
                    .build(0.5f);
            helper.setImageResource(R.id.iv_triangle, R.drawable.icon_fan_club_progress_triangle_1_10);
            helper.setTextColor(R.id.tv_progress_text, context.getResources().getColor(R.color.live_fan_progress_1_10));
            helper.setTextColor(R.id.tv_relation, context.getResources().getColor(R.color.live_fan_progress_1_10));

            ratingBar.setStarFillDrawable(context.getResources().getDrawable(R.drawable.icon_live_rating_on_1_10));
            ratingBar.setStarHalfDrawable(context.getResources().getDrawable(R.drawable.icon_live_rating_on_half_1_10));
        }

        // The percent comes from two integer divisions: the limit is first cut to a one-percent
        // unit, then relation_level is divided by that unit. For example, level 300 with limit
        // 1000 gives a unit of 10 and a result of 30. A limit of 1050 also gives a unit of 10, so
        // 300 still shows 30 rather than 28.
        long number = 0;
        try {
            number = item.relation_level / (item.relation_level_limit / 100L);
        } catch (ArithmeticException e) {
            // Any limit whose size is under 100 makes the unit 0, so the integer division by zero
            // lands here and the bar shows empty.
            number = 0;
        }
        // The percent is not clamped, so a relation_level above the limit yields a value over 100.
        bluedProgress.setProgress((int) number);
        tvProgressText.setText(item.relation_level + "");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llProgressText.getLayoutParams();
        // The label is offset 0.95 dp per percent and capped at 95 dp. So 30 percent sits at 28.5
        // dp, and 100 percent or more sits at 95 dp, before conversion to pixels.
        float cal = number * 0.95f;
        cal = cal > 95 ? 95 : cal;
        layoutParams.leftMargin = UiUtils.dip2px(context, cal);
        llProgressText.setLayoutParams(layoutParams);
        // The four privilege slots load in fixed order: level badge, join, gift, goods. Only the
        // gift and goods slots carry counts.
        ImageLoader.url(requestHost, item.badge_level).into(privilege1);
        ImageLoader.url(requestHost, item.join).into(privilege2);
        ImageLoader.url(requestHost, item.gift).into(privilege3);
        ImageLoader.url(requestHost, item.goods).into(privilege4);
        // Both count chips are forced visible on every bind, even when a count is 0, and they read
        // as x followed by the number.
        privilegeCount3.setVisibility(View.VISIBLE);
        privilegeCount3.setText("x" + item.gift_count);
        privilegeCount4.setVisibility(View.VISIBLE);
        privilegeCount4.setText("x" + item.goods_count);
        // Only the text is set here, because the tv_relation color was already chosen in the tier
        // branch.
        helper.setText(R.id.tv_relation, item.relation + "");
        helper.setText(R.id.tv_relation_limit, "/" + item.relation_limit);

        // The star score is out of five: at or over the limit gives 5, zero gives 0, and otherwise
        // the ratio is rounded up to one decimal and multiplied by 5. For example, 3 of 7 is
        // 0.428…, rounded up to 0.5, giving 2.5 stars. And 1 of 100 is 0.01, rounded up to 0.1,
        // giving 0.5, so any positive relation below the limit shows some fill.
        float res = 0;
        try {
            // This test runs first, so a limit of 0 with a non-negative relation gives 5 stars and
            // never reaches the division.
            if (item.relation >= item.relation_limit) {
                res = 5;
            } else if (item.relation == 0) {
                res = 0;
            } else {
                BigDecimal decimal1 = new BigDecimal(item.relation);
                BigDecimal decimal2 = new BigDecimal(item.relation_limit);
                BigDecimal decimal3 = new BigDecimal(5);
                BigDecimal divide = decimal1.divide(decimal2, 1, BigDecimal.ROUND_UP);
                BigDecimal multiply = divide.multiply(decimal3);
                res = multiply.floatValue();
            }
        } catch (Exception e) {
        }
        // Any exception during scoring leaves res at 0, so the bar then shows no filled stars.
        ratingBar.setStar(res);

        // Both numbers are turned into strings before formatting, so the placeholders in these two
        // resources must accept a string argument. A numeric-only conversion would throw at bind
        // time.
        tvNextLevelHint.setText(String.format(context.getString(R.string.live_fan_point_limit), item.next_level_relation_limit + ""));
        helper.setText(R.id.tv_attenuation_level_hint, String.format(context.getString(R.string.live_fan_decreased_point), item.reduce + ""));
        lineView.setData(item.relation_days);
        ShapeTextView btnWear = helper.getView(R.id.stv_wear);
        // A badge_reset of 1 draws a filled blue button with the wear label. Any other value draws
        // a transparent button with a blue outline and the remove label.
        if (item.badge_reset != 1) {
            ShapeModel shapeModel = new ShapeModel();
            shapeModel.startColor = context.getResources().getColor(R.color.transparent);
            shapeModel.endColor = context.getResources().getColor(R.color.transparent);
            // Stroke width and corner radius are converted from dp and match in both branches;
            // only the fill, text color and label change.
            shapeModel.strokeWidth = UiUtils.dip2px(context, 1.0f);
            shapeModel.strokeColor = context.getResources().getColor(R.color.common_blue);
            shapeModel.textColor = context.getResources().getColor(R.color.common_blue);
            shapeModel.cornerRadius = UiUtils.dip2px(context, 2.0f);
            btnWear.setShapeModel(shapeModel);
            btnWear.setTextColor(context.getResources().getColor(R.color.common_blue));
            btnWear.setText(context.getString(R.string.live_fan_remove_badge));
        } else {
            ShapeModel shapeModel = new ShapeModel();
            shapeModel.startColor = context.getResources().getColor(R.color.common_blue);
            shapeModel.endColor = context.getResources().getColor(R.color.common_blue);
            shapeModel.strokeWidth = UiUtils.dip2px(context, 1.0f);
            shapeModel.strokeColor = context.getResources().getColor(R.color.common_blue);
            shapeModel.textColor = context.getResources().getColor(R.color.white);
            shapeModel.cornerRadius = UiUtils.dip2px(context, 2.0f);
            btnWear.setShapeModel(shapeModel);
            // The white text set on the next line is the color the button keeps, so this blue is
            // replaced at once.
            btnWear.setTextColor(context.getResources().getColor(R.color.common_blue));
            btnWear.setTextColor(context.getResources().getColor(R.color.white));
            btnWear.setText(context.getString(R.string.live_fan_wear_badge));
        }

        // These three child views are only registered for clicks here; their handling belongs to
        // whatever listens for this adapter's child clicks.
        helper.addOnClickListener(R.id.shape_withdraw);
        helper.addOnClickListener(R.id.stv_wear);
        helper.addOnClickListener(R.id.riv_avatar_view);
    }

    /**
     * Builds seven labels in MM.dd form, today first and each later one a day earlier. A fresh
     * Calendar on each pass keeps every offset relative to now. Because Calendar is lenient by
     * default, a day-of-year of zero or less rolls into the previous year. For example, on the
     * second day of a year, i = 3 gives the second-to-last day of the year before.
     */
    public List<String> getDateList() {
        List<String> dataList = new ArrayList<String>();
        for (int i = 0; i < 7; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - i);
            Date date = calendar.getTime();
            // The formatter uses the device's default locale and time zone.
            String dateText = new SimpleDateFormat("MM.dd").format(date);
            dataList.add(dateText);
        }
        return dataList;
    }
}
