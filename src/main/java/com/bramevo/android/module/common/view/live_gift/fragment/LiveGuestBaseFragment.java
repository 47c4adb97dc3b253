/*
 * Base for keyboard-aware guest fragments that inflate their layout once and reuse it across view
 * recreations. Subclasses supply the layout id and fill the initViews, initData and initListeners
 * hooks, which run only on first inflation.
 */
package com.bramevo.android.module.common.view.live_gift.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;

public abstract class LiveGuestBaseFragment extends KeyBoardFragment {


    public View mPopFirstChargeLayout;
    public TextView mPopFirstChargeName;
    public View mRootView;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation, so the host window resizes for the keyboard and starts with
        // it hidden.
        getLifecycleActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Hooks run in this order so data and listener setup can use the views initViews found.
        if (mRootView == null) {
            mRootView = inflater.inflate(onSetRootViewId(), container, false);
            initViews();
            initData();
            initListeners();
        } else {
            // reuse the cached root view: detach it from its previous parent first
            if (mRootView.getParent() != null) {
                ((ViewGroup) mRootView.getParent()).removeView(mRootView);
            }
        }
        return mRootView;
    }

    public void showFirstCharge(String chargeName){
        // Subclasses that set mPopFirstChargeLayout must also set mPopFirstChargeName, or this
        // throws.
        if(!TextUtils.isEmpty(chargeName) &&mPopFirstChargeLayout!=null){
            mPopFirstChargeLayout.setVisibility(View.VISIBLE);
            mPopFirstChargeName.setText(chargeName);
        }
    }

    /**
     * Layout resource id, inflated only once per fragment instance.
     */
    public abstract int onSetRootViewId();

    public void initViews() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    public abstract void setBottomLayoutVisible(int visible);
}
