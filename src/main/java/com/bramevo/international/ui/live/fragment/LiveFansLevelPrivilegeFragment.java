/*
 * Shows a fan-club level panel: a badge, four privilege icons, the current and next level, a
 * progress bar toward the next level, a five-star meter of today's relation points against the
 * daily limit, and gift and goods counts. onCreateView inflates the layout once and caches the
 * child views in public fields through initView, and later calls return that same hierarchy.
 * setData then fills these views from a FansExtra inside a posted runnable, choosing the
 * progress-bar, text and star styling from the level. setData does nothing until the fragment is
 * added, so it has to be called after that.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.BluedProgressView;
import com.bramevo.international.ui.live.bizview.RatingBar;
import com.bramevo.international.ui.live.model.FansExtra;
import com.bramevo.international.utils.FormatUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class LiveFansLevelPrivilegeFragment extends BaseFragment {
    /**
     * Kept across view recreation so onCreateView can hand back the same hierarchy; initView runs
     * only while this is still null.
     */
    public View rootView;
    public ImageView selfBadge;
    public TextView levelText;
    public TextView nextLevelText;
    public BluedProgressView levelProgress;
    public TextView nextLevelHint;
    public ImageView privilege1Icon;
    public ImageView privilege2Icon;
    public ImageView privilege3Icon;
    public ImageView privilege4Icon;
    public TextView privilegeCount3Text;
    public TextView privilegeCount4Text;
    public RatingBar ratingBar;
    public TextView relationText;
    public TextView relationLimitText;
    public TextView fanClubLevelText;

    /**
     * Binds each cached field to its layout child, so it must run after rootView is inflated;
     * setData reads these fields, and a missing id leaves the field null.
     */
    private void initView() {
        this.selfBadge = rootView.findViewById(R.id.iv_badge_self);
        this.levelText = rootView.findViewById(R.id.tv_level);
        this.nextLevelText = rootView.findViewById(R.id.tv_next_level);
        this.nextLevelHint = rootView.findViewById(R.id.tv_next_level_hint);
        this.levelProgress = rootView.findViewById(R.id.progress_level);
        this.privilege1Icon = rootView.findViewById(R.id.privilege_1);
        this.privilege2Icon = rootView.findViewById(R.id.privilege_2);
        this.privilege3Icon = rootView.findViewById(R.id.privilege_3);
        this.privilege4Icon = rootView.findViewById(R.id.privilege_4);
        this.privilegeCount3Text = rootView.findViewById(R.id.privilege_count_3);
        this.privilegeCount4Text = rootView.findViewById(R.id.privilege_count_4);
        this.ratingBar = rootView.findViewById(R.id.rating_bar);
        this.relationText = rootView.findViewById(R.id.tv_relation);
        this.relationLimitText = rootView.findViewById(R.id.tv_relation_limit);
        this.fanClubLevelText = rootView.findViewById(R.id.tv_content_fan_club_level);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates with attachToRoot false, so the container adds the view itself,
        // and then binds the fields once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_frans_playing_privilege, container, false);
            initView();
        } else {
            // On a later call the cached view may still sit in its previous container, and Android
            // throws when a view that already has a parent is added again, so it is detached
            // first.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public boolean isActivityListenerEnable() {
        return false;
    }

    /**
     * Can be called again with new data, because each call rewrites the texts, images, star value
     * and progress from the new data.
     */
    @SuppressLint({"StringFormatInvalid", "SetTextI18n", "UseCompatLoadingForDrawables"})
    public void setData(final FansExtra data) {
        // A call made before the fragment is attached is dropped, not queued, so the caller must
        // call again once it is added.
        if (!isAdded()) {
            return;
        }
        // All view updates run inside this posted runnable rather than inline; a null data is
        // checked there and leaves every view unchanged.
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data == null) {
                    return;
                }
                // The self badge and each privilege slot load only if their view was bound; slot
                // one takes badge_level, then join, gift and goods in order.
                if (selfBadge != null) {
                    ImageLoader.url(getFragmentActive(), data.badge).into(selfBadge);
                }
                if (privilege1Icon != null) {
                    ImageLoader.url(getFragmentActive(), data.badge_level).into(privilege1Icon);
                }
                if (privilege2Icon != null) {
                    ImageLoader.url(getFragmentActive(), data.join).into(privilege2Icon);
                }
                if (privilege3Icon != null) {
                    ImageLoader.url(getFragmentActive(), data.gift).into(privilege3Icon);
                }
                if (privilege4Icon != null) {
                    ImageLoader.url(getFragmentActive(), data.goods).into(privilege4Icon);
                }
                if (levelText != null) {
                    // Shown as, for example, LV.12; the next level uses the same prefix.
                    levelText.setText("LV." + data.level);
                }
                if (nextLevelText != null) {
                    nextLevelText.setText("LV." + data.level_next);
                }
                if (nextLevelHint != null) {
                    // Points still needed: with relation 450 and relation_next_level 1000, the
                    // value 550 goes through FormatUtils.format into the live_fan_next_point
                    // format string.
                    float remaining = data.relation_next_level - data.relation;
                    nextLevelHint.setText(String.format(getString(R.string.live_fan_next_point),
                            FormatUtils.format(remaining)));
                }

                // The club level number shows only for a positive level; level 0 or below hides
                // the view, and this view is used without a null check.
                if (data.level > 0) {
                    fanClubLevelText.setVisibility(View.VISIBLE);
                    fanClubLevelText.setText("" + data.level);
                } else {
                    fanClubLevelText.setVisibility(View.GONE);
                }

                float relation;
                // The empty star is the same for every band, so it is set once before the band is
                // chosen; only the filled and half stars change per band.
                ratingBar.setStarEmptyDrawable(getResources().getDrawable(R.drawable.icon_live_rating_off));
                // Every band passes this same two-entry default colour array; only the stroke and
                // progress colours differ between bands.
                int[] defaultColors = {R.color.color_1b4698, R.color.color_1b4698};
                // Level bands, checked from highest down, so order matters: above 40, 36–40,
                // 31–35, 26–30, 21–25, 11–20, and 10 or below. Each branch must style the progress
                // bar, all three texts and both star drawables, or a previous band's styling stays
                // on the reused views.
                if (data.level > 40) {
                    // The top band alone uses three-colour arrays; the bands from 25 down repeat
                    // one colour twice, which gives a single flat colour.
                    int[] gradientArray = {R.color.color_FF2BED, R.color.color_FD5B45, R.color.color_FA902F};
                    int[] gradientColorsStart = {R.color.color_FF2BED, R.color.color_FD5F37, R.color.color_FA902F};
                    levelProgress
                            .setDefaultColor(5, defaultColors)
                            .setDefaultStrokeColor(5, gradientArray)
                            .setShapeProgressColor(5, gradientColorsStart).build(0.5f, 1.0f);
                    relationText.setTextColor(getResources().getColor(R.color.color_FF5C3C));
                    levelText.setTextColor(getResources().getColor(R.color.color_FF5C3C));
                    nextLevelText.setTextColor(getResources().getColor(R.color.color_FF5C3C));
                    ratingBar.setStarFillDrawable(getResources().getDrawable(R.drawable.icon_live_rating_on_41_45));
                    ratingBar.setStarHalfDrawable(getResources().getDrawable(R.drawable.icon_live_rating_on_half_41_45));
                } else if (data.level > 35) {
                    int[] starEmptyDrawable = {R.color.color_4914F5, R.color.color_FD41A2};
                    int[] starFillDrawable = {R.color.color_4814F6, R.color.color_FF42A1};
                    levelProgress
                            .setDefaultColor(5, defaultColors)
                            .setDefaultStrokeColor(5, starEmptyDrawable)
                            .setShapeProgressColor(5, starFillDrawable).build(0.5f, 1.0f);
                    relationText.setTextColor(getResources().getColor(R.color.color_F840A5));
                    levelText.setTextColor(getResources().getColor(R.color.color_F840A5));
                    nextLevelText.setTextColor(getResources().getColor(R.color.color_F840A5));
                    ratingBar.setStarFillDrawable(getResources().getDrawable(R.drawable.icon_live_rating_on_36_40));
                    ratingBar.setStarHalfDrawable(getResources().getDrawable(R.drawable.icon_live_rating_on_half_36_40));
                } else if (data.level > 30) {
                    int[] starFillDrawable = {R.color.color_AE3EFF, R.color.color_AE3EFF};
                    int[] gradientArray = {R.color.color_9014F6, R.color.color_B042FF};
                    levelProgress
                            .setDefaultColor(5, defaultColors)
                            .setDefaultStrokeColor(5, starFillDrawable)
                            .setShapeProgressColor(5, gradientArray).build(0.5f, 1.0f);
                    relationText.setTextColor(getResources().getColor(R.color.color_9115F6));
                    levelText.setTextColor(getResources().getColor(R.color.color_9115F6));
                    nextLevelText.setTextColor(getResources().getColor(R.color.color_9115F6));
                    ratingBar.setStarFillDrawable(getResources().getDrawable(R.drawable.icon_live_rating_on_30_35));
                    ratingBar.setStarHalfDrawable(getResources().getDrawable(R.drawable.icon_live_rating_on_half_30_35));
                } else if (data.level > 25) {
                    int[] gradientArray3 = {R.color.live_fan_progress_26_30, R.color.live_fan_progress_26_30};
                    levelProgress
                            .setDefaultColor(5, defaultColors)
                            .setDefaultStrokeColor(5, gradientArray3)
                            .setShapeProgressColor(5, gradientArray3).build(0.5f, 1.0f);
                    relationText.setTextColor(getResources().getColor(R.color.live_fan_progress_26_30));
                    levelText.setTextColor(getResources().getColor(R.color.live_fan_progress_26_30));
                    nextLevelText.setTextColor(getResources().getColor(R.color.live_fan_progress_26_30));
                    ratingBar.setStarFillDrawable(getResources().getDrawable(R.drawable.icon_live_rating_on_26_30));
                    ratingBar.setStarHalfDrawable(getResources().getDrawable(R.drawable.icon_live_rating_on_half_26_30));
                } else if (data.level > 20) {
                    int[] gradientArray3 = {R.color.live_fan_progress_21_25, R.color.live_fan_progress_21_25};
                    levelProgress.setDefaultColor(5, defaultColors)
                            .setDefaultStrokeColor(5, gradientArray3)
                            .setShapeProgressColor(5, gradientArray3).build(0.5f, 1.0f);
                    relationText.setTextColor(getResources().getColor(R.color.live_fan_progress_21_25));
                    levelText.setTextColor(getResources().getColor(R.color.live_fan_progress_21_25));
                    nextLevelText.setTextColor(getResources().getColor(R.color.live_fan_progress_21_25));
                    ratingBar.setStarFillDrawable(getResources().getDrawable(R.drawable.icon_live_rating_on_21_25));
                    ratingBar.setStarHalfDrawable(getResources().getDrawable(R.drawable.icon_live_rating_on_half_21_25));
                } else if (data.level > 10) {
                    int[] gradientArray3 = {R.color.live_fan_progress_11_20, R.color.live_fan_progress_11_20};
                    levelProgress
                            .setDefaultColor(5, defaultColors)
                            .setDefaultStrokeColor(5, gradientArray3)
                            .setShapeProgressColor(5, gradientArray3)
                            .build(0.5f, 1.0f);
                    relationText.setTextColor(getResources().getColor(R.color.live_fan_progress_11_20));
                    levelText.setTextColor(getResources().getColor(R.color.live_fan_progress_11_20));
                    nextLevelText.setTextColor(getResources().getColor(R.color.live_fan_progress_11_20));
                    ratingBar.setStarFillDrawable(getResources().getDrawable(R.drawable.icon_live_rating_on_11_20));
                    ratingBar.setStarHalfDrawable(getResources().getDrawable(R.drawable.icon_live_rating_on_half_11_20));
                } else {
                    int[] gradientArray3 = {R.color.live_fan_progress_1_10, R.color.live_fan_progress_1_10};
                    levelProgress
                            .setDefaultColor(5, defaultColors)
                            .setDefaultStrokeColor(5, gradientArray3)
                            .setShapeProgressColor(5, gradientArray3).build(0.5f, 1.0f);
                    relationText.setTextColor(getResources().getColor(R.color.live_fan_progress_1_10));
                    levelText.setTextColor(getResources().getColor(R.color.live_fan_progress_1_10));
                    nextLevelText.setTextColor(getResources().getColor(R.color.live_fan_progress_1_10));
                    ratingBar.setStarFillDrawable(getResources().getDrawable(R.drawable.icon_live_rating_on_1_10));
                    ratingBar.setStarHalfDrawable(getResources().getDrawable(R.drawable.icon_live_rating_on_half_1_10));
                }
                // Shown as a pair next to the stars, for example 3 and /8.
                relationText.setText("" + data.relation_today);

                relationLimitText.setText("/" + data.relation_limit);

                // five stars represent the daily relation limit
                if (data.relation_today >= data.relation_limit) {
                    // Reaching or passing the limit fills all five stars; this also covers a zero
                    // limit whenever today's value is zero or more.
                    relation = 5;
                } else if (data.relation_today == 0) {
                    relation = 0;
                } else {
                    try {
                        // The ratio is rounded up to one decimal before scaling: today 3 and limit
                        // 8 give 0.375, rounded up to 0.4, times 5 is 2.0 stars; today 1 and limit
                        // 100 give 0.01, rounded up to 0.1, so any non-zero count shows at least
                        // half a star.
                        BigDecimal today = new BigDecimal(data.relation_today);
                        BigDecimal limit = new BigDecimal(data.relation_limit);
                        BigDecimal starCount = new BigDecimal(5);
                        relation = today.divide(limit, 1, RoundingMode.UP)
                                .multiply(starCount)
                                .floatValue();
                    } catch (Exception e) {
                        // Any exception from the BigDecimal arithmetic, such as a division by a
                        // zero limit, leaves the meter empty.
                        relation = 0;
                    }
                }
                ratingBar.setStar(relation);

                long process = 0;
                try {
                    // Percent toward the next level, found by dividing by one hundredth of the
                    // target: relation 450 and relation_next_level 1000 give 450 / 10 = 45. With
                    // integer fields the hundredth is truncated, so 1050 also divides by 10, and a
                    // target below 100 makes it zero, which the catch turns into 0 progress.
                    process = (long) (data.relation / (data.relation_next_level / 100L));
                } catch (ArithmeticException e) {
                    process = 0;
                }
                if (levelProgress != null) {
                    // The long result is narrowed to int for the view.
                    levelProgress.setProgress((int) process);
                }

                if (privilegeCount3Text != null) {
                    // The count texts are made visible on every call and shown as, for example,
                    // x3.
                    privilegeCount3Text.setVisibility(View.VISIBLE);
                    privilegeCount3Text.setText("x" + data.gift_count);
                }
                if (privilegeCount4Text != null) {
                    privilegeCount4Text.setVisibility(View.VISIBLE);
                    privilegeCount4Text.setText("x" + data.goods_count);
                }

            }
        });
    }
}
