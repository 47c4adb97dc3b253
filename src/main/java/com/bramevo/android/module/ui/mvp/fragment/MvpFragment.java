package com.bramevo.android.module.ui.mvp.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.module.ui.mvp.manager.MvpPresenterManager;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * A page with a presenter (type argument P, made by reflection) and a view binding (type argument
 * VB, inflated by reflection unless getViewBinding gives one). The presenter is told of the page's
 * life and fetches once the page shows; with isLazyLoadEnabled a page in a pager fetches only
 * when the user sees it. Data kept by the presenter is shown again when the view is made anew.
 */
public abstract class MvpFragment<P extends MvpPresenter, VB extends ViewBinding> extends CommonMvpFragment<VB> {

    /** The page's presenter, null before onCreate and after onDestroy. */
    public P _mvpPresenter;
    private boolean activityCreated;
    private boolean userVisible;
    private boolean dataRequested;
    private boolean cacheDelivered;
    private boolean liveListenerRegistered;
    private boolean shownOnce;
    /** The page is resumed and, in a pager that loads lazily, the one the user sees. */
    protected boolean fragmentResumed;

    /** Whether the user sees the page now (fragmentResumed). */
    public boolean isPageVisible() {
        return fragmentResumed;
    }

    /** The page's view binding; null while the page has no view. */
    public VB getBaseViewBinding() {
        return mViewBinding;
    }

    public P getPresenter() {
        return _mvpPresenter;
    }

    public P peekPresenter() {
        return _mvpPresenter;
    }

    public P getPresenterOrNull() {
        return _mvpPresenter;
    }

    public P presenterOrNull() {
        return getPresenterOrNull();
    }

    public P presenter() {
        return getPresenterOrNull();
    }

    public P getMvpPresenter() {
        return getPresenterOrNull();
    }

    /** A page in a pager may wait with its fetch until the user sees it. */
    public boolean isLazyLoadEnabled() {
        return false;
    }

    /** Whether the page may be closed by a swipe from its edge; no page host here offers that gesture. */
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /** Whether the page has not been shown to the user yet (true until its first showing). */
    public boolean isFirstVisible() {
        return !shownOnce;
    }

    /** Told each time the page becomes visible to the user, to report the exposure. */
    public void reportPageExposure() {
    }

    /**
     * The presenter's id; pages that share an id share a presenter while it lives. Else the id is
     * new for each page, also for pages made in the same millisecond (the pages of one pager).
     */
    public String generatePresenterId() {
        String registerIdKey = getRegisterIdKey();
        if (registerIdKey != null) {
            return buildCustomId(registerIdKey);
        }
        return buildCustomId(SystemClock.uptimeMillis() + "_" + System.identityHashCode(this));
    }

    /** A key that the steps of one flow share, so that they share one presenter; null for none. */
    public String getRegisterIdKey() {
        return null;
    }

    /** The presenter's id made of its class and customId; a page that keeps one presenter per kind names the kind. */
    public String resolveCustomId(String customId) {
        Class<?> type = typeArgument(0);
        return (type != null ? type.getSimpleName() : getClass().getSimpleName()) + "_" + customId;
    }

    /** The presenter's id for customId; pages that key their presenter on their own state override it. */
    public String buildCustomId(String customId) {
        return buildId(customId);
    }

    /** The same, under the other name that pages override. */
    public String buildId(String customId) {
        return getPageId(customId);
    }

    /** The same again, under the name that the voice list pages override. */
    public String getPageId(String customId) {
        return resolveCustomId(customId);
    }

    /** Told by pages when they become visible to the user; a page that acts on it overrides it. */
    protected void onUserVisible() {
    }

    public Lifecycle getFragmentLifecycle() {
        return getLifecycle();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = generatePresenterId();
        MvpPresenter presenter = MvpPresenterManager.get().getPresenter(id);
        if (presenter == null) {
            Class<?> type = typeArgument(0);
            // a page typed with the abstract MvpPresenter itself has no presenter of its own
            if (type != null && !Modifier.isAbstract(type.getModifiers())) {
                try {
                    presenter = (MvpPresenter) type.getDeclaredConstructor().newInstance();
                    presenter.setId(id);
                    MvpPresenterManager.get().savePresenter(presenter, getFragmentLifecycle());
                } catch (Exception e) {
                    throw new IllegalStateException("cannot make presenter " + type, e);
                }
            }
        }
        _mvpPresenter = (P) presenter;
        if (presenter != null) {
            presenter.setHostActivity(requireActivity(), getFragmentLifecycle());
            presenter.onInit(requireActivity(), getArguments(), savedInstanceState);
        }
    }

