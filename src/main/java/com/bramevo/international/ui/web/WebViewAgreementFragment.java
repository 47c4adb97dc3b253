/*
 * Shows a web page inside a fragment hosted by TerminalActivity, with a title bar and, for the
 * live-apply convention source, an agree/disagree bar that answers the caller with a result code.
 * The static show overloads pack the URL, title and button flags into a Bundle, and onCreateView
 * reads them back once before it builds the title bar, agreement bar and web view and loads the
 * page. The web wrapper reports titles, progress, errors and finished loads through webCallBack,
 * which updates the title, progress bar, close button and error layout. The keepAlive and loaded
 * flags are shared between that callback and the lifecycle methods, and onStop closes the activity
 * unless a load was reported as overridden.
 */
package com.bramevo.international.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.web.BluedWebView;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;

/**
 * WebView 展示信息
 */
public class WebViewAgreementFragment extends BaseFragment implements
        View.OnClickListener {
    /**
     * Source codes passed as FROM_TAG. initTitle uses them to pick button visibility, and only
     * FROM_LIVE_APPLY_CONVENTION (7) turns on the agreement bar and the result codes.
     */
    public final static int FROM_DEFAULT = 0;          // 默认
    public static final int EMOTION = 1;               // 表情
    public static final int FIND_PWD = 2;               // 找回密码
    public static final int EMOTION_FROM_CHAT_RECORD = 3;     // 表情：聊天记录
    public static final int EMOTION_FROM_CHAT_SEND = 4;     // 表情：聊天发送
    public static final int LIVE_REPORT = 5;               // 直播违规广场
    public static final int PAY_HISTORY = 6;               // 消费历史
    public static final int FROM_LIVE_APPLY_CONVENTION = 7;  //直播端 直播入驻协议
    public static final int FROM_NOT_LOADING = 8;
    public static final int AD_WEB = 9;               // 广告
    public static final int FROM_PUSH_IMAGE_TXT = 10;   // 推送图文区分


    /**
     * Bundle keys written by show and showForResultAgree and read back in onCreateView.
     */
    public static final String FROM_TAG = "from_tag";
    public static final String WEB_URL = "web_url";
    public static final String TITLE_NAME = "title_name";
    public static final String IF_TITLE_STICKY = "titlesticky";
    public static final String IF_HIDE_RIGHT_BTN = "hide_right_btn";
    public static final String IF_HIDE_LEFT_BTN = "hide_left_btn";

    /**
     * These defaults stay in effect when the fragment is created without arguments.
     */
    public int fromTag = FROM_DEFAULT;
    public String url = "";
    public String titleName = "";
    /**
     * When true and titleName is non-empty, changeTitle keeps titleName and ignores titles
     * reported by the page.
     */
    public Boolean titleSticky = false;           // title是否固定
    public ViewGroup rootView;
    public BluedWebView webView;
    public Activity activity;
    public ProgressBar progressBar;
    public boolean hideRightButton = false;
    public boolean hideLeftButton = false;

    public ViewGroup titleBar;
    public ImageView backButton;
    public TextView titleText;
    public ImageView shareButton;
    public ImageView closeButton;  // 关闭WebView页面
    /**
     * Set on the first finished load so checkBluedWebList runs only once per fragment instance.
     */
    public boolean loaded = false;
    /**
     * Becomes true once the callback reports an overridden load, and no shown code sets it back to
     * false. While it is true, onStop leaves the activity running.
     */
    public boolean keepAlive = false;

    public View bottomAgreementView;
    public TextView agreeText;
    public TextView disagreeText;

    public LinearLayout hintLayout;
    public LinearLayout pageNotFoundLayout;
    public TextView hintCloseText;

    public TextView emailText;

    /**
     * Shortest sticky-title overload: both buttons are shown and fromTag is FROM_DEFAULT (0).
     */
    public static void show(Context context, String url, String titleName, Boolean titleSticky) {
        show(context, url, titleName, titleSticky, false, false, 0);
    }

    /**
     * preOverrideUrlLoad is asked first. If it returns true, no fragment is opened and the bundle
     * is never built.
     */
    public static void show(Context context, String url, String titleName, Boolean titleSticky, boolean hideRightButton, boolean hideLeftButton, int fromTag) {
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
        TerminalActivity.showFragment(context, WebViewAgreementFragment.class, bundle);
    }


    /**
     * 统一显示协议
     */
    public static void showForResultAgreeMent(Context context, String url, int fromTag, BaseFragment baseFragment, int requestCode) {
        // Opens with an empty, non-sticky title and the right button hidden, so the title bar
        // shows whatever title the page reports.
        showForResultAgree(context, url, "", false, true, fromTag, baseFragment, requestCode);
    }

    public static void show(Context context, String url, String titleName) {
        show(context, url, titleName, false, false, false, 0);
    }

    public static void show(Context context, String url, String titleName, int fromTag) {
        show(context, url, titleName, false, false, false, fromTag);
    }

    public static void show(Context context, String url) {
        show(context, url, "", false, false, false, 0);
    }

    public static void show(Context context, String url, boolean hideRightButton) {
        show(context, url, "", false, hideRightButton, false, 0);
    }

    public static void show(Context context, String url, boolean hideRightButton, boolean hideLeftButton) {
        show(context, url, "", false, hideRightButton, hideLeftButton, 0);
    }

    @NotProguard
    public static void show(Context context, String url, int fromTag) {
        // Hides the right button for every fromTag. The left button stays visible.
        show(context, url, "", false, true, false, fromTag);
    }

    /**
     * Unlike show, this never writes IF_HIDE_LEFT_BTN, so getBoolean reads false and the back
     * button is not hidden by this path. It opens through showFragmentForResult with requestCode,
     * and the agreement buttons and goBack answer that request with setResult.
     */
    public static void showForResultAgree(Context context, String url, String titleName, Boolean titleSticky, boolean hideRightButton, int fromTag, BaseFragment baseFragment, int requestCode) {
        if (BluedWebView.preOverrideUrlLoad(context, url, new SimpleWebCallBack())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(WEB_URL, url);
        bundle.putString(TITLE_NAME, titleName);
        bundle.putBoolean(IF_TITLE_STICKY, titleSticky);
        bundle.putBoolean(IF_HIDE_RIGHT_BTN, hideRightButton);
        bundle.putInt(FROM_TAG, fromTag);
        TerminalActivity.showFragmentForResult(baseFragment, WebViewAgreementFragment.class, bundle, requestCode);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The title bar is hidden for any orientation other than portrait, including undefined,
        // and reappears on return to portrait.
        if (newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (titleBar != null) {
                titleBar.setVisibility(View.GONE);
            }
        } else if (titleBar != null) {
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView survives view recreation. On later calls it is only detached from its old
        // parent and returned as is, so the page is not reloaded.
        if (rootView == null) {
            // If the layout fails to inflate, the host activity is finished, a toast asks for the
            // system WebView, and null is returned, which leaves webView null.
            try {
                rootView = (ViewGroup) inflater.inflate(
                        R.layout.activity_webview_showinfo, null);
            } catch (InflateException e) {
                getActivity().finish();
                ToastManager.showToast("Please download 'Android System WebView' from App Store.");
                return null;
            }
            ResourceUtils.setBlackBackground(getActivity());
            activity = getActivity();
            if (getArguments() != null) {
                url = getArguments().getString(WEB_URL);
                if (!url.contains("://")) {
                    url = "http://" + url;
                }
                titleName = getArguments().getString(TITLE_NAME);
                titleSticky = getArguments().getBoolean(IF_TITLE_STICKY);
                fromTag = getArguments().getInt(FROM_TAG);
                hideRightButton = getArguments().getBoolean(IF_HIDE_RIGHT_BTN);
                hideLeftButton = getArguments().getBoolean(IF_HIDE_LEFT_BTN);
            }
            // The arguments must be read first because initTitle and initAgreementButtons branch
            // on fromTag. init must run before loadPage because it creates webView.
            initTitle();
            initAgreementButtons();
            init();
            loadPage();
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    private void initTitle() {
        titleBar = (ViewGroup) rootView.findViewById(R.id.web_title);

        backButton = titleBar.findViewById(R.id.ctt_left_img);
        backButton.setOnClickListener(this);
        titleText = titleBar.findViewById(R.id.ctt_center);
        titleText.setTextColor(BluedSkinUtils.getSkinColor(getContext(), R.color.skin_text_color1));
        // The title starts as the loading string. checkTitleAfterLoaded compares against this
        // exact text to detect that no page title arrived.
        titleText.setText(getResources().getString(R.string.biao_web_pageing));
        shareButton = titleBar.findViewById(R.id.ctt_right);
        shareButton.setOnClickListener(this);
        closeButton = titleBar.findViewById(R.id.ctt_close);
        closeButton.setOnClickListener(this);

        // For these seven sources the share button is always hidden and both hide flags are
        // ignored, so the back button keeps its layout visibility.
        switch (fromTag) {
            case LIVE_REPORT:
            case PAY_HISTORY:
            case FIND_PWD:
            case EMOTION_FROM_CHAT_RECORD:
            case EMOTION:
            case EMOTION_FROM_CHAT_SEND:
            case FROM_NOT_LOADING:
                shareButton.setVisibility(View.GONE);
                break;
            // All other sources, including AD_WEB and FROM_LIVE_APPLY_CONVENTION, follow the two
            // hide flags independently.
            default:
                if (hideRightButton) {
                    shareButton.setVisibility(View.GONE);
                } else {
                    shareButton.setVisibility(View.VISIBLE);
                }
                if (hideLeftButton) {
                    backButton.setVisibility(View.GONE);
                } else {
                    backButton.setVisibility(View.VISIBLE);
                }

        }
    }

    /**
     * An empty or null title falls back to the generic page string. A sticky, non-empty titleName
     * then overwrites it: with titleName "Terms" and sticky true, a page title "Doc" still shows
     * "Terms".
     */
    public void changeTitle(String title) {
        if (StringUtils.isEmpty(title)) {
            titleText.setText(getResources().getString(R.string.biao_web_page));
        } else {
            titleText.setText(title);
        }
        if (!StringUtils.isEmpty(titleName) && titleSticky) {
            titleText.setText(titleName);
        }
    }

    /**
     * If the title is still the loading text when a load finishes, no title was reported, so
     * changeTitle("") shows the generic string. Any real title is left alone.
     */
    public void checkTitleAfterLoaded() {
        String title = titleText.getText().toString();
        if (getResources().getString(R.string.biao_web_pageing).equals(title)) {
            changeTitle("");
        }
    }


    /**
     * The bar starts hidden and is shown only in onLoadPageFinished for the convention source, so
     * the user cannot answer before the page has loaded. Other sources get no listeners.
     */
    public final void initAgreementButtons() {
        bottomAgreementView = rootView.findViewById(R.id.webview_bottom_agreement);
        bottomAgreementView.setVisibility(View.GONE);
        agreeText = (TextView) bottomAgreementView.findViewById(R.id.tv_agree);
        disagreeText = (TextView) bottomAgreementView.findViewById(R.id.tv_disagree);

        switch (fromTag) {
            case FROM_LIVE_APPLY_CONVENTION:
                // Agreeing goes through a two-button confirmation dialog. Its one supplied
                // listener sets RESULT_OK and finishes the activity.
                agreeText.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        CommonAlertDialog.showDialogWithTwo(getActivity(), getActivity().getResources().getString(R.string.web_convention_title),
                                getActivity().getResources().getString(R.string.web_convention_content),
                                getActivity().getResources().getString(R.string.common_cancel),
                                getActivity().getResources().getString(R.string.web_convention_confirm),
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        getActivity().setResult(Activity.RESULT_OK, null);
                                        getActivity().finish();
                                    }
                                }, null, null, true);
                    }
                });
                // Disagreeing needs no confirmation and returns RESULT_CANCELED at once.
                disagreeText.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        getActivity().setResult(Activity.RESULT_CANCELED, null);
                        getActivity().finish();
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is handed to the web wrapper, whatever its request code.
        webView.handleOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        // System back uses the same rules as the title bar back button.
        return goBack();
    }

    /**
     * Performs the same steps as tapping the error layout: reload, show the web view again and
     * hide the error layout.
     */
    public void refreshWebView() {
        webView.getWebView().reload();
        webView.getWebView().setVisibility(View.VISIBLE);
        pageNotFoundLayout.setVisibility(View.GONE);
    }

    /**
     * 返回
     */
    public boolean goBack() {
        // With the back button hidden, back presses are consumed and do nothing, so the user
        // cannot leave this way.
        if (hideLeftButton) {
            return true;
        }
        // Web history is walked one page at a time before the screen is closed.
        if (webView.getWebView().canGoBack()) {
            webView.getWebView().goBack();
            return true;
        }
        // Only the convention source sets RESULT_CANCELED before finishing, so its caller sees
        // leaving as a refusal. The method returns false after finish in both cases.
        if (fromTag != FROM_LIVE_APPLY_CONVENTION) {
            getActivity().finish();
        } else {
            getActivity().setResult(Activity.RESULT_CANCELED, null);
            getActivity().finish();
        }
        return false;
    }

    /**
     * 加载页面
     */
    public final void loadPage() {
        // The title is passed along with the URL to the wrapper's two-argument loadUrl.
        webView.loadUrl(url, titleName);
    }

    /**
     * 更新“关闭”按钮状态
     */
    public final void updateCloseButton() {
        // Close is shown only when there is web history. Without history, back already closes the
        // screen, so a separate close button would be redundant.
        if (webView.getWebView().canGoBack()) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id. The back button goes through onBackPressed so it keeps the
        // hidden-button and result-code rules of goBack.
        if (v.getId() == R.id.ctt_left_img) {
            onBackPressed();
        } else if (v.getId() == R.id.ctt_right) {
            webCallBack.showShareView(webView);
        } else if (v.getId() == R.id.ctt_close) {
            getActivity().finish();
        } else if (v.getId() == R.id.tv_hint_close) {
            // fillAfter keeps the view in the animation's end state. Visibility is set to GONE
            // right after the animation starts.
            Animation close = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.push_up_out);
            close.setFillAfter(true);
            hintLayout.startAnimation(close);
            hintLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.ll_page_not_found) {
            // Tapping the error layout retries the page.
            webView.getWebView().reload();
            webView.getWebView().setVisibility(View.VISIBLE);
            pageNotFoundLayout.setVisibility(View.GONE);
        }
    }

    public void init() {
        emailText = (TextView) rootView.findViewById(R.id.web_show_email);
        // The error email line is built from a format string filled with the app's email string.
        emailText.setText(getContext().getResources().getString(R.string.bd_web_mistake_mail2, getContext().getResources().getString(R.string.app_web_email)));
        progressBar = (ProgressBar) rootView.findViewById(R.id.loading_progress);
        hintCloseText = (TextView) rootView.findViewById(R.id.tv_hint_close);
        hintLayout = (LinearLayout) rootView.findViewById(R.id.ll_hint);
        pageNotFoundLayout = (LinearLayout) rootView.findViewById(R.id.ll_page_not_found);
        pageNotFoundLayout.setOnClickListener(this);
        pageNotFoundLayout.setVisibility(View.GONE);
        hintCloseText.setOnClickListener(this);
        WebView rawWebView = (WebView) rootView.findViewById(R.id.wv);
        rawWebView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.common_black));
        // The wrapper gets webCallBack, which is assigned when the fragment is constructed and so
        // is already set here.
        webView = new BluedWebView(this, rawWebView, rootView, webCallBack);
        // The listener returns false, so the web view still handles every touch itself. On
        // ACTION_UP it only refreshes the close button, as updateCloseButton does.
        rawWebView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (webView.getWebView().canGoBack()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.GONE);
                    }
                    String curr = webView.getCurrentPageUrl();
                    // a local asset page reloads the original url
                    if (!StringUtils.isEmpty(curr) && curr.contains("file:///android_asset/")) {
                        // clearCache(false) clears only the in-memory cache and keeps disk files,
                        // then the stored url is loaded again.
                        webView.getWebView().clearCache(false);
                        webView.loadUrl(url);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webView stays null when inflation failed, so these lifecycle hooks check for it before
        // use.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once the fragment stops, the activity is finished unless keepAlive was set, so leaving
        // the screen normally closes it.
        if (!keepAlive) {
            getActivity().finish();
        }
    }


    public SimpleWebCallBack webCallBack = new SimpleWebCallBack() {

        @Override
        public void onReceivedTitle(BluedWebView bluedWebView, String title) {
            // Titles arriving after the fragment is no longer available are dropped.
            if (CommonTools.isFragmentAviable(WebViewAgreementFragment.this)) {
                changeTitle(title);
            }
        }

        @Override
        public void onLoadPageOverrideLoad(BluedWebView bluedWebView, String url, boolean override) {
            if (override) {
                keepAlive = true;
            }
        }

        @Override
        public void onLoadPageError(BluedWebView bluedWebView, int errorCode, String description, String failingUrl) {
            // The web view is hidden and the error layout shown. refreshWebView or a tap on the
            // layout reverses both.
            bluedWebView.getWebView().setVisibility(View.GONE);
            pageNotFoundLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onLoadProgressChanged(BluedWebView bluedWebView, int progress) {
            // At 100 the bar is hidden and reset to 0 so the next load starts empty. At 40 the bar
            // is visible and shows 40.
            if (progress == 100) {
                progressBar.setProgress(progress);
                progressBar.setVisibility(View.GONE);
                progressBar.setProgress(0);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
            }
        }

        @Override
        public void onLoadPageFinished(BluedWebView bluedWebView, String url, boolean override) {
            if (override) {
                keepAlive = true;
            }
            // If the activity is no longer available, the rest is skipped, though keepAlive has
            // already been updated.
            if (CommonTools.isActivityAviable(getActivity())) {
                updateCloseButton();
                // loaded persists with the fragment, so later navigations never repeat the check.
                if (!loaded) {
                    loaded = true;
                    checkBluedWebList();
                }
                checkTitleAfterLoaded();

                // The agreement bar appears after each finished load for the convention source.
                switch (fromTag) {
                    case FROM_LIVE_APPLY_CONVENTION:
                        bottomAgreementView.setVisibility(View.VISIBLE);
                        break;
                }

            }
        }

        @Override
        public void onLoadOptionMenu(String type) {
            // "show" and "showFromUid" reveal the share button even when initTitle hid it, "hide"
            // hides it, and any other value leaves it unchanged.
            if ("show".equals(type) || "showFromUid".equals(type)) {
                shareButton.setVisibility(View.VISIBLE);
            } else if ("hide".equals(type)) {
                shareButton.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Logs the current page URL, then scans the blued_weblist array and returns at the first entry
     * contained in the lower-cased URL.
     */
    public final void checkBluedWebList() {
        String[] bluedList = getResources().getStringArray(R.array.blued_weblist);
        String url = webView.getCurrentPageUrl();
        LogUtils.LogLjx("get web url", url);
        for (int i = 0; i < bluedList.length; i++) {
            if (url.toLowerCase().contains(bluedList[i])) {
                return;
            }
        }
    }

    /**
     * 隐藏404网页
     */
    public void hidePageNotFoundOnRefresh() {
        // Only hides the error layout. It does not reload or show the web view, unlike
        // refreshWebView.
        pageNotFoundLayout.setVisibility(View.GONE);
    }

    /**
     * When an animation ends, this waits 3000 ms on the UI handler and then slides
     * fragment.hintLayout out, unless that layout is already GONE. The fragment field must be
     * assigned before the animation ends.
     */
    static class HintSlideOutListener implements Animation.AnimationListener {
        public WebViewAgreementFragment fragment;
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            AppInfo.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed run may come after the fragment is gone, so availability is
                    // checked before hintLayout is touched.
                    if (CommonTools.isFragmentAviable(fragment)) {
                        if (fragment.hintLayout.getVisibility() != View.GONE) {
                            Animation close = AnimationUtils.loadAnimation(fragment.getActivity(),
                                    R.anim.push_up_out);
                            close.setFillAfter(true);
                            fragment.hintLayout.startAnimation(close);
                        }
                    }
                }
            }, 3000);
        }
    }
}
