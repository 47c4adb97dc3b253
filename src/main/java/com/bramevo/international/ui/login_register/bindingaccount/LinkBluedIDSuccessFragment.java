/*
 * Shows a confirmation screen after an account ID has been linked. The static show method puts the
 * ID in a Bundle under LoginRegisterTools.RE_BLUED_ID and opens this fragment through
 * TerminalActivity. onCreateView then inflates the layout once, wires the back icon to finish the
 * activity, and writes the ID into the label as a localized prefix, a colon and the ID.
 */
package com.bramevo.international.ui.login_register.bindingaccount;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.utils.ResourceUtils;

/**
 * 绑定blued id成功页面
 */
public class LinkBluedIDSuccessFragment extends BaseFragment implements View.OnClickListener {

    public TextView bluedIdText;

    public String bluedId;

    public View rootView;

    public Context context;

    /**
     * Must run after initView, because it writes into bluedIdText, which initView looks up; with
     * no arguments the label keeps the text from the layout.
     */
    private void initData() {
        if (getArguments() != null) {
            bluedId = getArguments().getString(LoginRegisterTools.RE_BLUED_ID);
            // Example: a bluedId of "12345" shows the localized string followed by ": 12345"; if
            // the key is missing, getString returns null and the label ends in ": null".
            bluedIdText.setText(context.getResources().getString(R.string.acc_bind_blued_id)+": "+bluedId);
        }
    }

    private void initView() {
        rootView.findViewById(R.id.icon_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        bluedIdText =  rootView.findViewById(R.id.lr_tv_show);

    }

    /**
     * The ID travels only through the Bundle, and initData reads it back with the same key.
     */
    public static void show(Context context,String bluedId) {
        Bundle args = new Bundle();
        args.putString(LoginRegisterTools.RE_BLUED_ID, bluedId);
        TerminalActivity.showFragment(context, LinkBluedIDSuccessFragment.class,args);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ctt_left:
                getActivity().finish();
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ResourceUtils.setBlackBackground(getActivity(),true);
        context = getActivity();
        // The view is built only on the first call. Later calls detach the cached view from its
        // old parent before returning it, because a View can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_blued_id_success, null);

            initView();
            initData();

            StatusBarHelper.setTranslucentStatus(getActivity(), AppInfo.getIsStatusBarDarkIcon());
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }
}
