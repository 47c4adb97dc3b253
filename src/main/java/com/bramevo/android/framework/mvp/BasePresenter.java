package com.bramevo.android.framework.mvp;

import android.content.Context;

import com.bramevo.android.core.net.IRequestHost;

/**
 * The presenter of a BaseListView: the screen attaches itself, asks for data by a type code and
 * hears back through the view while it is attached and its request host is active.
 */
public abstract class BasePresenter<V extends BaseListView> {
    protected Context context;
    protected V view;
    protected IRequestHost requestHost;

    public void init(Context context) {
        this.context = context;
    }

    public void attachView(V view) {
        this.view = view;
        this.requestHost = view == null ? null : view.getRequestHost();
    }

    public void detachView() {
        this.view = null;
    }

    public boolean isViewActive() {
        return view != null && (requestHost == null || requestHost.isActive());
    }

    /** Loads or sends what the type code names; the arguments depend on the type. */
    public abstract void requestData(int type, Object... objects);

    /** Drops what earlier pages cached, before a refresh. */
    public void clearCachedData() {
    }
}
