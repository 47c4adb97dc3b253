package com.bramevo.android.module.ui.mvp.base;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/** The view side of a presenter: it shows loading, data of a type, and the load-more state. */
public interface IntMvpView {

    void showDataLoading(String type);

    void dismissDataLoading(String type, boolean success);

    void showDataToUI(String type, List<?> dataList);

    void refreshUIData();

    void enableLoadMore();

    void disableLoadMore();

    boolean isViewActive();

    FragmentActivity getViewHostActivity();
}
