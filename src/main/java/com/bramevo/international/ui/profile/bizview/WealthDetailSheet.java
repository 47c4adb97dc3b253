/*
 * Shows a user's wealth level in a bottom sheet: level labels, six privilege cards lit by level,
 * and a card background chosen by level band. When the sheet belongs to the signed-in user, it
 * also shows a progress bar with a bean count that slides along as the bar fills. The constructor
 * inflates the layout and registers itself as the menu listener. One of the two setUserInfo
 * overloads must run before show, because onShowed compares the stored uid with the current user's
 * id. Only on a match does it call startAnimation, which uses the numberText, progressBar and
 * wealthPercent that setUserInfo set. dimiss cancels a running animator before closing the menu.
 */
package com.bramevo.international.ui.profile.bizview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.R;
import com.bramevo.international.customview.PopMenuFromBottom;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.ui.profile.model.LivesUserInfoEntity;
import com.bramevo.international.ui.profile.model.UserInfoEntity;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.FormatUtils;

public class WealthDetailSheet implements View.OnClickListener, PopMenuFromBottom.PopMenuListener {
    public Context context;
    public PopMenuFromBottom popMenu;
    public View rootView;
    public TextView numberText;
    /**
     * Target value of the fill animation; it also sets the animation's length at 20 ms per step.
     */
    public int wealthPercent;
    /**
     * Assigned only in the own-user branch of setUserInfo, which is the only case in which
     * onShowed animates it.
     */
    public WealthProgressBar progressBar;
    /**
     * Non-null only while an animation is running; cleared when it ends and by dimiss.
     */
    public ValueAnimator animator;
    public String uid;

    public WealthDetailSheet(Context context) {
        this.context = context;
        popMenu = new PopMenuFromBottom(context, createView());
        popMenu.setPopMenuListener(this);
    }

