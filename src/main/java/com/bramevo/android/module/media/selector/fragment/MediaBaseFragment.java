/*
 * Base for media fragments that pair the fragment with a presenter. onCreateView calls the
 * subclass hooks in a fixed order: initViews, showLoadingV, presenter replacement and fetch, then
 * setupPager. Activity results and saved state are passed on to the presenter, and the presenter
 * is detached when the fragment is destroyed.
 */
package com.bramevo.android.module.media.selector.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.module.media.selector.present.MediaBasePresent;
import com.bramevo.android.module.media.selector.utils.LogUtils;

public abstract class MediaBaseFragment<V, T extends MediaBasePresent<V>> extends BaseFragment {
    /**
     * Replaced on each onCreateView run; null until the first one.
     */
    public MediaBasePresent presenter;
    public Context context;

    /**
     * Results are passed on to the presenter with the hosting activity, after the base handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(presenter != null){
            presenter.onActivityResult(getActivity(), requestCode, resultCode , data);
        }
    }

    public abstract MediaBasePresent createPresenter();

    public abstract void initViews(Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getContext();
    }

    /**
     * Views are found before the presenter attaches and fetches, and the pager is set up last,
     * after fetch. An earlier presenter is detached before a new one is made.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initViews(savedInstanceState);
        showLoadingV();
        if(presenter != null){
            presenter.detach();
        }
        presenter = createPresenter();
        if(presenter != null){
            presenter.attachView(this);
            presenter.fetch(savedInstanceState);
        }
        setupPager();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public abstract void setupPager();

    @Override
    public void onDestroy() {
        if(presenter != null){
            presenter.detach();
        }
        super.onDestroy();
        LogUtils.d(MediaBaseFragment.class.getSimpleName() + " onDestroy()");
    }

    public abstract boolean onSaveInstanceData(Bundle outState);

    /**
     * Subclass data is saved first; the presenter saves state only when onSaveInstanceData returns
     * false.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(!onSaveInstanceData(outState)){
            if(presenter != null){
                presenter.onSaveInstanceState(outState);
            }
        }
    }

    public abstract void showLoadingV();
}
