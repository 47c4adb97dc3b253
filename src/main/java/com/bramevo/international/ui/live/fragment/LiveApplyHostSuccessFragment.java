/*
 * Shows the success screen after a live host application, with the user's avatar and two actions.
 * The static show method opens it inside TerminalActivity with a bundle marked by
 * addWithoutFituiArgs. onCreateView inflates the layout once and reuses rootView afterwards.
 * onClick either runs the live-state check behind a loading dialog or opens the home screen on its
 * "live" tab.
 */
package com.bramevo.international.ui.live.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.ui.home.HomeArgumentHelper;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DialogUtils;

public class LiveApplyHostSuccessFragment extends BaseFragment implements View.OnClickListener {
    public Dialog loadingDialog;
    public ImageView headerView;
    public Button startButton;
    public View rootView;
    public Context context;
    public ImageView closeButton;

    public static void show(Context context) {
        Bundle bundle = new Bundle();
        TerminalActivity.addWithoutFituiArgs(bundle);
        TerminalActivity.showFragment(context, LiveApplyHostSuccessFragment.class, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Inflation, view binding and the avatar load happen only once, and later calls return the
        // cached rootView. initView must run before loadHeaderAvatar because it assigns
        // headerView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_apply_success, null);
            initView();
            loadHeaderAvatar();
        }
        return rootView;
    }

    private void initView() {
        ImageView ivLiveApplyHostOkBg = (ImageView) rootView.findViewById(R.id.iv_live_apply_host_ok_bg);
        ImageLoader.res(getFragmentActive(), R.drawable.live_apply_host_ok_bg).into(ivLiveApplyHostOkBg);
        loadingDialog = DialogUtils.getLoadingDialog(getActivity());
        startButton = (Button) rootView.findViewById(R.id.live_apply_start);
        startButton.setOnClickListener(this);

        headerView = (ImageView) rootView.findViewById(R.id.live_apply_header_view);
        closeButton = (ImageView) rootView.findViewById(R.id.re_close);
        closeButton.setOnClickListener(this);
    }

    public final void loadHeaderAvatar() {
        // The logged-in user's avatar is drawn as a circle with a 2.0 white border, with a
        // placeholder shown until it loads.
        ImageLoader.url(getFragmentActive(), UserInfo.getInstance().getLoginUserInfo().getAvatar())
                .circleWithBorder(2.0F, getResources().getColor(R.color.white))
                .placeholder(R.drawable.live_apply_head_up)
                .into(headerView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_apply_start:
                // The host activity is finished once the loading dialog is dismissed, so the
                // live-state check runs while the activity is still alive.
                final Activity activity = getActivity();
                loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        activity.finish();
                    }
                });
                DialogUtils.showDialog(loadingDialog);
                // The same dialog shown above is passed in, so its dismissal is what ends the
                // activity.
                LiveUtils.getLiveState(activity, getFragmentActive(), loadingDialog);
                break;
            case R.id.re_close:
                // Unlike the start path, this opens home on the "live" tab without finishing the
                // activity from here.
                HomeArgumentHelper.openHomeActivityWithTab(getActivity(), "live", null);
                break;
        }
    }
}
