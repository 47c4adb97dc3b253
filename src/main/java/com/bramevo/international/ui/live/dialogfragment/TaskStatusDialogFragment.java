/*
 * Shows a full-screen dialog about a live-stream task. Its body is chosen by an integer status and
 * by whether the viewer is watching a stream (isPlaying). The static show method packs the task
 * model and flags into arguments, and onCreateView reads them back and picks the title.
 * setupHolder then builds one Holder subclass, which inflates its own top, center and bottom views
 * into three shared frames and fills them from taskModel. After the first layout pass the scroll
 * area is sized from the filled frames. Taps on the close, helper and receive views all go through
 * onClick, and only status 3 sends a reward request before dismissing.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.countdown.CountdownView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.LiveMsgTaskModel;
import com.bramevo.international.ui.live.model.LiveTaskModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

/**
 * The fragment is the click listener for every clickable view, including the receive buttons that
 * holders inflate, so all taps end up in onClick.
 */
public class TaskStatusDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * The content view is cached so that later onCreateView calls return the same inflated and
     * bound tree instead of building it again.
     */
    public View rootView;
    /**
     * Status code read from the arguments. It picks the title, the Holder subclass, the
     * scroll-height rule and what the receive button does. Without arguments it stays 0, which
     * matches no holder case.
     */
    public int status;
    /**
     * When true, titles and descriptions switch (description_gest instead of description), and
     * statuses 3, 4, 6 and 7 use PlayingTaskEndHolder.
     */
    public boolean isPlaying;
    /**
     * Task data read from the arguments; the bind paths read its fields directly, so a null model
     * reaching them would throw.
     */
    public LiveMsgTaskModel taskModel;
    /**
     * Consulted only for the title, and only when not playing with status 4 or lower.
     */
    public int anchorType;

    /**
     * Built once in setupHolder; stays null when the status matches no case or when there is no
     * context.
     */
    public Holder holder;

    /**
     * The three frames every Holder inflates into; the measured heights of topLayout and
     * centerLayout also size the scroll area.
     */
    public FrameLayout topLayout;
    public FrameLayout centerLayout;
    public FrameLayout bottomLayout;
    public LinearLayout contentLayout;
    /**
     * Helper panel that the helper icon and its close button swap against contentLayout.
     */
    public LinearLayout helperLayout;

    public ImageView helperImage;

    /**
     * Its height is always set in code: a fixed 164dp for status 8 and for playing viewers in
     * status 7, otherwise top height plus center height after layout.
     */
    public ScrollView scrollLayout;

    /**
     * Creates the dialog and stores all four values in the argument Bundle, not only in fields, so
     * that they survive fragment re-creation. It shows the dialog under a fixed tag. The model
     * goes through putSerializable, so its type has to be Serializable.
     */
    public static TaskStatusDialogFragment show(FragmentManager fragmentManager,
                                                int status, LiveMsgTaskModel taskModel, boolean isPlaying, int anchorType) {
        TaskStatusDialogFragment dialogFragment = new TaskStatusDialogFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones initData reads back, or the values silently fall back to
        // defaults.
        bundle.putSerializable("model", taskModel);
        bundle.putInt("status", status);
        bundle.putInt("anchor_type", anchorType);
        bundle.putBoolean("isplaying", isPlaying);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragmentManager, "TaskStatusDialogFragment");
        return dialogFragment;
    }

    /**
     * Copies the arguments into fields. Without arguments the fields keep their defaults: null
     * model, status 0, anchorType 0, not playing. It must run before initViews and setupHolder,
     * which both branch on these fields.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            taskModel = (LiveMsgTaskModel) bundle.getSerializable("model");
            status = bundle.getInt("status");
            anchorType = bundle.getInt("anchor_type");
            isPlaying = bundle.getBoolean("isplaying");
        }
    }

    /**
     * Looks up the shared containers, wires the close, helper and helper-close views to onClick,
     * and then picks the title.
     */
    private void initViews(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        helperImage = view.findViewById(R.id.iv_helper);
        helperImage.setOnClickListener(this);
        view.findViewById(R.id.iv_close_helper).setOnClickListener(this);
        TextView title = view.findViewById(R.id.tv_title);
        contentLayout = view.findViewById(R.id.ll_content);
        scrollLayout = view.findViewById(R.id.sl_layout);
        topLayout = view.findViewById(R.id.fl_top_layout);
        centerLayout = view.findViewById(R.id.fl_center_layout);
        bottomLayout = view.findViewById(R.id.fl_bottom_layout);
        helperLayout = view.findViewById(R.id.ll_helper);
        // Title precedence: playing wins over status. Otherwise status 4 or lower picks the title
        // by anchorType, and anything above 4 shows the reminders title. For example, status 6
        // while not playing shows the reminders title whatever anchorType is.
        if (isPlaying) {
            title.setText(R.string.live_task_desc_dialog_title_live_mission);
        } else if (status <= 4) {
            switch (anchorType) {
                case 2:
                    title.setText(R.string.live_task_desc_dialog_title_warmup_mission);
                    break;
                case 3:
                    title.setText(R.string.live_task_daily_mission);
                    break;
                case 1:
                    title.setText(R.string.live_task_desc_dialog_title_newbie_mission);
                    break;
                // Any other anchorType keeps whatever text the layout defines for tv_title.
                default:
                    break;
            }
        } else {
            title.setText(R.string.live_task_status_dialog_reminders);
        }
    }

    /**
     * On the first call it inflates, reads the arguments, wires the views and builds the holder,
     * in that order because each step uses the results of the previous one. On later calls it
     * reuses the cached view and first removes it from its old parent, because a View can have
     * only one parent and adding it again would throw.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // attachToRoot is false so that the fragment machinery, not the inflater, attaches the
            // view to the container.
            rootView = inflater.inflate(R.layout.fragment_task_status, container, false);
            initData();
            initViews(rootView);
            setupHolder();
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * Maps status to a Holder subclass. 2 gives TaskingHolder; 3 and 4 give TaskCompleteHolder, or
     * PlayingTaskEndHolder when playing; 5 and 8 give TaskNoticeTimeHolder; 6 and 7 give
     * TaskNoticeHolder, or PlayingTaskEndHolder when playing. Constructing a holder inflates its
     * views and bindData then fills them, so the containers found in initViews must already be
     * set.
     */
    public final void setupHolder() {
        Context context = getContext();
        // Without a context everything is skipped, including the height listener, so the frames
        // stay empty and the scroll area keeps its layout height.
        if (context != null) {
            switch (status) {
                case 2:
                    holder = new TaskingHolder(context);
                    break;
                case 3:
                case 4:
                    if (isPlaying) {
                        holder = new PlayingTaskEndHolder(context);
                    } else {
                        holder = new TaskCompleteHolder(context);
                    }
                    break;
                case 8:
                    // Status 8 applies the 164dp height up front as well; the layout listener
                    // below sets the same value again after layout.
                    LinearLayout.LayoutParams parent = (LinearLayout.LayoutParams) scrollLayout.getLayoutParams();
                    parent.height = UiUtils.dip2px(getContext(), 164);
                    scrollLayout.setLayoutParams(parent);
                    // falls through: status 8 also uses the reminder holder
                case 5:
                    holder = new TaskNoticeTimeHolder(context);
                    break;
                case 6:
                case 7:
                    if (isPlaying) {
                        holder = new PlayingTaskEndHolder(context);
                    } else {
                        holder = new TaskNoticeHolder(context);
                    }
                    break;
                // Any other status leaves holder null: nothing is inflated into the frames and
                // nothing is bound.
                default:
                    break;
            }
            if (holder != null) {
                holder.bindData();
            }
            // Waits for the first global layout so that the frames have measured heights, since
            // getHeight returns 0 before layout. For example, a top of 300px and a center of 200px
            // give the scroll area 500px.
            topLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int topHeight = topLayout.getHeight();
                    int centerHeight = centerLayout.getHeight();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrollLayout.getLayoutParams();
                    // Playing viewers in status 7, and status 8, get a fixed 164dp height instead
                    // of the measured sum.
                    if ((isPlaying && status == 7) || status == 8) {
                        layoutParams.height = UiUtils.dip2px(getContext(), 164);
                    } else {
                        layoutParams.height = topHeight + centerHeight;
                    }
                    scrollLayout.setLayoutParams(layoutParams);
                    // Removing the listener makes the resize happen once. setLayoutParams requests
                    // another layout, which would otherwise call this method again.
                    topLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Builds a dialog without a title, themed by transparentFrameWindowStyleLive, which ignores
     * touches outside its content. Its window is centered, fills the screen in both directions,
     * and uses the color_80000000 resource as its background.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.transparentFrameWindowStyleLive);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Inflating with a null parent drops the root layout params of the XML, so the explicit
        // MATCH_PARENT params passed to setContentView take their place.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_task_status, null);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        // getWindow can return null, so all window settings are guarded.
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawableResource(R.color.color_80000000);
            window.setAttributes(layoutParams);
        }
        return dialog;
    }

    /**
     * The helper pair swaps which panel is shown. Content goes INVISIBLE rather than GONE, so it
     * still takes its space in the layout while the helper is open. Closing the helper makes
     * helperLayout GONE and restores the helper icon and the content.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.iv_helper) {
            helperImage.setVisibility(View.INVISIBLE);
            helperLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
        } else if (id == R.id.iv_close_helper) {
            helperImage.setVisibility(View.VISIBLE);
            helperLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_receive_commit) {
            onReceiveClick(v);
        }
    }

    /**
     * Status 3 requests the reward, whichever holder shows the button. Every other status just
     * closes, allowing state loss so that a tap after onSaveInstanceState doesn't throw.
     */
    public final void onReceiveClick(View v) {
        switch (status) {
            case 3:
                receiveReward(v);
                break;
            default:
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Sends the reward request tied to getFragmentActive, which is passed both to the response and
     * to the call. onUIStart disables the button to block repeat taps while the request runs.
     * onUIFinish re-enables it and closes the dialog. onUIUpdate leaves the returned entity
     * unused.
     */
    public final void receiveReward(View v) {
        LiveHttpUtils.receiveReward(new BluedUIHttpResponse<BluedEntityA<LiveTaskModel>>(getFragmentActive()) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
                if (v != null) {
                    v.setEnabled(true);
                    v.setClickable(true);
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                if (v != null) {
                    v.setEnabled(false);
                    v.setClickable(false);
                }
            }

            @Override
            public void onUIUpdate(BluedEntityA entity) {

            }
        }, getFragmentActive());
    }

    /**
     * Base class for the five body variants. It is an inner class, so each variant reads the
     * fragment's status, isPlaying and taskModel directly. The constructor inflates the three
     * sections at once. bindData is left to setupHolder, so it runs only after construction has
     * finished.
     */
    public abstract class Holder {
        public Context context;
        public LayoutInflater inflater;

        /**
         * The add methods run from this super constructor, before the subclass constructor body.
         * Subclass fields they assign must therefore have no initializers, because an initializer
         * runs afterwards and would reset the field to null.
         */
        public Holder(Context context) {
            this.context = context;
            if (context != null) {
                // When context is null, inflater stays null, every add method skips inflating and
                // all view fields remain null.
                inflater = LayoutInflater.from(context);
            }
            addTopView();
            addCenterView();
            addBottomView();
        }

        public abstract void addTopView();

        public abstract void addCenterView();

        public abstract void addBottomView();

        /**
         * Fills the already inflated views from taskModel and the fragment flags; setupHolder
         * calls it exactly once per holder.
         */
        public abstract void bindData();
    }

    /**
     * Used for status 2. It shows progress toward the goal, the reward row and a countdown. For
     * non-playing users with a beans reward and a pool, it also shows how much of the beans pool
     * is claimed.
     */
    public class TaskingHolder extends Holder {
        public TextView descText;
        public ImageView progressIcon;
        public ImageView taskDescBg;
        public ImageView giftBg;
        public ImageView taskComplete;
        public ProgressBar progressBar;
        public TextView taskCount;

        public CountdownView countdownView;
        public TextView hintText;
        public TextView leftReward;
        public LinearLayout rewardLayout;
        public ImageView rightRewardIcon;
        public TextView rightRewardText;
        public View divider;
        public ShapeLinearLayout beansHintLayout;
        public TextView beansHintText;
        public TextView bottomHint;
        public ImageView beansIcon;

        public TaskingHolder(Context context) {
            super(context);
        }

        @Override
        public void addTopView() {
            if (inflater != null) {
                // Inflating with a root attaches the layout to that root and returns the root
                // itself, so these lookups search the whole top frame.
                View view = inflater.inflate(R.layout.layout_task_status_tasking_top, topLayout);
                taskDescBg = view.findViewById(R.id.iv_task_des_bg);
                giftBg = view.findViewById(R.id.iv_gift_bg);
                descText = view.findViewById(R.id.tv_task_des);
                progressIcon = view.findViewById(R.id.iv_gift);
                taskComplete = view.findViewById(R.id.iv_task_complete);
                progressBar = view.findViewById(R.id.progress_bar);
                taskCount = view.findViewById(R.id.tv_task_count);
            }
        }

        @Override
        public void addCenterView() {
            if (inflater != null) {
                View view = inflater.inflate(R.layout.layout_task_status_tasking_center, centerLayout);
                hintText = view.findViewById(R.id.tv_hint);
                leftReward = view.findViewById(R.id.tv_left_reward);
                divider = view.findViewById(R.id.view_line);
                rewardLayout = view.findViewById(R.id.ll_reward);
                rightRewardIcon = view.findViewById(R.id.iv_right_reward);
                rightRewardText = view.findViewById(R.id.tv_right_reward);
            }
        }

        @Override
        public void addBottomView() {
            if (inflater != null) {
                View view = inflater.inflate(R.layout.layout_task_status_tasking_bottom, bottomLayout);
                countdownView = view.findViewById(R.id.tv_countdown_view);
                beansHintLayout = view.findViewById(R.id.ll_beans_hint);
                beansHintText = view.findViewById(R.id.tv_beans_hint);
                bottomHint = view.findViewById(R.id.tv_bottom_hint);
                beansIcon = view.findViewById(R.id.iv_beans);
            }
        }

        @Override
        public void bindData() {
            // Playing viewers get description_gest; all others get description.
            descText.setText(isPlaying ? taskModel.description_gest : taskModel.description);
            ImageLoader.url(getFragmentActive(), taskModel.progress_icon).into(progressIcon);
            ImageLoader.res(getFragmentActive(), R.drawable.icon_live_task_status_tasking).into(taskDescBg);
            ImageLoader.res(getFragmentActive(), R.drawable.icon_live_task_gift_bg).into(giftBg);
            // The max is set before the progress so that the new value is not clamped to the old
            // max. For example, complete_num 3 with require_num 10 fills 30% and reads "3/10". The
            // complete badge shows only when the two numbers are equal.
            progressBar.setMax(taskModel.require_num);
            progressBar.setProgress(taskModel.complete_num);
            taskComplete.setVisibility(taskModel.require_num == taskModel.complete_num ? View.VISIBLE : View.GONE);
            taskCount.setText(taskModel.complete_num + "/" + taskModel.require_num);

            hintText.setText(R.string.live_task_desc_dialog_reward);
            leftReward.setText(taskModel.exp);
            // rest_time is scaled by 1000 as a long, so the product cannot overflow int; for
            // example, 90 becomes 90000.
            countdownView.start(taskModel.rest_time * 1000L);
            // leftReward sits in a RelativeLayout. Its position rule is chosen below: left of the
            // divider when a right-hand reward shows, centered horizontally when none does.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftReward.getLayoutParams();
            divider.setVisibility(View.VISIBLE);
            rewardLayout.setVisibility(View.VISIBLE);
            // Choosing the right-hand reward: beans win when the string is non-empty and not "0".
            // Otherwise cards are shown when card_num is nonzero and card_icon is set. Otherwise
            // the divider and the right side are hidden. The right icon switches to
            // beans_disabled_icon when the pool is missing or its rest is 0.
            if (!StringUtils.isEmpty(taskModel.beans) && !"0".equals(taskModel.beans)) {
                rightRewardText.setText(taskModel.beans);
                // The bottom beans icon always gets the enabled beans_icon, whatever the state of
                // the pool.
                ImageLoader.url(getFragmentActive(), taskModel.beans_icon).into(beansIcon);
                if (taskModel.pool != null && taskModel.pool.rest != 0) {
                    ImageLoader.url(getFragmentActive(), taskModel.beans_icon).into(rightRewardIcon);
                } else {
                    ImageLoader.url(getFragmentActive(), taskModel.beans_disabled_icon).into(rightRewardIcon);
                }
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.view_line);
            } else if (taskModel.card_num != 0 && !StringUtils.isEmpty(taskModel.card_icon)) {
                rightRewardText.setText("" + taskModel.card_num);
                ImageLoader.url(getFragmentActive(), taskModel.card_icon).into(rightRewardIcon);
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.view_line);
            } else {
                divider.setVisibility(View.GONE);
                rewardLayout.setVisibility(View.GONE);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
            leftReward.setLayoutParams(layoutParams);

            // The pool hint appears only for non-playing users who have a beans reward and a pool;
            // otherwise beansHintLayout and bottomHint keep their layout visibility.
            if (!isPlaying
                    && !StringUtils.isEmpty(taskModel.beans)
                    && !"0".equals(taskModel.beans)
                    && taskModel.pool != null) {
                beansHintLayout.setVisibility(View.VISIBLE);
                bottomHint.setVisibility(View.VISIBLE);
                // total minus rest fills the first placeholder and rest fills the second. For
                // example, total 100 and rest 30 give 70 and 30.
                int remainBeans = taskModel.pool.total - taskModel.pool.rest;
                String text = String.format(getString(R.string.live_task_status_dialog_claimed), remainBeans + "", taskModel.pool.rest + "");
                // The first number is searched from the start and the second from the end, so
                // equal values still get two separate spans. For example, total 60 and rest 30
                // give "30" twice: indexOf hits the first and lastIndexOf the second.
                int startIndex = text.indexOf(remainBeans + "");
                int endIndex = text.lastIndexOf(taskModel.pool.rest + "");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat
                                .getColor(context, R.color.color_F7B500)),
                        startIndex, startIndex + String.valueOf(remainBeans).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat
                                .getColor(context, R.color.color_F7B500)),
                        endIndex, endIndex + String.valueOf(taskModel.pool.rest).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                beansHintText.setText(spannableStringBuilder);
                // A rest of 0 selects the beans-over hint; any other value selects the normal
                // beans hint.
                bottomHint.setText(taskModel.pool.rest == 0 ?
                        R.string.live_task_status_dialog_beans_over_hint :
                        R.string.live_task_status_dialog_beans_hint);
            }
            // Playing viewers who have met the goal see a completion note instead of the
            // countdown. This sets bottomHint visible on its own, since the pool block above never
            // runs while playing.
            if (isPlaying && taskModel.require_num == taskModel.complete_num) {
                countdownView.setVisibility(View.GONE);
                bottomHint.setVisibility(View.VISIBLE);
                bottomHint.setText(R.string.live_task_status_dialog_playing_completed);
            }
        }
    }

    /**
     * Used for statuses 5 and 8. The top holds a countdown and the bottom holds the receive
     * button. The center is a description for playing viewers and the reward row for everyone
     * else, so which center fields exist depends on isPlaying.
     */
    public class TaskNoticeTimeHolder extends Holder {
        public TextView receiveButton;
        public TextView timeHintText;
        public CountdownView countdownView;

        public TextView centerDesc;

        public TextView hintText;
        public TextView leftReward;
        public LinearLayout rewardLayout;
        public ImageView rightRewardIcon;
        public TextView rightRewardText;
        public View divider;

        public TaskNoticeTimeHolder(Context context) {
            super(context);
        }

        @Override
        public void addTopView() {
            if (inflater != null) {
                View view = inflater.inflate(R.layout.layout_task_status_tasking_remind_top, topLayout);
                countdownView = view.findViewById(R.id.tv_countdown_view_remind);
                timeHintText = view.findViewById(R.id.tv_task_status_des);
            }
        }

        @Override
        public void addCenterView() {
            if (inflater != null) {
                // Only the fields of the inflated variant are assigned; the others stay null, and
                // bindData reads each set only in the matching isPlaying branch.
                if (isPlaying) {
                    View view = inflater.inflate(R.layout.layout_task_status_tasked_center, centerLayout);
                    centerDesc = view.findViewById(R.id.tv_center_desc);
                } else {
                    View view = inflater.inflate(R.layout.layout_task_status_tasking_center, centerLayout);
                    hintText = view.findViewById(R.id.tv_hint);
                    leftReward = view.findViewById(R.id.tv_left_reward);
                    divider = view.findViewById(R.id.view_line);
                    rewardLayout = view.findViewById(R.id.ll_reward);
                    rightRewardIcon = view.findViewById(R.id.iv_right_reward);
                    rightRewardText = view.findViewById(R.id.tv_right_reward);
                }
            }
        }

        @Override
        public void addBottomView() {
            if (inflater != null) {
                View view = inflater.inflate(R.layout.layout_task_status_tasked_bottom, bottomLayout);
                receiveButton = view.findViewById(R.id.tv_receive_commit);
                // A tap here reaches onClick and then onReceiveClick, which only dismisses for
                // statuses 5 and 8.
                receiveButton.setOnClickListener(TaskStatusDialogFragment.this);
                receiveButton.setClickable(true);
                receiveButton.setEnabled(true);
                receiveButton.requestFocus();
                // The background view is looked up here and not kept, since this holder never
                // restyles it.
                view.findViewById(R.id.receiver_commit_bg).setBackgroundResource(R.drawable.icon_live_task_rewarded);
            }
        }

        @Override
        public void bindData() {
            // Status 5 fills the views only for non-playing users. Playing users in status 5 keep
            // the layout's default texts and get no countdown. Status 8 starts the countdown in
            // both cases.
            switch (status) {
                case 5:
                    if (!isPlaying) {
                        hintText.setText(R.string.live_task_desc_dialog_reward);
                        timeHintText.setText(R.string.live_task_status_dialog_completed_hint);
                        receiveButton.setText(R.string.live_task_helper_ok);
                        countdownView.start(taskModel.rest_time * 1000L);
                        leftReward.setText(taskModel.exp);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftReward.getLayoutParams();
                        divider.setVisibility(View.VISIBLE);
                        rewardLayout.setVisibility(View.VISIBLE);
                        if (!StringUtils.isEmpty(taskModel.beans) && !"0".equals(taskModel.beans)) {
                            rightRewardText.setText(taskModel.beans);
                            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.view_line);
                            if (taskModel.pool != null && taskModel.pool.rest != 0) {
                                ImageLoader.url(getFragmentActive(), taskModel.beans_icon).into(rightRewardIcon);
                            } else {
                                ImageLoader.url(getFragmentActive(), taskModel.beans_disabled_icon).into(rightRewardIcon);
                            }
                        } else if (taskModel.card_num != 0 && !StringUtils.isEmpty(taskModel.card_icon)) {
                            rightRewardText.setText("" + taskModel.card_num);
                            ImageLoader.url(getFragmentActive(), taskModel.card_icon).into(rightRewardIcon);
                            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.view_line);
                        } else {
                            divider.setVisibility(View.GONE);
                            rewardLayout.setVisibility(View.GONE);
                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        }
                        leftReward.setLayoutParams(layoutParams);
                    }
                    break;
                case 8:
                    countdownView.start(taskModel.rest_time * 1000L);
                    if (isPlaying) {
                        timeHintText.setText(R.string.live_task_status_dialog_playing_time_hint);
                        // This branch runs only while playing, so description_gest is what shows.
                        centerDesc.setText(isPlaying ? taskModel.description_gest : taskModel.description);
                        receiveButton.setText(R.string.live_task_status_dialog_playing_help_him);
                    } else {
                        timeHintText.setText(R.string.live_task_status_dialog_time_hint);
                        receiveButton.setText(R.string.live_task_helper_ok);
                        // Status 8 labels the reward row with
                        // live_task_status_dialog_rewards_missed, while status 5 uses
                        // live_task_desc_dialog_reward.
                        hintText.setText(R.string.live_task_status_dialog_rewards_missed);
                        leftReward.setText(taskModel.exp);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftReward.getLayoutParams();
                        divider.setVisibility(View.VISIBLE);
                        rewardLayout.setVisibility(View.VISIBLE);
                        if (!StringUtils.isEmpty(taskModel.beans) && !"0".equals(taskModel.beans)) {
                            rightRewardText.setText(taskModel.beans);
                            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.view_line);
                            if (taskModel.pool != null && taskModel.pool.rest != 0) {
                                ImageLoader.url(getFragmentActive(), taskModel.beans_icon).into(rightRewardIcon);
                            } else {
                                ImageLoader.url(getFragmentActive(), taskModel.beans_disabled_icon).into(rightRewardIcon);
                            }
                        } else if (taskModel.card_num != 0 && !StringUtils.isEmpty(taskModel.card_icon)) {
                            rightRewardText.setText("" + taskModel.card_num);
                            ImageLoader.url(getFragmentActive(), taskModel.card_icon).into(rightRewardIcon);
                            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.view_line);
                        } else {
                            divider.setVisibility(View.GONE);
                            rewardLayout.setVisibility(View.GONE);
                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        }
                        leftReward.setLayoutParams(layoutParams);
                    }
                    break;
            }
        }
    }

    /**
     * Used for statuses 6 and 7 when not playing. It shows a headline and a next-mission line on
     * top, an OK button at the bottom, and the reward row in the center, labelled by status.
     */
    public class TaskNoticeHolder extends Holder {
        public TextView receiveButton;
        public TextView descText;
        public TextView subDescText;

        public TextView centerDesc;

        public TextView leftReward;
        public LinearLayout rewardLayout;
        public ImageView rightRewardIcon;
        public TextView rightRewardText;
        public View divider;

        public TaskNoticeHolder(Context context) {
            super(context);
        }

        @Override
        public void addTopView() {
            if (inflater != null) {
                View view = inflater.inflate(R.layout.layout_task_status_tasked_top, topLayout);
                descText = view.findViewById(R.id.tv_desc);
                subDescText = view.findViewById(R.id.tv_task_status_des);
            }
        }

        @Override
        public void addCenterView() {
            if (inflater != null) {
                View view = inflater.inflate(R.layout.layout_task_status_tasking_center, centerLayout);
                // Here the center's tv_hint is held as centerDesc; the other holders call the same
                // view hintText.
                centerDesc = view.findViewById(R.id.tv_hint);
                leftReward = view.findViewById(R.id.tv_left_reward);
                divider = view.findViewById(R.id.view_line);
                rewardLayout = view.findViewById(R.id.ll_reward);
                rightRewardIcon = view.findViewById(R.id.iv_right_reward);
                rightRewardText = view.findViewById(R.id.tv_right_reward);
            }
        }

        @Override
        public void addBottomView() {
            if (inflater != null) {
                View view = inflater.inflate(R.layout.layout_task_status_tasked_bottom, bottomLayout);
                receiveButton = view.findViewById(R.id.tv_receive_commit);
                receiveButton.setOnClickListener(TaskStatusDialogFragment.this);
                receiveButton.setClickable(true);
                receiveButton.setEnabled(true);
                receiveButton.requestFocus();
                view.findViewById(R.id.receiver_commit_bg).setBackgroundResource(R.drawable.icon_live_task_rewarded);
            }
        }

        @Override
        public void bindData() {
            // The description is set first as a fallback. For statuses 6 and 7, the only ones this
            // holder is built for, the switch below overwrites it.
            descText.setText(taskModel.description);
            switch (status) {
                case 7:
                    descText.setText(R.string.live_task_status_dialog_congrats_fail);
                    subDescText.setText(R.string.live_task_status_dialog_next_mission);
                    centerDesc.setText(R.string.live_task_status_dialog_rewards_missed);
                    receiveButton.setText(R.string.live_task_helper_ok);
                    break;
                case 6:
                    descText.setText(R.string.live_task_status_dialog_congrats_completed);
                    subDescText.setText(R.string.live_task_status_dialog_next_mission);
                    centerDesc.setText(R.string.live_task_status_dialog_rewards_earned);
                    receiveButton.setText(R.string.live_task_helper_ok);
                    break;
            }
            // The reward row follows the same rule as TaskingHolder: beans first, then cards,
            // otherwise the experience reward centered on its own.
            leftReward.setText(taskModel.exp);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftReward.getLayoutParams();
            divider.setVisibility(View.VISIBLE);
            rewardLayout.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(taskModel.beans) && !"0".equals(taskModel.beans)) {
                rightRewardText.setText(taskModel.beans);
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.view_line);
                if (taskModel.pool != null && taskModel.pool.rest != 0) {
                    ImageLoader.url(getFragmentActive(), taskModel.beans_icon).into(rightRewardIcon);
                } else {
                    ImageLoader.url(getFragmentActive(), taskModel.beans_disabled_icon).into(rightRewardIcon);
                }
            } else if (taskModel.card_num != 0 && !StringUtils.isEmpty(taskModel.card_icon)) {
                rightRewardText.setText("" + taskModel.card_num);
                ImageLoader.url(getFragmentActive(), taskModel.card_icon).into(rightRewardIcon);
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.view_line);
            } else {
                divider.setVisibility(View.GONE);
                rewardLayout.setVisibility(View.GONE);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
            leftReward.setLayoutParams(layoutParams);
        }
    }

    /**
     * Used for playing viewers in statuses 3, 4, 6 and 7. It shows the description in the center
     * and an OK-labelled button, and sets headline texts only for 6 and 7.
     */
    public class PlayingTaskEndHolder extends Holder {
        public TextView descText;
        public TextView subDescText;
        public TextView receiveButton;
        public TextView centerDesc;

        public PlayingTaskEndHolder(Context context) {
            super(context);
        }

        @Override
        public void addTopView() {
            if (inflater != null) {
                View view = inflater.inflate(R.layout.layout_task_status_tasked_top, topLayout);
                descText = view.findViewById(R.id.tv_desc);
                subDescText = view.findViewById(R.id.tv_task_status_des);
            }
        }

        @Override
        public void addCenterView() {
            if (inflater != null) {
                View view = inflater.inflate(R.layout.layout_task_status_tasked_center, centerLayout);
                centerDesc = view.findViewById(R.id.tv_center_desc);
            }
        }

        @Override
        public void addBottomView() {
            if (inflater != null) {
                View view = inflater.inflate(R.layout.layout_task_status_tasked_bottom, bottomLayout);
                receiveButton = view.findViewById(R.id.tv_receive_commit);
                receiveButton.setOnClickListener(TaskStatusDialogFragment.this);
                receiveButton.setClickable(true);
                receiveButton.setEnabled(true);
                receiveButton.requestFocus();
                view.findViewById(R.id.receiver_commit_bg).setBackgroundResource(R.drawable.icon_live_task_rewarded);
            }
        }

        @Override
        public void bindData() {
            receiveButton.setText(R.string.live_task_helper_ok);
            centerDesc.setText(isPlaying ? taskModel.description_gest : taskModel.description);
            // Statuses 3 and 4 match no case, so descText and subDescText keep the layout's text.
            // A tap in status 3 still sends the reward request through onReceiveClick.
            switch (status) {
                case 6:
                    descText.setText(R.string.live_task_status_dialog_playing_completed);
                    subDescText.setText(R.string.live_task_status_dialog_new_mission_hint);
                    break;
                case 7:
                    descText.setText(R.string.live_task_status_dialog_playing_failed);
                    subDescText.setText(R.string.live_task_status_dialog_new_mission_hint);
                    break;
            }
        }
    }

    /**
     * Used for statuses 3 and 4 when not playing. It shows the progress header, the reward row and
     * the pool hint, plus a button whose background, colors and text are set per status.
     */
    public class TaskCompleteHolder extends Holder {
        public ImageView progressIcon;
        public TextView descText;
        public ProgressBar progressBar;
        public TextView countText;
        public ImageView completeIcon;

        public TextView hintText;
        public TextView leftReward;
        public LinearLayout rewardLayout;
        public ImageView rightRewardIcon;
        public TextView rightRewardText;
        public View divider;
        public ShapeLinearLayout beansHintLayout;
        public TextView beansHintText;
        public ShapeTextView receiveButton;
        public TextView bottomHint;
        public View receiverBg;

        public TaskCompleteHolder(Context context) {
            super(context);
        }

        @Override
        public void addTopView() {
            if (inflater != null) {
                // Reuses the top layout of TaskingHolder but binds neither of its background
                // images, so those keep whatever the layout gives them.
                View view = inflater.inflate(R.layout.layout_task_status_tasking_top, topLayout);
                descText = view.findViewById(R.id.tv_task_des);
                completeIcon = view.findViewById(R.id.iv_task_complete);
                progressIcon = view.findViewById(R.id.iv_gift);
                progressBar = view.findViewById(R.id.progress_bar);
                countText = view.findViewById(R.id.tv_task_count);
            }
        }

        @Override
        public void addCenterView() {
            if (inflater != null) {
                View view = inflater.inflate(R.layout.layout_task_status_tasking_center, centerLayout);
                hintText = view.findViewById(R.id.tv_hint);
                leftReward = view.findViewById(R.id.tv_left_reward);
                divider = view.findViewById(R.id.view_line);
                rewardLayout = view.findViewById(R.id.ll_reward);
                rightRewardIcon = view.findViewById(R.id.iv_right_reward);
                rightRewardText = view.findViewById(R.id.tv_right_reward);
                // The beans hint views are looked up in the center layout rather than the bottom
                // one; bindData null-checks them, as it does bottomHint.
                beansHintLayout = view.findViewById(R.id.ll_beans_hint);
                beansHintText = view.findViewById(R.id.tv_beans_hint);
            }
        }

        @Override
        public void addBottomView() {
            if (inflater != null) {
                View view = inflater.inflate(R.layout.layout_task_status_tasked_bottom, bottomLayout);
                // Unlike the other holders, this one keeps the background view so that bindData
                // can restyle it per status.
                receiverBg = view.findViewById(R.id.receiver_commit_bg);
                bottomHint = view.findViewById(R.id.tv_bottom_hint);
                receiveButton = view.findViewById(R.id.tv_receive_commit);
                receiveButton.setOnClickListener(TaskStatusDialogFragment.this);
                receiveButton.setClickable(true);
                receiveButton.setEnabled(true);
                receiveButton.requestFocus();
            }
        }

        @Override
        public void bindData() {
            descText.setText(isPlaying ? taskModel.description_gest : taskModel.description);
            ImageLoader.url(getFragmentActive(), taskModel.progress_icon).into(progressIcon);
            progressBar.setMax(taskModel.require_num);
            progressBar.setProgress(taskModel.complete_num);
            completeIcon.setVisibility(taskModel.require_num == taskModel.complete_num ? View.VISIBLE : View.GONE);
            countText.setText(taskModel.complete_num + "/" + taskModel.require_num);

            leftReward.setText(taskModel.exp);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftReward.getLayoutParams();
            divider.setVisibility(View.VISIBLE);
            rewardLayout.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(taskModel.beans) && !"0".equals(taskModel.beans)) {
                rightRewardText.setText(taskModel.beans);
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.view_line);
                if (taskModel.pool != null && taskModel.pool.rest != 0) {
                    ImageLoader.url(getFragmentActive(), taskModel.beans_icon).into(rightRewardIcon);
                } else {
                    ImageLoader.url(getFragmentActive(), taskModel.beans_disabled_icon).into(rightRewardIcon);
                }
            } else if (taskModel.card_num != 0 && !StringUtils.isEmpty(taskModel.card_icon)) {
                rightRewardText.setText("" + taskModel.card_num);
                ImageLoader.url(getFragmentActive(), taskModel.card_icon).into(rightRewardIcon);
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.view_line);
            } else {
                divider.setVisibility(View.GONE);
                rewardLayout.setVisibility(View.GONE);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
            leftReward.setLayoutParams(layoutParams);

            // Unlike in TaskingHolder, the pool hint shows whenever a pool exists, with no beans
            // or playing condition. Status 4 hides its layout again below. The highlighting uses
            // the same total-minus-rest and first/last search rule.
            if (beansHintText != null && taskModel.pool != null) {
                if (beansHintLayout != null) {
                    beansHintLayout.setVisibility(View.VISIBLE);
                }
                beansHintText.setVisibility(View.VISIBLE);
                int remainBeans = taskModel.pool.total - taskModel.pool.rest;
                String text = String.format(getString(R.string.live_task_status_dialog_claimed), remainBeans + "", taskModel.pool.rest + "");
                int startIndex = text.indexOf(remainBeans + "");
                int endIndex = text.lastIndexOf(taskModel.pool.rest + "");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat
                                .getColor(context, R.color.color_F7B500)),
                        startIndex, startIndex + String.valueOf(remainBeans).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat
                                .getColor(context, R.color.color_F7B500)),
                        endIndex, endIndex + String.valueOf(taskModel.pool.rest).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                beansHintText.setText(spannableStringBuilder);
            }

            // Status 3 gets the yellow background, sets the shape's text start and end colors, and
            // is the only status whose tap requests the reward. Status 4 gets the rewarded
            // background, labels both the button and the hint with the rewards-earned string, and
            // shows the beans-over hint.
            switch (status) {
                case 3:
                    receiverBg.setBackgroundResource(R.drawable.icon_live_task_difficulty_commit_yellow);
                    // Both the color resource ids and the resolved colors are written into the
                    // model before setShapeModel applies it.
                    ShapeModel shapeModel = receiveButton.getShapeModel();
                    shapeModel.textStartColorResId = R.color.color_FD652B;
                    shapeModel.textStartColor = getResources().getColor(R.color.color_FD652B);
                    shapeModel.textEndColorResId = R.color.color_9D3722;
                    shapeModel.textEndColor = getResources().getColor(R.color.color_9D3722);
                    receiveButton.setShapeModel(shapeModel);
                    receiveButton.setText(R.string.live_task_status_dialog_collect_reward);
                    hintText.setText(R.string.live_task_desc_dialog_reward);
                    break;
                case 4:
                    receiverBg.setBackgroundResource(R.drawable.icon_live_task_rewarded);
                    receiveButton.setText(R.string.live_task_status_dialog_rewards_earned);
                    hintText.setText(R.string.live_task_status_dialog_rewards_earned);
                    if (bottomHint != null) {
                        bottomHint.setVisibility(View.VISIBLE);
                        bottomHint.setText(R.string.live_task_status_dialog_beans_over_hint);
                    }
                    // Hides the pool hint made visible above, so status 4 shows only the bottom
                    // beans-over line.
                    if (beansHintLayout != null) {
                        beansHintLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }
}
