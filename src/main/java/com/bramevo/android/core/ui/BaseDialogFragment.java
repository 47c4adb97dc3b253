package com.bramevo.android.core.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

/**
 * The base of the app's dialog fragments: a request host that lives as long as the fragment, and
 * the back key offered to onBackPressed before the dialog handles it.
 */
public class BaseDialogFragment extends DialogFragment {

    private final ActivityFragmentActive fragmentActive = new ActivityFragmentActive(this);
    private DialogInterface.OnDismissListener onDismissListener;

    public ActivityFragmentActive getFragmentActive() {
        return fragmentActive;
    }

    /** True while the fragment is not destroyed. */
    public boolean isActive() {
        return fragmentActive.isActive();
    }

    /** The activity the fragment is in (null once detached). */
    public Activity getLifecycleActivity() {
        return getActivity();
    }

    /** Runs on the main thread while the fragment is not destroyed. */
    public void postSafeRunOnUiThread(Runnable runnable) {
        UIRunnableManager.postDelayed(fragmentActive, runnable, 0);
    }

    public void postDelaySafeRunOnUiThread(Runnable runnable, long delayMillis) {
        UIRunnableManager.postDelayed(fragmentActive, runnable, delayMillis);
    }

    /** True when the fragment took the back key; the dialog then stays. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                    return BaseDialogFragment.this.onKey(d, keyCode, event);
                }
            });
        }
    }

    /** The dialog's keys: the back key goes to onBackPressed; true when the key was taken. */
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onBackPressed();
    }

    /** Runs the task once the main thread has nothing else to do, while the fragment is not destroyed. */
    public void postIdleTask(final Runnable task) {
        Looper.getMainLooper().getQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (fragmentActive.isActive()) {
                    task.run();
                }
                return false;
            }
        });
    }

    /** Told when the dialog is dismissed; a later listener replaces an earlier one. */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public String getSimpleName() {
        return getClass().getSimpleName();
    }
}
