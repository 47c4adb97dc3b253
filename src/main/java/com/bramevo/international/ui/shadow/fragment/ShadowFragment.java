/*
 * Shows whether the user's shadow service is on and offers one button that switches it. The button
 * calls ShadowPresenter to delete the shadow or to set it at the device's current coordinates.
 * Results come back through showDataToUI, which flips the local on flag and redraws the texts. The
 * ShadowModel passed to show supplies the starting state and the time left.
 */
package com.bramevo.international.ui.shadow.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.location.LocationService;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.shadow.model.ShadowModel;
import com.bramevo.international.ui.shadow.model.ShadowSetModle;
import com.bramevo.international.ui.shadow.presenter.ShadowPresenter;
import com.bramevo.international.utils.DateUtils;

import java.util.List;

/**
 * The bought shadow service: whether it is on (and the time left) and one button that turns it on
 * at the user's current place or turns it off. A place too close to the user's own gets the
 * distance-limit dialog.
 */
public class ShadowFragment extends MvpFragment<ShadowPresenter> {

    /**
     * Key of the parcelled ShadowModel in the fragment arguments.
     */
    private static final String ARG_MODEL = "shadow_model";

    private ShadowModel model;
    /**
     * Starts from the model's shadow_is_open and afterwards follows the presenter's results.
     */
    private boolean on;
    private TextView stateView;
    private TextView actionView;

    public static void show(Activity activity, ShadowModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        TerminalActivity.showFragment(activity, ShadowFragment.class, args);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_shadow;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        model = getArguments() != null ? getArguments().getParcelable(ARG_MODEL) : null;
        // A missing model counts as off.
        on = model != null && model.shadow_is_open == 1;
        stateView = rootView.findViewById(R.id.shadow_state);
        actionView = rootView.findViewById(R.id.shadow_action);
        rootView.findViewById(R.id.shadow_back).setOnClickListener(v -> finish());
        actionView.setOnClickListener(this::onActionClick);
        showState();
    }

    private void showState() {
        if (on) {
            // ex_time is taken as seconds and converted to milliseconds for the countdown text: 90
            // becomes 90000.
            long left = model != null ? model.ex_time : 0;
            stateView.setText(getString(R.string.shadow_state_on, DateUtils.getCountDownTextHHMMSS(left * 1000)));
            actionView.setText(R.string.leave_shadow);
        } else {
            stateView.setText(R.string.shadow_state_off);
            actionView.setText(R.string.bd_shadow_map_open);
        }
    }

    private void onActionClick(View view) {
        if (on) {
            getPresenter().deleteShadow();
        } else {
            // Unparseable or missing location strings fall back to 0.0 for each coordinate.
            getPresenter().setShadow(false, StringUtils.StringToDouble(LocationService.getLongitude(), 0.0),
                    StringUtils.StringToDouble(LocationService.getLatitude(), 0.0));
        }
    }

    @Override
    public void showDataToUI(String type, List list) {
        super.showDataToUI(type, list);
        switch (type) {
            case ShadowPresenter.DataType.SHADOW_SET_SUCCESS:
            // A fresh set and a reset both leave the shadow on, and both show the success toast.
            case ShadowPresenter.DataType.SHADOW_RESET_SUCCESS:
                on = true;
                ToastManager.showToast(R.string.located_succes);
                showState();
                break;
            case ShadowPresenter.DataType.SHADOW_DELETE_SUCCESS:
                // Deleting shows no toast; only the texts switch back to the off state.
                on = false;
                showState();
                break;
            case ShadowPresenter.DataType.SHADOW_SET_DISTANCE_LIMIT:
                // The dialog opens only when the first item is a ShadowSetModle; any other payload
                // is ignored.
                if (list != null && !list.isEmpty() && list.get(0) instanceof ShadowSetModle) {
                    // The distance is turned into text by concatenating it with an empty string.
                    ShadowDialogFragment.show(getActivity(), ((ShadowSetModle) list.get(0)).distance + "", null);
                }
                break;
        }
    }
}
