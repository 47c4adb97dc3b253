/*
 * Shows a boost confirmation screen as a fragment hosted in a transparent activity, and logs a
 * show event the first time its view is inflated. The user can close it or start a boost. Closing,
 * by the close button or the back key, finishes the hosting activity with a scale-out animation.
 * Starting asks BoostManager to begin a boost and hands it closeIfCreated. The click handlers are
 * wired by the generated binding, which onCreateView creates and onDestroyView releases.
 */
package com.bramevo.international.ui.boost.bizview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.das.client.vocative.VocativeProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils;
import com.bramevo.international.ui.boost.manager.BoostManager;
import com.bramevo.international.utils.ActivityChangeAnimationUtils;

public class BoostConfirmDialog extends BaseFragment {
    public View dialogView;
    public Unbinder unbinder;

    /**
     * Builds an argument bundle, marks it through TerminalActivity.addWithoutFituiArgs, and asks
     * TransparentActivity to host this fragment. The application context is used, so callers need
     * no activity of their own.
     */
    public static void showDialog() {
        Bundle bundle = new Bundle();
        TerminalActivity.addWithoutFituiArgs(bundle);
        TransparentActivity.showFragment(AppInfo.getAppContext(), BoostConfirmDialog.class, bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plays the scale-in animation on the hosting activity; finish plays the matching
        // scale-out.
        ActivityChangeAnimationUtils.startAcitivityScaleIn(getLifecycleActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in dialogView, so inflation, binding and the show event
        // happen only on the first call.
        if (dialogView == null) {
            dialogView = inflater.inflate(R.layout.dialog_boost_confirm, container, false);
            if (unbinder == null) {
                unbinder = ButterKnife.bind(this, dialogView);
            }

            ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_POP_OPEN_POP_SHOW);
        }

        return dialogView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding detaches the click listeners. Nulling the field keeps a second onDestroyView
        // from calling unbind again, which would throw IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press after finishing the host activity.
        finish();
        return true;
    }

    private void closeIfCreated() {
        // The boost callback can run after this fragment is gone, so it only finishes while the
        // lifecycle is still at least CREATED.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            finish();
        }
    }

    public final void finish() {
        FragmentActivity activity = getLifecycleActivity();
        // The host activity is null once the fragment is detached; the captured reference is
        // reused for the animation.
        if (activity != null) {
            getLifecycleActivity().finish();
            ActivityChangeAnimationUtils.startAcitivityScaleOut(activity);
        }
    }

    @OnClick({R.id.img_close, R.id.tv_start_boost})
    public void onViewClick(View view) {
        // Repeated taps on the same view id within the fast-click window are dropped.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_close:
                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_POP_CANCEL_CLICK);
                finish();
                break;
            case R.id.tv_start_boost:
                BoostManager.get().startBoost(false, 73, this::closeIfCreated);
                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_POP_OPEN_CLICK);
                break;
        }
    }
}
