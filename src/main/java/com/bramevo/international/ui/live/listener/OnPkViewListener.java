package com.bramevo.international.ui.live.listener;

import com.bramevo.international.ui.live.bizview.LiveConnectionView;

/** A panel of the PK area: bound to the area, shown and dismissed, with its loading state. */
public interface OnPkViewListener {
    void initData(LiveConnectionView connectionView);

    void initView();

    void show();

    void dismiss();

    void dismiss(ILiveConnectionAnimListener animListener);

    void showLoading();

    void dismissLoading();

    boolean isShowing();

    void onBackPressed();
}
