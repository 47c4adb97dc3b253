/*
 * Shows a family's detail page: income, level progress, crew summary and a task list, plus
 * role-dependent controls and popups. The presenter delivers data through showDataToUI under
 * string ids. A family model goes to setFamilyInfo, which fans out to the bind methods in a fixed
 * order. An extra object (role, vote, remind and group info) goes to setFamilyExtra, which sets
 * visibility by role and picks which popup to open. Click handlers, event-bus observers and popups
 * all read and change the presenter's model and extra. Most bus events end in a reload through
 * getMyFamily, which sends fresh data back through showDataToUI.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.similarity_operation_provider.BluedURIRouterAdapter;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.LayoutLiveFamilyDetailChildBinding;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.family.fragment.FamilyCrewFragment;
import com.bramevo.international.ui.family.fragment.FamilyCrewManagerFragment;
import com.bramevo.international.ui.family.fragment.FamilyManagerFragment;
import com.bramevo.international.ui.family.fragment.FamilyModifyNoteFragment;
import com.bramevo.international.ui.family.model.FamilyModel;
import com.bramevo.international.ui.family.model.MyFamilyExtra;
import com.bramevo.international.ui.family.model.MyFamilyModel;
import com.bramevo.international.ui.group_v1.model.GroupBasicInfoModel;
import com.bramevo.international.ui.group_v1.util.GroupUtils;
import com.bramevo.international.ui.live.bizview.ImageSpanCenter;
import com.bramevo.international.ui.live.bizview.expose.ExposeScrollChangeListener;
import com.bramevo.international.ui.live.dialogfragment.DoodleShareDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyAnnounceDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyFrozenTipsDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyNoticeDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyTaskDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyUpLevelDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyVoteDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyVotedDialogFragment;
import com.bramevo.international.ui.live.model.FamilyGroupModel;
import com.bramevo.international.ui.live.model.FamilyHandleApplyModel;
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity;
import com.bramevo.international.ui.live.presenter.LiveFamilyDetailChildPresenter;
import com.bramevo.international.ui.live.util.FamilyOperateErrorUtils;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for one family's detail screen; it is its own click listener for the header, crew and
 * notice views wired in onInitView.
 */