    /**
     * The help entry and the root share onClick. A tap on the root matches no case, so it is
     * simply consumed.
     */
    public final View createView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_wealth_detail, null, false);
        rootView.findViewById(R.id.layout_wealth_detail_qa).setOnClickListener(this);
        rootView.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_wealth_detail_qa:
                // Ignored until setUserInfo has stored a uid.
                if (TextUtils.isEmpty(uid)) {
                    return;
                }
                WebViewShowInfoFragment.show(context,H5Url.get(56));
                break;
        }
    }

    public void show() {
        popMenu.showMenu();
    }

    @Override
    public void onShowed() {
        // The fill animation plays only on the viewer's own sheet; other users' sheets never load
        // the progress bar or number label.
        if (!uid.equals(UserInfo.getInstance().getUserId())) {
            return;
        }
        startAnimation();
    }

    @Override
    public void onDismissed() {
    }

    /**
     * Fills the sheet from live-room info for the given uid. The layout depends on whether that
     * uid is the signed-in user: the own view shows progress, bean count and next level, while the
     * other view shows only the level.
     */
    public void setUserInfo(LivesUserInfoEntity info, String uid) {
        this.uid = uid;
        wealthPercent = info.wealth_percent;
        View hostLayout = rootView.findViewById(R.id.layout_wealth_detail_host);
        View otherLayout = rootView.findViewById(R.id.layout_wealth_detail_other);
        View cardLayout = rootView.findViewById(R.id.layout_wealth_detail_card);
        TextView levelNameText;
        if (uid.equals(UserInfo.getInstance().getUserId())) {
            // Card height is a fraction of the portrait screen width minus a 30dp inset. For
            // example, on a 1080 px wide screen where 30dp is 90 px, the own card is (1080 - 90) *
            // 0.48 = 475 px, and the other card is * 0.27 = 267 px.
            cardLayout.getLayoutParams().height = (int)((AppInfo.screenWidthForPortrait - UiUtils.dip2px(context, 30)) * 0.48);
            hostLayout.setVisibility(View.VISIBLE);
            otherLayout.setVisibility(View.GONE);
            levelNameText = rootView.findViewById(R.id.tv_anchor_level_name_host);
            progressBar = rootView.findViewById(R.id.layout_wealth_detail_progress_host);
            // Reset to empty so startAnimation fills from the start each time the sheet opens.
            progressBar.setProgress(0);
            numberText = rootView.findViewById(R.id.layout_wealth_detail_number);
            numberText.setText(FormatUtils.format(info.wealth_beans));
            // Posted because the label's width is only known after layout. The label is centred on
            // a point 25dp from the left by subtracting half its width. For example, if 25dp is 75
            // px and the label is 100 px wide, the margin is 25 px.
            numberText.post(new Runnable() {
                @Override
                public void run() {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)numberText.getLayoutParams();
                    layoutParams.leftMargin = (int)(UiUtils.dip2px(context,25) - numberText.getWidth() * 0.5f);
                    numberText.setLayoutParams(layoutParams);
                }
            });
            TextView remainText = rootView.findViewById(R.id.layout_wealth_detail_upgrade_remain_host);
            remainText.setText(String.format(context.getString(R.string.wealth_detail_level_reamin), FormatUtils.format(info.wealth_diff)));
            TextView endLevelText = rootView.findViewById(R.id.layout_wealth_detail_end_host);
            // The next level is padded to two digits: level 4 gives LV.05, and level 9 gives
            // LV.10.
            endLevelText.setText("LV." + (info.wealth_level + 1 > 9 ? info.wealth_level + 1 : ("0" + (info.wealth_level + 1))));
        } else {
            cardLayout.getLayoutParams().height = (int)((AppInfo.screenWidthForPortrait - UiUtils.dip2px(context, 30)) * 0.27);
            hostLayout.setVisibility(View.GONE);
            otherLayout.setVisibility(View.VISIBLE);
            levelNameText = rootView.findViewById(R.id.tv_anchor_level_name_other);
        }
        levelNameText.setText("LV." + (info.wealth_level > 9 ? info.wealth_level : ("0" + info.wealth_level)));

        // Six cards are looked up by generated id names, _0_container to _5_container. On one's
        // own sheet all of them are made visible as a preview. For others, only the cards unlocked
        // by the level checks below get their visibility set.
        ViewGroup[] containers = new ViewGroup[6];
        boolean preview = uid.equals(UserInfo.getInstance().getUserId());
        for (int i = 0; i < 6; i++) {
            containers[i] = (ViewGroup) rootView.findViewById(context.getResources().getIdentifier("layout_wealth_detail_privileges_" + i + "_container", "id", context.getPackageName()));
            if (preview) {
                containers[i].setVisibility(View.VISIBLE);
            }
        }
        // Each unlocked card switches to its lit icon, a light title colour and the activated
        // text. Children are read by position as icon, title and status, so the layout must keep
        // that order. Thresholds are: index 0 from level 1, index 1 from 8, index 2 from 12, and
        // indexes 3 and 4 from 16.
        if (info.wealth_level >= 16) {
            containers[4].setVisibility(View.VISIBLE);
            ((ImageView) containers[4].getChildAt(0)).setImageResource(R.drawable.rainbow_cmt_big_light);
            ((TextView) containers[4].getChildAt(1)).setTextColor(Color.parseColor("#E0E1F2"));
            ((TextView) containers[4].getChildAt(2)).setText(context.getResources().getString(R.string.activated));
        }
        if (info.wealth_level >= 16) {
            containers[3].setVisibility(View.VISIBLE);
            ((ImageView) containers[3].getChildAt(0)).setImageResource(R.drawable.rainbow_flying_cmt_big_light);
            ((TextView) containers[3].getChildAt(1)).setTextColor(Color.parseColor("#E0E1F2"));
            ((TextView) containers[3].getChildAt(2)).setText(context.getResources().getString(R.string.activated));
        }
        if (info.wealth_level >= 12) {
            containers[2].setVisibility(View.VISIBLE);
            ((ImageView) containers[2].getChildAt(0)).setImageResource(R.drawable.free_flying_cmt_big_light);
            ((TextView) containers[2].getChildAt(1)).setTextColor(Color.parseColor("#E0E1F2"));
            ((TextView) containers[2].getChildAt(2)).setText(context.getResources().getString(R.string.activated));
        }

        if (info.wealth_level >= 8) {
            containers[1].setVisibility(View.VISIBLE);
            ((ImageView) containers[1].getChildAt(0)).setImageResource(R.drawable.entrance_effect_big_light);
            ((TextView) containers[1].getChildAt(1)).setTextColor(Color.parseColor("#E0E1F2"));
            ((TextView) containers[1].getChildAt(2)).setText(context.getResources().getString(R.string.activated));
        }

        if (info.wealth_level >= 1) {
            containers[0].setVisibility(View.VISIBLE);
            ((ImageView) containers[0].getChildAt(0)).setImageResource(R.drawable.special_icon_big_light);
            ((TextView) containers[0].getChildAt(1)).setTextColor(Color.parseColor("#E0E1F2"));
            ((TextView) containers[0].getChildAt(2)).setText(context.getResources().getString(R.string.activated));
        }

        // The background is picked by level band: 0, 1–10, 11–20, 21–25 and 26–29. At level 0 only
        // the host layout gets a new background. Level 30 hides both layouts and shows a dedicated
        // level-30 view, for the user or for others. Levels above 30 match no branch, so no
        // background is changed.
        if (info.wealth_level == 0) {
            hostLayout.setBackgroundResource(R.drawable.live_card_host_bg_lv_0_0);
        } else if (info.wealth_level <= 10) {
            hostLayout.setBackgroundResource(R.drawable.live_card_host_bg_lv_1_10);
            otherLayout.setBackgroundResource(R.drawable.live_card_other_bg_lv_01_10);
        } else if (info.wealth_level <= 20) {
            hostLayout.setBackgroundResource(R.drawable.live_card_host_bg_lv_11_20);
            otherLayout.setBackgroundResource(R.drawable.live_card_other_bg_lv_11_20);
        } else if (info.wealth_level <= 25) {
            hostLayout.setBackgroundResource(R.drawable.live_card_host_bg_lv_21_25);
            otherLayout.setBackgroundResource(R.drawable.live_card_other_bg_lv_21_25);
        } else if (info.wealth_level < 30) {
            hostLayout.setBackgroundResource(R.drawable.live_card_host_bg_lv_26_30);
            otherLayout.setBackgroundResource(R.drawable.live_card_other_bg_lv_26_30);
        } else if (info.wealth_level == 30) {
            hostLayout.setVisibility(View.GONE);
            otherLayout.setVisibility(View.GONE);
            if (uid.equals(UserInfo.getInstance().getUserId())) {
                rootView.findViewById(R.id.layout_wealth_host_30).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.layout_wealth_other_30).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The animator is cancelled first so that update callbacks stop moving the label and bar once
     * the sheet closes. Clearing the field lets a later show start a fresh animator.
     */
    public void dimiss() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        popMenu.dismissMenu();
    }

    /**
     * Animates from 1 to wealthPercent over wealthPercent * 20 ms; for example, 50 runs for 1000
     * ms. Each tick sets the bar's progress and moves the number label so that it tracks the fill.
     */
    public final void startAnimation() {
        int margin = UiUtils.dip2px(context,25);
        // Same starting margin as the runnable posted in setUserInfo, now computed from the
        // measured width.
        final float startMargin = (int) (margin - numberText.getWidth() * 0.5f);
        animator = ValueAnimator.ofInt(1, wealthPercent);
        animator.setDuration(wealthPercent * 20);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int number = (Integer) animation.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)numberText.getLayoutParams();
                // The label moves 2 item widths per step. For example, with a 3 px item width,
                // value 11 puts it (11 - 1) * 2 * 3 = 60 px right of its start.
                layoutParams.leftMargin = (int)(startMargin + (number - 1) * 2 * progressBar.getItemWidth());
                numberText.setLayoutParams(layoutParams);
                progressBar.setProgress(number);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                // Cleared once finished, so dimiss finds nothing to cancel.
                animator = null;
            }
        });
        animator.start();
    }

    /**
     * Same layout rules as the live-info overload, but the uid, percent, beans, remaining amount
     * and level all come from one UserInfoEntity. Self-checks compare entity.uid with the
     * signed-in user's id.
     */
    public void setUserInfo(UserInfoEntity entity) {
        uid = entity.uid;
        wealthPercent = entity.wealth_percent;
        View hostLayout = rootView.findViewById(R.id.layout_wealth_detail_host);
        View otherLayout = rootView.findViewById(R.id.layout_wealth_detail_other);
        View cardLayout = rootView.findViewById(R.id.layout_wealth_detail_card);
        TextView levelNameText;
        if (entity.uid.equals(UserInfo.getInstance().getUserId())) {
            // Same sizing as the other overload: 0.48 of the inset screen width for one's own
            // card, and 0.27 for others below.
            cardLayout.getLayoutParams().height = (int)((AppInfo.screenWidthForPortrait - UiUtils.dip2px(context, 30)) * 0.48);
            hostLayout.setVisibility(View.VISIBLE);
            otherLayout.setVisibility(View.GONE);
            levelNameText = rootView.findViewById(R.id.tv_anchor_level_name_host);
            progressBar = rootView.findViewById(R.id.layout_wealth_detail_progress_host);
            // Emptied here so that the fill animation started by onShowed begins from zero.
            progressBar.setProgress(0);
            numberText = rootView.findViewById(R.id.layout_wealth_detail_number);
            numberText.setText(FormatUtils.format(entity.wealth_beans));
            // Deferred until layout has measured the label, so that half its width can be
            // subtracted from the 25dp anchor.
            numberText.post(new Runnable() {
                @Override
                public void run() {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)numberText.getLayoutParams();
                    layoutParams.leftMargin = (int)(UiUtils.dip2px(context,25) - numberText.getWidth() * 0.5f);
                    numberText.setLayoutParams(layoutParams);
                }
            });
            TextView remainText = rootView.findViewById(R.id.layout_wealth_detail_upgrade_remain_host);
            remainText.setText(String.format(context.getString(R.string.wealth_detail_level_reamin), FormatUtils.format(entity.wealth_diff)));
            TextView endLevelText = rootView.findViewById(R.id.layout_wealth_detail_end_host);
            // The next-level label is zero-padded below 10; for example, level 7 gives LV.08.
            endLevelText.setText("LV." + (entity.wealth_level + 1 > 9 ? entity.wealth_level + 1 : ("0" + (entity.wealth_level + 1))));
        } else {
            cardLayout.getLayoutParams().height = (int)((AppInfo.screenWidthForPortrait - UiUtils.dip2px(context, 30)) * 0.27);
            hostLayout.setVisibility(View.GONE);
            otherLayout.setVisibility(View.VISIBLE);
            levelNameText = rootView.findViewById(R.id.tv_anchor_level_name_other);
        }
        levelNameText.setText("LV." + (entity.wealth_level > 9 ? entity.wealth_level : ("0" + entity.wealth_level)));

        // All six cards are shown on one's own sheet. Below, each card is lit only once the level
        // reaches its threshold.
        ViewGroup[] containers = new ViewGroup[6];
        boolean preview = entity.uid.equals(UserInfo.getInstance().getUserId());
        for (int i = 0; i < 6; i++) {
            containers[i] = (ViewGroup) rootView.findViewById(context.getResources().getIdentifier("layout_wealth_detail_privileges_" + i + "_container", "id", context.getPackageName()));
            if (preview) {
                containers[i].setVisibility(View.VISIBLE);
            }
        }
        if (entity.wealth_level >= 16) {
            containers[4].setVisibility(View.VISIBLE);
            ((ImageView) containers[4].getChildAt(0)).setImageResource(R.drawable.rainbow_cmt_big_light);
            ((TextView) containers[4].getChildAt(1)).setTextColor(Color.parseColor("#E0E1F2"));
            ((TextView) containers[4].getChildAt(2)).setText(context.getResources().getString(R.string.activated));
        }
        if (entity.wealth_level >= 16) {
            containers[3].setVisibility(View.VISIBLE);
            ((ImageView) containers[3].getChildAt(0)).setImageResource(R.drawable.rainbow_flying_cmt_big_light);
            ((TextView) containers[3].getChildAt(1)).setTextColor(Color.parseColor("#E0E1F2"));
            ((TextView) containers[3].getChildAt(2)).setText(context.getResources().getString(R.string.activated));
        }
        if (entity.wealth_level >= 12) {
            containers[2].setVisibility(View.VISIBLE);
            ((ImageView) containers[2].getChildAt(0)).setImageResource(R.drawable.free_flying_cmt_big_light);
            ((TextView) containers[2].getChildAt(1)).setTextColor(Color.parseColor("#E0E1F2"));
            ((TextView) containers[2].getChildAt(2)).setText(context.getResources().getString(R.string.activated));
        }

        if (entity.wealth_level >= 8) {
            containers[1].setVisibility(View.VISIBLE);
            ((ImageView) containers[1].getChildAt(0)).setImageResource(R.drawable.entrance_effect_big_light);
            ((TextView) containers[1].getChildAt(1)).setTextColor(Color.parseColor("#E0E1F2"));
            ((TextView) containers[1].getChildAt(2)).setText(context.getResources().getString(R.string.activated));
        }

        if (entity.wealth_level >= 1) {
            containers[0].setVisibility(View.VISIBLE);
            ((ImageView) containers[0].getChildAt(0)).setImageResource(R.drawable.special_icon_big_light);
            ((TextView) containers[0].getChildAt(1)).setTextColor(Color.parseColor("#E0E1F2"));
            ((TextView) containers[0].getChildAt(2)).setText(context.getResources().getString(R.string.activated));
        }

        // The same level bands as the other overload. Level 30 swaps both card layouts for the
        // dedicated level-30 view.
        if (entity.wealth_level == 0) {
            hostLayout.setBackgroundResource(R.drawable.live_card_host_bg_lv_0_0);
        } else if (entity.wealth_level <= 10) {
            hostLayout.setBackgroundResource(R.drawable.live_card_host_bg_lv_1_10);
            otherLayout.setBackgroundResource(R.drawable.live_card_other_bg_lv_01_10);
        } else if (entity.wealth_level <= 20) {
            hostLayout.setBackgroundResource(R.drawable.live_card_host_bg_lv_11_20);
            otherLayout.setBackgroundResource(R.drawable.live_card_other_bg_lv_11_20);
        } else if (entity.wealth_level <= 25) {
            hostLayout.setBackgroundResource(R.drawable.live_card_host_bg_lv_21_25);
            otherLayout.setBackgroundResource(R.drawable.live_card_other_bg_lv_21_25);
        } else if (entity.wealth_level < 30) {
            hostLayout.setBackgroundResource(R.drawable.live_card_host_bg_lv_26_30);
            otherLayout.setBackgroundResource(R.drawable.live_card_other_bg_lv_26_30);
        } else if (entity.wealth_level == 30) {
            hostLayout.setVisibility(View.GONE);
            otherLayout.setVisibility(View.GONE);
            if (entity.uid.equals(UserInfo.getInstance().getUserId())) {
                rootView.findViewById(R.id.layout_wealth_host_30).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.layout_wealth_other_30).setVisibility(View.VISIBLE);
            }
        }
    }
}
