package com.bramevo.android.module.ui.mvp.presenter;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.base.IntMvpView;
import com.bramevo.android.module.ui.mvp.manager.MvpPresenterManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * The data side of an MVP page. Subclasses fetch in onFetchData (and onFetchMoreData or
 * onLoadMore for the next page) and hand results on with setDataToUI; the page shows them in
 * showDataToUI. The last data of each type is kept, so a page made anew gets it again at once.
 */
public abstract class MvpPresenter {

    /** The loading type that the pages show their default loading dialog for. */
    private static final String DEFAULT_LOAD_TYPE = "_load_type_default_";

    private String id;
    private FragmentActivity hostActivity;
    private Lifecycle hostLifecycle;
    private final List<IntMvpView> mvpViews = new ArrayList<>();
    private final Map<String, List> cache = new LinkedHashMap<>();
    private Boolean hasMore;
    private final MemoryDataCache memoryDataCache = new MemoryDataCache();

    /** The data kept for the page, by type: pages ask whether any is kept, or drop one type. */
    public class MemoryDataCache {
        public boolean isEmpty() {
            return cache.isEmpty();
        }

        public void clearData(String type) {
            cache.remove(type);
        }
    }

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHostActivity(FragmentActivity activity, Lifecycle lifecycle) {
        this.hostActivity = activity;
        this.hostLifecycle = lifecycle;
    }

    public FragmentActivity getHostActivity() {
        return hostActivity;
    }

    /** The host activity under the name the Kotlin presenters read (_hostActivity). */
    public FragmentActivity get_hostActivity() {
        return hostActivity;
    }

    /** Active while the page the presenter was set up for is not destroyed. */
    public IRequestHost getRequestHost() {
        return requestHost;
    }

    public void finishHostActivity() {
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    /** Called once the page has made its presenter, with the page's arguments. */
    public void onInit(FragmentActivity hostActivity, Bundle fragmentArguments, Bundle savedInstanceState) {
    }

    public void registerMvpView(FragmentActivity activity, Lifecycle lifecycle, IntMvpView view) {
        setHostActivity(activity, lifecycle);
        if (!mvpViews.contains(view)) {
            mvpViews.add(view);
        }
    }

    public void unregisterMvpView(IntMvpView view) {
        mvpViews.remove(view);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Called once the page's view exists, to listen to app events for it. */
    public void onRegisterLiveListener(FragmentActivity activity) {
    }

    /** Called when the page the presenter was saved with is destroyed. */
    public void onDestroy() {
    }

    public boolean isViewActive() {
        return !activeViews().isEmpty();
    }

    /** The pages of the host activity registered with this presenter that are still there (pages of one flow share it). */
    private List<IntMvpView> activeViews() {
        List<IntMvpView> active = new ArrayList<>();
        for (IntMvpView view : mvpViews) {
            if (view.isViewActive() && view.getViewHostActivity() == hostActivity) {
                active.add(view);
            }
        }
        return active;
    }

    /** Whether the page fetches when it shows; a page that fetches itself says no. */
    public boolean isNeedRefresh() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public void onFetchData(IFetchDataListener fetchDataListener) {
    }

    public void onFetchMoreData(IFetchDataListener fetchDataListener) {
        onLoadMore(fetchDataListener);
    }

    public void onLoadMore(IFetchDataListener fetchDataListener) {
    }

    /** Fetches the first page anew; data kept from before is dropped. */
    public void refreshData() {
        cache.clear();
        onFetchData(new FetchListener());
    }

    public void refreshDataIfNeed() {
        if (isNeedRefresh()) {
            refreshData();
        }
    }

    public void fetchMoreData() {
        onFetchMoreData(new FetchListener());
    }

    public void setDataToUI(String type) {
        setDataToUI(type, null);
    }

    /** Shows the data (a list, or one object) on the page under its type, and keeps it. */
    public void setDataToUI(final String type, Object data) {
        setDataToUI(type, data, true);
    }

    /** The same; with keep false the data is shown once and not kept for a page made anew. */
    public void setDataToUI(final String type, Object data, final boolean keep) {
        final List list;
        if (data instanceof List) {
            list = (List) data;
        } else if (data == null) {
            list = Collections.emptyList();
        } else {
            list = Collections.singletonList(data);
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                if (keep) {
                    cache.put(type, list);
                }
                for (IntMvpView view : activeViews()) {
                    view.showDataToUI(type, list);
                }
            }
        });
    }

    public void showDataLoading(final String type) {
        onMain(new Runnable() {
            @Override
            public void run() {
                for (IntMvpView view : activeViews()) {
                    view.showDataLoading(type);
                }
            }
        });
    }

    public void dismissDataLoading(final String type, final boolean success) {
        onMain(new Runnable() {
            @Override
            public void run() {
                for (IntMvpView view : activeViews()) {
                    view.dismissDataLoading(type, success);
                }
            }
        });
    }

    /** True while no data is kept (nothing fetched yet, or dropped by a refresh). */
    public boolean isNoCacheData() {
        return cache.isEmpty();
    }

    public MemoryDataCache get_memoryDataCache() {
        return memoryDataCache;
    }

    /** The data kept for each type, in the order it came. */
    public List<Pair<String, List>> getAllCacheData() {
        List<Pair<String, List>> all = new ArrayList<>();
        for (Map.Entry<String, List> entry : cache.entrySet()) {
            all.add(new Pair<String, List>(entry.getKey(), entry.getValue()));
        }
        return all;
    }

    /** Tells the page whether a next page can be loaded, once a fetch has said so. */
    public void notifyViewLoadMore() {
        if (hasMore == null) {
            return;
        }
        for (IntMvpView view : activeViews()) {
            if (hasMore && isLoadMoreEnabled()) {
                view.enableLoadMore();
            } else {
                view.disableLoadMore();
            }
        }
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MvpPresenterManager.get().getUIHandler().post(runnable);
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
        public void onMoreData(final boolean more) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    hasMore = more;
                    notifyViewLoadMore();
                }
            });
        }

        @Override
        public void onEndFetch(boolean success) {
            dismissDataLoading(DEFAULT_LOAD_TYPE, success);
        }
    }
}