@SuppressLint("NonConstantResourceId")
public class LiveFamilyDetailChildFragment extends MvpFragment<LiveFamilyDetailChildPresenter, LayoutLiveFamilyDetailChildBinding>
        implements View.OnClickListener {
    /**
     * Holds the role from the last setFamilyExtra call; in reportFamilyEvent, role 1 reports as
     * owner, 3 as manager and 2 as member.
     */
    public int familyRole;

    /**
     * The three dialog fields are kept so a second tap can replace or skip an open dialog, and so
     * onReleaseView can dismiss them.
     */
    public LiveFamilyTaskDialogFragment taskDialog;
    public LiveFamilyVoteDialogFragment voteDialog;
    public LiveFamilyVotedDialogFragment votedDialog;

    /**
     * Both observers are registered with observeForever, so they are not tied to the fragment
     * lifecycle; the references are kept so onDestroy can remove them.
     */
    public Observer memberAdminObserver;
    public Observer memberObserver;
    /**
     * Read from the "source" argument and sent with the page-show event every time setFamilyInfo
     * runs, refreshes included.
     */
    public LiveProtos.Source source;
    /**
     * Rebuilt on every setFamilyExtra call; reportDetailExposure calls put(..., false) on the
     * notice button row when presenter data is missing.
     */
    public ExposeScrollChangeListener scrollListener;

    /**
     * No-op: this page has no paging; data reloads only through the pull-to-refresh listener and
     * the bus events.
     */
    @Override
    public void disableLoadMore() {
    }

    @Override
    public void enableLoadMore() {
    }

    /**
     * Called after bindCrewInfo on each full bind, and again when a new announcement arrives on
     * the bus.
     */
    public final void onFamilyInfoUpdated(MyFamilyModel familyModel) {
    }

    /**
     * Writes three numbers as plain decimal strings; month income goes into tvIncomeRank and the
     * month ranking into tvRecord.
     */
    public final void bindIncomeInfo(MyFamilyModel familyModel) {
        mViewBinding.layoutIncome.tvWeekIncom.setText(String.valueOf(familyModel.family_week_income));
        mViewBinding.layoutIncome.tvIncomeRank.setText(String.valueOf(familyModel.family_month_income));
        mViewBinding.layoutIncome.tvRecord.setText(String.valueOf(familyModel.family_month_income_ranking));
    }

    /**
     * Binds avatar, name, level, next-level state, the level progress bar with its marker, and the
     * manager message badge; returns early when the view binding is gone.
     */
    @SuppressLint("SetTextI18n")
    public final void bindDetailInfo(MyFamilyModel familyModel) {
        if (mViewBinding == null) {
            return;
        }
        ImageLoader.url(getFragmentActive(), familyModel.avatar)
                .circle()
                .placeholder(R.drawable.icon_live_family_default)
                .into(mViewBinding.layoutDetail.ivAvatar);
        // The reviewing badge shows only while avatar_audit_status is 0.
        mViewBinding.layoutDetail.ivExamining.setVisibility(familyModel.avatar_audit_status == 0 ? View.VISIBLE : View.GONE);
        mViewBinding.layoutDetail.tvFamilyName.setText(familyModel.name);
        mViewBinding.layoutDetail.tvFamilyId.setText("ID：" + familyModel.id_name);
        // Left empty when there is no manifesto; otherwise shows the localized slogan label, a
        // colon, then the manifesto text.
        mViewBinding.layoutDetail.tvFamilyDeclaration.setText(TextUtils.isEmpty(familyModel.manifesto) ? "" : getString(R.string.bd_live_family_info_slogan) + ":" + familyModel.manifesto);
        mViewBinding.layoutDetail.tvFamilyOverall.setText(String.valueOf(familyModel.power));
        mViewBinding.layoutDetail.tvFamilyLevel.setText("LV." + String.valueOf(familyModel.level));
        // A next_level of -1 marks the top level: the upgrade button and the remaining-power text
        // are hidden, and the target reads LV.MAX.
        if (familyModel.next_level == -1) {
            mViewBinding.layoutDetail.tvUpLevel.setVisibility(View.GONE);
            mViewBinding.layoutDetail.tvNextLevelValue.setVisibility(View.GONE);
            mViewBinding.layoutDetail.tvFamilyNextLevel.setText("LV.MAX");
        } else {
            // The upgrade button is only for role 1, and only once power has reached
            // next_level_power; for example power 5000 against 5000 shows it.
            boolean canUpLevel = getPresenter().getExtra() != null && getPresenter().getExtra().role == 1;
            mViewBinding.layoutDetail.tvUpLevel.setVisibility(canUpLevel && familyModel.next_level_power <= familyModel.power ? View.VISIBLE : View.GONE);
            mViewBinding.layoutDetail.tvNextLevelValue.setVisibility(View.VISIBLE);
            mViewBinding.layoutDetail.tvFamilyNextLevel.setText("LV." + String.valueOf(familyModel.next_level));
        }

        // 进度条
        long total = familyModel.next_level_power - familyModel.level_power;
        // remain is the power still missing for the next level; total (just above) is the width of
        // the current level band.
        long remain = familyModel.next_level_power - familyModel.power;
        // Integer math: with level_power 1000, next_level_power 11000 and power 6000, total is
        // 10000, remain 5000, total/100 is 100, so progress is 100-50=50. Passing the target gives
        // 100. A band under 100 makes total/100 zero, so progress falls back to 0 rather than
        // dividing by zero.
        if (remain < 0) {
            mViewBinding.layoutDetail.progressBar.setProgress(100);
        } else {
            if (total / 100 > 0) {
                int progress = (int) (100 - remain / (total / 100));
                mViewBinding.layoutDetail.progressBar.setProgress(progress);
            } else {
                mViewBinding.layoutDetail.progressBar.setProgress(0);
            }
        }

        // The bar's width is known only after layout, so the triangle marker is placed in a
        // one-shot global-layout callback that removes itself first. The marker sits at
        // width/100*progress plus 4dp; for example a 300px bar at 50 gives 150px plus 4dp.
        mViewBinding.layoutDetail.progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mViewBinding.layoutDetail.progressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBinding.layoutDetail.ivTriangle.getLayoutParams();
                int width = mViewBinding.layoutDetail.progressBar.getMeasuredWidth();
                int marginStart = (getContext() == null ? 0 : UiUtils.dip2px(getContext(), 4f));
                layoutParams.setMarginStart((int) (width / 100f * mViewBinding.layoutDetail.progressBar.getProgress() + marginStart));
                mViewBinding.layoutDetail.ivTriangle.setLayoutParams(layoutParams);
            }
        });
        // Clamped so the "still needed" text never shows a negative number once the target is
        // passed.
        remain = remain < 0 ? 0 : remain;

        String upgrade = String.format(getString(R.string.bd_live_family_home_upgrade_count), String.valueOf(remain));
        String upNow = getString(R.string.bd_live_family_home_upgrade_now);
        // "Upgrade now" appears only when power strictly exceeds next_level_power; at exact
        // equality the count text is shown with 0.
        mViewBinding.layoutDetail.tvNextLevelValue.setText(familyModel.next_level_power < familyModel.power ? upNow : upgrade);

        MyFamilyExtra extra = getPresenter().getExtra();
        // The message badge shows for roles 1 and 3 when the count is positive; its text is set
        // even while hidden.
        boolean managerCanVip = extra != null && (extra.role == 1 || extra.role == 3);
        mViewBinding.layoutDetail.tvCount.setVisibility(managerCanVip && familyModel.manage_message_count > 0 ? View.VISIBLE : View.GONE);
        mViewBinding.layoutDetail.tvCount.setText(String.valueOf(familyModel.manage_message_count));
    }

    public final void bindExtraInfo(MyFamilyModel familyModel) {

    }

    /**
     * Binds member count, the leader avatar, up to three top-member avatars, and the monthly power
     * bar measured against the degrade threshold.
     */
    public final void bindCrewInfo(MyFamilyModel model) {
        if (mViewBinding == null) {
            return;
        }

        // Shown as count over limit, for example "12/50".
        mViewBinding.layoutCrew.tvFamilyCrewNumber.setText(model.member_count + "/" + model.person_limit);

        // 族长信息
        String avatar = "";
        // With no leader info the avatar URL stays empty, so only the round placeholder is
        // requested.
        if (model.leader_info != null) {
            avatar = model.leader_info.avatar;
        }
        ImageLoader.url(getFragmentActive(), avatar)
                .circle()
                .placeholder(R.drawable.user_bg_round)
                .into(mViewBinding.layoutCrew.ivFamilyLeaderAvatar);

        // Slots 1 to 3 take list positions 0 to 2 in list order; onClick reads the same indexes to
        // open profiles.
        List<FamilyModel.MemberInfo> member_list = model.member_list;
        mViewBinding.layoutCrew.crewRank1.setVisibility(View.GONE);
        mViewBinding.layoutCrew.crewRank2.setVisibility(View.GONE);
        mViewBinding.layoutCrew.crewRank3.setVisibility(View.GONE);
        if (member_list != null) {
            if (!member_list.isEmpty()) {
                // Each top-member slot is revealed only when that member exists; all slots are
                // hidden first, so a shorter list on refresh hides the slots it no longer fills.
                mViewBinding.layoutCrew.crewRank1.setVisibility(View.VISIBLE);
                ImageLoader.url(getFragmentActive(), member_list.get(0).avatar)
                        .circle()
                        .placeholder(R.drawable.user_bg_round)
                        .into(mViewBinding.layoutCrew.ivCrewAvatar1);
            }
            if (member_list.size() >= 2) {
                mViewBinding.layoutCrew.crewRank2.setVisibility(View.VISIBLE);
                ImageLoader.url(getFragmentActive(), member_list.get(1).avatar)
                        .circle()
                        .placeholder(R.drawable.user_bg_round)
                        .into(mViewBinding.layoutCrew.ivCrewAvatar2);
            }
            if (member_list.size() >= 3) {
                mViewBinding.layoutCrew.crewRank3.setVisibility(View.VISIBLE);
                ImageLoader.url(getFragmentActive(), member_list.get(2).avatar)
                        .circle()
                        .placeholder(R.drawable.user_bg_round)
                        .into(mViewBinding.layoutCrew.ivCrewAvatar3);
            }
        }


        mViewBinding.layoutCrew.tvFamilyPowerMonth.setText(String.valueOf(model.month_power));

        int progress = 0;
        // Progress is month_power as a percentage of degrade_power, in integer steps:
        // degrade_power 20000 gives a divisor of 200, so month_power 5000 gives 25. A
        // degrade_power from 1 to 99 leaves progress at 0, and the result is capped at 100.
        if (model.degrade_power > 0) {
            if (model.degrade_power / 100 > 0) {
                progress = (int) (model.month_power / (model.degrade_power / 100));
            }
        }
        progress = progress > 100 ? 100 : progress;
        mViewBinding.layoutCrew.progressBarPower.setProgress(progress);
        // Copied into an effectively final local so the anonymous layout listener can read it.
        int finalProgress = progress;
        // Same one-shot placement as the level marker, but offset by 11dp from the start.
        mViewBinding.layoutCrew.progressBarPower.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mViewBinding.layoutCrew.progressBarPower.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBinding.layoutCrew.ivTrianglePowerMonth.getLayoutParams();
                int width = mViewBinding.layoutCrew.progressBarPower.getMeasuredWidth();
                int marginStart = (getContext() == null ? 0 : UiUtils.dip2px(getContext(), 11f));
                layoutParams.setMarginStart((int) (width / 100f * finalProgress + marginStart));
                mViewBinding.layoutCrew.ivTrianglePowerMonth.setLayoutParams(layoutParams);
            }
        });

        // At 100% or more the hint text replaces the percentage, so only one of the two views is
        // visible.
        mViewBinding.layoutCrew.tvValuePowerMonthHint.setVisibility(progress >= 100 ? View.VISIBLE : View.GONE);
        mViewBinding.layoutCrew.tvValuePowerMonth.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        mViewBinding.layoutCrew.tvValuePowerMonth.setText(progress + "%");

    }

    /**
     * Rebuilds the task section from scratch: the member's monthly power and share, then one
     * inflated group per task type, each holding one row per task.
     */
    @SuppressLint("SetTextI18n")
    public final void bindTaskList(MyFamilyModel model) {
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.layoutTask.tvTaskPowerMonth.setText(getString(R.string.bd_live_family_info_monthly) + model.member_month_power);
        // The member's share of the family's monthly power, cut down to one decimal; 37 of 120
        // gives 30.833..., shown as 30.8. A family total of 0 shows 0 instead of dividing by zero.
        float percent = model.month_power == 0 ? 0F : BigDecimal.valueOf(model.member_month_power * 1.0 / model.month_power * 100.0).setScale(1, BigDecimal.ROUND_DOWN).floatValue();
        mViewBinding.layoutTask.tvTaskPowerMonthPercent.setText(getString(R.string.bd_live_family_home_mission_contribution) + percent + "%");
        // Old groups are removed first, so repeated binds after refreshes do not stack duplicate
        // rows.
        mViewBinding.layoutTask.taskList.removeAllViews();

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (MyFamilyModel.FamilyTask task : model.family_task_list) {
            // Inflated without a parent, so the root's XML layout params are ignored and addView
            // at the end of the loop applies defaults.
            View item = layoutInflater.inflate(R.layout.item_family_task, null);
            TextView titleTxt = item.findViewById(R.id.tv_task_title);

            // Type codes 0 to 3 pick a localized group title; any other type leaves the title
            // blank but still renders its rows.
            switch (task.type) {
                case 0:
                    titleTxt.setText(getString(R.string.bd_live_family_home_mission_daily));
                    break;
                case 1:
                    titleTxt.setText(getString(R.string.bd_live_family_home_mission_refuel));
                    break;
                case 2:
                    titleTxt.setText(getString(R.string.bd_live_family_home_mission_expansion));
                    break;
                case 3:
                    titleTxt.setText(getString(R.string.bd_live_family_home_mission_common));
                    break;
                default:
                    titleTxt.setText("");
                    break;
            }
            LinearLayout linearLayout = item.findViewById(R.id.ll_task_detail);
            LayoutInflater itemChildLayoutInflater = LayoutInflater.from(getContext());
            List<MyFamilyModel.FamilyTaskInfo> familyTaskInfoList = task.task;
            // A group with a null or empty task list is still added, just without rows.
            if (familyTaskInfoList != null && !familyTaskInfoList.isEmpty()) {
                for (MyFamilyModel.FamilyTaskInfo taskInfo : task.task) {
                    View childtItem = itemChildLayoutInflater.inflate(R.layout.item_family_task_detail, null);
                    TextView tvTaskDes = childtItem.findViewById(R.id.tv_task_des);
                    TextView tvTaskDesSupplement = childtItem.findViewById(R.id.tv_task_des_supplement);
                    TextView tvAddCount = childtItem.findViewById(R.id.tv_add_count);
                    TextView tvInfinite = childtItem.findViewById(R.id.tv_infinite);
                    TextView tvAddExp = childtItem.findViewById(R.id.tv_add_exp);
                    ShapeTextView tvGo = childtItem.findViewById(R.id.tv_go);
                    ProgressBar horizontalProgressBar = childtItem.findViewById(R.id.progress_bar);

                    // With a help description, two spaces are appended, an icon span covers the
                    // last space, and a clickable span covers both spaces. Tapping the icon then
                    // opens the task help dialog.
                    if (taskInfo.pop_description != null && !TextUtils.isEmpty(taskInfo.pop_description.desc)) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(taskInfo.task_description);
                        spannableStringBuilder.append("  ");
                        // The help icon is decoded and scaled to 20x20dp again for every such row.
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_live_family_task_helper);
                        int width = UiUtils.dip2px(getContext(), 20);
                        int height = UiUtils.dip2px(getContext(), 20);
                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                        ImageSpanCenter imageSpanCenter = new ImageSpanCenter(getContext(), bitmap, true);
                        spannableStringBuilder.setSpan(imageSpanCenter, spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // Taps that repeat too quickly on the same view id are ignored.
                                if (ClickUtils.isFastDoubleClick(widget.getId())) {
                                    return;
                                }
                                // Any help dialog already showing is dismissed before a new one
                                // replaces the field.
                                dismissDialogIfShowing(taskDialog);
                                taskDialog = new LiveFamilyTaskDialogFragment();
                                Bundle bundle = new Bundle();
                                // The dialog receives the task's help description as a
                                // serializable argument under "model_info".
                                bundle.putSerializable("model_info", taskInfo.pop_description);
                                taskDialog.setArguments(bundle);
                                taskDialog.show(getChildFragmentManager(), "");

                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                // Keeps the span looking like plain text instead of a link.
                                ds.setUnderlineText(false);
                            }
                        }, spannableStringBuilder.length() - 2, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // A ClickableSpan only receives taps when the TextView uses
                        // LinkMovementMethod; the transparent highlight hides the press colour.
                        tvTaskDes.setMovementMethod(LinkMovementMethod.getInstance());
                        tvTaskDes.setHighlightColor(Color.TRANSPARENT);
                        tvTaskDes.setText(spannableStringBuilder);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvTaskDes.getLayoutParams();
                        // Rows with the icon get a 6dp top margin.
                        layoutParams.topMargin = UiUtils.dip2px(getContext(), 6f);
                        tvTaskDes.setLayoutParams(layoutParams);
                    } else {
                        tvTaskDes.setText(taskInfo.task_description);
                    }
                    if (!TextUtils.isEmpty(taskInfo.task_supplement_description)) {
                        tvTaskDesSupplement.setText(taskInfo.task_supplement_description);
                        tvTaskDesSupplement.setVisibility(View.VISIBLE);
                    } else {
                        tvTaskDesSupplement.setVisibility(View.GONE);
                    }

                    // Reward text is power plus an optional unit, for example 10 with unit "day"
                    // shows "10/ day".
                    tvAddExp.setText(taskInfo.power + (TextUtils.isEmpty(taskInfo.task_unit) ? "" : "/ " + taskInfo.task_unit));
                    // Type 2, or a count of -1, has no upper bound: the text ends after the slash
                    // and the tv_infinite view is shown instead of a limit.
                    if (task.type == 2 || taskInfo.count == -1) {
                        tvAddCount.setText(taskInfo.finish_count + "/");
                        tvInfinite.setVisibility(View.VISIBLE);
                    } else {
                        tvAddCount.setText(taskInfo.finish_count + "/" + taskInfo.count);
                        tvInfinite.setVisibility(View.GONE);
                    }

                    ShapeModel strokeTextViewShapeModel = tvGo.getShapeModel();
                    // Finished tasks get grey text on a flat translucent fill; others get white
                    // text on a two-colour gradient.
                    if (taskInfo.is_finished == 1) {
                        tvGo.setTextColor(getResources().getColor(R.color.color_AFAFAF));
                        strokeTextViewShapeModel.startColor = getResources().getColor(R.color.color_3DF5F5F5);
                        strokeTextViewShapeModel.endColor = getResources().getColor(R.color.color_3DF5F5F5);
                    } else {
                        tvGo.setTextColor(getResources().getColor(R.color.white));
                        strokeTextViewShapeModel.startColor = getResources().getColor(R.color.color_E34AF8);
                        strokeTextViewShapeModel.endColor = getResources().getColor(R.color.color_32C5FF);
                    }
                    // The changed shape model is set back so the button redraws with the new
                    // colours.
                    tvGo.setShapeModel(strokeTextViewShapeModel);
                    tvGo.setText(taskInfo.is_finished == 1 ? R.string.bd_live_Starship_task_Done : R.string.bd_live_Starship_task_GO);

                    // Each row fills the group's width and sits 8dp below the previous one.
                    LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    childLayoutParams.topMargin = UiUtils.dip2px(getContext(), 8);
                    linearLayout.addView(childtItem, childLayoutParams);
                    // Type 2 tasks show all-or-nothing progress: full once finish_count is above
                    // 0. Other types show finish_count out of count.
                    if (task.type == 2) {
                        horizontalProgressBar.setMax(100);
                        horizontalProgressBar.setProgress(taskInfo.finish_count > 0 ? 100 : 0);
                    } else {
                        horizontalProgressBar.setMax(taskInfo.count);
                        horizontalProgressBar.setProgress(taskInfo.finish_count);
                    }

                    // Any is_finished other than 0 disables the button, though only 1 switches it
                    // to the done style and label.
                    tvGo.setClickable(taskInfo.is_finished == 0);
                    tvGo.setFocusable(taskInfo.is_finished == 0);
                    tvGo.setEnabled(taskInfo.is_finished == 0);
                    tvGo.setOnClickListener(v -> {
                        if (ClickUtils.isFastDoubleClick(v.getId())) {
                            return;
                        }
                        // jump_page 1 checks live state, 2 opens the home live list, 3 the invite
                        // picker, 4 the VIP page and 5 the task's web URL; other values navigate
                        // nowhere.
                        switch (taskInfo.jump_page) {
                            case 1:
                                // 打开直播也页
                                LiveUtils.getLiveState(getContext(), null, null);
                                break;
                            case 2:
                                // 打开首页直播列表
                                BluedURIRouterAdapter.openHomePageToLiveList(getContext(), 0);
                                break;
                            case 3:
                                openInviteDialog();
                                // 启动拉新弹窗
                                break;
                            case 4:
                                openVipPage();
                                // 打开vip页面
                                break;
                            case 5:
                                // 打开web地址
                                openTaskWebPage(taskInfo);
                                break;
                            default:
                                break;
                        }

                        // The click is reported after navigation with family id, level and task
                        // id, whatever jump_page was.
                        if (model != null) {
                            ProtoLiveUtils.pushFamilyTaskEvent(LiveProtos.Event.LIVE_FAMILY_FLEET_TASK_GO_CLICK,
                                    String.valueOf(model.family_id),
                                    model.level,
                                    String.valueOf(taskInfo.id));
                        }
                    });
                }
            }

            mViewBinding.layoutTask.taskList.addView(item);
        }
    }

    /**
     * Opens the task's goto_url in the in-app web page; a null task does nothing.
     */
    public final void openTaskWebPage(MyFamilyModel.FamilyTaskInfo taskInfo) {
        if (taskInfo == null) {
            return;
        }
        WebViewShowInfoFragment.show(getContext(), taskInfo.goto_url);
    }

    /**
     * Opens the share picker with an empty starting list; the picked users' uids are joined with
     * commas and passed to the presenter's handleInvite.
     */
    public final void openInviteDialog() {
        List<LiveInvitationRankEntity> datas = new ArrayList<>();
        DoodleShareDialogFragment.showDialog(getChildFragmentManager(), datas, followDatas -> {
            StringBuilder inviteIdList = new StringBuilder();
            // Commas go only between entries: uids 11, 22 and 33 give "11,22,33", and an empty
            // pick gives "".
            for (int i = 0; i < followDatas.size(); i++) {
                LiveInvitationRankEntity data = followDatas.get(i);
                inviteIdList.append(data.uid);
                if (i != followDatas.size() - 1) {
                    inviteIdList.append(",");
                }
            }
            getPresenter().handleInvite(4, inviteIdList.toString(), 0);
        });
    }

    public final void openVipPage() {
        VipPayMainFragment.show(getContext(), 1, "", true);
    }

    /**
     * Only a dialog that is actually showing is dismissed; dismissAllowingStateLoss avoids the
     * exception thrown after state is saved.
     */
    public final void dismissDialogIfShowing(BaseDialogFragment dialogFragment) {
        if (dialogFragment != null && dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Reports false until a presenter exists, then defers to the presenter's own init flag.
     */
    public boolean getPageInit() {
        if (peekPresenter() == null) {
            return false;
        }
        return getPresenter().isInit();
    }

    /**
     * Dispatches presenter results by id. Data ids carry their payload as the first list element,
     * cast to the type each handler expects. The no-family id closes the page, and unknown ids are
     * ignored.
     */
    @Override
    public void showDataToUI(String id, List listData) {
        super.showDataToUI(id, listData);
        switch (id) {
            case "DATA_LIVE_FAMILY_DETAIL_INFO":
                setFamilyInfo(TypeUtils.cast(listData.get(0)));
                break;
            case "DATA_LIVE_FAMILY_DETAIL_EXTRA":
                setFamilyExtra(TypeUtils.cast(listData.get(0)));
                break;
            case "DATA_LIVE_FAMILY_DETAIL_NO_HAVA_FAMILY":
                finish();
                break;
            case "DATA_LIVE_FAMILY_UPLEVEL_ERROR":
                onUpLevelError(TypeUtils.cast(listData.get(0)));
                break;
            default:
                break;
        }
    }

    @Override
    public void dismissDataLoading(String dialogTag, boolean result) {
        super.dismissDataLoading(dialogTag, result);
    }

    /**
     * Quick repeat taps are dropped, then the view id picks the action.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        final int id = v.getId();
        if (id == R.id.iv_edit) {
            Bundle bundle = new Bundle();
            // The edit page gets the current model and extra as serializable arguments.
            bundle.putSerializable("model", getPresenter().getFamilyModel());
            bundle.putSerializable("extra", getPresenter().getExtra());
            LiveFamilyEditInfoFragment.show(this, bundle);
        } else if (id == R.id.iv_family_overall) {
            WebViewShowInfoFragment.show(getContext(), H5Url.get(64));
        } else if (id == R.id.tv_up_level) {
            // A confirm dialog runs the presenter's upLevel; a failure comes back as
            // DATA_LIVE_FAMILY_UPLEVEL_ERROR and reaches onUpLevelError.
            new LiveFamilyUpLevelDialogFragment(() -> getPresenter().upLevel()).show(getChildFragmentManager(), "");
        } else if (id == R.id.layout_family_manager) {
            // Only the owner (role 1) clears the unread count, both in the model and on the badge.
            // Role 3 sees the badge but opening the page leaves it set.
            MyFamilyExtra extra = getPresenter().getExtra();
            if (extra != null && extra.role == 1 && getPresenter().getFamilyModel() != null) {
                getPresenter().getFamilyModel().manage_message_count = 0;
                if (mViewBinding != null) {
                    mViewBinding.layoutDetail.tvCount.setVisibility(View.GONE);
                }
            }
            FamilyManagerFragment.show(requireContext(), getPresenter().getFamilyModel(), getPresenter().getExtra());
        } else if (id == R.id.iv_family_crew_more) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", getPresenter().getFamilyModel());
            bundle.putSerializable("extra", getPresenter().getExtra());
            FamilyCrewFragment.show(getContext(), bundle);
        } else if (id == R.id.iv_notice) {
            reportFamilyEvent(LiveProtos.Event.LIVE_FAMILY_DETAIL_PAGE_ANNOUNCEMENT_CLICK);
            // The announcement dialog's listener opens the note editor with the current model.
            LiveFamilyAnnounceDialog announceDialog = LiveFamilyAnnounceDialog.show(getChildFragmentManager(), getPresenter().getFamilyModel(), getPresenter().getExtra(), false);
            announceDialog.setListener(() -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", getPresenter().getFamilyModel());
                FamilyModifyNoteFragment.show(getContext(), bundle);
            });
        } else if (id == R.id.iv_privilege) {
            reportFamilyEvent(LiveProtos.Event.LIVE_FAMILY_DETAIL_PAGE_PRIVILEGE_CLICK);
            WebViewShowInfoFragment.show(getContext(), H5Url.get(60));
        } else if (id == R.id.tv_btn || id == R.id.iv_group) {
            reportFamilyEvent(LiveProtos.Event.LIVE_FAMILY_DETAIL_PAGE_FAMILY_GROUP_CLICK);
            startGroupChat();
        } else if (id == R.id.tv_voting
                || id == R.id.iv_voting) {
            // Uses the presenter's current extra, so the vote or voted dialog matches the latest
            // vote state.
            showVoteIfNeeded(getPresenter().getExtra());
        } else if (id == R.id.iv_family_leader_avatar) {
            FamilyModel model = getPresenter().getFamilyModel();
            // Each avatar opens a profile only if its list entry exists, matching the slots
            // bindCrewInfo makes visible.
            if (model != null && model.leader_info != null) {
                ProfileFragment.showFromUid(getContext(), model.leader_info.uid, 124);
            }
        } else if (id == R.id.iv_crew_avatar1) {
            FamilyModel model = getPresenter().getFamilyModel();
            if (model != null && model.member_list != null && !model.member_list.isEmpty()) {
                ProfileFragment.showFromUid(getContext(), model.member_list.get(0).uid, 125);
            }
        } else if (id == R.id.iv_crew_avatar2) {
            FamilyModel model = getPresenter().getFamilyModel();
            if (model != null && model.member_list != null && model.member_list.size() > 1) {
                ProfileFragment.showFromUid(getContext(), model.member_list.get(1).uid, 125);
            }
        } else if (id == R.id.iv_crew_avatar3) {
            FamilyModel model = getPresenter().getFamilyModel();
            if (model != null && model.member_list != null && model.member_list.size() > 2) {
                ProfileFragment.showFromUid(getContext(), model.member_list.get(2).uid, 125);
            }
        }
    }

    /**
     * Reads the source argument and registers the event-bus observers that reopen pages, patch the
     * presenter's data or reload it. The two observeForever ones are removed in onDestroy; the
     * rest use this fragment as lifecycle owner.
     */
    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        Bundle bundle = getArguments();
        if (bundle != null) {
            source = (LiveProtos.Source) bundle.getSerializable("source");
        }

        // Whatever the Boolean payload, the crew manager page opens with the current model.
        memberAdminObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNeedChange) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", getPresenter().getFamilyModel());
                FamilyCrewManagerFragment.show(getContext(), bundle);
            }
        };
        LiveEventBus.get("KEY_EVENT_FAMILY_MEMBER_ADMIN", Boolean.class).observeForever(memberAdminObserver);

        // Opens the crew list with model and extra on any payload, like the crew "more" button.
        memberObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNeedChange) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("model", getPresenter().getFamilyModel());
                bundle.putSerializable("extra", getPresenter().getExtra());
                FamilyCrewFragment.show(getContext(), bundle);
            }
        };
        LiveEventBus.get("KEY_EVENT_FAMILY_MEMBER", Boolean.class).observeForever(memberObserver);

        LiveEventBus.get("live_family_vote", FamilyHandleApplyModel.class).observe(this, new Observer<FamilyHandleApplyModel>() {
            @Override
            public void onChanged(FamilyHandleApplyModel familyHandleApplyModel) {
                // A vote result schedules a reload through postViewTask rather than reloading at
                // once.
                postViewTask(() -> getPresenter().getMyFamily());
            }
        });

        LiveEventBus.get("live_family_group_created", GroupBasicInfoModel.class).observe(this, new Observer<GroupBasicInfoModel>() {
            @Override
            public void onChanged(GroupBasicInfoModel groupBasicInfoModel) {
                // Fills the extra's group info from the created group and marks it created,
                // creating group_info if needed, so startGroupChat can open it without a reload.
                if (groupBasicInfoModel != null) {
                    MyFamilyExtra myFamilyExtra = getPresenter().getExtra();
                    if (myFamilyExtra.group_info == null) {
                        myFamilyExtra.group_info = new FamilyGroupModel();
                    }
                    myFamilyExtra.group_info.group_id = groupBasicInfoModel.group_id;
                    myFamilyExtra.group_info.group_name = groupBasicInfoModel.group_name;
                    myFamilyExtra.group_info.group_avatar = groupBasicInfoModel.group_avatar;
                    myFamilyExtra.group_info.is_created_group = 1;
                }
            }
        });

        LiveEventBus.get("live_family_group_joined_success", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isJoined) {
                // Null-safe unboxing: only a true payload triggers a reload.
                if (isJoined != null && isJoined) {
                    getPresenter().getMyFamily();
                }
            }
        });

        // Any non-null payload reloads the family, run through runViewTask.
        LiveEventBus.get("key_event_family_detail_refresh", Integer.class).observe(this, integer -> {
            runViewTask(() -> {
                if (integer != null) {
                    getPresenter().getMyFamily();
                }
            });
        });

        // Takes the updated model from the bus as the presenter's model and rebinds in the same
        // order as setFamilyInfo, without the page-show event. A change_name_status of 1 is
        // advanced to 2.
        LiveEventBus.get("live_family_update_success", MyFamilyModel.class).observe(this, (MyFamilyModel model) -> {
            runViewTask(() -> {
                getPresenter().setFamilyModel(model);
                if (getPresenter().getExtra().change_name_status == 1) {
                    getPresenter().getExtra().change_name_status = 2;
                }
                bindIncomeInfo(model);
                bindDetailInfo(model);
                bindCrewInfo(model);
                onFamilyInfoUpdated(model);
                bindExtraInfo(model);
                bindTaskList(model);
            });
        });

        LiveEventBus.get("live_family_create_annouce", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String annoucement) {
                // Stores the new announcement text on the presenter's model, then calls the update
                // hook.
                getPresenter().getFamilyModel().announcement = annoucement;
                onFamilyInfoUpdated(getPresenter().getFamilyModel());
            }
        });

        // Any VIP status change reloads the family, whatever the payload.
        LiveEventBus.get("user_vip_status_change", Boolean.class).observe(this, aBoolean -> {
            getPresenter().getMyFamily();
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needed because observeForever registrations would otherwise outlive the fragment and
        // keep calling into it.
        LiveEventBus.get("KEY_EVENT_FAMILY_MEMBER_ADMIN", Boolean.class).removeObserver(memberAdminObserver);
        LiveEventBus.get("KEY_EVENT_FAMILY_MEMBER", Boolean.class).removeObserver(memberObserver);
    }

    /**
     * Loads the static background images, makes pull-to-refresh reload the family, and routes
     * every tappable header, crew and notice view to onClick.
     */
    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        if (mViewBinding == null) {
            return;
        }
        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_family_detail_income_bg).into(mViewBinding.layoutIncome.ivWeekIncomeBg);
        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_family_detail_commander).into(mViewBinding.layoutCrew.ivCommander);
        mViewBinding.pullToRefreshView.setOnRefreshListener(refreshLayout -> getPresenter().getMyFamily());
        mViewBinding.layoutDetail.ivEdit.setOnClickListener(this);
        mViewBinding.layoutDetail.ivFamilyOverall.setOnClickListener(this);
        mViewBinding.layoutDetail.tvUpLevel.setOnClickListener(this);
        mViewBinding.layoutDetail.layoutFamilyManager.setOnClickListener(this);
        mViewBinding.layoutCrew.ivFamilyCrewMore.setOnClickListener(this);
        mViewBinding.layoutNotice.ivNotice.setOnClickListener(this);
        mViewBinding.layoutNotice.ivPrivilege.setOnClickListener(this);
        mViewBinding.layoutNotice.ivGroup.setOnClickListener(this);
        mViewBinding.layoutCrew.tvVoting.setOnClickListener(this);
        mViewBinding.layoutCrew.ivVoting.setOnClickListener(this);
        mViewBinding.layoutCrew.ivFamilyLeaderAvatar.setOnClickListener(this);
        mViewBinding.layoutCrew.ivCrewAvatar1.setOnClickListener(this);
        mViewBinding.layoutCrew.ivCrewAvatar2.setOnClickListener(this);
        mViewBinding.layoutCrew.ivCrewAvatar3.setOnClickListener(this);
        mViewBinding.tvBtn.setOnClickListener(this);
    }

    /**
     * Dismisses whichever tracked dialogs are still showing when the view is released.
     */
    @Override
    public void onReleaseView() {
        super.onReleaseView();
        dismissDialogIfShowing(taskDialog);
        dismissDialogIfShowing(voteDialog);
        dismissDialogIfShowing(votedDialog);
    }

    /**
     * Hands the up-level error code to the shared handler, which uses this fragment's child
     * fragment manager.
     */
    public void onUpLevelError(Integer errorCode) {
        FamilyOperateErrorUtils.onErrorCorde(errorCode, getChildFragmentManager());
    }

    /**
     * Applies the extra: stores the role, sets role and vote visibility, decides which popups
     * open, rebuilds the exposure listener and ends the pull-to-refresh. The role is stored before
     * the binding check, so it updates even without a view.
     */
    public void setFamilyExtra(MyFamilyExtra myFamilyExtra) {
        familyRole = myFamilyExtra.role;
        if (mViewBinding == null) {
            return;
        }
        // The manager group shows for roles 1 and 3; editing is only for role 1.
        mViewBinding.layoutDetail.managerGroup.setVisibility(myFamilyExtra.role == 1 || myFamilyExtra.role == 3 ? View.VISIBLE : View.GONE);
        mViewBinding.layoutDetail.ivEdit.setVisibility(myFamilyExtra.role == 1 ? View.VISIBLE : View.GONE);
        if (myFamilyExtra.vote_info != null) {
            // The voting entry shows while vote status is 0; with no vote info its visibility is
            // left as it was.
            mViewBinding.layoutCrew.groupVoting.setVisibility(myFamilyExtra.vote_info.status == 0 ? View.VISIBLE : View.GONE);
        }

        // The frozen tip wins. When it shows, neither the vote dialog nor the notice dialog opens
        // on this pass.
        if (!showFrozenTipsIfNeeded(myFamilyExtra)) {
            showVoteIfNeeded(myFamilyExtra);
            showNoticeIfNeeded(myFamilyExtra);
        }
        // Fires reportDetailExposure when the notice button row, layout_btn, scrolls into view.
        scrollListener = new ExposeScrollChangeListener(mViewBinding.scrollView, (viewId) -> {
            if (viewId == R.id.layout_btn) {
                reportDetailExposure();
            }
        });
        // The refresh spinner stops only when the extra arrives, not when the model does.
        mViewBinding.pullToRefreshView.finishRefresh();

    }

    /**
     * Sends the three notice-area show events when both model and extra are loaded. Otherwise it
     * calls put with false on the button row in the scroll listener.
     */
    public final void reportDetailExposure() {
        MyFamilyModel myFamilyModel = getPresenter().getFamilyModel();
        MyFamilyExtra myFamilyExtra = getPresenter().getExtra();
        if (myFamilyModel != null && myFamilyExtra != null) {
            reportFamilyEvent(LiveProtos.Event.LIVE_FAMILY_DETAIL_PAGE_PRIVILEGE_SHOW);
            reportFamilyEvent(LiveProtos.Event.LIVE_FAMILY_DETAIL_PAGE_ANNOUNCEMENT_SHOW);
            reportFamilyEvent(LiveProtos.Event.LIVE_FAMILY_DETAIL_PAGE_FAMILY_GROUP_SHOW);
        } else {
            if (scrollListener != null && mViewBinding != null) {
                scrollListener.put(mViewBinding.layoutNotice.layoutBtn, false);
            }
        }
    }

    /**
     * Maps the role to a report label: 1 is owner, 3 is manager, 2 is member. Any other role, or
     * missing model or extra, sends nothing.
     */
    public final void reportFamilyEvent(LiveProtos.Event event) {
        if (event == null || getPresenter().getExtra() == null || getPresenter().getFamilyModel() == null) {
            return;
        }
        String roleName;
        switch (getPresenter().getExtra().role) {
            case 1:
                roleName = "owner";
                break;
            case 3:
                roleName = "manager";
                break;
            case 2:
                roleName = "member";
                break;
            default:
                return;
        }
        if (TextUtils.isEmpty(roleName)) {
            return;
        }
        ProtoLiveUtils.pushLiveEvent(event, String.valueOf(getPresenter().getFamilyModel().family_id), roleName);
    }

    /**
     * Returns true only after showing the tip for type "dissolution" or "resume" with is_remind
     * non-zero. The flag passed to the dialog is true for "resume" and false for "dissolution".
     */
    public final boolean showFrozenTipsIfNeeded(MyFamilyExtra myFamilyExtra) {
        if (myFamilyExtra == null || myFamilyExtra.remind_info == null || myFamilyExtra.remind_info.type == null || myFamilyExtra.remind_info.is_remind == 0) {
            return false;
        }

        if (TextUtils.equals(myFamilyExtra.remind_info.type, "dissolution") || TextUtils.equals(myFamilyExtra.remind_info.type, "resume")) {
            boolean isOwener = TextUtils.equals("dissolution", myFamilyExtra.remind_info.type) == false;
            LiveFamilyFrozenTipsDialog.show(getChildFragmentManager(), myFamilyExtra.remind_info.type, isOwener);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens the notice dialog whenever is_remind is non-zero, whatever the type. In setFamilyExtra
     * this covers a null type or a type other than the two frozen ones. A successful payment
     * clears is_remind on the presenter's extra, so later calls skip the dialog.
     */
    public final void showNoticeIfNeeded(MyFamilyExtra familyExtra) {
        if (familyExtra == null || familyExtra.remind_info == null || familyExtra.remind_info.is_remind == 0) {
            return;
        }
        LiveFamilyNoticeDialogFragment dialog = new LiveFamilyNoticeDialogFragment(new LiveFamilyNoticeDialogFragment.OnPaySuccessListener() {
            @Override
            public void onPaySuccessListener() {
                getPresenter().getExtra().remind_info.is_remind = 0;
            }

            @Override
            public void onPkLeaderListener() {

            }
        });
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra", familyExtra);
        bundle.putSerializable("model", getPresenter().getFamilyModel());
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Any non-null vote info opens a vote dialog; vote status is not checked here.
     */
    public final void showVoteIfNeeded(MyFamilyExtra myFamilyExtra) {
        if (myFamilyExtra == null || myFamilyExtra.vote_info == null) {
            return;
        }
        showVoteDialog(myFamilyExtra);
    }

    /**
     * is_voted 0 opens the voting dialog and any other value the result dialog. If that same kind
     * is already showing, a new one is not created.
     */
    public final void showVoteDialog(MyFamilyExtra myFamilyExtra) {
        if (myFamilyExtra.vote_info.is_voted == 0) {
            if (!isDialogShowing(voteDialog)) {
                voteDialog = new LiveFamilyVoteDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra", myFamilyExtra);
                bundle.putSerializable("model", getPresenter().getFamilyModel());
                voteDialog.setArguments(bundle);
                voteDialog.show(getChildFragmentManager(), "");
            } else {
                return;
            }
        } else {
            if (!isDialogShowing(votedDialog)) {
                votedDialog = new LiveFamilyVotedDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra", myFamilyExtra);
                bundle.putSerializable("model", getPresenter().getFamilyModel());
                votedDialog.setArguments(bundle);
                votedDialog.show(getChildFragmentManager(), "");
            } else {
                return;
            }
        }
    }

    /**
     * True only when the fragment exists, has created its Dialog, and that Dialog is on screen.
     */
    public final boolean isDialogShowing(BaseDialogFragment dialog) {
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /**
     * Logs the page-show event on every model delivery, refreshes included, then binds each
     * section in a fixed order.
     */
    public void setFamilyInfo(MyFamilyModel information) {
        ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.FAMILY_HOME_PAGE_SHOW, source);
        bindIncomeInfo(information);
        bindDetailInfo(information);
        bindCrewInfo(information);
        onFamilyInfoUpdated(information);
        bindExtraInfo(information);
        bindTaskList(information);
    }

    /**
     * Opens the family group chat only when model and extra are loaded and group_info says a group
     * was created; otherwise the tap does nothing.
     */
    public final void startGroupChat() {
        MyFamilyModel information = getPresenter().getFamilyModel();
        MyFamilyExtra extra = getPresenter().getExtra();
        if (information != null && extra != null) {
            if (extra.group_info != null && extra.group_info.is_created_group == 1) {
                GroupUtils.getInstance().startChat(getContext(), extra.group_info.group_id, extra.group_info.group_name, extra.group_info.group_avatar, 225);
            }
        }
    }

}
