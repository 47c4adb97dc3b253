package com.bramevo.international.ui.web;

import android.content.Context;
import android.os.Bundle;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.web.BluedWebView;

/**
 * The app's in-app browser page, opened through TerminalActivity: title bar with back, share and
 * close, the page, its progress and a not-found view. It behaves as WebViewAgreementFragment (the
 * agree bar shows for FROM_LIVE_APPLY_CONVENTION) and is opened from everywhere a link is shown.
 */
public class WebViewShowInfoFragment extends WebViewAgreementFragment {

    public static void show(Context context, String url, String titleName, Boolean titleSticky,
                            boolean hideRightButton, boolean hideLeftButton, int fromTag) {
        // A link that BluedWebView hands to another screen or app opens no page.
        if (BluedWebView.preOverrideUrlLoad(context, url, new SimpleWebCallBack())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(WEB_URL, url);
        bundle.putString(TITLE_NAME, titleName);
        bundle.putBoolean(IF_TITLE_STICKY, titleSticky);
        bundle.putBoolean(IF_HIDE_LEFT_BTN, hideLeftButton);
        bundle.putBoolean(IF_HIDE_RIGHT_BTN, hideRightButton);
        bundle.putInt(FROM_TAG, fromTag);
        TerminalActivity.showFragment(context, WebViewShowInfoFragment.class, bundle);
    }

    public static void show(Context context, String url) {
        show(context, url, "", false, false, false, FROM_DEFAULT);
    }

    public static void show(Context context, String url, boolean hideRightButton) {
        show(context, url, "", false, hideRightButton, false, FROM_DEFAULT);
    }

    @NotProguard
    public static void show(Context context, String url, int fromTag) {
        show(context, url, "", false, true, false, fromTag);
    }

    public static void show(Context context, String url, String titleName) {
        show(context, url, titleName, false, false, false, FROM_DEFAULT);
    }

    public static void show(Context context, String url, String titleName, Boolean titleSticky) {
        show(context, url, titleName, titleSticky, false, false, FROM_DEFAULT);
    }

    /** Opens the page for a result that goes back to baseFragment under requestCode. */
    public static void showForResultAgreeMent(Context context, String url, int fromTag, BaseFragment baseFragment,
                                              int requestCode) {
        if (BluedWebView.preOverrideUrlLoad(context, url, new SimpleWebCallBack())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(WEB_URL, url);
        bundle.putString(TITLE_NAME, "");
        bundle.putBoolean(IF_TITLE_STICKY, false);
        bundle.putBoolean(IF_HIDE_RIGHT_BTN, true);
        bundle.putInt(FROM_TAG, fromTag);
        TerminalActivity.showFragmentForResult(baseFragment, WebViewShowInfoFragment.class, bundle, requestCode);
    }
}
