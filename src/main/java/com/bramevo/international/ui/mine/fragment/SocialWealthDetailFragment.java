/*
 * Shows the user's wealth level page: a loading dialog, an animated progress bar, a number label
 * that moves along the bar, a background chosen by level tier, and a list of privileges that
 * unlock at set levels. onCreateView builds the presenter, wires the views in initViews and then
 * asks the presenter for data. The presenter answers through setWealthDetailViews, which fills the
 * views and posts startProgressAnimation; applyLevelBadges then marks each privilege the level has
 * reached. Flipping the entrance-effect toggle goes out through onEffectToggled to the presenter
 * and comes back through setEffectToggleButton, with effectDialog shared between the two.
 */
package com.bramevo.international.ui.mine.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.mine.bizview.EntranceEffectToggleButton;
import com.bramevo.international.ui.mine.contract.WealthDetailContact;
import com.bramevo.international.ui.mine.presenter.WealthDetailPresenter;
import com.bramevo.international.ui.profile.bizview.WealthProgressBar;
import com.bramevo.international.ui.profile.model.LivesUserInfoEntity;
import com.bramevo.international.ui.profile.util.UserLiveUtil;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.FormatUtils;
import com.bramevo.international.utils.ResourceUtils;

public class SocialWealthDetailFragment extends BaseFragment implements WealthDetailContact.View, View.OnClickListener {
    public FrameLayout hostLayout;

    public TextView wealthNumberView;

    public WealthProgressBar progressBar;

    public TextView enterEffectValueView;

    public EntranceEffectToggleButton effectToggle;

    public TextView invisibleValueView;

    public View rootView;
    /**
     * Created in onCreateView before initViews so that onEffectToggled and the data request can
     * reach it.
     */
    public WealthDetailContact.Presenter presenter;
    /**
     * Loading dialog shown in initViews and closed in setWealthDetailViews, whether or not data
     * arrived.
     */
    public Dialog pageDialog;
    /**
     * The running progress animation, or null once it has ended, so onDestroy only has a live
     * animator to cancel.
     */
    public ValueAnimator levelAnimator;
    /**
     * Non-cancelable loading dialog created for each toggle request; setEffectToggleButton
     * dismisses it.
     */
    public Dialog effectDialog;
    /**
     * Set only by setWealthDetailViews with a non-null entity; startProgressAnimation and
     * applyLevelBadges read it and assume it is set.
     */
    public LivesUserInfoEntity userInfo;

    /**
     * Static helper that stores the animator in the fragment's field and returns the stored value;
     * the end listener uses it to clear the field to null.
     */
    public static ValueAnimator setAnimator(SocialWealthDetailFragment fragment, ValueAnimator value) {
        fragment.levelAnimator = value;
        return fragment.levelAnimator;
    }

    @Override
    public IRequestHost getRequestHost() {
        // Used as the host for image loads in applyLevelBadges.
        return getFragmentActive();
    }

