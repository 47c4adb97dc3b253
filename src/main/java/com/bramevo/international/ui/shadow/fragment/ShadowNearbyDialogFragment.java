/*
 * Shows a confirmation dialog over a transparent host and, once confirmed, asks the presenter to
 * turn shadow mode on at the longitude and latitude saved for the map search. The presenter
 * replies through showDataToUI. Type "2" turns the dialog into a too-close notice, and type "3"
 * shows a success toast and closes. The tooCloseShown flag records which of the two states is
 * showing, and both buttons read it. Every exit path goes through leaveShadow, which finishes the
 * host activity with a slide transition.
 */
package com.bramevo.international.ui.shadow.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.explore.ExploreProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.PhotoExploreUtils;
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils;
import com.bramevo.international.ui.shadow.model.ShadowSetModle;
import com.bramevo.international.ui.shadow.presenter.ShadowPresenter;
import com.bramevo.international.utils.ActivityChangeAnimationUtils;

import java.util.List;

public class ShadowNearbyDialogFragment extends MvpFragment<ShadowPresenter> {

    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.shadow_go_it)
    public ShapeTextView shadowGoIt;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.tv_distance_limit)
    public TextView tvDistanceLimit;
    /**
     * Starts false and becomes true only when the presenter sends type "2". From then on the
     * confirm button closes the dialog instead of sending the request again, and the close button
     * stops logging the cancel event.
     */
    public boolean tooCloseShown = false;

    public static void show(Context context) {
        // Passes no arguments, so the dialog relies only on the stored map-search preferences.
        TransparentActivity.showFragment(context, ShadowNearbyDialogFragment.class, null);
    }

    public final void leaveShadow() {
        // The activity is null when the fragment is detached; the method then does nothing.
        Activity activity = getLifecycleActivity();
        if (activity != null) {
            activity.finish();
            // This is the reverse of the down-in/up-out transition started in onCreateConfigured.
            ActivityChangeAnimationUtils.startActivityUpInDownOut(activity);
        }
    }

    public final void initView() {
        tvTip.setText(getString(R.string.leave_shadow));
        tvDistanceLimit.setText(getString(R.string.sure_leave_shadow));
        shadowGoIt.setText(getString(R.string.ok));
    }

    @Override
    public boolean onBackPressed() {
        // Back closes the host first, then defers to the framework's default handling.
        leaveShadow();
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.close, R.id.shadow_go_it})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                // The cancel event is logged only while the original prompt is showing, not the
                // too-close notice.
                if (!tooCloseShown) {
                    PhotoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_MAP_FIND_POP_CANCEL_CLICK);
                }
                leaveShadow();
                break;
            case R.id.shadow_go_it:
                if (tooCloseShown) {
                    leaveShadow();
                } else {
                    PhotoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_MAP_FIND_POP_SURE_CLICK);
                    // Longitude goes before latitude. Both come from stored strings, and
                    // parseDouble throws if a stored value is not a number.
                    getPresenter().setShadow(true, Double.parseDouble(NearbyPreferencesUtils.getMapSearchLongitude()), Double.parseDouble(NearbyPreferencesUtils.getMapSearchLatitude()));
                }
                break;
        }
    }

    @Override
    public void showDataToUI(String dataType, List list) {
        super.showDataToUI(dataType, list);
        switch (dataType) {
            case "2":
                // Reads only the first element, so the list must hold at least one item. If the
                // cast gives null, the distance line keeps its old text, but the tip and button
                // still switch.
                ShadowSetModle shadowSetModle = TypeUtils.cast(list.get(0));
                if (shadowSetModle != null)
                    tvDistanceLimit.setText(getString(R.string.shadow_too_close_details, shadowSetModle.distance + ""));
                tvTip.setText(getString(R.string.shadow_too_close));
                shadowGoIt.setText(getString(R.string.shadow_got_it));
                // Set after the texts change, so the next confirm click only closes the dialog.
                tooCloseShown = true;
                break;
            case "3":
                ToastManager.showToast(R.string.located_succes);
                PhotoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_MAP_FIND_SUCCESS_TOAST_SHOW);
                // Closes the dialog once the position has been set successfully.
                leaveShadow();
                break;
        }
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // The slide-in transition plays as soon as the host is configured.
        ActivityChangeAnimationUtils.startActivityDownInUpOut(getLifecycleActivity());
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Sets the default prompt texts. They stay until a type "2" reply replaces them.
        initView();
    }

    @Override
    public int getContentViewId() {
        return R.layout.shadow_nearby_dialog_fragment;
    }
}
