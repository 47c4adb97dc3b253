/*
 * Shows the logged-in user's personal video verification status as a three-step progress row and a
 * bottom action button. onCreateView inflates and caches the layout, binds the title, step views
 * and avatar, then requests the status. onStart requests it again, so each return to the screen
 * refreshes it. The response handler stores the first status record on the shared UserInfo and
 * formats the apply and verification times. It then picks one of the show*State methods and either
 * locks the bottom button or wires it to start verification, while a LiveEventBus event reloads
 * the avatar.
 */
package com.bramevo.international.ui.mine.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.mine.modify_user_info.fragment.ModifyUserInfoFragment;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.profile.model.VerifyStatus;
import com.bramevo.international.ui.video.activity.AuthRecorderActivity;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Opened through show(), which hosts it in a TerminalActivity; it is also the click listener for
 * the title bar's left button.
 */
public class PersonalVerifyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Values that the server's has_audited field is compared against; NO_APPLY is assigned locally
     * when the response carries no record.
     */
    public static String NO_APPLY = "x";
    public static String APPROVING = "0";
    public static String APPROVED = "1";
    public static String OBJECTED = "2";
    public View rootView;
    public Dialog loadingDialog;
    public Context context;
    /**
     * Starts empty, which matches none of the four constants until the first response arrives.
     */
    public String verifyStatus = "";
    /**
     * applyTime and verifiedTime hold display strings, not timestamps; getVerifyInfo fills them
     * before calling the state methods that read them.
     */
    public String applyTime = "";
    public String verifiedTime = "";
    public ImageView headerView;
    public LinearLayout verifyStatusLayout;
    public LinearLayout bottomButtonLayout;
    public TextView startVerifyButton;
    /**
     * point1 to point3 are the step markers, status1 to status3 their labels, and text1 and text3
     * the lines under the first and last step.
     */
    public TextView point1;
    public TextView point2;
    public TextView point3;
    public TextView status1;
    public TextView status2;
    public TextView status3;
    public TextView text1;
    public TextView text3;
    public ImageView verifyImage;

    private void initTitle() {
        CommonTopTitleNoTrans commonTopTitle = rootView.findViewById(R.id.title);
        commonTopTitle.setLeftClickListener(this);
        commonTopTitle.setCenterText(R.string.personal_identification);
    }

    private void initView() {
        verifyStatusLayout = rootView.findViewById(R.id.ll_verify_status);
        bottomButtonLayout = rootView.findViewById(R.id.ll_bottom_button);
        startVerifyButton = rootView.findViewById(R.id.tv_start_verify);
        point1 = rootView.findViewById(R.id.tv_point_1);
        point2 = rootView.findViewById(R.id.tv_point_2);
        point3 = rootView.findViewById(R.id.tv_point_3);
        status1 = rootView.findViewById(R.id.tv_status_1);
        status2 = rootView.findViewById(R.id.tv_status_2);
        status3 = rootView.findViewById(R.id.tv_status_3);
        text1 = rootView.findViewById(R.id.tv_text_1);
        text3 = rootView.findViewById(R.id.tv_text_3);

        verifyImage = rootView.findViewById(R.id.img_verify);
        // The gray badge image is set once here; none of the state methods change it.
        verifyImage.setImageDrawable(getResources().getDrawable(R.drawable.v_personal_gray));

        headerView = rootView.findViewById(R.id.header_view);
        // Loading the avatar needs headerView, so this call must stay after that lookup.
        notifyConfigUpdate();
    }

    private void initData() {
        getVerifyInfo();
    }

    public void getVerifyInfo() {
        // Requests the status for the current user id with callbacks bound to getFragmentActive();
        // onUIFinish closes the loading dialog whatever the outcome.
        MineHttpUtils.getVerifyStatus(new BluedUIHttpResponse<BluedEntityA<VerifyStatus>>(getFragmentActive()) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
                DialogUtils.closeDialog(loadingDialog);
            }

            @Override
            public void onUIUpdate(BluedEntityA<VerifyStatus> bluedEntity) {
                if (bluedEntity.hasData()) {
                    // Only the first record is used; it is wrapped in a one-element array because
                    // setVerify takes an array, which keeps the shared login user in step with
                    // this screen.
                    VerifyStatus[] verifyStatuses = new VerifyStatus[1];
                    verifyStatuses[0] = bluedEntity.data.get(0);
                    UserInfo.getInstance().getLoginUserInfo().setVerify(verifyStatuses);

                    // add_time becomes the apply time and verified_time the verification time,
                    // each parsed by DateUtils.toDateLong and formatted by
                    // ResourceUtils.getNowStrForFeeds.
                    applyTime = ResourceUtils.getNowStrForFeeds(getActivity(), DateUtils.toDateLong(bluedEntity.data.get(0).add_time));
                    verifiedTime = ResourceUtils.getNowStrForFeeds(getActivity(), DateUtils.toDateLong(bluedEntity.data.get(0).verified_time));
                    verifyStatus = bluedEntity.data.get(0).has_audited;
                } else {
                    // Without data the times are cleared so values from an earlier response are
                    // not shown again.
                    applyTime = "";
                    verifiedTime = "";
                    verifyStatus = NO_APPLY;
                }

                // Made visible first so that only NO_APPLY hides it; a status matching no constant
                // leaves it visible with the step views unchanged, and its button falls to the
                // unlocked branch below.
                verifyStatusLayout.setVisibility(View.VISIBLE);
                if (APPROVING.equals(verifyStatus)) {
                    showApprovingState();
                } else if (OBJECTED.equals(verifyStatus)) {
                    showObjectedState();
                } else if (NO_APPLY.equals(verifyStatus)) {
                    verifyStatusLayout.setVisibility(View.GONE);
                } else if (APPROVED.equals(verifyStatus)) {
                    UserInfo.getInstance().getLoginUserInfo().setVBadge("4");
                    // APPROVED shows all steps as done after the badge is set.
                    showApprovedState();
                }

                // This check runs after the state switch. Both APPROVING and APPROVED lock the
                // bottom button.
                if (APPROVING.equals(verifyStatus) || APPROVED.equals(verifyStatus)) {
                    // For example, status "0" gives the grey bar with being_verified text and "1"
                    // the same bar with approved text; setClickable(false) makes taps ignored even
                    // if an earlier response attached a listener.
                    bottomButtonLayout.setBackgroundColor(Color.parseColor("#c0c0c0"));
                    startVerifyButton.setText(getResources().getString(
                            APPROVED.equals(verifyStatus) ? R.string.approved : R.string.being_verified));
                    startVerifyButton.setClickable(false);
                } else {
                    // Status "2", "x" and any unrecognised value reach this branch and get the
                    // blue bar with start_video_verify text.
                    bottomButtonLayout.setBackgroundColor(getResources().getColor(R.color.common_v4_blue_frame_font));
                    startVerifyButton.setText(getResources().getString(R.string.start_video_verify));
                    startVerifyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Verification needs an avatar: with none, a two-button notice offers
                            // upload, which opens ModifyUserInfoFragment; otherwise the video
                            // recorder starts.
                            if (StringUtils.isEmpty(UserInfo.getInstance().getLoginUserInfo().getAvatar())) {
                                CommonAlertDialog.showDialogWithTwo(
                                        getActivity(),
                                        getResources().getString(R.string.common_string_notice),
                                        getResources().getString(R.string.need_avatar),
                                        null,
                                        getResources().getString(R.string.upload),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                ModifyUserInfoFragment.show(context, 602, true);
                                            }
                                        }, null, null, true);
                            } else {
                                AuthRecorderActivity.show(getActivity());
                            }
                        }
                    });
                }
            }
        }, UserInfo.getInstance().getUserId());
    }

    public void notifyConfigUpdate() {
        // Reads the avatar from the shared login user each time, so a change made elsewhere shows
        // up; called from initView and on each true personal_verify_change event.
        String url = UserInfo.getInstance().getLoginUserInfo().getAvatar();
        url = ImageUtils.getHeaderUrl(0, url);

        ImageLoader.url(getFragmentActive(), url)
                .circle()
                .placeholder(R.drawable.user_bg_round)
                .into(headerView);
    }

    public final void showApprovingState() {
        // The first two steps are drawn done and the third pending: solid markers with white text,
        // then an empty marker, with the expected-wait text under the last step instead of a
        // verification time.
        point1.setBackground(getResources().getDrawable(R.drawable.shape_verify_round_solid));
        point2.setBackground(getResources().getDrawable(R.drawable.shape_verify_round_solid));
        point3.setBackground(getResources().getDrawable(R.drawable.shape_verify_round_empty));

        point1.setTextColor(getResources().getColor(R.color.white));
        point2.setTextColor(getResources().getColor(R.color.white));
        point3.setTextColor(getResources().getColor(R.color.verify_status_bg));

        status1.setText(getResources().getString(R.string.upload_video));
        status2.setText(getResources().getString(R.string.verifying));

        status3.setText(getResources().getString(R.string.approved));
        status3.setTextColor(getResources().getColor(R.color.verify_gray_lv1));

        text1.setText(applyTime);
        text3.setText(getResources().getString(R.string.about_24hrs));
        text3.setTextColor(getResources().getColor(R.color.verify_gray_lv2));
    }

    /**
     * As the objected state, but all three steps are done and the last one reads approved.
     */
    private void showApprovedState() {
        // The objected layout runs first to set labels, colours and both times, and the lines
        // below override the markers and third label; reversing the order would undo those
        // overrides.
        showObjectedState();
        point1.setBackground(getResources().getDrawable(R.drawable.shape_verify_round_solid));
        point2.setBackground(getResources().getDrawable(R.drawable.shape_verify_round_solid));
        point3.setBackground(getResources().getDrawable(R.drawable.shape_verify_round_solid));

        point1.setTextColor(getResources().getColor(R.color.white));
        point2.setTextColor(getResources().getColor(R.color.white));
        point3.setTextColor(getResources().getColor(R.color.white));

        status3.setText(getResources().getString(R.string.approved));
    }

    public final void showObjectedState() {
        // All markers are empty, status2 reads done_verified and status3 unapproved in black, with
        // the apply time under step one and the verification time under step three.
        point1.setBackground(getResources().getDrawable(R.drawable.shape_verify_round_empty));
        point2.setBackground(getResources().getDrawable(R.drawable.shape_verify_round_empty));
        point3.setBackground(getResources().getDrawable(R.drawable.shape_verify_round_empty));

        point1.setTextColor(getResources().getColor(R.color.verify_status_bg));
        point2.setTextColor(getResources().getColor(R.color.verify_status_bg));
        point3.setTextColor(getResources().getColor(R.color.verify_status_bg));

        status1.setText(getResources().getString(R.string.upload_video));
        status1.setTextColor(getResources().getColor(R.color.verify_gray_lv1));

        status2.setText(getResources().getString(R.string.done_verified));
        status2.setTextColor(getResources().getColor(R.color.verify_gray_lv1));

        status3.setText(getResources().getString(R.string.unapproved));
        status3.setTextColor(getResources().getColor(R.color.black));

        text1.setText(applyTime);
        text1.setTextColor(getResources().getColor(R.color.verify_gray_lv2));

        text3.setText(verifiedTime);
        text3.setTextColor(getResources().getColor(R.color.verify_gray));
    }

    @Override
    public void onClick(View v) {
        // Every click is logged; only the title's left button, id ctt_left, is handled, by
        // finishing the host activity.
        LogUtils.LogLjx("click id", v.getId() + "");
        switch (v.getId()) {
            case R.id.ctt_left:
                getActivity().finish();
                break;
        }
    }

    public static void show(Context context) {
        // Passes no arguments, so the fragment needs nothing from a Bundle.
        TerminalActivity.showFragment(context, PersonalVerifyFragment.class, null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // The view is built once per fragment instance and cached in rootView; a reused view is
        // detached from its old parent first, because a View that already has a parent can't be
        // added to another.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_personal_verify, null);
            loadingDialog = DialogUtils.getLoadingDialog(getActivity());

            // initTitle, initView and initData run in this order because the request's handler
            // writes to the views initView looks up.
            initTitle();
            initView();
            initData();

            // 个人验证变化时刷新头像
            LiveEventBus.get("personal_verify_change", Boolean.class).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean refresh) {
                    // A null or false value is ignored; the observer is tied to this fragment's
                    // lifecycle and registered only when the view is first built, so it is never
                    // added twice.
                    if (refresh != null && refresh) {
                        notifyConfigUpdate();
                    }
                }
            });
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
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the status each time the fragment starts, so returning to this screen shows
        // the current state; on first display this follows the request already made in
        // onCreateView.
        initData();
    }
}