    /**
     * Counts the bar from 1 up to userInfo.wealth_percent at 20 ms per step, so 50 percent runs
     * for 1000 ms. With a wealth_percent of 0 the duration is 0 and the animator goes from 1 down
     * to 0.
     */
    public final void startProgressAnimation() {
        if (getContext() == null) return;

        // Start margin centres the number label on a point 25 dp from the left: 25 dp minus half
        // the label's width, truncated to int. This reads the width again after the 50 ms delay
        // posted in setWealthDetailViews.
        float leftMargin = (int) (UiUtils.dip2px(getContext(), 25) - 0.5f * wealthNumberView.getWidth());
        levelAnimator = ValueAnimator.ofInt(1, userInfo.wealth_percent);
        levelAnimator.setDuration(userInfo.wealth_percent * 20);
        levelAnimator.addUpdateListener(animation -> updateIndicator(leftMargin, animation));
        levelAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator, boolean isReverse) {
                setAnimator(SocialWealthDetailFragment.this, null);
            }
        });
        levelAnimator.start();
    }

    /**
     * Called on each animation frame. It moves the number label right by two item widths per step
     * and sets the bar to the same step. For example, step 5 with an item width of 4 px places the
     * label 32 px past its start margin.
     */
    private void updateIndicator(float leftMargin, ValueAnimator animation) {
        int progressItem = (int) animation.getAnimatedValue();

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) wealthNumberView.getLayoutParams();
        lp.leftMargin = (int) (leftMargin + (progressItem - 1) * 2 * progressBar.getItemWidth());
        wealthNumberView.setLayoutParams(lp);
        progressBar.setProgress(progressItem);
    }

    /**
     * Must run after rootView is inflated. It finds the views that exist before data arrives; the
     * progress bar and number label are found later in setWealthDetailViews.
     */
    public final void initViews(){
        pageDialog = DialogUtils.getLoadingDialog(getContext());
        DialogUtils.showDialog(pageDialog);

        CommonTopTitleNoTrans topTitle = (CommonTopTitleNoTrans) rootView.findViewById(R.id.top_title);
        topTitle.setLeftClickListener(this::exitPage);
        rootView.findViewById(R.id.wealth_detail_qa).setOnClickListener(this::openQa);

        hostLayout = (FrameLayout) rootView.findViewById(R.id.fragment_wealth_detail_host);
        enterEffectValueView = (TextView) rootView.findViewById(R.id.wealth_detail_enter_effect_value);
        invisibleValueView = (TextView) rootView.findViewById(R.id.wealth_detail_invisible_value);

        effectToggle = (EntranceEffectToggleButton) rootView.findViewById(R.id.wealth_detail_enter_effect_toggle);
        // Each toggle change goes to onEffectToggled, which asks the presenter to apply it.
        effectToggle.setOnChangedListener(this::onEffectToggled);

        // The invisible-privilege row is shown only when the stored status is exactly 1; any other
        // value hides it with GONE.
        final int invisibleLevelMin = LivePreferencesUtils.getInvisiblePrivilegeStatus();
        View lyInvisible = rootView.findViewById(R.id.wealth_detail_invisible_container);
        lyInvisible.setVisibility(invisibleLevelMin == 1 ? View.VISIBLE : View.GONE);

    }

    /**
     * Title-bar back action; finishes the host activity when the fragment is still attached to
     * one.
     */
    private void exitPage(View v){
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().finish();
        }
    }

    private void openQa(View v) {
        WebViewShowInfoFragment.show(getLifecycleActivity(), H5Url.get(56));
    }

    /**
     * Shows a blocking loading dialog, sends the new state to the presenter and dims or brightens
     * the effect preview at once. setEffectToggleButton later dismisses the dialog and, on
     * failure, sets the alpha back to the toggle's checked state.
     */
    private void onEffectToggled(boolean toggled){
        effectDialog = DialogUtils.getLoadingDialog(getLifecycleActivity());
        if (effectDialog != null) {
            effectDialog.setCancelable(false);
            effectDialog.show();
        }

        presenter.toggleEntranceEffect(toggled);
        enterEffectValueView.setAlpha(toggled ? 1f : 0.5f);
    }

    @Override
    public void onClick(View v) {
        // A fast repeat click returns here before reaching the branch below.
        if (ClickUtils.isFastDoubleClick(v.getId())) return;
        // stv_setting gets this listener only in applyLevelBadges, when the level is 8 or more.
        if (v.getId() == R.id.stv_setting) {
            WealthInvisibleFragment.show(getContext());
            ProtoProfileUtils.pushClickSettingWealth();
        }
    }

    /**
     * Opens this fragment inside TerminalActivity, with no arguments.
     */
    public static void show(Context context) {
        TerminalActivity.showFragment(context, SocialWealthDetailFragment.class, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: the presenter must exist before initViews wires the toggle, and the data
        // request comes last so that pageDialog, hostLayout and the other views already exist when
        // the result is handled.
        ResourceUtils.setBlackBackground(getLifecycleActivity());
        presenter = new WealthDetailPresenter(this);

        rootView = inflater.inflate(R.layout.fragment_social_wealth_detail, container, false);
        initViews();
        presenter.getWealthDetailData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a progress animation that is still running, so its updates no longer change the
        // bar and label after the fragment is destroyed.
        if (levelAnimator != null) {
            levelAnimator.cancel();
        }
    }

    /**
     * Expects effectDialog to have been created by onEffectToggled. On failure the toggle keeps
     * its earlier state and the alpha goes back to match it.
     */
    @Override
    public void setEffectToggleButton(boolean success) {
        // The dialog is dismissed before the branch, so it closes on success and on failure alike.
        effectDialog.dismiss();
        if (success) {
            // On success the toggle is flipped here, after the server has accepted the change.
            effectToggle.toggle();
        } else {
            enterEffectValueView.setAlpha(effectToggle.isChecked() ? 1f : 0.5f);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setWealthDetailViews(LivesUserInfoEntity userEntity) {
        // The loading dialog closes even for a null entity; in that case hostLayout stays hidden
        // and nothing else is filled.
        DialogUtils.closeDialog(pageDialog);
        if (userEntity == null) return;
        userInfo = userEntity;
        hostLayout.setVisibility(View.VISIBLE);

        TextView levelName = ((TextView) rootView.findViewById(R.id.tv_anchor_level_name_host));

        // The bar is reset to 0 so the posted animation starts from an empty bar.
        progressBar = (WealthProgressBar) rootView.findViewById(R.id.fragment_wealth_detail_progress_host);
        progressBar.setProgress(0);

        wealthNumberView = (TextView) rootView.findViewById(R.id.fragment_wealth_detail_number);
        wealthNumberView.setText(FormatUtils.format(userInfo.wealth_beans));
        // Places the label at its start position before it is shown. startProgressAnimation works
        // out the same position again after the delay.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) wealthNumberView.getLayoutParams();
        if (getContext() != null) {
            lp.leftMargin = (int) (UiUtils.dip2px(getContext(), 25) - 0.5f * wealthNumberView.getWidth());
        }

        wealthNumberView.setLayoutParams(lp);
        wealthNumberView.setVisibility(View.VISIBLE);
        // The animation starts 50 ms later on the UI thread, not right away.
        postDelaySafeRunOnUiThread(this::startProgressAnimation, 50L);

        TextView wealthRemain = (TextView) rootView.findViewById(R.id.fragment_wealth_detail_upgrade_remain);
        wealthRemain.setText(String.format(getString(R.string.wealth_detail_level_reamin),
                FormatUtils.format(userEntity.wealth_diff)));

        TextView levelEndTextView = (TextView) rootView.findViewById(R.id.fragment_wealth_detail_end_host);
        // The bar's end label shows the next level and the start label the current one. For
        // example, level 7 gives "LV.7" and "LV.8".
        levelEndTextView.setText("LV." + (userInfo.wealth_level + 1));
        levelName.setText("LV." + userInfo.wealth_level);

        applyLevelBadges();

        // Background tiers are 0, 1–10, 11–20, 21–25 and 26–29. Level 30 hides hostLayout and
        // shows a separate layout instead. A level above 30 matches no branch, so the background
        // is left as it is.
        int level = userInfo.wealth_level;
        if (level == 0) {
            hostLayout.setBackgroundResource(R.drawable.live_card_host_bg_lv_0_0);
        } else if (level <= 10) {
            hostLayout.setBackgroundResource(R.drawable.live_card_host_bg_lv_1_10);
        } else if (level <= 20) {
            hostLayout.setBackgroundResource(R.drawable.live_card_host_bg_lv_11_20);
        } else if (level <= 25) {
            hostLayout.setBackgroundResource(R.drawable.live_card_host_bg_lv_21_25);
        } else if (level < 30) {
            hostLayout.setBackgroundResource(R.drawable.live_card_host_bg_lv_26_30);
        } else if (level == 30) {
            rootView.findViewById(R.id.layout_wealth_host_30).setVisibility(View.VISIBLE);
            hostLayout.setVisibility(View.GONE);
        }

    }

    @SuppressLint("SetTextI18n")
    public final void applyLevelBadges() {
        if (userInfo.wealth_level >= 16) {
            // NO.5.
            rootView.findViewById(R.id.line_5_left).setEnabled(false);
            rootView.findViewById(R.id.line_5_right).setEnabled(false);
            rootView.findViewById(R.id.line_5).setVisibility(View.GONE);
            ((CheckBox) rootView.findViewById(R.id.wealth_detail_rainbow_cmt_check)).setChecked(true);
            TextView rainbow = rootView.findViewById(R.id.wealth_detail_rainbow_cmt_status);
            rainbow.setSelected(true);
            rainbow.setText(R.string.activated);
            TextView lvV = rootView.findViewById(R.id.wealth_detail_rainbow_cmt_value);
            TextView lvR = rootView.findViewById(R.id.wealth_detail_rainbow_cmt_range);
            lvR.setVisibility(View.VISIBLE);

            int wealthLevel = userInfo.wealth_level;
            // A level above 30 falls through these tiers, so the range label is made visible but
            // keeps the text and background the layout gave it.
            if (wealthLevel >= 16 && wealthLevel <= 19) {
                lvV.setBackgroundResource(R.drawable.colorful_comment_lv16_19);
                lvR.setText("LV.16-19");
            } else if (wealthLevel >= 20 && wealthLevel <= 25) {
                lvV.setBackgroundResource(R.drawable.colorful_comment_lv20_25);
                lvR.setText("LV.20-25");
            } else if (wealthLevel >= 26 && wealthLevel <= 30) {
                lvV.setBackgroundResource(R.drawable.colorful_comment_lv26_30);
                lvR.setText("LV.26-30");
            }
        }

        if (userInfo.wealth_level >= 16) {
            // NO.4.
            rootView.findViewById(R.id.line_4_left).setEnabled(false);
            rootView.findViewById(R.id.line_4_right).setEnabled(false);
            rootView.findViewById(R.id.line_4).setVisibility(View.GONE);
            ((CheckBox) rootView.findViewById(R.id.wealth_detail_rainbow_flying_cmt_check)).setChecked(true);
            TextView rainbow = rootView.findViewById(R.id.wealth_detail_rainbow_flying_cmt_status);
            rainbow.setSelected(true);
            rainbow.setText(R.string.activated);
            TextView lvV = rootView.findViewById(R.id.wealth_detail_rainbow_flying_cmt_value);
            TextView lvR = rootView.findViewById(R.id.wealth_detail_rainbow_flying_cmt_range);
            lvR.setVisibility(View.VISIBLE);

            int wealthLevel = userInfo.wealth_level;
            if (wealthLevel >= 16 && wealthLevel <= 19) {
                lvV.setBackgroundResource(R.drawable.rainbow_lv16_19);
                lvR.setText("LV.16-19");
            } else if (wealthLevel >= 20 && wealthLevel <= 25) {
                lvV.setBackgroundResource(R.drawable.rainbow_lv20_25);
                lvR.setText("LV.20-25");
            } else if (wealthLevel >= 26 && wealthLevel <= 30) {
                lvV.setBackgroundResource(R.drawable.rainbow_lv26_30);
                lvR.setText("LV.26-30");
            }
        }

        if (userInfo.wealth_level >= 12) {
            // NO.3.
            rootView.findViewById(R.id.line_3_left).setEnabled(false);
            rootView.findViewById(R.id.line_3_right).setEnabled(false);
            rootView.findViewById(R.id.line_3).setVisibility(View.GONE);
            ((CheckBox) rootView.findViewById(R.id.wealth_detail_free_flying_cmt_check)).setChecked(true);
            TextView flying = rootView.findViewById(R.id.wealth_detail_free_flying_cmt_status);
            flying.setSelected(true);
            flying.setText(R.string.activated);
            TextView lvV = rootView.findViewById(R.id.wealth_detail_free_flying_cmt_value);
            TextView lvR = rootView.findViewById(R.id.wealth_detail_free_flying_cmt_range);
            // Only this row shows a remaining count, filled with userInfo.free_barrage through the
            // free_danmu_left format.
            TextView wealthRemain = rootView.findViewById(R.id.wealth_detail_free_flying_cmt_remain);
            wealthRemain.setVisibility(View.VISIBLE);
            wealthRemain.setText(String.format(getString(R.string.free_danmu_left), userInfo.free_barrage));
            lvR.setVisibility(View.VISIBLE);

            int wealthLevel = userInfo.wealth_level;
            if (wealthLevel >= 12 && wealthLevel <= 15) {
                lvV.setBackgroundResource(R.drawable.free_danmu_10);
                lvR.setText("LV.12-15");
            } else if (wealthLevel >= 16 && wealthLevel <= 19) {
                lvV.setBackgroundResource(R.drawable.free_danmu_20);
                lvR.setText("LV.16-19");
            } else if (wealthLevel >= 20 && wealthLevel <= 23) {
                lvV.setBackgroundResource(R.drawable.free_danmu_30);
                lvR.setText("LV.20-23");
            } else if (wealthLevel >= 24 && wealthLevel <= 25) {
                lvV.setBackgroundResource(R.drawable.free_danmu_40);
                lvR.setText("LV.24-25");
            } else if (wealthLevel >= 26 && wealthLevel <= 30) {
                lvV.setBackgroundResource(R.drawable.free_danmu_50);
                lvR.setText("LV.26-30");
            }
        }

        if (userInfo.wealth_level >= 8) {
            // NO.2.
            rootView.findViewById(R.id.line_2_left).setEnabled(false);
            rootView.findViewById(R.id.line_2_right).setEnabled(false);
            rootView.findViewById(R.id.line_2).setVisibility(View.GONE);
            ((CheckBox) rootView.findViewById(R.id.wealth_detail_enter_effect_check)).setChecked(true);
            TextView entrance = rootView.findViewById(R.id.wealth_detail_enter_effect_status);
            entrance.setSelected(true);
            entrance.setText(R.string.activated);
            TextView lvR = rootView.findViewById(R.id.wealth_detail_enter_effect_range);
            lvR.setVisibility(View.VISIBLE);

            int wealthLevel = userInfo.wealth_level;
            // The entrance range starts at 8, matching the block's threshold, and its first tier
            // runs up to 19.
            if (wealthLevel >= 8 && wealthLevel <= 19) {
                enterEffectValueView.setBackgroundResource(R.drawable.icon_live_entrance_11);
                lvR.setText("LV.08-19");
            } else if (wealthLevel >= 20 && wealthLevel <= 25) {
                enterEffectValueView.setBackgroundResource(R.drawable.icon_live_entrance_21);
                lvR.setText("LV.20-25");
            } else if (wealthLevel >= 26 && wealthLevel <= 30) {
                enterEffectValueView.setBackgroundResource(R.drawable.icon_live_entrance_26);
                lvR.setText("LV.26-30");
            }

            // The toggle is hidden here, but its checked state is still set from special_effect,
            // where 0 means off. setEffectToggleButton relies on that state to restore the alpha:
            // 0.5 when off and 1 when on.
            effectToggle.setVisibility(View.GONE);
            if(userInfo.special_effect == 0){
                effectToggle.setChecked(false);
                enterEffectValueView.setAlpha(0.5f);
            }else{
                effectToggle.setChecked(true);
                enterEffectValueView.setAlpha(1f);
            }

            // The invisibility row unlocks at the same threshold as the entrance effect and always
            // shows the fixed range "LV.08".
            rootView.findViewById(R.id.line_6_left).setEnabled(false);
            rootView.findViewById(R.id.line_6_right).setEnabled(false);
            rootView.findViewById(R.id.line_6).setVisibility(View.GONE);
            ((CheckBox) rootView.findViewById(R.id.wealth_detail_invisible_check)).setChecked(true);
            TextView invisible = rootView.findViewById(R.id.wealth_detail_invisible_status);
            invisible.setSelected(true);
            invisible.setText(R.string.activated);
            TextView invisibleR = rootView.findViewById(R.id.wealth_detail_invisible_range);
            invisibleR.setVisibility(View.VISIBLE);
            invisibleR.setText("LV."+"08");

            // Restyles the settings button with white text on a solid color_616AFF fill and a
            // right arrow. It also makes the button clickable through onClick, which opens
            // WealthInvisibleFragment.
            ShapeTextView stv= rootView.findViewById(R.id.stv_setting);
            ShapeModel shapeModel = stv.getShapeModel();
            shapeModel.textStartColor = getResources().getColor(R.color.white);
            shapeModel.textEndColor = getResources().getColor(R.color.white);
            shapeModel.startColor = getResources().getColor(R.color.color_616AFF);
            shapeModel.endColor = getResources().getColor(R.color.color_616AFF);
            stv.setShapeModel(shapeModel);
            stv.setCompoundDrawablesWithIntrinsicBounds(null,null, getResources().getDrawable(R.drawable.icon_topic_detail_right),null);
            stv.setOnClickListener(this);
            invisibleValueView.setBackgroundResource(R.drawable.invisible);

        }

        ImageView wealthIconValue = rootView.findViewById(R.id.wealth_detail_special_icon_value);
        if (userInfo.wealth_level >= 1) {
            rootView.findViewById(R.id.line_1_left).setEnabled(false);
            rootView.findViewById(R.id.line_1_right).setEnabled(false);
            rootView.findViewById(R.id.line_1).setVisibility(View.GONE);
            ((CheckBox) rootView.findViewById(R.id.wealth_detail_special_icon_check)).setChecked(true);
            TextView icon = rootView.findViewById(R.id.wealth_detail_special_icon_status);
            icon.setSelected(true);
            icon.setText(R.string.activated);
            TextView iconLv = rootView.findViewById(R.id.wealth_detail_special_icon_range);
            iconLv.setVisibility(View.VISIBLE);
            // The icon for the exact level comes from UserLiveUtil and loads under this fragment's
            // request host.
            ImageLoader.res(getRequestHost(), UserLiveUtil.getUseWealthLevelIconId(userInfo.wealth_level))
                    .into(wealthIconValue);

            int wealthLevel = userInfo.wealth_level;
            if (wealthLevel >= 1 && wealthLevel <= 10) {
                iconLv.setText("LV.01-10");
            } else if (wealthLevel >= 11 && wealthLevel <= 20) {
                iconLv.setText("LV.11-20");
            } else if (wealthLevel >= 21 && wealthLevel <= 25) {
                iconLv.setText("LV.21-25");
            } else if (wealthLevel >= 26 && wealthLevel <= 30) {
                iconLv.setText("LV.26-30");
            }

        }

        // The user card unlocks only above 25, so its single range is "LV.26-30" whatever the
        // level.
        if (userInfo.wealth_level > 25) {
            ((CheckBox)rootView.findViewById(R.id.wealth_detail_user_card_check)).setChecked(true);
            rootView.findViewById(R.id.line_7_left).setEnabled(false);
            rootView.findViewById(R.id.line_7_right).setEnabled(false);
            rootView.findViewById(R.id.line_7).setVisibility(View.GONE);
            TextView uc = rootView.findViewById(R.id.wealth_detail_user_card_status);
            uc.setSelected(true);
            uc.setText(R.string.activated);
            TextView ucV = rootView.findViewById(R.id.wealth_detail_user_card_value);
            ucV.setBackgroundResource(R.drawable.wealth_user_card_on);
            TextView ucR = rootView.findViewById(R.id.wealth_detail_user_card_range);
            ucR.setVisibility(View.VISIBLE);
            ucR.setText("LV.26-30");
        }
    }

}
