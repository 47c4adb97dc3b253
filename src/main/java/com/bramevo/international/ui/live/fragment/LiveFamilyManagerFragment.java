/*
 * Turns a FamilyManagerModel from the presenter into the family management screen: a notice badge,
 * up to three recent log lines, a vote progress panel, and two action buttons, pick leader and
 * disband. The colors and clickability of both buttons come from the model's turn_over_btn and
 * dissolve_family_btn codes. Tapping pick leader opens a chooser whose result opens a confirm
 * dialog, which calls the presenter's sendVote(2, leaderId). Tapping disband opens a confirm
 * dialog that calls sendVote(1, null). Results come back through the dispatcher as onManagerData,
 * onVote or onVoteError. The dialog fields are kept so a second tap does not open a duplicate
 * while one is still showing.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.ui.live.bizview.FamilyVoteProgressView;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyDissolutionDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyPickLeaderDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyUpdateLeaderDialogFragment;
import com.bramevo.international.ui.live.model.FamilyLog;
import com.bramevo.international.ui.live.model.FamilyManagerModel;
import com.bramevo.international.ui.live.model.FamilyUserInfo;
import com.bramevo.international.ui.live.presenter.LiveFamilyManagerPresenter;
import com.bramevo.international.ui.live.util.FamilyOperateErrorUtils;
import com.bramevo.international.utils.DateUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

/**
 * NonConstantResourceId is suppressed because onViewClick switches on R.id values as case labels.
 */
@SuppressLint({"NonConstantResourceId"})
public class LiveFamilyManagerFragment extends MvpFragment<LiveFamilyManagerPresenter> {

    @BindView(R.id.title)
    public CommonTopTitleBar mTitleView;

    @BindView(R.id.tv_count)
    public TextView mNoticeCountView;

    // The three point/text pairs show the entries of family_log_top3 in order; onManagerData only
    // ever makes these points visible, it never hides them.
    @BindView(R.id.point_record_1)
    public ShapeFrameLayout mRecordPoint1View;
    @BindView(R.id.tv_record_1)
    public TextView mRecord1View;
    @BindView(R.id.point_record_2)
    public ShapeFrameLayout mRecordPoint2View;
    @BindView(R.id.tv_record_2)
    public TextView mRecord2View;
    @BindView(R.id.point_record_3)
    public ShapeFrameLayout mRecordPoint3View;
    @BindView(R.id.tv_record_3)
    public TextView mRecord3View;

    @BindView(R.id.tv_management_picktip)
    public TextView mManagementPicktipView;
    @BindView(R.id.group_vote)
    public Group mVoteGroup;
    @BindView(R.id.tv_vote_title)
    public TextView mVoteTitle;
    @BindView(R.id.tv_progress_start)
    public TextView mProgressStartView;
    @BindView(R.id.vote_progress)
    public FamilyVoteProgressView mVoteProgress;
    @BindView(R.id.tv_progress_end)
    public TextView mProgressEndView;

    @BindView(R.id.fl_start_btn)
    public ShapeFrameLayout mStartBtnLayout;
    @BindView(R.id.tv_pick)
    public ShapeTextView mPickView;
    @BindView(R.id.fl_end_btn)
    public ShapeFrameLayout mEndBtnLayout;
    @BindView(R.id.tv_disband)
    public ShapeTextView mDisBandView;

