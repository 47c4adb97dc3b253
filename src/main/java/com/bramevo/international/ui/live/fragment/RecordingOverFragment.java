/*
 * Shows the screen a streamer sees after a live session ends, reading its inputs from the fragment
 * arguments and binding level, experience, coin, battle, task and wish results from a
 * LiveEndModel. onCreateView runs initData, then initViews, which ends in updateViewVisibility;
 * that call picks one of three states: the restart/error panel when restartLive is set, the result
 * panels when a model was passed in, or a reload entry that fetches the model over HTTP. The
 * summary view (overView) and the detail panel (endDesLayout) are swapped by their own listeners,
 * and each swap posts an event through LiveUtil.Companion.postOverShowEvent.
 */
package com.bramevo.international.ui.live.fragment;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.AppMethods;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.international.R;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.ui.live.bizview.LevelProgressBar;
import com.bramevo.international.ui.live.bizview.LiveOverView;
import com.bramevo.international.ui.live.live_wish.model.LiveOverWishModel;
import com.bramevo.international.ui.live.manager.LiveUploadTimerManager;
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager;
import com.bramevo.international.ui.live.model.LiveEndModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveUtil;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.FormatUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordingOverFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Both percentages default to 100 and stay there when the model's next_exp minus pre_exp is
     * not positive, so the bar then starts and ends full.
     */
    public int progressStart = 100;
    public int progressEnd = 100;
    public boolean restartLive;
    public int level = 0;
    public String level_name;
    public String badge_icon;
    public float currentExp;
    public float totalExp;
    public int liveTime;
    public int peak;
    public int viewers;
    public int likes;
    /**
     * Copied from the arguments; the value 4 hides the end label row and shows the temporary hint
     * instead.
     */
    public int reason;
    public View rootView;
    public LinearLayout reloadLayout;
    public LinearLayout endLabelLayout;
    public TextView temporarilyPartHint;
    public ProgressBar loadingBar;
    public Button errorSureBtn;
    public Button errorRestartBtn;
    public View errorLayout;
    public View endDesLayout;
    public View exitSureBtn;
    public View exitBtnLayout;
    public LiveOverView overView;
    public View backNewOver;
    /**
     * Stays null unless setRecordingOverCallback is called, and every use of it is null-checked.
     */
    public RecordingOverCallback callback;
    public LiveEndModel liveEndModel;
    public long sessionId;
    public String liveDes;
    public String cover;
    public ImageView im_wish_bg;
    public TextView tv_wish_all_money;
    public TextView tv_count_son1;
    public TextView tv_count_father1;
    public TextView tv_count_son2;
    public TextView tv_count_father2;
    public TextView tv_count3;
    public LinearLayout basicInfoLayout;
    /**
     * Only the most recent animator from bindLiveEndData is held here, and onDestroy cancels it if
     * it is still running.
     */
    public ValueAnimator animator;
    // task相关
    public View taskRootLayout;
    public TextView taskName;
    public ImageView taskCompleteIv;
    public TextView taskCompleteTv;
    public View taskDivider;
    public TextView taskScoreTv;
    public TextView taskResultTv;
    public View taskResultUnLayout;

    /**
     * Needs rootView to be inflated and initData to have run already, because the reason,
     * restartLive and liveEndModel fields decide which views are shown.
     */
    private void initViews() {
        tv_wish_all_money = rootView.findViewById(R.id.tv_wish_all_money);
        tv_count_son1 = rootView.findViewById(R.id.tv_count_son1);
        tv_count_father1 = rootView.findViewById(R.id.tv_count_father1);
        tv_count_son2 = rootView.findViewById(R.id.tv_count_son2);
        tv_count_father2 = rootView.findViewById(R.id.tv_count_father2);
        tv_count3 = rootView.findViewById(R.id.tv_count3);
        im_wish_bg = rootView.findViewById(R.id.im_wish_bg);
        loadingBar = rootView.findViewById(R.id.pb_loading);
        errorLayout = rootView.findViewById(R.id.live_end_des_error_layout);
        errorSureBtn = errorLayout.findViewById(R.id.live_exit_des_error_sure_btn);
        errorRestartBtn = errorLayout.findViewById(R.id.live_error_restart_btn);
        endDesLayout = rootView.findViewById(R.id.live_end_des_layout);
        exitBtnLayout = rootView.findViewById(R.id.live_exit_btn_layout);
        exitSureBtn = rootView.findViewById(R.id.live_exit_des_sure_btn);
        overView = rootView.findViewById(R.id.new_over_view);
        backNewOver = rootView.findViewById(R.id.back_new_over);
        basicInfoLayout = rootView.findViewById(R.id.ll_basic_info_layout);
        reloadLayout = rootView.findViewById(R.id.ll_reload_layout);
        reloadLayout.setOnClickListener(this);

        endLabelLayout = rootView.findViewById(R.id.ll_end_label);
        temporarilyPartHint = rootView.findViewById(R.id.tv_temporarily_part_hint);
        // The label row and the temporary hint are always opposites: reason 4 shows the hint, and
        // any other value shows the label row.
        endLabelLayout.setVisibility(reason == 4 ? View.GONE : View.VISIBLE);
        temporarilyPartHint.setVisibility(reason == 4 ? View.VISIBLE : View.GONE);

        taskRootLayout = rootView.findViewById(R.id.recording_over_task_root_layout);
        taskName = rootView.findViewById(R.id.recording_over_task_name);
        taskCompleteIv = rootView.findViewById(R.id.recording_over_task_complete_iv);
        taskCompleteTv = rootView.findViewById(R.id.recording_over_task_complete_tv);
        taskDivider = rootView.findViewById(R.id.recording_over_task_divider);
        taskScoreTv = rootView.findViewById(R.id.recording_over_task_score_tv);
        taskResultUnLayout = rootView.findViewById(R.id.recording_over_task_result_un_layout);
        taskResultTv = rootView.findViewById(R.id.recording_over_task_result_tv);

        taskName.setOnClickListener(this);
        reloadLayout.setOnClickListener(this);
        endDesLayout.setOnClickListener(this);
        overView.setOnClickListener(this);
        exitSureBtn.setOnClickListener(this);
        errorSureBtn.setOnClickListener(this);
        errorRestartBtn.setOnClickListener(this);

        // The status bar height is added to the padding already present, which works because each
        // onCreateView inflates fresh views and calls this method once for them.
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(getContext());
        View content = rootView.findViewById(R.id.live_end_des_content);
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop() + statusBarHeight, content.getPaddingRight(), content.getPaddingBottom());

        View errorTitle = rootView.findViewById(R.id.live_error_title);
        errorTitle.setPadding(errorTitle.getPaddingLeft(), errorTitle.getPaddingTop() + statusBarHeight, errorTitle.getPaddingRight(), errorTitle.getPaddingBottom());
        // Run after every view reference is assigned, since it reads the visibility of three
        // panels and may bind data into the rest.
        updateViewVisibility();

        setupEventListeners();
    }

    /**
     * Builds the fragment with its inputs stored in arguments under the keys that initData reads
     * back.
     */
    public static RecordingOverFragment create(LiveEndModel liveEndModel, long sessionId, String des,
                                               boolean restartLive, int reason) {
        RecordingOverFragment fragment = new RecordingOverFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIVE_END_DATA", liveEndModel);
        bundle.putInt("reason", reason);
        bundle.putString("liveDes", des);
        bundle.putLong("session_id", sessionId);
        bundle.putBoolean("isRestartLive", restartLive);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Missing arguments leave the defaults: empty strings, false, reason 0, a null model and
     * session 0.
     */
    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            liveDes = args.getString("liveDes", "");
            cover = args.getString("cover", "");
            restartLive = args.getBoolean("isRestartLive", false);
            reason = args.getInt("reason", 0);
            liveEndModel = (LiveEndModel) args.getSerializable("LIVE_END_DATA");
            sessionId = args.getLong("session_id", 0);
        }

        // Called every time the view is created, with the session id turned into a decimal string,
        // so a fragment created without arguments passes "0".
        LiveUploadTimerManager.endLive(sessionId + "");
    }

    public final void openTaskWebPage() {
        WebViewShowInfoFragment.show(getActivity(), H5Url.get(52));
    }

    /**
     * The value is inserted as given, with no parsing or formatting.
     */
    public final void setAddExpText(TextView textView, String value) {
        textView.setText("+ " + value + " Exp");
    }

    /**
     * Parses the string as a float before formatting it. If parsing fails with
     * NumberFormatException, the label is still set, with the initial 0 passed to
     * FormatUtils.format.
     */
    public final void setAddExpFromString(TextView textView, String value) {
        float floatValue = 0;
        try {
            floatValue = Float.valueOf(value);
            textView.setText("+ " + FormatUtils.format(floatValue) + " Exp");
        } catch (NumberFormatException e) {
            e.printStackTrace();
            textView.setText("+ " + FormatUtils.format(floatValue) + " Exp");
        }
    }

    /**
     * Fills every card of the detail panel, and may run twice: once from updateViewVisibility and
     * again after a reload. It reads coins, task and chat without null checks, while battle,
     * multiplayer_battle and wish_list are optional.
     */
    public final void bindLiveEndData(LiveEndModel liveEndModel) {
        bindWishInfo(liveEndModel);
        level = liveEndModel.level;
        level_name = liveEndModel.level_name;
        badge_icon = liveEndModel.badge_icon;
        // The current experience is the total minus what this session earned, floored at 0. For
        // example, an exp of 250 with receive_exp 50 starts the counter at 200.
        totalExp = new Double(liveEndModel.exp).floatValue();
        currentExp = totalExp - liveEndModel.receive_exp;
        if (currentExp < 0) {
            currentExp = 0;
        }

        liveTime = liveEndModel.live_time;
        peak = liveEndModel.peak;
        viewers = liveEndModel.viewers;
        likes = liveEndModel.likes;

        ((TextView) rootView.findViewById(R.id.live_end_time_level_name)).setText(level_name);
        ((TextView) rootView.findViewById(R.id.live_end_time_level_value)).setText("Level " + level);
        ImageView bageIcon = rootView.findViewById(R.id.live_end_time_level_icon);
        ImageLoader.url(getFragmentActive(), badge_icon).into(bageIcon);

        ((TextView) endDesLayout.findViewById(R.id.live_end_duration)).setText("TIME: " + DateUtils.formatTimer(liveTime));
        ((TextView) endDesLayout.findViewById(R.id.live_end_like_count)).setText("LIKES: " + FormatUtils.formatPrice(likes + ""));
        ((TextView) endDesLayout.findViewById(R.id.live_end_total_watch_count)).setText("TOTAL VIEWERS: " + FormatUtils.formatPrice(viewers + ""));
        ((TextView) endDesLayout.findViewById(R.id.live_end_peak_watch_count)).setText("PEAK VIEWERS: " + FormatUtils.formatPrice(peak + ""));

        final TextView expTextView = endDesLayout.findViewById(R.id.live_end_des_number);
        final LevelProgressBar bar = endDesLayout.findViewById(R.id.live_end_des_progress);
        final TextView levelStart = endDesLayout.findViewById(R.id.live_end_des_level_start);
        final TextView levelEnd = endDesLayout.findViewById(R.id.live_end_des_level_end);

        // Levels below 10 get a zero pad, so level 7 shows LV.07 to LV.08 and level 9 shows LV.09
        // to LV.10. From level 10 up, a next_level equal to the current level shows "Max " as the
        // end label.
        if (level < 10) {
            levelStart.setText("LV.0" + level);
            levelEnd.setText(level + 1 < 10 ? "LV.0" + (level + 1) : "LV." + (level + 1));
        } else {
            if (level == liveEndModel.next_level) {
                levelStart.setText("LV." + level);
                levelEnd.setText("Max ");
            } else {
                levelStart.setText("LV." + level);
                levelEnd.setText("LV." + (level + 1));
            }
        }
        expTextView.setText(FormatUtils.format(currentExp));
        // 记录开始时的经验比例，用于动画
        if ((liveEndModel.next_exp - liveEndModel.pre_exp) > 0) {
            // Both percentages are measured inside the band from pre_exp to next_exp and truncated
            // to int. With pre_exp 100, next_exp 300, a start of 200 and a total of 250, this
            // gives progressStart 50 and progressEnd 75.
            progressStart = (int) (100 * (currentExp - liveEndModel.pre_exp) / (liveEndModel.next_exp - liveEndModel.pre_exp));
            progressEnd = (int) (100 * (totalExp - liveEndModel.pre_exp) / (liveEndModel.next_exp - liveEndModel.pre_exp));
        }
        // Only the start is clamped, which covers a current experience that falls below pre_exp
        // after the earned amount is subtracted.
        if (progressStart < 0) {
            progressStart = 0;
        }
        // Puts the bar at the starting percentage before the animation begins, so the first frame
        // is not drawn from zero.
        bar.setLevel(level, progressStart, false);

        // Posting queues the animation on the view's message loop, behind the pending layout, so
        // the widths read in the update listener are measured values rather than zero.
        expTextView.post(new Runnable() {
            @Override
            public void run() {
                // The animation takes 30 ms per percentage point, with a floor of 300 ms. A move
                // from 50 to 75 takes 750 ms, and a move of 5 points, or a negative difference,
                // takes 300 ms.
                long duration = (progressEnd - progressStart) * 30L;
                if (duration < 300) duration = 300;
                animator = ValueAnimator.ofInt(progressStart, progressEnd).setDuration(duration);
                animator.addUpdateListener(animation -> {
                    int progress = (Integer) animation.getAnimatedValue();
                    // The final frame shows the exact totalExp, because values interpolated from
                    // the truncated integer percentage can miss it. Intermediate frames map the
                    // percentage back into the band: at 60 percent with pre_exp 100 and next_exp
                    // 300, the label reads the formatted value of 220.
                    if (progress == progressEnd) {
                        expTextView.setText(FormatUtils.format(totalExp));
                    } else {
                        float floatProgress = (float) progress;
                        float floatPreExp = liveEndModel.pre_exp;
                        float floatNextExp = liveEndModel.next_exp;
                        expTextView.setText(FormatUtils.format(floatPreExp + floatProgress * (floatNextExp - floatPreExp) / 100.0f));
                    }
                    bar.setProgress(progress);
                    // Centers the experience label over the current fill point. The offset is the
                    // width of the start label, plus the percentage of the bar width, minus half
                    // the label's own width.
                    int offsetW = (int) (levelStart.getWidth() + progress * (bar.getWidth() / 100.0f) - (expTextView.getWidth() / 2.0f));
                    ((RelativeLayout.LayoutParams) expTextView.getLayoutParams()).setMarginStart(offsetW);
                    expTextView.requestLayout();
                    expTextView.setVisibility(View.VISIBLE);
                });
                animator.start();
            }
        });

        LiveEndModel.Coins coins = liveEndModel.coins;
        // Replacing a null total with an empty string keeps string concatenation from printing the
        // word null after the label.
        if (coins.total == null) coins.total = "";
        ((TextView) endDesLayout.findViewById(R.id.tv_card_total_gained)).
            setText(getString(R.string.live_end_total_coins_gained) + ": " + liveEndModel.coins.total);

        ((TextView) endDesLayout.findViewById(R.id.tv_card_normal_total)).
                setText(liveEndModel.coins.normal);
        setAddExpFromString(endDesLayout.findViewById(R.id.tv_card_normal_add_exp),
                liveEndModel.coins.normal_exp);

        ((TextView) endDesLayout.findViewById(R.id.tv_card_magic_total)).
                setText(liveEndModel.coins.magic);
        setAddExpFromString(endDesLayout.findViewById(R.id.tv_card_magic_add_exp),
                liveEndModel.coins.magic_exp);

        ((TextView) endDesLayout.findViewById(R.id.tv_card_free_total)).
                setText(liveEndModel.coins.free);
        setAddExpFromString(endDesLayout.findViewById(R.id.tv_card_free_add_exp),
                liveEndModel.coins.free_exp);

        LiveEndModel.Battle battle = liveEndModel.battle;
        // The battle card stays at its layout visibility unless battle data exists with at least
        // one battle.
        if (battle != null && battle.battle_count > 0) {
            endDesLayout.findViewById(R.id.ll_card_pk).setVisibility(View.VISIBLE);
            ((TextView) endDesLayout.findViewById(R.id.tv_card_pk_times)).
                    setText(liveEndModel.battle.battle_count + "");

            // The win rate uses one decimal place, so 3 wins in 4 battles shows 75.0%. Zero wins
            // skips formatting and shows 0%.
            DecimalFormat df = new DecimalFormat("0.0");
            ((TextView) endDesLayout.findViewById(R.id.tv_card_pk_win_rate)).
                    setText((liveEndModel.battle.battle_win_count == 0
                            ? 0 : df.format(liveEndModel.battle.battle_win_count * 100f / liveEndModel.battle.battle_count)) + "%");

            setAddExpText(endDesLayout.findViewById(R.id.tv_card_pk_exp), liveEndModel.battle.battle_exp);
        }

        LiveEndModel.MultipleBattle multipleBattle = liveEndModel.multiplayer_battle;
        // Same rule as the single battle card: the card is shown only when there is at least one
        // multiplayer battle, and the background image is loaded only in that case.
        if (multipleBattle != null && multipleBattle.battle_count > 0) {
            endDesLayout.findViewById(R.id.ll_card_multiple_pk).setVisibility(View.VISIBLE);
            ImageView multipleBg = endDesLayout.findViewById(R.id.iv_multiple_bg);
            ImageLoader.res(getFragmentActive(), R.drawable.bg_live_end_card_pk).into(multipleBg);
            ((TextView) endDesLayout.findViewById(R.id.tv_card_multiple_pk_times)).setText(liveEndModel.multiplayer_battle.battle_count + "");
            DecimalFormat df = new DecimalFormat("0.0");
            ((TextView) endDesLayout.findViewById(R.id.tv_card_multiple_pk_win_rate)).
                    setText((liveEndModel.multiplayer_battle.battle_win_count == 0
                            ? 0 : df.format(liveEndModel.multiplayer_battle.battle_win_count * 100f / liveEndModel.multiplayer_battle.battle_count)) + "%");
            setAddExpText(endDesLayout.findViewById(R.id.tv_card_multiple_pk_exp), liveEndModel.multiplayer_battle.battle_exp);
        }

        // Each of these three tasks uses the two-state icon, so only status 1 counts as completed.
        setTaskStatusIcon(endDesLayout.findViewById(R.id.iv_card_treasure_status), liveEndModel.task.treasure);
        setAddExpText(endDesLayout.findViewById(R.id.tv_card_treasure_add_exp), liveEndModel.task.treasure_exp);

        setTaskStatusIcon(endDesLayout.findViewById(R.id.iv_card_checkin_status), liveEndModel.task.check);
        setAddExpText(endDesLayout.findViewById(R.id.tv_card_checkin_add_exp), liveEndModel.task.check_exp);

        setTaskStatusIcon(endDesLayout.findViewById(R.id.iv_card_challenge_status), liveEndModel.task.challenge);
        setAddExpText(endDesLayout.findViewById(R.id.tv_card_challenge_add_exp), liveEndModel.task.challenge_exp);

        ImageView taskStatus = endDesLayout.findViewById(R.id.iv_card_task_status);
        // Unlike the cards above, the daily task has four-way codes: 0 and 1 show unassigned, 2
        // shows failed, and 3 and 4 show completed. Any other code leaves the image from the
        // layout.
        switch (liveEndModel.task.daily_task) {
            case 0:
            case 1:
                taskStatus.setImageResource(R.drawable.icon_live_end_task_unassigned);
                break;
            case 2:
                taskStatus.setImageResource(R.drawable.icon_live_end_task_failed);
                break;
            case 3:
            case 4:
                taskStatus.setImageResource(R.drawable.icon_live_end_task_completed);
                break;
        }
        setAddExpText(endDesLayout.findViewById(R.id.tv_card_task_add_exp), liveEndModel.task.daily_task_exp);

        ((TextView) endDesLayout.findViewById(R.id.tv_card_comment_total)).
                setText(liveEndModel.chat.comment);
        setAddExpText(endDesLayout.findViewById(R.id.tv_card_comment_add_exp), liveEndModel.chat.comment_exp);

        ((TextView) endDesLayout.findViewById(R.id.tv_card_barrage_total)).
                setText(liveEndModel.chat.barrage);
        setAddExpText(endDesLayout.findViewById(R.id.tv_card_barrage_add_exp), liveEndModel.chat.barrage_exp);

        bindTaskInfo(liveEndModel);
    }

    /**
     * 绑定task任务数据
     */
    public final void bindTaskInfo(LiveEndModel liveEndModel) {
        // With no model or no threshold object, the task views are left exactly as they are.
        if (liveEndModel != null && liveEndModel.threshold != null) {
            // At level 18 or above the task block is hidden, whatever the threshold data says.
            if (liveEndModel.level >= 18) {
                taskRootLayout.setVisibility(View.GONE);
                return;
            }
            LiveEndModel.LiveEndTaskResult threshold = liveEndModel.threshold;
            // 根据 status / system / review 归一化 type 和 status
            if (threshold.status == 0) {
                // With status 0, system false and review 0, only type 3 changes: it becomes type 2
                // with status 1, which then renders as a completed limited task. Other types pass
                // through unchanged.
                if (threshold.system == false && threshold.review == 0) {
                    if (threshold.type == 3) {
                        threshold.type = 2;
                        threshold.status = 1;
                    }
                } else if (threshold.system == false && threshold.review == 1) {
                    threshold.type = 3;
                } else if (threshold.system == true && threshold.review == 0) {
                    // A system task with review 0 becomes type 0, which hides the whole task block
                    // below.
                    threshold.type = 0;
                } else {
                    // Covers a system task with a nonzero review, and a non-system task with a
                    // review other than 0 or 1. Both become an incomplete unlimited task.
                    threshold.type = 3;
                    threshold.status = 0;
                }
            } else if (threshold.status == 1) {
                threshold.type = 2;
            } else {
                threshold.type = 3;
            }

            // Only types 2 and 3 are displayed; any other type hides the block and stops here.
            if (threshold.type == 3) {
                taskName.setText(R.string.live_task_time_unlimited);
            } else if (threshold.type == 2) {
                taskName.setText(R.string.live_task_time_limited);
            } else {
                taskRootLayout.setVisibility(View.GONE);
                return;
            }

            taskRootLayout.setVisibility(View.VISIBLE);
            taskScoreTv.setText(String.valueOf(threshold.target));
            // Status 1 and 2 share the completed styling, and differ only in the result text,
            // which is limited for 1 and unlimited for 2.
            if (threshold.status == 1 || threshold.status == 2) {
                taskCompleteIv.setVisibility(View.VISIBLE);
                taskCompleteTv.setText(R.string.live_task_complete);
                // The completion text and the divider get the same color, which marks the
                // completed state.
                taskCompleteTv.setTextColor(Color.parseColor("#41CCA3"));
                taskDivider.setBackgroundColor(Color.parseColor("#41CCA3"));
                if (threshold.status == 1) {
                    taskResultTv.setText(R.string.live_task_finish_limited);
                } else {
                    taskResultTv.setText(R.string.live_task_finish_unlimited);
                }
                taskResultTv.setVisibility(View.VISIBLE);
                taskResultUnLayout.setVisibility(View.GONE);
            } else {
                taskCompleteIv.setVisibility(View.GONE);
                taskCompleteTv.setText(R.string.live_task_uncomplete);
                taskCompleteTv.setTextColor(Color.parseColor("#979797"));
                taskDivider.setBackgroundColor(Color.parseColor("#646ED6"));
                taskResultTv.setVisibility(View.GONE);
                taskResultUnLayout.setVisibility(View.VISIBLE);

                ((TextView) taskResultUnLayout.findViewById(R.id.recording_over_task_finished_result_tv)).setText(threshold.beans + "");
                View remainTimeLayout = taskResultUnLayout.findViewById(R.id.recording_over_task_remain_time_layout);
                View remainDivider = taskResultUnLayout.findViewById(R.id.recording_over_task_remain_time_divider);
                TextView remainTimeTv = taskResultUnLayout.findViewById(R.id.recording_over_task_remain_time_tv);

                // The remaining time row is shown only for limited tasks. It is the task duration
                // minus the time used, in seconds, formatted by formatDuration.
                if (threshold.type == 2) {
                    remainTimeLayout.setVisibility(View.VISIBLE);
                    remainDivider.setVisibility(View.VISIBLE);
                    long remainTime = threshold.live_duration - threshold.used_time;
                    remainTimeTv.setText(formatDuration(remainTime));
                } else {
                    remainTimeLayout.setVisibility(View.GONE);
                    remainDivider.setVisibility(View.GONE);
                }

                ((TextView) taskResultUnLayout.findViewById(R.id.recording_over_task_end_time_tv)).setText(formatDate(threshold.end_time));
            }
        }
    }

    /**
     * A two-state mapping: 1 shows the completed icon, and every other value shows the failed
     * icon.
     */
    public final void setTaskStatusIcon(ImageView view, int status) {
        view.setImageResource(status == 1 ? R.drawable.icon_live_end_task_completed :
                R.drawable.icon_live_end_task_failed);
    }

    /**
     * Without a wish_list the wish views are not touched and keep their layout defaults. Both
     * denominators pass through LiveUtils.getRTLDenominator before display.
     */
    public final void bindWishInfo(LiveEndModel liveEndModel) {
        if (liveEndModel != null && liveEndModel.wish_list != null) {
            ImageLoader.res(getFragmentActive(), R.drawable.live_icon_wish_finish_bg).into(im_wish_bg);
            LiveOverWishModel liveOverWishModel = liveEndModel.wish_list;
            String sum_gain = String.format(getString(R.string.bd_live_wish_sum_gain), liveOverWishModel.beans + "");
            tv_wish_all_money.setText(sum_gain);
            tv_count_son1.setText(liveOverWishModel.complete + "");
            tv_count_father1.setText(LiveUtils.getRTLDenominator(liveOverWishModel.total + ""));
            tv_count_son2.setText(liveOverWishModel.current + "");
            tv_count_father2.setText(LiveUtils.getRTLDenominator(liveOverWishModel.max + ""));
            tv_count3.setText(liveOverWishModel.count + "");
        }
    }

    /**
     * The early return makes the method run only once per set of views. After any panel is
     * showing, later calls do not rebind or switch state.
     */
    public final void updateViewVisibility() {
        if (endDesLayout.getVisibility() == View.VISIBLE
                || overView.getVisibility() == View.VISIBLE
                || errorLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        // A restart takes precedence over end data: the error panel is shown and the callback is
        // told of the interruption, even when a model was also passed in.
        if (restartLive) {
            errorLayout.setVisibility(View.VISIBLE);
            if (callback != null) {
                callback.postLiveInterrupt();
            }
        } else if (liveEndModel != null) {
            // TRTCLiveRoomManager.release() runs only on the path where end data is shown, and
            // before the panels are made visible.
            TRTCLiveRoomManager.release();
            endDesLayout.setVisibility(View.VISIBLE);
            overView.setVisibility(View.VISIBLE);
            backNewOver.setVisibility(View.VISIBLE);
            exitBtnLayout.setVisibility(View.VISIBLE);
            bindLiveEndData(liveEndModel);
        } else {
            // With neither a restart nor a model, everything is hidden except the reload entry,
            // whose click handler in onClick fetches the data.
            endDesLayout.setVisibility(View.GONE);
            overView.setVisibility(View.GONE);
            backNewOver.setVisibility(View.GONE);
            basicInfoLayout.setVisibility(View.GONE);
            exitBtnLayout.setVisibility(View.GONE);
            reloadLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        StatusBarHelper.setTranslucentStatus(getActivity(), AppInfo.getIsStatusBarDarkIcon());
        // The view is inflated without attaching it, as onCreateView requires, because the
        // fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_recording_over, container, false);

        // initData must come first, since initViews reads the restartLive, reason and liveEndModel
        // fields that it sets.
        initData();
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null && animator.isRunning()){
            animator.cancel();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is routed to the same buttons a tap would reach, so it ends the activity from
        // either panel and passes through the same double-click guard in onClick. Returning true
        // consumes the event.
        if (endDesLayout.getVisibility() == View.VISIBLE
                || overView.getVisibility() == View.VISIBLE) {
            exitSureBtn.performClick();
            return true;
        } else if (errorLayout.getVisibility() == View.VISIBLE) {
            errorSureBtn.performClick();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The guard is keyed by view id, so a quick second tap on the same view is ignored.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        if (v.getId() == R.id.recording_over_task_name) {
            openTaskWebPage();
        } else if (v.getId() == R.id.live_exit_des_sure_btn) {
            getActivity().finish();
        } else if (v.getId() == R.id.live_exit_des_error_sure_btn) {
            getActivity().finish();
        } else if (v.getId() == R.id.live_error_restart_btn) {
            // The error panel is hidden before the callback is asked to recreate the live session
            // with the stored description and cover.
            errorLayout.setVisibility(View.GONE);
            if (callback != null) {
                callback.reCreateLiveChat(liveDes, cover);
            }
        } else if (v.getId() == R.id.interrrupt_btn) {
            getActivity().finish();
        } else if (v.getId() == R.id.ll_reload_layout) {
            // The basic info section is shown and the reload entry hidden before the request goes
            // out; onUIFinish reverses this if no data arrived.
            basicInfoLayout.setVisibility(View.VISIBLE);
            reloadLayout.setVisibility(View.GONE);
            LiveHttpUtils.getLiveEndData(sessionId, new BluedUIHttpResponse<BluedEntityA<LiveEndModel>>(getFragmentActive()) {
                // This stays true unless onUIUpdate receives a payload. onUIFinish then restores
                // the reload entry after a failed or empty request.
                public boolean noData = true;

                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    loadingBar.setVisibility(View.GONE);
                    if (noData) {
                        reloadLayout.setVisibility(View.VISIBLE);
                        basicInfoLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onUIStart() {
                    super.onUIStart();
                    loadingBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onUIUpdate(BluedEntityA<LiveEndModel> parseData) {
                    // noData is still true here, so a null payload shows the toast and onUIFinish
                    // restores the reload entry.
                    if (parseData.getSingleData() == null) {
                        AppMethods.showToast("parseData.getSingleData() = null");
                        return;
                    }
                    noData = false;
                    // A reloaded result shows only the detail panel, with the summary view and its
                    // back control hidden, unlike the first bind in updateViewVisibility.
                    endDesLayout.setVisibility(View.VISIBLE);
                    exitBtnLayout.setVisibility(View.VISIBLE);
                    overView.setVisibility(View.GONE);
                    backNewOver.setVisibility(View.GONE);
                    // The field is updated as well as the views, so later code that reads
                    // liveEndModel sees the reloaded model.
                    liveEndModel = parseData.getSingleData();
                    bindLiveEndData(parseData.getSingleData());
                }
            }, getFragmentActive());
        }
    }
    /**
     * Must be set before the restart panel or restart button is used for the host to receive those
     * calls; until then both are skipped.
     */
    public void setRecordingOverCallback(RecordingOverCallback callback) {
        this.callback = callback;
    }

    public interface RecordingOverCallback {
        void reCreateLiveChat(String liveDes, String cover);

        void postLiveInterrupt();
    }

    /**
     * 日期转换（秒级时间戳）
     */
    public final String formatDate(long currentTime) {
        currentTime *= 1000;
        Date date = new Date(currentTime);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM. d", Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    /**
     * 时间转换（秒 -> 小时和分钟）
     */
    public final String formatDuration(long time) {
        if (time < 60) {
            return "1m";
        } else {
            long hour = time / 3600;
            long minute = (time - hour * 3600) / 60;
            return hour + "h" + minute + "m";
        }
    }

    /**
     * The observer is tied to this fragment's lifecycle and refreshes the summary view on each
     * refresh event. The summary is also refreshed once right away, so it is filled before any
     * event arrives.
     */
    public final void setupEventListeners() {
        LiveEventBus.get("KEY_EVENT_REFRESH_LIVE_OVER_DATA", Boolean.class)
                .observe(this, aBoolean -> {
                    LiveUtil.Companion.refreshOverView(overView);
                });
        LiveUtil.Companion.refreshOverView(overView);

        overView.setOnBtnClickListener(new LiveOverView.OnBtnClickListener() {
            @Override
            public void onOkClick() {
                getActivity().finish();
            }
        });
        // The summary's change action and backNewOver are mirror operations: one shows details and
        // posts true, the other shows the summary and posts false.
        overView.setOnChangeClickListener(new LiveOverView.OnChangeClickListener() {
            @Override
            public void onViewClick() {
                overView.setVisibility(View.GONE);
                endDesLayout.setVisibility(View.VISIBLE);
                LiveUtil.Companion.postOverShowEvent(true);
            }
        });
        backNewOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overView.setVisibility(View.VISIBLE);
                endDesLayout.setVisibility(View.GONE);
                LiveUtil.Companion.postOverShowEvent(false);
            }
        });
        // The initial state is posted as false, to match the summary view being the one shown
        // first.
        LiveUtil.Companion.postOverShowEvent(false);
    }
}
