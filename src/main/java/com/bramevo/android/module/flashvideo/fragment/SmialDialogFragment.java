/*
 * Shows a bottom-anchored, undimmed dialog with a four-column emoji grid and a cancel control, and
 * reports through one static SmialCheckListenering. The static show stores the listener and
 * commits the dialog on a back-stack transaction. onCreateView inflates or reuses the layout and
 * calls initViews, and onStart then applies the window settings. Tapping an item hands its model
 * to the listener and dismisses. Every dismissal calls onDialogDismiss and clears the listener, so
 * each showing needs a new call to show.
 */
package com.bramevo.android.module.flashvideo.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.flashvideo.R;
import com.bramevo.android.module.flashvideo.adapter.SmialAdapter;
import com.bramevo.android.module.flashvideo.listener.SmialCheckListenering;
import com.bramevo.android.module.flashvideo.manager.FlashChatChildManager;
import com.bramevo.android.module.flashvideo.model.EmjoyModle;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;

public class SmialDialogFragment extends DialogFragment implements SmialAdapter.OnItemClickListener {
    public Activity activity;
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Static, so all instances share one listener; show sets it and onDismiss clears it.
     */
    public static SmialCheckListenering listener;
    public Dialog dialog;
    public SmialAdapter adapter;

    public static SmialDialogFragment show(Activity activity,
                                           SmialCheckListenering listener) {
        SmialDialogFragment.listener = listener;
        FragmentManager manager = activity.getFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.addToBackStack(null);

        Bundle args = new Bundle();
        SmialDialogFragment newFragment = new SmialDialogFragment();
        newFragment.setArguments(args);
        newFragment.show(ft, "SmialDialogFragment");
        return newFragment;
    }


    /**
     * Needs dialog, which is set in onCreateView; with no window it returns unchanged. Zero decor
     * padding lets the MATCH_PARENT width reach both screen edges.
     */
    public final void configureWindow() {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置弹框的背景宽度，高度，高度为内容决定
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.anim_common_dialog;
        window.setAttributes(lp);
        window.setDimAmount(0.0f);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Runs on every onCreateView, including when the view is reused, and each time builds a new
     * adapter over the FlashChatChildManager singleton's list with this fragment as the click
     * listener.
     */
    public final void initViews() {
        recyclerView = rootView.findViewById(R.id.smial_recycleview);
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(AppInfo.getAppContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerViewSpacing(
                AppInfo.getAppContext(), 15, 10, 0));
        adapter = new SmialAdapter(activity,
                FlashChatChildManager.getInstance().getEmjoyModleList(), this);
        recyclerView.setAdapter(adapter);
        // Cancel only dismisses, so the listener gets onDialogDismiss without smialCheck.
        rootView.findViewById(R.id.tv_smial_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (activity == null) {
            activity = getActivity();
        }

        // A reused view is detached from its old parent first, since a view that still has a
        // parent cannot be attached again.
        if (rootView == null) {
            rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_dialog_smial, container, false);
            dialog = getDialog();
            // Done only on first inflation, before the dialog's content is set, because a window
            // feature can no longer be requested after that.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDialogDismiss();
        }
        listener = null;
    }


    /**
     * The model is sent before dismissing, so the listener sees smialCheck and then
     * onDialogDismiss.
     */
    @Override
    public void onItemClick(int position, EmjoyModle modle) {
        if (listener != null) {
            listener.smialCheck(modle);
        }
        dismiss();
    }

    /**
     * Runs on each resume, so onDialogShow can fire more than once per showing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            listener.onDialogShow();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 复写一些属性
        configureWindow();
    }

    /**
     * Returns the commit's back-stack id, or -1 when the commit throws IllegalStateException, for
     * example after the activity has saved its state; the error is printed, not rethrown.
     */
    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        int r = -1;
        try {
            r = super.show(transaction, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return r;
    }
}