    @Override
    protected VB getViewBinding(LayoutInflater inflater, ViewGroup container) {
        Class<?> type = typeArgument(1);
        if (type == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            VB binding = (VB) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
            return binding;
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("cannot inflate view binding " + type, e.getCause());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (_mvpPresenter != null) {
            _mvpPresenter.registerMvpView(requireActivity(), getFragmentLifecycle(), this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!liveListenerRegistered && _mvpPresenter != null && isActivityListenerEnable()) {
            liveListenerRegistered = true;
            _mvpPresenter.onRegisterLiveListener(requireActivity());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        dispatchVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentResumed = !isLazyLoadEnabled() || userVisible;
        dispatchVisibility();
        if (!isLazyLoadEnabled() || userVisible) {
            reportPageExposure();
            shownOnce = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentResumed = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        dataRequested = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (_mvpPresenter != null) {
            _mvpPresenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        boolean becameVisible = isVisibleToUser && !userVisible;
        userVisible = isVisibleToUser;
        fragmentResumed = isResumed() && (!isLazyLoadEnabled() || userVisible);
        dispatchVisibility();
        if (becameVisible && isResumed()) {
            reportPageExposure();
            shownOnce = true;
        }
    }

    @Override
    protected void onReleaseView() {
        super.onReleaseView();
        resetViewState(null);
        resetDataState(null);
    }

    /** Forgets the view's state: the next view waits for its activity and shows the kept data again. */
    protected void resetViewState(Bundle savedInstanceState) {
        activityCreated = false;
        cacheDelivered = false;
    }

    /** Forgets that data was asked for, so that the next showing fetches again. */
    protected void resetDataState(Bundle savedInstanceState) {
        dataRequested = false;
    }

    @Override
    public void onDestroyView() {
        if (!isViewRetained() && _mvpPresenter != null) {
            _mvpPresenter.unregisterMvpView(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        liveListenerRegistered = false;
        _mvpPresenter = null;
    }

    @Override
    public void refreshUIData() {
        if (_mvpPresenter != null) {
            _mvpPresenter.refreshData();
        }
    }

    /** Asks the presenter for data when the page may load: at once, or once the user sees it. */
    public void dispatchVisibility() {
        if (!activityCreated) {
            return;
        }
        if (!isLazyLoadEnabled()) {
            requestData(false);
        } else if (parentAllowsShow()) {
            requestData(!userVisible);
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof MvpFragment && ((MvpFragment<?, ?>) child).isLazyLoadEnabled()
                        && ((MvpFragment<?, ?>) child).userVisible) {
                    ((MvpFragment<?, ?>) child).dispatchVisibility();
                }
            }
        }
    }

    private boolean parentAllowsShow() {
        Fragment parent = getParentFragment();
        return !(parent instanceof MvpFragment) || !((MvpFragment<?, ?>) parent).isLazyLoadEnabled()
                || ((MvpFragment<?, ?>) parent).userVisible;
    }

    /** Whether a new view first shows the data the presenter kept; pages that always show fresh data say false. */
    protected boolean onAutoLoadCacheData() {
        return true;
    }

    /** Shows the data the presenter kept (once per view); then fetches unless only that was asked. */
    public void requestData(boolean onlyCache) {
        if (_mvpPresenter == null || !isViewActive()) {
            return;
        }
        if (!cacheDelivered) {
            cacheDelivered = true;
            List<Pair<String, List>> kept = onAutoLoadCacheData() ? _mvpPresenter.getAllCacheData() : new ArrayList<>();
            for (Pair<String, List> pair : kept) {
                showDataToUI(pair.getFirst(), pair.getSecond());
            }
            _mvpPresenter.notifyViewLoadMore();
        }
        if (dataRequested || onlyCache) {
            return;
        }
        dataRequested = true;
        _mvpPresenter.refreshDataIfNeed();
    }

    /** The class given for MvpFragment's type parameter at index, through any generic subclasses between. */
    private Class<?> typeArgument(int index) {
        Map<TypeVariable<?>, Type> given = new HashMap<>();
        Class<?> current = getClass();
        while (current != null && current != MvpFragment.class) {
            Type type = current.getGenericSuperclass();
            Class<?> parent = current.getSuperclass();
            if (type instanceof ParameterizedType && parent != null) {
                Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
                TypeVariable<?>[] variables = parent.getTypeParameters();
                for (int i = 0; i < variables.length && i < arguments.length; i++) {
                    Type argument = arguments[i];
                    given.put(variables[i], argument instanceof TypeVariable && given.containsKey(argument) ? given.get(argument) : argument);
                }
            }
            current = parent;
        }
        if (current == null) {
            return null;
        }
        Type argument = given.get(MvpFragment.class.getTypeParameters()[index]);
        if (argument instanceof ParameterizedType) {
            argument = ((ParameterizedType) argument).getRawType();
        }
        return argument instanceof Class ? (Class<?>) argument : null;
    }
}
