/*
 * Shows the rank list in a bottom dialog half the portrait screen tall. The dialog is a
 * FrameLayout made in code that hosts a LiveRankFragment child. The container id is generated
 * once, saved in onSaveInstanceState and read back in onCreate. After recreation, findFragmentById
 * therefore finds the child the manager restored, and no second copy is added. onStart sizes the
 * window and calls notifyShow; onDismiss calls notifyDismiss. The listener and callback are plain
 * fields set by callers and are not restored.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.fragment.LiveRankFragment;

/**
 * The room's contribution rank as a sheet over the lower part of the room: it holds a
 * LiveRankFragment with the same arguments (uid, live id, from) and the row click callback, and
 * tells the room when it shows and when it goes, so the room can hide and bring back its bottom bar.
 */
public class LiveRankDialogFragment extends BaseDialogFragment {

    public interface LiveRankDialogListener {
        void notifyShow();

        void notifyDismiss();
    }

    private LiveRankDialogListener liveRankDialogListener;
    private LiveRankAdapter.RankListClickedCallback callback;
    private static final String KEY_CONTAINER_ID = "containerId";
    /**
     * Each new instance gets a fresh id. After recreation the restored child is attached to the
     * old id, which is why the saved value must replace this one.
     */
    private int containerId = View.generateViewId();

    public void setLiveRankDialogListener(LiveRankDialogListener listener) {
        this.liveRankDialogListener = listener;
    }

    public void setCallback(LiveRankAdapter.RankListClickedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // If the key is missing, the freshly generated id is kept.
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, containerId);
        }
        // The style must be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.dialogFragmentShadow);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The root carries containerId so that the child transaction below can target it.
        root.setId(containerId);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child manager has already restored the fragment into this id.
        // Looking it up first avoids stacking a duplicate on top of it.
        LiveRankFragment rankFragment = (LiveRankFragment) getChildFragmentManager().findFragmentById(containerId);
        if (rankFragment == null) {
            rankFragment = new LiveRankFragment();
            // The child gets this dialog's arguments as they are: uid, live id and from.
            rankFragment.setArguments(getArguments());
            // commitNow runs the add at once, so the child is attached during onViewCreated and
            // not on a later loop.
            getChildFragmentManager().beginTransaction().add(containerId, rankFragment).commitNow();
        }
        // Runs for both a new and a restored child, because the callback is not saved and must be
        // handed over again. It is null if setCallback was never called.
        rankFragment.setCallback(callback);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Integer half of the portrait screen height, for example 2400 → 1200 px, with full
            // width at the bottom.
            params.height = AppInfo.screenHeightForPortrait / 2;
            window.setAttributes(params);
        }
        // onStart runs on every return to the foreground, so notifyShow can fire more than once
        // per dialog.
        if (liveRankDialogListener != null) {
            liveRankDialogListener.notifyShow();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires on every dismissal, whatever closed the dialog.
        if (liveRankDialogListener != null) {
            liveRankDialogListener.notifyDismiss();
        }
    }
}
