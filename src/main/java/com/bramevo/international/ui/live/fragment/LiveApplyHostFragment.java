/*
 * Runs the screen where a user applies to become a live host. Views are built once per fragment
 * instance. The application state then comes either from the launch arguments or from the
 * live-state request, and applyLiveState turns it into the header avatar, the notice text and
 * whether the apply button is enabled. Tapping the header starts an avatar upload when there is no
 * avatar, and a successful upload reloads the state. The apply button opens an agreement page for
 * a result, and an OK result posts the application through applyResponse. That response either
 * opens the success screen or maps a 403 error code back onto the notice.
 */
package com.bramevo.international.ui.live.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedHttpUtils;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.R;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.ui.live.model.BluedLiveState;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.ui.profile.UploadAvatarManager;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.ActivityChangeAnimationUtils;
import com.bramevo.international.utils.DialogUtils;

public class LiveApplyHostFragment extends BaseFragment implements View.OnClickListener {

    public Context context;
    public View rootView;
    public ImageView closeView;
    public BluedLiveState liveState;
    public View noticeRootView;
    public TextView noticeTextView;
    public Button applyButton;
    public ImageView headerView;
    public TextView termsView;
    public Dialog loadingDialog;
    public UploadAvatarManager avatarManager;

    /**
     * Request code for the agreement page opened by the apply button; onActivityResult compares
     * against it to tell that result apart from code 177, which goes to the avatar manager.
     */
    public final int requestCode = 10;

    /**
     * 当前用户是否已上传头像
     */
    public boolean hasAvatar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getLifecycleActivity();

        // The inflated tree is kept in rootView, so a later onCreateView call on the same instance
        // returns it without inflating or initialising again. initView must run before initData,
        // because initData may call applyLiveState, which writes to the views found here.
        if (rootView == null) {
            // Inflated with no parent; the view is attached by the fragment framework when
            // onCreateView returns it.
            rootView = inflater.inflate(R.layout.fragment_live_apply_host, null);
            initView();
            initData();
        }

