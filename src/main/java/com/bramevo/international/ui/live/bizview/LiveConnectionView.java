/*
 * A container that inflates all PK panels through its binding and acts as their hub. initData
 * hands each panel this view, so the panels can call back into getFragmentActive, getPkMode and
 * the other getters. Each show method first runs dismissShowing to close the other open panels and
 * the web page, so only one stays open. The incoming-invite view is outside panels() and is opened
 * and closed only through its own methods. onReleaseView stops the invite timers and drops the
 * fragment.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.databinding.LiveConnectionViewBinding;
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment;
import com.bramevo.international.ui.live.listener.ILiveConnectionStateListener;
import com.bramevo.international.ui.live.listener.OnPkViewListener;
import com.bramevo.international.ui.live.model.LiveInteractionModel;
import com.bramevo.international.ui.live.model.LivePkInviteModel;

/**
 * The anchor's PK area (live_connection_view): holds the PK panels (center, friend center, invite,
 * incoming invite, language selector, multi PK panels) and the PK help web page, and switches
 * between them for the recording fragment.
 */
public class LiveConnectionView extends FrameLayout implements ILiveConnectionStateListener {
    /**
     * Set by initData and cleared by onReleaseView; getFragmentActive returns null while it is
     * null.
     */
    public RecordingOnliveFragment mFragment;
    /** Escape count of the anchor's PKs, from the PK center's open-time request. */
    public int esc_count;
    public LiveConnectionViewBinding binding;
    /**
     * Created on the first showPKWebView call and added to flWebview once; it is null until then.
     */
    public PopLiveCenterWebView webView;

    public LiveConnectionView(@NonNull Context context) {
        this(context, null);
    }

    public LiveConnectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveConnectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LiveConnectionViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Returns a new array on each call, holding nine panels. The incoming-invite view is not among
     * them, so dismissShowing and onBackPressed leave it open.
     */
    private OnPkViewListener[] panels() {
        return new OnPkViewListener[]{binding.livePkCenterView, binding.livePkFriendCenterView,
                binding.livePkInviteView, binding.livePkSelectorMatchingLanguage,
                binding.livePkMultiGuideView, binding.livePkMultiInviteView,
                binding.livePkMultiGetInviteView, binding.livePkMultiSettlementView,
                binding.livePkMultiTimeSelectView};
    }

    public void initData(RecordingOnliveFragment fragment) {
        mFragment = fragment;
        for (OnPkViewListener panel : panels()) {
            panel.initData(this);
        }
        // The incoming-invite view is initialised separately because it is not in panels().
        binding.livePkGetInviteView.initData(this);
    }

    public IRequestHost getFragmentActive() {
        // This getter tolerates a missing fragment, both before initData and after onReleaseView.
        return mFragment == null ? null : mFragment.getFragmentActive();
    }

    /**
     * Each getter reads state kept by one panel: the mode from the center, the duration from the
     * friend center, the language from the selector's lang field, and the model from the center.
     */
    public int getPkMode() {
        return binding.livePkCenterView.getPkMode();
    }

    public int getPkDuration() {
        return binding.livePkFriendCenterView.getPkDuration();
    }

    public int getMatchingLanguage() {
        return binding.livePkSelectorMatchingLanguage.lang;
    }

    public LiveInteractionModel getModel() {
        return binding.livePkCenterView.getModel();
    }

    /** Hides every showing panel, then shows the one asked for. */
    private void dismissShowing(View keep) {
        // The check compares references, so a null keep (as from onBackPressed) closes every panel
        // that is showing.
        for (OnPkViewListener panel : panels()) {
            if (panel != keep && panel.isShowing()) {
                panel.dismiss();
            }
        }
        // The web page is closed through dismissMenu, and only after it has been created.
        if (webView != null && webView != keep && webView.isShowing()) {
            webView.dismissMenu();
        }
    }

    public void showPKCenterView(boolean isFirst) {
        dismissShowing(binding.livePkCenterView);
        binding.livePkCenterView.show(isFirst);
    }

    public void showPKFriendCenterView(boolean refresh, int mode) {
        dismissShowing(binding.livePkFriendCenterView);
        binding.livePkFriendCenterView.show(refresh, mode, null);
    }

    /** The friend center with only the multi PK participant list (from code 160). */
    public void showOnlyMultiPKFriendCenterView(boolean refresh, int mode) {
        dismissShowing(binding.livePkFriendCenterView);
        binding.livePkFriendCenterView.show(refresh, mode, 160);
    }

    public void showPKInviteView(IRequestHost host, LivePkInviteModel model, int oppnent) {
        dismissShowing(binding.livePkInviteView);
        binding.livePkInviteView.show(host, model, oppnent);
    }

    public void showSelectorMatchingLanguage(int oppnent) {
        dismissShowing(binding.livePkSelectorMatchingLanguage);
        binding.livePkSelectorMatchingLanguage.show(oppnent);
    }

    /**
     * Success and fail switch the invite panel's content in place, with no dismissShowing.
     */
    public void showPKInviteSuccess(IRequestHost host, LivePkInviteModel model) {
        binding.livePkInviteView.switchMatchedSuccess(host, model);
    }

    public void showPKInviteFail(int code) {
        binding.livePkInviteView.switchMatchedFail(code);
    }

    /** An incoming invite: inviter's uid, name and avatar, the countdown in seconds and the PK mode. */
    public void showPkGetInviteView(IRequestHost host, String uid, String name, String avatar, int countdown, int mode) {
        binding.livePkGetInviteView.show(host, uid, name, avatar, countdown, mode);
    }

    /** The inviter recalled the invite. */
    public void dismissGetPkInviteView() {
        // The countdown is stopped even when the view is already GONE.
        binding.livePkGetInviteView.cancelTimer();
        if (binding.livePkGetInviteView.getVisibility() != View.GONE) {
            binding.livePkGetInviteView.dismiss();
        }
    }

    public boolean isPKInviting() {
        return binding.livePkInviteView.isMating();
    }

    public boolean isGetInviting() {
        return binding.livePkGetInviteView.isInviting();
    }

    public void showPKWebView(String url) {
        if (webView == null) {
            // The new page gets the fragment stored by initData.
            webView = new PopLiveCenterWebView(getContext());
            webView.initData(mFragment);
            binding.flWebview.addView(webView);
        }
        // This runs after creation, so the page itself is spared while every other open panel is
        // closed.
        dismissShowing(webView);
        webView.showMenu(url);
    }

    /** Closes the panels that are open; an incoming invite stays until answered or recalled. */
    public void onBackPressed() {
        dismissShowing(null);
    }

    /**
     * Stops the invite timers and the matching, releases the friend center and the two multi PK
     * views, then clears the fragment.
     */
    public void onReleaseView() {
        binding.livePkGetInviteView.cancelTimer();
        binding.livePkInviteView.onStop();
        binding.livePkFriendCenterView.onReleaseView();
        binding.livePkMultiGuideView.onReleaseView();
        binding.livePkMultiInviteView.onReleaseView();
        mFragment = null;
    }

    @Override
    public void onConnectionShow() {
        // Only showing is handled: onConnectionDismiss leaves the visibility as it is.
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onConnectionDismiss() {
    }
}
