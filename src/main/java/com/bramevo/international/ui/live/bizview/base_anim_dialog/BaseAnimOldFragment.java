package com.bramevo.international.ui.live.bizview.base_anim_dialog;

import android.os.Bundle;
import android.view.View;

import com.bramevo.android.core.ui.BaseFragment;

/**
 * A plain page shown as a sheet (in TransparentActivity): its target view slides up from the
 * bottom once the view exists, and dismissDialog slides it down and then closes the page.
 */
public abstract class BaseAnimOldFragment extends BaseFragment {
    private final BaseAnimSheet sheet = new BaseAnimSheet();

    public View getTargetView() {
        return null;
    }

    public long getAnimDuration() {
        return 200L;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sheet.enter(getTargetView(), getAnimDuration());
    }

    public void dismissDialog() {
        sheet.exit(getTargetView(), getAnimDuration(), () -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }
}
