package com.bramevo.international.ui.live.bizview.base_anim_dialog;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;

/**
 * An MVP page shown as a sheet (in TransparentActivity): its target view slides up from the
 * bottom when it opens, and dismissDialog (also back) slides it down and then closes the page.
 */
public abstract class BaseAnimMvpFragment<P extends MvpPresenter, VB extends ViewBinding> extends MvpFragment<P, VB> {
    private final BaseAnimSheet sheet = new BaseAnimSheet();

    /** The view that slides; null for none (the page then opens and closes at once). */
    public View getTargetView() {
        return null;
    }

    public long getAnimDuration() {
        return 200L;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        sheet.enter(getTargetView(), getAnimDuration());
    }

    public void dismissDialog() {
        sheet.exit(getTargetView(), getAnimDuration(), () -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        dismissDialog();
        return true;
    }
}
