package com.bramevo.android.framework.ui.mvp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A framework MVP page: its layout (getContentViewId) inflated and bound with ButterKnife, its
 * presenter (type argument P) made by reflection and asked for data once the page shows (when the
 * user sees it, with isLazyLoadEnabled). The presenter's data goes to the page's "_MVP"
 * dispatcher, which calls the page method for its type.
 */
public abstract class MvpFragment<P extends MvpPresenter> extends BaseFragment {

    private static final String DEFAULT_LOAD_TYPE = "_load_type_default_";

    /** The page's presenter, null before onCreate and after onDestroy. */
    public P presenter;
    /** The same presenter under the short name that some pages read. */
    public P p;
    private MvpDispatcher dispatcher;
    private Unbinder unbinder;
    /** The page's view, inflated from getContentViewId. */
    public View rootView;
    private boolean viewReady;
    private boolean activityCreated;
    private boolean userVisible;
    private boolean dataRequested;
    private Dialog loadingDialog;
    private final Set<Runnable> viewTasks = new HashSet<>();

    public P getPresenter() {
        return presenter;
    }

    /** The page's layout. */
    public int getContentViewId() {
        int layoutId = getContentLayoutId();
        if (layoutId == 0) {
            layoutId = getLayoutResId();
        }
        return layoutId != 0 ? layoutId : getLayoutId();
    }

    /** The page's layout, for pages that name it so. */
    public int getLayoutResId() {
        return 0;
    }

    /** The page's layout, for pages that name it so. */
    public int getContentLayoutId() {
        return 0;
    }

    /** The page's layout, for pages that name it so. */
    public int getLayoutId() {
        return 0;
    }

    /** Called in onCreate, before the presenter is made and before the view. */
    public void onCreateConfigured() {
    }

    /** Called once the view is made and bound. */
    public void onInitView(Bundle savedInstanceState) {
        initViews(savedInstanceState);
        initView(savedInstanceState);
    }

    /** The init step under the other name that pages use; onInitView calls it after initViews. */
    public void initView(Bundle savedInstanceState) {
    }

    /** Called in onCreate once the presenter is made: pages set up what they keep for their whole life. */
    public void onPrepare() {
    }

    /** Called in onCreate after onPrepare: pages start observing app events here, tied to their own life. */
    public void observeEvents() {
    }

    /** Called once the view is made, before the status bar and onInitView: pages make their child pages here. */
    public void onPreInitView() {
    }

    /** The same step under the other name that pages use; called right after onPreInitView. */
    public void onInitData() {
    }

    /** Called once the activity is created, before the first load. */
    public void onFragmentReady() {
    }

    /** Called when the page loads its data as it shows, before the presenter's fetch. */
    public void onLoadData() {
    }

    /** The page's load as it shows: the presenter fetches when it wants to. */
    public void loadData() {
        if (presenter != null && presenter.isNeedRefresh() && presenter.shouldFetchOnStart() && presenter.J()) {
            presenter.refreshData();
        }
    }

    /** Whether the page's list may be pulled to refresh. */
    public boolean isEnableRefresh() {
        return false;
    }

    /** The init step for pages that name it so; onInitView calls it. */
    public void initViews(Bundle savedInstanceState) {
    }

    /** Called once onInitView is done: the page is set up. */
    public void onSetupPage() {
    }

    /** Called once the view is made, before onInitView: pages colour the status bar here. */
    public void setStatusBar() {
    }

    /** The status bar step under the names that other pages use; each is called after setStatusBar. */
    public void setStatusBarColor() {
    }

    public void onSetupStatusBar() {
    }

    public void onInitStatusBar() {
    }

    /** Called when the view goes; references to it are to be dropped here. */
    public void onReleaseView() {
    }

    /** The release step under the names that other pages use; each is called after onReleaseView. */
    public void onRecycleView() {
    }

    public void onRecycle() {
    }

    /** Pages drop their list adapter here when the view goes. */
    public void releaseAdapter() {
    }

    public boolean isLazyLoadEnabled() {
        return false;
    }

