/*
 * Shows a centered, titleless dialog whose text states a duration that is passed in as seconds,
 * choosing a seconds, minutes or hours string. The static show puts the count into the arguments
 * and commits a back-stacked transaction. onCreate reads the count back, onCreateView inflates and
 * binds the layout and fills the text, and onStart sizes the window. The root view and the dialog
 * are kept in fields, so a recreated view reuses the same root after it is detached from its old
 * parent. The OK button and the close icon both only dismiss the dialog.
 */
package com.bramevo.international.ui.like.fragment;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public class LikeDialogFragment extends DialogFragment {

    @BindView(R.id.tv_like_details)
    public TextView tvLikeDetails;
    @BindView(R.id.tv_ok)
    public ShapeTextView tvOk;
    @BindView(R.id.close)
    public ImageView close;
    public Activity activity;
    public int seconds;
    public Unbinder unbinder;
    public View rootView;
    public Dialog dialog;

    /**
     * The transaction is added to the back stack, so dismissing pops it. The "change" key must
     * match the one read in onCreate.
     */
    public static void show(Activity activity, int second) {
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        Bundle args = new Bundle();
        args.putInt("change", second);
        LikeDialogFragment fragment = new LikeDialogFragment();
        fragment.setArguments(args);
        fragment.show(ft, "LikeDialogFragment");
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            return super.show(transaction, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments, as set by the static show. A missing "change" key reads as 0.
        seconds = getArguments().getInt("change");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity is fetched only when none is stored yet and is then reused.
        if (activity == null) {
            activity = getActivity();
        }
        // Only the first creation inflates the layout and removes the title. The title feature
        // must be requested before the dialog sets its content view.
        if (null == rootView) {
            rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_show_like, container, false);
            dialog = getDialog();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去除Title
        } else {
            // A kept root may still hang on the previous container. Detaching it avoids the "child
            // already has a parent" failure when it is returned again.
            ViewGroup parent = ((ViewGroup) rootView.getParent());
            if (null != parent) {
                parent.removeView(rootView);
            }
        }
        // Binding runs on every view creation and onDestroyView unbinds, so the view fields are
        // valid only between these two calls.
        unbinder = ButterKnife.bind(this, rootView);
        // This must follow bind because it writes into tvLikeDetails.
        updateDetailsText();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        setupWindow();
    }

    public final void setupWindow() {
        // This relies on the dialog field stored in onCreateView, which has run by the time
        // onStart calls this.
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // The transparent background and zero decor padding leave the layout itself to draw the
        // visible edges. The width is fixed at 300dp converted to pixels and the height follows
        // the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = UiUtils.dip2px(AppInfo.getAppContext(), 300.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.windowAnimations = R.style.anim_common_dialog;
        window.setAttributes(lp);
        // Both the back key and a tap outside cancel the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * The unit is chosen by range and the value is truncated. For example, 0 shows "0" seconds, 45
     * shows "45" seconds, 150 gives 150/60 = "2" minutes, and 7300 gives 7300/3600 = "2" hours. A
     * negative count matches no branch and leaves the text as laid out.
     */
    public final void updateDetailsText() {
        if (seconds == 0) {
            tvLikeDetails.setText(getString(R.string.easy_tiger_details_second, "0"));
        } else  if (seconds < 60 && seconds > 0) {
            String time = seconds +  "";
            tvLikeDetails.setText(getString(R.string.easy_tiger_details_second, time));
        } else if (seconds >= 60 && seconds < 3600) {
            String time = (seconds / 60) + "";
            tvLikeDetails.setText(getString(R.string.easy_tiger_details_minute, time));
        } else if (seconds >= 3600) {
            String time = (seconds / 3600) + "";
            tvLikeDetails.setText(getString(R.string.easy_tiger_details_hour, time));
        }
    }

    /**
     * Both bound ids lead to dismiss, so either view closes the dialog the same way. Any other id
     * does nothing.
     */
    @OnClick({R.id.tv_ok, R.id.close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            dismiss();
        } else if (id == R.id.tv_ok) {
            dismiss();
        }
    }
}
