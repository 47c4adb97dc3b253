package com.bramevo.android.module.ui.mvp.manager;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps presenters by id while the lifecycle they were saved with lives, so that a page made anew
 * under the same id finds its presenter (and its data) again; and the main-thread handler of the
 * MVP pages.
 */
public class MvpPresenterManager {

    private static final MvpPresenterManager INSTANCE = new MvpPresenterManager();

    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final Map<String, MvpPresenter> presenters = new HashMap<>();

    public static MvpPresenterManager get() {
        return INSTANCE;
    }

    public Handler getUIHandler() {
        return uiHandler;
    }

    public MvpPresenter getPresenter(String id) {
        return presenters.get(id);
    }

    public void savePresenter(final MvpPresenter presenter, Lifecycle lifecycle) {
        presenters.put(presenter.getId(), presenter);
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                if (presenters.get(presenter.getId()) == presenter) {
                    presenters.remove(presenter.getId());
                }
                presenter.onDestroy();
            }
        });
    }
}
