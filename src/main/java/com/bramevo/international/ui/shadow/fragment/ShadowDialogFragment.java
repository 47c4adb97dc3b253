/*
 * Shows a centered, cancelable dialog with a distance-limit message, taking the limit text from
 * fragment arguments. show() stores the callback in a static field, then adds the dialog to the
 * back stack and commits it. onCreate reads the argument and takes a copy of the callback,
 * onCreateView inflates and binds the layout, and onStart sizes the window. The confirm button
 * runs the callback and dismisses; close only dismisses. onDestroy releases the static callback
 * unless a later show() has already replaced it.
 */
package com.bramevo.international.ui.shadow.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.shadow.listener.ShadowDistanceLimitListenering;

public class ShadowDialogFragment extends DialogFragment {
    @BindView(R.id.tv_distance_limit)
    public TextView tvDistanceLimit;
    public Activity activity;
    public Dialog dialog;
    public Unbinder unbinder;
    public View view;
    public String distanceLimit;
    /**
     * Static, so every instance shares it. show() overwrites it and onDestroy clears it when it is
     * still the listener this instance was created with.
     */
    public static ShadowDistanceLimitListenering distanceLimitListener;
    /**
     * Taken in onCreate rather than in show(), so it holds whichever listener is static when this
     * instance is created.
     */
    private ShadowDistanceLimitListenering createdListener;

    /**
     * The listener is stored before the commit so that onCreate, which runs afterwards, can
     * capture it.
     */
    public static void show(Activity activity, String distanceLimit, ShadowDistanceLimitListenering distanceLimitListenering) {
        distanceLimitListener = distanceLimitListenering;
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        Bundle bundle = new Bundle();
        bundle.putString("distance_limit", distanceLimit);
        ShadowDialogFragment shadowDialogFragment = new ShadowDialogFragment();
        shadowDialogFragment.setArguments(bundle);
        shadowDialogFragment.show(ft, "ShadowDialogFragment");
    }

    /**
     * Relies on dialog having been stored by onCreateView; onStart calls it after that. The window
     * is 300dp wide, as tall as its content, centered, with a transparent background.
     */
    public final void configureWindow() {
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = UiUtils.dip2px(AppInfo.getAppContext(), 300);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            lp.windowAnimations = R.style.anim_common_dialog;
            window.setAttributes(lp);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    public final void setDistanceLimitText() {
        // A null or empty limit leaves the layout's own text in place.
        if (!StringUtils.isEmpty(distanceLimit)) {
            tvDistanceLimit.setText(getString(R.string.shadow_too_close_details, distanceLimit));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by show(); an instance created any other way has none, and
        // this line throws.
        distanceLimit = getArguments().getString("distance_limit");
        createdListener = distanceLimitListener;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (activity == null) {
            activity = getActivity();
        }
        // The inflated view is cached on the instance. On a later pass it is first detached from
        // its old parent, because adding a view that already has a parent throws
        // IllegalStateException. The title feature is requested only on first inflation, before
        // the dialog gets content.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.shadow_dialog_fragment, container, false);
            dialog = getDialog();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        // A fresh binding each time pairs with the single unbind in onDestroyView; that unbind
        // throws if it runs twice on the same binding.
        unbinder=ButterKnife.bind(this, view);
        setDistanceLimitText();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (distanceLimitListener == createdListener) {
            distanceLimitListener = null;
        }
        createdListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        configureWindow();
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Committing after the activity has saved its state throws IllegalStateException. It is
        // logged and -1 is returned instead of the back-stack id.
        try {
            return super.show(transaction, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @OnClick({R.id.shadow_go_it, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shadow_go_it:
                // The callback may be null once a newer dialog's onDestroy has cleared it; the
                // dialog is dismissed either way.
                if (distanceLimitListener!=null){
                    distanceLimitListener.distanceLimit();
                }
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