    public boolean isViewActive() {
        return viewReady && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateConfigured();
        presenter = createPresenter();
        p = presenter;
        if (presenter != null) {
            presenter.attach(requireActivity(), getLifecycle(), this);
            presenter.onCreate(requireActivity(), getArguments(), savedInstanceState);
        }
        onPrepare();
        observeEvents();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getContentViewId(), container, false);
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (presenter != null) {
            presenter.attach(requireActivity(), getLifecycle(), this);
        }
        viewReady = true;
        onPreInitView();
        onInitData();
        setStatusBar();
        setStatusBarColor();
        onSetupStatusBar();
        onInitStatusBar();
        onInitView(savedInstanceState);
        onSetupPage();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        onFragmentReady();
        dispatchVisibility();
    }

    @Override
    public void onStop() {
        super.onStop();
        dataRequested = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        dispatchVisibility();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        activityCreated = false;
        synchronized (viewTasks) {
            for (Runnable task : viewTasks) {
                AppInfo.getUIHandler().removeCallbacks(task);
            }
            viewTasks.clear();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        onReleaseView();
        onRecycleView();
        onRecycle();
        releaseAdapter();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (presenter != null) {
            presenter.detach(this);
        }
        rootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
        p = null;
    }

    private void dispatchVisibility() {
        if (!activityCreated || presenter == null || !isViewActive() || dataRequested) {
            return;
        }
        if (isLazyLoadEnabled() && !userVisible) {
            return;
        }
        dataRequested = true;
        onLoadData();
        loadData();
    }

    /** Gives data of a type to the page's dispatcher; pages that override this take it themselves. */
    public void showDataToUI(String type, List dataList) {
        if (dispatcher == null) {
            try {
                dispatcher = (MvpDispatcher) Class.forName(getClass().getName() + "_MVP").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                Log.e("MvpFragment", "cannot make the dispatcher of " + getClass().getName() + ", data of type " + type + " not shown", e);
                return;
            }
        }
        dispatcher.dispatchDataToUI(this, type, dataList);
    }

    public void showDataLoading(String type) {
        if (DEFAULT_LOAD_TYPE.equals(type) && isViewActive()) {
            if (loadingDialog == null) {
                loadingDialog = new Dialog(requireContext(), R.style.TranslucentBackground);
                loadingDialog.setContentView(R.layout.common_loading_dialog_v2);
                loadingDialog.setCanceledOnTouchOutside(true);
            }
            loadingDialog.show();
        }
    }

    public void dismissDataLoading(String type, boolean success) {
        if (DEFAULT_LOAD_TYPE.equals(type) && loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** The default loading dialog, shown while a page waits on its own request. */
    public void showDefaultLoading() {
        showDataLoading(DEFAULT_LOAD_TYPE);
    }

    public void dismissDefaultLoading() {
        dismissDataLoading(DEFAULT_LOAD_TYPE, true);
    }

    public void enableLoadMore() {
    }

    public void disableLoadMore() {
    }

    public void refreshUIData() {
        if (presenter != null) {
            presenter.refreshData();
        }
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void setResult(int resultCode) {
        if (getActivity() != null) {
            getActivity().setResult(resultCode);
        }
    }

    public void setResult(int resultCode, Intent data) {
        if (getActivity() != null) {
            getActivity().setResult(resultCode, data);
        }
    }

    /** Runs the task on the main thread while the view lives; dropped when the view goes first. */
    public void postViewTask(Runnable runnable) {
        postDelayViewTask(runnable, 0);
    }

    public void postDelayViewTask(final Runnable runnable, long delayMillis) {
        if (runnable == null || !viewReady) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                synchronized (viewTasks) {
                    viewTasks.remove(this);
                }
                if (viewReady) {
                    runnable.run();
                }
            }
        };
        synchronized (viewTasks) {
            viewTasks.add(task);
        }
        AppInfo.getUIHandler().postDelayed(task, delayMillis);
    }

    /** Runs the task now when on the main thread with a live view, else posts it. */
    public void runViewTask(Runnable runnable) {
        if (runnable != null && viewReady && Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            postViewTask(runnable);
        }
    }

    @SuppressWarnings("unchecked")
    private P createPresenter() {
        for (Class<?> c = getClass(); c != null && c != MvpFragment.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof Class && MvpPresenter.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        return (P) ((Class<?>) argument).getDeclaredConstructor().newInstance();
                    } catch (Exception e) {
                        throw new IllegalStateException("cannot make the presenter of " + getClass().getName(), e);
                    }
                }
            }
        }
        return null;
    }
}