    // Each dialog is stored after it is shown so that isDialogNotShowing can check the previous
    // instance before a new one is created.
    public LiveFamilyPickLeaderDialogFragment pickLeaderDialog;
    public LiveFamilyUpdateLeaderDialogFragment updateLeaderDialog;
    public LiveFamilyDissolutionDialogFragment dissolutionDialog;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_family_manager;
    }

    @Override
    @SuppressLint({"InflateParams", "SetTextI18n"})
    public void onInitView(@Nullable Bundle bundle) {
        super.onInitView(bundle);
        mTitleView.setCenterText(R.string.bd_live_family_home_management);
        // The title bar's back arrow finishes the host activity instead of popping a back stack.
        mTitleView.setLeftClickListener(view -> onBackClick(view));
    }

    @Override
    public void onInitStatusBar() {
        super.onInitStatusBar();
        // The status bar is tinted to match the screen's dark background; with an alpha of 0,
        // StatusBarUtil adds no translucent overlay.
        StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
    }

    @Override
    public void onLoadData() {
        super.onLoadData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    // Left empty, so load-more calls from the base class have no effect on this screen.
    @Override
    public void enableLoadMore() {

    }

    @Override
    public void disableLoadMore() {

    }

    @Override
    public void dismissDataLoading(String key, boolean isSuccess) {
        super.dismissDataLoading(key, isSuccess);
    }

    // Redraws the whole screen from one model. Button codes work like this: 0 on either code means
    // a vote is running. turn_over_btn 1 enables pick leader, and dissolve_family_btn 1 enables
    // disband. Example: turn_over_btn=1 and dissolve_family_btn=1 show the tip, color both buttons
    // and make both clickable. With turn_over_btn=0, the vote panel appears, pick reads "voting"
    // and is not clickable, and disband turns grey.
    @SuppressLint({"SetTextI18n"})
    public void onManagerData(FamilyManagerModel data) {
        mNoticeCountView.setText(String.valueOf(data.family_remind_count));
        // A count of 0 hides the badge instead of showing "0".
        mNoticeCountView.setVisibility(data.family_remind_count == 0 ? View.GONE : View.VISIBLE);

        List<FamilyLog> logs = data.family_log_top3;
        // A null or empty list leaves all three rows as they were. Each later row is filled only
        // when the list is long enough, so with two logs the third row is left unchanged.
        if (logs != null && !logs.isEmpty()) {
            FamilyLog log = data.family_log_top3.get(0);
            mRecordPoint1View.setVisibility(View.VISIBLE);
            setLogText(mRecord1View, log);
            if (data.family_log_top3.size() > 1) {
                mRecordPoint2View.setVisibility(View.VISIBLE);
                log = data.family_log_top3.get(1);
                setLogText(mRecord2View, log);
            }
            if (data.family_log_top3.size() > 2) {
                mRecordPoint3View.setVisibility(View.VISIBLE);
                log = data.family_log_top3.get(2);
                setLogText(mRecord3View, log);
            }
        }

        // The tip and the vote panel never show together. The panel also needs process, so a vote
        // code with a null process hides both.
        boolean isShowVote = data.turn_over_btn == 0 || data.dissolve_family_btn == 0;
        mManagementPicktipView.setVisibility(isShowVote ? View.GONE : View.VISIBLE);
        mVoteGroup.setVisibility(isShowVote && data.process != null ? View.VISIBLE : View.GONE);

        if (data.turn_over_btn == 0 || data.dissolve_family_btn == 0) {
            String title = "";
            // Type 1 uses reason2 and type 2 uses reason1, the same mapping as onVote. Any other
            // type leaves the title blank.
            switch (data.type) {
                case 1:
                    title = getString(R.string.bd_live_family_vote_reason2);
                    break;
                case 2:
                    title = getString(R.string.bd_live_family_vote_reason1);
                    break;
            }
            mVoteTitle.setText(title);

            if (data.process != null) {
                mProgressStartView.setText(data.process.no + "");
                mProgressEndView.setText(data.process.yes + "");
                // The bar is scaled to the total number of votes, and its fill is the "no" count.
                // For example, no=3 and yes=1 give max 4 and progress 3, so the bar is three
                // quarters full.
                mVoteProgress.setMax(data.process.no + data.process.yes);
                mVoteProgress.setProgress(data.process.no);
            }
        }

        // Pick leader is drawn grey while a dissolve vote runs (dissolve_family_btn 0) or when
        // turn_over_btn is 2.
        boolean pickleaderUnable = data.dissolve_family_btn == 0 || data.turn_over_btn == 2;
        ShapeModel shapeModel = mStartBtnLayout.getShapeModel();
        shapeModel.startColor = getResources().getColor(pickleaderUnable ? R.color.color_3D3D40 : R.color.color_3457F9);
        shapeModel.endColor = getResources().getColor(pickleaderUnable ? R.color.color_3D3D40 : R.color.color_78B4FF);
        mStartBtnLayout.setShapeModel(shapeModel);

        shapeModel = mPickView.getShapeModel();
        shapeModel.startColor = getResources().getColor(pickleaderUnable ? R.color.color_3D3D40 : R.color.color_0F0F0F);
        shapeModel.endColor = getResources().getColor(pickleaderUnable ? R.color.color_3D3D40 : R.color.color_0F0F0F);
        shapeModel.textStartColor = getResources().getColor(pickleaderUnable ? R.color.color_5EFFFFFF : R.color.colorWhite);
        shapeModel.textEndColor = getResources().getColor(pickleaderUnable ? R.color.color_5EFFFFFF : R.color.colorWhite);
        mPickView.setShapeModel(shapeModel);

        // This is stricter than the color rule. The button is clickable only when turn_over_btn is
        // exactly 1 and no dissolve vote is running. So during a leader vote (turn_over_btn 0) it
        // keeps its color but ignores taps, and its label reads "voting".
        boolean isclick = data.dissolve_family_btn != 0 && data.turn_over_btn == 1;
        mPickView.setClickable(isclick);
        mStartBtnLayout.setClickable(isclick);
        mPickView.setText(data.turn_over_btn == 0 ? R.string.bd_live_family_home_management_voting : R.string.bd_live_family_home_management_pick);

        // Disband is drawn grey while a leader vote runs (turn_over_btn 0) or when
        // dissolve_family_btn is 2.
        boolean disbandUnable = data.turn_over_btn == 0 || data.dissolve_family_btn == 2;
        shapeModel = mEndBtnLayout.getShapeModel();
        shapeModel.startColor = getResources().getColor(disbandUnable ? R.color.color_3D3D40 : R.color.color_CE5C5C);
        shapeModel.endColor = getResources().getColor(disbandUnable ? R.color.color_3D3D40 : R.color.color_CE5C5C);
        mEndBtnLayout.setShapeModel(shapeModel);

        shapeModel = mDisBandView.getShapeModel();
        shapeModel.startColor = getResources().getColor(disbandUnable ? R.color.color_3D3D40 : R.color.color_0F0F0F);
        shapeModel.endColor = getResources().getColor(disbandUnable ? R.color.color_3D3D40 : R.color.color_0F0F0F);
        shapeModel.textStartColor = getResources().getColor(disbandUnable ? R.color.color_5EFFFFFF : R.color.color_CE5C5C);
        shapeModel.textEndColor = getResources().getColor(disbandUnable ? R.color.color_5EFFFFFF : R.color.color_CE5C5C);
        mDisBandView.setShapeModel(shapeModel);

        // Disband accepts taps only when dissolve_family_btn is exactly 1 and no leader vote is
        // running.
        boolean is = data.turn_over_btn != 0 && data.dissolve_family_btn == 1;
        mDisBandView.setClickable(is);
        mEndBtnLayout.setClickable(is);
        mDisBandView.setText(data.dissolve_family_btn != 0 ? R.string.bd_live_family_home_management_disband : R.string.bd_live_family_home_management_voting);
    }

    // Builds one log line as a date, four spaces, then a message chosen by log.type. A null view
    // is ignored and a null log hides the row. For a type whose required user info is missing, or
    // a type with no case here such as 8, the line shows only the date.
    @SuppressLint({"SetTextI18n"})
    public final void setLogText(TextView view, FamilyLog log) {
        if (view != null) {
            if (log == null) {
                view.setVisibility(View.GONE);
            } else {
                boolean is;
                String logString = "";
                switch (log.type) {
                    case 1:
                        if (log.user_info != null) {
                            // Types 1, 4, 5 and 10 need user_info, type 9 needs target_user_info,
                            // and type 7 needs both; without them logString stays empty.
                            logString = String.format(getString(R.string.bd_live_family_violation_recordbook7), log.user_info.name, log.name);
                        }
                        break;
                    case 2:
                        // Appending "" turns each value into a String for the format, so a null
                        // name prints as the text "null".
                        logString = String.format(getString(R.string.bd_live_family_violation_recordbook8), log.name + "", log.level + "");
                        break;
                    case 3:
                        logString = String.format(getString(R.string.bd_live_family_violation_recordbook9), log.name + "", log.level + "");
                        break;
                    case 4:
                        is = log.user_info != null;
                        if (is) {
                            logString = String.format(getString(R.string.bd_live_family_violation_recordbook5), log.user_info.name);
                        }
                        break;
                    case 5:
                        is = log.user_info != null;
                        if (is) {
                            logString = String.format(getString(R.string.bd_live_family_violation_recordbook4), log.user_info.name);
                        }
                        break;
                    case 6:
                        logString = String.format(getString(R.string.bd_live_family_violation_recordbook2), log.old_name, log.name);
                        break;
                    case 7:
                        is = log.user_info != null && log.target_user_info != null;

                        if (is) {
                            logString = String.format(getString(R.string.bd_live_family_violation_recordbook6), log.user_info.name, log.target_user_info.name);
                        }
                        break;
                    case 9:
                        is = log.target_user_info != null;
                        if (is) {
                            logString = String.format(getString(R.string.bd_live_family_violation_recordbook3), log.target_user_info.name);
                        }
                        break;
                    case 10:
                        is = log.user_info != null;
                        if (is) {
                            logString = String.format(getString(R.string.bd_live_family_violation_recordbook1), log.user_info.name);
                        }
                        break;
                }
                // create_time is converted to a String before DateUtils.toYearString formats it;
                // the visibility is reset because an earlier null log may have hidden this row.
                view.setText(DateUtils.toYearString(String.valueOf(log.create_time)) + "    " + logString);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.tv_member, R.id.tv_record, R.id.tv_pick, R.id.tv_violation, R.id.fl_start_btn, R.id.fl_end_btn, R.id.tv_disband})
    public void onViewClick(View view) {
        // Repeated fast taps on the same view id are dropped before any dialog or screen opens.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // The button's frame and its label run the same action, so a tap anywhere on the
            // button opens the chooser.
            case R.id.fl_start_btn:
            case R.id.tv_pick:
                if (isDialogNotShowing(pickLeaderDialog)) {
                    // The chooser's callback passes the selected member on to
                    // showUpdateLeaderDialog. family_id is read from the presenter's model, so
                    // that model must be loaded before this tap.
                    pickLeaderDialog = new LiveFamilyPickLeaderDialogFragment(info -> showUpdateLeaderDialog(info));
                    Bundle bundle = new Bundle();
                    bundle.putLong("family_id", getPresenter().getModel().family_id);
                    pickLeaderDialog.setArguments(bundle);
                    pickLeaderDialog.show(getChildFragmentManager(), "");
                }
                break;
            case R.id.fl_end_btn:
            case R.id.tv_disband:
                if (isDialogNotShowing(dissolutionDialog)) {
                    // Confirming the dissolution dialog goes straight to the dissolve vote
                    // request.
                    dissolutionDialog = new LiveFamilyDissolutionDialogFragment(() -> submitDissolveVote());
                    dissolutionDialog.show(getChildFragmentManager(), "");
                }
                break;
            case R.id.tv_member:
                // Each of the three navigation targets receives the presenter's model under the
                // "model" key. Opening the member screen also clears the notice badge, but only
                // when a model has been loaded.
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", getPresenter().getModel());
                LiveFamilyMemberManagerlFragment.show(getContext(), bundle);
                if (getPresenter().getModel() != null) {
                    mNoticeCountView.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_record:
                bundle = new Bundle();
                bundle.putSerializable("model", getPresenter().getModel());
                LiveFamilyRecordFragment.show(getContext(), bundle);
                break;
            case R.id.tv_violation:
                bundle = new Bundle();
                bundle.putSerializable("model", getPresenter().getModel());
                LiveFamilyViolationRecordFragment.show(getContext(), bundle);
                break;
        }
    }

    // Both overloads open the screen inside TerminalActivity for a result with request code 10001.
    // This overload passes null arguments.
    public static void show(BaseFragment fragment) {
        TerminalActivity.showFragmentForResult(fragment, LiveFamilyManagerFragment.class, null, 10001);
    }

    public static void show(BaseFragment fragment, Bundle data) {
        TerminalActivity.showFragmentForResult(fragment, LiveFamilyManagerFragment.class, data, 10001);
    }

    private void onBackClick(View view) {
        finish();
    }

    // Runs when the presenter reports that a vote has started, with type 2 for a leader vote and
    // type 1 for a dissolve vote, matching the sendVote calls below. The panel is reset to 0/0
    // with the bar at 50 of 100, so it is drawn half full until real counts arrive. Type 2 greys
    // the pick button and type 1 greys disband; both labels stop accepting taps whatever the type.
    public void onVote(Integer type) {
        mManagementPicktipView.setVisibility(View.GONE);
        mVoteGroup.setVisibility(View.VISIBLE);

        String title = getString(type == 2 ? R.string.bd_live_family_vote_reason1 : R.string.bd_live_family_vote_reason2);
        mVoteTitle.setText(title);

        mProgressStartView.setText("0");
        mProgressEndView.setText("0");
        mVoteProgress.setMax(100);
        mVoteProgress.setProgress(50);

        ShapeModel shapeModel = mStartBtnLayout.getShapeModel();
        shapeModel.startColor = getResources().getColor(type == 2 ? R.color.color_3D3D40 : R.color.color_3457F9);
        shapeModel.endColor = getResources().getColor(type == 2 ? R.color.color_3D3D40 : R.color.color_78B4FF);
        mStartBtnLayout.setShapeModel(shapeModel);

        shapeModel = mPickView.getShapeModel();
        shapeModel.startColor = getResources().getColor(type == 2 ? R.color.color_3D3D40 : R.color.color_0F0F0F);
        shapeModel.endColor = getResources().getColor(type == 2 ? R.color.color_3D3D40 : R.color.color_0F0F0F);
        shapeModel.textStartColor = getResources().getColor(type == 2 ? R.color.color_5EFFFFFF : R.color.colorWhite);
        shapeModel.textEndColor = getResources().getColor(type == 2 ? R.color.color_5EFFFFFF : R.color.colorWhite);
        mPickView.setShapeModel(shapeModel);
        // The layout's clickable state is only cleared here for a leader vote.
        mPickView.setClickable(false);
        if (type == 2) {
            mStartBtnLayout.setClickable(false);
        }

        shapeModel = mEndBtnLayout.getShapeModel();
        shapeModel.startColor = getResources().getColor(type == 1 ? R.color.color_3D3D40 : R.color.color_CE5C5C);
        shapeModel.endColor = getResources().getColor(type == 1 ? R.color.color_3D3D40 : R.color.color_CE5C5C);
        mEndBtnLayout.setShapeModel(shapeModel);

        shapeModel = mDisBandView.getShapeModel();
        shapeModel.startColor = getResources().getColor(type == 1 ? R.color.color_3D3D40 : R.color.color_0F0F0F);
        shapeModel.endColor = getResources().getColor(type == 1 ? R.color.color_3D3D40 : R.color.color_0F0F0F);
        shapeModel.textStartColor = getResources().getColor(type == 1 ? R.color.color_5EFFFFFF : R.color.color_CE5C5C);
        shapeModel.textEndColor = getResources().getColor(type == 1 ? R.color.color_5EFFFFFF : R.color.color_CE5C5C);
        mDisBandView.setShapeModel(shapeModel);
        mDisBandView.setClickable(false);
        // As on the pick side, the end frame stops taking taps only for a dissolve vote.
        if (type == 1) {
            mEndBtnLayout.setClickable(false);
        }
    }

    // Vote failures arrive here as an Integer code and are handled by FamilyOperateErrorUtils
    // using this fragment's child fragment manager.
    public void onVoteError(Integer code) {
        FamilyOperateErrorUtils.onErrorCorde(code, getChildFragmentManager());
    }

    // Second step of the leader change. It is called from the chooser's callback and passes the
    // chosen member under "user_info". When the user confirms, the returned leaderId goes to
    // submitLeaderVote.
    private void showUpdateLeaderDialog(FamilyUserInfo info) {
        if (isDialogNotShowing(updateLeaderDialog)) {
            updateLeaderDialog = new LiveFamilyUpdateLeaderDialogFragment(leaderId -> submitLeaderVote(leaderId));

            Bundle bundle = new Bundle();
            bundle.putSerializable("user_info", info);
            updateLeaderDialog.setArguments(bundle);

            updateLeaderDialog.show(getChildFragmentManager(), "");
        }
    }

    // Vote type 2 is a leader change and carries the chosen id; the presenter's reply of type 2
    // greys the pick button in onVote.
    private void submitLeaderVote(String leaderId) {
        getPresenter().sendVote(2, leaderId);
    }

    // Vote type 1 is a dissolve vote and sends no user id.
    private void submitDissolveVote() {
        getPresenter().sendVote(1, null);
    }

    // Returns true when no dialog was ever created, when it has no Dialog object, or when its
    // Dialog is not showing. In any of these cases the caller may replace the field with a new
    // instance.
    public final boolean isDialogNotShowing(BaseDialogFragment dialogFragment) {
        return dialogFragment == null || dialogFragment.getDialog() == null || !dialogFragment.getDialog().isShowing();
    }
}
