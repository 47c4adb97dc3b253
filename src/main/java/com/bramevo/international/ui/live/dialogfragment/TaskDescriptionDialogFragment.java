/*
 * Shows a full-screen dialog that takes a live-stream host through picking a difficulty, drawing a
 * task, using cards and accepting the task, with a reward line and an intro animation. show()
 * stores the task model and anchor type as arguments; onCreateView inflates once, reads them in
 * initData and lets initViews pick the starting step. Each step is a LiveHttpUtils call whose
 * onUIUpdate switches between the header sections difficultyLayout, backflowLayout and
 * contentLayout. Clicks pass state through view tags (an "id&level" string, a 1/0 mode flag,
 * TaskCardModel objects), while cardType and isSkip carry card state across responses.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.shape.ShapeHelper;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.adapter.TaskInstructionsAdapter;
import com.bramevo.international.ui.live.bizview.DifficultyView;
import com.bramevo.international.ui.live.model.LiveMsgTaskModel;
import com.bramevo.international.ui.live.model.LiveTaskModel;
import com.bramevo.international.ui.live.model.SkipModel;
import com.bramevo.international.ui.live.model.TaskCardModel;
import com.bramevo.international.ui.live.model.TaskDifficultyModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务描述
 */

public class TaskDescriptionDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private View rootView;
    private RecyclerView recyclerView;
    private TaskInstructionsAdapter adapter;
    /**
     * Fixed help lines from string resources, filled in initViews and handed to
     * TaskInstructionsAdapter, which also receives the header and footer views.
     */
    private List taskList = new ArrayList();
    private View headView;
    private View footView;

    private TextView titleText;
    private TextView stepText;
    private RelativeLayout difficultyLayout;
    private DifficultyView simpleDifficulty;
    private DifficultyView generalDifficulty;
    private DifficultyView hardDifficulty;
    private View commitBg;
    private ShapeTextView difficultyCommit;
    private TextView backflowCommit;
    private RelativeLayout backflowLayout;
    private RelativeLayout contentLayout;
    private TextView taskDesText;
    private TextView hintText;
    private TextView leftRewardText;
    private View viewLine;
    private LinearLayout rewardLayout;
    private ImageView rightRewardIcon;
    private TextView rightRewardText;
    private FrameLayout topLayout;
    private FrameLayout centerLayout;
    private FrameLayout bottomLayout;
    private TextView receiveTaskCommit;
    private LinearLayout cardLayout;
    private ImageView reselectionCardIcon;
    private ImageView rollBackCardIcon;
    private ImageView refreshCardIcon;
    private View reselectionCardLayout;
    private View rollBackCardLayout;
    private View refreshCardLayout;
    private ImageView reselectionCardBg;
    private ImageView rollBackCardBg;
    private ImageView refreshCardBg;
    private TextView reselectionCardText;
    private TextView rollBackCardText;
    private TextView refreshCardText;
    private FrameLayout cardDesLayout;
    private TextView cardDesName;
    private TextView cardTime;
    private TextView cardDes;
    private ShapeTextView cardUsage;
    private ImageView cardImage;
    private TextView cardCount;
    /**
     * Type of the card whose detail panel was last opened, with 0 meaning none; each
     * extractionTask response re-opens the detail of a card with this type, and resetCardViews
     * sets it back to 0.
     */
    private int cardType = 0;
    private FrameLayout animLayout;
    private ImageView starsImage;
    private ImageView nebulaImage;
    /**
     * The intro animation, kept so playIntroAnimation can skip while it runs and onDestroy can
     * cancel it.
     */
    private AnimatorSet animatorSet;
    private ImageView cardImage1;
    private ImageView cardImage2;
    private ImageView cardImage3;
    private ImageView cardImage4;
    private ImageView cardImage5;
    private ImageView cardImage6;
    private ImageView cardImage7;
    /**
     * Task passed in by show(); null means none has been drawn yet, which picks the starting step
     * in initViews. Server responses do not update this field.
     */
    private LiveMsgTaskModel taskModel;
    /**
     * 1 and 2 start at the draw step without difficulty selection and 3 starts with difficulty
     * selection; any other value, including 0 when there are no arguments, follows the 3 branch
     * but sets neither the title nor the backflowCommit tag.
     */
    private int anchorType;
    /**
     * is_skip of the latest drawn task; a type 13 card can be used only while it is 1.
     */
    private int isSkip;
    /**
     * Window position of cardImage1, written in the layout callback of playIntroAnimation and read
     * by createFlyAnimator as the point every flying card heads for, so it must be filled before
     * any fly animator is built.
     */
    private int[] location;

    public static TaskDescriptionDialogFragment show(FragmentManager manager,
             int anchorType,LiveMsgTaskModel model) {
        // Arguments are set before show() so initData can read them once the view is created;
        // model may be null, which selects a first step in initViews.
        TaskDescriptionDialogFragment fragment = new TaskDescriptionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model",model);
        bundle.putInt("anchor_type",anchorType);
        fragment.setArguments(bundle);
        fragment.show(manager,"TaskDescriptionDialogFragment");
        return fragment;
    }
    
    private void initData() {
        Bundle arguments = getArguments();
        // Without arguments taskModel stays null and anchorType stays 0.
        if(arguments != null){
            taskModel = (LiveMsgTaskModel) arguments.getSerializable("model");
            anchorType = arguments.getInt("anchor_type");
        }
    }

    private void initViews(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        titleText = view.findViewById(R.id.iv_title);
        recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        taskList.add(getString(R.string.live_task_helper_hint2));
        taskList.add(getString(R.string.live_task_helper_hint3));
        taskList.add(getString(R.string.live_task_helper_hint4));
        taskList.add(getString(R.string.live_task_helper_hint5));
        taskList.add(getString(R.string.live_task_helper_hint6));
        taskList.add(getString(R.string.live_task_helper_hint7));
        taskList.add(getString(R.string.live_task_helper_hint8));
        adapter = new TaskInstructionsAdapter(taskList);
        recyclerView.setAdapter(adapter);
        // All header and footer views are looked up only when a context exists; the code after
        // this block uses stepText and the other header views unconditionally, so it relies on
        // this branch having run.
        Context context = getContext();
        if (context != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // The header is inflated without a parent and handed to the adapter, so every step
            // view is found on headView, not on rootView.
            headView = inflater.inflate(R.layout.fragment_task_instructions_head, null);
            adapter.addHeaderView(headView);

            stepText = headView.findViewById(R.id.tv_title_step);
            difficultyLayout = headView.findViewById(R.id.rl_difficulty);
            simpleDifficulty = headView.findViewById(R.id.difficulty_simple);
            generalDifficulty = headView.findViewById(R.id.difficulty_general);
            hardDifficulty = headView.findViewById(R.id.difficulty_hard);
            commitBg = headView.findViewById(R.id.receiver_commit_bg);
            difficultyCommit = headView.findViewById(R.id.tv_difficulty_commit);
            animLayout = headView.findViewById(R.id.root);
            // Must run after animLayout is assigned, since it fills that container with the
            // animation layout.
            initAnimViews();
            backflowCommit = headView.findViewById(R.id.tv_backflow_commit);
            simpleDifficulty.setOnClickListener(this);
            generalDifficulty.setOnClickListener(this);
            hardDifficulty.setOnClickListener(this);
            difficultyCommit.setOnClickListener(this);
            backflowCommit.setOnClickListener(this);
            backflowLayout = headView.findViewById(R.id.rl_backflow);
            contentLayout = headView.findViewById(R.id.rl_content);
            taskDesText = headView.findViewById(R.id.tv_task_des);
            hintText = headView.findViewById(R.id.tv_hint);
            leftRewardText = headView.findViewById(R.id.tv_left_reward);
            viewLine = headView.findViewById(R.id.view_line);
            rewardLayout = headView.findViewById(R.id.ll_reward);
            rightRewardIcon = headView.findViewById(R.id.iv_right_reward);
            rightRewardText = headView.findViewById(R.id.tv_right_reward);
            topLayout = headView.findViewById(R.id.fl_top_layout);
            centerLayout = headView.findViewById(R.id.fl_center_layout);
            bottomLayout = headView.findViewById(R.id.fl_bottom_layout);
            receiveTaskCommit = headView.findViewById(R.id.tv_receive_task_commit);
            receiveTaskCommit.setOnClickListener(this);
            cardLayout = headView.findViewById(R.id.ll_card);
            reselectionCardIcon = headView.findViewById(R.id.iv_reselection_card);
            rollBackCardIcon = headView.findViewById(R.id.iv_roll_back_card);
            refreshCardIcon = headView.findViewById(R.id.iv_refresh_card);
            reselectionCardIcon.setOnClickListener(this);
            rollBackCardIcon.setOnClickListener(this);
            refreshCardIcon.setOnClickListener(this);
            reselectionCardLayout = headView.findViewById(R.id.ll_reselection_card);
            reselectionCardLayout.setOnClickListener(this);
            rollBackCardLayout = headView.findViewById(R.id.ll_roll_back_card);
            rollBackCardLayout.setOnClickListener(this);
            refreshCardLayout = headView.findViewById(R.id.ll_refresh_card);
            refreshCardLayout.setOnClickListener(this);
            reselectionCardBg = headView.findViewById(R.id.iv_reselection_card_bg);
            rollBackCardBg = headView.findViewById(R.id.iv_roll_back_card_bg);
            refreshCardBg = headView.findViewById(R.id.iv_refresh_card_bg);
            reselectionCardText = headView.findViewById(R.id.tv_reselection_card);
            rollBackCardText = headView.findViewById(R.id.tv_roll_back_card);
            refreshCardText = headView.findViewById(R.id.tv_refresh_card);
            cardDesLayout = headView.findViewById(R.id.fl_card_des);
            cardDesName = headView.findViewById(R.id.tv_card_des_name);
            cardTime = headView.findViewById(R.id.tv_card_time);
            cardDes = headView.findViewById(R.id.tv_card_des);
            cardUsage = headView.findViewById(R.id.tv_card_usage);
            cardUsage.setOnClickListener(this);
            View card_close = headView.findViewById(R.id.iv_card_close);
            card_close.setOnClickListener(this);
            cardImage = headView.findViewById(R.id.iv_card);
            cardCount = headView.findViewById(R.id.tv_card_count);
            footView = inflater.inflate(R.layout.fragment_task_instructions_foot, null);
            adapter.addFooterView(footView);
        }

        // The tag set here is the mode flag read by the tv_backflow_commit click: 1 draws a task
        // with empty type and value, 0 uses the difficulty chosen earlier.
        switch (anchorType){
            //新手
            case 1:
                backflowCommit.setTag(1);
                titleText.setText(R.string.live_task_desc_dialog_title_newbie_mission);
                break;
            //回流
            case 2:
                backflowCommit.setTag(1);
                titleText.setText(R.string.live_task_desc_dialog_title_warmup_mission);
                break;
            //普通
            case 3:
                backflowCommit.setTag(0);
                titleText.setText(R.string.live_task_daily_mission);
                break;
        }

        // For types 1 and 2 with no task, the draw step is shown with its button armed; for any
        // other type with no task, the difficulty list is requested. When a task was passed in,
        // extractionTask runs with empty type and value and isCommit false, so the task appears at
        // once without the animation.
        if(anchorType == 1 || anchorType == 2){
            if(taskModel == null){
                stepText.setText(R.string.live_task_desc_dialog_new_step1);
                difficultyLayout.setVisibility(View.GONE);
                backflowLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                enableView(backflowCommit);
            }else{
                stepText.setText(R.string.live_task_desc_dialog_step2);
                extractionTask("","",false);
            }
        }else{
            if(taskModel == null){
                stepText.setText(R.string.live_task_desc_dialog_step1);
                requestTaskDifficulty();
            }else{
                stepText.setText(R.string.live_task_desc_dialog_step2);
                extractionTask("","",false);
            }
        }
    }

    public void requestTaskDifficulty(){

        // Loads the difficulty choices and moves the header to the difficulty step; a response
        // whose list does not hold exactly three entries leaves the screen unchanged.
        LiveHttpUtils.getTaskDifficulty(new BluedUIHttpResponse<BluedEntityA<TaskDifficultyModel>>(getFragmentActive()) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIUpdate(BluedEntityA<TaskDifficultyModel> bluedEntityA) {
                if(bluedEntityA.data.size() == 3){
                    // Entries are mapped by position: index 0 to simpleDifficulty, 1 to
                    // generalDifficulty, 2 to hardDifficulty.
                    TaskDifficultyModel simpleModel = bluedEntityA.data.get(0);
                    TaskDifficultyModel generalModel = bluedEntityA.data.get(1);
                    TaskDifficultyModel hardModel = bluedEntityA.data.get(2);
                    // The commit button starts in its gray state until a difficulty is tapped,
                    // which calls applyDifficultyCommitState(true).
                    applyDifficultyCommitState(false);
                    simpleDifficulty.setDifficultyLevel(simpleModel.type);
                    simpleDifficulty.setDifficultyId(simpleModel.id);
                    simpleDifficulty.setDifficultyRecommend(simpleModel.is_recommend);
                    generalDifficulty.setDifficultyLevel(generalModel.type);
                    generalDifficulty.setDifficultyId(generalModel.id);
                    generalDifficulty.setDifficultyRecommend(generalModel.is_recommend);
                    hardDifficulty.setDifficultyLevel(hardModel.type);
                    hardDifficulty.setDifficultyId(hardModel.id);
                    hardDifficulty.setDifficultyRecommend(hardModel.is_recommend);
                    difficultyLayout.setVisibility(View.VISIBLE);
                    backflowLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.GONE);
                    hardDifficulty.setUnSelected();
                    stepText.setText(R.string.live_task_desc_dialog_step2);
                    // Clears card slots, the open card detail and the animation container left
                    // from an earlier task, since this path is also reached after
                    // changeTaskDifficulty succeeds.
                    resetCardViews();
                }
            }
        },getFragmentActive());
    }
    
    /** 回流、第二步任务提取 */
    public void extractionTask(String type,String value,boolean isCommit){
        // Callers pass empty type and value, or the difficulty id as type and level as value, or a
        // card type as value. With isCommit true the task is revealed through playIntroAnimation;
        // with false it is shown at once.
        LiveHttpUtils.extractionTask(new BluedUIHttpResponse<BluedEntityA<LiveTaskModel>>(getFragmentActive()) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIUpdate(BluedEntityA<LiveTaskModel> bluedEntityA) {
                // This local is the server's task and shadows the field of the same name, which
                // keeps the value from the arguments. A null task leaves every view unchanged.
                LiveTaskModel taskModel = bluedEntityA.getSingleData();
                if(taskModel != null){
                    difficultyLayout.setVisibility(View.GONE);
                    backflowLayout.setVisibility(View.GONE);
                    // 播放一段动画后显示
                    if(isCommit){
                        backflowLayout.setVisibility(View.GONE);
                        // The content stays hidden until playIntroAnimation shows it, and
                        // cardLayout appears only when the animation ends.
                        contentLayout.setVisibility(View.GONE);
                        cardLayout.setVisibility(View.GONE);
                        playIntroAnimation();
                    }else{
                        // Alphas go back to 1 because playIntroAnimation sets them to 0 and only
                        // its animators raise them again.
                        topLayout.setAlpha(1);
                        centerLayout.setAlpha(1);
                        bottomLayout.setAlpha(1);
                        backflowLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        cardLayout.setVisibility(View.VISIBLE);
                    }
                    taskDesText.setText(taskModel.description);
                    hintText.setText(R.string.live_task_desc_dialog_reward);
                    leftRewardText.setText(taskModel.exp);
                    // Rules are added to the existing params; the LEFT_OF rule is cleared when
                    // there is no right reward.
                    RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftRewardText.getLayoutParams();
                    viewLine.setVisibility(View.VISIBLE);
                    rewardLayout.setVisibility(View.VISIBLE);
                    // Right-side reward order: beans when non-empty and not "0", else cards when
                    // card_num is nonzero and card_icon non-empty, else the right side is hidden
                    // and the left text centered. For example beans "0", card_num 2 and an icon
                    // show "2" beside the card icon.
                    if(!StringUtils.isEmpty(taskModel.beans) && !"0".equals(taskModel.beans)){
                        rightRewardText.setText(taskModel.beans);
                        ImageLoader.url(getFragmentActive(),taskModel.beans_icon)
                                .into(rightRewardIcon);
                        leftParams.addRule(RelativeLayout.LEFT_OF, R.id.view_line);
                    }else if(taskModel.card_num != 0 && !StringUtils.isEmpty(taskModel.card_icon)){
                        rightRewardText.setText(taskModel.card_num + "");
                        ImageLoader.url(getFragmentActive(),taskModel.card_icon)
                                .into(rightRewardIcon);
                        leftParams.addRule(RelativeLayout.LEFT_OF, R.id.view_line);
                    }else{
                        viewLine.setVisibility(View.GONE);
                        rewardLayout.setVisibility(View.GONE);
                        leftParams.addRule(RelativeLayout.LEFT_OF, 0);
                        leftParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    }
                    // Setting the params again makes the view lay out with the changed rules.
                    leftRewardText.setLayoutParams(leftParams);
                    // The accept button is armed once a task has loaded.
                    enableView(receiveTaskCommit);
                    // Stored before the card loop because showCardDetail, called inside it, checks
                    // isSkip for type 13 cards.
                    isSkip = taskModel.is_skip;
                    // Cards fill three fixed slots by list position: first to reselection, second
                    // to roll-back, third to refresh, with later entries ignored. A slot shown
                    // here stays visible until resetCardViews hides it. Each slot's layout and
                    // icon get the model as tag, which showCardDetail and the tv_card_usage click
                    // read.
                    if(taskModel.card != null){
                        for (int i = 0; i < taskModel.card.size(); i++) {
                            TaskCardModel cardModel = taskModel.card.get(i);
                            if(i == 0){
                                reselectionCardIcon.setVisibility(View.VISIBLE);
                                reselectionCardText.setVisibility(View.VISIBLE);
                                ImageLoader.url(getFragmentActive(),cardModel.icon)
                                        .into(reselectionCardIcon);
                                reselectionCardLayout.setTag(cardModel);
                                reselectionCardIcon.setTag(cardModel);
                                reselectionCardText.setText(cardModel.name);
                                // 如果当前选中的卡片和该卡片 type 相同，则选中
                                if(cardType == cardModel.type){
                                    showCardDetail(reselectionCardLayout);
                                }
                            }else if(i == 1){
                                rollBackCardIcon.setVisibility(View.VISIBLE);
                                rollBackCardText.setVisibility(View.VISIBLE);
                                ImageLoader.url(getFragmentActive(),cardModel.icon)
                                        .into(rollBackCardIcon);
                                rollBackCardLayout.setTag(cardModel);
                                rollBackCardIcon.setTag(cardModel);
                                rollBackCardText.setText(cardModel.name);
                                // 如果当前选中的卡片和该卡片 type 相同，则选中
                                if(cardType == cardModel.type){
                                    showCardDetail(rollBackCardLayout);
                                }
                            }else if(i == 2){
                                refreshCardIcon.setVisibility(View.VISIBLE);
                                refreshCardText.setVisibility(View.VISIBLE);
                                ImageLoader.url(getFragmentActive(),cardModel.icon)
                                        .into(refreshCardIcon);
                                refreshCardLayout.setTag(cardModel);
                                refreshCardIcon.setTag(cardModel);
                                refreshCardText.setText(cardModel.name);
                                // 如果当前选中的卡片和该卡片 type 相同，则选中
                                if(cardType == cardModel.type){
                                    showCardDetail(refreshCardLayout);
                                }
                            }
                        }
                    }
                }
            }
        },type,value,getFragmentActive());
    }

    /** 换一个任务 */
    public void changeTaskDifficulty(){
        // Result 1 sends the user back to the difficulty step through requestTaskDifficulty, any
        // other result shows a failure toast, and a null body does nothing.
        LiveHttpUtils.changeTaskDifficulty(new BluedUIHttpResponse<BluedEntityA<SkipModel>>(getFragmentActive()) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIUpdate(BluedEntityA<SkipModel> bluedEntityA) {
                SkipModel skip = bluedEntityA.getSingleData();
                if(skip != null){
                    if(skip.result == 1){
                        requestTaskDifficulty();
                    }else{
                        ToastManager.showToast(R.string.live_task_draw_failed_hint);
                    }
                }
            }
        },getFragmentActive());
    }

    /** 接受任务 */
    public void receiveTask(){
        // Any successful response closes the dialog; its body is not read.
        LiveHttpUtils.receiveTask(new BluedUIHttpResponse<BluedEntityA<LiveTaskModel>>(getFragmentActive()) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIUpdate(BluedEntityA<LiveTaskModel> bluedEntityA) {
                dismiss();
            }
        },getFragmentActive());
    }

    @Override
    public void onClick(View view) {
        // Routes each registered click by view id; the tags read below are written by initViews,
        // the difficulty branches here and showCardDetail.
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        }else if(id == R.id.difficulty_simple){
            // Colors the commit button, marks the tapped difficulty and stores "id&level" on the
            // commit button, e.g. id 7 and level 2 give "7&2", which the tv_backflow_commit branch
            // splits later.
            applyDifficultyCommitState(true);
            simpleDifficulty.setSelected();
            difficultyCommit.setTag(simpleDifficulty.getDifficultyId() + "&" +
                    simpleDifficulty.getDifficultyLevel());
            enableView(difficultyCommit);
        }else if(id == R.id.difficulty_general){
            applyDifficultyCommitState(true);
            generalDifficulty.setSelected();
            difficultyCommit.setTag(generalDifficulty.getDifficultyId() + "&" +
                    generalDifficulty.getDifficultyLevel());
            enableView(difficultyCommit);
        }else if(id == R.id.difficulty_hard){
            applyDifficultyCommitState(true);
            hardDifficulty.setSelected();
            difficultyCommit.setTag(hardDifficulty.getDifficultyId() + "&" +
                    hardDifficulty.getDifficultyLevel());
            enableView(difficultyCommit);
        }else if(id == R.id.tv_difficulty_commit){
            //拿着任务提取
            difficultyLayout.setVisibility(View.GONE);
            // Confirming the difficulty only moves to the draw step; no request is made until
            // backflowCommit is tapped.
            backflowLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            animLayout.setVisibility(View.GONE);
            enableView(backflowCommit);
        }else if(id == R.id.tv_backflow_commit){
            try {
                // Tracks whether a request was actually sent; only then is the button locked, so a
                // tap without a usable difficulty leaves it tappable.
                boolean needExtractionTask = true;
                // Tag 1 draws with empty type and value; any other value reads the "id&level"
                // string. A missing or non-Integer tag throws, and the catch below re-arms the
                // button.
                if((int)view.getTag() == 1){
                    extractionTask("","",true);
                }else{
                    String difficulty = (String) difficultyCommit.getTag();
                    if(StringUtils.isEmpty(difficulty)){
                        needExtractionTask = false;
                    }else{
                        // Only a split into exactly two parts is used: "7&2" becomes "7" and "2",
                        // sent as type and value, while "7" gives one part and sends nothing.
                        String[] dis = difficulty.split("&");
                        if(dis.length == 2){
                            extractionTask(dis[0],dis[1],true);
                        }else{
                            needExtractionTask = false;
                        }
                    }
                }
                if(needExtractionTask){
                    // Locked so repeated taps do not send another draw while the request is
                    // pending; the section holding the button is hidden once a task arrives.
                    backflowCommit.setEnabled(false);
                    backflowCommit.setFocusable(false);
                    backflowCommit.setClickable(false);
                }
            }catch (Exception e){
                e.printStackTrace();
                enableView(backflowCommit);
            }
        }else if(id == R.id.tv_receive_task_commit){
            //直接领取任务
            receiveTask();
        }else if(id == R.id.iv_reselection_card || id == R.id.iv_roll_back_card || id == R.id.iv_refresh_card
        || id == R.id.ll_reselection_card || id == R.id.ll_roll_back_card || id == R.id.ll_refresh_card){
            // A slot's icon and layout carry the same TaskCardModel tag, so either one opens the
            // detail.
            showCardDetail(view);
        }else if(id == R.id.tv_card_usage){
            try {
                // The tag is the model stored by showCardDetail; before any detail has been opened
                // it is null and nothing happens.
                TaskCardModel cardModel = (TaskCardModel) view.getTag();
                if(cardModel != null){
                    // 跳过、撤回
                    if(cardModel.type == 14 || cardModel.type == 13){
                        extractionTask("","" + cardModel.type,false);
                    }else{
                        // 刷新
                        changeTaskDifficulty();
                    }
                }
            }catch (ClassCastException e){
                e.printStackTrace();
            }
        }else if(id == R.id.iv_card_close){
            // Hides the detail and every slot highlight but leaves cardType, so the next
            // extraction response re-opens this card's detail.
            cardDesLayout.setVisibility(View.GONE);
            reselectionCardBg.setVisibility(View.INVISIBLE);
            refreshCardBg.setVisibility(View.INVISIBLE);
            rollBackCardBg.setVisibility(View.INVISIBLE);
        }
    }

    /** 显示卡片详情 */
    private void showCardDetail(View view){
        try {
            // Fills the detail panel from the tapped slot's TaskCardModel tag, highlights that
            // slot and sets the usage button's state and gradient; a null tag does nothing and a
            // tag of another type is caught below.
            TaskCardModel model = (TaskCardModel) view.getTag();
            if(model != null){
                // Recorded so extractionTask can re-open this card after reloading the cards.
                cardType = model.type;
                cardDesLayout.setVisibility(View.VISIBLE);
                cardDesName.setText(model.name);
                // The expiry line is shown only while the user holds at least one card.
                cardTime.setVisibility(model.num <= 0 ? View.GONE : View.VISIBLE);
                // expire 1 uses its own text; any other value, e.g. 3, is formatted into the
                // days-left string as "3".
                if(model.expire == 1){
                    cardTime.setText(getString(R.string.live_task_one_day_left));
                }else{
                    cardTime.setText(String.format(getString(R.string.live_task_desc_dialog_days_left),
                            model.expire + ""));
                }
                cardDes.setText(model.describe);
                // The usage button carries the model so its click knows which card type to spend.
                cardUsage.setTag(model);
                // The highlight follows the slot's icon or layout id; any other id leaves the
                // highlights as they were.
                int id = view.getId();
                if(id == R.id.iv_reselection_card || id == R.id.ll_reselection_card){
                    reselectionCardBg.setVisibility(View.VISIBLE);
                    refreshCardBg.setVisibility(View.INVISIBLE);
                    rollBackCardBg.setVisibility(View.INVISIBLE);
                }else if(id == R.id.iv_roll_back_card || id == R.id.ll_roll_back_card){
                    reselectionCardBg.setVisibility(View.INVISIBLE);
                    refreshCardBg.setVisibility(View.INVISIBLE);
                    rollBackCardBg.setVisibility(View.VISIBLE);
                }else if(id == R.id.iv_refresh_card || id == R.id.ll_refresh_card){
                    reselectionCardBg.setVisibility(View.INVISIBLE);
                    refreshCardBg.setVisibility(View.VISIBLE);
                    rollBackCardBg.setVisibility(View.INVISIBLE);
                }
                // The shape model is changed in place and applied by setShapeModel at the end,
                // after the per-type override below.
                ShapeModel rightShapeModel = cardUsage.getShapeModel();
                ShapeHelper.setTextColor(cardUsage, R.color.white);
                cardCount.setText(String.format(getString(R.string.live_task_desc_dialog_left),model.num + ""));
                // Base rule: enabled with the color_AF26FD to color_D84EFF gradient when num is at
                // least 1, disabled with the color_626262 to color_BBBBBB gradient otherwise.
                if(model.num >= 1){
                    // 用户当前至少持有1张卡牌，则可点击
                    setCardUsageEnabled(true);
                    rightShapeModel.startColorResId=R.color.color_AF26FD;
                    rightShapeModel.startColor = getResources().getColor(R.color.color_AF26FD);
                    rightShapeModel.endColorResId=R.color.color_D84EFF;
                    rightShapeModel.endColor = getResources().getColor(R.color.color_D84EFF);
                }else{
                    // 用户当前持有卡牌数量小于1，则不可点击
                    setCardUsageEnabled(false);
                    rightShapeModel.startColorResId=R.color.color_626262;
                    rightShapeModel.startColor = getResources().getColor(R.color.color_626262);
                    rightShapeModel.endColorResId=R.color.color_BBBBBB;
                    rightShapeModel.endColor = getResources().getColor(R.color.color_BBBBBB);
                }
                // Types 12, 13 and 14 set the card picture; any other type keeps the picture set
                // before.
                switch (model.type){
                    // 换一个卡牌
                    case 12:
                        cardImage.setImageResource(R.drawable.icon_live_task_refresh_card);
                        break;
                    // 撤回卡牌
                    case 13:
                        cardImage.setImageResource(R.drawable.icon_live_task_undo_card);
                        // 结合 is_skip 字段判断是否可点击
                        if(isSkip == 1 && model.num >= 1){
                            setCardUsageEnabled(true);
                            rightShapeModel.startColor = getResources().getColor(R.color.color_AF26FD);
                            rightShapeModel.startColorResId = R.color.color_AF26FD;
                            rightShapeModel.endColorResId = R.color.color_D84EFF;
                            rightShapeModel.endColor = getResources().getColor(R.color.color_D84EFF);
                        }else{
                            setCardUsageEnabled(false);
                            rightShapeModel.startColorResId=R.color.color_626262;
                            rightShapeModel.endColorResId=R.color.color_BBBBBB;
                            rightShapeModel.startColor = getResources().getColor(R.color.color_626262);
                            rightShapeModel.endColor = getResources().getColor(R.color.color_BBBBBB);
                        }
                        break;
                    // 跳过卡牌
                    case 14:
                        cardImage.setImageResource(R.drawable.icon_live_task_skip_card);
                        break;
                }
                cardUsage.setShapeModel(rightShapeModel);
            }
        }catch (ClassCastException e){
            e.printStackTrace();
        }
    }

    private void setCardUsageEnabled(boolean enabled){
        // Click, enabled and focusable state change together; only enabling also requests focus.
        if(enabled){
            cardUsage.setClickable(true);
            cardUsage.setEnabled(true);
            cardUsage.setFocusable(true);
            cardUsage.requestFocus();
        }else{
            cardUsage.setClickable(false);
            cardUsage.setEnabled(false);
            cardUsage.setFocusable(false);
        }
    }

    private void enableView(TextView view){
        // Re-arms a button that may have been disabled; used for backflowCommit, difficultyCommit
        // and receiveTaskCommit.
        view.setEnabled(true);
        view.setFocusable(true);
        view.setClickable(true);
        view.requestFocus();
    }

    private void applyDifficultyCommitState(boolean enabled){
        // Switches difficultyCommit between the color_FD652B to color_9D3722 gradient and flat
        // color_5F5D5D, for both the shape (resource ids) and the text (resolved colors), and
        // swaps the matching background image on commitBg.
        ShapeModel difficultyShapeModel = difficultyCommit.getShapeModel();
        difficultyShapeModel.startColorResId = enabled ? R.color.color_FD652B : R.color.color_5F5D5D;
        difficultyShapeModel.endColorResId = enabled ? R.color.color_9D3722 : R.color.color_5F5D5D;
        difficultyShapeModel.textStartColor = getResources().getColor(enabled ? R.color.color_FD652B : R.color.color_5F5D5D);
        difficultyShapeModel.textEndColor = getResources().getColor(enabled ? R.color.color_9D3722 : R.color.color_5F5D5D);
        difficultyCommit.setShapeModel(difficultyShapeModel);
        commitBg.setBackgroundResource(enabled ?
                R.drawable.icon_live_task_difficulty_commit_yellow :
                R.drawable.icon_live_task_difficulty_commit_gray);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a full-screen, bottom-anchored dialog with no title that closes on outside taps.
        Dialog dialog = new Dialog(getActivity(),
                R.style.transparentFrameWindowStyleLive);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_task_instructions, null);
        dialog.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // This call runs after the ColorDrawable one, so the window ends with the
            // transparent_white resource as its background.
            window.setBackgroundDrawableResource(R.color.transparent_white);
            window.setAttributes(lp);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated and initialised only once per instance; later calls reuse the view, first
        // detaching it from its old parent because a view that has a parent cannot be added to
        // another.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_task_instructions, container, false);
            // Must come first because initViews branches on the taskModel and anchorType it sets.
            initData();
            initViews(rootView);
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling also delivers onAnimationEnd to the listener, so the card images are reset
        // and no later stages run after destroy.
        if(animatorSet != null){
            animatorSet.cancel();
        }
    }

    private void resetCardViews(){
        // Returns the card area to its empty state: no selected type, detail, slots, highlights or
        // animation container; highlights use INVISIBLE and the rest GONE.
        cardType = 0;
        cardDesLayout.setVisibility(View.GONE);
        cardLayout.setVisibility(View.GONE);
        reselectionCardIcon.setVisibility(View.GONE);
        animLayout.setVisibility(View.GONE);
        reselectionCardText.setVisibility(View.GONE);
        rollBackCardIcon.setVisibility(View.GONE);
        rollBackCardText.setVisibility(View.GONE);
        refreshCardIcon.setVisibility(View.GONE);
        refreshCardText.setVisibility(View.GONE);
        reselectionCardBg.setVisibility(View.INVISIBLE);
        rollBackCardBg.setVisibility(View.INVISIBLE);
        refreshCardBg.setVisibility(View.INVISIBLE);
    }

    private void initAnimViews(){
        // When getFragmentActive() reports inactive, the animation views are not inflated and
        // their fields stay null.
        if(!getFragmentActive().isActive()){
            return;
        }
        // Emptied first so a repeat call does not stack a second copy of the animation layout.
        animLayout.removeAllViews();
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_live_task_anim, animLayout);
        starsImage = animLayout.findViewById(R.id.iv_stars);
        nebulaImage = animLayout.findViewById(R.id.iv_nebula);
        cardImage1 = animLayout.findViewById(R.id.iv_card_1);
        cardImage2 = animLayout.findViewById(R.id.iv_card_2);
        cardImage3 = animLayout.findViewById(R.id.iv_card_3);
        cardImage4 = animLayout.findViewById(R.id.iv_card_4);
        cardImage5 = animLayout.findViewById(R.id.iv_card_5);
        cardImage6 = animLayout.findViewById(R.id.iv_card_6);
        cardImage7 = animLayout.findViewById(R.id.iv_card_7);
    }

    private void playIntroAnimation(){
        if(!getFragmentActive().isActive()){
            return;
        }
        // A run starts only when none is in progress.
        if(animatorSet == null || !animatorSet.isRunning()){
            animLayout.setVisibility(View.VISIBLE);
            difficultyLayout.setVisibility(View.INVISIBLE);
            backflowLayout.setVisibility(View.INVISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            cardLayout.setVisibility(View.GONE);
            // Task sections start fully transparent so the last stage can fade them in.
            topLayout.setAlpha(0);
            centerLayout.setAlpha(0);
            bottomLayout.setAlpha(0);
            // Animators are built in a layout callback because getLocationInWindow needs laid-out
            // positions for the fly offsets. The callback removes itself after its first call,
            // whether or not an animation starts.
            starsImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Checked again because a run may have started, or the fragment become
                    // inactive, between registering and layout.
                    if((animatorSet == null || !animatorSet.isRunning()) && getFragmentActive().isActive()){
                        // 星空闪烁，星云淡入
                        ObjectAnimator starsAnimator = ObjectAnimator.ofFloat(starsImage, "alpha", 1, 0, 1, 0, 1);
                        starsAnimator.setDuration(2000);
                        ObjectAnimator nebulaAnimator = ObjectAnimator.ofFloat(nebulaImage, "alpha", 0, 1);
                        nebulaAnimator.setDuration(250);
                        animatorSet = new AnimatorSet();

                        // onAnimationStart shows contentLayout while its parts are still at alpha
                        // 0; onAnimationEnd hides the animation container, shows the cards and
                        // puts all seven card images back to alpha 0 unscaled, unrotated and
                        // untranslated, so a later run starts from the layout's positions.
                        animatorSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                animLayout.setVisibility(View.VISIBLE);
                                difficultyLayout.setVisibility(View.INVISIBLE);
                                backflowLayout.setVisibility(View.INVISIBLE);
                                contentLayout.setVisibility(View.VISIBLE);
                                cardLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                animLayout.setVisibility(View.GONE);
                                difficultyLayout.setVisibility(View.INVISIBLE);
                                backflowLayout.setVisibility(View.INVISIBLE);
                                contentLayout.setVisibility(View.VISIBLE);
                                cardLayout.setVisibility(View.VISIBLE);
                                cardImage1.setAlpha(0);
                                cardImage1.setScaleX(1);
                                cardImage1.setScaleY(1);
                                cardImage1.setRotationY(0);
                                cardImage2.setAlpha(0);
                                cardImage2.setTranslationX(0);
                                cardImage2.setTranslationY(0);
                                cardImage3.setAlpha(0);
                                cardImage3.setTranslationX(0);
                                cardImage3.setTranslationY(0);
                                cardImage4.setAlpha(0);
                                cardImage4.setTranslationX(0);
                                cardImage4.setTranslationY(0);
                                cardImage5.setAlpha(0);
                                cardImage5.setTranslationX(0);
                                cardImage5.setTranslationY(0);
                                cardImage6.setAlpha(0);
                                cardImage6.setTranslationX(0);
                                cardImage6.setTranslationY(0);
                                cardImage7.setAlpha(0);
                                cardImage7.setTranslationX(0);
                                cardImage7.setTranslationY(0);
                            }
                        });
                        // Stage one plays together: stars blink for 2000 ms, the nebula fades in
                        // over 250 ms and set1 fades the cards in after delays of 150 to 400 ms.
                        AnimatorSet.Builder starsNebulaBuilder = animatorSet.play(starsAnimator).with(nebulaAnimator);
                        AnimatorSet set1 = new AnimatorSet();
                        AnimatorSet set3 = new AnimatorSet();
                        // 卡牌依次淡入
                        ObjectAnimator cardImage1Alpha = createFadeInAnimator(cardImage1, 150);
                        ObjectAnimator cardImage2Alpha = createFadeInAnimator(cardImage2, 250);
                        ObjectAnimator cardImage3Alpha = createFadeInAnimator(cardImage3, 300);
                        ObjectAnimator cardImage4Alpha = createFadeInAnimator(cardImage4, 300);
                        ObjectAnimator cardImage5Alpha = createFadeInAnimator(cardImage5, 350);
                        ObjectAnimator cardImage6Alpha = createFadeInAnimator(cardImage6, 350);
                        ObjectAnimator cardImage7Alpha = createFadeInAnimator(cardImage7, 400);
                        set1.playTogether(cardImage1Alpha,cardImage2Alpha,cardImage3Alpha,cardImage4Alpha,cardImage5Alpha,cardImage6Alpha,cardImage7Alpha);
                        starsNebulaBuilder.with(set1);
                        // Captured before any createFlyAnimator call, which measures each card's
                        // offset from it.
                        location = new int[2];
                        cardImage1.getLocationInWindow(location);
                        int cardX1 = location[0];
                        int cardY1 = location[1];
                        // 其余卡牌向第一张卡牌的位置汇聚并淡出
                        AnimatorSet cardLeftSet7 = createFlyAnimator(cardImage7, 0);
                        AnimatorSet cardLeftSet2 = createFlyAnimator(cardImage2, 100);
                        AnimatorSet cardLeftSet3 = createFlyAnimator(cardImage3, 100);
                        AnimatorSet cardLeftSet4 = createFlyAnimator(cardImage4, 150);
                        AnimatorSet cardLeftSet5 = createFlyAnimator(cardImage5, 200);
                        AnimatorSet cardLeftSet6 = createFlyAnimator(cardImage6, 200);
                        AnimatorSet.Builder builder2 = set3.play(cardLeftSet7).with(cardLeftSet2).with(cardLeftSet3).with(cardLeftSet4).with(cardLeftSet5).with(cardLeftSet6);

                        // 第一张卡牌放大、翻转并淡出，星云和星空同时淡出
                        ObjectAnimator calendarScaleXAnimator = ObjectAnimator.ofFloat(cardImage1, "scaleX", 1, 4);
                        ObjectAnimator calendarScaleYAnimator = ObjectAnimator.ofFloat(cardImage1, "scaleY", 1, 4);
                        ObjectAnimator calendarRotationAnimator = ObjectAnimator.ofFloat(cardImage1, "rotationY", -300);
                        ObjectAnimator calendarAlphaAnimator = ObjectAnimator.ofFloat(cardImage1, "alpha", 1, 0);

                        ObjectAnimator nebulaAlphaAnimator = ObjectAnimator.ofFloat(nebulaImage, "alpha", 1, 0);
                        nebulaAlphaAnimator.setDuration(100);
                        nebulaAlphaAnimator.setStartDelay(200);
                        ObjectAnimator starsAlphaAnimator = ObjectAnimator.ofFloat(starsImage, "alpha", 1, 0);
                        starsAlphaAnimator.setDuration(100);
                        starsAlphaAnimator.setStartDelay(200);
                        // Card one grows from 1 to 4 times, turns from its current Y rotation to
                        // -300 degrees and fades, all over the set's 400 ms; nebula and stars fade
                        // over 100 ms after 200 ms.
                        AnimatorSet calendarAnimatorSet = new AnimatorSet();
                        calendarAnimatorSet.setDuration(400);
                        calendarAnimatorSet.play(calendarScaleXAnimator)
                                .with(calendarScaleYAnimator)
                                .with(calendarRotationAnimator)
                                .with(calendarAlphaAnimator);
                        AnimatorSet calendarFadeSet = new AnimatorSet();
                        AnimatorSet.Builder builder3 = calendarFadeSet.play(calendarAnimatorSet).with(nebulaAlphaAnimator)
                                .with(starsAlphaAnimator);

                        // 任务内容依次淡入
                        ObjectAnimator topAlpha = ObjectAnimator.ofFloat(topLayout, "alpha", 0, 1);
                        topAlpha.setDuration(150);
                        topAlpha.setStartDelay(50);
                        ObjectAnimator centerAlpha = ObjectAnimator.ofFloat(centerLayout, "alpha", 0, 1);
                        centerAlpha.setDuration(100);
                        centerAlpha.setStartDelay(150);
                        ObjectAnimator bottomAlpha = ObjectAnimator.ofFloat(bottomLayout, "alpha", 0, 1);
                        bottomAlpha.setDuration(100);
                        bottomAlpha.setStartDelay(250);
                        // Top fades from 50 ms for 150 ms, center from 150 ms and bottom from 250
                        // ms, each of those two for 100 ms.
                        AnimatorSet movingAnimatorSet = new AnimatorSet();
                        movingAnimatorSet.play(centerAlpha)
                                .with(bottomAlpha)
                                .with(topAlpha);

                        // set3 starts when starsAnimator's 2000 ms end; inside it calendarFadeSet
                        // starts when cardImage7's 300 ms fly ends; inside that, movingAnimatorSet
                        // starts when the 400 ms card-one set ends. Traced, cards fly from about
                        // 2000 ms, card one flips from about 2300 ms and the content fades in from
                        // about 2700 ms.
                        builder3.before(movingAnimatorSet);
                        builder2.before(calendarFadeSet);
                        starsNebulaBuilder.before(set3);
                        animatorSet.start();
                    }
                    starsImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    private ObjectAnimator createFadeInAnimator(View view, long duration){
        // The second argument is applied as the start delay and the fade always lasts 250 ms, e.g.
        // a value of 400 fades from 400 to 650 ms after its set starts.
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        fadeInAnimator.setDuration(250);
        fadeInAnimator.setStartDelay(duration);
        return fadeInAnimator;
    }

    private AnimatorSet createFlyAnimator(View cardImage1,long duration){
        // Moves a card onto cardImage1 while fading it out over 300 ms after the given delay. The
        // offset is the location field minus this card's window position, e.g. cardImage1 at (100,
        // 200) and this card at (160, 260) give (-60, -60); location must already be filled.
        int[] location1 = new int[2];
        cardImage1.getLocationInWindow(location1);
        ObjectAnimator cardAlphaAnimator1 = ObjectAnimator.ofFloat(cardImage1, "alpha", 1, 0);
        float translationX1 = location[0] - location1[0];
        float translationY1 = location[1] - location1[1];
        ObjectAnimator cardTranslationXAnimator = ObjectAnimator.ofFloat(cardImage1, "translationX", 0, translationX1);
        ObjectAnimator cardTranslationYAnimator = ObjectAnimator.ofFloat(cardImage1, "translationY", 0, translationY1);
        AnimatorSet cardSet1 = new AnimatorSet();
        cardSet1.play(cardAlphaAnimator1)
                .with(cardTranslationXAnimator)
                .with(cardTranslationYAnimator);
        cardSet1.setDuration(300);
        cardSet1.setStartDelay(duration);
        return cardSet1;
    }
}