        return rootView;
    }

    public final void initView() {
        closeView = rootView.findViewById(R.id.re_close);
        closeView.setOnClickListener(this);

        ImageView bgView = rootView.findViewById(R.id.iv_live_apply_host_bg);
        ImageLoader.res(getFragmentActive(), R.drawable.live_apply_host_ing_bg).into(bgView);

        headerView = rootView.findViewById(R.id.live_apply_header_view);
        headerView.setOnClickListener(this);
        noticeRootView = rootView.findViewById(R.id.live_apply_upload_notice_root);
        noticeTextView = rootView.findViewById(R.id.live_apply_upload_notice);
        applyButton = rootView.findViewById(R.id.live_apply_to);
        applyButton.setOnClickListener(this);

        termsView = rootView.findViewById(R.id.live_term);
        LiveUtils.setTermsPoliciesLive(context, termsView);
    }

    public final void initData() {
        loadingDialog = DialogUtils.getLoadingDialog(getLifecycleActivity());
        avatarManager = new UploadAvatarManager(context, this);
        // getArguments() is used without a null check; show() always passes a Bundle, but it only
        // holds this key when a non-null state was given, so a null state leads to a server fetch
        // instead.
        if (getArguments().containsKey("BluedLiveState")) {
            liveState = (BluedLiveState) getArguments().getSerializable("BluedLiveState");
            applyLiveState(liveState);
        } else {
            loadLiveState();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.re_close) {
            getLifecycleActivity().finish();
        } else if (id == R.id.live_apply_header_view) {
            // With an avatar already present the header tap does nothing. On upload failure only
            // the loading dialog is closed; on success the state is fetched again, which shows and
            // then closes the dialog itself.
            if (!hasAvatar) {
                avatarManager.headViewClick(new UploadAvatarManager.UploadOkCallBack() {
                    @Override
                    public void onFailure() {
                        DialogUtils.closeDialog(loadingDialog);
                    }

                    @Override
                    public void onSuccess() {
                        loadLiveState();
                    }
                });
            }
        } else if (id == R.id.live_apply_to) {
            // The page is opened for a result under requestCode, so accepting it comes back
            // through onActivityResult; the down-in transition is applied to the current activity
            // after the start call.
            WebViewShowInfoFragment.showForResultAgreeMent(context, H5Url.get(4), 7, this, requestCode);
            ActivityChangeAnimationUtils.startActivityDownIn(getLifecycleActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 177) {
            avatarManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == this.requestCode) {
            // Any result other than RESULT_OK, such as backing out of the page, leaves the screen
            // as it is without posting.
            if (Activity.RESULT_OK == resultCode) {
                LiveHttpUtils.postLiveApply(applyResponse, UserInfo.getInstance().getUserId(), getFragmentActive());
            }
        }
    }

    public final void loadLiveState() {
        // The loading dialog is shown in onUIStart and closed in onUIFinish, whatever the outcome.
        // Only a response with code 200 is applied, and only its first data element is read, so
        // that list is expected to be non-empty.
        LiveHttpUtils.getLiveState(new BluedUIHttpResponse<BluedEntityA<BluedLiveState>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<BluedLiveState> entity) {
                if (entity != null && entity.code == 200) {
                    BluedLiveState state = entity.data.get(0);
                    applyLiveState(state);
                }
            }

            @Override
            public void onUIFinish() {
                DialogUtils.closeDialog(loadingDialog);
            }

            @Override
            public void onUIStart() {
                DialogUtils.showDialog(loadingDialog);
            }
        }, getFragmentActive());
    }

    public final void showPendingNotice() {
        noticeTextView.setText(context.getString(R.string.live_apply_notice2));
        noticeRootView.setVisibility(View.VISIBLE);
        applyButton.setEnabled(false);
    }

    public final void showRejectedNotice() {
        noticeTextView.setText(context.getString(R.string.live_apply_notice3));
        noticeRootView.setVisibility(View.VISIBLE);
        applyButton.setEnabled(false);
    }

    public final void hideNotice() {
        // INVISIBLE rather than GONE, so the notice keeps its space and the layout does not shift
        // when it hides.
        noticeRootView.setVisibility(View.INVISIBLE);
        applyButton.setEnabled(true);
    }

    public final void showAvatar() {
        // After a 40310001 error the stored avatar URL is set to an empty string, so this falls
        // back to the placeholder drawable.
        ImageLoader.url(getFragmentActive(), UserInfo.getInstance().getLoginUserInfo().getAvatar())
                .placeholder(R.drawable.live_apply_head_up)
                .circleWithBorder(2f, getResources().getColor(R.color.white)).into(headerView);
    }

    /**
     * 分发Live的申请状态
     */
    public final void applyLiveState(BluedLiveState liveState) {
        // A null state leaves the UI unchanged. For example, avatar 1 with reg_time_verify 0 shows
        // the avatar plus notice3 and disables the button, while avatar 1 with reg_time_verify 1
        // hides the notice and enables it. Any other value leaves the notice and button as they
        // were.
        if (liveState == null) {
            return;
        }

        if (liveState.avatar == 0) {
            hasAvatar = false;
            showPendingNotice();
        } else if (liveState.avatar == 1) {
            hasAvatar = true;
            showAvatar();

            if (liveState.reg_time_verify == 0) {
                showRejectedNotice();
            } else if (liveState.reg_time_verify == 1) {
                hideNotice();
            }
        }
    }

    public static void show(Context context, BluedLiveState lls) {
        Bundle args = new Bundle();
        // Without a state the argument key is absent, which makes initData load the state from the
        // server.
        if (lls != null) {
            args.putSerializable("BluedLiveState", lls);
        }

        TerminalActivity.addWithoutFituiArgs(args);
        TerminalActivity.showFragment(context, LiveApplyHostFragment.class, args);
    }

    /**
     * Field initialiser, so getFragmentActive() is evaluated while the fragment is being
     * constructed, before onCreateView.
     */
    public BluedUIHttpResponse applyResponse = new BluedUIHttpResponse(getFragmentActive()) {

        @Override
        public void onUIUpdate(BluedEntity entity) {
            // A successful post replaces this screen with the success screen and finishes the
            // hosting activity.
            LiveApplyHostSuccessFragment.show(context);
            getLifecycleActivity().finish();
        }

        @Override
        public void onUIStart() {
            DialogUtils.showDialog(loadingDialog);
        }

        @Override
        public void onUIFinish() {
            DialogUtils.closeDialog(loadingDialog);
        }

        @Override
        public void onFailure(Throwable error, int statusCode, String content) {
            super.onFailure(error, statusCode, content);
            if (statusCode == 403) {
                // Only the first value of the parsed code/message pair is used for the switch.
                int errorCode = BluedHttpUtils.getResponseCodeAndMessage(error, statusCode, content).first;
                switch (errorCode) {
                    case 40310001:
                        // The local user record is cleared to match the server's answer. hasAvatar
                        // is reset, so the next header tap starts an upload again, and the view
                        // changes run through the UI handler.
                        hasAvatar = false;
                        UserInfo.getInstance().getLoginUserInfo().setAvatar("");
                        UserInfo.getInstance().getLoginUserInfo().setAvatarPid("0");
                        AppInfo.getUIHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                showAvatar();
                                showPendingNotice();
                            }
                        });
                        break;
                    case 40310003:
                        // This code keeps the avatar and shows notice3, which also disables the
                        // apply button.
                        AppInfo.getUIHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                showRejectedNotice();
                            }
                        });
                        break;

                    default:
                        // Any other 403 code, like every non-403 failure below, falls back to the
                        // shared judgeResponse handling.
                        BluedHttpUtils.judgeResponse(error, statusCode, content);
                        break;
                }
            } else {
                BluedHttpUtils.judgeResponse(error, statusCode, content);
            }
        }
    };

}
