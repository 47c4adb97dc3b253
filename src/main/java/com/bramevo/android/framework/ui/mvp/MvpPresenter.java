package com.bramevo.android.framework.ui.mvp;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.ActivityFragmentActive;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The data side of a framework MVP page: it fetches in onFetchData (and onFetchMoreData) and hands
 * results to the page with setDataToUI, where the page's "_MVP" dispatcher (or its own
 * showDataToUI) takes them by type.
 */
public abstract class MvpPresenter {

    private static final String DEFAULT_LOAD_TYPE = "_load_type_default_";

    private FragmentActivity hostActivity;
    private Lifecycle hostLifecycle;
    private MvpFragment<?> mvpView;

    private final IRequestHost requestHost = new ActivityFragmentActive(new LifecycleOwner() {
        @Override
        public Lifecycle getLifecycle() {
            return hostLifecycle;
        }
    }) {
        @Override
        public boolean isActive() {
            return hostLifecycle != null && super.isActive();
        }
    };

    /** Called once the page has made its presenter, with the page's arguments. */
    public void onCreate(FragmentActivity sourceActivity, Bundle argument, Bundle savedInstanceState) {
        initArgs(sourceActivity, argument, savedInstanceState);
    }

    /** Reads the page's arguments when the presenter is made (from onCreate). */
    public void initArgs(FragmentActivity activity, Bundle args, Bundle savedInstanceState) {
    }

    /** Told of the page's data listener; presenters that report elsewhere leave it. */
    public void attachDataListener(IFetchDataListener listener) {
    }

    public void detachDataListener(IFetchDataListener listener) {
    }

    /** The fetch; by default the one that presenters write under its older name, loadData. */
    public void onFetchData(IFetchDataListener listener) {
        loadData(listener);
    }

    public void loadData(IFetchDataListener listener) {
    }

    public void stopFetch(IFetchDataListener listener) {
    }

    public void onFetchMoreData(IFetchDataListener listener) {
    }

    public void bindFetchDataListener(IFetchDataListener fetchDataListener) {
    }

    public void unbindFetchDataListener(IFetchDataListener fetchDataListener) {
    }

    /** Whether the page fetches when it first shows. */
    public boolean isNeedRefresh() {
        return true;
    }

    /** The same flag under the names that other presenters override; the page fetches only when all say so. */
    public boolean shouldFetchOnStart() {
        return true;
    }

    public boolean J() {
        return true;
    }

    void attach(FragmentActivity activity, Lifecycle lifecycle, MvpFragment<?> view) {
        this.hostActivity = activity;
        this.hostLifecycle = lifecycle;
        this.mvpView = view;
    }

    /** For a page that inflates its own view: ties the presenter to it as the page's onCreate does. */
    public void registerMvpView(FragmentActivity activity, MvpFragment<?> view) {
        attach(activity, view.getLifecycle(), view);
    }

    void detach(MvpFragment<?> view) {
        if (mvpView == view) {
            mvpView = null;
        }
    }

    public FragmentActivity getHostActivity() {
        return hostActivity;
    }

    /** Active while the page is not destroyed. */
    public IRequestHost getRequestHost() {
        return requestHost;
    }

    public void finishHostActivity() {
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    public boolean isViewActive() {
        return mvpView != null && mvpView.isViewActive();
    }

    public void refreshData() {
        onFetchData(new FetchListener());
    }

    public void fetchMoreData() {
        onFetchMoreData(new FetchListener());
    }

    /**
     * Shows data on the page under its type: one list as it is, else the values as a list, so that
     * setDataToUI(type, success, code) gives the page [success, code].
     */
    public void setDataToUI(final String type, Object... data) {
        final List list;
        if (data == null || data.length == 0) {
            list = Collections.emptyList();
        } else if (data.length == 1 && data[0] instanceof List) {
            list = (List) data[0];
        } else {
            list = Arrays.asList(data);
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                if (isViewActive()) {
                    mvpView.showDataToUI(type, list);
                }
            }
        });
    }

    /** The same with the keep flag that presenters pass (whether a cached presenter keeps the data); nothing is cached here. */
    public void setDataToUI(String type, Object data, boolean keep) {
        setDataToUI(type, data);
    }

    public void showDataLoading(final String type) {
        onMain(new Runnable() {
            @Override
            public void run() {
                if (isViewActive()) {
                    mvpView.showDataLoading(type);
                }
            }
        });
    }

    public void dismissDataLoading(final String type, final boolean success) {
        onMain(new Runnable() {
            @Override
            public void run() {
                if (isViewActive()) {
                    mvpView.dismissDataLoading(type, success);
                }
            }
        });
    }

    /** Runs a task of the page on the main thread, if the page is still there. */
    public void runUIViewTask(String tag, final Runnable task) {
        onMain(new Runnable() {
            @Override
            public void run() {
                if (isViewActive()) {
                    task.run();
                }
            }
        });
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            AppInfo.getUIHandler().post(runnable);
        }
    }

    private class FetchListener implements IFetchDataListener {

        @Override
        public void onStartFetch() {
            showDataLoading(DEFAULT_LOAD_TYPE);
        }

        @Override
        public void onDataFetch(String type, List data) {
            setDataToUI(type, data);
        }

        @Override
        public void onMoreData(final boolean hasMore) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (!isViewActive()) {
                        return;
                    }
                    if (hasMore) {
                        mvpView.enableLoadMore();
                    } else {
                        mvpView.disableLoadMore();
                    }
                }
            });
        }

        @Override
        public void onEndFetch(boolean success) {
            dismissDataLoading(DEFAULT_LOAD_TYPE, success);
        }
    }
}
